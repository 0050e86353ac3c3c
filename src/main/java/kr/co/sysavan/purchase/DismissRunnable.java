/*
 * A Runnable, so the dialog's button can end the request later on whatever thread runs it.
 */
package kr.co.sysavan.purchase;

/**
 * The action of the result dialog: it finishes the request.
 */
class DismissRunnable implements Runnable {

	final PurchaseManager purchaseManager;

	DismissRunnable(PurchaseManager purchaseManager) {
		this.purchaseManager = purchaseManager;
	}

	@Override
	public void run() {
		purchaseManager.postFinish();
	}

}
