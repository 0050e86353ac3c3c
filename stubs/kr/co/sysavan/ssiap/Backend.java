/*
 * Builds owned items and the store item list from StoreImpl_Main's static owned set and catalogue.
 */
package kr.co.sysavan.ssiap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kr.co.sysavan.purchase.OwnedItem;
import kr.co.sysavan.purchase.backend.StoreBackend;

/**
 * Stand-in for the billing library's backend: ownership and catalogue from StoreImpl_Main's state.
 */
class Backend extends StoreBackend {

	Backend() {
		ownedStoreName = "qihoo360";
	}

	@Override
	public Collection loadOwnedItems() {
		ArrayList items = new ArrayList();
		for (Iterator iterator = StoreImpl_Main.owned.iterator(); iterator.hasNext();)
			items.add(new OwnedItem((String) iterator.next(), 1, ownedStoreName));
		return items;
	}

	@Override
	public ArrayList getStoreItems() {
		return new ArrayList(StoreImpl_Main.catalogue);
	}

	@Override
	public void releaseResources() {
	}
}
