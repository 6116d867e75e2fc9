/*
 * Presenter for a SimpleViewHolder that registers itself with the holder when built, and on
 * destroy clears that registration and drops the reference.
 */
package presenter2;

import presenter.SimpleView;
import presenter.SimpleViewHolder;

public class ConnectionPresenter implements SimpleView {
    private SimpleViewHolder view;

    public ConnectionPresenter(SimpleViewHolder v) {
        this.view = v;
        this.view.setPresenter(this);
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.setPresenter(null);
            view = null;
        }
    }
}
