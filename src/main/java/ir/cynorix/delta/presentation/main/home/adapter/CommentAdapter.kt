/*
 * Declares a comment list adapter that adds nothing to its base class.
 */
package ir.cynorix.delta.presentation.main.home.adapter

import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewAdapter

class CommentAdapter : BaseMultiViewAdapter() {}
