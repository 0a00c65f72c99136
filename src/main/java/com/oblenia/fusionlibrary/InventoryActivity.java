/*
 * Runs an inventory browser built on two wheels and a set of private text files. The first wheel
 * lists category names from "CategoryInventoryList", and the second lists item names from
 * "CatInventory<category>List". When a wheel settles, updateStatus builds the file names for the
 * selected pair and fills twelve label cells from "CatI<category>Descr" and twelve value cells
 * from "Cat<category><item>Text". Buttons save, export or delete these files, or open
 * InventoryAddEditCategoryActivity with an "EditButton" mode code, and several of these actions
 * restart the activity so the wheels reload. Handlers pass selections through shared string
 * fields, so each result depends on what updateStatus or an earlier handler last wrote there.
 */
package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.Locale;

public class InventoryActivity extends Activity {

	/**
	 * Line counters shared by every file-joining loop: z counts all lines so the first one starts
	 * the string, and x steps 1 to 2 and back to mark where a separator is added; each loop's
	 * caller resets both to 0 afterwards.
	 */
	int x = 0, z = 0;
	/**
	 * updateStatus re-creates the item wheel only while this is 0, and then sets it back to 1.
	 */
	int wheelInit = 1;
	/**
	 * Selected category name, but several handlers overwrite it with a derived file name such as
	 * "CatInventory" + category + "List" before using it.
	 */
	String value;
	/**
	 * Selected item name, read by the delete handlers to filter list files.
	 */
	String value1 = "";
	String value2;
	/**
	 * Name of the selected item's text file, "Cat" + category + item + "Text"; set by updateStatus
	 * and the export dialog, and cleared after a save.
	 */
	String value3 = "";
	/**
	 * Name of the selected category's label file, "CatI" + category + "Descr", set by
	 * updateStatus.
	 */
	String value4 = "";
	String valuelist;
	/**
	 * Accumulates a file's lines into one string, which is then split to fill a wheel array.
	 */
	String joinedItems = "";
	/**
	 * Wheel arrays; an index from a wheel's getCurrentItem is used directly as an index into the
	 * matching array.
	 */
	String[] wheelMenu1;
	String[] wheelMenu2;
	/**
	 * True while a wheel is being dragged, so changedListener skips updates and updateStatus runs
	 * once, when the scroll ends.
	 */
	private boolean wheelScrolled = false;
	String listvalue;
	String listvalueempty;
	String catvalueempty;
	String inputString;
	/**
	 * Category whose items the second wheel currently shows; updateStatus compares it with the new
	 * selection to decide whether to rebuild that wheel.
	 */
	String tempvalue = " ";
	String deletefile;
	String strgtmp;
	TextView tvCatadd;
	TextView tvlstadd;
	TextView descr1, descr2, descr3, descr4, descr5, descr6, descr7, descr8,
			descr9, descr10, descr11, descr12;
	TextView info1, info2, info3, info4, info5, info6, info7, info8, info9,
			info10, info11, info12;
	/**
	 * Text written by the save button into the item file, with line breaks encoded as "crlf".
	 */
	String txt;
	Context ctx;
	Tracker mTracker;
	String languageToLoad = "en";
	final Context context = this;
	/**
	 * Only ever assigned 0, in branches that otherwise do nothing.
	 */
	int tmp = 0;
	
