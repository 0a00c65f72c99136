/*
 * Runs an MP3 player screen that lists the device's .mp3 files from MediaStore, groups them into
 * user categories, and plays one song at a time through the shared MediaPlayer field. Each
 * category is a private text file named "CatMp3" + name + "List" with one display name per
 * CRLF-terminated line, and the category names themselves live in "CategoryMp3List". onCreate
 * rebuilds the "all" file from a MediaStore scan, fills the wheel with category names and wires
 * every control. Tap, next, previous, repeat and the auto-advance in mUpdateTimeTask each map a
 * list name back to a file path by rescanning MediaStore, confirm the name in the "all" file, and
 * only then recreate the player. Handlers pass state to each other through fields such as
 * selectedFromList, path, entryCount, category and inputLine, so the order in which these are
 * written and read is part of how the screen works.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Implements the seek-bar listener so that dragging the progress bar can stop and restart
 * mUpdateTimeTask. Implements the animation listener for the mp3staff animation started in
 * onCreate, whose end hides noCoverText.
 */
public class mp3Activity extends Activity implements SeekBar.OnSeekBarChangeListener, Animation.AnimationListener {

	/**
	 * Row count of the most recent MediaStore cursor; each scan loop only runs when it is above
	 * zero.
	 */
	int count;
	int volume_level;
	String path, songName;
	TextView nowPlayingText;
	String selectedFromList = "";
	ListView playlistView;
	ViewGroup.LayoutParams listParams;
	/**
	 * Backing array for the playlist adapter, made by splitting songList on commas; this is why
	 * commas are removed from every song name before it is joined.
	 */
	String[] songItems;
	String listValue;
	/**
	 * Shared counters reused by almost every file and list loop; each loop resets them first.
	 * entryCount is also the gate read by the list-remove button, so its value after the last scan
	 * matters.
	 */
	int entryCount = 0, lineNumber = 0;
	/**
	 * inputLine is the read buffer of every BufferedReader loop and holds null once a loop ends,
	 * so code that needs a usable value afterwards sets it back to an empty string.
	 */
	String artistName, albumName, titleText, yearText, composerName, artistValue, sizeText, songDisplayName, inputLine, category, tempCategory, categoryFile, durationText;
	ContentResolver contentResolver;
	Uri uri;
	Cursor cursor;
	ImageView coverImage, coverImage2, speakerIcon1, speakerIcon2, speakerIcon3, speakerIcon4, shzm;
	ScrollingImageView mp3lbl;
	String durationMs;
	int counter = 1;
	String selection, sortOrder, statusText, songCountText;
	int songTotal = 0;
	String songList = "";
	String[] wheelItems;
	Context wheelContext;
	private boolean wheelScrolled = false;
	/**
	 * Set to 1 when selectedFromList is found in the "all" file; a successful playback path sets
	 * it back to 0, so the next check starts clean.
	 */
	int matchFound;
	String tempValue = " ";
	final Context context = this;
	TextView songCurrentDurationLabel, songTotalDurationLabel, doneButton, catAddButton, catRemoveButton, listAddButton, listRemoveButton;
	int changeCount = 0;
	String emptyText = "";
	TableLayout console, speakers, coverLayout;
	FrameLayout frameLayout;
	int listCheck = 1;
	TableRow seekBarRow, catAddRow, listAddRow;
	String buttonStyle = "";
	/**
	 * While 1, the next playlist tap asks whether to remove that song instead of playing it; the
	 * tap itself, the done button and updateStatus each set it back to 0.
	 */
	int removeMode = 0;
	/**
	 * The player is replaced with MediaPlayer.create on each new song; the old instance is
	 * released first, directly in the auto-advance path and through cleanUp in the button and tap
	 * paths.
	 */
	MediaPlayer mPlayer = new MediaPlayer();
	/**
	 * 1 means the music stream is audible and 0 means it is muted; the mute button flips it.
	 */
	int muteState = 1;
	/**
	 * Mirrors the "mp3Buttons" file, where "0" hides the category and list buttons; updateStatus
	 * shows the list buttons again only while this is 1.
	 */
	int buttonsVisible = 1;
	/**
	 * Skip distance in milliseconds for the forward and backward buttons.
	 */
	private int seekForwardTime = 5000;
	private int seekBackwardTime = 5000;
	/**
	 * Menu item and group ids. onOptionsItemSelected switches on the item id alone, so every item
	 * id (1, 2, 4, 11, 16, 22, 37, 46, 56, 67) must stay distinct; BUTTONS and GRAPHICS are used
	 * only as group ids.
	 */
	private static final int ADD_FAVORITE = 67;
	private Handler mHandler = new Handler();
	private SeekBar songProgressBar;
	private Utilities utils;
	/**
	 * shuffle and playing are 0/1 flags. playing must be 1 for auto-advance, the tag dialog and
	 * the add-to-category menu item. headsetPlug comes from the headset broadcast.
	 */
	int shuffle = 0, playing = 0, headsetPlug;
	private static final int GRAPHICS = 29;
	private static final int BUTTONS = 7;
	private static final int BLUETOOTH = 22;
	private static final int CLEAR_LIST = 11;
	private static final int TAG = 16;
	private static final int LEVEL = 37;
	private static final int SPEAKERS = 46;
	public static final int HIDE_BUTTONS = 1;
	public static final int SHOW_BUTTONS = 2;
	private static final int CHANGE_BUTTONS = 4;
	String newFileName;
	String buttonStyleLine = "";
	/**
	 * hasSongs is 0 while the list only shows the empty-category instruction row, so taps on that
	 * row are ignored.
	 */
	int hasSongs = 1, prevIndex = 0;
	int songCountInt = 0;
	/**
	 * Display mode read from the "Level" file: "0" shows frameLayout with the visualizer, "1"
	 * shows the speakers table, "2" shows embedded cover art. "1" is the default when the file is
	 * missing.
	 */
	String durationLabel = null, graphic = "1";
	Animation animFadeinn;
	int status;
	TextView noCoverText;
	/**
	 * Package name found by the installed-app scan in the tap handler; the shzm click launches it.
	 */
	String shazamPackage;
	private static final int BOTH = 56;
	/**
	 * Fixed notification id, so each minimize replaces the same notification instead of stacking
	 * new ones.
	 */
	private static final int uniqueID = 42456;
	NotificationCompat.Builder notificationBuilder;
	Tracker mTracker;
	/**
	 * Duration and position of the current player in milliseconds, refreshed on each progress
	 * tick.
	 */
	long totalDuration, currentDuration;

