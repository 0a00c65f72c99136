/*
 * Robolectric tests for mp3Activity and the screens it opens: AddMp3Activity, AddMP3CatActivity
 * and ButtonsActivity. MediaRows stands in for the device's MediaStore under the "media" authority
 * and answers every query from its static names list. songs() fills that list and gives
 * ShadowMediaPlayer a 180000 ms track for each path. open() reaches the player the way a user
 * does, through the main wheel and Open, and restarted() follows the new copy the screen starts
 * after a change. Categories live in files named "CatMp3<name>List" with "\r\n" after each song,
 * and the tests read them back with file().
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.Media;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Mp3Test {

	/** The device's MediaStore audio rows (test data): display name, path, title. */
	public static class MediaRows extends ContentProvider {
		/**
		 * Static and shared by every test; songs() clears it, and setUp calls songs() before each
		 * test.
		 */
		static final List<String> names = new ArrayList<>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Projection, selection and sort are ignored, so every query gets all of these columns
			// and one row per name.
			MatrixCursor c = new MatrixCursor(new String[]{Media.DISPLAY_NAME, Media.DATA, Media.TITLE,
					Media.ARTIST, Media.ALBUM, Media.COMPOSER, Media.YEAR, Media.SIZE});
			for (String name : names) {
				// For "Beta.mp3" the row holds path "/sdcard/Music/Beta.mp3" and title "Beta".
				// Artist, album, composer and year are the same for every song, and the size is
				// 4718592 bytes, which the tag test expects shown as "4.72MB".
				c.addRow(new Object[]{name, "/sdcard/Music/" + name, name.replace(".mp3", ""), "Artist",
						"Album", "Composer", "1999", "4718592"});
			}
			return c;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues v, String s, String[] a) {
			return 0;
		}
	}

	private void songs(String... names) {
		// Clearing first lets a test such as the one with no songs replace the setUp list instead
		// of adding to it.
		MediaRows.names.clear();
		for (String name : names) {
			MediaRows.names.add(name);
			// Each path gets a 180000 ms track, which the player shows as "3:00", so prepare and
			// seeking work on the shadow player.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/" + name),
					new ShadowMediaPlayer.MediaInfo(180000, 0));
		}
	}

	@Before
	public void setUp() {
		// Registering under "media" routes the screen's MediaStore audio queries to MediaRows.
		Robolectric.setupContentProvider(MediaRows.class, "media");
		// A device's player reports a call in the wrong state as an error instead of acting on it.
		ShadowMediaPlayer.setCreateListener((player, shadow) ->
				shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		// Delta.ogg is not an mp3 and is expected to be left out, and the mixed case sets the
		// listing order checked later (Beta, Charlie, alpha).
		songs("Charlie.mp3", "alpha.mp3", "Beta.mp3", "Delta.ogg");
	}

	/** Main wheel on "mp3 Player", Open, and the screen the fired intent resolves to. */
	private mp3Activity open() throws IOException {
		// Not the first start: the main screen opens no welcome screen.
		Context app = RuntimeEnvironment.getApplication();
		// Without this file the main screen would first start its notice screen.
		try (FileOutputStream out = app.openFileOutput("FusionLoad", Context.MODE_PRIVATE)) {
			out.write("1".getBytes());
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(5);
		// Wheel position 5 is "mp3 Player"; one second of looper time lets Open fire its delayed
		// start.
		main.findViewById(R.id.selected).performClick();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent next = shadowOf(main).getNextStartedActivity();
		// Other intents may be queued ahead of it, so they are skipped until the mp3MAN action
		// appears.
		while (!"com.oblenia.fusionlibrary.mp3MAN".equals(next.getAction())) {
			next = shadowOf(main).getNextStartedActivity();
		}
		assertEquals(mp3Activity.class.getName(),
				main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		// The player is built from the very intent the main screen fired, so it sees the same
		// extras.
		return Robolectric.buildActivity(mp3Activity.class, next).setup().get();
	}

	private static List<String> items(ListView list) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			// Items are compared by toString, which gives the names as the list shows them,
			// without ".mp3".
			out.add(list.getItemAtPosition(i).toString());
		}
		return out;
	}

	private static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		// Unlike MainWheelTest's version, this expects the custom view holding R.id.texttoast.
		return ((TextView) toast.getView().findViewById(R.id.texttoast)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String file(Context context, String name) throws IOException {
		File f = context.getFileStreamPath(name);
		// Returns null for a missing file, so a test can check that a file was deleted or never
		// written.
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
	}

	private static void tap(ListView list, String item) {
		// The position comes from the displayed names, so the test taps by name rather than by
		// position.
		list.performItemClick(null, items(list).indexOf(item), 0);
	}

	/** Opens the player and taps a song in the all-songs list. */
	private mp3Activity play(String song) throws IOException {
		mp3Activity mp3 = open();
		tap((ListView) mp3.findViewById(R.id.lvPlaylist), song);
		return mp3;
	}

	private static void yes(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs work the positive button posts, such as file writes and restarts, before the test
		// checks for it.
		ShadowLooper.idleMainLooper();
	}

	private static boolean hasMenuItem(Activity activity, int id) {
		// A fresh RoboMenu filled by the activity itself, so the check covers the menu the screen
		// really builds, submenus included.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getItemId() == id || item.hasSubMenu() && item.getSubMenu().findItem(id) != null) {
				return true;
			}
		}
		return false;
	}

	/** Selects the menu item as the action bar would, after checking the menu offers it. */
	private static void menu(Activity activity, int id) {
		assertTrue(hasMenuItem(activity, id));
		// The item is passed straight to onOptionsItemSelected; only its id matters to the
		// handler.
		activity.onOptionsItemSelected(new RoboMenuItem(id));
	}

	/** The copy of the screen started by the restart the code does after a change. */
	private static mp3Activity restarted(Activity old) {
		// The screen applies changes by starting a new copy of itself; this builds that copy from
		// the started intent so later checks see the reloaded state.
		Intent next = shadowOf(old).getNextStartedActivity();
		assertEquals(mp3Activity.class.getName(), old.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		return Robolectric.buildActivity(mp3Activity.class, next).setup().get();
	}

	@Test
	public void listsTheMp3SongsSortedWithTheirCount() throws IOException {
		mp3Activity mp3 = open();
		// Only .mp3 files are listed, without their suffix and in case-sensitive order, so
		// capitals come before "alpha"; the count label says 3.
		assertEquals(List.of("Beta", "Charlie", "alpha"), items((ListView) mp3.findViewById(R.id.lvPlaylist)));
		assertEquals("3", text(mp3, R.id.snglbl));
	}

	@Test
	public void withNoSongsTheScreenSaysSoAndCloses() throws IOException {
		songs("Voice.ogg");
		mp3Activity mp3 = open();
		// With no mp3 at all, a two-line toast is shown and the screen finishes at once.
		assertEquals(mp3.getString(R.string.no_mp3_on_device) + "\n" + mp3.getString(R.string.add_files_then_again),
				toastText());
		assertTrue(mp3.isFinishing());
	}

	@Test
	public void tappingASongPlaysItAndTheConsoleDrivesThePlayer() throws IOException {
		mp3Activity mp3 = play("Beta");
		assertTrue(mp3.mPlayer.isPlaying());
		assertEquals("Beta", text(mp3, R.id.now_playing));
		assertEquals(View.VISIBLE, mp3.findViewById(R.id.console).getVisibility());
		// After 2.5 s the current time shows "0:02" (whole seconds only), and the progress bar is
		// at 1, since 2500 of 180000 ms is about 1.4 percent.
		ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
		assertEquals("0:02", text(mp3, R.id.songCurrentDurationLabel));
		assertEquals("3:00", text(mp3, R.id.songTotalDurationLabel));
		SeekBar bar = mp3.findViewById(R.id.songProgressBar);
		assertEquals(1, bar.getProgress());

		mp3.findViewById(R.id.btnPlay).performClick();
		assertFalse(mp3.mPlayer.isPlaying());
		mp3.findViewById(R.id.btnPlay).performClick();
		assertTrue(mp3.mPlayer.isPlaying());

		mp3.findViewById(R.id.btnForward).performClick();
		ShadowLooper.idleMainLooper();
		// Forward moves from 2500 ms to 7500 ms, a 5 s step.
		assertEquals(7500, mp3.mPlayer.getCurrentPosition());
		mp3.findViewById(R.id.btnBackward).performClick();
		ShadowLooper.idleMainLooper();
		mp3.findViewById(R.id.btnBackward).performClick();
		ShadowLooper.idleMainLooper();
		// Two backward steps from 7500 ms end at 0, not below it.
		assertEquals(0, mp3.mPlayer.getCurrentPosition());
		bar.setProgress(50);
		mp3.onStopTrackingTouch(bar);
		ShadowLooper.idleMainLooper();
		// Progress 50 on release seeks to half of the 180000 ms track, 90000 ms.
		assertEquals(90000, mp3.mPlayer.getCurrentPosition());

		// Next and Prev step through the sorted list: Beta, then Charlie, then back to Beta.
		mp3.findViewById(R.id.btnNext).performClick();
		assertEquals("Charlie", text(mp3, R.id.now_playing));
		assertTrue(mp3.mPlayer.isPlaying());
		mp3.findViewById(R.id.btnPrev).performClick();
		assertEquals("Beta", text(mp3, R.id.now_playing));
		MediaPlayer before = mp3.mPlayer;
		mp3.findViewById(R.id.btnRepeat).performClick();
		// Repeat builds a new MediaPlayer for the same song rather than rewinding the old one.
		assertTrue(mp3.mPlayer != before && mp3.mPlayer.isPlaying());
		assertEquals("Beta", text(mp3, R.id.now_playing));

		mp3.findViewById(R.id.btnshuffle).performClick();
		assertEquals(mp3.getString(R.string.shuffle_on), toastText());
		mp3.findViewById(R.id.btnNext).performClick();
		// With shuffle on, Next picks a song from the list, so only membership is checked.
		assertTrue(List.of("Beta", "Charlie", "alpha").contains(text(mp3, R.id.now_playing)));

		AudioManager audio = (AudioManager) mp3.getSystemService(Context.AUDIO_SERVICE);
		mp3.findViewById(R.id.mutebutton).performClick();
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		mp3.findViewById(R.id.mutebutton).performClick();
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));

		mp3.findViewById(R.id.stopbutton).performClick();
		assertFalse(mp3.mPlayer.isPlaying());
		assertEquals(View.GONE, mp3.findViewById(R.id.console).getVisibility());
	}

	@Test
	public void categoriesAreAddedRemovedAndFilledWithSongs() throws IOException {
		mp3Activity mp3 = open();
		// A new install starts with "All Songs" followed by four preset categories.
		assertEquals(List.of("All Songs", "Rock", "Pop", "Jazz", "Classical"), List.of(mp3.wheelItems));

		mp3.findViewById(R.id.catadd).performClick();
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) add.findViewById(R.id.et_prvname)).setText("Blues");
		yes(add);
		// A category added through the dialog shows only in the restarted copy, appended after the
		// presets.
		mp3 = restarted(mp3);
		assertEquals(List.of("All Songs", "Rock", "Pop", "Jazz", "Classical", "Blues"), List.of(mp3.wheelItems));

		WheelView wheel = mp3.findViewById(R.id.p1);
		wheel.setCurrentItem(0);
		// Position 0, "All Songs", cannot be removed, so this click only shows a toast.
		mp3.findViewById(R.id.catremove).performClick();
		assertEquals(mp3.getString(R.string.must_first_category), toastText());
		wheel.setCurrentItem(1);
		mp3.findViewById(R.id.catremove).performClick();
		yes(ShadowAlertDialog.getLatestAlertDialog());
		mp3 = restarted(mp3);
		// Removing Rock shifts Blues up to position 4.
		assertEquals(List.of("All Songs", "Pop", "Jazz", "Classical", "Blues"), List.of(mp3.wheelItems));

		// Add songs to Blues on the add screen, then come back.
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(4);
		mp3.findViewById(R.id.listadd).performClick();
		// The add screen is started for a result and told the category name in the "Category"
		// extra.
		Intent addIntent = shadowOf(mp3).getNextStartedActivityForResult().intent;
		assertEquals("Blues", addIntent.getStringExtra("Category"));
		AddMp3Activity adder = Robolectric.buildActivity(AddMp3Activity.class, addIntent).setup().get();
		ListView all = adder.findViewById(R.id.lvPlaylist);
		tap(all, "Charlie");
		tap(all, "alpha");
		// The label shows the most recently tapped song with the added text.
		assertEquals("alpha\n" + adder.getString(R.string.has_been_added), text(adder, R.id.added));
		adder.findViewById(R.id.selected).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(adder).getResultCode());
		// Hands the add screen's result back to the player, which restarts to show the updated
		// category.
		shadowOf(mp3).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(adder).getResultIntent());
		mp3 = restarted(mp3);
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(4);
		ListView list = mp3.findViewById(R.id.lvPlaylist);
		assertEquals(List.of("Charlie", "alpha"), items(list));
		assertEquals("2", text(mp3, R.id.snglbl));

		// Remove mode: the next tap asks to take that song off the category.
		mp3.findViewById(R.id.listremove).performClick();
		tap(list, "Charlie");
		yes(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("alpha\r\n", file(mp3, "CatMp3BluesList"));
		mp3 = restarted(mp3);
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(4);
		assertEquals(List.of("alpha"), items((ListView) mp3.findViewById(R.id.lvPlaylist)));
	}

	@Test
	public void thePlayingSongIsAddedToAFavouriteCategory() throws IOException {
		mp3Activity mp3 = play("Beta");
		// This menu item opens AddMP3CatActivity for a result, carrying the playing song.
		menu(mp3, 67);
		Intent intent = shadowOf(mp3).getNextStartedActivityForResult().intent;
		AddMP3CatActivity fav = Robolectric.buildActivity(AddMP3CatActivity.class, intent).setup().get();
		assertEquals("Beta", text(fav, R.id.song_name));
		((WheelView) fav.findViewById(R.id.p1)).setCurrentItem(2);
		fav.findViewById(R.id.catadd).performClick();
		assertEquals("Beta\r\n", file(fav, "CatMp3PopList"));
		assertEquals("Beta\n" + fav.getString(R.string.has_been_added) + "\n" + fav.getString(R.string.from) + " Pop",
				toastText());
		assertTrue(fav.isFinishing());
	}

	@Test
	public void theTagDialogShowsThePlayingSongsTags() throws IOException {
		// The duration comes from the retriever (185432 ms shows as "3:05"), and the other tags
		// come from the MediaRows row.
		ShadowMediaMetadataRetriever.addMetadata("/sdcard/Music/Beta.mp3",
				MediaMetadataRetriever.METADATA_KEY_DURATION, "185432");
		mp3Activity mp3 = play("Beta");
		menu(mp3, 16);
		Dialog tag = ShadowDialog.getLatestDialog();
		assertTrue(tag.isShowing());
		assertEquals("Beta", ((TextView) tag.findViewById(R.id.txtTitle)).getText().toString());
		assertEquals("Artist", ((TextView) tag.findViewById(R.id.txtArtist)).getText().toString());
		assertEquals("Album", ((TextView) tag.findViewById(R.id.txtAlbum)).getText().toString());
		assertEquals("1999", ((TextView) tag.findViewById(R.id.txtYear)).getText().toString());
		assertEquals("3:05", ((TextView) tag.findViewById(R.id.txtDuration)).getText().toString());
		assertEquals("4.72MB", ((TextView) tag.findViewById(R.id.txtSize)).getText().toString());
	}

	@Test
	public void theViewMenuSwitchesBetweenLevelSpeakersAndCover() throws IOException {
		mp3Activity mp3 = play("Beta");
		View frame = mp3.findViewById(R.id.framelayout);
		View speakers = mp3.findViewById(R.id.speakers);
		assertEquals(View.VISIBLE, speakers.getVisibility());

		menu(mp3, 37);
		assertEquals(View.VISIBLE, frame.getVisibility());
		assertEquals(View.GONE, speakers.getVisibility());
		// The chosen view is saved in the "Level" file: "0\r\n" here for the level view, and
		// "2\r\n" further down.
		assertEquals("0\r\n", file(mp3, "Level"));
		// The level view draws bars from what the visualizer captures.
		VisualizerView level = mp3.findViewById(R.id.visualizerView);
		Visualizer visualizer = ReflectionHelpers.getField(level, "visualizer");
		ShadowVisualizer shadow = Shadow.extract(visualizer);
		shadow.setSource(new ShadowVisualizer.VisualizerSource() {
			@Override
			public int getFft(byte[] fft) {
				// Every FFT byte is 90, so every band the view draws is loud.
				Arrays.fill(fft, (byte) 90);
				return 0;
			}
		});
		shadow.triggerDataCapture();
		level.layout(0, 0, 320, 120);
		int[] bars = {0};
		// Counts drawLine calls without rendering; the 320 x 120 layout fixes the bottom edge at
		// 120 and the middle at 60.
		level.draw(new Canvas(Bitmap.createBitmap(320, 120, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
				// A loud band: a bar from the bottom edge up past the middle.
				if (y1 == 120 && y2 < 60) {
					bars[0]++;
				}
			}
		});
		// The constant FFT is expected to produce 16 full bars.
		assertEquals(16, bars[0]);

		menu(mp3, 46);
		assertEquals(View.GONE, frame.getVisibility());
		assertEquals(View.VISIBLE, speakers.getVisibility());
		menu(mp3, 56);
		assertEquals("2\r\n", file(mp3, "Level"));
		assertEquals(View.VISIBLE, speakers.getVisibility());
		// The cover view shows the speakers with the no-cover image, since the test songs carry no
		// artwork.
		assertEquals(View.VISIBLE, mp3.findViewById(R.id.no_cover).getVisibility());
	}

	@Test
	public void buttonsAreHiddenShownAndRestyled() throws IOException {
		mp3Activity mp3 = open();
		menu(mp3, 1);
		// Hiding the buttons is expected to take effect only after 500 ms of looper time; the
		// state is saved in "mp3Buttons".
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(View.INVISIBLE, mp3.findViewById(R.id.catadd).getVisibility());
		assertEquals("0", file(mp3, "mp3Buttons"));
		menu(mp3, 2);
		assertEquals(View.VISIBLE, mp3.findViewById(R.id.catadd).getVisibility());
		assertEquals("1", file(mp3, "mp3Buttons"));

		menu(mp3, 4);
		Intent style = shadowOf(mp3).getNextStartedActivityForResult().intent;
		ButtonsActivity buttons = Robolectric.buildActivity(ButtonsActivity.class, style).setup().get();
		buttons.findViewById(R.id.blue_button).performClick();
		// The style chosen on ButtonsActivity is saved under the file name "mp3 Player Button",
		// which both the player and the add screen read.
		assertEquals("Blue_Oval_Silver", file(buttons, "mp3 Player Button"));
		shadowOf(mp3).receiveResult(style, Activity.RESULT_OK, shadowOf(buttons).getResultIntent());
		mp3 = restarted(mp3);
		// After restarting, the player's buttons use the small oval drawable and the add screen
		// uses the large one of the same style.
		assertEquals(R.drawable.blue_oval_s,
				shadowOf(mp3.findViewById(R.id.catadd).getBackground()).getCreatedFromResId());
		// The add-songs screen reads the same style file.
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(1);
		mp3.findViewById(R.id.listadd).performClick();
		AddMp3Activity adder = Robolectric.buildActivity(AddMp3Activity.class,
				shadowOf(mp3).getNextStartedActivityForResult().intent).setup().get();
		assertEquals(R.drawable.blue_oval_l,
				shadowOf(adder.findViewById(R.id.selected).getBackground()).getCreatedFromResId());
	}

	@Test
	public void minimizePostsTheNotificationAndItsIntentClosesTheStaleCopy() throws IOException {
		mp3Activity mp3 = play("Beta");
		mp3.findViewById(R.id.minimize).performClick();
		// Minimize writes "1" to "Mp3min", sends the task to the back and posts notification
		// 42456.
		assertEquals("1", file(mp3, "Mp3min"));
		assertTrue(shadowOf(mp3).isTaskMovedToBack());
		NotificationManager nm = (NotificationManager) mp3.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification note = shadowOf(nm).getNotification(42456);
		assertEquals("mp3 Player", note.extras.getString(Notification.EXTRA_TITLE));
		Intent back = shadowOf(note.contentIntent).getSavedIntent();
		// A copy started from the notification's intent finishes at once and deletes "Mp3min",
		// while the original player keeps playing.
		mp3Activity copy = Robolectric.buildActivity(mp3Activity.class, back).setup().get();
		assertTrue(copy.isFinishing());
		assertNull(file(copy, "Mp3min"));
		assertTrue(mp3.mPlayer.isPlaying());
	}

	/** Test data: a category list as the add screen writes it. */
	private static void category(String name, String lines) throws IOException {
		// Same file name and "\r\n" layout as the add screen writes, so a test can seed a category
		// without using the UI.
		try (FileOutputStream out = RuntimeEnvironment.getApplication()
				.openFileOutput("CatMp3" + name + "List", Context.MODE_PRIVATE)) {
			out.write(lines.getBytes(StandardCharsets.UTF_8));
		}
	}

	@Test
	public void aListedSongNoLongerOnTheDeviceIsNamedAndStopsPlayback() throws IOException {
		// "Ghost" is in the category but not in MediaRows or the media player, so it stands for a
		// song deleted from the device.
		category("Rock", "Beta\r\nGhost\r\n");
		mp3Activity mp3 = open();
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(1);
		ListView list = mp3.findViewById(R.id.lvPlaylist);
		assertEquals(List.of("Beta", "Ghost"), items(list));

		// Near its end the song hands over to the next entry, which is gone.
		tap(list, "Beta");
		SeekBar bar = mp3.findViewById(R.id.songProgressBar);
		bar.setProgress(100);
		mp3.onStopTrackingTouch(bar);
		// Seeking to 100 percent ends Beta; 100 ms of looper time lets completion move on to
		// Ghost.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		// Two toasts in a row: the second-to-last names the missing file and the last says it will
		// be removed from the list.
		assertEquals(mp3.getString(R.string.could_not_find) + "Ghost.mp3...",
				((TextView) toasts.get(toasts.size() - 2).getView().findViewById(R.id.texttoast)).getText().toString());
		assertEquals(mp3.getString(R.string.remove_s) + "Ghost" + mp3.getString(R.string.mp3_from_list), toastText());

		// Next to the missing song leaves the player stopped, and the screen keeps running.
		tap(list, "Beta");
		mp3.findViewById(R.id.btnNext).performClick();
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		// Next to the missing song leaves a single space as the title and hides the console, and
		// the screen stays open.
		assertEquals(" ", text(mp3, R.id.now_playing));
		assertEquals(View.GONE, mp3.findViewById(R.id.console).getVisibility());
	}

	@Test
	public void shuffleCanPickEverySongOfTheCategory() throws IOException {
		category("Rock", "Beta\r\nCharlie\r\n");
		mp3Activity mp3 = open();
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(1);
		tap((ListView) mp3.findViewById(R.id.lvPlaylist), "Beta");
		mp3.findViewById(R.id.btnshuffle).performClick();
		Set<String> heard = new HashSet<>();
		// If shuffle never returned to Beta or never reached Charlie, twenty presses would leave
		// one name missing from the set.
		for (int i = 0; i < 20; i++) {
			mp3.findViewById(R.id.btnNext).performClick();
			heard.add(text(mp3, R.id.now_playing));
		}
		assertEquals(Set.of("Beta", "Charlie"), heard);
	}

	@Test
	public void turningTheWheelAwayAndBackLeavesRemoveMode() throws IOException {
		category("Rock", "Beta\r\nCharlie\r\n");
		mp3Activity mp3 = open();
		WheelView wheel = mp3.findViewById(R.id.p1);
		wheel.setCurrentItem(1);
		mp3.findViewById(R.id.listremove).performClick();
		// Turning the wheel away and back ends remove mode, so the tap below plays Beta and leaves
		// the file unchanged.
		wheel.setCurrentItem(0);
		wheel.setCurrentItem(1);
		tap((ListView) mp3.findViewById(R.id.lvPlaylist), "Beta");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Beta", text(mp3, R.id.now_playing));
		assertEquals("Beta\r\nCharlie\r\n", file(mp3, "CatMp3RockList"));
	}

	@Test
	public void shuffleOnAnEmptyCategoryGoesOnPlaying() throws IOException {
		mp3Activity mp3 = play("Beta");
		mp3.findViewById(R.id.btnshuffle).performClick();
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(1);
		// Rock has no file, so its list is empty and its count is "0"; shuffle then has nothing to
		// pick and Beta keeps playing.
		assertEquals("0", text(mp3, R.id.snglbl));
		mp3.findViewById(R.id.btnNext).performClick();
		assertEquals("Beta", text(mp3, R.id.now_playing));
		assertTrue(mp3.mPlayer.isPlaying());

		// The same pick when the song runs out.
		SeekBar bar = mp3.findViewById(R.id.songProgressBar);
		bar.setProgress(100);
		mp3.onStopTrackingTouch(bar);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertTrue(mp3.mPlayer.isPlaying());
	}

	@Test
	public void removeModeTakesOffASongListedWithItsSuffix() throws IOException {
		// A line saved with ".mp3" still shows as "Beta", and remove mode matches it, so the file
		// keeps only "Charlie\r\n".
		category("Rock", "Beta.mp3\r\nCharlie\r\n");
		mp3Activity mp3 = open();
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(1);
		ListView list = mp3.findViewById(R.id.lvPlaylist);
		assertEquals(List.of("Beta", "Charlie"), items(list));
		mp3.findViewById(R.id.listremove).performClick();
		tap(list, "Beta");
		yes(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Charlie\r\n", file(mp3, "CatMp3RockList"));
	}

	@Test
	public void eachNewSongReleasesThePlayerBefore() throws IOException {
		mp3Activity mp3 = play("Beta");
		MediaPlayer first = mp3.mPlayer;
		tap((ListView) mp3.findViewById(R.id.lvPlaylist), "Charlie");
		// Tapping another song releases the old player, which the shadow reports as State.END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

		// Charlie runs out and hands over to alpha.
		MediaPlayer second = mp3.mPlayer;
		SeekBar bar = mp3.findViewById(R.id.songProgressBar);
		bar.setProgress(100);
		mp3.onStopTrackingTouch(bar);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals("alpha", text(mp3, R.id.now_playing));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
	}

	@Test
	public void aCallPausesOnlyAPlayingSongAndAClosedScreenNoLongerListens() throws IOException {
		// Built directly rather than through open(), since only the call handling and the release
		// on destroy are under test.
		ActivityController<mp3Activity> screen = Robolectric.buildActivity(mp3Activity.class).setup();
		mp3Activity mp3 = screen.get();
		TelephonyManager phone = (TelephonyManager) mp3.getSystemService(Context.TELEPHONY_SERVICE);
		tap((ListView) mp3.findViewById(R.id.lvPlaylist), "Beta");
		// A ringing call pauses a playing song and an idle state resumes it.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(mp3.mPlayer.isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(mp3.mPlayer.isPlaying());

		mp3.findViewById(R.id.btnPlay).performClick();
		// A song the user paused stays paused after a call ends.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(mp3.mPlayer.isPlaying());

		// Closed while playing: the player is let go and later calls reach nothing of it.
		mp3.findViewById(R.id.btnPlay).performClick();
		MediaPlayer player = mp3.mPlayer;
		// Destroying the screen releases the player; the call changes and looper time that follow
		// pass only if nothing reaches the released player.
		screen.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	@Test
	public void aSongNamedWithACommaPlaysFromEveryButton() throws IOException {
		songs("Hello, World.mp3", "Beta.mp3", "Zed.mp3");
		mp3Activity mp3 = open();
		ListView list = mp3.findViewById(R.id.lvPlaylist);
		// The comma is dropped from the shown name, but every button, and completion, must still
		// play the real path with the comma.
		assertEquals(List.of("Beta", "Hello World", "Zed"), items(list));
		DataSource hello = DataSource.toDataSource("/sdcard/Music/Hello, World.mp3");
		tap(list, "Hello World");
		assertEquals("Hello World", text(mp3, R.id.now_playing));
		assertEquals(hello, shadowOf(mp3.mPlayer).getDataSource());
		MediaPlayer before = mp3.mPlayer;
		mp3.findViewById(R.id.btnRepeat).performClick();
		assertTrue(mp3.mPlayer != before && mp3.mPlayer.isPlaying());
		tap(list, "Beta");
		mp3.findViewById(R.id.btnNext).performClick();
		assertEquals(hello, shadowOf(mp3.mPlayer).getDataSource());
		tap(list, "Zed");
		mp3.findViewById(R.id.btnPrev).performClick();
		assertEquals(hello, shadowOf(mp3.mPlayer).getDataSource());

		// Beta runs out and hands over to it.
		tap(list, "Beta");
		SeekBar bar = mp3.findViewById(R.id.songProgressBar);
		bar.setProgress(100);
		mp3.onStopTrackingTouch(bar);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(hello, shadowOf(mp3.mPlayer).getDataSource());
		assertTrue(mp3.mPlayer.isPlaying());
	}

	@Test
	public void aCategoryNamedWithACommaTakesTheFavouriteSongAndIsRemoved() throws IOException {
		mp3Activity mp3 = open();
		mp3.findViewById(R.id.catadd).performClick();
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) add.findViewById(R.id.et_prvname)).setText("Rock, Pop");
		yes(add);
		mp3 = restarted(mp3);
		// The comma is dropped from a new category's name as well, so "Rock, Pop" becomes "Rock
		// Pop" at position 5.
		assertEquals("Rock Pop", mp3.wheelItems[5]);

		ListView list = mp3.findViewById(R.id.lvPlaylist);
		tap(list, "Beta");
		menu(mp3, 67);
		AddMP3CatActivity fav = Robolectric.buildActivity(AddMP3CatActivity.class,
				shadowOf(mp3).getNextStartedActivityForResult().intent).setup().get();
		((WheelView) fav.findViewById(R.id.p1)).setCurrentItem(5);
		fav.findViewById(R.id.catadd).performClick();
		mp3.findViewById(R.id.stopbutton).performClick();
		((WheelView) mp3.findViewById(R.id.p1)).setCurrentItem(5);
		// The favourite screen filed Beta under the comma-free name, and the player reads that
		// same list back.
		assertEquals(List.of("Beta"), items(list));

		mp3.findViewById(R.id.catremove).performClick();
		yes(ShadowAlertDialog.getLatestAlertDialog());
		mp3 = restarted(mp3);
		// Removing the category restores the starting five.
		assertEquals(List.of("All Songs", "Rock", "Pop", "Jazz", "Classical"), List.of(mp3.wheelItems));
	}

	@Test
	public void anAppWithAStyledLabelLeavesATappedSongPlaying() throws IOException {
		// Installs an app whose label is a SpannableString; tapping a song must still leave it
		// playing with the shazam view shown.
		AppLauncherTest.install(new SpannableString("Shazam"), "com.example.shazam");
		mp3Activity mp3 = play("Beta");
		assertTrue(mp3.mPlayer.isPlaying());
		assertEquals(View.VISIBLE, mp3.findViewById(R.id.shazam).getVisibility());
	}
}
