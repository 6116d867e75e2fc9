/*
 * Takes a DestroyableView as its presenter, the only method declared.
 */
package presenter;

import androidx.annotation.NonNull;

public interface DetailView {

    void setPresenter(@NonNull DestroyableView view);

}
