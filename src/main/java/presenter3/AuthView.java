package presenter3;

import androidx.annotation.NonNull;

/**
 * Takes a SendCodeView and reports the code send status as an int.
 */
public interface AuthView {
    /**
     * attach presenter of view.
     *
     * @param sendCodeView presenter of send code
     */
    void attachView(@NonNull SendCodeView sendCodeView);

    /**
     * show code send status
     *
     * @param status code send status
     */
    void showAuthStatus(int status);
}
