/*
 * Contract for each API call type: paging flag, loading style, retry style.
 */
package app.api.state

import ir.cynorix.common.base.other.LoadingEnum
import ir.cynorix.common.base.other.RetryEnum

interface ApiEnum {
    fun isPaging(): Boolean
    fun loadingType(): LoadingEnum
    fun retryType(): RetryEnum
}