	/**
	 * Sets the locale and window flags before the layout is inflated, registers every button
	 * handler, seeds the data files on first run, and then loads both wheel arrays before creating
	 * the wheels.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
        // read in previous locale
		InputStream configFileIn;
		// The "Locale" file holds the language code; the last line read wins, and if the file is
		// missing "en" stays in force.
		try {
			configFileIn = openFileInput("Locale");
			BufferedReader localeinputReader = new BufferedReader(new InputStreamReader(configFileIn));
			String inputString;
			while ((inputString = localeinputReader.readLine()) != null) {
				languageToLoad = inputString;
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
        // Updating the base context configuration before setContentView means the layout and every
        // later getString call, including the names of the seeded files, resolve in the stored
        // language.
        Locale locale = new Locale(languageToLoad); 
        Locale.setDefault(locale); 
        Configuration config = new Configuration(); 
        config.locale = locale; 
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		// Window features must be requested before setContentView, so this comes ahead of
		// inflating the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inventory);
		
	    // Get tracker.
	    AnalyticsApplication application = (AnalyticsApplication) getApplication();
	    // Reports one screen view named "Inventory" through the application's shared tracker.
	    mTracker = application.getDefaultTracker();
	    mTracker.setScreenName("Inventory");
	    mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		tvCatadd = (TextView) findViewById(R.id.catadd);
		tvlstadd = (TextView) findViewById(R.id.listadd);

		listvalue = "";
		value = "";
		value2 = "";

		// toggle the soft keyboard
		InputMethodManager imm = (InputMethodManager) InventoryActivity.this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

		TextView icslct1 = (TextView) findViewById(R.id.export_button);
		// Export: copies the selected item's saved text to "<category>_<item>.txt" in the
		// FusionLibrary folder on external storage, after a confirmation dialog.
		icslct1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				// Reads the current wheel positions directly rather than relying on fields that
				// another handler may have changed.
				listvalueempty = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
				catvalueempty = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				// A list entry of " " or an empty category counts as no selection; the seeded list
				// files start with a " " line, so that placeholder entry is refused here.
				if (listvalueempty.equals(" ")
						|| listvalueempty.equals(" ")
						|| catvalueempty.equals("")
						|| catvalueempty.equals("")) {
					// -- Error
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.must_first_category);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
				} else {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							InventoryActivity.this);
					// The title names the target file; for example, category "TV" and item "Den"
					// give "TV_Den.txt".
					alertDialog.setTitle(getString(R.string.will_create)
							+ catvalueempty
							+ "_"
							+ listvalueempty
							+ ".txt"
							+ getString(R.string.file_in)
							+ " \nFusionLibrary Folder.");
					alertDialog.setMessage(R.string.continue_q);
					alertDialog.setPositiveButton(R.string.yes,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// Selections are read again at confirmation time, and value3
									// is rebuilt so the file that is read matches the pair shown
									// in the title.
									listvalue = wheelMenu2[getWheel(R.id.p2)
											.getCurrentItem()];
									value = wheelMenu1[getWheel(R.id.p1)
											.getCurrentItem()];
									value2 = "CatInventory" + value + "List";
									value3 = "Cat" + value + listvalue + "Text";

									String fle = catvalueempty + "_"
											+ listvalueempty;
									File root = Environment
											.getExternalStorageDirectory();
									File dir = new File(
											root.getAbsolutePath()
													+ "/FusionLibrary/");
									// A failure to create the folder is only printed; the writes
									// below then fail and end the export.
									try {
										if (dir.exists() == false) {
											dir.mkdirs();
										}
									} catch (Exception e) {
										e.printStackTrace();
									}

									final String fullFileName = Environment
											.getExternalStorageDirectory()
											.getAbsolutePath()
											+ File.separator
											+ "FusionLibrary"
											+ File.separator
											+ fle
											+ ".txt";
									File file = new File(fullFileName);
									// Each line is appended at the current end of the file, so the
									// old file is deleted first; otherwise a repeat export would
									// add to the earlier content.
									file.delete();
									try {
										BufferedReader inputReader = new BufferedReader(
												new InputStreamReader(
														openFileInput(value3)));
										String inputString;
										while ((inputString = inputReader
												.readLine()) != null) {
											// The save button stores the whole text as one line
											// with "crlf" in place of line breaks; this turns it
											// back into real line breaks for the exported file.
											inputString = inputString
													.replaceAll("crlf", "\n");

											try {
												File f = new File(fullFileName);
												// Each line reopens the file, seeks to its current
												// length and appends, then closes it; an error on
												// any line stops the export with no success toast.
												long fileLength = f.length();
											      
												RandomAccessFile raf = new RandomAccessFile(
															f, "rw");
													raf.seek(fileLength);

													raf.write(inputString.getBytes());
													raf.write('\n');
													raf.close();
											} catch (Exception e) {
												e.printStackTrace();
												return;
											}
										}
									} catch (IOException e) {
										e.printStackTrace();
										// If the item's text file cannot be opened, for example
										// because it was never saved, the export ends here with no
										// file written and no toast.
										return;
									}
									LayoutInflater inflater = getLayoutInflater();
									View layouttoast = inflater
										.inflate(
												R.layout.toastcustom,
												(ViewGroup) findViewById(R.id.toastcustom));
									// The success toast shows the base name, such as "TV_Den",
									// followed by the folder name.
									strgtmp = fle
										+ "\n "
										+ getString(R.string.saved_in_folder)
										+ "\n" + "FusionLibrary";
									TextView text = (TextView) layouttoast
										.findViewById(R.id.texttoast);
									text.setText(strgtmp);
									Toast mytoast = new Toast(
										getBaseContext());
									mytoast.setView(layouttoast);
									mytoast.setDuration(Toast.LENGTH_LONG);
									mytoast.setGravity(Gravity.TOP
											| Gravity.CENTER_HORIZONTAL, 0,
											140);
									mytoast.show();
								}
							});
					alertDialog.setNegativeButton(R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});
					alertDialog.show();
					alertDialog.create();
				}
			}
		});

		// remove selected list item request
		TextView rmvlistbutt = (TextView) findViewById(R.id.listremove);
		// Removes the selected item: rewrites the category's list file without it and deletes the
		// item's text file.
		rmvlistbutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
				// The item's file is named from the category before value becomes the list file name.
				deletefile = "Cat" + value + value1 + "Text";
				// From here on, value holds the list file name, and the confirm handler reads it
				// through the field.
				value = "CatInventory" + value + "List";

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						InventoryActivity.this);
				alertDialog.setTitle(R.string.are_sure_remove);
				// The dialog shows the item name that will be removed.
				alertDialog.setMessage(value1);

				alertDialog.setPositiveButton(R.string.yes,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Copies every line except those equal to value1 into "temp", so
								// all matching duplicates are dropped; for example, " ", "TV",
								// "Radio" minus "TV" leaves " ", "Radio".
								try {
									BufferedReader inputReader = new BufferedReader(
											new InputStreamReader(
													openFileInput(value)));
									String inputString;
									while ((inputString = inputReader
											.readLine()) != null) {
										if (inputString.equals(value1)) {
											tmp = 0;
										} else {
											try {
												FileOutputStream fOut = openFileOutput(
														"temp",
														MODE_APPEND);
												fOut.write(inputString
														.getBytes());
												fOut.write('\r');
												fOut.write('\n');
												fOut.close();
											} catch (Exception g) {
												g.printStackTrace();
											}
										}
									}
								} catch (IOException e) {
									e.printStackTrace();
								}
								// The original list and the item's text file are deleted before
								// "temp" is copied back under the list name.
								deleteFile(value);
								deleteFile(deletefile);
								// Copies "temp" back line by line with CRLF endings; if every line
								// was filtered out, "temp" was never created, the open fails, and
								// the list file stays deleted.
								try {
									BufferedReader inputReader = new BufferedReader(
											new InputStreamReader(
													openFileInput("temp")));
									String inputString;
									while ((inputString = inputReader
											.readLine()) != null) {
										try {
											FileOutputStream fOut = openFileOutput(
													value, MODE_APPEND);
											fOut.write(inputString.getBytes());
											fOut.write('\r');
											fOut.write('\n');
											fOut.close();
										} catch (Exception g) {
											g.printStackTrace();
										}
									}
								} catch (IOException e) {
									e.printStackTrace();
								}
								// Removing "temp" matters because every write uses MODE_APPEND; a
								// leftover file would mix stale lines into the next rewrite.
								deleteFile("temp");

								// refresh activity
								finish();
								startActivity(getIntent());
							}
						});
				alertDialog.setNegativeButton(R.string.no,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});
				// The dialog is built first but only shown when neither checked name is blank;
				// otherwise the error toast replaces it.
				if (value.equals(" ") || value1.equals(" ")
						|| value.equals("") || value1.equals("")) {
					// -- Error
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.must_first_category);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
				} else {
					alertDialog.show();
				}
			}
		});

		// remove current category request
		TextView rmvcatbutt = (TextView) findViewById(R.id.catremove);
		// Removes the selected category together with all of its files and its entry in the
		// category list.
		rmvcatbutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						InventoryActivity.this);
				alertDialog.setTitle(R.string.are_you_sure);
				alertDialog.setMessage(value);

				alertDialog.setPositiveButton(R.string.yes,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Every line of the category's list file is an item name, so its
								// text file "Cat" + category + item + "Text" is deleted.
								String filestodelete = "CatInventory" + value
										+ "List";
								try {
									BufferedReader inputReader = new BufferedReader(
											new InputStreamReader(
													openFileInput(filestodelete)));
									String inputString;
									while ((inputString = inputReader
											.readLine()) != null) {
										String deleteFile = "Cat" + value
												+ inputString + "Text";
										deleteFile(deleteFile);
									}
								} catch (IOException e) {
									e.printStackTrace();
								}
								// Deletes the category's label file.
								deleteFile("CatI" + value + "Descr");
								// Same filter-through-"temp" rewrite as in item removal, here
								// dropping the category's line from the master category list.
								try {
									BufferedReader inputReader = new BufferedReader(
											new InputStreamReader(
													openFileInput("CategoryInventoryList")));
									String inputString;
									while ((inputString = inputReader
											.readLine()) != null) {
										if (inputString.equals(value)) {
											tmp = 0;
										} else {
											try {
												FileOutputStream fOut = openFileOutput(
														"temp",
														MODE_APPEND);
												fOut.write(inputString
														.getBytes());
												fOut.write('\r');
												fOut.write('\n');
												fOut.close();
											} catch (Exception g) {
												g.printStackTrace();
											}
										}
									}
								} catch (IOException e) {
									e.printStackTrace();
								}

								deleteFile("CategoryInventoryList");
								try {
									BufferedReader inputReader = new BufferedReader(
											new InputStreamReader(
													openFileInput("temp")));
									String inputString;
									while ((inputString = inputReader
											.readLine()) != null) {
										try {
											FileOutputStream fOut = openFileOutput(
													"CategoryInventoryList",
													MODE_APPEND);
											fOut.write(inputString.getBytes());
											fOut.write('\r');
											fOut.write('\n');
											fOut.close();
										} catch (Exception g) {
											g.printStackTrace();
										}
									}
								} catch (IOException e) {
									e.printStackTrace();
								}

								// The category's own list file is deleted last, and then both
								// selection fields are cleared.
								value = "CatInventory" + value + "List";
								deleteFile(value);
								deleteFile("temp");
								value = "";
								value1 = "";

								// refresh activity
								finish();
								startActivity(getIntent());
							}
						});
				alertDialog.setNegativeButton(R.string.no,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});

				// Only the " " placeholder category is refused, which is the first entry the seed
				// writes.
				if (value.equals(" ")) {
					// -- Error
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.add_select_category);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
				} else {
					alertDialog.show();
				}
			}
		});

		// --- Save button code ---
		TextView savebutt = (TextView) findViewById(R.id.save_button);
		// Save: replaces the selected item's text file with the contents of txt.
		savebutt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listvalueempty = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
				catvalueempty = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				// With a blank selection the click does nothing beyond the vibration.
				if (listvalueempty.equals("")
						|| listvalueempty.equals(" ")
						|| catvalueempty.equals("")
						|| catvalueempty.equals(" ")) {
					tmp = 0;
				} else {
					// value3 comes from the last updateStatus call; deleting the file first makes
					// the append below overwrite it.
					deleteFile(value3);
					// Encodes line breaks as "crlf" so the whole text is stored as one line;
					// export decodes it again.
					txt = txt.replaceAll("\n", "crlf");
					try {
						FileOutputStream fOut = openFileOutput(value3, MODE_APPEND);
						fOut.write(txt.getBytes());
						fOut.write('\r');
						fOut.write('\n');
						fOut.close();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// Layout with toast
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.saved);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
					// value3 is cleared after a save, so the next save relies on updateStatus
					// setting it again.
					value3 = "";
				}
			}
		});

		// add category list request
		tvlstadd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				listvalue = "";
				value = "";
				value2 = "";
				// Only the category wheel is read here, since a new item needs a category but no
				// item.
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				if (value.equals(" ") || value.equals(" ")
						|| value.equals("") || value.equals("")) {
					// layout maker for toast
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.first_select_category);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
				} else {
					Intent i = new Intent(getApplicationContext(),
							InventoryAddEditCategoryActivity.class);
					i.putExtra("Category", value);
					i.putExtra("EditButton", "2"); // 0 = add category
													// 1 = edit category name
													// 2 = add category list
													// 3 = edit list items

					// ** request to next layout
					startActivityForResult(i, 1);
				}
			}
		});

		// add total category list request
		tvCatadd.setOnClickListener(new View.OnClickListener() {
			// Opens the editor in mode "0" to add a category; it passes whatever value last held,
			// without checking it.
			public void onClick(View v) {
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				Intent i = new Intent(getApplicationContext(),
						InventoryAddEditCategoryActivity.class);
				i.putExtra("Category", value);
				i.putExtra("EditButton", "0"); // 0 = add category
												// 1 = edit category name
												// 2 = add category list
												// 3 = edit list items

				// ** request to next layout
				startActivityForResult(i, 1);
			}
		});

		// edit button on total category items
		TextView tvCatedit = (TextView) findViewById(R.id.catedit);
		// Opens the editor in mode "1" to rename the selected category, which must not be blank.
		tvCatedit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				value = "";
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				if (value.equals("") || value.equals(" ")) {
					// layout maker for toast
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.first_add_select_category);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
				} else {
					// pass values of category name into next activity
					Intent i = new Intent(getApplicationContext(),
							InventoryAddEditCategoryActivity.class);
					i.putExtra("Category", value);
					i.putExtra("EditButton", "1"); // 0 = add category
													// 1 = edit category name
													// 2 = add category list
													// 3 = edit list items

					// ** request to next layout
					startActivityForResult(i, 1);
				}
			}
		});

		// edit button on each category item
		TableLayout icobut = (TableLayout) findViewById(R.id.spread_table1);
		// Tapping the table opens the editor in mode "3" for the selected item, passing both
		// category and item names.
		icobut.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				valuelist = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
				if (value.equals("") || value.equals(" ")
						|| valuelist.equals("") || valuelist.equals(" ")) {
					// layout maker for toast
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.first_add_select_category_item);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
				} else {
					Intent i = new Intent(getApplicationContext(),
							InventoryAddEditCategoryActivity.class);
					i.putExtra("Category", value);
					i.putExtra("EditButton", "3"); // 3 = edit category list
					i.putExtra("List", valuelist);

					// ** request to next layout
					startActivityForResult(i, 1);
				}
			}
		});

		// edit button on category list category item
		TextView tvlistedit = (TextView) findViewById(R.id.listedit);
		// Same as the table tap: mode "3" with the category and "List" extras.
		tvlistedit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(20);
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				valuelist = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
				if (value.equals("") || value.equals(" ")
						|| valuelist.equals("") || valuelist.equals(" ")) {
					// layout maker for toast
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.first_add_select_category_item);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
				} else {
					Intent i = new Intent(getApplicationContext(),
							InventoryAddEditCategoryActivity.class);
					i.putExtra("Category", value);
					i.putExtra("EditButton", "3"); // 3 = edit category list
					i.putExtra("List", valuelist);

					// ** request to next layout
					startActivityForResult(i, 1);
				}
			}
		});

		// ***************************************
		// generate FileList if none exists
		// *********************************
		inputString = "";

		// *********************************
		// Category list file as a string.
		// *********************************
		try {
			// This read only tests whether the category list exists; the lines are discarded, and
			// a failed open sends control to the seeding branch.
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(
							openFileInput("CategoryInventoryList")));

			while ((inputString = inputReader.readLine()) != null) {
				tmp = 0;
			}

		} catch (IOException e1) {
			// Seeds the category list with " ", then the localized appliance and computer names,
			// one per CRLF line; the leading " " is the blank placeholder that the handlers
			// reject.
			try {
				FileOutputStream fOut = openFileOutput("CategoryInventoryList",
						MODE_APPEND);
				fOut.write(" ".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.appliance).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.computer).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.close();
			} catch (Exception g) {
				g.printStackTrace();
			}
			try {
				// The item list of the " " category, since "CatInventory" + " " + "List" gives
				// this name.
				FileOutputStream fOut = openFileOutput("CatInventory List",
						MODE_APPEND);
				fOut.write(" ".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.close();
			} catch (Exception g) {
				g.printStackTrace();
			}
			// Each seeded category gets an item list holding only the " " placeholder line.
			try {
				// *** List of appliance items ***
				FileOutputStream fOut = openFileOutput("CatInventory"
						+ getString(R.string.appliance) + "List",
						MODE_APPEND);
				fOut.write(" ".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.close();
			} catch (Exception g) {
				g.printStackTrace();
			}
			try {
				// *** List of computer items ***
				FileOutputStream fOut = openFileOutput("CatInventory"
						+ getString(R.string.computer) + "List",
						MODE_APPEND);
				fOut.write(" ".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.close();
			} catch (Exception g) {
				g.printStackTrace();
			}
			try {
				// The label file of the " " category: twelve empty lines, one for each label cell
				// that updateStatus fills.
				FileOutputStream fOut = openFileOutput("CatI Descr",
						MODE_APPEND);

				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.close();
			} catch (Exception g) {
				g.printStackTrace();
			}
			try {
				// *** appliance info list ***
				FileOutputStream fOut = openFileOutput("CatI"
						+ getString(R.string.appliance) + "Descr",
						MODE_APPEND);

				// Appliance labels: four named lines followed by eight empty ones, twelve in total
				// to match the label cells.
				fOut.write(getString(R.string.make).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.model).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.serial).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.price).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.close();
			} catch (Exception g) {
				g.printStackTrace();
			}
			try {
				// *** computer info list ***
				FileOutputStream fOut = openFileOutput("CatI"
						+ getString(R.string.computer) + "Descr",
						MODE_APPEND);

				// Computer labels: eight named lines followed by four empty ones, again twelve in
				// total.
				fOut.write(getString(R.string.make).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.model).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.serial).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.price).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("OS".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.speed).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.memory).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write(getString(R.string.disk_size).getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.write("".getBytes());
				fOut.write('\r');
				fOut.write('\n');
				fOut.close();
			} catch (Exception g) {
				g.printStackTrace();
			}

		}

		// *********************************
		// File to an array add line breaks
		// *********************************

		inputString = "";
		try {
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(
							openFileInput("CategoryInventoryList")));
			// Joins all lines into one string, separated by line breaks. The first line (z == 1)
			// starts the string. After that, x goes 1 → 2 on every line and is reset to 1, so every
			// later line is appended. Example: lines " ", "A,B" give " \nA,B", which splits back
			// into {" ", "A,B"}, so a name keeps its commas.
			while ((inputString = inputReader.readLine()) != null) {
				x++;
				z++;

				if (z == 1) {
					joinedItems = inputString;
				} else if (x == 2) {
					x = 1;
					joinedItems = joinedItems + "\n";
					joinedItems = joinedItems + inputString;
				}

			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// If the file could not be read, joinedItems is still "" and the split gives a one-element
		// array {""}.
		wheelMenu1 = joinedItems.split("\n");
		// Counters go back to 0 because the next loop depends on z starting at 0 to restart
		// joinedItems.
		x = 0;
		z = 0;
		
		// *** category items instantiating ***
		// *** selected object in wheel1 to array wheel2 ***
		value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
		tempvalue = value;

		// *** to array ***
		inputString = "";

		try {
			// *** file to a string ***
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput("CatInventory" + value
							+ "List")));
			while ((inputString = inputReader.readLine()) != null) {

				x++;
				z++;
				// Commas are removed because these lines are joined with commas and split on them;
				// an item "A,B" would otherwise become two entries, so it loads as "AB".
				inputString = inputString.replaceAll(",", ""); // make sure files
																// don't have
																// ,'s in them

				if (z == 1) {
					joinedItems = inputString;
				} else if (x == 2) {
					x = 1;
					joinedItems = joinedItems + ",";
					joinedItems = joinedItems + inputString;
				}

			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		wheelMenu2 = joinedItems.split(",");
		x = 0;
		z = 0;

		// ctx must be set before the wheels are created, because their adapters are built with it.
		ctx = this;

		initWheel1(R.id.p1);
		initWheel2(R.id.p2);
	}

	/**
	 * Runs after a wheel changes or stops scrolling: rereads both selections, rebuilds the three
	 * file names, reloads the item array, and refills the label and value cells from files.
	 */
	private void updateStatus() {

		listvalue = "";
		value = "";
		value2 = "";
		x = 0;
		z = 0;
		joinedItems = "";

		// The item is read from wheelMenu2 before it is reloaded, so value3 uses the item at the
		// current position of the old array.
		listvalue = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
		value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];

