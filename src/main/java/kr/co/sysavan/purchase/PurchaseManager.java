/*
 * Coordinates purchase, restore, consume and query requests through one instance and a store
 * library loaded by reflection. Purchase, consume and restore go ahead only on the main thread
 * with no request running; otherwise they post themselves again after 200 ms. Each queues a Pair
 * of RequestType and data, and startNextRequest takes the head, records requestType, and either
 * dispatches through uiHandler or starts the library's activity. onStoreResult takes the outcome,
 * starts a queued purchase after a successful restore, calls the stored callback, and shows a
 * dialog or posts finish. refreshItems and rebuildOwnedUids keep the owned maps and the uid set in
 * step.
 */
package kr.co.sysavan.purchase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kr.co.sysavan.purchase.backend.StoreBackend;
import kr.co.sysavan.sspatcher.SharedPrefs;
import kr.co.sysavan.sspatcher.SSLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseManager {

	/**
	 * Registered items keyed by storeItemId; registering the same id again replaces the earlier
	 * item.
	 */
	HashMap registeredItems = new HashMap();
	/**
	 * The same items keyed by itemUid upper-cased with Locale.US, so refreshItems can match stored
	 * uids in any case.
	 */
	private HashMap itemsByUid = new HashMap();
	/**
	 * Item being bought; formatMessage takes {itemname} and {itemprice} from it.
	 */
	CurrentPurchase currentPurchase = null;
	/**
	 * Copy of the list given to consumeItems; it is handed back to consumeCallback together with
	 * consumedItems.
	 */
	Collection consumeTargets = null;
	Collection consumedItems = null;
	JSONObject purchaseParams = null;

	@SuppressWarnings("unused")
	private JSONObject purchaseOptions = null;
	/**
	 * Held weakly so the singleton does not keep an activity reachable; startNextRequest launches
	 * from it when uiHandler is null.
	 */
	private WeakReference activityRef = new WeakReference(null);
	/**
	 * When set, requests are dispatched through it; when null, showMessage and showDialog do
	 * nothing.
	 */
	StoreUi uiHandler = null;

	/**
	 * Owned items whose expiry is after the time of the last refreshItems, keyed by storeItemId.
	 */
	private HashMap activeItems = new HashMap();
	/**
	 * Merged over marketItems in refreshItems, so its entry wins when both hold the same id.
	 */
	private HashMap restoredItems = new HashMap();
	/**
	 * Backend-owned items plus restored permanent items; reportPurchasedItems publishes these ids
	 * whether or not they have expired.
	 */
	private HashMap marketItems = new HashMap();
	private HashSet ownedUids = new HashSet();
	Handler mainHandler = null;

	/**
	 * None means idle; isRequestInProgress tests this field, not requestInProgress.
	 */
	RequestType requestType = RequestType.None;

	@SuppressWarnings("unused")
	private Object requestData = null;

	/**
	 * Set when dispatchRequest posts and cleared by startNextRequest, so each request is
	 * dispatched at most once.
	 */
	private boolean requestInProgress = false;
	private Application application = null;
	private static PurchaseManager instance = null;

	private StoreType libraryType = null;

	private StoreBackend store = null;
	private PurchaseCallback purchaseCallback = null;

	private ConsumeCallback consumeCallback = null;
	private ArrayList requestQueue = new ArrayList();
	/**
	 * Duplicates collapse through StoredPurchase's case-insensitive equals and hashCode.
	 */
	private HashSet restoredStoredItems = new HashSet();

	HashMap itemInfos = new HashMap();
	private RefreshListener refreshListener = null;
	/**
	 * Static, so the library is built once and reused by later initialize calls.
	 */
	private static StoreLibrary storeLibrary = null;

	final Runnable dismissAction = new DismissRunnable(this);

	public static PurchaseManager getInstance() {
		return instance;
	}

	/**
	 * Fills only the messages that are still null, so strings the app put in MessageStrings before
	 * initialize are kept.
	 */
	private static void loadDefaultMessages(Application app) {
		if (MessageStrings.checkBoughtHistory == null)
			MessageStrings.checkBoughtHistory = app.getString(StringIds.ssiap_check_bought_history);

		if (MessageStrings.processingPurchase == null)
			MessageStrings.processingPurchase = app.getString(StringIds.ssiap_processing_purchase);

		if (MessageStrings.completePurchase == null)
			MessageStrings.completePurchase = app.getString(StringIds.ssiap_complete_purchase);

		if (MessageStrings.canceledPurchase == null)
			MessageStrings.canceledPurchase = app.getString(StringIds.ssiap_canceled_purchase);

		if (MessageStrings.alreadyPurchased == null)
			MessageStrings.alreadyPurchased = app.getString(StringIds.ssiap_already_purchased);

		if (MessageStrings.restoreSuccess == null)
			MessageStrings.restoreSuccess = app.getString(StringIds.ssiap_succ_restore);

		if (MessageStrings.restoreFailed == null)
			MessageStrings.restoreFailed = app.getString(StringIds.ssiap_fail_restore);

		if (MessageStrings.networkFailed == null)
			MessageStrings.networkFailed = app.getString(StringIds.ssiap_fail_network);

		if (MessageStrings.maintenanceFailed == null)
			MessageStrings.maintenanceFailed = app.getString(StringIds.ssiap_fail_maintenance);

		if (MessageStrings.etcFailed == null)
			MessageStrings.etcFailed = app.getString(StringIds.ssiap_fail_etc);

		if (MessageStrings.confirmPurchase == null)
			MessageStrings.confirmPurchase = app.getString(StringIds.ssiap_confirm_purchase);

		if (MessageStrings.processingConsume == null)
			MessageStrings.processingConsume = app.getString(StringIds.ssiap_processing_consume);
	}

	/**
	 * Only the first call creates the instance. Every call prepares the library and throws if its
	 * type differs from libType, and this check runs after the instance already exists.
	 */
	public static void initialize(Application app, StoreType libType) {
		if (instance == null) {
			instance = new PurchaseManager(app, libType);
			loadDefaultMessages(app);
			// Must run after the assignment above, because loadRestoredItems reads
			// instance.application.
			instance.loadRestoredItems();
		}

		StoreLibrary lib = instance.loadStoreLibrary();
		lib.prepare(app);
		if (lib.getType() != libType)
			throw new IllegalStateException(String.format("Invalid library! ssiap::initialize %s != %s", libType.name(),
					lib.getType().name()));
	}

	/**
	 * Refreshes owned items at once; with nothing registered yet, no uids are owned until
	 * registerStoreItem rebuilds them.
	 */
	private PurchaseManager(Application application, StoreType libType) {
		this.application = application;
		this.libraryType = libType;
		this.mainHandler = new Handler(Looper.getMainLooper());

		StoreLibrary library = loadStoreLibrary();
		store = library.createBackend(application);
		refreshItems();
	}

	private void releaseResources() {
		activityRef.clear();
		if (store != null)
			store.releaseResources();
	}

	/**
	 * Parses the JSON array under restoreItemsFromSSServer, defaulting to an empty array; each
	 * object needs appid and stored_uid. A JSONException stops parsing but keeps the entries added
	 * before it.
	 */
	@Deprecated
	private void loadRestoredItems() {
		restoredStoredItems.clear();
		SharedPreferences pref = instance.application.getSharedPreferences("ssiap", Context.MODE_PRIVATE);
		String str = pref.getString("restoreItemsFromSSServer", "[]");
		try {
			JSONArray array = new JSONArray(str);
			for (int i = 0; i < array.length(); ++i) {
				StoredPurchase restoredItem = new StoredPurchase();
				JSONObject object = array.getJSONObject(i);
				restoredItem.appId = object.getString("appid");
				restoredItem.storedUid = object.getString("stored_uid");
				restoredStoredItems.add(restoredItem);
			}
		} catch (JSONException e) {
			Log.e("PurchaseManager", "", e);
		}
	}

	@SuppressWarnings("unchecked")
	private void queueRestoreAllFromMarket() {
		requestQueue.add(new Pair(RequestType.RestoreAllFromMarket, null));
	}

	private static boolean isMainThread() {
		return Looper.getMainLooper().equals(Looper.myLooper());
	}

	/**
	 * Returns the cached library, or builds the fixed implementation class with its public
	 * no-argument constructor. A missing class, a failing constructor or a class that is not a
	 * StoreLibrary each end in IllegalStateException.
	 */
	private StoreLibrary loadStoreLibrary() {
		StoreLibrary ret;
		if (storeLibrary != null)
			ret = storeLibrary;
		else {
			String className = null;
			try {
				Class<?> clz = Class.forName("kr.co.sysavan.ssiap.StoreImpl_Main");
				if (clz != null) {
					className = clz.getName();
				}
			} catch (ClassNotFoundException e) {
			}

			if (className == null) {
				throw new IllegalStateException("Import sub ssiap_??? library");
			}

			try {
				Class<?> clz = Class.forName(className);
				Constructor<?> ctor = clz.getConstructor();
				storeLibrary = (StoreLibrary) ctor.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			ret = storeLibrary;
		}
		return ret;
	}

	/**
	 * Needed before a request when uiHandler is null, because startNextRequest starts the activity
	 * from this reference.
	 */
	public void setActivity(Activity activity) {
		activityRef = new WeakReference(activity);
	}

	protected void showMessage(String message) {
		message = formatMessage(message);

		if (uiHandler != null)
			uiHandler.showToast(message);
	}

	public void showDialog(String message, Runnable dismissAction) {
		message = formatMessage(message);

		if (uiHandler != null) {
			Activity activity = uiHandler.getActivity();
			new AlertDialog.Builder(activity).setOnCancelListener(new OnCancelClickListener(this, dismissAction))
					.setTitle(activity.getString(StringIds.ssiap_popup_title_confirm)).setMessage(message)
					.setPositiveButton(activity.getString(StringIds.ssiap_btn_confirm), new OnConfirmClickListener(this, dismissAction))
					.show();
		}
	}

	/**
	 * The pid check runs before the thread check, so an unregistered pid throws even when called
	 * off the main thread.
	 */
	public void purchaseItem2(final String pid, PurchaseCallback callback, JSONObject params, JSONObject options) {
		StoreItem item = (StoreItem) registeredItems.get(pid);
		if (item == null)
			throw new IllegalStateException("not registered store item");

		if (!isRequestInProgress() && isMainThread()) {
			SSLog.debug("PurchaseManager", "purchaseItem() pid: " + pid);
			purchaseCallback = callback;
			currentPurchase = new CurrentPurchase(item);
			purchaseParams = params;
			purchaseOptions = options;

			showMessage(MessageStrings.processingPurchase);
			// Example: on a first purchase the queue becomes [RestoreAllFromMarket, Purchase], so
			// the restore runs first and onStoreResult starts the purchase after it succeeds.
			if (!hasRestoreHistory() && PurchaseConfig.restoreBeforePurchase)
				queueRestoreAllFromMarket();
			requestQueue.add(new Pair<RequestType, Object>(RequestType.Purchase, null));
			startNextRequest();
		} else {
			// Retries after 200 ms, with no limit on attempts, until it is called on the main
			// thread while idle.
			mainHandler.postDelayed(new PurchaseRunnable(this, pid, callback, params, options), 200);
		}
	}

	public void consumeItems(Collection list, ConsumeCallback callback) {
		if (!isRequestInProgress() && isMainThread()) {
			SSLog.debug("PurchaseManager", "consumeItems cnt:" + list.size());

			consumeCallback = callback;
			// Copied so that later changes to the caller's list do not alter the targets.
			consumeTargets = new ArrayList(list);
			consumedItems = new ArrayList();
			requestQueue.add(new Pair<RequestType, Object>(RequestType.Consume, null));
			startNextRequest();
		} else {
			mainHandler.postDelayed(new ConsumeRunnable(this, list, callback), 200);
		}
	}

	/**
	 * Skips the queue and the in-progress check. It instantiates the library's activity class
	 * directly as a StoreUi, and any exception reports false and null to the callback.
	 */
	public void queryItems(Collection list, QueryCallback callback) {
		if (isMainThread()) {
			QueryResultListener listener = new QueryResultListener(this, callback);
			try {
				StoreLibrary lib = loadStoreLibrary();
				StoreUi handler = (StoreUi) lib.getActivityClass(application).newInstance();
				handler.query(application.getApplicationContext(), list, listener);
			} catch (Exception e) {
				Log.e("PurchaseManager", "Not supported yet");
				if (callback != null)
					callback.onQueryResult(false, null);
			}
		} else {
			mainHandler.postDelayed(new QueryRunnable(this, list, callback), 200);
		}
	}

	protected void onStoreResult(PurchaseResult result, String message) {

		SSLog.info("PurchaseManager", "onStoreActivityProcessing(): " + result);
		// A callback that returns false suppresses the message dialog and postFinish below.
		boolean end = true;
		switch (requestType) {

		case RestoreAllFromMarket:
			// Both results count as a finished restore, and the saved flag makes later purchases
			// skip the automatic restore.
			if (PurchaseResult.SUCCESS == result || PurchaseResult.SUCCESS_BUT_NO_PURCHASED_ITEM == result) {
				saveRestoreHistory(true);

				// 먼저 실행한 요청들이 끝난 후 다음 요청을 실행한다.
				if (requestQueue.size() > 0) {
					// Leaves purchaseCallback set for the queued request and skips the callback
					// and message step.
					startNextRequest();
					return;
				}
			}
			hideUi();
			break;
		case Purchase:
		case Consume:
			hideUi();
			break;
		case None:
			return;
		default:
			throw new IllegalStateException("not implemented for request type" + this.requestType);
		}

		// Also drops a purchase queued behind a failed restore: for example, a restore ending in
		// ERROR_TIMEOUT calls purchaseCallback with ERROR_TIMEOUT and shows networkFailed.
		requestQueue.clear();

		if (requestType == RequestType.Consume) {
			if (consumeCallback != null) {
				end = consumeCallback.onConsumed(PurchaseResult.SUCCESS == result, consumedItems, consumeTargets);
				consumeCallback = null;
			}
		} else {
			if (purchaseCallback != null) {
				end = purchaseCallback.onPurchaseResult(result);
				purchaseCallback = null;
			}
		}

		if (end) {

			// A message passed in by the caller wins; otherwise a default is chosen from the
			// request type or the result.
			if (result == PurchaseResult.SUCCESS) {
				if (requestType == RequestType.Purchase)
					message = message != null ? message : MessageStrings.completePurchase;
				else if (requestType == RequestType.RestoreAllFromMarket) {
					message = message != null ? message : MessageStrings.restoreSuccess;
				} else if (requestType == RequestType.Consume) {
					// 소비성 아이템 처리
				} else {
					throw new IllegalStateException("No implemented! bug");
				}
			} else {
				String defaultMessage;
				switch (result) {
				case ERROR_PURCHASE_CANCEL:
					defaultMessage = MessageStrings.canceledPurchase;
					break;
				case SUCCESS_BUT_NO_PURCHASED_ITEM:
					defaultMessage = MessageStrings.restoreFailed;
					break;
				case ERROR_TIMEOUT:
					defaultMessage = MessageStrings.networkFailed;
					break;
				case ERROR_MAINTENANCE:
					defaultMessage = MessageStrings.maintenanceFailed;
					break;
				case ERROR_PURCHASED_ALREADY:
					// Reloads owned items so the already-owned state shows before the message
					// appears.
					refreshItems();
					defaultMessage = MessageStrings.alreadyPurchased;
					break;
				default:
					defaultMessage = MessageStrings.etcFailed;
					break;
				}
				if (message == null)
					message = defaultMessage;
			}

			// A null or empty message, such as a consume success with none given, finishes without
			// a dialog.
			if (message == null || message.length() <= 0) {
				postFinish();
			} else {
				showDialog(message, dismissAction);
			}
		}
	}

	/**
	 * Ignores null items and empty ids, copies any known localized text, and rebuilds owned uids
	 * so isOwned sees the item at once.
	 */
	public void registerStoreItem(StoreItem item) {
		if (item == null || item.storeItemId == null || item.storeItemId.equals(""))
			return;

		StoreItemInfo info = (StoreItemInfo) itemInfos.get(item.storeItemId);
		if (info != null) {
			item.localizedName = info.localizedName;
			item.localizedPrice = info.localizedPrice;
		}

		registeredItems.put(item.storeItemId, item);
		itemsByUid.put(item.itemUid.toUpperCase(Locale.US), item);
		SSLog.info("PurchaseManager", "Register store_item_id: " + item.storeItemId + " uid: " + item.itemUid + " name: " + item.name
				+ " price: " + item.price + " type: " + item.itemType);
		for (int i = 0; i < item.itemUids.size(); ++i)
			SSLog.info("PurchaseManager", "   - item_uid: " + (String) item.itemUids.get(i));
		rebuildOwnedUids();
	}

	public void restorePurchases(PurchaseCallback callback) {
		if (!isRequestInProgress() && isMainThread()) {
			purchaseCallback = callback;
			queueRestoreAllFromMarket();
			startNextRequest();
		} else {
			mainHandler.postDelayed(new RestoreRunnable(this, callback), 200);
		}

	}

	public void saveRestoreHistory(boolean restored) {
		SharedPreferences pref = instance.application.getSharedPreferences("ssiap", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("restoreHistory", restored);
		editor.commit();
	}

	public boolean hasRestoreHistory() {
		return readRestoreHistory();
	}

	/**
	 * pid must be registered unless it is active. Example: itemUid not owned and itemUids [A, B]
	 * with only A owned gives a count of 1 of 2, so the result is false; an empty itemUids also
	 * gives false.
	 */
	public boolean isOwned(String pid) {
		boolean ret = activeItems.containsKey(pid);
		if (!ret) {
			StoreItem item = (StoreItem) registeredItems.get(pid);
			if (isOwnedUid(item.itemUid)) {
				ret = true;
			} else {
				int count = 0;
				for (Iterator iterator = item.itemUids.iterator(); iterator.hasNext();) {
					String uid = (String) iterator.next();
					if (isOwnedUid(uid))
						++count;
				}
				if (count > 0 && count == item.itemUids.size()) {
					ret = true;
				}
			}
		}
		return ret;
	}

	/**
	 * Defaults to false, so with restoreBeforePurchase set, a fresh install restores before its
	 * first purchase.
	 */
	public boolean readRestoreHistory() {
		SharedPreferences pref = instance.application.getSharedPreferences("ssiap", Context.MODE_PRIVATE);
		return pref.getBoolean("restoreHistory", false);
	}

	public boolean isOwnedUid(String uid) {
		return ownedUids.contains(uid);
	}

	/**
	 * Example: "{itemname} costs {itemprice}" for an item named Gem priced 1.99 gives "Gem costs
	 * 1.99"; with no current purchase both placeholders become empty.
	 */
	protected String formatMessage(String message) {
		String itemName = "";
		String itemPrice = "";
		if (currentPurchase != null) {
			itemName = currentPurchase.name;
			itemPrice = currentPurchase.price;
		}

		message = message.replace("{itemname}", itemName);
		message = message.replace("{itemprice}", itemPrice);
		return message;
	}

	protected void hideUi() {
		if (uiHandler != null)
			uiHandler.dismiss();
	}

	/**
	 * Also empties ownedUids, since no registered item remains; activeItems is kept.
	 */
	public void clearStoreItems() {
		registeredItems.clear();
		itemsByUid.clear();
		rebuildOwnedUids();
	}

	public Set getActiveItemIds() {
		return new HashSet(activeItems.keySet());
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void finalize() throws Throwable {
		releaseResources();
		super.finalize();
	}

	public Set getMarketItemIds() {
		return new HashSet(marketItems.keySet());
	}

	protected void refreshItems() {
		activeItems.clear();
		marketItems.clear();

		// This local shadows the field, which is reached through this.marketItems.
		Collection marketItems = store.loadOwnedItems();
		for (Iterator iterator = restoredStoredItems.iterator(); iterator.hasNext();) {
			StoredPurchase restoredItem = (StoredPurchase) iterator.next();

			// Upper-cased to match the itemsByUid keys; a stored uid with no registered item is
			// logged and skipped.
			String itemUID = restoredItem.storedUid.toUpperCase(Locale.US);
			StoreItem storeItem = (StoreItem) itemsByUid.get(itemUID);
			if (storeItem == null) {
				Log.e("PurchaseManager", "storedUID : " + itemUID + " is not registered.");
				continue;
			}
			// Filled on the first match only; the hash uses only storedUid, so changing these
			// fields leaves the set intact.
			if (restoredItem.itemUid == null) {
				restoredItem.itemUid = storeItem.itemUid;
				restoredItem.storeItemId = storeItem.storeItemId;
			}
			// Each restored permanent item counts as 1 under the backend's owned store name.
			if (storeItem.itemType == ItemType.SINGLE_PERMANENCY_ITEM) {
				OwnedItem restoredOwnedItem = new OwnedItem(restoredItem.storeItemId, 1, StoreBackend.ownedStoreName);
				this.marketItems.put(restoredOwnedItem.storeItemId, restoredOwnedItem);
			}
		}

		// Added after the restored entries, so a backend item replaces a restored one with the
		// same id.
		for (Iterator iterator = marketItems.iterator(); iterator.hasNext();) {
			OwnedItem marketItem = (OwnedItem) iterator.next();
			this.marketItems.put(marketItem.storeItemId, marketItem);
		}

		HashMap myitems = new HashMap();
		myitems.putAll(this.marketItems);
		myitems.putAll(restoredItems);

		Date now = new Date();
		for (Iterator iterator = myitems.values().iterator(); iterator.hasNext();) {
			OwnedItem item = (OwnedItem) iterator.next();
			// Strictly after now: an item that expires at or before the refresh is not active.
			if (item.expiryDate.after(now))
				activeItems.put(item.storeItemId, item);
		}

		rebuildOwnedUids();
		if (refreshListener != null)
			refreshListener.onRefresh();
		reportPurchasedItems();
	}

	protected void rebuildOwnedUids() {
		ownedUids.clear();
		// Active ids that are no longer registered add nothing.
		for (Iterator<String> iterator = getActiveItemIds().iterator(); iterator.hasNext();) {
			String storeItemId = iterator.next();
			StoreItem item = (StoreItem) registeredItems.get(storeItemId);
			if (item == null)
				continue;
			if (item.itemUid != null) {
				ownedUids.add(item.itemUid);
			}
			ownedUids.addAll(item.itemUids);
		}

	}

	protected boolean isRequestInProgress() {
		return requestType != RequestType.None;
	}

	/**
	 * Needs a non-empty queue. Resetting requestInProgress lets dispatchRequest post once for the
	 * new request.
	 */
	protected void startNextRequest() {
		Pair p = (Pair) requestQueue.get(0);
		requestQueue.remove(0);

		StoreLibrary lib = loadStoreLibrary();
		@SuppressWarnings("unchecked")
		Intent intent = new Intent((Context) activityRef.get(), lib.getActivityClass(application));
		requestType = (RequestType) p.first;
		requestData = p.second;
		requestInProgress = false;

		// Without uiHandler, the library's activity is started from the activity given to
		// setActivity, with its transition animation turned off.
		if (uiHandler != null) {
			dispatchRequest();
		} else {
			((Activity) activityRef.get()).startActivity(intent);

			((Activity) activityRef.get()).overridePendingTransition(0, 0);
		}
	}

	protected void dispatchRequest() {
		if (requestType != RequestType.None && !requestInProgress) {
			requestInProgress = true;
			mainHandler.post(new DispatchRunnable(this));
		}
	}

	public void postFinish() {
		mainHandler.post(new PostFinishRunnable(this));
	}

	public ArrayList getStoreItemList() {
		return store.getStoreItems();
	}

	/**
	 * Publishes market ids as a JSON array, e.g. {a, b} becomes ["a","b"] in set order, and writes
	 * paid when it is non-empty, free otherwise; failures are only logged.
	 */
	protected void reportPurchasedItems() {
		try {
			JSONArray ary = new JSONArray(getMarketItemIds());
			SharedPrefs.putString(application, "purchased_item_ids", ary.toString());
			if (PurchaseConfig.reportPaidUser)
				SharedPrefs.putString(application, "paid_user", ary.length() > 0 ? "paid" : "free");

		} catch (Exception e) {
			SSLog.error("PurchaseManager", "", e);
		}
	}
}
