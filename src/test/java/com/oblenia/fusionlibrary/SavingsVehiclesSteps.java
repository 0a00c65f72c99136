/*
 * Holds the user-level steps the screen tests share: seed a private file, start MainActivity and
 * turn its wheel, follow the intents activities start, click, type, read labels and toasts, and
 * confirm dialogs. Every click idles the main looper, so toasts, dialogs and started intents are
 * ready to check. start and restarted consume the next started intent and build the activity it
 * resolves to.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The user's steps shared by the Savings, Payments and Vehicles tests. */
class SavingsVehiclesSteps {

	/** Starts the main wheel, turns it to label and presses Open. */
	static MainActivity mainWheel(String label) throws Exception {
		// Seeds FusionLoad before setup so every test starts MainActivity with the same file
		// content.
		write("FusionLoad", "1");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(Arrays.asList(main.wheelMenu1).indexOf(label));
		// Fails early if the label is not on the wheel or the wheel did not update result.
		assertEquals(label, text(main, R.id.result));
		click(main.findViewById(R.id.selected));
		return main;
	}

	/** The screen that the main wheel's label opens. */
	static <T extends Activity> T openFromMainWheel(String label, Class<T> cls) throws Exception {
		return restarted(mainWheel(label), cls);
	}

	/** Starts the activity the intent resolves to, after checking that it is cls. */
	static <T extends Activity> T start(Intent next, Class<T> cls) {
		// Resolves the intent through the package manager, so an intent aimed at another activity
		// fails here instead of building cls from it.
		assertEquals(cls.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(next, 0).activityInfo.name);
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	/** The activity that a's last startActivity (a menu's restart, a result's refresh) opened. */
	static <T extends Activity> T restarted(Activity a, Class<T> cls) {
		// getNextStartedActivity removes the intent from the queue, so each started activity can
		// be taken only once; peekNextStartedActivity looks without taking.
		return start(shadowOf(a).getNextStartedActivity(), cls);
	}

	static void write(String file, String text) throws Exception {
		// MODE_PRIVATE replaces whatever the file held before.
		try (FileOutputStream fos = RuntimeEnvironment.getApplication().openFileOutput(file, Context.MODE_PRIVATE)) {
			fos.write(text.getBytes());
		}
	}

	static void click(View v) {
		v.performClick();
		// Runs the work the click posted to the main looper, so its effects are visible on the
		// next line.
		ShadowLooper.idleMainLooper();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The text of the last toast (errortoast / toastcustom). */
	static String toast() {
		// Only toasts whose view contains texttoast can be read; any other toast fails here.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.texttoast)).getText().toString();
	}

	/** Presses Yes / OK on the last alert dialog. */
	static void confirm() {
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
	}
}
