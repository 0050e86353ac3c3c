/*
 * A hook with no arguments; it carries no data about what changed.
 */
package kr.co.sysavan.purchase;

public interface RefreshListener {
	void onRefresh();
}
