/*
 * Receives a list of SelectProduct items under a key, and attaches to a non-null Releasable.
 */
package listener;

import androidx.annotation.NonNull;

import com.dj.victure.bean.SelectProduct;

import java.util.List;

public interface ProductListCallback {
    void onProductsLoaded(String key, List<SelectProduct> products);

    void attach(@NonNull Releasable releasable);
}
