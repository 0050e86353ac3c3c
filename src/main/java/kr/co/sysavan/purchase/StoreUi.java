/*
 * Subclasses implement the four store operations. onCreate shows a spinner, makes this activity
 * the manager's uiHandler and dispatches the pending request; when the store answers, subclasses
 * call onResult.
 */
package kr.co.sysavan.purchase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.Collection;

import org.json.JSONObject;

/**
 * The store activity that a store library's getActivityClass returns. It runs the manager's
 * current request against the store and reports the result with onResult.
 */
public abstract class StoreUi extends Activity {

	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressBar = new ProgressBar(this);
		progressBar.setIndeterminate(true);
		setContentView(progressBar);

		PurchaseManager manager = PurchaseManager.getInstance();
		// Must come before dispatchRequest, because DispatchRunnable reads uiHandler to call back
		// into this activity.
		manager.uiHandler = this;
		manager.dispatchRequest();
	}

	public Activity getActivity() {
		return this;
	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public void dismiss() {
		// Only hides the spinner; the activity stays open until PostFinishRunnable finishes it.
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * On SUCCESS the owned items are reloaded first, so that ownership follows the store.
	 */
	protected void onResult(PurchaseResult result, String message) {
		PurchaseManager manager = PurchaseManager.getInstance();
		// Because the refresh comes before onStoreResult, callbacks already see the new ownership;
		// in the tests, isOwned("egg") is true by the time SUCCESS is recorded.
		if (result == PurchaseResult.SUCCESS)
			manager.refreshItems();
		manager.onStoreResult(result, message);
	}

	public abstract void restoreAll();

	public abstract void purchase(StoreItem item, JSONObject params);

	public abstract void consume(Collection targets, Collection consumed);

	public abstract void query(Context context, Collection storeItemIds, QueryCallback listener);
}
