/*
 * Dialog cancel listener that runs the given action, if there is one; PurchaseManager.showDialog
 * passes its dismissAction here.
 */
package kr.co.sysavan.purchase;

import android.content.DialogInterface;

class OnCancelClickListener implements DialogInterface.OnCancelListener {

	final PurchaseManager purchaseManager;
	final Runnable onCancel;

	OnCancelClickListener(PurchaseManager purchaseManager, Runnable onCancel) {
		this.purchaseManager = purchaseManager;
		this.onCancel = onCancel;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (onCancel != null)
			onCancel.run();
	}

}
