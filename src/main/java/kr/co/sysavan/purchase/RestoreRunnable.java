/*
 * Deferred retry of restorePurchases, posted after 200 ms while busy or off the main thread; run
 * makes the call again.
 */
package kr.co.sysavan.purchase;

class RestoreRunnable implements Runnable {

	final PurchaseManager purchaseManager;
	final PurchaseCallback restoreCallback;

	RestoreRunnable(PurchaseManager purchaseManager, PurchaseCallback restoreCallback) {
		this.purchaseManager = purchaseManager;
		this.restoreCallback = restoreCallback;
	}

	@Override
	public void run() {
		purchaseManager.restorePurchases(restoreCallback);
	}

}
