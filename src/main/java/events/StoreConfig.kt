/*
 * Groups the dependencies for an event store. The toggle config is a plain constructor parameter,
 * so it is not kept as a property.
 */
package events

import tracking.attribution.ToggleableConfig
import ir.dorravo.events.ThreadUtil
import ir.dorravo.internal.ServerConfig
import ir.dorravo.network.NetworkInfoHelper
import session.LastSessionEndStorage
import session.SessionNumberStorage

class StoreConfig(
    val metrixConfig: ThreadUtil,
    val deviceInfo: SessionNumberStorage,
    val serverConfig: ServerConfig,
    eventTogglePredicate: ToggleableConfig,
    val timer: LastSessionEndStorage,
    val retryPolicy: NetworkInfoHelper
)
