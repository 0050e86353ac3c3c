/*
 * The static catalogue, owned set and paid switch are the state that StoreActivity and Backend
 * read; prepare does nothing.
 */
package kr.co.sysavan.ssiap;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

import kr.co.sysavan.purchase.StoreLibrary;
import kr.co.sysavan.purchase.StoreType;
import kr.co.sysavan.purchase.backend.StoreBackend;

/**
 * Stand-in for the store's billing library, which is not rebuilt here. Its state is static: a
 * catalogue of StoreItemInfo, the owned ids and a paid switch, empty or off until a test's own
 * call sets them. It answers unpaid.
 */
public class StoreImpl_Main implements StoreLibrary {

	public static final ArrayList catalogue = new ArrayList();
	public static final HashSet owned = new HashSet();
	public static boolean paid = false;

	public StoreImpl_Main() {
	}

	@Override
	public void prepare(Context context) {
	}

	@Override
	public Class getActivityClass(Context context) {
		return StoreActivity.class;
	}

	@Override
	public StoreBackend createBackend(Context context) {
		return new Backend();
	}

	@Override
	public StoreType getType() {
		return StoreType.QIHOO360;
	}
}
