/*
 * A store library extends this class to expose ownership and its catalogue; the collections are
 * raw, so callers cast each element to OwnedItem or StoreItemInfo.
 */
package kr.co.sysavan.purchase.backend;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A store's side of ownership and its catalogue.
 */
public abstract class StoreBackend {
	/**
	 * The store name that items owned through restore records carry. A backend sets it to its
	 * own store's name.
	 */
	public static String ownedStoreName;

	/**
	 * The owned items, as OwnedItem.
	 */
	public abstract Collection loadOwnedItems();

	/**
	 * The store's catalogue, as StoreItemInfo.
	 */
	public abstract ArrayList getStoreItems();

	public abstract void releaseResources();
}
