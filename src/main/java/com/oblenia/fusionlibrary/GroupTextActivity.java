/*
 * Builds a group text message across two launches of the same screen. On the first launch the user
 * ticks any of five group checkboxes and taps the slt button. The names from each ticked group's
 * private file are written to the temporary file GrpTextTemp, and the activity then finishes and
 * relaunches itself. On the relaunch onCreate loads GrpTextTemp into the wheel, switches the
 * screen to twelve contact slots and deletes the file. The add button copies the wheel's current
 * name into the first empty slot, and the text image looks every slot up in all group files and
 * opens an sms: view intent. Style choices live in append-only files read back last-line-wins, and
 * the orientation sensor drives the background alpha between onResume and onStop.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The activity is also its own SensorEventListener. It is registered in onResume and removed in
 * onStop, so onSensorChanged only runs inside that window, after onCreate has assigned lay.
 */
public class GroupTextActivity extends Activity implements SensorEventListener {

	/**
	 * These are the five group checkboxes, and only ticked ones have their group file read when
	 * slt is tapped. Each group file is named by the matching string resource (family, friends,
	 * work, business, misc_p) followed by "Grp", the same names the send handler scans.
	 */
	CheckBox chkFamily;
	CheckBox chkFriends;
	CheckBox chkWork;
	CheckBox chkBusiness;
	CheckBox chkMisc;
	/**
	 * slt collects group names and slt1 adds the wheel's current name to a slot. slt1 starts
	 * hidden. Once GrpTextTemp yields a line, onCreate hides slt and shows slt1 instead.
	 */
	TextView slt,slt1;
	TextView nme;
	/**
	 * This is the shared line buffer for the click handlers' file loops. Because it is a field,
	 * every loop overwrites it, and the temp-file join in onCreate declares its own local String
	 * instead.
	 */
	String inputString;
	/**
	 * These counters are reused by several loops. In the lookups, x counts name matches and y
	 * counts lines since the last match. In the copy loops, x tracks the name/number position. In
	 * the onCreate join, x and z are both used. That join relies on x and z still being 0, which
	 * holds because nothing earlier in onCreate touches them and each relaunch builds a fresh
	 * instance.
	 */
	int x = 0;
	int y = 0;
	int z = 0;
	int m = 0;
	int n = 0;
	/**
	 * onScrollStarts sets this flag and onScrollEnds clears it. While it is true, changedListener
	 * does not call updateStatus.
	 */
	private boolean wheelScrolled = false;
	/**
	 * The wheel entries, produced by splitting the joined GrpTextTemp text on line breaks. Entry 0
	 * is the " " line the slt handler writes before any names. slt1's handler indexes this array
	 * with the wheel's current item.
	 */
	String[] wheelMenu1;
	/**
	 * Holds the name taken from the wheel by slt1's handler, which compares it with " " to refuse
	 * the placeholder entry.
	 */
	String getwheel = "";
	/**
	 * The panel left of the wheel. Its background comes from the saved colour name or a menu
	 * choice, and onSensorChanged sets that background's alpha. It therefore needs a background
	 * drawable once the sensor listener is registered.
	 */
	LinearLayout lay;
	/**
	 * Accumulates the GrpTextTemp lines joined with "\n" before they are split into wheelMenu1. It
	 * is reset to "" just before the join.
	 */
	String strg = "";
	/**
	 * Working values for the sensor mapping. dbY is the pitch from the orientation event, sens3 is
	 * the scaled pitch, sens5 and sens6 are intermediates, and sens4 is the alpha applied to the
	 * layout background, clamped to 0..255.
	 */
	double dbY;
	int sens4;
	int sens3;
	int sens5;
	int sens6;
	/**
	 * The pitch as text, which is parsed back into dbY.
	 */
	String ed;
	/**
	 * clkstrg, urlstrg and vibstrg hold the last lines of the Click, Group Text Button and Vibrate
	 * files. They keep these defaults when a file is missing or empty, because the read loops
	 * assign only inside the loop body.
	 */
	String clkstrg = "0";
	String urlstrg = "";
	String vibstrg = "0";
	/**
	 * The sound id returned when clk loads R.raw.click in onCreate.
	 */
	int click;
	String temp;
	SoundPool clk;
	/**
	 * Set to this in onCreate just before initWheel1, which passes it to the wheel adapter. If
	 * initWheel1 ran earlier, the adapter would receive null here.
	 */
	Context ctx;
	/**
	 * Animates the action bar title. It is created and started on the ShimmerTextView in onCreate.
	 */
	Shimmer shimmer;
	int url = 1;
	TextView text;
	String urlString;
	/**
	 * Holds the last line of the Group Text Background file, which selects the lay background. An
	 * empty or unknown value leaves the layout's own background in place.
	 */
	String urlstringb = "";
	String value = "";
	/**
	 * num is raised once for every name match in every scan of the send handler and is not reset
	 * between taps.
	 */
	int count = 0;
	int num = 0;
	/**
	 * The phone numbers found for contact slots 1 to 12 by the send handler. They start as empty
	 * strings and are only ever overwritten by a later match, never cleared. An empty value means
	 * no number is known for that slot.
	 */
	String number1 = "";
	String number2 = "";
	String number3 = "";
	String number4 = "";
	String number5 = "";
	String number6 = "";
	String number7 = "";
	String number8 = "";
	String number9 = "";
	String number10 = "";
	String number11 = "";
	String number12 = "";
	/**
	 * The comma-separated recipient list for the sms: URI, built from the non-empty number fields
	 * in slot order.
	 */
	String numbers = "";
	/**
	 * Menu item and group ids. CHANGE_BUTTONS is an item id inside group BUTTONS. CHGEBAK is the
	 * group id shared by the seven background items, whose item ids are the CHANGE_ colour
	 * constants. Menu.FIRST is 1, so BUTTONS is 64 and CLEAR_CONTACTS is 76.
	 */
	private static final int CHANGE_BUTTONS = 1;
	private static final int CHGEBAK = 2;
	private static final int BUTTONS = Menu.FIRST + 63;
	private static final int CHANGE_BACKGROUND = 4;
	private static final int CHANGE_DEFAULT = 8;
	private static final int CHANGE_BLUE = 13;
	private static final int CHANGE_RED = 19;
	private static final int CHANGE_PURPLE = 26;
	private static final int CHANGE_PINK = 34;
	private static final int CHANGE_GREEN = 43;
	private static final int CHANGE_GOLD = 53;
	private static final int CLEAR_CONTACTS = Menu.FIRST+75;
	/**
	 * Obtained in onCreate. onResume registers this activity for the default orientation sensor
	 * and onStop unregisters it.
	 */
	private SensorManager sManager;
	
