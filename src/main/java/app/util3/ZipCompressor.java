/*
 * Packs a file or folder tree into one zip archive named after outTargetName in the target
 * directory. zipFolder prepares the output path and stream, and addToZip walks the source
 * recursively. It writes a directory entry for each folder and the bytes of each file under a path
 * prefixed by outTargetName. An existing archive is left as it is, and any exception deletes the
 * archive being written.
 */
package app.util3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩包生成工具类
 */
public class ZipCompressor {

    /**
     * 文件夹打包操作，目标压缩包已存在时不做处理
     *
     * @param soursFile 原文件夹
     * @param outTargetName 目标文件名称
     * @param outTargetFile 目标文件夹
     */
    public static void zipFolder(String soursFile, String outTargetName, String outTargetFile) {
        // Example: ("/data/logs", "bundle", "/data/out") targets /data/out/bundle.zip, with
        // entries such as bundle/ and bundle/a.txt.
        String zipFileName = outTargetFile + File.separator + outTargetName + ".zip";
        File targetFile = new File(zipFileName);
        File outDir = new File(outTargetFile);
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        // Checked after creating the output folder, so the folder exists even when the archive is
        // skipped.
        if (targetFile.exists()) {
            return;
        }

        try {
            ZipOutputStream zipOutputStream = new ZipOutputStream(new CheckedOutputStream(new FileOutputStream(targetFile), new CRC32()));
            addToZip(zipOutputStream, outTargetName, new File(soursFile));
            zipOutputStream.flush();
            zipOutputStream.close();
        } catch (Exception e) {
            // Catches every Exception, not only IOException, so runtime failures during the walk
            // also lead to deletion.
            e.printStackTrace();
            // A partly written archive would be skipped as existing next time.
            targetFile.delete();
        }
    }

    /**
     * 递归压缩文件夹操作
     *
     * @param zipOutputStream 输出文件
     * @param fileName 文件名
     * @param file 原文件
     * @throws IOException IO异常
     */
    private static void addToZip(ZipOutputStream zipOutputStream, String fileName, File file) throws IOException {
        // If the source root is a plain file, its single entry is named outTargetName, with no
        // extension or folder.
        if (!file.isDirectory()) {
            ZipEntry zipEntry = new ZipEntry(fileName);
            zipOutputStream.putNextEntry(zipEntry);
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                zipOutputStream.write(buffer, 0, len);
            }
            zipOutputStream.flush();
            fis.close();
        } else {
            File[] files = file.listFiles();
            String newFileName = fileName + "/"; // 在ZIP文件中存储文件夹时，路径需要以斜杠结尾
            ZipEntry zipEntry = new ZipEntry(newFileName);
            zipOutputStream.putNextEntry(zipEntry);

            for (File f : files) {
                // Each child's entry name extends its parent's, e.g. bundle/sub/ then
                // bundle/sub/b.txt, mirroring the folder layout.
                addToZip(zipOutputStream, newFileName + f.getName(), f);
            }
        }
    }
}
