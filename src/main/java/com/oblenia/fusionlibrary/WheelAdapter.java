/*
 * Supplies a counted list of strings by index, plus their maximum length.
 */
package com.oblenia.fusionlibrary;

public interface WheelAdapter {

    public int getItemsCount();

    public String getItem(int index);

    public int getMaximumLength();
}
