/*
 * Every key press goes through onClick. Digits and the point build the entry text; an operator or
 * equals folds the entry into total using the pending operator, then stores the new one. Digit
 * keys are recognised by their label and the others by their view id.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Plain calculator, started by the main wheel's "Calculator" (calcMAN). The keys are worked out
 * left to right as they are typed: 2 + 3 × 4 = gives 20. A result that is no number, such as a
 * division by zero, shows the error text and starts over.
 */
public class CalculatorActivity extends Activity implements View.OnClickListener {

	TextView display;
	/** The value so far, the operator key waiting for its right-hand number (0 = none) and the
	 *  number being typed. */
	double total = 0;
	int pending = 0;
	String entry = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_actionbar);
		TextView ttle = (TextView) findViewById(R.id.title);
		ttle.setText(R.string.calc_title);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

		display = (TextView) findViewById(R.id.display);
		int[] keys = {R.id.digit0, R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5,
				R.id.digit6, R.id.digit7, R.id.digit8, R.id.digit9, R.id.point, R.id.plus, R.id.minus,
				R.id.times, R.id.divide, R.id.equals, R.id.clear};
		for (int key : keys) {
			findViewById(key).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the label tells digits apart, so operator keys must not be labelled with a single
		// digit or a point.
		String key = ((TextView) v).getText().toString();
		if (v.getId() == R.id.clear) {
			total = 0;
			pending = 0;
			entry = "";
			display.setText("0");
		} else if (key.matches("[0-9.]")) {
			// A second point in one number is ignored; a leading point reads as "0.".
			if (!(key.equals(".") && entry.contains("."))) {
				// Example: "." on an empty entry gives "0.", and a following "5" gives "0.5".
				entry = (entry.equals("") && key.equals(".") ? "0" : entry) + key;
			}
			display.setText(entry);
		} else {
			// Two operators in a row with nothing typed just replace the pending operator and keep
			// total.
			if (!entry.equals("")) {
				double value = Double.parseDouble(entry);
				// With no pending operator the typed value replaces total; that is how both the
				// first number and a number typed after equals start a new sum.
				total = pending == R.id.plus ? total + value
						: pending == R.id.minus ? total - value
						: pending == R.id.times ? total * value
						: pending == R.id.divide ? total / value
						: value;
				entry = "";
				// Division by zero gives infinity, and 0 / 0 gives NaN; entry is already cleared,
				// so the next digit starts fresh.
				if (Double.isInfinite(total) || Double.isNaN(total)) {
					total = 0;
					pending = 0;
					display.setText(R.string.calc_error);
					return;
				}
				// Rounding to 12 significant digits hides binary artefacts: 0.1 + 0.2 gives
				// 0.30000000000000004, which shows as 0.3.
				display.setText(new BigDecimal(total).round(new MathContext(12)).stripTrailingZeros().toPlainString());
			}
			// Equals leaves no operator pending, so a new number replaces the result, while an
			// operator pressed next continues from it.
			pending = v.getId() == R.id.equals ? 0 : v.getId();
		}
	}
}
