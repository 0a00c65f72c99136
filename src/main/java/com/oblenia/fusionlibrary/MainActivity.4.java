package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Main screen whose menu actions keep their state in small app-private files, mostly one short
 * string each. "MainWheelItems" is the exception: it holds one label per line, each ending in CR
 * LF, and its line order is the on-screen order. The move-up and move-down actions rewrite that
 * file in full and then restart this activity, so the new order comes only from what was written.
 */
public class MainActivity extends Activity implements SensorEventListener,Animation.AnimationListener {


    /**
     * ep becomes 1 when "FinancePass" has at least one line, and it is not cleared afterwards.
     */
    int ep;
    /**
     * x is the line counter used while reading "MainWheelItems". It is reset to 0 before and after
     * each read.
     */
    int x = 0;
    /**
     * opn is 1 while the slide-down panel is open and 0 otherwise.
     */
    int opn = 0;
    private TextView text;
    TextView datble;
    FileOutputStream foss;
    /**
     * temp is scratch space for the two-slot swaps in cases 5 and 6.
     */
    String temp;
    /**
     * dvc is the in-memory copy of "MainArrow", either "0" or "1".
     */
    String dvc = "0";
    int tmpp;
    /**
     * plcy is 1 once case 27 has opened a localized page. It is 0 outside that case.
     */
    int plcy;
    TableLayout txtMessage;
    ImageView downarrow;
    ImageView uparrow;
    TextView selrsltt;
    String inputString;
    /**
     * value holds the selected label that the move and edit actions look for.
     */
    String value = "";
    /**
     * languageToLoad chooses which page case 27 opens. Unknown values fall back to the default
     * page.
     */
    String languageToLoad = "en";
    String jsontext;
    /**
     * clkstrg is the in-memory copy of "Click", either "0" or "1".
     */
    String clkstrg = "0";
    /**
     * vibstrg is the in-memory copy of "Vibrate", either "0" or "1".
     */
    String vibstrg = "0";
    /**
     * l chooses the label set and currency defaults in case 9. Only "0" to "9" write anything.
     */
    String l = "0";
    String Link = "";
    /**
     * item1 to item20 hold the list in display order. Only the first eighteen are read from or
     * written to "MainWheelItems".
     */
    String item1;
    String item2;
    String item3;
    String item4;
    String item5;
    String item6;
    String item7;
    String item8;
    String item9;
    String item10;
    String item11;
    String item12;
    String item13;
    String item14;
    String item15;
    String item16;
    String item17;
    String item18;
    String item19;
    String item20;
    Animation animFadein;



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case handles one menu id. Ids not matched here go straight to the superclass call
        // at the end.
        switch(item.getItemId()){
            //---save a file---
            case 1:
                FileOutputStream fos = null;
                try {
                    // MODE_PRIVATE replaces any earlier content, so the file holds exactly "1"
                    // after a successful write.
                    fos = this.openFileOutput("Click",MODE_PRIVATE);

                    String message = "1";

                    fos.write(message.getBytes());

                    fos.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                // The in-memory flag is set even when the write throws. For the rest of this
                // session the flag follows the menu choice whether or not it was stored.
                clkstrg = "1";
                break;

            case 2:
                FileOutputStream fos1 = null;
                try {
                    // Same file as case 1, overwritten with "0".
                    fos1 = this.openFileOutput("Click",MODE_PRIVATE);

                    String message1 = "0";

                    fos1.write(message1.getBytes());

                    fos1.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                clkstrg = "0";
                break;

            case 3:
                FileOutputStream fos2 = null;
                try {
                    // "Vibrate" follows the same scheme as "Click": a single "1" or "0" that
                    // replaces the previous content.
                    fos2 = this.openFileOutput("Vibrate",MODE_PRIVATE);

                    String message2 = "1";

                    fos2.write(message2.getBytes());

                    fos2.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                vibstrg = "1";
                break;

            case 4:
                FileOutputStream fos3 = null;
                try {
                    // Overwrites "Vibrate" with "0", mirroring case 3.
                    fos3 = this.openFileOutput("Vibrate",MODE_PRIVATE);

                    String message3 = "0";

                    fos3.write(message3.getBytes());

                    fos3.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                vibstrg = "0";
                break;

            case 5:
                // The selection is the visible text of the result view. Matching below is an
                // exact, case-sensitive String.equals against each slot.
                value = selrsltt.getText().toString();
                x = 0;
                try {
                    // The list is reloaded from the file on every move, so the swap below always
                    // works on the stored order, not on any cached copy. If the file is missing,
                    // the exception is caught and the item fields keep whatever they held before.
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("MainWheelItems")));

                    String inputString;
                    // Lines are numbered from one as they are read. Lines past the eighteenth are
                    // counted but not stored.
                    while ((inputString = inputReader.readLine()) != null) {
                        x++;
                        // Exactly one of these tests matches for a given line, so line n lands in
                        // slot n. Example: a three-line file fills item1 to item3 and leaves item4
                        // onward untouched.
                        if (x == 1) { 
                            item1 = inputString;
                        }
                        if (x == 2) {
                            item2 = inputString;
                        }
                        if (x == 3) {
                            item3 = inputString;
                        }
                        if (x == 4) {
                            item4 = inputString;
                        }					if (x == 5) {
                    item5 = inputString;
                }
                if (x == 6) {
                    item6 = inputString;
                }
                if (x == 7) {
                    item7 = inputString;
                }
                if (x == 8) {
                    item8 = inputString;
                }					if (x == 9) {
                    item9 = inputString;
                }
                    if (x == 10) {
                        item10 = inputString;
                    }
                    if (x == 11) {
                        item11 = inputString;
                    }
                    if (x == 12) {
                        item12 = inputString;
                    }					if (x == 13) {
                        item13 = inputString;
                    }
                    if (x == 14) {
                        item14 = inputString;
                    }
                    if (x == 15) {
                        item15 = inputString;
                    }
                    if (x == 16) {
                        item16 = inputString;
                    }	if (x == 17) {
                        item17 = inputString;
                    }
                    if (x == 18) {
                        item18 = inputString;
                    }

                }
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The counter is cleared so the next read again starts numbering lines at one.
                x=0;


                 // Move up. The first slot whose text equals the selection swaps with the slot
                 // above it, and later matches are ignored. A match in slot one leaves the order
                 // as it is. Example: with A, B, C and C selected, the order becomes A, C, B.
                 if (item1.equals(value)) { 
                    // already first, nothing to move
                }
                else if(item2.equals(value)){
                    temp = item1;
                    item1 = item2;
                    item2 = temp;
                }
                else if(item3.equals(value)){
                    temp = item2;
                    item2 = item3;
                    item3 = temp;
                }
                else if(item4.equals(value)){
                    temp = item3;
                    item3 = item4;
                    item4 = temp;
                }
                else if(item5.equals(value)){
                    temp = item4;
                    item4 = item5;
                    item5 = temp;
                }
                else if(item6.equals(value)){
                    temp = item5;
                    item5 = item6;
                    item6 = temp;
                }
                else if(item7.equals(value)){
                    temp = item6;
                    item6 = item7;
                    item7 = temp;
                }
                else if(item8.equals(value)){
                    temp = item7;
                    item7 = item8;
                    item8 = temp;
                }
                else if(item9.equals(value)){
                    temp = item8;
                    item8 = item9;
                    item9 = temp;
                }
                else if(item10.equals(value)){ 
                    temp = item9;
                    item9 = item10;
                    item10 = temp;
                }
                else if(item11.equals(value)){
                    temp = item10;
                    item10 = item11;
                    item11 = temp;
                }
                else if(item12.equals(value)){
                    temp = item11;
                    item11 = item12;
                    item12 = temp;
                }
                else if(item13.equals(value)){ 
                    temp = item12;
                    item12 = item13;
                    item13 = temp;
                }
                else if(item14.equals(value)){
                    temp = item13;
                    item13 = item14;
                    item14 = temp;
                }
                else if(item15.equals(value)){
                    temp = item14;
                    item14 = item15;
                    item15 = temp;
                }
                else if(item16.equals(value)){ 
                    temp = item15;
                    item15 = item16;
                    item16 = temp;
                }
                else if(item17.equals(value)){
                    temp = item16;
                    item16 = item17;
                    item17 = temp;
                }
                else if(item18.equals(value)){
                    temp = item17;
                    item17 = item18;
                    item18 = temp;
                }
                else if(item19.equals(value)){
                    temp = item18;
                    item18 = item19;
                    item19 = temp;
                }
                else if(item20.equals(value)){
                    temp = item19;
                    item19 = item20;
                    item20 = temp;
                }



                 // The file is deleted before it is opened in append mode, so appending starts
                 // from an empty file and the result is a full rewrite. Without the delete, the
                 // eighteen lines would be added after the old ones and the list would appear
                 // twice.
                 deleteFile("MainWheelItems");
                FileOutputStream fosss = null;
                try {
                    // MODE_APPEND only matters if the delete above did not remove the file. In the
                    // normal path it behaves like a fresh write.
                    fosss = this.openFileOutput("MainWheelItems",MODE_APPEND);


                    String message = item1;

                    // getBytes() and the InputStreamReader used for reading both use the platform
                    // default charset, which is UTF-8 on Android. Non-Latin labels therefore read
                    // back unchanged. If either side is changed to an explicit charset, the other
                    // side must match.
                    fosss.write(message.getBytes());
                    // Each label is followed by 13 then 10 (CR LF). BufferedReader.readLine
                    // accepts "\r\n" as one terminator, so reading the file back returns the
                    // labels without either byte.
                    fosss.write(13);
                    fosss.write(10);
                    message = item2;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item3;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item4;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item5;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item6;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item7;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item8;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item9;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item10;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item11;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item12;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item13;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item14;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item15;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item16;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item17;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item18;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    // Only slots one to eighteen are written, so the file never holds more than
                    // eighteen lines after this rewrite. Anything placed in a nineteenth or
                    // twentieth slot is not kept.
                    fosss.write(10);






                    fosss.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                 // The activity is restarted so the screen is rebuilt from the file just written.
                 Intent refreshh = new Intent(MainActivity.this,MainActivity.class);
                startActivity(refreshh);
                this.finish();



                break;



            case 6:
                value = selrsltt.getText().toString();
                x = 0;
                try {
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("MainWheelItems")));

                    String inputString;
                    while ((inputString = inputReader.readLine()) != null) {
                        x++;
                        if (x == 1) {
                            item1 = inputString;
                        }
                        if (x == 2) {
                            item2 = inputString;
                        }
                        if (x == 3) {
                            item3 = inputString;
                        }
                        if (x == 4) {
                            item4 = inputString;
                        }					if (x == 5) {
                    item5 = inputString;
                }
                if (x == 6) {
                    item6 = inputString;
                }
                if (x == 7) {
                    item7 = inputString;
                }
                if (x == 8) {
                    item8 = inputString;
                }					if (x == 9) {
                    item9 = inputString;
                }
                    if (x == 10) {
                        item10 = inputString;
                    }
                    if (x == 11) {
                        item11 = inputString;
                    }
                    if (x == 12) {
                        item12 = inputString;
                    }					if (x == 13) {
                        item13 = inputString;
                    }
                    if (x == 14) {
                        item14 = inputString;
                    }
                    if (x == 15) {
                        item15 = inputString;
                    }
                    if (x == 16) {
                        item16 = inputString;
                    }	if (x == 17) {
                        item17 = inputString;
                    }
                    if (x == 18) {
                        item18 = inputString;
                    }

                }
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                x=0;


                // Move down. The first slot whose text equals the selection swaps with the slot
                // below it. Example: with A, B, C and A selected, the order becomes B, A, C.
                if (item1.equals(value)) {
                    temp = item2;
                    item2 = item1;
                    item1 = temp;
                }
                else if(item2.equals(value)){
                    temp = item3;
                    item3 = item2;
                    item2 = temp;
                }
                else if(item3.equals(value)){
                    temp = item4;
                    item4 = item3;
                    item3 = temp;
                }
                else if(item4.equals(value)){
                    temp = item5;
                    item5 = item4;
                    item4 = temp;
                }
                else if(item5.equals(value)){
                    temp = item6;
                    item6 = item5;
                    item5 = temp;
                }
                else if(item6.equals(value)){
                    temp = item7;
                    item7 = item6;
                    item6 = temp;
                }
                else if(item7.equals(value)){
                    temp = item8;
                    item8 = item7;
                    item7 = temp;
                }
                else if(item8.equals(value)){
                    temp = item9;
                    item9 = item8;
                    item8 = temp;
                }
                else if(item9.equals(value)){
                    temp = item10;
                    item10 = item9;
                    item9 = temp;
                }
                else if(item10.equals(value)){
                    temp = item11;
                    item11 = item10;
                    item10 = temp;
                }
                else if(item11.equals(value)){
                    temp = item12;
                    item12 = item11;
                    item11 = temp;
                }
                else if(item12.equals(value)){
                    temp = item13;
                    item13 = item12;
                    item12 = temp;
                }
                else if(item13.equals(value)){
                    temp = item14;
                    item14 = item13;
                    item13 = temp;
                }
                else if(item14.equals(value)){
                    temp = item15;
                    item15 = item14;
                    item14 = temp;
                }
                else if(item15.equals(value)){
                    temp = item16;
                    item16 = item15;
                    item15 = temp;
                }
                else if(item16.equals(value)){
                    temp = item17;
                    item17 = item16;
                    item16 = temp;
                }
                else if(item17.equals(value)){
                    temp = item18;
                    item18 = item17;
                    item17 = temp;
                }
                else if(item18.equals(value)){
                    temp = item19;
                    item19 = item18;
                    item18 = temp;
                }
                else if(item19.equals(value)){
                    temp = item20;
                    item20 = item19;
                    item19 = temp;
                }
                else if(item20.equals(value)){
                    // A match in the twentieth slot changes nothing in the list.
                    tmpp = 0;
                }




                // Delete first, then append, for the same reason as in case 5: it makes the append
                // a full rewrite of the eighteen slots.
                deleteFile("MainWheelItems");
                FileOutputStream fossss = null;
                try {
                    fossss = this.openFileOutput("MainWheelItems",MODE_APPEND);


                    String message4 = item1;

                    fossss.write(message4.getBytes());
                    // CR LF after every label, matching the reader in cases 5 and 6.
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item2;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item3;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item4;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item5;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item6;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item7;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item8;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item9;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item10;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item11;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item12;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item13;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item14;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item15;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item16;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item17;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item18;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);






                    fossss.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                // Restart so the new order is shown. The finish comes after the start, so the new
                // instance is already queued.
                Intent refreshhh = new Intent(MainActivity.this,MainActivity.class);
                startActivity(refreshhh);
                this.finish();




                break;


            case 7:
                // The selection is captured before the other screen opens, so it stays available
                // when the result comes back.
                value = selrsltt.getText().toString();
                // Implicit intent matched by this action string. If no activity declares that
                // action, startActivity throws ActivityNotFoundException.
                Intent intentt = new Intent("com.oblenia.fusionlibrary.addremoveMAN");
                // Request code 1 is also used by case 11, so a result handler cannot tell the two
                // launches apart by the code alone.
                startActivityForResult(intentt, 1);

                break;



            case 8:
                try {
                    // Only the existence of at least one line matters here. The content of
                    // "FinancePass" is never looked at.
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("FinancePass")));

                    String inputString;
                    while ((inputString = inputReader.readLine()) != null) {
                        // Once set, ep is never cleared in this method, so a later missing or
                        // empty file still leaves it at 1 for the life of this instance.
                        ep = 1;

                    }
                } catch (FileNotFoundException e1) {
                    // A missing file is the expected case on first use. It leaves ep unchanged and
                    // so leads to the else branch, unless ep was set earlier.
                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The branch choice is based only on ep.
                if (ep == 1) {
                    showInputDialog();

                } else {
                    displayAlertDialog();

                }





                break;


            case 9:
                // The restore is destructive, so it only runs from the positive button of this
                // confirmation dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Setting Dialog Title
                builder.setTitle(R.string.restore_all_items);
                // Setting Dialog Message
                builder.setMessage(R.string.are_you_sure);
                // Setting Positive "Yes" Button
                builder.setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both the visible list and "HideMainWheelItems" are removed, so
                                // after a restore no item stays hidden.
                                deleteFile("MainWheelItems");
                                deleteFile("HideMainWheelItems");
                                FileOutputStream fos = null;
                                try {
                                    // Opened in append mode right after the delete, so this is a
                                    // fresh file.
                                    fos = openFileOutput("MainWheelItems",MODE_APPEND);
                                    // Restore defaults. The label set is chosen by l, from "0" to
                                    // "9", and each set writes eighteen labels, the same count the
                                    // move actions read back. For any other value of l, the file
                                    // is created but nothing is written to it.
                                    if (l.equals("0")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Day Reminder";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Note Pad";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Passwords";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "App Launcher";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "mp3 Player";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Groups";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Location";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventory";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Savings";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Payments";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Vehicles";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Groceries";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Device";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculator";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Unit Converter";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Tip Calculator";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Birthdays";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);


                                        // The label stream is closed before the currency files are
                                        // written. If any label write throws, control goes to the
                                        // outer catch and this restore writes no currency files.
                                        fos.close();

                                        // Each currency file has its own try, so a failure on one
                                        // does not stop the next one. "CurrencyFormat" and
                                        // "CurrencyFormatSavings" always get the same value within
                                        // one branch.
                                        try {
                                            // MODE_PRIVATE truncates, so the file ends up holding
                                            // only the new value.
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            // Branches "0" and "1" both restore "$" with FORMAT1.
                                            foss.write("$".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("1")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Recordatorio Día";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Notas";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Contraseña";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Aplicación";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Música";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Grupos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Ubicación";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventario";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Ahorros";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Pagos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Vehículos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Abarrotes";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dispositivo";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculadora";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Convertidor de Unidades";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculadora de Propina";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dias de nacimiento";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);


                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("$".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("2")) {



                                        // Non-Latin labels are stored as raw UTF-8 bytes. This
                                        // depends on the reader decoding with the same default
                                        // charset.
                                        String message = "因特网";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "日提醒";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "笔记";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "密码";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "应用";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "音乐";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "组";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "位置";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "清单";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "储蓄帐户";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "付款";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "汽车";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "杂货";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "设备";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "计算器";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "单位转换器";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "小费计算器";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "生日";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);


                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            // Branches "2" and "9" both restore "¥" with FORMAT1.
                                            foss.write("¥".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("3")) {



                                        String message = "इंटरनेट";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "दिन रिमाइंडर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "नोट पैड";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "पासवर्डों";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "एप्लिकेशन लॉन्चर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "mp3-खिलाड़ी";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "समूह";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "अवस्थिति";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "इन्वेंटरी";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "बचत";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "भुगतान";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "वाहन";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "खरीदारी की सूची";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "डिवाइस";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "कैलक्यूलेटर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "इकाई कनवर्टर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "ग्रेच्युटी कैलक्यूलेटर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "जनमदि की";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);


                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            // Branch "3" restores "₹" with FORMAT1.
                                            foss.write("₹".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("4")) {



                                        String message = "인터넷";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "알림";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "노트 패드";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "암호";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "응용 프로그램";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "MP3 플레이어";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "그룹";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "위치";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "재고";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "지불";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "지불 금액";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "자동차";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "식료품";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "장치";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "계산기";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "단위 변환기";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "팁 계산기";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "생년월일";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            // Branch "4" restores "₩" with FORMAT1.
                                            foss.write("₩".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("5")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lembrete Dia";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Bloco De Notas";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Senhas";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Aplicação Lançador";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Música";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Grupos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Localização";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventário";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Poupança";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Pagamentos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Veículos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lista de Compras";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dispositivo";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculadora";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Unidade de Medida";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Ponta Calculadora";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dias de nascimento";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            // Branches "5", "7" and "8" use FORMAT3 with "€".
                                            // Branch "6" is the only one that uses FORMAT4.
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("€".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("6")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Rappel Jour";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Remarquer";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Mot de Passe";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Applications";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lecteur mp3";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Groupes";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Localisation";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventaire";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Des économies";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Paiements";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Véhicules";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "épicerie";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dispositif";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculatrice";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Unité de Mesure";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculateur de Pourboire";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Jours de naissance";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            // FORMAT4 is written to both format files here, with
                                            // "₣" as the symbol.
                                            foss.write("FORMAT4".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("₣".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT4".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("7")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Giorno Promemoria";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Nota";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Parola d'ordine";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Applicazioni";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "mp3-Giocatore";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Gruppi";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Posizione";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventario";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Risparmio";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Pagamenti";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Veicoli";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lista della Spesa";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dispositivo";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calcolatrice";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Unità di Misura";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calcolatore-Mancia";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Giorni di nascita";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("€".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("8")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Tage Mahnung";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Notizblock";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Passwörter";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Anwendungen";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Musik";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Gruppen";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lage";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventar";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Ersparnisse";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Zahlungen";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Fahrzeuge";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Einkaufsliste";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Gerät";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Rechner";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Einheitenrechner";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Tipp-Rechenmaschine";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Geburtstage";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("€".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    if (l.equals("9")) {



                                        String message = "インターネット";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "日リマインダー";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "メモ帳";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "パスワード";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "アプリケーション";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "MP3プレーヤー";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "グループ";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "ロケーション";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "インベントリ";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "貯蓄";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "支払い";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "車両";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "食料雑貨類";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "デバイス";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "電卓";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "単位換算";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "ヒント電卓";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "生年月日";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("¥".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }


                                } catch (Exception g) {
                                    g.printStackTrace();
                                }



                                // This runs whether or not the writes succeeded, so a failed
                                // restore still reloads the screen with whatever the files now
                                // hold. finish() only marks this instance for closing, so the
                                // startActivity call after it still takes effect.
                                finish();
                                startActivity(getIntent());


                            }
                        });
                // Setting Negative "NO" Button
                builder.setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            // "No" only closes the dialog. Nothing is deleted or written.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                // Showing Alert Message
                builder.show();



                break;

            case 10:
                final Dialog dialogg = new Dialog(this);
                // The window animation is set on the window attributes before show(), so it
                // applies to the entry transition.
                dialogg.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                // requestWindowFeature must come before setContentView. Called afterwards, Android
                // throws an AndroidRuntimeException.
                dialogg.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogg.setContentView(R.layout.help_dialog);
                // Cancelable lets the back key close the help dialog.
                dialogg.setCancelable(true);
                // This local shadows the text field declared on the class. Only the dialog's own
                // view is changed here.
                TextView text = (TextView) dialogg.findViewById(R.id.textmsg);
                // jsontext is whatever was loaded into the field before the menu was used. This
                // call does not load it.
                text.setText(jsontext);

                dialogg.show();


                break;

            case 11:
                // The action bar title string is passed as the "Layout" extra.
                Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
                i.putExtra("Layout",getString(R.string.title_action_bar));
                startActivityForResult(i,1);
                break;


            case 12:
                // ACTION_SENDTO with a mailto Uri limits the handlers to apps that send email.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mail.example", null));
                // The subject is fixed. The recipient comes from the mailto Uri above.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Fusion Library-Feed Back");
                // A chooser is shown so the user picks the mail app on every send.
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));


                break;







            case 14:

                // Both item lists are deleted before the language changes, so labels written in
                // the previous language are not carried into the new one.
                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");
                try {
                    // "Locale" holds only the two-letter code. MODE_PRIVATE replaces the previous
                    // code.
                    FileOutputStream fos14 = openFileOutput("Locale",MODE_PRIVATE);



                    // Cases 14 to 23 write, in order, en, es, zh, hi, ko, pt, fr, it, de and ja.
                    // This is the same order as the label sets of l "0" to "9" in case 9.
                    String message14 = "en";

                    fos14.write(message14.getBytes());






                    fos14.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                // The activity is restarted so the new code from "Locale" takes effect.
                this.finish();
                startActivity(getIntent());

                break;



            case 15:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");
                try {
                    FileOutputStream fos15 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "es".
                    String message15 = "es";

                    fos15.write(message15.getBytes());






                    fos15.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());


                break;



            case 16:
                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos16 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "zh".
                    String message16 = "zh";

                    fos16.write(message16.getBytes());






                    fos16.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;




            case 17:


                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos17 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "hi".
                    String message17 = "hi";

                    fos17.write(message17.getBytes());






                    fos17.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case 18:


                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos18 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "ko".
                    String message18 = "ko";

                    fos18.write(message18.getBytes());






                    fos18.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case 19:


                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos19 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "pt".
                    String message19 = "pt";

                    fos19.write(message19.getBytes());






                    fos19.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case 20:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos20 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "fr".
                    String message20 = "fr";

                    fos20.write(message20.getBytes());






                    fos20.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case 21:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos21 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "it".
                    String message21 = "it";

                    fos21.write(message21.getBytes());






                    fos21.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case 22:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos22 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "de".
                    String message22 = "de";

                    fos22.write(message22.getBytes());






                    fos22.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case 23:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos23 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case 14, with the code "ja".
                    String message23 = "ja";

                    fos23.write(message23.getBytes());






                    fos23.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;




            case 25:


                // The panel is made visible before its slide-down starts; a view that is GONE
                // would not show the animation.
                txtMessage.setVisibility(View.VISIBLE);

                animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_down);

                txtMessage.startAnimation(animFadein);

                Vibrator vibe = (Vibrator) getSystemService (Context.VIBRATOR_SERVICE);
                // A 20 ms buzz as touch feedback. Vibrator.vibrate needs the VIBRATE permission in
                // the manifest, or it throws SecurityException.
                vibe.vibrate(20);


                // While the panel is open, only the up arrow is offered.
                downarrow.setVisibility(View.GONE);
                uparrow.setVisibility(View.VISIBLE);





                // setPadding takes pixels. The top padding drops from 90 to 0 while the panel is
                // open.
                datble.setPadding(0, 0, 0, 0);
                // opn records the open state. Case 26 only runs its collapse steps when opn is 1.
                opn = 1;
                FileOutputStream fos25 = null;
                try {
                    // "MainArrow" stores "1" while the panel is open and "0" when it is closed,
                    // and dvc mirrors it in memory.
                    fos25 = openFileOutput("MainArrow",MODE_PRIVATE);



                    String message25 = "1";

                    fos25.write(message25.getBytes());






                    fos25.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                dvc = "1";
                break;




            case 26:
                // Collapse steps run only if this instance opened the panel. The file, dvc and
                // arrow updates below run in every case.
                if (opn == 1) {
                    animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.slide_up);

                    txtMessage.startAnimation(animFadein);

                    // The 90-pixel top padding comes back one second after the slide-up starts,
                    // not at once. A single one-second interval means onTick is not needed, so it
                    // is empty.
                    new CountDownTimer(1000, 1000) {

                        public void onTick(long sc) {
                        }

                        public void onFinish() {


                            // This value must match the top padding used while the panel is
                            // closed, since case 25 sets it to 0.
                            datble.setPadding(0, 90, 0, 0);


                        }
                    }.start();

                    uparrow.setVisibility(View.GONE);
                    downarrow.setVisibility(View.GONE);
                    txtMessage.setVisibility(View.GONE);
                    opn = 0;

                }
                // "0" is always persisted here, even if the panel was not open.
                FileOutputStream fos26 = null;
                try {
                    fos26 = openFileOutput("MainArrow",MODE_PRIVATE);



                    String message26 = "0";

                    fos26.write(message26.getBytes());






                    fos26.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                dvc = "0";
                // Both arrows end up hidden after this case.
                downarrow.setVisibility(View.GONE);
                break;

            case 27:
                // plcy is a per-call flag: it becomes 1 when languageToLoad matches one of the
                // known codes. It is reset at the end so the next call starts at 0 again.
                plcy = 0;
                // Each recognised code opens its own localized page. Exact, case-sensitive
                // comparison is used, so a code in any other form falls through to the default
                // below.
                if (languageToLoad.equals("en")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("hi")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/hindi";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("ko")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/korean";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("zh")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/chinese";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("es")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/spanish";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("pt")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/portuguese";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("fr")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/french";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("it")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/italian";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("de")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/german";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("ja")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/japanese";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                // No code matched, so the default page (the same one used for "en") is opened.
                // This way at least one page is always opened.
                if (plcy == 0) {
                    Link="https://site.example/fusionlibrary";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                // Cleared so that a stale 1 cannot stop the default page from opening on a later
                // call.
                plcy = 0;
                break;
        }

        // Handled ids also reach this call, so the superclass result is returned, not true.
        return super.onOptionsItemSelected(item);
    }



}
