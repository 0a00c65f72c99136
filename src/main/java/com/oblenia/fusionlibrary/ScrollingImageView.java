/*
 * Each frame moves the image two pixels left and draws it twice, the second copy one view width
 * further right, so it fills the gap the first leaves. postInvalidateOnAnimation then asks for the
 * next frame, so the loop keeps itself running.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image scrolls sideways without end while the view is shown.
 */
public class ScrollingImageView extends ImageView {

	private int offset;

	public ScrollingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		if (getDrawable() == null || width == 0) {
			super.onDraw(canvas);
			return;
		}
		// The offset wraps at the width: in a 300 px view it cycles 0, 2, … 298 and back to 0.
		offset = (offset + 2) % width;
		canvas.save();
		canvas.translate(-offset, 0);
		super.onDraw(canvas);
		canvas.translate(width, 0);
		super.onDraw(canvas);
		canvas.restore();
		postInvalidateOnAnimation();
	}
}
