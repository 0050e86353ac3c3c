/*
 * requestType is reset before the activity check, so the manager goes idle even when no store
 * activity was ever set; clearing uiHandler means the activity is finished only once.
 */
package kr.co.sysavan.purchase;

/**
 * Ends the current request: the manager goes idle and the store activity is finished.
 */
class PostFinishRunnable implements Runnable {

	final PurchaseManager purchaseManager;

	PostFinishRunnable(PurchaseManager purchaseManager) {
		this.purchaseManager = purchaseManager;
	}

	@Override
	public void run() {
		purchaseManager.requestType = RequestType.None;
		if (purchaseManager.uiHandler != null) {
			purchaseManager.uiHandler.getActivity().finish();
			purchaseManager.uiHandler = null;
		}
	}

}
