/*
 * Queries the media store with the given projection, selection and sort order and turns each row
 * into a MediaItem, in cursor order. On Android 10 and later every row is kept with a null path
 * and a duration read from the DURATION column. On earlier versions a DATA path is required, the
 * file must exist, and it must sit directly in parentDir. An exception stops the reading, and
 * whatever was collected so far is returned. The cursor is closed in every case once the query
 * returns one.
 */
package com.mivizo.base.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import java.io.File

internal fun queryMediaItems(
    context: Context,
    uriExternal: Uri,
    projection: Array<String>,
    selection: String,
    selectionArgs: Array<String>,
    sortOrder: String,
    parentDir: String
): List<MediaItem> {
    // A null cursor from the resolver yields an empty list rather than an error.
    val cursor =
        context.contentResolver.query(uriExternal, projection, selection, selectionArgs, sortOrder)
            ?: return emptyList()
    val galleryItems = arrayListOf<MediaItem>()
    try {
        while (cursor.moveToNext()) {
            // 媒体ID，即媒体库的 _ID 字段
            val absoluteId =
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
            // 使用 ContentUris.withAppendedId 获取
            val uri = ContentUris.withAppendedId(uriExternal, absoluteId)
            // These columns must be in the projection; unlike _ID they are looked up with
            // getColumnIndex rather than getColumnIndexOrThrow.
            val dateAdded =
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED))
            val displayName =
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
            val size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
            // True only when MEDIA_TYPE equals MEDIA_TYPE_VIDEO; images and all other types read
            // false.
            val isVideo =
                cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            // 适配 android 10 以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the path is left null and the duration comes from the DURATION
                // column, in milliseconds: seconds, as below.
                val duration =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)) / 1000
                galleryItems.add(
                    MediaItem(
                        absoluteId,
                        null,
                        uri,
                        displayName,
                        size,
                        dateAdded,
                        isVideo,
                        duration
                    )
                )
            } else {
                // Rows with no DATA path are skipped. For the filter below, take parentDir
                // /sdcard/DCIM: /sdcard/DCIM/a.jpg leaves a.jpg and is kept, while
                // /sdcard/DCIM/sub/b.jpg leaves sub/b.jpg, which has a slash and is dropped. A
                // path that never contains parentDir comes back whole, so its slashes drop it too.
                val path =
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                        ?: continue
                // 获取视频时长
                val duration = getVideoDuration(path)
                // 判断文件是否存在
                val file = File(path)
                // 筛选目录文件
                val needFilterFolder = path.substringAfterLast(parentDir + "/")
                // 执行筛选
                if (!needFilterFolder.contains("/") && file.exists()) {
                    // 添加 item 到列表中
                    galleryItems.add(
                        MediaItem(
                            absoluteId,
                            path,
                            uri,
                            displayName,
                            size,
                            dateAdded,
                            isVideo,
                            duration
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        // A failure mid-loop is only logged, and the items read before it are still returned.
        e.printStackTrace()
    } finally {
        // Close is wrapped on its own so that a failing close can't escape the function.
        try {
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Logs the number of items found and the items themselves under the MediStoreApi tag.
    Log.i(
        "MediStoreApi",
        "获取到 $parentDir 下媒体相册列表[items size = ${galleryItems.size}] items = $galleryItems"
    )
    return galleryItems
}
