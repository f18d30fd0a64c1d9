/*
 * Fetches a body by URL, or takes supplied text, and returns the data field of its decoded
 * envelope.
 */
package uk.co.quarator.chrysalis.search.dataservices

import uk.co.quarator.chrysalis.search.network.NetworkService
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FablEnvelope

class FablDataServiceImpl<T>(private val jsonService: JsonService<FablEnvelope<T>>, private val networkService: NetworkService) : TopicsDataService<T> {
    /**
     * getOrThrow rethrows a decoding failure, and each caller wraps it back into a Result.
     */
    private fun parseEnvelope(data: String): T = jsonService.fromJson(data).getOrThrow().data

    /**
     * mapCatching also captures parse errors, so network failures and decode failures both come
     * back as a failure.
     */
    override suspend fun getData(url: String): Result<T> = networkService.getNetworkResponse(url)
        .mapCatching { data -> parseEnvelope(data) }

    override suspend fun getDummyData(data: String): Result<T> = try {
        Result.success(parseEnvelope(data))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
