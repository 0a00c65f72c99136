/*
 * Shows a vehicle edit screen with twelve text fields. Make, model and year are fixed labels taken
 * from string resources. The other nine fields are filled, in order, from the lines of the private
 * file "VehiclesDescriptionList". If that file cannot be opened, string resources fill those nine
 * fields instead. Tapping save rewrites the file with the nine current values, each followed by CR
 * LF, so the next visit shows them again, and then finishes with RESULT_OK.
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class VehicleEditDiscrActivity extends Activity {

	EditText inspectionDueField;
	EditText cylindersField;
	EditText oilChangeField;
	EditText registrationDueField;
	EditText engineSizeField;
	EditText makeField;
	EditText modelField;
	EditText yearField;
	EditText licensePlateField;
	EditText colorField;
	EditText doorsField;
	EditText vinField;
	/**
	 * Counts lines as they are read, starting at 1 for the first line, so each line number picks
	 * one field; it is reset to zero before and after the read.
	 */
	int lineNumber;
	String inputString;
	TextView saveButton;
	/**
	 * These copies of the nine editable values are taken from the fields only when save is tapped.
	 */
	String licensePlate;
	String color;
	String doors;
	String vin;
	String engineSize;
	String cylinders;
	String inspectionDue;
	String registrationDue;
	String oilChange;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // requestFeature must run before setContentView, so the window flags are set first.
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
	    ActionBar actionBar = this.getActionBar();
        assert actionBar != null;
        // With parseColor, "#00008888" has alpha 00, so the action bar background is fully
        // transparent while the stacked bar stays opaque.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
	    this.getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	    this.getActionBar().setCustomView(R.layout.custom_actionbar);
	    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
	    layoutParams.gravity = Gravity.CENTER;
	    TextView mTitleTv = (TextView) findViewById(R.id.title);
	    mTitleTv.setText("");
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_vehicles);
		TextView tv = (TextView) findViewById(R.id.label1);
		tv.setText(R.string.description);
		makeField = (EditText) findViewById(R.id.cell1);
		modelField = (EditText) findViewById(R.id.cell2);
		yearField = (EditText) findViewById(R.id.cell3);
		licensePlateField = (EditText) findViewById(R.id.cell4);
		colorField = (EditText) findViewById(R.id.cell5);
		doorsField = (EditText) findViewById(R.id.cell6);
		vinField = (EditText) findViewById(R.id.cell7);
		engineSizeField = (EditText) findViewById(R.id.cell8);
		cylindersField = (EditText) findViewById(R.id.cell9);
		inspectionDueField = (EditText) findViewById(R.id.cell10);
		registrationDueField = (EditText) findViewById(R.id.cell11);
		oilChangeField = (EditText) findViewById(R.id.cell12);
		saveButton = (TextView) findViewById(R.id.save_button);
		
		// Only the three read-only fields get the table background and black text.
		makeField.setBackgroundResource(R.drawable.info_table);
		makeField.setTextColor(Color.BLACK);
		modelField.setBackgroundResource(R.drawable.info_table);
		modelField.setTextColor(Color.BLACK);
		yearField.setBackgroundResource(R.drawable.info_table);
		yearField.setTextColor(Color.BLACK);
	lineNumber = 0;
	// Each saved line fills the next description field; defaults are used when nothing is saved yet
	try {
			// When the file does not exist, openFileInput throws FileNotFoundException, an
			// IOException, so the catch block supplies the defaults. If the file has fewer than
			// nine lines, the fields it does not reach keep their layout text; lines after the
			// ninth are read but ignored.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("VehiclesDescriptionList")));
	
        while ((inputString = inputReader.readLine()) != null)
            {
        	
        	// For example, the third line read makes lineNumber 3, which sends that value to
        	// doorsField.
        	lineNumber = lineNumber + 1;
        	if (lineNumber ==1)
        		licensePlateField.setText(inputString);

        	if (lineNumber ==2)
        		colorField.setText(inputString);

        	if (lineNumber ==3)
        		doorsField.setText(inputString);

        	if (lineNumber ==4)
        		vinField.setText(inputString);

        	if (lineNumber ==5)
        		engineSizeField.setText(inputString);

        	if (lineNumber ==6)
        		cylindersField.setText(inputString);

        	if (lineNumber ==7)
        		inspectionDueField.setText(inputString);

        	if (lineNumber ==8)
        		registrationDueField.setText(inputString);

        	if (lineNumber ==9)
        		oilChangeField.setText(inputString);

        	}

        	}
		catch (IOException e) {
			
			licensePlateField.setText(R.string.license_plate);
		colorField.setText(R.string.color);
		doorsField.setText(R.string.door_2_4);
		vinField.setText(R.string.vin_number);
		engineSizeField.setText(R.string.engine_size);
		cylindersField.setText(R.string.cylinders);
		inspectionDueField.setText(R.string.inspection_due);
		registrationDueField.setText(R.string.registration_due);
		oilChangeField.setText(R.string.oil_change);
		
        }
	lineNumber = 0;
	
	// Make, model and year never come from the file, and making them unfocusable keeps them from
	// being edited.
	makeField.setText(R.string.make);
