package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

@SuppressWarnings("ALL")
public class AndroidActivity extends Activity implements Animation.AnimationListener {


    /**
     * Scratch values shared between onCreate and the receivers: infoval1 to infoval3 first hold
     * manufacturer, model and hardware, and batteryReceiver later overwrites them with density,
     * pixel size and screen-size class. strgtmp is rewritten by both receivers before each
     * setText. canonicalName carries the chosen email package from the search loop to the launch
     * step.
     */
    String strg, strgtmp,value,inputString,infoval1,infoval2,infoval3,infoval4,infoval7,infoval8,infoval9,selrslt
            ,infoval10, infoval11,infoval12,infoval13,infoval14,temp,tech, canonicalName;
    /**
     * infoval15 and infoval16 receive the display height and width in pixels on each battery
     * update.
     */
    int infoval15, infoval16,tmp,click = 0,z;
    TextView total, avail, rslt;
    SoundPool clk;
    Context ctx;
    ImageView uparrow,downarrow,icn2,icn1, icn11,icn5,icn6,icn7,icn8,icn9,icn10,icn12,icn13,icn14,icn15,icn16,icn17,icn18,icn19,icn20,icn3,icn4;
    TextView lne,nme_1,nme_2,nme_3,nme_4,nme_5,nme_6,nme_7,nme_8,nme_9,nme_10,nme_11,nme_12,nme_13,nme_14,nme_15,nme_16,nme_17,nme_18,nme_19,nme_20,text;
    Animation animFadein;
    TableLayout tbllay, moreinfo;
    String clkstrg = "0", vibstrg = "0";
    Shimmer shimmer;
    int x = 0;
    /**
     * Last line read from the MainArrow file; the default "0" keeps the more-info table collapsed
     * when the file is missing or empty.
     */
    String dvc = "0";
    Tracker mTracker;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and features are applied before setContentView, because requestFeature is
        // rejected by the platform once content has been set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);


        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        // DISPLAY_SHOW_CUSTOM limits the bar to the custom view set next, so the shimmering title
        // below replaces the default title and icon.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);


        getActionBar().setCustomView(R.layout.custom_action_main);
        ActionBar.LayoutParams p = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        p.gravity = Gravity.CENTER;


        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
        // The title view is found through the activity even before setContentView, because it
        // belongs to the custom action bar view installed just above.
        ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
        ttle.setText(R.string.device);
        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
        shimmer = new Shimmer();
        shimmer.start(ttle);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // Sends one screen-view hit named "Device" each time the activity is created, including
        // recreation after a configuration change.
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Device");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so this receiver runs right after
        // registration with the current state and again on each change.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long megAvailable;
        long bAvailable;
        // Block size times block count gives bytes, and dividing by 1048576 gives whole mebibytes,
        // truncated. For example, 4096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes,
        // which becomes 3906 rather than 3906.25.
        megAvailable = stat.getBlockSizeLong() * stat.getBlockCountLong() / 1048576;
        String strg = Long.toString(megAvailable) + " meg";
        // Same conversion, but using only the blocks that are still available, so this line shows
        // free space and the one above shows total size.
        bAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong() / 1048576;
        String strgg = Long.toString(bAvailable) + " meg";
        downarrow = (ImageView) findViewById(R.id.down_arrow);
        uparrow = (ImageView) findViewById(R.id.up_arrow);
        lne = (TextView) findViewById(R.id.line);
        tbllay = (TableLayout) findViewById(R.id.spread_table);
        this.moreinfo = (TableLayout) findViewById(R.id.more_info);
        TextView ipdat = (TextView) findViewById(R.id.ip_data);
        TextView netdat = (TextView) findViewById(R.id.net_name);
        TextView netid = (TextView) findViewById(R.id.net_id);
        // Initial carrier and IP values; batteryReceiver writes both fields again on every battery
        // broadcast.
        netdat.setText(getServiceProvider());
        ipdat.setText(getMobileIP());
        // This local shadows the field of the same name but refers to the same view, so the dvc
        // branch below and the arrow listeners act on one table.
        TableLayout moreinfo = (TableLayout) findViewById(R.id.more_info);
        avail = (TextView) findViewById(R.id.storage_available);
        total = (TextView) findViewById(R.id.storage_total);
        avail.setText(strgg);
        total.setText(strg);
        rslt = (TextView) findViewById(R.id.result);


