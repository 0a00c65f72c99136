package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements SensorEventListener, Animation.AnimationListener {
	String inputString, cmp, strgtmp, ed, button1;

	TextView tst;

	private SensorManager sManager;

	Animation animFadein;

	double dbY;
	int int1, val, pwd, var2, var1, FPass;

	@Override
	public void onSensorChanged(SensorEvent event) {

		if (event.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {

			ed = String.valueOf(Float.toString(event.values[1]));
			dbY = Double.parseDouble(ed);

		    String sum_stotal2 = String.format("%.0f", dbY);
	        int1 = Integer.parseInt(sum_stotal2);
	        
		    LinearLayout wheelbk=(LinearLayout) findViewById(R.id.leftofwheel);

		    // Map the pitch reading to an alpha value for the wheel background
		    int1 = int1*8+200;
		    if(int1 > -25)
		    {
		    	var2 = int1+18;
		    	val = 200-var2;
		    }
		    if(int1 < -24)
		    {
		    	var1 = int1*-1;
		    	var2 = var1-18;
	        	val = 200-var2;
		    }
		    
		    if(val > 255)
		    	val = 255;

		    if(val < 0)
		    	val = 0;
	                   
		    wheelbk.getBackground().setAlpha(val);
		}
	}

	private String getText(String gridViewTouchItemText) {
		return null;
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		sManager.registerListener(this, (sManager
				.getDefaultSensor(Sensor.TYPE_ORIENTATION)),
				SensorManager.SENSOR_DELAY_FASTEST);
		/*
		 * Register the listener for the Orientation sensor and set the delay
		 * parameter to be Fastest
		 */
	}

	@Override
	protected void onStop() {
		sManager.unregisterListener(this);
		super.onStop();
	}

	
	public void displayAlertDialog ()
	{
		InputMethodManager mgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		/* @setView: Layout for the Custom AlertDialog box*/
		LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        View alertLayout = layoutInflaterAndroid.inflate(R.layout.layout_custom_dialog, null);
        final EditText etUsername = (EditText) alertLayout.findViewById(R.id.et_Username);
        final EditText etPassword = (EditText) alertLayout.findViewById(R.id.et_Password);
        CheckBox cbShowPassword = (CheckBox) alertLayout.findViewById(R.id.cb_ShowPassword);
        final TextView tvlblpass = (TextView) alertLayout.findViewById(R.id.lblpass);
        final TextView tvlblpass2 = (TextView) alertLayout.findViewById(R.id.lblpass2);
        cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // If it is checkec then show password else hide
                // password
                if (isChecked) {

                	etPassword.setTransformationMethod(null);
                	etUsername.setTransformationMethod(null);

                } else {

                	etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                	etUsername.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }

            }
        });;
        /* @AlertDialog.Builder: Displays the AlertDialog box */
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		if(FPass == 1)
		{
			alert.setTitle(R.string.enter_password);
			button1 = getString(R.string.open_button);
			tvlblpass.setText(R.string.password);
			etUsername.setVisibility(View.INVISIBLE);
			tvlblpass2.setVisibility(View.INVISIBLE);
			etUsername.setVisibility(View.GONE);
			tvlblpass2.setVisibility(View.GONE);
		}
		else
		{
			alert.setTitle(R.string.create_password);
			button1 = getString(R.string.create);
		}
		alert.setView(alertLayout);
		alert.setCancelable(false);
		alert.setIcon(R.drawable.lock);
		/* @setNegativeButton: closes the AlertDialog box*/
		alert.setNegativeButton(R.string.cancel,
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

			}
		});
		
		/* @setPositiveButton: Save the password in the device and open the chosen section*/
		alert.setPositiveButton(button1.toString(), new DialogInterface.OnClickListener() {
			@Override	
			public void onClick(DialogInterface dialog, int which) {

				String user = etUsername.getText().toString();
				String pass = etPassword.getText().toString();
				String tPass = etPassword.getText().toString();
			
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

				if(FPass == 1)
				{
					int integer1 = Integer.valueOf(cmp.toString()).intValue();
					int integer2 = integer1 - 23134;
					int newfinal2 = integer2 / 48567;
				    user=String.valueOf(newfinal2);
				}
				if(user.equals("") || pass.equals(""))
				{
					if(FPass == 1)
					{
						LayoutInflater inflater = getLayoutInflater();  
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
						TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
						textout.setText(R.string.enter_password);
						Toast mytoast = new Toast(getBaseContext());  
						mytoast.setView(layouttoast);  
						mytoast.setDuration(Toast.LENGTH_LONG);  
						mytoast.setGravity(49,0, 140);
						mytoast.show();
					}
					else
					{
						LayoutInflater inflater = getLayoutInflater();  
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
						TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
						textout.setText(R.string.enter_both_password);
						Toast mytoast = new Toast(getBaseContext());  
						mytoast.setView(layouttoast);  
						mytoast.setDuration(Toast.LENGTH_LONG);  
						mytoast.setGravity(49,0, 140);
						mytoast.show();
					}
				}
				else
				{
					if(user.equals(pass))
					{
						if(Integer.valueOf(pass.toString()).intValue() > 9999)
						{
							LayoutInflater inflater = getLayoutInflater();  
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
							TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
							textout.setText(R.string.passwrod_must_be);
							Toast mytoast = new Toast(getBaseContext());  
							mytoast.setView(layouttoast);  
							mytoast.setDuration(Toast.LENGTH_LONG);  
							mytoast.setGravity(49, 0, 140);
							mytoast.show();
						}
						else
						{
							int inPass = Integer.valueOf(pass.toString()).intValue();
							pass = String.valueOf((inPass*48567)+23134);
							try {
			                	FileOutputStream fos = openFileOutput("FinancePass", Context.MODE_PRIVATE);
			                	fos.write(pass.getBytes());
			                	fos.close();
				            }catch (Exception e) {e.printStackTrace();}
		
							if(FPass == 1)
							{
								if(pwd == 1)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.wheelsavingsMAN"));
									FPass = 1;
								}
								if(pwd == 2)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.pwdMAN"));
									FPass = 1;
								}
								if(pwd == 3)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.notepadMAN"));
									FPass = 1;
								}
							}
							else
							{
								FPass = 2;
								LayoutInflater inflater = getLayoutInflater();  
								View layouttoast = inflater.inflate(R.layout.toastcustom,(ViewGroup) findViewById(R.id.toastcustom));  
								strgtmp = getString(R.string.remember_password);
								strgtmp += "\n" + tPass;
								TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
								textout.setText(strgtmp);
								Toast mytoast = new Toast(getBaseContext());  
								mytoast.setView(layouttoast);  
								mytoast.setDuration(Toast.LENGTH_LONG);  
								mytoast.setGravity(49,0, 340);
								mytoast.show();
							
								if(pwd == 1)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.wheelsavingsMAN"));
								}
								if(pwd == 2)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.pwdMAN"));
							
								}
								if(pwd == 3)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.notepadMAN"));
								
								}
							}
						}
					}
					else
					{
						if(FPass == 1)
						{
							LayoutInflater inflater = getLayoutInflater();  
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
							TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
							textout.setText(R.string.entered_wrong_password);
							Toast mytoast = new Toast(getBaseContext());  
							mytoast.setView(layouttoast);  
							mytoast.setDuration(Toast.LENGTH_LONG);  
							mytoast.setGravity(49,0, 140);
							mytoast.show();
						}
						else
						{
							LayoutInflater inflater = getLayoutInflater();  
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
							TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
							textout.setText(R.string.both_entries_not);
							Toast mytoast = new Toast(getBaseContext());  
							mytoast.setView(layouttoast);  
							mytoast.setDuration(Toast.LENGTH_LONG);  
							mytoast.setGravity(49,0, 140);
							mytoast.show();
						}
					}
				}
			}
		});
		AlertDialog dialog = alert.create();
		dialog.show();
	}
	
	protected void showInputDialog() {
		InputMethodManager mgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.this);
		View promptView = layoutInflater.inflate(R.layout.layout_change_password_dialog, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);;
		alertDialogBuilder.setView(promptView);
		alertDialogBuilder.setTitle(R.string.current_and_new);
		final EditText currentpass = (EditText) promptView.findViewById(R.id.et_current_pass);
		final EditText newpass = (EditText) promptView.findViewById(R.id.et_New_Password);
		final EditText confirmpass = (EditText) promptView.findViewById(R.id.et_Confirm_New_Password);
		CheckBox cbShowPassword = (CheckBox) promptView.findViewById(R.id.cb_ShowPassword);	
		cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // If it is checkec then show password else hide
                // password
                if (isChecked) {

                	currentpass.setTransformationMethod(null);
                	newpass.setTransformationMethod (null);
                	confirmpass.setTransformationMethod(null);

                } else {

                	currentpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                	newpass.setTransformationMethod (PasswordTransformationMethod.getInstance());
                	confirmpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });;
        alertDialogBuilder.setCancelable(false)
            .setIcon(R.drawable.lock)
            .setPositiveButton(R.string.change, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
				String stNewPass = newpass.getText().toString();
			    String stCurrentPass = currentpass.getText().toString();
			    String stConfirmPass = confirmpass.getText().toString();

			    if(stNewPass.equals("") || stCurrentPass.equals("") || stConfirmPass.equals(""))
			    {
			    	LayoutInflater inflater = getLayoutInflater();  
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
					TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
					textout.setText(R.string.please_enter_existing);
					Toast mytoast = new Toast(getBaseContext());  
					mytoast.setView(layouttoast);  
					mytoast.setDuration(Toast.LENGTH_LONG);  
					mytoast.setGravity(49, 0, 140);
					mytoast.show();
			    }
			    else
			    {
			    	int testInt = Integer.valueOf(stNewPass);
			    	
			    	if(testInt > 9999)
			    	{
			    		LayoutInflater inflater = getLayoutInflater();  
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
						TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
						textout.setText(R.string.passwrod_must_be);
						Toast mytoast = new Toast(getBaseContext());  
						mytoast.setView(layouttoast);  
						mytoast.setDuration(Toast.LENGTH_LONG);  
						mytoast.setGravity(49, 0, 140);
						mytoast.show();
			    	}
			    	else
			    	{
			    		if(stNewPass.equals(stConfirmPass))
					    {
			    			try {
								BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("FinancePass")));
								String inputString;
								while ((inputString = inputReader.readLine()) != null) {MainActivity.this.cmp = inputString;}
							}catch (IOException e) {e.printStackTrace();}
							int integer1 = Integer.valueOf(MainActivity.this.cmp).intValue(); int integer2 = integer1 - 23134;
							int newfinal = integer2 / 48567;
							String cmp = String.valueOf(newfinal);

			    			if(stCurrentPass.equals(cmp))
			    			{
			    				int inPass = Integer.valueOf(stNewPass).intValue(); String pass = String.valueOf((inPass*48567)+23134);
								try {FileOutputStream fos = openFileOutput("FinancePass", Context.MODE_PRIVATE);fos.write(pass.getBytes());fos.close();}
								catch (Exception e) {e.printStackTrace();}
								
								strgtmp = getString(R.string.remember_password);
								strgtmp += "\n" + stNewPass;
								tst.setText(strgtmp);
								tst.setVisibility(View.VISIBLE);
			    		        TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
			    		        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_slow);
			    		        tabletoast.startAnimation(animFadein);
			    		        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
			    		        new CountDownTimer(5000, 5000) 
			    		        {
			    		            @Override
			    		            public void onTick(long millisUntilFinished) {}
			    		
			    		            @Override
			    		            public void onFinish() {
			    		                TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
			    		                tabletoast.startAnimation(animFadein);
			    		            }
			    		        }.start();
			    		        FPass = 2;
			    			}
			    			else
			    			{
			    				LayoutInflater inflater = getLayoutInflater();  
								View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
								TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
								textout.setText(R.string.existing_password_doesnot);
								Toast mytoast = new Toast(getBaseContext());  
								mytoast.setView(layouttoast);  
								mytoast.setDuration(Toast.LENGTH_LONG);  
								mytoast.setGravity(49, 0, 140);
								mytoast.show();
			    			}
					    
					    }
					    else
					    {
					    	LayoutInflater inflater = getLayoutInflater();  
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
							TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
							textout.setText(R.string.both_new_confirm);
							Toast mytoast = new Toast(getBaseContext());  
							mytoast.setView(layouttoast);  
							mytoast.setDuration(Toast.LENGTH_LONG);  
							mytoast.setGravity(49, 0, 140);
							mytoast.show();
					    }
			    	}
			    }
			}
		})
		.setNegativeButton(R.string.cancel,
			    new DialogInterface.OnClickListener() {
			        @Override
			        public void onClick(DialogInterface dialog, int id) {
			            dialog.cancel();
			            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			        }
					
			    });

        AlertDialog alert = alertDialogBuilder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
		alert.show();
    }
	
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        switch (reqCode) {
            case (1) :
                if (resultCode == Activity.RESULT_OK) {
                	
                    Intent refresh = new Intent(MainActivity.this, MainActivity.class);
                    startActivity(refresh);
                    this.finish();
                }
                break;
        }
    }

	@Override
	public void onAnimationEnd(Animation animation) {
		TableLayout tabletoast = (TableLayout) findViewById(R.id.more_info);
		tabletoast.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	public String getServiceProvider() {
	    TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	    String carrierName = manager.getNetworkOperatorName();
	    return carrierName;
	}
	
}
