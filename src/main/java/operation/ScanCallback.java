/*
 * Callback contract for teardown, scan state codes, and indexed RangePresenter results.
 */
package operation;

import presenter.RangePresenter;

public interface ScanCallback {
    void destroy();
    void onScanStateChanged(int state);
    void onScanned(int index, RangePresenter rangePresenter);
}
