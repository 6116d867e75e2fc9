package com.mivizo.base.utils

import android.net.Uri

/**
 * 本地资源数据模型
 */
data class MediaItem(
    val id: Long,
    val path: String?,
    val uri: Uri,
    val name: String,
    val length: Long,
    val date: Long,
    val isVideo: Boolean,
    val videoDuration: Long,
)
