/*
 * Keeps a private list of named links in the app file SecureURL, stored as alternating lines of
 * name and URL, shows the names on a wheel, and opens, copies, adds or removes the link for the
 * chosen name. onCreate reads several small one-value files (background, button style, button and
 * URL visibility, vibrate, click, password) and applies them, then builds the wheel from the
 * odd-numbered lines of SecureURL. Turning the wheel calls updateStatus, which rescans the file
 * for the line after the chosen name and puts it in linkLabel. The open, copy and delete actions
 * read linkLabel or the hidden label labelhide. Adding and deleting rewrite SecureURL, then finish
 * and restart the activity so that onCreate rebuilds the wheel. The orientation sensor, registered
 * in onResume and released in onStop, fades the wheel-side background as the device tilts.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Implements SensorEventListener itself, so onResume can register the activity directly for
 * orientation updates. Most state sits in package-private fields shared by onCreate, the anonymous
 * listeners and updateStatus.
 */
public class SecureURLActivity extends Activity implements SensorEventListener
{
	/**
	 * Set to this near the end of onCreate, just before initWheel1 builds the wheel adapter with
	 * it.
	 */
	Context context;

    TextView urlLabel;
    TextView linkLabel;
    /**
     * deleteButton and addButton are TextViews used as buttons. Their backgrounds come from the
     * saved button style.
     */
    TextView deleteButton;
    TextView addButton;
    /**
     * Shown in place of urlLabel and linkLabel when the URL is hidden. Tapping it opens the same
     * link that linkLabel holds.
     */
    TextView selectedLink;
    private TextView linkText;
    String buttonStyle = "";
    String backgroundName = "";
    /**
     * backgroundLine is the read cursor. backgroundName keeps the last line read, and that line
     * picks the layout colour.
     */
    String backgroundLine;
    String tempValue;
    String selectedValue = "";
    int count = 0;
    String inputString;
    String tempString;
    /**
     * sensorText, dbY and sens3 to sens6 are scratch values for the tilt-to-alpha arithmetic in
     * onSensorChanged.
     */
    String sensorText;
    double dbY;
    int sens3;
    int sens4;
    int sens5;
    int sens6;
    /**
     * Progress of the delete scan: 0 before the name is found, 1 right after it so its URL line is
     * dropped too, and 2 afterwards.
     */
    int deleteCount = 0;
    /**
     * Becomes 1 when FinancePass has at least one line. displayAlertDialog then asks for the
     * existing password instead of creating one.
     */
    int hasPassword = 0;
    private SensorManager sManager;
    private TextView selectedLabel;
    String savedPassword;
    TextView hideLabel;
    int tmpFlag;
    String buttonLabel;
    /**
     * Wheel names, one per entry, taken from the odd-numbered lines of SecureURL with commas
     * removed. A wheel index is also an index into this array.
     */
    String[] wheelItems;
    /**
     * Comma-joined names built while reading SecureURL. Commas are stripped from each line first,
     * so splitting into wheelItems cannot break a name apart.
     */
    String urlList = "";
    /**
     * While building the list, column counts lines within a name/URL pair. In updateStatus it
     * instead marks that the previous line was the selected name.
     */
    int column = 0;
    int lineCount = 0;
    /**
     * matchState goes from 0 to 2 on the line after a matching name, which is then taken as the
     * URL, and then to 3. matchFlag only records that a URL was taken.
     */
    int matchState = 0;
    int matchFlag = 0;
    /**
     * The ids 1 to 5 double as menu item ids. HIDE_URL is also the request code checked in
     * onActivityResult.
     */
    public static final int HIDE_URL = 1;
    public static final int SHOW_URL = 2;
    public static final int COPY_URL = 3;
    public static final int SHOW_BUTTONS = 4;
    public static final int HIDE_BUTTONS = 5;
    /**
     * Both flags use 1 for shown and 0 for hidden. They follow the PrivateURLButtons and HideURL
     * files, so the menu actions only act on a real change.
     */
    int buttonsVisible = 1;
    int urlVisible = 1;

