/*
 * Runs a screen that waits for a GPS position, reverse-geocodes it and then lets the user pick an
 * action from a wheel menu: text the coordinates, the address or a street-view image link to a
 * phone number, open street view, or save, open, add and remove stored locations. onCreate applies
 * the stored language, wires the views, starts a background loop that posts a UI update to the
 * main-thread Handler once a second, and registers MyLocationListener. That listener fills the
 * latitude and longitude labels, which the loop and the send actions read. Once the loop has
 * counted down with coordinates shown, it geocodes the last known GPS location on a worker thread
 * and reveals the wheel. Turning the wheel calls updateStatus, which copies the chosen entry into
 * the result label; tapping the select label then acts on that text, and onDestroy stops the loop
 * and the location updates.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fields are shared by the main thread, the poll loop and the geocoding thread; both background
 * paths change views only through handler.post, so view updates happen on the main thread that
 * created the Handler.
 */
public class LocationActivity extends Activity {

    TextView addresslbll;
    TextView textView3_Num, latt_Num, long_vv, nme, sltted, slted, selrsltt;
    ImageView cntbutt;
    private TextView text;
    /**
     * yesButton, noButton, titlee, canceled, hasbeensent and ondesk are assigned by the send
     * branches of the select handler; okButton is read by CustomDialogClass.
     */
    String okButton = "", yesButton = "", noButton = "", titlee = "", canceled = "", nodepp2, hi_conff, ondesk, taplabel, hasbeensent;
    String saveaddress, saveaddress1;
    EditText edttxt;
    SoundPool clk;
    /**
     * z is 1 while no contact has been picked and 0 after a pick; xx is the poll countdown, set to
     * 11 in onCreate; yy counts the lines of the saved-location file; click is the sound id from
     * SoundPool.load.
     */
    int click = 0, z = 1, xx, yy = 0;
    /**
     * clkstrg and vibstrg hold the last line of the Click and Vibrate files and turn feedback on
     * only when equal to "1"; value is the menu text last read from the result label; textt is the
     * directions link built for saving.
     */
    String textt = "", ttt = "", clkstrg = "0", vibstrg = "0", value = "", value1, inputString;
    /**
     * Name1 to Name8 hold localized menu labels; the wheel shows them and the select handler
     * compares the result label against them, so each label has to be distinct for exactly one
     * action to run.
     */
    String addressString, Name, selrslt, strgtmp, strg = "", Link, Name1, Name2, Name3, Name4, Name5, Name6, Name7, Name8, Link1, Link2, Link3, Link4, Link5, Link6, Link7;
    /**
     * The wheel entries; updateStatus indexes this array with the wheel's current item.
     */
    String[] wheelMenu1;
    Button okButt;
    private Handler handler;
    Context ctx;
    final Context context = this;
    String message2, message3, message4;
    Shimmer shimmer;
    /**
     * Request code for the contacts picker, matched by the switch in onActivityResult.
     */
    protected static final int PICK_CONTACT = 0;
    /**
     * Cleared to 0 by onProviderDisabled; onActivityResult reads it for request code 2 to choose
     * the off or on label.
     */
    int gps = 1;
    String localee, message1;
    Tracker mTracker;
    /**
     * y is a per-tap flag: a send branch sets it to 1 when the GPS label reads off, shows that
     * toast, and puts it back to 0 on every path.
     */
    int x = 0, y = 0, count = 0, tmp = 0;
    /**
     * Written on the main thread (end of the countdown, onDestroy) and read by the background
     * loop; volatile makes the write visible to that thread, so the loop stops after its current
     * sleep.
     */
    private volatile boolean Running = true;
    /**
     * Kept so onDestroy can unregister the listener that onCreate registered.
     */
    private LocationListener locListener;
    /**
     * Used only until onCreate reads the Locale file or the device language.
     */
    String languageToLoad = "en";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Locale file's last line wins, e.g. a file holding "fr" loads French resources. A
        // missing file raises FileNotFoundException, an IOException, so the device language is
        // used and written back for later launches.
        try {
            BufferedReader brr = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
            while ((inputString = brr.readLine()) != null) {
                languageToLoad = inputString;
            }
        } catch (IOException e) {
            localee = Locale.getDefault().getLanguage();
            languageToLoad = localee;
            try {
                FileOutputStream fos = openFileOutput("Locale", Context.MODE_PRIVATE);
                fos.write(languageToLoad.getBytes());
                fos.close();
            } catch (Exception e1) {
                tmp = 0;
            }
        }
        // Setting the default locale and updating the base context's configuration before
        // setContentView makes getString and the inflated layouts use this language; the default
        // locale also decides the decimal separator that MyLocationListener later normalizes.
        Locale locale = new Locale(languageToLoad);

        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // requestFeature has to run before setContentView, because the platform rejects window
        // features once content is set; that is why these window calls come ahead of
        // super.onCreate and the layout.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ActionBar ab = getActionBar();

