/*
 * Runs a four-category unit converter: a category wheel drives two unit wheels, and tapping the
 * selected view converts the typed number and shows it in a dialog. onCreate reseeds the category
 * list file in the current language, reads it back into wheelMenu1, applies the saved button style
 * and wires the tap handler. updateStatus runs from the wheel listeners. It rebuilds the unit
 * arrays and copies the chosen units into from_text and to_text, and the tap handler reads units
 * back by that displayed text. Each conversion passes through one base unit per category, and the
 * results land in fields that the inner dialog class reads when it is created.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class UnitConverterActivity extends Activity {

    private TextView text;

    /**
     * True while a wheel is dragged or the unit wheels are rebuilt; changedListener skips
     * updateStatus while it is set, and the scroll-end callback clears it and runs one update
     * instead.
     */
    private boolean wheelScrolled = false;

    TextView selectedView;
    String inputString;
    /**
     * Category names read back from the UnitTypeList file, in file order; index 0 is the blank " "
     * entry that is seeded first.
     */
    String[] wheelMenu1;
    /**
     * Units for the from wheel (p2) and, on the next line, the to wheel (p3); both start as the
     * single blank entry and are replaced by updateStatus whenever the category changes.
     */
    String[] wheelMenu2 = {" "};
    String[] wheelMenu3 = {" "};
    String unitTypes;
    String unitTypesTemp;
    String fromUnit;
    String toUnit;
    Context ctx;
    /**
     * x and z are line counters for parsing UnitTypeList in onCreate and are reset to 0 once it is
     * read.
     */
    int x;
    int z;
    int tmp;
    int count = 0;
    EditText inputField;
    double inputValue;
    /**
     * Holds the value in the category's base unit (kg, cm, L or °C) between the two conversion
     * steps, then the rounded final value; as a field it keeps its value from one tap to the next.
     */
    double result;
    /**
     * Category currently selected on wheel 1, set by updateStatus; the tap handler compares it
     * with each category name before applying a from-unit formula.
     */
    String valuep1;
    /**
     * Category the unit wheels were last built for; starting as "" makes the first updateStatus
     * call rebuild them, even when the blank " " entry is selected.
     */
    String tempvalue = "";
    String urlString;
    /**
     * Button style name read from the style file, compared with the fixed style names in onCreate
     * and set back to "" once applied.
     */
    String urlstrga = "";
    /**
     * First and last lines of the result dialog: the typed text followed by its unit, and the
     * rounded result as a string.
     */
    String fromdiag;
    String todiag;
    String nne;
    String total2;
    int action = 0;
    Tracker mTracker;
    Shimmer shimmer;

    /**
     * Item id of the single options-menu entry, matched again in onOptionsItemSelected.
     */
    private static final int CHANGE_BUTTONS = 0;

    int lch;

    /**
     * Builds the screen in a fixed order: window and action bar setup, content view, analytics,
     * category seeding and loading, wheel 1, the saved style, then the tap handler.
     */
    protected void onCreate(Bundle savedInstanceState) {

        // initiate shimmer effect
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before any content is added, so this call has to stay
        // ahead of setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        // parseColor reads eight hex digits as ARGB, so the leading 00 alpha makes the bar's own
        // background fully transparent; the stacked background uses the six-digit form, which is
        // opaque.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        // setDisplayOptions with a single flag replaces every display option, so only the custom
        // view set next is shown, without the default title or home icon.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_action_main);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The title view lives in the custom action bar layout, which findViewById reaches through
        // the window even though setContentView has not run yet.
        ShimmerTextView ttle = (ShimmerTextView)findViewById(R.id.title);
        ttle.setText(getString(R.string.link_action_bar));
        shimmer = new Shimmer();
        shimmer.start(ttle);
        // Set correct Title
        ttle.setText(R.string.unit_converter);
        // The size is in scaled pixels, so it follows the user's font-size setting.
        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_converter);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // A screen view hit is sent on every onCreate, including the fresh instance started after
        // a button style change.
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Unit Converter");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        selectedView = (TextView)findViewById(R.id.selected);
        inputField = (EditText)findViewById(R.id.textView1);

            inputString = "";

            // The category list is deleted first, so that it is seeded anew in the current
            // language: its names must match the getString values compared in updateStatus.
            // The read below then finds no file, and its catch block writes the list.
            deleteFile("UnitTypeList");
            try {

                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("UnitTypeList")));
                while ((inputString = inputReader.readLine()) != null)
                {
                    tmp = 0;
                }
            } catch (IOException e) {

                FileOutputStream fos = null;
                try {
                    // MODE_APPEND on the just-deleted file creates it anew, so after a complete
                    // write it holds exactly these five lines.
                    fos = openFileOutput("UnitTypeList", MODE_APPEND);
                    // The blank " " entry comes first, so wheel 1 starts with no category selected
                    // and updateStatus then leaves both unit wheels blank.
                    fos.write(" ".getBytes());
                    // Bytes 13 and 10 end each line with CR LF, which BufferedReader.readLine
                    // takes as one line end, so no empty lines are read back between names.
                    fos.write( 13);fos.write(10);
                    // Names are encoded with the platform default charset, the same one the
                    // InputStreamReader below decodes with, so localized names survive the round
                    // trip.
                    fos.write(getString(R.string.length).getBytes());
                    fos.write( 13);fos.write(10);
                    fos.write(getString(R.string.weight).getBytes());
                    fos.write( 13);fos.write(10);
                    fos.write(getString(R.string.volume).getBytes());
                    fos.write( 13);fos.write(10);
                    fos.write(getString(R.string.temperature).getBytes());
                    fos.write( 13);fos.write(10);
                    fos.close();
                }
                catch (Exception g) {
                    g.printStackTrace();
                }

                lch = 1;
            }

        inputString = "";
        x = 0;
        z = 0;
        try {

            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("UnitTypeList")));
            // This local shadows the inputString field, which keeps the "" set just above.
            String inputString;
            while ((inputString = inputReader.readLine()) != null)
            {

                x ++;
                z ++;
                // Commas are stripped because the names are joined with commas and split again
                // below; a comma inside a name would otherwise produce two wheel entries.
                inputString = inputString.replaceAll(",", "");
                if (z == 1)
                {
                    unitTypes = inputString;

                }
                else if (x == 2)
                {
                    x = 1;
                    unitTypes += ",";
                    unitTypes += inputString;
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // split keeps the leading " " entry because it is not empty, so index 0 of wheelMenu1 is
        // the blank choice and the four categories follow in file order.
        wheelMenu1 = unitTypes.split(",");


        x = 0;
        z = 0;
        // ctx must be set before initWheel1, which hands it to the wheel adapter.
        ctx = this;


        // Init Wheels
        initWheel1(R.id.p1);


        // Set Borders for textviews
        try {
            // The style file is named after the localized unit_converter string plus " Button";
            // the loop copies each line into urlstrga because urlString ends as null, so only the
            // last line counts.
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.unit_converter) + " Button")));
            urlString = "";
            while ((urlString = inputReader.readLine()) != null)
            {

                urlstrga = urlString;

            }
        } catch (IOException e) {
            // A missing file or read error selects Green_Oval_Silver; an existing but empty file
            // leaves urlstrga as "", which matches no style, so the layout's own backgrounds stay.
            urlstrga = "Green_Oval_Silver";
        }

        // Each style name pairs a large drawable for selectedView with a small square one for the
        // action bar; oval styles still use the square bar drawable. The names are all distinct,
        // so at most one branch runs.
        if (urlstrga.equals("Gray_Oval_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.gray_oval_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
        }
        if (urlstrga.equals("Blue_Oval_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.blue_oval_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
        }
        if (urlstrga.equals("Red_Oval_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.red_oval_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
        }
        if (urlstrga.equals("Purple_Oval_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.purple_oval_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
        }
        if (urlstrga.equals("Pink_Oval_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.pink_oval_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
        }
        if (urlstrga.equals("Green_Oval_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.green_oval_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
        }
        if (urlstrga.equals("Gold_Oval_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.gold_oval_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
        }
        if (urlstrga.equals("Black_Oval_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.black_oval_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
        }
        if (urlstrga.equals("Gray_Square_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.gray_square_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
        }
        if (urlstrga.equals("Blue_Square_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.blue_square_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
        }
        if (urlstrga.equals("Red_Square_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.red_square_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
        }
        if (urlstrga.equals("Purple_Square_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.purple_square_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
        }
        if (urlstrga.equals("Pink_Square_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.pink_square_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
        }
        if (urlstrga.equals("Green_Square_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.green_square_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
        }
        if (urlstrga.equals("Gold_Square_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.gold_square_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
        }
        if (urlstrga.equals("Black_Square_Silver"))
        {
            selectedView.setBackgroundResource(R.drawable.black_square_l);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
        }

        // Gold-suffixed names map to the same colours as the Silver ones but use the _g drawable
        // variants for both views.
        if (urlstrga.equals("Gray_Oval_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.gray_oval_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
        }
        if (urlstrga.equals("Blue_Oval_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.blue_oval_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
        }
        if (urlstrga.equals("Red_Oval_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.red_oval_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
        }
        if (urlstrga.equals("Purple_Oval_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.purple_oval_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
        }
        if (urlstrga.equals("Pink_Oval_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.pink_oval_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
        }
        if (urlstrga.equals("Green_Oval_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.green_oval_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
        }
        if (urlstrga.equals("Gold_Oval_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.gold_oval_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
        }
        if (urlstrga.equals("Black_Oval_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.black_oval_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
        }
        if (urlstrga.equals("Gray_Square_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.gray_square_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
        }
        if (urlstrga.equals("Blue_Square_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.blue_square_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
        }
        if (urlstrga.equals("Red_Square_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.red_square_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
        }
        if (urlstrga.equals("Purple_Square_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.purple_square_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
        }
        if (urlstrga.equals("Pink_Square_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.pink_square_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
        }
        if (urlstrga.equals("Green_Square_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.green_square_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
        }
        if (urlstrga.equals("Gold_Square_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.gold_square_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
        }
        if (urlstrga.equals("Black_Square_Gold"))
        {
            selectedView.setBackgroundResource(R.drawable.black_square_l_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
        }

        // The padding is set after the background because setBackgroundResource can replace the
        // view's padding with the drawable's own.
        selectedView.setPadding(0, 20, 0, 20);
        urlstrga ="";

        // A tap runs the whole conversion: validate the input, convert the from-unit to the base
        // unit, convert the base unit to the to-unit, round, then show the dialog.
        selectedView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty input and text that does not parse as a double, such as "." or "-", are
                // ignored.
                if (!inputField.getText().toString().equals("")) {
                    try {
                        // Parsed here only as a test; each matching branch below parses the text
                        // again into inputValue.
                        Double.valueOf(inputField.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // The branch is picked by the from-unit that updateStatus shows in from_text.
                    // Each one writes result only when the current category matches, so otherwise
                    // result keeps its previous value.
                    TextView selectedView = (TextView) findViewById(R.id.from_text);
                    // The blank " " from-unit matches no branch, so result keeps its previous
                    // value in that case too. Example: 10 lb gives 10 / 2.2046 = 4.536 kg here.
                    if (selectedView.getText().equals(getString(R.string.pound))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue / 2.2046;
                    }

                    if (selectedView.getText().equals(getString(R.string.ounce))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue  / 35.274;
                    }

                    if (selectedView.getText().equals(getString(R.string.gram))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue  / 1000;
                    }

                    if (selectedView.getText().equals(getString(R.string.kilogram))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue;
                    }

                    if (selectedView.getText().equals(getString(R.string.metric_ton))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue *1000;
                    }

                    if (selectedView.getText().equals(getString(R.string.milligram))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue  / 1000000;
                    }

                    // Long tons pass through metric tons: 1 / 0.98421 = 1.01604 t, times 1000
                    // gives about 1016 kg per long ton.
                    if (selectedView.getText().equals(getString(R.string.long_ton))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue / 0.98421 * 1000;
                    }

                    // One short ton is 0.90718 t, so the factor is 907.18 kg.
                    if (selectedView.getText().equals(getString(R.string.short_ton))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue * 0.90718 * 1000;
                    }

                    if (selectedView.getText().equals(getString(R.string.stone))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.weight))))
                            result = inputValue * 6.35029;
                    }

                    // Length branches convert to centimetres: 1 in = 2.54 cm, 1 ft = 30.48 cm, 1
                    // yd = 91.44 cm.
                    if (selectedView.getText().equals(getString(R.string.inch))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.length))))
                            result = inputValue * 2.54;
                    }

                    if (selectedView.getText().equals(getString(R.string.foot))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.length))))
                            result = (inputValue * 0.3048) * 100;
                    }

                    if (selectedView.getText().equals(getString(R.string.yard))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.length))))
                            result = (inputValue * 0.9144) * 100;
                    }

                    if (selectedView.getText().equals(getString(R.string.mile))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        // Example: 1 mi gives 1 * 1.60934 * 100000 = 160934 cm.
                        if ((valuep1.equals(getString(R.string.length))))
                            result = (inputValue * 1.60934) * 100000;
                    }

                    if (selectedView.getText().equals(getString(R.string.millimeter))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.length))))
                            result = inputValue / 10;
                    }

                    if (selectedView.getText().equals(getString(R.string.centimeter))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.length))))
                            result = inputValue;
                    }

                    if (selectedView.getText().equals(getString(R.string.meter))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.length))))
                            result = inputValue * 100;
                    }

                    if (selectedView.getText().equals(getString(R.string.kilometer))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.length))))
                            result = inputValue * 100000;
                    }

                    // Example: 2 US gal gives 2 * 3.78541 = 7.57 L.
                    if (selectedView.getText().equals(getString(R.string.us_gal))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue * 3.78541;
                    }

                    if (selectedView.getText().equals(getString(R.string.us_quart))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        // The quart, pint, cup, oz, tbsp and tsp branches divide by how many of
                        // that unit make a US gallon, then multiply by the same 3.78541 litres as
                        // the gallon branch.
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue / 4 * 3.78541;
                    }

                    if (selectedView.getText().equals(getString(R.string.us_pint))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue / 8 * 3.78541;
                    }

                    if (selectedView.getText().equals(getString(R.string.us_cup))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue / 16 * 3.78541;
                    }

                    if (selectedView.getText().equals(getString(R.string.us_oz))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue / 128 * 3.78541;
                    }

                    if (selectedView.getText().equals(getString(R.string.us_tbsp))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue / 256 * 3.78541;
                    }

                    if (selectedView.getText().equals(getString(R.string.us_tsp))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue / 768 * 3.78541;
                    }

                    // Imperial volumes use 4.546 L per gallon, and a quarter of that per quart.
                    if (selectedView.getText().equals(getString(R.string.imperial_gallon))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue * 4.546;
                    }

                    if (selectedView.getText().equals(getString(R.string.imperial_quart))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue  * 4.546 / 4;
                    }

                    if (selectedView.getText().equals(getString(R.string.milliliter))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue / 1000;
                    }

                    if (selectedView.getText().equals(getString(R.string.liter))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue;
                    }

                    if (selectedView.getText().equals(getString(R.string.cubic_meter))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.volume))))
                            result = inputValue * 1000;
                    }

                    // Temperature uses Celsius as its base: kelvin subtracts 273.15, and the
                    // Fahrenheit branch gives (212 - 32) * 5 / 9 = 100 for 212.
                    if (selectedView.getText().equals(getString(R.string.celsius))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.temperature))))
                            result = inputValue;
                    }

                    if (selectedView.getText().equals(getString(R.string.kelvin))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.temperature))))
                            result = inputValue - 273.15;
                    }

                    if (selectedView.getText().equals(getString(R.string.fahrenheit))) {
                        inputValue = Double.valueOf(inputField.getText().toString());
                        if ((valuep1.equals(getString(R.string.temperature))))
                            result = (inputValue - 32) * 5 / 9;
                    }

                    // From the base unit (kg, cm, L or °C) into the to-unit.
                    fromUnit = selectedView.getText().toString();
                    // Each line applies the inverse of its from-unit factor. The base units
                    // (kilogram, centimeter, liter, celsius) and the blank entry have no line
                    // here, so they leave result in the base unit. Example: 4.536 kg to ounces is
                    // 4.536 * 35.274 = 160.0.
                    toUnit = ((TextView) findViewById(R.id.to_text)).getText().toString();
                    if (toUnit.equals(getString(R.string.pound))) result = result * 2.2046;
                    if (toUnit.equals(getString(R.string.ounce))) result = result * 35.274;
                    if (toUnit.equals(getString(R.string.gram))) result = result * 1000;
                    if (toUnit.equals(getString(R.string.metric_ton))) result = result / 1000;
                    if (toUnit.equals(getString(R.string.milligram))) result = result * 1000000;
                    // Long and short tons reverse their from-unit formulas and divide by 1000 to
                    // go from kilograms to metric tons.
                    if (toUnit.equals(getString(R.string.long_ton))) result = result * 0.98421 / 1000;
                    if (toUnit.equals(getString(R.string.short_ton))) result = result / 0.90718 / 1000;
                    if (toUnit.equals(getString(R.string.stone))) result = result / 6.35029;
                    if (toUnit.equals(getString(R.string.inch))) result = result / 2.54;
                    if (toUnit.equals(getString(R.string.foot))) result = result / 30.48;
                    if (toUnit.equals(getString(R.string.yard))) result = result / 91.44;
                    // 160934 is the centimetres per mile used in the mile branch (1.60934 *
                    // 100000).
                    if (toUnit.equals(getString(R.string.mile))) result = result / 160934;
                    if (toUnit.equals(getString(R.string.millimeter))) result = result * 10;
                    if (toUnit.equals(getString(R.string.meter))) result = result / 100;
                    if (toUnit.equals(getString(R.string.kilometer))) result = result / 100000;
                    if (toUnit.equals(getString(R.string.us_gal))) result = result / 3.78541;
                    if (toUnit.equals(getString(R.string.us_quart))) result = result * 4 / 3.78541;
                    if (toUnit.equals(getString(R.string.us_pint))) result = result * 8 / 3.78541;
                    if (toUnit.equals(getString(R.string.us_cup))) result = result * 16 / 3.78541;
                    if (toUnit.equals(getString(R.string.us_oz))) result = result * 128 / 3.78541;
                    if (toUnit.equals(getString(R.string.us_tbsp))) result = result * 256 / 3.78541;
                    if (toUnit.equals(getString(R.string.us_tsp))) result = result * 768 / 3.78541;
                    if (toUnit.equals(getString(R.string.imperial_gallon))) result = result / 4.546;
                    if (toUnit.equals(getString(R.string.imperial_quart))) result = result * 4 / 4.546;
                    if (toUnit.equals(getString(R.string.milliliter))) result = result * 1000;
                    if (toUnit.equals(getString(R.string.cubic_meter))) result = result / 1000;
                    // The temperature lines reverse the from-unit formulas: 100 °C gives 373.15 K,
                    // or 100 * 9 / 5 + 32 = 212 °F.
                    if (toUnit.equals(getString(R.string.kelvin))) result = result + 273.15;
                    if (toUnit.equals(getString(R.string.fahrenheit))) result = result * 9 / 5 + 32;

                    // Round to two decimal places
                    result = (double) Math.round(result * 100) / 100;
                    fromdiag = inputField.getText().toString() + " " + fromUnit;
                    // String.valueOf prints the double unformatted, so a whole-number result shows
                    // one decimal, such as "160.0".
                    todiag = String.valueOf(result);

                    // Show the conversion dialog
                    ConversionDialog c = new ConversionDialog(UnitConverterActivity.this);
                    // The animation style goes on the window attributes before show, so the dialog
                    // opens with it.
                    c.getWindow().getAttributes().windowAnimations = com.oblenia.fusionlibrary.R.style.DialogAnimation;
                    c.show();
                }
            }
        });
    }

    /**
     * Updates status according to selected values
     */
    private void updateStatus() {


        // The category comes from wheel 1's current index into wheelMenu1; the checks below
        // compare it with the localized names the list file was seeded with in onCreate.
        valuep1 = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];

        // Both arrays of a category hold the same units in the same order, each led by the blank "
        // " entry, so index 0 means no unit is chosen.
        if (valuep1.equals(getString(R.string.length))) {
            wheelMenu2 = new String[]{" ", getString(R.string.inch), getString(R.string.foot), getString(R.string.yard),
                    getString(R.string.mile), getString(R.string.millimeter), getString(R.string.centimeter), getString(R.string.meter), getString(R.string.kilometer),};
            wheelMenu3 = new String[]{" ", getString(R.string.inch), getString(R.string.foot), getString(R.string.yard),
                    getString(R.string.mile), getString(R.string.millimeter), getString(R.string.centimeter), getString(R.string.meter), getString(R.string.kilometer),};
        }
        if (valuep1.equals(getString(R.string.weight))) {
            wheelMenu2 = new String[]{" ", getString(R.string.ounce), getString(R.string.pound), getString(R.string.stone), getString(R.string.short_ton),
                    getString(R.string.long_ton), getString(R.string.milligram), getString(R.string.gram), getString(R.string.kilogram), getString(R.string.metric_ton),};
            wheelMenu3 = new String[]{" ", getString(R.string.ounce), getString(R.string.pound), getString(R.string.stone), getString(R.string.short_ton),
                    getString(R.string.long_ton), getString(R.string.milligram), getString(R.string.gram), getString(R.string.kilogram), getString(R.string.metric_ton),};
        }
        // Volume has 13 entries, weight 10, length 9 and temperature 4, so an index left over from
        // a longer list can fall outside a shorter one.
        if (valuep1.equals(getString(R.string.volume))) {
            wheelMenu2 = new String[]{" ", getString(R.string.us_gal), getString(R.string.us_quart), getString(R.string.us_pint), getString(R.string.us_cup),
                    getString(R.string.us_oz), getString(R.string.us_tbsp), getString(R.string.us_tsp), getString(R.string.cubic_meter), getString(R.string.liter), getString(R.string.milliliter), getString(R.string.imperial_gallon), getString(R.string.imperial_quart),};
            wheelMenu3 = new String[]{" ", getString(R.string.us_gal), getString(R.string.us_quart), getString(R.string.us_pint), getString(R.string.us_cup),
                    getString(R.string.us_oz), getString(R.string.us_tbsp), getString(R.string.us_tsp), getString(R.string.cubic_meter), getString(R.string.liter), getString(R.string.milliliter), getString(R.string.imperial_gallon), getString(R.string.imperial_quart),};
        }
        if (valuep1.equals(getString(R.string.temperature))) {
            wheelMenu2 = new String[]{" ", getString(R.string.fahrenheit), getString(R.string.celsius), getString(R.string.kelvin)};
            wheelMenu3 = new String[]{" ", getString(R.string.fahrenheit), getString(R.string.celsius), getString(R.string.kelvin)};
        }

        // A category that matches none of these checks leaves both arrays as they were.
        if (valuep1.equals(" ")) {
            wheelMenu2 = new String[]{" "};
            wheelMenu3 = new String[]{" "};
        }

        // The unit wheels are rebuilt only when the category differs from the last one built, so
        // scrolling a unit wheel keeps its selection.
        if (!(tempvalue.equals(valuep1))) {
            tempvalue = valuep1;
            // Rebuilding resets the unit wheels to index 0, which keeps their current index inside
            // the new, possibly shorter, arrays read below. The resets' own change updates are
            // held back until both wheels are rebuilt, as they would read p3's old index.
            wheelScrolled = true;
            initWheel2(R.id.p2);
            initWheel3(R.id.p3);
            wheelScrolled = false;
        }

        TextView frmtxt = (TextView)findViewById(R.id.from_text);
        // Both labels are copied from the wheels on every call, and the tap handler matches units
        // by exactly this text.
        frmtxt.setText(wheelMenu2[getWheel(R.id.p2).getCurrentItem()]);

        TextView totxt = (TextView)findViewById(R.id.to_text);
        totxt.setText(wheelMenu3[getWheel(R.id.p3).getCurrentItem()]);
    }

    /**
     * The Starts/Ends pair brackets a drag: changes during it are skipped and one updateStatus
     * runs at the end. The Started/Finished callbacks do nothing.
     */
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
        }
        public void onScrollingFinished(WheelView wheel) {
        }
        public void onScrollStarts(WheelView wheel){
            wheelScrolled = true;
        }
        public void onScrollEnds(WheelView wheel){
            wheelScrolled = false;
            updateStatus();
        }
    };

    /**
     * Wheel changed listener
     */
    private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        // Runs updateStatus for changes made outside a drag or a rebuild, on any wheel this
        // listener is attached to.
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (!wheelScrolled) {
                updateStatus();
            }
        }
    };

    /**
     * All three wheels are set up alike: a string adapter over the current array, two visible
     * items, index 0, and both shared listeners.
     */
    private void initWheel1(int id) {
        WheelView wheel = (WheelView) findViewById(id);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
        wheel.setVisibleItems(2);
        wheel.setCurrentItem(0);
        wheel.addChangingListener(changedListener);
        wheel.addScrollingListener(scrolledListener);
    }

    /**
     * Uses wheelMenu2 as it is at call time, so updateStatus fills the array before calling this.
     */
    private void initWheel2(int id) {
        WheelView wheel = (WheelView) findViewById(id);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu2));
        wheel.setVisibleItems(2);
        wheel.setCurrentItem(0);
        wheel.addChangingListener(changedListener);
        wheel.addScrollingListener(scrolledListener);
    }

    private void initWheel3(int id) {
        WheelView wheel = (WheelView) findViewById(id);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu3));
        wheel.setVisibleItems(2);
        wheel.setCurrentItem(0);
        wheel.addChangingListener(changedListener);
        wheel.addScrollingListener(scrolledListener);
    }

    /**
     * Looks the wheel up by id on each call rather than keeping a reference.
     */
    private WheelView getWheel(int id) {
        return (WheelView) findViewById(id);
    }

    private int getWheelValue(int id) {
        return getWheel(id).getCurrentItem();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Group 0 and order 0; the item id CHANGE_BUTTONS is what onOptionsItemSelected switches
        // on.
        menu.add(0, CHANGE_BUTTONS, 0, R.string.button_change);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            case CHANGE_BUTTONS:
                // The localized unit_converter name is passed as "Layout", the same name that
                // prefixes the style file read in onCreate; request code 1 is checked in
                // onActivityResult.
                Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
                i.putExtra("Layout", getString(R.string.unit_converter));
                startActivityForResult(i, 1);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        switch(reqCode) {
            case (1) :
                // On RESULT_OK a fresh instance starts and this one finishes, so onCreate runs
                // again: the style file is reread, the category list is reseeded, and the wheels
                // and input start over. Other result codes leave the screen as it was.
                if (resultCode == Activity.RESULT_OK) {
                    Intent refresh = new Intent(this, UnitConverterActivity.class);
                    startActivity(refresh);
                    this.finish();
                }
                break;
        }
    }

    /**
     * Inner, non-static class, so each dialog is tied to an activity instance and reads its
     * fields; ConversionDialog supplies the onClick this class leaves abstract.
     */
    abstract class CustomDialogClass extends Dialog implements android.view.View.OnClickListener {
        private static final int REQUEST_CODE = 0;
        public Button yes;

        public CustomDialogClass(Activity a) {
            super(a);
        }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The no-title feature has to be requested before setContentView to take effect.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.custom_unit);

            TextView chnButtLabel = (TextView) findViewById(R.id.txt_dia);

            // getString resolves to the enclosing activity's method, as Dialog has none. For 10
            // pounds to ounces it shows the conversion label, then "10 " plus the pound name, then
            // the ounce name above "160.0".
            chnButtLabel.setText(getString(R.string.conversion) + "\n\n" + fromdiag + "\n\n" + toUnit + "\n" + todiag);
        }
    }
}
