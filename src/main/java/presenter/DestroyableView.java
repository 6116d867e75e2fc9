/*
 * Contract with only destroy; DetailView.setPresenter takes it as its presenter.
 */
package presenter;

public interface DestroyableView {

    void destroy();

}
