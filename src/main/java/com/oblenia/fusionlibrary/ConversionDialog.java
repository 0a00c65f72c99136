/*
 * Concrete result dialog; a.super(a) makes a both enclosing activity instance and dialog owner.
 */
package com.oblenia.fusionlibrary;

import android.view.View;

class ConversionDialog extends UnitConverterActivity.CustomDialogClass {

        public ConversionDialog(UnitConverterActivity a) {
            a.super(a);
        }

        @Override
        public void onClick(View v) {

        }
    }
