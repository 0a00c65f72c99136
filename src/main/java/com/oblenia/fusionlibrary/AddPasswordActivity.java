/*
 * Lets the user add a saved login record or edit an existing one, kept as five CRLF-terminated
 * lines (name, url_text, password, special note, url_link) in the app-private file "Passwords".
 * onCreate themes the action bar and save button from the last line of "Password Button". In edit
 * mode it finds the record whose first line equals the "Vehicle" extra and fills the four fields
 * that follow it. The save listener checks the required fields, then either appends a record or
 * rewrites the file without the old record via "temp" and appends the edited one. Both save paths
 * finish with RESULT_OK and "done" = "1".
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The counter fields are shared between the edit-mode load in onCreate and the save listener, and
 * each scan resets the counters it uses before starting.
 */
public class AddPasswordActivity extends Activity {
	
	/**
	 * Item id for the paste menu entry added in onCreateOptionsMenu and matched in
	 * onOptionsItemSelected.
	 */
	public static final int PASTE_URL = 1; 
	
	 EditText nameEdit;
	 TextView saveButton;
	 /**
	  * Holds the last line read from "Password Button" and selects one of the theme branches; an
	  * empty file leaves it "" so no branch matches and the layout defaults stay.
	  */
	 String backgroundStyle = "";
	 
	 /**
	  * found and fieldIndex place the four lines after the matched name when loading; spareCount
	  * is the line index used to test for record starts; deletedCount tracks how many lines of the
	  * old record have been skipped while rewriting.
	  */
	 int lastError = 0, editMode, found, fieldIndex, spareCount, deletedCount;

