/*
 * Album screen side: shows errors by type and message, and receives its presenter.
 */
package media.album;

import androidx.annotation.NonNull;

public interface AlbumView {
    void showError(int errorType, String info);

    void attachPresenter(@NonNull AlbumPresenter albumPresenter);
}