		// For example, category "TV" and item "Den" give "CatInventoryTVList", "CatTVDenText" and
		// "CatITVDescr".
		value2 = "CatInventory" + value + "List";
		value3 = "Cat" + value + listvalue + "Text";
		value4 = "CatI" + value + "Descr";

		descr1 = (TextView) findViewById(R.id.date_1);
		descr2 = (TextView) findViewById(R.id.date_2);
		descr3 = (TextView) findViewById(R.id.date_3);
		descr4 = (TextView) findViewById(R.id.date_4);
		descr5 = (TextView) findViewById(R.id.date_5);
		descr6 = (TextView) findViewById(R.id.date_6);
		descr7 = (TextView) findViewById(R.id.date_7);
		descr8 = (TextView) findViewById(R.id.date_8);
		descr9 = (TextView) findViewById(R.id.date_9);
		descr10 = (TextView) findViewById(R.id.date_10);
		descr11 = (TextView) findViewById(R.id.date_11);
		descr12 = (TextView) findViewById(R.id.date_12);

		info1 = (TextView) findViewById(R.id.cell1);
		info2 = (TextView) findViewById(R.id.cell2);
		info3 = (TextView) findViewById(R.id.cell3);
		info4 = (TextView) findViewById(R.id.cell4);
		info5 = (TextView) findViewById(R.id.cell5);
		info6 = (TextView) findViewById(R.id.cell6);
		info7 = (TextView) findViewById(R.id.cell7);
		info8 = (TextView) findViewById(R.id.cell8);
		info9 = (TextView) findViewById(R.id.cell9);
		info10 = (TextView) findViewById(R.id.cell10);
		info11 = (TextView) findViewById(R.id.cell11);
		info12 = (TextView) findViewById(R.id.cell12);