	 Shimmer shimmer;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			
		// Window flags and features are set before super.onCreate and setContentView, because
		// requestFeature fails once content has been added.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);    
	   
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
	    actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
	    actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		 
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_action_main);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER;
		
    	// The title view is looked up here, before setContentView, so it is expected to come from
    	// the action bar's custom view rather than from the activity layout.
    	ShimmerTextView titl = (ShimmerTextView) findViewById(R.id.title);
    	titl.setText(R.string.add_password);
    	titl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    	shimmer = new Shimmer();
    	shimmer.start(titl);
    	
		// "Vehicle" is the name of the record to edit. "EditButton" is "1" for edit mode and "0"
		// for add mode; it must be present, since both onCreate and the save listener call equals
		// on it.
		final Intent startinagain = getIntent();
	    final String wheelN = startinagain.getStringExtra("Vehicle");
	    final String editB = startinagain.getStringExtra("EditButton");
	    
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_add_password);

		LayoutInflater inflater = getLayoutInflater();
		// The error toast layout is inflated once and reused each time validation fails in the
		// save listener.
		final View toastView = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
        
		nameEdit = (EditText) findViewById(R.id.WheelName);
        saveButton = (TextView) findViewById(R.id.save_button);
         
        // Only the last line of "Password Button" is kept. A missing or unreadable file falls back
        // to the blue square silver theme.
        try {
        	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Password Button")));
        	String inputString;
        	while ((inputString = inputReader.readLine()) != null) {
        		backgroundStyle = inputString;
        	}
	
        } catch (IOException ignored) { backgroundStyle = "Blue_Square_Silver"; }
        
        // Each style name maps to a button drawable plus a matching action bar drawable. Exactly
        // one branch can match, so the order of these checks does not matter.
        if(backgroundStyle.equals("Gray_Oval_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.gray_oval_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s)); }

	    if(backgroundStyle.equals("Blue_Oval_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.blue_oval_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s)); }
        
	    if(backgroundStyle.equals("Red_Oval_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.red_oval_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s)); }
	     
	    if(backgroundStyle.equals("Purple_Oval_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.purple_oval_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s)); }
	     
	    if(backgroundStyle.equals("Pink_Oval_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.pink_oval_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s)); }
	     
	    if(backgroundStyle.equals("Green_Oval_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.green_oval_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s)); }
	     
	    if(backgroundStyle.equals("Gold_Oval_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.gold_oval_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s)); 
	    	// Gold themes use a dark gray title, presumably so it stays readable on the lighter
	    	// background.
	    	titl.setTextColor(Color.parseColor("#444444")); }
	    
	    if(backgroundStyle.equals("Black_Oval_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.black_oval_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s)); }
	     
	    if(backgroundStyle.equals("Gray_Square_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.gray_square_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s)); }
	     
	    if(backgroundStyle.equals("Blue_Square_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.blue_square_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s)); }
	     
	    if(backgroundStyle.equals("Red_Square_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.red_square_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s)); }
	     
	    if(backgroundStyle.equals("Purple_Square_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.purple_square_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s)); }
	     
	    if(backgroundStyle.equals("Pink_Square_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.pink_square_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s)); }
	     
	    if(backgroundStyle.equals("Green_Square_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.green_square_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s)); }
	     
	    if(backgroundStyle.equals("Gold_Square_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.gold_square_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s)); 
	    	titl.setTextColor(Color.parseColor("#444444")); }
	    
	    if(backgroundStyle.equals("Black_Square_Silver")) {
	    	saveButton.setBackgroundResource(R.drawable.black_square_l);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s)); }
	    
	    // The Gold variants repeat the Silver mapping using the drawables with the _g suffix.
	    if(backgroundStyle.equals("Gray_Oval_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.gray_oval_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g)); }

	    if(backgroundStyle.equals("Blue_Oval_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.blue_oval_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g)); }
        
	    if(backgroundStyle.equals("Red_Oval_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.red_oval_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g)); }
	     
	    if(backgroundStyle.equals("Purple_Oval_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.purple_oval_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g)); }
	     
	    if(backgroundStyle.equals("Pink_Oval_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.pink_oval_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g)); }
	     
	    if(backgroundStyle.equals("Green_Oval_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.green_oval_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g)); }
	     
	    if(backgroundStyle.equals("Gold_Oval_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.gold_oval_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g)); 
	    	titl.setTextColor(Color.parseColor("#444444")); }
	    
	    if(backgroundStyle.equals("Black_Oval_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.black_oval_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g)); }
	     
	    if(backgroundStyle.equals("Gray_Square_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.gray_square_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g)); }
	     
	    if(backgroundStyle.equals("Blue_Square_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.blue_square_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g)); }
	     
	    if(backgroundStyle.equals("Red_Square_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.red_square_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g)); }
	     
	    if(backgroundStyle.equals("Purple_Square_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.purple_square_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g)); }
	     
	    if(backgroundStyle.equals("Pink_Square_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.pink_square_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g)); }
	     
	    if(backgroundStyle.equals("Green_Square_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.green_square_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g)); }
	     
	    if(backgroundStyle.equals("Gold_Square_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.gold_square_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g)); 
	    	titl.setTextColor(Color.parseColor("#444444")); }
	    
	    if(backgroundStyle.equals("Black_Square_Gold")) {
	    	saveButton.setBackgroundResource(R.drawable.black_square_l_g);
	    	actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g)); }
	    
	    // Padding is set again after the background change, because setBackgroundResource can
	    // replace the padding with the drawable's own.
	    saveButton.setPadding(0, 20, 0, 20);
	    
	    backgroundStyle = "";
        

        // In edit mode the file is scanned once. The first line at an index that is a multiple of
        // five and equals wheelN marks the record start, and the next four lines fill the fields
        // in order.
        if (editB.equals("1")) {
        	
        	titl.setText(R.string.edit_password);
        	editMode = 1; found = 0; fieldIndex = 0; spareCount = 0;
	        
	    	try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null) {
					// fieldIndex is incremented before the match test, so the matching line itself
					// stays at 0 and the following lines become 1 to 4. Counting continues past 4
					// without effect.
					if (found == 1){
						fieldIndex ++;
					}
				if (spareCount++ % 5 == 0 && inputString.equals(wheelN)) {
					found = 1;
					nameEdit.setText(inputString);
					// Locking the name keeps it equal to the stored record name, which the save
					// listener relies on to find and remove the old record.
					nameEdit.setFocusable(false);
				} if (fieldIndex == 1)	{
					TextView cl1 = (TextView) findViewById(R.id.url_text);
					cl1.setText(inputString);
				} if (fieldIndex == 2) {
					TextView cl1 = (TextView) findViewById(R.id.password_text);
					cl1.setText(inputString);
				} if (fieldIndex == 3	) {
					TextView cl1 = (TextView) findViewById(R.id.special_note);
					cl1.setText(inputString);
				} if (fieldIndex == 4) {
					TextView cl1 = (TextView) findViewById(R.id.url_link);
					cl1.setText(inputString);
				}
			}
				
	    	} catch (IOException e) {
	    		e.printStackTrace(); }
        } else { titl.setText(R.string.add_password);	 }
         
// Saves a new entry, or replaces the entry being edited
	    saveButton.setOnClickListener(new View.OnClickListener( )  { 
	    @Override
	    public void onClick(View v) {
			Animation myAnim = AnimationUtils.loadAnimation(AddPasswordActivity.this.getApplicationContext(), R.anim.push_button);
			saveButton.startAnimation(myAnim);
			
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibe.vibrate(20);
	    	// url_text, password_text and the name are required. special_note and url_link may be
	    	// empty and are still written as empty lines, so every record stays exactly five lines
	    	// long.
	    	String URLNamee = nameEdit.getText().toString();
    		EditText SaveURL = (EditText) findViewById(R.id.url_text);
    		String URLLinkSave = SaveURL.getText().toString();
    		EditText pwd = (EditText) findViewById(R.id.password_text);
    		final String passwordsave = pwd.getText().toString();
    		EditText spenote = (EditText) findViewById(R.id.special_note);
    		String specialnote = spenote.getText().toString();
    		EditText url = (EditText) findViewById(R.id.url_link);
    		final String urllink = url.getText().toString();
    		
	    	if (!URLNamee.equals("") && !URLLinkSave.equals("") && !passwordsave.equals("")) {
	    		// Appending a new entry to the "Passwords" file
	        	if (editB.equals("0")) {
		    		try {
		         	// MODE_APPEND adds the new record at the end of the file and creates the file
		         	// if it does not exist. The bytes 13 and 10 are CR and LF, which readLine
		         	// strips when the file is read back.
		         	FileOutputStream fos = openFileOutput("Passwords", Context.MODE_APPEND);
		         	fos.write(URLNamee.getBytes());
		         	fos.write(13); fos.write(10); fos.write(URLLinkSave.getBytes());
		         	fos.write(13); fos.write(10); fos.write(passwordsave.getBytes());
		         	fos.write(13); fos.write(10); fos.write(specialnote.getBytes());
		         	fos.write(13); fos.write(10); fos.write(urllink.getBytes());
		         	fos.write(13); fos.write(10);
		         	fos.close();
		         	
		         } catch (Exception e) { lastError = 0; return; }
			    		
	    		// The activity finishes only when the write succeeds. On an exception the listener
	    		// returns and the user stays on the screen.
	    		final Intent i = new Intent();
	        	i.putExtra("done","1");
	        	AddPasswordActivity.this.setResult(Activity.RESULT_OK, i);
	        	AddPasswordActivity.this.finish();
	    	} else {
	    		// Edit mode: the old entry is removed, then the edited one is appended.
	        	String delurlnm = nameEdit.getText().toString();
	        	// Any EditButton value other than "0" reaches this path, even values that onCreate
	        	// treated as add mode.
	        	deletedCount = 0; spareCount = 0;
	        	
	    		try {
	    	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
	    	    	String inputString;
	    	    	while ((inputString = inputReader.readLine()) != null) {
	    	    		if (!(spareCount++ % 5 == 0 && deletedCount == 0 && inputString.equals(delurlnm)) && deletedCount != 1 && deletedCount != 2 && deletedCount != 3  && deletedCount != 4) {
			    	    	 try {
			    	    		// "temp" is opened in append mode once for each copied line, so
			    	    		// lines keep their original order.
			    	    		FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
			    	    	 	fos.write(inputString.getBytes());
			    	    	 	fos.write(13);
			    	    	 	fos.write(10);
			    	    	 	fos.close();
			    	    	 } catch (Exception g) { g.printStackTrace(); }
	    	    		} else { deletedCount ++; }
	    	        }
	    	 
	    	    } catch (IOException e) {
	    	       e.printStackTrace();
	    	    }
	    	    
	    	    // The original file is removed before the copy-back so that appending to
	    	    // "Passwords" rebuilds it from the surviving lines only.
	    	    deleteFile("Passwords");
	     
	    	    /*  Save back non-deleted values  */
	    	    try {
	    	              BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
	    	              String inputString;
	    	              while ((inputString = inputReader.readLine()) != null) {
	    	            	  try {
			    	             FileOutputStream fos = openFileOutput("Passwords", Context.MODE_APPEND);
			    	             fos.write(inputString.getBytes());
			    	             fos.write(13);
			    	             fos.write(10);
			    	             fos.close();
		    	            } catch (Exception g) { g.printStackTrace(); }
	    	              }
	    	              
	    	    } catch (IOException e) { e.printStackTrace(); }
	    	    
	    	    // "temp" is deleted after the copy-back, so the next edit starts from an empty
	    	    // temp file.
	    	    deleteFile("temp");
	    	           	    
	    	    /* Save new edited values */
	    	    try {
	    	         // The edited record is appended after all surviving records, so editing moves
	    	         // it to the end of the file. If this write fails, the listener returns
	    	         // without finishing, and the old record has already been removed.
	    	         FileOutputStream fos = openFileOutput("Passwords", Context.MODE_APPEND);
	    	         fos.write(URLNamee.getBytes());
	    	         fos.write(13);
	    	         fos.write(10);
	    	         fos.write(URLLinkSave.getBytes());
	    	         fos.write(13);
	    	         fos.write(10);
	    	         fos.write(passwordsave.getBytes());
	    	         fos.write(13);
	    	         fos.write(10);
	    	         fos.write(specialnote.getBytes());
	    	         fos.write(13);
	    	         fos.write(10);
	    	         fos.write(urllink.getBytes());
	    	         fos.write(13);
	    	         fos.write(10);
	    	         fos.close();
	    	         
	    	    } catch (Exception ignored) { return; }
	    			    		 
	    		final Intent i = new Intent();
				i.putExtra("done","1");
				AddPasswordActivity.this.setResult(Activity.RESULT_OK, i);
				AddPasswordActivity.this.finish();
	    	}
	    } else {
	    	// The shared toast view gets the validation message and is shown near the top of the
	    	// screen, offset 140 pixels down.
	    	TextView test = (TextView) toastView.findViewById(R.id.texttoast) ;
    		test.setText(R.string.enter_name_login_password);
    		Toast mytoast = new Toast(AddPasswordActivity.this.getBaseContext());
    		mytoast.setView(toastView);
    		mytoast.setDuration(Toast.LENGTH_LONG);
    		mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
    		mytoast.show();
	    }
	    	
	    }
	    	
		});	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// The paste entry is added in code after the items inflated from R.menu.main, using
		// PASTE_URL as its id.
		menu.add(0, PASTE_URL, 0, R.string.paste_url);
		return true;
	}
	
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	     // Only the paste id and the home button are handled here; every other item goes to the
	     // superclass.
	     switch (item.getItemId()) {
	     	case PASTE_URL:
	     		ClipboardManager clipboard = (ClipboardManager)
	     		getSystemService(Context.CLIPBOARD_SERVICE);
	     		EditText e = (EditText) findViewById(R.id.url_link);
	     		// The clipboard's current text replaces the contents of url_link.
	     		e.setText(clipboard.getText());
            	return true;
           
	     	case android.R.id.home:
	     		// Home finishes without calling setResult, so the caller gets the default
	     		// cancelled result and no "done" extra.
	     		finish();
	     		return true;
	     		
	     	default: return super.onOptionsItemSelected(item);
	     }
	 }
	
	@Override
	public void onBackPressed() {
		// Back always reports RESULT_OK with "done" = "1", the same result as a successful save,
		// whether or not anything was written. The activity then finishes directly instead of
		// calling super.onBackPressed.
		final Intent i = new Intent(); 
		i.putExtra("done","1");
		AddPasswordActivity.this.setResult(Activity.RESULT_OK, i);
		AddPasswordActivity.this.finish(); 
		return;
	}
}
