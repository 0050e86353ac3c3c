/*
 * Shares string key/value pairs between cooperating apps: each app keeps its own pairs in the
 * private preferences file "ssipdataprovider" through putValue and getValue, and serves them
 * read-only through query under the authority packageName + ".ssipdp". To read other apps' values,
 * findTrustedApps resolves activities for the action kr.co.sysavan.action.SSIPDP and can keep only
 * those whose certificate fingerprint is in trustedSignatures; queryProvider then reads each one's
 * provider. getValuesFromAll gathers every answer, while findUdid stops at the first valid one.
 */
package kr.co.sysavan.sspatcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SSInterProcessDataProvider extends ContentProvider {

	/**
	 * addRows and findUdid read the key at index 0 and the value at index 1 by position, so this
	 * order must stay k, v.
	 */
	static final String[] columns = new String[] { "k", "v" };

  // MD5 certificate fingerprints of packages trusted to share data
  private static final HashSet trustedSignatures = new HashSet();

	static {
		addTrustedSignature("BD:6F:05:2B:92:93:B4:A6:9B:CA:60:52:C6:FE:28:B8");
    addTrustedSignature("A4:F6:2D:07:59:F2:D8:F0:CE:8E:65:83:49:30:9E:75");
    addTrustedSignature("2F:19:DE:2A:41:EE:19:A8:21:CB:CA:6E:40:7E:F4:E3");
    addTrustedSignature("54:2F:DE:0E:E2:DE:42:84:FB:18:7D:10:1E:34:EF:D5");
    addTrustedSignature("81:AE:6B:46:CF:5E:97:E0:9A:35:B9:F8:6A:06:6C:B3");
    addTrustedSignature("6D:36:FC:04:4B:9F:D3:0D:48:16:65:1F:7B:DD:C0:A8");
    addTrustedSignature("EA:53:0E:2F:58:09:78:05:78:CC:BC:E4:AF:A1:34:24");
    addTrustedSignature("7C:73:73:3B:1E:7F:A4:10:F9:D8:EE:C2:2A:C9:DC:FD");
    addTrustedSignature("CF:66:FB:C7:34:EC:40:95:E3:B9:9E:3B:B9:08:4C:8D");

	}

	private static Cursor queryProvider(Context context, String packageName, String path,
			String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		String authority = toAuthority(packageName);
		String uriString = null;
		if (TextUtils.isEmpty(path))
			uriString = "content://" + authority;
		else
			uriString = "content://" + authority + "/" + path;

		Uri uri = Uri.parse(uriString);
		return context.getContentResolver().query(uri, projection,
				selection, selectionArgs, sortOrder);
	}

	public synchronized static String getValue(Context context, String key) {
		return getValueOrDefault(context, key, null);
	}

	static String toAuthority(String packageName) {
		return packageName + ".ssipdp";
	}

	/**
	 * An entry whose value isn't a String fails its cast and is logged and skipped, so one bad
	 * entry never aborts the whole copy.
	 */
	static synchronized Map getAllValues(Context context) {
		Map map = new HashMap();
		SharedPreferences pref = context.getApplicationContext()
				.getSharedPreferences("ssipdataprovider", Context.MODE_PRIVATE);
		try {
			Iterator itr = pref.getAll().entrySet().iterator();
			while (itr.hasNext()) {
				Map.Entry entry = (Map.Entry) itr.next();
				try {
					map.put((String) entry.getKey(),
							(String) entry.getValue());
				} catch (Exception e) {
					SSLog.error("sspatcher_ssipdp", "", e);
				}
			}
		} catch (Exception e) {
			Log.e("sspatcher_ssipdp", "", e);
		}
		return map;
	}

	/**
	 * apply updates the in-memory preferences at once and writes to disk in the background, so a
	 * following getValue or query in this process already sees the new value.
	 */
	public synchronized static void putValue(Context context, String key, String value) {
		SharedPreferences pref = context.getApplicationContext()
				.getSharedPreferences("ssipdataprovider", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, value);
		editor.apply();
	}

	/**
	 * A null cursor, as from an app without the provider, adds nothing; otherwise every row is
	 * tagged with the answering package and the cursor is closed.
	 */
	private static void addRows(Cursor cursor, String packageName, KeyValueEntryList rows) {
		if (cursor != null) {
			while (cursor.moveToNext()) {
				KeyValueEntry row = new KeyValueEntry(packageName, cursor.getString(0), cursor.getString(1));
				rows.add(row);
			}
			cursor.close();
		}
	}

  /**
   * Hashes only the first signing certificate. Each byte becomes two hex digits, colon-separated
   * and upper-cased: bytes 0x0A and 0xFF give "0A:FF", the same form addTrustedSignature stores. A
   * failure, such as an unknown package, is logged and the string built so far is returned.
   */
  static String getSignatureDigest(Context context, String packageName) {
    String digest = "";
    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm
          .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

      byte[] bytes = pi.signatures[0].toByteArray();
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(bytes);
      byte[] digestBytes = md.digest();

      for(int i=0; i < digestBytes.length; i++) {
        if(i != 0) {
          digest += ":";
        }
        // Masking with 0xFF turns a negative byte into 0 to 255, so toHexString yields one or two
        // digits rather than a sign-extended eight.
        int b = digestBytes[i] & 0xFF;
        String hex = Integer.toHexString(b);
        if(hex.length() == 1)
          digest += "0";
        digest += hex;
      }
    } catch (Exception e) {
      Log.e("sspatcher_ssipdp", "", e);
    }
    return digest.toUpperCase(Locale.US);
  }

	public synchronized static String getValueOrDefault(Context context, String key, String def) {
		SharedPreferences pref = context.getApplicationContext()
				.getSharedPreferences("ssipdataprovider", Context.MODE_PRIVATE);
		return pref.getString(key, def);
	}

	/**
	 * Returns ResolveInfo entries in the order PackageManager reports them, skipping this app's
	 * own package (compared ignoring case) so it never queries itself.
	 */
	static List findTrustedApps(Context context) {
		List trustedApps = new ArrayList();

		Intent intent = new Intent("kr.co.sysavan.action.SSIPDP");
		PackageManager pm = context.getApplicationContext()
				.getPackageManager();
		List activities = pm.queryIntentActivities(intent, 0);

    // When this resource flag is false, every other resolving app is accepted without a
    // certificate check.
    boolean checkSignature = context.getResources().getBoolean(
      SspatcherBools.sspatcher_ssipdp_use_check_signature);

		SSLog.debug("sspatcher_ssipdp", "Use check signature : " + checkSignature);

		String myPackageName = context.getPackageName();
		for (Iterator itr = activities.iterator(); itr.hasNext();) {
			ResolveInfo info = (ResolveInfo) itr.next();
			String foundPackageName = info.activityInfo.packageName;
			if (!myPackageName.equalsIgnoreCase(foundPackageName)) {
				if (checkSignature) {
          String signatureDigest = getSignatureDigest(context, foundPackageName);
					if (trustedSignatures.contains(signatureDigest)) {
						trustedApps.add(info);
					} else {
						SSLog.error("sspatcher_ssipdp", "Not certificated unknown package : " + foundPackageName + " " + signatureDigest);
					}
				} else {
					trustedApps.add(info);
				}
			}
		}

		return trustedApps;
	}

  /**
   * Upper-casing makes each stored fingerprint match the upper-case form getSignatureDigest
   * returns.
   */
  private static void addTrustedSignature(String signature) {
    trustedSignatures.add(signature.toUpperCase(Locale.US));
  }

  /**
   * Asks each trusted app in turn for the SSUDID.ssudid row and returns the first value
   * UdidUtil.isValid accepts, or an empty string when none does or a step throws.
   */
  static String findUdid(Context context) {
    String udid = "";
    try {
      List trustedApps = findTrustedApps(context);
      String key = "ss_keyvalue_v1/SSUDID.ssudid";
      for (Iterator itr = trustedApps.iterator(); itr.hasNext();) {
        ResolveInfo info = (ResolveInfo) itr.next();
        String packageName = info.activityInfo.packageName;
        Cursor cursor = queryProvider(context, packageName, key,
            null, null, null, null);
        if (cursor != null) {
          while (cursor.moveToNext()) {
            try {
              String colkey = cursor.getString(0);
              String colvalue = cursor.getString(1);
              if ("SSUDID.ssudid".equals(colkey) && UdidUtil.isValid(colvalue)) {
                udid = colvalue;
                break;
              }
            } catch (Exception e) {
              SSLog.error("sspatcher_ssipdp", "", e);
              break;
            }
          }
          cursor.close();
        }
        if (!TextUtils.isEmpty(udid)) {
          break;
        }
      }
    } catch (Exception e) {
      SSLog.error("sspatcher_ssipdp", "", e);
    }

    return udid;
  }

	/**
	 * Each trusted app's rows for key are tagged with its package; an app lacking the key or the
	 * provider contributes nothing, and equal entries from several apps are all kept.
	 */
	public static KeyValueEntryList getValuesFromAll(Context context, String key) {
		List trustedApps = findTrustedApps(context);

		KeyValueEntryList rows = new KeyValueEntryList();
		for (Iterator itr = trustedApps.iterator(); itr.hasNext();) {
			ResolveInfo info = (ResolveInfo) itr.next();
			String packageName = info.activityInfo.packageName;
			Cursor cursor = queryProvider(context, packageName, "ss_keyvalue_v1/" + key,
					null, null, null, null);
			addRows(cursor, packageName, rows);
		}

		return rows;
	}

	/**
	 * Serves ss_keyvalue_v1/<key> as that key's (k, v) row, and ss_keyvalue_v1 alone as every row.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// An empty path or any other first segment returns null rather than an empty cursor; a key
		// with no stored pair yields an empty cursor.
		List segments = uri.getPathSegments();
		if (segments.isEmpty() || !"ss_keyvalue_v1".equals(segments.get(0)))
			return null;
		MatrixCursor cursor = new MatrixCursor(columns);
		for (Iterator itr = getAllValues(getContext()).entrySet().iterator(); itr.hasNext();) {
			Map.Entry entry = (Map.Entry) itr.next();
			if (segments.size() == 1 || segments.get(1).equals(entry.getKey()))
				cursor.addRow(new Object[] { entry.getKey(), entry.getValue() });
		}
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * insert, update and delete change nothing and report no affected row, so other apps can only
	 * read through this provider.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
