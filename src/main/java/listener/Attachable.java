/*
 * Contract with a single method that takes a non-null AttachCallback.
 */
package listener;

import androidx.annotation.NonNull;

public interface Attachable {
    void attach(@NonNull AttachCallback callback);
}
