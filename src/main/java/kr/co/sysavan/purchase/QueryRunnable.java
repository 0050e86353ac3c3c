/*
 * Deferred queryItems call, posted after 200 ms from a background thread; run executes on the main
 * looper, so queryItems then proceeds.
 */
package kr.co.sysavan.purchase;

import java.util.Collection;

class QueryRunnable implements Runnable {

	final PurchaseManager purchaseManager;
	final Collection itemIds;
	final QueryCallback queryCallback;

	QueryRunnable(PurchaseManager purchaseManager, Collection itemIds, QueryCallback queryCallback) {
		this.purchaseManager = purchaseManager;
		this.itemIds = itemIds;
		this.queryCallback = queryCallback;
	}

	@Override
	public void run() {
		purchaseManager.queryItems(itemIds, queryCallback);
	}

}