        assert ab != null;
        ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));

        ab.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));

        // Only the custom view is displayed, so the title comes from the shimmering text view in
        // custom_action_main, set to 22 sp and the location string.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_action_main);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        shimmer = new Shimmer();
        shimmer.start(ttle);
        ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
        ttle.setText(R.string.location);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // Sends one screen view named Location to the application's default analytics tracker each
        // time onCreate runs.
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName("Location");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        cntbutt = (ImageView) findViewById(R.id.contact_button);
        addresslbll = (TextView) findViewById(R.id.address_label);
        // textView3_Num is the GPS status label: its text is compared with the off string
        // throughout, and tapping it opens location settings.
        textView3_Num = (TextView) findViewById(R.id.gps_button);
        nme = (TextView) findViewById(R.id.phone_label);
        // latt_Num and long_vv hold the formatted coordinates; an empty latitude is treated
        // everywhere as no position yet.
        latt_Num = (TextView) findViewById(R.id.latView);
        long_vv = (TextView) findViewById(R.id.longView);
        okButt = (Button) findViewById(R.id.btn_yes);
        sltted = (TextView) findViewById(R.id.amount_2);
        edttxt = (EditText) findViewById(R.id.editText1);
        selrsltt = (TextView) findViewById(R.id.result);
        slted = (TextView) findViewById(R.id.selected);
        // When AppStatus reports no connection, a toast says the internet is required and finish()
        // is requested; finish does not return from onCreate, so the setup below still runs before
        // the activity closes.
        if (AppStatus.getInstance(this).isOnline()) {
            tmp=0;
        } else {
            LayoutInflater inflater = getLayoutInflater();
            View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
            TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
            texttoast.setText(R.string.requires_internet);
            Toast mytoast = new Toast(getBaseContext());
            mytoast.setView(layouttoast);
            mytoast.setDuration(Toast.LENGTH_LONG);
            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
            mytoast.show();
            this.finish();
        }
        // The labels come from resources in the current locale, so the wheel and the comparisons
        // in the select handler use the same language.
        Name1 = getString(R.string.text_location);
        Name2 = getString(R.string.text_address);
        Name3 = getString(R.string.text_street_view);
        Name4 = getString(R.string.show_street_view);
        Name5 = getString(R.string.save_location);
        Name6 = getString(R.string.open_location);
        Name7 = getString(R.string.remove_location);
        Name8 = getString(R.string.add_location);
        // The labels are joined with commas and split again, so a label containing a comma would
        // become extra entries and shift every later index. With eight labels the order is save,
        // open, add, remove, show street view, text location, text address, text street view.
        strg = Name5 + "," + Name6 + "," + Name8 + "," + Name7 + "," + Name4 + "," + Name1 + "," + Name2 + "," + Name3;
        wheelMenu1 = strg.split(",");
        x = 0;
        // The menu, phone field and contact button stay hidden until the address lookup ends.
        slted.setVisibility(View.INVISIBLE);
        edttxt.setVisibility(View.INVISIBLE);
        cntbutt.setVisibility(View.INVISIBLE);
        WheelView whlvw = (WheelView) findViewById(R.id.p1);
        whlvw.setVisibility(View.INVISIBLE);
        nme.setVisibility(View.INVISIBLE);
        // Vibrate and Click each keep their last line; a missing file leaves the "0" defaults,
        // which turn off tap vibration and the click sound in updateStatus.
        try {
            BufferedReader brra = new BufferedReader(new InputStreamReader(openFileInput("Vibrate")));
            String VibString;
            while ((VibString = brra.readLine()) != null) {
                vibstrg = VibString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            BufferedReader brrb = new BufferedReader(new InputStreamReader(openFileInput("Click")));
            String clickString;
            while ((clickString = brrb.readLine()) != null) {
                clkstrg = clickString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Tapping the GPS status label opens the system location settings; the listener's
        // onProviderEnabled and onProviderDisabled relabel it when the provider state changes.
        textView3_Num.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibe.vibrate(20);
                Intent i;
                i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(i);
            }
        });
        // Opens the contacts picker; the chosen contact comes back to onActivityResult under
        // PICK_CONTACT.
        cntbutt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibe.vibrate(20);
                Intent intent = new Intent(
                        Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

                startActivityForResult(intent, PICK_CONTACT);
            }
        });
        // Each tick with coordinates shown takes one off before display, so the label shows 10, 9
        // and so on down to 0, and the lookup runs on the tick that reaches 0, the eleventh tick
        // with coordinates. Ticks without coordinates or with GPS off do not count.
        xx=11;

        // Created on the main thread inside onCreate, so runnables posted to it run on the main
        // thread and may touch views.
        handler = new Handler();
        // Polls once a second; after the countdown with a fix, the address is looked up and shown
        Runnable runnable;
        runnable = new Runnable() {
            // Snapshot of the latitude label taken when the runnable is built; each posted tick
            // refreshes it before testing for coordinates.
            String lattNumbb = latt_Num.getText().toString();

            @Override
            public void run() {
                // The loop only sleeps and posts; all view work is done by the posted runnable. An
                // interrupt just ends that one sleep early and the loop carries on.
                while (Running) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        tmp = 0;
                    }
                    handler.post(new Runnable() {
                        private void updateWithNewLocation(Location location) {
                        }
                        public void run() {
                            String test = "";
                            lattNumbb = latt_Num.getText().toString();
                            String no3 = textView3_Num.getText().toString();
                            // GPS off takes priority: the tap-off message, sltted and the status
                            // label are shown and the countdown does not move.
                            if (no3.equals(getString(R.string.off))) {
                                addresslbll.setBackground(getResources().getDrawable(R.drawable.laymessage));
                                strgtmp = " \n" + getString(R.string.tap_off_gps) + "\n ";
                                addresslbll.setText(strgtmp);
                                addresslbll.setVisibility(View.VISIBLE);
                                sltted.setVisibility(View.VISIBLE);
                                textView3_Num.setVisibility(View.VISIBLE);
                            } else {
                                // An empty latitude means no position has arrived yet, or
                                // onProviderDisabled cleared it, so the waiting message shows and
                                // xx keeps its value.
                                if (lattNumbb.equals("")) {
                                    strgtmp = " \n" + getString(R.string.waiting_coordinates_display) + "\n ";
                                    addresslbll.setText(strgtmp);
                                    addresslbll.setBackground(getResources().getDrawable(R.drawable.laymessage));
                                    addresslbll.setVisibility(View.VISIBLE);

                                } else {
                                    addresslbll.setBackground(getResources().getDrawable(R.drawable.laymessage));
                                    xx = xx - 1;
                                    test = String.valueOf(xx);
                                    // The message joins the accuracy hint, the address heading and
                                    // the seconds left, e.g. with xx at 7 it shows 7 followed by
                                    // the seconds string.
                                    strgtmp = " \n" + getString(R.string.for_better_fixed)+"\n" + getString(R.string.address_of_location_display) + "\n " + test + getString(R.string.seconds) + "\n ";
                                    addresslbll.setText(strgtmp);
                                    sltted.setVisibility(View.INVISIBLE);
                                    textView3_Num.setVisibility(View.INVISIBLE);
                                    addresslbll.setVisibility(View.VISIBLE);
                                    // Running is cleared here on the main thread so the background
                                    // loop ends; the coordinates sent to the geocoder come from
                                    // the provider's last known GPS location, not from the label
                                    // text.
                                    if (xx < 1) {
                                        Running = false;
                                        LocationManager locationManager;
                                        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                        Location location = locationManager
                                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                        updateWithNewLocation(location);
                                        double lat;
                                        double lng;
                                        lat = location.getLatitude();
                                        lng = location.getLongitude();
                                        // Kept if the lookup returns nothing or fails, and then
                                        // shown in the label in place of an address.
                                        addressString = "Address not Available.";
                                        // Geocoder.getFromLocation is a blocking lookup, so it
                                        // runs on a new thread; the coordinates are copied into
                                        // final locals for that thread to read.
                                        final Geocoder geocoder = new Geocoder(LocationActivity.this, Locale.getDefault());
                                        final double flat = lat;
                                        final double flng = lng;
                                        new Thread(new Runnable() {
                                        public void run() {
                                        // Starting from an empty list means an IOException leaves
                                        // zero results, so the size check fails and the
                                        // not-available text is shown.
                                        List<Address> found = new ArrayList<Address>();
                                        try {
                                            found = geocoder.getFromLocation(flat, flng, 1);
                                        } catch (IOException e) {
                                            tmp = 0;
                                        }
                                        final List<Address> addresses = found;
                                            // The result is posted back through the handler so the
                                            // label, wheel and background are changed on the main
                                            // thread.
                                            handler.post(new Runnable() {
                                            public void run() {
                                            if (addresses.size() == 1) {
                                                addressString = getString(R.string.address_of_location)+"\n";
                                                addresslbll.setVisibility(View.VISIBLE);
                                                Address address = addresses.get(0);
                                                addressString += address.getAddressLine(0) +"\n";
                                                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                                                    tmp = 0;
                                                }
                                            }
                                                // The found address, or the not-available text, replaces
                                                // the message style: no background, italic, 18 sp. The
                                                // menu and the select button become visible.
                                                addresslbll.setBackgroundResource(0);
                                                addresslbll.setTypeface(null, Typeface.ITALIC);
                                                addresslbll.setTextColor(Color.parseColor("#F8D578"));

                                                addresslbll.setText(addressString);
                                                addresslbll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                slted.setVisibility(android.view.View.VISIBLE);
                                                WheelView whlvw = (WheelView) findViewById(R.id.p1);
                                                whlvw.setVisibility(android.view.View.VISIBLE);
                                                // The screen background switches to background_, and
                                                // the GPS status label and sltted are hidden while
                                                // the menu is shown.
                                                RelativeLayout bkgrd = (RelativeLayout) findViewById(R.id.locationBack);
                                                bkgrd.setBackground(getResources().getDrawable(R.drawable.background_));
                                                sltted.setVisibility(android.view.View.INVISIBLE);

                                                textView3_Num.setVisibility(android.view.View.INVISIBLE);
                                            }
                                            });
                                        }
                                        }).start();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        };
        // The poll thread starts before updates are requested; until the first position arrives,
        // each tick finds an empty latitude and shows the waiting message.
        new Thread(runnable).start();
        LocationManager mlocManager;
        LocationListener mlocListener;
        mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mlocListener = new MyLocationListener();
        // Minimum time 0 and distance 0 ask for every GPS update. Without a looper argument,
        // callbacks run on the calling thread's looper, here the main thread, so the listener may
        // write the labels directly.
        mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mlocListener);
        locListener = mlocListener;

        // Runs the action whose label equals the result text; the checks are separate ifs, so with
        // distinct labels at most one runs. Every tap ends with a 20 ms vibration, whatever
        // matched.
        slted.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                value = selrsltt.getText().toString();
                Animation hyperspaceJumpAnimationnn;
                hyperspaceJumpAnimationnn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_button);
                slted.startAnimation(hyperspaceJumpAnimationnn);
                // The add entry starts an activity by an action string, which has to match an
                // intent filter declared for that activity.
                if ((value.equals(Name8))) {
                    Intent intentt = new Intent("com.oblenia.fusionlibrary.addlocationMAN");
                    startActivity(intentt);
                }
                // The checks go in order: an empty phone field shakes the phone views twice, GPS
                // off shows the tap-off toast, an empty latitude shows the wait toast; only when
                // all pass is the message built.
                if ((value.equals(Name1))) {
                    Link = Link1;

                    Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(20);
                    String no1 = edttxt.getText().toString();
                    String no2 = latt_Num.getText().toString();
                    String no3 = textView3_Num.getText().toString();
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
                    if (no1.equals("")) {
                        TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                        texttoast.setText(R.string.enter_phone_number);
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                        mytoast.show();
                        Animation hyperspaceJumpAnimationn;
                        hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                        nme.startAnimation(hyperspaceJumpAnimationn);
                        cntbutt.startAnimation(hyperspaceJumpAnimationn);
                        edttxt.startAnimation(hyperspaceJumpAnimationn);
                        // CountDownTimer(500, 500) serves as a single delayed call: onFinish runs
                        // after 500 ms and repeats the shake.
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                Animation hyperspaceJumpAnimation;
                                hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                                nme.startAnimation(hyperspaceJumpAnimation);
                                cntbutt.startAnimation(hyperspaceJumpAnimation);
                                edttxt.startAnimation(hyperspaceJumpAnimation);
                            }
                        }.start();
                    } else {
                        // layouttoast was inflated from errortoast before this check, so the
                        // tap-off text goes into that error layout; y carries the result into the
                        // next check.
                        if (no3.equals(getString(R.string.off))) {
                            addresslbll.setBackground(getResources().getDrawable(R.drawable.laymessage));
                            strgtmp = " \n" + getString(R.string.tap_off_gps) + "\n ";
                            TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                            texttoast.setText(strgtmp);
                            addresslbll.setVisibility(View.VISIBLE);
                            y = 1;
                        }
                        if (y == 1) {
                            Toast mytoast = new Toast(getBaseContext());
                            mytoast.setView(layouttoast);
                            mytoast.setDuration(Toast.LENGTH_LONG);
                            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                            mytoast.show();
                            y = 0;
                        } else {
                            y = 0;
                            if (no2.equals("")) {
                                strgtmp = " \n" + getString(R.string.wait_latt_long) + "\n ";
                                TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                                texttoast.setText(strgtmp);
                                Toast mytoast = new Toast(getBaseContext());
                                mytoast.setView(layouttoast);
                                mytoast.setDuration(Toast.LENGTH_LONG);
                                mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                                mytoast.show();
                            } else {
                                String phNumb = edttxt.getText().toString();
                                String latvari = latt_Num.getText().toString();
                                String lnggvari = long_vv.getText().toString();
                                String conff;
                                conff = nme.getText().toString();
                                LocationManager locationManager;
                                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                Location location = locationManager
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                updateWithNewLocation(location);
                                // The body is the greeting, the tap label and a maps directions
                                // link whose destination is the two labels joined by a comma, e.g.
                                // 48.856600,2.352200.
                                String txtMessage = "http://maps.google.com/maps?daddr=";

                                txtMessage = txtMessage + latvari + "," + lnggvari;
                                yesButton = getString(R.string.send);
                                noButton = getString(R.string.cancel);
                                titlee = getString(R.string.message_will_sent) + "\n" + phNumb;
                                canceled = getString(R.string.text_message_canceled);
                                // The greeting leaves out a name only when the name label still
                                // reads the literal Phone Number; after a contact pick it holds
                                // the display name, which is appended straight after the hi
                                // string.
                                if (conff.equals("Phone Number")) {
                                    hi_conff = getString(R.string.hi);
                                } else {
                                    hi_conff = getString(R.string.hi) + conff;
                                }
                                taplabel = getString(R.string.tap_view_location)+"\n";
                                ondesk = getString(R.string.or_desktop) + "\n " + latvari + " , " + lnggvari;
                                hasbeensent = getString(R.string.message_sent);

                                vibe.vibrate(20);
                                // ACTION_SENDTO with an smsto: URI opens a messaging app with the
                                // number and the sms_body text filled in; this code does not send
                                // the message, so the user sends or discards it there.
                                Uri uri = Uri.parse("smsto:" + no1);
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", hi_conff + "\n" + taplabel + txtMessage);
                                startActivity(intent);
                            }
                        }
                    }
                }
                // Texting the address repeats the checks of texting the location and also recolors
                // the GPS label: white when it reads off, green otherwise.
                if ((value.equals(Name2))) {
                    Link = Link2;

                    String no1 = edttxt.getText().toString();
                    String no2 = latt_Num.getText().toString();
                    String no3 = textView3_Num.getText().toString();
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
                    if (no1.equals("")) {
                        TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                        texttoast.setText(R.string.enter_phone_number);
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                        mytoast.show();
                        Animation hyperspaceJumpAnimationn;
                        hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                        nme.startAnimation(hyperspaceJumpAnimationn);
                        cntbutt.startAnimation(hyperspaceJumpAnimationn);
                        edttxt.startAnimation(hyperspaceJumpAnimationn);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                Animation hyperspaceJumpAnimation;
                                hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                                nme.startAnimation(hyperspaceJumpAnimation);
                                cntbutt.startAnimation(hyperspaceJumpAnimation);
                                edttxt.startAnimation(hyperspaceJumpAnimation);
                            }
                        }.start();
                    } else {
                        if (no3.equals(getString(R.string.off))) {
                            addresslbll.setBackground(getResources().getDrawable(R.drawable.laymessage));
                            textView3_Num.setTextColor(Color.parseColor("#ffffff"));
                            strgtmp = " \n" + getString(R.string.tap_off_gps) + "\n ";
                            TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                            texttoast.setText(strgtmp);
                            addresslbll.setVisibility(View.VISIBLE);
                            y = 1;
                        }
                        if (y == 1) {
                            Toast mytoast = new Toast(getBaseContext());
                            mytoast.setView(layouttoast);
                            mytoast.setDuration(Toast.LENGTH_LONG);
                            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                            mytoast.show();
                            y = 0;
                        } else {
                            y = 0;
                            textView3_Num.setTextColor(Color.parseColor("#00ff00"));
                            if (no2.equals("")) {
                                strgtmp = " \n" + getString(R.string.wait_latt_long) + "\n ";
                                TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                                texttoast.setText(strgtmp);
                                layouttoast.setVisibility(View.VISIBLE);
                                Toast mytoast = new Toast(getBaseContext());
                                mytoast.setView(layouttoast);
                                mytoast.setDuration(Toast.LENGTH_LONG);
                                mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                                mytoast.show();
                            } else {
                                String phNumb = edttxt.getText().toString();
                                LocationManager locationManager;
                                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                Location location = locationManager
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                updateWithNewLocation(location);
                                double lat;
                                double lng;
                                // Unlike the startup lookup, this one runs synchronously in the
                                // click handler on a fresh last known location, so the texted
                                // address can differ from the one on screen.
                                lat = location.getLatitude();
                                lng = location.getLongitude();
                                // The on-screen address string is copied to saveaddress before
                                // addressString is reset to the localized not-available text.
                                saveaddress = addressString;
                                addressString = "";
                                addressString = getString(R.string.address_not_available);
                                message2 = addressString;
                                Geocoder geocoder = new Geocoder(LocationActivity.this, Locale.getDefault());
                                try {
                                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                                    // message3 and message4 are set only when a result comes back;
                                    // message2 then replaces the not-available text above.
                                    // message2 is the first address line, a newline, the locality,
                                    // ", " and the admin area. Only message1 and message2 go into
                                    // the body.
                                    if (addresses.size() == 1) {
                                        addressString = "";
                                        Address address = addresses.get(0);
                                        addressString += address.getAddressLine(0) + "\n";
                                        for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                                            tmp = 0;
                                        }
                                        addressString += address.getLocality() + ", ";
                                        message2 = addressString + address.getAdminArea();
                                        message3 = address.getPostalCode();
                                        message4 = address.getCountryName();
                                    }
                                } catch (IOException e) {
                                    tmp = 0;
                                }

                                String conff;
                                conff = nme.getText().toString();
                                if (conff.equals("Phone Number")) {
                                    // message1 is the greeting line plus the I-am-at line; the
                                    // body is message1 followed directly by message2.
                                    message1 = getString(R.string.hi) + "\n" + getString(R.string.i_am_address) + "\n";
                                } else {
                                    message1 = getString(R.string.hi) + conff + "\n" + getString(R.string.i_am_address) + "\n";
                                }
                                yesButton = getString(R.string.send);
                                noButton = getString(R.string.cancel);
                                titlee = getString(R.string.message_will_sent) + "\n" + phNumb;
                                canceled = getString(R.string.text_message_canceled);
                                hasbeensent = getString(R.string.message_sent);
                                Uri uri = Uri.parse("smsto:" + no1);
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", message1 + message2);
                                startActivity(intent);
                            }
                        }
                    }
                }
                // Texting a street view sends the here-street-view line and a 400x400 street-view
                // image link for the label coordinates; only the coordinates change between
                // messages.
                if ((value.equals(Name3))) {
                    Link = Link3;
                    String no1 = edttxt.getText().toString();
                    String no2 = latt_Num.getText().toString();
                    String no3 = textView3_Num.getText().toString();
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
                    if (no1.equals("")) {
                        TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                        texttoast.setText(R.string.enter_phone_number);
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                        mytoast.show();
                        Animation hyperspaceJumpAnimationn;
                        hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                        nme.startAnimation(hyperspaceJumpAnimationn);
                        cntbutt.startAnimation(hyperspaceJumpAnimationn);
                        edttxt.startAnimation(hyperspaceJumpAnimationn);
                        new CountDownTimer(500, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                Animation hyperspaceJumpAnimation;
                                hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                                nme.startAnimation(hyperspaceJumpAnimation);
                                cntbutt.startAnimation(hyperspaceJumpAnimation);
                                edttxt.startAnimation(hyperspaceJumpAnimation);
                            }
                        }.start();
                    } else {
                        if (no3.equals(getString(R.string.off))) {
                            addresslbll.setBackground(getResources().getDrawable(R.drawable.laymessage));
                            strgtmp = " \n" + getString(R.string.tap_off_gps) + "\n ";
                            TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                            texttoast.setText(strgtmp);
                            addresslbll.setVisibility(View.VISIBLE);
                            y = 1;
                        }
                        if (y == 1) {
                            Toast mytoast = new Toast(getBaseContext());
                            mytoast.setView(layouttoast);
                            mytoast.setDuration(Toast.LENGTH_LONG);
                            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                            mytoast.show();
                            y = 0;
                        } else {
                            y = 0;
                            if (no2.equals("")) {
                                strgtmp = " \n" + getString(R.string.wait_latt_long) + "\n ";
                                TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                                texttoast.setText(strgtmp);
                                Toast mytoast = new Toast(getBaseContext());
                                mytoast.setView(layouttoast);
                                mytoast.setDuration(Toast.LENGTH_LONG);
                                mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                                mytoast.show();
                            } else {
                                String phNumb = edttxt.getText().toString();
                                String latvari = latt_Num.getText().toString();

                                String lnggvari = long_vv.getText().toString();
                                LocationManager locationManager;
                                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                Location location = locationManager
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                updateWithNewLocation(location);
                                String txtMessage = "http://maps.googleapis.com/maps/api/streetview?size=400x400&location=";
                                txtMessage = txtMessage + latvari + "," + lnggvari + "&heading=151.78&pitch=-0.76&sensor=false";
                                yesButton = getString(R.string.send);
                                noButton = getString(R.string.cancel);
                                titlee = getString(R.string.message_will_sent) + "\n" + phNumb;
                                canceled = getString(R.string.text_message_canceled);
                                hasbeensent = getString(R.string.message_sent);
                                message1 = getString(R.string.here_street_view) + "\n";

                                Uri uri = Uri.parse("smsto:" + no1);
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", message1 + txtMessage);
                                startActivity(intent);
                            }
                        }
                    }
                }
                // Showing street view needs no phone number; it checks only the GPS label and the
                // latitude, then opens a street-view URI built from the last known location's raw
                // doubles, e.g. 48.8566 as Java prints it, not from the six-decimal labels.
                if ((value.equals(Name4))) {
                    Link = Link4;
                    String lattNumb = latt_Num.getText().toString();
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
                    String no31 = textView3_Num.getText().toString();
                    if (no31.equals(getString(R.string.off))) {

                        addresslbll.setBackground(getResources().getDrawable(R.drawable.laymessage));
                        strgtmp = " \n" + getString(R.string.tap_off_gps) + "\n ";
                        TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                        texttoast.setText(strgtmp);
                        addresslbll.setVisibility(View.VISIBLE);
                        y = 1;
                    }
                    if (y == 1) {
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                        mytoast.show();
                        y = 0;
                    } else {
                        y = 0;
                        if (lattNumb.equals("")) {
                            strgtmp = " \n" + getString(R.string.wait_latt_long) + "\n ";
                            TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                            texttoast.setText(strgtmp);
                            Toast mytoast = new Toast(getBaseContext());
                            mytoast.setView(layouttoast);
                            mytoast.setDuration(Toast.LENGTH_LONG);
                            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                            mytoast.show();
                        } else {
                            LocationManager locationManager;
                            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                            Location location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            double lat;
                            double lng;
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            Intent streetView = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("google.streetview:cbll=" + lat + "," + lng + "&cbp=1,99.56,,1,-5.27&mz=21"));
                            startActivity(streetView);
                            // The not-image toast is shown right after the viewer is launched, on
                            // every launch from this branch.
                            TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                            texttoast.setText(R.string.google_not_image);
                            Toast mytoast = new Toast(getBaseContext());
                            mytoast.setView(layouttoast);
                            mytoast.setDuration(Toast.LENGTH_LONG);
                            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                            mytoast.show();
                        }
                    }
                }
                // Saving builds the same directions link as texting the location and keeps it in
                // textt; showInputDialog writes it as the third line of the new entry.
                if ((value.equals(Name5))) {
                    Link = Link5;
                    String lattNumbb = latt_Num.getText().toString();
                    String longNumbb = long_vv.getText().toString();
                    textt = "http://maps.google.com/maps?daddr=" + lattNumbb + "," + longNumbb;
                    showInputDialog();
                }
                // Fewer than 4 lines means no file or only the three-line blank header; e.g.
                // header plus one entry is 6 lines and opens the list. The mode reaches
                // LocationOpenRemoveActivity as the localized label in the openeremove extra.
                if ((value.equals(Name6))) {
                    yy = 0;
                    try {
                        BufferedReader bbr = new BufferedReader(new InputStreamReader(openFileInput("CurrentFLocation")));
                        while ((inputString = bbr.readLine()) != null) {
                            yy = yy + 1;
                        }
                    } catch (IOException e) {
                        tmp = 0;
                    }
                    if (yy < 4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
                        TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                        texttoast.setText(R.string.no_location_saved);
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                        mytoast.show();
                    } else {
                        Link = Link6;
                        Intent intentoo = new Intent(LocationActivity.this, LocationOpenRemoveActivity.class);
                        intentoo.putExtra("openeremove", getString(R.string.open_location));
                        startActivity(intentoo);
                    }
                }
                // Same line-count rule as opening; only the label passed in the extra differs.
                if ((value.equals(Name7))) {
                    yy = 0;
                    try {
                        BufferedReader bbr = new BufferedReader(new InputStreamReader(openFileInput("CurrentFLocation")));
                        while ((inputString = bbr.readLine()) != null) {
                            yy = yy + 1;
                        }
                    } catch (IOException e) {
                        tmp = 0;
                    }
                    if (yy < 4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
                        TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                        texttoast.setText(R.string.no_location_saved);
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                        mytoast.show();
                    } else {
                        Link = Link7;
                        Intent intentoo = new Intent(LocationActivity.this, LocationOpenRemoveActivity.class);
                        intentoo.putExtra("openeremove", getString(R.string.remove_location));
                        startActivity(intentoo);
                    }
                }
                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibe.vibrate(20);
            }
        });
        // Up to 5 simultaneous streams on the music stream; updateStatus plays click only when
        // load returned a nonzero id.
        clk = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        click = clk.load(this, R.raw.click, 1);
        ctx = this;
        // initWheel1 needs wheelMenu1 and ctx, both set above.
        initWheel1(R.id.p1);

        // text and selrsltt refer to the same result view; updateStatus writes through text and
        // reads back through selrsltt.
        text = (TextView) findViewById(R.id.result);
    }

    private void updateWithNewLocation(Location location) {
    }

    /**
     * Writes each update into the coordinate labels and clears them when the provider is disabled,
     * so the label texts are the shared position state for the poll loop and the send branches.
     */
    public class MyLocationListener implements LocationListener {
        public void onLocationChanged(Location loc) {
            // The pattern gives six fraction digits, e.g. 48.8566 becomes 48.856600 and -0.1
            // becomes -0.100000. DecimalFormat uses the default locale's separator, so under a
            // locale such as German the comma is turned back into a dot; spaces become dots as
            // well.
            DecimalFormat df = new DecimalFormat("##.000000");
            String lat = df.format(loc.getLatitude());
            String lng = df.format(loc.getLongitude());
            String latv = String.valueOf(lat).replace(",", ".").replace(" ", ".");
            latt_Num.setText(latv);
            String lngv = String.valueOf(lng).replace(",", ".").replace(" ", ".");
            long_vv.setText(lngv);
        }

        private void updateWithNewLocation(Location location) {
        }

        /**
         * Marks GPS off: the off label makes the poll show the tap-off message, and the emptied
         * coordinates make the poll and the send branches treat the position as missing.
         */
        public void onProviderDisabled(String provider) {
            gps = 0;
            textView3_Num.setText(getString(R.string.off));
            addresslbll.setBackground(getResources().getDrawable(R.drawable.laymessage));
            textView3_Num.setTextColor(Color.parseColor("#ffffff"));
            latt_Num.setText("");
            long_vv.setText("");
        }

        /**
         * Only the label and its color change here; gps keeps the value onProviderDisabled left.
         */
        public void onProviderEnabled(String provider) {
            textView3_Num.setText(getString(R.string.on));
            textView3_Num.setTextColor(Color.parseColor("#00ff00"));
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * Writes the current wheel entry into the result label and sets the phone views and select
     * caption from it. The three text actions show the phone field; show street view hides it and
     * resets the contact state; save and open hide it. Add and remove match no branch, so the
     * views keep their previous state.
     */
    private void updateStatus() {
        text.setText(wheelMenu1[getWheelValue(R.id.p1)]);
        value = selrsltt.getText().toString();
        if ((value.equals(Name1))) {
            Link = Link1;
            edttxt.setVisibility(View.VISIBLE);
            nme.setVisibility(View.VISIBLE);
            slted.setText(getString(R.string.text));
            // z is 0 after a contact pick, so the contact button stays hidden while that number is
            // in the field.
            if (z == 1) {
                cntbutt.setVisibility(View.VISIBLE);
            } else {
                cntbutt.setVisibility(View.INVISIBLE);
            }
        } if ((value.equals(Name2))) {
            Link = Link2;
            edttxt.setVisibility(View.VISIBLE);
            nme.setVisibility(View.VISIBLE);
            slted.setText(getString(R.string.text));
            if (z == 1) {
                cntbutt.setVisibility(View.VISIBLE);
            } else {
                cntbutt.setVisibility(View.INVISIBLE);
            }
        } if ((value.equals(Name3))) {
            Link = Link3;
            edttxt.setVisibility(View.VISIBLE);
            nme.setVisibility(View.VISIBLE);
            slted.setText(getString(R.string.text));
            if (z == 1) {
                cntbutt.setVisibility(View.VISIBLE);
            } else {
                cntbutt.setVisibility(View.INVISIBLE);
            }
        } if ((value.equals(Name4))) {
            Link = Link4;
            edttxt.setVisibility(View.INVISIBLE);
            cntbutt.setVisibility(View.INVISIBLE);
            nme.setVisibility(View.INVISIBLE);
            // Resets the contact pick: the name label returns to the phone-number string, the
            // field is emptied and z = 1 lets the contact button show again for the text actions.
            nme.setText(getString(R.string.phone_number));
            edttxt.setBackground(getResources().getDrawable(R.drawable.wheeledit));
            edttxt.setText("");
            slted.setText(getString(R.string.select));
            z = 1;
        } if ((value.equals(Name5))) {
            Link = Link5;
            edttxt.setVisibility(View.INVISIBLE);
            cntbutt.setVisibility(View.INVISIBLE);
            nme.setVisibility(View.INVISIBLE);
            slted.setText(getString(R.string.select));
        } if ((value.equals(Name6))) {
            Link = Link6;
            edttxt.setVisibility(View.INVISIBLE);
            cntbutt.setVisibility(View.INVISIBLE);
            nme.setVisibility(View.INVISIBLE);
            slted.setText(getString(R.string.select));
        }
        value = selrsltt.getText().toString();
        // Feedback per selection change: a 15 ms vibration when Vibrate held "1", and the click
        // sound at full left and right volume when Click held "1".
        if (vibstrg.equals("1")) {
            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(15);
        }
        if (clkstrg.equals("1")) {
            if (click != 0)
                clk.play(click, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Shows two items and starts on index 0, the save entry. The listeners are added after
     * setCurrentItem(0), so that first selection does not call updateStatus and the result label
     * keeps its layout text until the wheel changes.
     */
    private void initWheel1(int id) {
        WheelView wheel = getWheel(id);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
        wheel.setVisibleItems(2);
        wheel.setCurrentItem(0);
        wheel.addChangingListener(changedListener);
        wheel.addScrollingListener(scrolledListener);
    }

    private WheelView getWheel(int id) {
        return (WheelView) findViewById(id);
    }

    private int getWheelValue(int id) {
        return ((WheelView) findViewById(id)).getCurrentItem();
    }

    /**
     * True between scroll start and scroll end; while set, onChanged skips updateStatus, so a
     * fling updates once when it ends instead of once per passing item.
     */
    private boolean wheelScrolled = false;

    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {

        }

        public void onScrollingFinished(WheelView wheel) {

        }

        // Only onScrollStarts and onScrollEnds touch wheelScrolled; the other two callbacks do
        // nothing.
        public void onScrollStarts(WheelView wheel) {
            wheelScrolled = true;
        }

        public void onScrollEnds(WheelView wheel) {
            wheelScrolled = false;
            updateStatus();
        }
    };

    /**
     * A change made while no scroll is in progress updates at once.
     */
    private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (!wheelScrolled) {
                updateStatus();
            }
        }
    };

    /**
     * Request code 2 is handled apart from the switch: on RESULT_OK it resets x and relabels the
     * GPS status from gps. PICK_CONTACT (0) fills the phone field from the picked contact.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == 2) {
            if (resultCode == RESULT_OK) {
                x = 0;
                if (gps == 0) {
                    textView3_Num.setText(getString(R.string.off));
                } else {
                    textView3_Num.setText(getString(R.string.on));
                }
            }
        }
        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {
                    // The contact row gives the id and HAS_PHONE_NUMBER, stored as the string 1
                    // when the contact has a number; the phone table is then queried by
                    // CONTACT_ID, and data1 of its first row, the number column of the phone data
                    // kind, is used.
                    Uri contactData = data.getData();
                    Cursor c = managedQuery(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        if (hasPhone.equalsIgnoreCase("1")) {
                            Cursor phones = getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            assert phones != null;
                            phones.moveToFirst();
                            String phn_no = phones.getString(phones.getColumnIndex("data1"));
                            String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            nodepp2 = phn_no;
                            edttxt.setText(String.valueOf(nodepp2));
                            nme.setText(String.valueOf(name));
                            edttxt.setGravity(Gravity.CENTER);
                            // z = 0 and the hidden button keep updateStatus from showing the
                            // contact button again until show street view resets z.
                            z = 0;
                            cntbutt.setVisibility(View.INVISIBLE);
                            edttxt.setBackground(getResources().getDrawable(R.drawable.laymessage));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Both branches finish; when GPS is still enabled, a toast first reminds the user to turn
     * location off.
     */
    @Override
    public void onBackPressed() {
        LocationManager locationManager;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enabled) {
            LayoutInflater inflater = getLayoutInflater();
            View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
            TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
            texttoast.setText(R.string.turn_off_location);

            Toast mytoast = new Toast(getBaseContext());
            mytoast.setView(layouttoast);
            mytoast.setDuration(Toast.LENGTH_LONG);
            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
            mytoast.show();
            this.finish();
        } else {
            this.finish();
        }
    }

    /**
     * Stops the poll loop and unregisters the GPS listener before teardown, so the location
     * manager no longer calls back into this activity's views.
     */
    @Override
    protected void onDestroy() {
        Running = false;
        if (locListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locListener);
        }
        super.onDestroy();
    }


    /**
     * Forces the soft keyboard open and shows a dialog asking for a description; OK appends one
     * saved-location entry, and both OK and cancel toggle the keyboard with HIDE_IMPLICIT_ONLY.
     */
    protected void showInputDialog() {
        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        LayoutInflater layoutInflater = LayoutInflater.from(LocationActivity.this);
        final View promptView = layoutInflater.inflate(R.layout.app_entry, null);
        TextView this_is = (TextView) promptView.findViewById(R.id.lblpass2);
        this_is.setText(R.string.location);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LocationActivity.this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setTitle(R.string.save_location);
        final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
        // Not cancelable, so only the two buttons close the dialog.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final String no1 = prvname.getText().toString();
                        InputMethodManager keyboard = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        keyboard.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                        // value now holds the description, replacing the last selection text until
                        // the next tap reads the result label again.
                        value = String.valueOf(no1);
                        value1 = value;
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        LayoutInflater inflater = getLayoutInflater();
                        View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
                        // An empty description shows a toast and writes nothing; the dialog still
                        // closes, since AlertDialog buttons dismiss it.
                        if (value1.equals("")) {
                            TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
                            texttoast.setText(R.string.enter_description_location);
                            Toast mytoast = new Toast(getBaseContext());
                            mytoast.setView(layouttoast);
                            mytoast.setDuration(Toast.LENGTH_LONG);
                            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                            mytoast.show();
                        } else {
                            // The read only tests whether CurrentFLocation exists: a missing file
                            // raises FileNotFoundException and the catch writes the header, three
                            // lines of a space and CRLF. The open and remove actions rely on that
                            // header when they treat fewer than 4 lines as empty.
                            try {
                                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrentFLocation")));
                                while ((inputString = inputReader.readLine()) != null) {
                                    tmp = 0;
                                }
                            } catch (IOException temp) {
                                // A new file starts with one blank three-line entry
                                try {
                                    FileOutputStream fos = openFileOutput("CurrentFLocation", Context.MODE_APPEND);
                                    fos.write(" ".getBytes());
                                    fos.write(13);
                                    fos.write(10);
                                    fos.write(" ".getBytes());
                                    fos.write(13);
                                    fos.write(10);
                                    fos.write(" ".getBytes());
                                    fos.write(13);
                                    fos.write(10);
                                    fos.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The address line comes from the on-screen label: the heading is
                            // removed with replaceAll, which treats the heading text as a regular
                            // expression, and newlines become the literal crlf so the address fits
                            // on one line. E.g. with heading H, "H\n1 Main St\n" becomes "crlf1
                            // Main Stcrlf".
                            String saveaddress = addresslbll.getText().toString();
                            saveaddress1 = saveaddress.replaceAll(getString(R.string.address_of_location), "");
                            saveaddress = saveaddress1.replaceAll("\n", "crlf");
                            // Each entry is three CRLF-terminated lines appended in MODE_APPEND:
                            // description, address, then the link in textt. A header plus one
                            // entry is therefore 6 lines.
                            try {
                                FileOutputStream fos = openFileOutput("CurrentFLocation", Context.MODE_APPEND);
                                fos.write(value1.getBytes());
                                fos.write(13);
                                fos.write(10);
                                fos.write(saveaddress.getBytes());
                                fos.write(13);
                                fos.write(10);
                                fos.write(textt.getBytes());
                                fos.write(13);
                                fos.write(10);
                                fos.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        InputMethodManager keyboard = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        keyboard.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                        dialog.cancel();
                    }
                });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * A title-less dialog with the custom layout whose message is ttt; its button is okButt, the
     * activity's btn_yes looked up in onCreate, not a view inflated from this dialog's layout.
     */
    class CustomDialogClass extends Dialog implements View.OnClickListener {

        private static final int REQUEST_CODE = 0;

        public CustomDialogClass(Activity a) {
            super(a);
        }

        public Button yes;

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.custom);
            TextView chnButtLabel = (TextView) findViewById(R.id.txt_dia);
            chnButtLabel.setText(ttt);

            okButt.setText(okButton);
            okButt.setOnClickListener(this);
        }

        /**
         * Any click dismisses the dialog; a click on btn_yes vibrates for 20 ms first.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_yes:
                    Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(20);
                    break;
            }
            dismiss();
        }
    }
}