		// Value cells are cleared first so a shorter text file leaves no old text behind; the
		// label cells are only overwritten, not cleared.
		info1.setText("");
		info2.setText("");
		info3.setText("");
		info4.setText("");
		info5.setText("");
		info6.setText("");
		info7.setText("");
		info8.setText("");
		info9.setText("");
		info10.setText("");
		info11.setText("");
		info12.setText("");

		x = 0;
		inputString = "";

		// *** file to an array ***
		try {
			// *** file to a string ***
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput(value2)));
			// *** to array ***
			while ((inputString = inputReader.readLine()) != null) {
				x++;
				z++;
				// Unlike the loading in onCreate, commas are kept here: lines are joined with
				// line breaks.
				String inputString2 = String.valueOf(inputString);

				if (z == 1) {
					joinedItems = inputString2;
				} else if (x == 2) {
					x = 1;
					joinedItems = joinedItems + "\n";
					joinedItems = joinedItems + inputString2;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// joinedItems and z were reset at the top, so a missing list file gives {""}.
		wheelMenu2 = joinedItems.split("\n");

		if (wheelInit == 0) {
			initWheel2(R.id.p2);
			wheelInit = 1;
		}

		// The item wheel is re-created, back at position 0, only when the category changes;
		// otherwise it keeps the item the user is on.
		if (tempvalue.equals(value)) { // if selected category hasn't changed, list doesn't need to be reset
			tmp = 0;
		} else {

			tempvalue = value;
			initWheel2(R.id.p2);
		}

		x = 0;

		try {
			// *** file to a string ***
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput(value4)));
			// *** display new list ***
			while ((inputString = inputReader.readLine()) != null) {
				// Lines map in order to the twelve label cells; lines after the twelfth are
				// ignored, and fewer lines leave the remaining labels as they were.
				x++;

				if (x == 1)
					descr1.setText(inputString);
				if (x == 2)
					descr2.setText(inputString);
				if (x == 3)
					descr3.setText(inputString);
				if (x == 4)
					descr4.setText(inputString);
				if (x == 5)
					descr5.setText(inputString);
				if (x == 6)
					descr6.setText(inputString);
				if (x == 7)
					descr7.setText(inputString);
				if (x == 8)
					descr8.setText(inputString);
				if (x == 9)
					descr9.setText(inputString);
				if (x == 10)
					descr10.setText(inputString);
				if (x == 11)
					descr11.setText(inputString);
				if (x == 12)
					descr12.setText(inputString);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		x = 0;

		try {
			// *** file to a string ***
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput(value3)));
			// *** display new list ***
			while ((inputString = inputReader.readLine()) != null) {
				// Lines of the item's text file fill the value cells in order, up to twelve.
				x++;

				if (x == 1)
					info1.setText(inputString);
				if (x == 2)
					info2.setText(inputString);
				if (x == 3)
					info3.setText(inputString);
				if (x == 4)
					info4.setText(inputString);
				if (x == 5)
					info5.setText(inputString);
				if (x == 6)
					info6.setText(inputString);
				if (x == 7)
					info7.setText(inputString);
				if (x == 8)
					info8.setText(inputString);
				if (x == 9)
					info9.setText(inputString);
				if (x == 10)
					info10.setText(inputString);
				if (x == 11)
					info11.setText(inputString);
				if (x == 12)
					info12.setText(inputString);

			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		x = 0;

	}

	// *** Wheels ***
	private void initWheel1(int id) {
		// Binds wheelMenu1 to the category wheel, shows two rows, selects row 0, and registers the
		// shared change and scroll listeners.
		WheelView wheel = (WheelView) findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
	}

	// ***** wheel scroll off and on events *****
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		// A drag sets the flag so that changes during the drag are ignored; the matching end
		// clears it and refreshes once.
		public void onScrollStarts(WheelView wheel) {
			wheelScrolled = true;
		}

		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
		}

	};

	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Changes that happen outside a drag, such as taps or changes made in code, refresh at
			// once.
			if (!wheelScrolled) {

				updateStatus();

			}
		}
	};
	
	private void initWheel2(int id) {
		WheelView wheel = (WheelView) findViewById(id);
		// Built from wheelMenu2 as it stands when called, which is why updateStatus reloads the
		// array before calling this.
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu2));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
	}


	private WheelView getWheel(int id) {
		// The view is looked up on every call rather than stored in a field.
		return (WheelView) findViewById(id);
	}


	private int getWheelValue(int id) {
		return getWheel(id).getCurrentItem();
	}

	// returns from InventoryAddEditCategoryActivity
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		if (reqCode == 1) {
			if (resultCode == RESULT_OK) {
				finish();
				startActivity(getIntent());
			}
		}
	}

}
