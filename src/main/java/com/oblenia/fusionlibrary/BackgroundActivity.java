/*
 * Presents eight background choices and records the tapped one as a plain keyword in a private app
 * file named after the "Background" intent extra plus the suffix "Back". onCreate styles an
 * overlaid action bar, stores the extra in the name field, and attaches a listener to each choice.
 * Each listener vibrates, overwrites that file with its keyword, returns RESULT_OK with the extra
 * "done" set to "1", and finishes. Leaving through the home arrow finishes without setting any
 * result.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.FileOutputStream;

public class BackgroundActivity extends Activity {

    /**
     * File-name prefix from the launching intent, used by every listener; if the extra is absent
     * it is null, and string concatenation then names the file "nullBack".
     */
    String name;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Window flags and features are set before super.onCreate and setContentView, because
        // requestFeature throws once content has been added.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        final ActionBar actionBar = getActionBar();
        assert actionBar != null;
        // An alpha byte of 00 makes the bar background fully transparent, so with the overlay
        // feature the layout shows through beneath it.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        // The six-digit form carries no alpha, so the stacked bar gets an opaque background.
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        actionBar.setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(R.string.background_change);
        actionBar.setDisplayHomeAsUpEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);
        // Read once here, while each listener reads the field at click time to build its file
        // name.
        name = getIntent().getStringExtra("Background");
        TextView icobut1 = findViewById(R.id.defult_back);
        icobut1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v) 
            {
                // A 20 ms buzz confirms the tap before the file is written.
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(20);
                // Write failures are only printed, and the result below is still RESULT_OK, so the
                // caller receives "done" even when the keyword was not saved.
                try 
                {
                    // MODE_PRIVATE truncates any existing file, so it holds only
                    // the latest keyword.
                    FileOutputStream fos = openFileOutput(name + "Back", MODE_PRIVATE);
                    // getBytes uses the platform default charset, but the keywords are ASCII, so
                    // the file holds exactly these bytes with no trailing newline.
                    fos.write("default".getBytes());
                    fos.close();
                } catch (Exception e) { e.printStackTrace(); }
                // A fresh intent carries only "done", so the chosen keyword reaches other code
                // through the file, not through the result.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done", "1");
                setResult(RESULT_OK, resultIntent);
                // Ends the screen right after setResult, so the result set above goes back to the
                // caller when this activity was started for a result.
                finish();
            }
        });
        TextView icobut2 = findViewById(R.id.blue_back);
        icobut2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(20);
                try
                {
                    FileOutputStream fos = openFileOutput(name + "Back", MODE_PRIVATE);
                    // Same flow as the default choice with a different keyword; each pick replaces
                    // whatever an earlier pick wrote.
                    fos.write("blue".getBytes());
                    fos.close();
                } catch (Exception e) { e.printStackTrace(); }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done", "1");
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
        TextView icobut3 = findViewById(R.id.red_back);
        icobut3.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(20);
                try
                {
                    FileOutputStream fos = openFileOutput(name + "Back", MODE_PRIVATE);
                    // The file name depends only on name, so every choice shares one file per
                    // prefix.
                    fos.write("red".getBytes());
                    fos.close();
                } catch (Exception e) { e.printStackTrace(); }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done", "1");
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
        TextView icobut4 = findViewById(R.id.purple_back);
        icobut4.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(20);
                try
                {
                    FileOutputStream fos = openFileOutput(name + "Back", MODE_PRIVATE);
                    fos.write("purple".getBytes());
                    fos.close();
                } catch (Exception e) { e.printStackTrace(); }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done", "1");
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
        TextView icobut5 = findViewById(R.id.pink_back);
        icobut5.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(20);
                try
                {
                    FileOutputStream fos = openFileOutput(name + "Back", MODE_PRIVATE);
                    fos.write("pink".getBytes());
                    fos.close();
                } catch (Exception e) { e.printStackTrace(); }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done", "1");
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
        TextView icobut6 = findViewById(R.id.green_back);
        icobut6.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(20);
                try
                {
                    FileOutputStream fos = openFileOutput(name + "Back", MODE_PRIVATE);
                    // As with the other choices, a failed write still reports RESULT_OK.
                    fos.write("green".getBytes());
                    fos.close();
                } catch (Exception e) { e.printStackTrace(); }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done", "1");
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
        TextView icobut7 = findViewById(R.id.gold_back);
        icobut7.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(20);
                try
                {
                    FileOutputStream fos = openFileOutput(name + "Back", MODE_PRIVATE);
                    fos.write("gold".getBytes());
                    fos.close();
                } catch (Exception e) { e.printStackTrace(); }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done", "1");
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
        TextView icobut8 = findViewById(R.id.gray_back);
        icobut8.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(20);
                try
                {
                    FileOutputStream fos = openFileOutput(name + "Back", MODE_PRIVATE);
                    fos.write("gray".getBytes());
                    fos.close();
                } catch (Exception e) { e.printStackTrace(); }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done", "1");
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    /**
     * Adds no items of its own and returns whatever the base class returns.
     */
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home arrow closes the screen without calling setResult, so the caller gets the default
     * RESULT_CANCELED and the file stays unchanged.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The switch has no break, so control goes on to the base call after finish, and the
            // return value comes from super in every case.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
