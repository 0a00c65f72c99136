/*
 * Shows a form of thirteen text cells for creating or editing an inventory category or an item in
 * a category, and saves the form to plain text files in app-private storage. onCreate applies a
 * saved locale and builds the title bar. It then reads the "EditButton" extra as a mode code; for
 * modes "1", "2" and "3" it pre-fills cells or captions from the matching files. The save button's
 * listener writes the cells back according to the same mode. A category's twelve description lines
 * and each item's twelve values live in their own files, and two list files index category names
 * and a category's item names, with listContains checked first so a name is appended only once; a
 * successful save returns "done" = "1" and finishes.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class InventoryAddEditCategoryActivity extends Activity {

    /**
     * Scratch holder shared by every readLine loop in onCreate; each loop leaves it null when the
     * file is exhausted.
     */
    String line;
    /**
     * Mode code from the "EditButton" extra: "0" creates a category, "1" edits its description,
     * "2" adds an item, "3" edits an item. equals is called on it directly, so the caller must
     * always supply this extra.
     */
    String editMode;
    int lineNumber=0;
    int localeFallback;
    int m=0;
    int n=0;
    int y=0;
    int z=0;

    /**
     * Category the form works on, from the "Category" extra. It is spliced into every file name,
     * so "Books" gives CatIBooksDescr and CatInventoryBooksList.
     */
    String categoryName;
    /**
     * From the "List" extra; only the edit-item mode uses it, as the item name shown read-only in
     * cell1 and as part of the Cat<category><item>Text file name.
     */
    String listName ="";
    String label ="";
    /**
     * Language code for the Locale; stays "en" unless the Locale file supplies a line.
     */
    String languageToLoad="en";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestFeature has to run before any content is set, so these window changes come ahead
        // of super.onCreate and setContentView; the overlay feature lets the content extend under
        // the action bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        // Color.parseColor reads eight hex digits as alpha followed by RGB, so the main bar gets
        // an alpha of zero, while the six-digit stacked-bar colour is fully opaque.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        // Only the custom view is displayed, so the title and icon come from the custom_actionbar
        // layout.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_actionbar);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        // Reads the Locale file to the end and keeps the last line, so a file holding "en" then
        // "fr" loads French. A missing file raises FileNotFoundException, an IOException, and the
        // default "en" is kept.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
            while ((line = inputReader.readLine()) != null) {
                languageToLoad=line;}
        } catch (IOException e) {
            localeFallback=0;
        }

        // Replaces the process default locale and the base resources' configuration so the
        // R.string lookups below resolve in the chosen language; this must happen before any label
        // text is set.
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        // Set titlebar
        TextView ttle = (TextView) findViewById(R.id.title);
        // The title TextView belongs to the action bar's custom view in the window decor, which is
        // why it can be found before setContentView; 22 is applied in scale-independent pixels.
        ttle.setText(R.string.inventory);
        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

        // setContentView must precede every findViewById for the form cells and labels below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_add_edit_category);

        Intent i = getIntent();

        // These extras drive both the pre-fill here and the file names used by the save handler.
        categoryName = i.getStringExtra("Category");
        editMode = i.getStringExtra("EditButton");
        listName = i.getStringExtra("List");


        // Populate fields in [EDIT ITEM] mode
        if (editMode.equals("3")) {
            TextView labelView = (TextView) findViewById(R.id.label1);
            // Two-line heading: the edit_item_in string and a space, a line break, then the
            // category string, " - " and the category name.
            label = getString(R.string.edit_item_in) + " " + "\n" +getString(R.string.category) + " - " + categoryName;
            labelView.setText(label);
            lineNumber=0;
            TextView cln = (TextView) findViewById(R.id.cell1);
            cln.setText(listName);
            // Removing the key listener and disabling the cell fixes the item name, so saving
            // rewrites the same Cat<category><item>Text file that is read below.
            cln.setKeyListener(null);
            cln.setEnabled(false);
            TextView catlbl = (TextView) findViewById(R.id.catlbl);
            // Grey text marks the cell1 caption as belonging to a locked field.
            catlbl.setTextColor(Color.parseColor("#aaaaaa"));
            catlbl.setText(R.string.item);
            try {
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatI"+categoryName+"Descr")));
                while ((line = inputReader.readLine()) != null) {

                    // Incremented before the checks, so the first line read counts as 1.
                    lineNumber++;
                    if (lineNumber==1) {
                        TextView descrView = (TextView) findViewById(R.id.descr2);
                        descrView.setText(line);
                    }if (lineNumber==2) {
                        TextView descrView = (TextView) findViewById(R.id.descr3);
                        descrView.setText(line);
                    }if (lineNumber==3) {
                        TextView descrView = (TextView) findViewById(R.id.descr4);
                        descrView.setText(line);
                    }if (lineNumber==4) {
                        TextView descrView = (TextView) findViewById(R.id.descr5);
                        descrView.setText(line);
                    }if (lineNumber==5) {
                        TextView descrView = (TextView) findViewById(R.id.descr6);
                        descrView.setText(line);
                    }if (lineNumber==6) {
                        TextView descrView = (TextView) findViewById(R.id.descr7);
                        descrView.setText(line);
                    }if (lineNumber==7) {
                        TextView descrView = (TextView) findViewById(R.id.descr8);
                        descrView.setText(line);
                    }if (lineNumber==8) {
                        TextView descrView = (TextView) findViewById(R.id.descr9);
                        descrView.setText(line);
                    }if (lineNumber==9) {
                        TextView descrView = (TextView) findViewById(R.id.descr10);
                        descrView.setText(line);
                    }if (lineNumber==10) {
                        TextView descrView = (TextView) findViewById(R.id.descr11);
                        descrView.setText(line);
                    }if (lineNumber==11) {
                        TextView descrView = (TextView) findViewById(R.id.descr12);
                        descrView.setText(line);
                    }
                    // Lines after the twelfth match no branch and are dropped.
                    if (lineNumber==12) {
                        TextView descrView = (TextView) findViewById(R.id.descr13);
                        descrView.setText(line);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Reset so the item file also starts filling at cell2.
            lineNumber=0;
            try {
                // Item values are stored in Cat + category + item + Text; category "Tools" and
                // item "Saw" give CatToolsSawText. Line k fills cell k+1, the same order the save
                // handler writes.
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Cat"+categoryName+listName+"Text")));
                while ((line = inputReader.readLine()) != null) {
                    lineNumber++;
                    if (lineNumber==1) {
                        EditText cellView = (EditText) findViewById(R.id.cell2);
                        cellView.setText(line);
                    }if (lineNumber==2) {
                        EditText cellView = (EditText) findViewById(R.id.cell3);
                        cellView.setText(line);
                    }if (lineNumber==3) {
                        EditText cellView = (EditText) findViewById(R.id.cell4);
                        cellView.setText(line);
                    }if (lineNumber==4) {
                        EditText cellView = (EditText) findViewById(R.id.cell5);
                        cellView.setText(line);
                    }if (lineNumber==5) {
                        EditText cellView = (EditText) findViewById(R.id.cell6);
                        cellView.setText(line);
                    }if (lineNumber==6) {
                        EditText cellView = (EditText) findViewById(R.id.cell7);
                        cellView.setText(line);
                    }if (lineNumber==7) {
                        EditText cellView = (EditText) findViewById(R.id.cell8);
                        cellView.setText(line);
                    }if (lineNumber==8) {
                        EditText cellView = (EditText) findViewById(R.id.cell9);
                        cellView.setText(line);
                    }if (lineNumber==9) {
                        EditText cellView = (EditText) findViewById(R.id.cell10);
                        cellView.setText(line);
                    }if (lineNumber==10) {
                        EditText cellView = (EditText) findViewById(R.id.cell11);
                        cellView.setText(line);
                    }if (lineNumber==11) {
                        EditText cellView = (EditText) findViewById(R.id.cell12);
                        cellView.setText(line);
                    }
                    if (lineNumber==12) {
                        EditText cellView = (EditText) findViewById(R.id.cell13);
                        cellView.setText(line);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The mode blocks are separate ifs rather than else-if; since editMode holds one value, at
        // most one of them runs.
        lineNumber=0;

        // Populate fields in [EDIT DESCRIPTION] mode
        if (editMode.equals("1")) {

            // In this mode cell1 shows the locked category name, and the description lines go into
            // the editable cells themselves rather than the descr captions, so the user edits the
            // captions that the item forms display.
            TextView labelView = (TextView) findViewById(R.id.label1);
            labelView.setText(R.string.edit_descriptiom);
            lineNumber=0;
            TextView cln = (TextView) findViewById(R.id.cell1);
            cln.setText(categoryName);
            cln.setKeyListener(null);
            // Locking cell1 makes the saved cellText1 equal categoryName, keeping the rewrite on
            // the same CatI<category>Descr file.
            cln.setEnabled(false);
            TextView catlbl = (TextView) findViewById(R.id.catlbl);
            catlbl.setTextColor(Color.parseColor("#aaaaaa"));
            try {
                // Same file and line mapping as the caption loop above, but targeting cell2 to
                // cell13.
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatI"+categoryName+"Descr")));
                while ((line = inputReader.readLine()) != null) {

                    lineNumber++;
                    if (lineNumber==1) {
                        TextView cellView = (TextView) findViewById(R.id.cell2);
                        cellView.setText(line);
                    }if (lineNumber==2) {
                        TextView cellView = (TextView) findViewById(R.id.cell3);
                        cellView.setText(line);
                    }if (lineNumber==3) {
                        TextView cellView = (TextView) findViewById(R.id.cell4);
                        cellView.setText(line);
                    }if (lineNumber==4) {
                        TextView cellView = (TextView) findViewById(R.id.cell5);
                        cellView.setText(line);
                    }if (lineNumber==5) {
                        TextView cellView = (TextView) findViewById(R.id.cell6);
                        cellView.setText(line);
                    }if (lineNumber==6) {
                        TextView cellView = (TextView) findViewById(R.id.cell7);
                        cellView.setText(line);
                    }if (lineNumber==7) {
                        TextView cellView = (TextView) findViewById(R.id.cell8);
                        cellView.setText(line);
                    }if (lineNumber==8) {
                        TextView cellView = (TextView) findViewById(R.id.cell9);
                        cellView.setText(line);
                    }if (lineNumber==9) {
                        TextView cellView = (TextView) findViewById(R.id.cell10);
                        cellView.setText(line);
                    }if (lineNumber==10) {
                        TextView cellView = (TextView) findViewById(R.id.cell11);
                        cellView.setText(line);
                    }if (lineNumber==11) {
                        TextView cellView = (TextView) findViewById(R.id.cell12);
                        cellView.setText(line);
                    }
                    if (lineNumber==12) {
                        TextView cellView = (TextView) findViewById(R.id.cell13);
                        cellView.setText(line);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Add-item mode shows the description captions beside empty cells and leaves cell1
        // editable for the new item name.
        if (editMode.equals("2")) {

            // Populate fields in [ADD NEW ITEM] mode
            TextView labelView = (TextView) findViewById(R.id.label1);
            label = getString(R.string.category) + " - " + categoryName + "\n"+getString(R.string.add_new_item);
            labelView.setText(label);
            lineNumber=0;

            TextView catlbl = (TextView) findViewById(R.id.catlbl);
            // Relabels the cell1 caption so it asks for an item rather than a category.
            catlbl.setText(R.string.item);

            try {
                // Line k of the description file becomes the caption descr(k+1), matching
                // cell(k+1) where the value is typed.
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatI"+categoryName+"Descr")));
                while ((line = inputReader.readLine()) != null) {

                    lineNumber++;
                    if (lineNumber==1) {
                        TextView descrView = (TextView) findViewById(R.id.descr2);
                        descrView.setText(line);
                    }if (lineNumber==2) {
                        TextView descrView = (TextView) findViewById(R.id.descr3);
                        descrView.setText(line);
                    }if (lineNumber==3) {
                        TextView descrView = (TextView) findViewById(R.id.descr4);
                        descrView.setText(line);
                    }if (lineNumber==4) {
                        TextView descrView = (TextView) findViewById(R.id.descr5);
                        descrView.setText(line);
                    }if (lineNumber==5) {
                        TextView descrView = (TextView) findViewById(R.id.descr6);
                        descrView.setText(line);
                    }if (lineNumber==6) {
                        TextView descrView = (TextView) findViewById(R.id.descr7);
                        descrView.setText(line);
                    }if (lineNumber==7) {
                        TextView descrView = (TextView) findViewById(R.id.descr8);
                        descrView.setText(line);
                    }if (lineNumber==8) {
                        TextView descrView = (TextView) findViewById(R.id.descr9);
                        descrView.setText(line);
                    }if (lineNumber==9) {
                        TextView descrView = (TextView) findViewById(R.id.descr10);
                        descrView.setText(line);
                    }if (lineNumber==10) {
                        TextView descrView = (TextView) findViewById(R.id.descr11);
                        descrView.setText(line);
                    }if (lineNumber==11) {
                        TextView descrView = (TextView) findViewById(R.id.descr12);
                        descrView.setText(line);
                    }
                    if (lineNumber==12) {
                        TextView descrView = (TextView) findViewById(R.id.descr13);
                        descrView.setText(line);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Left at zero once pre-filling is done.
        lineNumber=0;
        // The listener below reads editMode and categoryName from the fields when clicked, so it
        // sees the values set above.
        final TextView saveurl = (TextView) findViewById(R.id.save_button);

        saveurl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Vibrates for 20 ms on every press, before validation, so a rejected save also
                // gives feedback.
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20);

                // All thirteen cells are read on each click whatever the mode; cell1 is the key (a
                // category or item name) and cells 2 to 13 are the twelve values written line by
                // line.
                EditText cellView1 = (EditText) findViewById(R.id.cell1);
                String cellText1 = cellView1.getText().toString();
                EditText cellView2 = (EditText) findViewById(R.id.cell2);
                String cellText2 = cellView2.getText().toString();
                EditText cellView3 = (EditText) findViewById(R.id.cell3);
                String cellText3 = cellView3.getText().toString();
                EditText cellView4 = (EditText) findViewById(R.id.cell4);
                String cellText4 = cellView4.getText().toString();
                EditText cellView5 = (EditText) findViewById(R.id.cell5);
                String cellText5 = cellView5.getText().toString();
                EditText cellView6 = (EditText) findViewById(R.id.cell6);
                String cellText6 = cellView6.getText().toString();
                EditText cellView7 = (EditText) findViewById(R.id.cell7);
                String cellText7 = cellView7.getText().toString();
                EditText cellView8 = (EditText) findViewById(R.id.cell8);
                String cellText8 = cellView8.getText().toString();
                EditText cellView9 = (EditText) findViewById(R.id.cell9);
                String cellText9 = cellView9.getText().toString();
                EditText cellView10 = (EditText) findViewById(R.id.cell10);
                String cellText10 = cellView10.getText().toString();
                EditText cellView11 = (EditText) findViewById(R.id.cell11);
                String cellText11 = cellView11.getText().toString();
                EditText cellView12 = (EditText) findViewById(R.id.cell12);
                String cellText12 = cellView12.getText().toString();
                EditText cellView13 = (EditText) findViewById(R.id.cell13);
                String cellText13 = cellView13.getText().toString();


                // Only an empty name or exactly one space is rejected; "  " or " Books" pass and
                // become part of file names. Refusing " " also keeps a name from matching the
                // placeholder line a new category's item list starts with.
                if ((!(cellText1.equals("")))&&(!(cellText1.equals(" ")))) {

                    // Mode "0" creates a category keyed by the typed name, or replaces one that is
                    // already listed.
                    if (editMode.equals("0")) {

                        // Checked before writing so an existing category is rewritten in place but
                        // not listed a second time.
                        boolean exists = listContains("CategoryInventoryList", cellText1);

                        try {
                            if (exists) {
                                // openFileOutput below uses MODE_APPEND, so without this delete
                                // the new twelve lines would follow the old ones, and the readers,
                                // which keep only the first twelve lines, would still show the old
                                // values.
                                deleteFile("CatI" + cellText1 + "Descr");
                            }
                            // Each value is followed by bytes 13 and 10, a CR LF pair;
                            // BufferedReader.readLine treats that pair as one terminator, so
                            // reloading yields the twelve values without trailing characters.
                            // getBytes uses the platform default charset.
                            FileOutputStream fos = openFileOutput("CatI" + cellText1 + "Descr", Context.MODE_APPEND);
                            fos.write(cellText2.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText3.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText4.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText5.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText6.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText7.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText8.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText9.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText10.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText11.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText12.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText13.getBytes());
                            fos.write(13);
                            fos.write(10);

                            fos.close();
                        } catch (Exception e) {
                            // A failed description write returns before the list files are touched
                            // and before finish, so the form stays open with its input.
                            e.printStackTrace();
                            return;
                        }

                        // A new category is appended to CategoryInventoryList and gets an item
                        // list file seeded with a single " " line, so that file exists from the
                        // start.
                        if (!exists) {
                        try {
                            FileOutputStream fos = openFileOutput("CategoryInventoryList", Context.MODE_APPEND);
                            fos.write(cellText1.getBytes());
                            fos.write(13);
                            fos.write(10);

                            fos.close();
                        } catch (Exception e) {
                            // Failures in these two appends are only logged; the activity still
                            // goes on to finish.
                            e.printStackTrace();
                        }

                        try {
                            FileOutputStream fos = openFileOutput("CatInventory" + cellText1 + "List", Context.MODE_APPEND);
                            fos.write(" ".getBytes());
                            fos.write(13);
                            fos.write(10);

                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        }

                        // The caller receives RESULT_OK with the extra "done" set to "1".
                        Intent intent = new Intent();
                        intent.putExtra("done", "1");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    // Edit-description mode rewrites the description file unconditionally;
                    // cellText1 equals categoryName because cell1 was filled and locked in
                    // onCreate. The name is already listed, so the list files are left alone.
                    if (editMode.equals("1")) {

                        // Deleting first makes the MODE_APPEND write below produce a fresh
                        // twelve-line file.
                        deleteFile("CatI" + cellText1 + "Descr");

                        try {
                        FileOutputStream fos = openFileOutput("CatI" + cellText1 + "Descr", Context.MODE_APPEND);
                        fos.write(cellText2.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText3.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText4.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText5.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText6.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText7.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText8.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText9.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText10.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText11.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText12.getBytes());
                        fos.write(13);
                        fos.write(10);
                        fos.write(cellText13.getBytes());
                        fos.write(13);
                        fos.write(10);

                        fos.close();
                    } catch (Exception e) {
                e.printStackTrace();
                // Returning here skips setResult and finish, leaving the form open after a failed
                // write.
                return;
            }
                        Intent intent = new Intent();
                        intent.putExtra("done", "1");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    // Add-item mode keys the file by the intent's categoryName plus the typed item
                    // name; reusing an existing item name overwrites that item instead of listing
                    // it twice, as mode "0" does for categories.
                    if (editMode.equals("2")) {

                        boolean itemExists = listContains("CatInventory" + categoryName + "List", cellText1);

                        try {
                            if (itemExists) {
                                // Without this delete, MODE_APPEND would tack the new values after
                                // the old ones and the reloaded form would still show the old
                                // first twelve lines.
                                deleteFile("Cat" + categoryName + cellText1 + "Text");
                            }
                            FileOutputStream fos = openFileOutput("Cat" + categoryName + cellText1 + "Text", Context.MODE_APPEND);
                            fos.write(cellText2.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText3.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText4.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText5.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText6.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText7.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText8.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText9.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText10.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText11.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText12.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText13.getBytes());
                            fos.write(13);
                            fos.write(10);

                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed value write leaves the item list untouched and keeps the
                            // form open.
                            return;
                        }

                        // Only a name not yet in CatInventory<category>List is appended to it.
                        if (!itemExists) {
                        try {
                            FileOutputStream fos = openFileOutput("CatInventory" + categoryName + "List", Context.MODE_APPEND);
                            fos.write(cellText1.getBytes());
                            fos.write(13);
                            fos.write(10);

                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        }

                        Intent intent = new Intent();
                        intent.putExtra("done", "1");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    // Edit-item mode: cellText1 is the locked listName, so the file read in
                    // onCreate is deleted and rewritten with the edited values; the item list
                    // already holds the name.
                    if (editMode.equals("3")) {

                        deleteFile("Cat" + categoryName + cellText1 + "Text");

                        try {
                            FileOutputStream fos = openFileOutput("Cat" + categoryName + cellText1 + "Text", Context.MODE_APPEND);
                            fos.write(cellText2.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText3.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText4.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText5.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText6.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText7.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText8.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText9.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText10.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText11.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText12.getBytes());
                            fos.write(13);
                            fos.write(10);
                            fos.write(cellText13.getBytes());
                            fos.write(13);
                            fos.write(10);

                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        Intent intent = new Intent();
                        intent.putExtra("done", "1");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                }else{

                    // A rejected name shows a toast built from the errortoast layout instead of
                    // saving; nothing is written and the activity stays open.
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast,
                            (ViewGroup) findViewById(R.id.toastcustom));
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(R.string.enter_item);
                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    // Placed at the top, centred horizontally, offset 140 pixels down.
                    mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
                    mytoast.show();
                }
            }
        }
        );

    }

    /**
     * Returns true when fileName has a line exactly equal to name, compared case-sensitively and
     * without trimming; a list holding "Books" and "Tools" gives true for "Tools" and false for
     * "tools". Returns false when no line matches or the file cannot be opened or read.
     */
    private boolean listContains(String fileName, String name) {
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(fileName)));
            String entry;
            // Stops at the first matching line, so duplicates in the file do not matter.
            while ((entry = inputReader.readLine()) != null) {
                if (entry.equals(name)) {
                    inputReader.close();
                    return true;
                }
            }
            inputReader.close();
        } catch (IOException e) {
            // A missing list file counts as not containing the name, which makes callers treat the
            // entry as new.
            return false;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing here sets no result, so the caller gets the default RESULT_CANCELED and no
        // "done" extra.
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Look up the process of this app and kill it
        int pid = 0;
        // Scans the running processes for the name com.oblenia.fusionlibrary.inventMAN, matched
        // case-insensitively; if several match, the pid of the last one is kept.
        ActivityManager mngr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = mngr.getRunningAppProcesses();
        // The loop uses this local m, not the field of the same name.
        int m=0;
        for (m=0;m<pids.size();m++) {
           ActivityManager.RunningAppProcessInfo info = pids.get(m);
           if (info.processName.equalsIgnoreCase("com.oblenia.fusionlibrary.inventMAN")) {
               pid = info.pid;}
        }
        // When no process matched, pid is still 0 at this call.
        android.os.Process.killProcess(pid);

        // System.exit ends the current process, so back never delivers a result to the caller and
        // any unsaved form input is discarded.
        System.exit(0);
    }

}
