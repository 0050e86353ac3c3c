/*
 * Product registered with PurchaseManager; the localized fields start empty and are copied from
 * itemInfos at registration.
 */
package kr.co.sysavan.purchase;

import java.util.ArrayList;

public class StoreItem {

	public final String storeItemId;
	public final String itemUid;
	public final String name;
	public final String price;
	public final ItemType itemType;

	public String localizedName = "";

	public String localizedPrice = "";

	/**
	 * Further uids: isOwned needs all of them owned, and rebuildOwnedUids adds all of them for an
	 * active item.
	 */
	public ArrayList itemUids = new ArrayList();

	public StoreItem(String storeItemId, String itemUid, String name, String price, ItemType type) {
		this.storeItemId = storeItemId;
		this.itemUid = itemUid;
		this.name = name;
		this.price = price;
		this.itemType = type;
	}
}