	/**
	 * Holds the last line read from HideURL.
	 */
	String hideState;
	/**
	 * Values read from the Click and Vibrate files. Only the exact string "1" turns the feedback
	 * on in updateStatus, so these defaults leave it off.
	 */
	String clickSetting = "0";
	String vibrateSetting = "0";
	/**
	 * True while the wheel is being dragged, so changedListener skips refreshing on each
	 * intermediate item.
	 */
	private boolean wheelScrolled = false;
	SoundPool soundPool;
	/**
	 * Stays 0 until soundPool.load returns an id. updateStatus plays the click only for a non-zero
	 * id.
	 */
	int soundId = 0;		
	Shimmer shimmer;
	
    
// _________________________________________________________________________
    @Override
	public void onCreate(Bundle savedInstanceState)
    {
    	// Hide the status bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	// Overlay the action bar on the content
    	getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
 		// The fullscreen flag and overlay feature above are set before super.onCreate and
 		// setContentView, because a window feature must be requested before any content is added.
 		ActionBar actionBar = getActionBar();
		assert actionBar != null;
 		// First gives the bar a fully transparent colour (alpha 00 in the ARGB string). The
 		// drawable set a few lines down, and any matching button style, replace it.
 		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
 		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
 		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
 		getActionBar().setCustomView(R.layout.custom_action_main);
 		ActionBar.LayoutParams p = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);    
 		p.gravity = Gravity.CENTER;
 		// Shimmer effect on title
 		ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
 		// The title is found before setContentView because it lives in the action bar custom view
 		// set above, not in the activity layout.
 		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
 		// shimmer.start animates the title text; the Shimmer object is kept in a field.
 		shimmer = new Shimmer();
 		shimmer.start(ttle);
 		// Default bar background. A matching button style below replaces it with that style's
 		// square drawable.
 		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
 		ttle.setText(R.string.url_private);
 		// ___________________________________
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_secure_url);
		urlLabel = (TextView) findViewById(R.id.urllabel);
		linkLabel = (TextView) findViewById(R.id.viewlinklabel);
		deleteButton = (TextView) findViewById(R.id.deletelink);
		addButton = (TextView) findViewById(R.id.addlink);
		selectedLink = (TextView) findViewById(R.id.selected);
		
        // Only looked up here. The listener is registered in onResume.
        sManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

		// Underlined so the URL reads as a tappable link.
		linkLabel.setPaintFlags(linkLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
        //Navigation layout background image
        //_________________________________________________	
	     // Read background image file
	 	  try{
		    	// Grab previous background image saved
		    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Internet Background")));
		    	// Only the last line survives, so a file with several lines uses its final value.
		    	// A missing file leaves backgroundName empty and keeps the layout's own
		    	// background.
		    	while ((backgroundLine = inputReader.readLine()) != null) {
		    		backgroundName = backgroundLine;
		    		}
	 		}
	 		catch (IOException e){
	 			e.printStackTrace();
	 		}
	 	
		// At most one of the seven names can match. Any other value keeps the background from the
		// layout.
		LinearLayout lay = (LinearLayout) findViewById(R.id.leftofwheel);
		if(backgroundName.equals("gray_layout"))
    	{
		lay.setBackgroundResource(R.drawable.gray_layout);
    	}
		if(backgroundName.equals("red_layout"))
    	{
		lay.setBackgroundResource(R.drawable.red_layout);
    	}
		if(backgroundName.equals("blue_layout"))
    	{
		lay.setBackgroundResource(R.drawable.blue_layout);
    	}
		if(backgroundName.equals("pink_layout"))
    	{
		lay.setBackgroundResource(R.drawable.pink_layout);
    	}
		if(backgroundName.equals("purple_layout"))
    	{
		lay.setBackgroundResource(R.drawable.purple_layout);
    	}
		if(backgroundName.equals("green_layout"))
    	{
		lay.setBackgroundResource(R.drawable.green_layout);
    	}
		if(backgroundName.equals("gold_layout"))
    	{
		lay.setBackgroundResource(R.drawable.gold_layout);
    	}
		
    	//Navigation Button Style
        //_________________________________________________	
	     // Read button file
	 	  try{
		    	// Grab previous button style saved
		    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Internet Button")));
		    	String urlStringc;
		    	// As with the background file, the last line wins.
		    	while ((urlStringc = inputReader.readLine()) != null) {
		    		buttonStyle = urlStringc;
		    		}
	 		}
	 		catch (IOException e){
	 			hideState = "Black_Square_Gold";
	 		}

		// Style names follow Colour_Shape_Trim. The two small buttons get the _s drawable of that
		// colour and shape, selectedLink gets the wider _l one, and a Gold trim adds _g. The
		// action bar always takes the square _s drawable of the colour, whatever the shape.
		// Gold-coloured styles also darken the title text to #444444. An unknown or empty style
		// leaves the layout backgrounds and the bar set above.
		if(buttonStyle.equals("Gray_Oval_Silver"))
    	{	
		deleteButton.setBackgroundResource(R.drawable.gray_oval_s);
		addButton.setBackgroundResource(R.drawable.gray_oval_s);
		selectedLink.setBackgroundResource(R.drawable.gray_oval_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		if(buttonStyle.equals("Blue_Oval_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.blue_oval_s);
		addButton.setBackgroundResource(R.drawable.blue_oval_s);
		selectedLink.setBackgroundResource(R.drawable.blue_oval_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		if(buttonStyle.equals("Red_Oval_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.red_oval_s);
		addButton.setBackgroundResource(R.drawable.red_oval_s);
		selectedLink.setBackgroundResource(R.drawable.red_oval_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		if(buttonStyle.equals("Purple_Oval_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.purple_oval_s);
		addButton.setBackgroundResource(R.drawable.purple_oval_s);
		selectedLink.setBackgroundResource(R.drawable.purple_oval_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		if(buttonStyle.equals("Pink_Oval_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.pink_oval_s);
		addButton.setBackgroundResource(R.drawable.pink_oval_s);
		selectedLink.setBackgroundResource(R.drawable.pink_oval_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		if(buttonStyle.equals("Green_Oval_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.green_oval_s);
		addButton.setBackgroundResource(R.drawable.green_oval_s);
		selectedLink.setBackgroundResource(R.drawable.green_oval_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		if(buttonStyle.equals("Gold_Oval_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.gold_oval_s);
		addButton.setBackgroundResource(R.drawable.gold_oval_s);
		selectedLink.setBackgroundResource(R.drawable.gold_oval_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		ttle.setTextColor(Color.parseColor("#444444"));
		}
		if(buttonStyle.equals("Black_Oval_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.black_oval_s);
		addButton.setBackgroundResource(R.drawable.black_oval_s);
		selectedLink.setBackgroundResource(R.drawable.black_oval_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		if(buttonStyle.equals("Gray_Square_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.gray_square_s);
		addButton.setBackgroundResource(R.drawable.gray_square_s);
		selectedLink.setBackgroundResource(R.drawable.gray_square_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		if(buttonStyle.equals("Blue_Square_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.blue_square_s);
		addButton.setBackgroundResource(R.drawable.blue_square_s);
		selectedLink.setBackgroundResource(R.drawable.blue_square_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		if(buttonStyle.equals("Red_Square_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.red_square_s);
		addButton.setBackgroundResource(R.drawable.red_square_s);
		selectedLink.setBackgroundResource(R.drawable.red_square_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		if(buttonStyle.equals("Purple_Square_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.purple_square_s);
		addButton.setBackgroundResource(R.drawable.purple_square_s);
		selectedLink.setBackgroundResource(R.drawable.purple_square_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		if(buttonStyle.equals("Pink_Square_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.pink_square_s);
		addButton.setBackgroundResource(R.drawable.pink_square_s);
		selectedLink.setBackgroundResource(R.drawable.pink_square_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		if(buttonStyle.equals("Green_Square_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.green_square_s);
		addButton.setBackgroundResource(R.drawable.green_square_s);
		selectedLink.setBackgroundResource(R.drawable.green_square_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		if(buttonStyle.equals("Gold_Square_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.gold_square_s);
		addButton.setBackgroundResource(R.drawable.gold_square_s);
		selectedLink.setBackgroundResource(R.drawable.gold_square_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		ttle.setTextColor(Color.parseColor("#444444"));
		}
		if(buttonStyle.equals("Black_Square_Silver"))
    	{
		deleteButton.setBackgroundResource(R.drawable.black_square_s);
		addButton.setBackgroundResource(R.drawable.black_square_s);
		selectedLink.setBackgroundResource(R.drawable.black_square_l);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		if(buttonStyle.equals("Gray_Oval_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.gray_oval_s_g);
		addButton.setBackgroundResource(R.drawable.gray_oval_s_g);
		selectedLink.setBackgroundResource(R.drawable.gray_oval_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		if(buttonStyle.equals("Blue_Oval_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.blue_oval_s_g);
		addButton.setBackgroundResource(R.drawable.blue_oval_s_g);
		selectedLink.setBackgroundResource(R.drawable.blue_oval_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		if(buttonStyle.equals("Red_Oval_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.red_oval_s_g);
		addButton.setBackgroundResource(R.drawable.red_oval_s_g);
		selectedLink.setBackgroundResource(R.drawable.red_oval_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		if(buttonStyle.equals("Purple_Oval_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.purple_oval_s_g);
		addButton.setBackgroundResource(R.drawable.purple_oval_s_g);
		selectedLink.setBackgroundResource(R.drawable.purple_oval_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		if(buttonStyle.equals("Pink_Oval_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.pink_oval_s_g);
		addButton.setBackgroundResource(R.drawable.pink_oval_s_g);
		selectedLink.setBackgroundResource(R.drawable.pink_oval_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		if(buttonStyle.equals("Green_Oval_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.green_oval_s_g);
		addButton.setBackgroundResource(R.drawable.green_oval_s_g);
		selectedLink.setBackgroundResource(R.drawable.green_oval_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		if(buttonStyle.equals("Gold_Oval_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.gold_oval_s_g);
		addButton.setBackgroundResource(R.drawable.gold_oval_s_g);
		selectedLink.setBackgroundResource(R.drawable.gold_oval_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
		ttle.setTextColor(Color.parseColor("#444444"));
		}
		if(buttonStyle.equals("Black_Oval_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.black_oval_s_g);
		addButton.setBackgroundResource(R.drawable.black_oval_s_g);
		selectedLink.setBackgroundResource(R.drawable.black_oval_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		if(buttonStyle.equals("Gray_Square_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.gray_square_s_g);
		addButton.setBackgroundResource(R.drawable.gray_square_s_g);
		selectedLink.setBackgroundResource(R.drawable.gray_square_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		if(buttonStyle.equals("Blue_Square_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.blue_square_s_g);
		addButton.setBackgroundResource(R.drawable.blue_square_s_g);
		selectedLink.setBackgroundResource(R.drawable.blue_square_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		if(buttonStyle.equals("Red_Square_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.red_square_s_g);
		addButton.setBackgroundResource(R.drawable.red_square_s_g);
		selectedLink.setBackgroundResource(R.drawable.red_square_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		if(buttonStyle.equals("Purple_Square_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.purple_square_s_g);
		addButton.setBackgroundResource(R.drawable.purple_square_s_g);
		selectedLink.setBackgroundResource(R.drawable.purple_square_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		if(buttonStyle.equals("Pink_Square_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.pink_square_s_g);
		addButton.setBackgroundResource(R.drawable.pink_square_s_g);
		selectedLink.setBackgroundResource(R.drawable.pink_square_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		if(buttonStyle.equals("Green_Square_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.green_square_s_g);
		addButton.setBackgroundResource(R.drawable.green_square_s_g);
		selectedLink.setBackgroundResource(R.drawable.green_square_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		if(buttonStyle.equals("Gold_Square_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.gold_square_s_g);
		addButton.setBackgroundResource(R.drawable.gold_square_s_g);
		selectedLink.setBackgroundResource(R.drawable.gold_square_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
		ttle.setTextColor(Color.parseColor("#444444"));
		}
		if(buttonStyle.equals("Black_Square_Gold"))
    	{
		deleteButton.setBackgroundResource(R.drawable.black_square_s_g);
		addButton.setBackgroundResource(R.drawable.black_square_s_g);
		selectedLink.setBackgroundResource(R.drawable.black_square_l_g);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		
		// Padding is set after the backgrounds because setting a background resource can replace a
		// view's padding with the drawable's own.
		deleteButton.setPadding(0, 20, 0, 20);
		addButton.setPadding(0, 20, 0, 20);
		selectedLink.setPadding(0, 20, 0, 20);
		
		// Buttons hide/show
        //_________________________________________________	
   	  try{
	    	// Grab previous button hide state
	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("PrivateURLButtons")));
	    	// Only "0" hides the add and delete buttons; any other line shows them, and with
	    	// several lines the last one decides. A missing file keeps the layout state and
	    	// buttonsVisible at 1.
	    	while ((inputString = inputReader.readLine()) != null) {
	    		if(inputString.equals("0"))
	        	{
	    			buttonsVisible = 0;
	    			deleteButton.setVisibility(View.INVISIBLE);
	        		addButton.setVisibility(View.INVISIBLE);
	        	}
	        	else
	        	{
	        		deleteButton.setVisibility(View.VISIBLE);
	        		addButton.setVisibility(View.VISIBLE);
	        		buttonsVisible = 1;
	        	}
	    		}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
   	  
		// Vibrator
       //_________________________________________________	
	  try{
    	// Grab previous vibrate setting
    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Vibrate")));
    	String VibString;
    	// The last line wins. A missing Vibrate file keeps the "0" default, so turning the wheel
    	// does not vibrate.
    	while ((VibString = inputReader.readLine()) != null) {
    		vibrateSetting = VibString;
    		}
		}
		catch (IOException e){
			e.printStackTrace();
		}
	  
	  // Click
	       //_________________________________________________	
		  try{
	    	// Grab previous click setting
	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Click")));
	    	String clickString;
	    	// The last line wins. A missing Click file keeps the "0" default, so the wheel turns
	    	// silently.
	    	while ((clickString = inputReader.readLine()) != null) {
	    		clickSetting = clickString;
	    		}
			}
			catch (IOException e){
				e.printStackTrace();
			}
	  
       // Hide URL state check
       //_________________________________________________	
	  try{
    	// Grab previous hide state
    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("HideURL")));
    	String urlString;
    	while ((urlString = inputReader.readLine()) != null) {
    		hideState = urlString;
    		// Only "1" shows the URL row and hides selectedLink. "0" or anything else collapses
    		// urlLabel and linkLabel to GONE and shows selectedLink in their place.
    		if(hideState.equals("1"))
        	{
        		urlLabel.setVisibility(View.VISIBLE);
        		linkLabel.setVisibility(View.VISIBLE);
        		selectedLink.setVisibility(View.INVISIBLE);
        		urlVisible = 1;
        	}
        	else
        	{
        		urlLabel.setVisibility(View.INVISIBLE);
        		linkLabel.setVisibility(View.INVISIBLE);
        		urlLabel.setVisibility(View.GONE);
        		linkLabel.setVisibility(View.GONE);
        		selectedLink.setVisibility(View.VISIBLE);
        		urlVisible = 0;
        	}
    		}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	  
	    // This pass only checks that SecureURL can be opened. Its lines are read again below to
	    // build the wheel.
	    try{
    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("SecureURL")));
    	while ((inputString = inputReader.readLine()) != null) {
    		tmpFlag = 0;
    		}
		}
		catch (IOException e)
		{
			// On first run the file is missing, so it is seeded with one placeholder pair: a
			// single space as the name and another as the URL, each ended by CR LF. That gives the
			// wheel one item " ", which the delete button and the link taps treat as nothing
			// selected.
			try {
    			FileOutputStream fos = openFileOutput("SecureURL", Context.MODE_APPEND);
    			fos.write(" ".getBytes());
    			fos.write(0x0D);
				fos.write(0x0A);
				fos.write(" ".getBytes());
				fos.write(0x0D);
				fos.write(0x0A); 
    			fos.close();
    		} 
    	catch (Exception e1) {
    		e1.printStackTrace();
    	}
		}
      
    // Lines alternate name / URL; collect the names for the wheel
    try{
    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("SecureURL")));
        while ((inputString = inputReader.readLine()) != null) {	
        	
        	column++;
			lineCount++;
			// Commas are removed because the names are joined with commas and split again below.
			// updateStatus and the delete scan strip commas the same way before comparing.
			inputString = inputString.replaceAll(",", "");
			if(lineCount == 1)
	        {
				urlList = inputString;
	        }
			else
			{
			if(column == 3)
	        {
				column = 1;
				urlList = urlList + ",";
				urlList = urlList + inputString;
			}
			}
        	}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
    wheelItems = urlList.split(",");
    
    // Reset because updateStatus reuses column with a different meaning.
    column = 0;
    try{
    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("FinancePass")));
    	while ((inputString = inputReader.readLine()) != null) {
    		// Any line in FinancePass counts as an existing password, and the last line is kept as
    		// savedPassword.
    		hasPassword = 1;
    		savedPassword = inputString;
    		}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	    
    
		linkLabel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String Link = linkLabel.getText().toString();
				if(Link.equals("") || Link.equals(" "))
				{
					
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
					 						(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	 				text.setText(R.string.first_select_add_url);
	 				Toast mytoast = new Toast(getBaseContext());
	 				mytoast.setView(layouttoast);
	 				mytoast.setDuration(Toast.LENGTH_LONG);
	 				// Placed at the top centre, 140 pixels down; every toast here uses this same
	 				// placement.
	 				mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
	 				mytoast.show();
				}
				else
				{
				if (!Link.startsWith("http://") && !Link.startsWith("https://"))
				{
					Link = "http://" + Link;
				}
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
				startActivity(browserIntent);
				// This 20 ms buzz is not gated by the Vibrate setting, unlike the wheel feedback
				// in updateStatus.
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				}
			}
		});
		selectedLink.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Reads linkLabel rather than selectedLink's own text, so it opens the URL found
				// for the current wheel item even while the URL row is hidden.
				String Link = linkLabel.getText().toString();
				if(Link.equals("") || Link.equals(" "))
				{
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
					 						(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	 				text.setText(R.string.first_select_add_url);
	 				Toast mytoast = new Toast(getBaseContext());
	 				mytoast.setView(layouttoast);
	 				mytoast.setDuration(Toast.LENGTH_LONG);
	 				mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
	 				mytoast.show();
				}
				else
				{
				if (!Link.startsWith("http://") && !Link.startsWith("https://"))
				{
					Link = "http://" + Link;
				}
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
				startActivity(browserIntent);
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				}
			}
		});
	  
		deleteButton.setOnClickListener(new View.OnClickListener()  {
        	public void onClick(View v){
        		Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				// labelhide holds the name of the current wheel item, set by updateStatus, and is
				// shown as the confirmation message.
				TextView reslt1 = (TextView) findViewById(R.id.labelhide);
        		String delurlnm1 = reslt1.getText().toString();
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(SecureURLActivity.this);
        		alertDialog.setTitle(R.string.are_sure_remove);
        		alertDialog.setMessage(delurlnm1);
        		// The Yes handler does the rewrite; No only cancels the dialog.
        		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
        		  public void onClick(DialogInterface dialog,int which) {
        			TextView reslt = (TextView) findViewById(R.id.labelhide);
              		// Read again when Yes is pressed, so the name deleted is whatever is selected
              		// at that moment.
              		String delurlnm = reslt.getText().toString();
              	    try{
              	    	// Copy every line except the matching name and the URL after it
              	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("SecureURL")));
              	        // The first matching name sets deleteCount to 1, which also drops the very
              	        // next line (its URL) and moves the count to 2; later lines are copied.
              	        // deleteCount is never reset here; the restart below gives a fresh
              	        // instance starting at 0.
              	        while ((inputString = inputReader.readLine()) != null) {
              	        	// Comparing with commas removed matches the way wheel names were
              	        	// built, so a stored name that contains commas is still found.
              	        	if((deleteCount == 0 && inputString.replaceAll(",", "").equals(delurlnm)) || deleteCount == 1)
              	        	{
              	        		deleteCount = deleteCount + 1;
              	        	}
              	        	else 
              	        	{
              	        		try {
              	        			// Kept lines go to the temp file one at a time; it is reopened
              	        			// in append mode for each line and each line is ended with CR
              	        			// LF.
              	        			FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
              	        			fos.write(inputString.getBytes());
              	        			fos.write(0x0D);
              	    				fos.write(0x0A); 
              	        			fos.close();
              	        		} 
              	        	catch (Exception g) {
              	        		g.printStackTrace();
              	        	}
              	        	}
              			}
              		}
              		catch (IOException e)
              		{
              			e.printStackTrace();
              		}
              	    	// SecureURL is removed only after the whole scan, then rebuilt from temp
              	    	// line by line. temp is removed afterwards, so the next delete starts
              	    	// without it.
              	    	deleteFile("SecureURL");
              		try{
              	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
              	        while ((inputString = inputReader.readLine()) != null) {
              	        try {
          	        			FileOutputStream fos = openFileOutput("SecureURL", Context.MODE_APPEND);
          	        			fos.write(inputString.getBytes());
          	        			fos.write(0x0D);
          	    				fos.write(0x0A); 
          	        			fos.close();
          	        		} 
          	        	catch (Exception g) {
          	        		g.printStackTrace();
          	        	}
              	        }
              		}
              		catch (IOException e)
              		{
              			e.printStackTrace();
              		}
              		deleteFile("temp");
              		// Restarting reruns onCreate, which rebuilds the wheel from the new file in a
              		// new instance whose deleteCount starts at 0.
              		finish();
              		startActivity(getIntent());
        		  } 
        		  }); 
        		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
        		  public void onClick(DialogInterface dialog,int which) {
        		  dialog.cancel();
        		  }
        		});

        		TextView reslt = (TextView) findViewById(R.id.labelhide);
        		// A single space is what the seeded placeholder entry shows, so that case gets the
        		// error toast instead of the dialog.
        		if(!reslt.getText().toString().equals(" "))
    			{
        			// Showing Alert Message
        			alertDialog.show();
    			}
        		else
        		{
        			LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
					 						(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	 				text.setText(R.string.first_select_add_url);
	 				Toast mytoast = new Toast(getBaseContext());
	 				mytoast.setView(layouttoast);
	 				mytoast.setDuration(Toast.LENGTH_LONG);
	 				mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
	 				mytoast.show();
	 			}
        		}
        		});
				      addButton.setOnClickListener(new View.OnClickListener()  {
              	        public void onClick(View v){
              	        	Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
          					vibrator.vibrate(20);
          					// The dialog appends the entry and restarts the activity itself.
          					showInputDialog();
              	        }
              	      });
		// Up to five streams on the music stream. soundId becomes non-zero once load returns an
		// id.
		soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		soundId = soundPool.load(this, R.raw.click, 1);			
		// context must be set before initWheel1, which passes it to the adapter.
		context = this;
		initWheel1(R.id.p1);
		// selectedLabel is assigned only after initWheel1, and updateStatus writes to it.
		// initWheel1 attaches the listeners only after setCurrentItem(0), so nothing there reaches
		// updateStatus before this line.
		selectedLabel = (TextView) findViewById(R.id.labelhide);
        }
// _________________________________________________________________________
    // Wheel scrolled listener
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            // onScrollStarts and onScrollEnds bracket a drag. The first silences changedListener;
            // the second clears the flag and refreshes once for the item the wheel stopped on.
            public void onScrollStarts(WheelView wheel) {
            	wheelScrolled = true;
            }
            public void onScrollEnds(WheelView wheel) {
            	wheelScrolled = false;
                updateStatus();
            }
			// These two callbacks are left empty. wheelScrolled is set and cleared only by the two
			// methods above.
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
			}
        };

    private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        // Outside a drag, each change of item refreshes the link at once.
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (!wheelScrolled) {
                updateStatus();
            }
        }
    };

 // _________________________________________________________________________       
    private void updateStatus()
    {
   	// Takes the name at the wheel's current index. wheelItems and the wheel adapter share the same
   	// order, so the index maps straight to a name.
   	selectedLabel.setText(wheelItems[getWheel(R.id.p1).getCurrentItem()]);
   	linkText  = (TextView) findViewById(R.id.viewlinklabel);
   	hideLabel = (TextView) findViewById(R.id.labelhide);
	// selrslt is the same labelhide view as selectedLabel, so selectedValue is the name just
	// written.
	TextView selrslt = (TextView) findViewById(R.id.labelhide);
	selectedValue = selrslt.getText().toString();
	// These are fields kept from the previous call, so they are reset before each scan.
	column = 0;
	matchState = 0;
	matchFlag = 0;
	try{
	  	// The line following the selected name holds its URL
	  	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("SecureURL")));
	     while ((inputString = inputReader.readLine()) != null) {
	     	// The order of checks matters: the "previous line matched" test runs before this line
	     	// is compared, so the URL is taken on the line after the name. Trace for A, a, B, b
	     	// with B selected: lines A and a do nothing, B sets column to 1, then b sets
	     	// matchState to 2 and is written to linkLabel.
	     	if(column == 1)
	     	{
	     		matchState = 2;
	     	}
	     	if(matchState == 3)
	     	{
	     		matchFlag = 3;
	     	}
	     	if(inputString.replaceAll(",", "").equals(selectedValue))
	    	{
	    		column = column + 1;
	    	}
	     	// If the name appears again later, column becomes 1 again and the line after that copy
	     	// overwrites linkLabel, so the last match wins. With no match at all, linkLabel keeps
	     	// its previous text.
	     	if(matchState == 2)
	     	{
	     		linkLabel.setText(inputString);
	     		column = 0;
	     		matchState = 3;
	     	}
	     }
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	   // Feedback after each refresh: 15 ms of vibration when Vibrate is "1", and the loaded click
	   // at full volume when Click is "1".
	   if(vibrateSetting.equals("1"))
	   {
		   Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		   vibrator.vibrate(15);
	   }
	   if(clickSetting.equals("1") && soundId != 0)
	   {
		   soundPool.play(soundId, 1, 1, 0, 0, 1);
	   }
   }
// _________________________________________________________________________
    private void initWheel1(int id) 
    {
    	// wheelItems must already be built, since the adapter is made from that array. Two items
    	// are visible and the wheel starts on the first name.
    	WheelView wheel = (WheelView) findViewById(id); 
    	ArrayWheelAdapter<String> adp = new ArrayWheelAdapter<String>(context, wheelItems);
    	wheel.setViewAdapter(adp);
    	wheel.setVisibleItems(2);
    	wheel.setCurrentItem(0);
    	// Listeners are added after setCurrentItem(0), so the start position does not trigger
    	// updateStatus.
    	wheel.addChangingListener(changedListener);
    	wheel.addScrollingListener(scrolledListener);
		
    }
 // _________________________________________________________________________   
    private WheelView getWheel(int id) 
    {
    	// Looks the wheel up again on each call instead of keeping it in a field.
    	return (WheelView) findViewById(id);
    }
 // _________________________________________________________________________   
    private int getWheelValue(int id) 
    {
        // Returns the current item's index, the same index updateStatus uses into wheelItems.
        return getWheel(id).getCurrentItem();
    }   
    
 // _________________________________________________________________________   
    @Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
	    // Only a RESULT_OK reply to request code HIDE_URL (1) restarts the activity; every other
	    // result is ignored.
	    super.onActivityResult(reqCode, resultCode, data);
	    
	    if (reqCode == HIDE_URL){
	        if (resultCode == RESULT_OK){
	      	  finish();
	      	  startActivity(getIntent());
	        }
	    }
	}
 // _________________________________________________________________________   
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The XML menu is inflated first, then five items with ids 1 to 5 are added in code.
		// onOptionsItemSelected switches on these same ids.
		getMenuInflater().inflate(R.menu.main, menu);
    	menu.add(0,HIDE_URL,0,R.string.hide_url);
    	menu.add(0,SHOW_URL,0,R.string.show_url);
    	menu.add(0,COPY_URL,0,R.string.copy_url);
    	menu.add(0,HIDE_BUTTONS,0,R.string.buttons_hide);
    	menu.add(0,SHOW_BUTTONS,0,R.string.button_show);
	    return true;
	}
// _________________________________________________________________________
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case HIDE_URL:
        	// Acts only when the URL row is shown, so a repeated choice does not rewrite the file.
        	if(urlVisible == 1)
        	{
        		urlVisible = 0;
        		// Clears the window background and gives the rows of linktable a layout animation
        		// controller before the URL row is collapsed.
        		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        		
        		Animation androidAnimation = AnimationUtils.loadAnimation(this, R.anim.slow_show_button);
        		LayoutAnimationController layoutcontroller = new LayoutAnimationController(androidAnimation);
        		TableLayout tablelayout = (TableLayout) findViewById(R.id.linktable);

        		// for each row set the controller
        		for (int i = 0; i < tablelayout.getChildCount(); i++) {
        		    TableRow row = (TableRow) tablelayout.getChildAt(i);
        		    row.setLayoutAnimation(layoutcontroller);
        		}
        		
        		urlLabel.setVisibility(View.GONE);
        		linkLabel.setVisibility(View.GONE);
        		selectedLink.setVisibility(View.VISIBLE);
        		// MODE_PRIVATE replaces the file with the single character "0" and no line end;
        		// onCreate still reads it as one line.
        		try {
        			FileOutputStream fos = openFileOutput("HideURL", Context.MODE_PRIVATE);
        			fos.write("0".getBytes());
        			fos.close();
        		} 
        	catch (Exception e1) {
        		e1.printStackTrace();
        	}
        	}
            return true;
        case SHOW_URL:
        	if(urlVisible == 0)
        	{
        		// urlVisible flips at once, but the views only swap when the one-second timer
        		// ends, after the hide_slow animation on selectedLink. HideURL is written in
        		// onFinish.
        		urlVisible = 1;
        		
        		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
        		selectedLink.startAnimation(hyperspaceJumpAnimation);
        		new CountDownTimer(1000, 1000) {
        			public void onTick(long millisUntilFinished) {
        			}
        			public void onFinish() { 
        				urlLabel.setVisibility(View.VISIBLE);
        				linkLabel.setVisibility(View.VISIBLE);
        				selectedLink.setVisibility(View.INVISIBLE);
        				try {
        					FileOutputStream fos = openFileOutput("HideURL", Context.MODE_PRIVATE);
        					fos.write("1".getBytes());
        					fos.close();
        				} 
        			catch (Exception e) {
        				e.printStackTrace();
        			}
        			}
        			}.start();
        	}
            return true;
        case COPY_URL:
        	// Copies whatever linkLabel holds, even empty text, under the clip label "label".
        	final String no1 = linkLabel.getText().toString();
        	android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
        	android.content.ClipData clip = android.content.ClipData.newPlainText("label", no1);
        	clipboard.setPrimaryClip(clip);
        	LayoutInflater inflater = getLayoutInflater();
			View layouttoast = inflater.inflate(R.layout.toastcustom,
			 						(ViewGroup) findViewById(R.id.toastcustom));
			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
				text.setText(R.string.copy_clipboard);
				Toast mytoast = new Toast(getBaseContext());
			mytoast.setView(layouttoast);
			mytoast.setDuration(Toast.LENGTH_LONG);
			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
			mytoast.show();
			return true;
        case SHOW_BUTTONS:
        	// Mirror of HIDE_BUTTONS: the rows of tableLayout1 get the fade-in controller, the
        	// buttons become visible, and "1" replaces the PrivateURLButtons content.
        	if(buttonsVisible == 0)
        	{
        		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        		
        		Animation androidAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_app_buttons);
        		LayoutAnimationController layoutcontroller = new LayoutAnimationController(androidAnimation);
        		TableLayout tablelayout = (TableLayout) findViewById(R.id.tableLayout1);

        		// for each row set the controller
        		for (int i = 0; i < tablelayout.getChildCount(); i++) {
        		    TableRow row = (TableRow) tablelayout.getChildAt(i);
        		    row.setLayoutAnimation(layoutcontroller);
        		}
        		
        		buttonsVisible = 1;
        		deleteButton.setVisibility(View.VISIBLE);
        		addButton.setVisibility(View.VISIBLE);
        		try {
        			FileOutputStream fos = openFileOutput("PrivateURLButtons", Context.MODE_PRIVATE);
        			fos.write("1".getBytes());
        			fos.close();
        		} 
        	catch (Exception e1) {
        		e1.printStackTrace();
        	}
        	}
            return true;
        case HIDE_BUTTONS:
        	if(buttonsVisible == 1)
        	{
        		// The buttons stay visible for 500 ms while hide_slow plays, then become
        		// INVISIBLE, which keeps their space in the layout. The "0" is written right away,
        		// not after the timer.
        		buttonsVisible = 0;
        		Animation hide_button = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
        		deleteButton.startAnimation(hide_button);
        		addButton.startAnimation(hide_button);
        		new CountDownTimer(500, 500) {
        			public void onTick(long millisUntilFinished) {
        			}
        			public void onFinish() { 
        				deleteButton.setVisibility(View.INVISIBLE);
                		addButton.setVisibility(View.INVISIBLE);
        			}
        			}.start();
        		try {
        			FileOutputStream fos = openFileOutput("PrivateURLButtons", Context.MODE_PRIVATE);
        			fos.write("0".getBytes());
        			fos.close();
        		} 
        	catch (Exception e1) {
        		e1.printStackTrace();
        	}
        	}
            return true;
        // The home/up arrow closes this screen.
        case android.R.id.home:
			finish();
			return true;
        default:
            return super.onOptionsItemSelected(item);
        }
        
    }
// _________________________________________________________________________
    protected void showInputDialog() {
    	// SHOW_FORCED opens the keyboard before the dialog appears, and each dialog button toggles
    	// it again when pressed.
    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		// The error toast view is inflated once here and reused by the OK handler.
		LayoutInflater inflater = getLayoutInflater();
		final View layouttoast = inflater.inflate(R.layout.errortoast,
		 						(ViewGroup) findViewById(R.id.toastcustom));	
	  	 LayoutInflater layoutInflater = LayoutInflater.from(this);
	  	 View promptView = layoutInflater.inflate(R.layout.add_url_dialog, null);
	  	 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	  	 alertDialogBuilder.setView(promptView);
	  	 alertDialogBuilder.setTitle(R.string.enter_name_url);
	  	 // et_prvname takes the entry's name and et_phonenum its URL.
	  	 final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
    	 final EditText phnum = (EditText) promptView.findViewById(R.id.et_phonenum);
	  	 // setCancelable(false) means back or an outside tap cannot close the dialog; only OK or
	  	 // Cancel can.
	  	 alertDialogBuilder.setCancelable(false).setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
	  	    @Override
	  	    public void onClick(DialogInterface dialog, int id) {
		      	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		  		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		  		String URLNamee = prvname.getText().toString();
		  		String URLLinkSave = phnum.getText().toString();
		  		// If either field is empty, only the toast is shown; the dialog still closes, as
		  		// AlertDialog buttons dismiss it, and nothing is written.
		  		if(URLNamee.equals("") || URLLinkSave.equals(""))
		  			{	
		  				TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
		  				text.setText(R.string.enter_name_url);
		  				Toast mytoast = new Toast(getBaseContext());
		  				mytoast.setView(layouttoast);
		  				mytoast.setDuration(Toast.LENGTH_LONG);
		  				mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
		  				mytoast.show();
		  			}
		  		else
		  		{	
		  			try {
		  				FileOutputStream fos = openFileOutput("SecureURL", Context.MODE_APPEND);
		  				// Line breaks are removed so each entry stays exactly two lines, name then
		  				// URL, which the wheel list and updateStatus rely on. Commas are kept here
		  				// and stripped only when the file is read.
		  				URLNamee = URLNamee.replaceAll("[\n\r]", "");
		  				URLLinkSave = URLLinkSave.replaceAll("[\n\r]", "");
		  				fos.write(URLNamee.getBytes());
		  				fos.write(0x0D);
		  				fos.write(0x0A); 
		  				fos.write(URLLinkSave.getBytes());
		  				fos.write(0x0D);
		  				fos.write(0x0A); 
		  				fos.close();
		  			} 
		  			catch (Exception g)
		  			{
		  				g.printStackTrace();
		  			}

		  		// Restart so that onCreate rebuilds the wheel with the new name.
		  		finish();
		  		startActivity(getIntent());
		  		}
	  	    	}	
		 	  	  })
		  	.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	  	    public void onClick(DialogInterface dialog, int id) {
	    	  InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		  		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		        dialog.cancel();
		        }	
			  });
	  				// create alert dialog
	  				AlertDialog alert = alertDialogBuilder.create();
	  						// show it
	  				alert.show();
	  						}
    
    /**
     * Builds a password dialog from layout_custom_dialog. With a saved password (hasPassword 1) it
     * asks for that one password and collapses the username row; otherwise it is titled for
     * creating a password. The Show Password box switches both fields between plain and masked
     * text. The builder is set to be non-cancelable, with a Cancel button whose handler does
     * nothing.
     */
    public void displayAlertDialog() {

    	 View alertLayout = getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
    	 final EditText etUsername = (EditText) alertLayout.findViewById(R.id.et_Username);
    	 final EditText etPassword = (EditText) alertLayout.findViewById(R.id.et_Password);
    	 final CheckBox cbShowPassword = (CheckBox) alertLayout.findViewById(R.id.cb_ShowPassword);
    	 final TextView tvlblpass = (TextView) alertLayout.findViewById(R.id.lblpass);
    	 final TextView tvlblpass2 = (TextView) alertLayout.findViewById(R.id.lblpass2);
    	 
    	 cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    		 @Override
    		 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    		 if (isChecked) {
    			        etPassword.setTransformationMethod(null);
    			        etUsername.setTransformationMethod(null);     			        
    		 	}
    		 	else {
 			        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
 			        etUsername.setTransformationMethod(PasswordTransformationMethod.getInstance());	 			        
    		 		}
    		 	}
    		 });
    	 AlertDialog.Builder alert = new AlertDialog.Builder(this);

    	 if(hasPassword == 1)
    	 {
    		 alert.setTitle("Enter Password");
    		 buttonLabel = "Open";
    		 tvlblpass.setText("Password:");
    	     // Set INVISIBLE and then GONE. GONE is what remains, so the row takes no space.
    	     etUsername.setVisibility(View.INVISIBLE);
    	     tvlblpass2.setVisibility(View.INVISIBLE);
    	     etUsername.setVisibility(View.GONE);
    	     tvlblpass2.setVisibility(View.GONE);
    	 }
    	 else
    	 {
    		 alert.setTitle("Create Password");
    		 buttonLabel = "Create";
    	 }
    	 alert.setView(alertLayout);
    	 alert.setCancelable(false);
    	 alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    	 public void onClick(DialogInterface dialog, int which) {
    	    
    	 }
    	 });
    	}
    
    /**
     * Readings marked SENSOR_STATUS_UNRELIABLE are skipped. values[1] of the orientation sensor is
     * the pitch in degrees. It is rounded to an integer p, and then sens3 = 8p + 200, which is 8(p
     * + 25).
     */
    @Override
	public void onSensorChanged(SensorEvent event) {
    	// Fade the wheel background with the device tilt
    	if (event.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE){
        	sensorText =  String.valueOf(Float.toString(event.values[1]));
        	dbY = Double.parseDouble(sensorText);
        	// %.0f rounds to a whole number before parseInt, which rejects a decimal point.
        	String sum_stotal2 = String.format("%.0f", dbY);
        	sens3 = Integer.parseInt(sum_stotal2);
        	LinearLayout wheelbk = (LinearLayout) findViewById(R.id.leftofwheel);
        	sens3 = (sens3 * 8) + 200;
        	// Both branches put the peak near p = -28: above -25 the alpha is 182 - sens3, below
        	// it 218 + sens3. For example, p = 0 gives sens3 200 and alpha -18, clamped to 0; p =
        	// -20 gives 40 and 142; p = -28 gives -24 and 206; p = -29 gives -32 and 186; p = -50
        	// gives -200 and 18.
        	if (sens3 > -25)
        	{
        		sens6 = sens3 + 18;
        		sens4 = 200 - sens6;
        	}
        	if (sens3 < -24)
        	{
        		sens5 = sens3 * -1;
        		sens6 = sens5 - 18;
        		sens4 = 200 - sens6;
        	}
        	// Clamped to 0..255, the range Drawable.setAlpha takes.
        	if (sens4 > 255) 
        	{
        		sens4 = 255;
        	}
        	if (sens4 < 0)
        	{
        		sens4 = 0;
        	}
        	// Changes the alpha of the leftofwheel background drawable, the one chosen from the
        	// Internet Background file.
        	wheelbk.getBackground().setAlpha(sens4);
        	}
	}
    
	/**
	 * Accuracy is checked per event in onSensorChanged instead.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
	/**
	 * Listens to TYPE_ORIENTATION at SENSOR_DELAY_FASTEST from each resume. The matching
	 * unregister is in onStop.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		sManager.registerListener(this,
			        sManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
			        SensorManager.SENSOR_DELAY_FASTEST);
			  	  	  
			  		}
	
	/**
	 * Stops the orientation updates; they start again in the next onResume.
	 */
	@Override
	protected void onStop() {
		sManager.unregisterListener(this);
		super.onStop();
		  	}
}
