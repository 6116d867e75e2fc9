/*
 * Callback handed the RouterConfigureLink whose link was clicked.
 */
package selection;

import com.dj.victure.bean.RouterConfigureLink;

public interface RouterLinkCallback {
    void onLinkClick(RouterConfigureLink link);
}
