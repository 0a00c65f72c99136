/*
 * Shows saved password records on a scrolling wheel and lets the user add, edit, delete, copy and
 * open them, keeping everything in app-private text files. The file "Passwords" holds five lines
 * per record (name, login, password, note, link); onCreate seeds it with one blank record when it
 * is missing, reads the name lines into wheelMenu1, and a wheel change runs updateStatus to fill
 * the detail fields. Add plays a fold animation whose end opens AddPasswordActivity with
 * EditButton "0", edit opens it with "1", and delete rewrites the file through a "temp" copy; a
 * confirmed delete, or an editor returning RESULT_OK, restarts this activity so the wheel is
 * rebuilt. Small setting files, some written through the options menu, pick the locale, layout
 * background, button style and which control set (text buttons, icons, satellite menu or none) is
 * shown. The orientation sensor sets the background alpha, and horizontal drags change the fold
 * factor.
 */
package com.oblenia.fusionlibrary;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own SensorEventListener; onResume registers it for the orientation sensor and onStop
 * removes it, so readings only arrive between the two.
 */
public class PasswordActivity extends Activity implements SensorEventListener
{
	/**
	 * click holds the sound ID that clk.load returns in onCreate and updateStatus plays; x and m
	 * are reused as line counters in the scans of the Passwords file.
	 */
	int click=0,x,m,n,tmp;
	SoundPool clk;
	private GestureDetector mScrollGestureDetector;
	private SensorManager sManager;
	TextView slt1,slt2,butt5,emty,tst,txt,reslt,nme,urllbl,urllbll;
	private TextView text;
	TableLayout tb1,tb2,tb3,tb4,tb5,tbtst;
	LinearLayout lay;
	ImageView ico1,ico2,ico3;
	/**
	 * vibstrg and clkstrg default to "0" and turn on haptic and sound feedback in updateStatus
	 * only when their setting files end with the line "1"; urlstrg and urlstringb hold the last
	 * line read from the button style and background files.
	 */
	String vibstrg="0",strg="",urlString,clkstrg="0",urlstrg="",urlstringb="",strgtmp,inputString,jsontext,temp,ed,value="";
	/**
	 * Record names taken from every fifth line of Passwords, in file order; the wheel adapter
	 * shows them and updateStatus indexes them by the wheel's current item.
	 */
	String[] wheelMenu1;
	/**
	 * Set by onScrollStarts and cleared by onScrollEnds, so changedListener skips updateStatus
	 * while the wheel moves and the update runs once when the scroll ends.
	 */
	private boolean wheelScrolled = false;
	/**
	 * butt records the control set chosen from PasswordsButtons: 0 none, 1 text buttons, 2
	 * satellite menu, 3 icons. y counts skipped lines during a delete and z counts every line
	 * while the wheel list is built.
	 */
	int y=0, z=0, count=0, butt=1,sens3,sens4,sens5,sens6,action=0;
	Context ctx;
	Tracker mTracker;
	/**
	 * Options menu IDs. CHGEBAK, ITEMS and COPY serve as group IDs and the rest as item IDs that
	 * onOptionsItemSelected switches on, so each item ID must differ from the others and from
	 * EXPORT_PASSWORDS and LAUNCH_URL, or the switch will not compile.
	 */
	private static final int CHGEBAK = 2, CHANGE_BACKGROUND = 18, CHANGE_DEFAULT = 27, CHANGE_BLUE = 37, CHANGE_RED = 48, CHANGE_PURPLE = 60, CHANGE_PINK = 73, CHANGE_GREEN = 87, CHANGE_GOLD = 102,
			ITEMS = 119, ADD_ITEMS = 120, REMOVE_ITEMS = 121, EDIT_ITEMS = 122,
			VIEW_BUTTONS = 165, VIEW_ICONS = 188, VIEW_NONE = 237, VIEW_SATELLITE = 212,CHANGE_BUTTONS=10,
			COPY = 263, PASSWORD_COPY=290, USER_COPY = 318;
	