        //popup shortcut
        icn1 = (ImageView) findViewById(R.id.icon1);
        icn2 = (ImageView) findViewById(R.id.icon2);
        icn3 = (ImageView) findViewById(R.id.icon3);
        icn4 = (ImageView) findViewById(R.id.icon4);
        icn5 = (ImageView) findViewById(R.id.icon5);
        icn6 = (ImageView) findViewById(R.id.icon6);
        icn7 = (ImageView) findViewById(R.id.icon7);
        icn8 = (ImageView) findViewById(R.id.icon8);
        icn9 = (ImageView) findViewById(R.id.icon9);
        icn10 = (ImageView) findViewById(R.id.icon10);
        icn11 = (ImageView) findViewById(R.id.icon11);
        icn12 = (ImageView) findViewById(R.id.icon12);
        icn13 = (ImageView) findViewById(R.id.icon13);
        icn14 = (ImageView) findViewById(R.id.icon14);
        icn15 = (ImageView) findViewById(R.id.icon15);
        icn16 = (ImageView) findViewById(R.id.icon16);
        icn17 = (ImageView) findViewById(R.id.icon17);
        icn18 = (ImageView) findViewById(R.id.icon18);
        icn19 = (ImageView) findViewById(R.id.icon19);
        icn20 = (ImageView) findViewById(R.id.icon20);

        //popup names
        nme_1 = (TextView) findViewById(R.id.nme_1);
        nme_2 = (TextView) findViewById(R.id.nme_2);
        nme_3 = (TextView) findViewById(R.id.nme_3);
        nme_4 = (TextView) findViewById(R.id.nme_4);
        nme_5 = (TextView) findViewById(R.id.nme_5);
        nme_6 = (TextView) findViewById(R.id.nme_6);
        nme_7 = (TextView) findViewById(R.id.nme_7);
        nme_8 = (TextView) findViewById(R.id.nme_8);
        nme_9 = (TextView) findViewById(R.id.nme_9);
        nme_10 = (TextView) findViewById(R.id.nme_10);
        nme_11 = (TextView) findViewById(R.id.nme_11);
        nme_12 = (TextView) findViewById(R.id.nme_12);
        nme_13 = (TextView) findViewById(R.id.nme_13);
        nme_14 = (TextView) findViewById(R.id.nme_14);
        nme_15 = (TextView) findViewById(R.id.nme_15);
        nme_16 = (TextView) findViewById(R.id.nme_16);
        nme_17 = (TextView) findViewById(R.id.nme_17);
        nme_18 = (TextView) findViewById(R.id.nme_18);
        nme_19 = (TextView) findViewById(R.id.nme_19);
        nme_20 = (TextView) findViewById(R.id.nme_20);



        //popup variables
        infoval1 = Build.MANUFACTURER;
        infoval2 = Build.MODEL;
        infoval3 = Build.HARDWARE;
        infoval4 = Build.DEVICE;
        infoval7 = Build.USER;
        infoval8 = Build.DISPLAY;
        infoval9 = Build.CPU_ABI;
        infoval10 = Build.ID;
        infoval11 = Build.HOST;
        // SDK_INT is the numeric API level, while infoval14 holds the user-visible release string.
        infoval12 = String.valueOf(Build.VERSION.SDK_INT);
        infoval13 = System.getProperty("os.version");
        infoval14 = Build.VERSION.RELEASE;
        TextView tab1 = (TextView) findViewById(R.id.manufacture);
        tab1.setText(String.valueOf(infoval1));
        TextView tab2 = (TextView) findViewById(R.id.model);
        tab2.setText(String.valueOf(infoval2));
        TextView tab3 = (TextView) findViewById(R.id.hardware);
        tab3.setText(String.valueOf(infoval3));
        TextView tab4 = (TextView) findViewById(R.id.device);
        tab4.setText(String.valueOf(infoval4));
        TextView tab7 = (TextView) findViewById(R.id.user);
        tab7.setText(String.valueOf(infoval7));
        TextView tab8 = (TextView) findViewById(R.id.display);
        tab8.setText(String.valueOf(infoval8));
        TextView tab9 = (TextView) findViewById(R.id.cpu);
        tab9.setText(String.valueOf(infoval9));
        TextView tab10 = (TextView) findViewById(R.id.id);
        tab10.setText(String.valueOf(infoval10));
        TextView tab11 = (TextView) findViewById(R.id.host);
        tab11.setText(String.valueOf(infoval11));
        TextView tab12 = (TextView) findViewById(R.id.sdk);
        tab12.setText(String.valueOf(infoval12));
        TextView tab13 = (TextView) findViewById(R.id.os);
        tab13.setText(String.valueOf(infoval13));
        TextView tab14 = (TextView) findViewById(R.id.release);
        tab14.setText(String.valueOf(infoval14));

