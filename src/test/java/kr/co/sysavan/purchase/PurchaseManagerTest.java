/*
 * Each test resets the manager singleton and the StoreImpl_Main state, builds a plain Activity to
 * act as the game, and then drives PurchaseManager as the game would. A request that needs the
 * store shows up as an Intent started from the game, and launchStore builds that activity by hand.
 * idle drains the main looper so that posted callbacks, dialogs and finishes run before the
 * assertions. Results collect in order in results, and the paid flag and owned ids are read back
 * from the preferences files that the library writes.
 */
package kr.co.sysavan.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.sysavan.ssiap.StoreActivity;
import kr.co.sysavan.ssiap.StoreImpl_Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The purchase library as the game drives it, against the billing stand-in. Robolectric plays the
 * system: the test starts the store activity that the manager asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {

	private Activity game;
	private PurchaseManager manager;
	private final List<Object> results = new ArrayList<Object>();
	/**
	 * Records every result in order, so comparing the whole list also checks that the callback ran
	 * exactly once.
	 */
	private final PurchaseCallback callback = result -> results.add(result);

	@Before
	public void setUp() throws Exception {
		// The singleton outlives the test's Application: start each test from a fresh initialize.
		field("instance").set(null, null);
		// StoreImpl_Main keeps static state across tests; clearing the owned ids, the catalogue
		// and the paid flag keeps one test's store from leaking into the next.
		StoreImpl_Main.owned.clear();
		StoreImpl_Main.catalogue.clear();
		StoreImpl_Main.paid = false;
		// setup() takes the activity through create, start and resume, and its shadow then records
		// every Intent that it starts.
		game = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static Field field(String name) throws Exception {
		Field f = PurchaseManager.class.getDeclaredField(name);
		// setAccessible lets the tests reach private fields such as instance, restoredItems and
		// restoredStoredItems.
		f.setAccessible(true);
		return f;
	}

	private void init() {
		PurchaseManager.initialize(RuntimeEnvironment.getApplication(), StoreType.QIHOO360);
		manager = PurchaseManager.getInstance();
		// The store activity is started from this Activity, which is what launchStore checks.
		manager.setActivity(game);
	}

	/**
	 * The name and price are fixed per id; extra uids make the item a bundle, which is owned only
	 * when every one of those uids is owned.
	 */
	private StoreItem register(String id, String uid, ItemType type, String... uids) {
		StoreItem item = new StoreItem(id, uid, "Name of " + id, "1,000", type);
		item.itemUids.addAll(Arrays.asList(uids));
		manager.registerStoreItem(item);
		return item;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the store activity that the manager asked for, and checks that it asked once. */
	private StoreActivity launchStore() {
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
		assertNull(shadowOf(game).getNextStartedActivity());
		StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
		// onCreate dispatches the request, and idle then runs the posted work, such as result
		// callbacks and dialogs.
		idle();
		// The request ends without a second launch; for example, the restore that comes before a
		// first purchase does not start another activity.
		assertNull(shadowOf(game).getNextStartedActivity());
		return store;
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// getMessage returns a CharSequence, and toString makes it comparable with a String.
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void initializeLoadsTheLibraryAndDefaultMessagesAndRejectsAnotherStoreType() {
		// Cleared first, so the assertions prove that initialize loaded the messages and that no
		// earlier test left them set.
		MessageStrings.completePurchase = null;
		MessageStrings.restoreFailed = null;
		init();

		assertEquals("{itemname} has been purchased.", MessageStrings.completePurchase);
		assertEquals("There are no purchases to restore.", MessageStrings.restoreFailed);
		assertEquals("The purchase was cancelled.", MessageStrings.canceledPurchase);
		IllegalStateException e = assertThrows(IllegalStateException.class,
				() -> PurchaseManager.initialize(RuntimeEnvironment.getApplication(), StoreType.NSTORE));
		// The message names the requested type first, then the build's type.
		assertTrue(e.getMessage(), e.getMessage().contains("NSTORE != QIHOO360"));
	}

	@Test
	public void itemTheStoreOwnsIsOwnedAndReportedAsPaid() {
		init();
		// Right after initialize, the library records the user as free, with an empty list of
		// purchased ids.
		assertEquals("free", prefs("sspatcher").getString("paid_user", null));
		assertEquals("[]", prefs("sspatcher").getString("purchased_item_ids", null));

		StoreImpl_Main.owned.add("egg");
		register("egg", "EGG", ItemType.SINGLE_PERMANENCY_ITEM);
		// refreshItems reloads ownership from the store, which then marks the user as paid and
		// lists "egg".
		manager.refreshItems();

		assertTrue(manager.isOwned("egg"));
		assertEquals("paid", prefs("sspatcher").getString("paid_user", null));
		assertEquals("[\"egg\"]", prefs("sspatcher").getString("purchased_item_ids", null));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void bundleNeedsAllItsUidsOwnedAndAnExpiredItemIsNotActive() throws Exception {
		StoreImpl_Main.owned.add("a");
		init();
		register("a", "A", ItemType.SINGLE_PERMANENCY_ITEM);
		register("b", "B", ItemType.SINGLE_PERMANENCY_ITEM);
		register("pack", "PACK", ItemType.SINGLE_PERMANENCY_ITEM, "A", "B");
		// "a" is owned as soon as it is registered, because the store owned it before init; "pack"
		// needs both "A" and "B".
		assertTrue(manager.isOwned("a"));
		assertFalse(manager.isOwned("pack"));

		StoreImpl_Main.owned.add("b");
		manager.refreshItems();
		assertTrue(manager.isOwned("pack"));

		// An entry of restoredItems outranks the store's; this one has ended.
		OwnedItem expired = new OwnedItem("b", 1, "qihoo360");
		// One second in the past, so the entry is no longer active when the refresh runs.
		expired.expiryDate = new Date(System.currentTimeMillis() - 1000);
		((HashMap) field("restoredItems").get(manager)).put("b", expired);
		manager.refreshItems();
		assertFalse(manager.isOwned("b"));
		assertFalse(manager.isOwned("pack"));
		// Only the expired item and the bundle that needs it lose ownership; "a" keeps its own.
		assertTrue(manager.isOwned("a"));
	}

	@Test
	public void restoreRecordsBecomeOwnedAfterRegistrationAndARefresh() throws Exception {
		// commit writes synchronously, so init already sees these records.
		prefs("ssiap").edit().putString("restoreItemsFromSSServer",
				"[{\"appid\":\"egg\",\"stored_uid\":\"egg_uid\"},{\"appid\":\"egg\",\"stored_uid\":\"coin_uid\"},"
						+ "{\"appid\":\"EGG\",\"stored_uid\":\"EGG_UID\"}]").commit();
		init();
		// Records equal but for letter case are one record.
		assertEquals(2, ((java.util.Set<?>) field("restoredStoredItems").get(manager)).size());
		register("egg", "EGG_UID", ItemType.SINGLE_PERMANENCY_ITEM);
		register("coin", "COIN_UID", ItemType.COUNTABLE_ITEM);
		// Registration alone does not apply the restore records; a refresh has to run.
		assertFalse(manager.isOwned("egg"));

		manager.refreshItems();
		assertTrue(manager.isOwned("egg"));
		// The record that carries "coin_uid" names appid "egg", and "coin" stays unowned.
		assertFalse(manager.isOwned("coin"));
	}

	@Test
	public void firstPurchaseRestoresThenPurchasesAndUnpaidIsCancelledUntilTheDialogIsConfirmed() {
		init();
		register("egg", "EGG", ItemType.SINGLE_PERMANENCY_ITEM);
		manager.purchaseItem2("egg", callback, null, null);
		// With no restore history, the purchase starts as a restore.
		assertEquals(RequestType.RestoreAllFromMarket, manager.requestType);

		StoreActivity store = launchStore();
		assertTrue(manager.hasRestoreHistory());
		// StoreImpl_Main.paid is false, so the purchase that follows the restore is cancelled, and
		// its result is the only one recorded.
		assertEquals(Arrays.asList(PurchaseResult.ERROR_PURCHASE_CANCEL), results);
		assertEquals("The purchase was cancelled.", dialogMessage());
		// The request stays Purchase while the dialog is open; it ends only through the dialog's
		// button.
		assertEquals(RequestType.Purchase, manager.requestType);

		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's action is posted, and idle runs it: the request resets, the store activity
		// finishes and uiHandler is cleared.
		idle();
		assertEquals(RequestType.None, manager.requestType);
		assertTrue(store.isFinishing());
		assertNull(manager.uiHandler);
	}

	@Test
	public void paidPurchaseSucceedsOwnsTheItemAndNamesItAndAnUnregisteredPidThrows() {
		init();
		register("egg", "EGG", ItemType.SINGLE_PERMANENCY_ITEM);
		// An unregistered id throws before any request starts.
		assertThrows(IllegalStateException.class, () -> manager.purchaseItem2("nope", callback, null, null));

		// With history saved, the restore step is skipped, so the request is a purchase from the
		// start.
		manager.saveRestoreHistory(true);
		StoreImpl_Main.paid = true;
		manager.purchaseItem2("egg", callback, null, null);
		assertEquals(RequestType.Purchase, manager.requestType);
		launchStore();

		assertEquals(Arrays.asList(PurchaseResult.SUCCESS), results);
		assertTrue(manager.isOwned("egg"));
		// {itemname} is replaced by the registered name.
		assertEquals("Name of egg has been purchased.", dialogMessage());
	}

	@Test
	public void restoreWithNothingOwnedSavesHistoryAndShowsRestoreFailed() {
		init();
		assertFalse(manager.hasRestoreHistory());
		manager.restorePurchases(callback);
		launchStore();

		assertEquals(Arrays.asList(PurchaseResult.SUCCESS_BUT_NO_PURCHASED_ITEM), results);
		assertEquals("There are no purchases to restore.", dialogMessage());
		// History is saved even when nothing was restored, so the next purchase skips the restore.
		assertTrue(manager.hasRestoreHistory());
	}

	@Test
	public void consumeOfAnOwnedTargetSucceedsAndFinishesWithoutDialog() {
		StoreImpl_Main.owned.add("gem");
		init();
		register("gem", "GEM", ItemType.COUNTABLE_ITEM);
		assertTrue(manager.isOwned("gem"));

		manager.consumeItems(Arrays.asList("gem"), (success, consumed, targets) -> {
			results.add(success);
			results.add(new ArrayList(consumed));
			results.add(new ArrayList(targets));
			return true;
		});
		StoreActivity store = launchStore();

		// The callback returns true, so the manager ends the request itself, without a dialog.
		assertEquals(Arrays.asList(true, Arrays.asList("gem"), Arrays.asList("gem")), results);
		// Consuming the countable item takes away its ownership.
		assertFalse(manager.isOwned("gem"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(RequestType.None, manager.requestType);
		assertTrue(store.isFinishing());
	}

	@Test
	public void queriedInfosReachTheCallbackAndLocalizeALaterRegistration() {
		StoreItemInfo info = new StoreItemInfo();
		info.storeItemId = "egg";
		info.localizedName = "Golden egg";
		info.localizedPrice = "$0.99";
		StoreItemInfo other = new StoreItemInfo();
		other.storeItemId = "other";
		StoreImpl_Main.catalogue.addAll(Arrays.asList(info, other));
		init();

		manager.queryItems(Arrays.asList("egg"), (success, infos) -> {
			results.add(success);
			results.add(new ArrayList(infos));
		});
		// Only the requested id reaches the callback, although the catalogue also holds "other".
		assertEquals(Arrays.asList(true, Arrays.asList(info)), results);

		StoreItem item = register("egg", "EGG", ItemType.SINGLE_PERMANENCY_ITEM);
		// Registering after the query copies the stored localized name and price onto the item.
		assertEquals("Golden egg", item.localizedName);
		assertEquals("$0.99", item.localizedPrice);
	}
}
