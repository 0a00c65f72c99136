/*
 * Shows a list of vehicles kept in the app-private text file VehiclesActList, where each vehicle
 * is a 12-line record: a name followed by 11 detail lines. onCreate reads the saved description
 * labels, background, button style, vibrate and click settings and writes default files when some
 * are absent. It then builds the wheel entries from the record names and wires the buttons. The
 * wheel's listeners call updateStatus, which copies the chosen record's detail lines into eleven
 * cells. Adding, editing and restyling happen in other activities started with request code 1; a
 * RESULT_OK return, like a deletion here, finishes this activity and starts it again so onCreate
 * reloads every file. Fields such as inputString, itemCounter and itemIndex are scratch state
 * shared by several loops, so a change to how one loop counts can affect another.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The screen's data lives in private text files rather than in fields that outlast the activity,
 * so each restart rebuilds the wheel, the cells and the styling from those files.
 */
public class VehiclesActivity extends Activity {
    /**
     * Item ids for the three options-menu entries; onOptionsItemSelected switches on these same
     * values.
     */
    private static final int CHANGE_BUTTONS = 0;
    private static final int CHANGE_BACKGROUND = 1;
    private static final int EDIT_DESCRIPTION = 2;
    /**
     * Eleven cells that updateStatus fills with the 11 lines following the selected vehicle's
     * name; cellText1 gets the first line after the name and cellText11 the last line of the
     * record.
     */
    TextView cellText1;
    TextView cellText2;
    TextView cellText3;
    TextView cellText4;
    TextView cellText5;
    TextView cellText6;
    TextView cellText7;
    TextView cellText8;
    TextView cellText9;
    TextView cellText10;
    TextView cellText11;
    TextView dateText3;
    TextView dateText4;
    TextView dateText5;
    TextView dateText6;
    TextView dateText7;
    TextView dateText8;
    TextView dateText9;
    TextView dateText10;
    TextView dateText11;
    /**
     * Two plain rows whose backgrounds follow the colour part of the chosen button style.
     */
    TextView blankRow1;
    TextView blankRow2;
    TextView nameText;
    /**
     * Header holding the selected wheel entry; the edit, table, delete and dialog handlers all
     * read their vehicle name from its text, and it shows the vehicles string when no real entry
     * is selected.
     */
    TextView resultText;
    /**
     * Current line for every file-reading loop in this class; each loop overwrites it.
     */
    String inputString;
    String temp;
    /**
     * Style key read as the last line of the file named after the vehicles string plus " Button";
     * it is cleared again once the backgrounds have been applied.
     */
    String buttonStyle = "";
    SoundPool clickSound;
    Context ctx;
    Tracker mTracker;
    /**
     * Stays 0 until SoundPool.load returns an id, and updateStatus plays the click only when it is
     * non-zero.
     */
    int clickSoundId = 0;
    /**
     * Copy of the header text that updateStatus searches for line by line in the vehicle list.
     */
    String selectedValue = "";
    int count = 0;
    /**
     * Record names joined with "\n" while onCreate reads the list, then split into wheelMenu1.
     */
    String listText = "";
    /**
     * Shared counter: in onCreate it counts lines within a 12-line record, in updateStatus it
     * becomes 1 once the selected name is found, and the add button compares it with 30.
     */
    int itemCounter = 0;
    /**
     * Set to 1 by the delete routine once the vehicle's name has been met; from then on itemIndex
     * counts the lines that follow.
     */
    int foundFlag = 0;
    /**
     * Counts every line read while the wheel entries are built, so only the very first line is
     * taken through the listText assignment.
     */
    int lineIndex = 0;
    /**
     * Position of a line after a matched name: values 1 to 11 are that record's detail lines, 0
     * means no match yet, and 12 or more means past the record.
     */
    int itemIndex = 0;
    int index = 0;
    int lineCount;
    /**
     * One entry per record name in file order, so wheel index i maps to wheelMenu1[i] and to the
     * (i+1)th record.
     */
    String[] wheelMenu1;
    /**
     * True between onScrollStarts and onScrollEnds; while set, changedListener skips updateStatus
     * so a fling does not reread the file for every item it passes.
     */
    private boolean wheelScrolled = false;
    /**
     * Read as the last line of the Click and Vibrate files; only the exact value "1" turns an
     * effect on in updateStatus, and "0" stays when a file can't be read.
     */
    String clickSetting = "0";
    String vibrateSetting = "0";
    /**
     * Last line of VehiclesBack; stays empty if the file can't be read, in which case no
     * comparison below matches and the layout's own background remains.
     */
    String backgroundSetting = "";
    /**
     * The interface callbacks onScrollingStarted and onScrollingFinished do nothing here; the flag
     * handling sits in onScrollStarts and onScrollEnds.
     */
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
        }

        public void onScrollStarts(WheelView wheel) {
            wheelScrolled = true;
        }


        // Refreshes once when scrolling stops, covering the changes that changedListener skipped
        // while wheelScrolled was true.
        public void onScrollEnds(WheelView wheel) {
            wheelScrolled = false;
            updateStatus();
        }
    };
    /**
     * Refreshes the header and cells on each change of the current item unless a scroll is in
     * progress.
     */
    private final OnWheelChangedListener changedListener =
            new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue,
                                      int newValue) {
                    if (!wheelScrolled) {
                        updateStatus();
                    }
                }
            };

    /**
     * Builds the screen from private files in a fixed order: description labels, background,
     * button style, vibrate and click settings, then the vehicle list, whose names must be in
     * wheelMenu1 before initWheel1 creates the adapter at the very end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and requestFeature come before super.onCreate and setContentView, because a
        // window feature can't be requested once content has been added to the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        // "#00008888" is ARGB with alpha 00, so the action bar is fully transparent over the
        // overlaid content; the six-digit "#008888" for the stacked bar is parsed with full alpha.
        actionBar.setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#008888")));
        // Hiding the home icon and title leaves only the overflow menu in the bar.
        getActionBar().setDisplayShowHomeEnabled(false);
        getActionBar().setDisplayShowTitleEnabled(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles);

        // Assumes the application object is an AnalyticsApplication; the screen-view hit is sent
        // on every creation, so each restart after a change sends another one.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Vehicles");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        final ViewAnimator viewAnimator1 = (ViewAnimator) this.findViewById(R.id.viewFlipper);
        AnimationFactory.flipTransition(viewAnimator1, AnimationFactory.FlipDirection.RIGHT_LEFT);

        cellText1 = (TextView) findViewById(R.id.cell1);
        cellText2 = (TextView) findViewById(R.id.cell2);
        cellText3 = (TextView) findViewById(R.id.cell3);
        cellText4 = (TextView) findViewById(R.id.cell4);
        cellText5 = (TextView) findViewById(R.id.cell5);
        cellText6 = (TextView) findViewById(R.id.cell6);
        cellText7 = (TextView) findViewById(R.id.cell7);
        cellText8 = (TextView) findViewById(R.id.cell8);
        cellText9 = (TextView) findViewById(R.id.cell9);
        cellText10 = (TextView) findViewById(R.id.cell10);
        cellText11 = (TextView) findViewById(R.id.cell11);
        resultText = (TextView) findViewById(R.id.result);
        dateText3 = (TextView) findViewById(R.id.date_3);
        dateText4 = (TextView) findViewById(R.id.date_4);
        dateText5 = (TextView) findViewById(R.id.date_5);
        dateText6 = (TextView) findViewById(R.id.date_6);
        dateText7 = (TextView) findViewById(R.id.date_7);
        dateText8 = (TextView) findViewById(R.id.date_8);
        dateText9 = (TextView) findViewById(R.id.date_9);
        dateText10 = (TextView) findViewById(R.id.date_10);
        dateText11 = (TextView) findViewById(R.id.date_11);
        blankRow1 = (TextView) findViewById(R.id.blank1);
        blankRow2 = (TextView) findViewById(R.id.blank2);
        // lineCount numbers the lines of the description file read next, starting from 1.
        lineCount = 0;

        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("VehiclesDescriptionList")));

            while ((inputString = inputReader.readLine()) != null) {
                lineCount++;
                if (lineCount == 1) {
                    dateText3.setText(inputString);
                }
                if (lineCount == 2) {
                    dateText4.setText(inputString);
                }
                if (lineCount == 3) {
                    dateText5.setText(inputString);
                }
                if (lineCount == 4) {
                    dateText6.setText(inputString);
                }
                if (lineCount == 5) {
                    dateText7.setText(inputString);
                }
                if (lineCount == 6) {
                    dateText8.setText(inputString);
                }
                if (lineCount == 7) {
                    dateText9.setText(inputString);
                }
                if (lineCount == 8) {
                    dateText10.setText(inputString);
                }
                if (lineCount == 9) {
                    dateText11.setText(inputString);
                }
            }


        } catch (IOException e) {
            // No description list yet: write the default labels
            try {
                // Runs when the file can't be opened, for example on first launch: nine labels,
                // each ended by bytes 13 and 10 (CR LF), which readLine treats as one line end.
                // The labels are not put into the date views here, so they appear only from the
                // next creation on.
                FileOutputStream fos = openFileOutput("VehiclesDescriptionList",
                        Context.MODE_APPEND);
                fos.write(getString(R.string.license_plate).getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(getString(R.string.color).getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(getString(R.string.door_2_4).getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(getString(R.string.vin_number).getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(getString(R.string.engine_size).getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(getString(R.string.cylinders).getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(getString(R.string.inspection_due).getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(getString(R.string.registration_due).getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(getString(R.string.oil_change).getBytes());
                fos.write(13);
                fos.write(10);
                fos.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        lineCount = 0;

        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("VehiclesBack")));

            String urlString;
            // Only the last line counts, since each line read overwrites backgroundSetting.
            while ((urlString = inputReader.readLine()) != null) {

                backgroundSetting = urlString;

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Exact, case-sensitive comparisons; any value other than the eight listed leaves the
        // background as the layout set it.
        RelativeLayout background = findViewById(R.id.background);
        if (backgroundSetting.equals("default")) {
            background.setBackgroundResource(R.drawable.background_);
        }
        if (backgroundSetting.equals("red")) {
            background.setBackgroundResource(R.drawable.red_back);
        }
        if (backgroundSetting.equals("blue")) {
            background.setBackgroundResource(R.drawable.blue_back);
        }
        if (backgroundSetting.equals("pink")) {
            background.setBackgroundResource(R.drawable.pink_back);
        }
        if (backgroundSetting.equals("purple")) {
            background.setBackgroundResource(R.drawable.purple_back);
        }
        if (backgroundSetting.equals("green")) {
            background.setBackgroundResource(R.drawable.green_back);
        }
        if (backgroundSetting.equals("gold")) {
            background.setBackgroundResource(R.drawable.gold_back);
        }
        if (backgroundSetting.equals("gray")) {
            background.setBackgroundResource(R.drawable.gray_back);
        }
        buttonStyle = "";

        // The file name depends on the vehicles string resource, the same string passed as
        // "Layout" to ButtonsActivity from the options menu.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput(getString(R.string.vehicles) + " Button")));

            String urlString;
            // As with the background, the last line of the file is the one that takes effect.
            while ((urlString = inputReader.readLine()) != null) {
                buttonStyle = urlString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The same three buttons are looked up again further down by id to attach their click
        // handlers.
        TextView editButton = (TextView) findViewById(R.id.edit);
        TextView paymentButton = (TextView) findViewById(R.id.payment1);
        TextView clearButton = (TextView) findViewById(R.id.clearrbutton);

        // Keys follow Colour_Shape_Trim with 8 colours, Oval or Square, Silver or Gold: 32 blocks
        // in all. The three buttons take the shape-and-trim drawable, while the banner and both
        // rows depend on the colour alone, so Red_Oval_Gold and Red_Square_Silver both give
        // red_banner and red_row. An unknown or empty key changes nothing.
        if (buttonStyle.equals("Gray_Oval_Silver")) {
            editButton.setBackgroundResource(R.drawable.gray_oval_s);
            paymentButton.setBackgroundResource(R.drawable.gray_oval_s);
            clearButton.setBackgroundResource(R.drawable.gray_oval_s);
            resultText.setBackgroundResource(R.drawable.gray_banner);
            blankRow1.setBackgroundResource(R.drawable.gray_row);
            blankRow2.setBackgroundResource(R.drawable.gray_row);
        }

        if (buttonStyle.equals("Blue_Oval_Silver")) {
            editButton.setBackgroundResource(R.drawable.blue_oval_s);
            paymentButton.setBackgroundResource(R.drawable.blue_oval_s);
            clearButton.setBackgroundResource(R.drawable.blue_oval_s);
            resultText.setBackgroundResource(R.drawable.blue_banner);
            blankRow1.setBackgroundResource(R.drawable.blue_row);
            blankRow2.setBackgroundResource(R.drawable.blue_row);
        }

        if (buttonStyle.equals("Red_Oval_Silver")) {
            editButton.setBackgroundResource(R.drawable.red_oval_s);
            paymentButton.setBackgroundResource(R.drawable.red_oval_s);
            clearButton.setBackgroundResource(R.drawable.red_oval_s);
            resultText.setBackgroundResource(R.drawable.red_banner);
            blankRow1.setBackgroundResource(R.drawable.red_row);
            blankRow2.setBackgroundResource(R.drawable.red_row);
        }

        if (buttonStyle.equals("Purple_Oval_Silver")) {
            editButton.setBackgroundResource(R.drawable.purple_oval_s);
            paymentButton.setBackgroundResource(R.drawable.purple_oval_s);
            clearButton.setBackgroundResource(R.drawable.purple_oval_s);
            resultText.setBackgroundResource(R.drawable.purple_banner);
            blankRow1.setBackgroundResource(R.drawable.purple_row);
            blankRow2.setBackgroundResource(R.drawable.purple_row);
        }
        if (buttonStyle.equals("Pink_Oval_Silver")) {
            editButton.setBackgroundResource(R.drawable.pink_oval_s);
            paymentButton.setBackgroundResource(R.drawable.pink_oval_s);
            clearButton.setBackgroundResource(R.drawable.pink_oval_s);
            resultText.setBackgroundResource(R.drawable.pink_banner);
            blankRow1.setBackgroundResource(R.drawable.pink_row);
            blankRow2.setBackgroundResource(R.drawable.pink_row);
        }

        if (buttonStyle.equals("Green_Oval_Silver")) {
            editButton.setBackgroundResource(R.drawable.green_oval_s);
            paymentButton.setBackgroundResource(R.drawable.green_oval_s);
            clearButton.setBackgroundResource(R.drawable.green_oval_s);
            resultText.setBackgroundResource(R.drawable.green_banner);
            blankRow1.setBackgroundResource(R.drawable.green_row);
            blankRow2.setBackgroundResource(R.drawable.green_row);
        }

        if (buttonStyle.equals("Gold_Oval_Silver")) {
            editButton.setBackgroundResource(R.drawable.gold_oval_s);
            paymentButton.setBackgroundResource(R.drawable.gold_oval_s);
            clearButton.setBackgroundResource(R.drawable.gold_oval_s);
            resultText.setBackgroundResource(R.drawable.gold_banner);
            blankRow1.setBackgroundResource(R.drawable.gold_row);
            blankRow2.setBackgroundResource(R.drawable.gold_row);
        }

        if (buttonStyle.equals("Black_Oval_Silver")) {
            editButton.setBackgroundResource(R.drawable.black_oval_s);
            paymentButton.setBackgroundResource(R.drawable.black_oval_s);
            clearButton.setBackgroundResource(R.drawable.black_oval_s);
            resultText.setBackgroundResource(R.drawable.black_banner);
            blankRow1.setBackgroundResource(R.drawable.black_row);
            blankRow2.setBackgroundResource(R.drawable.black_row);
        }

        if (buttonStyle.equals("Gray_Square_Silver")) {
            editButton.setBackgroundResource(R.drawable.gray_square_s);
            paymentButton.setBackgroundResource(R.drawable.gray_square_s);
            clearButton.setBackgroundResource(R.drawable.gray_square_s);
            resultText.setBackgroundResource(R.drawable.gray_banner);
            blankRow1.setBackgroundResource(R.drawable.gray_row);
            blankRow2.setBackgroundResource(R.drawable.gray_row);
        }

        if (buttonStyle.equals("Blue_Square_Silver")) {
            editButton.setBackgroundResource(R.drawable.blue_square_s);
            paymentButton.setBackgroundResource(R.drawable.blue_square_s);
            clearButton.setBackgroundResource(R.drawable.blue_square_s);
            resultText.setBackgroundResource(R.drawable.blue_banner);
            blankRow1.setBackgroundResource(R.drawable.blue_row);
            blankRow2.setBackgroundResource(R.drawable.blue_row);
        }

        if (buttonStyle.equals("Red_Square_Silver")) {
            editButton.setBackgroundResource(R.drawable.red_square_s);
            paymentButton.setBackgroundResource(R.drawable.red_square_s);
            clearButton.setBackgroundResource(R.drawable.red_square_s);
            resultText.setBackgroundResource(R.drawable.red_banner);
            blankRow1.setBackgroundResource(R.drawable.red_row);
            blankRow2.setBackgroundResource(R.drawable.red_row);
        }

        if (buttonStyle.equals("Purple_Square_Silver")) {
            editButton.setBackgroundResource(R.drawable.purple_square_s);
            paymentButton.setBackgroundResource(R.drawable.purple_square_s);
            clearButton.setBackgroundResource(R.drawable.purple_square_s);
            resultText.setBackgroundResource(R.drawable.purple_banner);
            blankRow1.setBackgroundResource(R.drawable.purple_row);
            blankRow2.setBackgroundResource(R.drawable.purple_row);
        }
        if (buttonStyle.equals("Pink_Square_Silver")) {
            editButton.setBackgroundResource(R.drawable.pink_square_s);
            paymentButton.setBackgroundResource(R.drawable.pink_square_s);
            clearButton.setBackgroundResource(R.drawable.pink_square_s);
            resultText.setBackgroundResource(R.drawable.pink_banner);
            blankRow1.setBackgroundResource(R.drawable.pink_row);
            blankRow2.setBackgroundResource(R.drawable.pink_row);
        }

        if (buttonStyle.equals("Green_Square_Silver")) {
            editButton.setBackgroundResource(R.drawable.green_square_s);
            paymentButton.setBackgroundResource(R.drawable.green_square_s);
            clearButton.setBackgroundResource(R.drawable.green_square_s);
            resultText.setBackgroundResource(R.drawable.green_banner);
            blankRow1.setBackgroundResource(R.drawable.green_row);
            blankRow2.setBackgroundResource(R.drawable.green_row);
        }

        if (buttonStyle.equals("Gold_Square_Silver")) {
            editButton.setBackgroundResource(R.drawable.gold_square_s);
            paymentButton.setBackgroundResource(R.drawable.gold_square_s);
            clearButton.setBackgroundResource(R.drawable.gold_square_s);
            resultText.setBackgroundResource(R.drawable.gold_banner);
            blankRow1.setBackgroundResource(R.drawable.gold_row);
            blankRow2.setBackgroundResource(R.drawable.gold_row);
        }

        if (buttonStyle.equals("Black_Square_Silver")) {
            editButton.setBackgroundResource(R.drawable.black_square_s);
            paymentButton.setBackgroundResource(R.drawable.black_square_s);
            clearButton.setBackgroundResource(R.drawable.black_square_s);
            resultText.setBackgroundResource(R.drawable.black_banner);
            blankRow1.setBackgroundResource(R.drawable.black_row);
            blankRow2.setBackgroundResource(R.drawable.black_row);
        }

        if (buttonStyle.equals("Gray_Oval_Gold")) {
            editButton.setBackgroundResource(R.drawable.gray_oval_s_g);
            paymentButton.setBackgroundResource(R.drawable.gray_oval_s_g);
            clearButton.setBackgroundResource(R.drawable.gray_oval_s_g);
            resultText.setBackgroundResource(R.drawable.gray_banner);
            blankRow1.setBackgroundResource(R.drawable.gray_row);
            blankRow2.setBackgroundResource(R.drawable.gray_row);
        }
        if (buttonStyle.equals("Blue_Oval_Gold")) {
            editButton.setBackgroundResource(R.drawable.blue_oval_s_g);
            paymentButton.setBackgroundResource(R.drawable.blue_oval_s_g);
            clearButton.setBackgroundResource(R.drawable.blue_oval_s_g);
            resultText.setBackgroundResource(R.drawable.blue_banner);
            blankRow1.setBackgroundResource(R.drawable.blue_row);
            blankRow2.setBackgroundResource(R.drawable.blue_row);
        }
        if (buttonStyle.equals("Red_Oval_Gold")) {
            editButton.setBackgroundResource(R.drawable.red_oval_s_g);
            paymentButton.setBackgroundResource(R.drawable.red_oval_s_g);
            clearButton.setBackgroundResource(R.drawable.red_oval_s_g);
            resultText.setBackgroundResource(R.drawable.red_banner);
            blankRow1.setBackgroundResource(R.drawable.red_row);
            blankRow2.setBackgroundResource(R.drawable.red_row);
        }
        if (buttonStyle.equals("Purple_Oval_Gold")) {
            editButton.setBackgroundResource(R.drawable.purple_oval_s_g);
            paymentButton.setBackgroundResource(R.drawable.purple_oval_s_g);
            clearButton.setBackgroundResource(R.drawable.purple_oval_s_g);
            resultText.setBackgroundResource(R.drawable.purple_banner);
            blankRow1.setBackgroundResource(R.drawable.purple_row);
            blankRow2.setBackgroundResource(R.drawable.purple_row);
        }
        if (buttonStyle.equals("Pink_Oval_Gold")) {
            editButton.setBackgroundResource(R.drawable.pink_oval_s_g);
            paymentButton.setBackgroundResource(R.drawable.pink_oval_s_g);
            clearButton.setBackgroundResource(R.drawable.pink_oval_s_g);
            resultText.setBackgroundResource(R.drawable.pink_banner);
            blankRow1.setBackgroundResource(R.drawable.pink_row);
            blankRow2.setBackgroundResource(R.drawable.pink_row);
        }
        if (buttonStyle.equals("Green_Oval_Gold")) {
            editButton.setBackgroundResource(R.drawable.green_oval_s_g);
            paymentButton.setBackgroundResource(R.drawable.green_oval_s_g);
            clearButton.setBackgroundResource(R.drawable.green_oval_s_g);
            resultText.setBackgroundResource(R.drawable.green_banner);
            blankRow1.setBackgroundResource(R.drawable.green_row);
            blankRow2.setBackgroundResource(R.drawable.green_row);
        }
        if (buttonStyle.equals("Gold_Oval_Gold")) {
            editButton.setBackgroundResource(R.drawable.gold_oval_s_g);
            paymentButton.setBackgroundResource(R.drawable.gold_oval_s_g);
            clearButton.setBackgroundResource(R.drawable.gold_oval_s_g);
            resultText.setBackgroundResource(R.drawable.gold_banner);
            blankRow1.setBackgroundResource(R.drawable.gold_row);
            blankRow2.setBackgroundResource(R.drawable.gold_row);
        }
        if (buttonStyle.equals("Black_Oval_Gold")) {
            editButton.setBackgroundResource(R.drawable.black_oval_s_g);
            paymentButton.setBackgroundResource(R.drawable.black_oval_s_g);
            clearButton.setBackgroundResource(R.drawable.black_oval_s_g);
            resultText.setBackgroundResource(R.drawable.black_banner);
            blankRow1.setBackgroundResource(R.drawable.black_row);
            blankRow2.setBackgroundResource(R.drawable.black_row);
        }
        if (buttonStyle.equals("Gray_Square_Gold")) {
            editButton.setBackgroundResource(R.drawable.gray_square_s_g);
            paymentButton.setBackgroundResource(R.drawable.gray_square_s_g);
            clearButton.setBackgroundResource(R.drawable.gray_square_s_g);
            resultText.setBackgroundResource(R.drawable.gray_banner);
            blankRow1.setBackgroundResource(R.drawable.gray_row);
            blankRow2.setBackgroundResource(R.drawable.gray_row);
        }
        if (buttonStyle.equals("Blue_Square_Gold")) {
            editButton.setBackgroundResource(R.drawable.blue_square_s_g);
            paymentButton.setBackgroundResource(R.drawable.blue_square_s_g);
            clearButton.setBackgroundResource(R.drawable.blue_square_s_g);
            resultText.setBackgroundResource(R.drawable.blue_banner);
            blankRow1.setBackgroundResource(R.drawable.blue_row);
            blankRow2.setBackgroundResource(R.drawable.blue_row);
        }

        if (buttonStyle.equals("Red_Square_Gold")) {
            editButton.setBackgroundResource(R.drawable.red_square_s_g);
            paymentButton.setBackgroundResource(R.drawable.red_square_s_g);
            clearButton.setBackgroundResource(R.drawable.red_square_s_g);
            resultText.setBackgroundResource(R.drawable.red_banner);
            blankRow1.setBackgroundResource(R.drawable.red_row);
            blankRow2.setBackgroundResource(R.drawable.red_row);
        }
        if (buttonStyle.equals("Purple_Square_Gold")) {
            editButton.setBackgroundResource(R.drawable.purple_square_s_g);
            paymentButton.setBackgroundResource(R.drawable.purple_square_s_g);
            clearButton.setBackgroundResource(R.drawable.purple_square_s_g);
            resultText.setBackgroundResource(R.drawable.purple_banner);
            blankRow1.setBackgroundResource(R.drawable.purple_row);
            blankRow2.setBackgroundResource(R.drawable.purple_row);
        }
        if (buttonStyle.equals("Pink_Square_Gold")) {
            editButton.setBackgroundResource(R.drawable.pink_square_s_g);
            paymentButton.setBackgroundResource(R.drawable.pink_square_s_g);
            clearButton.setBackgroundResource(R.drawable.pink_square_s_g);
            resultText.setBackgroundResource(R.drawable.pink_banner);
            blankRow1.setBackgroundResource(R.drawable.pink_row);
            blankRow2.setBackgroundResource(R.drawable.pink_row);
        }
        if (buttonStyle.equals("Green_Square_Gold")) {
            editButton.setBackgroundResource(R.drawable.green_square_s_g);
            paymentButton.setBackgroundResource(R.drawable.green_square_s_g);
            clearButton.setBackgroundResource(R.drawable.green_square_s_g);
            resultText.setBackgroundResource(R.drawable.green_banner);
            blankRow1.setBackgroundResource(R.drawable.green_row);
            blankRow2.setBackgroundResource(R.drawable.green_row);
        }
        if (buttonStyle.equals("Gold_Square_Gold")) {
            editButton.setBackgroundResource(R.drawable.gold_square_s_g);
            paymentButton.setBackgroundResource(R.drawable.gold_square_s_g);
            clearButton.setBackgroundResource(R.drawable.gold_square_s_g);
            resultText.setBackgroundResource(R.drawable.gold_banner);
            blankRow1.setBackgroundResource(R.drawable.gold_row);
            blankRow2.setBackgroundResource(R.drawable.gold_row);
        }
        if (buttonStyle.equals("Black_Square_Gold")) {
            editButton.setBackgroundResource(R.drawable.black_square_s_g);
            paymentButton.setBackgroundResource(R.drawable.black_square_s_g);
            clearButton.setBackgroundResource(R.drawable.black_square_s_g);
            resultText.setBackgroundResource(R.drawable.black_banner);
            blankRow1.setBackgroundResource(R.drawable.black_row);
            blankRow2.setBackgroundResource(R.drawable.black_row);
        }
        // Padding is set after the backgrounds, since assigning a background drawable can replace
        // a view's padding with the drawable's own.
        editButton.setPadding(0, 20, 0, 20);
        paymentButton.setPadding(0, 20, 0, 20);
        clearButton.setPadding(0, 20, 0, 20);

        buttonStyle = "";


        // These two settings affect only updateStatus; the button handlers below vibrate for 20 ms
        // whatever the Vibrate file says.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("Vibrate")));

            String vibString;
            while ((vibString = inputReader.readLine()) != null) {
                vibrateSetting = vibString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("Click")));

            String clickString;
            while ((clickString = inputReader.readLine()) != null) {
                clickSetting = clickString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This first pass only tests whether the list can be opened; its loop body has no effect
        // on the outcome, and the catch below is what creates the file on first launch.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("VehiclesActList")));

            while ((inputString = inputReader.readLine()) != null) {
                lineCount = 0;
            }
        } catch (IOException e) {
            // No vehicle list yet: write one empty record (name plus 11 details)
            try {
                // The single-space name becomes the wheel entry " ", which updateStatus turns into
                // the vehicles string with all cells emptied.
                FileOutputStream fos = openFileOutput("VehiclesActList",
                        Context.MODE_APPEND);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
                fos.write(" ".getBytes());
                fos.write(13);
                fos.write(10);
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Second pass over the list, which exists by now unless the default write above failed.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("VehiclesActList")));

            // Each record is 12 lines long; collect the first line of every record as the wheel entries
            while ((inputString = inputReader.readLine()) != null) {
                itemCounter++;
                lineIndex++;
                // The names are joined with line breaks, which readLine never returns, and split
                // again into the wheel entries.
                if (lineIndex == 1) {
                    listText = inputString;
                } else if (itemCounter == 13) {
                    itemCounter = 1;
                    listText = listText + "\n";
                    listText = listText + inputString;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty list leaves listText as "", and splitting that yields one empty entry, so
        // wheelMenu1 always has at least one element.
        wheelMenu1 = listText.split("\n");
        // Reset because updateStatus and the add button reuse itemCounter after onCreate.
        itemCounter = 0;


        // Tapping the table opens the selected vehicle for editing, exactly like the edit button;
        // with no real selection it shakes the add button and shows the error toast instead.
        TableLayout spreadTable = (findViewById(R.id.spread_table1));
        spreadTable.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap vibrates for 20 ms regardless of the Vibrate setting.
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v2.vibrate(20);
                String delurlnm1 = resultText.getText().toString();
                // No real selection means an empty header, the single-space blank record, or the
                // vehicles string that updateStatus puts up for blank entries.
                if (delurlnm1.equals("") || delurlnm1.equals(" ") || delurlnm1.equals(getString(R.string.vehicles))) {

                    TextView spaceshipImage = findViewById(R.id.payment1);
                    Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.shake_button);
                    spaceshipImage.startAnimation(hyperspaceJumpAnimation);
                    // The shake runs once now and once more when the 500 ms timer finishes, so the
                    // user sees two shakes; onTick is left empty.
                    new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            TextView spaceshipImage = findViewById(R.id.payment1);
                            Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.shake_button);
                            spaceshipImage.startAnimation(hyperspaceJumpAnimationn);
                        }
                    }.start();
                    // The toast uses the custom errortoast layout, centred horizontally and placed
                    // 140 pixels below the top edge, where it stays for the long duration.
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast,
                            findViewById(R.id.toastcustom));
                    TextView tv = layouttoast
                            .findViewById(R.id.texttoast);
                    tv.setText(R.string.must_add_select_vehicle);
                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 140);
                    mytoast.show();
                } else {

                    // The selected name goes in "Vehicle" with EditButton "1", while the add
                    // button sends "new vehicle" and "2"; request code 1 makes onActivityResult
                    // restart this screen on RESULT_OK.
                    Intent i = new Intent(getApplicationContext(), AddVehiclesActivity.class);
                    i.putExtra("Vehicle",
                            delurlnm1);
                    i.putExtra("EditButton", "1");
                    startActivityForResult(i, 1);
                }
            }
        });

        // Same checks, feedback and launch as the table click above.
        TextView editLink = findViewById(R.id.edit);
        editLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v2.vibrate(20);
                String delurlnm1 = resultText.getText().toString();
                if (delurlnm1.equals("") || delurlnm1.equals(" ")
                        || delurlnm1.equals(getString(R.string.vehicles))) {
                    TextView spaceshipImage = findViewById(R.id.payment1);
                    Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.shake_button);
                    spaceshipImage.startAnimation(hyperspaceJumpAnimation);
                    new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            TextView spaceshipImage = findViewById(R.id.payment1);
                            Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.shake_button);
                            spaceshipImage.startAnimation(hyperspaceJumpAnimationn);
                        }
                    }.start();
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast,
                            findViewById(R.id.toastcustom));
                    TextView tv =
                            layouttoast.findViewById(R.id.texttoast);
                    tv.setText(R.string.must_add_select_vehicle);
                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 140);
                    mytoast.show();
                } else {

                    Intent i = new Intent(getApplicationContext(), AddVehiclesActivity.class);
                    i.putExtra("Vehicle",
                            delurlnm1);
                    i.putExtra("EditButton", "1");
                    startActivityForResult(i, 1);

                }
            }
        });

        TextView loc1_click = findViewById(R.id.clearrbutton);

        loc1_click.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v2.vibrate(20);
                String delurlnm1 = resultText.getText().toString();
                // Deletion needs a real selection; otherwise the else branch below gives the same
                // shake and toast as the edit handlers.
                if (!delurlnm1.equals("") && !delurlnm1.equals(" ")
                        && !delurlnm1.equals(getString(R.string.vehicles))) {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            VehiclesActivity.this);

                    alertDialog.setTitle(R.string.are_sure_remove);

                    // The message is the vehicle name followed by " ?", under the confirmation
                    // title.
                    alertDialog.setMessage(delurlnm1 + " ?");

                    alertDialog.setPositiveButton(R.string.yes,
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {

                                    // The name is read again from the header when Yes is pressed,
                                    // not captured when the dialog was built.
                                    String delurlnm = resultText.getText().toString();
                                    foundFlag = 0;
                                    itemIndex = 0;
                                    // Copy the list to "temp", leaving out the vehicle's name and the 11 lines after it
                                    try {
                                        BufferedReader inputReader = new BufferedReader(
                                                new InputStreamReader(openFileInput("VehiclesActList")));

                                        while ((inputString = inputReader.readLine()) != null) {
                                            if (foundFlag == 1) {
                                                itemIndex++;
                                            }
                                            // Before the match only lines unequal to the name
                                            // pass, and the first equal line anywhere in the file
                                            // counts as the match, whether or not it sits at the
                                            // start of a record.
                                            if ((foundFlag == 1 || !inputString.equals(delurlnm)) && itemIndex != 1
                                                    && itemIndex != 2 && itemIndex != 3 && itemIndex != 4
                                                    && itemIndex != 5 && itemIndex != 6
                                                    && itemIndex != 7 && itemIndex != 8
                                                    && itemIndex != 9 && itemIndex != 10
                                                    && itemIndex != 11) {
                                                try {
                                                    // temp is opened in append mode, written and closed
                                                    // again for each line it receives.
                                                    FileOutputStream fos = openFileOutput("temp",
                                                            Context.MODE_APPEND);
                                                    fos.write(inputString.getBytes());
                                                    fos.write(13);
                                                    fos.write(10);
                                                    fos.close();
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            } else {
                                                foundFlag = 1;
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // The list is deleted before copying back, so the copy
                                    // recreates it from the start. If nothing was copied, temp was
                                    // never created, opening it fails, and VehiclesActList stays
                                    // absent until the restart writes a blank record.
                                    deleteFile("VehiclesActList");
                                    try {
                                        BufferedReader inputReader = new BufferedReader(
                                                new InputStreamReader(openFileInput("temp")));
                                        while ((inputString = inputReader.readLine()) != null) {
                                            try {
                                                FileOutputStream fos = openFileOutput("VehiclesActList",
                                                        Context.MODE_APPEND);
                                                fos.write(inputString.getBytes());
                                                fos.write(13);
                                                fos.write(10);
                                                fos.close();
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    deleteFile("temp");

                                    // Restarting with the same intent rebuilds the wheel and cells
                                    // from the rewritten file.
                                    finish();
                                    startActivity(getIntent());
                                }
                            });

                    alertDialog.setNegativeButton(R.string.no,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Closes the dialog without touching any file.
                                    dialog.cancel();

                                }
                            });
                    String delurlnm = resultText.getText().toString();
                    if (delurlnm.equals(" ") || delurlnm.equals("")) {
                        lineCount = 0;
                    } else {
                        alertDialog.show();
                    }
                } else {
                    TextView spaceshipImage = findViewById(R.id.payment1);
                    Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.shake_button);
                    spaceshipImage.startAnimation(hyperspaceJumpAnimation);
                    new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            TextView spaceshipImage = findViewById(R.id.payment1);
                            Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.shake_button);
                            spaceshipImage.startAnimation(hyperspaceJumpAnimationn);
                        }
                    }.start();
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast,
                            findViewById(R.id.toastcustom));
                    TextView tv = (TextView) layouttoast
                            .findViewById(R.id.texttoast);
                    tv.setText(R.string.must_add_select_vehicle);
                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 140);
                    mytoast.show();
                }
            }
        });
        // Opens AddVehiclesActivity with "new vehicle" as the name and EditButton "2"; the launch
        // is skipped only when itemCounter equals 30.
        TextView addURL = (findViewById(R.id.payment1));
        addURL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v2.vibrate(20);
                if (itemCounter == 30) {
                    lineCount = 0;
                } else {
                    Intent i = new Intent(getApplicationContext(), AddVehiclesActivity.class);
                    i.putExtra("Vehicle", "new vehicle");
                    i.putExtra("EditButton", "2");
                    startActivityForResult(i, 1);
                }
            }
        });
        // Up to 5 simultaneous streams on the music stream; the click loaded here is played by
        // updateStatus when the Click setting is "1" and the load has returned a non-zero id.
        clickSound = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        clickSoundId = clickSound.load(this, R.raw.click, 1);
        // ctx must be set before initWheel1, which hands it to the wheel adapter.
        ctx = this;
        initWheel1(R.id.p1);
    }

    /**
     * Shows the entry under the wheel's current item in the header, scans the list and copies the
     * 11 lines after the first line equal to that text into cellText1 to cellText11, then gives
     * the vibrate and click feedback enabled by the settings.
     */
    private void updateStatus() {

        // The wheel index selects from wheelMenu1, which keeps the file order of the record names.
        resultText.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);
        resultText.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);
        {
            String currentText = resultText.getText().toString();
            // A blank entry, such as the first-launch record, is shown as the vehicles string and
            // empties all cells, so no details of an earlier selection remain.
            if (currentText.equals("") || currentText.equals(" ")) {
                resultText.setText(R.string.vehicles);

                cellText1.setText("");
                cellText2.setText("");
                cellText3.setText("");
                cellText4.setText("");
                cellText5.setText("");
                cellText6.setText("");
                cellText7.setText("");
                cellText8.setText("");
                cellText9.setText("");
                cellText10.setText("");
                cellText11.setText("");
            }
        }
        // For a blank entry this is the vehicles string, so the scan below finds a match only if
        // some line holds exactly that text.
        selectedValue = resultText.getText().toString();
        itemCounter = 0;
        itemIndex = 0;
        index = 0;
        // Show the lines that follow the selected vehicle's name in the cells
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("VehiclesActList")));

            while ((inputString = inputReader.readLine()) != null) {
                if (itemCounter == 1) {
                    itemIndex++;
                }
                if (inputString.equals(selectedValue)) {
                    itemCounter = 1;
                }
                if (itemIndex == 1) {
                    cellText1.setText(inputString);
                }
                if (itemIndex == 2) {
                    cellText2.setText(inputString);
                }
                if (itemIndex == 3) {
                    cellText3.setText(inputString);
                }
                if (itemIndex == 4) {
                    cellText4.setText(inputString);
                }
                if (itemIndex == 5) {
                    cellText5.setText(inputString);
                }
                if (itemIndex == 6) {
                    cellText6.setText(inputString);
                }
                if (itemIndex == 7) {
                    cellText7.setText(inputString);
                }
                if (itemIndex == 8) {
                    cellText8.setText(inputString);
                }
                if (itemIndex == 9) {
                    cellText9.setText(inputString);
                }
                if (itemIndex == 10) {
                    cellText10.setText(inputString);
                }
                if (itemIndex == 11) {
                    cellText11.setText(inputString);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Feedback runs on every refresh, including each change while the wheel is not scrolling.
        if (vibrateSetting.equals("1")) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(15);
        }

        if (clickSetting.equals("1")) {
            if (clickSoundId != 0) {
                clickSound.play(clickSoundId, 1, 1, 0, 0, 1);
            }
        }
    }

    /**
     * Two items are visible. The current item is set to 0 before the listeners are added, so this
     * call cannot run updateStatus; the header and cells keep their layout text until the wheel
     * first changes.
     */
    private void initWheel1(int id) {
        WheelView wheel = (WheelView) findViewById(id);
        wheel.setViewAdapter(new ArrayWheelAdapter(ctx, wheelMenu1));
        wheel.setVisibleItems(2);
        wheel.setCurrentItem(0);
        wheel.addChangingListener(changedListener);
        wheel.addScrollingListener(scrolledListener);
    }

    /**
     * Looks the wheel up by id on each call instead of holding a reference.
     */
    private WheelView getWheel(int id) {
        return (WheelView) findViewById(id);
    }

    private int getWheelValue(int id) {
        return getWheel(id).getCurrentItem();
    }

    /**
     * Every activity started from here uses request code 1, so any RESULT_OK return finishes and
     * restarts this screen to reload the files; other result codes leave it as it is.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if ((reqCode == 1) && (resultCode == RESULT_OK)) {
            finish();
            startActivity(getIntent());

        }
    }

    /**
     * The three entries take the CHANGE_BUTTONS, CHANGE_BACKGROUND and EDIT_DESCRIPTION values as
     * their item ids, all in group 0.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        menu.add(0, CHANGE_BUTTONS, 0, R.string.button_change);
        menu.add(0, CHANGE_BACKGROUND, 0, R.string.background_change);
        menu.add(0, EDIT_DESCRIPTION, 0, R.string.description);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each choice opens another screen with request code 1, so a RESULT_OK return restarts this
     * activity through onActivityResult. "Layout" carries the vehicles string that also begins the
     * button-style file name, "Background" carries "Vehicles", and the description editor gets
     * "hello" under "Vehicle". The superclass result is returned for every item, handled or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case CHANGE_BUTTONS:
                Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
                i.putExtra("Layout", getString(R.string.vehicles));
                startActivityForResult(i, 1);
                break;
            case CHANGE_BACKGROUND:
                Intent ii = new Intent(getApplicationContext(), BackgroundActivity.class);
                ii.putExtra("Background", "Vehicles");
                startActivityForResult(ii, 1);
                break;
            case EDIT_DESCRIPTION:
                Intent iii = new Intent(getApplicationContext(), VehicleEditDiscrActivity.class);
                iii.putExtra("Vehicle", "hello");
                startActivityForResult(iii, 1);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
