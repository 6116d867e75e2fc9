/*
 * Receives batches of Bluetooth scan results, or a scan failure code.
 */
package callback

import no.nordicsemi.android.support.v18.scanner.ScanResult

interface ScanCallback {
    fun onScanResults(results: List<ScanResult>)
    fun onScanFailed(errorCode: Int)
}
