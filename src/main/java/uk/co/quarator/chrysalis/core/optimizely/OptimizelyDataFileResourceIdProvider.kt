/*
 * Supplies the raw resource ID of a bundled default Optimizely datafile, choosing the development
 * file or the production file by the flag fixed at construction.
 */
package uk.co.quarator.chrysalis.core.optimizely

import androidx.annotation.RawRes
import uk.co.quarator.chrysalis.core.R

class OptimizelyDataFileResourceIdProvider(
    private val isDevelopmentEnv: Boolean
) : OptimizelyDataFileProvider<Int> {
    override val dataFile: Int
        @RawRes get() {
            return if (isDevelopmentEnv) {
                R.raw.optimizely_dev_data_file_default
            } else {
                R.raw.optimizely_prod_data_file_default
            }
        }
}
