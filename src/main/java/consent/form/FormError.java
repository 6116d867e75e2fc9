/*
 * Immutable error code and message pair, passed to the form dismissal and load-failure listeners.
 */
package consent.form;

import androidx.annotation.RecentlyNonNull;

public class FormError {
    private final int code;
    private final String message;

    public FormError(int code, @RecentlyNonNull String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @RecentlyNonNull
    public String getMessage() {
        return message;
    }
}
