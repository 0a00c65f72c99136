/*
 * Runs a grocery screen with two linked wheels, categories on the left and the items of the chosen
 * category in the middle, plus a free-text list editor, all stored in app-private files.
 * CategoryGroceryList holds one category per line. Each category has a CatGrocery<name>List file
 * of items, and each added item gets a CatGrocery<name>List<item>GroceryText marker file.
 * GroceryList holds the editor text, with line breaks stored as the literal token crlf. onCreate
 * applies the saved locale, seeds default files when none exist, fills both wheels and the editor,
 * then binds the wheels; buttons and dialogs append to or rewrite the files through a temp file
 * and restart the activity so onCreate reads everything again.
 */
package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class GroceriesActivity extends Activity {
	Context ctx;
	/**
	 * x and z drive the line-joining loops and are reset to 0 around each pass: z marks the first
	 * line, which replaces strg, and x reaching 2 adds a separator before every later line.
	 */
	int tmp, x = 0, z = 0, wheelInit = 1;
	/**
	 * value, value1 and value2 are scratch fields shared by the handlers, dialogs and
	 * updateStatus, which blanks value and value2 when it finishes; each handler sets them just
	 * before it reads them, and showInputDialogg relies on value2 holding the category set by the
	 * list-add handler.
	 */
	String inputString ,value,value1 = "",value2,deletefile,value3 = "",listvalue,strg = "" ,strgtmp,listvalueempty,catvalueempty,addfile;
	String txt,languageToLoad = "en";
    /**
     * True from the start to the end of a user scroll, so changedListener skips the step-by-step
     * changes and updateStatus runs once, when the scroll ends.
     */
    private boolean wheelScrolled = false;
	TextView tvCatadd,tvlstadd;
	String[] wheelMenu1,wheelMenu2;
	/**
	 * Category whose list last filled the items wheel; updateStatus compares it with the current
	 * category to decide whether the items wheel must be rebuilt. It starts as " ", the seeded
	 * blank first category.
	 */
	String tempvalue = " ";
	
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollStarts(WheelView wheel) {
			wheelScrolled = true;
		}

		// Clears the flag before reloading so later non-scroll changes are handled again by
		// changedListener.
		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}

		public void onScrollingStarted(WheelView wheel) {}

		public void onScrollingFinished(WheelView wheel) {}

	};
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Changes made while no scroll is in progress reload at once.
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};
    
	//tracker
	Tracker mTracker;
	final Context context = this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// Reads the saved language code; if the file has several lines the last one wins, and
			// if it is missing languageToLoad keeps "en".
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null) {
				languageToLoad = inputString;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		//locale
		Locale locale = new Locale(languageToLoad); 
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		// Applied before setContentView so the layout and the getString calls below, including the
		// seeded default names, resolve in that language.
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		//keypad
	    InputMethodManager imm= (InputMethodManager)getSystemService("input_method");
	    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		// Window features must be requested before setContentView, which is why this comes ahead
		// of it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groceries);
		
		//Analytics
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();
		// A screen view is sent on every onCreate, which includes each restart done through
		// finish() and startActivity(getIntent()).
		mTracker.setScreenName("Groceries");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build()); 
		//variables
		tvCatadd = (TextView)findViewById(R.id.catadd); 
		tvlstadd = (TextView)findViewById(R.id.listadd); 
		listvalue = "";
		value = ""; 
		value2 = "";
		final InputMethodManager in= (InputMethodManager)getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
		//open keyboard on startup
	    in.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	    //key pad
	    final EditText edittxt = (EditText)findViewById(R.id.editText); 
	    edittxt.setFocusableInTouchMode(true);
	    //send button ( ok as message)
	    TextView icobut=(TextView) findViewById(R.id.send_button); 
    	icobut.setOnClickListener(new OnClickListener() {
    	@Override
		public void onClick(View v) {
    		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    		vib.vibrate(20);
    		EditText edittxt = (EditText)findViewById(R.id.editText);
    		// Only an empty editor is refused. This handler does not write GroceryList before
    		// starting the next screen.
    		if(edittxt.getText().toString().equals("")) {
    			LayoutInflater inflater = getLayoutInflater();
    			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
    			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
    			text.setText(R.string.grocery_list_empty);
    			Toast mytoast =new Toast(getBaseContext());
    			mytoast.setView(layouttoast);
    			mytoast.setDuration(Toast.LENGTH_LONG);
    			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
    			mytoast.show();	
    		}
    		else{
    			// The target is chosen by action string, so it is whichever activity declares that
    			// action.
    			Intent Sendgroceries = new Intent("com.oblenia.fusionlibrary.sendgroceriesMAN");
    			startActivity(Sendgroceries);
    			}
    		}
    	});
    	//reset button ( clear as delete)//clear
    	TextView edttxt=(TextView) findViewById(R.id.clear_button); 
    	edttxt.setOnClickListener(new OnClickListener() {
    	@Override
		public void onClick(View v) {
    		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    		vib.vibrate(20);
    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(GroceriesActivity.this);
    		alertDialog.setTitle(R.string.clear_grocery_list);
       		alertDialog.setMessage(R.string.sure_clear_list);
       		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
       			public void onClick(DialogInterface dialog,int which) {
       				try {
 	   					// MODE_PRIVATE truncates the file, so GroceryList ends up holding only a
 	   					// CR LF line break, and the editor is cleared to match. Category and item
 	   					// files are left untouched.
 	   					FileOutputStream fos = openFileOutput("GroceryList", Context.MODE_PRIVATE);
 	   					fos.write("".getBytes());
 	   					fos.write(13);
 	   					fos.write(10);
 	   					fos.close();
 	   					}catch (Exception g) {
 	   					g.printStackTrace();}
       				EditText edittxt = (EditText)findViewById(R.id.editText);
       				edittxt.setText("");
       				}
       				}); 
       		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
       			public void onClick(DialogInterface dialog, int which) {
       				dialog.cancel();
       				} }); 
       		alertDialog.show();
    		}
    	});
    	//addlistbutt
    	TextView addlst=(TextView) findViewById(R.id.addtolist); 
    	addlst.setOnClickListener(new OnClickListener() {
    	@Override
		public void onClick(View v) {
    		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    		vib.vibrate(20);
    		// The item shown on the items wheel. The blank " " entry that every new list starts
    		// with, and the empty entry produced by a missing list, are both refused here.
    		value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
    		if(value1.equals("") || value1.equals(" ")){
    			LayoutInflater inflater = getLayoutInflater();
    			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
    			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
    			text.setText(R.string.must_first_category);
    			Toast mytoast =new Toast(getBaseContext());
    			mytoast.setView(layouttoast);
    			mytoast.setDuration(Toast.LENGTH_LONG);
    			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
    			mytoast.show();		
    		}
    		else{
    			try {
    				// Appends the item followed by the literal token crlf rather than a real line
    				// break. Saved text already ends with CR LF, so the item starts its own line:
    				// a file holding Milk and a line end, plus Soda, reads back as the lines
    				// "Milk" and "Sodacrlf".
    				FileOutputStream fos = openFileOutput("GroceryList", Context.MODE_APPEND);
    				fos.write(value1.getBytes());
    				fos.write("crlf".getBytes());
    				fos.close();
    				}catch (Exception g) {
    					g.printStackTrace();
    				}
    			value1="";
     			try {
    				// Rebuilds the editor from the whole file: value1 was blanked above so no
    				// token leads, lines are joined with crlf, and then every token becomes a
    				// newline. The example gives "MilkcrlfSodacrlf", shown as Milk, Soda and an
    				// empty last line; typed text containing crlf also turns into a break.
    				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("GroceryList")));
    				while ((inputString = inputReader.readLine()) != null) {
    				  value1 += (value1.equals("") ? "" : "crlf") + inputString;
    				}
       	   		} 
    			catch (IOException e) { tmp = 0;
       	   		}
    			EditText edittxt = (EditText)findViewById(R.id.editText);
    			value1=value1.replaceAll("crlf","\n");
    			edittxt.setText(value1);
    			value1 = "";
    		}
    		}
    	});
    	//listremovebutt
    	TextView rmvlistbutt=(TextView) findViewById(R.id.listremove); 
    	rmvlistbutt.setOnClickListener(new OnClickListener() {
    	@Override
		public void onClick(View v) {
    		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    		vib.vibrate(20);
    		// Builds the category's list file name and the item's marker file name from the two
    		// wheel positions. For example, Fruits and Apple give CatGroceryFruitsList and
    		// CatGroceryFruitsListAppleGroceryText.
    		value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
    		value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
    		value = "CatGrocery" + value + "List";
    		deletefile = value + value1 + "GroceryText";
    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(GroceriesActivity.this);
    		alertDialog.setTitle(R.string.are_sure_remove);
       		alertDialog.setMessage(value1);
       		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
       			public void onClick(DialogInterface dialog,int which) {
       				try {
       					// Copies every line that is not equal to the item into temp, reopening it
       					// in append mode for each line. Every duplicate of the item is dropped,
       					// not just the first.
       					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value)));
       					while ((inputString = inputReader.readLine()) != null) {
       						if(!inputString.equals(value1)){ 
	   		   					try {
	   		   						FileOutputStream fos = openFileOutput("temp",Context.MODE_APPEND);
	   		   						fos.write(inputString.getBytes());
	   		   						fos.write(13);
	   		   						fos.write(10);
	   		   						fos.close();
	   		   						}catch (Exception g) {
	   		   						g.printStackTrace();}
    		   					
       		   				}
       		   			}
	       	   			} 
       				catch (IOException e) { tmp = 0;
	       	   			}
       				//delete list
	       			deleteFile(value);
	       			// deleteFile throws IllegalArgumentException for names containing a path
	       			// separator, which a typed item name can hold; the catch lets the removal go
	       			// on.
	       			try { deleteFile(deletefile); } catch (IllegalArgumentException e) { tmp = 0; }
	       			try {
	       	   				// Copies temp back line by line into the list file deleted above. If
	       	   				// the removed item was the only line, temp was never created, the read
	       	   				// fails and the list file stays deleted.
	       	   				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
	       	   				while ((inputString = inputReader.readLine()) != null) {
	       	                      try {
	       	   						FileOutputStream fos = openFileOutput(value,Context.MODE_APPEND);
	       	   						fos.write(inputString.getBytes());
	       	   						fos.write(13);
	       	   						fos.write(10);
	       	   						fos.close();
	       	   						}catch (Exception g) {
	       	   						g.printStackTrace();}
	       	   				}
	       	   				} 
	       	   			catch (IOException e) { tmp = 0;
	       	   			}
	       			// Removing temp here means the next rewrite, for an item or a category, starts
	       			// without leftover lines.
	       			deleteFile("temp");
	       			//repaint deactivity
	       			finish();
	       			startActivity(getIntent());
	       			EditText edittxt = (EditText) findViewById(R.id.editText);
	       			edittxt.setText(" ");
       				}
       			}); 
       		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
       			public void onClick(DialogInterface dialog, int which) {
       				dialog.cancel();
       				} }); 
       		// The confirm dialog is built first but shown only when none of the blank checks
       		// match; otherwise the error toast appears instead.
       		if(value.equals(" ") || value1.equals(" ") || value.equals("") || value1.equals("")){
    			LayoutInflater inflater = getLayoutInflater();
    			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
    			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
    			text.setText(R.string.must_first_category);
    			Toast mytoast =new Toast(getBaseContext());
    			mytoast.setView(layouttoast);
    			mytoast.setDuration(Toast.LENGTH_LONG);
    			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
    			mytoast.show();	
       		}
    		else{
       			alertDialog.show();
    		}
    		}
    	});
    	//catremovebutt
    	TextView rmvcatbutt=(TextView) findViewById(R.id.catremove); 
    	rmvcatbutt.setOnClickListener(new OnClickListener() {
    	@Override
		public void onClick(View v) {
    		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    		vib.vibrate(20);
    		// Only the category is needed here; its item list file supplies the names of the
    		// marker files to delete.
    		value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(GroceriesActivity.this);
    		alertDialog.setTitle(R.string.are_sure_remove);
    		alertDialog.setMessage(value);
    		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog,int which) {
       				//delete list
    				String filestodelete = "CatGrocery" + value + "List";
    				try {
    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(filestodelete)));
       	   				while ((inputString = inputReader.readLine()) != null) {
   		   					String deleteFile = filestodelete + inputString + "GroceryText";
   		   					try { deleteFile(deleteFile); } catch (IllegalArgumentException e) { tmp = 0; }
       	   				}	
       	   			} 
    				catch (IOException | IllegalArgumentException e) { tmp = 0;
       	   			}
    				//delete category
       					try {
 	   						// This uses the same temp-file rewrite as item removal: every line
 	   						// equal to the category name, once its commas are stripped as on the
 	   						// wheel, is dropped from CategoryGroceryList.
 	   						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryGroceryList")));
 	   						while ((inputString = inputReader.readLine()) != null) {
		   						if(!inputString.replaceAll(",", "").equals(value)){ 
		   		   					try {
		   		   						FileOutputStream fos = openFileOutput("temp",Context.MODE_APPEND);
		   		   						fos.write(inputString.getBytes());
		   		   						fos.write(13);
		   		   						fos.write(10);
		   		   						fos.close();
		   		   						}catch (Exception g) {
		   		   						g.printStackTrace();}
    		   					
	   		   					}
	   		   				}
		   		   			} 
	       	   			catch (IOException e) { tmp = 0;
		       	   			}
	       	   				// CategoryGroceryList is deleted and rebuilt from temp. If every line
	       	   				// was dropped, temp never exists and the file stays absent, so the
	       	   				// next onCreate seeds the default categories again.
	       	   				deleteFile("CategoryGroceryList");
	       	   				try {
		       	   				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
		       	   				while ((inputString = inputReader.readLine()) != null) {
		       	                      try {
		       	   						FileOutputStream fos = openFileOutput("CategoryGroceryList",Context.MODE_APPEND);
		       	   						fos.write(inputString.getBytes());
		       	   						fos.write(13);
		       	   						fos.write(10);
		       	   						fos.close();
		       	   						
		       	   						}catch (Exception g) {
		       	   						g.printStackTrace();
		       	   						}
		       	   					}
		       	   				} 
		       	   			catch (IOException e) { tmp = 0;
		       	   			}
	       	   				// The category's item list file is deleted last, after its lines were
	       	   				// used to find the marker files.
	       	   				value = "CatGrocery" + value + "List";
	       	   				try { deleteFile(value); } catch (IllegalArgumentException e) { tmp = 0; }
	       	   				deleteFile("temp");
	       	   				EditText edittxt = (EditText) findViewById(R.id.editText);
	       	   				edittxt.setText(" ");
	       	   				finish();
	       	   				startActivity(getIntent());
	       	   				}
       			}); 
    		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int which) {
    				dialog.cancel();
    				} }); 
    		// Only the blank " " category is refused; it is the seeded first line of
    		// CategoryGroceryList.
    		if(value.equals(" ") ){
    			LayoutInflater inflater = getLayoutInflater();
    			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
    			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
    			text.setText(R.string.first_add_select_category);
    			Toast mytoast =new Toast(getBaseContext());
    			mytoast.setView(layouttoast);
    			mytoast.setDuration(Toast.LENGTH_LONG);
    			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
    			mytoast.show();	
    		}
    		else{
       			alertDialog.show();
       		}
    		}
    	});
    	//save button ( save as ok)
    	TextView savebutt=(TextView) findViewById(R.id.save_button); 
    	savebutt.setOnClickListener(new OnClickListener() {
    	public void onClick(View v) {
    		listvalueempty = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
    		catvalueempty = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
    		EditText edittxt1 = (EditText)findViewById(R.id.editText);
    		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    		vib.vibrate(20);
    		// Deleting the file and then writing in append mode replaces its whole content with
    		// the editor text.
    		deleteFile("GroceryList");
    		txt = edittxt1.getText().toString();
    		// Line breaks become the crlf token, so the whole text is stored as one line ending in
    		// CR LF, and loading turns the tokens back into newlines. For example, Milk and Eggs
    		// on two lines are stored as MilkcrlfEggs.
    		txt = txt.replaceAll("\n","crlf");
    		
    		try {
	   			FileOutputStream fos = openFileOutput("GroceryList", MODE_APPEND);
	   			fos.write(txt.getBytes());
	   			fos.write(13);
	   			fos.write(10);
	   			fos.close();
	   			}catch (Exception e) {
	   			tmp = 0;
	   			// On a write failure the handler stops without the saved toast or the restart.
	   			return;
	   		}
    		LayoutInflater inflater = getLayoutInflater();
			View layouttoast = inflater.inflate(R.layout.toastcustom,(ViewGroup) findViewById(R.id.toastcustom));
			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
			text.setText(R.string.saved);
			Toast mytoast =new Toast(getBaseContext());
			mytoast.setView(layouttoast);
			mytoast.setDuration(Toast.LENGTH_LONG);
			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
			mytoast.show();
    		value3="";
    		//repaint deactivity
    		finish();
    		// The restart reloads the editor and both wheels from the files just written.
    		startActivity(getIntent());
    	}
    	});
    	//middle lists
    	tvlstadd.setOnClickListener(new OnClickListener() {
    		@Override
			public void onClick(View v) {
    			Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        		vib.vibrate(20);
    			listvalue = "";
    			value = "";
    			value2 = "";
    			// Resets the items wheel to its first entry and only then reads the category into
    			// value2, which showInputDialogg uses to build file names when OK is pressed.
    			initWheel2(R.id.p2);
    			value2 = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
        		if(value2.equals("") || value2.equals(" ")){
        			LayoutInflater inflater = getLayoutInflater();
        			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
        			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
        			text.setText(R.string.first_select_category);
        			Toast mytoast =new Toast(getBaseContext());
        			mytoast.setView(layouttoast);
        			mytoast.setDuration(Toast.LENGTH_LONG);
        			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
        			mytoast.show();
        		}
        		else{
    				showInputDialogg();
        		}
    			}
    	});
    	//left menu
    	tvCatadd.setOnClickListener(new OnClickListener() {
    		@Override
			public void onClick(View v) {
    			Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        		vib.vibrate(20);
    			listvalue = "";
    			value = "";
    			value2 = "";
    			// Resets the categories wheel to its first entry before asking for a new category
    			// name.
    			initWheel1(R.id.p1);
    			showInputDialog();
    			}
    	});
    //read file
    inputString = "";
 	// This read only tests whether CategoryGroceryList can be opened, and the loop body does
 	// nothing. The catch seeds the default files when it cannot.
 	try {
   		BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryGroceryList")));
   		while ((inputString = inputReader.readLine()) != null) {
   			tmp = 0;
   		}
   	} catch (IOException e) {
   		//make file
   		try {
				// Seeds a blank " " first category followed by three localized names, each line
				// ending in CR LF.
				FileOutputStream fos = openFileOutput("CategoryGroceryList", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write(13);
				fos.write(10);
				fos.write(getString(R.string.beverage).getBytes());
				fos.write(13);
				fos.write(10);
				fos.write(getString(R.string.fruits).getBytes());
				fos.write(13);
				fos.write(10);
				fos.write(getString(R.string.personl_care).getBytes());
				fos.write(13);
				fos.write(10);
				fos.close();
		}catch (Exception g) {
					g.printStackTrace();}
   		 //add first with crlf
   		try{
   			// List file of the blank category, "CatGrocery" + " " + "List", holding one blank line
   			// so that its items wheel shows a single blank entry.
   			FileOutputStream fos = openFileOutput("CatGrocery List", Context.MODE_APPEND);
   			fos.write(" ".getBytes());
   			fos.write(13);
   			fos.write(10);
   			fos.close();
   			}catch (Exception g) {
   				g.printStackTrace();}
   		//add lists for example
   		try{
	   			// Each example category gets two example items. Only the list files are written;
	   			// no GroceryText marker files are created for them.
	   			FileOutputStream fos = openFileOutput("CatGrocery" + getString(R.string.beverage) + "List", Context.MODE_APPEND);
	   			fos.write(getString(R.string.water).getBytes());
	   			fos.write(13);
	   			fos.write(10);
	   			fos.write(getString(R.string.soda).getBytes());
	   			fos.write(13);
	   			fos.write(10);
	   			fos.close();
   			}catch(Exception g){tmp = 0;}
   		try{
   			FileOutputStream fos = openFileOutput("CatGrocery" + getString(R.string.fruits) + "List", Context.MODE_APPEND);
   			fos.write(getString(R.string.apple).getBytes());
   			fos.write(13);
   			fos.write(10);
   			fos.write(getString(R.string.banana).getBytes());
   			fos.write(13);
   			fos.write(10);
   			fos.close();
   		}catch(Exception g){tmp = 0;}
   		try{
   			FileOutputStream fos = openFileOutput("CatGrocery" + getString(R.string.personl_care)+"List", Context.MODE_APPEND);
   			fos.write(getString(R.string.soap).getBytes());
   			fos.write(13);
   			fos.write(10);
   			fos.write(getString(R.string.shampoo).getBytes());
   			fos.write(13);
   			fos.write(10);
   			fos.close();
   		}catch(Exception g){tmp = 0;}
   	}
	//fill cate wheel
	inputString = "";
 	// Strips commas from each category line, joins the lines with commas and splits them back, so
 	// a name containing a comma stays one entry. Trace: " ", Beverage, Fruits gives strg " " at
 	// z=1; x then reaches 2, is reset to 1, and ",Beverage" and ",Fruits" are appended, so the
 	// split yields three entries.
 	try {
 		BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryGroceryList")));
 		while ((inputString = inputReader.readLine()) != null) {
 			x++;
       		z++;
       		inputString=inputString.replaceAll(",","");
       		if (z==1){
      			strg = inputString;
       		}
       		else{
       			if (x==2){
       				x=1;
               		strg += ",";
               		strg += inputString;
       			}
       					}
       		}
	   		} 
		catch (IOException e) { tmp = 0;
	   			}
    	// An unreadable file leaves strg at "", which splits into a single empty entry.
    	wheelMenu1 = strg.split(",");
    //refresh wheel list itens
    x = 0;
    z = 0;
    // The category at the wheel's current position picks the list file for the items wheel and is
    // stored in tempvalue for the category-change check in updateStatus.
    value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
    tempvalue = value;
	inputString = "";
 	// The same comma join runs on the category's item list; x and z were reset, so the first item
 	// replaces strg.
 	try {
 		BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatGrocery" + value + "List")));
 		while ((inputString = inputReader.readLine()) != null) {
 			x++;
       		z++;
       		inputString=inputString.replaceAll(",","");
       		if (z==1){
      			strg = inputString;
       		}
       		else{
       			if (x==2){
       				x=1;
               		strg += ",";
               		strg += inputString;
       			}
       					}
       		}
	   		} 
		catch (IOException e) { tmp = 0;
	   			}
 	//refresh item text
 	try {
		BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("GroceryList")));
			while ((inputString = inputReader.readLine()) != null) {
				// value1 starts as "" from its declaration, so this collects the whole saved text. A
				// saved text ends its line, while items added to the list follow on the next line.
				value1 += (value1.equals("") ? "" : "crlf") + inputString;
			}
	   	} 
	catch (IOException e) { tmp = 0;
	   	}
	value1=value1.replaceAll("crlf","\n");
	edittxt.setText(value1);
	//fill list itens to wheel
	wheelMenu2 = strg .split(",");
	//refresh wheel screen
    x = 0;
    z = 0;
    // ctx must be set before initWheel1 and initWheel2, because both build their adapters with it.
    ctx = GroceriesActivity.this;
	// Adapters and listeners are bound only now, after wheelMenu1 and wheelMenu2 are filled; each
	// init moves its wheel to the first entry.
	initWheel1(R.id.p1);
	initWheel2(R.id.p2);
    }
    /**
     * Runs when a wheel settles. It rereads the current category's item list into wheelMenu2 and
     * rebuilds the items wheel only when the category differs from tempvalue. It blanks value and
     * value2 at the end, so handlers that need them must set them again.
     */
    private void updateStatus() {
    	listvalue = "";
		value = "";
		value2 = "";	
		x = 0;
	    z = 0;
	    final EditText edittxt = (EditText)findViewById(R.id.editText);
	    strg = "";
		listvalue = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
		value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
		value2 = "CatGrocery" + value  + "List";
		value3 = value2  + listvalue + "GroceryText";
		edittxt.setClickable(true);
		//open list
		inputString = "";
    	// Joins the lines with newlines instead of commas and does not strip commas, so here a
    	// line containing a comma stays one entry. strg was reset above, so a missing or
    	// unreadable file gives one empty entry; IllegalArgumentException from a name with a path
    	// separator is also caught.
    	try {
    		BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value2)));
    		while ((inputString = inputReader.readLine()) != null) {
    			x++;
    			z++;
    			String inputString2 = String.valueOf(inputString);
    			if (z==1){
    				strg = inputString2;
    			}
    			else{
    				if (x==2){
    					x=1;
    					strg += "\n";
    					strg += inputString2;
    				}
    			}
    		}
    	} 
    	catch (IOException | IllegalArgumentException e) { tmp = 0;
    	}
    	//initWheel2 only if Category Changed
    	wheelMenu2 = strg .split("\n");
    	if(wheelInit == 0){
    		initWheel2(R.id.p2);
    		wheelInit = 1;
    	}
    	// A category change rebuilds the items wheel and moves it back to the first item. A scroll
    	// that changes only the item leaves the wheel's adapter as it was, although wheelMenu2 is
    	// still replaced by the list just read.
    	if(!tempvalue.equals(value)){
    		tempvalue = value;
    		initWheel2(R.id.p2);
    	}
		x = 0;
	    z = 0;
	    value = "";
	    value2 = "";
    }
    /**
     * Binds wheelMenu1 to the categories wheel with two visible rows, selects the first entry and
     * registers both listeners.
     */
    private void initWheel1(int id){
    	WheelView wheel = getWheel(id);
    	wheel.setViewAdapter(new ArrayWheelAdapter<CharSequence>(ctx,wheelMenu1));
    	wheel.setVisibleItems(2);
    	wheel.setCurrentItem(0);
    	wheel.addChangingListener(changedListener);
    	wheel.addScrollingListener(scrolledListener);
    }
    /**
     * Same setup for the items wheel. The adapter gets the array wheelMenu2 refers to at the time
     * of the call, so reassigning wheelMenu2 later does not change what the wheel shows until this
     * runs again.
     */
    private void initWheel2(int id) {
		WheelView wheel = getWheel(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<CharSequence>(ctx, wheelMenu2));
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
	//Dialog boxes
	protected void showInputDialog() {
		// Asks for a new category name in a non-cancellable dialog. OK appends a name that is not
		// blank to CategoryGroceryList and restarts the screen so that it appears on the
		// categories wheel.
		LayoutInflater layoutinflat = LayoutInflater.from(this);
		View promptView = layoutinflat.inflate(R.layout.app_entry, null);
		TextView lblpass2 = (TextView) promptView.findViewById(R.id.lblpass2);
		lblpass2.setText(R.string.category);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	    alertDialogBuilder.setView(promptView);
	    alertDialogBuilder.setTitle(R.string.add_category);
	    final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
	    alertDialogBuilder.setCancelable(false)
	    	.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog,int id) {
	    		String no1 = prvname.getText().toString();
	    		InputMethodManager imm= (InputMethodManager)getSystemService("input_method");
	    		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	    		if(!no1.equals("") && !no1.equals(" ")){
	    			try {
	    				FileOutputStream fos = openFileOutput("CategoryGroceryList", Context.MODE_APPEND);
	    				fos.write(no1.getBytes());
	    				fos.write(13);
	    				fos.write(10);
	    				fos.close();
	    				}catch (Exception i) {
	    				i.printStackTrace();
	    				}
	    			//repaint deactivity
	    			finish();
	    			startActivity(getIntent());
	    		}
	    		try{
	    			// Creates the category's list file with one blank line, so its items wheel
	    			// starts with a blank entry that the add-to-list button refuses. A name with a
	    			// path separator makes openFileOutput throw, and the catch restarts the
	    			// screen.
	    			FileOutputStream fos = openFileOutput("CatGrocery" + no1 + "List", Context.MODE_APPEND);
	    			fos.write(" ".getBytes());
	    			fos.write(13);
	    			fos.write(10);
	    			fos.close();
	    			}catch (Exception h) {
	    				h.printStackTrace();
	    				//repaint deactivity
	    				finish();
	    				startActivity(getIntent());
	    				}
    			EditText edittxt = (EditText) findViewById(R.id.editText);
    			edittxt.setText(" ");
	    		}
	    		}) 
	    	.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int id) {
	    		InputMethodManager imm= (InputMethodManager)getSystemService("input_method");
	    		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	    		dialog.cancel();
	    		} }); 
	    AlertDialog alert = alertDialogBuilder.create();
	    alert.show();
	    }
	/**
	 * Asks for a new item for the category held in value2. For input that is not blank, OK creates
	 * the item's GroceryText marker file holding only CR LF, appends the item to the category's
	 * list file and restarts the screen.
	 */
	protected void showInputDialogg() {
		LayoutInflater layoutinflat = LayoutInflater.from(this);
		View promptView = layoutinflat.inflate(R.layout.app_entry, null);
		TextView lblpass2 = (TextView) promptView.findViewById(R.id.lblpass2);
		lblpass2.setText(R.string.list);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	    alertDialogBuilder.setView(promptView);
	    alertDialogBuilder.setTitle(R.string.add_to_list);
	    final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
	    alertDialogBuilder.setCancelable(false)
	    	.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog,int id) {
	    		String no1 = prvname.getText().toString();
	    		InputMethodManager imm= (InputMethodManager)getSystemService("input_method");
	    		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	    		// value becomes the list file name and value1 the typed item. For example,
	    		// category Fruits and item Pear give CatGroceryFruitsList and the marker
	    		// CatGroceryFruitsListPearGroceryText.
	    		value = String.valueOf(no1);
	    		value1 = value;
	    		value = "CatGrocery" + value2 + "List";
	    		addfile = value + value1 + "GroceryText";
	    		// Blank input writes nothing and shows no message; the dialog just closes.
	    		if(!value1.equals("") && !value1.equals(" ")){
	    			try{
	    				FileOutputStream fos = openFileOutput(addfile, Context.MODE_APPEND);
	    				fos.write(13);
	    				fos.write(10);
	    				fos.close();
	    				}catch(Exception e){tmp = 0;	   				
	       	   			}
	    			try{
	    				// The item is appended as its own CR LF line, which item removal later
	    				// compares against whole lines.
	    				FileOutputStream fos = openFileOutput(value, Context.MODE_APPEND);
	    				fos.write(value1.getBytes());
			   			fos.write(13);
			   			fos.write(10);
			   			fos.close();
	    				}catch(Exception e){tmp = 0;	   				
	       	   			}
	    			
	    			//repaint deactivity
	    			finish();
	    			startActivity(getIntent());
	    			tempvalue = value;
	    			EditText edittxt = (EditText) findViewById(R.id.editText);
	    			edittxt.setText(" ");
	    		}
	    		}
	    		}) 
	    	.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int id) {
	    		InputMethodManager imm= (InputMethodManager)getSystemService("input_method");
	    		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	    		dialog.cancel();
	    		} }); 
	    AlertDialog alert = alertDialogBuilder.create();
	    alert.show();
	    }
}
