/*
 * Positive-button listener that ignores which button was pressed and runs the given action, if
 * there is one; showDialog passes the same dismissAction it gives the cancel listener.
 */
package kr.co.sysavan.purchase;

import android.content.DialogInterface;

class OnConfirmClickListener implements DialogInterface.OnClickListener {

	final PurchaseManager purchaseManager;
	final Runnable onConfirm;

	OnConfirmClickListener(PurchaseManager purchaseManager, Runnable onConfirm) {
		this.purchaseManager = purchaseManager;
		this.onConfirm = onConfirm;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (onConfirm != null)
			onConfirm.run();
	}

}
