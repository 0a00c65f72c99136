/*
 * Builds a two-part flip for a ViewAnimator. The outgoing FlipAnimation speeds up as it turns the
 * current child from flat to edge-on. The incoming one starts one half-flip later and slows down
 * as it turns the new child from edge-on to flat. flipTransition installs both on the animator
 * before calling showNext or showPrevious, because the animator uses whichever animations are set
 * when the child switches.
 */
package com.oblenia.fusionlibrary;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * Flips a ViewAnimator like a card about its vertical axis: the shown child turns away edge-on,
 * then the next child (RIGHT_LEFT) or the previous one (LEFT_RIGHT) turns in.
 */
public class AnimationFactory {

	public enum FlipDirection {
		LEFT_RIGHT, RIGHT_LEFT
	}

	/**
	 * Length of each half in milliseconds; the incoming half is delayed by this much, so a whole
	 * flip lasts 600 ms.
	 */
	private static final long HALF_FLIP = 300;

	public static void flipTransition(ViewAnimator viewAnimator, FlipDirection direction) {
		// With RIGHT_LEFT the sign is 1, so the old child turns from 0 to 90 degrees and the new
		// one comes in from -90 to 0; LEFT_RIGHT mirrors both angles.
		float sign = direction == FlipDirection.RIGHT_LEFT ? 1 : -1;
		Animation out = new FlipAnimation(0, 90 * sign);
		out.setInterpolator(new AccelerateInterpolator());
		Animation in = new FlipAnimation(-90 * sign, 0);
		in.setInterpolator(new DecelerateInterpolator());
		in.setStartOffset(HALF_FLIP);
		viewAnimator.setOutAnimation(out);
		viewAnimator.setInAnimation(in);
		if (direction == FlipDirection.RIGHT_LEFT) {
			viewAnimator.showNext();
		} else {
			viewAnimator.showPrevious();
		}
	}

	/** Turns a view about its vertical centre line from one angle to another. */
	private static class FlipAnimation extends Animation {
		private final Camera camera = new Camera();
		private final float fromDegrees, toDegrees;
		private float centerX, centerY;

		FlipAnimation(float fromDegrees, float toDegrees) {
			this.fromDegrees = fromDegrees;
			this.toDegrees = toDegrees;
			setDuration(HALF_FLIP);
			setFillAfter(false);
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			// The pivot is taken from the animated view's own size, so each child turns about its
			// own middle.
			centerX = width / 2f;
			centerY = height / 2f;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			Matrix matrix = t.getMatrix();
			camera.save();
			camera.rotateY(fromDegrees + (toDegrees - fromDegrees) * interpolatedTime);
			camera.getMatrix(matrix);
			camera.restore();
			// Camera rotation pivots on the origin, so the centre is first moved to the origin and
			// then back, which turns the view about its vertical centre line.
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}
	}
}
