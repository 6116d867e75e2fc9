package presenter;

import androidx.annotation.NonNull;

public interface SimpleViewHolder {

    /**
     * attachView takes a SimpleView that is annotated non-null.
     */
    void attachView(@NonNull SimpleView view);

}
