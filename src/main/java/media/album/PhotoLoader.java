/*
 * Loads a device's photo list, optionally appending more or for a given channel index, and can
 * cancel or tear down.
 */
package media.album;

public interface PhotoLoader {

    void startLoad(String deviceId, boolean isMore);

    void startLoadWithIndex(String deviceId, boolean loadMore, int channelIndex);

    void cancelLoad();

    void destroy();
}
