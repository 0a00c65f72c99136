package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.Menu;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import com.google.android.gms.analytics.Tracker;

public class AppLauncherActivity extends Activity {
	
	private Tracker mTracker;
	TableLayout tbllay;
	int m;
	Animation animFadein;
	/**
	 * MOVE_CAT, MOVE_APP and SHOW_BUTTON all equal Menu.FIRST (1), so a handler can tell them
	 * apart only by which menu was shown. Every other id here is distinct, running from
	 * Menu.FIRST+1 up to Menu.FIRST+20 (21).
	 */
	private static final int MOVE_CAT    = Menu.FIRST;    
	private static final int MOVE_UP_CAT    = Menu.FIRST+5;   
	private static final int MOVE_DOWN_CAT  = Menu.FIRST+6;     
	private static final int MOVE_APP   = Menu.FIRST; 
	private static final int MOVE_UP_APP= Menu.FIRST+7; 
	private static final int MOVE_DOWN_APP= Menu.FIRST+8; 
	private static final int SHOW_BUTTON   = Menu.FIRST;
	private static final int HIDE_BUTTON = Menu.FIRST+1;
	private static final int EXPLAIN = Menu.FIRST+2;
	private static final int HIDE_LAUNCH	= Menu.FIRST+3;
	private static final int SHOW_LAUNCH	= Menu.FIRST+4;
	private static final int MANUAL_ENTRY	= Menu.FIRST+9;
	private static final int CHANGE_BUTTONS	= Menu.FIRST+10;
	private static final int BUTTONS	= Menu.FIRST+11;
	private static final int CAT_ITEMS	= Menu.FIRST+12;
    private static final int APP_ITEMS	= Menu.FIRST+13;
    private static final int ADD_CAT	= Menu.FIRST+14;
    private static final int REMOVE_CAT = Menu.FIRST+15;
    private static final int ADD_APP = Menu.FIRST+16;    
    private static final int REMOVE_APP    = Menu.FIRST+17;   
    private static final int VIEW    = Menu.FIRST+18;
    private static final int ICON    = Menu.FIRST+19;
    private static final int WHEEL    = Menu.FIRST+20; 
	ImageView imageView;
	Drawable d;
	Context ctx;
	
	
	
	
	/**
	 * The item, nme, app, icn, pkg and nme_ fields come in sets of twenty, numbered from 1. Only
	 * the item strings start empty; the other strings start null.
	 */
	String item1="";
	String item2="";
	String item3="";
	String item4="";
	String item5="";
	
	String item6="";
	String item7="";
	String item8="";
	String item9="";
	String item10="";
	
	String item11="";
	String item12="";
	String item13="";
	String item14="";
	String item15="";
	
	String item16="";
	String item17="";
	String item18="";
	String item19="";
	String item20="";
	
	int tmp;
	
	String nme;
	String nme1;
	String nme2;
	String nme3;
	String nme4;
	String nme5;
	String nme6;
	String nme7;
	String nme8;
	String nme9;
	String nme10;
	String nme11;
	String nme12;
	String nme13;
	String nme14;
	String nme15;
	String nme16;
	String nme17;
	String nme18;
	String nme19;
	String nme20;
	
	String app1;
	String app2;
	String app3;
	String app4;
	String app5;
	String app6;
	String app7;
	String app8;
	String app9;
	String app10;
	String app11;
	String app12;
	String app13;
	String app14;
	String app15;
	String app16;
	String app17;
	String app18;
	String app19;
	String app20;
	
	ImageView icn1;
	ImageView icn2;
	ImageView icn3;
	ImageView icn4;
	ImageView icn5;
	ImageView icn6;
	ImageView icn7;
	ImageView icn8;
	ImageView icn9;
	ImageView icn10;
	ImageView icn11;
	ImageView icn12;
	ImageView icn13;
	ImageView icn14;
	ImageView icn15;
	ImageView icn16;
	ImageView icn17;
	ImageView icn18;
	ImageView icn19;
	ImageView icn20;
	
	Shimmer shimmer;
	int x=0;
	int z=0;
	int a = 1;
	int y=0;
	int b=0;
	int c=0;
	String no1;
	
	String strg = "";
	// Is the wheel being touched?
	private boolean wheelScrolled = false;
	
	
	// This scrolled listener that marks both scroll actions (the way we use it)
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        // Raised when a drag begins so changedListener stops calling updateStatus on each step.
        // onScrollEnds clears it and calls updateStatus once, so one drag gives one update.
        public void onScrollStarts(WheelView wheel) {
            wheelScrolled = true;
        }
        
        public void onScrollEnds(WheelView wheel) {
            wheelScrolled = false;
            updateStatus();
        }
		@Override
		public void onScrollingStarted(WheelView wheel) {
			
		}
		@Override
		public void onScrollingFinished(WheelView wheel) {
			
		}
    };
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Steps that arrive during a drag are skipped here; the final position is handled by
            // onScrollEnds.
            if (!wheelScrolled) {
                updateStatus();
            }
        }
    };
    
    String temp;
    String temp2;
    
    String value;
    String tempvalue = " ";
    
    
    String value1 ="";
    String value2;
    String value3 ="";
    String cat="";
    TextView tst;
    int click = 0;
	String[] wheelMenu1;
	String[] wheelMenu2;
	TableLayout canctbl;
	String inputString;
	String urlString;
	TextView tvapplbl;
	TextView tvcatlbl;	
	TableLayout tb1;
	/**
	 * Holds the activity itself, so anonymous inner classes can use it where this would mean the
	 * inner object.
	 */
	final Context context = this;
	
	String pkg;
	String pkg1;
	String pkg2;
	String pkg3;
	String pkg4;
	String pkg5;
	String pkg6;
	String pkg7;
	String pkg8;
	String pkg9;
	String pkg10;
	String pkg11;
	String pkg12;
	String pkg13;
	String pkg14;
	String pkg15;
	String pkg16;
	String pkg17;
	String pkg18;
	String pkg19;
	String pkg20;
	
	String deletefile;
	
	String listvalue;
	
	String vibstrg = "1";
	String clkstrg = "1";
	TextView slt;
	TextView slt1;
	TextView slt2;
	TextView slt3;
	TextView slt4;
	String strgname;
	String strgtmp;
	String strgpackage;
	TextView nme_1;
	TextView nme_2;
	TextView nme_3;
	TextView nme_4;
	TextView nme_5;
	
	TextView nme_6;
	TextView nme_7;
	TextView nme_8;
	TextView nme_9;
	TextView nme_10;
	
	TextView nme_11;
	TextView nme_12;
	TextView nme_13;
	TextView nme_14;
	TextView nme_15;
	
	TextView nme_16;
	TextView nme_17;
	TextView nme_18;
	TextView nme_19;
	TextView nme_20;
	
	int rmvapp = 0;
	String selrslt = "";
	
	String VibvString = "";
	
	
	Vibrator vibe;
	String n ="";
	LinearLayout wheell2;
	
	String canonicalName = "";
	int lch = 1;
	int inticn = 0;
	
	
	
	int butt = 1;
	
	int action = 0;
	
	
	//Set language of Toast message
	String languageToLoad = "en";
	
	String vieww = "1";
	
	String icnn = "";
	
}
