package presenter;

import androidx.annotation.NonNull;

public interface SimpleViewHolder {

    /**
     * setPresenter takes a SimpleView that is annotated non-null.
     */
    void setPresenter(@NonNull SimpleView view);

}
