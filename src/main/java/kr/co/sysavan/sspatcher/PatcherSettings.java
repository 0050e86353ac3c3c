/*
 * An eager singleton created at class load; enabled starts false, can be read only inside the
 * package and is set through the public setter.
 */
package kr.co.sysavan.sspatcher;

/**
 * The patcher's settings, one instance a process.
 */
public class PatcherSettings {
	private static final PatcherSettings instance = new PatcherSettings();

	boolean enabled = false;

	public static PatcherSettings getInstance() {
		return instance;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
