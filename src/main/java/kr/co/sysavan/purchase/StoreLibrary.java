/*
 * Store implementation loaded by reflection: PurchaseManager prepares it, starts or instantiates
 * its activity class, and creates its backend.
 */
package kr.co.sysavan.purchase;

import android.content.Context;

import kr.co.sysavan.purchase.backend.StoreBackend;

public interface StoreLibrary {
	void prepare(Context context);

	@SuppressWarnings("rawtypes")
	Class getActivityClass(Context context);

	StoreBackend createBackend(Context context);

	StoreType getType();
}
