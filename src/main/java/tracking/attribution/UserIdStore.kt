/*
 * Keeps the user id in a property delegated to storage obtained from metrixStorage. Each non-null
 * update logs the new id, stores it, then calls a on the holder's LifecycleState.
 */
package tracking.attribution

import core.LifecycleHolder
import core.UserInfoProvider
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.utils.common.LifecycleState
import logging.appLogger

internal class UserIdStore(
    private val scope1: LifecycleHolder,
    private val userInfo: UserInfoProvider,
    metrixStorage: MetrixStorage
) {
    private val userIdStorage = with(metrixStorage) { g_2() }
    var userId by userIdStorage

    fun updateUserId(newId: String?) {
        // A null id is ignored, so the stored id stays the same and the lifecycle state is not
        // touched.
        if (newId != null) {
            appLogger.b("Event", "Updating userId", "New id" to newId)
            userId = newId
            (scope1.state as LifecycleState).a()
        }
    }
}
