/*
 * Store outcomes; onStoreResult maps each non-success value to a default message.
 */
package kr.co.sysavan.purchase;

public enum PurchaseResult {
	SUCCESS, SUCCESS_BUT_NO_PURCHASED_ITEM, ERROR_SYSTEM_ERROR, ERROR_MAINTENANCE, ERROR_TIMEOUT, ERROR_PURCHASE_CANCEL, ERROR_ETC, ERROR_PURCHASED_ALREADY
}
