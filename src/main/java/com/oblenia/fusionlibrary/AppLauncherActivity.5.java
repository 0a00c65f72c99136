package com.oblenia.fusionlibrary;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Menu screen that edits categories and their apps, all kept in private files. "CategoryAPPList"
 * holds category names one per line, and the reorder cases write it with a " " line first.
 * "CatAPP"+name+"List" holds one category's app names. Every rewrite ends by restarting the
 * activity.
 */
public class AppLauncherActivity extends Activity {
	
    TextView tvcatlbl,tvapplbl;
	TableLayout canctbl;
	Vibrator vibe;
	ImageView imageView;
	TextView slt,slt1,slt2,slt3;
	String value, value2, listvalue, inputString, deletefile, temp;
	String[] wheelMenu1, wheelMenu2;
	/**
	 * item2..item20 hold lines 2 to 20 of CategoryAPPList during a reorder. They start empty
	 * because each reorder ends by restarting the activity, which gives a new instance.
	 */
	String item2 = "";
	String item3 = "";
	String item4 = "";
	String item5 = "";
	String item6 = "";
	String item7 = "";
	String item8 = "";
	String item9 = "";
	String item10 = "";
	String item11 = "";
	String item12 = "";
	String item13 = "";
	String item14 = "";
	String item15 = "";
	String item16 = "";
	String item17 = "";
	String item18 = "";
	String item19 = "";
	String item20 = "";	
	/**
	 * x is reused as a line counter and as a flag across cases. Each use resets it first.
	 */
	int x = 0;
	String value1 = "";
	String cat = "";
	int rmvapp = 0;
	int inticn = 0;
	/**
	 * 1 while the app buttons are shown, 0 while they are hidden.
	 */
	int butt = 1;
	/**
	 * "0" makes item 18 remove the selected app at once. Any other value enters tap-to-remove mode
	 * instead.
	 */
	String vieww = "1";

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) 
		{
		case android.R.id.home:
			finish();
		break;

		case 16:			
			this.value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
 			alertDialog.setTitle(R.string.are_sure_remove);
			alertDialog.setMessage(this.value+" ?");
	  		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) 
				{	
					// This reads the field value when Yes is tapped, not when the dialog was
					// built.
					String filestodelete = "CatAPP"+value+"List";
					inputString = "";
						try {
						// Each line names one app. Its per-app file is the list file name plus the
						// app name plus "Text", the same naming that removing a single app
						// deletes. A missing list file lands in the catch, and no per-app file is
						// removed.
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(filestodelete)));
						while ((inputString = inputReader.readLine()) != null)
						{
							 String deleteFile = filestodelete+inputString+"Text";
							 deleteFile(deleteFile);
						}
					}catch (IOException e)
					{
						e.printStackTrace();
					}
					
					inputString = "";
					try {
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryAPPList")));
						while ((inputString = inputReader.readLine()) != null)
						{
							// Every line equal to the chosen name is dropped, duplicates included.
							// The " " line is kept.
							if (!inputString.equals(value))
							{
								try
								{
									// "temp" is opened in append mode, so it must be absent when
									// this starts. Deleting it at the end of the removal keeps
									// that true for the next run. Each line reopens and closes the
									// stream.
									FileOutputStream fos = openFileOutput("temp" , MODE_APPEND);
									fos.write(inputString.getBytes());
									// Lines end with CR LF. readLine strips both, so names read
									// back carry no terminator.
									fos.write(13);
									fos.write(10);
									fos.close();
								}catch(Exception g)
								{
									g.printStackTrace();
								}
							}

						}
					}catch (IOException e)
					{
						e.printStackTrace();
					}
					deleteFile("CategoryAPPList");
					
					inputString = "";
					try {
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
						while ((inputString = inputReader.readLine()) != null)
						{									
							try
							{
								FileOutputStream fos = openFileOutput("CategoryAPPList" , MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write(13);
								fos.write(10);
								fos.close();
							} catch(Exception g) {
								g.printStackTrace();
							}
						}
					}catch (IOException e)
					{
						e.printStackTrace();
					}
				
					// value is overwritten with the list file name here, so after a removal it no
					// longer holds the category name.
					value ="CatAPP"+value+"List";
					deleteFile(value);
					deleteFile("temp");
					
					// Restarting reloads the wheels from the rewritten files.
					finish();
					startActivity(getIntent());
 			}});

	  		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
	  			public void onClick(DialogInterface dialog, int which) {
	  				dialog.cancel();
	  			}});
	  		// " " is the wheel entry meaning no category is chosen. Only " " is tested here.
	  		if(this.value.equals(" "))

	  		{
	  			LayoutInflater inflater = getLayoutInflater();
	  			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
	  			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	  			text.setText(R.string.first_select_category);
	  			Toast mytoast = new Toast(getBaseContext());
	  			mytoast.setView(layouttoast);
	  			mytoast.setDuration(Toast.LENGTH_LONG); 
	  			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
	  			mytoast.show();
	  		}	  		
	  		else
	  		{
				alertDialog.show();
	  		}
		break;
		
		
		case 17:			
			x=0;
			String categgg = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
			String apppfile = "CatAPP"+categgg+"List";
			inputString = "";
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(apppfile)));
				while ((inputString = inputReader.readLine()) != null)
				{
					x = x + 1;
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			
			// Counts every line of the category's app list. A missing file leaves x at 0. Adding
			// is refused only when the count equals 41.
			if (x == 41)
			{
	  			LayoutInflater inflater = getLayoutInflater();
	  			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
	  			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	  			text.setText(R.string.max_app_reach);
	  			Toast mytoast = new Toast(getBaseContext());
	  			mytoast.setView(layouttoast);
	  			mytoast.setDuration(Toast.LENGTH_LONG); 
	  			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
	  			mytoast.show();
				x = 0;
			}
	  		else
	  		{
	  			x = 0;
				final String value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				// Both "" and " " mean no category is selected.
				if (value.equals("") || value.equals(" "))
				{
					LayoutInflater inflater = getLayoutInflater();
		  			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
		  			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
		  			text.setText(R.string.select_cat_add_app);
		  			Toast mytoast = new Toast(getBaseContext());
		  			mytoast.setView(layouttoast);
		  			mytoast.setDuration(Toast.LENGTH_LONG); 
		  			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
		  			mytoast.show();
				}
				else 
				{
					Intent i = new Intent(getApplicationContext(), SaveAppActivity.class);
					i.putExtra("Category",value);
					i.putExtra("EditButton","1");
					// Request code 1 is the same one used for ButtonsActivity.
					startActivityForResult(i, 1);
				}  
	  		}
		break;
		
		case 18:
 			// A 20 ms vibration serves as tap feedback.
 			vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
 			vibe.vibrate(20);

			if (vieww.equals("0"))
			{
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
				// From here on, value holds the app list file name, not the category name.
				// deletefile is that name plus the app name plus "Text".
				value = "CatAPP"+value+"List";
				deletefile = value+value1+"Text";
				AlertDialog.Builder alertDialoggggg = new AlertDialog.Builder(this);
				alertDialoggggg.setTitle(R.string.are_sure_remove);
				alertDialoggggg.setMessage(value1+" ?");
				alertDialoggggg.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which) 
					{	
						ObjectAnimator animation = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
						animation.setDuration(1500);
						animation.start();
						// The timer runs 2000 ms, longer than the 1500 ms fade, so the icon is
						// fully faded before the files change and the activity restarts. onFinish
						// reads value, value1 and deletefile as they stand at that moment.
						new CountDownTimer(2000, 1000)
						{
							public void onTick(long millisUntilFinished){}
							public void onFinish()
							{
								x=0;
								inputString = "";
								try {
									BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value)));
									while ((inputString = inputReader.readLine()) != null)
									{
										// Keep every entry except the first one matching the removed app
										if (!inputString.equals(value1) && x != 1)
										{
											try
											{
												FileOutputStream fos = openFileOutput("temp" , MODE_APPEND);
												fos.write(inputString.getBytes());
												fos.write(13);
												fos.write(10);
												fos.close();
											}catch(Exception g)
											{
												g.printStackTrace();
											}
										}
										else
										{
											x = x + 1;
										}
									}
								}catch (IOException e)
								{
									e.printStackTrace();
								}	
								// The app list is deleted and then rebuilt from temp in append
								// mode. deletefile is the removed app's own file.
								deleteFile(value);
								deleteFile(deletefile);
								inputString = "";
								try {
									BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
									while ((inputString = inputReader.readLine()) != null)
									{									
										try
										{
											FileOutputStream fos = openFileOutput(value , MODE_APPEND);
											fos.write(inputString.getBytes());
											fos.write(13);
											fos.write(10);
											fos.close();
										}catch(Exception g)
										{
											g.printStackTrace();
										}
									}
								}catch (IOException e){e.printStackTrace();} 
								
								x=0;
								// temp is removed so the next rewrite, which starts in append
								// mode, begins from an empty file.
								deleteFile("temp");	
								finish();
								startActivity(getIntent());
							}
						}.start(); 
					}});
				alertDialoggggg.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.cancel();
					}});
				if (this.value.equals(" ") || value1.equals(" ") || this.value.equals("") || value1.equals("")) 
				{
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
					text.setText(R.string.select_cat_add_app);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG); 
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
					mytoast.show();
				}
				else
	  			{
					alertDialoggggg.show();
	  			}
			}
			else
			{
	  			this.value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
	  			if (this.value.equals(" "))
	  			{
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
					text.setText(R.string.first_select_category);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG); 
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
					mytoast.show();				
	  			}
	  			else
	  			{
	  				// Switch into remove mode: the user taps the icon of the app to remove
	  				if (inticn > 1)
	  				{
		  				tvcatlbl.setText(R.string.remove_app_from);
		  				tvcatlbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		  				tvapplbl.setText(R.string.tap_icon);
		  				tvapplbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		  				slt.setVisibility(View.GONE);
		  				slt1.setVisibility(View.GONE);
		  				slt2.setVisibility(View.GONE);
		  				slt3.setVisibility(View.GONE);
		      			canctbl.setVisibility(View.VISIBLE);
		      			rmvapp = 1;
	  				}
	  			}
			}
		break;
		case 1:
			// The guard makes a repeat tap a no-op. The state is stored in "AppButtons" as "1" or
			// "0", and MODE_PRIVATE overwrites the previous value.
			if (butt == 0)
			{
				butt = 1;
				try {
					FileOutputStream fos = openFileOutput("AppButtons", MODE_PRIVATE);
					fos.write("1".getBytes());
					fos.close();
				}catch(Exception g)
				{
					g.printStackTrace();
				}
				// Color 0 is fully transparent.
				getWindow().setBackgroundDrawable(new ColorDrawable(0));
				final Animation android = AnimationUtils.loadAnimation(this,R.anim.fade_in_app_buttons);
				LayoutAnimationController layoutcontroller = new LayoutAnimationController(android);
				TableLayout tablelayout = (TableLayout) findViewById(R.id.row1);
				TableLayout tablelayoutt = (TableLayout) findViewById(R.id.label);
				slt3.setVisibility(View.VISIBLE);
				slt.setVisibility(View.VISIBLE);
				slt1.setVisibility(View.VISIBLE);
				slt2.setVisibility(View.VISIBLE);
				
				for (int i = 0, count = tablelayout.getChildCount(); i < count; i++)
				{
		            final TableRow row = (TableRow) tablelayout.getChildAt(i);
		            row.setLayoutAnimation(layoutcontroller);
				}
				for (int i = 0, count = tablelayout.getChildCount(); i < count; i ++)
				{
		            final TableRow roww = (TableRow) tablelayoutt.getChildAt(i);
		            roww.setLayoutAnimation(layoutcontroller);
				}
			}
		break;
		
		case 2:
			if (butt == 1)
			{
				butt = 0;
				try {
					FileOutputStream fos = openFileOutput("AppButtons", MODE_PRIVATE);
					fos.write("0".getBytes());
					fos.close();
				}catch(Exception g)
				{
					g.printStackTrace();
				}

				final Animation hide_buttonn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
				slt3.startAnimation(hide_buttonn);
				slt.startAnimation(hide_buttonn);
				slt1.startAnimation(hide_buttonn);
				slt2.startAnimation(hide_buttonn);
				
				// The buttons become INVISIBLE only after 500 ms, so the hide animation plays
				// first. INVISIBLE keeps their space in the layout.
				new CountDownTimer(500, 500)
				{
					public void onTick(long millisUntilFinished){} 
					public void onFinish()
					{
						slt3.setVisibility(View.INVISIBLE);
						slt.setVisibility(View.INVISIBLE);
						slt1.setVisibility(View.INVISIBLE);
						slt2.setVisibility(View.INVISIBLE);
					}
				}.start();	
			}
		break;
		
		case 10:
  			String name = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
  			if (name.equals(" "))
  			{
      			LayoutInflater inflater = getLayoutInflater();
      			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
      			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
      			text.setText(R.string.first_select_category);
      			Toast mytoast = new Toast(getBaseContext());
      			mytoast.setView(layouttoast);
      			mytoast.setDuration(Toast.LENGTH_LONG); 
      			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
      			mytoast.show();
  			}
  			else
  			{
				showInputDialog();
  			}
		break;

		case 11:
		{
			Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
			i.putExtra("Layout", getString(R.string.app_launcher));
			startActivityForResult(i, 1);
		}
		break;

		case 15:
			x=0;
			inputString = "";
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryAPPList")));
				while ((inputString = inputReader.readLine()) != null)
				{
					x = x + 1;
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		
			// Adding a category is refused when CategoryAPPList has 20 lines, counting the first
			// line. This matches the 20 lines the reorder cases keep.
			if (x == 20)
			{
	  			LayoutInflater inflater = getLayoutInflater();
	  			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
	  			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	  			text.setText(R.string.max_app_reach);
	  			Toast mytoast = new Toast(getBaseContext());
	  			mytoast.setView(layouttoast);
	  			mytoast.setDuration(Toast.LENGTH_LONG); 
	  			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
	  			mytoast.show();
				x = 0;
			}
	  		else
	  		{
	  			// Clears listvalue, value and value2 and reloads the category wheel before
	  			// showInputDialoggg opens.
	  			x=0;
				listvalue = "";
				value = "";
				value2 = "";
				initWheel1(R.id.p1);
	  			showInputDialoggg();
	      	}
		break; 
		
		// Moves the selected category one place up in the category list
		case 6:
  			// A 20 ms vibration serves as tap feedback.
  			vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
  			vibe.vibrate(20);
  			final String cate = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
  			if (cate.equals("") || cate.equals(" "))
  		    {
      			LayoutInflater inflater = getLayoutInflater();
      			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
      			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
      			text.setText(R.string.first_select_category);
      			Toast mytoast = new Toast(getBaseContext());
      			mytoast.setView(layouttoast);
      			mytoast.setDuration(Toast.LENGTH_LONG); 
      			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
      			mytoast.show();
  				break;
  		    }
  			x=0;
      		inputString = "";
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryAPPList")));
				while ((inputString = inputReader.readLine()) != null)
				{					
					// x counts lines from 1. Line 1 is the " " line and has no slot. Lines 2 to 20
					// land in item2..item20. Lines past 20 are read but not kept, so the rewrite
					// below drops them.
					x = x + 1;
					if ( x == 2){
						item2 = inputString;
					}
					if ( x == 3){
						item3 = inputString;
					}
					if ( x == 4){
						item4 = inputString;
					}
					if ( x == 5){
						item5 = inputString;
					}
					if ( x == 6){
						item6 = inputString;
					}
					if ( x == 7){
						item7 = inputString;
					}
					if ( x == 8){
						item8 = inputString;
					}
					if ( x == 9){
						item9 = inputString;
					}
					if ( x == 10){
						item10 = inputString;
					}
					if ( x == 11){
						item11 = inputString;
					}
					if ( x == 12){
						item12 = inputString;
					}
					if ( x == 13){
						item13 = inputString;
					}
					if ( x == 14){
						item14 = inputString;
					}
					if ( x == 15){
						item15 = inputString;
					}
					if ( x == 16){
						item16 = inputString;
					}
					if ( x == 17){
						item17 = inputString;
					}
					if ( x == 18){
						item18 = inputString;
					}
					if ( x == 19){
						item19 = inputString;
					}
					if ( x == 20){
						item20 = inputString;
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			
			x=0;
			// Swaps the selected category with the slot above it. When it already sits in item2,
			// the top slot, nothing changes. The else-if chain allows one swap at most. Example: "
			// ", A, B, C with C selected gives " ", A, C, B.
			if (!item2.equals(cate)){
				if (item3.equals(cate)){
					temp = item2;
					item2 = item3;
					item3 = temp;
				}else if (item4.equals(cate)){
					temp = item3;
					item3 = item4;
					item4 = temp;
				}else if (item5.equals(cate)){
					temp = item4;
					item4 = item5;
					item5 = temp;
				}else if (item6.equals(cate)){
					temp = item5;
					item5 = item6;
					item6 = temp;
				}else if (item7.equals(cate)){
					temp = item6;
					item6 = item7;
					item7 = temp;
				}else if (item8.equals(cate)){
					temp = item7;
					item7 = item8;
					item8 = temp;
				}else if (item9.equals(cate)){
					temp = item8;
					item8 = item9;
					item9 = temp;
				}else if (item10.equals(cate)){
					temp = item9;
					item9 = item10;
					item10 = temp;
				}else if (item11.equals(cate)){
					temp = item10;
					item10 = item11;
					item11 = temp;
				}else if (item12.equals(cate)){
					temp = item11;
					item11 = item12;
					item12 = temp;
				}else if (item13.equals(cate)){
					temp = item12;
					item12 = item13;
					item13 = temp;
				}else if (item14.equals(cate)){
					temp = item13;
					item13 = item14;
					item14 = temp;
				}else if (item15.equals(cate)){
					temp = item14;
					item14 = item15;
					item15 = temp;
				}else if (item16.equals(cate)){
					temp = item15;
					item15 = item16;
					item16 = temp;
				}else if (item17.equals(cate)){
					temp = item16;
					item16 = item17;
					item17 = temp;
				}else if (item18.equals(cate)){
					temp = item17;
					item17 = item18;
					item18 = temp;
				}else if (item19.equals(cate)){
					temp = item18;
					item18 = item19;
					item19 = temp;
				}	
			}
			
			x=0;
			// Deleting first makes the append below act as a fresh write of the whole list.
			deleteFile("CategoryAPPList");	
			try
			{
				FileOutputStream fos = openFileOutput("CategoryAPPList" , MODE_APPEND);
				// The " " line always goes first. Blank or " " slots are skipped, so slots beyond
				// the old file's length write nothing.
				fos.write(" ".getBytes());
		    	fos.write(13);
			   	fos.write(10);
			   	
			   	if (!item2.equals("") && !item2.equals(" "))
			   	{
			   		fos.write(item2.getBytes());
			   		fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item3.equals("") && !item3.equals(" "))
			   	{
			   		fos.write(item3.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item4.equals("") && !item4.equals(" "))
			   	{
				   	fos.write(item4.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item5.equals("") && !item5.equals(" "))
			   	{
				   	fos.write(item5.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item6.equals("") && !item6.equals(" "))
			   	{
				   	fos.write(item6.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item7.equals("") && !item7.equals(" "))
			   	{
				   	fos.write(item7.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item8.equals("") && !item8.equals(" "))
			   	{
				   	fos.write(item8.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item9.equals("") && !item9.equals(" "))
			   	{
				   	fos.write(item9.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item10.equals("") && !item10.equals(" "))
			   	{
				   	fos.write(item10.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item11.equals("") && !item11.equals(" "))
			   	{
				   	fos.write(item11.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item12.equals("") && !item12.equals(" "))
			   	{
				   	fos.write(item12.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item13.equals("") && !item13.equals(" "))
			   	{
				   	fos.write(item13.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item14.equals("") && !item14.equals(" "))
			   	{
				   	fos.write(item14.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item15.equals("") && !item15.equals(" "))
			   	{
				   	fos.write(item15.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item16.equals("") && !item16.equals(" "))
			   	{
				   	fos.write(item16.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item17.equals("") && !item17.equals(" "))
			   	{
				   	fos.write(item17.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item18.equals("") && !item18.equals(" "))
			   	{
				   	fos.write(item18.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item19.equals("") && !item19.equals(" "))
			   	{
				   	fos.write(item19.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item20.equals("") && !item20.equals(" "))
			   	{
				   	fos.write(item20.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
				fos.close();
			}catch (Exception e)
			{
				e.printStackTrace();
			}
						
			finish();
			startActivity(getIntent());
		break;
		
		// Moves the selected category one place down in the category list
		case 7:
  			Vibrator vibbe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
  			vibbe.vibrate(20);
  			final String cat = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
  			if (cat.equals("") || cat.equals(" "))
  		    {
      			LayoutInflater inflater = getLayoutInflater();
      			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
      			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
      			text.setText(R.string.first_select_category);
      			Toast mytoast = new Toast(getBaseContext());
      			mytoast.setView(layouttoast);
      			mytoast.setDuration(Toast.LENGTH_LONG); 
      			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
      			mytoast.show();
  				break;
  		    }
  			x=0;
      		inputString = "";
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryAPPList")));
				while ((inputString = inputReader.readLine()) != null)
				{					
					x = x + 1;
					if ( x == 2){
						item2 = inputString;
					}
					if ( x == 3){
						item3 = inputString;
					}
					if ( x == 4){
						item4 = inputString;
					}
					if ( x == 5){
						item5 = inputString;
					}
					if ( x == 6){
						item6 = inputString;
					}
					if ( x == 7){
						item7 = inputString;
					}
					if ( x == 8){
						item8 = inputString;
					}
					if ( x == 9){
						item9 = inputString;
					}
					if ( x == 10){
						item10 = inputString;
					}
					if ( x == 11){
						item11 = inputString;
					}
					if ( x == 12){
						item12 = inputString;
					}
					if ( x == 13){
						item13 = inputString;
					}
					if ( x == 14){
						item14 = inputString;
					}
					if ( x == 15){
						item15 = inputString;
					}
					if ( x == 16){
						item16 = inputString;
					}
					if ( x == 17){
						item17 = inputString;
					}
					if ( x == 18){
						item18 = inputString;
					}
					if ( x == 19){
						item19 = inputString;
					}
					if ( x == 20){
						item20 = inputString;
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			
			x=0;
			// At most one swap per call: x becomes 1 after the first swap, so later checks are
			// skipped. Without it the moved category would match again one slot lower and slide to
			// the bottom in one tap. A swap also needs a non-empty next slot, so the last category
			// stays put. Example: " ", A, B, C with A selected gives " ", B, A, C.
			if (item2.equals(cat) && !item3.equals(""))
			{
				x = 1;
				temp = item3;
				item3 = item2;
				item2 = temp;

			}
			if (item3.equals(cat) && x == 0 && !item4.equals(""))
			{
				x = 1;
				temp = item4;
				item4 = item3;
				item3 = temp;
			}
			if (item4.equals(cat) && x == 0 && !item5.equals(""))
			{
				x = 1;
				temp = item5;
				item5 = item4;
				item4 = temp;
			}
			if (item5.equals(cat) && x == 0 && !item6.equals(""))
			{
				x = 1;
				temp = item6;
				item6 = item5;
				item5 = temp;
			}
			if (item6.equals(cat) && x == 0 && !item7.equals(""))
			{
				x = 1;
				temp = item7;
				item7 = item6;
				item6 = temp;
			}
			if (item7.equals(cat) && x == 0 && !item8.equals(""))
			{
				x = 1;
				temp = item8;
				item8 = item7;
				item7 = temp;
			}
			if (item8.equals(cat) && x == 0 && !item9.equals(""))
			{
				x = 1;
				temp = item9;
				item9 = item8;
				item8 = temp;
			}
			if (item9.equals(cat) && x == 0 && !item10.equals(""))
			{
				x = 1;
				temp = item10;
				item10 = item9;
				item9 = temp;
			}
			if (item10.equals(cat) && x == 0 && !item11.equals(""))
			{
				x = 1;
				temp = item11;
				item11 = item10;
				item10 = temp;
			}
			if (item11.equals(cat) && x == 0 && !item12.equals(""))
			{
				x = 1;
				temp = item12;
				item12 = item11;
				item11 = temp;
			}  
			if (item12.equals(cat) && x == 0 && !item13.equals(""))
			{
				x = 1;
				temp = item13;
				item13 = item12;
				item12 = temp;
			}
			if (item13.equals(cat) && x == 0 && !item14.equals(""))
			{
				x = 1;
				temp = item14;
				item14 = item13;
				item13 = temp;
			}
			if (item14.equals(cat) && x == 0 && !item15.equals(""))
			{
				x = 1;
				temp = item15;
				item15 = item14;
				item14 = temp;
			}
			if (item15.equals(cat) && x == 0 && !item16.equals(""))
			{
				x = 1;
				temp = item16;
				item16 = item15;
				item15 = temp;
			}
			if (item16.equals(cat) && x == 0 && !item17.equals(""))
			{
				x = 1;
				temp = item17;
				item17 = item16;
				item16 = temp;
			}
			if (item17.equals(cat) && x == 0 && !item18.equals(""))
			{
				x = 1;
				temp = item18;
				item18 = item17;
				item17 = temp;
			}
			if (item18.equals(cat) && x == 0&& !item19.equals(""))
			{
				x = 1;
				temp = item19;
				item19 = item18;
				item18 = temp;
			}
			x=0;	
			deleteFile("CategoryAPPList");
				
			try
			{
				FileOutputStream fos = openFileOutput("CategoryAPPList" , MODE_APPEND);
				// Same rebuild as in the move-up case: " " first, then every non-blank slot in
				// order.
				fos.write(" ".getBytes());
		    	fos.write(13);
			   	fos.write(10);
			   	
			   	if (!item2.equals("") && !item2.equals(" "))
			   	{
			   		fos.write(item2.getBytes());
			   		fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item3.equals("") && !item3.equals(" "))
			   	{
			   		fos.write(item3.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item4.equals("") && !item4.equals(" "))
			   	{
				   	fos.write(item4.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item5.equals("") && !item5.equals(" "))
			   	{
				   	fos.write(item5.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item6.equals("") && !item6.equals(" "))
			   	{
				   	fos.write(item6.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item7.equals("") && !item7.equals(" "))
			   	{
				   	fos.write(item7.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item8.equals("") && !item8.equals(" "))
			   	{
				   	fos.write(item8.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item9.equals("") && !item9.equals(" "))
			   	{
				   	fos.write(item9.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item10.equals("") && !item10.equals(" "))
			   	{
				   	fos.write(item10.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item11.equals("") && !item11.equals(" "))
			   	{
				   	fos.write(item11.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item12.equals("") && !item12.equals(" "))
			   	{
				   	fos.write(item12.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item13.equals("") && !item13.equals(" "))
			   	{
				   	fos.write(item13.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item14.equals("") && !item14.equals(" "))
			   	{
				   	fos.write(item14.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item15.equals("") && !item15.equals(" "))
			   	{
				   	fos.write(item15.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item16.equals("") && !item16.equals(" "))
			   	{
				   	fos.write(item16.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item17.equals("") && !item17.equals(" "))
			   	{
				   	fos.write(item17.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item18.equals("") && !item18.equals(" "))
			   	{
				   	fos.write(item18.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item19.equals("") && !item19.equals(" "))
			   	{
				   	fos.write(item19.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item20.equals("") && !item20.equals(" "))
			   	{
				   	fos.write(item20.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
				fos.close();
			}catch (Exception e)
			{
				e.printStackTrace();
			}
							
			finish();
			startActivity(getIntent());
		break;
		}
			// Handled items still return whatever the superclass returns.
			return super.onOptionsItemSelected(item);
	}
}
