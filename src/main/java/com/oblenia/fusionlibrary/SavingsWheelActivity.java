/*
 * onCreate sets up the window and custom action bar, reports a screen view, styles both buttons
 * from a saved style name, then fills the wheel from the app's private files. The SavingsInfo
 * files themselves are the account list. The add listener writes one and reloads the wheel on it,
 * and the open listener reads the chosen one back. The banks array, built by loadWheel and read by
 * the open listener, maps the wheel's current item to a file name, so it is rebuilt after every
 * write.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Savings Wheel, the screen the main wheel's "Savings" opens. Its wheel lists the saved accounts,
 * one "<bank>SavingsInfo" file each (a bank line and an account line, the pair SavingsActivity
 * reads). The add button writes that file; the open button starts SavingsActivity with the chosen
 * account's "bankName" and "accountName".
 */
public class SavingsWheelActivity extends Activity {
    Tracker mTracker;
    /**
     * Bank names in wheel order as loadWheel last built them; the open button indexes this with
     * the wheel's current item.
     */
    String[] banks;
    WheelView wheel;
    EditText bank, account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and features go in before any content is set; requestFeature throws once
        // the content view exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custom_actionbar);
        TextView ttle = (TextView) findViewById(R.id.title);
        ttle.setText(R.string.savings_wheel);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savings_wheel);

        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // The screen name is set on the shared tracker before the hit is sent, so the view is
        // recorded under this screen.
        mTracker.setScreenName("Savings Wheel");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        wheel = (WheelView) findViewById(R.id.p1);
        bank = (EditText) findViewById(R.id.bank_name);
        account = (EditText) findViewById(R.id.account_name);
        TextView add = (TextView) findViewById(R.id.add_button);
        TextView open = (TextView) findViewById(R.id.open_button);

        // The main wheel writes this screen's button style, e.g. "Black_Square_Silver"; it names
        // the drawable black_square_s ("_Gold" trim: black_square_s_g).
        String style = "";
        // A missing or unreadable style file leaves style empty, and the buttons keep their layout
        // background.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput(getString(R.string.savings_wheel) + " Button")));
            String inputString;
            // Only the file's last line is kept.
            while ((inputString = inputReader.readLine()) != null) {
                style = inputString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A fixed locale keeps the lower-cased names matching resource names whatever the device
        // language; a style that does not split into three parts is ignored.
        String[] parts = style.toLowerCase(Locale.ENGLISH).split("_");
        if (parts.length == 3) {
            // getIdentifier returns 0 when no such drawable exists, which the next check catches.
            int shape = getResources().getIdentifier(parts[0] + "_" + parts[1]
                    + (parts[2].equals("gold") ? "_s_g" : "_s"), "drawable", getPackageName());
            if (shape != 0) {
                add.setBackgroundResource(shape);
                open.setBackgroundResource(shape);
            }
        }

        // The wheel is filled before any listener can run, so banks is set by the time open is
        // first tapped.
        loadWheel("");

        add.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
                String bankName = bank.getText().toString();
                String accountName = account.getText().toString();
                // Both names are required; if either is empty, nothing is written.
                if (bankName.equals("") || accountName.equals("")) {
                    showError(R.string.enter_bank_account);
                    return;
                }
                try {
                    // The bank name is the file name, and MODE_PRIVATE replaces an existing file,
                    // so adding under a bank that is already saved overwrites its account.
                    FileOutputStream fos = openFileOutput(bankName + "SavingsInfo", MODE_PRIVATE);
                    fos.write(bankName.getBytes());
                    // Each line ends in bytes 13 and 10, a carriage return and line feed, which
                    // readLine strips as one line end.
                    fos.write(13);
                    fos.write(10);
                    fos.write(accountName.getBytes());
                    fos.write(13);
                    fos.write(10);
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bank.setText("");
                account.setText("");
                // Reloading with the new name turns the wheel to the account just added.
                loadWheel(bankName);
            }
        });

        open.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
                // banks is empty when no SavingsInfo file exists.
                if (banks.length == 0) {
                    showError(R.string.first_add_account);
                    return;
                }
                // The wheel position indexes banks directly, which works because the adapter was
                // built from this same array.
                String bankName = banks[wheel.getCurrentItem()];
                String accountName = "";
                try {
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                            openFileInput(bankName + "SavingsInfo")));
                    // The first line, the bank name, is skipped and the second is the account; if
                    // reading fails, an empty account name is passed on.
                    inputReader.readLine();
                    accountName = inputReader.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent i = new Intent(getApplicationContext(), SavingsActivity.class);
                i.putExtra("bankName", bankName);
                i.putExtra("accountName", accountName);
                startActivity(i);
            }
        });
    }

    /** Lists the banks that have a SavingsInfo file, in name order, and turns to selected. */
    private void loadWheel(String selected) {
        List<String> list = new ArrayList<String>();
        for (String name : fileList()) {
            // The suffix marks account files, and cutting it off gives the bank name:
            // "HomeSavingsInfo" becomes "Home".
            if (name.endsWith("SavingsInfo")) {
                list.add(name.substring(0, name.length() - "SavingsInfo".length()));
            }
        }
        // Sorting keeps the wheel order the same across reloads, whatever order fileList returns.
        Collections.sort(list);
        banks = list.toArray(new String[0]);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(this, banks));
        wheel.setVisibleItems(2);
        // indexOf gives −1 when selected is not listed, as with the empty string passed on the
        // first load.
        wheel.setCurrentItem(list.indexOf(selected));
    }

    private void showError(int text) {
        LayoutInflater inflater = getLayoutInflater();
        View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
        ((TextView) layouttoast.findViewById(R.id.texttoast)).setText(text);
        Toast mytoast = new Toast(getBaseContext());
        mytoast.setView(layouttoast);
        mytoast.setDuration(Toast.LENGTH_LONG);
        // The toast sits near the top, pushed 140 pixels down.
        mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
        mytoast.show();
    }
}
