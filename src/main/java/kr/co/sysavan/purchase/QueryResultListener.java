/*
 * Wraps the caller's QueryCallback; the store calls it with the query's results.
 */
package kr.co.sysavan.purchase;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps the queried infos in the manager, so that a later registerStoreItem copies the localized
 * name and price, then tells the caller.
 */
class QueryResultListener implements QueryCallback {

	final PurchaseManager purchaseManager;
	final QueryCallback callback;

	QueryResultListener(PurchaseManager purchaseManager, QueryCallback callback) {
		this.purchaseManager = purchaseManager;
		this.callback = callback;
	}

	@Override
	public void onQueryResult(boolean success, Collection itemInfos) {
		// On failure nothing is stored; on success each info is keyed by storeItemId, so a
		// repeated id replaces the earlier info.
		if (success) {
			for (Iterator iterator = itemInfos.iterator(); iterator.hasNext();) {
				StoreItemInfo info = (StoreItemInfo) iterator.next();
				purchaseManager.itemInfos.put(info.storeItemId, info);
			}
		}
		// A null callback is allowed; the infos are still kept.
		if (callback != null)
			callback.onQueryResult(success, itemInfos);
	}

}
