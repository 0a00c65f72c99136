package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the apps listed in a private file for the category chosen on the first wheel. When vieww
 * is "0" it shows one icon picked through a second wheel; otherwise it shows a grid of 20 icon and
 * label slots.
 */
public class AppLauncherActivity extends Activity  {
    Animation animFadein;
    Drawable d;
    ImageView icn1;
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
    ImageView icn2;
    ImageView icn20;
    ImageView icn3;
    ImageView icn4;
    ImageView icn5;
    ImageView icn6;
    ImageView icn7;
    ImageView icn8;
    ImageView icn9;
    ImageView imageView;
    String inputString;
    String listvalue;
    String nme1;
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
    String nme2;
    String nme20;
    String nme3;
    String nme4;
    String nme5;
    String nme6;
    String nme7;
    String nme8;
    String nme9;
    TextView nme_1;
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
    TextView nme_2;
    TextView nme_20;
    TextView nme_3;
    TextView nme_4;
    TextView nme_5;
    TextView nme_6;
    TextView nme_7;
    TextView nme_8;
    TextView nme_9;
    String pkg1;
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
    String pkg2;
    String pkg20;
    String pkg3;
    String pkg4;
    String pkg5;
    String pkg6;
    String pkg7;
    String pkg8;
    String pkg9;
    TextView slt2;
    TextView slt3;
    String strgtmp;
    TableLayout tb1;
    /**
     * Set to 1 while the "tap to add" hint animation runs, so the hint cannot be restarted. Inside
     * updateStatus's reading loop a local String named tmp hides this field.
     */
    int tmp;
    TextView tst;
    String value;
    String value2;
    String[] wheelMenu1;
    String[] wheelMenu2;
    int x = 0;
    int z = 0;
    int a = 1;
    int y = 0;
    int b = 0;
    int c = 0;
    String strg = "";
    String tempvalue = " ";
    String value3 = "";
    int inticn = 0;
    /**
     * "0" selects the single-icon wheel mode in updateStatus; any other value selects the 20-slot
     * grid.
     */
    String vieww = "1";

