/*
 * Shows a form for adding a vehicle, or for changing one when opened for editing, and saves it to
 * the app's private file VehiclesActList as a twelve-line record: the name, then the cell1 value,
 * then cell3 to cell12. onCreate fills the row labels from VehiclesDescriptionList or from string
 * resources. It styles the save button and banner from the last line of a button-style file, and
 * in edit mode loads the matching record into the cells. The save listener checks two required
 * fields. In edit mode it rewrites the list without the old record through a temp file. It then
 * appends the new record and returns RESULT_OK with done set to 1.
 */
package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class AddVehiclesActivity extends Activity 
{
	
	/**
	 * Holds the vehicle name (cell2); it is written as the first line of each record and is the
	 * key used to find a record in edit mode.
	 */
	EditText vehicleNameInput;
	TextView makeRow;
	TextView modelRow;
	TextView yearRow;
	TextView plateRow;
	TextView colorRow;
	TextView doorsRow;
	TextView vinRow;
	TextView engineSizeRow;
	TextView cylindersRow;
	TextView inspectionDueRow;
	TextView registrationDueRow;
	TextView oilChangeRow;
	/**
	 * Line buffer for the description-file read in onCreate; the save listener uses its own local
	 * variable of the same name.
	 */
	String inputString;
	String headerMessage;
	/**
	 * Counts lines read from VehiclesDescriptionList so that the first nine can be mapped to rows
	 * 4 to 12.
	 */
	int lineCount;
	TextView saveButton;
	/**
	 * Set to 1 once the edit-mode load reaches the line equal to the vehicle name; from then on
	 * cellIndex counts the lines after it.
	 */
	int x=0;
	/**
	 * Position of the current line after the matched name line, with 1 for the line right after
	 * it; shared by the edit-mode load and the removal pass in the save listener, each of which
	 * resets it to 0 first.
	 */
	int cellIndex=0;
	int extraIndex=0;
	/**
	 * Becomes 1 at the first line the removal pass drops, which is the name line; after that,
	 * cellIndex counts the following lines.
	 */
	int skipped=0;
	TextView bannerLabel;
	/**
	 * Set to 1 when the activity was opened with EditButton equal to "1"; it tells the save
	 * listener to remove the old record before appending the new one.
	 */
	int editMode=0;
	/**
	 * Last line of the button-style file, compared against the style names below; it is reset to
	 * empty once styling is done.
	 */
	String buttonStyleName="";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	// The window feature must be requested before setContentView, so it comes first here along
    	// with the fullscreen flag.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_vehicles);
		
		saveButton = (TextView)this.findViewById(R.id.save_button);
		vehicleNameInput = (EditText)this.findViewById(R.id.cell2);
		makeRow = (TextView)this.findViewById(R.id.row1);
		modelRow = (TextView)this.findViewById(R.id.row2);
		yearRow = (TextView)this.findViewById(R.id.row3);
		plateRow = (TextView)this.findViewById(R.id.row4);
		colorRow = (TextView)this.findViewById(R.id.row5);
		doorsRow = (TextView)this.findViewById(R.id.row6);
		vinRow = (TextView)this.findViewById(R.id.row7);
		engineSizeRow = (TextView)this.findViewById(R.id.row8);
		cylindersRow = (TextView)this.findViewById(R.id.row9);
		inspectionDueRow = (TextView)this.findViewById(R.id.row10);
		registrationDueRow = (TextView)this.findViewById(R.id.row11);
		oilChangeRow = (TextView)this.findViewById(R.id.row12);
		bannerLabel = (TextView)this.findViewById(R.id.label1);
		overridePendingTransition(R.anim.popup_2,R.anim.popup);
    	
		lineCount=0;
	    try 
	    {
	    	// openFileInput reads from the app's private storage; if the file does not exist it
	    	// throws FileNotFoundException, an IOException, and the catch fills every row with its
	    	// default string instead.
	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("VehiclesDescriptionList")));
	    	while ((inputString = inputReader.readLine()) != null) 
	    	{
	    		lineCount++;
	    		if(lineCount==1){plateRow.setText(inputString);}
	    		if(lineCount==2){colorRow.setText(inputString);}
	    		if(lineCount==3){doorsRow.setText(inputString);}
	    		if(lineCount==4){vinRow.setText(inputString);}
	    		if(lineCount==5){engineSizeRow.setText(inputString);}
	    		if(lineCount==6){cylindersRow.setText(inputString);}
	    		if(lineCount==7){inspectionDueRow.setText(inputString);}
	    		if(lineCount==8){registrationDueRow.setText(inputString);}
	    		if(lineCount==9){oilChangeRow.setText(inputString);}
	    	}
	    	
	    }
	    catch (IOException e)
	    {
	    	// Reached when the description file is missing or a read fails; an error partway
	    	// through also replaces rows that were already filled from the file.
	    	plateRow.setText(R.string.license_plate);
	    	colorRow.setText(R.string.color);
	    	doorsRow.setText(R.string.door_2_4);
	    	vinRow.setText(R.string.vin_number);
	    	engineSizeRow.setText(R.string.engine_size);
	    	cylindersRow.setText(R.string.cylinders);
	    	inspectionDueRow.setText(R.string.inspection_due);
	    	registrationDueRow.setText(R.string.registration_due);
	    	oilChangeRow.setText(R.string.oil_change);
	    }
		
		lineCount=0;
		// The first three rows always use fixed resource labels, whatever the description file
		// holds.
		makeRow.setText(R.string.make);
		modelRow.setText(R.string.model);
		yearRow.setText(R.string.year);
		
		
		try 
		{
	        
	        // The file name is the localized vehicles string followed by " Button". A missing file
	        // leaves buttonStyleName empty, so none of the styles below match and the layout's own
	        // backgrounds stay.
	        BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.vehicles)+" Button")));
	        				
	         String urlString;
	         while ((urlString = inputReader.readLine()) != null) 
	         {
	            //the last line of the file is the button style
	        	 buttonStyleName = urlString;
	        	
	         }
	         
	       } catch (IOException e) {
	    	   e.printStackTrace();
	       }
			
		// Each style name has the form Color_Shape_Trim, and a match sets both the save button
		// background and the banner of that color; for example "Red_Square_Gold" gives
		// red_square_l_g and red_banner. The names are all distinct, so at most one branch
		// matches, and an unknown name changes nothing.
		if(buttonStyleName.equals("Gray_Oval_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.gray_oval_l);
			bannerLabel.setBackgroundResource(R.drawable.gray_banner);
		}
		
		if(buttonStyleName.equals("Blue_Oval_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.blue_oval_l);
			bannerLabel.setBackgroundResource(R.drawable.blue_banner);
		}
		
		if(buttonStyleName.equals("Red_Oval_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.red_oval_l);
			bannerLabel.setBackgroundResource(R.drawable.red_banner);
		}
		
		if(buttonStyleName.equals("Purple_Oval_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.purple_oval_l);
			bannerLabel.setBackgroundResource(R.drawable.purple_banner);
		}
		
		if(buttonStyleName.equals("Pink_Oval_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.pink_oval_l);
			bannerLabel.setBackgroundResource(R.drawable.pink_banner);
		}
		
		if(buttonStyleName.equals("Green_Oval_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.green_oval_l);
			bannerLabel.setBackgroundResource(R.drawable.green_banner);
		}
		
		if(buttonStyleName.equals("Gold_Oval_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.gold_oval_l);
			bannerLabel.setBackgroundResource(R.drawable.gold_banner);
		}
		
		if(buttonStyleName.equals("Black_Oval_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.black_oval_l);
			bannerLabel.setBackgroundResource(R.drawable.black_banner);
		}
		
		if(buttonStyleName.equals("Gray_Square_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.gray_square_l);
			bannerLabel.setBackgroundResource(R.drawable.gray_banner);
		}
		
		if(buttonStyleName.equals("Blue_Square_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.blue_square_l);
			bannerLabel.setBackgroundResource(R.drawable.blue_banner);
		}
		
		if(buttonStyleName.equals("Red_Square_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.red_square_l);
			bannerLabel.setBackgroundResource(R.drawable.red_banner);
		}
		
		if(buttonStyleName.equals("Purple_Square_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.purple_square_l);
			bannerLabel.setBackgroundResource(R.drawable.purple_banner);
		}
		
		if(buttonStyleName.equals("Pink_Square_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.pink_square_l);
			bannerLabel.setBackgroundResource(R.drawable.pink_banner);
		}
		
		if(buttonStyleName.equals("Green_Square_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.green_square_l);
			bannerLabel.setBackgroundResource(R.drawable.green_banner);
		}
		
		if(buttonStyleName.equals("Gold_Square_Silver"))
		{
			saveButton.setBackgroundResource(R.drawable.gold_square_l);
			bannerLabel.setBackgroundResource(R.drawable.gold_banner);
	    }
		
		if(buttonStyleName.equals("Black_Square_Silver"))
		{	
			saveButton.setBackgroundResource(R.drawable.black_square_l);
			bannerLabel.setBackgroundResource(R.drawable.black_banner);
		}
		
		// Names ending in _Gold pick the drawables with the _g suffix, while the banner depends
		// only on the color.
		if(buttonStyleName.equals("Gray_Oval_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.gray_oval_l_g);
			bannerLabel.setBackgroundResource(R.drawable.gray_banner);
		}
		
		if(buttonStyleName.equals("Blue_Oval_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.blue_oval_l_g);
			bannerLabel.setBackgroundResource(R.drawable.blue_banner);
		}
		
		if(buttonStyleName.equals("Red_Oval_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.red_oval_l_g);
			bannerLabel.setBackgroundResource(R.drawable.red_banner);
		}
		
		if(buttonStyleName.equals("Purple_Oval_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.purple_oval_l_g);
			bannerLabel.setBackgroundResource(R.drawable.purple_banner);
		}
		
		if(buttonStyleName.equals("Pink_Oval_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.pink_oval_l_g);
			bannerLabel.setBackgroundResource(R.drawable.pink_banner);
		}
		
		if(buttonStyleName.equals("Green_Oval_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.green_oval_l_g);
			bannerLabel.setBackgroundResource(R.drawable.green_banner);
		}
		
		if(buttonStyleName.equals("Gold_Oval_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.gold_oval_l_g);
			bannerLabel.setBackgroundResource(R.drawable.gold_banner);
		}
		
		if(buttonStyleName.equals("Black_Oval_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.black_oval_l_g);
			bannerLabel.setBackgroundResource(R.drawable.black_banner);
		}
		
		if(buttonStyleName.equals("Gray_Square_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.gray_square_l_g);
			bannerLabel.setBackgroundResource(R.drawable.gray_banner);
		}
		
		if(buttonStyleName.equals("Blue_Square_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.blue_square_l_g);
			bannerLabel.setBackgroundResource(R.drawable.blue_banner);
		}
		
		if(buttonStyleName.equals("Red_Square_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.red_square_l_g);
			bannerLabel.setBackgroundResource(R.drawable.red_banner);
		}
		
		if(buttonStyleName.equals("Purple_Square_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.purple_square_l_g);
			bannerLabel.setBackgroundResource(R.drawable.purple_banner);
		}
		
		if(buttonStyleName.equals("Pink_Square_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.pink_square_l_g);
			bannerLabel.setBackgroundResource(R.drawable.pink_banner);
		}
		
		if(buttonStyleName.equals("Green_Square_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.green_square_l_g);
			bannerLabel.setBackgroundResource(R.drawable.green_banner);
		}
		
		if(buttonStyleName.equals("Gold_Square_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.gold_square_l_g);
			bannerLabel.setBackgroundResource(R.drawable.gold_banner);
	    }
		
		if(buttonStyleName.equals("Black_Square_Gold"))
		{
			saveButton.setBackgroundResource(R.drawable.black_square_l_g);
			bannerLabel.setBackgroundResource(R.drawable.black_banner);
		}
		
		// Padding is set after the backgrounds because setting a background can replace the view's
		// padding with the drawable's own.
		saveButton.setPadding(0,20,0,20);
		buttonStyleName="";
		    	
		Intent i = getIntent();
		// Both extras come from the launching Intent. EditButton must be present because its value
		// is compared without a null check; "1" selects edit mode, with Vehicle as the name to
		// load.
		String vehicleName= i.getStringExtra("Vehicle");
		String display= i.getStringExtra("EditButton");
		
		// show the editable fields
    	if((display.equals("1")))
    	{
    		editMode=1;
    		x=0;
    		cellIndex=0;
    		extraIndex=0;
    		
    		try 
        	{
        		
        		// Scans the whole list; a missing list file ends the load with only a stack trace,
        		// which leaves the form empty.
        		BufferedReader vehicleListReader = new BufferedReader(new InputStreamReader(openFileInput("VehiclesActList")));
        				
        		String vehicleInfoString;
        		while ((vehicleInfoString = vehicleListReader.readLine()) != null) 
        		{
        			// The increment happens at the top of each iteration after the match, so the
        			// name line itself stays at cellIndex 0 and the line after it gets 1.
        			if(x==1){cellIndex++;}
        			
        			if (vehicleInfoString.equals(vehicleName))
        			{
        				x=1;
        				vehicleNameInput.setText(vehicleInfoString);
        				// Making the name field non-focusable stops it from being changed while
        				// editing, because the removal pass in the save listener finds the old
        				// record by this name.
        				vehicleNameInput.setFocusable(false);
        				// label1 is the same view as bannerLabel; its text becomes no_edit, the
        				// name and information_l, joined by spaces.
        				TextView label = (TextView)findViewById(R.id.label1);
        				headerMessage = getString(R.string.no_edit)+" "+vehicleInfoString+" "+getString(R.string.information_l);
        				label.setText(headerMessage);
        			}
         			
         			// show  fields
         			if(cellIndex==1){TextView cell = (TextView)findViewById(R.id.cell1); cell.setText(vehicleInfoString);}
         			// The mapping skips cell2 because the name line already filled it: cellIndex 1
         			// goes to cell1, 2 to cell3, and so on up to 11 to cell12, the same order the
         			// save listener writes. Later lines have cellIndex 12 or more and set nothing.
         			if(cellIndex==2){TextView cell = (TextView)findViewById(R.id.cell3); cell.setText(vehicleInfoString);}
         			if(cellIndex==3){TextView cell = (TextView)findViewById(R.id.cell4); cell.setText(vehicleInfoString);}
         			if(cellIndex==4){TextView cell = (TextView)findViewById(R.id.cell5); cell.setText(vehicleInfoString);}
         			if(cellIndex==5){TextView cell = (TextView)findViewById(R.id.cell6); cell.setText(vehicleInfoString);}
         			if(cellIndex==6){TextView cell = (TextView)findViewById(R.id.cell7); cell.setText(vehicleInfoString);}
         			if(cellIndex==7){TextView cell = (TextView)findViewById(R.id.cell8); cell.setText(vehicleInfoString);}
         			if(cellIndex==8){TextView cell = (TextView)findViewById(R.id.cell9); cell.setText(vehicleInfoString);}
         			if(cellIndex==9){TextView cell = (TextView)findViewById(R.id.cell10); cell.setText(vehicleInfoString);}
         			if(cellIndex==10){TextView cell = (TextView)findViewById(R.id.cell11); cell.setText(vehicleInfoString);}
         			if(cellIndex==11){TextView cell = (TextView)findViewById(R.id.cell12); cell.setText(vehicleInfoString);}

        		}
        		
        	} catch (IOException e) {
        		e.printStackTrace();}
    		
    	}
	    	    
		// Gives short touch feedback, checks the required fields, then writes the record; the
		// activity finishes only after a successful append.
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			    // A 20 ms pulse as feedback for the press.
			    vibe.vibrate(20);
				//vibrate when button is pushed
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_button);     
				saveButton.startAnimation(hyperspaceJumpAnimation);
				//start animation
				
				
				EditText cell1Input = (EditText)findViewById(R.id.cell1);
				String cell_1 = cell1Input.getText().toString();
				String cell_2 = vehicleNameInput.getText().toString();
				
				// cell1 and the name are required. Only an empty string or a single space counts
				// as blank, so for example a value of two spaces passes.
				if ((cell_1.equals("")) || (cell_1.equals(" ")) || (cell_2.equals("")) || (cell_2.equals(" ")))
				{
					LayoutInflater inflater = getLayoutInflater();
					// Inflates the custom error layout for the toast, which is shown at the top,
					// centered and 140 px down.
					View layout = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.first_make_model);
					 
					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
					toast.show();
				}
				
				else
				{
					// Editing works as delete-then-append: the old record is removed from the list
					// here and the new one is appended below, so an edited vehicle moves to the
					// end of the list.
					if(editMode==1)
					{
						// Same value as cell_2; the name field was made non-focusable on load, so
						// it still holds the name that was loaded.
						String vehicleName= vehicleNameInput.getText().toString();
			   			skipped=0;
			   			cellIndex=0;
			   			
			   			try 
			   	    	{
			   	    		
			   	    		BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("VehiclesActList")));
			   	    		
			   	    		String inputString;
			   	    		while ((inputString = inputReader.readLine()) != null) 
			   	    		{
			   	    			
			   	    			if (skipped==1){cellIndex++;}
			   	    			
			   	    			// Copies every line except the record being edited: the line equal
			   	    			// to the name and the 11 lines after it (cellIndex 1 to 11). From
			   	    			// cellIndex 12 on, lines are copied again. For example, with A,
			   	    			// a1..a11, B, b1..b11 and A being edited, only B and b1..b11 reach
			   	    			// temp. A later line equal to the name is copied like any other.
			   	    			if(!((skipped==0 && inputString.equals(vehicleName))||(cellIndex==1) || (cellIndex==2) || (cellIndex==3) || (cellIndex==4) || (cellIndex==5) || (cellIndex==6) || (cellIndex==7) || (cellIndex==8) || (cellIndex==9) || (cellIndex==10) || (cellIndex==11)))
			   	    			{
			   	    				try 
			   	        		    {
			   	        		    	// The file is opened in append mode and closed again for
			   	        		    	// every line, so temp grows one line at a time. Each line
			   	        		    	// is stripped of CR and LF and then ended with CR LF (13,
			   	        		    	// 10).
			   	        		    	FileOutputStream flyOutputStream = openFileOutput("temp", Context.MODE_APPEND);
			   	        		    	flyOutputStream.write(inputString.replaceAll("[\n\r]", "").getBytes());
			   	        		    	flyOutputStream.write(13);
			   	        		    	flyOutputStream.write(10);
			   	        		    	flyOutputStream.close();
			   	        			     							     	   
			   	        		    }catch (Exception e)
			   	        		    {
			   	        			    e.printStackTrace();	 
			   	        		    }
			   	    			}
				    			else{skipped=1;}
			   	    			         
			   	    		}
			   	    		
			   	    	}
			   	    	catch (IOException e)
			   	    	{
			   	    		e.printStackTrace();
			   	    	}
			   			
		    			// Once temp holds the kept lines, the original list is deleted so that the
		    			// copy-back below starts from an empty file instead of appending to the
		    			// old contents.
		    			deleteFile("VehiclesActList");
			   			
		    			try 
		    	    	{
		    	    		
		    	    		// Copies temp back line by line into a new VehiclesActList. If no line
		    	    		// was kept, temp was never created and this open throws, so the list
		    	    		// stays absent until the append below creates it.
		    	    		BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
		    	    		
		    	    		String inputString;
		    	    		while ((inputString = inputReader.readLine()) != null) 
		    	    		{
		    	    			try 
		    	        		    {
		    	        		    	FileOutputStream flyOutputStream = openFileOutput("VehiclesActList", Context.MODE_APPEND);
		    	        		    	flyOutputStream.write(inputString.replaceAll("[\n\r]", "").getBytes());
		    	        		    	flyOutputStream.write(13);
		    	        		    	flyOutputStream.write(10);
		    	        		    	flyOutputStream.close();															     	   
		    	        		    }catch (Exception e)
		    	        		    {
		    	        			    e.printStackTrace();	 
		    	        		    }
		    	
		    	    		}
		    	    		
		    	    	}
		    	    	catch (IOException e)
		    	    	{
		    	    		e.printStackTrace();
		    	    	}
		    			
		    			deleteFile("temp");
					}

					
					// The other ten fields are read only after the check passes; they may be empty
					// and are written as they are.
					EditText cell3Input = (EditText)findViewById(R.id.cell3);
					String cell_3 = cell3Input.getText().toString();
					
					EditText cell4Input = (EditText)findViewById(R.id.cell4);
					String cell_4 = cell4Input.getText().toString();
					
					EditText cell5Input = (EditText)findViewById(R.id.cell5);
					String cell_5 = cell5Input.getText().toString();
					
					EditText cell6Input = (EditText)findViewById(R.id.cell6);
					String cell_6 = cell6Input.getText().toString();
					
					EditText cell7Input = (EditText)findViewById(R.id.cell7);
					String cell_7 = cell7Input.getText().toString();
					
					EditText cell8Input = (EditText)findViewById(R.id.cell8);
					String cell_8 = cell8Input.getText().toString();
					
					EditText cell9Input = (EditText)findViewById(R.id.cell9);
					String cell_9 = cell9Input.getText().toString();
					
					EditText cell10Input = (EditText)findViewById(R.id.cell10);
					String cell_10 = cell10Input.getText().toString();
					
					EditText cell11Input = (EditText)findViewById(R.id.cell11);
					String cell_11 = cell11Input.getText().toString();
					
					EditText cell12Input = (EditText)findViewById(R.id.cell12);
					String cell_12 = cell12Input.getText().toString();
		    		
		    		 
		    		try 
		    	    {
		    			// MODE_APPEND creates the file if it is absent and otherwise writes at its
		    			// end, so new vehicles go after all existing records.
		    			FileOutputStream vehicleListOutput = openFileOutput("VehiclesActList", Context.MODE_APPEND);
		    			//add vehicle to list
		    			vehicleListOutput.write(cell_2.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			// cell1 goes second so that it lands at cellIndex 1 on the next edit-mode
		    			// load; the load and the removal pass both rely on exactly twelve lines
		    			// per record.
		    			vehicleListOutput.write(cell_1.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_3.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_4.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_5.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_6.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_7.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_8.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_9.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_10.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_11.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.write(cell_12.getBytes());
		    			vehicleListOutput.write(13); //new line
		    			vehicleListOutput.write(10); //new line
		    			vehicleListOutput.close();
		    	    }catch (Exception e)
		    	    {
		    		    e.printStackTrace();	 
		    		    // On a write failure the handler returns without setting a result, so the
		    		    // activity stays open; in edit mode the old record has already been
		    		    // removed by this point.
		    		    return;
		    	    }
				
					Intent i = new Intent();
					// The caller receives RESULT_OK with the extra done set to "1".
					i.putExtra("done","1");
					setResult(Activity.RESULT_OK,i);
					
					finish();
				}
			}//end onclick
		});//end button save
	}
}
