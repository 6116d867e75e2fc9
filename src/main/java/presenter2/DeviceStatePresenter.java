/*
 * Presenter for a DetailView that registers itself with the view when built, and on destroy clears
 * that registration and drops the reference.
 */
package presenter2;

import presenter.DestroyableView;
import presenter.DetailView;

public class DeviceStatePresenter implements DestroyableView {
    private DetailView view;

    public DeviceStatePresenter(DetailView v) {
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