        TextView type = (TextView) findViewById(R.id.type);


        // returns device ID
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Phone types other than the three handled here, for example SIP, leave the type view with
        // its layout text.
        int phoneType = tm.getPhoneType();
        switch (phoneType) {
            case (TelephonyManager.PHONE_TYPE_CDMA):
                type.setText("CDMA");
                break;
            case (TelephonyManager.PHONE_TYPE_GSM):
                type.setText("GSM");
                break;
            case (TelephonyManager.PHONE_TYPE_NONE):
                type.setText("NONE");
                break;
        }

        // getDeviceId is shown as returned, so a null result leaves the IMEI cell empty.
        String IMEINumber = tm.getDeviceId();
        TextView imei_data = (TextView) findViewById(R.id.imei);
        imei_data.setText(IMEINumber);

        String SIMSerialNumber = tm.getSimSerialNumber();

        TextView sims = (TextView) findViewById(R.id.sims);


        // A null SIM serial is taken to mean there is no usable SIM. The telephony label and rows
        // 1 to 4 are then removed with GONE, so they take up no space.
        if (SIMSerialNumber != null) {
            sims.setText(SIMSerialNumber);

        } else {

            TextView tellbl = (TextView) findViewById(R.id.telelabel);
            TableRow rw1 = (TableRow) findViewById(R.id.row1);
            TableRow rw2 = (TableRow) findViewById(R.id.row2);
            TableRow rw3 = (TableRow) findViewById(R.id.row3);
            TableRow rw4 = (TableRow) findViewById(R.id.row4);
            tellbl.setVisibility(View.GONE);
            rw1.setVisibility(View.GONE);
            rw2.setVisibility(View.GONE);
            rw3.setVisibility(View.GONE);
            rw4.setVisibility(View.GONE);
        }

