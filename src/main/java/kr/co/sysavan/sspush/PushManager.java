/*
 * init overwrites a single static config; before it runs, config is null.
 */
package kr.co.sysavan.sspush;

/**
 * Keeps the process's push settings.
 */
public class PushManager {
	public static PushConfig config;

	public static void init(PushConfig pushConfig) {
		config = pushConfig;
	}
}
