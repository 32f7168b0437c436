/*
 * Declares an abstract base that joins the core dispatcher with CoreDelay for Android dispatchers.
 */
package app.android.dispatch

import app.coroutine.core.CoreDelay
import app.coroutine.core.CoreDispatcher

internal abstract class AndroidDispatcher : app.coroutine.core.CoreDispatcher(), CoreDelay