	  /**
	   * initWheel1 attaches this listener to the wheel. onScrollStarts sets wheelScrolled, and
	   * onScrollEnds clears it and then calls updateStatus. This pairs with changedListener, which
	   * skips updateStatus while the flag is set.
	   */
	  OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
	        @Override
	        public void onScrollingStarted(WheelView wheel) {
	        }

	        @Override
	        public void onScrollingFinished(WheelView wheel) {
	        }

			public void onScrollStarts(WheelView wheel) {
				wheelScrolled = true;
			}

			public void onScrollEnds(WheelView wheel) {
				 wheelScrolled = false;
		            updateStatus();
			}
	    };
	    
	    /**
	     * Called from both wheel listeners: from onScrollEnds, and from changedListener when no
	     * scroll is in progress.
	     */
	    private void updateStatus() {
	      
	    }
	/**
	 * Runs on every wheel item change. The wheelScrolled check leaves the call during a scroll to
	 * onScrollEnds.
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
	     * Binds wheelMenu1 to the wheel with the given id, shows two rows, selects entry 0 and
	     * attaches both listeners. When GrpTextTemp existed, entry 0 is the " " placeholder.
	     * wheelMenu1 and ctx must both be assigned before this call, which onCreate does on the
	     * lines just before it.
	     */
	    private void initWheel1(int id) {
	        WheelView wheel = (WheelView) findViewById(id);
	        wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
	        wheel.setVisibleItems(2);
	        wheel.setCurrentItem(0);
	        wheel.addChangingListener(changedListener);
	        wheel.addScrollingListener(scrolledListener);
	    }
	    
	   
	
	/**
	 * Looks the wheel view up again on every call rather than keeping a reference.
	 */
	private WheelView getWheel(int id) {
	    return (WheelView) findViewById(id);
	}

	/**
	 * Returns the wheel's selected index. slt1's handler uses it directly as an index into
	 * wheelMenu1, and it stays in range because initWheel1 built the adapter from that same array.
	 */
	private int getWheelValue(int id) {
	    return getWheel(id).getCurrentItem();
	}



	
	
	/**
	 * Builds the screen and decides which of the two launches it is. The fullscreen flag and the
	 * overlay feature are requested before super.onCreate and setContentView, because a window
	 * feature can only be requested before content is added. The rest of the method reads the
	 * saved background, button, vibrate and click settings and loads GrpTextTemp into the wheel.
	 * It switches to the contacts layout when that file had any line, and finally deletes the file
	 * so the switch happens on one launch only.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		final ActionBar actionBar = getActionBar();
		// Assertions are normally disabled, so a missing action bar would surface as a
		// NullPointerException on the next call rather than here.
		assert actionBar != null;
		// #00008888 is ARGB with zero alpha, so this first bar background is fully transparent. It
		// is replaced by the black_square_s_g drawable further on, and again if the saved button
		// style matches one of the known names.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        // Showing only the custom view replaces the default title and icon with the
        // custom_action_main layout, which provides the title view looked up next.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_action_main);
        ActionBar.LayoutParams p = new ActionBar.LayoutParams(   
        		  ActionBar.LayoutParams.FILL_PARENT,   
        		  ActionBar.LayoutParams.FILL_PARENT);
        		p.gravity = Gravity.CENTER;
        		 // The title view belongs to the custom action bar layout installed just above,
        		 // which is why it can be found before setContentView has set the activity's own
        		 // layout.
        		 ShimmerTextView ttle = (ShimmerTextView)findViewById(R.id.title);
			        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
			        shimmer = new Shimmer();
			        shimmer.start(ttle);
			    actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
			    ttle.setText(R.string.group_text);
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_text);
		sManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		chkFamily = (CheckBox) findViewById(R.id.chkFamily);
		chkFriends = (CheckBox) findViewById(R.id.chkFriends);
		chkWork = (CheckBox) findViewById(R.id.chkWork);
		chkBusiness = (CheckBox) findViewById(R.id.chkBusiness);
		chkMisc = (CheckBox) findViewById(R.id.chkMisc);
		slt = (TextView) findViewById(R.id.popwheel);
		slt1 = (TextView) findViewById(R.id.addcontact);
		
		lay = (LinearLayout)findViewById(R.id.leftofwheel);
		ImageView image = (ImageView) findViewById(R.id.textcontact);
		// Send handler. It resolves each of the twelve contact slots to a number from the group
		// files and opens the messaging view with them. Slots are resolved independently: every
		// slot gets a full pass over every group file, so a tap performs five files times twelve
		// slots, that is sixty reads.
		image.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				
				// A 20 ms vibration acknowledges the tap. The Vibrator service is fetched again on
				// each tap.
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(20);
				// Slot texts are read when the image is tapped, so they reflect names added
				// through slt1 or cleared from the options menu since the screen opened.
				TextView cnt1 = (TextView)findViewById(R.id.contact_1);
				String ctct1 = cnt1.getText().toString();
				TextView cnt2 = (TextView)findViewById(R.id.contact_2);
				String ctct2 = cnt2.getText().toString();
				TextView cnt3 = (TextView)findViewById(R.id.contact_3);
				String ctct3 = cnt3.getText().toString();
				TextView cnt4 = (TextView)findViewById(R.id.contact_4);
				String ctct4 = cnt4.getText().toString();
				TextView cnt5 = (TextView)findViewById(R.id.contact_5);
				String ctct5 = cnt5.getText().toString();
				TextView cnt6 = (TextView)findViewById(R.id.contact_6);
				String ctct6 = cnt6.getText().toString();
				TextView cnt7 = (TextView)findViewById(R.id.contact_7);
				String ctct7 = cnt7.getText().toString();
				TextView cnt8 = (TextView)findViewById(R.id.contact_8);
				String ctct8 = cnt8.getText().toString();
				TextView cnt9 = (TextView)findViewById(R.id.contact_9);
				String ctct9 = cnt9.getText().toString();
				TextView cnt10 = (TextView)findViewById(R.id.contact_10);
				String ctct10 = cnt10.getText().toString();
				TextView cnt11 = (TextView)findViewById(R.id.contact_11);
				String ctct11 = cnt11.getText().toString();
				TextView cnt12 = (TextView)findViewById(R.id.contact_12);
				String ctct12 = cnt12.getText().toString();
				
				// Group files alternate a contact name line with its number line;
				// the line after a matching name is taken as that contact's number.
				x=0;
				y=0;
				// Trace with file lines Ann, 555, Bob, 777 and slot text Bob. Ann and 555 bring y
				// to 1 and then 2 while x is 0, so nothing is stored. The match on Bob sets x to 1
				// and y back to 1, and 777 makes y 2, so 777 is stored. A second occurrence of the
				// name raises x to 2, so only the line after the first match counts. A missing
				// file throws an IOException subclass, which is printed and leaves the number
				// unchanged.
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct1)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number1 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct2)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number2 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct3)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number3 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct4)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number4 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct5)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number5 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct6)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number6 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct7)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number7 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct8)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number8 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct9)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number9 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct10)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number10 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct11)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number11 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct12)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number12 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
				}
				// The friends pass repeats the twelve scans on the friends file. A match here
				// overwrites the number from the family pass. When a name appears in several
				// groups, the file scanned last among family, friends, work, business and misc
				// decides the number.
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct1)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number1 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct2)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number2 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct3)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number3 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct4)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number4 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct5)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number5 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct6)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number6 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct7)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number7 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct8)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number8 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct9)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number9 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct10)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number10 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct11)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number11 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct12)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number12 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
				}
				// The same twelve scans run on the work file. Only a match replaces an earlier
				// number, so a name absent here keeps its family or friends result.
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct1)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number1 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct2)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number2 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct3)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number3 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct4)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number4 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct5)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number5 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct6)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number6 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct7)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number7 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct8)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number8 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct9)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number9 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct10)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number10 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct11)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number11 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct12)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number12 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
				}
				// The same twelve scans run on the business file, which is fourth in the order
				// that decides which number wins.
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct1)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number1 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct2)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number2 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct3)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number3 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct4)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number4 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct5)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number5 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct6)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number6 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct7)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number7 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct8)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number8 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct9)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number9 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct10)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number10 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct11)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number11 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct12)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number12 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
				}
				// The last pass, on the misc_p file. A match here takes precedence over every
				// earlier group.
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct1)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number1 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct2)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number2 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct3)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number3 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct4)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number4 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct5)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number5 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct6)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number6 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct7)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number7 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct8)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number8 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct9)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number9 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct10)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number10 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct11)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number11 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
				x=0;
				y=0;
				try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						y = y + 1;
						if(inputString.equals(ctct12)){
							x = x + 1;
							y = 1;
							num = num + 1;
						}
						if(x == 1 && y == 2){
							number12 = inputString;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
				}
				// Slot 1 decides the outcome. If it has no number, the need_add_contacts toast
				// appears and no message is started, even when later slots have numbers.
				if(number1.equals("")){
					LayoutInflater inflater = getLayoutInflater();  
					// The toast uses the custom errortoast layout and is shown at the top centre,
					// offset 140 pixels down.
					View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					   
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
					text.setText(R.string.need_add_contacts);	
					 
					Toast mytoast=new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140);
					mytoast.show();
				}
				else{
				// Joins the numbers in slot order and skips empty ones. Example: number1 555,
				// number2 empty and number3 777 give 555,777. Assigning number1 + "," + number2 at
				// the second step equals appending, because numbers still holds number1 at that
				// point.
				numbers = number1;
				if (!number2.equals("")) {
					numbers = number1 + ","+ number2;
				}
				if (!number3.equals("")) {
					numbers = numbers+ "," + number3;
				}
				if (!number4.equals("")) {
					numbers = numbers + ","+ number4;
				}
				if (!number5.equals("")) {
					numbers = numbers + ","+ number5;
				}
				if (!number6.equals("")) {
					numbers = numbers + ","+ number6;
				}
				if (!number7.equals("")) {
					numbers = numbers + ","+ number7;
				}
				if (!number8.equals("")) {
					numbers = numbers + ","+ number8;
				}
				if (!number9.equals("")) {
					numbers = numbers + ","+ number9;
				}
				if (!number10.equals("")) {
					numbers = numbers + ","+ number10;
				}
				if (!number11.equals("")) {
					numbers = numbers + ","+ number11;
				}
				if (!number12.equals("")) {
					numbers = numbers + ","+ number12;
				}
				// Uri.fromParts builds an sms: URI with the comma list as its scheme-specific
				// part. The activity finishes after the VIEW intent is started.
				startActivity(new Intent("android.intent.action.VIEW", Uri .fromParts("sms", numbers, null)));
				finish();
				}
			}

		});
		// Adds the wheel's current name to the first empty contact slot. The " " placeholder at
		// wheel index 0 is refused with a toast. When all twelve slots already hold text, the name
		// is dropped, and the same name can fill more than one slot.
		slt1.setOnClickListener(new OnClickListener(){
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(20);
		        Context context = getApplicationContext();
				// The shake animation is loaded from R.anim.shake_button on every tap and played
				// on the button itself.
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_button);
				slt1.startAnimation(hyperspaceJumpAnimation);
				getwheel = wheelMenu1[getWheelValue(R.id.p1)];
				// Only the exact single-space entry is refused. When no temp file existed, the
				// wheel's only entry is "", which passes this test and is written into a slot as
				// empty text.
				if(getwheel.equals(" ")){
					LayoutInflater inflater = getLayoutInflater();  
					View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					   
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
					text.setText(R.string.must_select_contact);	
					 
					Toast mytoast=new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140);
					mytoast.show();
				}
				else{
					TextView cnt1 = (TextView)findViewById(R.id.contact_1);
					String ctct1 = cnt1.getText().toString();
					TextView cnt2 = (TextView)findViewById(R.id.contact_2);
					String ctct2 = cnt2.getText().toString();
					TextView cnt3 = (TextView)findViewById(R.id.contact_3);
					String ctct3 = cnt3.getText().toString();
					TextView cnt4 = (TextView)findViewById(R.id.contact_4);
					String ctct4 = cnt4.getText().toString();
					TextView cnt5 = (TextView)findViewById(R.id.contact_5);
					String ctct5 = cnt5.getText().toString();
					TextView cnt6 = (TextView)findViewById(R.id.contact_6);
					String ctct6 = cnt6.getText().toString();
					TextView cnt7 = (TextView)findViewById(R.id.contact_7);
					String ctct7 = cnt7.getText().toString();
					TextView cnt8 = (TextView)findViewById(R.id.contact_8);
					String ctct8 = cnt8.getText().toString();
					TextView cnt9 = (TextView)findViewById(R.id.contact_9);
					String ctct9 = cnt9.getText().toString();
					TextView cnt10 = (TextView)findViewById(R.id.contact_10);
					String ctct10 = cnt10.getText().toString();
					TextView cnt11 = (TextView)findViewById(R.id.contact_11);
					String ctct11 = cnt11.getText().toString();
					TextView cnt12 = (TextView)findViewById(R.id.contact_12);
					String ctct12 = cnt12.getText().toString();
					
					// The else-if chain stops at the first empty slot, so slots fill in order from
					// 1 to 12. Example: with slots 1 and 2 filled and slot 3 empty, the name goes
					// to slot 3.
					if(ctct1.equals("")){
						cnt1.setText(getwheel);
					}
					else if(ctct2.equals("")){
						cnt2.setText(getwheel);
					}
					else if(ctct3.equals("")){
						cnt3.setText(getwheel);
					}
					else if(ctct4.equals("")){
						cnt4.setText(getwheel);
					}
					else if(ctct5.equals("")){
						cnt5.setText(getwheel);
					}
					else if(ctct6.equals("")){
						cnt6.setText(getwheel);
					}
					else if(ctct7.equals("")){
						cnt7.setText(getwheel);
					}
					else if(ctct8.equals("")){
						cnt8.setText(getwheel);
					}
					else if(ctct9.equals("")){
						cnt9.setText(getwheel);
					}
					else if(ctct10.equals("")){
						cnt10.setText(getwheel);
					}
					else if(ctct11.equals("")){
						cnt11.setText(getwheel);
					}
					else if(ctct12.equals("")){
						cnt12.setText(getwheel);
					}
				}
			}
			
		});
		// Group selection is the default layout. The contact table, the add button and the send
		// image start hidden, and they are shown further down only when GrpTextTemp has a line.
		TableLayout contacts = (TableLayout) findViewById(R.id.contacts);
		contacts.setVisibility(View.GONE);
		slt1.setVisibility(View.GONE);
		ImageView txtcnt = (ImageView) findViewById(R.id.textcontact);
		txtcnt.setVisibility(View.GONE);
		// Writes the names of every ticked group into GrpTextTemp and relaunches the activity so
		// onCreate loads them into the wheel. The file is opened in append mode for each line. It
		// is absent when the tap starts, because every onCreate deletes it, so it ends up holding
		// only this tap's output.
		slt.setOnClickListener(new OnClickListener(){

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(20);
		        Context context1 = getApplicationContext();
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context1, R.anim.shake_button);
				slt.startAnimation(hyperspaceJumpAnimation);
				// A single-space line goes first. It becomes wheel entry 0, the item initWheel1
				// selects and the value slt1's handler refuses. Bytes 13 and 10 end each line with
				// CR LF, which readLine strips as one terminator. With no box ticked the file
				// holds only this line, and that is still enough for the relaunch to show the
				// contacts layout.
				try{
					FileOutputStream fos = openFileOutput("GrpTextTemp", Context.MODE_APPEND);
					fos.write(" ".getBytes());
					fos.write(13);
					fos.write(10);
					fos.close();
				}catch(Exception e){
					e.printStackTrace();
				} 
				if(chkFamily.isChecked()==true){
					// x cycles through the name/number pairs: it is 1 on name lines and 2 on
					// number lines, after which it returns to 0. Skipped names (empty, a single
					// space, or Select a Contact) still advance x, so the pairing stays aligned.
					// Example: lines Ann, 555, Bob, 777 append Ann and Bob.
					x=0;
					try{
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.family) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						x = x + 1;
						if(inputString.equals("") | inputString.equals(" ") | inputString.equals("Select a Contact")){
							
						}
						else{
							
						if(x == 1){
							try{
								FileOutputStream fos = openFileOutput("GrpTextTemp", Context.MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write(13);
								fos.write(10);
								fos.close();
							}catch(Exception e){
								e.printStackTrace();
							} 
						}
						}
						if(x == 2){
							x = 0;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
					// x is left at 1 after each group, but the next group's block sets it to 0
					// before reading, so one group's line count never shifts another's pairing.
					inputString = "";
					x=1;
				}
				// Friends names are appended after the family names. The wheel therefore lists
				// names in checkbox order: family, friends, work, business, misc.
				if(chkFriends.isChecked()==true){
					x=0;
					try{
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.friends) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						x = x + 1;
						if(inputString.equals("") | inputString.equals(" ") | inputString.equals("Select a Contact")){
							
						}
						else{
							
						if(x == 1){
							try{
								FileOutputStream fos = openFileOutput("GrpTextTemp", Context.MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write(13);
								fos.write(10);
								fos.close();
							}catch(Exception e){
								e.printStackTrace();
							}
						}
						}
						if(x == 2){
							x = 0;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
					inputString = "";
					x=1;
				}
				// Work names follow any family and friends names. A missing work file only prints
				// its exception and the remaining groups still run.
				if(chkWork.isChecked()==true){
					x=0;
					try{
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.work) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						x = x + 1;
						if(inputString.equals("") | inputString.equals(" ") | inputString.equals("Select a Contact")){
							
						}
						else{
						if(x == 1){
							try{
								FileOutputStream fos = openFileOutput("GrpTextTemp", Context.MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write(13);
								fos.write(10);
								fos.close();
							}catch(Exception e){
								e.printStackTrace();
							} 
						}
						}
						if(x == 2){
							x = 0;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
					inputString = "";
					x=1;
				}
				// Business names are appended the same way, after the work names.
				if(chkBusiness.isChecked()==true){
					x=0;
					try{
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.business) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						x = x + 1;
						if(inputString.equals("") | inputString.equals(" ") | inputString.equals("Select a Contact")){
							
						}
						else{
						if(x == 1){
							try{
								FileOutputStream fos = openFileOutput("GrpTextTemp", Context.MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write(13);
								fos.write(10);
								fos.close();
							}catch(Exception e){
								e.printStackTrace();
							}
						}
						}
						if(x == 2){
							x = 0;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
					inputString = "";
					x=1;
				}
				// Misc names come last, read from the misc_p file.
				if(chkMisc.isChecked()==true){
					x=0;
					try{
					BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput(getString(R.string.misc_p) + "Grp")));
					while ((inputString = inputReader.readLine()) != null) {
						x = x + 1;
						if(inputString.equals("") | inputString.equals(" ") | inputString.equals("Select a Contact")){
							
						}
						else{
						if(x == 1){
							try{
								FileOutputStream fos = openFileOutput("GrpTextTemp", Context.MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write(13);
								fos.write(10);
								fos.close();
							}catch(Exception e){
								e.printStackTrace();
							} 
						}
						}
						if(x == 2){
							x = 0;
						}
					}
					}catch(IOException e){
					e.printStackTrace();
					}
					inputString = "";
					x=1;
				}
				// finish followed by startActivity(getIntent()) relaunches this screen with the
				// same intent. The new instance starts with fresh fields and reads GrpTextTemp in
				// its onCreate.
				finish();
				startActivity(getIntent());
			}
  
			});
		// The read loop keeps only the last line, because each colour menu choice appends a line
		// instead of replacing the file. Example: gray_layout written and then gold_layout gives
		// gold_layout. The loop variable is a local that shadows the field urlString.
		urlString = "";
		try{
			BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("Group Text Background")));
			String urlString;
			while ((urlString = inputReader.readLine()) != null) {
				urlstringb = urlString;
			}
		}
			catch(IOException e){
				e.printStackTrace();
			}
		// These names mirror exactly the strings the background menu cases write. At most one can
		// match, and no match leaves lay with its layout background.
		if(urlstringb.equals("gray_layout")){
			lay.setBackgroundResource(R.drawable.gray_layout);
		}
		if(urlstringb.equals("red_layout")){
			lay.setBackgroundResource(R.drawable.red_layout);
		}
		if(urlstringb.equals("blue_layout")){
			lay.setBackgroundResource(R.drawable.blue_layout);
		}
		if(urlstringb.equals("pink_layout")){
			lay.setBackgroundResource(R.drawable.pink_layout);
		}
		if(urlstringb.equals("purple_layout")){
			lay.setBackgroundResource(R.drawable.purple_layout);
		}
		if(urlstringb.equals("green_layout")){
			lay.setBackgroundResource(R.drawable.green_layout);
		}
		if(urlstringb.equals("gold_layout")){
			lay.setBackgroundResource(R.drawable.gold_layout);
		}
		// The Group Text Button file is read the same way, with the last line winning. Names
		// follow the pattern Colour_Shape_Trim. Silver names select the _l drawables for both
		// buttons and a _s bar background, while Gold names select _l_g and _s_g. The bar drawable
		// depends only on colour and trim, so the oval and square forms of a colour share it. With
		// no match, both buttons keep their layout backgrounds and the bar keeps black_square_s_g.
		try{
			BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("Group Text Button")));
			String urlString;
			while ((urlString = inputReader.readLine()) != null) {
				urlstrg = urlString;
			}
		}
		catch(IOException e){
			e.printStackTrace();
		}
		if(urlstrg.equals("Gray_Oval_Silver")){
			slt.setBackgroundResource(R.drawable.gray_oval_l);
			slt1.setBackgroundResource(R.drawable.gray_oval_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		if(urlstrg.equals("Blue_Oval_Silver")){
			slt.setBackgroundResource(R.drawable.blue_oval_l);
			slt1.setBackgroundResource(R.drawable.blue_oval_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		if(urlstrg.equals("Red_Oval_Silver")){
			slt.setBackgroundResource(R.drawable.red_oval_l);
			slt1.setBackgroundResource(R.drawable.red_oval_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		if(urlstrg.equals("Purple_Oval_Silver")){
			slt.setBackgroundResource(R.drawable.purple_oval_l);
			slt1.setBackgroundResource(R.drawable.purple_oval_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		if(urlstrg.equals("Pink_Oval_Silver")){
			slt.setBackgroundResource(R.drawable.pink_oval_l);
			slt1.setBackgroundResource(R.drawable.pink_oval_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		if(urlstrg.equals("Green_Oval_Silver")){
			slt.setBackgroundResource(R.drawable.green_oval_l);
			slt1.setBackgroundResource(R.drawable.green_oval_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		if(urlstrg.equals("Gold_Oval_Silver")){
			slt.setBackgroundResource(R.drawable.gold_oval_l);
			slt1.setBackgroundResource(R.drawable.gold_oval_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		}
		if(urlstrg.equals("Black_Oval_Silver")){
			slt.setBackgroundResource(R.drawable.black_oval_l);
			slt1.setBackgroundResource(R.drawable.black_oval_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		if(urlstrg.equals("Gray_Square_Silver")){
			slt.setBackgroundResource(R.drawable.gray_square_l);
			slt1.setBackgroundResource(R.drawable.gray_square_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		if(urlstrg.equals("Blue_Square_Silver")){
			slt.setBackgroundResource(R.drawable.blue_square_l);
			slt1.setBackgroundResource(R.drawable.blue_square_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		if(urlstrg.equals("Red_Square_Silver")){
			slt.setBackgroundResource(R.drawable.red_square_l);
			slt1.setBackgroundResource(R.drawable.red_square_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		if(urlstrg.equals("Purple_Square_Silver")){
			slt.setBackgroundResource(R.drawable.purple_square_l);
			slt1.setBackgroundResource(R.drawable.purple_square_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		if(urlstrg.equals("Pink_Square_Silver")){
			slt.setBackgroundResource(R.drawable.pink_square_l);
			slt1.setBackgroundResource(R.drawable.pink_square_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		if(urlstrg.equals("Green_Square_Silver")){
			slt.setBackgroundResource(R.drawable.green_square_l);
			slt1.setBackgroundResource(R.drawable.green_square_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		if(urlstrg.equals("Gold_Square_Silver")){
			slt.setBackgroundResource(R.drawable.gold_square_l);
			slt1.setBackgroundResource(R.drawable.gold_square_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		}
		if(urlstrg.equals("Black_Square_Silver")){
			slt.setBackgroundResource(R.drawable.black_square_l);
			slt1.setBackgroundResource(R.drawable.black_square_l);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		if(urlstrg.equals("Gray_Oval_Gold")){
			slt.setBackgroundResource(R.drawable.gray_oval_l_g);
			slt1.setBackgroundResource(R.drawable.gray_oval_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		if(urlstrg.equals("Blue_Oval_Gold")){
			slt.setBackgroundResource(R.drawable.blue_oval_l_g);
			slt1.setBackgroundResource(R.drawable.blue_oval_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		if(urlstrg.equals("Red_Oval_Gold")){
			slt.setBackgroundResource(R.drawable.red_oval_l_g);
			slt1.setBackgroundResource(R.drawable.red_oval_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		if(urlstrg.equals("Purple_Oval_Gold")){
			slt.setBackgroundResource(R.drawable.purple_oval_l_g);
			slt1.setBackgroundResource(R.drawable.purple_oval_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		if(urlstrg.equals("Pink_Oval_Gold")){
			slt.setBackgroundResource(R.drawable.pink_oval_l_g);
			slt1.setBackgroundResource(R.drawable.pink_oval_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		if(urlstrg.equals("Green_Oval_Gold")){
			slt.setBackgroundResource(R.drawable.green_oval_l_g);
			slt1.setBackgroundResource(R.drawable.green_oval_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		if(urlstrg.equals("Gold_Oval_Gold")){
			slt.setBackgroundResource(R.drawable.gold_oval_l_g);
			slt1.setBackgroundResource(R.drawable.gold_oval_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
		}
		if(urlstrg.equals("Black_Oval_Gold")){
			slt.setBackgroundResource(R.drawable.black_oval_l_g);
			slt1.setBackgroundResource(R.drawable.black_oval_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		if(urlstrg.equals("Gray_Square_Gold")){
			slt.setBackgroundResource(R.drawable.gray_square_l_g);
			slt1.setBackgroundResource(R.drawable.gray_square_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		if(urlstrg.equals("Blue_Square_Gold")){
			slt.setBackgroundResource(R.drawable.blue_square_l_g);
			slt1.setBackgroundResource(R.drawable.blue_square_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		if(urlstrg.equals("Red_Square_Gold")){
			slt.setBackgroundResource(R.drawable.red_square_l_g);
			slt1.setBackgroundResource(R.drawable.red_square_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		if(urlstrg.equals("Purple_Square_Gold")){
			slt.setBackgroundResource(R.drawable.purple_square_l_g);
			slt1.setBackgroundResource(R.drawable.purple_square_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		if(urlstrg.equals("Pink_Square_Gold")){
			slt.setBackgroundResource(R.drawable.pink_square_l_g);
			slt1.setBackgroundResource(R.drawable.pink_square_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		if(urlstrg.equals("Green_Square_Gold")){
			slt.setBackgroundResource(R.drawable.green_square_l_g);
			slt1.setBackgroundResource(R.drawable.green_square_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		if(urlstrg.equals("Gold_Square_Gold")){
			slt.setBackgroundResource(R.drawable.gold_square_l_g);
			slt1.setBackgroundResource(R.drawable.gold_square_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
		}
		if(urlstrg.equals("Black_Square_Gold")){
			slt.setBackgroundResource(R.drawable.black_square_l_g);
			slt1.setBackgroundResource(R.drawable.black_square_l_g);
			
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		// Padding is set after the backgrounds because assigning a background drawable can replace
		// a view's padding with the drawable's own. Setting it here keeps 20 pixels top and bottom
		// whichever style was applied.
		slt.setPadding(0,20,0,20);
		slt1.setPadding(0,20,0,20);
		
		// The Vibrate setting is read last-line-wins into vibstrg, which keeps "0" when the file
		// is missing or empty.
		try{
			BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("Vibrate")));
			String value;
			while ((value = inputReader.readLine()) != null) {
				vibstrg = value;
			}
		}
		catch(IOException e){
			e.printStackTrace();
		}

		 
		// The Click setting is read the same way into clkstrg, which also defaults to "0".
		try{
			BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("Click")));
			String urlString;
			while ((urlString = inputReader.readLine()) != null) {
				clkstrg = urlString;
				
			}
		}
		catch(IOException e){
			e.printStackTrace();
		}
		// Reads GrpTextTemp, the file the slt handler wrote before relaunching. With no file, the
		// IOException is printed and strg stays empty.
		strg = "";
		try{
			BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("GrpTextTemp")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null) {
				x++;
				z++;
				// The first line starts the list without a leading line break. On every later
				// line x reaches 2 and is set back to 1, so each of those lines is appended after
				// a line break, which readLine never returns. Example: the lines " ", "Ann" and
				// "Bob" give " \nAnn\nBob".
				if (z == 1){
					strg = inputString;
				}else {
				if (x == 2) {
					x = 1;
					strg = strg + "\n";
					strg = strg + inputString;
				}
				}
			}
			}catch(IOException e){
			e.printStackTrace();
			}
		// split keeps every non-trailing piece. An empty strg yields one empty entry, so the wheel
		// always has at least one item and getWheelValue never indexes an empty array.
		wheelMenu1 = strg.split("\n");
		  x=0;
		  // The SoundPool allows up to five simultaneous streams on the music stream, and click
		  // keeps the id returned by load.
		  clk = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
		  click = clk.load(this,R.raw.click,1);
		  ctx = this;
		        initWheel1(R.id.p1);
		// Any line in GrpTextTemp switches the screen to the contacts layout. The group tables and
		// slt are hidden, slt1 and the send image are shown, and the label changes to the contacts
		// string. The body runs once per line, but repeating the same visibility changes gives the
		// same result.
		try{
			BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("GrpTextTemp")));
			while ((inputString = inputReader.readLine()) != null) {
				TableLayout contactss = (TableLayout) findViewById(R.id.contacts);
				contactss.setVisibility(View.VISIBLE);
				TableLayout table1 = (TableLayout) findViewById(R.id.group_table1);
				table1.setVisibility(View.GONE);
				TableLayout table2 = (TableLayout) findViewById(R.id.group_table2);
				table2.setVisibility(View.GONE);
				slt.setVisibility(View.GONE);
				slt1.setVisibility(View.VISIBLE);
				ImageView txtcntt = (ImageView) findViewById(R.id.textcontact);
				txtcntt.setVisibility(View.VISIBLE);
				TextView sltt = (TextView) findViewById(R.id.label);
				sltt.setText(R.string.contacts);
			}
			}catch(IOException e){
			e.printStackTrace();
			}
		// The temp file is deleted last, after this instance already holds its names in
		// wheelMenu1. Any later launch, including the relaunch after ButtonsActivity returns,
		// therefore opens at group selection again.
		deleteFile("GrpTextTemp");
	}
  

	/**
	 * Adds to the inflated main menu the contacts_clear item, a buttons submenu with one item that
	 * opens ButtonsActivity, and a background submenu. The background submenu's seven items share
	 * group CHGEBAK and are ordered 0 to 6 from gray to gold. The item ids are the constants
	 * onOptionsItemSelected switches on.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		menu.add(0, CLEAR_CONTACTS, 0, R.string.contacts_clear);
		SubMenu buttons = menu.addSubMenu(R.string.buttons);
		SubMenu backgoundChange = menu.addSubMenu(R.string.background_change);
	    
        backgoundChange.add(CHGEBAK,CHANGE_DEFAULT,0,R.string.gray);
        backgoundChange.add(CHGEBAK,CHANGE_BLUE,1,R.string.blue);
        backgoundChange.add(CHGEBAK,CHANGE_RED,2,R.string.red);
        backgoundChange.add(CHGEBAK,CHANGE_PURPLE,3,R.string.purple);
        backgoundChange.add(CHGEBAK, CHANGE_PINK,4,R.string.pink);
        backgoundChange.add(CHGEBAK,CHANGE_GREEN,5,R.string.green);
        backgoundChange.add(CHGEBAK,CHANGE_GOLD,6,R.string.gold);
        buttons.add(BUTTONS, CHANGE_BUTTONS,2,R.string.change);
		return true;
	}
	
	/**
	 * Colour items apply the background at once and append the colour name to Group Text
	 * Background. onCreate reads that file back last-line-wins, so the file grows by one line per
	 * choice and the newest one applies on the next launch.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home item simply finishes this screen.
		case android.R.id.home:
			finish();
			return true;
		// Each colour case writes exactly the string that one of the onCreate checks compares
		// against. A new colour needs both a case here and a matching check there.
		case CHANGE_GREEN:
			lay.setBackgroundResource(R.drawable.green_layout);
			try{
				FileOutputStream fos = openFileOutput("Group Text Background", Context.MODE_APPEND);
				fos.write("green_layout".getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		case CHANGE_PINK:
			lay.setBackgroundResource(R.drawable.pink_layout);
			try{
				FileOutputStream fos = openFileOutput("Group Text Background", Context.MODE_APPEND);
				fos.write("pink_layout".getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		case CHANGE_PURPLE:
			lay.setBackgroundResource(R.drawable.purple_layout);
			try{
				FileOutputStream fos = openFileOutput("Group Text Background", Context.MODE_APPEND);
				fos.write("purple_layout".getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		case CHANGE_RED:
			lay.setBackgroundResource(R.drawable.red_layout);
			try{
				FileOutputStream fos = openFileOutput("Group Text Background", Context.MODE_APPEND);
				fos.write("red_layout".getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		case CHANGE_BLUE:
			lay.setBackgroundResource(R.drawable.blue_layout);
			try{
				FileOutputStream fos = openFileOutput("Group Text Background", Context.MODE_APPEND);
				fos.write("blue_layout".getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		case CHANGE_GOLD:
			lay.setBackgroundResource(R.drawable.gold_layout);
			try{
				FileOutputStream fos = openFileOutput("Group Text Background", Context.MODE_APPEND);
				fos.write("gold_layout".getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		case CHANGE_DEFAULT:
			lay.setBackgroundResource(R.drawable.gray_layout);
			try{
				FileOutputStream fos = openFileOutput("Group Text Background", Context.MODE_APPEND);
				fos.write("gray_layout".getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		// Sets all twelve slot texts to empty, so slt1 starts filling again from slot 1.
		case CLEAR_CONTACTS:
			TextView cnt1 = (TextView)findViewById(R.id.contact_1);
			cnt1.setText("");
			TextView cnt2 = (TextView)findViewById(R.id.contact_2);
			cnt2.setText("");
			TextView cnt3 = (TextView)findViewById(R.id.contact_3);
			cnt3.setText("");
			TextView cnt4 = (TextView)findViewById(R.id.contact_4);
			cnt4.setText("");
			TextView cnt5 = (TextView)findViewById(R.id.contact_5);
			cnt5.setText("");
			TextView cnt6 = (TextView)findViewById(R.id.contact_6);
			cnt6.setText("");
			TextView cnt7 = (TextView)findViewById(R.id.contact_7);
			cnt7.setText("");
			TextView cnt8 = (TextView)findViewById(R.id.contact_8);
			cnt8.setText("");
			TextView cnt9 = (TextView)findViewById(R.id.contact_9);
			cnt9.setText("");
			TextView cnt10 = (TextView)findViewById(R.id.contact_10);
			cnt10.setText("");
			TextView cnt11 = (TextView)findViewById(R.id.contact_11);
			cnt11.setText("");
			TextView cnt12 = (TextView)findViewById(R.id.contact_12);
			cnt12.setText("");
			return true;
		// Opens ButtonsActivity with the extra Layout set to Group Text and request code 1.
		// onActivityResult relaunches this activity on RESULT_OK, so onCreate reads the Group Text
		// Button file again.
		case CHANGE_BUTTONS:
			Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
			i.putExtra("Layout", "Group Text");
			startActivityForResult(i, 1);
			return true;
		
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Maps the orientation event's second value, the pitch in degrees, to the background alpha.
	 * The pitch is rounded and scaled to sens3 = 8*pitch + 200. sens4 is then -8*pitch - 18 when
	 * sens3 is -24 or more, or 8*pitch + 418 below that, clamped to 0..255. Examples: pitch 0
	 * gives -18, clamped to 0; pitch -20 gives 142; pitch -30 gives 178; pitch -40 gives 98.
	 * Events whose accuracy is unreliable are ignored.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
	
	if (event.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {
    	 
    	// The float is turned into text, parsed to double and formatted with %.0f, which rounds to
    	// a whole degree. The alpha therefore moves in steps of 8.
    	ed = String.valueOf(Float.toString(event.values[1]));
		dbY = Double.valueOf(ed).doubleValue();
		
		String sum_stotal2 = String.format("%.0f", dbY);
		sens3 = Integer.parseInt(sum_stotal2);
		sens3 = (sens3*8)+200;
		// The two tests split the integers at -25: -24 and above take the first branch, and -25
		// and below take the second. sens4 is therefore assigned on every accepted event.
		if(sens3 > -25){
			sens6 = sens3 + 18;
			sens4 = 200 - sens6;
		}
		if(sens3 < -24){
			sens5 = sens3*-1;
			sens6 = sens5 - 18;
			sens4 = 200 - sens6;
		}
		
		// setAlpha expects a value from 0 to 255, hence the clamp to that range.
		if(sens4 > 255){
			sens4 = 255;
		}
		if(sens4 < 0){
			sens4 = 0;
		}
		
		// getBackground is dereferenced directly, so lay must have a background drawable whenever
		// this listener is registered.
		lay.getBackground().setAlpha(sens4);
      
		
	} 
	}
	
	/**
	 * No handling is needed here, because onSensorChanged checks the accuracy of each event
	 * itself.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	/**
	 * Registers for the default orientation sensor at the fastest rate each time the activity
	 * resumes. onStop is the matching unregister.
	 */
	@Override
	protected void onResume() {
		 
	  super.onResume();
	  sManager.registerListener(this, sManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
	    SensorManager.SENSOR_DELAY_FASTEST);
	
	}
	
	/**
	 * Unregistering here stops alpha updates once the activity is no longer visible.
	 */
	@Override
	protected void onStop() {
		/* when you stop your sensor */
	  sManager.unregisterListener(this);
	  super.onStop();
	}
	/**
	 * Only request code 1, the ButtonsActivity request, is handled. On RESULT_OK the activity
	 * finishes and relaunches with the same intent so onCreate reapplies the stored button and
	 * background settings. Any other code or result leaves the screen as it is.
	 */
	@Override
	  public void onActivityResult(int reqCode, int resultCode, Intent data) {
	     super.onActivityResult(reqCode, resultCode, data);

	     switch (reqCode) {
	       case (1) :
	         if (resultCode == Activity.RESULT_OK) {
	            finish();
	            startActivity(getIntent());
	         }
	         break;
	     }
	  }
	
}
