package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;

/**
 * Savings sheet with a fixed grid of 25 rows, each row made of a date, amount, deposit and
 * running-total cell. Its options menu either clears the sheet or stores a currency symbol or
 * number format and then relaunches the screen.
 */
public class SavingsActivity extends Activity{
   EditText amt;
   /**
    * Prefix for every per-bank data file name, such as strBankName + "SavingsTotal". With the
    * default value, each sheet's files share the bare suffix names.
    */
   String strBankName = "";
   /**
    * Both symbols are stripped from the grand total text when the sheet is cleared, symbol1 first
    * and then symbol.
    */
   String symbol = "$";
   String symbol1 = "";

   /**
    * Each row has its own named field rather than an array, so the clear handler resets all 25 by
    * name. Adding or removing a row means editing each of the four lists there as well.
    */
   TextView date1, date2, date3, date4, date5, date6, date7, date8, date9, date10, date11, date12, date13, date14, date15, date16, date17, date18, date19, date20, date21, date22, date23, date24, date25;
   TextView amount1, amount2, amount3, amount4, amount5, amount6, amount7, amount8, amount9, amount10, amount11, amount12, amount13, amount14, amount15, amount16, amount17, amount18, amount19, amount20, amount21, amount22, amount23, amount24, amount25;

   TextView   deposit1, deposit2, deposit3, deposit4, deposit5, deposit6, deposit7, deposit8, deposit9, deposit10, deposit11, deposit12, deposit13, deposit14, deposit15, deposit16, deposit17, deposit18, deposit19, deposit20, deposit21, deposit22, deposit23, deposit24, deposit25;
   
   TextView   ttotal1, ttotal2, ttotal3, ttotal4, ttotal5, ttotal6, ttotal7, ttotal8, ttotal9, ttotal10, ttotal11, ttotal12, ttotal13, ttotal14, ttotal15, ttotal16, ttotal17, ttotal18, ttotal19, ttotal20, ttotal21, ttotal22, ttotal23, ttotal24, ttotal25;
   
   TextView   sum_var;
   
   // Options menu: clears the saved savings data, or stores the chosen currency symbol or number format.
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
	      
