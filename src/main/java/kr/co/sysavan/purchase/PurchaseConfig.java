/*
 * Static settings shared by the whole process: restoreBeforePurchase makes a first purchase queue
 * a market restore ahead of it, and reportPaidUser controls the paid or free flag written by
 * reportPurchasedItems.
 */
package kr.co.sysavan.purchase;

public class PurchaseConfig {
	public static String storeKey = null;
	public static String storeSecret = null;
	public static String storeAppId = null;
	public static String purchaseListName = "nstore_purchase_list";
	public static boolean restoreBeforePurchase = true;
	public static boolean debugLogging = false;
	public static boolean testMode = false;
	public static boolean verboseLogging = false;
	public static boolean offlineMode = false;
	@Deprecated
	public static boolean legacyRestore = false;
	public static String userId = null;
	public static boolean autoConsume = true;
	public static boolean reportPaidUser = true;
	public static String countryCode = null;
	public static String language = null;
}
