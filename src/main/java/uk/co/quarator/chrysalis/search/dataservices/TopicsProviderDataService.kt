/*
 * Builds an envelope JSON parser for ColdStateResponseData and an authenticated network service
 * around the given HTTP client. It then hands both data calls to one FablDataServiceImpl, created
 * once in init.
 */
package uk.co.quarator.chrysalis.search.dataservices

import uk.co.quarator.chrysalis.search.network.AuthNetworkServiceImpl
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ColdStateResponseData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FablEnvelope

class TopicsProviderDataService(authBBCHttpClient: BBCHttpClient) : TopicsDataService<ColdStateResponseData> {
    private val fablDataService: FablDataServiceImpl<ColdStateResponseData>

    init {
        // The parser is fixed to the envelope of ColdStateResponseData, which matches what the
        // delegate unwraps.
        val jsonService = JsonServiceImpl.create<FablEnvelope<ColdStateResponseData>>()
        // Requests go through the client passed to the constructor, inside the authenticated
        // service.
        val networkService = AuthNetworkServiceImpl(authBBCHttpClient)

        fablDataService = FablDataServiceImpl(jsonService, networkService)
    }

    override suspend fun getData(url: String): Result<ColdStateResponseData> = fablDataService.getData(url)

    override suspend fun getDummyData(data: String): Result<ColdStateResponseData> = fablDataService.getDummyData(data)
}
