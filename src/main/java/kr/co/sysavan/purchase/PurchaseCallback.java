/*
 * Receives the outcome of a purchase or a restore request.
 */
package kr.co.sysavan.purchase;

public interface PurchaseCallback {
	/**
	 * Returning false means the caller finishes the request itself with postFinish().
	 */
	boolean onPurchaseResult(PurchaseResult result);
}
