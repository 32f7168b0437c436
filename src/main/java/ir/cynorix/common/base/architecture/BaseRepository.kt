package ir.cynorix.common.base.architecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

abstract class BaseRepository {

    /**
     * a helper function to call api just in FLOW operator
     *
     * @param networkCall : suspended network call
     */
    fun <T> callApi(networkCall: suspend () -> Response<T>): Flow<Response<T>> {
        // The call runs again on every collection, not when callApi is called. flowOn moves only
        // this block to IO, and collectors stay on their own dispatcher.
        return flow {
            emit(
                networkCall.invoke()
            )
        }.flowOn(
            Dispatchers.IO
        )
    }

    /**
     * a helper function to call database operation just in FLOW operator
     *
     * @param databaseCall : suspended database call
     */
    fun <T> callDatabase(databaseCall: suspend () -> T): Flow<T> {
        // Like callApi: one emission per collection, and a thrown exception reaches the collector.
        return flow {
            emit(
                databaseCall.invoke()
            )
        }.flowOn(
            Dispatchers.IO
        )
    }


}
