/*
 * Converts between playback positions in milliseconds, clock text for labels and seek bar
 * percentages; the three methods keep no state and do not call one another.
 */
package com.oblenia.fusionlibrary;

/**
 * Time maths for the mp3 player's labels and seek bar.
 */
public class Utilities {

	/**
	 * Formats milliseconds as "m:ss", or "h:mm:ss" from one hour on: 185432 gives "3:05".
	 */
	public String milliSecondsToTimer(long milliseconds) {
		long totalSeconds = milliseconds / 1000;
		long hours = totalSeconds / 3600;
		long minutes = totalSeconds % 3600 / 60;
		long seconds = totalSeconds % 60;
		String secondsText = (seconds < 10 ? "0" : "") + seconds;
		if (hours > 0) {
			return hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + secondsText;
		}
		return minutes + ":" + secondsText;
	}

	/**
	 * Position as a percentage of the duration, 0 to 100.
	 */
	public double getProgressPercentage(long currentDuration, long totalDuration) {
		// A zero totalDuration raises no exception: the division is done in double, so it yields
		// NaN or Infinity.
		return (double) currentDuration * 100 / totalDuration;
	}

	/**
	 * Seek bar progress (0 to 100) back to a position in milliseconds.
	 */
	public int progressToTimer(int progress, int totalDuration) {
		// Widening to long before multiplying keeps progress 100 of 30,000,000 ms from overflowing
		// int; progress 50 of 185432 gives 92716.
		return (int) ((long) progress * totalDuration / 100);
	}
}
