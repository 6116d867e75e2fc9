/*
 * Streams an OkHttp response body into a named file inside a directory, creating the directory
 * first if needed, and reports the outcome as a boolean instead of throwing. Bytes move through
 * one 4 KB buffer until the body's stream reports its end. The finally block closes whichever
 * streams were opened.
 */
package app.util3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件下载工具类
 */
public class FileDownloader {

    /**
     * 将返回数据写入文件，关闭流失败时也视为下载失败
     *
     * @param body 返回数据
     * @param directory 目标文件夹
     * @param fileName 文件名
     * @return 是否下载成功
     */
    public static boolean writeResponseBodyToFile(ResponseBody body, String directory, String fileName) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            // 创建目标文件夹
            File videoFolder = new File(directory);
            if (!videoFolder.exists()) {
                // The mkdirs result is not checked; if the folder still does not exist, opening
                // the output stream throws and the method returns false.
                videoFolder.mkdirs(); // 创建文件夹
            }

            // 创建目标文件
            File file = new File(directory + File.separator + fileName);
            byte[] fileReader = new byte[4096];
            body.contentLength();

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            while (true) {
                int read = inputStream.read(fileReader);
                // read returns -1 only at end of stream; a count of 0 writes nothing and the loop
                // goes on.
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();
            // Closing inside the try means a failure while closing is caught below and reported as
            // a failed download.
            inputStream.close();
            outputStream.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Runs on every exit, but matters when an exception skipped the closes above; close
            // errors here are ignored because the return value is already decided.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
