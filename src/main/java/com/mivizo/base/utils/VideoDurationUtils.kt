/*
 * Reads a media file's duration in whole seconds through MediaMetadataRetriever. getVideoDuration,
 * which Java sees as a static of VideoDurationUtils, calls a private helper that returns 0 on any
 * failure.
 */
@file:JvmName("VideoDurationUtils")

package com.mivizo.base.utils

import android.media.MediaMetadataRetriever

private fun extractDurationSeconds(videoDuration: String): Long {
    var isVideoDuration: Long = 0
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(videoDuration)
        val time: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The metadata value is in milliseconds and integer division truncates it, so "90500"
        // gives 90.
        isVideoDuration = time?.toLong()?.div(1000) ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            retriever.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return isVideoDuration
}

fun getVideoDuration(videoDuration: String): Long {
    val duration = extractDurationSeconds(videoDuration)
    return duration
}
