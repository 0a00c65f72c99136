/*
 * Lets the user send the saved grocery list by SMS or by email. onCreate first reads a language
 * code from the private "Locale" file, or writes the device language there if the file can't be
 * read, and applies it. It then sets up a custom action bar and wires four click handlers. The
 * email and text icons set emailToggle and textToggle to pick the channel, and they prefill the
 * field from the last address or number saved. The send button reads "GroceryList", turns it into
 * a message body and opens an SMS or mail app, saving the recipient. The contact button opens a
 * contact picker, and onActivityResult puts the picked number into the field.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class SendGroceriesActivity extends Activity {
	
	EditText edittxt;
	ImageView emailIcon, textIcon;
	ImageView contactButton;
	TableLayout contactrow;
	String savedLocale, languageToLoad, selectedPhone, inputString, phoneNumber;
	/**
	 * The send handler checks only emailToggle: 0, which is also the starting value, sends by SMS,
	 * so nothing-selected and text-selected take the same path; textToggle only drives the text
	 * icon's own on/off.
	 */
	int emailToggle, textToggle, x, errorCount, count;
	String selected = "";
	String no1 = "";
	
	/**
	 * Request code passed to startActivityForResult by the contact button and matched in
	 * onActivityResult.
	 */
	protected static final int PICK_CONTACT = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		languageToLoad = "en";
            
        try {
        	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("Locale")));
        	String inputString;
            // Every line overwrites languageToLoad, so the file's last line is the one applied.
            while((inputString = inputReader.readLine()) != null) {
            	languageToLoad = inputString;
            }
        } catch (IOException ioe) {   	
            // Any read failure, including no file on first launch, falls back to the device
            // language and stores it so later launches read the same code.
            savedLocale = Locale.getDefault().getLanguage();
            languageToLoad = savedLocale;
            
            try {
    			FileOutputStream fos = openFileOutput("Locale", MODE_PRIVATE);
    	    	fos.write(languageToLoad.getBytes());
    	    	fos.close();
    		} catch(Exception e) {
    			errorCount = 0;
    		}
        }
		
      	// Applied before setContentView so strings and layouts loaded afterwards come out in the
      	// chosen language.
      	Locale locale = new Locale(languageToLoad); 
      	Locale.setDefault(locale);
      	Configuration config = new Configuration();
      	config.locale = locale;
      	getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features have to be requested before content is added to the window, which is why
		// this comes before setContentView.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		android.app.ActionBar actionBar = getActionBar();
		assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        ActionBar.LayoutParams param = new ActionBar.LayoutParams(
        	    ViewGroup.LayoutParams.MATCH_PARENT,
        	    ViewGroup.LayoutParams.MATCH_PARENT);
        getActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_actionbar);
        param.gravity = Gravity.CENTER;
		
        TextView title = (TextView)findViewById(R.id.title);
		String nullStr = "";
		title.setText(nullStr);
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_groceries);
		
		edittxt = (EditText)findViewById(R.id.editText1);
		contactButton = (ImageView)findViewById(R.id.contact_button);
		contactrow = (TableLayout)findViewById(R.id.contact_row);
		final TextView icobut = (TextView) findViewById(R.id.setup_button);
		
		icobut.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// This local shadows the field no1; the field only carries the prefill read by the
				// icon handlers.
				String no1 = edittxt.getText().toString();
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	        	vibe.vibrate(20);
	        	
	        	// Only an empty string or a single space is rejected, so "  " or other whitespace
	        	// still goes through to sending.
	        	if(no1.equals("") || no1.equals(" ")) {
	        		LayoutInflater inflater = getLayoutInflater();
	        	    View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup)findViewById(R.id.toastcustom));
	        	    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	        	    text.setText(R.string.email_phone_empty);
	        	    Toast mytoast = new Toast(getBaseContext());
	        	    mytoast.setView(layouttoast);
	        	    mytoast.setDuration(Toast.LENGTH_LONG);
	        	    mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
	        	    mytoast.show();
	        	} else {
	        		
	        		TextView slted = (TextView) findViewById(R.id.setup_button);
		    		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
		    		        getApplicationContext(), R.anim.push_button);
		    		slted.startAnimation(hyperspaceJumpAnimation);
		    		    		
		    		String txt = "";
		    		
		    		try {
		    			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("GroceryList")));
		    			// The lines are joined as the grocery screen joins them; a missing file
		    			// leaves the body empty.
		    			while ((inputString = inputReader.readLine()) != null) {
		    				txt += (txt.equals("") ? "" : "crlf") + inputString;
		    			}
		    		} catch(IOException ioe) {
		    			errorCount = 0;
		    		}
		    		
		    		// For lines "milk" and "eggs" the loop builds "milkcrlfeggs", which becomes
		    		// "milk\neggs"; a "crlf" typed inside an item also turns into a line break.
		    		txt = txt.replaceAll("crlf", "\n");
	        		
	        		if(emailToggle == 0) {
	        			// The recipient goes in the smsto URI and the list in the "sms_body"
	        			// extra, and the messaging app opens without sending.
	        			Uri uri = Uri.parse("smsto:" + no1);
		    			Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		    			it.putExtra("sms_body", txt);
		    			startActivity(it); 
		        		
		    			try {
							// MODE_PRIVATE overwrites, so the file always holds only the
							// last number sent; the text icon reads it back to prefill.
							FileOutputStream fos = openFileOutput("Groceriescontact", MODE_PRIVATE);
				        	fos.write(no1.getBytes());
				        	fos.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
	        		} else {
	        			
	        			try {
							// The address is saved before the mail app starts, and the email icon
							// reads it back on its next tap.
							FileOutputStream fos = openFileOutput("Groceriesemailaddress", MODE_PRIVATE);
				        	fos.write(no1.getBytes());
				        	fos.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
	        			
	        			// prefer a Gmail activity when one can handle the intent
	        			Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts("mailto", no1, null));
	        			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.grocery_list));
	        			intent.putExtra(android.content.Intent.EXTRA_TEXT, txt);
	        			final PackageManager pm = getPackageManager();
	        			final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
	        			ResolveInfo best = null;
	        			// A match is a package ending in ".gm" or an activity name containing
	        			// "gmail", and a later match replaces an earlier one. With no match the
	        			// intent stays implicit and the system picks the handler.
	        			for(final ResolveInfo info : matches)
	        				if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
	        					best = info;
	        			if (best != null)
	        				intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
	        			startActivity(intent);
	        			
		        	}
	        	}
			}
		});

        contactButton.setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View v) {
				
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	        	vibe.vibrate(20);
		        	
		        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		        // The result returns through onActivityResult with PICK_CONTACT as reqCode.
		        startActivityForResult(intent, PICK_CONTACT);
				
			}
		});
		
        emailIcon = (ImageView) findViewById(R.id.ic_email);
        emailIcon.setOnClickListener(new View.OnClickListener() {
					
			public void onClick(View v) {
				// Cleared on both taps; when turning email on, the saved address then fills it
				// again further down.
				edittxt.setText("");
				
				final TextView lbl = (TextView) findViewById(R.id.label);
				TextView stp = (TextView) findViewById(R.id.setup_button);
				// Resetting textToggle makes the next text icon tap turn text on rather than off.
				textToggle = 0;
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				// A second tap on the email icon hides the field, label and send button and clears
				// the selection.
				if(emailToggle == 1) {
					emailToggle = 0;
					selected = "";
					lbl.setText("");
					edittxt.setVisibility(View.INVISIBLE);
					contactrow.setVisibility(View.GONE);
					stp.setVisibility(View.INVISIBLE);
					lbl.setVisibility(View.INVISIBLE);
				} else {
					emailToggle = 1;
					selected = "1";
					lbl.setText(R.string.email_address);
					edittxt.setVisibility(View.VISIBLE);
					contactrow.setVisibility(View.GONE);
					stp.setVisibility(View.VISIBLE);
					lbl.setVisibility(View.VISIBLE);
					// Email keyboard for addresses; the text icon switches the same field to
					// digits.
					edittxt.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
					
					// Cleared first, so a missing file leaves the field empty rather than showing the
					// value read from the other file.
					no1 = "";
					try {
	        			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("Groceriesemailaddress")));	        			
						while ((inputString = inputReader.readLine()) != null) {
							no1 = inputString;
						}
	        		} catch(IOException ioe) {
	        			errorCount = 0;
	        		}
					
					edittxt.setText(no1);
				}
			}
		});
        
        textIcon = (ImageView) findViewById(R.id.ic_text);
        textIcon.setOnClickListener(new View.OnClickListener() {
					
			public void onClick(View v) {
				// Clearing emailToggle is what routes the send button to SMS.
				emailToggle = 0;
				final TextView lbl = (TextView) findViewById(R.id.label);
				TextView stp = (TextView) findViewById(R.id.setup_button);
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if(textToggle == 1) {
					textToggle = 0;
					selected = "";
					lbl.setText("");
					edittxt.setVisibility(View.INVISIBLE);
					contactrow.setVisibility(View.GONE);
					stp.setVisibility(View.INVISIBLE);
					lbl.setVisibility(View.INVISIBLE);
				} else {
					textToggle = 1;
					selected = "2";
					lbl.setText(R.string.phone_number);
					edittxt.setVisibility(View.VISIBLE);
					// The contact picker row is shown only for text; the email branch keeps it
					// hidden.
					contactButton.setVisibility(View.VISIBLE);
					contactrow.setVisibility(View.VISIBLE);
					stp.setVisibility(View.VISIBLE);
					lbl.setVisibility(View.VISIBLE);
					edittxt.setInputType(InputType.TYPE_CLASS_NUMBER);
					
					no1 = "";
				    try {
	        			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput ("Groceriescontact")));
						while ((inputString = inputReader.readLine()) != null) {
							no1 = inputString;
						}
	        		} catch(IOException ioe) {
	        			errorCount = 0;
	        		}
					
					edittxt.setText(no1);
				}
			}
		});
        
	}
	
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Only PICK_CONTACT results are handled; other request codes fall through with nothing
		// done.
		switch (reqCode) {
		case PICK_CONTACT:
			if(resultCode == Activity.RESULT_OK) {
				Uri contactData = data.getData();
				// If the picked contact yields no row, moveToFirst returns false and the field is
				// left as it was.
				Cursor c =  managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {
					String id =c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					String hasPhone =c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					// The phone table is queried by the contact's id, and only the first row is
					// read, so a contact with several numbers fills in the first one returned.
					if (hasPhone.equalsIgnoreCase("1")) {
						Cursor phones = getContentResolver().query( 
								ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, 
								ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null); 
						phones.moveToFirst();

						phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						selectedPhone = (phoneNumber);
						edittxt.setText(String.valueOf(selectedPhone));
						// Centred so a long picked number stays readable in the field.
						edittxt.setGravity(Gravity.CENTER);

					}
				}
			}
		}
	}
	
	@Override
	public void onBackPressed() {   
    	ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
    	int pid = 0;

    	for (int i = 0; i < pids.size(); i++) {
    	    ActivityManager.RunningAppProcessInfo info = pids.get(i);
    	    // The loop keeps the pid of the last process with this name; if none matches, pid
    	    // stays 0.
    	    if (info.processName.equalsIgnoreCase("com.oblenia.fusionlibrary.groceriesMAN")) {
    	         pid = info.pid;
    	     }
    	}           
    	
    	android.os.Process.killProcess(pid);
        // System.exit ends this app's own process, so back closes the app instead of going back to
        // an earlier screen.
        System.exit(0);     
	}
}
