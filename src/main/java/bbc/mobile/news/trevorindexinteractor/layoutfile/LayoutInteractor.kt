/*
 * Supplies the layout response, picking its source from the latest layoutBuiltIn value. When the
 * flag is true, the bundled layout file for the device type is read from the asset repository.
 * When it is false, the layout is fetched from the config's URL with its fetch options, and a
 * network error falls back to the same bundled file.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.model.LayoutConfig

import io.reactivex.Observable

import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryHelper
import uk.co.quarator.colca.source.okhttp.FetchOptions

class LayoutInteractor(private val assetRepository: Repository<String, NoOptions, LayoutResponse>,
                       private val networkRepository: Repository<String, FetchOptions, LayoutResponse>,
                       private val isTablet: Boolean,
                       private val layoutBuiltIn: Observable<Boolean>) {

    companion object {
        const val tabletLayoutFile = "tablet-layout-file.json"
        const val phoneLayoutFile = "phone-layout-file.json"
    }

    /**
     * Tablets read the tablet file, and everything else reads the phone file.
     */
    private fun layoutFileName() = if (isTablet) tabletLayoutFile else phoneLayoutFile

    fun fetchLayout(layoutConfig: LayoutConfig): Observable<LayoutResponse> {
        // With switchMap, each new flag value drops the previous source and starts the one it
        // selects.
        return layoutBuiltIn.switchMap {

            if (it) {
                RepositoryHelper.fetchNoOptions(assetRepository, layoutFileName())
            } else {
                val options = layoutConfig.fetchOptions
                val layoutUrl = layoutConfig.url

                // If the network fetch fails, the error is replaced by the bundled asset layout
                // instead of reaching subscribers.
                networkRepository.fetch(layoutUrl, options).onErrorResumeNext(RepositoryHelper.fetchNoOptions(assetRepository, layoutFileName()))
            }
        }
    }
}
