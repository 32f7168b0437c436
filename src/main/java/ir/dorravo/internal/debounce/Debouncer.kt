package ir.dorravo.internal.debounce

import core.DebounceTime
import core.TokenGenerator
import helpers.runAfter

internal class Debouncer(val debounceTime: DebounceTime) {
    var pendingAction: (() -> Unit)? = null
    var lastToken: String = ""

    /**
     * Runs [pendingAction] after [debounceTime] unless this method is called again in the meantime.
     * If this method is executed `n` times less than the debounce time apart, only the `n`th
     * execution of this method will run the action.
     */
    fun debounce() {
        val token = TokenGenerator.newToken()
        // Overwriting the token makes every earlier scheduled run skip the action.
        lastToken = token
        runAfter(debounceTime) {
            // pendingAction is read when the delay ends, so the latest assignment is the one that
            // runs.
            if (lastToken == token)
                pendingAction?.invoke()
        }
    }
}
