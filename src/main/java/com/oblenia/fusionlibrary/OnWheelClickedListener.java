package com.oblenia.fusionlibrary;

/**
 * itemIndex is the position of the item that was tapped.
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
