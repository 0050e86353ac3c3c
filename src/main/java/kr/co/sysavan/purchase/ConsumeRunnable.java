/*
 * Wraps a consumeItems call so it can be run later; it holds the list by reference, so any change
 * made to that list afterwards shows in the retry.
 */
package kr.co.sysavan.purchase;

import java.util.Collection;

/**
 * Retries consumeItems with the original arguments.
 */
class ConsumeRunnable implements Runnable {

	final PurchaseManager purchaseManager;
	final Collection list;
	final ConsumeCallback callback;

	ConsumeRunnable(PurchaseManager purchaseManager, Collection list, ConsumeCallback callback) {
		this.purchaseManager = purchaseManager;
		this.list = list;
		this.callback = callback;
	}

	@Override
	public void run() {
		purchaseManager.consumeItems(list, callback);
	}

}
