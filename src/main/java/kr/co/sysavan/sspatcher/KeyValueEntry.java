/*
 * Immutable: all three fields are final and set only by the constructor, which accepts nulls
 * unchanged.
 */
package kr.co.sysavan.sspatcher;

/**
 * One shared value, with the package that it was read from.
 */
public class KeyValueEntry {
	public final String packageName;
	public final String key;
	public final String value;

	public KeyValueEntry(String packageName, String key, String value) {
		this.packageName = packageName;
		this.key = key;
		this.value = value;
	}
}