modelField.setText(R.string.model);
yearField.setText(R.string.year);
	makeField.setFocusable(false);
	modelField.setFocusable(false);
	yearField.setFocusable(false);
	saveButton.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		
			// The file is opened in MODE_APPEND, so it is deleted first to make the write start
			// empty. Otherwise the new nine lines would follow the old ones, and the loader, which
			// reads only the first nine, would show the old values.
			deleteFile("VehiclesDescriptionList");
			// A short 20 ms vibration confirms the tap.
			Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(20L);
			licensePlate = licensePlateField.getText().toString();
			color = colorField.getText().toString();
			doors = doorsField.getText().toString();
			vin = vinField.getText().toString();
			engineSize = engineSizeField.getText().toString();
			cylinders = cylindersField.getText().toString();
			inspectionDue = inspectionDueField.getText().toString();
			registrationDue = registrationDueField.getText().toString();
			oilChange = oilChangeField.getText().toString();
            try {
            	
            	FileOutputStream fos = openFileOutput("VehiclesDescriptionList", Context.MODE_APPEND);
            	
            	// getBytes uses the platform default charset, which matches the default-charset
            	// InputStreamReader used when loading.
            	fos.write(licensePlate.getBytes());
            	// Bytes 13 and 10 are CR and LF; readLine treats the pair as one line end, so each
            	// value comes back as exactly one line.
            	fos.write(13);
            	fos.write(10);
            	
            	fos.write(color.getBytes());
            	fos.write(13);
            	fos.write(10);
            	
            	fos.write(doors.getBytes());
            	fos.write(13);
            	fos.write(10);
            	
            	fos.write(vin.getBytes());
            	fos.write(13);
            	fos.write(10);
            	
            	fos.write(engineSize.getBytes());
            	fos.write(13);
            	fos.write(10);
            	
            	fos.write(cylinders.getBytes());
            	fos.write(13);
            	fos.write(10);
            	
            	fos.write(inspectionDue.getBytes());
            	fos.write(13);
            	fos.write(10);
            	
            	fos.write(registrationDue.getBytes());
            	fos.write(13);
            	fos.write(10);
            	
            	fos.write(oilChange.getBytes());
            	fos.write(13);
            	fos.write(10);
            	// The stream is closed only when every write succeeded; an exception skips
            	// straight to the catch.
            	fos.close();
            	
            	
            	} catch (Exception g) { 
                    g.printStackTrace();
                    // Stay on this screen with the values still in the fields so the save can be
                    // tried again.
                    return;
                }
            // The caller gets RESULT_OK with "done" set to "1" only after the write succeeded.
            Intent intent = new Intent();
            intent.putExtra("done", "1");
            setResult(Activity.RESULT_OK, intent);
            finish();
            
		}
	});
	}

}
