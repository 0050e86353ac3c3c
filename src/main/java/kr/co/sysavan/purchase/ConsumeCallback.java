/*
 * Callback for consumeItems: it reports the outcome together with the consumed items and the
 * requested targets.
 */
package kr.co.sysavan.purchase;

import java.util.Collection;

public interface ConsumeCallback {
	/**
	 * targets are store item ids. Returning false means the caller finishes the request itself
	 * with postFinish().
	 */
	boolean onConsumed(boolean success, Collection consumedItems, Collection targets);
}
