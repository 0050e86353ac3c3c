/*
 * Final class that declares no fields or methods.
 */
package kr.co.sysavan.purchase;

public final class PurchaseHelper {
}