	/**
	 * Item IDs for the backup and open-link entries that onCreateOptionsMenu adds to the top
	 * level.
	 */
	public final static int EXPORT_PASSWORDS=4, LAUNCH_URL=3, EXPLAIN = 5;
	double dbY;
 	Animation animFadein;
 	/**
 	 * Group ID of the four view-mode items.
 	 */
 	public final static int VIEW=143;
 	/**
 	 * Satellite menu holding items 6 (add), 5 (edit) and 4 (delete); its listener maps these IDs
 	 * to the same actions as the icons and text buttons.
 	 */
 	SatelliteMenu menu;
 	Shimmer shimmer;
 	/**
 	 * True only when the device runs API level 18.
 	 */
 	static final boolean IS_JBMR2 = Build.VERSION.SDK_INT == 18;
 	/**
 	 * Fold view shown during the add animation; its foldFactor is driven by animateFold and by
 	 * drags in ScrollGestureDetector.
 	 */
 	private FoldingLayout mFoldLayout;
    /**
     * Only assigned here, so onScroll takes the horizontal branch.
     */
    private com.oblenia.fusionlibrary.FoldingLayout.Orientation mOrientation = com.oblenia.fusionlibrary.FoldingLayout.Orientation.HORIZONTAL;
    /**
     * Drag offset in pixels, kept between minus the fold view's size and 0; its absolute value
     * divided by that size becomes the fold factor.
     */
    private int mTranslation = 0;
    /**
     * Screen y of the fold view's top, set in onWindowFocusChanged and used by the vertical branch
     * of onScroll to test whether a touch lies inside the view.
     */
    private int mParentPositionY = -1;
    /**
     * System touch slop in pixels, added once at the start of each drag.
     */
    private int mTouchSlop = -1;
    /**
     * Fraction of the fold view's size that splits the drag direction rule; at 0 a touch with any
     * raw x above 0 counts as past the anchor.
     */
    float mAnchorFactor = 0;
    /**
     * True from onDown until the first onScroll of a gesture, so the touch slop offset is applied
     * once per drag.
     */
    private boolean mDidNotStartScroll = true;
    /**
     * While true, onStartFold swaps image_view to the dummy drawable one second after the fold
     * starts.
     */
    boolean mIsSepiaOn=true;
    /**
     * Locale tag used when the Locale file is missing or cannot be read.
     */
    String languageToLoad="en";
    /**
     * Milliseconds for each direction of the fold animation; half of it is the interval of the
     * onStartFold timers.
     */
    int FOLD_ANIMATION_DURATION=1000;

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		// Reads the saved locale; any IOException, including a missing file, leaves "en".
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
			String inputString2;
			// Each line overwrites languageToLoad, so the last line of the file wins.
			while ((inputString2 = inputReader.readLine()) != null) {
				languageToLoad=inputString2;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Locale locale = new Locale(languageToLoad); 
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		// Runs before setContentView, so strings resolved while the layout inflates use the new
		// locale.
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		
		// Window features must be requested before content is set, which is why these calls come
		// ahead of setContentView.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		ActionBar actionBar = getActionBar();
        // The assert only stops a null when assertions are enabled at run time.
        assert actionBar != null;
		// In "#AARRGGBB" form the leading 00 makes this background fully transparent; the stacked
		// bar gets an opaque colour from the six-digit form.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        // setDisplayOptions with a single flag clears the other options, so the bar shows only the
        // custom view, not the title or home icon.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_action_main);
        ActionBar.LayoutParams p = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        p.gravity = Gravity.CENTER;
        // The title view lives in the custom action bar layout set just above, which is why
        // findViewById finds it before setContentView.
        final ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
        ttle.setText(R.string.passwords);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        shimmer = new Shimmer();
        shimmer.start(ttle);
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password);
		// Sends one screen-view hit named "Passwords" per onCreate, so every restart after an
		// edit, delete or mode change counts again.
		mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
		mTracker.setScreenName("Passwords");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		sManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mFoldLayout = ((FoldingLayout) findViewById(R.id.fold_view));
        // 0xFF000000 is opaque black.
        mFoldLayout.setBackgroundColor(0xFF000000);
        mFoldLayout.setFoldListener(mOnFoldListener);
        // getScaledTouchSlop gives the distance in pixels a finger must move before a touch counts
        // as a scroll.
        mTouchSlop = (ViewConfiguration.get(this)).getScaledTouchSlop();
        mScrollGestureDetector = new GestureDetector(this, new ScrollGestureDetector());
		slt1 = (TextView) findViewById(R.id.addlink);
		slt2 = (TextView) findViewById(R.id.editlink);
		txt = (TextView) findViewById(R.id.url_link);
		reslt = (TextView) findViewById(R.id.linklabel);
		tb1 = (TableLayout) findViewById(R.id.tableLayout1);
		tb2 = (TableLayout) findViewById(R.id.tableLayout2);
		tb3 = (TableLayout) findViewById(R.id.tableLayout3);
		tb4 = (TableLayout) findViewById(R.id.tableLayout4);
		tb5= (TableLayout) findViewById(R.id.linktable);
		emty = (TextView) findViewById(R.id.viewlinklabel);
		lay = (LinearLayout) findViewById(R.id.leftofwheel);
		butt5 = (TextView) findViewById(R.id.deletelink);
		ico1 = (ImageView) findViewById(R.id.addlink1);
		ico2 = (ImageView) findViewById(R.id.editlink1);
		ico3 = (ImageView) findViewById(R.id.deletelink1);
		tbtst = (TableLayout) findViewById(R.id.tabletoast);
		tst = (TextView) findViewById(R.id.toast);
		urllbll= (TextView) findViewById(R.id.url_text);
		urllbl= (TextView) findViewById(R.id.password_text);
		// Add icon: vibrates 20 ms, hides the four tables, the link table and the background
		// layout, shows the fold view and starts the fold. The same steps run from slt1, satellite
		// item 6 and ADD_ITEMS.
		ico1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This 20 ms buzz happens on every action tap regardless of the Vibrate setting,
				// which only governs the wheel feedback in updateStatus.
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				FoldingLayout img = (FoldingLayout) findViewById(R.id.fold_view);
				tb1.setVisibility(View.GONE);
				tb2.setVisibility(View.GONE);
				tb3.setVisibility(View.GONE);
				tb4.setVisibility(View.GONE);
				tb5.setVisibility(View.GONE);
				lay.setVisibility(View.GONE);
				img.setVisibility(View.VISIBLE);
				animateFold();
		     }
		});
		// Edit icon: a label of "Passwords" or the single space that names the seeded blank record
		// means nothing is selected, so the add button shakes twice and an error toast appears;
		// otherwise the editor opens for that name.
		ico2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				String delurlnm1 = reslt.getText().toString();
				if (delurlnm1.equals("Passwords") || delurlnm1.equals(" ")){
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
					slt1.startAnimation(hyperspaceJumpAnimation);
					// The timer is only a 500 ms delay: the first shake starts now and the second
					// in onFinish.
					new CountDownTimer(500, 500) {
						public void onTick(long millisUntilFinished) {  
						}
						public void onFinish() {
							Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
							slt1.startAnimation(hyperspaceJumpAnimationn);	
						}
					}.start();
					final LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
					text_toast.setText(R.string.first_add_select_password);
					Toast mytoast = new Toast(getBaseContext());									
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					// The toast sits at the top centre, 340 pixels down.
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
					mytoast.show();
				}
				else
				{
					// The name goes in as "Vehicle" and EditButton "1" marks an edit; request code
					// 1 makes onActivityResult restart this screen when the editor returns
					// RESULT_OK.
					Intent i = new Intent(getApplicationContext(),AddPasswordActivity.class);
					i.putExtra("Vehicle", delurlnm1);
					i.putExtra("EditButton","1");
					startActivityForResult(i,1);
				}
		     }
		});
		// Delete icon: the confirm dialog is built first but shown only when a real record is
		// selected; its yes button rewrites Passwords without that record.
		ico3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				final String delurlnm1 = reslt.getText().toString();
	    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(PasswordActivity.this); 
	    		alertDialog.setTitle(R.string.are_sure_remove);
	    		alertDialog.setMessage(delurlnm1+" ?");
	    		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog,int which) {
	    				// The name is read again from the label at confirm time rather than taken
	    				// from delurlnm1.
	    				String delurlnm = reslt.getText().toString();
	    				// y counts skipped lines: the name line equal to the name plus the next four,
	    				// which is one whole five-line record. Example: for lines
	    				// "A","a1","a2","a3","a4","B" and name "A", five lines are skipped and
	    				// copying resumes at "B". Only the first record with that name is removed.
	    				y=0;
	    				try {
	    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
	    					String inputString;
	    					int ln=0;
	    					while ((inputString = inputReader.readLine()) != null) {
	    						if ((ln++%5==0 && y==0 && inputString.equals(delurlnm)) || y==1 || y==2 || y==3 || y==4) {
	    							y++;
	    						} else {
	    							try {
	    								// Each kept line is appended to temp with a line ending,
	    								// opening and closing temp once per line.
	    								FileOutputStream fos = openFileOutput("temp",Context.MODE_APPEND);
	    								fos.write(inputString.getBytes());
	    								// Bytes 13 and 10 are CR and LF; readLine treats the pair
	    								// as one line end.
	    								fos.write(13);
	    								fos.write(10);
	    								fos.close();
	    							} catch (Exception ex) {
	    								ex.printStackTrace();
	    							}
	    						}
	    					}
	    				} catch (IOException e) {
	    					e.printStackTrace();
	    				}	
	    				// Passwords is deleted and then rebuilt from temp line by line, each line
	    				// again ending in CR LF.
	    				deleteFile("Passwords");
	    				try {
	    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
	    					String inputString;
	    					while ((inputString = inputReader.readLine()) != null) {
	    						try {
	    							FileOutputStream fos = openFileOutput("Passwords",Context.MODE_APPEND);
	    							fos.write(inputString.getBytes());
	    							fos.write(13);
	    							fos.write(10);
	    							fos.close();
	    						} catch (Exception ex) {
	    							ex.printStackTrace();
	    						}
	    					}
	    				} catch (IOException e) {
	    					e.printStackTrace();
	    				}
	    				// temp is deleted because kept lines are appended to it; a leftover copy
	    				// would be merged into the next rebuild.
	    				deleteFile("temp");
	    				// Restarting with the same intent reruns onCreate, which rebuilds
	    				// wheelMenu1 from the rewritten file.
	    				finish();
	    				startActivity(getIntent());
	    			}
	    			});
	    		
	    		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog,	int which) {
	    				dialog.cancel();
	    			}
	    		});	
	    		// Same no-selection check as the edit handlers; only a real name reaches the
	    		// dialog.
	    		String delurlnm = reslt.getText().toString();
				if (delurlnm.equals("Passwords") || delurlnm.equals(" ")){
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
					slt1.startAnimation(hyperspaceJumpAnimation);
					new CountDownTimer(500, 500) {
						public void onTick(long millisUntilFinished) {  
						}
						public void onFinish() {
							Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
							slt1.startAnimation(hyperspaceJumpAnimationn);	
						}
					}.start();
					final LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
					text_toast.setText(R.string.first_add_select_password);
					Toast mytoast = new Toast(getBaseContext());									
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
					mytoast.show();
				}
				else
				{
					alertDialog.show();
				}
		     }
		});
		// Items 6, 5 and 4 are the IDs eventOccured receives; each ID has its own if, and since
		// they differ one click runs at most one branch.
		menu = (SatelliteMenu) findViewById(R.id.menu);
        List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();
        
        items.add(new SatelliteMenuItem(6, R.drawable.add));
        items.add(new SatelliteMenuItem(5, R.drawable.edit));
        items.add(new SatelliteMenuItem(4, R.drawable.minus));

        menu.addItems(items);
        menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
            public void eventOccured(int id) {
            	///////////////////////////////////////////////////////////// SATELLITE
            	
            	if (id == 4)
				{
					// ID 4 deletes with the same confirm dialog and five-line rewrite as the
					// delete icon.
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(20);
					final String delurlnm1 = reslt.getText().toString();
		    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(PasswordActivity.this); 
		    		alertDialog.setTitle(R.string.are_sure_remove);
		    		alertDialog.setMessage(delurlnm1+" ?");
		    		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog,int which) {
		    				String delurlnm = reslt.getText().toString();
		    				// y is a field shared by every delete handler, so it must be reset
		    				// before each scan.
		    				y=0;
		    				try {
		    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
		    					String inputString;
		    					int ln=0;
		    					while ((inputString = inputReader.readLine()) != null) {
		    						// Once y reaches 5 the y==0 test fails for the rest of the
		    						// scan, so every later line is copied unchanged.
		    						if ((ln++%5==0 && y==0 && inputString.equals(delurlnm)) || y==1 || y==2 || y==3 || y==4) {
		    							y++;
		    						} else {
		    							try {
		    								FileOutputStream fos = openFileOutput("temp",Context.MODE_APPEND);
		    								fos.write(inputString.getBytes());
		    								fos.write(13);
		    								fos.write(10);
		    								fos.close();
		    							} catch (Exception ex) {
		    								ex.printStackTrace();
		    							}
		    						}
		    					}
		    				} catch (IOException e) {
		    					e.printStackTrace();
		    				}	
		    				// Passwords is replaced only after the whole scan into temp has
		    				// finished.
		    				deleteFile("Passwords");
		    				try {
		    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
		    					String inputString;
		    					while ((inputString = inputReader.readLine()) != null) {
		    						try {
		    							FileOutputStream fos = openFileOutput("Passwords",Context.MODE_APPEND);
		    							fos.write(inputString.getBytes());
		    							fos.write(13);
		    							fos.write(10);
		    							fos.close();
		    						} catch (Exception ex) {
		    							ex.printStackTrace();
		    						}
		    					}
		    				} catch (IOException e) {
		    					e.printStackTrace();
		    				}
		    				deleteFile("temp");
		    				finish();
		    				startActivity(getIntent());
		    			}
		    			});
		    		
		    		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog,	int which) {
		    				dialog.cancel();
		    			}
		    		});	
		    		String delurlnm = reslt.getText().toString();
					if (delurlnm.equals("Passwords") || delurlnm.equals(" ")){
						Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
						slt1.startAnimation(hyperspaceJumpAnimation);
						new CountDownTimer(500, 500) {
							public void onTick(long millisUntilFinished) {  
							}
							public void onFinish() {
								Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
								slt1.startAnimation(hyperspaceJumpAnimationn);	
							}
						}.start();
						final LayoutInflater inflater = getLayoutInflater();
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
						TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
						text_toast.setText(R.string.first_add_select_password);
						Toast mytoast = new Toast(getBaseContext());									
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
						mytoast.show();
					}
					else
					{
						alertDialog.show();
					}
				}
            	// ID 6 adds through the fold animation.
            	if(id == 6)
    			{
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(20);
					FoldingLayout img = (FoldingLayout) findViewById(R.id.fold_view);
					tb1.setVisibility(View.GONE);
					tb2.setVisibility(View.GONE);
					tb3.setVisibility(View.GONE);
					tb4.setVisibility(View.GONE);
					tb5.setVisibility(View.GONE);
					lay.setVisibility(View.GONE);
					img.setVisibility(View.VISIBLE);
					animateFold();
    			}
            	// ID 5 edits the selected record, or shakes and shows the toast when nothing is
            	// selected.
            	if(id == 5){
        			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        			vibe.vibrate(20);
					String delurlnm1 = reslt.getText().toString();
					if (delurlnm1.equals("Passwords") || delurlnm1.equals(" ")){
						Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
						slt1.startAnimation(hyperspaceJumpAnimation);
						new CountDownTimer(500, 500) {
							public void onTick(long millisUntilFinished) {  
							}
							public void onFinish() {
								Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
								slt1.startAnimation(hyperspaceJumpAnimationn);	
							}
						}.start();
						final LayoutInflater inflater = getLayoutInflater();
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
						TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
						text_toast.setText(R.string.first_add_select_password);
						Toast mytoast = new Toast(getBaseContext());									
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
						mytoast.show();
					}
					else
					{
						Intent i = new Intent(getApplicationContext(),AddPasswordActivity.class);
						i.putExtra("Vehicle", delurlnm1);
						i.putExtra("EditButton","1");
						startActivityForResult(i,1);
					}
				}
            }
        });
		// Any line in the file named by the password string plus "_action" sets action to 1; a
		// missing file leaves it 0.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.password)+"_action")));
			urlString = "";
			while ((urlString = inputReader.readLine()) != null) {
				action = 1;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		urlString = "";
		try {
			// The background file gets a line appended on every colour choice, so the loop keeps
			// its last line, the latest choice; a missing file leaves urlstringb empty and no
			// branch below matches.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Password Background")));
			while ((urlString = inputReader.readLine()) != null) {
				urlstringb = urlString; 
			}
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
					
		// Only these exact names change the layout; any other value keeps the background the
		// layout defines.
		if (urlstringb.equals("gray_layout")) {lay.setBackgroundResource(R.drawable.gray_layout);}
		if (urlstringb.equals("red_layout")) {lay.setBackgroundResource(R.drawable.red_layout);}
		if (urlstringb.equals("blue_layout")) {lay.setBackgroundResource(R.drawable.blue_layout);}
		if (urlstringb.equals("pink_layout")) {lay.setBackgroundResource(R.drawable.pink_layout);}
		if (urlstringb.equals("purple_layout")) {lay.setBackgroundResource(R.drawable.purple_layout);}
		if (urlstringb.equals("green_layout")) {lay.setBackgroundResource(R.drawable.green_layout);}
		if (urlstringb.equals("gold_layout")) {lay.setBackgroundResource(R.drawable.gold_layout);}
		
		try {
			// Button style file named by the password string plus " Button"; its last line names
			// the style.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.password)+" Button")));
			while ((urlString = inputReader.readLine()) != null) {
				urlstrg = urlString; 
			}
		} 
		catch (IOException e) {
			// A read failure, including a missing file, defaults to Blue_Square_Silver and shows
			// only the satellite menu; the PasswordsButtons read below can still change which
			// controls show.
			urlstrg="Blue_Square_Silver";
			butt5.setVisibility(View.GONE);
			slt1.setVisibility(View.GONE);
			slt2.setVisibility(View.GONE);
			ico1.setVisibility(View.GONE);
			ico2.setVisibility(View.GONE);
			ico3.setVisibility(View.GONE);
			menu.setVisibility(View.VISIBLE);
		}
		// Each style puts the same drawable on the three text buttons and a matching square
		// drawable on the action bar; the gold colour styles also darken the title text.
		if (urlstrg.equals("Gray_Oval_Silver")) {butt5.setBackgroundResource(R.drawable.gray_oval_s); slt1.setBackgroundResource(R.drawable.gray_oval_s); slt2.setBackgroundResource(R.drawable.gray_oval_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));}
		if (urlstrg.equals("Blue_Oval_Silver")) {butt5.setBackgroundResource(R.drawable.blue_oval_s); slt1.setBackgroundResource(R.drawable.blue_oval_s); slt2.setBackgroundResource(R.drawable.blue_oval_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));}
		if (urlstrg.equals("Red_Oval_Silver")) {butt5.setBackgroundResource(R.drawable.red_oval_s); slt1.setBackgroundResource(R.drawable.red_oval_s); slt2.setBackgroundResource(R.drawable.red_oval_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));}
		if (urlstrg.equals("Purple_Oval_Silver")) {butt5.setBackgroundResource(R.drawable.purple_oval_s); slt1.setBackgroundResource(R.drawable.purple_oval_s); slt2.setBackgroundResource(R.drawable.purple_oval_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));}
		if (urlstrg.equals("Pink_Oval_Silver")) {butt5.setBackgroundResource(R.drawable.pink_oval_s); slt1.setBackgroundResource(R.drawable.pink_oval_s); slt2.setBackgroundResource(R.drawable.pink_oval_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));}
		if (urlstrg.equals("Green_Oval_Silver")) {butt5.setBackgroundResource(R.drawable.green_oval_s); slt1.setBackgroundResource(R.drawable.green_oval_s); slt2.setBackgroundResource(R.drawable.green_oval_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));}
		if (urlstrg.equals("Gold_Oval_Silver")) {butt5.setBackgroundResource(R.drawable.gold_oval_s); slt1.setBackgroundResource(R.drawable.gold_oval_s); slt2.setBackgroundResource(R.drawable.gold_oval_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));ttle.setTextColor(Color.parseColor("#444444"));}
		if (urlstrg.equals("Black_Oval_Silver")) {butt5.setBackgroundResource(R.drawable.black_oval_s); slt1.setBackgroundResource(R.drawable.black_oval_s); slt2.setBackgroundResource(R.drawable.black_oval_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));}
		if (urlstrg.equals("Gray_Square_Silver")) {butt5.setBackgroundResource(R.drawable.gray_square_s); slt1.setBackgroundResource(R.drawable.gray_square_s); slt2.setBackgroundResource(R.drawable.gray_square_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));}
		if (urlstrg.equals("Blue_Square_Silver")) {butt5.setBackgroundResource(R.drawable.blue_square_s); slt1.setBackgroundResource(R.drawable.blue_square_s); slt2.setBackgroundResource(R.drawable.blue_square_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));}
		if (urlstrg.equals("Red_Square_Silver")) {butt5.setBackgroundResource(R.drawable.red_square_s); slt1.setBackgroundResource(R.drawable.red_square_s); slt2.setBackgroundResource(R.drawable.red_square_s);actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));}
		if (urlstrg.equals("Purple_Square_Silver")) {butt5.setBackgroundResource(R.drawable.purple_square_s); slt1.setBackgroundResource(R.drawable.purple_square_s); slt2.setBackgroundResource(R.drawable.purple_square_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));}
		if (urlstrg.equals("Pink_Square_Silver")) {butt5.setBackgroundResource(R.drawable.pink_square_s); slt1.setBackgroundResource(R.drawable.pink_square_s); slt2.setBackgroundResource(R.drawable.pink_square_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));}
		if (urlstrg.equals("Green_Square_Silver")) {butt5.setBackgroundResource(R.drawable.green_square_s); slt1.setBackgroundResource(R.drawable.green_square_s); slt2.setBackgroundResource(R.drawable.green_square_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));}
		if (urlstrg.equals("Gold_Square_Silver")) {butt5.setBackgroundResource(R.drawable.gold_square_s); slt1.setBackgroundResource(R.drawable.gold_square_s); slt2.setBackgroundResource(R.drawable.gold_square_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));ttle.setTextColor(Color.parseColor("#444444"));}
		if (urlstrg.equals("Black_Square_Silver")) {butt5.setBackgroundResource(R.drawable.black_square_s); slt1.setBackgroundResource(R.drawable.black_square_s); slt2.setBackgroundResource(R.drawable.black_square_s); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));}
		
		// Gold-trim styles follow the same pattern with the _s_g drawables.
		if (urlstrg.equals("Gray_Oval_Gold")) {butt5.setBackgroundResource(R.drawable.gray_oval_s_g); slt1.setBackgroundResource(R.drawable.gray_oval_s_g); slt2.setBackgroundResource(R.drawable.gray_oval_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));}
		if (urlstrg.equals("Blue_Oval_Gold")) {butt5.setBackgroundResource(R.drawable.blue_oval_s_g); slt1.setBackgroundResource(R.drawable.blue_oval_s_g); slt2.setBackgroundResource(R.drawable.blue_oval_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));}
		if (urlstrg.equals("Red_Oval_Gold")) {butt5.setBackgroundResource(R.drawable.red_oval_s_g); slt1.setBackgroundResource(R.drawable.red_oval_s_g); slt2.setBackgroundResource(R.drawable.red_oval_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));}
		if (urlstrg.equals("Purple_Oval_Gold")) {butt5.setBackgroundResource(R.drawable.purple_oval_s_g); slt1.setBackgroundResource(R.drawable.purple_oval_s_g); slt2.setBackgroundResource(R.drawable.purple_oval_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));}
		if (urlstrg.equals("Pink_Oval_Gold")) {butt5.setBackgroundResource(R.drawable.pink_oval_s_g); slt1.setBackgroundResource(R.drawable.pink_oval_s_g); slt2.setBackgroundResource(R.drawable.pink_oval_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));}
		if (urlstrg.equals("Green_Oval_Gold")) {butt5.setBackgroundResource(R.drawable.green_oval_s_g); slt1.setBackgroundResource(R.drawable.green_oval_s_g); slt2.setBackgroundResource(R.drawable.green_oval_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));}
		if (urlstrg.equals("Gold_Oval_Gold")) {butt5.setBackgroundResource(R.drawable.gold_oval_s_g); slt1.setBackgroundResource(R.drawable.gold_oval_s_g); slt2.setBackgroundResource(R.drawable.gold_oval_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));ttle.setTextColor(Color.parseColor("#444444"));}
		if (urlstrg.equals("Black_Oval_Gold")) {butt5.setBackgroundResource(R.drawable.black_oval_s_g); slt1.setBackgroundResource(R.drawable.black_oval_s_g); slt2.setBackgroundResource(R.drawable.black_oval_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));}
		if (urlstrg.equals("Gray_Square_Gold")) {butt5.setBackgroundResource(R.drawable.gray_square_s_g); slt1.setBackgroundResource(R.drawable.gray_square_s_g); slt2.setBackgroundResource(R.drawable.gray_square_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));}
		if (urlstrg.equals("Blue_Square_Gold")) {butt5.setBackgroundResource(R.drawable.blue_square_s_g); slt1.setBackgroundResource(R.drawable.blue_square_s_g); slt2.setBackgroundResource(R.drawable.blue_square_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));}
		if (urlstrg.equals("Red_Square_Gold")) {butt5.setBackgroundResource(R.drawable.red_square_s_g); slt1.setBackgroundResource(R.drawable.red_square_s_g); slt2.setBackgroundResource(R.drawable.red_square_s_g);actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));}
		if (urlstrg.equals("Purple_Square_Gold")) {butt5.setBackgroundResource(R.drawable.purple_square_s_g); slt1.setBackgroundResource(R.drawable.purple_square_s_g); slt2.setBackgroundResource(R.drawable.purple_square_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));}
		if (urlstrg.equals("Pink_Square_Gold")) {butt5.setBackgroundResource(R.drawable.pink_square_s_g); slt1.setBackgroundResource(R.drawable.pink_square_s_g); slt2.setBackgroundResource(R.drawable.pink_square_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));}
		if (urlstrg.equals("Green_Square_Gold")) {butt5.setBackgroundResource(R.drawable.green_square_s_g); slt1.setBackgroundResource(R.drawable.green_square_s_g); slt2.setBackgroundResource(R.drawable.green_square_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));}
		if (urlstrg.equals("Gold_Square_Gold")) {butt5.setBackgroundResource(R.drawable.gold_square_s_g); slt1.setBackgroundResource(R.drawable.gold_square_s_g); slt2.setBackgroundResource(R.drawable.gold_square_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));ttle.setTextColor(Color.parseColor("#444444"));}
		if (urlstrg.equals("Black_Square_Gold")) {butt5.setBackgroundResource(R.drawable.black_square_s_g); slt1.setBackgroundResource(R.drawable.black_square_s_g); slt2.setBackgroundResource(R.drawable.black_square_s_g); actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));}
		
		// Set after the backgrounds, since setting a background drawable can replace a view's
		// padding with the drawable's own.
		butt5.setPadding(0, 20, 0, 20);
		slt1.setPadding(0, 20, 0, 20);
		slt2.setPadding(0, 20, 0, 20);
		urlstrg="";
		try {
			// Each line applies one control set: "0" hides all, "1" shows the text buttons with a
			// slide-from-top row animation, "2" the satellite menu, "3" the icons. The view cases
			// write with MODE_PRIVATE, so the file normally holds one digit; a missing file keeps
			// the visibility set earlier.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("PasswordsButtons")));
			String inputString1;
			while ((inputString1 = inputReader.readLine()) != null) {
				if (inputString1.equals("0")) {
					butt=0;
					butt5.setVisibility(View.GONE);
					slt1.setVisibility(View.GONE);
					slt2.setVisibility(View.GONE);
					ico1.setVisibility(View.GONE);
					ico2.setVisibility(View.GONE);
					ico3.setVisibility(View.GONE);
					menu.setVisibility(View.GONE);
				}
				if (inputString1.equals("1")) {
					butt=1;
					// Only mode 1 makes the window background transparent.
					getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					Animation androidAnimation = AnimationUtils.loadAnimation(this,R.anim.slide_from_top);
					@SuppressWarnings("deprecation")
					LayoutAnimationController layoutcontroller = new LayoutAnimationController(androidAnimation);
					// The controller is attached to each TableRow of tb1, so each row's children
					// animate in.
					for (int ii = 0; ii < tb1.getChildCount(); ii++) 
					{
						TableRow row = (TableRow) tb1.getChildAt(ii);
						row.setLayoutAnimation(layoutcontroller);
					}
					butt5.setVisibility(View.VISIBLE);
					slt1.setVisibility(View.VISIBLE);
					slt2.setVisibility(View.VISIBLE);
					ico1.setVisibility(View.GONE);
					ico2.setVisibility(View.GONE);
					ico3.setVisibility(View.GONE);
					menu.setVisibility(View.GONE);
				}		
				if (inputString1.equals("2")) {
					butt=2;
					butt5.setVisibility(View.GONE);
					slt1.setVisibility(View.GONE);
					slt2.setVisibility(View.GONE);
					ico1.setVisibility(View.GONE);
					ico2.setVisibility(View.GONE);
					ico3.setVisibility(View.GONE);
					menu.setVisibility(View.VISIBLE);
				}
				if (inputString1.equals("3")) {
					butt=3;
					butt5.setVisibility(View.GONE);
					slt1.setVisibility(View.GONE);
					slt2.setVisibility(View.GONE);
					ico1.setVisibility(View.VISIBLE);
					ico2.setVisibility(View.VISIBLE);
					ico3.setVisibility(View.VISIBLE);
					menu.setVisibility(View.GONE);
					// 250 ms total with a 500 ms interval, so no tick fires and onFinish starts
					// the shared "together" animation on all three icons after a quarter second.
					new CountDownTimer(250, 500) {
						public void onTick(long millisUntilFinished) {  
						}
						public void onFinish() {
							Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.together);
					    	ico1.startAnimation(hyperspaceJumpAnimation);
							ico2.startAnimation(hyperspaceJumpAnimation);
							ico3.startAnimation(hyperspaceJumpAnimation);
						}
					}.start();
		    	}	
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		// Adds the underline flag while keeping the text's other paint flags.
		txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		// Text-button edit with the same selection check as the edit icon.
		slt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				String delurlnm1 = reslt.getText().toString();
				if (delurlnm1.equals("Passwords") || delurlnm1.equals(" ")){
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
					slt1.startAnimation(hyperspaceJumpAnimation);
					new CountDownTimer(500, 500) {
						public void onTick(long millisUntilFinished) {  
						}
						public void onFinish() {
							Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
							slt1.startAnimation(hyperspaceJumpAnimationn);	
						}
					}.start();
					final LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
					text_toast.setText(R.string.first_add_select_password);
					Toast mytoast = new Toast(getBaseContext());									
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
					mytoast.show();
				}
				else
				{
					Intent i = new Intent(getApplicationContext(),AddPasswordActivity.class);
					i.putExtra("Vehicle", delurlnm1);
					i.putExtra("EditButton","1");
					startActivityForResult(i,1);
				}
		     }
		});
		txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				String Link=txt.getText().toString();
				if (Link.equals("")) {
					tmp=0;
				}
				else 
				{
					if (!(Link.startsWith("http://") || Link.startsWith("https://"))){
			            Link = "http://" + Link;
			        }	
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
					startActivity(browserIntent);
				}
		     }
		});		
		// Vibrate and Click settings: the last line of each file wins, and "0" stays when a file
		// is missing.
		try {
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput("Vibrate")));
			String VibString;
			while ((VibString = inputReader.readLine()) != null) {
				vibstrg = VibString;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Click")));
			String clickString;
			while ((clickString = inputReader.readLine()) != null) {
				clkstrg = clickString;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			// This read only tests that Passwords can be opened; a missing file throws and
			// triggers the seed in the catch.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
			while ((inputString = inputReader.readLine()) != null) {
				tmp=0;
			}
		} catch(IOException e) {
				
			 try {
		            // Seeds one record of five lines holding 1 to 5 spaces, so the wheel shows a
		            // single " " name, which every selection check treats as nothing selected.
		            FileOutputStream fos = openFileOutput("Passwords",Context.MODE_APPEND);
		            fos.write(" ".getBytes());
		            fos.write(13);
		            fos.write(10);
		            fos.write("  ".getBytes());
		            fos.write(13);
		            fos.write(10);
		            fos.write("   ".getBytes());
		            fos.write(13);
		            fos.write(10);
		            fos.write("    ".getBytes());
		            fos.write(13);
		            fos.write(10);
		            fos.write("     ".getBytes());
		            fos.write(13);
		            fos.write(10);
		            fos.close();
		        } catch(Exception ex) {
		            ex.printStackTrace();
		        }
		}
		// Counts all lines; 5 means the file holds exactly one record.
		x=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
			while ((inputString = inputReader.readLine()) != null) {
				x++;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// With exactly one record, the satellite menu is forced on whatever mode was saved, and a
		// hint banner slides down and slides back up after 5 s.
		if (x==5) {
			butt=2;
			butt5.setVisibility(View.GONE);
			slt1.setVisibility(View.GONE);
			slt2.setVisibility(View.GONE);
			ico1.setVisibility(View.GONE);
			ico2.setVisibility(View.GONE);
			ico3.setVisibility(View.GONE);
			menu.setVisibility(View.VISIBLE);
			// Hint text for the banner asking the user to tap the wheel menu.
			strgtmp = getString(R.string.tap_wheel_password);
			tst.setText(strgtmp);
			tst.setVisibility(View.VISIBLE);							
			animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down_slow);  
			tbtst.startAnimation(animFadein);
			// animFadein is switched to the slide-up animation before the timer starts, so
			// onFinish plays slide-up.
			animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
			new CountDownTimer(5000, 5000) {
				public void onTick(long millisUntilFinished) {  
				}
				public void onFinish() {
					tbtst.startAnimation(animFadein);
				}
			}.start();
		}
		// Builds the wheel list from lines 1, 6, 11 and so on, which are the name lines. x cycles
		// 1 to 5 and z counts every line. The names are joined with line breaks, which readLine
		// never returns, and split again. Example: "Bank","u","p","n","l","Mail",... becomes
		// "Bank\nMail" and then {"Bank","Mail"}.
		x=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
			while ((inputString = inputReader.readLine()) != null) {
				x++;
				z++;
				if (z==1) {
					strg=inputString;
				}
				else 
					if (x==6)  {
						x=1;
						strg = strg + "\n";
						strg = strg + inputString;
					}
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Splits the joined names back into an array; an empty strg gives one empty name.
		wheelMenu1 = strg.split("\n");
		// More than 3 lines read clears the hint on the empty-list label.
		if (z>3) {
			emty.setHint("");
		}
		x=0;
		// Text-button delete with the same confirm dialog and rewrite as the delete icon.
		butt5.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View arg0) {
		    	 Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		    		vibe.vibrate(20);
		    		final String delurlnm1 = reslt.getText().toString();
		    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(PasswordActivity.this); 
		    		alertDialog.setTitle(R.string.are_sure_remove);
		    		alertDialog.setMessage(delurlnm1+" ?");
		    		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog,int which) {
		    				String delurlnm = reslt.getText().toString();
		    				y=0;
		    				try {
		    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
		    					String inputString;
		    					int ln=0;
		    					while ((inputString = inputReader.readLine()) != null) {
		    						// The ln++ term must stay first: if it came after y==0, lines
		    						// inside a skip would not advance it and the five-line
		    						// positions would drift.
		    						if ((ln++%5==0 && y==0 && inputString.equals(delurlnm)) || y==1 || y==2 || y==3 || y==4) {
		    							y++;
		    						} else {
		    							try {
		    								FileOutputStream fos = openFileOutput("temp",Context.MODE_APPEND);
		    								fos.write(inputString.getBytes());
		    								fos.write(13);
		    								fos.write(10);
		    								fos.close();
		    							} catch (Exception ex) {
		    								ex.printStackTrace();
		    							}
		    						}
		    					}
		    				} catch (IOException e) {
		    					e.printStackTrace();
		    				}	
		    				// Deleting before the copy makes the appends below start from an empty
		    				// Passwords file.
		    				deleteFile("Passwords");
		    				try {
		    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
		    					String inputString;
		    					while ((inputString = inputReader.readLine()) != null) {
		    						try {
		    							FileOutputStream fos = openFileOutput("Passwords",Context.MODE_APPEND);
		    							fos.write(inputString.getBytes());
		    							fos.write(13);
		    							fos.write(10);
		    							fos.close();
		    						} catch (Exception ex) {
		    							ex.printStackTrace();
		    						}
		    					}
		    				} catch (IOException e) {
		    					e.printStackTrace();
		    				}
		    				deleteFile("temp");
		    				finish();
		    				startActivity(getIntent());
		    			}
		    			});
		    		
		    		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog,	int which) {
		    				dialog.cancel();
		    			}
		    		});
		    		String delurlnm = reslt.getText().toString();
					if (delurlnm.equals("Passwords") || delurlnm.equals(" ")){
						Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
						slt1.startAnimation(hyperspaceJumpAnimation);
						new CountDownTimer(500, 500) {
							public void onTick(long millisUntilFinished) {  
							}
							public void onFinish() {
								Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
								slt1.startAnimation(hyperspaceJumpAnimationn);	
							}
						}.start();
						final LayoutInflater inflater = getLayoutInflater();
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
						TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
						text_toast.setText(R.string.first_add_select_password);
						Toast mytoast = new Toast(getBaseContext());									
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
						mytoast.show();
					}
					else
					{
						alertDialog.show();
					}
		     }
		});
		
		// Text-button add, running the same fold path as the add icon.
		slt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				FoldingLayout img = (FoldingLayout) findViewById(R.id.fold_view);
				tb1.setVisibility(View.GONE);
				tb2.setVisibility(View.GONE);
				tb3.setVisibility(View.GONE);
				tb4.setVisibility(View.GONE);
				tb5.setVisibility(View.GONE);
				lay.setVisibility(View.GONE);
				img.setVisibility(View.VISIBLE);
				animateFold();
		     }
		});

		// Pool for up to 5 streams on the music stream; load returns the ID updateStatus plays
		// when the Click setting is "1".
		clk = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		click = clk.load(this, R.raw.click, 1);
		// ctx must be set before initWheel1, which passes it to the wheel adapter.
		ctx = this;
		// The wheel is set up only after wheelMenu1 has been built from the file.
		initWheel1(R.id.p1);
		text = (TextView) findViewById(R.id.linklabel);
	}

	/**
	 * Shows the name picked on the wheel, then scans the file. The name line equal to that name sets m
	 * to 1, and the increment at the bottom of the loop makes the next four lines m 2 to 5. Those
	 * lines fill login, password, note and link.
	 */
	private void updateStatus() {
		// The wheel index picks the name from wheelMenu1; text and reslt both refer to linklabel,
		// so value reads back the name just set.
		text.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);
		String delurlnm = text.getText().toString();
		value = reslt.getText().toString();
		x=0;
		m=0;
		n=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
			int ln=0;
			while ((inputString = inputReader.readLine()) != null) {
				// This resets m on every matching name line, so the lines after the last match
				// fill the fields.
				if (ln++%5==0 && inputString.equals(value)) {
					m=1;
				}
				if (m==2) {
					TextView bank_rd = (TextView) findViewById(R.id.url_text);
					bank_rd.setText(inputString);
				}
				if (m==3) {
					TextView tvpwd = (TextView) findViewById(R.id.password_text);
					tvpwd.setText(inputString);
				}
				if (m==4) {
					TextView tvpwd = (TextView) findViewById(R.id.special_note);
					tvpwd.setText(inputString);
				}
				if (m==5) {
					txt.setText(inputString);
				}
				// m keeps growing after the link line, so later lines fill nothing unless another
				// name line matches.
				m++;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		// After the fields are filled, feedback runs: a 15 ms vibration when Vibrate is "1", and
		// the click sound when Click is "1" and a sound ID was loaded.
		m=0;
		if (vibstrg.equals("1")) {
			Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vb.vibrate(15);
		}
		if (clkstrg.equals("1")) {
			if (click!=0) {
				clk.play(click, 1, 1, 0, 0, 1);
			}
		}
	}

	/**
	 * Binds wheelMenu1 to the wheel, shows 2 items and selects the first; the listeners are added
	 * after setCurrentItem(0), so that call cannot reach them and updateStatus does not run for
	 * the initial selection.
	 */
	private void initWheel1(int id) {
		WheelView wheel = (WheelView) findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
	}

	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}

	private int getWheelValue(int id) {
		return getWheel(id).getCurrentItem();
	}

	/**
	 * onScrollStarts and onScrollEnds bracket a scroll and call updateStatus once at its end; the
	 * overriding onScrollingStarted and onScrollingFinished do nothing.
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
	 * Fires for each item change; while wheelScrolled is true the update is left to onScrollEnds.
	 */
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			if (!wheelScrolled) {				
				updateStatus();
			}
		}
	};

	/**
	 * Request code 1 is shared by AddPasswordActivity and ButtonsActivity; on RESULT_OK a new
	 * PasswordActivity starts and this one finishes, so saved changes are read fresh. Any other
	 * result leaves the screen as it is.
	 */
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		if (reqCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				Intent refresh = new Intent(this, PasswordActivity.class);
				startActivity(refresh);
				this.finish();
			}
		}
	}
	
	/**
	 * Builds the menu from R.menu.main plus entries added in code: a password submenu, open link,
	 * backup, a view submenu, button style, a background colour submenu and a copy submenu.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);	
		SubMenu sub1 = menu.addSubMenu(R.string.password);
		menu.add(0, LAUNCH_URL, 0, R.string.url_launch);
		menu.add(0, EXPORT_PASSWORDS, 0, R.string.backup);
		final SubMenu view = menu.addSubMenu(R.string.view);
		menu.add(0, CHANGE_BUTTONS, 0, R.string.button_change);
		final SubMenu b1 = menu.addSubMenu(R.string.background_change);
		
		// The third argument sets the order of the colour items in the submenu.
		b1.add(CHGEBAK,CHANGE_DEFAULT, 0, R.string.gray);
		b1.add(CHGEBAK,CHANGE_BLUE, 1, R.string.blue);
		b1.add(CHGEBAK,CHANGE_RED, 2, R.string.red);
		b1.add(CHGEBAK,CHANGE_PURPLE, 3, R.string.purple);
		b1.add(CHGEBAK,CHANGE_PINK, 4, R.string.pink);
		b1.add(CHGEBAK,CHANGE_GREEN, 5, R.string.green);
		b1.add(CHGEBAK,CHANGE_GOLD, 6, R.string.gold);
		
		// Group ITEMS holds add, remove and edit in that order.
		sub1.add(ITEMS, ADD_ITEMS,0, R.string.no_add);
		sub1.add(ITEMS, REMOVE_ITEMS,1, R.string.no_remove);
		sub1.add(ITEMS,EDIT_ITEMS,2,R.string.no_edit);

		// View modes map to the digits written to PasswordsButtons: buttons 1, icons 3, satellite
		// 2, none 0.
		view.add(VIEW, VIEW_BUTTONS, 0, R.string.buttons);
		view.add(VIEW, VIEW_ICONS, 1, R.string.icons);
		view.add(VIEW, VIEW_SATELLITE, 2, R.string.satellite);
		view.add(VIEW, VIEW_NONE, 2, R.string.view_none);
		
		// Copy submenu: password first, then login.
		SubMenu sub11 = menu.addSubMenu(R.string.copy);
		sub11.add(COPY, PASSWORD_COPY, 0, R.string.password_c);
		sub11.add(COPY, USER_COPY, 1, R.string.login);
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		// The home item closes the screen.
		case android.R.id.home:
			this.finish();
			return true;
		case EXPORT_PASSWORDS:
			// Backup starts an activity through an action string rather than a class.
			Intent iin = new Intent("com.oblenia.fusionlibrary.exportMAN");
			startActivity(iin);
			return true;
		case LAUNCH_URL:
			// Unlike the link click handler, this also ignores the single space the seeded record
			// stores as its link.
			String Link=txt.getText().toString();
			if (Link.equals("") || Link.equals(" ")) {
				tmp=0;
			}
			else 
			{
				if (!(Link.startsWith("http://") || Link.startsWith("https://"))){
		            Link = "http://" + Link;
		        }	
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
				startActivity(browserIntent);
			}
			return true;
		// Each colour case sets the layout background now and appends its name to the background
		// file; onCreate keeps the file's last line, so the newest choice applies on the next
		// start.
		case CHANGE_DEFAULT:
			lay.setBackgroundResource(R.drawable.gray_layout);
			try {
                // MODE_APPEND adds one line per choice, so the file grows with every change.
                FileOutputStream fos = openFileOutput("Password Background",Context.MODE_APPEND);
                fos.write("gray_layout".getBytes());
                fos.write(13);
                fos.write(10);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
			return true;

		case CHANGE_BLUE:
			lay.setBackgroundResource(R.drawable.blue_layout);
			try {
                FileOutputStream fos = openFileOutput("Password Background",Context.MODE_APPEND);
                fos.write("blue_layout".getBytes());
                fos.write(13);
                fos.write(10);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
			return true;
		case CHANGE_RED:
			lay.setBackgroundResource(R.drawable.red_layout);
			try {
                FileOutputStream fos = openFileOutput("Password Background",Context.MODE_APPEND);
                fos.write("red_layout".getBytes());
                fos.write(13);
                fos.write(10);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
			return true;
		case CHANGE_PURPLE:
			lay.setBackgroundResource(R.drawable.purple_layout);
			try {
                FileOutputStream fos = openFileOutput("Password Background",Context.MODE_APPEND);
                fos.write("purple_layout".getBytes());
                fos.write(13);
                fos.write(10);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
			return true;
		case CHANGE_PINK:
			lay.setBackgroundResource(R.drawable.pink_layout);
			try {
                FileOutputStream fos = openFileOutput("Password Background",Context.MODE_APPEND);
                fos.write("pink_layout".getBytes());
                fos.write(13);
                fos.write(10);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
			return true;
		case CHANGE_GREEN:
			lay.setBackgroundResource(R.drawable.green_layout);
			try {
                FileOutputStream fos = openFileOutput("Password Background",Context.MODE_APPEND);
                fos.write("green_layout".getBytes());
                fos.write(13);
                fos.write(10);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
			return true;
		case CHANGE_GOLD:
			lay.setBackgroundResource(R.drawable.gold_layout);
			try {
                FileOutputStream fos = openFileOutput("Password Background",Context.MODE_APPEND);
                fos.write("gold_layout".getBytes());
                fos.write(13);
                fos.write(10);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
			return true;
		// Same fold path as the add icon.
		case ADD_ITEMS:	
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibe.vibrate(20);
			FoldingLayout img = (FoldingLayout) findViewById(R.id.fold_view);
			tb1.setVisibility(View.GONE);
			tb2.setVisibility(View.GONE);
			tb3.setVisibility(View.GONE);
			tb4.setVisibility(View.GONE);
			tb5.setVisibility(View.GONE);
			lay.setVisibility(View.GONE);
			img.setVisibility(View.VISIBLE);
			animateFold();
			return true;
		case CHANGE_BUTTONS:
			// Opens the button style chooser with this screen's name as "Layout"; request code 1
			// restarts the screen on RESULT_OK so the new style is read.
			Intent i = new Intent(getApplicationContext(),ButtonsActivity.class);
			i.putExtra("Layout", getString(R.string.password));
			startActivityForResult(i,1);
			return true;
		case REMOVE_ITEMS:
			// Menu delete with the same confirm dialog and rewrite as the delete icon.
			final String delurlnm1 = reslt.getText().toString();
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(PasswordActivity.this); 
    		alertDialog.setTitle(R.string.are_sure_remove);
    		alertDialog.setMessage(delurlnm1+" ?");
			alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog,int which) {
    				String delurlnm = reslt.getText().toString();
    				// y is reset before each scan because the field is shared by every delete
    				// handler.
    				y=0;
    				try {
    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
    					String inputString;
    					int ln=0;
    					while ((inputString = inputReader.readLine()) != null) {
    						if ((ln++%5==0 && y==0 && inputString.equals(delurlnm)) || y==1 || y==2 || y==3 || y==4) {
    							y++;
    						} else {
    							try {
    								FileOutputStream fos = openFileOutput("temp",Context.MODE_APPEND);
    								fos.write(inputString.getBytes());
    								fos.write(13);
    								fos.write(10);
    								fos.close();
    							} catch (Exception ex) {
    								ex.printStackTrace();
    							}
    						}
    					}
    				} catch (IOException e) {
    					e.printStackTrace();
    				}	
    				deleteFile("Passwords");
    				try {
    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
    					String inputString;
    					while ((inputString = inputReader.readLine()) != null) {
    						try {
    							FileOutputStream fos = openFileOutput("Passwords",Context.MODE_APPEND);
    							fos.write(inputString.getBytes());
    							fos.write(13);
    							fos.write(10);
    							fos.close();
    						} catch (Exception ex) {
    							ex.printStackTrace();
    						}
    					}
    				} catch (IOException e) {
    					e.printStackTrace();
    				}
    				// temp is removed so the next delete starts from an empty copy.
    				deleteFile("temp");
    				finish();
    				startActivity(getIntent());
    			}
    			});
    		
    		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog,	int which) {
            		dialog.cancel();
            	}
            });	
    		String delurlnm = reslt.getText().toString();
			if (delurlnm.equals("Passwords") || delurlnm.equals(" ")){
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
				slt1.startAnimation(hyperspaceJumpAnimation);
				new CountDownTimer(500, 500) {
					public void onTick(long millisUntilFinished) {  
					}
					public void onFinish() {
						Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
						slt1.startAnimation(hyperspaceJumpAnimationn);	
					}
				}.start();
				final LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
				TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
				text_toast.setText(R.string.first_add_select_password);
				Toast mytoast = new Toast(getBaseContext());									
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
				mytoast.show();
			}
			else
			{
				alertDialog.show();
			}
			return true;

		// Same edit path as the edit icon.
		case EDIT_ITEMS:
			String delurlnm111 = reslt.getText().toString();
			if (delurlnm111.equals("Passwords") || delurlnm111.equals(" ")){
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
				slt1.startAnimation(hyperspaceJumpAnimation);
				new CountDownTimer(500, 500) {
					public void onTick(long millisUntilFinished) {  
					}
					public void onFinish() {
						Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_button);
						slt1.startAnimation(hyperspaceJumpAnimationn);	
					}
				}.start();
				final LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
				TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
				text_toast.setText(R.string.first_add_select_password);
				Toast mytoast = new Toast(getBaseContext());									
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
				mytoast.show();
			}
			else
			{
				Intent iiii = new Intent(getApplicationContext(),AddPasswordActivity.class);
				iiii.putExtra("Vehicle", delurlnm111);
				iiii.putExtra("EditButton","1");
				startActivityForResult(iiii,1);
			}
			return true;
		case VIEW_BUTTONS:
		 
			try {
	            // MODE_PRIVATE overwrites, so the file holds only the latest
	            // digit. No line ending is written; readLine still returns the digit. The restart
	            // applies the choice.
	            FileOutputStream fos = openFileOutput("PasswordsButtons",MODE_PRIVATE);
	            fos.write("1".getBytes());
	            fos.close();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
			finish();
			startActivity(getIntent()); 
			return true;
		case VIEW_ICONS:
			 
			try {
	            FileOutputStream fos = openFileOutput("PasswordsButtons",MODE_PRIVATE);
	            fos.write("3".getBytes());
	            fos.close();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
			finish();
			startActivity(getIntent()); 
			return true;
		case VIEW_SATELLITE:
			 
			try {
	            FileOutputStream fos = openFileOutput("PasswordsButtons",MODE_PRIVATE);
	            fos.write("2".getBytes());
	            fos.close();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
			finish();
			startActivity(getIntent()); 
			return true;
		// None is mode "0", which hides every control set; a file with exactly one record still
		// forces the satellite menu in onCreate.
		case VIEW_NONE:
			 
			try {
	            FileOutputStream fos = openFileOutput("PasswordsButtons",MODE_PRIVATE);
	            fos.write("0".getBytes());
	            fos.close();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
			finish();
			startActivity(getIntent()); 
			return true;

		case PASSWORD_COPY:
			// Copies the shown password; an empty value or a single space counts as nothing
			// selected and shows the error toast instead.
			String no1 = urllbl.getText().toString();
			if (no1.equals("") || no1.equals(" ")) { 
				final LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
				TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
				text_toast.setText(R.string.first_add_select_password);
				Toast mytoast = new Toast(getBaseContext());									
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
				mytoast.show();
			}
			else
			{
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData.newPlainText("label",no1);
				clipboard.setPrimaryClip(clip);
				// The banner slides down now and back up after 5 s, since animFadein is swapped to
				// slide_up before the timer fires.
				tst.setText(R.string.password_clipboard);
				tst.setVisibility(View.VISIBLE);							
				final TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down_slow);  
				tabletoast.startAnimation(animFadein);
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
				new CountDownTimer(5000, 5000) {
					public void onTick(long millisUntilFinished) {  
					}
					public void onFinish() {
						tabletoast.startAnimation(animFadein);
					}
				}.start();
			}
			return true;
		case USER_COPY:
			// Same as the password copy, but for the login field.
			String no11 = urllbll.getText().toString();
			if (no11.equals("") || no11.equals(" ")) { 
				final LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
				TextView text_toast = (TextView) layouttoast.findViewById(R.id.texttoast);
				text_toast.setText(R.string.first_add_select_password);
				Toast mytoast = new Toast(getBaseContext());									
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP|Gravity.CENTER, 0,340);									
				mytoast.show();
			}
			else
			{
				android.content.ClipboardManager clipboardd = (android.content.ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
				android.content.ClipData clipp = android.content.ClipData.newPlainText("label",no11);
				clipboardd.setPrimaryClip(clipp);
				tst.setText(R.string.login_clipboard);
				tst.setVisibility(View.VISIBLE);							
				final TableLayout tabletoastt = (TableLayout) findViewById(R.id.tabletoast);
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down_slow);  
				tabletoastt.startAnimation(animFadein);
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
				new CountDownTimer(5000, 5000) {
					public void onTick(long millisUntilFinished) {  
					}
					public void onFinish() {
						tabletoastt.startAnimation(animFadein);
					}
				}.start();
			}
			return true;
		default:
			// Any ID not handled above goes to the default handler.
			return super.onOptionsItemSelected(item);
		}	
	}

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Unreliable readings are ignored; values[1] of the orientation sensor is rounded to a
        // whole number, scaled, and turned into an alpha for the layout background.
        if (event.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {
        	ed = String.valueOf(Float.toString(event.values[1]));
            dbY = 	Double.parseDouble(ed); 
            // Formatting with no decimals rounds to the nearest integer: 4.6 becomes 5.
            String sum_stotal2=String .format("%.0f", dbY);
            sens3=Integer.parseInt(sum_stotal2);
    	    // Example: a reading of -10 gives 200 - 80 = 120, so sens6 = 138 and sens4 = 62; -30
    	    // gives -40, so sens5 = 40, sens6 = 22 and sens4 = 178; 5 gives 240 and sens4 = -58,
    	    // clamped to 0.
    	    sens3=(200 + sens3*8);
    	    if (sens3>-25) 
    	    { 
    	    	sens6=(sens3+18);
    	    	sens4=(200-sens6);
    	    }
    	    // The two tests meet at -25 and -24, so every integer value of sens3 falls in exactly
    	    // one branch.
    	    if (sens3<-24) 
    	    { 
    			sens5=(sens3*-1);
    			sens6=(sens5-18);
    			sens4=(200-sens6);
    	    }
    		// Alpha must lie in 0 to 255, so sens4 is clamped to that range.
    		if (sens4>255){
    			sens4=255;
    		};
    		if (sens4<0){
    			sens4=0;
    		};
    		lay.getBackground().setAlpha(sens4);
        }
    }
   
  
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }


  /**
   * Registers for the orientation sensor at the fastest rate; onStop unregisters, so readings stop
   * while the screen is not visible.
   */
  protected void onResume() {
        super.onResume();
        sManager.registerListener( this, sManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);
    }

