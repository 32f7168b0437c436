/*
 * Sealed set of list actions, where Remove carries the BaseResponseData item to take out.
 */
package multiview

import ir.cynorix.common.domain.model.base.BaseResponseData

sealed class ListAction {
	data class Remove<T : BaseResponseData>(var item: T) : ListAction()
}
