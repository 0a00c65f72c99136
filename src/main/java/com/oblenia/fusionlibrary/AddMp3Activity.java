/*
 * Shows a sorted list of song titles read from a private "all songs" file, and appends each tapped
 * title as a CRLF-terminated line to a per-category file named after the "Category" extra.
 * onCreate first applies the stored language code as the locale, and only then inflates the
 * layout, so every string and file name that follows uses that language. It then builds the list,
 * picks the back button's background from a stored skin name, and reads the vibrate and click
 * settings. Tapping that button or pressing Back returns RESULT_OK with "done" set to "1" and
 * finishes. Each settings file is read line by line, and only its last line is kept.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.Locale;

public class AddMp3Activity extends Activity {

    /**
     * Sound ID returned by soundPool.load at the end of onCreate; it stays 0 until then.
     */
    int click = 0;

    SoundPool soundPool;

    String selrslt = "";

    String selectedFromList;

    int tmp;

    String value = "";

    Animation animFadein;

    String clickSetting = "0";

    String vibstrg = "0";

    int lineNumber = 0;

    /**
     * Also counts those lines, but is reset to 0 once the adapter is attached.
     */
    int entryCount = 0;

    String name = "";

    /**
     * Comma-joined song titles. Commas are stripped from each title first, so the later split gets
     * exactly one entry per line.
     */
    String  songList = "";

    /**
     * Last line of the "mp3 Player Button" file, a skin name compared exactly against the names
     * below.
     */
    String urlstrga = "";

    /**
     * Used as-is when the "Locale" file is missing, because FileNotFoundException is an
     * IOException and is caught below.
     */
    String languageToLoad = "en";

    String statusText;

    Context ctx;

    TextView text;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        // Window features must be requested before setContentView, so these calls come first.
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
        getWindow().requestFeature( Window.FEATURE_ACTION_BAR_OVERLAY );
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        // Alpha 00 makes both action bar backgrounds fully transparent over the content.
        actionBar.setBackgroundDrawable( new ColorDrawable( Color.parseColor( "#00888888" ) ) );
        actionBar.setStackedBackgroundDrawable( new ColorDrawable( Color.parseColor( "#00888888" ) ) );
        getActionBar().setDisplayShowHomeEnabled( false );
        getActionBar().setDisplayShowTitleEnabled( false );

        try {
            BufferedReader inputReader = new BufferedReader( new InputStreamReader( openFileInput( "Locale" ) ) );
            String inputString;
            while ( ( inputString = inputReader.readLine() ) != null ) {
                languageToLoad = inputString;
            }
        } catch ( IOException e ) {
            e.printStackTrace();
        }
        // The locale is set on the base context's resources before setContentView, so the layout
        // and every getString call use the chosen language.
        Locale locale = new Locale( languageToLoad );
        Locale.setDefault( locale );
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration( config, getBaseContext().getResources().getDisplayMetrics() );

        super.onCreate( savedInstanceState );
        setContentView( R.layout.add_mp3_activity );
        Intent i = getIntent();

        name = i.getStringExtra( "Category" );

        selectedView = ( TextView ) findViewById( R.id.selected );

        TextView addAppLabel = ( TextView ) findViewById( R.id.addapplabel );
        // Example: category "Rock" gives the label text "<category string>\nRock".
        statusText = getString( R.string.category ) + "\n" + name;

        addAppLabel.setText( statusText );

        playlistView = ( ListView ) findViewById( R.id.lvPlaylist );

        try {
            // The file name includes the localized R.string.alll, so which file is read depends on
            // the locale applied above.
            BufferedReader inputReader = new BufferedReader( new InputStreamReader( openFileInput( "CatMp3" + getString( R.string.alll ) + "List" ) ) );
            String inputString;
            while ( ( inputString = inputReader.readLine() ) != null ) {
                entryCount++;
                lineNumber++;
                // Example: the lines "B, Two.mp3" and "A.mp3" become songList "B Two,A".
                // replaceAll takes a regex, so the dot in ".mp3" matches any character.
                inputString = inputString.replaceAll( ",", "" );
                inputString = inputString.replaceAll( ".mp3", "" );
                if ( lineNumber == 1 ) {
                    songList = inputString;
                } else {
                    songList = songList + ",";
                    songList += inputString;
                }
            }

        } catch ( IOException e ) {

            // With no file, songList stays "", and "".split(",") yields one empty string, so the
            // list shows a single blank row.
            tmp = 0;
        }

        FRUITS = new String[]{ songList };

        FRUITS = songList.split( "," );

        // The adapter holds the titles from the split; sort then orders them by String.compareTo.
        // That comparison is case-sensitive, so "Zed" sorts before "abc".
        final ArrayAdapter< String > adp = new ArrayAdapter< String >( getApplicationContext(), R.layout.song_item, FRUITS );

        adp.sort( new Comparator< String >() {
            @Override
            public int compare( String object1, String object2 ) {
                return object1.compareTo( object2 );
            }
        } );

        playlistView.setAdapter( adp );
        entryCount = 0;

        playlistView.setOnItemClickListener( new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {

                // The row text is the title with commas and the ".mp3" match removed, and that
                // cleaned text is what gets appended, not a file name.
                selectedFromList = playlistView.getItemAtPosition( position ).toString();
                try {

                    // MODE_APPEND adds a CRLF-terminated line on every tap, so tapping the same
                    // song twice stores it twice. A failed write is only logged, and the "has been
                    // added" message is not shown. If the "Category" extra is absent, name is null
                    // and the file becomes "CatMp3nullList".
                    FileOutputStream fos = openFileOutput( "CatMp3" + name + "List", Context.MODE_APPEND );
                    fos.write( selectedFromList.getBytes() );
                    fos.write( '\r' );
                    fos.write( '\n' );
                    fos.close();

                } catch ( Exception g ) {
                    g.printStackTrace();
                    return;
                }
                // Reached only when the write succeeded, because the catch returns early. The fade
                // animation and the 20 ms vibration confirm each add.
                TextView txtMessage = ( TextView ) findViewById( R.id.added );
                statusText = selectedFromList + "\n" + getString( R.string.has_been_added );
                txtMessage.setText( statusText );
                animFadein = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.in_out );
                txtMessage.startAnimation( animFadein );
                Vibrator v1 = ( Vibrator ) getSystemService( VIBRATOR_SERVICE );
                v1.vibrate( 20 );

            }
        } );

        // If this file is missing, urlstrga stays "", no name below matches, and the button keeps
        // its layout background.
        try {
            BufferedReader inputReader = new BufferedReader( new InputStreamReader( openFileInput( "mp3 Player Button" ) ) );
            String urlString;
            while ( ( urlString = inputReader.readLine() ) != null ) {
                urlstrga = urlString;
            }

        } catch ( IOException e ) {
            e.printStackTrace();
        }

        // Silver skins map to the plain drawables and Gold skins to the "_g" ones. The checks are
        // separate ifs, but since the names differ at most one can match.
        if ( urlstrga.equals( "Gray_Oval_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.gray_oval_l );

        }

        if ( urlstrga.equals( "Blue_Oval_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.blue_oval_l );

        }

        if ( urlstrga.equals( "Red_Oval_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.red_oval_l );

        }

        if ( urlstrga.equals( "Purple_Oval_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.purple_oval_l );

        }

        if ( urlstrga.equals( "Pink_Oval_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.pink_oval_l );

        }

        if ( urlstrga.equals( "Green_Oval_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.green_oval_l );

        }

        if ( urlstrga.equals( "Gold_Oval_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.gold_oval_l );

        }

        if ( urlstrga.equals( "Black_Oval_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.black_oval_l );

        }

        if ( urlstrga.equals( "Gray_Square_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.gray_square_l );

        }

        if ( urlstrga.equals( "Blue_Square_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.blue_square_l );

        }

        if ( urlstrga.equals( "Red_Square_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.red_square_l );

        }

        if ( urlstrga.equals( "Purple_Square_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.purple_square_l );

        }

        if ( urlstrga.equals( "Pink_Square_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.pink_square_l );

        }

        if ( urlstrga.equals( "Green_Square_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.green_square_l );

        }

        if ( urlstrga.equals( "Gold_Square_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.gold_square_l );

        }

        if ( urlstrga.equals( "Black_Square_Silver" ) ) {

            selectedView.setBackgroundResource( R.drawable.black_square_l );

        }

        if ( urlstrga.equals( "Gray_Oval_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.gray_oval_l_g );

        }

        if ( urlstrga.equals( "Blue_Oval_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.blue_oval_l_g );

        }

        if ( urlstrga.equals( "Red_Oval_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.red_oval_l_g );

        }

        if ( urlstrga.equals( "Purple_Oval_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.purple_oval_l_g );

        }

        if ( urlstrga.equals( "Pink_Oval_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.pink_oval_l_g );

        }

        if ( urlstrga.equals( "Green_Oval_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.green_oval_l_g );

        }

        if ( urlstrga.equals( "Gold_Oval_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.gold_oval_l_g );

        }

        if ( urlstrga.equals( "Black_Oval_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.black_oval_l_g );

        }

        if ( urlstrga.equals( "Gray_Square_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.gray_square_l_g );

        }

        if ( urlstrga.equals( "Blue_Square_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.blue_square_l_g );

        }

        if ( urlstrga.equals( "Red_Square_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.red_square_l_g );

        }

        if ( urlstrga.equals( "Purple_Square_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.purple_square_l_g );

        }

        if ( urlstrga.equals( "Pink_Square_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.pink_square_l_g );

        }

        if ( urlstrga.equals( "Green_Square_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.green_square_l_g );

        }

        if ( urlstrga.equals( "Gold_Square_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.gold_square_l_g );

        }

        if ( urlstrga.equals( "Black_Square_Gold" ) ) {

            selectedView.setBackgroundResource( R.drawable.black_square_l_g );

        }

        // Padding is set after the background because setBackgroundResource can replace the view's
        // padding with the drawable's own padding.
        selectedView.setPadding( 0, 20, 0, 20 );

        TextView txtMessage = ( TextView ) findViewById( R.id.message );
        // Plays the entry animation on the message view every time the activity is created.
        animFadein = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.reminder_left );
        txtMessage.startAnimation( animFadein );

        try {
            // Only the last line is kept; if the file is missing, vibstrg stays "0".
            BufferedReader inputReader = new BufferedReader( new InputStreamReader( openFileInput( "Vibrate" ) ) );
            String VibString;
            while ( ( VibString = inputReader.readLine() ) != null ) {
                vibstrg = VibString;
            }

        } catch ( IOException e ) {
            e.printStackTrace();
        }

        try {
            // Same pattern as above: clickSetting keeps the last line, or "0" if there is no file.
            BufferedReader inputReader = new BufferedReader( new InputStreamReader( openFileInput( "Click" ) ) );
            String clickString;
            while ( ( clickString = inputReader.readLine() ) != null ) {
                clickSetting = clickString;
            }

        } catch ( IOException e ) {
            e.printStackTrace();
        }

        selectedView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Sends the "done" result to the caller. finish() does not end this method, so the
                // 20 ms vibration still runs afterwards.
                Intent intent = new Intent();
                intent.putExtra( "done", "1" );
                setResult( RESULT_OK, intent );
                finish();

                Vibrator v1 = ( Vibrator ) getSystemService( VIBRATOR_SERVICE );
                v1.vibrate( 20 );
            }
        } );

        // Allows up to 5 simultaneous streams on the music stream. load() returns an ID at once
        // and decodes the sound in the background.
        soundPool = new SoundPool( 5, AudioManager.STREAM_MUSIC, 0 );

        click = soundPool.load( this, R.raw.click, 1 );

        ctx = this;

        text = ( TextView ) findViewById( R.id.result );

    }

    @Override
    public void onBackPressed() {
        // Returns the same "done" result as tapping the button, but without the vibration.
        Intent intent = new Intent();
        intent.putExtra( "done", "1" );
        setResult( RESULT_OK, intent );
        finish();
    }

    /**
     * Assigned in onCreate: the song list, the titles shown in it, and the back button.
     */
    ListView playlistView;
    String[] FRUITS;
    TextView selectedView;

    /**
     * Matches only the exact suffixes ".mp3" and ".MP3", so a mixed-case name such as "a.Mp3" is
     * rejected.
     */
    class Mp3Filter implements FilenameFilter {

        @Override
        public boolean accept( File dir, String name ) {

            return ( name.endsWith( ".mp3" ) || name.endsWith( ".MP3" ) );
        }

    }

}
