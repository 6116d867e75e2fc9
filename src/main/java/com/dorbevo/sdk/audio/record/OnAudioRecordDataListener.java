/*
 * Receives recorded audio as raw byte chunks, one call per chunk.
 */
package com.dorbevo.sdk.audio.record;

public interface OnAudioRecordDataListener {
    void onAudioData(byte[] data);
}
