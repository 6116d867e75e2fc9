package presenter3;

import androidx.annotation.NonNull;

/**
 * A view receives its presenter as a Releasable, so it sees only destroy.
 */
public interface ViewAttachable {
    /**
     * attach presenter of view.
     *
     * @param releasable presenter
     */
    void attachView(@NonNull Releasable releasable);
}
