package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;

public class MessageActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before setContentView below, or the window throws because features are locked
        // once content is set.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ActionBar actionBar = this.getActionBar();
        assert actionBar != null;
        // Alpha byte is 00, so the main bar is fully transparent; the stacked bar below is opaque.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_actionbar);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        TextView msg = findViewById(R.id.message_label);
        ImageView icobut= findViewById(R.id.setting_icon);
        TextView okbt= findViewById(R.id.okbutt);
        ImageView ico= findViewById(R.id.imageView2);
        // Spins the image about its own centre, one full turn every 8.7 seconds, repeating until
        // the activity ends.
        final RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(8700);
        ico.startAnimation(anim);
        msg.setText(getString(R.string.important_2));
        icobut.setVisibility(View.VISIBLE);
        // An invisible view takes no clicks, so this listener stays inert until something makes
        // the button visible.
        okbt.setVisibility(View.INVISIBLE);
        okbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Vibrator vibrator;
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(15);
                try {
                    // MODE_PRIVATE truncates, so the file always holds exactly "1"; write failures
                    // are swallowed and the screen still closes.
                    FileOutputStream fos = openFileOutput("FusionLoad", Context.MODE_PRIVATE);
                    fos.write("1".getBytes());
                    fos.close();
                } catch (Exception ignored) {

                }
                finish();
            }
        });
        icobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Vibrator vibrator;
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(15);
                try {
                    FileOutputStream fos = openFileOutput("FusionLoad", Context.MODE_PRIVATE);
                    fos.write("1".getBytes());
                    fos.close();
                } catch (Exception ignored) {

                }
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" scheme with this app's own name opens its system details page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                LayoutInflater inflater = getLayoutInflater();
                View layouttoast = inflater.inflate(R.layout.toastcustom,
                        (ViewGroup) findViewById(R.id.toastcustom));
                TextView text = layouttoast.findViewById(R.id.texttoast);
                text.setText(R.string.toast_message);
                Toast mytoast = new Toast(getBaseContext());
                mytoast.setView(layouttoast);
                mytoast.setDuration(Toast.LENGTH_LONG);
                // Shown 140 px below the top edge, horizontally centred.
                mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                mytoast.show();
                finish();
            }
        });
    }
    @Override
    public void onBackPressed(){
        // Only a release string of "6" through "11", bare or followed by a dot, takes the settings
        // branch; any other release, such as "12", closes without opening settings.
        if (!((Build.VERSION.RELEASE.startsWith("6.")) || (Build.VERSION.RELEASE.startsWith("7."))
                || (Build.VERSION.RELEASE.startsWith("8.")) || (Build.VERSION.RELEASE.startsWith("9."))
                || (Build.VERSION.RELEASE.startsWith("10.")) || (Build.VERSION.RELEASE.startsWith("11."))
                || Build.VERSION.RELEASE.matches("([6-9]|1[01])"))) {
            // Both branches record the same flag before leaving.
            try {
                FileOutputStream fos = openFileOutput("FusionLoad", Context.MODE_PRIVATE);
                fos.write("1".getBytes());
                fos.close();
            } catch (Exception ignored) {

            }
            finish();
        } else {
            try {
                FileOutputStream fos = openFileOutput("FusionLoad", Context.MODE_PRIVATE);
                fos.write("1".getBytes());
                fos.close();
            } catch (Exception ignored) {

            }
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            LayoutInflater inflater = getLayoutInflater();
            View layouttoast = inflater.inflate(R.layout.toastcustom,
                    (ViewGroup) findViewById(R.id.toastcustom));
            TextView text = layouttoast.findViewById(R.id.texttoast);
            text.setText(R.string.toast_message);
            Toast mytoast = new Toast(getBaseContext());
            mytoast.setView(layouttoast);
            mytoast.setDuration(Toast.LENGTH_LONG);
            mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
            mytoast.show();
            finish();
        }
    }
}
