/*
 * Runs a note pad screen that files each note under a category and a list item, which are chosen
 * on two wheels and kept as private app files. CategoryList holds one category name per line. Each
 * category has a file named Cat plus the name plus List that holds its list items. Each item's
 * note is stored in that name followed by the item and Text, as a single line with newlines
 * written as crlf. Ending a scroll on either wheel calls updateStatus, which refills the list
 * wheel and loads the selected note into the edit box; the save, export, add and remove buttons
 * read the current wheel positions and rewrite these files. Add and remove then restart the
 * activity so that onCreate rebuilds both wheels from disk.
 */
package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Locale;

/**
 * Registers itself as the TextToSpeech init listener and utterance-completion listener; its key
 * listener method only returns false.
 */
public class NotePadActivity extends Activity implements View.OnKeyListener,TextToSpeech.OnInitListener,TextToSpeech.OnUtteranceCompletedListener{
	/**
	 * pairCount and lineCount are scratch counters for the file parsing loops in onCreate and
	 * updateStatus; each parse needs both at zero, which is why they are reset after every loop.
	 */
	int pairCount = 0;
	int lineCount = 0;
	Tracker mTracker;
	/**
	 * wheelReady starts at 1; updateStatus rebuilds the list wheel and sets it back to 1 only when
	 * it finds it at 0.
	 */
	int wheelReady=1;
	/**
	 * value3 is the note file name for the current wheel selection. updateStatus and the export
	 * dialog set it; saving writes to it.
	 */
	String strg = "",listvalue,catvalueempty,listvalueempty,txt,value,value2,addfile,deletefile,value3 = "";
	EditText edittxt;
	/**
	 * True between onScrollStarts and onScrollEnds, so changedListener skips updates while a wheel
	 * is still moving.
	 */
	private boolean wheelScrolled = false;
	/**
	 * tempvalue is the category whose lists were last loaded into the second wheel; updateStatus
	 * compares it with the current category to decide whether to reset that wheel. value1 holds
	 * the list item during removal.
	 */
	String tempvalue=" ",value1 = "";
	TextToSpeech tts;
	TextView t2s,tvCatadd,tvlstadd;
	/**
	 * spk is 1 after the Speak button starts speech and is reset to 0 by a stop tap or a
	 * completion callback; it decides whether the next tap starts or stops speech.
	 */
	int spk = 0;
	/**
	 * tmp ends up as the CategoryList line count in onCreate; elsewhere it is only reset to 0.
	 */
	int tmp;
	final Context context = this;
	String inputString;
	/**
	 * Language used when the Locale file is missing or holds no lines.
	 */
	String languageToLoad = "en";
	String read="";
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	//--------LANGUAGE SETUP---------//////
    	
    	try {
			// The Locale file holds a language code, and only its last line is kept; if the file
			// is missing, the IOException is printed and en stays in place.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null) {
				languageToLoad = String.valueOf(inputString);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The locale is pushed into the resources before setContentView so that the layout and the
		// getString calls below resolve in that language.
		Locale locale = new Locale(languageToLoad); 
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        //--------FS----------//
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This flag and the no-title request above run before setContentView, because window
        // features can't be requested once content has been added.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);
        // Sends one screen-view hit to Google Analytics each time the activity is created.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();
	    mTracker.setScreenName("Note Pad");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build()); 
		
        tvCatadd = (TextView) findViewById(R.id.catadd);
        tvlstadd = (TextView) findViewById(R.id.listadd);
        listvalue = "";value ="";value2="";
        t2s = (TextView)findViewById(R.id.t2s);
        edittxt = (EditText)findViewById(R.id.editText);
        // Toggles the soft keyboard so that it shows when the screen opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        // The activity is passed as the init listener, so onInit runs once the speech engine is
        // ready.
        tts = new TextToSpeech(this, this); 
        Locale currentLocale = Locale.getDefault();
        String isoLanguage = currentLocale.getLanguage();
		
