/*
 * Binds the rating and comment section of a post detail list from a pair of post id and Post. The
 * star bar shows the user's stored score and is locked when one exists. New ratings and taps on
 * the insert link go to the adapter's submit callback. paperTreeList and setChild flatten the
 * comments into thread order and stamp index, level and last-child flags. setAdapter shows at most
 * five of them in a nested CommentAdapter and hands that adapter to a PostDetailAdapter. The
 * average score and vote count appear only when an average exists.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.text.TextUtils
import android.view.View
import app.ui.common.hide
import app.ui.common.show
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemCommentPostInContentBinding
import ir.cynorix.delta.domain.model.other.Comment
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.home.adapter.CommentAdapter
import ir.cynorix.delta.presentation.main.home.adapter.PostDetailAdapter
import ir.cynorix.delta.utils.enum_.ViewTypes
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import multiview.MultiViewItem
import java.util.ArrayList

class ShowCommentViewHolder(override val binding: ItemCommentPostInContentBinding) :
    BaseMultiViewViewHolder<ItemCommentPostInContentBinding>(binding) {
    /**
     * Rebuilt on each rating change or tap, so a request never carries values from an earlier one;
     * parentId 0 marks a top-level submission.
     */
    private lateinit var submitCommentReq: SubmitCommentReq
    /**
     * First is the post id, narrowed with toInt for requests and callbacks; second is the post
     * whose score and comments drive the view.
     */
    private var item: Pair<Long, Post>? = null
    /**
     * Captured at construction from the layout's own text, so enableView can restore it after
     * disableView has replaced it on a recycled holder.
     */
    private val defaultInsertText: CharSequence = binding.txtInsert.text
    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        this.item = multiViewItem.content as Pair<Long, Post>

        binding.ratingBar.setStarCornerRadius(
            12F
        )
        binding.ratingBar.setStarBorderWidth(
            6F
        )

        // A stored score means the user already rated, so the bar shows that score and is locked;
        // otherwise it starts at zero and is editable. For example, myScore "4" gives rating 4.0
        // and a disabled bar.
        if (!this.item!!.second.myScore.isNullOrEmpty()) {
            binding.ratingBar.rating =
                if (this.item?.second?.myScore.isNullOrEmpty()) 0F else this.item?.second?.myScore!!.toFloat()
            disableView()
        } else {
            binding.ratingBar.rating = 0F
            enableView()
        }
        // Only user-driven changes submit, so setting the rating in code above fires no request.
        // The Boolean tells the listener whether a score already existed.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                submitCommentReq = SubmitCommentReq()
                submitCommentReq.score = ratingBar.rating.toInt()
                submitCommentReq.parentId = 0
                submitCommentReq.postId = this.item!!.first.toInt()
                rcvAdapterBase.onSubmitCommentClickListener?.invoke(
                    Pair(submitCommentReq, !this.item!!.second.myScore.isNullOrEmpty())
                )
            }
        }

        // Submits whatever the bar holds, which is 0 if the user has not rated.
        binding.tvInsertComment.setOnClickListener {
            submitCommentReq = SubmitCommentReq()
            submitCommentReq.score = binding.ratingBar.rating.toInt()
            submitCommentReq.parentId = 0
            submitCommentReq.postId = this.item!!.first.toInt()
            rcvAdapterBase.onSubmitCommentClickListener?.invoke(
                Pair(submitCommentReq, !this.item!!.second.myScore.isNullOrEmpty())
            )
        }
        // True only for a non-null, non-empty list; a null list makes the chain null, and the ==
        // true check fails.
        if (this.item!!.second.comments?.isNotEmpty()
                ?.let { this.item!!.second.comments?.size!! > 0 } == true
        ) {
            binding.countComment.text =
                binding.countComment.context.resources.getString(R.string.comment_user_for_post,
                    this.item!!.second.comments!!.size)
            binding.rvCommentPost.visibility = View.VISIBLE
            binding.otherComment.visibility = View.VISIBLE
            binding.tvAllComments.visibility = View.VISIBLE
            paperTreeList(this.item!!.second.comments!!, this.item!!.second.isCommentOpen())
        } else {
            binding.tvAllComments.visibility = View.GONE
            binding.rvCommentPost.visibility = View.GONE
            binding.otherComment.visibility = View.GONE
        }
        // Clears the truncation flag that setAdapter may have set, on every comment, before
        // passing the full list, open state, user score and post id on.
        binding.otherComment.setOnClickListener {
            this.item!!.second.comments?.forEach {
                it.isLastIndex = false
            }
            rcvAdapterBase.onOpenOtherCommentClickListener?.invoke(
                Triple(this.item!!.second.comments,
                    Pair<Boolean, String?>(this.item!!.second.isCommentOpen(),
                        this.item!!.second.myScore),
                    this.item!!.first.toInt())
            )
        }
        // Delegates to otherComment so both views share one handler.
        binding.tvAllComments.setOnClickListener {
            binding.otherComment.performClick()
        }
        if (!this.item!!.second.averageScore.isNullOrEmpty()) {
            binding.tvCommentTitle.show()
            binding.tvCommentRate.show()
            binding.tvCommentAll.show()
            binding.commentRateSection.show()
            // The US locale fixes the grouping and decimal symbols, and the pattern keeps at most
            // one fraction digit: 3.0 prints as "3" and 1234.5 as "1,234.5".
            val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
            format.applyPattern("#,###.#")
            binding.tvCommentRate.text = "${
                format.format(
                    this.item!!.second.averageScore?.toDouble()
                )
            } "
            // Puts the vote count inside the fixed label text.
            binding.tvCommentAll.text = " از ${this.item!!.second.scoreCount} رای  "
        } else {
            binding.tvCommentTitle.hide()
            binding.tvCommentRate.hide()
            binding.tvCommentAll.hide()
            binding.commentRateSection.hide()
        }
    }

    /**
     * Locks the rating bar and register button once the user has rated, and swaps the prompt for
     * the already-rated message; enableView reverses each flag.
     */
    private fun disableView() {
        binding.ratingBar.isEnabled = false
        binding.ratingBar.isClickable = false
        binding.ratingBar.isFocusable = false
        binding.ratingBar.setIndicator(true)
        binding.btnRegister.isEnabled = false
        binding.btnRegister.isClickable = false
        binding.btnRegister.background =
            binding.ratingBar.context.resources.getDrawable(R.drawable.ripple_disable_radius)
        binding.txtInsert.text = binding.ratingBar.resources.getString(R.string.your_rate_this_post)
    }

    /**
     * Reverses disableView for holders reused on unrated posts. It also sets the border and fill
     * colors, which disableView leaves unchanged.
     */
    private fun enableView() {
        binding.ratingBar.isFocusable = true
        binding.ratingBar.isEnabled = true
        binding.ratingBar.isClickable = true
        binding.ratingBar.setIndicator(false)
        binding.ratingBar.setBorderColor(binding.ratingBar.context.resources.getColor(R.color.border_ratingbar))
        binding.ratingBar.setFillColor(binding.ratingBar.context.resources.getColor(R.color.fill_ratingbar))
        binding.btnRegister.isEnabled = true
        binding.btnRegister.isClickable = true
        binding.btnRegister.background =
            binding.ratingBar.context.resources.getDrawable(R.drawable.ripple_red_raduis)
        binding.txtInsert.text = defaultInsertText


    }

    /**
     * Orders comments depth-first, so each root is followed by all of its descendants. listIndex
     * counts roots only, and every comment in a thread shares its root's value. lastItem is the id
     * of the root's last direct reply, or 0. For example, root 1 with replies 2 and 3, where 4
     * replies to 2, gives 1, 2, 4, 3 at levels 0, 1, 2, 1, with 3 marked last child. A non-root
     * comment whose parent is absent from the list is never added.
     */
    private fun paperTreeList(comments: ArrayList<Comment>, isOpen: Boolean) {
        var listIndex = 0
        val result: ArrayList<Comment> = arrayListOf()
        for (temp in comments) {
            // check if Comments is root
            if (temp.isRoot()) {
                temp.index = listIndex
                temp.level = 0
                val childList = comments.filter { it.parentId?.toLong() == temp.id }
                temp.hasChild = childList.isNotEmpty()
                val lastItem =
                    if (childList.isNotEmpty()) childList.last().id else null
                result.add(temp)
                setChild(listIndex, 0, temp.id.toString(), result, comments, lastItem ?: 0)
                listIndex += 1
            }
        }

        setAdapter(result, isOpen)
    }

    private fun setAdapter(commentList: ArrayList<Comment>, isOpen: Boolean) {
        // Keeps at most the first five flattened comments; when it cuts, the fifth is flagged
        // isLastIndex. The flag stays on the shared Comment object until the other-comments click
        // clears it. For example, 8 comments show 5.
        val filteredList: List<Comment> = if (commentList.size <= 5) {
            ArrayList(commentList)
        } else {
            val subList: List<Comment> = commentList.subList(0, 5)
            subList.last().isLastIndex = true
            ArrayList(subList)
        }
        val screenAdapter = CommentAdapter()

        // Any parentId other than "0", including null, selects the reply layout.
        val list = filteredList.map {
            MultiViewItem(
                if (!it?.parentId.equals(
                        "0",
                        false
                    )
                ) ViewTypes.COMMENT_REPLY else ViewTypes.COMMENT,
                Triple(
                    Pair(
                        isOpen,
                        this.item!!.second.myScore,
                    ),
                    it,
                    this.item!!.first.toInt()
                )
            )
        }

        screenAdapter.submitList(list)
        binding.rvCommentPost.apply {
            adapter = screenAdapter
            setHasFixedSize(true)
        }
        (rcvAdapterBase as? PostDetailAdapter)?.commentAdapter = screenAdapter
        (rcvAdapterBase as? PostDetailAdapter)?.onCommentAdapterInitializedListener?.invoke()
    }

    // recursive Function
    private fun setChild(
        listIndex: Int,
        level: Int,
        id: String,
        result: ArrayList<Comment>,
        comments: ArrayList<Comment>,
        lastItem: Long
    ) {
        // Finds direct replies by comparing parentId as text with the parent's id.
        val temp = comments.filter { TextUtils.equals(it.parentId, id) } as ArrayList<Comment>

        for (s in temp) {
            s.index = listIndex
            s.level = level + 1
            // Only the call for a root passes a real lastItem; deeper calls pass 0, so last-child
            // marks fall only on a root's direct replies.
            if (lastItem == s.id) {
                s.isLastChild = true
            }
            result.add(s)
            // Recursing before the next sibling produces the depth-first order.
            setChild(listIndex, level + 1, s.id.toString(), result, comments, 0)
        }
    }
}
