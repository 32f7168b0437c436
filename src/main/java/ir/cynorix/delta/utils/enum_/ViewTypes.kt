/*
 * Maps each row kind in the post detail and comment lists to the view binding class and the view
 * holder class that a multi-view adapter creates for it. MultiViewType requires an id, and here
 * the id is the constant's position, so the order of the list fixes each id. These ids start at 0
 * and follow a different order from the PostRowTypeEnum codes. For example, HEADER has id 2 while
 * header has methodCode 1, so the two numbers cannot stand in for each other.
 */
package ir.cynorix.delta.utils.enum_

import androidx.viewbinding.ViewBinding

import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.databinding.ItemBottomMagPostContentBinding
import ir.cynorix.delta.databinding.ItemCommentBinding
import ir.cynorix.delta.databinding.ItemCommentPostInContentBinding
import ir.cynorix.delta.databinding.ItemCustomVideoMagBinding
import ir.cynorix.delta.databinding.ItemGalleryMagBinding
import ir.cynorix.delta.databinding.ItemHeaderPostContentBinding
import ir.cynorix.delta.databinding.ItemImageMagPostContentBinding
import ir.cynorix.delta.databinding.ItemRecycleRelatedPostBinding
import ir.cynorix.delta.databinding.ItemRelatedPostsBinding
import ir.cynorix.delta.databinding.ItemSubCommentBinding
import ir.cynorix.delta.databinding.ItemTableMagPostContentBinding
import ir.cynorix.delta.databinding.ItemTextMagPostContentBinding
import ir.cynorix.delta.databinding.ItemVideoMagPostContentBinding
import ir.cynorix.delta.presentation.main.home.adapter.CommentReplyViewHolder
import ir.cynorix.delta.presentation.main.home.adapter.CommentViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.AuthorViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.GalleryViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.HeaderViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.ImageViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.RelatedPostHeaderViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.RelatedPostLinkViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.ShowCommentViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.ShowCustomVideoHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.TableViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.TextViewHolder
import ir.cynorix.delta.presentation.main.home.detial.postdetailcell.VideoViewHolder

import multiview.MultiViewType

enum class ViewTypes(
    override val viewBinding: Class<out ViewBinding>,
    override val clazz: Class<out BaseMultiViewViewHolder<*>>
) : MultiViewType {
    /**
     * COMMENT gets id 0 and COMMENT_REPLY gets id 1; each entry takes the next id down the list.
     */
    COMMENT(ItemCommentBinding::class.java, CommentViewHolder::class.java),
    COMMENT_REPLY(ItemSubCommentBinding::class.java, CommentReplyViewHolder::class.java),
    HEADER(ItemHeaderPostContentBinding::class.java, HeaderViewHolder::class.java),
    HTML_TAG(ItemTextMagPostContentBinding::class.java, TextViewHolder::class.java),
    IMG(ItemImageMagPostContentBinding::class.java, ImageViewHolder::class.java),
    //SCRIPT=Video
    SCRIPT(ItemVideoMagPostContentBinding::class.java, VideoViewHolder::class.java),
    /**
     * VIDEO uses its own binding and holder, separate from the SCRIPT pair above.
     */
    VIDEO(ItemCustomVideoMagBinding::class.java, ShowCustomVideoHolder::class.java),
    GALLERY(ItemGalleryMagBinding::class.java, GalleryViewHolder::class.java),
    TABLE_PRESS(ItemTableMagPostContentBinding::class.java, TableViewHolder::class.java),
    AUTHOR(ItemBottomMagPostContentBinding::class.java, AuthorViewHolder::class.java),
    RELATED_POST_TITLE(ItemRelatedPostsBinding::class.java, RelatedPostHeaderViewHolder::class.java),
    RELATED_POST(ItemRecycleRelatedPostBinding::class.java, RelatedPostLinkViewHolder::class.java),
    COMMENT_HEADER(ItemCommentPostInContentBinding::class.java, ShowCommentViewHolder::class.java),
    ;

    /**
     * With 13 entries, ids run from 0 to 12. Inserting a constant before COMMENT_HEADER would move
     * it from 12 to 13, while adding one at the end leaves every existing id unchanged.
     */
    override val id: Int
        get() = this.ordinal

    companion object
}
