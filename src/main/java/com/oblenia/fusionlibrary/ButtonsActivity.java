/*
 * Lets the user pick a button style for one named layout and saves the choice to a private file.
 * Two pairs of toggles, border colour (Silver or Gold) and shape (Oval or Corner), update the
 * fields borderColor and type. Each toggle restyles the eight colour buttons to preview that
 * combination and stores the matching suffix in fnal. Tapping a colour button then joins its
 * colour name with fnal, writes the result to a file named after the layout, replies RESULT_OK
 * with a done extra and closes the activity. Toggles may be tapped in any order and any number of
 * times before a colour is picked; only the value fnal holds at that moment is saved.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

/**
 * A single activity whose only method is onCreate; every behaviour lives in anonymous click
 * listeners that share the fields below, so those fields are the only state carried from one tap
 * to the next.
 */
public class ButtonsActivity extends Activity {

    /**
     * Check-mark images for the two toggle pairs; in each pair the handlers always set one to
     * greencheck and the other to blackcheck, so the pair reads like a radio group.
     */
    ImageView icsilver, icgold, iccorner, icoval;
    /**
     * The four lb views are the text labels beside the check marks and carry the same handler
     * bodies as their icons; dflt through black are the eight colour buttons, restyled by the
     * toggles and saving the choice when tapped.
     */
    TextView lbsilver, lbgold, lbcorner, lboval, dflt, blue, red, purp, pink, green, gold, black, lbl3;
    /**
     * Shape toggle, either Oval or Corner while the user is choosing; the colour handlers also
     * overwrite this field with the saved text just before calling finish.
     */
    String type = "Oval";
    /**
     * Border toggle, either Silver or Gold; every toggle handler reads it together with type to
     * decide which drawable set to show.
     */
    String borderColor = "Silver";
    /**
     * Suffix the colour handlers append to their colour name. Field initializers run in
     * declaration order, so type and borderColor are already set here and fnal starts as
     * Oval_Silver; after that it changes only through explicit assignments in the toggle handlers
     * and is never recomputed from the two fields.
     */
    String fnal = type + "_" + borderColor;
    /**
     * Layout name taken from the Layout extra of the starting intent; it is shown in the label and
     * becomes the prefix of the file that stores the choice.
     */
    String name;
    /**
     * Sets up the window and action bar, inflates the screen, reads the layout name and registers
     * sixteen click listeners: eight toggles for border and shape and eight colour buttons.
     * Nothing is saved here; the file is written only when a colour button is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the status bar for this window; the window is configured before setContentView
        // further down.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature throws if called after content has been added, so this call must stay
        // above setContentView; the overlay feature lets the action bar draw over the content
        // instead of pushing it down.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ActionBar actionBar = getActionBar();
        // getActionBar returns null when the window has no action bar; the assert states the
        // expectation, and with assertions turned off the next line would throw
        // NullPointerException instead.
        assert actionBar != null;
        // parseColor reads eight hex digits as alpha, red, green and blue, so the leading 00 alpha
        // makes the main bar background fully transparent and the content shows through.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        // The stacked bar gets a six-digit colour, which parseColor treats as fully opaque.
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        // setDisplayOptions with a single flag replaces the whole option mask, so the title and
        // home elements are switched off and only the custom view is displayed.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The title lookup below runs before setContentView, so it depends on this custom view
        // already being in the window.
        getActionBar().setCustomView(R.layout.custom_action);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        // The cast is unchecked, so the view with id title must be a TitanicTextView or this line
        // throws ClassCastException.
        TitanicTextView ttle = (TitanicTextView) findViewById(R.id.title);
        Titanic titanic = new Titanic();
        titanic.start(ttle);
        // Size is in scaled pixels, so the title follows the user's font size setting.
        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        ttle.setText(R.string.change_buttons_label);
        super.onCreate(savedInstanceState);
        // Inflates the main screen; every findViewById below refers to ids in this layout and
        // would return null if moved above this line.
        setContentView(R.layout.activity_buttons);
        // getStringExtra returns null when the extra is absent; name is then null and the saved
        // file name becomes null Button by string concatenation.
        name = getIntent().getStringExtra("Layout");
        TextView lbl = (TextView)findViewById(R.id.label);
        lbl.setText(name);
        // Labels next to the check marks; they get the same handlers as the icons so tapping
        // either the text or the mark toggles the option.
        lbsilver = (TextView)findViewById(R.id.lbl_silver);
        lbgold = (TextView)findViewById(R.id.lbl_gold);
        lboval = (TextView)findViewById(R.id.lbl_oval);
        lbcorner = (TextView)findViewById(R.id.lbl_corner);
        // Check-mark images; their drawables are swapped only by the toggle handlers, so the marks
        // shown before any tap come from the layout.
        icsilver = (ImageView) findViewById(R.id.ic_silver);
        icgold = (ImageView) findViewById(R.id.ic_gold);
        icoval = (ImageView) findViewById(R.id.ic_oval);
        iccorner = (ImageView) findViewById(R.id.ic_corner);
        // The eight colour buttons, in the order their listeners are registered further down; dflt
        // is the one with id gray_button.
        dflt = (TextView) findViewById(R.id.gray_button);
        blue = (TextView) findViewById(R.id.blue_button);
        red = (TextView) findViewById(R.id.red_button);
        purp = (TextView) findViewById(R.id.purple_button);
        pink = (TextView) findViewById(R.id.pink_button);
        green = (TextView) findViewById(R.id.green_button);
        gold = (TextView) findViewById(R.id.gold_button);
        black = (TextView) findViewById(R.id.black_button);

        // Silver border toggle. Every toggle handler follows one order: vibrate, flip the check
        // marks of its pair, store the new value in its field, then run the four preview blocks,
        // which read both fields, so the field must be written before the blocks run.
        icsilver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The vibrator service is fetched on every tap; vibrate(20) pulses for 20
                // milliseconds as touch feedback.
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Gold loses its mark and silver gains it; the shape marks are left untouched.
                icgold.setImageResource(R.drawable.blackcheck);
                icsilver.setImageResource(R.drawable.greencheck);
                // Written before the checks below, so they see Silver; with that value only the
                // two Silver blocks can match and type alone picks between them.
                borderColor = "Silver";
                // The four conditions are disjoint pairs of shape and border, so at most one block
                // runs per tap; if type holds neither Oval nor Corner nothing is restyled and fnal
                // keeps its previous suffix.
                if(type.equals("Oval") && borderColor.equals("Silver")) {
                    // Oval silver set: each colour button gets its plain oval drawable, the one
                    // without the _g ending.
                    dflt.setBackgroundResource(R.drawable.gray_oval_l);
                    // Setting a background can replace a view's padding with the drawable's own
                    // padding, so the 20-pixel top and bottom padding is applied again after every
                    // background change, with left and right set to zero.
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l);
                    black.setPadding(0,20,0,20);
                    // Recorded suffix for this preview; a later tap on the blue button would save
                    // Blue_Oval_Silver.
                    fnal = "Oval_Silver";
                }
                // The Corner shape previews with the square drawables and records its suffix with
                // the word Square, not Corner.
                if(type.equals("Corner") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l);
                    black.setPadding(0,20,0,20);
                    // Suffix for the corner shape with silver border.
                    fnal = "Square_Silver";
                }
                // Gold-border versions of the drawables carry an extra _g at the end of the name,
                // for example blue_oval_l_g.
                if(type.equals("Oval") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l_g);
                    black.setPadding(0,20,0,20);
                    // With type Oval and border Gold the suffix is Oval_Gold, so the gold colour
                    // button would save Gold_Oval_Gold.
                    fnal = "Oval_Gold";
                }
                // Last of the four combinations: square drawables with the _g ending.
                if(type.equals("Corner") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l_g);
                    black.setPadding(0,20,0,20);
                    // Square_Gold; the red button would then write Red_Square_Gold.
                    fnal = "Square_Gold";
                }


            }
        });
        // Tapping the Silver text label runs the same body as tapping its check mark, so a change
        // to one of the two handlers has to be made in the other as well.
        lbsilver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 20 millisecond feedback pulse as the icon handler.
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Marks are set absolutely, not toggled, so tapping Silver twice leaves silver
                // checked.
                icgold.setImageResource(R.drawable.blackcheck);
                icsilver.setImageResource(R.drawable.greencheck);
                // Since type is unchanged, repeating this tap restyles the buttons with the same
                // drawables and leaves fnal as it was.
                borderColor = "Silver";
                // Oval with silver is the starting combination, matching the initial Oval_Silver
                // in fnal.
                if(type.equals("Oval") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l);
                    // Padding values are pixels, so the visible gap varies with screen density.
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Silver";
                }
                // Corner plus Silver selects the square drawables without the _g ending.
                if(type.equals("Corner") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Silver";
                }
                // borderColor has just been set to Silver, so this block and the next are passed
                // over in this handler.
                if(type.equals("Oval") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Gold";
                }
                if(type.equals("Corner") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Gold";
                }


            }
        });
        // Gold border toggle: the mirror of the silver handler, with the marks reversed and
        // borderColor set to Gold.
        icgold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Gold gets the green mark, silver the black one.
                icgold.setImageResource(R.drawable.greencheck);
                icsilver.setImageResource(R.drawable.blackcheck);
                // With Gold stored only the last two blocks can match; for example after the
                // corner toggle this leads to the square _g drawables and fnal Square_Gold.
                borderColor = "Gold";
                // The Silver blocks are still tested but cannot match after the assignment above.
                if(type.equals("Oval") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Silver";
                }
                if(type.equals("Corner") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Silver";
                }
                // Oval with gold border: the oval drawables with the _g ending.
                if(type.equals("Oval") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l_g);
                    black.setPadding(0,20,0,20);
                    // Oval_Gold is what the colour buttons will append if no further toggle is
                    // tapped.
                    fnal = "Oval_Gold";
                }
                // Corner with gold border; suffix Square_Gold.
                if(type.equals("Corner") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Gold";
                }


            }
        });
        // Text-label twin of the gold icon handler, with an identical body.
        lbgold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // The mark swap and the field write happen before the restyle, so the check marks
                // change even if no preview block matches.
                icgold.setImageResource(R.drawable.greencheck);
                icsilver.setImageResource(R.drawable.blackcheck);
                // Gold stored before any condition is tested.
                borderColor = "Gold";
                if(type.equals("Oval") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Silver";
                }
                if(type.equals("Corner") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Silver";
                }
                // Worked case: from the starting state, tapping this label gives type Oval and
                // border Gold, so this block runs and fnal becomes Oval_Gold.
                if(type.equals("Oval") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Gold";
                }
                // Square drawables with the _g ending for the corner shape.
                if(type.equals("Corner") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Gold";
                }


            }
        });
        // Oval shape toggle: flips the shape marks and sets type to Oval, keeping whatever border
        // is already chosen.
        icoval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Oval gets the green mark, corner the black one; the border marks stay as they
                // are.
                icoval.setImageResource(R.drawable.greencheck);
                iccorner.setImageResource(R.drawable.blackcheck);
                // After this assignment only the two Oval blocks can match, and borderColor
                // decides between silver and gold.
                type = "Oval";
                // Oval with silver restores the suffix the screen starts with.
                if(type.equals("Oval") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Silver";
                }
                if(type.equals("Corner") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Silver";
                }
                // Oval with gold: the _g oval drawables and suffix Oval_Gold.
                if(type.equals("Oval") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l_g);
                    black.setPadding(0,20,0,20);
                    // Example: border set to Gold earlier, then this tap, so fnal ends as
                    // Oval_Gold and the black button would save Black_Oval_Gold.
                    fnal = "Oval_Gold";
                }
                if(type.equals("Corner") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Gold";
                }


            }
        });
        // Text-label twin of the oval icon handler.
        lboval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                icoval.setImageResource(R.drawable.greencheck);
                iccorner.setImageResource(R.drawable.blackcheck);
                // Oval is written before the checks, so the Corner blocks below never match in
                // this handler.
                type = "Oval";
                if(type.equals("Oval") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Silver";
                }
                if(type.equals("Corner") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Silver";
                }
                // Reached when the gold border was chosen earlier; gives Oval_Gold.
                if(type.equals("Oval") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Gold";
                }
                if(type.equals("Corner") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Gold";
                }


            }
        });
        // Corner shape toggle: sets type to Corner, which the previews and fnal render as square.
        iccorner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Corner gets the green mark and oval the black one.
                icoval.setImageResource(R.drawable.blackcheck);
                iccorner.setImageResource(R.drawable.greencheck);
                // The stored value is the word Corner while fnal uses Square; the colour handlers
                // only ever read fnal, so the word Corner never reaches the file.
                type = "Corner";
                if(type.equals("Oval") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Silver";
                }
                // Corner with silver border: square drawables without the _g ending.
                if(type.equals("Corner") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l);
                    black.setPadding(0,20,0,20);
                    // Example: the starting Silver border plus this tap gives fnal Square_Silver.
                    fnal = "Square_Silver";
                }
                if(type.equals("Oval") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Gold";
                }
                // Corner with gold border; the _g square drawables.
                if(type.equals("Corner") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Gold";
                }


            }
        });
        // Text-label twin of the corner icon handler; the two bodies must stay in step.
        lbcorner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                icoval.setImageResource(R.drawable.blackcheck);
                iccorner.setImageResource(R.drawable.greencheck);
                // Corner set before the tests, so only the square blocks can apply.
                type = "Corner";
                if(type.equals("Oval") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Silver";
                }
                if(type.equals("Corner") && borderColor.equals("Silver")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Silver";
                }
                if(type.equals("Oval") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_oval_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_oval_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_oval_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_oval_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_oval_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_oval_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_oval_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_oval_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Oval_Gold";
                }
                // Corner with Gold is the only pair that yields Square_Gold.
                if(type.equals("Corner") && borderColor.equals("Gold")) {
                    dflt.setBackgroundResource(R.drawable.gray_square_l_g);
                    dflt.setPadding(0,20,0,20);
                    blue.setBackgroundResource(R.drawable.blue_square_l_g);
                    blue.setPadding(0,20,0,20);
                    red.setBackgroundResource(R.drawable.red_square_l_g);
                    red.setPadding(0,20,0,20);
                    purp.setBackgroundResource(R.drawable.purple_square_l_g);
                    purp.setPadding(0,20,0,20);
                    pink.setBackgroundResource(R.drawable.pink_square_l_g);
                    pink.setPadding(0,20,0,20);
                    green.setBackgroundResource(R.drawable.green_square_l_g);
                    green.setPadding(0,20,0,20);
                    gold.setBackgroundResource(R.drawable.gold_square_l_g);
                    gold.setPadding(0,20,0,20);
                    black.setBackgroundResource(R.drawable.black_square_l_g);
                    black.setPadding(0,20,0,20);
                    fnal = "Square_Gold";
                }


            }
        });

        // Gray colour button, held in dflt. Each colour handler builds the saved text as its
        // colour name, an underscore and fnal, writes it to the layout's file, replies with
        // success and closes; only the colour prefix differs between the eight.
        dflt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field type is reused to hold the saved text, for example Gray_Oval_Silver
                // when no toggle was touched; this handler builds it before vibrating and the
                // others after, which does not change the result.
                type = "Gray_"+fnal;
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                try {
                    // openFileOutput in MODE_PRIVATE creates or truncates a file in the app's
                    // private files directory, so each save replaces the previous choice for this
                    // layout; with name Home the file is Home Button. A name containing a path
                    // separator makes openFileOutput throw, and the catch below takes it.
                    FileOutputStream fos = openFileOutput(name+" Button", Context.MODE_PRIVATE);
                    // getBytes with no argument encodes with the platform default charset, so
                    // whatever reads this file has to decode it the same way.
                    fos.write(type.getBytes());
                    fos.close();
                } catch (Exception e) {
                    // A failure to open or write is only printed; control still reaches the
                    // RESULT_OK reply below, so the caller receives done even when nothing was
                    // written.
                    e.printStackTrace();
                }
                // A new result intent whose done extra is the string 1 is what the calling
                // activity receives along with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("done", "1");
                setResult(RESULT_OK, intent);
                // finish closes this screen and delivers the result; the toggle state is not
                // stored anywhere except inside the saved text.
                finish();
            }
        });
        // Blue button: same flow as gray, saving Blue_ plus fnal.
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // With the corner and gold toggles chosen this becomes Blue_Square_Gold.
                type = "Blue_"+fnal;
                try {
                    // Same file name as every other colour handler, so whichever colour is tapped
                    // overwrites the one file for this layout.
                    FileOutputStream fos = openFileOutput(name+" Button", Context.MODE_PRIVATE);
                    fos.write(type.getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("done", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Red button; saves Red_ plus fnal.
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Example: untouched toggles give Red_Oval_Silver.
                type = "Red_"+fnal;
                try {
                    FileOutputStream fos = openFileOutput(name+" Button", Context.MODE_PRIVATE);
                    fos.write(type.getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("done", "1");
                setResult(RESULT_OK, intent);
                // Ends the activity just like the other colour handlers.
                finish();
            }
        });
        // Purple button, held in the field purp; the saved prefix is spelled out in full as
        // Purple.
        purp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // With oval and silver chosen this becomes Purple_Oval_Silver.
                type = "Purple_"+fnal;
                try {
                    FileOutputStream fos = openFileOutput(name+" Button", Context.MODE_PRIVATE);
                    fos.write(type.getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("done", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Pink button; prefix Pink_.
        pink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // With oval and gold chosen this becomes Pink_Oval_Gold.
                type = "Pink_"+fnal;
                try {
                    FileOutputStream fos = openFileOutput(name+" Button", Context.MODE_PRIVATE);
                    fos.write(type.getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("done", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Green button; prefix Green_.
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Example: corner with gold gives Green_Square_Gold.
                type = "Green_"+fnal;
                try {
                    FileOutputStream fos = openFileOutput(name+" Button", Context.MODE_PRIVATE);
                    fos.write(type.getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("done", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Gold colour button, separate from the gold border toggle: its prefix Gold_ combined with
        // a gold border yields text such as Gold_Oval_Gold.
        gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                type = "Gold_"+fnal;
                try {
                    FileOutputStream fos = openFileOutput(name+" Button", Context.MODE_PRIVATE);
                    fos.write(type.getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("done", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Black button, last of the eight; prefix Black_.
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Example: corner with silver gives Black_Square_Silver.
                type = "Black_"+fnal;
                try {
                    FileOutputStream fos = openFileOutput(name+" Button", Context.MODE_PRIVATE);
                    // Writes the whole text in one call with no separator or newline after it, so
                    // the file holds exactly this one string.
                    fos.write(type.getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                // The done extra is the same string 1 for every colour; the chosen style itself is
                // only available from the file.
                intent.putExtra("done", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

}
