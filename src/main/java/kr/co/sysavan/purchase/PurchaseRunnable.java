/*
 * Deferred retry of purchaseItem2, posted with a 200 ms delay when the call comes off the main
 * thread or while a request runs; run repeats the same call, which may post again.
 */
package kr.co.sysavan.purchase;

import org.json.JSONObject;

class PurchaseRunnable implements Runnable {

	final PurchaseManager purchaseManager;
	final String itemId;
	final PurchaseCallback callback;
	final JSONObject params;
	final JSONObject options;

	PurchaseRunnable(PurchaseManager purchaseManager, String itemId, PurchaseCallback callback, JSONObject params, JSONObject options) {
		this.purchaseManager = purchaseManager;
		this.itemId = itemId;
		this.callback = callback;
		this.params = params;
		this.options = options;
	}

	@Override
	public void run() {
		purchaseManager.purchaseItem2(itemId, callback, params, options);
	}

}
