/*
 * Contract with only destroy; SimpleViewHolder.setPresenter takes it as its presenter.
 */
package presenter;

public interface SimpleView {

    void destroy();

}
