/*
 * Screen for entering a name and a birth month, day and year, appending them as one four-line
 * record to the app-private BDData file, then returning RESULT_OK with a done flag. onCreate
 * builds a transparent custom action bar with a shimmering title, loads a click sound and wires
 * the save button. It then styles the button and action bar from the last line of a saved
 * style-name file. The save handler validates, zero-pads a single-digit day and month, writes and
 * finishes; empty fields only show an error toast, and a write error keeps the screen open.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Callers started for a result see RESULT_OK with extra done set to 1 only after a record has been
 * fully written and closed.
 */
public class AddBD extends Activity {
	TextView slt;
	int tmp;
	/**
	 * Sound ID returned by SoundPool.load for the click sound; the save handler passes it to play.
	 */
	int switchh;
	/**
	 * Pool allowing up to five simultaneous streams on the music stream; loading is asynchronous,
	 * so a tap before loading finishes may play no sound.
	 */
	SoundPool swclk;
	/**
	 * Style name taken from the last line of the button-style file, or Black_Square_Gold when that
	 * file can't be read; it picks the drawables for the save button and the action bar.
	 */
	String urlstrg;
	EditText nm;
	EditText bm;
	EditText bd;
	EditText by;
	Shimmer shimmer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Window features must be requested before super.onCreate and setContentView, because
		// requestFeature throws once content is set, so this block has to stay first.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//top bar deactivate
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);//action bar
        
        //custom action bar
        final ActionBar actionBar = getActionBar();
        assert actionBar != null;
		  // #00008888 has alpha 00, so the action bar starts fully transparent and the overlay
		  // feature lets the content show beneath it; a saved style below may replace this
		  // background.
		  actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
		  actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		      actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		      // The title view looked up below is found before setContentView, so it comes from
		      // this custom action bar layout.
		      actionBar.setCustomView(R.layout.custom_action_main);
		      ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
		              LayoutParams.MATCH_PARENT,
		              LayoutParams.MATCH_PARENT);
		      lp.gravity = Gravity.CENTER;
		      
		      
		      ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
		      ttle.setText(R.string.addbirthday);
		      ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		      
		      shimmer = new Shimmer();
		      shimmer.start(ttle);
		      
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_bd);
		
		slt = (TextView) findViewById(R.id.save_button);
		nm = (EditText) findViewById(R.id.name);
		bm = (EditText) findViewById(R.id.birth_month);
		bd = (EditText) findViewById(R.id.birth_date);
		by = (EditText) findViewById(R.id.birth_year);
		
		//sound
        swclk = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
        switchh = swclk.load(AddBD.this, R.raw.swtch, 1);
        
        slt.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			//play sound
			swclk.play(switchh, 1, 1, 0, 0, 1);
			
			vibe();
			
			String nm1 = nm.getText().toString();
			String bm1 = bm.getText().toString();
			String bd1 = bd.getText().toString();
			String by1 = by.getText().toString();

			// Any one empty field blocks saving. Only exactly empty text counts, so spaces pass.
			// The error toast uses the errortoast layout and is shown near the top of the screen.
			if (nm1.equals("") || bm1.equals("") || bd1.equals("") || by1.equals("")) {
				
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
				
				TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
				text.setText(R.string.enterall);

				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
				mytoast.show();
				
			} else {
				
				// Pads the day only when its text is exactly 1 to 9, e.g. 7 becomes 07; 07, 10, 0
				// or " 7" are kept as typed. The month gets the same treatment below, so values
				// entered as one digit are stored as two.
				if(bd1.equals("1"))
					bd1="01";
				if(bd1.equals("2"))
					bd1="02";
				if(bd1.equals("3"))
					bd1="03";
				if(bd1.equals("4"))
					bd1="04";
				if(bd1.equals("5"))
					bd1="05";
				if(bd1.equals("6"))
					bd1="06";
				if(bd1.equals("7"))
					bd1="07";
				if(bd1.equals("8"))
					bd1="08";
				if(bd1.equals("9"))
					bd1="09";
				
				if(bm1.equals("1"))
					bm1="01";
				if(bm1.equals("2"))
					bm1="02";
				if(bm1.equals("3"))
					bm1="03";
				if(bm1.equals("4"))
					bm1="04";
				if(bm1.equals("5"))
					bm1="05";
				if(bm1.equals("6"))
					bm1="06";
				if(bm1.equals("7"))
					bm1="07";
				if(bm1.equals("8"))
					bm1="08";
				if(bm1.equals("9"))
					bm1="09";

				// MODE_APPEND adds to earlier records instead of replacing them. Each save appends
				// four CRLF-terminated lines in the order name, month, day, year, so a reader can
				// take the lines in groups of four.
				try { //try block for saving the document
					FileOutputStream fos = openFileOutput("BDData", Context.MODE_APPEND);
					fos.write(nm1.getBytes());
					fos.write('\r');
					fos.write('\n');
					fos.write(bm1.getBytes());
					fos.write('\r');
					fos.write('\n');
					fos.write(bd1.getBytes());
					fos.write('\r');
					fos.write('\n');
					fos.write(by1.getBytes());
					fos.write('\r');
					fos.write('\n');
					fos.close();

					// Only reached when every write and the close succeeded; the caller gets
					// RESULT_OK with done set to 1, and this screen closes.
					Intent intent = new Intent();
					intent.putExtra("done", "1");
					setResult(RESULT_OK, intent);
					finish();

				} catch (Exception e) {
					
					// On a write failure the screen stays open with the entered text, and no
					// result is set.
					tmp=0;
				}
				
			}
		}
	});
        
        try { //try block for reading the document
			// The file name is the localized birthday string plus " Button". The loop keeps only
			// the last line, so the file's final line decides the style.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.birthday) + " Button")));
			String urlString = "";
			while ((urlString = inputReader.readLine()) != null)
				urlstrg = urlString;
		} catch (IOException e) {
			// A missing or unreadable file falls back to the Black_Square_Gold style handled at
			// the end of the chain.
			urlstrg="Black_Square_Gold";
		}
		

		// Names follow Color_Shape_Finish. Silver styles use the _s drawables and Gold styles the
		// _s_g ones, and the action bar always takes the square drawable of the same color and
		// finish. E.g. Red_Oval_Gold gives red_oval_s_g on the button and red_square_s_g on the
		// action bar. A name matching none leaves the layout background and the transparent action
		// bar.
		if(urlstrg.equals("Gray_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gray_oval_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		
		if(urlstrg.equals("Blue_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.blue_oval_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		
		if(urlstrg.equals("Red_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.red_oval_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		
		if(urlstrg.equals("Purple_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.purple_oval_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		
		if(urlstrg.equals("Pink_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.pink_oval_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		
		if(urlstrg.equals("Green_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.green_oval_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		
		if(urlstrg.equals("Gold_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gold_oval_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		}
		
		if(urlstrg.equals("Black_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.black_oval_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		
		//square silver
		if(urlstrg.equals("Gray_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gray_square_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		
		if(urlstrg.equals("Blue_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.blue_square_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		
		if(urlstrg.equals("Red_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.red_square_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		
		if(urlstrg.equals("Purple_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.purple_square_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		
		if(urlstrg.equals("Pink_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.pink_square_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		
		if(urlstrg.equals("Green_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.green_square_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		
		if(urlstrg.equals("Gold_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gold_square_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		}
		
		if(urlstrg.equals("Black_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.black_square_s);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		
		//oval Gold
		if(urlstrg.equals("Gray_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gray_oval_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		
		if(urlstrg.equals("Blue_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.blue_oval_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		
		if(urlstrg.equals("Red_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.red_oval_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		
		if(urlstrg.equals("Purple_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.purple_oval_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		
		if(urlstrg.equals("Pink_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.pink_oval_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		
		if(urlstrg.equals("Green_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.green_oval_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		
		if(urlstrg.equals("Gold_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gold_oval_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
		}
		
		if(urlstrg.equals("Black_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.black_oval_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		
		//square gold
		if(urlstrg.equals("Gray_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gray_square_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		
		if(urlstrg.equals("Blue_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.blue_square_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		
		if(urlstrg.equals("Red_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.red_square_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		
		if(urlstrg.equals("Purple_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.purple_square_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		
		if(urlstrg.equals("Pink_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.pink_square_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		
		if(urlstrg.equals("Green_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.green_square_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		
		if(urlstrg.equals("Gold_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gold_square_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
		}
		
		if(urlstrg.equals("Black_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.black_square_s_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		
		// Set after the background, because applying a background drawable can replace the view's
		// padding with the drawable's own.
		slt.setPadding(0,20,0,20); //padding on save button
	}
	
	/**
	 * A 10 ms vibration on each save tap. It runs before validation, so a rejected tap also
	 * vibrates.
	 */
	public void vibe()
    {
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(10);
    }

	
}