    	if (!isoLanguage.equals("en")) // HIDE SPEECH BUTTON UNLESS LANGUAGE IS ENGLISH
		{
    		t2s.setVisibility(View.GONE);
		}
    	t2s.setOnClickListener(new View.OnClickListener() {         
  		   public void onClick(View v) {
  			// Each button gives a 20 ms vibration as touch feedback.
  			Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
  			v1.vibrate(20);
  			// When spk is 1, this tap stops speech and resets the label.
  			if (spk==1)
  			{tts.stop();
  			spk=0;
  			t2s.setText("Speak");}
  			else
  			{spk=1;
  			read = edittxt.getText().toString();
	  			// An empty box, or one holding only the single space that the other handlers leave
	  			// in it, makes the engine speak a fixed notice, and a string resource is placed in
	  			// the box instead.
	  			if (read.equals("")||read.equals(" "))
	  			{read="The note edit box is empty. No notes to dictate.";
	  			edittxt.setText(R.string.first_add_select_category_item);}
  			// If the engine is idle, the text is queued and the label becomes Stop; if it is still
  			// busy, this tap only stops it and leaves spk at 1, so the next tap takes the stop
  			// branch.
  			if (!tts.isSpeaking()) {
  				// The utterance ID is the text itself; setting an ID is what makes the engine call
  				// onUtteranceCompleted, which restores the Speak label and clears spk when
  				// playback ends.
  				HashMap<String, String> myHashAlarm = new HashMap<>();
  				myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
  						read);
  			tts.speak(read, TextToSpeech.QUEUE_ADD, myHashAlarm);
  			 t2s.setText(" Stop ");
  			}
  			else
  			{tts.stop();
  			t2s.setText("Speak");
  			}
  			}
  			}
  		});
    	 edittxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {        
    		    public boolean onEditorAction(TextView v, int actionId,  //actionId 6 is the IME Done action
    		    KeyEvent event) 
    		    { 
    		    	// Done saves the note the same way as the Save button, and it needs both
    		    	// wheels on a real entry rather than an empty or single-space one.
    		    	if (actionId == 6)
    		    	{listvalueempty = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
      			catvalueempty = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
    		    	Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    		 		v1.vibrate(20);
    		    	if (!listvalueempty.equals("")&&!listvalueempty.equals(" ")&&!catvalueempty.equals("")&&!catvalueempty.equals(" "))
    		    	{deleteFile(value3);
    				// The old note is deleted first, so the append below leaves exactly one line
    				// in the file: the current text followed by CRLF. value3 comes from the last
    				// updateStatus call.
    				txt = edittxt.getText().toString();
    				// newlines are stored as "crlf" so the note is kept on one line
    				txt = txt.replaceAll("\n","crlf");
    				try {
    					// Append mode on a file that was just deleted acts as an overwrite; if the
    					// write fails, the handler returns without a toast.
    					FileOutputStream fos = openFileOutput(value3, Context.MODE_APPEND);
    					fos.write(txt.getBytes());
    					fos.write('\r');
    					fos.write('\n');
    					fos.close();
    				} catch (Exception e) {
    					return false;
    				}
    				// A custom toast layout confirms the save, placed at the top and 140 pixels
    				// down.
    				LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.toastcustom,
					  (ViewGroup) findViewById(R.id.toastcustom)); 
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
					text.setText(R.string.saved);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast); 
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoast.show();
    		    	}
    		    	} 
    		    // Returning false leaves the action unconsumed, so the editor's own Done handling
    		    // still runs.
    		    return false; 
    		    } 
    		    });
    	 TextView icslct1 = (TextView) findViewById(R.id.export_button);
    	    icslct1.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    	 			v1.vibrate(20);
    	        	listvalueempty = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
    	        	catvalueempty = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
    	        	if (!listvalueempty.equals(" ")&&!listvalueempty.equals(" ")&&!catvalueempty.equals("")&&!catvalueempty.equals(""))
    		    	{  	
    	        	// Exported files are named category_list.txt; for category Work and list
    	        	// Monday that is Work_Monday.txt inside the fusionlibrary folder of external
    	        	// storage.
    	        	String fle = catvalueempty+"_"+listvalueempty;
    	        	File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/fusionlibrary/"+fle+".txt");
    	        	// Any earlier export of the same pair is deleted before the user is asked, so
    	        	// it is gone even if they answer no.
    	        	file.delete();
    	    			AlertDialog.Builder builder = new AlertDialog.Builder(NotePadActivity.this);
    	    			builder.setTitle(getString(R.string.will_create)+catvalueempty+"_"+listvalueempty+".txt"+getString(R.string.file_in)+" \nfusionlibrary Folder.");
    	    			builder.setMessage(R.string.continue_q);
    	    			builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
    	    				public void onClick(DialogInterface dialog, int id) {
    	    					// value3 is rebuilt from the wheels here.
    	    					listvalue = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
    	    				  	value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
    	    		    		value2 = "Cat" + value + "List";
    	    		    		// For category Work and list Monday, value3 becomes
    	    		    		// CatWorkListMondayText, the private file that Save writes.
    	    		    		value3 = value2 + listvalue + "Text";
    	        			txt = edittxt.getText().toString();
    	        			String fle = catvalueempty+"_"+listvalueempty;
    	        			File root = Environment.getExternalStorageDirectory();
    	        			File dir = new File(root.getAbsolutePath() + "/fusionlibrary/");
    	        			try 
    	        			{
    	        				// Creates the folder on the first export; a failure here is only
    	        				// logged.
    	        				if(!dir.exists())
    	        				{
    	        					dir.mkdirs();
    	        				}    
    	        			} catch (Exception e) 
    	        			{
    	        				e.printStackTrace();
    	        			}
    	        			// fullFileName is the path that the note lines are appended to.
    	        			String fullFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "fusionlibrary" + File.separator + fle +".txt";
    	        			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"fusionlibrary/"+fle+".txt");
    	        			file.delete();
    	        			try {
    	        			// Each stored line is decoded from crlf back to real newlines before
    	        			// it is written out, so a note stored as onecrlftwo exports as one, a
    	        			// newline, two and a trailing newline.
    	        			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value3)));
    	        			String inputString;
    	        			while ((inputString = inputReader.readLine()) != null) 
    	        			{
    	        				inputString = inputString.replaceAll("crlf", "\n");
    	        			try {
    	        				File f = new File(fullFileName);
    	        				// Opening in rw mode creates the file if it is absent, and seeking
    	        				// to its current length makes each write an append.
    	        				long fileLength = f.length();
    	        				RandomAccessFile raf = new RandomAccessFile(f,"rw");
    	        				raf.seek(fileLength);
    	        				// The line is written as its encoded bytes, and writeBytes adds
    	        				// the newline.
    	        				raf.write(inputString.getBytes());
    	        				raf.writeBytes("\n");
    	        				raf.close();
    	        			} catch (Exception e) 
    	        			{
    	        				// A write failure ends the handler with no toast.
    	        				return;
    	        			}
    	        			}
    	        			} catch (IOException e) {
								e.printStackTrace();
								// A missing note file also ends the handler without a toast, since
								// openFileInput reports it as an IOException.
								return;
							}
    	        			LayoutInflater inflater = getLayoutInflater();
    						View layouttoast = inflater.inflate(R.layout.toastcustom,
    						  (ViewGroup) findViewById(R.id.toastcustom)); 
    						TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
    						// The toast shows Work_Monday.txt, the saved-in-folder string and the
    						// folder name on three lines.
    						strgtmp=""+fle+".txt\n"+getString(R.string.saved_in_folder)+"\n"+"fusionlibrary";
    						text.setText(strgtmp);
    						Toast mytoast = new Toast(getBaseContext());
    						mytoast.setView(layouttoast); 
    						mytoast.setDuration(Toast.LENGTH_LONG);
    						mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
    						mytoast.show();
    	    			}
    	    			});
    	    			// No only closes the dialog.
    	    			builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
    	    				public void onClick(DialogInterface dialog, int id) {
    	    				}
    	    			});
    	    			builder.show();
    	        	}
    	        	else
    	        	{
    	        		// Shown when either wheel sits on an empty or blank entry.
    	        		LayoutInflater inflater = getLayoutInflater();
   					View layouttoast = inflater.inflate(R.layout.errortoast,
   					  (ViewGroup) findViewById(R.id.toastcustom)); 
   					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
   					text.setText(R.string.must_first_category);
   					Toast mytoast = new Toast(getBaseContext());
   					mytoast.setView(layouttoast); 
   					mytoast.setDuration(Toast.LENGTH_LONG);
   					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
   					mytoast.show();	
    	        	}
    	        }
    	    });
    	TextView rmvlistbutt = (TextView) findViewById(R.id.listremove);
	    rmvlistbutt.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	 			v1.vibrate(20);
	 			// value is turned into the category's list file name and value1 holds the list
	 			// item, so for Work and Monday the note file to delete is CatWorkListMondayText.
	 			value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
	 			value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
	        	value = "Cat" + value + "List";
	        	deletefile = value+value1+"Text";
	        	// The dialog is built first and only shown after the check below passes.
	        	AlertDialog.Builder alertDialog = new AlertDialog.Builder(NotePadActivity.this);
	    	      alertDialog.setTitle(R.string.are_sure_remove); 
	    	      alertDialog.setMessage(value1+" ?");
	    	      alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
	    	          public void onClick(DialogInterface dialog,int which) {
	    	        	  try {
		    					// Every line of the list file except those equal to the removed
		    					// item is copied into temp, so all duplicates of that name are
		    					// removed too.
		    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value)));
		    					String inputString;
		    					while ((inputString = inputReader.readLine()) != null) 
			    					{ if (!inputString.equals(value1))
			    					{
								try {
									// Each kept line reopens temp in append mode; an exception is
									// logged and that line is skipped.
									FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
									fos.write(inputString.getBytes());
									fos.write('\r');
									fos.write('\n');
									fos.close();
								} catch (Exception e) {
									e.printStackTrace();
								}
			    					}
		    					}
		    				} catch (IOException e) {
		    					e.printStackTrace(); 
		    				}
		    				// The list file and the removed item's note are deleted, then temp is
		    				// copied back line by line into a new list file and removed.
		    				deleteFile(value);
	        	deleteFile(deletefile);
	        	
	        	try {
					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
					String inputString;
					while ((inputString = inputReader.readLine()) != null) 
					{
					try {
    					FileOutputStream fos = openFileOutput(value, Context.MODE_APPEND);
    					fos.write(inputString.getBytes());
    					fos.write('\r');
    					fos.write('\n');
    					fos.close();
    				} catch (Exception e) {
						e.printStackTrace();
					}
					}
				} catch (IOException e) {
					e.printStackTrace(); 
				}
				
				deleteFile("temp");
	        	
	        	// The restart makes onCreate rebuild both wheels from the rewritten files; finish
	        	// does not end this method, so the line after it still runs on the closing
	        	// instance.
	        	finish();
	      		startActivity(getIntent());
	      		 edittxt.setText(" ");
	    	    	      }});
	    	      alertDialog.setNegativeButton(R.string.no, new Dialog.OnClickListener(){public void onClick(DialogInterface dialog,int which){dialog.cancel();}});
	        	// value already carries the Cat and List wrapping here, so it is never empty or a
	        	// single space; only the list item decides between the error toast and the dialog.
	        	if (value.equals(" ")||value1.equals(" ")||value.equals("")||value1.equals(""))
	        	{
	        	LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,
				  (ViewGroup) findViewById(R.id.toastcustom)); 
				TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
				text.setText(R.string.must_first_category);
				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast); 
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
				mytoast.show();
	        	}
	        	else
	        		alertDialog.show();
	        	
	        }
	    });
	    TextView rmvcatbutt = (TextView) findViewById(R.id.catremove);
	    rmvcatbutt.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	 			v1.vibrate(20);
	 			// value holds the bare category name until the files are deleted, when it gets the
	 			// Cat and List wrapping.
	 			value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
	 			AlertDialog.Builder alertDialog=new AlertDialog.Builder(NotePadActivity.this);
		    	      alertDialog.setTitle(R.string.are_sure_remove); 
		    	      alertDialog.setMessage(value+" ?");
		    	      alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
		    	          public void onClick(DialogInterface dialog,int which) {
		    	        	  // Every note under the category is deleted first by reading its list
		    	        	  // file; for category Work with items a and b, that removes
		    	        	  // CatWorkListaText and CatWorkListbText.
		    	        	  String filestodelete = "Cat" + value + "List";
		    	        	  try {
								BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(filestodelete)));
								String inputString;
								String deleteFile;
								while ((inputString = inputReader.readLine()) != null) {
									deleteFile = filestodelete+inputString+"Text";
									deleteFile(deleteFile);
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
		    	        	  try {
		    					BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryList")));
		    					String inputString;
		    					while ((inputString = inputReader.readLine()) != null) 
		    					{			
		    					   // CategoryList is rewritten through "temp" without the removed
		    					   // name, its commas stripped as on the wheel, the same way a list
		    					   // is removed.
		    					   if (!inputString.replaceAll(",","").equals(value))  
		    					   {
		    						   try {
		    							      	FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
		    					    			fos.write(inputString.getBytes());
		    					    			fos.write('\r');
		    					    			fos.write('\n');
		    					    			fos.close();
		    					    		} catch (Exception e) {
		    					    			e.printStackTrace();
		    					    		}
		    						}
		    					}
		    				} catch (IOException e) {
		    					e.printStackTrace(); 
		    				}
		    				// The old CategoryList is dropped and rebuilt from temp, the same
		    				// copy-back step used for list removal.
		    				deleteFile("CategoryList");
		    				try {
								BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
								String inputString;
								while ((inputString = inputReader.readLine()) != null) 
								{
								try {
		    					FileOutputStream fos = openFileOutput("CategoryList", Context.MODE_APPEND);
		    					fos.write(inputString.getBytes());
		    					fos.write('\r');
		    					fos.write('\n');
		    					fos.close();
		    				} catch (Exception e) {
								e.printStackTrace();
							}
								}
							} catch (IOException e) {
								e.printStackTrace(); 
							}
		    				// Last, the category's own list file and temp are deleted, and the
		    				// activity restarts to reload the wheels.
		    				value = "Cat" + value + "List";
		    				deleteFile(value);
		    				deleteFile("temp");
		    				edittxt.setText(" ");
		    				finish();
		    	      		startActivity(getIntent()); 	
		    	    	      }});
		    	      alertDialog.setNegativeButton(R.string.no, new Dialog.OnClickListener(){public void onClick(DialogInterface dialog,int which){dialog.cancel();}});
		    	     
	    	      // Only the single-space category is refused; every other entry, even an empty
	    	      // string, reaches the dialog.
	    	      if (value.equals(" "))
	    	      {
	    	    	  LayoutInflater inflater = getLayoutInflater();
	    				View layouttoast = inflater.inflate(R.layout.errortoast,
	    				  (ViewGroup) findViewById(R.id.toastcustom)); 
	    				TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	    				text.setText(R.string.add_select_category);
	    				Toast mytoast = new Toast(getBaseContext());
	    				mytoast.setView(layouttoast); 
	    				mytoast.setDuration(Toast.LENGTH_LONG);
	    				mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
	    				mytoast.show();
	    				
	    	      }
	    	      else
		        	alertDialog.show();
	    	  		
	        }
	    });

      TextView savebutt = (TextView) findViewById(R.id.save_button);
      savebutt.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
        	// Same save path as the Done key: both wheels must be on real entries, then the note
        	// file value3 is replaced by the text with newlines written as crlf and a CRLF ending.
        	listvalueempty = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
    	        	catvalueempty = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
  			  Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
  		 			v1.vibrate(20);
  		 			if (!listvalueempty.equals("")&&!listvalueempty.equals(" ")&&!catvalueempty.equals("")&&!catvalueempty.equals(" "))
  			    	{deleteFile(value3);
  					txt = edittxt.getText().toString();
  					txt = txt.replaceAll("\n","crlf");
  					try {
  						FileOutputStream fos = openFileOutput(value3, Context.MODE_APPEND);
  						fos.write(txt.getBytes());
  						fos.write('\r');
  						fos.write('\n');
  						fos.close();
  					} catch (Exception e) {
  						// On a write error the save stops with no toast.
  						return;
  					}
  					LayoutInflater inflater = getLayoutInflater();
  					View layouttoast = inflater.inflate(R.layout.toastcustom,
  					  (ViewGroup) findViewById(R.id.toastcustom)); 
  					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
  					text.setText(R.string.saved);
  					Toast mytoast = new Toast(getBaseContext());
  					mytoast.setView(layouttoast); 
  					mytoast.setDuration(Toast.LENGTH_LONG);
  					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
  					mytoast.show();
		    	}
          } });
      tvlstadd.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
			  Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	 			v1.vibrate(20);
	 			// The values are cleared and the list wheel reset to item 0 before the category is
	 			// read; that category becomes value2 for showInputDialogg.
	 			listvalue = "";value ="";value2="";
	 			initWheel2(R.id.p2);
	 			value2 = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
	  			// An empty or single-space category gets an error toast instead of the dialog.
	  			if (!value2.equals("")&&!value2.equals(" "))
	  		    		showInputDialogg();
	  			else
	  			{LayoutInflater inflater = getLayoutInflater();
  				View layouttoast = inflater.inflate(R.layout.errortoast,
  				  (ViewGroup) findViewById(R.id.toastcustom)); 
  				TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
  				text.setText(R.string.first_add_select_category);
  				Toast mytoast = new Toast(getBaseContext());
  				mytoast.setView(layouttoast); 
  				mytoast.setDuration(Toast.LENGTH_LONG);
  				mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
  				mytoast.show();
  				}
          } });
      tvCatadd.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
			  Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	 			v1.vibrate(20);
	 			listvalue = "";value ="";value2="";
	 			// Resets the category wheel to item 0 and opens the dialog for a new category
	 			// name.
	 			initWheel1(R.id.p1); 
                 showInputDialog();
          } });
        // If CategoryList can't be opened, this first start creates it with one single-space line
        // plus a file named Cat List, which is the list file of that blank category, since Cat
        // plus a space plus List gives Cat List.
        inputString = "";
        try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryList")));
			String inputString1;
			while ((inputString1 = inputReader.readLine()) != null) {
				inputString = String.valueOf(inputString1);
				tmp=0;
			}
		} catch (IOException e) {
			try {
					FileOutputStream fos = openFileOutput("CategoryList", Context.MODE_APPEND);
					fos.write(" ".getBytes());
					fos.write('\r');
					fos.write('\n');
					fos.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			try {
				FileOutputStream fos = openFileOutput("Cat List", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		inputString="";
        
      //####################### SPECIAL CATEGORY LIST CHECKER
		
			inputString = "";
			// tmp ends as the number of lines in CategoryList, because the loop above leaves it at
			// 0.
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryList")));
				String inputString1;
				while ((inputString1 = inputReader.readLine()) != null) {
					inputString = String.valueOf(inputString1);
					tmp++;
				}
			} catch (IOException e) {
				tmp=0;
			}
			// One line means only the blank category exists, so the box shows instructions for
			// adding a category.
			if (tmp ==1) // CHECK IF SPECIAL LIST IS EMPTY
			{
				strgtmp = getString(R.string.add_select_category)+"\n"+"\n"+getString(R.string.list_no_special)+"\n"+"\n"+getString(R.string.then_tap_here);
				edittxt.setText(strgtmp);
				tmp = 0;
			}	
        
        // Builds the category wheel: each line of CategoryList has its commas stripped and is
        // joined into strg with comma separators, so lines space, Work and Home give the array
        // space, Work, Home.
        try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryList")));
			String inputString1;
			while ((inputString1 = inputReader.readLine()) != null) {
				pairCount++;
				lineCount++;
				inputString1 = inputString1.replaceAll(",","");
				if (lineCount==1)
				{strg = inputString1;}
				else
				{
				// pairCount reaches 2 on every line after the first and drops back to 1, so every
				// later line is added.
				if (pairCount==2){
				pairCount=1;
				strg = strg +",";
				strg = strg + inputString1;}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// An empty file leaves strg as the empty string, and split then yields one empty entry, so
		// the wheel never gets a zero-length array.
		wheelMenu1 = strg.split(",");
		pairCount =0; lineCount = 0;
		// The list wheel is filled from the list file of the category under the first wheel; the
		// counters were reset above so this second parse starts fresh.
		value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
		tempvalue = value;
		inputString = "";
		try {
			// strg is not cleared before this parse, so it is only replaced when the list file has
			// at least one line.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Cat"+value+"List")));
			String inputString1;
			while ((inputString1 = inputReader.readLine()) != null) {
				pairCount++;
				lineCount++;
				inputString1 = inputString1.replaceAll(",","");
				if (lineCount==1)
				{strg = inputString1;}
				else
				{
				if (pairCount==2){
				pairCount=1;
				strg = strg +",";
				strg = strg + inputString1;}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		wheelMenu2 = strg.split(",");
		pairCount =0; lineCount = 0;
	           // ctx has to be set before initWheel1 and initWheel2, which build their adapters
	           // with it.
	           ctx = this; 
	          	initWheel1(R.id.p1);
	        	initWheel2(R.id.p2);
        }
    /**
     * Scratch text for the help message and the export toast.
     */
    String strgtmp;
	Context ctx;	
    	/**
    	 * Called after wheel changes; it recomputes the selected category, list and note file
    	 * names from the wheel positions, refills the list wheel and loads the note into the edit
    	 * box.
    	 */
    	private void updateStatus() {
    		listvalue = "";value ="";value2="";
    		pairCount =0; lineCount = 0;strg = "";
    		edittxt.setText(" ");
    		listvalue = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
    	  	value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
    		// For category Work and list Monday, this gives CatWorkList and CatWorkListMondayText.
    		value2 = "Cat" + value + "List";
    		value3 = value2 + listvalue + "Text";
    		edittxt.setClickable(true); 
    		// Typing is blocked while either wheel sits on an empty or single-space entry.
    		if (listvalue.equals("")||listvalue.equals(" ")||value.equals("")||value.equals(" "))
        	{edittxt.setFocusableInTouchMode(false);}
    		else
    		{edittxt.setFocusableInTouchMode(true);}
    		
    		inputString = "";
    		try {
    			// Unlike onCreate, this parse joins list lines with newline and splits on newline,
    			// so commas inside list names are kept.
    			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value2)));
    			while ((inputString = inputReader.readLine()) != null) {
    				pairCount++;
    				lineCount++;
    				String inputString1 = String.valueOf(inputString);
    				if (lineCount==1)
    				{strg = inputString1;}
    				else
    				{
    				if (pairCount==2){
    				pairCount=1;
    				strg = strg +"\n";
    				strg = strg + inputString1;}
    				}
    			}
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
    		// A missing list file leaves strg empty, which gives a one-entry array holding an
    		// empty string.
    		wheelMenu2 = strg.split("\n");
    		if (wheelReady==0)
    		{
    			 initWheel2(R.id.p2); 
    			 wheelReady=1;
    		}
    		// The list wheel is rebuilt and reset to item 0 only when the category changed since
    		// the last load, so moving only the list wheel keeps its position.
    		if (!tempvalue.equals(value))
  		    {tempvalue = value;
  		     initWheel2(R.id.p2);
  		    }
    		pairCount =0; lineCount = 0;value = "";value2="";
    		try {
    			// Each line read replaces the edit box text, with crlf decoded to newlines, so the
    			// last line of the note file is what shows; a missing file leaves the single space
    			// set above.
    			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value3)));
    			while ((inputString = inputReader.readLine()) != null) 
    			{		
    			inputString = inputString.replaceAll("crlf","\n");
    			edittxt.setText(inputString);
    			}
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
    		// value was cleared above, so this branch runs for every selection. Typing stays
    		// allowed when both wheels point at real entries; tempvalue holds the category.
    		if (listvalue.equals("")||value.equals("")||listvalue.equals(" ")||value.equals(" "))
    			{edittxt.setFocusableInTouchMode(!listvalue.equals("")&&!listvalue.equals(" ")&&!tempvalue.equals("")&&!tempvalue.equals(" "));
    			}
    		else
    			{edittxt.setFocusableInTouchMode(true);
    			listvalue = "";value ="";value2="";
        		pairCount =0; lineCount = 0;strg = "";
    			listvalue = ""; value = "";
                value2 = ""; value3 = "";
    			edittxt.setText(" ");}
	    }
    	
    	/**
    	 * Both wheels show two rows, start on item 0 and get the shared change and scroll
    	 * listeners.
    	 */
    	private void initWheel1(int id) {
            WheelView wheel = (WheelView) findViewById(id);
            wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
            wheel.setVisibleItems(2);
            wheel.setCurrentItem(0);
            wheel.addChangingListener(changedListener);
            wheel.addScrollingListener(scrolledListener);
	    }
    	private void initWheel2(int id) {
            WheelView wheel = (WheelView) findViewById(id);
            wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu2));
            wheel.setVisibleItems(2);
            wheel.setCurrentItem(0);
            wheel.addChangingListener(changedListener);
            wheel.addScrollingListener(scrolledListener);
}
    	/**
    	 * wheelMenu1 holds the category names and wheelMenu2 the list items of the selected
    	 * category; the wheel adapters are built from these arrays.
    	 */
    	String[] wheelMenu1,wheelMenu2;
		/**
		 * onScrollEnds runs updateStatus once for each finished scroll, while wheelScrolled mutes
		 * changedListener during the scroll.
		 */
		OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		        public void onScrollingStarted(WheelView wheel) {
		        }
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
		 * Changes reported while no scroll is under way call updateStatus right away.
		 */
		private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		        public void onChanged(WheelView wheel, int oldValue, int newValue) {
		                if (!wheelScrolled) { 
		                        updateStatus();
		        }
		}};
		private WheelView getWheel(int id) {
            return (WheelView) findViewById(id);
    }
		private int getWheelValue(int id) {
            return getWheel(id).getCurrentItem();
    }

	/**
	 * Returns false, so no key event is consumed here.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}
	/**
	 * Registers the completion callback whatever the init status is.
	 */
	@Override
	public void onInit(int status) {
	        tts.setOnUtteranceCompletedListener(this);
	}
	/**
	 * The engine reports completion off the main thread, so the label and spk are reset through
	 * runOnUiThread.
	 */
	@Override
	public void onUtteranceCompleted(String utteranceId) {
	            runOnUiThread(new Runnable () {
	                    @Override
	                     public void run() {
	                        t2s.setText("Speak");
	  			spk = 0;
	                }
	            });
	   } 
	/**
	 * Stops and shuts down the speech engine so that it is released when the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
	        if(tts != null){
	                tts.stop();
	                tts.shutdown(); 
	                tts = null;
	                t2s.setText("Speak");
					spk=0;
	        }
	        super.onDestroy();
	}
	
	  /**
	   * Asks for a new category name in the app_entry layout; setCancelable(false) means the
	   * dialog closes only through its buttons.
	   */
	  protected void showInputDialog() 
	  {
	      LayoutInflater layoutInflater = LayoutInflater.from(this);
	      View promptView = layoutInflater.inflate(R.layout.app_entry, null);
	      TextView textView =  (TextView) promptView.findViewById(R.id.lblpass2);
	      textView.setText(R.string.category);
	      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	      alertDialogBuilder.setView(promptView);
	      alertDialogBuilder.setTitle(R.string.add_to_category);
	      final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
	      alertDialogBuilder.setCancelable(false)
	              .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
	                  public void onClick(DialogInterface dialog, int id) {
	                      String no1 = prvname.getText().toString();
	                      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	              		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	                	  // A name that is neither empty nor a single space is appended to
	                	  // CategoryList, and the activity restarts.
	                	  if (!no1.equals("")&&!no1.equals(" "))
	                	  {
	         					try {
	         						FileOutputStream fos = openFileOutput("CategoryList", Context.MODE_APPEND);
	         						fos.write(no1.getBytes());
	         						fos.write('\r');
	         						fos.write('\n');
	         						fos.close();
	         					} catch (Exception ex) {
	         						ex.printStackTrace();
	         					}
	         					finish();
	         		      		startActivity(getIntent());
	                    }
	                	// This runs even for an empty or single-space name and creates Cat plus
	                	// the name plus List with one single-space line, which becomes the first
	                	// entry on that category's list wheel; for an empty name that file is
	                	// CatList.
	                	try {
	 						FileOutputStream fos = openFileOutput("Cat"+no1+"List", Context.MODE_APPEND);
	 						fos.write(" ".getBytes());
	 						fos.write('\r');
	 						fos.write('\n');
	 						fos.close();  
	 					} catch (Exception e) {
	 						e.printStackTrace(); 
	 						// A failure here also restarts the activity.
	 						finish();
	 	      		startActivity(getIntent());
	 					}
	                	edittxt.setText(" ");}
	          
	              }) 
	      .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int id) {
				  InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	              dialog.cancel();
	          }
	      });
	      AlertDialog alert = alertDialogBuilder.create();
	      alert.show();
	  }
	  /**
	   * Asks for a new list item under the category held in value2, which the add-list button
	   * sets.
	   */
	  protected void showInputDialogg() 
	  {
	      LayoutInflater layoutInflater = LayoutInflater.from(this);
	      View promptView = layoutInflater.inflate(R.layout.app_entry, null);
	      TextView textView =  (TextView) promptView.findViewById(R.id.lblpass2);
	      textView.setText(R.string.list);
	      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	      alertDialogBuilder.setView(promptView);
	      alertDialogBuilder.setTitle(R.string.add_to_list);
	      final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
	      alertDialogBuilder.setCancelable(false)
	              .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
	                  public void onClick(DialogInterface dialog, int id) {
	                      String no1 = prvname.getText().toString();
	                      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	                  	imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	            		// For category Work and item Monday, value becomes CatWorkList and addfile
	            		// becomes CatWorkListMondayText.
	            		value = "Cat" + value2 + "List";
					    addfile = value+no1+"Text";
	            		
	                 	  if (!no1.equals("")&&!no1.equals(" "))
	                 	  {
	                 		 // The note file is created holding only CRLF, so the new item opens
	                 		 // to an empty line; then the item name is appended to the category's
	                 		 // list file. Errors here only reset tmp.
	                 		 try {
									FileOutputStream fos = openFileOutput(addfile, Context.MODE_APPEND);
									fos.write('\r');
					    				fos.write('\n');
									fos.close();
								} catch (Exception e) {
										tmp=0;
								}
	                 	   try {
							FileOutputStream fos = openFileOutput(value, Context.MODE_APPEND);
							fos.write(no1.getBytes());
							fos.write('\r');
				    			fos.write('\n');
							fos.close();
						} catch (Exception e) {
							tmp=0;
						}
	         					// The restart rebuilds the wheels with the new item, and the lines
	         					// after finish still run on this instance.
	         					finish();
	         		      		startActivity(getIntent());
	         		      		tempvalue = value;
	         					edittxt.setText(" ");
	                    }
	                  }
	              }) 
	      .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int id) {
	        	InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	              dialog.cancel();
	          }
	      });
	      AlertDialog alert = alertDialogBuilder.create();
	      alert.show();
	  }
}
