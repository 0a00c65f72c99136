package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class AppLauncherActivity extends Activity{
	Context ctx;
	String no1;
	String[] wheelMenu1;
	String[] wheelMenu2;
	int x = 0;
	String VibvString = "";
	String n = "";
	String canonicalName="";
	

	/**
	 * Shows two rows of wheelMenu1 and starts on the first entry. Both listeners are shared with
	 * the wheel set up in initWheel2.
	 */
	private void initWheel1(int id) {
		final WheelView wheel = (WheelView) findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);

		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
	}

	private void initWheel2(int id) {
		final WheelView wheel = (WheelView) findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu2));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);

		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
	}

	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}

	private int getWheelValue(int id) {
		return getWheel(id).getCurrentItem();
	}

	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// The status updates only when wheelScrolled is false.
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};
	
	
	
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Request code 1 with RESULT_OK restarts the activity so changes made by the started
		// screen are read back in.
		if (reqCode == 1) {
			if(resultCode == Activity.RESULT_OK){
		        finish();
	        	startActivity(getIntent());
			}
		}
	}
	
	/**
	 * Asks for an app label, resolves it to a package name and appends both to the category chosen
	 * on wheel p1. The keyboard is forced up first so it shows with the dialog, and the button
	 * handlers toggle it again.
	 */
	protected void showInputDialog() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflaterPass = LayoutInflater
				.from(AppLauncherActivity.this);
		final View promptView = layoutInflaterPass.inflate(
				R.layout.app_entry, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);
		alertDialogBuilder.setView(promptView);

		alertDialogBuilder.setTitle(getString(R.string.enter_app_name)+"\n"+getString(R.string.case_sensitive));
		final EditText prvname = (EditText) promptView
				.findViewById(R.id.et_prvname);

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(R.string.ok_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								InputMethodManager imm = (InputMethodManager) 
								getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.toggleSoftInput(
										InputMethodManager.SHOW_IMPLICIT, 0);
								no1 = prvname.getText().toString();
								// The category is taken from the current position of wheel p1,
								// which indexes wheelMenu1.
								int i = getWheel(R.id.p1)
										.getCurrentItem();
								String name = wheelMenu1[i];
								// Only an empty string or a single space is rejected. Other
								// whitespace-only input passes.
								if (!no1.equals("") && !no1.equals(" ")) {
									final PackageManager pm = getPackageManager();
									
									List<ApplicationInfo> l = pm.getInstalledApplications(PackageManager.GET_META_DATA);
									for (ApplicationInfo ai : l) {
										String n=(String) pm.getApplicationLabel(ai);
										if(n.contains(no1)){
											// Only the last installed app whose label contains the
											// typed text is kept. The match is a case-sensitive
											// substring test, so "Cam" matches both "Camera" and
											// "CamScanner", and the later one in the list wins.
											canonicalName=ai.packageName;
										}
								    }
									// The name only stays empty if no label matched during this
									// scan.
									if (canonicalName.equals("")) {
										imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
										LayoutInflater inflater = getLayoutInflater();
										View layout = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
										TextView text = (TextView) layout.findViewById(R.id.texttoast);
										text.setText(R.string.not_find_app);
										Toast mytoast = new Toast(getBaseContext());
										mytoast.setView(layout);
										mytoast.setDuration(Toast.LENGTH_LONG);
										mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
										mytoast.show();
		                        	}else{	
			        					// This resets the duplicate flag before scanning. The flag
			        					// becomes 1 only when a line equals the typed name
			        					// exactly.
			        					x = 0;
			        					try {
			        						// Each category keeps its apps in a file named
			        						// "CatAPP" + category + "List". For category "Games"
			        						// that is "CatAPPGamesList".
			        						InputStream inputStream = openFileInput("CatAPP" + name+ "List");
			        						BufferedReader inputReader = new BufferedReader(new InputStreamReader(inputStream));
			        						// The typed name is compared against every line,
			        						// package lines included. A missing file throws
			        						// FileNotFoundException, which is an IOException, so
			        						// it counts as no duplicate and the entry gets
			        						// appended.
			        						while ((VibvString = inputReader.readLine()) != null) {
			        							if(no1.equals(VibvString)){x = 1;}
			        						}
			        					} catch (IOException e) {
			        						e.printStackTrace();
			        					}
			        					if (x != 1) {
			        						// Each entry is the typed app name followed by its package name
			        						try {
												// MODE_APPEND creates the file if it is absent and
												// otherwise adds to its end. Each entry takes two
												// CRLF-terminated lines.
												FileOutputStream fos = openFileOutput("CatAPP"+ name+ "List",MODE_APPEND);
												fos.write(no1.getBytes());
			        							fos.write('\r');
			        							fos.write('\n');
			        							fos.write(canonicalName.getBytes());
												fos.write('\r');
			        							fos.write('\n');
			        							fos.close();
											} catch (Exception g) {
												g.printStackTrace();
											}x = 0;
			        						VibvString = "";
											n = "";
			        					}
									x = 0;
									VibvString = "";
									n = "";
									imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
				        			// Finishing and then restarting the activity with its own
				        			// intent reloads the lists from the files just written.
				        			finish();
				        			startActivity(getIntent());
								}
							}else{
								LayoutInflater inflater = getLayoutInflater();
								View layout = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
								TextView text = (TextView) layout.findViewById(R.id.texttoast);
								text.setText(R.string.enter_app_name);
								Toast mytoast = new Toast(getBaseContext());
								mytoast.setView(layout);
								mytoast.setDuration(Toast.LENGTH_LONG);
								mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
								mytoast.show();
							}
						}
			});
		alertDialogBuilder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput
				(InputMethodManager.SHOW_IMPLICIT, 0);
				dialog.cancel();
			}
		});
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}
	
	
	/**
	 * Adds a category: appends the typed name to CategoryAPPList and restarts the activity.
	 */
	protected void showInputDialogg() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflaterPass = LayoutInflater
				.from(AppLauncherActivity.this);
		final View promptView = layoutInflaterPass.inflate(
				R.layout.app_entry, null);
		TextView username = (TextView) promptView.findViewById(R.id.lblpass2);
		username.setText(R.string.category);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);
		alertDialogBuilder.setView(promptView);

		alertDialogBuilder.setTitle(R.string.add_to_category);
		final EditText prvname = (EditText) promptView
				.findViewById(R.id.et_prvname);

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(R.string.ok_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								no1 = prvname.getText().toString();
								((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
										InputMethodManager.SHOW_IMPLICIT, 0);
								if (!no1.equals("") && !no1.equals(" ")) {
									try {
										// Category names go into CategoryAPPList, one per
										// CRLF-terminated line, in the order they were added.
										FileOutputStream fos = openFileOutput("CategoryAPPList", MODE_APPEND);
										fos.write(no1.getBytes());
	        							fos.write('\r');
	        							fos.write('\n');
										fos.close();
									} catch (Exception i) {
										i.printStackTrace();
									}
	        						finish();
				        			startActivity(getIntent());
								}
								// This runs after the check above regardless of its result. It
								// appends a line holding a single space to "CatAPP" + typed name +
								// "List", which creates that file if it did not exist.
								try {
									FileOutputStream fos = openFileOutput("CatAPP"
											+ no1 + "List", MODE_APPEND);
									fos.write(" ".getBytes());
        							fos.write('\r');
        							fos.write('\n');
									fos.close();
								} catch (Exception h) {
									h.printStackTrace();
									finish();
				        			startActivity(getIntent());
								}
							}
						});
		alertDialogBuilder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
								InputMethodManager.SHOW_IMPLICIT, 0);
						dialog.cancel();
					}
				});
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}
	
	
	/**
	 * The body is identical to showInputDialogg. A change to one does not reach the other.
	 */
	protected void showInputDialoggg() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflaterPass = LayoutInflater
				.from(AppLauncherActivity.this);
		final View promptView = layoutInflaterPass.inflate(
				R.layout.app_entry, null);
		TextView username = (TextView) promptView.findViewById(R.id.lblpass2);
		username.setText(R.string.category);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);
		alertDialogBuilder.setView(promptView);

		alertDialogBuilder.setTitle(R.string.add_to_category);
		final EditText prvname = (EditText) promptView
				.findViewById(R.id.et_prvname);

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(R.string.ok_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								no1 = prvname.getText().toString();
								((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
										InputMethodManager.SHOW_IMPLICIT, 0);
								if (!no1.equals("") && !no1.equals(" ")) {
									try {
										FileOutputStream fos = openFileOutput("CategoryAPPList", MODE_APPEND);
										fos.write(no1.getBytes());
	        							fos.write('\r');
	        							fos.write('\n');
										fos.close();
									} catch (Exception i) {
										i.printStackTrace();
									}
	        						finish();
				        			startActivity(getIntent());
								}
								try {
									FileOutputStream fos = openFileOutput("CatAPP"
											+ no1 + "List", MODE_APPEND);
									fos.write(" ".getBytes());
        							fos.write('\r');
        							fos.write('\n');
									fos.close();
								} catch (Exception h) {
									h.printStackTrace();
									finish();
				        			startActivity(getIntent());
								}
							}
						});
		alertDialogBuilder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
								InputMethodManager.SHOW_IMPLICIT, 0);
						dialog.cancel();
					}
				});
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SubMenu catitems = menu.addSubMenu(R.string.category);
		SubMenu appitems = menu.addSubMenu(R.string.applications);
		SubMenu buttons = menu.addSubMenu(R.string.buttons);
		// Group 12 holds the three button actions. The fourth argument sets their order within the
		// submenu.
		buttons.add(12,2, 0, R.string.hide);
		buttons.add(12,1, 1, R.string.show);
		buttons.add(12,11, 2, R.string.change);
		SubMenu moveMenu = menu.addSubMenu(R.string.category_move);
		moveMenu.add(1, 6, 0, R.string.up);
		moveMenu.add(1, 7, 1, R.string.down);
		SubMenu mmoveMenu = menu.addSubMenu(R.string.app_move);
		mmoveMenu.add(1, 8, 0, R.string.up);
		mmoveMenu.add(1, 9, 1, R.string.down);
		menu.add(0, 10, 0, R.string.app_manual_entry);
		// Both submenus use the same two labels, so items 15/16 and 17/18 can only be told apart
		// by their ids.
		catitems.add(13, 15, 0, R.string.no_add);
		catitems.add(13, 16, 1, R.string.no_remove);
		appitems.add(14, 17, 0, R.string.no_add);
		appitems.add(14, 18, 1, R.string.no_remove);
		return super.onCreateOptionsMenu(menu);
	}
	
	
}