        //Read File
        try {
            // Every line of the file is read and only the last one is kept in dvc. A missing file
            // throws FileNotFoundException, which is an IOException, and is silently ignored, so
            // dvc stays "0".
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("MainArrow")));
            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                dvc = inputString;
            }
        } catch (IOException e) {
        }

        // When dvc is "1", the table opens expanded with both arrows hidden. The top padding of
        // 150 pixels keeps it clear of the overlaid action bar, and it slides in with the slow
        // animation.
        if (dvc.equals("1")) {
            downarrow.setVisibility(View.GONE);
            uparrow.setVisibility(View.GONE);
            tbllay.setVisibility(View.GONE);
            lne.setVisibility(View.GONE);
            moreinfo.setVisibility(View.VISIBLE);
            moreinfo.setPadding(0, 150, 0, 0);
            animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_down_slow);
            moreinfo.startAnimation(animFadein);


        }


        // Each icon listener follows the same pattern: a 20 ms vibration as touch feedback, then
        // an intent that opens another screen. This one opens the Bluetooth settings.
        icn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                Intent intentOpenBluetoothSettings = new Intent();
                intentOpenBluetoothSettings.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intentOpenBluetoothSettings);
            }
        });

        icn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                // ACTION_PICK_WIFI_NETWORK opens the system list of Wi-Fi networks to choose from.
                startActivity(new Intent (WifiManager.ACTION_PICK_WIFI_NETWORK));
            }
        });

        icn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                // Opens the location-source settings, where location services can be turned on or
                // off.
                Intent gpsOptionsIntent = new Intent (Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(gpsOptionsIntent);
            }
        });



        icn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                // ACTION_APPLICATION_SETTINGS opens the system list of app settings, not this
                // app's own page.
                startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
            }
        });


        icn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                startActivity(new Intent( Settings.ACTION_SETTINGS));
            }
        });



        icn8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                Intent i = new Intent(Intent.ACTION_VIEW);
                // A VIEW intent on the calendar provider's time URI opens the calendar app at the
                // current time.
                i.setData(Uri.parse("content://com.android.calendar/time"));
                startActivity(i);
            }
        });

        icn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The MIME type vnd.android-dir/mms-sms together with ACTION_MAIN selects the
                // messaging app's conversation list.
                intent.setType("vnd.android-dir/mms-sms");
                startActivity(intent);
            }
        });



        icn14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                // Opens the store's web address, which the system can route to the store app or to
                // a browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store"));
                startActivity(browserIntent);
            }
        });


        icn7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                Intent read = new Intent();
                read.setAction(Intent.ACTION_VIEW);
                // Viewing the contacts content URI opens the contacts list.
                read.setData(ContactsContract.Contacts.CONTENT_URI);
                startActivity(read);

            }
        });





        icn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                // Opens the video capture screen through the raw action string.
                Intent intent = new Intent("android.media.action.VIDEO_CAMERA");
                startActivity(intent);
            }
        });



        icn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                // Opens the viewer on the internal media images collection.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("content://media/internal/images/media"));
                startActivity(intent);
            }
        });




        icn15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                // ACTION_SHOW_ALARMS and ACTION_SET_TIMER below are AlarmClock intents handled by
                // the clock app.
                Intent i = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                startActivity(i);


            }
        });

        icn16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                Intent i = new Intent(AlarmClock.ACTION_SET_TIMER);
                startActivity(i);


            }
        });
        icn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                // The raw DIAL action opens the dialer with no number filled in.
                Intent intent = new Intent("android.intent.action.DIAL");
                startActivity(intent);

            }
        });


        icn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);


                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, and that null picks the toast branch.
                Intent regularIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.gm");

                if (regularIntent == null){

                    LayoutInflater inflater = getLayoutInflater();
                    // Inflates the custom toast layout, fills its text with the string resource
                    // and shows it near the top, 140 pixels down.
                    View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup)findViewById(R.id.toastcustom));
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(getString(R.string.gmail_not_config));

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                    mytoast.show();



                }else {

                    // CLEAR_TOP brings an existing instance of the target activity to the front
                    // instead of stacking a new copy; request code 0 is not otherwise checked.
                    regularIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(regularIntent, 0);
                }




            }
        });



        icn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                //start of loop
                canonicalName = "";
                PackageManager pm = getPackageManager();
                List<ApplicationInfo> l = pm.getInstalledApplications(PackageManager.GET_META_DATA);
                // Every installed app is checked and the last one with a launch intent whose label
                // contains "Email" (case-sensitive) is kept. If there are several matches, the list
                // order decides which one opens.
                for (ApplicationInfo ai : l) {
                    String t = pm.getApplicationLabel(ai).toString();

                    if (t.contains("Email") && pm.getLaunchIntentForPackage(ai.packageName) != null) {
                        canonicalName = ai.packageName;
                    }

                }

                // An empty name after the loop means no installed app matched, so the error toast
                // is shown instead of launching.
                if (canonicalName.equals("")) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup)findViewById(R.id.toastcustom));
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(R.string.not_find_app);
                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                    mytoast.show();

                } else {


                    // Asks again for the launch intent of the chosen package; the loop only kept
                    // packages for which this intent was non-null.
                    Intent regularIntent = getPackageManager().getLaunchIntentForPackage(canonicalName);
                    regularIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(regularIntent, 0);
                }

            }
        });





        //popup close
        uparrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TableLayout txtMessage = (TableLayout) findViewById(R.id.more_info);
                animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_up);
                txtMessage.startAnimation(animFadein);
                // Delays hiding the table until the 500 ms slide-up has had time to play. onTick
                // does nothing, and with the interval equal to the duration the timer is just a
                // delay. Hiding at once would cut the animation off.
                new CountDownTimer(500, 500) {

                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        moreinfo.setVisibility(View.GONE);
                    }
                }.start();
                // The arrows swap right away, while the table itself is only hidden when the timer
                // finishes.
                uparrow.setVisibility(View.GONE);
                downarrow.setVisibility(View.VISIBLE);
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
            }
        });



        // The SSID is shown only when AppStatus reports the device online; otherwise the
        // network-id cell keeps its layout text.
        if (AppStatus.getInstance(this).isOnline()) {

            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        String name = wifiManager.getConnectionInfo().getSSID();
        // getSSID wraps UTF-8 network names in double quotes, so "HomeNet" with its quotes is
        // shown as HomeNet.
        name=name.replaceAll("\"", "");
            netid.setText(name);
        }



        // Second receiver for the same sticky broadcast; it also fires right away, which is when
        // the battery, display and network cells first get their values.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        // Unlike closing, opening makes the table visible at once, so the slide_down animation
        // plays on the now-visible view, and then it swaps the arrows.
        downarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TableLayout txtMessage = (TableLayout) findViewById(R.id.more_info);
                animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_down);
                txtMessage.startAnimation(animFadein);

                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);
                downarrow.setVisibility(View.GONE);
                moreinfo.setVisibility(View.VISIBLE);
                uparrow.setVisibility(View.VISIBLE);
            }
        });


    }


    /**
     * Refreshes the battery details and, on the same broadcast, the display metrics, IP and
     * carrier. It runs on the main thread, so it can update views directly. The -1 defaults match
     * the fallback used for missing extras, so a missing value shows as -1.
     */
    BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        int level = -1;
        int voltage= -1;
        int temp = -1 ;
        @Override
        public void onReceive(Context context, Intent intent) {
            level = intent.getIntExtra("level", -1);
            temp = intent.getIntExtra("temperature", -1);
            voltage= intent.getIntExtra("voltage", -1);
            tech = intent.getStringExtra("technology");
            TextView nf2=(TextView)findViewById(R.id.voltt);
            // The voltage extra is in millivolts and is shown unchanged, for example 4200 becomes
            // "4200 mV".
            strgtmp = String.valueOf(voltage) + " mV";
            nf2.setText(strgtmp);

            DecimalFormat df = new DecimalFormat("##.#");
            // The temperature extra is in tenths of a degree Celsius, so 315 becomes 31.5. The
            // pattern ##.# keeps at most one decimal.
            double tmp = ((double)temp)*0.1;
            String strg = df.format(tmp);
            TextView nf4=(TextView)findViewById(R.id.tempc);
            strgtmp = strg + " °";
            nf4.setText(strgtmp);
            // Fahrenheit is derived from the Celsius value: 31.5 times 1.8 plus 32 gives 88.7.
            // 9/5.0 forces floating-point division, where 9/5 would be integer 1.
            double faren = (tmp * (9/5.0)) + 32;
            String strgf = df.format(faren);
            TextView nf3=(TextView)findViewById(R.id.tempf);
            strgtmp = strgf + " °";
            nf3.setText(strgtmp);
            TextView tvnf5=(TextView)findViewById(R.id.batttype);
            tvnf5.setText(tech);
            //display size


            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);



            // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size class. Any
            // class not matched here, such as undefined, shows a single space.
            if ((getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                infoval3 = "Large";
            } else if ((getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                infoval3 = "Normal";
            } else if ((getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                infoval3 = "Extra Large";
            } else if ((getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                infoval3 = "Small";
            } else infoval3 = " ";
            TextView dispsize = (TextView) findViewById(R.id.displaysize);
            dispsize.setText(infoval3);



            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // densityDpi is the screen density in dots per inch, for example 480, shown as a plain
            // number.
            infoval1 = String.valueOf(metrics.densityDpi);
            TextView dens = (TextView) findViewById(R.id.density);
            dens.setText(infoval1);

            //pixel size

            infoval15 = getWindow().getWindowManager().getDefaultDisplay().getHeight();
            infoval16 = getWindow().getWindowManager().getDefaultDisplay().getWidth();
            infoval2 = String.valueOf(infoval15) + " X " + String.valueOf(infoval16);
            TextView pix = (TextView) findViewById(R.id.pixel);
            pix.setText(infoval2);

            TextView ipdat = (TextView) findViewById(R.id.ip_data);
            ipdat.setText(getMobileIP());
            TextView netdat = (TextView) findViewById(R.id.net_name);
            netdat.setText(getServiceProvider());


            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            int phoneType = tm.getPhoneType();
            switch (phoneType) {
                case (TelephonyManager.PHONE_TYPE_CDMA):

                    break;

            }
        }
    };






    /**
     * Returns the first non-loopback address in interface order whose text form is IPv4. It
     * returns null when there is none or when listing the interfaces throws a SocketException. A
     * null result leaves the IP cell empty.
     */
    public static String getMobileIP() {

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        if(InetAddressUtils.isIPv4Address(inetAddress.getHostAddress()))
                            return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException e) {

        }
        return null;
    }

    /**
     * Returns the name of the registered network operator as reported by TelephonyManager; this
     * may be an empty string when no network is registered.
     */
    public String getServiceProvider() {
        TelephonyManager manager = null;
        String carrierName = null;
        manager = (TelephonyManager) getSystemService(
                Context.TELEPHONY_SERVICE);
        carrierName = manager.getNetworkOperatorName();
        return carrierName;
    }

    /**
     * Shows the level extra followed by a percent sign, for example 76 becomes "76%". The default
     * of 0 is used when the extra is absent. It writes the shared strgtmp field, which
     * batteryReceiver also uses.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            int level = i.getIntExtra("level", 0);
            TextView tv = (TextView) findViewById(R.id.batt_level);
            strgtmp = Integer.toString(level) + "%";
            tv.setText(strgtmp);
        }
    };

    /**
     * Empty callbacks required by Animation.AnimationListener; hiding after the close animation is
     * handled by the timer in the up-arrow listener instead.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

    }
    @Override
    public void onAnimationRepeat(Animation arg0) {
    }
    @Override
    public void onAnimationStart(Animation arg0) {
    }



}
