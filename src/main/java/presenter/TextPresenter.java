package presenter;

/**
 * Pushes a text and a hint; destroy is the teardown call.
 */
public interface TextPresenter {

    void setText(String text);
    void setHint(String hint);
    void destroy();

}
