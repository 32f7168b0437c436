/*
 * Base for response items that must expose a title string.
 */
package ir.cynorix.delta.domain.model

import ir.cynorix.common.domain.model.base.BaseResponseData

abstract class SelectableItem : BaseResponseData() {
    abstract val title: String
}
