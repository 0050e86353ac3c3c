/*
 * Reads uiHandler and requestType when it runs, not when it is built, so StoreUi must have set
 * uiHandler before it runs.
 */
package kr.co.sysavan.purchase;

/**
 * Hands the current request to the store activity.
 */
class DispatchRunnable implements Runnable {

	final PurchaseManager purchaseManager;

	DispatchRunnable(PurchaseManager purchaseManager) {
		this.purchaseManager = purchaseManager;
	}

	@Override
	public void run() {
		StoreUi ui = purchaseManager.uiHandler;
		switch (purchaseManager.requestType) {
		case RestoreAllFromMarket:
			ui.restoreAll();
			break;
		case Purchase:
			ui.purchase(purchaseManager.currentPurchase.item, purchaseManager.purchaseParams);
			break;
		case Consume:
			ui.consume(purchaseManager.consumeTargets, purchaseManager.consumedItems);
			break;
		// None, or any other value, starts no store call, and the activity is left as it is.
		default:
			break;
		}
	}

}
