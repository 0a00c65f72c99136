/*
 * Lets the user choose which entries appear on a main wheel and saves that choice to two
 * app-private text files. On creation it sets up a custom action bar and reads the stored button
 * style from "Main Wheel Button" to pick the top view's background. It then fills up to 18 row
 * slots, first from "MainWheelItems" (marked shown) and then from "HideMainWheelItems" (marked
 * hidden, with a black check). Tapping a row's text or its icon flips that slot's flag and icon.
 * Tapping the top view rewrites both files from the flags and returns a result to the caller, so
 * the per-slot name and flag fields are the state shared by loading, toggling and saving.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * All screen state lives in parallel numbered fields, not arrays. Slot N is the triple itemViewN,
 * itemNameN and itemCheckedN, and every listener is an anonymous class created in onCreate that
 * reads and writes those fields.
 */
public class MoveWheelActivity extends Activity {
	/**
	 * The top view. Its background shows the stored button style, and a tap on it saves both item
	 * files and closes the screen.
	 */
	TextView selectedView;
	/**
	 * Per-slot flags, 1 for shown and 0 for hidden. Slot numbers run 1 to 9 and then 11 to 19, so
	 * the tenth entry read from a file lands in slot 11. Slots never filled keep the int default
	 * 0.
	 */
	int itemChecked1, itemChecked2, itemChecked3, itemChecked4, itemChecked5, itemChecked6,
		itemChecked7, itemChecked8, itemChecked9, itemChecked11, itemChecked12, itemChecked13,
		itemChecked14, itemChecked15, itemChecked16, itemChecked17, itemChecked18, itemChecked19;	
	/**
	 * Per-slot entry names as read from the files and later written back unchanged. urlstrg holds
	 * the last line of "Main Wheel Button", or stays empty when that file cannot be read, in which
	 * case no style branch in onCreate matches.
	 */
	String itemName1, itemName2, itemName3, itemName4, itemName5, itemName6,
		itemName7, itemName8, itemName9, itemName11, itemName12, itemName13,
		itemName14, itemName15, itemName16, itemName17, itemName18, itemName19, 
		itemName21, itemName22, urlstrg = "";
	/**
	 * Row labels, bound in onCreate to the layout ids item1 to item9 and item11 to item19,
	 * following the same slot numbering as the flags and names.
	 */
	TextView itemView1, itemView2, itemView3, itemView4, itemView5, itemView6,
	itemView7, itemView8, itemView9, itemView11, itemView12, itemView13, itemView14 ,itemView15 ,itemView16,itemView17,
	itemView18,itemView19;
	
	int tmp = 0;

