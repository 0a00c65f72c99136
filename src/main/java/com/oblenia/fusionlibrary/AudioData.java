/*
 * Holds a public byte array, storing the given array itself without copying.
 */
package com.oblenia.fusionlibrary;

public class AudioData {
    public byte[] bytes;
    
    public AudioData(byte[] bytes){
        this.bytes = bytes;
    }
}
