/*
 * Built once per purchase with final fields, so a later query does not change a name or price
 * already chosen.
 */
package kr.co.sysavan.purchase;

/**
 * The item being purchased, with the name and price that messages show: the store's localized
 * ones when it gave them, else the item's own.
 */
class CurrentPurchase {
	final StoreItem item;
	final String name;
	final String price;

	CurrentPurchase(StoreItem item) {
		this.item = item;
		// Null and zero-length values both fall back; for example, localizedName of length 0 with
		// name "Egg" gives "Egg".
		this.name = isEmpty(item.localizedName) ? item.name : item.localizedName;
		this.price = isEmpty(item.localizedPrice) ? item.price : item.localizedPrice;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
