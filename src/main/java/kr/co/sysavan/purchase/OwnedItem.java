/*
 * A plain mutable record: its fields are public and unchecked, so count may be any int and
 * expiryDate may be changed after construction, as the tests do.
 */
package kr.co.sysavan.purchase;

import java.util.Date;

/**
 * An item that the store or a restore record says is owned. It is active until expiryDate.
 */
public class OwnedItem {
	public String storeItemId;
	public int count;
	public String storeName;
	/**
	 * Without an end, a date that never comes.
	 */
	public Date expiryDate = new Date(Long.MAX_VALUE);

	public OwnedItem(String storeItemId, int count, String storeName) {
		this.storeItemId = storeItemId;
		this.count = count;
		this.storeName = storeName;
	}
}
