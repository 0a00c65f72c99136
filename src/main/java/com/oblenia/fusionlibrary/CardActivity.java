/*
 * Shows one contact group as a wheel of names backed by a private text file named after the group
 * label plus "Grp". The file holds alternating name and number lines and starts with a placeholder
 * pair. Picking a name fills the number label, the call and text buttons and the contact photo.
 * Adding, deleting and reordering rewrite the file and restart the activity, handing the group
 * name to the next onCreate through a one-shot "temp" file. Switching groups uses the same
 * handoff, the private group sits behind a numeric password kept in "FinancePass", and device tilt
 * fades the wheel background.
 */
package com.oblenia.fusionlibrary;

import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements SensorEventListener only so onSensorChanged can map device pitch to the alpha of the
 * panel beside the wheel. The listener is registered in onResume and removed in onStop.
 */
public class CardActivity extends Activity implements SensorEventListener{
	/**
	 * Sound ID returned by SoundPool.load at the end of onCreate. updateStatus plays it only when
	 * it is non-zero and the Click preference is "1".
	 */
	int click = 0;
	/**
	 * Name currently shown in the hidden label labelhide1. updateStatus searches the group file
	 * for this exact line and takes the number from the line after it.
	 */
	String value = "";
	int count = 0;
	String item1 =""; String item2 =""; String item3 =""; String item4 =""; String item5 =""; String item6 =""; String item7 =""; String item8 =""; String item9 ="";
	String item10 =""; String item11 =""; String item12 =""; String item13 =""; String item14 =""; String item15 =""; String item16 =""; String item17 =""; String item18 ="";
	String item19 =""; String item20 =""; String item21 =""; String item22 =""; String item23 =""; String item24 =""; String item25 =""; String item26 =""; String item27 ="";
	String item28 =""; String item29 =""; String item30 ="";
	String app1; String app2; String app3; String app4; String app5; String app6; String app7; String app8; String app9; String app10;
	String app11; String app12; String app13; String app14; String app15; 
	String app16; String app17; String app18; String app19; String app20;
	String app21; String app22; String app23; String app24; String app25; 
	String app26; String app27; String app28; String app29; String app30;
    /**
     * strg collects the wheel labels in onCreate. x, y and z are shared counters that several
     * methods reuse for line counting, skip flags and swap guards, so each user resets the one it
     * needs before reading.
     */
    String strg = ""; int x = 0;int y = 0; int z = 0;  Tracker mTracker;
    /**
     * m and n are step flags for the line scan in updateStatus. grpp is the group name about to be
     * written into the temp handoff file.
     */
    int m = 0; int n = 0; private TextView text; private TextView text1; String grpp; private SensorManager sManager;
    Shimmer shimmer; TextView nme; String grpnme;
    /**
     * Fires on every change of wheel position, but updateStatus is skipped while a scroll gesture
     * is running. The file scan and contacts lookup then run once, from onScrollEnds, rather than
     * for every item passed.
     */
    private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (!wheelScrolled) {
                updateStatus();
            }
        }
    };
    /**
     * Wheel labels in file order: index 0 is the placeholder " " and each later index is a contact
     * name, so a wheel index matches the position of its pair in the file.
     */
    String[] wheelMenu1;
	/**
	 * True between onScrollStarts and onScrollEnds; changedListener reads it.
	 */
	private boolean wheelScrolled = false;
	TextView link_label; TextView deletebutt;TextView addbutt;
	String group;String temp;String temp2;
	/**
	 * sens3 to sens6 hold intermediate values of the tilt-to-alpha mapping in onSensorChanged. tmp
	 * marks an empty group in onCreate so the add and delete links are forced visible.
	 */
	int tmp; int sens3; int sens4;int sens5;int sens6; String strgtmp;
	TextView url2;
	/**
	 * clkstrg is the Click preference; "1" enables the sound in updateStatus. PICK_CONTACT is the
	 * only request code onActivityResult handles.
	 */
	String clkstrg= "0";protected static final int PICK_CONTACT = 0;
	/**
	 * MOVE_CONTACT is used as the menu group ID of the move submenu, not as an item ID. It shares
	 * the value 1 with HIDE_BUTTONS, but onOptionsItemSelected switches on item IDs only, so the
	 * two do not collide.
	 */
	String name; private static final int MOVE_CONTACT = 1; String phoneNumber = null;
	private static final int CREATE_CONTACT = 21; private static final int MOVE_UP_CONTACT = 10;
	/**
	 * ITEMS is the menu group ID for the add and remove entries. ADD_ITEMS and REMOVE_ITEMS are
	 * the item IDs matched in onOptionsItemSelected.
	 */
	private static final int ITEMS = 36;private static final int ADD_ITEMS = 45;private static final int REMOVE_ITEMS = 55;
	SoundPool clk;  private static final int MOVE_DOWN_CONTACT = 15; private static final int EXPLAIN_GROUP = 6;private static final int GROUP_TEXT = 28;
	/**
	 * vibstrg enables a short vibration on each selection when it is "1". urlstrg holds the last
	 * HidePhoneNumber line. phn is the contacts _ID found for the selected number, or 0 when none
	 * matched; both the photo lookup and the open-contact tap use it. cmp holds the FinancePass
	 * contents while the password dialog runs.
	 */
	String vibstrg = "0";String urlstrg = "1"; Bitmap photo = null; String ed; double dbY; String inputString; int phn; String cmp;
	/**
	 * Item IDs for the options menu; HIDE_BUTTONS and SHOW_BUTTONS toggle the add and delete
	 * links.
	 */
	public static final int HIDE_BUTTONS = 1;public static final int SHOW_BUTTONS = 2;public static final int MANUAL_ENTRY = 3;
	/**
	 * butt mirrors whether the add and delete links are shown (1) or hidden (0), so show and hide
	 * act only on a real change. FPass is 1 when a password file exists, which switches the dialog
	 * to unlock mode. pwd becomes 1 once a password exists or has just been created.
	 */
	Animation animFadein; int butt = 1; String number; String phnpic;String phnNumb; int FPass = 0; int pwd = 0;
	/**
	 * languageToLoad defaults to English and is replaced by the last line of the Locale file when
	 * that file exists.
	 */
	String button1; String languageToLoad  = "en";
	
	/**
	 * Builds the screen from the current group's file. The group name comes from the one-shot temp
	 * file and defaults to the family group. Every later step keys off the file name derived from
	 * it: wheel labels, button state and the selection handlers. Any action that changes the data
	 * therefore only has to rewrite the file and restart this activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView, so the overlay action bar is
		// set up here, ahead of the layout.
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		ActionBar actionBar = getActionBar();
		assert actionBar != null;
		// This transparent background is temporary: a drawable set a few lines below replaces it,
		// and that drawable is what the bar shows.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_action_main);
		ActionBar.LayoutParams p = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
		// The title view comes from the custom action-bar layout set just above, and the shimmer
		// effect runs on it for the life of the screen.
		ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
		shimmer = new Shimmer();
		shimmer.start(ttle); 
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
			// This first title always names the family group. It is overwritten further down once
			// the group name from the temp file is known.
			strgtmp= getString(R.string.family) +" " + getString(R.string.contacts);
		ttle.setText(strgtmp); ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
		// Only the last line of the Locale file is kept. A missing file throws, is logged and
		// leaves English in place.
		try {
	        BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("Locale")));
	     
	        while ((inputString = inputReader.readLine()) != null) {
	           languageToLoad = inputString;
	        }
	 
	    } catch (IOException io) {
	        io.printStackTrace();  }  
		// The locale is applied to the base resources before setContentView. Strings inflated from
		// the layout and those fetched with getString afterwards therefore use that language.
		Locale locale = new Locale(languageToLoad);
	    Locale.setDefault(locale);
	    Configuration config = new Configuration();
	    config.locale = locale; getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
	
		// The superclass call comes only after the window feature request and the locale change,
		// so both are in effect when the layout is inflated.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card);
		 // Reports a screen view to the analytics tracker supplied by the application class.
		 mTracker = ((AnalyticsApplication) this.getApplication()).getDefaultTracker();
		    mTracker.setScreenName("Groups");
		    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		sManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		TextView url1 = (TextView)findViewById(R.id.urllabel);
		url2 = (TextView)findViewById(R.id.viewlinklabel);
		deletebutt = (TextView)findViewById(R.id.deletelinkk);
		addbutt = (TextView)findViewById(R.id.addlinkk);
		link_label = (TextView)findViewById(R.id.linklabel);
		grpnme = getString(R.string.family);
		group = getString(R.string.family);
		name = getString(R.string.family);
		// Reads the group name handed over by the action that restarted this activity. The last
		// line wins, and the file is deleted at once so the handoff applies only once. With no
		// temp file the family group stays selected.
		try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("temp")));
            while ((inputString = inputReader.readLine()) != null) {      
               grpnme = inputString; group = inputString; name = inputString;}
            deleteFile("temp");
        } catch (IOException io) {
            io.printStackTrace(); }
		// The group label becomes the single source of the group name: grpnme and the file name in
		// group are both taken from its text, so title, button preference file and handoff all
		// agree.
		link_label.setText(group);
		grpnme = link_label.getText().toString();
		strgtmp=  grpnme + " " + getString(R.string.contacts);
		ttle.setText(strgtmp);
		// Call and text buttons stay hidden until updateStatus finds a real number for the
		// selection.
		ImageView butt1 = (ImageView)findViewById(R.id.callcontact);
		butt1.setVisibility(View.INVISIBLE);
		ImageView butt2 = (ImageView)findViewById(R.id.textcontact);
		butt2.setVisibility(View.INVISIBLE);
      	SatelliteMenu menu = (SatelliteMenu) findViewById(R.id.menu);
      	List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();
      	  // Item IDs 1 to 6 map to family, friends, work, business, misc and private; eventOccured
      	  // switches on the same IDs.
      	  items.add(new SatelliteMenuItem(6, R.drawable.privatee));
	      items.add(new SatelliteMenuItem(5, R.drawable.misc)); 	      			
	      items.add(new SatelliteMenuItem(4, R.drawable.business));
	      items.add(new SatelliteMenuItem(3, R.drawable.work));
	      items.add(new SatelliteMenuItem(2, R.drawable.friends));
          items.add(new SatelliteMenuItem(1, R.drawable.family));
          menu.addItems(items);
          menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
           public void eventOccured(int id) {
        	   // The private group first loads any saved password. A present FinancePass file sets
        	   // FPass and pwd to 1 and keeps its last line in cmp, and the dialog then chooses
        	   // between unlock and create. Nothing is switched until the dialog succeeds.
        	   if (id == 6) {grpp = getString(R.string.privatee);
               try {
            	    BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("FinancePass")));
     		     
                   while ((inputString = inputReader.readLine()) != null) {
                             FPass = 1; cmp = inputString; pwd = 1;
     		        	  } } catch (IOException io) {
     		            io.printStackTrace();  }
                displayAlertDialog(); }
        	  else{
        	   if (id == 1) {grpp = getString(R.string.family);}  
                if (id == 2) {grpp = getString(R.string.friends);} 
        	   if (id == 3) {grpp = getString(R.string.work);}
               if (id == 4) {grpp = getString(R.string.business);}
               if (id == 5) {grpp = getString(R.string.misc_p);}
               if (id == 6) {grpp = getString(R.string.privatee);}
	           // A group switch works by writing the chosen name into temp and restarting. The new
	           // onCreate reads temp, loads that group's file and deletes temp.
	           try {
	        	    FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
	        		fos.write(grpp.getBytes());
	        		fos.close();
				} catch (Exception e) {
					e.printStackTrace();}
		       group = link_label.getText().toString() + "Grp";
		       // The activity is finished and relaunched with its own intent 800 ms later. The
		       // only state carried across is the name written to temp.
		       new CountDownTimer(800, 800) {
                   public void onTick(long millisUntilFinished) {
                   }
   					public void onFinish() {
   					finish(); 
   					startActivity(getIntent());
   					}} .start(); } 
           } });
        ImageView icslct1 = (ImageView)findViewById(R.id.img_contact1);
  		// Tapping the photo opens the contact whose _ID updateStatus stored in phn, after the 500
  		// ms hide animation.
  		icslct1.setOnClickListener(new View.OnClickListener()
  	    {
  	      public void onClick(View v)
  	      {
				// Vibrate for 20 milliseconds
				Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibe.vibrate(20); 
				ImageView spaceshipImage = (ImageView) findViewById(R.id.img_contact1);
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
			   	spaceshipImage.startAnimation(hyperspaceJumpAnimation);
			   	new CountDownTimer(500, 500) {
	            public void onTick(long millisUntilFinished) {
	            }
	            public void onFinish() {
	            Intent localIntent = new Intent("android.intent.action.VIEW");
	            // phn is 0 when no contact matched the number, so the URI then ends in 0.
	            Uri localUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(phn));
	            localIntent.setData(localUri);
	            startActivity(localIntent);                  }
	           	}.start();   
  	      }
  	    });
  		// The labels that show the number stay visible when the last line is "1". Any other value
  		// hides them, and GONE also frees their space. Without the file the layout's own
  		// visibility is kept.
  		try {
	        BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("HidePhoneNumber")));
	        String inputString;
	     
	        while ((inputString = inputReader.readLine()) != null) {
	           urlstrg = inputString;
	        	  if (urlstrg.equals("1")){
	        		  url1.setVisibility(View.VISIBLE);
	        		  url2.setVisibility(View.VISIBLE);}
	        	  else{url1.setVisibility(View.INVISIBLE);
	        		  url2.setVisibility(View.INVISIBLE);
	        		  url1.setVisibility(View.GONE);
	        		  url2.setVisibility(View.GONE);}
	        }
	 
	    } catch (IOException io) {
	        io.printStackTrace();  }  
			// group is the private file name for this group's contacts, the label text plus "Grp".
			// Every read and rewrite below uses it.
			group = link_label.getText().toString() + "Grp";
		ImageView txtcontact = (ImageView)findViewById(R.id.textcontact);
		txtcontact.setOnClickListener(new View.OnClickListener()
		    {
		      public void onClick(View v)
		      {
		    	  Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					// Vibrate for 20 milliseconds
					vibe.vibrate(20); 
		    	  // The placeholder pair stores the select-a-contact text as its number, so that
		    	  // value means nothing real is selected and the tap is ignored. An empty label
		    	  // gets a warning toast instead.
		    	  String txtct = url2.getText().toString();
		    	  if (txtct.equals(getString(R.string.select_a_contact))){}
		    		  else{
		    			  if (txtct.equals("")) {
		 			    		 LayoutInflater inflater1 = getLayoutInflater();
		 			    		 // Every error toast on this screen inflates the errortoast layout
		 			    		 // and sits near the top of the screen; only the message and
		 			    		 // offset change.
		 			    		 View layouttoast1 = inflater1.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
		 			    		 TextView text21 = (TextView) layouttoast1.findViewById(R.id.texttoast);
		 			    		 text21.setText(R.string.must_select_contact);
		 			    		   Toast mytoast1 = new Toast(getBaseContext());
		 			    		    mytoast1.setView(layouttoast1);
		 			    		    mytoast1.setDuration(Toast.LENGTH_LONG);
		 			    		    mytoast1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
		 			    		    mytoast1.show();
		 			 }
		    			  else{
		    			ImageView spaceshipImage = (ImageView) findViewById(R.id.img_contact1);
		    			Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
		    		   	spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		    		   	new CountDownTimer(800, 800) {
		               public void onTick(long millisUntilFinished) {
		               }
		               public void onFinish() {
		            	  // The number is read again when the timer ends, so it reflects the label
		            	  // at that moment rather than at the tap.
		            	  number = url2.getText().toString();
					                startActivity(new Intent(Intent.ACTION_VIEW,Uri.fromParts("sms",number, null))); 
					   }}.start();
		    			  }
					}}
		    });
		// The Vibrate and Click preferences each keep their last line; "1" enables the matching
		// effect in updateStatus.
		try {
	        BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("Vibrate")));
	        String VibString;
	        while ((VibString = inputReader.readLine()) != null) {
	           vibstrg = VibString;    } } 
	    catch (IOException io) {
	        io.printStackTrace();  }  
		  try {
		        BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("Click")));
		        String clickString;
		     
		        while ((clickString = inputReader.readLine()) != null) {
		           clkstrg = clickString;
		        }
		     
		    } catch (IOException io) {
		        io.printStackTrace();  } 
		  // Creates the group file when it does not exist yet. The loop body does no work: opening
		  // the file is the test, and only the IOException path writes.
		  try {
	            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));
	   
	            while ((inputString = inputReader.readLine()) != null){	           
	               tmp = 0;}
	         
	        } catch (IOException io) {
	            try {
	    				FileOutputStream fos = openFileOutput(group, Context.MODE_APPEND);
    			        // Every group file starts with this placeholder pair. A single space is
    			        // the name and the select-a-contact text is its number, which gives the
    			        // wheel a neutral first entry.
    			        fos.write(" ".getBytes()); fos.write('\r'); fos.write('\n');
    					fos.write(getString(R.string.select_a_contact).getBytes()); fos.write('\r'); fos.write('\n'); 
    					fos.close();}
	    				catch (Exception e) {e.printStackTrace();}
	        }
		   try {
	            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));
	            
	            while ((inputString = inputReader.readLine()) != null) {
	            	x = x + 1; z = z + 1;
	           	      
	            if (z == 1){strg = inputString;}
	           	else {if (x == 3) {
	           		x = 1;
	           		strg = strg + "\n"; strg = strg + inputString;}}}}
	           	 catch (IOException io) {
	               io.printStackTrace();
	       }
		   // Fewer than three lines means only the placeholder pair, so the group has no contacts.
		   // The number label is cleared, the add and delete links are shown and an animated hint
		   // appears. tmp remembers this for the button check below.
		   if (z < 3) { String st = String.valueOf(z); 
		   url2.setText("");
   		   deletebutt.setVisibility(View.VISIBLE);
   		   addbutt.setVisibility(View.VISIBLE);
   	       try {
               FileOutputStream fos = openFileOutput("GroupButtons", Context.MODE_PRIVATE);
           		fos.write("1".getBytes());
           		fos.close();
       			} catch (Exception e) {
       				e.printStackTrace();}
   		   TextView txtMessage = (TextView) findViewById(R.id.message);
		   txtMessage.setText(R.string.tap_add_contact);
  		   animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.reminder_left);
  		   txtMessage.startAnimation(animFadein);
  		   tmp = 1;
  		       }
		   // If the read failed, strg stays empty and the wheel gets a single empty label.
		   wheelMenu1 = strg.split("\n");x = 0;
		   // Per-group button preference: "0" hides add and delete, anything else shows them. butt
		   // records the result for the show and hide menu items.
		   try {
	            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Group " + grpnme + "Buttons")));
	            while ((inputString = inputReader.readLine()) != null){	           
	                if (inputString.equals("0")){
	                	deletebutt.setVisibility(View.INVISIBLE);
	                	addbutt.setVisibility(View.INVISIBLE);
	                	butt = 0;}
	                else {
	                	deletebutt.setVisibility(View.VISIBLE);
	                	addbutt.setVisibility(View.VISIBLE);
	                	butt = 1; }
	        }}catch (IOException io) { io.printStackTrace();}
	    // An empty group always shows the add and delete links, overriding a saved hide
	    // preference.
	    if (tmp == 1) {
		   deletebutt.setVisibility(View.VISIBLE);
   		   addbutt.setVisibility(View.VISIBLE);
   		   tmp = 0; }
		ImageView slted = (ImageView)findViewById(R.id.callcontact);     
		// Call button with the same guards as the text button. Otherwise it opens the dialer with
		// the label's number after the 800 ms animation; ACTION_DIAL only fills in the number, so
		// the user still places the call.
		slted.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) { 
		    		phnNumb = url2.getText().toString();
		    		if (phnNumb.equals(getString(R.string.select_a_contact))){}
		    		else{
			       			if (phnNumb.equals("")) {
			    		 LayoutInflater inflater1 = getLayoutInflater();
			    		 View layouttoast1 = inflater1.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
			    		 TextView text21 = (TextView) layouttoast1.findViewById(R.id.texttoast);
			    		 text21.setText(R.string.must_select_contact);
			    		   Toast mytoast1 = new Toast(getBaseContext());
			    		    mytoast1.setView(layouttoast1);
			    		    mytoast1.setDuration(Toast.LENGTH_LONG);
			    		    mytoast1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
			    		    mytoast1.show();
			 				}
			       			else {
			   			ImageView spaceshipImage = (ImageView) findViewById(R.id.img_contact1);
			   			Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
			   		   	spaceshipImage.startAnimation(hyperspaceJumpAnimation);
			   		   	new CountDownTimer(800, 800) {
			           public void onTick(long millisUntilFinished) {
			                  }
			           public void onFinish() {
			        	   Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phnNumb, null));
			        	   startActivity(intent);
			        	      }
			           	}.start();
			       			}
			           		Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
							// Vibrate for 20 milliseconds
							vibe.vibrate(20);
		    } }
		});   
		// Delete link: refuses the placeholder, otherwise asks for confirmation with the selected
		// name and removes that name's pair from the file.
		deletebutt.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View arg0) { 
		    		final Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					// Vibrate for 20 milliseconds
					vibe.vibrate(20); 
		    		// The dialog message is the selected name. The confirm handler reads the label
		    		// again when it is pressed.
		    		final TextView reslt1 = (TextView) findViewById(R.id.labelhide1);
		    		final String delurlnm1 =reslt1.getText().toString();
		    		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(CardActivity.this);
		    	    alertDialog.setTitle(R.string.are_sure_remove);
		    	    alertDialog.setMessage(delurlnm1);
		    	    alertDialog.setPositiveButton(R.string.yes,
		    	            new DialogInterface.OnClickListener() {
		    	                public void onClick(DialogInterface dialog,int which) {
		    	                	final TextView reslt = (TextView) findViewById(R.id.labelhide1);
		    	                	final String delurlnm =reslt.getText().toString();
		    	                	// Deletes by copying every other line into temp. A line equal
		    	                	// to the name sets y, the next line (its number) clears y and
		    	                	// is skipped, and everything else is appended. This relies on
		    	                	// temp being absent, which holds because onCreate deleted it.
		    	                	// Every pair whose name matches is removed, not only the
		    	                	// first.
		    	                	try {
		    				            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));
		    				            while ((inputString = inputReader.readLine()) != null) {
		    				            	
		    				            	if (inputString.equals(delurlnm)){y = 1;}
		    				            	else {if (y == 1) {
		    				            		y = 0;}
		    				   		   else {
		    			    				   try {
		    									FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
		    							        fos.write(inputString.getBytes()); fos.write('\r'); fos.write('\n');
		    							        fos.close();}
		    				            	catch (Exception g) {
		    									g.printStackTrace();} }}}}
		    				   catch (IOException e) {
		    					e.printStackTrace();} 
		    			   // The group file is rebuilt from temp line by line. temp is then
		    			   // deleted before it is reused to carry the group name to the restarted
		    			   // activity.
		    			   deleteFile(group); 
		    			   try {
		    		            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
		    		            while ((inputString = inputReader.readLine()) != null) {
		    		            	try {
		    	    					FileOutputStream fos = openFileOutput(group, Context.MODE_APPEND);
		    	    			        fos.write(inputString.getBytes()); fos.write('\r'); fos.write('\n');
		    	    					fos.close();}
		    	    				catch (Exception g) {
		    	    					g.printStackTrace();}  }}
		    		   catch (IOException e) {
		    			e.printStackTrace(); }
		    		   deleteFile("temp"); 
		    		   try {
				           		FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
				        		fos.write(grpnme.getBytes());
				        		fos.close();
				   				} 
		    		   catch (Exception e) {
		    			e.printStackTrace();
		    		   }
		               // The photo fades over 1500 ms and the restart waits 2000 ms, so the fade
		               // finishes first.
		               ImageView imageView = (ImageView) findViewById(R.id.img_contact1);
		               ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView, "alpha",  1f, 0f);
		               fadeOut.setDuration(1500);
		               fadeOut.start();
		               new CountDownTimer(2000, 1000) {
		                     public void onTick(long millisUntilFinished) {
		                     }
		     					public void onFinish() {
		     					finish(); 
		     					startActivity(getIntent());
		     					}} .start();
		    	                }});                    
		    	    // Cancel only closes the dialog; the file is untouched.
		    	    alertDialog.setNegativeButton(R.string.no,
		    	            new DialogInterface.OnClickListener() {
		    	                public void onClick(DialogInterface dialog, int which) {
		    	                dialog.cancel();
		    	                            }});
		    		
		    		final TextView reslt = (TextView) findViewById(R.id.labelhide1);
		    		final String delurlnm =reslt.getText().toString();
		    	    // Empty or a single space means the placeholder entry, which cannot be
		    	    // deleted. The add link is shaken twice, 500 ms apart, and a toast asks the
		    	    // user to select a contact.
		    	    if (delurlnm.equals("")||delurlnm.equals(" ")){
		    	    	Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
		    	    	addbutt.startAnimation(hyperspaceJumpAnimation);
		    	    	new CountDownTimer(500, 500) {
		                    public void onTick(long millisUntilFinished) {
		                    }
		    					public void onFinish() {
		    						Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
		    				    	addbutt.startAnimation(hyperspaceJumpAnimationn);							}} .start();
		    	    	
		    	    						   LayoutInflater inflater = getLayoutInflater();
		    						       View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
		    						       TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
		    						       text1.setText(R.string.must_select_contact);
		    						       Toast mytoast = new Toast(getBaseContext());
		    						       mytoast.setView(layouttoast);
		    						       mytoast.setDuration(Toast.LENGTH_LONG);
		    						       mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 340);
		    						       mytoast.show();
		    	    }else{
		    	    alertDialog.show();}
		}});    		
		addbutt.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		    	  // Counts file lines. 60 lines is the placeholder plus 29 contacts, which is as
		    	  // far as the move slots reach. A missing file leaves the count at 0.
		    	  x = 0;
		    	  try {
			            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));	     
			            while ((inputString = inputReader.readLine()) != null){	
			            	x = x + 1;}}
			            catch (IOException io) {
			            	io.printStackTrace();}
		    	  // At the limit a toast explains it and nothing opens.
		    	  if (x >= 60){
							LayoutInflater inflater = getLayoutInflater();
					    	View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
					    	TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
					    	text1.setText(getString(R.string.max_contact_reach));
					    	Toast mytoast = new Toast(getBaseContext());
					    	mytoast.setView(layouttoast);
					    	mytoast.setDuration(Toast.LENGTH_LONG);
					    	mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
			    	  		mytoast.show();
			    	  		x = 0;}
		    	  else{x = 0;
				     String whgrp = link_label.getText().toString();  
				     Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			   		 // Vibrate for 20 milliseconds
			   		 vibe.vibrate(20); 
	  			// The private group is recognised by comparing the label text with the private
	  			// string. Its contacts are typed in by hand through showInputDialog. Other groups
	  			// pick from the system contacts and continue in onActivityResult.
	  			if (whgrp.equals(getString(R.string.privatee))){
	  				showInputDialog();
	  				}
	  			else{
				    	 Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
				    	  startActivityForResult(intent, PICK_CONTACT); }}}});
		// Up to five click sounds may overlap; the loaded ID is kept for updateStatus.
		clk = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	    click = clk.load(this,R.raw.click, 1);
	    // ctx must be set before initWheel1, which builds the wheel adapter with it.
	    ctx = this;
	    // text is assigned after the wheel is built. This order works because initWheel1 adds the
	    // change listener only after setting the first item, so updateStatus does not run during
	    // setup.
	    initWheel1(R.id.p1); text = (TextView)findViewById(R.id.labelhide1);
		}

		/**
		 * Runs when the wheel settles. Copies the chosen label into labelhide1, then scans the
		 * group file for that name and takes the line after it as the number. A match sets x to 1;
		 * on the next line x sets m to 2, and m 2 stores that line and moves m to 3. A later match
		 * starts the same steps again, so with duplicate names the number after the last one wins.
		 * That number then drives button visibility, the contact ID lookup and the photo.
		 */
		private void updateStatus() {
			text.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);
	     text1 = (TextView)findViewById(R.id.viewlinklabel);
	     nme = (TextView)findViewById(R.id.labelhide1);
	     TextView selrslt = (TextView) findViewById(R.id.labelhide1);
	     // x, m and n are reset because other methods share them.
	     value = selrslt.getText().toString();x = 0; m = 0; n = 0;
	     try {
   	            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));
   	            while ((inputString = inputReader.readLine()) != null){	
   	            	if (x ==1) {m = 2;}
	  			if (m == 3) {
	 			n = 3;}
	  			if (inputString.equals(value)){
	  			x = x+1; }
	  			if (m == 2) {phnpic = inputString; url2.setText(inputString); x =0; m = 3;}
	            }
   	         
   	        } catch (IOException io) {
   	            io.printStackTrace();
   	        }
	     // The placeholder's number is the select-a-contact text, so choosing the blank first
	     // entry hides the photo and the call and text buttons.
	     if (phnpic.equals(getString(R.string.select_a_contact))){
	    	 ImageView imageView = (ImageView) findViewById(R.id.img_contact1);
	         imageView.setVisibility(View.INVISIBLE);
	         ImageView iViewC = (ImageView) findViewById(R.id.callcontact);
	         iViewC.setVisibility(View.INVISIBLE);
	         ImageView iViewT = (ImageView) findViewById(R.id.textcontact);
	         iViewT.setVisibility(View.INVISIBLE);}
			else {
			ImageView iViewC = (ImageView) findViewById(R.id.callcontact);
		    iViewC.setVisibility(View.VISIBLE);
		    ImageView iViewT = (ImageView) findViewById(R.id.textcontact);
		    iViewT.setVisibility(View.VISIBLE);
			// Finds the contact that owns this number through PhoneLookup. When several rows come
			// back, the last row's _ID is kept.
			Uri lookupUri = Uri.withAppendedPath(
					ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(phnpic));
			String[] proj = { Contacts.DISPLAY_NAME, Contacts._ID };
			String sortOrder1 = Contacts.DISPLAY_NAME
					+ " COLLATE LOCALIZED ASC";
			String id = null;
			Cursor crsr = getContentResolver().query(lookupUri, proj, null,
					null, sortOrder1);
			while (crsr.moveToNext()) {
				String str = crsr.getString(crsr
						.getColumnIndex(Contacts.DISPLAY_NAME));
				id = crsr.getString(crsr
						.getColumnIndex(Contacts._ID));
				}
			crsr.close();
			// A found contact gets a fully opaque photo frame. Otherwise phn becomes 0 and a
			// generic drawable is shown on a transparent background.
			if (id != null){
			phn = Integer.parseInt(id);
			ImageView imageVieww = (ImageView) findViewById (R.id.img_contact1);
			imageVieww.setVisibility (View.VISIBLE);
			imageVieww.getBackground().setAlpha(255);
			}
			else{
				ImageView imageVieww = (ImageView) findViewById (R.id.img_contact1);
			phn = 0;
			imageVieww.getBackground().setAlpha(0);
			imageVieww.setImageResource (R.drawable.contactsa);
			}
			// Loads the thumbnail for phn. A contact without a photo gives a null stream, and the
			// generic drawable is used instead.
			try {
				InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(  
				getContentResolver(),	ContentUris.withAppendedId( 
					ContactsContract.Contacts.CONTENT_URI,phn)); 
				if (inputStream != null){
				// The stream is closed after decoding, on this non-null path.
				photo = BitmapFactory.decodeStream(inputStream);
				ImageView imageView = (ImageView)findViewById(R.id.img_contact1);
				imageView.setImageBitmap(photo);
				imageView.setVisibility (View.VISIBLE);
    			imageView.getBackground().setAlpha(255);
				inputStream.close();
				}
				
				else {ImageView imageView = (ImageView)findViewById(R.id.img_contact1);
				imageView.setImageResource(R.drawable.contactsa);
				imageView.getBackground().setAlpha(0);
				}	
			     } catch (IOException e) {
				      e.printStackTrace();
       } } if (vibstrg.equals("1")){
			 Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
						vibe.vibrate(15); }
			if (clkstrg.equals("1")) {
				if (click != 0){
					clk.play(click, 1.0f, 1.0f, 0, 0, 1.0f); } }
		}    
		   /**
		    * Adds items in code alongside the inflated menu. The add and remove entries sit under
		    * the contacts submenu and the up and down entries under the move submenu, each with
		    * its own group ID.
		    */
		   @Override
			public boolean onCreateOptionsMenu(Menu menu) {
				getMenuInflater().inflate(R.menu.main, menu);
				SubMenu items = menu.addSubMenu(R.string.contacts);
				menu.add(0, GROUP_TEXT, 0, R.string.group_text);
				menu.add(0, HIDE_BUTTONS, 0, R.string.buttons_hide);
				menu.add(0, SHOW_BUTTONS, 0, R.string.button_show);
				menu.add(0, MANUAL_ENTRY, 0, R.string.manual_entry); 
				SubMenu moveMenu = menu.addSubMenu(R.string.contact_move);
				moveMenu.add(MOVE_CONTACT, MOVE_UP_CONTACT, 0, R.string.up); 
				moveMenu.add(MOVE_CONTACT, MOVE_DOWN_CONTACT, 1, R.string.down);
				menu.add(0, CREATE_CONTACT, 0, R.string.contact_create); 
				items.add(ITEMS,ADD_ITEMS,0,R.string.no_add); 
				items.add(ITEMS,REMOVE_ITEMS,1,R.string.no_remove);
				return true;
			}
		     /**
		      * Each branch either updates the current screen in place (showing or hiding the
		      * links) or rewrites the group file and restarts, so the next onCreate sees the
		      * change.
		      */
		     @Override
		public boolean onOptionsItemSelected(MenuItem item) {
		      switch (item.getItemId()) {
		         case SHOW_BUTTONS:
		        	 // Acts only when the links are hidden. Rows get a fade-in layout animation,
		        	 // the links appear and "1" is saved as this group's button preference.
		        	 if (butt == 0) {butt = 1;
		        	    	getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							Animation androidAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_app_buttons);
							LayoutAnimationController layoutcontroller = new LayoutAnimationController(androidAnimation);
							TableLayout tablelayout = (TableLayout) this.findViewById(R.id.tableLayout1);
							for (int i = 0; i < tablelayout.getChildCount(); i++) {
								TableRow row = (TableRow)tablelayout.getChildAt(i);
								row.setLayoutAnimation(layoutcontroller);
								}deletebutt.setVisibility(View.VISIBLE);
		        	   			addbutt.setVisibility(View.VISIBLE);
		        	   			try {
		        	    	        FileOutputStream fos = openFileOutput("Group " + grpnme + "Buttons", Context.MODE_PRIVATE);
		        	        		fos.write("1".getBytes());
		        	        		fos.close();
		        	       			} catch (Exception e) {
		        	       				e.printStackTrace();}	
		        	   	       }
		        	 return true;
		        case HIDE_BUTTONS:
		        	 // Acts only when the links are shown. They animate out for 500 ms before
		        	 // being hidden, and "0" is saved so the next onCreate keeps them hidden.
		        	 if (butt == 1) {butt = 0;
		        	 Animation hide_button = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
		        	 deletebutt.startAnimation(hide_button);
		        	 addbutt.startAnimation(hide_button);
		        	 new CountDownTimer(500, 500) {
		                 public void onTick(long millisUntilFinished) {
		                    }
		 	                    public void onFinish() {
		 	                    	deletebutt.setVisibility(View.INVISIBLE);	
		 	                    	addbutt.setVisibility(View.INVISIBLE);
		 	                    					}} .start(); 
		        	    	try {
		        	    	        FileOutputStream fos = openFileOutput("Group " + grpnme + "Buttons", Context.MODE_PRIVATE);
		        	        		fos.write("0".getBytes());
		        	        		fos.close();
		        	       			} catch (Exception e) {
		        	       				e.printStackTrace();}
		        	   	       }
		        	 return true;
		        // Same delete flow as the delete link: confirm, copy everything except the pair
		        // through temp, rebuild, hand over the group name and restart.
		        case REMOVE_ITEMS:
		        	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(CardActivity.this);
		    	    final TextView reslt = (TextView) findViewById(R.id.labelhide1);
		    		final String delurlnm =reslt.getText().toString();
		    	    //Setting Dialog Title
		    	    alertDialog.setTitle(R.string.are_sure_remove);
		    	    //Setting Dialog Message
		    	    alertDialog.setMessage(delurlnm);
		    	    alertDialog.setPositiveButton(R.string.yes,
		    	            new DialogInterface.OnClickListener() {
		    	                public void onClick(DialogInterface dialog,int which) {
		    	                	final TextView reslt = (TextView) findViewById(R.id.labelhide1);
		    	                	final String delurlnm =reslt.getText().toString();
		    	                	try {
		    				            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));
		    				            while ((inputString = inputReader.readLine()) != null) {
		    				            	
		    				            	if (inputString.equals(delurlnm)){y = 1;}
		    				            	else {if (y == 1) {
		    				            		y = 0;}
		    				   		   else {
		    			    				   try {
		    									FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
		    							        fos.write(inputString.getBytes()); fos.write('\r'); fos.write('\n');
		    							        fos.close();}
		    				            	catch (Exception g) {
		    									g.printStackTrace();} }}}}
		    				   catch (IOException e) {
		    					e.printStackTrace();} 
		    			   deleteFile(group); 
		    			   try {
		    		            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
		    		            while ((inputString = inputReader.readLine()) != null) {
		    		            	try {
		    	    					FileOutputStream fos = openFileOutput(group, Context.MODE_APPEND);
		    	    			        fos.write(inputString.getBytes()); fos.write('\r'); fos.write('\n');
		    	    					fos.close();}
		    	    				catch (Exception g) {
		    	    					g.printStackTrace();}  }}
		    		   catch (IOException e) {
		    			e.printStackTrace(); }
		    		   // temp has held the kept lines until now; it is cleared before being reused
		    		   // for the group-name handoff.
		    		   deleteFile("temp"); 
		    		   try {
				           		FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
				        		fos.write(grpnme.getBytes());
				        		fos.close();
				   				} 
		    		   catch (Exception e) {
		    			e.printStackTrace();
		    		   }
		                ImageView imageView = (ImageView) findViewById(R.id.img_contact1);
		                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView, "alpha",  1f, 0f);
		                fadeOut.setDuration(1500);
		                fadeOut.start();
		                new CountDownTimer(2000, 1000) {
		                      public void onTick(long millisUntilFinished) {
		                      }
		      					public void onFinish() {
		      					finish(); 
		      					startActivity(getIntent());
		                      }} .start();
		    	                }});                    
		    	    alertDialog.setNegativeButton(R.string.no,
		    	            new DialogInterface.OnClickListener() {
		    	                public void onClick(DialogInterface dialog, int which) {
		    	                dialog.cancel();
		    	                            }});
		    		
		    		final String delurlnm1 = reslt.getText().toString();
		    	    // The placeholder cannot be removed. The add link is shaken only while it is
		    	    // visible (butt 1), and the toast asks the user to add or select a contact
		    	    // first.
		    	    if (delurlnm1.equals("")||delurlnm1.equals(" ")){
		    	    	
		    	    	if (butt == 1) {
		    	    		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
		    		    	addbutt.startAnimation(hyperspaceJumpAnimation);
		    		    	new CountDownTimer(500, 500) {
		    	                public void onTick(long millisUntilFinished) {
		    	                }
		    					public void onFinish() {
		    						Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
		    				    	addbutt.startAnimation(hyperspaceJumpAnimationn);							}} .start();}
		    	    	
		    	    	LayoutInflater inflater = getLayoutInflater();
		    	    	View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
		    	    	TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
		    	    	text1.setText(R.string.first_add_select_contact);
		    	    	Toast mytoast = new Toast(getBaseContext());
		    	    	mytoast.setView(layouttoast);
		    	    	mytoast.setDuration(Toast.LENGTH_LONG);
		    	    	mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 340);
		    	    	mytoast.show();
		    	    }else{
		    	    alertDialog.show();}
		    	       return true;
		         // Manual entry shares the 60-line limit with adding. It always opens the
		         // typed-entry dialog, while adding does so only in the private group.
		         case MANUAL_ENTRY:
		         case ADD_ITEMS:
		        	 x =0;
		       	  try {
				            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));     
				            while ((inputString = inputReader.readLine()) != null){	
				            	x = x + 1;}}
				            catch (IOException io) {
				            	io.printStackTrace();}
		       	  if (x >= 60){
							LayoutInflater inflater = getLayoutInflater();
					    	View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
					    	TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
					    	text1.setText(getString(R.string.max_contact_reach));
					    	Toast mytoast = new Toast(getBaseContext());
					    	mytoast.setView(layouttoast);
					    	mytoast.setDuration(Toast.LENGTH_LONG);
					    	mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
			    	  		mytoast.show();
			    	  		x = 0;}
		       	  else{x = 0;
				     String whgrp = link_label.getText().toString(); 
				     Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			   		 // Vibrate for 20 milliseconds
			   		 vibe.vibrate(20); 
	  			if (whgrp.equals(getString(R.string.privatee)) || item.getItemId() == MANUAL_ENTRY){
	  				showInputDialog(); }
	  			else{
				    	 Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
				    	  startActivityForResult(intent, PICK_CONTACT); }}
		         return true;
		         // Counts lines across the five non-private group files. Each existing file holds
		         // at least the 2-line placeholder. Example: one file with only the placeholder
		         // gives 2 and the toast; adding one contact to it gives 4 and opens the group
		         // text screen.
		         case GROUP_TEXT:
		        	 
		        	 x = 0;
		   		  try {
		                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.misc_p) + "Grp")));
		                while ((inputString = inputReader.readLine()) != null) { x = x + 1;}}
		                catch (IOException io) {io.printStackTrace();}
			      	try {
		                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.business) + "Grp")));
		                while ((inputString = inputReader.readLine()) != null) { x = x + 1;}}
		                catch (IOException io) {io.printStackTrace();} 
		      		try {
		                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.work) + "Grp")));
		                while ((inputString = inputReader.readLine()) != null) { x = x + 1;}}
		                catch (IOException io) {io.printStackTrace();} 
		      		try {
		                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.friends) + "Grp")));
		                while ((inputString = inputReader.readLine()) != null) { x = x + 1;}}
		                catch (IOException io) {io.printStackTrace();} 
		      		try {
		                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.family) + "Grp")));
		                while ((inputString = inputReader.readLine()) != null) { x = x + 1;}}
		                catch (IOException io) {io.printStackTrace();} 
		      		if (x > 2){
		      			// Opens the group text screen through its custom action string.
		      			Intent explain = new Intent("com.oblenia.fusionlibrary.grouptextMAN");
		        	      startActivity(explain);}
		      		else { LayoutInflater inflater = getLayoutInflater();
		      		View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
		      		TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
		      		text1.setText(R.string.need_add_contacts_group);
		      		Toast mytoast = new Toast(getBaseContext());
		      		mytoast.setView(layouttoast);
		      		mytoast.setDuration(Toast.LENGTH_LONG);
		      		mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
		      		mytoast.show();
		      		}
		         return true;
		         // Move up: loads the slots, swaps the selected pair with the one above, rewrites
		         // the file and restarts.
		         case MOVE_UP_CONTACT:
		         	Vibrator vibee = (Vibrator) getSystemService(VIBRATOR_SERVICE);
						// Vibrate for 20 milliseconds
						vibee.vibrate(20); 
		         	// The wheel label at the current index is the selected name; the placeholder "
		         	// " cannot be moved.
		         	final String categ = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
		         if (categ.equals("") || categ.equals(" ")){
		         	LayoutInflater inflater = getLayoutInflater();
		     		  View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
		     	      TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
		     		 text1.setText(R.string.first_select_contact);
		     		   Toast mytoast = new Toast(getBaseContext());
		     		    mytoast.setView(layouttoast);
		     		    mytoast.setDuration(Toast.LENGTH_LONG);
		     		    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
		     		    mytoast.show(); }
		         else { 
		       		 x =0;
		       		 String rest = "";
		       	 try {
		       		 BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));
		        	     	while ((inputString = inputReader.readLine()) != null) {
		        	     		x = x + 1;
		        	     		// Odd lines are names and even lines numbers: x 3 and 4 fill slot
		        	     		// 2, x 5 and 6 slot 3, and so on up to x 59 and 60 for slot 30.
		        	     		if (x == 3) {item2 = inputString;}
		        	     		if (x == 4) {app2 = inputString;}
		        	     		if (x == 5) {item3 = inputString;}
		        	     		if (x == 6) {app3 = inputString;}
		        	    		if (x == 7) {item4 = inputString;}
		        	    		if (x == 8) {app4 = inputString;}
		            	    	if (x == 9) {item5 = inputString;}
		            	    	if (x == 10) {app5 = inputString;}
		            	    	if (x == 11) {item6 = inputString;}
		            	    	if (x == 12) {app6 = inputString;}
		            	    	if (x == 13) {item7 = inputString;}
		            	    	if (x == 14) {app7 = inputString;}
		            	    	if (x == 15) {item8 = inputString;}
		            	    	if (x == 16) {app8 = inputString;}
		            	    	if (x == 17) {item9 = inputString;}
		            	    	if (x == 18) {app9 = inputString;}
		            	    	if (x == 19) {item10 = inputString;}
		            	    	if (x == 20) {app10 = inputString;}
		            	    	if (x == 21) {item11 = inputString;}
		            	    	if (x == 22) {app11 = inputString;}
		            	    	if (x == 23) {item12 = inputString;}
		            	    	if (x == 24) {app12 = inputString;}
		            	    	if (x == 25) {item13 = inputString;}
		            	    	if (x == 26) {app13 = inputString;}
		            	    	if (x == 27) {item14 = inputString;}
		            	    	if (x == 28) {app14 = inputString;}
		            	    	if (x == 29) {item15 = inputString;}
		            	    	if (x == 30) {app15 = inputString;}
		            	    	if (x == 31) {item16 = inputString;}
		            	    	if (x == 32) {app16 = inputString;}
		            	    	if (x == 33) {item17 = inputString;}
		            	    	if (x == 34) {app17 = inputString;}
		            	    	if (x == 35) {item18 = inputString;}
		            	    	if (x == 36) {app18 = inputString;}
		            	    	if (x == 37) {item19 = inputString;}
		            	    	if (x == 38) {app19 = inputString;}
		            	    	if (x == 39) {item20 = inputString;}
		            	    	if (x == 40) {app20 = inputString;}
		            	    	if (x == 41) {item21 = inputString;}
		            	    	if (x == 42) {app21 = inputString;}
		            	    	if (x == 43) {item22 = inputString;}
		            	    	if (x == 44) {app22 = inputString;}
		            	    	if (x == 45) {item23 = inputString;}
		            	    	if (x == 46) {app23 = inputString;}
		            	    	if (x == 47) {item24 = inputString;}
		            	    	if (x == 48) {app24 = inputString;}
		            	    	if (x == 49) {item25 = inputString;}
		            	    	if (x == 50) {app25 = inputString;}
		            	    	if (x == 51) {item26 = inputString;}
		            	    	if (x == 52) {app26 = inputString;}
		            	    	if (x == 53) {item27 = inputString;}
		            	    	if (x == 54) {app27 = inputString;}
		            	    	if (x == 55) {item28 = inputString;}
		            	    	if (x == 56) {app28 = inputString;}
		            	    	if (x == 57) {item29 = inputString;}
		            	    	if (x == 58) {app29 = inputString;}
		            	    	if (x == 59) {item30 = inputString;}
		            	    	if (x == 60) {app30 = inputString;}			
		            	    	// Lines past 60 get their CRLF ending back here so they can be
		            	    	// written out unchanged after the slots.
		            	    	if (x > 60) {rest = rest + inputString + "\r\n";}
		         	      }} catch (IOException io) {
		         	       io.printStackTrace();}
		       	   // Scans slots 3 to 30 in order and swaps a pair whose name equals the selection
		       	   // with the pair above, names and numbers together. Slot 2 is never a target,
		       	   // since slot 1 is the placeholder. A blank slot above blocks the move. Example:
		       	   // with Ann, Bob and Cy in slots 2 to 4 and Cy selected, slot 4 swaps with slot
		       	   // 3, giving Ann, Cy, Bob. Cy now sits at a lower index, which the scan has
		       	   // already passed.
		       	   x = 0;
		   	 if (item3.equals(categ)){if (item2.equals("") && x == 0){}
		   	 		else{
		   	 	x = 1;
		   	 	 temp = item2;
		   	 	 item2 = item3; item3 = temp;
		   	 	temp2 = app2;
		   	     app2 = app3;app3 = temp2;}}
	              if (item4.equals(categ)){if (item3.equals("") && x == 0){}
		   	 		else{
	            	 x = 1;
		   	 	 temp = item3;
	            	 item3 = item4;item4 = temp;
		   	 	temp2 = app3;
		   	     app3 = app4;app4 = temp2;}}
		              if (item5.equals(categ)){if (item4.equals("") && x == 0){}
		   	 		else{
		            	x = 1;
		   	 	 temp = item4;
		            	item4 = item5;item5 = temp;
		   	 	temp2 = app4;
		   	     app4 = app5;app5 = temp2;}}
		              if (item6.equals(categ)){if (item5.equals("") && x == 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item5;
	            	item5 = item6;item6 = temp;
		   	 	temp2 = app5;
		   	     app5 = app6;app6 = temp2;}}
		              if (item7.equals(categ)){if (item6.equals("") && x ==0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item6;
	            	item6 = item7;item7 = temp;
		   	 	temp2 = app6;
		   	     app6 = app7;app7 = temp2;}}
		              if (item8.equals(categ)){if (item7.equals("") && x == 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item7;
	            	item7 = item8;item8 = temp;
		   	 	temp2 = app7;
		   	     app7 = app8;app8 = temp2;}}
		              if (item9.equals(categ)){if (item8.equals("") && x == 0){} 
		   	 		else{
	            	x = 1;
		   	 	 temp = item8;
	            	item8 = item9;item9 = temp;
		   	 	temp2 = app8;
		   	     app8 = app9;app9 = temp2;}}
		              if (item10.equals(categ)){if (item9.equals("") && x == 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item9;
	            	item9 = item10;item10 = temp;
		   	 	temp2 = app9;
		   	     app9 = app10;app10 = temp2;}}
		              if (item11.equals(categ)){if (item10.equals("") && x == 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item10;
	            	item10 = item11;item11 = temp;
		   	 	temp2 = app10;
		   	     app10 = app11;app11 = temp2;}}
		              if (item12.equals(categ)){if (item11.equals("") && x == 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item11;
	            	item11 = item12;item12 = temp;
		   	 	temp2 = app11;
		   	     app11 = app12;app12 = temp2;}}
		              if (item13.equals(categ)){if (item12.equals("") && x ==0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item12;
	            	item12 = item13;item13 = temp;
		   	 	temp2 = app12;
		   	     app12 = app13;app13 = temp2;}}
		              if (item14.equals(categ)){if (item13.equals("") && x == 0){} 
		   	 		else{
	            	x = 1;
		   	 	 temp = item13;
	            	item13 = item14;item14 = temp;
		   	 	temp2 = app13;
		   	     app13 = app14;app14 = temp2;}}
		              if (item15.equals(categ)){if (item14.equals("") && x == 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item14;
	            	item14 = item15;item15 = temp;
		   	 	temp2 = app14;
		   	     app14 = app15;app15 = temp2;}}
		              if (item16.equals(categ)){if (item15.equals("") && x ==0){} 
		   	 		else{
	            	x = 1;
		   	 	 temp = item15;
	            	item15 = item16;item16 = temp;
		   	 	temp2 = app15;
		   	     app15 = app16;app16 = temp2;}}
		              if (item17.equals(categ)){if (item16.equals("") && x == 0){} 
		   	 		else{
	            	x = 1;
		   	 	 temp = item16;
	            	item16 = item17;item17 = temp;
		   	 	temp2 = app16;
		   	     app16 = app17;app17 = temp2;}}
		              if (item18.equals(categ)){if (item17.equals("") && x == 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item17;
	            	item17 = item18;item18 = temp;
		   	 	temp2 = app17;
		   	     app17 = app18;app18 = temp2;}}
		              if (item19.equals(categ)){if (item18.equals("") && x ==0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item18;
	            	item18 = item19;item19 = temp;
		   	 	temp2 = app18;
		   	     app18 = app19;app19 = temp2;}}
		              if (item20.equals(categ)){if (item19.equals("") && x == 0){} 
		   	 		else{
	            	x = 1;
		   	 	 temp = item19;
	            	item19 = item20;item20 = temp;
		   	 	temp2 = app19;
		   	     app19 = app20;app20 = temp2;}}
		              // From slot 21 on the move is also skipped once any swap has happened (x not
		              // 0), so at most one swap is made within slots 21 to 30.
		              if (item21.equals(categ)){if (item20.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item20;
	            	item20 = item21;item21 = temp;
		   	 	temp2 = app20;
		   	     app20 = app21;app21 = temp2;}}
		              if (item22.equals(categ)){if (item21.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item21;
	            	item21 = item22;item22 = temp;
		   	 	temp2 = app21;
		   	     app21 = app22;app22 = temp2;}}
		              if (item23.equals(categ)){if (item22.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item22;
	            	item22 = item23;item23 = temp;
		   	 	temp2 = app22;
		   	     app22 = app23;app23 = temp2;}}
		              if (item24.equals(categ)){if (item23.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item23;
	            	item23 = item24;item24 = temp;
		   	 	temp2 = app23;
		   	     app23 = app24;app24 = temp2;}}
		              if (item25.equals(categ)){if (item24.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item24;
	            	item24 = item25;item25 = temp;
		   	 	temp2 = app24;
		   	     app24 = app25;app25 = temp2;}}
		              if (item26.equals(categ)){if (item25.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item25;
	            	item25 = item26;item26 = temp;
		   	 	temp2 = app25;
		   	     app25 = app26;app26 = temp2;}}
		              if (item27.equals(categ)){if (item26.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item26;
	            	item26 = item27;item27 = temp;
		   	 	temp2 = app26;
		   	     app26 = app27;app27 = temp2;}}
		              if (item28.equals(categ)){if (item27.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item27;
	            	item27 = item28;item28 = temp;
		   	 	temp2 = app27;
		   	     app27 = app28;app28 = temp2;}}
		              if (item29.equals(categ)){if (item28.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item28;
	            	item28 = item29;item29 = temp;
		   	 	temp2 = app28;
		   	     app28 = app29;app29 = temp2;}}
		              if (item30.equals(categ)){if (item29.equals("") || x != 0){}
		   	 		else{
	            	x = 1;
		   	 	 temp = item29;
	            	item29 = item30;item30 = temp;
		   	 	temp2 = app29;
		   	     app29 = app30;app30 = temp2;}}
		              // Rewrites the group from scratch: the placeholder pair, then every slot
		              // that is neither empty nor a single space, in slot order, then rest. Blank
		              // slots are dropped, so the file stays packed as alternating name and number
		              // lines.
		              x = 0;
			        deleteFile(group);
			        try {
		    	    FileOutputStream fos = openFileOutput(group, Context.MODE_APPEND);
		    	    fos.write(" ".getBytes()); fos.write('\r'); fos.write('\n');
		    		fos.write(getString(R.string.select_a_contact).getBytes()); fos.write('\r'); fos.write('\n');
		            if (!item2.equals("")&&!item2.equals(" ")){fos.write(item2.getBytes()); fos.write('\r'); fos.write('\n');}
		         	if (!app2.equals("")&&!app2.equals(" ")){fos.write(app2.getBytes()); fos.write('\r'); fos.write('\n');}
		        	if (!item3.equals("")&&!item3.equals(" ")){fos.write(item3.getBytes()); fos.write('\r'); fos.write('\n');}
		        	if (!app3.equals("")&&!app3.equals(" ")){fos.write(app3.getBytes()); fos.write('\r'); fos.write('\n');}
		        	if (!item4.equals("")&&!item4.equals(" ")){fos.write(item4.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!app4.equals("")&&!app4.equals(" ")){fos.write(app4.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item5.equals("")&&!item5.equals(" ")){fos.write(item5.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!app5.equals("")&&!app5.equals(" ")){fos.write(app5.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item6.equals("")&&!item6.equals(" ")){fos.write(item6.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!app6.equals("")&&!app6.equals(" ")){fos.write(app6.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item7.equals("")&&!item7.equals(" ")){fos.write(item7.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!app7.equals("")&&!app7.equals(" ")){fos.write(app7.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item8.equals("")&&!item8.equals(" ")){fos.write(item8.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!app8.equals("")&&!app8.equals(" ")){fos.write(app8.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item9.equals("")&&!item9.equals(" ")){fos.write(item9.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app9.equals("")&&!app9.equals(" ")){fos.write(app9.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item10.equals("")&&!item10.equals(" ")){fos.write(item10.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!app10.equals("")&&!app10.equals(" ")){fos.write(app10.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!item11.equals("")&&!item11.equals(" ")){fos.write(item11.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app11.equals("")&&!app11.equals(" ")){fos.write(app11.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item12.equals("")&&!item12.equals(" ")){fos.write(item12.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app12.equals("")&&!app12.equals(" ")){fos.write(app12.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item13.equals("")&&!item13.equals(" ")){fos.write(item13.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app13.equals("")&&!app13.equals(" ")){fos.write(app13.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item14.equals("")&&!item14.equals(" ")){fos.write(item14.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app14.equals("")&&!app14.equals(" ")){fos.write(app14.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item15.equals("")&&!item15.equals(" ")){fos.write(item15.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app15.equals("")&&!app15.equals(" ")){fos.write(app15.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item16.equals("")&&!item16.equals(" ")){fos.write(item16.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app16.equals("")&&!app16.equals(" ")){fos.write(app16.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item17.equals("")&&!item17.equals(" ")){fos.write(item17.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app17.equals("")&&!app17.equals(" ")){fos.write(app17.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item18.equals("")&&!item18.equals(" ")){fos.write(item18.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app18.equals("")&&!app18.equals(" ")){fos.write(app18.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item19.equals("")&&!item19.equals(" ")){fos.write(item19.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app19.equals("")&&!app19.equals(" ")){fos.write(app19.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item20.equals("")&&!item20.equals(" ")){fos.write(item20.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app20.equals("")&&!app20.equals(" ")){fos.write(app20.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item21.equals("")&&!item21.equals(" ")){fos.write(item21.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app21.equals("")&&!app21.equals(" ")){fos.write(app21.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item22.equals("")&&!item22.equals(" ")){fos.write(item22.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app22.equals("")&&!app22.equals(" ")){fos.write(app22.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item23.equals("")&&!item23.equals(" ")){fos.write(item23.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app23.equals("")&&!app23.equals(" ")){fos.write(app23.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item24.equals("")&&!item24.equals(" ")){fos.write(item24.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app24.equals("")&&!app24.equals(" ")){fos.write(app24.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item25.equals("")&&!item25.equals(" ")){fos.write(item25.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app25.equals("")&&!app25.equals(" ")){fos.write(app25.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item26.equals("")&&!item26.equals(" ")){fos.write(item26.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app26.equals("")&&!app26.equals(" ")){fos.write(app26.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item27.equals("")&&!item27.equals(" ")){fos.write(item27.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app27.equals("")&&!app27.equals(" ")){fos.write(app27.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item28.equals("")&&!item28.equals(" ")){fos.write(item28.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app28.equals("")&&!app28.equals(" ")){fos.write(app28.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item29.equals("")&&!item29.equals(" ")){fos.write(item29.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app29.equals("")&&!app29.equals(" ")){fos.write(app29.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item30.equals("")&&!item30.equals(" ")){fos.write(item30.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app30.equals("")&&!app30.equals(" ")){fos.write(app30.getBytes());fos.write('\r'); fos.write('\n');}
		            // rest follows the slots, keeping entries beyond the sixtieth line in their
		            // original order at the end.
		            fos.write(rest.getBytes());
		            fos.close(); }
		   		 catch (Exception e) {
		   		e.printStackTrace();}	
		    	    // Hands the group name to the restarted activity.
		    	    try {
		           		FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
		        		fos.write(grpnme.getBytes());
		        		fos.close();
		   				} 
		    		    catch (Exception e) {
		    			e.printStackTrace();
		    		    }
		    		    // Restarting with the same intent makes onCreate rebuild the wheel from
		    		    // the rewritten file, with the moved entry in its new place and the wheel
		    		    // back at the placeholder.
		    		    finish();
		    			startActivity(getIntent());
		   		}
		     return true;
		        // Move down mirrors move up but swaps the selected pair with the one below.
		        case MOVE_DOWN_CONTACT:
		       final String categg = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
		       if (categg.equals("") || categg.equals(" ")){
		       	LayoutInflater inflater = getLayoutInflater();
		   		  View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
		   	      TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
		   		 text1.setText(R.string.first_select_contact);
		   		   Toast mytoast = new Toast(getBaseContext());
		   		    mytoast.setView(layouttoast);
		   		    mytoast.setDuration(Toast.LENGTH_LONG);
		   		    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
		   		    mytoast.show(); }
		       else {x =0;
		       	String rest = "";
		       	try {
		       		BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(group)));
		            	while ((inputString = inputReader.readLine()) != null) {
		            		x = x+1;
		            		// Same slot mapping as move up: names on odd lines from 3, numbers on
		            		// the even line after each.
		            		if (x == 3) {item2 = inputString;}
		            		if (x == 4) {app2 = inputString;}
		            		if (x == 5) {item3 = inputString;}
		            		if (x == 6) {app3 = inputString;}
		           		if (x == 7) {item4 = inputString;}
		           		if (x == 8) {app4 = inputString;}
		               	if (x == 9) {item5 = inputString;}
		               	if (x == 10) {app5 = inputString;}
		               	if (x == 11) {item6 = inputString;}
		               	if (x == 12) {app6 = inputString;}
		               	if (x == 13) {item7 = inputString;}
		               	if (x == 14) {app7 = inputString;}
		               	if (x == 15) {item8 = inputString;}
		               	if (x == 16) {app8 = inputString;}
		               	if (x == 17) {item9 = inputString;}
		               	if (x == 18) {app9 = inputString;}
		               	if (x == 19) {item10 = inputString;}
		               	if (x == 20) {app10 = inputString;}
		               	if (x == 21) {item11 = inputString;}
		               	if (x == 22) {app11 = inputString;}
		               	if (x == 23) {item12 = inputString;}
		               	if (x == 24) {app12 = inputString;}
		               	if (x == 25) {item13 = inputString;}
		               	if (x == 26) {app13 = inputString;}
		               	if (x == 27) {item14 = inputString;}
		               	if (x == 28) {app14 = inputString;}
		               	if (x == 29) {item15 = inputString;}
		               	if (x == 30) {app15 = inputString;}
		               	if (x == 31) {item16 = inputString;}
		               	if (x == 32) {app16 = inputString;}
		               	if (x == 33) {item17 = inputString;}
		               	if (x == 34) {app17 = inputString;}
		               	if (x == 35) {item18 = inputString;}
		               	if (x == 36) {app18 = inputString;}
		               	if (x == 37) {item19 = inputString;}
		               	if (x == 38) {app19 = inputString;}
		               	if (x == 39) {item20 = inputString;}
		               	if (x == 40) {app20 = inputString;}
		               	if (x == 41) {item21 = inputString;}
		               	if (x == 42) {app21 = inputString;}
		               	if (x == 43) {item22 = inputString;}
		               	if (x == 44) {app22 = inputString;}
		               	if (x == 45) {item23 = inputString;}
		               	if (x == 46) {app23 = inputString;}
		               	if (x == 47) {item24 = inputString;}
		               	if (x == 48) {app24 = inputString;}
		               	if (x == 49) {item25 = inputString;}
		               	if (x == 50) {app25 = inputString;}
		               	if (x == 51) {item26 = inputString;}
		               	if (x == 52) {app26 = inputString;}
		               	if (x == 53) {item27 = inputString;}
		               	if (x == 54) {app27 = inputString;}
		               	if (x == 55) {item28 = inputString;}
		               	if (x == 56) {app28 = inputString;}
		               	if (x == 57) {item29 = inputString;}
		               	if (x == 58) {app29 = inputString;}
		               	if (x == 59) {item30 = inputString;}
		               	if (x == 60) {app30 = inputString;}
		               	if (x > 60) {rest = rest + inputString + "\r\n";}
		         	      }}
		        	   catch (IOException io) {io.printStackTrace();}
		       	    x = 0;
	              // x stops repeated moves. After a swap the selected name sits one slot lower,
	              // where the next check would match it again. Example: with Ann selected in slot
	              // 2 and Bob in slot 3, the swap gives Bob, Ann; the slot 3 check then finds Ann
	              // but x is 1, so she moves only once. A blank slot below blocks the move, and
	              // slot 30 is never a target.
	              if (item2.equals(categg)){
	            	 if (item3.equals("")){
	            	 }else {x = 1;
		   	 	 temp = item3;
	            	 item3 = item2;item2 = temp;
		   	 	temp2 = app3;
		   	     app3 = app2;app2 = temp2;}}
		              if (item3.equals(categg)){
		            	 if (x != 0 || item4.equals("")){
		            		 }
		   	    	 else {x = 1;
		   	 	 temp = item4;
		   	 	item4 = item3;item3 = temp;
		   	 	temp2 = app4;
		   	     app4 = app3;app3 = temp2;}}
		              if (item4.equals(categg)){
		            	  if (x != 0 || item5.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item5;
	            	 item5 = item4;item4 = temp;
		   	 	temp2 = app5;
		   	     app5 = app4;app4 = temp2;}}
		              if (item5.equals(categg)){
		            	  if (x != 0 || item6.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item6;
	            	 item6 = item5;item5 = temp;
		   	 	temp2 = app6;
		   	     app6 = app5;app5 = temp2;}}
		              if (item6.equals(categg)){
		            	  if (x != 0 || item7.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item7;
	            	 item7 = item6;item6 = temp;
		   	 	temp2 = app7;
		   	     app7 = app6;app6 = temp2;}}
		              if (item7.equals(categg)){
		            	  if (x != 0 || item8.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item8;
	            	 item8 = item7;item7 = temp;
		   	 	temp2 = app8;
		   	     app8 = app7;app7 = temp2;}}
		              if (item8.equals(categg)){
		            	  if (x != 0 || item9.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item9;
	            	 item9 = item8;item8 = temp;
		   	 	temp2 = app9;
		   	     app9 = app8;app8 = temp2;}}
		              if (item9.equals(categg)){
		            	  if (x != 0 || item10.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item10;
	            	 item10 = item9;item9 = temp;
		   	 	temp2 = app10;
		   	     app10 = app9;app9 = temp2;}}
		              if (item10.equals(categg)){
		            	  if (x != 0 || item11.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item11;
	            	 item11 = item10;item10 = temp;
		   	 	temp2 = app11;
		   	     app11 = app10;app10 = temp2;}}
		              if (item11.equals(categg)){
		            	  if (x != 0 || item12.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item12;
	            	 item12 = item11;item11 = temp;
		   	 	temp2 = app12;
		   	     app12 = app11;app11 = temp2;}}
		              if (item12.equals(categg)){
		            	  if (x != 0 || item13.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item13;
	            	 item13 = item12;item12 = temp;
		   	 	temp2 = app13;
		   	     app13 = app12;app12 = temp2;}}
		              if (item13.equals(categg)){
		            	  if (x != 0 || item14.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item14;
	            	 item14 = item13;item13 = temp;
		   	 	temp2 = app14;
		   	     app14 = app13;app13 = temp2;}}
		              if (item14.equals(categg)){
		            	  if (x != 0 || item15.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item15;
	            	 item15 = item14;item14 = temp;
		   	 	temp2 = app15;
		   	     app15 = app14;app14 = temp2;}}
		              if (item15.equals(categg)){
		            	  if (x != 0 || item16.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item16;
	            	 item16 = item15;item15 = temp;
		   	 	temp2 = app16;
		   	     app16 = app15;app15 = temp2;}}
		              if (item16.equals(categg)){
		            	  if (x != 0 || item17.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item17;
	            	 item17 = item16;item16 = temp;
		   	 	temp2 = app17;
		   	     app17 = app16;app16 = temp2;}}
		              if (item17.equals(categg)){
		            	  if (x != 0 || item18.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item18;
	            	 item18 = item17;item17 = temp;
		   	 	temp2 = app18;
		   	     app18 = app17;app17 = temp2;}}
		              if (item18.equals(categg)){
		            	  if (x != 0 || item19.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item19;
	            	 item19 = item18;item18 = temp;
		   	 	temp2 = app19;
		   	     app19 = app18;app18 = temp2;}}
		              if (item19.equals(categg)){
		            	  if (x != 0 || item20.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item20;
	            	 item20 = item19;item19 = temp;
		   	 	temp2 = app20;
		   	     app20 = app19;app19 = temp2;}}
		              if (item20.equals(categg)){
		            	  if (x != 0 || item21.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item21;
	            	 item21 = item20;item20 = temp;
		   	 	temp2 = app21;
		   	     app21 = app20;app20 = temp2;}}
		              if (item21.equals(categg)){
		            	  if (x != 0 || item22.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item22;
	            	 item22 = item21;item21 = temp;
		   	 	temp2 = app22;
		   	     app22 = app21;app21 = temp2;}}
		              if (item22.equals(categg)){
		            	  if (x != 0 || item23.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item23;
	            	 item23 = item22;item22 = temp;
		   	 	temp2 = app23;
		   	     app23 = app22;app22 = temp2;}}
		              if (item23.equals(categg)){
		            	  if (x != 0 || item24.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item24;
	            	 item24 = item23;item23 = temp;
		   	 	temp2 = app24;
		   	     app24 = app23;app23 = temp2;}}
		              if (item24.equals(categg)){
		            	  if (x != 0 || item25.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item25;
	            	 item25 = item24;item24 = temp;
		   	 	temp2 = app25;
		   	     app25 = app24;app24 = temp2;}}
		              if (item25.equals(categg)){
		            	  if (x != 0 || item26.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item26;
	            	 item26 = item25;item25 = temp;
		   	 	temp2 = app26;
		   	     app26 = app25;app25 = temp2; }}
		              if (item26.equals(categg)){
		            	  if (x != 0 || item27.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item27;
	            	 item27 = item26;item26 = temp;
		   	 	temp2 = app27;
		   	     app27 = app26;app26 = temp2; }}
		              if (item27.equals(categg)){
		            	  if (x != 0 || item28.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item28;
	            	 item28 = item27;item27 = temp;
		   	 	temp2 = app28;
		   	     app28 = app27;app27 = temp2;}}
		              if (item28.equals(categg)){
		            	  if (x != 0 || item29.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item29;
	            	 item29 = item28;item28 = temp;
		   	 	temp2 = app29;
		   	     app29 = app28;app28 = temp2;}}
		              if (item29.equals(categg)){
		            	  if (x != 0 || item30.equals("")){}
		   	    	 	else { x = 1;
		   	 	 temp = item30;
	            	 item30 = item29;item29 = temp;
		   	 	temp2 = app30;
		   	     app30 = app29;app29 = temp2;}}
		              x = 0;
			        deleteFile(group);
			        // Same rewrite as move up: placeholder pair, non-blank slots, then rest.
			        try {
			        	FileOutputStream fos = openFileOutput(group, Context.MODE_APPEND);
			        fos.write(" ".getBytes()); fos.write('\r'); fos.write('\n');
					fos.write(getString(R.string.select_a_contact).getBytes()); fos.write('\r'); fos.write('\n');
			        if (!item2.equals("")&&!item2.equals(" ")){fos.write(item2.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!app2.equals("")&&!app2.equals(" ")){fos.write(app2.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!item3.equals("")&&!item3.equals(" ")){fos.write(item3.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!app3.equals("")&&!app3.equals(" ")){fos.write(app3.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!item4.equals("")&&!item4.equals(" ")){fos.write(item4.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!app4.equals("")&&!app4.equals(" ")){fos.write(app4.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!item5.equals("")&&!item5.equals(" ")){fos.write(item5.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!app5.equals("")&&!app5.equals(" ")){fos.write(app5.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!item6.equals("")&&!item6.equals(" ")){fos.write(item6.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!app6.equals("")&&!app6.equals(" ")){fos.write(app6.getBytes()); fos.write('\r'); fos.write('\n');}
	                if (!item7.equals("")&&!item7.equals(" ")){fos.write(item7.getBytes());fos.write('\r'); fos.write('\n');}
		            if (!app7.equals("")&&!app7.equals(" ")){fos.write(app7.getBytes()); fos.write('\r'); fos.write('\n');}
		            if (!item8.equals("")&&!item8.equals(" ")){fos.write(item8.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app8.equals("")&&!app8.equals(" ")){fos.write(app8.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item9.equals("")&&!item9.equals(" ")){fos.write(item9.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app9.equals("")&&!app9.equals(" ")){fos.write(app9.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item10.equals("")&&!item10.equals(" ")){fos.write(item10.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app10.equals("")&&!app10.equals(" ")){fos.write(app10.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item11.equals("")&&!item11.equals(" ")){fos.write(item11.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app11.equals("")&&!app11.equals(" ")){fos.write(app11.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item12.equals("")&&!item12.equals(" ")){fos.write(item12.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app12.equals("")&&!app12.equals(" ")){fos.write(app12.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item13.equals("")&&!item13.equals(" ")){fos.write(item13.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app13.equals("")&&!app13.equals(" ")){fos.write(app13.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item14.equals("")&&!item14.equals(" ")){fos.write(item14.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app14.equals("")&&!app14.equals(" ")){fos.write(app14.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item15.equals("")&&!item15.equals(" ")){fos.write(item15.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app15.equals("")&&!app15.equals(" ")){fos.write(app15.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item16.equals("")&&!item16.equals(" ")){fos.write(item16.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app16.equals("")&&!app16.equals(" ")){fos.write(app16.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item17.equals("")&&!item17.equals(" ")){fos.write(item17.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app17.equals("")&&!app17.equals(" ")){fos.write(app17.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item18.equals("")&&!item18.equals(" ")){fos.write(item18.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app18.equals("")&&!app18.equals(" ")){fos.write(app18.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item19.equals("")&&!item19.equals(" ")){fos.write(item19.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app19.equals("")&&!app19.equals(" ")){fos.write(app19.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item20.equals("")&&!item20.equals(" ")){fos.write(item20.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app20.equals("")&&!app20.equals(" ")){fos.write(app20.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item21.equals("")&&!item21.equals(" ")){fos.write(item21.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app21.equals("")&&!app21.equals(" ")){fos.write(app21.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item22.equals("")&&!item22.equals(" ")){fos.write(item22.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app22.equals("")&&!app22.equals(" ")){fos.write(app22.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item23.equals("")&&!item23.equals(" ")){fos.write(item23.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app23.equals("")&&!app23.equals(" ")){fos.write(app23.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item24.equals("")&&!item24.equals(" ")){fos.write(item24.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app24.equals("")&&!app24.equals(" ")){fos.write(app24.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item25.equals("")&&!item25.equals(" ")){fos.write(item25.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app25.equals("")&&!app25.equals(" ")){fos.write(app25.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item26.equals("")&&!item26.equals(" ")){fos.write(item26.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app26.equals("")&&!app26.equals(" ")){fos.write(app26.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item27.equals("")&&!item27.equals(" ")){fos.write(item27.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app27.equals("")&&!app27.equals(" ")){fos.write(app27.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item28.equals("")&&!item28.equals(" ")){fos.write(item28.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app28.equals("")&&!app28.equals(" ")){fos.write(app28.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item29.equals("")&&!item29.equals(" ")){fos.write(item29.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app29.equals("")&&!app29.equals(" ")){fos.write(app29.getBytes()); fos.write('\r'); fos.write('\n');}
		       	    if (!item30.equals("")&&!item30.equals(" ")){fos.write(item30.getBytes());fos.write('\r'); fos.write('\n');}
		       	    if (!app30.equals("")&&!app30.equals(" ")){fos.write(app30.getBytes());fos.write('\r'); fos.write('\n');}
		       	    fos.write(rest.getBytes());
		       	    fos.close();}
		       	    catch (Exception e) {
		       	    	e.printStackTrace();}
		       	    try {
		           		FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
		        		fos.write(grpnme.getBytes());
		        		fos.close();
		   				} catch (Exception e) {
		   					e.printStackTrace();}
		       	    // Restarts so the wheel reflects the new order.
		       	    finish();
		       	    startActivity(getIntent());
		       	    }
		         return true;
		      
		         // The private group holds hand-typed entries only, so creating a system contact
		         // from here is refused with a toast.
		         case CREATE_CONTACT: if (grpnme.equals(getString(R.string.privatee))){ 
		        	 	 LayoutInflater inflater = getLayoutInflater();
		        		  View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
		        	      TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
		        		 text1.setText(R.string.cannot_contact_private);
		        		   Toast mytoast = new Toast(getBaseContext());
		        		    mytoast.setView(layouttoast);
		        		    mytoast.setDuration(Toast.LENGTH_LONG);
		        		    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
		        		    mytoast.show();
		        	 }
		        	 else{
						    // Other groups open the system insert screen. No result is read back
						    // here, so the new contact is not added to the group by this step.
						    Intent i = new Intent(Intent.ACTION_INSERT,ContactsContract.Contacts.CONTENT_URI);
						    startActivity(i);
		        	 }
		        	 return true;
		       
		        default: return super.onOptionsItemSelected(item);} }
			   /**
			    * Context passed to the wheel adapter; onCreate sets it before initWheel1.
			    */
			   Context ctx;
			   /**
			    * Binds wheelMenu1 to the wheel, showing two rows and starting at the placeholder
			    * entry. The listeners are added after setCurrentItem, so this initial position
			    * does not trigger updateStatus.
			    */
			   private void initWheel1(int id) {
			        WheelView wheel = getWheel(id);
			        wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
			        wheel.setVisibleItems(2);
			        wheel.setCurrentItem(0);
			        wheel.addChangingListener(changedListener);
			        wheel.addScrollingListener(scrolledListener);
			    }
			    /**
			     * Brackets a scroll gesture. The flag set at the start makes changedListener skip
			     * updates; the end clears it and runs updateStatus once for the settled item.
			     */
			    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
			        public void onScrollStarts(WheelView wheel) {
			            wheelScrolled = true;
			        }
			        public void onScrollEnds(WheelView wheel) {
			            wheelScrolled = false;
			            updateStatus();
			        }
			        public void onScrollingStarted(WheelView wheel) {
			        }
			        public void onScrollingFinished(WheelView wheel) {
			        }
			    };
			    /**
			     * Looks the wheel up by view ID on every call rather than keeping a reference.
			     */
			    private WheelView getWheel(int id) {
			        return (WheelView) findViewById(id);
			    }
			    private int getWheelValue(int id) {
			        WheelView wheel = getWheel(id);
			        return wheel.getCurrentItem();
			    }
			    /**
			     * Handles the system contact picker. name and phoneNumber are cleared first, so
			     * values from an earlier pick cannot be written for this one.
			     */
			    @Override
			    public void onActivityResult(int reqCode, int resultCode, Intent data) {
			        super.onActivityResult(reqCode, resultCode, data);
				   	        name = "";phoneNumber = null;
			        Uri contactData = null;
			        Cursor c = null;
			        String id = null;
			        switch (reqCode) {
			            // Only the picker's request code is handled; any other code does nothing
			            // beyond the superclass call.
			            case (PICK_CONTACT):
			                if (resultCode == Activity.RESULT_OK) {
			                    contactData = data.getData();
			                    // The display name comes from the picked contact row. managedQuery
			                    // leaves the cursor to the activity, so it is not closed here.
			                    c =  managedQuery(contactData, null, null, null, null);
			                    if (c.moveToFirst()) {
			                        name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			                       }}
			                if (resultCode == Activity.RESULT_OK) {
				                contactData = data.getData();
				                // The _ID of the picked contact selects its phone rows. Only the
				                // first row's number is kept, so a contact with several numbers
				                // stores one of them.
				                Cursor contactCursor = getContentResolver().query(contactData, new String[]{ContactsContract.Contacts._ID}, null, null, null);  
				              if (contactCursor.moveToFirst())
				               id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID)); 
				                contactCursor.close();
				               Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "= ? ", new String[]{id}, null);	
				               if (phoneCursor.moveToFirst()) {
				                  phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));}
				               // A contact without a number is not stored and only gets a toast;
				               // the activity still restarts below.
				               if (phoneNumber == null || phoneNumber.isEmpty()) {
				                   	   LayoutInflater inflater = getLayoutInflater();
									   View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
									   TextView text2 = (TextView) layouttoast.findViewById(R.id.texttoast);
									   text2.setText(R.string.not_find_number_contact);
									   Toast mytoast = new Toast(getBaseContext());
									   mytoast.setView(layouttoast);
									   mytoast.setDuration(Toast.LENGTH_LONG);
									   mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
									   mytoast.show();} 
									   else {
			               // Appends the new pair to the end of the group file, after the
			               // placeholder and existing pairs, then hands the group name over for
			               // the restart.
			               try {FileOutputStream fos = openFileOutput(group, Context.MODE_APPEND);
			               fos.write(name.getBytes()); fos.write('\r'); fos.write('\n');
					       fos.write(phoneNumber.getBytes()); fos.write('\r'); fos.write('\n');
					       fos.close();}
					       catch (Exception g) {
					        g.printStackTrace(); } 
			               try {FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
			         		fos.write(grpnme.getBytes());
			         		fos.close();} 
			               catch (Exception e) {
			     			e.printStackTrace();}}
			               // The phone cursor is closed on both paths, before the restart.
			               phoneCursor.close();
			    	       finish(); 
			 	           startActivity(getIntent());}
			        }}
			     /**
			      * Shows the private-group password dialog in one of two modes set by FPass. 1
			      * means a FinancePass file exists: only the password field is shown, and its
			      * value is checked against the stored one. Otherwise both fields are shown and
			      * must match to create a password. Passwords are whole numbers up to 9999, kept
			      * in the file in the transformed form below. Success in either mode switches to
			      * the private group through the temp handoff and a restart.
			      */
			     public void displayAlertDialog() {
			    	    View alertLayout = getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
			    	    final EditText etUsername = (EditText) alertLayout.findViewById(R.id.et_Username);
			    	    final EditText etPassword = (EditText) alertLayout.findViewById(R.id.et_Password);
			    	    CheckBox cbShowPassword = (CheckBox) alertLayout.findViewById(R.id.cb_ShowPassword);
			    	    TextView tvlblpass = (TextView) alertLayout.findViewById(R.id.lblpass);
			    	    TextView tvlblpass2 = (TextView) alertLayout.findViewById(R.id.lblpass2);
			    	    // Forces the soft keyboard up for the dialog; each button toggles it back
			    	    // down.
			    	    InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
			         	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
			    	    // The check box reveals or masks both fields together.
			    	    cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			    	        @Override
			    	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			    	            if (isChecked) {
			    	                etPassword.setTransformationMethod(null);
			    	                etUsername.setTransformationMethod(null);
			    	            } else {
			    	                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
			    	                etUsername.setTransformationMethod(PasswordTransformationMethod.getInstance());
			    	            }
			    	        }
			    	    });
			    	    AlertDialog.Builder alert = new AlertDialog.Builder(this);
			    	    alert.setIcon(R.drawable.lock);
			    	    // Unlock mode hides the confirmation field and its label entirely. Create
			    	    // mode keeps both, and each mode labels the positive button in its own
			    	    // way.
			    	    if (FPass == 1){
			    	    alert.setTitle(R.string.enter_password);button1 =  getString(R.string.open_button);
			    	    tvlblpass.setText(R.string.password);etUsername.setVisibility(View.INVISIBLE); 
			    	    tvlblpass2.setVisibility(View.INVISIBLE); 
						etUsername.setVisibility(View.GONE); tvlblpass2.setVisibility(View.GONE);}
			    	    else{alert.setTitle(R.string.create_password);button1 =  getString(R.string.create);}
			    	    alert.setView(alertLayout);
			    	    // Not cancelable, so the dialog closes only through its buttons, and each
			    	    // of them hides the keyboard.
			    	    alert.setCancelable(false);
			    	    alert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			    	        public void onClick(DialogInterface dialog, int which) {InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
			                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);				    	        	
			    	        }
			    	    });
			    	    // button1 was set from the mode just above, so the positive button reads
			    	    // open or create.
			    	    alert.setPositiveButton(button1, new DialogInterface.OnClickListener() {
			    	        public void onClick(DialogInterface dialog, int which) {
			    	        	InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
			                	imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			                	// tPass keeps the password as typed for the create-mode reminder,
			                	// because pass is replaced by its stored form below.
			                	String user = etUsername.getText().toString(); String pass = etPassword.getText().toString();
			                	String tPass = etPassword.getText().toString();
			                	// The stored password replaces the hidden confirmation field
			                	if (FPass == 1){
			                		// Reverses the stored form: the file holds 48567 times the
			                		// password plus 23134. Example: password 1234 is stored as
			                		// 59954812, and (59954812 - 23134) / 48567 gives back 1234.
			                		// The decoded value then stands in for the confirmation, so
			                		// only the typed password field is compared.
			                		int infilePass = (Integer.valueOf(cmp) - 23134)/48567;
									cmp = String.valueOf(infilePass);
			    		    	user = cmp;}
			                	// An empty password, or in create mode an empty confirmation, is
			                	// rejected with a toast that depends on the mode.
			                	if (user.equals("") || pass.equals("")){
			                		if (FPass == 1){
			                			 LayoutInflater inflater = getLayoutInflater();
						    			   View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
						    	        	TextView text21 = (TextView) layouttoast.findViewById(R.id.texttoast);
						    			    text21.setText(R.string.enter_password);
			    		    	   Toast mytoast = new Toast(getBaseContext());
			    		    	    mytoast.setView(layouttoast);
			    		    	    mytoast.setDuration(Toast.LENGTH_LONG);
			    		    	    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
			    		    	    mytoast.show(); 
			                		}
			                		else{
			                			 LayoutInflater inflater = getLayoutInflater();
						    			   View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
						    	        	TextView text21 = (TextView) layouttoast.findViewById(R.id.texttoast);
						    			    text21.setText(R.string.must_both_confirm);
			    		    	   Toast mytoast = new Toast(getBaseContext());
			    		    	    mytoast.setView(layouttoast);
			    		    	    mytoast.setDuration(Toast.LENGTH_LONG);
			    		    	    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
			    		    	    mytoast.show(); }
			                	}
			                	else{
			    		    	// Numbers are compared as integers, so leading zeros are ignored.
			    		    	// Typing 0042 unlocks a stored 42, and in create mode 42 and 042
			    		    	// count as matching.
			    		    	if (Integer.valueOf(user).equals(Integer.valueOf(pass))){
			    		    		// Values above 9999 are refused. At 9999 the stored form is
			    		    		// 485644567, which still fits in an int.
			    		    		if (Integer.valueOf(pass) > 9999){
			    		    			LayoutInflater inflater = getLayoutInflater();
								        View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
								        TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
			    				    	text1.setText(R.string.password_4_long);
			    				    	Toast mytoast = new Toast(getBaseContext());
			    				    	mytoast.setView(layouttoast);
			    				    	mytoast.setDuration(Toast.LENGTH_LONG);
			    				    	mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
			    				    	mytoast.show();}
			    		    		else{
			    		    			// The accepted password is written back in stored form in
			    		    			// both modes; in unlock mode this rewrites the same value.
			    		    			int inPass = Integer.valueOf(pass);
										pass = String.valueOf((48567 * inPass) + 23134);
										try {
											FileOutputStream fos = openFileOutput("FinancePass", Context.MODE_PRIVATE);
											fos.write(pass.getBytes());
											fos.close(); }
										catch (Exception e) {
											e.printStackTrace();}
			    		    	// Unlock mode switches only when pwd is 1, which the satellite
			    		    	// menu handler set when it read the file.
			    		    	if (FPass == 1){
			    		    		if (pwd == 1){
			    		    			FPass = 1; grpp = getString(R.string.privatee);
			    		    			try {
			    		    				FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
							        				fos.write(grpp.getBytes());
							        				fos.close();}
			    		    			catch (Exception e) {
			    		    				e.printStackTrace();}
			    		    			group = link_label.getText().toString() + "Grp";
			    						// Same restart as a normal group switch, with the private
			    						// group name in temp.
			    						finish(); 
			    						startActivity(getIntent());
			    		    		}
			    		    	}
			    		    	else{
			    		    		// Create mode: FPass becomes 2, and the new password is shown
			    		    		// in a toast for the user to remember. The screen then
			    		    		// switches to the private group the same way as an unlock.
			    		    		imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			    		    		FPass = 2;
			    		    		LayoutInflater inflater = getLayoutInflater();
							    	  View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom)); 
							    	  strgtmp = getString(R.string.remember_password) + "\n" + tPass;
							    	  TextView text21 = (TextView) layouttoast.findViewById(R.id.texttoast);
							    	  text21.setText(strgtmp);
							    	  Toast mytoast = new Toast(getBaseContext());
							    	  mytoast.setView(layouttoast);
							    	  mytoast.setDuration(Toast.LENGTH_LONG);
							    	  mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
		    				    	  mytoast.show();
		    				    	  pwd = 1;
		    				    	  if (pwd == 1){
		    				    		  grpp = getString(R.string.privatee);
		    				    		  try {
		    				    			  FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
							             		fos.write(grpp.getBytes());
							             		fos.close();
							    				} catch (Exception e) {
							    					e.printStackTrace();}
							        			    			group = link_label.getText().toString() + "Grp";
							        			    			finish(); 
							        			    			startActivity(getIntent());
		    				    	  }
			    		    	}
			    		    }}
			    		    	else{if (FPass == 1){
			    		    		 LayoutInflater inflater = getLayoutInflater();
					    		   	  View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
					    	        	TextView text21 = (TextView) layouttoast.findViewById(R.id.texttoast);
					    			    text21.setText(R.string.entered_wrong_password);
					    		    	   Toast mytoast = new Toast(getBaseContext());
					    		    	    mytoast.setView(layouttoast);
					    		    	    mytoast.setDuration(Toast.LENGTH_LONG);
					    		    	    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					    		    	    mytoast.show();
					    		    	    InputMethodManager imm1 = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
							                imm1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);}
			    		    	else{
			    		    		InputMethodManager imm1 = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
					                imm1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			    		    		LayoutInflater inflater = getLayoutInflater();
							    	  View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom)); 
							    	  TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
							    	  text1.setText(R.string.both_entries_not);
							    	  Toast mytoast = new Toast(getBaseContext());
							    	    mytoast.setView(layouttoast);
							    	    mytoast.setDuration(Toast.LENGTH_LONG);
							    	    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
							    	    mytoast.show();}}}}});
			    	    AlertDialog dialog = alert.create();
			    	    dialog.show();
			    	}    
			     /**
			      * Collects a typed name and number and appends them as a pair to the file named
			      * after the label, the same file as group. Used for the private group and for
			      * manual entry from the menu.
			      */
			     protected void showInputDialog() {
			    	 InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
					 imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
					  View promptView = LayoutInflater.from(this).inflate(R.layout.phone_entry, null);
					  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CardActivity.this);
					  alertDialogBuilder.setView(promptView);   alertDialogBuilder.setTitle(R.string.enter_name_number);
					  final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
					  final EditText phnum = (EditText) promptView.findViewById(R.id.et_phonenum);
					  alertDialogBuilder.setCancelable(false).setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog,int id) {
					   InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
					   imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
				       String PhoneNum = phnum.getText().toString();
				       String prvnme = prvname.getText().toString();
				       // Both fields must be non-empty and not a single space; otherwise a toast
				       // repeats the prompt and nothing is written.
				       if (PhoneNum.equals("")||prvnme.equals("")||PhoneNum.equals(" ")||prvnme.equals(" ")){
				    	   LayoutInflater inflater = getLayoutInflater();
				    	   View layoutttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
				    	   TextView text2 = (TextView) layoutttoast.findViewById(R.id.texttoast);
				    	   text2.setText(R.string.enter_name_number);
				    	   Toast mytoast = new Toast(getBaseContext());
				    	   mytoast.setView(layoutttoast);
				    	   mytoast.setDuration(Toast.LENGTH_LONG);
				    	   mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
				    	   mytoast.show();
				        
					   }else{
				       // The keyboard is toggled a second time here, following the toggle at the
				       // start of the handler.
				       imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
					   String grouplabel = link_label.getText().toString() + "Grp";
				       try {
							// Appends the pair after the existing entries, then hands the group
							// name over and restarts. The toast built afterwards joins the typed
							// name with a string resource and is requested after finish.
							FileOutputStream fos = openFileOutput(grouplabel, Context.MODE_APPEND);
					        fos.write(prvnme.getBytes()); fos.write('\r'); fos.write('\n');
					        fos.write(PhoneNum.getBytes()); fos.write('\r'); fos.write('\n');
					        fos.close();}
				       catch (Exception g) {
						g.printStackTrace(); }
				       try {
		            		FileOutputStream fos = openFileOutput("temp", Context.MODE_PRIVATE);
		         			fos.write(grpnme.getBytes());
		         			fos.close();
		    			    } catch (Exception e) {
		    			    	e.printStackTrace();}
				       finish(); 
			               startActivity(getIntent());
					   LayoutInflater inflater = getLayoutInflater();
					   View layoutttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					   strgtmp = prvnme + getString(R.string.not_add_contact);
					   TextView text3 = (TextView) layoutttoast.findViewById(R.id.texttoast);
					   text3.setText(strgtmp);
					   Toast mytoast = new Toast(getBaseContext());
					   mytoast.setView(layoutttoast);
					   mytoast.setDuration(Toast.LENGTH_LONG);
					   mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					   mytoast.show();
					   }}})
					  .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() 
					  {public void onClick(DialogInterface dialog, int id) {
					  InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
					  imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);				    	        	
					  dialog.cancel();
					   }});
					    AlertDialog alert = alertDialogBuilder.create();
					    alert.show();
					    
            		}
			     /**
			      * Maps device pitch (values[1] of the orientation sensor) to the background alpha
			      * of the panel left of the wheel, so the panel fades as the device tilts.
			      */
			     @Override
			     public void onSensorChanged(SensorEvent event) {

			              // Readings flagged unreliable are ignored and leave the alpha unchanged.
			              if (event.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {
			            	  // The value goes through Float.toString and back to a double, then
			            	  // "%.0f" rounds it to whole degrees so parseInt accepts the text.
			            	  ed = String.valueOf(Float.toString((event.values[1])));
			            	  dbY = Double.parseDouble(ed);
			            	  String sum_stotal2 = String.format("%.0f", dbY);
			            	  sens3 = Integer.parseInt(sum_stotal2);   
			            
			            	LinearLayout wheelbk = (LinearLayout) findViewById(R.id.leftofwheel);
			            	// Scales the rounded pitch: sens3 = pitch × 8 + 200. Example: a pitch
			            	// of -10 gives 120.
			            	sens3 = (sens3 * 8) + 200;
			            
			            	// Every integer takes exactly one of the two branches. Above -25 the
			            	// alpha is 182 - sens3, so 120 gives 62 and 200 (pitch 0) gives -18.
			            	// Otherwise it is 218 + sens3, so -40 (pitch -30) gives 178. The
			            	// largest value, 206, comes at sens3 -24 (pitch -28).
			            	if (sens3 > -25){
			            	sens6 = sens3 + 18;sens4 = 200 - sens6; }
			            	if (sens3 < -24){
			            	sens5 = sens3 * -1;sens6 = sens5 - 18;sens4 = 200 - sens6;}
			            	// Clamped to the 0 to 255 range that setAlpha takes; the -18 from a
			            	// level device becomes 0, fully transparent.
			            	if (sens4 > 255){sens4 = 255;}
			            	if (sens4 < 0){sens4 = 0;}
			            	
			            	
			            	wheelbk.getBackground().setAlpha(sens4);
			               }
			     }
			   
			     
			     /**
			      * No handling needed, because onSensorChanged checks each event's accuracy
			      * itself.
			      */
			     @Override
			     public void onAccuracyChanged(Sensor sensor, int accuracy) {
			          
			     }
			     @Override
			     protected void onResume() {
			            super.onResume();
			            // The orientation sensor reports at the fastest rate from resume until
			            // onStop removes the listener.
			            sManager.registerListener(this,sManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
			            SensorManager.SENSOR_DELAY_FASTEST);
			     }
			     @Override
			     protected void onStop() {
			            // Stops sensor updates once the activity is no longer visible; onResume
			            // registers again on return.
			            sManager.unregisterListener(this);
			            super.onStop();
			     }
			  }
