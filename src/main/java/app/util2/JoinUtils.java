package app.util2;

import android.text.TextUtils;

import java.util.List;

/** Joins ids into the comma-separated list the message API takes. */
public class JoinUtils {

    public static String join(List<String> items) {
        return TextUtils.join(",", items);
    }
}
