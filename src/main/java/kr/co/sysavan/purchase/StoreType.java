/*
 * As the tests show, initialize throws IllegalStateException for any type but the build's own, for
 * example NSTORE.
 */
package kr.co.sysavan.purchase;

/**
 * The store libraries. QIHOO360 is the store this build is made for; NSTORE is the store that
 * PurchaseConfig.purchaseListName names.
 */
public enum StoreType {
	QIHOO360, NSTORE
}
