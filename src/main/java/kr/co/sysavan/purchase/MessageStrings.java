/*
 * Public statics that the app may overwrite at any time. The tests show that {itemname} in
 * completePurchase is replaced by the item's name, so "{itemname} has been purchased." becomes
 * "Name of egg has been purchased."
 */
package kr.co.sysavan.purchase;

/**
 * The messages that PurchaseManager shows. Null until the app sets them or initialize loads the
 * defaults.
 */
public class MessageStrings {
	public static String checkBoughtHistory;
	public static String processingPurchase;
	public static String completePurchase;
	public static String canceledPurchase;
	public static String alreadyPurchased;
	public static String restoreSuccess;
	public static String restoreFailed;
	public static String networkFailed;
	public static String maintenanceFailed;
	public static String etcFailed;
	public static String confirmPurchase;
	public static String processingConsume;
}
