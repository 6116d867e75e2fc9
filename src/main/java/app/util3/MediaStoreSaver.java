/*
 * Publishes an existing local image or MP4 file to the shared Android media store under a chosen
 * relative folder. saveImage and saveVideo check the MIME type against a small allowlist and build
 * a relative path under Pictures or Movies. They then hand off to insertMediaFile, which inserts a
 * row into the collection that getMediaUri picks and copies the file's bytes into it. A row whose
 * copy does not finish is deleted. Callers get no result value, and I/O errors go only to
 * AppLogger.
 */
package app.util3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import logging.AppLogger;

/**
 * 视频/图片保存到媒体库的工具类
 */
public class MediaStoreSaver {

    /**
     * 判断是否支持该格式
     *
     * @param mediaType 类型（1 图片，2 视频）
     * @param mimeType 文件格式
     * @return 是否支持该格式
     */
    public static boolean isSupportedMimeType(int mediaType, String mimeType) {
        // Matching ignores case, and a null mimeType simply gives false; for example, "IMAGE/PNG"
        // is accepted for type 1.
        if (mediaType == 1) {
            return "image/jpeg".equalsIgnoreCase(mimeType) || "image/png".equalsIgnoreCase(mimeType);
        } else if (mediaType == 2) {
            return "video/mp4".equalsIgnoreCase(mimeType);
        }
        return false;
    }

    /**
     * 将文件插入媒体库并复制数据
     *
     * @param context 上下文
     * @param fileName 文件名全路径
     * @param relativePath 相对路径
     * @param displayName 显示名称
     * @param description 描述
     * @param mimeType 文件格式
     * @param title 标题
     */
    public static void insertMediaFile(Context context, String fileName, String relativePath,
                                       String displayName, String description, String mimeType, String title) {
        // A missing path, relative path or MIME type ends the call silently with nothing inserted.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(relativePath) || TextUtils.isEmpty(mimeType)) {
            return;
        }
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        // Falls back to the source file's own name, e.g. /sdcard/tmp/a.jpg gives the display name
        // a.jpg.
        if (TextUtils.isEmpty(displayName)) {
            displayName = file.getName();
        }

        // 创建 ContentValues
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        if (!TextUtils.isEmpty(description)) {
            values.put(MediaStore.Images.Media.DESCRIPTION, description);
        }
        if (!TextUtils.isEmpty(title)) {
            values.put(MediaStore.Images.Media.TITLE, title);
        }

        // The collection is chosen from the MIME type alone, and checking it before the insert
        // means an unsupported type leaves no empty row behind.
        Uri contentUri = getMediaUri(mimeType);
        if (contentUri == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        // insert may return null, in which case the copy is skipped and there is nothing to delete
        // afterwards.
        Uri itemUri = resolver.insert(contentUri, values);

        // 复制数据
        FileInputStream fis = null;
        OutputStream fos = null;
        boolean copied = false;
        try {
            // The source is opened before the destination, so if it cannot be read the catch runs
            // with copied still false and the new row is removed below.
            fis = new FileInputStream(file);
            fos = itemUri != null ? resolver.openOutputStream(itemUri) : null;
            if (fos != null) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = fis.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }
                // Set only after the whole file was written; an exception mid-copy leaves it
                // false.
                copied = true;
            }
        } catch (IOException e) {
            AppLogger.logException(e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                AppLogger.logException(e);
            }
        }
        // Removes the placeholder row when the destination stream was null or the copy failed, so
        // the media store keeps no empty entry.
        if (itemUri != null && !copied) {
            resolver.delete(itemUri, null, null);
        }
    }

    /**
     * 图片保存操作
     *
     * @param context 上下文
     * @param fileName 文件名全路径
     * @param folderName 文件所在文件夹名称
     * @param displayName 显示名称
     * @param description 描述
     * @param mimeType 文件格式
     * @param title 标题
     */
    public static void saveImage(Context context, String fileName, String folderName,
                                 String displayName, String description, String mimeType, String title) {
        // Only JPEG or PNG go on; anything else returns without touching the media store.
        if (!isSupportedMimeType(1, mimeType)) {
            return;
        }
        if (TextUtils.isEmpty(folderName)) {
            folderName = "CameraAlbum";
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "image/jpeg";
        }
        // With an empty folderName this gives Pictures/CameraAlbum, since DIRECTORY_PICTURES is
        // "Pictures".
        String relativePath = Environment.DIRECTORY_PICTURES + File.separator + folderName;
        insertMediaFile(context, fileName, relativePath, displayName, description, mimeType, title);
    }

    /**
     * MP4视频保存操作
     *
     * @param context 上下文
     * @param fileName 文件名全路径
     * @param folderName 文件所在文件夹名称
     * @param displayName 显示名称
     * @param description 描述
     * @param mimeType 文件格式
     * @param title 标题
     */
    public static void saveVideo(Context context, String fileName, String folderName,
                                 String displayName, String description, String mimeType, String title) {
        if (!isSupportedMimeType(2, mimeType)) {
            return;
        }
        if (TextUtils.isEmpty(folderName)) {
            folderName = "CameraAlbum";
        }
        // Example: folderName "Clips" gives Movies/Clips as the relative path.
        String relativePath = Environment.DIRECTORY_MOVIES + File.separator + folderName;
        insertMediaFile(context, fileName, relativePath, displayName, description, mimeType, title);
    }

    /**
     * 根据MIME类型获取对应的Uri
     *
     * @param mimeType 文件格式
     * @return 对应的媒体库Uri，不支持时返回null
     */
    public static Uri getMediaUri(String mimeType) {
        // Accepts the same MIME set as isSupportedMimeType, so any type that passes that check
        // maps to a non-null collection.
        if ("image/jpeg".equalsIgnoreCase(mimeType) || "image/png".equalsIgnoreCase(mimeType)) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video/mp4".equalsIgnoreCase(mimeType)) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            return null;
        }
    }
}
