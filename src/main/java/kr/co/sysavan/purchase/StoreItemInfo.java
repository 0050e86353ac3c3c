/*
 * Localized name and price for a store id, which registerStoreItem copies into a StoreItem.
 */
package kr.co.sysavan.purchase;

public class StoreItemInfo {
	public String storeItemId;
	public String localizedName;
	public String localizedPrice;
	public String itemUid;
}