	/**
	 * Builds the whole screen: window and action bar setup, loading stored state into the slots,
	 * and registering every click listener. Nothing is persisted until the top view is tapped.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window flags and the overlay feature are requested before super.onCreate and
		// setContentView, because Window.requestFeature must be called before any content is added
		// or it throws.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);			
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);     
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        // An eight-digit colour string is read as alpha, red, green, blue, so the leading 00 makes
        // the bar background fully transparent. The stacked background below uses a six-digit
        // string and is opaque.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
	    // Showing only the custom view replaces the default title and icon with the custom_action
	    // layout set on the next line.
	    getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	    getActionBar().setCustomView(R.layout.custom_action);
	    ActionBar.LayoutParams lp = new ActionBar.LayoutParams( ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
	    lp.gravity = Gravity.CENTER;
	    // The title view belongs to the custom action bar layout installed just above, which is
	    // why it can be looked up before setContentView.
	    final TitanicTextView tv = (TitanicTextView) findViewById(R.id.title);
	    Titanic tt = new Titanic();tt.start(tv);
	    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
	    tv.setText(R.string.change_buttons_label);
		
	    // The title ends up as show_hide_bar, because this call replaces the text set just above.
	    tv.setText(getString(R.string.show_hide_bar));
		
		
		
		
		super.onCreate(savedInstanceState);
		// Inflates move_remove_wheel, the layout whose ids item1 to item19 and ic_item1 to
		// ic_item19 the rest of the method relies on.
		setContentView(R.layout.move_remove_wheel);

		// Animations
		this.overridePendingTransition(R.anim.to_left,R.anim.from_left);
		
		// Each lookup assumes the layout defines that id. A missing id gives null, which fails at
		// the first setText or setOnClickListener on it.
		selectedView = (TextView)findViewById(R.id.selected);
		itemView1 = (TextView)findViewById(R.id.item1);
		itemView2 = (TextView)findViewById(R.id.item2);
		itemView3 = (TextView)findViewById(R.id.item3);
		itemView4 = (TextView)findViewById(R.id.item4);
		itemView5 = (TextView)findViewById(R.id.item5);
		itemView6 = (TextView)findViewById(R.id.item6);
		itemView7 = (TextView)findViewById(R.id.item7);
		itemView8 = (TextView)findViewById(R.id.item8);
		itemView9 = (TextView)findViewById(R.id.item9);
		itemView11 = (TextView)findViewById(R.id.item11);
		itemView12 = (TextView)findViewById(R.id.item12);
		itemView13 = (TextView)findViewById(R.id.item13);
		itemView14 = (TextView)findViewById(R.id.item14);
		itemView15 = (TextView)findViewById(R.id.item15);
		itemView16 = (TextView)findViewById(R.id.item16);
		itemView17 = (TextView)findViewById(R.id.item17);
		itemView18 = (TextView)findViewById(R.id.item18);
		itemView19 = (TextView)findViewById(R.id.item19);
		
		try {
			// Reads the stored button style. Every line overwrites urlstrg, so only the last line
			// counts: a file with lines "X" and "Blue_Oval_Silver" leaves urlstrg as
			// "Blue_Oval_Silver". A missing file throws FileNotFoundException, which is an
			// IOException, so the catch below leaves urlstrg empty.
			BufferedReader in1 = new BufferedReader(new InputStreamReader(openFileInput("Main Wheel Button")));
			String reason;
			while((reason = in1.readLine())!= null)
				urlstrg = reason;
		} 
		catch (IOException e) {e.printStackTrace();}

		// Maps the style name to a large background drawable. Names follow Colour_Shape_Trim: a
		// Silver trim selects colour_shape_l and a Gold trim selects colour_shape_l_g, giving 8
		// colours times 2 shapes times 2 trims, 32 cases. The tests are independent ifs, but at
		// most one matches because the names are distinct, and an unknown name leaves the layout's
		// own background.
		if(urlstrg.equals("Gray_Oval_Silver"))
			selectedView.setBackgroundResource(R.drawable.gray_oval_l);
		if(urlstrg.equals("Blue_Oval_Silver"))
			selectedView.setBackgroundResource(R.drawable.blue_oval_l);
		if(urlstrg.equals("Red_Oval_Silver"))
			selectedView.setBackgroundResource(R.drawable.red_oval_l);
		if(urlstrg.equals("Purple_Oval_Silver"))
			selectedView.setBackgroundResource(R.drawable.purple_oval_l);
		if(urlstrg.equals("Pink_Oval_Silver"))
			selectedView.setBackgroundResource(R.drawable.pink_oval_l);
		if(urlstrg.equals("Green_Oval_Silver"))
			selectedView.setBackgroundResource(R.drawable.green_oval_l);
		if(urlstrg.equals("Gold_Oval_Silver"))
			selectedView.setBackgroundResource(R.drawable.gold_oval_l);
		if(urlstrg.equals("Black_Oval_Silver"))
			selectedView.setBackgroundResource(R.drawable.black_oval_l);
		if(urlstrg.equals("Gray_Square_Silver"))
			selectedView.setBackgroundResource(R.drawable.gray_square_l);
		if(urlstrg.equals("Blue_Square_Silver"))
			selectedView.setBackgroundResource(R.drawable.blue_square_l);
		if(urlstrg.equals("Red_Square_Silver"))
			selectedView.setBackgroundResource(R.drawable.red_square_l);
		if(urlstrg.equals("Purple_Square_Silver"))
			selectedView.setBackgroundResource(R.drawable.purple_square_l);
		if(urlstrg.equals("Pink_Square_Silver"))
			selectedView.setBackgroundResource(R.drawable.pink_square_l);
		if(urlstrg.equals("Green_Square_Silver"))
			selectedView.setBackgroundResource(R.drawable.green_square_l);
		if(urlstrg.equals("Gold_Square_Silver"))
			selectedView.setBackgroundResource(R.drawable.gold_square_l);
		if(urlstrg.equals("Black_Square_Silver"))
			selectedView.setBackgroundResource(R.drawable.black_square_l);
		// The Gold trims start here and differ from the Silver block above only by the _g suffix
		// on the drawable.
		if(urlstrg.equals("Gray_Oval_Gold"))
			selectedView.setBackgroundResource(R.drawable.gray_oval_l_g);
		if(urlstrg.equals("Blue_Oval_Gold"))
			selectedView.setBackgroundResource(R.drawable.blue_oval_l_g);
		if(urlstrg.equals("Red_Oval_Gold"))
			selectedView.setBackgroundResource(R.drawable.red_oval_l_g);
		if(urlstrg.equals("Purple_Oval_Gold"))
			selectedView.setBackgroundResource(R.drawable.purple_oval_l_g);
		if(urlstrg.equals("Pink_Oval_Gold"))
			selectedView.setBackgroundResource(R.drawable.pink_oval_l_g);
		if(urlstrg.equals("Green_Oval_Gold"))
			selectedView.setBackgroundResource(R.drawable.green_oval_l_g);
		if(urlstrg.equals("Gold_Oval_Gold"))
			selectedView.setBackgroundResource(R.drawable.gold_oval_l_g);
		if(urlstrg.equals("Black_Oval_Gold"))
			selectedView.setBackgroundResource(R.drawable.black_oval_l_g);
		if(urlstrg.equals("Gray_Square_Gold"))
			selectedView.setBackgroundResource(R.drawable.gray_square_l_g);
		if(urlstrg.equals("Blue_Square_Gold"))
			selectedView.setBackgroundResource(R.drawable.blue_square_l_g);
		if(urlstrg.equals("Red_Square_Gold"))
			selectedView.setBackgroundResource(R.drawable.red_square_l_g);
		if(urlstrg.equals("Purple_Square_Gold"))
			selectedView.setBackgroundResource(R.drawable.purple_square_l_g);
		if(urlstrg.equals("Pink_Square_Gold"))
			selectedView.setBackgroundResource(R.drawable.pink_square_l_g);
		if(urlstrg.equals("Green_Square_Gold"))
			selectedView.setBackgroundResource(R.drawable.green_square_l_g);
		if(urlstrg.equals("Gold_Square_Gold"))
			selectedView.setBackgroundResource(R.drawable.gold_square_l_g);
		if(urlstrg.equals("Black_Square_Gold"))
			selectedView.setBackgroundResource(R.drawable.black_square_l_g);
		
		// Padding is applied after the background is chosen, because setting a background resource
		// can replace the view's padding with the drawable's own padding.
		selectedView.setPadding(0, 20, 0, 20);

		// i counts accepted entries across both files and selects the slot. It is shared with the
		// hidden-file loop below, so numbering carries on there.
		String reason;int i = 0;
		try {
			// Each line of MainWheelItems is one shown entry, in display order. readLine strips
			// the CR LF pair that the save handler writes after each name.
			BufferedReader in = new BufferedReader(new InputStreamReader(openFileInput("MainWheelItems")));
			while((reason = in.readLine())!= null)
			{
				// Weather and Distance lines take no slot and set no field. They never reach the
				// slot state, so they are absent from both files after the next save.
				if(reason.equals("Weather") || reason.equals("Distance")){tmp =0;}
				else
				{
					// The slot is chosen by count. With lines A, Weather, B, the entries A and B
					// get i values 1 and 2 and fill itemView1 and itemView2. Once i passes 18 no
					// branch matches, and further lines are read but dropped.
					i++;if(i == 1){itemView1.setText(reason);itemName1=reason;itemChecked1=1;}
					if(i == 2){itemView2.setText(reason);itemName2=reason;itemChecked2=1;}
					if(i == 3){itemView3.setText(reason);itemName3=reason;itemChecked3=1;}
					if(i == 4){itemView4.setText(reason);itemName4=reason;itemChecked4=1;}
					if(i == 5){itemView5.setText(reason);itemName5=reason;itemChecked5=1;}
					if(i == 6){itemView6.setText(reason);itemName6=reason;itemChecked6=1;}
					if(i == 7){itemView7.setText(reason);itemName7=reason;itemChecked7=1;}
					if(i == 8){itemView8.setText(reason);itemName8=reason;itemChecked8=1;}
					if(i == 9){itemView9.setText(reason);itemName9=reason;itemChecked9=1;}
					// The tenth accepted entry goes to slot 11, since no slot 10 exists.
					if(i == 10){itemView11.setText(reason);itemName11=reason;itemChecked11=1;}
					if(i == 11){itemView12.setText(reason);itemName12=reason;itemChecked12=1;}
					if(i == 12){itemView13.setText(reason);itemName13=reason;itemChecked13=1;}
					if(i == 13){itemView14.setText(reason);itemName14=reason;itemChecked14=1;}
					if(i == 14){itemView15.setText(reason);itemName15=reason;itemChecked15=1;}
					if(i == 15){itemView16.setText(reason);itemName16=reason;itemChecked16=1;}
					if(i == 16){itemView17.setText(reason);itemName17=reason;itemChecked17=1;}
					if(i == 17){itemView18.setText(reason);itemName18=reason;itemChecked18=1;}
					if(i == 18){itemView19.setText(reason);itemName19=reason;itemChecked19=1;}
				}
			}
		} 
		catch (IOException e) {e.printStackTrace();}

		// Hidden items continue numbering after the shown ones
		try {
			// Hidden entries are loaded the same way but flagged 0 and given the black check icon.
			// With two shown entries, the first hidden line gets i equal to 3 and fills slot 3.
			BufferedReader in2 = new BufferedReader(new InputStreamReader(openFileInput("HideMainWheelItems")));
			String reason2;
			while((reason2 = in2.readLine())!= null)
			{
				// Same skip rule as for the shown file, and skipped lines do not advance i.
				if(reason2.equals("Weather") || reason2.equals("Distance")){tmp =0;}
				else
				{
					// A hidden slot's icon is set here so it shows the black check that the toggle
					// handlers pair with flag 0. Shown slots keep whatever icon the layout gives
					// them.
					i++;if(i == 1){itemView1.setText(reason2);itemName1=reason2;itemChecked1=0;ImageView img=(ImageView)findViewById(R.id.ic_item1); img.setImageResource(R.drawable.blackcheck);}
					if(i == 2){itemView2.setText(reason2);itemName2=reason2;itemChecked2=0;ImageView img=(ImageView)findViewById(R.id.ic_item2); img.setImageResource(R.drawable.blackcheck);}
					// From slot 3 on, the statements appear in a different order, but each branch
					// still sets the label, the name, flag 0 and the black icon.
					if(i == 3){itemView3.setText(reason2);itemName3=reason2;ImageView img=(ImageView)findViewById(R.id.ic_item3); img.setImageResource(R.drawable.blackcheck); itemChecked3=0;}
					if(i == 4){itemView4.setText(reason2);itemName4=reason2;ImageView img=(ImageView)findViewById(R.id.ic_item4); img.setImageResource(R.drawable.blackcheck); itemChecked4=0;}
					if(i == 5){itemView5.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item5); img.setImageResource(R.drawable.blackcheck); itemName5=reason2;itemChecked5=0;}
					if(i == 6){itemView6.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item6); img.setImageResource(R.drawable.blackcheck); itemName6=reason2;itemChecked6=0;}
					if(i == 7){itemView7.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item7); img.setImageResource(R.drawable.blackcheck); itemName7=reason2;itemChecked7=0;}
					if(i == 8){itemView8.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item8); img.setImageResource(R.drawable.blackcheck); itemName8=reason2;itemChecked8=0;}
					if(i == 9){itemView9.setText(reason2);itemName9=reason2;ImageView img=(ImageView)findViewById(R.id.ic_item9); img.setImageResource(R.drawable.blackcheck); itemChecked9=0;}
					if(i == 10){itemView11.setText(reason2);itemName11=reason2;ImageView img=(ImageView)findViewById(R.id.ic_item11); img.setImageResource(R.drawable.blackcheck); itemChecked11=0;}
					if(i == 11){itemView12.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item12); img.setImageResource(R.drawable.blackcheck); itemName12=reason2;itemChecked12=0;}
					if(i == 12){itemView13.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item13); img.setImageResource(R.drawable.blackcheck); itemName13=reason2;itemChecked13=0;}
					if(i == 13){itemView14.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item14); img.setImageResource(R.drawable.blackcheck); itemName14=reason2;itemChecked14=0;}
					if(i == 14){itemView15.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item15); img.setImageResource(R.drawable.blackcheck); itemName15=reason2;itemChecked15=0;}
					if(i == 15){itemView16.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item16); img.setImageResource(R.drawable.blackcheck); itemName16=reason2;itemChecked16=0;}
					if(i == 16){itemView17.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item17); img.setImageResource(R.drawable.blackcheck); itemName17=reason2;itemChecked17=0;}
					if(i == 17){itemView18.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item18); img.setImageResource(R.drawable.blackcheck); itemName18=reason2;itemChecked18=0;}
					if(i == 18){itemView19.setText(reason2);ImageView img=(ImageView)findViewById(R.id.ic_item19); img.setImageResource(R.drawable.blackcheck); itemName19=reason2;itemChecked19=0;}
				}
			}
		} 
		catch (IOException e) {e.printStackTrace();}
		
		
		
		
		// Save handler. It rebuilds both files from the current flags and then returns to the
		// caller. Names are written in slot order, so the on-screen order survives a reload.
		selectedView.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// Each tap triggers a 20 ms vibration, and the same call opens every click handler
				// on this screen.
				Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				// The old file is deleted first because the stream below opens in append mode.
				// Without the delete, the new list would be added after the old one and entries
				// would repeat.
				deleteFile("MainWheelItems");
				try
				{
					// Opening in append mode on a file that was just deleted creates it fresh. If
					// no slot is flagged 1, the result is an empty file.
					FileOutputStream fos = openFileOutput("MainWheelItems", Context.MODE_APPEND);
					// Each shown name is written in the platform default charset and ended by
					// bytes 13 and 10, a CR LF pair, which readLine accepts as one line end when
					// the file is read again.
					if(itemChecked1 == 1){byte[] bytes = itemName1.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked2 == 1){byte[] bytes = itemName2.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked3 == 1){byte[] bytes = itemName3.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked4 == 1){byte[] bytes = itemName4.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked5 == 1){byte[] bytes = itemName5.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked6 == 1){byte[] bytes = itemName6.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked7 == 1){byte[] bytes = itemName7.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked8 == 1){byte[] bytes = itemName8.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked9 == 1){byte[] bytes = itemName9.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked11 == 1){byte[] bytes = itemName11.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked12 == 1){byte[] bytes = itemName12.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked13 == 1){byte[] bytes = itemName13.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked14 == 1){byte[] bytes = itemName14.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked15 == 1){byte[] bytes = itemName15.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked16 == 1){byte[] bytes = itemName16.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked17 == 1){byte[] bytes = itemName17.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked18 == 1){byte[] bytes = itemName18.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked19 == 1){byte[] bytes = itemName19.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					fos.close();
				} 
				catch (Exception e) {e.printStackTrace();return;}    
				
				// The hidden file is written in its own try. A failure in either write leaves
				// this screen open without a result, so the save can be tried again.
				deleteFile("HideMainWheelItems");
				// Same delete-then-append scheme as for the shown file, so the hidden file holds
				// only this save's hidden names.
				try
				{
					FileOutputStream fos = openFileOutput("HideMainWheelItems", Context.MODE_APPEND);
					// A slot flagged 0 here is one the user unchecked, or one loaded from the
					// hidden file and left alone. Each filled slot lands in exactly one of the two
					// files, because its flag is either 0 or 1.
					if(itemChecked1 == 0){byte[] bytes = itemName1.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked2 == 0){byte[] bytes = itemName2.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked3 == 0){byte[] bytes = itemName3.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked4 == 0){byte[] bytes = itemName4.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked5 == 0){byte[] bytes = itemName5.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked6 == 0){byte[] bytes = itemName6.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked7 == 0){byte[] bytes = itemName7.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked8 == 0){byte[] bytes = itemName8.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked9 == 0){byte[] bytes = itemName9.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked11 == 0){byte[] bytes = itemName11.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked12 == 0){byte[] bytes = itemName12.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked13 == 0){byte[] bytes = itemName13.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked14 == 0){byte[] bytes = itemName14.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked15 == 0){byte[] bytes = itemName15.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked16 == 0){byte[] bytes = itemName16.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked17 == 0){byte[] bytes = itemName17.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked18 == 0){byte[] bytes = itemName18.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					if(itemChecked19 == 0){byte[] bytes = itemName19.getBytes();fos.write(bytes);fos.write(13);fos.write(10);}
					fos.close();
					
				} 
				catch (Exception e) {e.printStackTrace();return;}        	

				// The caller gets RESULT_OK with the String extra "done" set to "1" once both
				// files are written.
				Intent SettingsIntent = new Intent();SettingsIntent.putExtra("done","1");
				// setResult comes before finish so the result is delivered as the activity closes.
				setResult(Activity.RESULT_OK,SettingsIntent);finish();
			}
		});
		
		// Tapping a row label toggles its slot. Flag 1 becomes 0 with the black check, and any
		// other value becomes 1 with the green check. Only the field and the icon change; nothing
		// is saved until the top view is tapped.
		itemView1.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item1);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							// Example: a hidden entry loaded with flag 0 and a black check becomes
							// 1 with a green check on the first tap, and flips back on the second.
							if(itemChecked1 == 1){itemChecked1=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked1=1;}
			}				
		});
		// The icon beside each row gets a handler identical to the label's, so tapping either one
		// toggles the same flag and the two stay in step.
		ImageView iconView1=(ImageView)findViewById(R.id.ic_item1);
		iconView1.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item1);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked1 == 1){itemChecked1=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked1=1;}
			}				
		});
		// Slots 2 to 9 repeat the slot 1 pattern, each with its own numbered label, icon id and
		// flag.
		itemView2.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item2);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked2 == 1){itemChecked2=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked2=1;}
			}				
		});
		ImageView iconView2=(ImageView)findViewById(R.id.ic_item2);
		iconView2.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item2);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked2 == 1){itemChecked2=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked2=1;}
			}				
		});
		itemView3.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item3);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked3 == 1){itemChecked3=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked3=1;}
			}				
		});
		ImageView iconView3=(ImageView)findViewById(R.id.ic_item3);
		iconView3.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item3);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked3 == 1){itemChecked3=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked3=1;}
			}				
		});
		itemView4.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item4);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked4 == 1){itemChecked4=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked4=1;}
			}				
		});
		ImageView iconView4=(ImageView)findViewById(R.id.ic_item4);
		iconView4.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item4);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked4 == 1){itemChecked4=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked4=1;}
			}				
		});
		itemView5.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item5);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked5 == 1){itemChecked5=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked5=1;}
			}				
		});
		ImageView iconView5=(ImageView)findViewById(R.id.ic_item5);
		iconView5.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item5);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked5 == 1){itemChecked5=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked5=1;}
			}				
		});
		itemView6.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item6);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked6 == 1){itemChecked6=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked6=1;}
			}				
		});
		ImageView iconView6=(ImageView)findViewById(R.id.ic_item6);
		iconView6.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item6);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked6 == 1){itemChecked6=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked6=1;}
			}				
		});
		itemView7.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item7);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked7 == 1){itemChecked7=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked7=1;}
			}				
		});
		ImageView iconView7=(ImageView)findViewById(R.id.ic_item7);
		iconView7.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item7);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked7 == 1){itemChecked7=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked7=1;}
			}				
		});
		itemView8.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item8);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked8 == 1){itemChecked8=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked8=1;}
			}				
		});
		ImageView iconView8=(ImageView)findViewById(R.id.ic_item8);
		iconView8.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item8);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked8 == 1){itemChecked8=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked8=1;}
			}				
		});
		itemView9.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item9);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked9 == 1){itemChecked9=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked9=1;}
			}				
		});
		ImageView iconView9=(ImageView)findViewById(R.id.ic_item9);
		iconView9.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item9);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked9 == 1){itemChecked9=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked9=1;}
			}				
		});
		// The tenth slot uses the number 11 for its label, icon id and flag, matching where the
		// loaders put the tenth accepted entry.
		itemView11.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item11);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked11 == 1){itemChecked11=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked11=1;}
			}				
		});
		ImageView iconView11=(ImageView)findViewById(R.id.ic_item11);
		iconView11.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item11);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked11 == 1){itemChecked11=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked11=1;}
			}				
		});
		itemView12.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item12);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked12 == 1){itemChecked12=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked12=1;}
			}				
		});
		ImageView iconView12=(ImageView)findViewById(R.id.ic_item12);
		iconView12.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item12);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked12 == 1){itemChecked12=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked12=1;}
			}				
		});
		itemView13.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item13);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked13 == 1){itemChecked13=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked13=1;}
			}				
		});
		ImageView iconView13=(ImageView)findViewById(R.id.ic_item13);
		iconView13.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item13);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked13 == 1){itemChecked13=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked13=1;}
			}				
		});
		// Slots 14 to 19 continue the same label and icon handler pairs with their own numbered
		// fields.
		itemView14.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item14);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked14 == 1){itemChecked14=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked14=1;}
			}				
		});
		ImageView iconView14=(ImageView)findViewById(R.id.ic_item14);
		iconView14.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item14);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked14 == 1){itemChecked14=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked14=1;}
			}				
		});
		itemView15.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item15);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked15 == 1){itemChecked15=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked15=1;}
			}				
		});
		ImageView iconView15=(ImageView)findViewById(R.id.ic_item15);
		iconView15.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item15);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked15 == 1){itemChecked15=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked15=1;}
			}				
		});
		itemView16.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item16);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked16 == 1){itemChecked16=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked16=1;}
			}				
		});
		ImageView iconView16=(ImageView)findViewById(R.id.ic_item16);
		iconView16.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item16);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked16 == 1){itemChecked16=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked16=1;}
			}				
		});
		itemView17.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item17);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked17 == 1){itemChecked17=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked17=1;}
			}				
		});
		ImageView iconView17=(ImageView)findViewById(R.id.ic_item17);
		iconView17.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item17);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked17 == 1){itemChecked17=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked17=1;}
			}				
		});
		itemView18.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item18);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked18 == 1){itemChecked18=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked18=1;}
			}				
		});
		ImageView iconView18=(ImageView)findViewById(R.id.ic_item18);
		iconView18.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item18);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked18 == 1){itemChecked18=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked18=1;}
			}				
		});
		// Slot 19 holds the eighteenth accepted entry and is the last slot. Entries beyond it were
		// dropped at load time, so they have no row and no handler.
		itemView19.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item19);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked19 == 1){itemChecked19=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked19=1;}
			}				
		});
		// As for every slot, this icon handler mirrors the label handler just above and toggles
		// the same flag.
		ImageView iconView19=(ImageView)findViewById(R.id.ic_item19);
		iconView19.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
    			ImageView img=(ImageView)findViewById(R.id.ic_item19);
    			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibrator.vibrate(20);
							if(itemChecked19 == 1){itemChecked19=0;img.setImageResource(R.drawable.blackcheck);}
				else{img.setImageResource(R.drawable.greencheck);itemChecked19=1;}
			}				
		});		
}
}
