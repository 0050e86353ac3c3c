/*
 * Purchase loaded from shared preferences; appId and storedUid identify it in any case, and
 * refreshItems fills itemUid and storeItemId later.
 */
package kr.co.sysavan.purchase;

import java.util.Locale;

public class StoredPurchase {
	public String appId;
	public String storedUid;
	public String itemUid;
	public String storeItemId;

	@Override
	public boolean equals(Object o) {
		// Identity first, then a case-insensitive comparison of appId and storedUid.
		boolean result = super.equals(o);
		if (!result && o != null && o instanceof StoredPurchase) {
			StoredPurchase storedItem = (StoredPurchase) o;
			result = appId.equalsIgnoreCase(storedItem.appId) && storedUid.equalsIgnoreCase(storedItem.storedUid);
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Case-folded, as equals compares storedUid ignoring case.
		return storedUid.toUpperCase(Locale.US).hashCode();
	}
}
