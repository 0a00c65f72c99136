package com.oblenia.fusionlibrary;

/**
 * Callbacks around a fold; start precedes end for each fold.
 */
public interface OnFoldListener {
    void onStartFold();
    void onEndFold();
}