	/**
	 * Shares wheelScrolled with changedListener. While it is true, wheel changes do not reload the
	 * playlist, and onScrollEnds reloads it once through updateStatus.
	 */
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollStarts(WheelView wheel) {
			wheelScrolled = true;
		}

		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}

		@Override
		public void onScrollingStarted(WheelView wheel) {

		}

		@Override
		public void onScrollingFinished(WheelView wheel) {

		}
	};

	/**
	 * Reloads the playlist for the newly selected category on each change that happens while no
	 * scroll is in progress.
	 */
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {

		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};

	/**
	 * Update timer on seekbar
	 * */
	public void updateProgressBar() {
		// Removing before posting keeps at most one pending copy of the task. Play handlers and
		// the task itself can call this repeatedly without multiplying the 100 ms ticks.
		mHandler.removeCallbacks(mUpdateTimeTask);
		mHandler.postDelayed(mUpdateTimeTask, 100);
	}

	/**
	 * Runs on the main thread about every 100 ms. It refreshes both time labels and the seek bar,
	 * starts the next song when the current one is nearly over, and posts itself again at the end.
	 * It keeps running until onStartTrackingTouch or onDestroy removes it.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
			songTotalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);

			totalDuration = mPlayer.getDuration();
			currentDuration = mPlayer.getCurrentPosition();

			statusText = "" + utils.milliSecondsToTimer(totalDuration);
			songTotalDurationLabel.setText(statusText);
			statusText = "" + utils.milliSecondsToTimer(currentDuration);

			songCurrentDurationLabel.setText(statusText);

			// Remaining time in milliseconds. With a total of 180000 and a position of 179600, cur
			// is 400, below 460, so the next song is chosen; the stop button sets playing to 0,
			// which keeps this from firing.
			Long totl = totalDuration - currentDuration;
			int cur = totl.intValue();

			// Song is about to end: move on to the next one
			if (cur < 460 && playing == 1) {
				entryCount = 0;
				if (shuffle == 1) {

					// The random line is read from the category under the wheel, while the count
					// comes from snglbl. updateStatus sets that label to the line count of the
					// same file, so the two agree after a wheel change.
					String category = wheelItems[getWheel(R.id.p1).getCurrentItem()];
					TextView snglbl = (TextView) findViewById(R.id.snglbl);
					String countText = snglbl.getText().toString();
					// The song-count label must hold a plain integer. Integer.valueOf throws on
					// anything else. A count of 0 is drawn as 1.
					songCountInt = Integer.valueOf(countText);
					Random randomGenerator = new Random();
					// nextInt gives 0..count-1, and 1 is added, so the pick is a 1-based line
					// number. With a count of 5, the result is between 1 and 5.
					int randomInt = randomGenerator.nextInt(Math.max(songCountInt, 1)) + 1;

					String filename3 = "CatMp3" + category + "List";

					try {
						if (randomInt == 0) {
							randomInt = 1;
						}
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(filename3)));

						// Counts lines from 1 and keeps the one whose number equals randomInt. If
						// the file has fewer lines or cannot be opened, selectedFromList keeps its
						// previous value.
						while ((inputLine = inputReader.readLine()) != null) {
							entryCount = entryCount + 1;

							if (entryCount == randomInt) {
								selectedFromList = inputLine;
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					selectedFromList = selectedFromList.replaceAll(".mp3", "");
				} else {

					// Finds the entry after the current one. With [A, B, C] and B playing, the
					// match at index 1 sets entryCount to 1, and the check at index 2 then picks
					// C. Because the entryCount == 1 test runs before the match test, the matching
					// row itself is never chosen. If C is playing, nothing follows, so C stays
					// selected and plays again.
					for (int i = 0; i < playlistView.getCount(); i++) {
						String temp = playlistView.getItemAtPosition(i).toString(); //playlistView is the list.
						if (entryCount == 1) {
							entryCount = entryCount + 1;
							selectedFromList = temp;
						}
						if (temp.equals(selectedFromList) && entryCount == 0) {
							entryCount = entryCount + 1;
						}
					}
				}

				// Resets the bar to 0 of 100 before the next song so the old position is not shown
				// against the new duration.
				songProgressBar.setProgress(0);
				songProgressBar.setMax(100);
				updateProgressBar();
				// Resolves the chosen name to a file path. MediaStore music rows, sorted by title,
				// are compared by display name with commas and ".mp3" stripped, as in the list. If
				// several rows match, path ends up as the last one; if none match, path keeps the
				// previous song's value.
				contentResolver = getContentResolver();
				uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
				sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
				cursor = contentResolver.query(uri, null, selection, null, sortOrder);
				if (cursor != null) {
					count = cursor.getCount();
					if (count > 0)
						while (cursor.moveToNext()) {
							songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
							String no_mp3 = songName.replaceAll(",", "").replaceAll(".mp3", "");

							if (no_mp3.equals(selectedFromList)) {
								path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
								songDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));

								newFileName = selectedFromList;
								newFileName = newFileName.replaceAll(".mp3", "");
								nowPlayingText.setText(newFileName);
							}

							// Runs on the same row that just set path, so the metadata retriever
							// reads the newly chosen file. Without embedded art the view falls
							// back to the speakers table and shows noCoverText briefly.
							if (graphic.equals("2") && no_mp3.equals(selectedFromList)) {
								coverLayout.setVisibility(View.VISIBLE);
								speakers.setVisibility(View.GONE);
								frameLayout.setVisibility(View.GONE);
								MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
								metaRetriever.setDataSource(path);
								MediaMetadataRetriever mmr = new MediaMetadataRetriever();
								mmr.setDataSource(path);
								byte[] data = mmr.getEmbeddedPicture();
								if (data != null) {
									Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
									coverImage2.setImageBitmap(bitmap); //associated cover art in bitmap
									coverImage2.setAdjustViewBounds(true);
									noCoverText.setVisibility(View.GONE);
								} else {
									coverLayout.setVisibility(View.GONE);
									speakers.setVisibility(View.VISIBLE);
									noCoverText.setVisibility(View.VISIBLE);
									Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
											R.anim.reminder_left);
									noCoverText.startAnimation(animFadein);
									// A single 500 ms countdown used as a delay: onFinish makes
									// the label INVISIBLE, which keeps its layout space, once the
									// slide animation has had time to play.
									new CountDownTimer(500, 500) {

										@Override
										public void onTick(long millisUntilFinished) {

										}

										@Override
										public void onFinish() {
											noCoverText.setVisibility(View.INVISIBLE);
										}

									}.start();
								}
							}
						}
				}

				if (cursor != null)
					cursor.close();

				// Confirms the name against the "all" file, which onCreate rebuilds from
				// MediaStore. Commas are removed and ".mp3" or ".MP3" is appended, so the line
				// "Song, One.mp3" matches the list entry "Song One".
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatMp3" + getString(R.string.alll) + "List")));
					while ((inputLine = inputReader.readLine()) != null) {
						if (inputLine.replaceAll(",", "").equals(selectedFromList + ".mp3") || inputLine.replaceAll(",", "").equals(selectedFromList + ".MP3")) {
							matchFound = 1;
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				// The old player is stopped, reset and released before MediaPlayer.create replaces
				// the field.
				if (matchFound == 1) {
					matchFound = 0;
					mPlayer.stop();
					mPlayer.reset();
					mPlayer.release();

					Uri u = Uri.parse(path);
					mPlayer = MediaPlayer.create(getApplicationContext(), u); //URI of playing song
					mPlayer.start(); //play the file
					playing = 1; //keep track of playing in the app
					if (graphic.equals("2")) {
						// Heights are LayoutParams pixel values; the change takes effect only
						// through the setLayoutParams call that follows.
						listParams.height = 400;
						playlistView.setLayoutParams(listParams);
					}

					if (graphic.equals("0") || graphic.equals("1")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}
				} else {
					// Not found: shows an error toast, stops the player, hides the playing
					// controls and shows the category rows again, then shows a second toast
					// suggesting that the entry be removed from the list.
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					statusText = getString(R.string.could_not_find) + selectedFromList + ".mp3...";
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(statusText);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
					mPlayer.stop();
					mPlayer.reset();
					mp3lbl.setVisibility(View.GONE);
					nowPlayingText.setText(" ");
					speakerIcon1.setVisibility(View.GONE);
					speakerIcon2.setVisibility(View.GONE);
					seekBarRow.setVisibility(View.GONE);
					console.setVisibility(View.GONE);
					catAddRow.setVisibility(View.VISIBLE);
					listAddRow.setVisibility(View.VISIBLE);

					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoastt = inflaterr.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));

					statusText = getString(R.string.remove_s) + selectedFromList + getString(R.string.mp3_from_list);
					TextView textt = (TextView) layouttoastt.findViewById(R.id.texttoast);
					textt.setText(statusText);

					Toast toastt = new Toast(getBaseContext());
					toastt.setView(layouttoastt);
					toastt.setDuration(Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toastt.show();
				}
			}
			// Converts position and duration to the bar value through utils, then schedules the
			// next tick.
			int progress = (int) (utils.getProgressPercentage(currentDuration, totalDuration));
			songProgressBar.setProgress(progress);

			updateProgressBar();
		}
	};

	/**
	 * Keeps the Bluetooth icon in step with the adapter. Only the final ON and OFF states change
	 * the image; intermediate states leave it as it is. onCreate registers it and sets the
	 * starting icon, because this receiver only hears changes.
	 */
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
				final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
				switch (state) {
					case BluetoothAdapter.STATE_OFF:
						ImageView bludat = (ImageView) findViewById(R.id.bluetooth);
						bludat.setImageResource(R.drawable.ic_action_bluetooth);
						break;
					case BluetoothAdapter.STATE_ON:
						ImageView bludata = (ImageView) findViewById(R.id.bluetooth);
						bludata.setImageResource(R.drawable.bluetooth_1);
						break;
				}
			}
		}
	};

	/**
	 * Created in onCreate and registered in onResume for headset plug broadcasts.
	 */
	private MusicIntentReceiver myReceiver;

	/**
	 * Set only when a call paused music that was actually playing, so a song the user had paused
	 * is not restarted when the call ends.
	 */
	boolean pausedByCall = false;

	private class MusicIntentReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			// The "state" extra is 0 for unplugged and 1 for plugged. The default of -1, used when
			// the extra is absent, matches neither case and leaves headsetPlug unchanged. While it
			// is 1, the shzm click shows the plug message instead of launching anything.
			if (intent.getAction().equals(android.media.AudioManager.ACTION_HEADSET_PLUG)) {
				int state = intent.getIntExtra("state", -1);
				switch (state) {
					case 0:
						headsetPlug = 0;
						break;
					case 1:
						headsetPlug = 1;
						break;
				}
			}
		}
	}

	/**
	 * Pauses while ringing and during a call. When the phone returns to idle, playback starts
	 * again if a call paused it, and the visualizer is relinked to the current player; its
	 * renderer is added on the first idle report only.
	 */
	PhoneStateListener phoneStateListener = new PhoneStateListener() {

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			if (state == TelephonyManager.CALL_STATE_RINGING) {
				//Incoming call: Pause music
				if (mPlayer.isPlaying()) {
					mPlayer.pause();
					pausedByCall = true;
				}

			} else if (state == TelephonyManager.CALL_STATE_IDLE) {
				//Not in call: Play music
				if (pausedByCall) {
					pausedByCall = false;
					mPlayer.start();
				}
				// The view is looked up lazily here because the tap handler may not have assigned
				// it yet; after that, the same instance is relinked to whatever player is current.
				if (mVisualizerView == null) {
					mVisualizerView = (VisualizerView) findViewById(R.id.visualizerView);
					addBarGraphRenderers();
				}
				mVisualizerView.link(mPlayer);

			} else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
				//A call is dialing, active or on hold
				if (mPlayer.isPlaying()) {
					mPlayer.pause();
					pausedByCall = true;
				}

			}
			super.onCallStateChanged(state, incomingNumber);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window flags and the overlay feature are set before setContentView, because
		// requestFeature must be called before any content is added.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		ActionBar actionBar = getActionBar();
		assert actionBar != null;
		// The colour's alpha byte is 00, so the action bar background is fully transparent and the
		// content shows through the overlay.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00888888")));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#00888888")));

		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mp3);

		// Kept as a field so the minimize button can fill it in and post it later; auto-cancel
		// removes the notification when it is tapped.
		notificationBuilder = new NotificationCompat.Builder(this);
		notificationBuilder.setAutoCancel(true);

		// These fields start empty rather than null, so later concatenation and equals calls on
		// them do not fail.
		listValue = "";
		category = "";
		categoryFile = "";
		inputLine = "";
		utils = new Utilities();
		songProgressBar = (SeekBar) findViewById(R.id.songProgressBar);
		songProgressBar.setOnSeekBarChangeListener(this);
		nowPlayingText = (TextView) this.findViewById(R.id.now_playing);
		shzm = (ImageView) this.findViewById(R.id.shazam);
		catAddButton = (TextView) this.findViewById(R.id.catadd);
		catRemoveButton = (TextView) this.findViewById(R.id.catremove);
		listAddButton = (TextView) this.findViewById(R.id.listadd);
		listRemoveButton = (TextView) this.findViewById(R.id.listremove);
		mp3lbl = (ScrollingImageView) this.findViewById(R.id.mp3_icon);
		coverLayout = (TableLayout) this.findViewById(R.id.cover);
		frameLayout = (FrameLayout) this.findViewById(R.id.framelayout);
		coverImage2 = (ImageView) this.findViewById(R.id.image_view2);

		coverImage = (ImageView) this.findViewById(R.id.imageView);
		speakerIcon1 = (ImageView) this.findViewById(R.id.icon1);
		speakerIcon2 = (ImageView) this.findViewById(R.id.icon2);
		speakerIcon3 = (ImageView) this.findViewById(R.id.icon3);
		speakerIcon4 = (ImageView) this.findViewById(R.id.icon4);
		seekBarRow = (TableRow) this.findViewById(R.id.seek_bar_row);
		console = (TableLayout) this.findViewById(R.id.console);
		doneButton = (TextView) this.findViewById(R.id.done);
		speakers = (TableLayout) this.findViewById(R.id.speakers);
		catAddRow = (TableRow) this.findViewById(R.id.catrow);
		listAddRow = (TableRow) this.findViewById(R.id.listaddrow);
		playlistView = (ListView) findViewById(R.id.lvPlaylist);
		// listParams is the list's own params object. Each later height change is applied by
		// passing it back through setLayoutParams.
		listParams = playlistView.getLayoutParams();
		noCoverText = (TextView) this.findViewById(R.id.no_cover);
		TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		if (mgr != null) {
			// Registers for call-state changes; onDestroy removes the registration with
			// LISTEN_NONE.
			mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
		// One Animation instance drives all four speaker icons, and this activity is its listener,
		// so onAnimationEnd runs when it finishes.
		Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mp3staff);
		listParams.height = 750;
		playlistView.setLayoutParams(listParams);
		animFadein.setAnimationListener(this);
		speakerIcon1.startAnimation(animFadein);
		speakerIcon2.startAnimation(animFadein);
		speakerIcon3.startAnimation(animFadein);
		speakerIcon4.startAnimation(animFadein);
		myReceiver = new MusicIntentReceiver();

		// Casts the application object to AnalyticsApplication to get its tracker, then reports
		// one screen view per creation.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();

		mTracker.setScreenName("mp3 Player");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		String minmize = "0";

		// Reads the minimize flag; the last line wins, and a missing file leaves "0".
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Mp3min")));

			while ((inputLine = inputReader.readLine()) != null) {
				minmize = inputLine;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A new instance created while the flag holds "1" deletes the flag and finishes itself.
		// finish() does not return from onCreate, so the rest of this method still runs for this
		// instance.
		if (minmize.equals("1")) {
			deleteFile("Mp3min");
			this.finish();
		}

		// FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent that reopens this
		// activity from the notification.
		Intent intentt = new Intent(mp3Activity.this, mp3Activity.class);
		final PendingIntent pendingIntent = PendingIntent.getActivity(mp3Activity.this, 0, intentt, PendingIntent.FLAG_UPDATE_CURRENT);

		ImageView minimizeButton = (ImageView) findViewById(R.id.minimize);

		// Writes "1" to the "Mp3min" flag and posts the notification, then moves the task to the
		// back instead of finishing, so the player keeps playing. Note that MODE_PRIVATE
		// overwrites the flag.
		minimizeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					FileOutputStream fos = openFileOutput("Mp3min", Context.MODE_PRIVATE);
					fos.write("1".getBytes());
					fos.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
				notificationBuilder.setContentText(getString(R.string.app_name));
				notificationBuilder.setContentTitle(getString(R.string.mp3_player));
				notificationBuilder.setContentIntent(pendingIntent);
				NotificationManager nm = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);
				nm.notify(uniqueID, notificationBuilder.build());
				moveTaskToBack(true);

			}
		});

		// A tap on the cover opens the tag dialog for selectedFromList. CustomDialogClass is
		// abstract, so each use supplies an empty onClick.
		coverLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				CustomDialogClass cdd = new CustomDialogClass(mp3Activity.this) {
					@Override
					public void onClick(View v) {

					}
				};

				cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				cdd.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; //style id
				cdd.show();

			}
		});

		speakers.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				CustomDialogClass cdd = new CustomDialogClass(mp3Activity.this) {
					@Override
					public void onClick(View v) {

					}
				};

				cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				cdd.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; //style id
				cdd.show();

			}
		});

		// With a headset plugged in, only an error toast is shown. Otherwise the icon fades, a
		// wait toast appears, and after 800 ms the stored package is launched. A null launch
		// intent or ActivityNotFoundException ends quietly.
		shzm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (headsetPlug == 1) {
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView texttt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					texttt.setText(R.string.plug);

					Toast toasttt = new Toast(getBaseContext());
					toasttt.setView(layouttoasttt);
					toasttt.setDuration(Toast.LENGTH_LONG);
					toasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toasttt.show();
				} else {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mp3Activity.this.getApplicationContext(), R.anim.hide_slow);
					shzm.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView texttt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					texttt.setText(R.string.please_wait);

					Toast toasttt = new Toast(getBaseContext());
					toasttt.setView(layouttoasttt);
					toasttt.setDuration(Toast.LENGTH_LONG);
					toasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toasttt.show();

					new CountDownTimer(800, 800) {

						@Override
						public void onTick(long millisUntilFinished) {
						}

						@Override
						public void onFinish() {
							Intent mIntent = mp3Activity.this.getPackageManager().getLaunchIntentForPackage(shazamPackage);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									status = 0;
								}
							}
						}

					}.start();
				}
			}
		});

		frameLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				CustomDialogClass cdd = new CustomDialogClass(mp3Activity.this) {
					@Override
					public void onClick(View v) {

					}
				};

				cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				cdd.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; //style id
				cdd.show();

			}
		});

		// The receiver only reports later changes, so the icon is set here from the adapter's
		// current state.
		ImageView bludat = (ImageView) findViewById(R.id.bluetooth);
		final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
		registerReceiver(mReceiver, filter);
		if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
			bludat.setImageResource(R.drawable.bluetooth_1);
		} else {
			bludat.setImageResource(R.drawable.ic_action_bluetooth);
		}
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Level")));

			// readLine treats the CR LF pair written by the menu as one terminator, so "0", "1" or
			// "2" reads back without them; the last line becomes graphic.
			while ((inputLine = inputReader.readLine()) != null) {
				graphic = inputLine;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		inputLine = "";
		// The "all" file is written below in append mode, so it is deleted first; otherwise each
		// start would add every song again.
		deleteFile("CatMp3" + getString(R.string.alll) + "List");
		AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE); // Get Audio Manager reference
		// Any music volume below 20 is set to 7 with no UI flags, for example 15 becomes 7 and 25
		// is left alone.
		volume_level = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (volume_level < 20) {
			am.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		}
		ImageView sflbutt = (ImageView) this.findViewById(R.id.btnshuffle);
		// Toggles shuffle, then shows a toast and swaps the button icon. The flag is read only
		// when the next song is chosen.
		sflbutt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (shuffle == 0) {
					shuffle = 1;
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.shuffle_on);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
					ImageView img = (ImageView) findViewById(R.id.btnshuffle);
					img.setImageResource(R.drawable.ic_action_shuffle_on);
				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.shuffle_off);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
					ImageView img = (ImageView) findViewById(R.id.btnshuffle);
					img.setImageResource(R.drawable.ic_action_shuffle);
					shuffle = 0;
				}
			}
		});

		ImageView repbut = (ImageView) this.findViewById(R.id.btnRepeat);
		// Replays selectedFromList from the start. The name does not change; path is looked up
		// again and the player is rebuilt. mVisualizerView must already be assigned by a song tap
		// or the call-idle callback before this runs.
		repbut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				mPlayer.stop();
				mPlayer.reset();
				songProgressBar.setProgress(0);
				songProgressBar.setMax(100);
				updateProgressBar();

				contentResolver = getContentResolver();
				uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
				sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
				cursor = contentResolver.query(uri, null, selection, null, sortOrder);
				if (cursor != null) {
					count = cursor.getCount();
					if (count > 0)
						while (cursor.moveToNext()) {
							songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
							String no_mp3 = songName.replaceAll(",", "").replaceAll(".mp3", "");

							if (no_mp3.equals(selectedFromList)) {
								path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
								songDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
								newFileName = selectedFromList;
								newFileName = newFileName.replaceAll(".mp3", "");
								nowPlayingText.setText(newFileName);
							}
						}
				}

				if (cursor != null)
					cursor.close();

				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatMp3" + getString(R.string.alll) + "List")));

					while ((inputLine = inputReader.readLine()) != null) {
						if (inputLine.replaceAll(",", "").equals(selectedFromList + ".mp3") || inputLine.replaceAll(",", "").equals(selectedFromList + ".MP3")) {
							matchFound = 1;
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				if (matchFound == 1) {
					matchFound = 0;
					// Renderers are cleared, then cleanUp releases the visualizer and the old
					// player and nulls the field, then a new player is created, linked, and given
					// one fresh renderer.
					mVisualizerView.clearRenderers();
					mPlayer.stop();
					mPlayer.reset();
					cleanUp();
					mVisualizerView.clearRenderers();
					Uri u = Uri.parse(path);
					mPlayer = MediaPlayer.create(getApplicationContext(), u); //URI of playing song
					mPlayer.start(); //play the file
					mVisualizerView = (VisualizerView) findViewById(R.id.visualizerView);
					mVisualizerView.link(mPlayer);
					addBarGraphRenderers();
					playing = 1; //keep track of playing in the app
					if (graphic.equals("2")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}

					if (graphic.equals("0") || graphic.equals("1")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}
				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					statusText = getString(R.string.could_not_find) + selectedFromList + ".mp3...";
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(statusText);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
					mPlayer.stop();
					mPlayer.reset();
					mp3lbl.setVisibility(View.GONE);
					nowPlayingText.setText(" ");
					speakerIcon1.setVisibility(View.GONE);
					speakerIcon2.setVisibility(View.GONE);
					seekBarRow.setVisibility(View.GONE);
					console.setVisibility(View.GONE);
					catAddRow.setVisibility(View.VISIBLE);
					listAddRow.setVisibility(View.VISIBLE);

					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoastt = inflaterr.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					statusText = getString(R.string.remove_s) + selectedFromList + getString(R.string.mp3_from_list);
					TextView textt = (TextView) layouttoastt.findViewById(R.id.texttoast);
					textt.setText(statusText);

					Toast toastt = new Toast(getBaseContext());
					toastt.setView(layouttoastt);
					toastt.setDuration(Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toastt.show();
				}
			}
		});

		ImageView prevbut = (ImageView) this.findViewById(R.id.btnPrev);
		// Moves to the entry before the current one. With [A, B, C] and B current, the first loop
		// finds index 1 and the second selects index 0, A. When A is current, or the name is not
		// in the list, the index becomes -1, nothing matches, and the same song plays again.
		prevbut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				prevIndex = 0;
				entryCount = 0;
				// Find the position of the current song in the list.
				for (int i = 0; i < playlistView.getCount(); i++) {
					String temp = playlistView.getItemAtPosition(i).toString(); //playlistView is the list.
					// The entryCount guard keeps the first occurrence when a name appears more
					// than once in the list.
					if (temp.equals(selectedFromList) && entryCount == 0) {
						prevIndex = i;
						entryCount = entryCount + 1;
					}
				}

				prevIndex = prevIndex - 1;

				for (int i = 0; i < playlistView.getCount(); i++) {
					if (prevIndex == i) {
						selectedFromList = playlistView.getItemAtPosition(i).toString();
					}
				}

				songProgressBar.setProgress(0);
				songProgressBar.setMax(100);
				updateProgressBar();

				contentResolver = getContentResolver();
				uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
				sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
				cursor = contentResolver.query(uri, null, selection, null, sortOrder);
				if (cursor != null) {
					count = cursor.getCount();
					if (count > 0)
						while (cursor.moveToNext()) {
							songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
							String no_mp3 = songName.replaceAll(",", "").replaceAll(".mp3", "");

							if (no_mp3.equals(selectedFromList)) {
								path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
								songDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
								newFileName = selectedFromList;
								newFileName = newFileName.replaceAll(".mp3", "");
								nowPlayingText.setText(newFileName);
							}

							if (graphic.equals("2") && no_mp3.equals(selectedFromList)) {
								coverLayout.setVisibility(View.VISIBLE);
								speakers.setVisibility(View.GONE);
								frameLayout.setVisibility(View.GONE);
								MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
								metaRetriever.setDataSource(path);
								MediaMetadataRetriever mmr = new MediaMetadataRetriever();
								mmr.setDataSource(path);

								byte[] data = mmr.getEmbeddedPicture();

								if (data != null) {
									Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
									coverImage2.setImageBitmap(bitmap); //associated cover art in bitmap
									coverImage2.setAdjustViewBounds(true);
									noCoverText.setVisibility(View.GONE);
								} else {
									coverLayout.setVisibility(View.GONE);
									speakers.setVisibility(View.VISIBLE);
									noCoverText.setVisibility(View.VISIBLE);
									animFadeinn = AnimationUtils.loadAnimation(getApplicationContext(),
											R.anim.reminder_left);
									noCoverText.startAnimation(animFadeinn);
									new CountDownTimer(500, 500) {

										@Override
										public void onTick(long millisUntilFinished) {

										}

										@Override
										public void onFinish() {
											noCoverText.setVisibility(View.INVISIBLE);
										}

									}.start();
								}
							}
						}
				}

				if (cursor != null)
					cursor.close();

				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatMp3" + getString(R.string.alll) + "List")));

					while ((inputLine = inputReader.readLine()) != null) {
						if (inputLine.replaceAll(",", "").equals(selectedFromList + ".mp3") || inputLine.replaceAll(",", "").equals(selectedFromList + ".MP3")) {
							matchFound = 1;
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				if (matchFound == 1) {
					matchFound = 0;
					mVisualizerView.clearRenderers();
					mPlayer.stop();
					mPlayer.reset();
					cleanUp();
					mVisualizerView.clearRenderers();
					Uri u = Uri.parse(path);
					mPlayer = MediaPlayer.create(getApplicationContext(), u); //URI of playing song
					mPlayer.start(); //play the file
					mVisualizerView = (VisualizerView) findViewById(R.id.visualizerView);
					mVisualizerView.link(mPlayer);
					addBarGraphRenderers();
					playing = 1; //keep track of playing in the app
					if (graphic.equals("2")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}

					if (graphic.equals("0") || graphic.equals("1")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}
				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					statusText = getString(R.string.could_not_find) + selectedFromList + ".mp3...";
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(statusText);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
					mPlayer.stop();
					mPlayer.reset();
					mp3lbl.setVisibility(View.GONE);
					nowPlayingText.setText(" ");
					speakerIcon1.setVisibility(View.GONE);
					speakerIcon2.setVisibility(View.GONE);
					seekBarRow.setVisibility(View.GONE);
					console.setVisibility(View.GONE);
					catAddRow.setVisibility(View.VISIBLE);
					listAddRow.setVisibility(View.VISIBLE);

					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoastt = inflaterr.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					statusText = getString(R.string.remove_s) + selectedFromList + getString(R.string.mp3_from_list);
					TextView textt = (TextView) layouttoastt.findViewById(R.id.texttoast);
					textt.setText(statusText);

					Toast toastt = new Toast(getBaseContext());
					toastt.setView(layouttoastt);
					toastt.setDuration(Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toastt.show();
				}

			}
		});

		// Next button on mp3 player
		ImageView nextbut = (ImageView) this.findViewById(R.id.btnNext);
		nextbut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				// Same selection rules as the auto-advance in mUpdateTimeTask: a random line in
				// shuffle mode, otherwise the entry after the current one. Shuffle needs an
				// integer in the song-count label.
				entryCount = 0;
				if (shuffle == 1) {

					String category = wheelItems[getWheel(R.id.p1).getCurrentItem()];
					TextView snglbl = (TextView) findViewById(R.id.snglbl);
					String countText = snglbl.getText().toString();
					songCountInt = Integer.valueOf(countText);
					Random randomGenerator = new Random();
					int randomInt = randomGenerator.nextInt(Math.max(songCountInt, 1)) + 1;

					String filename3 = "CatMp3" + category + "List";

					try {
						if (randomInt == 0) {
							randomInt = 1;
						}
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(filename3)));

						while ((inputLine = inputReader.readLine()) != null) {
							entryCount = entryCount + 1;

							if (entryCount == randomInt) {
								selectedFromList = inputLine;
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					selectedFromList = selectedFromList.replaceAll(".mp3", "");
				} else {

					for (int i = 0; i < playlistView.getCount(); i++) {
						String temp = playlistView.getItemAtPosition(i).toString(); //playlistView is the list.
						if (entryCount == 1) {
							entryCount = entryCount + 1;
							selectedFromList = temp;
						}
						if (temp.equals(selectedFromList) && entryCount == 0) {
							entryCount = entryCount + 1;
						}
					}
				}
				songProgressBar.setProgress(0);
				songProgressBar.setMax(100);
				updateProgressBar();
				// From here the path, cover, confirmation and playback steps repeat the order used
				// by the previous button.
				contentResolver = getContentResolver();
				uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
				sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
				cursor = contentResolver.query(uri, null, selection, null, sortOrder);
				if (cursor != null) {
					count = cursor.getCount();
					if (count > 0)
						while (cursor.moveToNext()) {
							songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
							String no_mp3 = songName.replaceAll(",", "").replaceAll(".mp3", "");

							if (no_mp3.equals(selectedFromList)) {
								path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
								songDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
								newFileName = selectedFromList;
								newFileName = newFileName.replaceAll(".mp3", "");
								nowPlayingText.setText(newFileName);
							}

							if (graphic.equals("2") && no_mp3.equals(selectedFromList)) {
								coverLayout.setVisibility(View.VISIBLE);
								speakers.setVisibility(View.GONE);
								frameLayout.setVisibility(View.GONE);
								MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
								metaRetriever.setDataSource(path);
								MediaMetadataRetriever mmr = new MediaMetadataRetriever();
								mmr.setDataSource(path);

								byte[] data = mmr.getEmbeddedPicture();

								if (data != null) {
									Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
									coverImage2.setImageBitmap(bitmap); //associated cover art in bitmap
									coverImage2.setAdjustViewBounds(true);
									noCoverText.setVisibility(View.GONE);
								} else {
									coverLayout.setVisibility(View.GONE);
									speakers.setVisibility(View.VISIBLE);
									noCoverText.setVisibility(View.VISIBLE);
									animFadeinn = AnimationUtils.loadAnimation(getApplicationContext(),
											R.anim.reminder_left);
									noCoverText.startAnimation(animFadeinn);
									new CountDownTimer(500, 500) {

										@Override
										public void onTick(long millisUntilFinished) {

										}

										@Override
										public void onFinish() {
											noCoverText.setVisibility(View.INVISIBLE);
										}

									}.start();
								}
							}
						}
				}

				if (cursor != null)
					cursor.close();

				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatMp3" + getString(R.string.alll) + "List")));

					while ((inputLine = inputReader.readLine()) != null) {
						if (inputLine.replaceAll(",", "").equals(selectedFromList + ".mp3") || inputLine.replaceAll(",", "").equals(selectedFromList + ".MP3")) {
							matchFound = 1;
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				if (matchFound == 1) {
					matchFound = 0;
					// The same order as the previous button: clear renderers, stop and reset,
					// release through cleanUp, then create, link and add one renderer.
					mVisualizerView.clearRenderers();
					mPlayer.stop();
					mPlayer.reset();
					cleanUp();

					mVisualizerView.clearRenderers();
					Uri u = Uri.parse(path);
					mPlayer = MediaPlayer.create(getApplicationContext(), u); //URI of playing song
					mPlayer.start(); //play the file
					mVisualizerView = (VisualizerView) findViewById(R.id.visualizerView);
					mVisualizerView.link(mPlayer);
					addBarGraphRenderers();
					playing = 1; //keep track of playing in the app
					if (graphic.equals("2")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}

					if (graphic.equals("0") || graphic.equals("1")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}
				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					statusText = getString(R.string.could_not_find) + selectedFromList + ".mp3...";
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(statusText);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
					mPlayer.stop();
					mPlayer.reset();
					mp3lbl.setVisibility(View.GONE);
					nowPlayingText.setText(" ");
					speakerIcon1.setVisibility(View.GONE);
					speakerIcon2.setVisibility(View.GONE);
					seekBarRow.setVisibility(View.GONE);
					console.setVisibility(View.GONE);
					catAddRow.setVisibility(View.VISIBLE);
					listAddRow.setVisibility(View.VISIBLE);

					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoastt = inflaterr.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					statusText = getString(R.string.remove_s) + selectedFromList + getString(R.string.mp3_from_list);
					TextView textt = (TextView) layouttoastt.findViewById(R.id.texttoast);
					textt.setText(statusText);

					Toast toastt = new Toast(getBaseContext());
					toastt.setView(layouttoastt);
					toastt.setDuration(Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toastt.show();
				}
			}
		});

		// Collect every mp3 on the device into the "all" category file
		contentResolver = getContentResolver();
		uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
		sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
		cursor = contentResolver.query(uri, null, selection, null, sortOrder);
		songItems = new String[]{songList};
		if (cursor != null) {
			count = cursor.getCount();
			if (count > 0)
				while (cursor.moveToNext()) {
					// Path, album, composer and artist are read for each row, but only the display
					// name is written to the file.
					path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
					songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
					albumName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
					composerName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.COMPOSER));
					artistValue = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
					// Only display names containing ".mp3" are kept; each one is appended with CR
					// LF and counted in songTotal, the figure later shown in snglbl.
					if (songName.contains(".mp3")) {
						try {
							FileOutputStream fos = openFileOutput("CatMp3" + getString(R.string.alll) + "List", Context.MODE_APPEND);
							fos.write(songName.getBytes());
							fos.write(13);
							fos.write(10);
							fos.close();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						songTotal++;
					}
				}
		}

		if (cursor != null)
			cursor.close();

		// Reads the "all" file back into one comma-joined string, removing commas and the
		// extension from each name first, because the comma is the separator used by the split
		// below.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatMp3" + getString(R.string.alll) + "List")));

			while ((inputLine = inputReader.readLine()) != null) {
				entryCount++;
				lineNumber++;
				inputLine = inputLine.replaceAll(",", "");
				inputLine = inputLine.replaceAll(".mp3", "");
				if (lineNumber == 1) {
					songList = inputLine;
				} else {
					songList = songList + ",";
					songList = songList + inputLine;
				}
			}
		} catch (IOException e1) {
			status = 0;
		}

		songItems = new String[]{songList};
		// For the lines "B.mp3" and "A, x.mp3", songList is "B,A x", which splits into ["B", "A
		// x"] and is sorted into ["A x", "B"].
		songItems = songList.split(",");
		ArrayAdapter<String> adp = new ArrayAdapter<String>(getApplicationContext(), R.layout.song_item, songItems);
		// String.compareTo orders by UTF-16 code units, so all uppercase initials sort before
		// lowercase ones.
		adp.sort(new Comparator<String>() {
			@Override
			public int compare(String object1, String object2) {
				return object1.compareTo(object2);
			}
		});
		playlistView.setAdapter(adp);
		// snglbl must hold the plain integer that shuffle parses later.
		songCountText = String.valueOf(String.valueOf(songTotal));
		TextView snglbl = (TextView) findViewById(R.id.snglbl);
		snglbl.setText(String.valueOf(songCountText));

		// With no .mp3 files, a toast explains the problem and the activity finishes; onCreate
		// still runs to the end.
		if (songCountText.equals("0")) {
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.errortoast,
					(ViewGroup) findViewById(R.id.toastcustom));

			statusText = getString(R.string.no_mp3_on_device) + "\n" + getString(R.string.add_files_then_again);
			TextView text = (TextView) layout.findViewById(R.id.texttoast);
			text.setText(statusText);

			Toast toast = new Toast(getBaseContext());
			toast.setView(layout);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
			toast.show();
			finish();
		}

		// Stops the current song and reads the tapped name. In remove mode it asks for
		// confirmation; otherwise it resolves the name to a path, confirms it in the "all" file,
		// and starts playback with the current display mode. hasSongs blocks taps on the
		// instruction row of an empty category.
		playlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				songCountText = String.valueOf(lineNumber);
				if (hasSongs > 0) {
					mPlayer.stop();
					mPlayer.reset();
					selectedFromList = playlistView.getItemAtPosition(position).toString();
					if (removeMode == 1) {
						removeMode = 0;
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(mp3Activity.this);
						alertDialog.setTitle(R.string.are_sure_remove);
						alertDialog.setMessage(selectedFromList + " ?");
						alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								nowPlayingText.setText(" ");
								// Copy every other song of the category into "temp"
								try {
									// category holds the file name set by the list-remove button
									// ("CatMp3" + name + "List"); updateStatus clears it and leaves
									// remove mode, so a wheel change in between asks nothing.
									// Every line that is listed as the tapped entry is dropped,
									// duplicates included.
									BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(category)));
									while ((inputLine = inputReader.readLine()) != null) {
										if (inputLine.replaceAll(",", "").replaceAll(".mp3", "").equals(selectedFromList)) {
											status = 0;
										} else {
											try {
												FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
												fos.write(inputLine.getBytes());
												fos.write(13);
												fos.write(10);
												fos.close();
											} catch (Exception g) {
												g.printStackTrace();
											}
										}
									}
								} catch (IOException e) {
									e.printStackTrace();
								}
								// The original file is deleted and then rebuilt line by line from
								// "temp" in append mode; "temp" is deleted afterwards, so the next
								// removal starts from an empty file.
								deleteFile(category);
								try {
									BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
									while ((inputLine = inputReader.readLine()) != null) {
										try {
											FileOutputStream fos = openFileOutput(category, Context.MODE_APPEND);
											fos.write(inputLine.getBytes());
											fos.write(13);
											fos.write(10);
											fos.close();
										} catch (Exception g) {
											g.printStackTrace();
										}
									}
								} catch (IOException e) {
									e.printStackTrace();
								}
								LayoutInflater inflater = getLayoutInflater();
								View layout = inflater.inflate(R.layout.errortoast,
										(ViewGroup) findViewById(R.id.toastcustom));

								statusText = selectedFromList + getString(R.string.has_remove_category);
								TextView text = (TextView) layout.findViewById(R.id.texttoast);
								text.setText(statusText);

								Toast toast = new Toast(getBaseContext());
								toast.setView(layout);
								toast.setDuration(Toast.LENGTH_LONG);
								toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
								toast.show();
								deleteFile("temp");
								// Finishing and restarting with the same intent reloads every list
								// from the files just changed.
								finish();
								startActivity(getIntent());
							}
						});

						alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});

						alertDialog.show();
					} else {
						// Shows the player controls and hides the category rows before the path
						// lookup below.
						mp3lbl.setVisibility(View.VISIBLE);
						speakerIcon1.setVisibility(View.VISIBLE);
						speakerIcon2.setVisibility(View.VISIBLE);
						seekBarRow.setVisibility(View.VISIBLE);
						console.setVisibility(View.VISIBLE);
						nowPlayingText.setText(selectedFromList);
						catAddRow.setVisibility(View.GONE);
						listAddRow.setVisibility(View.GONE);
						songProgressBar.setProgress(0);
						songProgressBar.setMax(100);
						updateProgressBar();
						contentResolver = getContentResolver();
						uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
						selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
						sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
						cursor = contentResolver.query(uri, null, selection, null, sortOrder);
						// This scan only sets path; cover art is loaded further down, and only in
						// mode "2".
						if (cursor != null) {
							count = cursor.getCount();
							if (count > 0)
								while (cursor.moveToNext()) {
									songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
									String no_mp3 = songName.replaceAll(",", "").replaceAll(".mp3", "");

									if (no_mp3.equals(selectedFromList)) {
										path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
										songDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
									}
								}
						}

						if (cursor != null)
							cursor.close();

						try {
							BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatMp3" + getString(R.string.alll) + "List")));

							while ((inputLine = inputReader.readLine()) != null) {
								if (inputLine.replaceAll(",", "").equals(selectedFromList + ".mp3") || inputLine.replaceAll(",", "").equals(selectedFromList + ".MP3")) {
									matchFound = 1;
								}
							}
						} catch (IOException e3) {
							e3.printStackTrace();
						}

						// The player was already stopped and reset at the start of the tap, so
						// only the renderers and the release through cleanUp remain before the new
						// player is created.
						if (matchFound == 1) {
							matchFound = 0;
							mVisualizerView.clearRenderers();
							cleanUp();
							Uri u = Uri.parse(path);
							mPlayer = MediaPlayer.create(getApplicationContext(), u); //URI of playing song
							mPlayer.start(); //play the file
							frameLayout.setVisibility(View.VISIBLE);
							mVisualizerView = (VisualizerView) findViewById(R.id.visualizerView);
							mVisualizerView.link(mPlayer);
							addBarGraphRenderers();
							playing = 1; //keep track of playing in the app
							// Mode "1" passes both of the first two tests, so the second block
							// wins and the speakers are shown. Mode "0" stops at the first block
							// with frameLayout visible.
							if (graphic.equals("0") || graphic.equals("1")) {
								listParams.height = 500;
								playlistView.setLayoutParams(listParams);
								frameLayout.setVisibility(View.VISIBLE);
								speakers.setVisibility(View.GONE);
								coverLayout.setVisibility(View.GONE);
								noCoverText.setVisibility(View.GONE);
							}
							if (graphic.equals("1")) {
								frameLayout.setVisibility(View.GONE);
								speakers.setVisibility(View.VISIBLE);
								coverLayout.setVisibility(View.GONE);
								noCoverText.setVisibility(View.GONE);
							}
							if (graphic.equals("2")) {
								listParams.height = 500;
								playlistView.setLayoutParams(listParams);
								// A second MediaStore scan locates the tapped row again in order
								// to load its embedded picture from path.
								contentResolver = getContentResolver();
								uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
								selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
								sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
								cursor = contentResolver.query(uri, null, selection, null, sortOrder);
								if (cursor != null) {
									count = cursor.getCount();
									if (count > 0)
										while (cursor.moveToNext()) {
											songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
											String no_mp3 = songName.replaceAll(",", "").replaceAll(".mp3", "");

											if (no_mp3.equals(selectedFromList)) {
												coverLayout.setVisibility(View.VISIBLE);
												speakers.setVisibility(View.GONE);
												frameLayout.setVisibility(View.GONE);
												MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
												metaRetriever.setDataSource(path);
												MediaMetadataRetriever mmr = new MediaMetadataRetriever();
												mmr.setDataSource(path);

												byte[] data = mmr.getEmbeddedPicture();

												if (data != null) {
													Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
													coverImage2.setImageBitmap(bitmap); //associated cover art in bitmap
													coverImage2.setAdjustViewBounds(true);
													noCoverText.setVisibility(View.GONE);
												} else {
													coverLayout.setVisibility(View.GONE);
													speakers.setVisibility(View.VISIBLE);
													noCoverText.setVisibility(View.VISIBLE);
													animFadeinn = AnimationUtils.loadAnimation(getApplicationContext(),
															R.anim.reminder_left);
													noCoverText.startAnimation(animFadeinn);
													new CountDownTimer(500, 500) {

														@Override
														public void onTick(long millisUntilFinished) {

														}

														@Override
														public void onFinish() {
															noCoverText.setVisibility(View.INVISIBLE);
														}

													}.start();
												}
											}
										}
								}
							}
							// Show the Shazam shortcut when that app is installed
							PackageManager pm = getPackageManager();
							// ApplicationInfo.FLAG_SYSTEM is bit value 1, so the masked result
							// equals 1 exactly for system apps, and those are skipped. The label
							// test runs only while playing is 1, which the lines above have just
							// set.
							for (ApplicationInfo packageInfo : pm.getInstalledApplications(PackageManager.GET_META_DATA)) {
								inputLine = packageInfo.packageName;
								ApplicationInfo ai = null;
								try {
									ai = pm.getApplicationInfo(inputLine, 0);
								} catch (PackageManager.NameNotFoundException e3) {
								}
								if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
									status = 0;
									continue;
								}
								inputLine = (ai != null ? pm.getApplicationLabel(ai) : "(unknown)").toString();
								if (inputLine.equals("Shazam") && playing == 1) {
									shazamPackage = packageInfo.packageName;
									shzm.setVisibility(View.VISIBLE);
									try {
										Drawable d = getPackageManager().getApplicationIcon(shazamPackage);
										shzm.setImageDrawable(d);
									} catch (PackageManager.NameNotFoundException e3) {
										status = 0;
									}
								}
							}
						} else {
							// Not found in the "all" file: reports it, stops the player and
							// restores the category rows, as the other playback paths do.
							LayoutInflater inflater = getLayoutInflater();
							View layout = inflater.inflate(R.layout.errortoast,
									(ViewGroup) findViewById(R.id.toastcustom));

							statusText = getString(R.string.could_not_find) + selectedFromList + ".mp3...";
							TextView text = (TextView) layout.findViewById(R.id.texttoast);
							text.setText(statusText);

							Toast toast = new Toast(getBaseContext());
							toast.setView(layout);
							toast.setDuration(Toast.LENGTH_LONG);
							toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
							toast.show();
							mPlayer.stop();
							mPlayer.reset();
							mp3lbl.setVisibility(View.GONE);
							nowPlayingText.setText(" ");
							speakerIcon1.setVisibility(View.GONE);
							speakerIcon2.setVisibility(View.GONE);
							seekBarRow.setVisibility(View.GONE);
							console.setVisibility(View.GONE);
							catAddRow.setVisibility(View.VISIBLE);
							listAddRow.setVisibility(View.VISIBLE);

							LayoutInflater inflaterr = getLayoutInflater();
							View layouttoastt = inflaterr.inflate(R.layout.errortoast,
									(ViewGroup) findViewById(R.id.toastcustom));

							statusText = getString(R.string.remove_s) + selectedFromList + getString(R.string.mp3_from_list);
							TextView textt = (TextView) layouttoastt.findViewById(R.id.texttoast);
							textt.setText(statusText);

							Toast toastt = new Toast(getBaseContext());
							toastt.setView(layouttoastt);
							toastt.setDuration(Toast.LENGTH_LONG);
							toastt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
							toastt.show();
						}
					}
				}
			}
		});

		ImageView btnBackward = (ImageView) findViewById(R.id.btnBackward);
		btnBackward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				int currentPosition = mPlayer.getCurrentPosition();
				// Clamps at the start: at 12000 ms it seeks to 7000, at 3000 ms it seeks to 0.
				if (currentPosition - seekBackwardTime >= 0) {
					mPlayer.seekTo(currentPosition - seekBackwardTime);
				} else {
					mPlayer.seekTo(0);
				}
			}
		});

		ImageView btnForward = (ImageView) findViewById(R.id.btnForward);
		btnForward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				int currentPosition = mPlayer.getCurrentPosition();
				// Clamps at the end: with a duration of 200000 and a position of 198000, the sum
				// 203000 is too large, so it seeks to 200000.
				if (seekForwardTime + currentPosition <= mPlayer.getDuration()) {
					mPlayer.seekTo(seekForwardTime + currentPosition);
				} else {
					mPlayer.seekTo(mPlayer.getDuration());
				}
			}
		});

		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("mp3Buttons")));

			while ((inputLine = inputReader.readLine()) != null) {
				// "0" hides all four buttons and both rows. Any other line shows the category
				// buttons and both rows but leaves the list buttons as the layout has them. A
				// missing file keeps the layout defaults.
				if (inputLine.equals("0")) {
					catAddButton.setVisibility(View.INVISIBLE);
					catRemoveButton.setVisibility(View.INVISIBLE);
					listAddButton.setVisibility(View.INVISIBLE);
					listRemoveButton.setVisibility(View.INVISIBLE);
					listAddRow.setVisibility(View.GONE);
					catAddRow.setVisibility(View.GONE);
					buttonsVisible = 0;
				} else {
					catAddButton.setVisibility(View.VISIBLE);
					catRemoveButton.setVisibility(View.VISIBLE);
					listAddRow.setVisibility(View.VISIBLE);
					catAddRow.setVisibility(View.VISIBLE);
					buttonsVisible = 1;
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			// Style file named by the mp3_player string plus " Button"; its last line picks one of
			// the background drawables below.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.mp3_player) + " Button")));
			buttonStyleLine = "";
			while ((buttonStyleLine = inputReader.readLine()) != null) {
				buttonStyle = buttonStyleLine;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Unmatched or missing style names leave the layout backgrounds; the padding below is
		// applied in every case, and buttonStyle is then cleared.
		if (buttonStyle.equals("Gray_Oval_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.gray_oval_s);
			catRemoveButton.setBackgroundResource(R.drawable.gray_oval_s);
			listAddButton.setBackgroundResource(R.drawable.gray_oval_s);
			listRemoveButton.setBackgroundResource(R.drawable.gray_oval_s);
		}
		if (buttonStyle.equals("Blue_Oval_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.blue_oval_s);
			catRemoveButton.setBackgroundResource(R.drawable.blue_oval_s);
			listAddButton.setBackgroundResource(R.drawable.blue_oval_s);
			listRemoveButton.setBackgroundResource(R.drawable.blue_oval_s);
		}
		if (buttonStyle.equals("Red_Oval_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.red_oval_s);
			catRemoveButton.setBackgroundResource(R.drawable.red_oval_s);
			listAddButton.setBackgroundResource(R.drawable.red_oval_s);
			listRemoveButton.setBackgroundResource(R.drawable.red_oval_s);
		}
		if (buttonStyle.equals("Purple_Oval_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.purple_oval_s);
			catRemoveButton.setBackgroundResource(R.drawable.purple_oval_s);
			listAddButton.setBackgroundResource(R.drawable.purple_oval_s);
			listRemoveButton.setBackgroundResource(R.drawable.purple_oval_s);
		}
		if (buttonStyle.equals("Pink_Oval_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.pink_oval_s);
			catRemoveButton.setBackgroundResource(R.drawable.pink_oval_s);
			listAddButton.setBackgroundResource(R.drawable.pink_oval_s);
			listRemoveButton.setBackgroundResource(R.drawable.pink_oval_s);
		}
		if (buttonStyle.equals("Green_Oval_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.green_oval_s);
			catRemoveButton.setBackgroundResource(R.drawable.green_oval_s);
			listAddButton.setBackgroundResource(R.drawable.green_oval_s);
			listRemoveButton.setBackgroundResource(R.drawable.green_oval_s);
		}
		if (buttonStyle.equals("Gold_Oval_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.gold_oval_s);
			catRemoveButton.setBackgroundResource(R.drawable.gold_oval_s);
			listAddButton.setBackgroundResource(R.drawable.gold_oval_s);
			listRemoveButton.setBackgroundResource(R.drawable.gold_oval_s);
		}
		if (buttonStyle.equals("Black_Oval_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.black_oval_s);
			catRemoveButton.setBackgroundResource(R.drawable.black_oval_s);
			listAddButton.setBackgroundResource(R.drawable.black_oval_s);
			listRemoveButton.setBackgroundResource(R.drawable.black_oval_s);
		}
		if (buttonStyle.equals("Gray_Square_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.gray_square_s);
			catRemoveButton.setBackgroundResource(R.drawable.gray_square_s);
			listAddButton.setBackgroundResource(R.drawable.gray_square_s);
			listRemoveButton.setBackgroundResource(R.drawable.gray_square_s);
		}
		if (buttonStyle.equals("Blue_Square_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.blue_square_s);
			catRemoveButton.setBackgroundResource(R.drawable.blue_square_s);
			listAddButton.setBackgroundResource(R.drawable.blue_square_s);
			listRemoveButton.setBackgroundResource(R.drawable.blue_square_s);
		}
		if (buttonStyle.equals("Red_Square_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.red_square_s);
			catRemoveButton.setBackgroundResource(R.drawable.red_square_s);
			listAddButton.setBackgroundResource(R.drawable.red_square_s);
			listRemoveButton.setBackgroundResource(R.drawable.red_square_s);
		}
		if (buttonStyle.equals("Purple_Square_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.purple_square_s);
			catRemoveButton.setBackgroundResource(R.drawable.purple_square_s);
			listAddButton.setBackgroundResource(R.drawable.purple_square_s);
			listRemoveButton.setBackgroundResource(R.drawable.purple_square_s);
		}
		if (buttonStyle.equals("Pink_Square_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.pink_square_s);
			catRemoveButton.setBackgroundResource(R.drawable.pink_square_s);
			listAddButton.setBackgroundResource(R.drawable.pink_square_s);
			listRemoveButton.setBackgroundResource(R.drawable.pink_square_s);
		}
		if (buttonStyle.equals("Green_Square_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.green_square_s);
			catRemoveButton.setBackgroundResource(R.drawable.green_square_s);
			listAddButton.setBackgroundResource(R.drawable.green_square_s);
			listRemoveButton.setBackgroundResource(R.drawable.green_square_s);
		}
		if (buttonStyle.equals("Gold_Square_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.gold_square_s);
			catRemoveButton.setBackgroundResource(R.drawable.gold_square_s);
			listAddButton.setBackgroundResource(R.drawable.gold_square_s);
			listRemoveButton.setBackgroundResource(R.drawable.gold_square_s);
		}
		if (buttonStyle.equals("Black_Square_Silver")) {
			catAddButton.setBackgroundResource(R.drawable.black_square_s);
			catRemoveButton.setBackgroundResource(R.drawable.black_square_s);
			listAddButton.setBackgroundResource(R.drawable.black_square_s);
			listRemoveButton.setBackgroundResource(R.drawable.black_square_s);
		}
		if (buttonStyle.equals("Gray_Oval_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.gray_oval_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.gray_oval_s_g);
			listAddButton.setBackgroundResource(R.drawable.gray_oval_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.gray_oval_s_g);
		}
		if (buttonStyle.equals("Blue_Oval_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.blue_oval_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.blue_oval_s_g);
			listAddButton.setBackgroundResource(R.drawable.blue_oval_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.blue_oval_s_g);
		}
		if (buttonStyle.equals("Red_Oval_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.red_oval_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.red_oval_s_g);
			listAddButton.setBackgroundResource(R.drawable.red_oval_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.red_oval_s_g);
		}
		if (buttonStyle.equals("Purple_Oval_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.purple_oval_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.purple_oval_s_g);
			listAddButton.setBackgroundResource(R.drawable.purple_oval_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.purple_oval_s_g);
		}
		if (buttonStyle.equals("Pink_Oval_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.pink_oval_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.pink_oval_s_g);
			listAddButton.setBackgroundResource(R.drawable.pink_oval_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.pink_oval_s_g);
		}
		if (buttonStyle.equals("Green_Oval_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.green_oval_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.green_oval_s_g);
			listAddButton.setBackgroundResource(R.drawable.green_oval_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.green_oval_s_g);
		}
		if (buttonStyle.equals("Gold_Oval_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.gold_oval_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.gold_oval_s_g);
			listAddButton.setBackgroundResource(R.drawable.gold_oval_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.gold_oval_s_g);
		}
		if (buttonStyle.equals("Black_Oval_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.black_oval_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.black_oval_s_g);
			listAddButton.setBackgroundResource(R.drawable.black_oval_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.black_oval_s_g);
		}
		if (buttonStyle.equals("Gray_Square_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.gray_square_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.gray_square_s_g);
			listAddButton.setBackgroundResource(R.drawable.gray_square_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.gray_square_s_g);
		}
		if (buttonStyle.equals("Blue_Square_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.blue_square_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.blue_square_s_g);
			listAddButton.setBackgroundResource(R.drawable.blue_square_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.blue_square_s_g);
		}
		if (buttonStyle.equals("Red_Square_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.red_square_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.red_square_s_g);
			listAddButton.setBackgroundResource(R.drawable.red_square_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.red_square_s_g);
		}
		if (buttonStyle.equals("Purple_Square_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.purple_square_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.purple_square_s_g);
			listAddButton.setBackgroundResource(R.drawable.purple_square_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.purple_square_s_g);
		}
		if (buttonStyle.equals("Pink_Square_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.pink_square_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.pink_square_s_g);
			listAddButton.setBackgroundResource(R.drawable.pink_square_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.pink_square_s_g);
		}
		if (buttonStyle.equals("Green_Square_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.green_square_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.green_square_s_g);
			listAddButton.setBackgroundResource(R.drawable.green_square_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.green_square_s_g);
		}
		if (buttonStyle.equals("Gold_Square_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.gold_square_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.gold_square_s_g);
			listAddButton.setBackgroundResource(R.drawable.gold_square_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.gold_square_s_g);
		}
		if (buttonStyle.equals("Black_Square_Gold")) {
			catAddButton.setBackgroundResource(R.drawable.black_square_s_g);
			catRemoveButton.setBackgroundResource(R.drawable.black_square_s_g);
			listAddButton.setBackgroundResource(R.drawable.black_square_s_g);
			listRemoveButton.setBackgroundResource(R.drawable.black_square_s_g);
		}
		catAddButton.setPadding(0, 20, 0, 20);
		catRemoveButton.setPadding(0, 20, 0, 20);
		listAddButton.setPadding(0, 20, 0, 20);
		listRemoveButton.setPadding(0, 20, 0, 20);
		buttonStyle = "";

		// Leaves remove mode: hides the done button, shows the four buttons again and clears the
		// hint text.
		doneButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				doneButton.setVisibility(View.INVISIBLE);
				catAddButton.setVisibility(View.VISIBLE);
				catRemoveButton.setVisibility(View.VISIBLE);
				listAddButton.setVisibility(View.VISIBLE);
				listRemoveButton.setVisibility(View.VISIBLE);

				mp3lbl.setVisibility(View.GONE);
				nowPlayingText.setText(" ");

				removeMode = 0;
			}
		});

		// Stops playback and sets playing to 0, so auto-advance cannot fire, then opens
		// AddMp3Activity for the wheel's category. The "all" category and blank names are refused
		// with a toast. A RESULT_OK for request code 1 restarts this screen.
		listAddButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				mPlayer.reset();
				mPlayer.stop();
				playing = 0;
				String category = wheelItems[getWheel(R.id.p1).getCurrentItem()];
				if (!category.equals(getString(R.string.alll)) && !category.equals(" ") && !category.equals("")) {
					Intent i = new Intent(getApplicationContext(), AddMp3Activity.class);
					i.putExtra("Category", category);
					i.putExtra("EditButton", "1");
					startActivityForResult(i, 1);
				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(getString(R.string.select_category_add_mp3));

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
				}
			}
		});

		ImageView playButton = (ImageView) this.findViewById(R.id.btnPlay);
		// Pauses or resumes the existing player without creating a new one; the speaker icons and
		// mp3lbl follow the state.
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (mPlayer.isPlaying()) {
					mPlayer.pause();
					ImageView image = (ImageView) findViewById(R.id.btnPlay);
					image.setImageResource(R.drawable.ic_action_play);
					speakerIcon1.setImageResource(R.drawable.no_speaker);
					speakerIcon2.setImageResource(R.drawable.no_speaker);
					speakerIcon3.setImageResource(R.drawable.no_speaker);
					speakerIcon4.setImageResource(R.drawable.no_speaker);
					mp3lbl.setVisibility(View.GONE);
				} else {
					mPlayer.start();
					ImageView image = (ImageView) findViewById(R.id.btnPlay);
					image.setImageResource(R.drawable.ic_action_pause);
					speakerIcon1.setImageResource(R.drawable.up_speaker);
					speakerIcon2.setImageResource(R.drawable.up_speaker);
					speakerIcon3.setImageResource(R.drawable.up_speaker);
					speakerIcon4.setImageResource(R.drawable.up_speaker);
					mp3lbl.setVisibility(View.VISIBLE);
					playing = 1; //keep track of playing in the app
					if (graphic.equals("2")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}

					if (graphic.equals("0") || graphic.equals("1")) {
						listParams.height = 500;
						playlistView.setLayoutParams(listParams);
					}
				}
			}
		});

		ImageView unmutebutt = (ImageView) this.findViewById(R.id.bluetooth);

		unmutebutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				Intent intentOpenBluetoothSettings = new Intent();
				intentOpenBluetoothSettings.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
				startActivity(intentOpenBluetoothSettings);
			}
		});

		ImageView pausebutt = (ImageView) this.findViewById(R.id.stopbutton);

		// Stops and resets the player and sets playing to 0, hides every display mode and restores
		// the taller 700-pixel list. The player object is kept for the next tap.
		pausebutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				mp3lbl.setVisibility(View.GONE);
				nowPlayingText.setText(" ");
				speakerIcon1.setVisibility(View.GONE);
				speakerIcon2.setVisibility(View.GONE);
				seekBarRow.setVisibility(View.GONE);
				console.setVisibility(View.GONE);
				catAddRow.setVisibility(View.VISIBLE);
				listAddRow.setVisibility(View.VISIBLE);
				mVisualizerView.clearRenderers();
				mPlayer.stop();
				mPlayer.reset();
				playing = 0;
				frameLayout.setVisibility(View.GONE);
				coverLayout.setVisibility(View.GONE);
				speakers.setVisibility(View.GONE);
				noCoverText.setVisibility(View.GONE);
				listParams.height = 700;
				playlistView.setLayoutParams(listParams);
			}
		});
		ImageView mutebutt = (ImageView) this.findViewById(R.id.mutebutton);
		// Mutes or unmutes the music stream, swaps the speaker and button images, and flips
		// muteState.
		mutebutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (muteState == 1) {
					muteState = 0;
					AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					am.setStreamMute(AudioManager.STREAM_MUSIC, true);
					speakerIcon1.setImageResource(R.drawable.no_speaker);
					speakerIcon2.setImageResource(R.drawable.no_speaker);
					ImageView image = (ImageView) findViewById(R.id.mutebutton);
					image.setImageResource(R.drawable.ic_action_unmute);
				} else {
					muteState = 1;
					AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					am.setStreamMute(AudioManager.STREAM_MUSIC, false);
					speakerIcon1.setVisibility(View.VISIBLE);
					speakerIcon1.setImageResource(R.drawable.up_speaker);
					speakerIcon2.setVisibility(View.VISIBLE);
					speakerIcon2.setImageResource(R.drawable.up_speaker);
					ImageView image = (ImageView) findViewById(R.id.mutebutton);
					image.setImageResource(R.drawable.ic_action_volume_muted);
				}

			}
		});

		listRemoveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				// Enters remove mode only when entryCount is above 0. After updateStatus that
				// means the category file had at least one line. category is set to the full file
				// name, which the confirmation in the tap handler opens.
				if (entryCount > 0) {
					category = wheelItems[getWheel(R.id.p1).getCurrentItem()];
					category = "CatMp3" + category + "List";
					mPlayer.stop();
					nowPlayingText.setText(R.string.tap_song_remove_list);
					mp3lbl.setVisibility(View.GONE);
					speakerIcon1.setVisibility(View.GONE);
					speakerIcon2.setVisibility(View.GONE);
					seekBarRow.setVisibility(View.GONE);
					catAddButton.setVisibility(View.GONE);
					catRemoveButton.setVisibility(View.GONE);
					console.setVisibility(View.GONE);
					listAddButton.setVisibility(View.INVISIBLE);
					listRemoveButton.setVisibility(View.INVISIBLE);
					doneButton.setVisibility(View.VISIBLE);
					removeMode = 1;
				}
			}
		});

		// Confirms, then removes the wheel's category. It deletes the "Text" file named after each
		// listed song, rewrites "CategoryMp3List" without the category through "temp", deletes the
		// category file, and restarts the screen. The "all" category is refused before the dialog
		// is shown.
		catRemoveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				category = wheelItems[getWheel(R.id.p1).getCurrentItem()];
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(mp3Activity.this);
				alertDialog.setTitle(R.string.are_sure_remove);
				alertDialog.setMessage(category);
				alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String filestodelete = "CatMp3" + category + "List";

						try {
							BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(filestodelete)));

							while ((inputLine = inputReader.readLine()) != null) {
								String deleteFile = filestodelete + inputLine + "Text";
								deleteFile(deleteFile);
							}
						} catch (IOException e2) {
							e2.printStackTrace();
						}

						try {
							BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryMp3List")));

							while ((inputLine = inputReader.readLine()) != null) {
								// Every line equal to the category name after comma removal is
								// dropped, duplicates included.
								if (inputLine.replaceAll(",", "").equals(category)) {
									status = 0;
								} else {
									try {
										FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
										fos.write(inputLine.getBytes());
										fos.write(13);
										fos.write(10);
										fos.close();
									} catch (Exception g) {
										g.printStackTrace();
									}

								}
							}
						} catch (IOException e2) {
							e2.printStackTrace();
						}

						deleteFile("CategoryMp3List");

						try {
							BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));

							while ((inputLine = inputReader.readLine()) != null) {
								try {
									FileOutputStream fos = openFileOutput("CategoryMp3List", Context.MODE_APPEND);
									fos.write(inputLine.getBytes());
									fos.write(13);
									fos.write(10);
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
							}
						} catch (IOException e2) {
							e2.printStackTrace();
						}
						// category is turned into the file name only here, after its plain value
						// has been used in the filters above.
						category = "CatMp3" + category + "List";
						deleteFile(category);
						deleteFile("temp");
						finish();
						startActivity(getIntent());
					}
				});

				alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

				if (category.equals(getString(R.string.alll))) {

					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.must_first_category);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
				} else
					alertDialog.show();
			}
		});

		catAddButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				showInputDialog();

			}
		});

		inputLine = "";

		// This loop only tests whether the file exists. openFileInput throws
		// FileNotFoundException, an IOException, when it does not, which leads to the defaults
		// below.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryMp3List")));

			while ((inputLine = inputReader.readLine()) != null) {
				status = 0;
			}
		} catch (IOException e) {
			// No category list yet: create the default categories
			try {
				FileOutputStream fos = openFileOutput("CategoryMp3List", Context.MODE_APPEND);
				// The "all" entry is written first, so it becomes wheel item 0, the item
				// initWheel1 selects.
				String defaultCategory = getString(R.string.alll);
				fos.write(defaultCategory.getBytes());
				fos.write(13);
				fos.write(10);
				defaultCategory = getString(R.string.genre1);
				fos.write(defaultCategory.getBytes());
				fos.write(13);
				fos.write(10);
				defaultCategory = getString(R.string.genre2);
				fos.write(defaultCategory.getBytes());
				fos.write(13);
				fos.write(10);
				defaultCategory = getString(R.string.genre3);
				fos.write(defaultCategory.getBytes());
				fos.write(13);
				fos.write(10);
				defaultCategory = getString(R.string.genre4);
				fos.write(defaultCategory.getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			listCheck = 1;
		}

		inputLine = "";
		entryCount = 0;
		lineNumber = 0;

		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryMp3List")));

			// Joins category names with commas. entryCount alternates between 1 and 2, so every
			// line after the first is appended: "All", "Rock", "Pop" gives "All,Rock,Pop".
			while ((inputLine = inputReader.readLine()) != null) {
				entryCount = entryCount + 1;
				lineNumber = lineNumber + 1;
				inputLine = inputLine.replaceAll(",", "");

				if (lineNumber == 1) {
					songList = inputLine;
				} else {

					if (entryCount == 2) {
						entryCount = 1;
						songList = songList + ",";
						songList = songList + inputLine;
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		wheelItems = songList.split(",");

		entryCount = 0;
		lineNumber = 0;

		category = wheelItems[getWheel(R.id.p1).getCurrentItem()];
		tempCategory = category;
		tempValue = category;

		inputLine = "";
		String filename2 = "CatMp3" + category + "List";

		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(filename2)));

			while ((inputLine = inputReader.readLine()) != null) {
				entryCount = entryCount + 1;
				lineNumber = lineNumber + 1;
				inputLine = inputLine.replaceAll(",", "");

				if (lineNumber == 1) {
					songList = inputLine;
				} else {

					if (entryCount == 2) {
						entryCount = 1;
						songList = songList + ",";
						songList = songList + inputLine;
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		entryCount = 0;
		lineNumber = 0;

		wheelContext = this;
		// The wheel is set up last, after wheelItems and the other fields it depends on are ready.
		initWheel1(R.id.p1);

	}

	/**
	 * Reloads the playlist for the category under the wheel, updates the song count in snglbl and
	 * sets hasSongs. category and categoryFile are cleared again at the end; remove mode is left.
	 */
	private void updateStatus() {

		// A wheel change ends remove mode, so the next tap plays the song.
		removeMode = 0;
		listValue = "";
		category = "";
		categoryFile = "";
		entryCount = 0;
		songList = "";
		songItems = new String[]{songList};

		category = wheelItems[getWheel(R.id.p1).getCurrentItem()];
		categoryFile = "CatMp3" + category + "List";
		inputLine = "";
		if (buttonsVisible == 1) {
			listAddButton.setVisibility(View.VISIBLE);
			listRemoveButton.setVisibility(View.VISIBLE);
			doneButton.setVisibility(View.INVISIBLE);
		}
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(categoryFile)));

			// lineNumber counts lines and is relied on to be 0 on entry; it is zeroed at the end
			// of this method and in onCreate. entryCount ends at 1 when the file has any line and
			// at 0 when it is empty or missing, and the list-remove button reads that value.
			while ((inputLine = inputReader.readLine()) != null) {
				entryCount = entryCount + 1;
				lineNumber = lineNumber + 1;
				inputLine = inputLine.replaceAll(",", "");
				inputLine = inputLine.replaceAll(".mp3", "");

				if (lineNumber == 1) {
					songList = songList + inputLine;
				} else {
					entryCount = 1;
					songList = songList + ",";
					songList = songList + inputLine;
				}
			}
		} catch (IOException e) {
			status = 0;
		}

		songCountText = String.valueOf(lineNumber);
		TextView snglbl = (TextView) findViewById(R.id.snglbl);
		// A file of 3 lines shows "3", so shuffle later picks a line number from 1 to 3.
		snglbl.setText(String.valueOf(lineNumber));

		if (entryCount == 0) {
			// An empty category shows one instruction row and sets hasSongs to 0, so tapping that
			// row does nothing.
			songItems = new String[]{("\n" + getString(R.string.tap_add_populate) + "\n\n" + getString(R.string.category_dash) + category + "\n\n" + getString(R.string.if_song_play) + "\n" + getString(R.string.buttons_not_hidden) + "\n" + "\n")};
			hasSongs = 0;
			listParams.height = 500;
		} else {
			songItems = new String[]{songList};
			songItems = songList.split(",");
			hasSongs = 1;
			listParams.height = 500;
		}
		ArrayAdapter<String> adp = new ArrayAdapter<String>(getApplicationContext(), R.layout.song_item, songItems);

		adp.sort(new Comparator<String>() {
			@Override
			public int compare(String object1, String object2) {
				return object1.compareTo(object2);
			}
		});
		playlistView.setAdapter(adp);

		// The "all" category is rebuilt from MediaStore on each start, so its list-add and
		// list-remove buttons are hidden.
		if (category.equals(getString(R.string.alll))) {
			listAddButton.setVisibility(View.INVISIBLE);
			listRemoveButton.setVisibility(View.INVISIBLE);
		}
		if (playing == 1) {
			console.setVisibility(View.VISIBLE);
		}
		lineNumber = 0;
		// category and categoryFile are cleared; the list-remove and category-remove handlers set
		// category again before they use it.
		category = "";
		categoryFile = "";
		changeCount = 0;

	}

	private void initWheel1(int id) {
		WheelView wheel = (WheelView) findViewById(id);
		// The listeners are added after the current item is set to 0, so the starting selection
		// does not trigger a reload.
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(wheelContext, wheelItems));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);

	}

	private WheelView getWheel(int id) {
		// Looks the wheel up on each call rather than keeping a reference.
		return (WheelView) findViewById(id);
	}

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);

		// Request code 1 is used by the add-song, button-style and add-to-category screens.
		// RESULT_OK starts a fresh instance and finishes this one so the lists are reread from the
		// files; other results leave the screen as it is.
		if ((reqCode == 1) && (resultCode == Activity.RESULT_OK)) {
			Intent refresh = new Intent(this, mp3Activity.class);

			startActivity(refresh);
			finish();
		}
	}

	// Create Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_mp3, menu);

		// Item ids here must match the cases in onOptionsItemSelected, which switches on them
		// alone.
		SubMenu buttons = menu.addSubMenu(R.string.buttons);
		buttons.add(BUTTONS, HIDE_BUTTONS, 0, R.string.hide);
		buttons.add(BUTTONS, SHOW_BUTTONS, 1, R.string.show);
		buttons.add(BUTTONS, CHANGE_BUTTONS, 2, R.string.change);

		menu.add(Menu.NONE, CLEAR_LIST, Menu.NONE, R.string.clear_list);
		menu.add(Menu.NONE, BLUETOOTH, Menu.NONE, R.string.bluetooth);
		menu.add(Menu.NONE, TAG, Menu.NONE, R.string.tag);

		SubMenu level = menu.addSubMenu(R.string.view);
		level.add(GRAPHICS, LEVEL, 0, R.string.level);
		level.add(GRAPHICS, SPEAKERS, 1, R.string.speakers);
		level.add(GRAPHICS, BOTH, 1, R.string.cover);

		menu.add(Menu.NONE, ADD_FAVORITE, Menu.NONE, R.string.add_to_category);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean z;
		switch (item.getItemId()) {

			// Fades the four buttons, hides them and both rows after 500 ms, and stores "0" in
			// "mp3Buttons" with MODE_PRIVATE, which overwrites the file; this is the value
			// onCreate reads on the next start.
			case HIDE_BUTTONS:
				if (buttonsVisible == 1) {
					buttonsVisible = 0;

					Animation hide_button = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					catAddButton.startAnimation(hide_button);
					catRemoveButton.startAnimation(hide_button);
					listAddButton.startAnimation(hide_button);
					listRemoveButton.startAnimation(hide_button);

					new CountDownTimer(500, 500) {

						@Override
						public void onTick(long millisUntilFinished) {

						}

						@Override
						public void onFinish() {

							catAddButton.setVisibility(View.INVISIBLE);
							catRemoveButton.setVisibility(View.INVISIBLE);
							listAddButton.setVisibility(View.INVISIBLE);
							listRemoveButton.setVisibility(View.INVISIBLE);
							doneButton.setVisibility(View.INVISIBLE);
							listAddButton.setVisibility(View.GONE);
							listRemoveButton.setVisibility(View.GONE);
							listAddRow.setVisibility(View.GONE);
							catAddRow.setVisibility(View.GONE);
						}
					}.start();

					try {
						FileOutputStream fos = openFileOutput("mp3Buttons", Context.MODE_PRIVATE);
						fos.write("0".getBytes());
						fos.close();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
				z = true;
				break;

			// Shows the buttons and rows again with a layout animation on each row of row1, and
			// stores "1".
			case SHOW_BUTTONS:
				if (buttonsVisible == 0) {
					buttonsVisible = 1;
					listAddRow.setVisibility(View.VISIBLE);
					getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					Animation androidAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_app_buttons);
					LayoutAnimationController layoutcontroller = new LayoutAnimationController(androidAnimation);
					TableLayout tablelayout = (TableLayout) findViewById(R.id.row1);
					for (int ii = 0; ii < tablelayout.getChildCount(); ii++) {
						TableRow row = (TableRow) tablelayout.getChildAt(ii);
						row.setLayoutAnimation(layoutcontroller);
					}

					catAddButton.setVisibility(View.VISIBLE);
					catRemoveButton.setVisibility(View.VISIBLE);
					listAddButton.setVisibility(View.VISIBLE);
					listRemoveButton.setVisibility(View.VISIBLE);
					doneButton.setVisibility(View.INVISIBLE);
					catAddRow.setVisibility(View.VISIBLE);
					try {
						FileOutputStream fos = openFileOutput("mp3Buttons", Context.MODE_PRIVATE);
						fos.write("1".getBytes());
						fos.close();
					} catch (Exception e1) {
						e1.printStackTrace();
					}

				}
				z = true;
				break;

			case CHANGE_BUTTONS:
				// Stops playback before opening the style screen; returning with RESULT_OK
				// restarts this activity so the new style file is read.
				mPlayer.stop();
				Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
				i.putExtra("Layout", getString(R.string.mp3_player));
				startActivityForResult(i, 1);
				z = true;
				break;

			case CLEAR_LIST:

				// category is kept in the field because the confirm callback reads it later, when
				// it deletes that category's file and reloads the list through updateStatus.
				category = wheelItems[getWheel(R.id.p1).getCurrentItem()];

				if (category.equals(getString(R.string.alll))) {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.first_select_category);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();

				} else {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(mp3Activity.this);
					alertDialog.setTitle(getString(R.string.are_sure_clear_sheet));
					alertDialog.setMessage(category);
					alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							// Clear Category
							String filestodelete = "CatMp3" + category + "List";
							deleteFile(filestodelete);

							updateStatus();

						}
					});

					alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});

					alertDialog.show();
				}
				z = true;
				break;

			case TAG:
				// The tag dialog looks up selectedFromList, so it is offered only while a song has
				// been started.
				if (playing == 1) {

					CustomDialogClass cdd = new CustomDialogClass(mp3Activity.this) {
						@Override
						public void onClick(View v) {

						}

					};

					cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					cdd.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; //style id
					cdd.show();
				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.need_select_song);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
				}
				z = true;
				break;

			case BLUETOOTH:
				Intent intentOpenBluetoothSettings = new Intent();
				intentOpenBluetoothSettings.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
				startActivity(intentOpenBluetoothSettings);
				z = true;
				break;

			// Each of the three view items stores its mode in "Level" with CR LF and applies it at
			// once if a song is playing; otherwise a toast confirms, and the mode applies to the
			// next song.
			case LEVEL:
				graphic = "0";

				try {
					FileOutputStream fos = openFileOutput("Level", Context.MODE_PRIVATE);
					fos.write("0".getBytes());
					fos.write(13);
					fos.write(10);
					fos.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				if (playing == 1) {
					noCoverText.setVisibility(View.GONE);
					coverLayout.setVisibility(View.GONE);
					frameLayout.setVisibility(View.VISIBLE);
					speakers.setVisibility(View.GONE);
					listParams.height = 500;
					playlistView.setLayoutParams(listParams);
				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.ok_button);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
				}
				z = true;
				break;

			case SPEAKERS:
				graphic = "1";

				try {
					FileOutputStream fos = openFileOutput("Level", Context.MODE_PRIVATE);
					fos.write("1".getBytes());
					fos.write(13);
					fos.write(10);
					fos.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				if (playing == 1) {
					noCoverText.setVisibility(View.GONE);
					coverLayout.setVisibility(View.GONE);
					frameLayout.setVisibility(View.GONE);
					speakers.setVisibility(View.VISIBLE);
					listParams.height = 500;
					playlistView.setLayoutParams(listParams);
				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.ok_button);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
				}
				z = true;
				break;

			case BOTH:
				graphic = "2";

				try {
					FileOutputStream fos = openFileOutput("Level", Context.MODE_PRIVATE);
					fos.write("2".getBytes());
					fos.write(13);
					fos.write(10);
					fos.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				// Rescans MediaStore for the current name and loads the cover from path, which
				// still holds the file of the last resolved song.
				if (playing == 1) {
					contentResolver = getContentResolver();
					uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
					selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
					sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
					cursor = contentResolver.query(uri, null, selection, null, sortOrder);
					if (cursor != null) {
						count = cursor.getCount();
						if (count > 0)

							while (cursor.moveToNext()) {

								songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
								String no_mp3 = songName.replaceAll(",", "").replaceAll(".mp3", "");

								if (no_mp3.equals(selectedFromList)) {
									coverLayout.setVisibility(View.VISIBLE);
									speakers.setVisibility(View.GONE);
									frameLayout.setVisibility(View.GONE);
									MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
									metaRetriever.setDataSource(path);
									MediaMetadataRetriever mmr = new MediaMetadataRetriever();
									mmr.setDataSource(path);

									byte[] data = mmr.getEmbeddedPicture();

									if (data != null) {
										Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
										coverImage2.setImageBitmap(bitmap); //associated cover art in bitmap
										coverImage2.setAdjustViewBounds(true);
										noCoverText.setVisibility(View.GONE);
									} else {
										coverLayout.setVisibility(View.GONE);
										speakers.setVisibility(View.VISIBLE);
										noCoverText.setVisibility(View.VISIBLE);
										animFadeinn = AnimationUtils.loadAnimation(getApplicationContext(),
												R.anim.reminder_left);
										noCoverText.startAnimation(animFadeinn);
										new CountDownTimer(500, 500) {

											@Override
											public void onTick(long millisUntilFinished) {

											}

											@Override
											public void onFinish() {
												noCoverText.setVisibility(View.INVISIBLE);
											}

										}.start();
									}

								}
							}
					}

				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.ok_button);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
				}
				z = true;
				break;

			case ADD_FAVORITE:
				// Passes the text shown as the current song, not selectedFromList, to
				// AddMP3CatActivity.
				if (playing == 0) {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.need_select_song);

					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					toast.show();
				} else {
					Intent intent1 = new Intent(getApplicationContext(), AddMP3CatActivity.class);

					intent1.putExtra("SongName", nowPlayingText.getText().toString());

					startActivityForResult(intent1, 1);
				}
				z = true;
				break;

			case android.R.id.home:
				this.finish();
				z = true;
				break;

			default:
				z = super.onOptionsItemSelected(item);
		}
		return z;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromTouch) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Stops ticks during the drag so the task does not move the thumb under the user's finger.
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		mHandler.removeCallbacks(mUpdateTimeTask);

		int totalDuration = mPlayer.getDuration();
		// Converts the bar value to milliseconds through utils against the current duration,
		// seeks, and restarts the ticks.
		int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);

		// forward or backward to certain seconds
		mPlayer.seekTo(currentPosition);

		// update timer progress again
		updateProgressBar();
	}

	@Override
	public void onBackPressed() {

		// Deletes the minimize flag so the next launch is not finished at once, then ends the
		// process; System.exit(0) stops playback together with the process.
		deleteFile("Mp3min");
		int pid = 0;

		// Get currently running application processes
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
		for (int i = 0; i < list.size(); i++) {
			ActivityManager.RunningAppProcessInfo apinfo = list.get(i);

			if (apinfo.processName.equalsIgnoreCase("com.example.fusionlibrary.mp3MAN")) {
				pid = apinfo.pid;
			}
		}
		android.os.Process.killProcess(pid);

		System.exit(0);

	}

	private boolean rename(File from, File to) {
		// True only when the parent directory exists, the source exists and renameTo succeeds; the
		// checks short-circuit left to right.
		return from.getParentFile().exists() && from.exists() && from.renameTo(to);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// This activity listens only to the mp3staff animation started in onCreate, so its end
		// hides noCoverText.
		noCoverText.setVisibility(View.GONE);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Each call adds another renderer on top of the ones already in the view.
	 */
	public void linePressed(View view) {
		addBarGraphRenderers();
	}

	public void clearPressed(View view) {
		mVisualizerView.clearRenderers();
	}

	private VisualizerView mVisualizerView;
	int randomRed;
	int randomGreen;
	int randomBlue;

	/**
	 * Adds one bar renderer in a random bright colour to mVisualizerView. The playback paths clear
	 * the renderers first so only one is drawn.
	 */
	private void addBarGraphRenderers() {
		randomRed = 0;
		randomGreen = 0;
		randomBlue = 0;
		Random randomGenerator = new Random();
		// nextInt(255) returns 0 to 254, and each draw is repeated until it reaches 122, so every
		// channel ends between 122 and 254.
		while (randomRed < 122) {
			randomRed = randomGenerator.nextInt(255);
		}
		while (randomGreen < 122) {
			randomGreen = randomGenerator.nextInt(255);
		}
		while (randomBlue < 122) {
			randomBlue = randomGenerator.nextInt(255);
		}
		Paint paint = new Paint();
		paint.setStrokeWidth(50f);
		paint.setAntiAlias(true);
		paint.setColor(Color.argb(255, randomRed, randomGreen, randomBlue));
		BarGraphRenderer barGraphRendererBottom = new BarGraphRenderer(16, paint, false);
		mVisualizerView.addRenderer(barGraphRendererBottom);

	}

	private MediaPlayer mSilentPlayer;

	/**
	 * Releases the visualizer before the player it is linked to, then nulls mPlayer. Callers must
	 * assign a new player right after this, as the playback paths do.
	 */
	private void cleanUp() {
		if (mPlayer != null) {
			mVisualizerView.release();
			mPlayer.release();
			mPlayer = null;
		}

		if (mSilentPlayer != null) {
			mSilentPlayer.release();
			mSilentPlayer = null;
		}
	}

	/**
	 * Forces the soft keyboard up and shows a dialog for a new category name. OK appends the name
	 * to "CategoryMp3List", creates the category's file and restarts the screen; Cancel hides the
	 * keyboard and closes the dialog.
	 */
	protected void showInputDialog() {

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflater = LayoutInflater.from(mp3Activity.this);
		View promptView = layoutInflater.inflate(R.layout.app_entry, null);

		TextView editText = (TextView) promptView
				.findViewById(R.id.lblpass2);
		editText.setText(R.string.category);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mp3Activity.this);
		alertDialogBuilder.setView(promptView);
		alertDialogBuilder.setTitle(R.string.add_to_category);

		final EditText prvname = (EditText) promptView
				.findViewById(R.id.et_prvname);

		// setup a dialog window
		alertDialogBuilder.setCancelable(false)
				.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						String no1 = prvname.getText().toString();

						InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

						// An empty string or a single space is not added to the category list.
						if (no1.equals("") || no1.equals(" ")) {
							status = 0;
						} else {

							try {
								FileOutputStream fos = openFileOutput("CategoryMp3List", Context.MODE_APPEND);
								fos.write(no1.getBytes());
								fos.write(13);
								fos.write(10);
								fos.close();
							} catch (Exception i) {
								i.printStackTrace();
							}

							finish();
							startActivity(getIntent());

						}
						// Opening in append mode and closing at once creates an empty category
						// file, or leaves an existing one unchanged. This still runs after
						// finish(), which does not end the callback.
						try {
							FileOutputStream fos = openFileOutput("CatMp3" + no1 + "List", Context.MODE_APPEND);
							fos.close();
						} catch (Exception h) {
							h.printStackTrace();
							finish();
							startActivity(getIntent());
						}
					}
				})

				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

						dialog.cancel();
					}
				});

		// create an alert dialog
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();

	}

	@Override
	public void onResume() {
		// ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current plug
		// state at once.
		IntentFilter filter = new IntentFilter(android.media.AudioManager.ACTION_HEADSET_PLUG);
		registerReceiver(myReceiver, filter);
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// Removes the pending tick so the task cannot run against a destroyed activity, then
		// releases the player and stops call-state updates.
		mHandler.removeCallbacks(mUpdateTimeTask);
		mPlayer.release();
		TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if (mgr != null) {
			mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}

	/**
	 * Dialog that shows title, artist, album, year, duration, size and cover for selectedFromList.
	 * It writes the outer activity's fields such as path, cursor and the metadata strings, so it
	 * changes state the player code also reads.
	 */
	abstract class CustomDialogClass extends Dialog implements
			View.OnClickListener {
		public Button yes;

		public CustomDialogClass(Activity a) {
			super(a);
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The title feature must be set before setContentView, like the window features in the
			// activity's onCreate.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.custom_tag);
			contentResolver = getContentResolver();
			uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
			selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
			sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
			cursor = contentResolver.query(uri, null, selection, null, sortOrder);
			if (cursor != null) {
				count = cursor.getCount();
				if (count > 0)

					while (cursor.moveToNext()) {

						// findViewById calls in this class resolve to the Dialog's own method, so
						// ids are looked up in the custom_tag layout.
						songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
						String no_mp3 = songName.replaceAll(",", "").replaceAll(".mp3", "");

						if (no_mp3.equals(selectedFromList)) {
							path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
							songDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
							albumName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
							composerName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.COMPOSER));
							artistName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
							sizeText = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
							titleText = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
							yearText = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR));
							MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
							metaRetriever.setDataSource(path);
							durationMs = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
							long dur = Long.parseLong(durationMs);

							// The duration in milliseconds splits into minutes and seconds; 245000
							// gives minutes 4 and seconds 5, padded to "4:05".
							String seconds = String.valueOf((dur % 60000 / 1000));
							String minutes = String.valueOf(dur / 60000);
							int secondsInt = Integer.valueOf(seconds);

							if (secondsInt < 10) {
								seconds = "0" + seconds;
							}

							durationText = minutes + ":" + seconds;

							durationLabel = durationText;
							TextView nme = (TextView) findViewById(R.id.txtTitle);
							nme.setText(titleText);
							TextView art = (TextView) findViewById(R.id.txtArtist);
							art.setText(artistName);
							TextView alb = (TextView) findViewById(R.id.txtAlbum);
							alb.setText(albumName);
							TextView yr = (TextView) findViewById(R.id.txtYear);
							yr.setText(yearText);
							TextView dura = (TextView) findViewById(R.id.txtDuration);
							dura.setText(durationLabel);
							// Size in bytes times 0.000001 gives megabytes. 5242880 becomes
							// 5.24288 and is formatted "5.24MB"; with the "##.00" pattern, 800000
							// shows as ".80MB".
							Double sz = Integer.valueOf(sizeText).intValue() * .000001;
							DecimalFormat df = new DecimalFormat("##.00");
							String formattedText = df.format(sz);
							sizeText = formattedText + "MB";
							TextView sze = (TextView) findViewById(R.id.txtSize);
							sze.setText(sizeText);
							coverImage = (ImageView) findViewById(R.id.imageView);
							MediaMetadataRetriever mmr = new MediaMetadataRetriever();
							mmr.setDataSource(path);

							byte[] data = mmr.getEmbeddedPicture();

							// Without an embedded picture, coverImage keeps whatever the layout or
							// an earlier song put there.
							if (data != null) {
								Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
								coverImage.setImageBitmap(bitmap); //associated cover art in bitmap
								coverImage.setAdjustViewBounds(true);
							} else {
								status = 0;
							}
						}
					}
			}

			if (cursor != null)
				cursor.close();

		}
	}

}
