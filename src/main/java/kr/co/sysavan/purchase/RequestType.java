/*
 * Holds one value at a time: DispatchRunnable picks the store call from it, and PostFinishRunnable
 * resets it to None.
 */
package kr.co.sysavan.purchase;

/**
 * The request that PurchaseManager runs now. None means idle.
 */
public enum RequestType {
	None, Purchase, Consume, RestoreAllFromMarket
}
