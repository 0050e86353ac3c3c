/*
 * Answers from StoreImpl_Main's static state: purchases fail unless paid, repeat purchases and
 * partial consumes report errors, and queries filter the catalogue by id.
 */
package kr.co.sysavan.ssiap;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kr.co.sysavan.purchase.PurchaseResult;
import kr.co.sysavan.purchase.QueryCallback;
import kr.co.sysavan.purchase.StoreItem;
import kr.co.sysavan.purchase.StoreItemInfo;
import kr.co.sysavan.purchase.StoreUi;

import org.json.JSONObject;

/**
 * Stand-in for the billing library's store screen: it answers from StoreImpl_Main's state.
 */
public class StoreActivity extends StoreUi {

	@Override
	public void restoreAll() {
		onResult(StoreImpl_Main.owned.isEmpty() ? PurchaseResult.SUCCESS_BUT_NO_PURCHASED_ITEM : PurchaseResult.SUCCESS, null);
	}

	@Override
	public void purchase(StoreItem item, JSONObject params) {
		if (!StoreImpl_Main.paid)
			onResult(PurchaseResult.ERROR_PURCHASE_CANCEL, null);
		else if (!StoreImpl_Main.owned.add(item.storeItemId))
			onResult(PurchaseResult.ERROR_PURCHASED_ALREADY, null);
		else
			onResult(PurchaseResult.SUCCESS, null);
	}

	@Override
	public void consume(Collection targets, Collection consumed) {
		for (Iterator iterator = targets.iterator(); iterator.hasNext();) {
			Object target = iterator.next();
			if (StoreImpl_Main.owned.remove(target))
				consumed.add(target);
		}
		onResult(consumed.size() == targets.size() ? PurchaseResult.SUCCESS : PurchaseResult.ERROR_ETC, null);
	}

	@Override
	public void query(Context context, Collection storeItemIds, QueryCallback listener) {
		ArrayList infos = new ArrayList();
		for (Iterator iterator = StoreImpl_Main.catalogue.iterator(); iterator.hasNext();) {
			StoreItemInfo info = (StoreItemInfo) iterator.next();
			if (storeItemIds.contains(info.storeItemId))
				infos.add(info);
		}
		listener.onQueryResult(true, infos);
	}
}
