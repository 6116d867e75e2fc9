/*
 * Contract with one method that attaches a non-null ResourceHolder.
 */
package listener;

import androidx.annotation.NonNull;

public interface ResourceAttachable {
    void attach(@NonNull ResourceHolder resourceHolder);
}