	      // Every branch that returns this variable has set it to true first. It only marks that
	      // the item was handled here.
	      boolean dispatcher = false;
	      
	      
	      switch (item.getItemId()) {
			// Clearing happens only after the user confirms. This case returns true at once, and
			// the files and views are reset later in the dialog's Yes handler.
			case 1:
				
				AlertDialog.Builder alertDialogG = new AlertDialog.Builder(SavingsActivity.this);
				alertDialogG.setTitle(R.string.are_sure_clear_sheet);
				alertDialogG.setPositiveButton(R.string.yes, new
				    DialogInterface.OnClickListener()
				    {
				        public void onClick(DialogInterface dialog, int which)
				        {
				        	// deleteFile just returns false when a file does not exist, so
				        	// clearing a sheet that was never saved causes no error.
				        	// SavingsLastRow is kept here; only the format cases below delete it.
				        	deleteFile(strBankName + "GrandTotal");
				     		deleteFile(strBankName + "SavingsDeposit");
				     		deleteFile(strBankName + "SavingsDate");
				     		deleteFile(strBankName + "SavingsWithdraw");
				     		deleteFile(strBankName + "SavingsSubTotal");
				     		deleteFile(strBankName + "SavingsTotal");
				     		
				     		// Resets every visible cell of all 25 rows. These four blocks must
				     		// match the fields declared on the class.
				     		date1.setText("");
							date2.setText("");
							date3.setText("");
							date4.setText("");
							date5.setText("");
							date6.setText("");
							date7.setText("");
							date8.setText("");
							date9.setText("");
							date10.setText("");
							date11.setText("");
							date12.setText("");
							date13.setText("");
							date14.setText("");
							date15.setText("");
							date16.setText("");
							date17.setText("");
							date18.setText("");
							date19.setText("");
							date20.setText("");
							date21.setText("");
							date22.setText("");
							date23.setText("");
							date24.setText("");
							date25.setText("");
				     		
				     		amount1.setText("");
							amount2.setText("");
							amount3.setText("");
							amount4.setText("");
							amount5.setText("");
							amount6.setText("");
							amount7.setText("");
							amount8.setText("");
							amount9.setText("");
							amount10.setText("");
							amount11.setText("");
							amount12.setText("");
							amount13.setText("");
							amount14.setText("");
							amount15.setText("");
							amount16.setText("");
							amount17.setText("");
							amount18.setText("");
							amount19.setText("");
							amount20.setText("");
							amount21.setText("");
							amount22.setText("");
							amount23.setText("");
							amount24.setText("");
							amount25.setText("");
					   		
							deposit1.setText("");
							deposit2.setText("");
							deposit3.setText("");
							deposit4.setText("");
							deposit5.setText("");
							deposit6.setText("");
							deposit7.setText("");
							deposit8.setText("");
							deposit9.setText("");
							deposit10.setText("");
							deposit11.setText("");
							deposit12.setText("");
							deposit13.setText("");
							deposit14.setText("");
							deposit15.setText("");
							deposit16.setText("");
							deposit17.setText("");
							deposit18.setText("");
							deposit19.setText("");
							deposit20.setText("");
							deposit21.setText("");
							deposit22.setText("");
							deposit23.setText("");
							deposit24.setText("");
							deposit25.setText("");
					   		
							ttotal1.setText("");
							ttotal2.setText("");
							ttotal3.setText("");
							ttotal4.setText("");
							ttotal5.setText("");
							ttotal6.setText("");
							ttotal7.setText("");
							ttotal8.setText("");
							ttotal9.setText("");
							ttotal10.setText("");
							ttotal11.setText("");
							ttotal12.setText("");
							ttotal13.setText("");
							ttotal14.setText("");
							ttotal15.setText("");
							ttotal16.setText("");
							ttotal17.setText("");
							ttotal18.setText("");
							ttotal19.setText("");
							ttotal20.setText("");
							ttotal21.setText("");
							ttotal22.setText("");
							ttotal23.setText("");
							ttotal24.setText("");
							ttotal25.setText("");
				     		
				     		// These locals hide the fields of the same names. amt here is the
				     		// grand-total TextView, not the EditText field.
				     		TextView amt = (TextView)findViewById(R.id.grand_total);
				     		TextView sum_var = (TextView)findViewById(R.id.start_total);
				     		// The old grand total is copied into the starting total before
				     		// anything is cleared, so the new sheet opens with the previous
				     		// balance.
				     		sum_var.setText(amt.getText());
				     		// Turns the displayed total into plain digits to store. For example,
				     		// "$ 1,250.00" becomes "1250.00" once the spaces, commas and both
				     		// symbols are removed.
				     		String gt = amt.getText().toString().replace(" ", "").replace(",", "");
				     		gt = gt.replace(symbol1, "");
							gt = gt.replace(symbol, "");
				     		
				     		// The amount and deposit totals restart at the string "0", while the
				     		// grand total is left empty.
				     		String empty = "0";
				     		TextView am = (TextView)findViewById(R.id.amount_total);
				     		am.setText(empty);
				     		// The grand total is cleared only after its text has been read into gt
				     		// above. Moving this line earlier would store an empty total.
				     		amt.setText("");
				     		TextView dep = (TextView)findViewById(R.id.deposit_total);
				     		dep.setText(empty);
				     		
				     		  
				    		 try {
								// SavingsTotal was deleted above, so opening it in append mode
								// creates a new file. After a clear, that file holds only the
								// carried-forward total.
								FileOutputStream fos = openFileOutput(strBankName + "SavingsTotal", MODE_APPEND);
								// getBytes() uses the platform default charset, so whatever reads
								// this file must decode it the same way.
								fos.write(gt.getBytes());
								fos.close();
							} catch (Exception e) {
								// If the write fails, the views have already been reset and no
								// SavingsTotal file remains.
								e.printStackTrace();
							}   
				    		  
				        }
				    });
				   alertDialogG.setNegativeButton(R.string.no, new
				    DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which)
				        {
				        	// Choosing No only closes the dialog. No file or view is touched.
				        	dialog.cancel();
				        }
				    });
				   alertDialogG.show();
				return true;
				
			// Each currency case overwrites the single CurrencySymbol file with its symbol, then
			// relaunches the activity. The symbol is stored as raw bytes with no separator or
			// newline.
			case 4:
				try {
					
					// This file name has no strBankName prefix, so one symbol is shared by every
					// sheet. MODE_PRIVATE replaces any earlier content instead of appending to it.
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("$".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  // Finishes this instance and starts a new one from the same intent. This happens
				  // even when the write above failed, so the old symbol then stays in place.
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 5:
				try {
					
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₱".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 6:
				try {
					
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₤".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 7:
				try {
					
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("¥".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 8:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₹".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 9:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₺".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 10:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₫".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 11:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("€".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 12:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("£".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 13:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₣".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 14:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₢".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 15:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("د.ع".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 16:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₴".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 17:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₩".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 18:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₡".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 19:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₦".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 20:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("﷼".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 21:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("دينار".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 22:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₽".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 23:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					// Stores a single space rather than leaving the file empty. Spaces are also
					// among the characters stripped from the grand total when the sheet is
					// cleared.
					fos.write(" ".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 24:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₪".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 25:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("Дин.".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 26:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("лв.".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 27:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("Kč".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 28:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("zł".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 29:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("฿".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 30:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("R$".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 31:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("kr".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case 32:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("fr.".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;

			// Format cases 34 to 41 differ only in the tag they store, from "FORMAT1" to
			// "FORMAT8". A format change wipes the sheet's data, so it asks for confirmation
			// first.
			case 34:
				AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(SavingsActivity.this);

				alertDialog1.setTitle(R.string.format_will_clear);

				alertDialog1.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	// Unlike a plain clear, a format change also deletes
					        	// SavingsLastRow, so all seven per-bank data files are removed.
					        	// The visible cells are not reset one by one because the activity
					        	// is relaunched below.
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        
						        try {
						        	// Like the currency symbol, this file has no bank prefix, so
						        	// the chosen format applies to every sheet. It is overwritten,
						        	// never appended to.
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT1".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        // The relaunch sits inside the Yes handler. On No, the current
						        // screen and its data stay as they are.
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog1.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog1.show();
					   
				return true;
				
			case 35:
				   AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog2.setTitle(R.string.format_will_clear);

				   alertDialog2.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT2".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog2.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog2.show();
				return true;
				
			case 36:
				   AlertDialog.Builder alertDialog3 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog3.setTitle(R.string.format_will_clear);


				   alertDialog3.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT3".getBytes());
									fos.close();

								} catch (Exception g) {
									g.printStackTrace();
								}
						        
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog3.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog3.show();
					   
				return true;

			case 37:
				   AlertDialog.Builder alertDialog4 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog4.setTitle(R.string.format_will_clear);

				   alertDialog4.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     	        
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT4".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog4.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog4.show();
				return true;
				
			case 38:
				   AlertDialog.Builder alertDialog5 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog5.setTitle(R.string.format_will_clear);

				   alertDialog5.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT5".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog5.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog5.show();
				return true;
				
			case 39:
				   AlertDialog.Builder alertDialog6 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog6.setTitle(R.string.format_will_clear);

				   alertDialog6.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT6".getBytes());
									fos.close();

								} catch (Exception g) {
									g.printStackTrace();
								}
						        
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog6.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog6.show();
					   
				return true;

			case 40:
				   AlertDialog.Builder alertDialog7 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog7.setTitle(R.string.format_will_clear);

				   alertDialog7.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     	        
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT7".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog7.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog7.show();
				return true;
				
			case 41:
				   AlertDialog.Builder alertDialog8 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog8.setTitle(R.string.format_will_clear);

				   alertDialog8.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
					     		try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT8".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
					     		
					     		finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog8.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog8.show();
				return true;
			// Any id not listed above, including 2, 3 and 33, is passed to the superclass.
			default:
				return super.onOptionsItemSelected(item);
			}
			
	   
			
	   }
}
