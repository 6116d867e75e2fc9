/*
 * Registers itself with its view on construction. On destroy it detaches from the view once; later
 * destroy calls do nothing.
 */
package com.dj.victure.base;

public class TplPresenter implements Destroyable {
    private BaseView view;

    public TplPresenter(BaseView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.setPresenter(null);
            view = null;
        }
    }
}
