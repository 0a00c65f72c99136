/*
 * Supplies a float array of degrees from a bucket index and an accumulated value.
 */
package com.oblenia.fusionlibrary;

public interface IDegreeProvider {
    float[] getDegrees(int nextBucketIndex, float accumulated);
}
