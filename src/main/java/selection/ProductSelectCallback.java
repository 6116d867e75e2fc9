/*
 * Callback handed the SelectProduct that was chosen, one call per selection.
 */
package selection;

import com.dj.victure.bean.SelectProduct;

public interface ProductSelectCallback {
    void onProductSelected(SelectProduct product);
}
