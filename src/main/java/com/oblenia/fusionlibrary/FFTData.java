/*
 * Wraps a byte array, storing the given reference without copying it.
 */
package com.oblenia.fusionlibrary;

public class FFTData {
    public byte[] bytes;
    public FFTData(byte[] bytes) {
        this.bytes = bytes;
    }
}
