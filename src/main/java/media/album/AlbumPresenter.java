/*
 * Album actions: download a URL to a named file under a save path, and release resources on
 * destroy.
 */
package media.album;

public interface AlbumPresenter {
    void startDownload(String url, String fileName, String savePath, String type);

    void destroy();
}
