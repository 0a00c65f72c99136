package com.oblenia.fusionlibrary;

/**
 * Indexes are item positions on the wheel, old before new.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wv, int oldIndex, int newIndex);
}
