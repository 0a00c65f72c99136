package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.Menu;
import android.view.SubMenu;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity implements  SensorEventListener, Animation.AnimationListener {
	
	SoundPool clk;
	int click = 0;
	
		String[] wheelMenu1;

		private TextView text;
		TextView selrsltt;
		String value = "";
	// Wheel changed listener
		private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Feedback is skipped while wheelScrolled is true.
				if (!wheelScrolled) {
					updateStatus();
				}
			}
		};

		/**
		 * Shows the selected wheel item and gives vibration and click feedback
		 */
		private void updateStatus() {
			
			text.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);
						
			// Flags are the strings "1" or "0". The "0" default leaves feedback off.
			if(vibstrg.equals("1")) {
				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(20); // 20 milliseconds
			}
			// click stays 0 until a sound ID is stored, so no sound plays before then. The
			// arguments are full left and right volume, priority 0, no loop, and normal rate.
			if(clkstrg.equals("1") && click != 0) {
				clk.play(click, 1, 1, 0, 0, 1);
			}
			
		}

		/**
		 * Initializes wheel
		 * 
		 * @param id Wheel ID
		 */
		private void initWheel1(int id) {
			WheelView wheel = (WheelView) findViewById(id);			 
			// ctx must be set before this call.
			wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
			wheel.setVisibleItems(2);			
			wheel.setCurrentItem(0);
			wheel.addChangingListener(changedListener);		
			wheel.addScrollingListener(scrolledListener);
		}
		 
        Context ctx;
        
        private static long back_pressed;

        @Override
        public void onBackPressed()
        	{
        	    // Exits only if the previous press was under 2000 ms ago. back_pressed is static
        	    // and starts at 0, so the first press shows the toast. Every press resets the
        	    // timestamp.
        	    if(back_pressed + 2000 > System.currentTimeMillis()) 
        	    	super.onBackPressed();
        	    else Toast.makeText(getBaseContext(), R.string.press_again, Toast.LENGTH_SHORT).show();
        	    back_pressed = System.currentTimeMillis();
        	}
        
		   private WheelView getWheel(int id) { return (WheelView) findViewById(id); }
		   
		   private int getWheelValue(int id) { return getWheel(id).getCurrentItem(); }
        
        String vibstrg = "0";
        String clkstrg = "0";

       
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {

			// Item IDs must stay distinct across the menu and its submenus.
			menu.add(0, 7, 0, R.string.item_show_hide);

			SubMenu subMenu1 = menu.addSubMenu(R.string.item_move);
			SubMenu subMenu2 = menu.addSubMenu(R.string.click);
			SubMenu subMenu3 = menu.addSubMenu(R.string.vibrate);
			
			menu.add(0, 11, 0, R.string.button_change);
			menu.add(0, 8, 0, R.string.password_change);
			menu.add(0, 9, 0, R.string.all_items_restore);
			
			SubMenu subbbMenu = menu.addSubMenu(R.string.device);
			
			menu.add(0, 12, 0, R.string.feed_back);
			subbbMenu.add(24, 25, 0, R.string.show);
			subbbMenu.add(24, 26, 1, R.string.hide);
			
			// Refreshed each time the menu is built, so selrsltt must already be assigned.
			value = selrsltt.getText().toString();
					
			subMenu2.add(0, 1, 0, R.string.on);
			subMenu2.add(0, 2, 1, R.string.off);
			
			subMenu3.add(1, 3, 0, R.string.on);
			subMenu3.add(1, 4, 1, R.string.off);
			
			subMenu1.add(2, 5, 0, R.string.up);
			subMenu1.add(2, 6, 1, R.string.down);
						
			menu.add(0, 27, 0, R.string.policy);
		    return super.onCreateOptionsMenu(menu);
		}
	
}
