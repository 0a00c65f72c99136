package com.oblenia.fusionlibrary;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class AppLauncherActivity extends Activity {
    /**
     * icnN and nme_N share an index: slot N has one icon and one name, and both fade together.
     */
    ImageView icn1,icn2,icn3,icn4,icn5,icn6,icn7,icn8,icn9,icn10,icn11,icn12,icn13,icn14,icn15,icn16,icn17,icn18,icn19,icn20;
    TextView nme_1,nme_2,nme_3,nme_4,nme_5,nme_6,nme_7,nme_8,nme_9,nme_10,nme_11,nme_12,nme_13,nme_14,nme_15,nme_16,nme_17,nme_18,nme_19,nme_20;
    /**
     * Counts matched lines while filtering. Only the value 1 matters, because it marks the line
     * right after the first match.
     */
    int x=0;
    /**
     * value is the list file name, value1 the entry to remove, icnn the slot number as text, and
     * inputString the line currently being copied.
     */
    String value,value1="",inputString,icnn="";

    // Asks whether to remove the entry value1; on yes, fades out its icon and name,
    // then rewrites the list file without that entry and restarts the activity.
    protected void showInputDialogggg() {
        // value (list file name), value1 (entry text) and icnn (slot number) must all be set
        // before this is called. They are read when the user answers, not when the dialog is
        // built.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                this);

        alertDialog.setTitle(R.string.are_sure_remove);
        // The dialog message is the entry text followed by " ?".
        alertDialog.setMessage(value1+" ?");

        alertDialog
                .setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // icnn holds the slot number as text, "1" to "20". Any other value fades
                        // nothing, but the file is still rewritten.
                        if(icnn.equals("1")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn1,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_1,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("2")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn2,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_2,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("3")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn3,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_3,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("4")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn4,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_4,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("5")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn5,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_5,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("6")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn6,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_6,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("7")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn7,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_7,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("8")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn8,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_8,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("9")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn9,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_9,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("10")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn10,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_10,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("11")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn11,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_11,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("12")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn12,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_12,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("13")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn13,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_13,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("14")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn14,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_14,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("15")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn15,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_15,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("16")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn16,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_16,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("17")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn17,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_17,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("18")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn18,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_18,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("19")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn19,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_19,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("20")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn20,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_20,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        // The 2000 ms wait outlasts the 1500 ms fade, so the file rewrite and
                        // restart only happen after the views have fully faded. Ticks do nothing;
                        // all the work is in onFinish.
                        new CountDownTimer(2000, 1000) {
                            public void onTick(long millisUntilFinished) {

                            }

                            public void onFinish() {
                                // x is a field shared across runs, so it must start at 0 here or
                                // the skip-next-line rule above would misfire.
                                x=0;
                                inputString="";
                                try {
                                    // If the list file does not exist, the IOException is caught,
                                    // nothing is written to "temp", and the rest of onFinish still
                                    // runs.
                                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                                            openFileInput(value)));
                                    // Copies every line to "temp" except the matching entry and the line after it
                                    while ((inputString = inputReader.readLine()) != null) {
                                        // A line is dropped when it equals value1 or when x is
                                        // exactly 1, i.e. the line right after the first match.
                                        // With lines "A", "B", "C", "D" and value1 "B", x goes 0,
                                        // 1, 2 and the file keeps "A", "D". A second match later
                                        // is dropped too, but the line after it is kept, because x
                                        // is by then 2 or more.
                                        if(!inputString.equals(value1)&&x!=1) {
                                            try {
                                                // Each line is appended to "temp", so "temp" must be
                                                // absent when this starts. Deleting it at the end of
                                                // each run keeps that true for the next one.
                                                FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
                                                fos.write(inputString.getBytes());
                                                // Lines are written with CRLF. readLine strips
                                                // either terminator, so rereading gives back the
                                                // same text.
                                                fos.write('\r');
                                                fos.write('\n');
                                                // The stream is closed after every line, so each
                                                // line is on disk before the next append opens the
                                                // file again.
                                                fos.close();
                                            } catch (Exception g) {
                                                g.printStackTrace();
                                            }
                                        } else {
                                            x=x+1;
                                        }
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // The old file must be gone before copying back. Otherwise the
                                // append below would add the kept lines after the old content.
                                deleteFile(value);
                                inputString="";
                                try {
                                    // If nothing was copied, "temp" does not exist. The catch
                                    // below then leaves the list file deleted.
                                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                                            openFileInput("temp")));
                                    // Every line left in "temp" is copied back unchanged, in the
                                    // same order.
                                    while ((inputString = inputReader.readLine()) != null) {
                                        try {
                                            FileOutputStream fos = openFileOutput(value, Context.MODE_APPEND);
                                            fos.write(inputString.getBytes());
                                            fos.write('\r');
                                            fos.write('\n');
                                            fos.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Reset again so x is 0 whatever state the next removal finds it
                                // in.
                                x=0;
                                deleteFile("temp");
                                // Finishing and starting again with the same intent rebuilds the
                                // screen from the rewritten file, so the removed entry's slot is
                                // gone.
                                finish();
                                startActivity(getIntent());
                            }
                        }.start();
                    }

                })
                .setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // Cancelling leaves both the views and the file untouched.
                                dialog.cancel();
                            }
                        });

        // create alert dialog
        AlertDialog alert = alertDialog.create();

        // show it
        alert.show();
    }

    /**
     * Returns true when the package manager knows a package named uri. The looked-up info is
     * thrown away, so only whether the lookup succeeds matters.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
