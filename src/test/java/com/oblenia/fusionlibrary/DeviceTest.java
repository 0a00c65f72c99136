/*
 * Checks the Device screen reached from main wheel index 13: the values it reads from build,
 * storage, battery, display, telephony and wifi, the fold-out info panel, and the shortcut icons
 * that launch system and app intents. setUp writes FusionLoad and builds main before every test,
 * and device() turns the wheel and builds AndroidActivity from the intent main started. System
 * state is staged through Robolectric shadows before device() is called.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		// Writing FusionLoad first takes main past its first-start message, as in the other tests.
		MainWheelTest.write(app, "FusionLoad", "1");
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Main wheel → "Device". */
	AndroidActivity device() {
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(13);
		main.findViewById(R.id.selected).performClick();
		LocationTest.idle(1000);
		Intent next = shadowOf(main).getNextStartedActivity();
		// Compared through resolveActivity, so the intent may name its target by action alone.
		assertEquals(AndroidActivity.class.getName(), main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		return Robolectric.buildActivity(AndroidActivity.class, next).setup().get();
	}

	@Test
	public void showsBuildStorageBatteryScreenAndNetwork() throws Exception {
		ShadowBuild.setManufacturer("Acme");
		ShadowBuild.setModel("Phone 7");
		// ShadowStatFs uses 4096-byte blocks: 512000 blocks is 2000 MiB, shown as "2000 meg", and
		// 256000 available blocks is 1000 MiB; the 300000 free blocks are not shown.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 512000, 300000, 256000);
		// Battery temperature is given in tenths of a degree: 312 shows as 31.2 °C, and 31.2 × 9 /
		// 5 + 32 = 88.16 shows as 88.2 °F.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 64)
				.putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
				.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setNetworkOperatorName("Carrier One");
		shadowOf(phone).setSimSerialNumber("8901");
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		// The SSID is set with surrounding quotes, the way Android reports it; the screen must
		// strip them to show HomeNet.
		shadowOf(wifi).setSSID("\"HomeNet\"");
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

		// Item 25 is picked on main before the device screen opens; afterwards more_info is
		// visible and down_arrow gone, the reverse of the fresh-install test below.
		main.onOptionsItemSelected(new RoboMenuItem(25));
		AndroidActivity device = device();
		// "35" is the SDK level the test runs under, and Normal, 160 and 470 X 320 are
		// Robolectric's default screen size class, density and pixels.
		String[] shown = { "Acme", "Phone 7", "35", "2000 meg", "1000 meg", "64%", "3900 mV", "31.2 °", "88.2 °", "Li-ion",
				"Normal", "160", "470 X 320", "Carrier One", "8901", "HomeNet" };
		int[] ids = { R.id.manufacture, R.id.model, R.id.sdk, R.id.storage_total, R.id.storage_available, R.id.batt_level,
				R.id.voltt, R.id.tempc, R.id.tempf, R.id.batttype, R.id.displaysize, R.id.density, R.id.pixel,
				R.id.net_name, R.id.sims, R.id.net_id };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(shown[i], LocationTest.text(device, ids[i]));
		}
		String ip = LocationTest.text(device, R.id.ip_data);
		// The IP depends on the host, so either an empty string or a dotted quad is accepted.
		assertTrue(ip, ip.isEmpty() || ip.matches("\\d{1,3}(\\.\\d{1,3}){3}"));
		assertEquals(View.VISIBLE, device.findViewById(R.id.more_info).getVisibility());
		assertEquals(View.GONE, device.findViewById(R.id.down_arrow).getVisibility());
	}

	@Test
	public void onAFreshInstallTheShortcutsShowAndTheArrowsOpenAndCloseTheInfo() throws Exception {
		AndroidActivity device = device();
		assertEquals(View.VISIBLE, device.findViewById(R.id.spread_table).getVisibility());
		View info = device.findViewById(R.id.more_info);
		assertEquals(View.GONE, info.getVisibility());
		device.findViewById(R.id.down_arrow).performClick();
		assertEquals(View.VISIBLE, info.getVisibility());
		assertEquals(View.VISIBLE, device.findViewById(R.id.up_arrow).getVisibility());
		device.findViewById(R.id.up_arrow).performClick();
		// The info panel is checked as hidden only after LocationTest.idle(500) has run.
		LocationTest.idle(500);
		assertEquals(View.GONE, info.getVisibility());
		assertEquals(View.VISIBLE, device.findViewById(R.id.down_arrow).getVisibility());
	}

	@Test
	public void shortcutsFireTheirIntents() throws Exception {
		// Installs an app labelled Email so icon10 has a launcher activity to start.
		AppLauncherTest.install("Email", "com.example.mail");
		AndroidActivity device = device();
		int[] icons = { R.id.icon1, R.id.icon2, R.id.icon4, R.id.icon5, R.id.icon11, R.id.icon12, R.id.icon13,
				R.id.icon15, R.id.icon16 };
		String[] actions = { Settings.ACTION_SETTINGS, Settings.ACTION_APPLICATION_SETTINGS, Intent.ACTION_DIAL,
				MediaStore.INTENT_ACTION_VIDEO_CAMERA, WifiManager.ACTION_PICK_WIFI_NETWORK,
				Settings.ACTION_LOCATION_SOURCE_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
				AlarmClock.ACTION_SHOW_ALARMS, AlarmClock.ACTION_SET_TIMER };
		// Icons and expected actions are paired by array index.
		for (int i = 0; i < icons.length; i++) {
			device.findViewById(icons[i]).performClick();
			assertEquals(actions[i], shadowOf(device).getNextStartedActivity().getAction());
		}
		int[] views = { R.id.icon6, R.id.icon7, R.id.icon8, R.id.icon14 };
		String[] data = { "content://media/internal/images/media", ContactsContract.Contacts.CONTENT_URI.toString(),
				"content://com.android.calendar/time", "https://play.google.com/store" };
		for (int i = 0; i < views.length; i++) {
			device.findViewById(views[i]).performClick();
			assertEquals(data[i], shadowOf(device).getNextStartedActivity().getDataString());
		}
		device.findViewById(R.id.icon3).performClick();
		assertEquals("vnd.android-dir/mms-sms", shadowOf(device).getNextStartedActivity().getType());
		device.findViewById(R.id.icon10).performClick();
		// icon10 starts the launcher activity of the Email app installed above.
		assertEquals(new ComponentName("com.example.mail", "com.example.mail.Main"),
				shadowOf(device).getNextStartedActivity().getComponent());
		device.findViewById(R.id.icon9).performClick();
		// icon9 toasts gmail_not_config in this setup.
		assertEquals(device.getString(R.string.gmail_not_config), LocationTest.toast());
	}

	@Test
	public void anEmailAppWithoutALauncherActivityIsNotFound() throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.mailsync";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = info.packageName;
		info.applicationInfo.nonLocalizedLabel = "Email Sync";
		// The Email Sync package is installed with no activities, so it has nothing to launch.
		shadowOf(app.getPackageManager()).installPackage(info);
		AndroidActivity device = device();
		device.findViewById(R.id.icon10).performClick();
		// icon10 must then toast not_find_app and start nothing; main's own icon10 gives the same
		// toast.
		assertEquals(device.getString(R.string.not_find_app), LocationTest.toast());
		assertNull(shadowOf(device).getNextStartedActivity());
		main.findViewById(R.id.icon10).performClick();
		assertEquals(main.getString(R.string.not_find_app), LocationTest.toast());
	}
}
