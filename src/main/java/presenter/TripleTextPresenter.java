package presenter;

public interface TripleTextPresenter {

    /**
     * Three Strings in fixed order: email, country, then language.
     */
    void setTexts(String email, String country, String language);
    void destroy();

}