    /**
     * Rebuilds the display from the category file, using the current selection on both wheels.
     * Several paths return early and skip the resets at the end of the method.
     */
    private  void updateStatus(){
        listvalue = "";
        value = "";
        value2 = "";
        x = 0;
        z = 0;
        y = 0;
        strg = "";
        // This index is applied to wheelMenu2 as it stood before this call, because the wheel-mode
        // branch rebuilds the array further down.
        listvalue = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
        value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
        // For a first-wheel item X, this opens the private file "CatAPPXList".
        value2 = "CatAPP" + value + "List";
        value3 = value2 + listvalue + "Text";
        // Every slot is cleared first, so when the new file has fewer entries, leftovers from the
        // previous category are not shown.
        icn1.setImageDrawable(null);
        icn2.setImageDrawable(null);
        icn3.setImageDrawable(null);
        icn4.setImageDrawable(null);
        icn5.setImageDrawable(null);
        icn6.setImageDrawable(null);
        icn7.setImageDrawable(null);
        icn8.setImageDrawable(null);
        icn9.setImageDrawable(null);
        icn10.setImageDrawable(null);
        icn11.setImageDrawable(null);
        icn12.setImageDrawable(null);
        icn13.setImageDrawable(null);
        icn14.setImageDrawable(null);
        icn15.setImageDrawable(null);
        icn16.setImageDrawable(null);
        icn17.setImageDrawable(null);
        icn18.setImageDrawable(null);
        icn19.setImageDrawable(null);
        icn20.setImageDrawable(null);
        inticn = 0;
        nme_1.setText("");
        nme_2.setText("");
        nme_3.setText("");
        nme_4.setText("");
        nme_5.setText("");
        nme_6.setText("");
        nme_7.setText("");
        nme_8.setText("");
        nme_9.setText("");
        nme_10.setText("");
        nme_11.setText("");
        nme_12.setText("");
        nme_13.setText("");
        nme_14.setText("");
        nme_15.setText("");
        nme_16.setText("");
        nme_17.setText("");
        nme_18.setText("");
        nme_19.setText("");
        nme_20.setText("");

        if (!vieww.equals("0")) {
            inticn = 0;
            try {
                // After the first line, the list file alternates app name and package name
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value2)));
                // Slot k takes its label from line 2k and its package from line 2k+1. For example,
                // line 6 fills nme_3 and line 7 fills icn3. Line 1 is never displayed, and lines
                // after 41 are counted but ignored.
                while ((inputString = inputReader.readLine()) != null) {
                    String tmp = inputString;
                    inticn = inticn + 1;
                    try {
                        if (inticn == 2) {
                            nme1 = tmp;
                            nme_1.setText(tmp);
                        }
                        if (inticn == 3) {
                            // getApplicationIcon throws NameNotFoundException when no installed
                            // package has this name.
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn1.setImageDrawable(this.d);
                            pkg1 = tmp;
                        }
                        if (inticn == 4) {
                            nme2 = tmp;
                            nme_2.setText(tmp);
                        }
                        if (inticn == 5) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn2.setImageDrawable(this.d);
                            pkg2 = tmp;
                        }
                        if (inticn == 6) {
                            nme3 = tmp;
                            nme_3.setText(tmp);
                        }
                        if (inticn == 7) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn3.setImageDrawable(this.d);
                            pkg3 = tmp;
                        }
                        if (inticn == 8) {
                            nme4 = tmp;
                            nme_4.setText(tmp);
                        }
                        if (inticn == 9) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn4.setImageDrawable(this.d);
                            pkg4 = tmp;
                        }
                        if (inticn == 10) {
                            nme5 = tmp;
                            nme_5.setText(tmp);
                        }
                        if (inticn == 11) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn5.setImageDrawable(this.d);
                            pkg5 = tmp;
                        }
                        if (inticn == 12) {
                            nme6 = tmp;
                            nme_6.setText(tmp);
                        }
                        if (inticn == 13) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn6.setImageDrawable(this.d);
                            pkg6 = tmp;
                        }
                        if (inticn == 14) {
                            nme7 = tmp;
                            nme_7.setText(tmp);
                        }
                        if (inticn == 15) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn7.setImageDrawable(this.d);
                            pkg7 = tmp;
                        }
                        if (inticn == 16) {
                            nme8 = tmp;
                            nme_8.setText(tmp);
                        }
                        if (inticn == 17) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn8.setImageDrawable(this.d);
                            pkg8 = tmp;
                        }
                        if (inticn == 18) {
                            nme9 = tmp;
                            nme_9.setText(tmp);
                        }
                        if (inticn == 19) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn9.setImageDrawable(this.d);
                            pkg9 = tmp;
                        }
                        if (inticn == 20) {
                            nme10 = tmp;
                            nme_10.setText(tmp);
                        }
                        if (inticn == 21) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn10.setImageDrawable(this.d);
                            pkg10 = tmp;
                        }
                        if (inticn == 22) {
                            nme11 = tmp;
                            nme_11.setText(tmp);
                        }
                        if (inticn == 23) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn11.setImageDrawable(this.d);
                            pkg11 = tmp;
                        }
                        if (inticn == 24) {
                            nme12 = tmp;
                            nme_12.setText(tmp);
                        }
                        if (inticn == 25) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn12.setImageDrawable(this.d);
                            pkg12 = tmp;
                        }
                        if (inticn == 26) {
                            nme13 = tmp;
                            nme_13.setText(tmp);
                        }
                        if (inticn == 27) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn13.setImageDrawable(this.d);
                            pkg13 = tmp;
                        }
                        if (inticn == 28) {
                            nme14 = tmp;
                            nme_14.setText(tmp);
                        }
                        if (inticn == 29) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn14.setImageDrawable(this.d);
                            pkg14 = tmp;
                        }
                        if (inticn == 30) {
                            nme15 = tmp;
                            nme_15.setText(tmp);
                        }
                        if (inticn == 31) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn15.setImageDrawable(this.d);
                            pkg15 = tmp;
                        }
                        if (inticn == 32) {
                            nme16 = tmp;
                            nme_16.setText(tmp);
                        }
                        if (inticn == 33) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn16.setImageDrawable(this.d);
                            pkg16 = tmp;
                        }
                        if (inticn == 34) {
                            nme17 = tmp;
                            nme_17.setText(tmp);
                        }
                        if (inticn == 35) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn17.setImageDrawable(this.d);
                            pkg17 = tmp;
                        }
                        if (inticn == 36) {
                            nme18 = tmp;
                            nme_18.setText(tmp);
                        }
                        if (inticn == 37) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn18.setImageDrawable(this.d);
                            pkg18 = tmp;
                        }
                        if (inticn == 38) {
                            nme19 = tmp;
                            nme_19.setText(tmp);
                        }
                        if (inticn == 39) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn19.setImageDrawable(this.d);
                            pkg19 = tmp;
                        }
                        if (inticn == 40) {
                            nme20 = tmp;
                            nme_20.setText(tmp);
                        }
                        if (inticn == 41) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn20.setImageDrawable(this.d);
                            pkg20 = tmp;
                        }
                    } catch (PackageManager.NameNotFoundException e1) {
                        // This leaves updateStatus entirely: later slots stay blank, and the hint
                        // check and the resets at the end are skipped.
                        return;
                    }
                }
            } catch (IOException e1) {
                // A missing file also arrives here, because FileNotFoundException is an
                // IOException. inticn then stays 0, so the grid stays empty and no hint is shown.
                e1.printStackTrace();
            }
        } else {
            String listvalue2 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
            // The preview icon is shown only when a real second-wheel entry is selected; a blank
            // or single-space entry hides it.
            if (!listvalue2.equals(" ") && !listvalue2.equals("")) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
            inputString = "";
            try {
                // Build the second wheel's entries from the first line and every other line after it
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value2)));
                // Keeps line 1 plus every even-numbered line, which are the app names. For
                // example, lines h, n1, p1, n2, p2 give "h,n1,n2". z marks the first line, x
                // alternates between lines, and y decides whether each second line is kept.
                while ((inputString = inputReader.readLine()) != null) {
                    x++;
                    z++;
                    String inputString1 = String.valueOf(inputString);
                    if (y == 2) {
                        y = 0;
                    }
                    if (z == 1) {
                        strg = inputString1;
                    } else {
                        if (x == 2) {
                            x = 1;
                            y++;
                            if (y == 1) {
                                strg = strg + ",";
                                strg = strg + inputString1;
                            }
                        }
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // A comma inside a line splits it into extra wheel entries. If the file could not be
            // read, strg is "" and the split yields one empty entry.
            wheelMenu2 = strg.split(",");
            // a is never 0 in the code shown here, so this path depends on something else setting
            // it.
            if (a == 0) {
                initWheel2(R.id.p2);
                a = 1;
            }
            // The second wheel is re-initialised only when the first-wheel choice differs from the
            // last one seen. tempvalue starts as " " so that the first real choice counts as a
            // change.
            if (!tempvalue.equals(value)) {
                tempvalue = value;
                initWheel2(R.id.p2);
            }
            try {
                // The line after the selected app name holds its package name
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value2)));
                while ((inputString = inputReader.readLine()) != null) {
                    // b is tested before the match below, so the icon comes from the line after
                    // the matching name, not from the name line itself.
                    if (b == 1) {
                        b = 0;
                        try {
                            Drawable icon = getPackageManager().getApplicationIcon(inputString);
                            imageView.setImageDrawable(icon);
                        } catch (PackageManager.NameNotFoundException e1) {
                            // If either wheel selection is blank, a missing package returns
                            // quietly with no toast.
                            if (!value.equals("") && !value.equals(" ")) {
                                if (!listvalue.equals("") && !listvalue.equals(" ")) {
                                    imageView.setBackground(null);
                                    // c is reset only at the end of updateStatus, and every return
                                    // here skips that reset. The toast therefore appears once, and
                                    // not again until a call runs to the end.
                                    c++;
                                    if (c == 1) {
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
                                        TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                                        text.setText(R.string.appears_to_be_uninstalled);
                                        Toast mytoast = new Toast(getBaseContext());
                                        mytoast.setView(layouttoast);
                                        mytoast.setDuration(Toast.LENGTH_LONG);
                                        // Places the toast at the top centre, offset 140 pixels
                                        // downward.
                                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                                        mytoast.show();
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    if (inputString.equals(listvalue)) {
                        b = 1;
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // inticn is 1 only when grid mode read exactly one line, meaning the category has no app
        // entries. The wheel-mode branch leaves it at 0.
        if (inticn == 1 && tmp == 0) {
            slt2.setVisibility(View.VISIBLE);
            slt3.setVisibility(View.VISIBLE);
            tmp = 1;
            strgtmp = getString(R.string.tap_add_app);
            tst.setText(strgtmp);
            tst.setVisibility(View.VISIBLE);
            // The first animation starts at once. The second is loaded into the same field
            // afterwards, so onFinish plays slide_up; reordering these lines would change which
            // animation runs.
            animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_slow);
            tb1.startAnimation(animFadein);
            animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            // Using a 5000 ms interval with a 5000 ms total gives a single delay: onTick does
            // nothing, and onFinish fires after 5 seconds and clears tmp.
            new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    tb1.startAnimation(animFadein);
                    tmp = 0;
                }
            }.start();
        }
        // Resets for the next call. These lines are not reached when the method returns early on a
        // missing package.
        x = 0;
        z = 0;
        value2 = "";
        c = 0;
        value = "";
    }
}
