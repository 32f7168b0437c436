/*
 * Shows every comment of one post as an indented thread and opens a dialog for writing a new
 * comment or a reply. Navigation arguments supply the comments, post id, vote status and score;
 * viewHandler flattens the comments through paperTreeList and setChild into depth-first order and
 * hands the result to setAdapter. Both the toolbar button and the adapter's reply callback open
 * the same submit dialog. When that dialog leaves a true "CONFIRM_ACTION" flag in this entry's
 * saved state, the post detail is reloaded.
 */
package ir.cynorix.delta.presentation.main.home.detial

import ir.cynorix.common.base.component.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.logDebugWithDefaultTag
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentCommentListBinding
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import ir.cynorix.delta.domain.model.other.Comment
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.home.PostViewModel
import ir.cynorix.delta.presentation.main.home.adapter.CommentAdapter
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.cynorix.delta.utils.enum_.ViewTypes
import multiview.MultiViewItem

@AndroidEntryPoint(BaseFragment::class)
class CommentFragment : Hilt_CommentFragment<FragmentCommentListBinding>() {

    /**
     * Assigned only by the insert-comment click, so it must not be read before that click.
     */
    private lateinit var submitCommentReq: SubmitCommentReq
    private val args by navArgs<CommentFragmentArgs>()
    private val appViewModel by activityViewModels<AppViewModel>()
    /**
     * Scoped to this fragment, so the post detail reload in initBackStackObservers is not shared
     * with other screens.
     */
    private val postViewModel by viewModels<PostViewModel>()

    override fun fragmentEnum(): AppFragmentEnum = AppFragmentEnum.COMMENT

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommentListBinding
        get() = FragmentCommentListBinding::inflate

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.commentFragment)
        binding?.let { binding ->
            binding.toolbar.setTitle(
                " مشاهده همه نظرات  ${args.comments?.size} نظر "
            )
            binding.tvInsertComment.setOnClickListener {
                // Checking the current destination lets a quick second tap do nothing after the
                // first tap has already navigated away, since the action only exists from this
                // destination.
                if (findNavController().currentDestination?.id == R.id.commentFragment) {
                    // parentId 0 makes the new comment a root comment rather than a reply; the
                    // second argument below is true only when the user already has a score.
                    submitCommentReq = SubmitCommentReq().apply { parentId = 0 }
                    submitCommentReq.postId = args.postId
                    findNavController().navigate(
                        CommentFragmentDirections.actionCommentFragmentPoSubmitDialog(
                            submitCommentReq,
                            args.myScore != null
                        )
                    )
                }
            }

            if (args.comments?.isNotEmpty()!!) {
                paperTreeList(args.comments!!.toList(), args.commentStatus)
            }
        }

    }

    override fun initBackStackObservers() {
        super.initBackStackObservers()

        // The submit dialog writes its result into this entry's SavedStateHandle, so this fragment
        // reads results from there.
        val savedStateHandle: SavedStateHandle? = findNavController().currentBackStackEntry?.savedStateHandle

        val key = "CONFIRM_ACTION"
        savedStateHandle?.let { state ->
            "getBackStackData key = $key value = ${state.get<Any>(key)}".logDebugWithDefaultTag("BackStackData")
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    "getBackStackData remove key = $key".logDebugWithDefaultTag("BackStackData")
                    // Clearing the key when the view is destroyed stops a recreated view from
                    // seeing the old flag and reloading the post again.
                    state.remove<Any>(key)
                }
            })

            state.getLiveData<Any>(key).observe(viewLifecycleOwner) {
                "getBackStackData observe key = $key value = $it".logDebugWithDefaultTag("BackStackData")
            }
            // This observer is tied to viewLifecycleOwner, so it stops receiving once the
            // view is gone.
            state.getLiveData<Any?>(key).observe(viewLifecycleOwner) {
                "getBackStackData observeForever key = $key value = $it".logDebugWithDefaultTag("BackStackData")
            }
            // Only this observer acts on the flag: a true value reloads the post detail for
            // args.postId, and false or other values only log.
            state.getLiveData<Boolean>(key).observe(viewLifecycleOwner) {
                "getBackStackData observeFreshly key = $key value = $it".logDebugWithDefaultTag("BackStackData")
                if (it) {
                    postViewModel.callPostDetailApi(args.postId.toLong())
                }
            }
        }

    }


    // Flattens the comment tree into display order: each root comment followed by its replies.
    private fun paperTreeList(comments_: List<Comment>, isUserVoted: Boolean) {
        // i counts root comments, so each reply shares its root's index.
        var i = 0
        val comments = comments_.toList()
        val tree = comments.filter { it.isRoot() }
        val parents = ArrayList<Comment>()
        tree.forEach {
            it.index = i
            it.level = 0
            // Direct replies are matched by comparing parentId, parsed as a number, to the root's
            // id.
            val children = comments.filter { root -> root.parentId?.toLong() == it.id }
            it.hasChild = children.isNotEmpty()
            // The last direct reply's id; setChild flags the reply with this id as lastChild.
            val lastChildID = if (children.isNotEmpty()) children.last().id else 0L
            parents.add(it)
            // Example: root A (id 5) with replies B (7) and C (9), and D (11) replying to B,
            // yields the order A, B, D, C with levels 0, 1, 2, 1, index 0 for all, and C marked
            // lastChild.
            setChild(i, 0, it.id.toString(), parents, comments, lastChildID)
            ++i
        }
        setAdapter(parents, isUserVoted)
    }

    private fun setChild(i: Int, level: Int, rootId: String, parents: ArrayList<Comment>, comments: List<Comment>, lastChildID: Long) {
        // Here replies are matched by the string form of the id, and each reply is added before
        // its own replies.
        val children = comments.filter { it.parentId == rootId }
        children.forEach {
            it.index = i
            val newLevel = level + 1
            it.level = newLevel
            if (lastChildID == it.id) it.isLastChild = true
            parents.add(it)
            // Passing 0 means only a root's direct replies can be marked as last child.
            setChild(i, newLevel, it.id.toString(), parents, comments, 0)
        }
    }

    private fun setAdapter(comments: ArrayList<Comment>, isUserVoted: Boolean) {
        val commentAdapter = CommentAdapter()
        commentAdapter.submitList(
            comments.map {
                // Comments whose parentId is not "0" use the reply layout; each item also carries
                // the vote status and score, the comment, and the post id.
                MultiViewItem(
                    if (it.parentId != "0") ViewTypes.COMMENT_REPLY else ViewTypes.COMMENT,
                    Triple(Pair(isUserVoted, args.myScore), it, args.postId)
                )
            }
        )
        binding?.let { binding ->
            binding.rvComment.apply {
                adapter = commentAdapter
                setHasFixedSize(true)
            }
            // The adapter must pass a Pair of the request and a Boolean; any other value fails the
            // cast and crashes.
            commentAdapter.onSubmitCommentClickListener = {
                val pair = (it as? Pair<*, *>)!!
                if (findNavController().currentDestination?.id == R.id.commentFragment) {
                    val submitCommentReq = pair.first as SubmitCommentReq
                    val isNotRoot = pair.second as Boolean
                    findNavController().navigate(
                        CommentFragmentDirections.actionCommentFragmentPoSubmitDialog(
                            submitCommentReq,
                            isNotRoot
                        )
                    )
                }
            }
        }
    }

}