protected void onStop() {
        sManager.unregisterListener(this);
        super.onStop();
    }

	/**
	 * By the time the window gains focus the fold view has been laid out, so its screen top is
	 * cached here for onScroll.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        int[] loc = new int[2];
        mFoldLayout.getLocationOnScreen(loc);
        mParentPositionY = loc[1];
    }

    /**
     * Touches not consumed by child views go to the gesture detector, which drives the fold.
     */
    @Override
    public boolean onTouchEvent(MotionEvent me) {
        return mScrollGestureDetector.onTouchEvent(me);
    }

    /**
     * Turns drag distances into fold factor changes on mFoldLayout.
     */
    private class ScrollGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true lets the detector deliver the following scroll events; the flag marks
            // the start of a new drag.
            mDidNotStartScroll = true;
            return true;
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            int tran;
            // factor is taken from mTranslation before this event's change, so the fold lags one
            // scroll event behind the finger.
            float factor = 0.0f;
            if (mOrientation == FoldingLayout.Orientation.VERTICAL) {
                factor = Math.abs((float)mTranslation / mFoldLayout.getHeight());
                // only touches inside the fold view move the fold
                if (e2.getY() - mParentPositionY <= mFoldLayout.getHeight() && e2.getY() - mParentPositionY >= 0) {
                    if (e2.getY() - mParentPositionY > mFoldLayout.getHeight() * mAnchorFactor) {
                        // distanceY is the previous y minus the current y, so a downward drag
                        // gives a negative distance and raises mTranslation here.
                        mTranslation = (mTranslation -= (int)distanceY);
                        if (distanceY < 0) {
                            tran = -mTouchSlop;
                        } else {
                            tran = mTouchSlop;
                        }
                    } else {
                        mTranslation = (mTranslation += (int)distanceY);
                        if (distanceY < 0) {
                            tran = mTouchSlop;
                        } else  {
                            tran = -mTouchSlop;
                        }
                    }
                    
                    // On the first scroll of a drag the slop offset is added once; later events
                    // use the raw distance.
                    mTranslation = (mDidNotStartScroll ? (mTranslation += tran) : mTranslation);
                
                    if (mTranslation < -mFoldLayout.getHeight()) 
                    	mTranslation = -mFoldLayout.getHeight();
                }
            } else {
                // Example with width 1000 and slop 16: a first leftward move with distanceX 30
                // takes mTranslation from 0 to -30, the slop adds 16 for -14, and the next event
                // uses factor 14 / 1000 = 0.014.
                factor = Math.abs((float)mTranslation / mFoldLayout.getWidth());
                if (e2.getRawX() > mFoldLayout.getWidth() * mAnchorFactor) {
                    mTranslation = (mTranslation -= (int)distanceX);
                    if (distanceX < 0) {
                        tran = -mTouchSlop;
                    } else {
                        tran = mTouchSlop;
                    }
                } else {
                    mTranslation = (mTranslation += (int)distanceX);
                    if (distanceX < 0) {
                        tran = mTouchSlop;
                    } else {
                        tran = -mTouchSlop;
                    }
                }
                mTranslation = (mDidNotStartScroll ? (mTranslation += tran) : mTranslation);
                
                // With the check below, mTranslation stays between minus the width and 0, so
                // factor stays between 0 and 1.
                if (mTranslation < -mFoldLayout.getWidth()) 
                	mTranslation = -mFoldLayout.getWidth();
            }
            // Cleared after the first scroll so the slop applies once per drag.
            mDidNotStartScroll = false;

            if (mTranslation > 0) 
            	mTranslation = 0;
            mFoldLayout.setFoldFactor(factor);
            return true;
        }
    }
    
    /**
     * Listener given to the fold view in onCreate: onStartFold swaps the image, onEndFold opens
     * the editor for a new record.
     */
    private OnFoldListener mOnFoldListener = new OnFoldListener() {

        @Override
        public void onStartFold() {
            if(mIsSepiaOn){
                // Fires once after 1000 ms; the 500 ms interval only drives the empty onTick.
                new CountDownTimer(1000, FOLD_ANIMATION_DURATION / 2) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // do nothing
                    }

                    @Override
                    public void onFinish() {
                        ImageView image = (ImageView)findViewById(R.id.image_view);
                        image.setImageResource(R.drawable.dummy);
                    }
                }.start();
                
                new CountDownTimer(2000, FOLD_ANIMATION_DURATION / 2) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // do nothing
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
             }
        }
        
        @Override
        public void onEndFold() {
        	// EditButton "0" opens AddPasswordActivity for a new record; the current label still
        	// goes in as "Vehicle", and request code 1 restarts this screen on RESULT_OK.
        	final String delurlnm1 = reslt.getText().toString();
        	Intent i = new Intent(getApplicationContext(),AddPasswordActivity.class);
			i.putExtra("Vehicle", delurlnm1);
			i.putExtra("EditButton","0");
			startActivityForResult(i,1);
        }
    };
    
    /**
     * Animates foldFactor from its current value to 1 and back once, 1000 ms each way with
     * acceleration; ObjectAnimator calls setFoldFactor on the fold view for each animation frame.
     */
    public void animateFold() {
        float foldFactor = mFoldLayout.getFoldFactor();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mFoldLayout, "foldFactor", foldFactor, 1.0f);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(1);
        animator.setDuration(FOLD_ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }
}
