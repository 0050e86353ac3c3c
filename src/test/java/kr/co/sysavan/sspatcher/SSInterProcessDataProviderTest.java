/*
 * Tests SSInterProcessDataProvider inside one Robolectric app. It covers the static put and get
 * helpers and the content provider that serves a stored key as a row. It also covers the lookup
 * that gathers the same key from other packages answering the SSIPDP action, and the text format
 * of a package's signing digest.
 */
package kr.co.sysavan.sspatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SSInterProcessDataProviderTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void putValueThenGetValueGivesItBack() {
		SSInterProcessDataProvider.putValue(app, "name", "egg");
		assertEquals("egg", SSInterProcessDataProvider.getValue(app, "name"));
		// A key that was never stored gives back the supplied default.
		assertEquals("def", SSInterProcessDataProvider.getValueOrDefault(app, "missing", "def"));
	}

	@Test
	public void ownProviderServesTheStoredKeyRow() {
		SSInterProcessDataProvider.putValue(app, "name", "egg");
		// The authority is the app's package plus ".ssipdp", and the last path segment is the key
		// being looked up.
		String base = "content://kr.co.sysavan.surpriseegg_android_qihoo360.ssipdp/ss_keyvalue_v1/";
		try (Cursor cursor = app.getContentResolver().query(Uri.parse(base + "name"), null, null, null, null)) {
			assertTrue(cursor.moveToNext());
			// Column 0 holds the key and column 1 its value, in a single row.
			assertEquals("name", cursor.getString(0));
			assertEquals("egg", cursor.getString(1));
			assertFalse(cursor.moveToNext());
		}
		try (Cursor cursor = app.getContentResolver().query(Uri.parse(base + "missing"), null, null, null, null)) {
			// A missing key still yields a cursor, just one with no rows.
			assertEquals(0, cursor.getCount());
		}
	}

	@Test
	public void getValuesFromAllReadsSiblingsAndSkipsOwnPackage() {
		String sibling = "kr.co.sysavan.sibling";
		Intent action = new Intent("kr.co.sysavan.action.SSIPDP");
		// The manifest's GameActivity answers the action too, so the app's own package is found as well.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(action, resolveInfo(sibling));
		// Registering a second provider under the sibling's authority lets the resolver reach it;
		// running in this same app, it serves the value that putValue stores below.
		ProviderInfo info = new ProviderInfo();
		info.authority = sibling + ".ssipdp";
		Robolectric.buildContentProvider(SSInterProcessDataProvider.class).create(info);
		SSInterProcessDataProvider.putValue(app, "name", "egg");

		KeyValueEntryList rows = SSInterProcessDataProvider.getValuesFromAll(app, "name");

		// Only one row comes back: the app's own package answers the action too but is skipped,
		// which leaves the sibling.
		assertEquals(1, rows.size());
		KeyValueEntry row = rows.get(0);
		assertEquals(sibling, row.packageName);
		assertEquals("name", row.key);
		assertEquals("egg", row.value);
	}

	@Test
	public void getSignatureDigestIsUpperCaseColonSeparatedMd5() throws Exception {
		// The digest is taken over the signature's raw bytes, which are these certificate bytes.
		byte[] cert = { 1, 2, 3, (byte) 0xAB, (byte) 0xCD };
		PackageInfo pi = new PackageInfo();
		pi.packageName = "kr.co.sysavan.signed";
		pi.signatures = new Signature[] { new Signature(cert) };
		shadowOf(app.getPackageManager()).installPackage(pi);

		// The expected text is the MD5 of those bytes, two uppercase hex digits per byte, joined
		// by colons, so bytes 0x0A and 0xFF would read "0A:FF".
		StringBuilder expected = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(cert))
			expected.append(expected.length() == 0 ? "" : ":").append(String.format("%02X", b));
		assertEquals(expected.toString(), SSInterProcessDataProvider.getSignatureDigest(app, "kr.co.sysavan.signed"));
	}

	/**
	 * The package name set on activityInfo is the one getValuesFromAll reports, as the sibling
	 * assertion above relies on.
	 */
	private static ResolveInfo resolveInfo(String packageName) {
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = packageName;
		ri.activityInfo.name = packageName + ".Main";
		return ri;
	}
}
