/*
 * Shows a guideline dialog for one WebMenu that arrives as a navigation argument. The menu's title
 * and help fill the two text views. The checkbox stores a per-menu flag in the shared app cache.
 * The start button passes the menu back through the navigation controller under the key
 * "GAME_START".
 */
package ir.cynorix.delta.presentation.dialogs

import ir.cynorix.common.base.component.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.ext.setBackStackData
import ir.cynorix.delta.databinding.DialogGameGuidelineBinding
import ir.cynorix.delta.domain.room.offline.WebMenu
import ir.cynorix.delta.sharedViewModel.AppViewModel

@AndroidEntryPoint(BaseDialogFragment::class)
class GameGuidelineDialog : Hilt_GameGuidelineDialog<DialogGameGuidelineBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGameGuidelineBinding =
        DialogGameGuidelineBinding::inflate

    /**
     * navArgs reads the fragment's arguments lazily on first access, so a missing or null "menu"
     * only throws when viewHandler first touches args.
     */
    private val args: GameGuidelineDialogArgs by navArgs()
    /**
     * activityViewModels scopes AppViewModel to the host activity, so this cache is the same
     * instance other screens of that activity see.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    override fun viewHandler(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding?.apply {
            cbShow.setOnCheckedChangeListener { buttonView, isChecked ->
                onShowCheckedChange(buttonView, isChecked)
            }
            tvHelp.setText(args.menu.help, true)
            tvTitle.setText(args.menu.title)
            btnStart.setOnClickListener {
                onStartClick(it)
            }
        }
    }

    private fun onStartClick(
        view: View
    ) {
        findNavController().setBackStackData("GAME_START", args.menu)
    }

    private fun onShowCheckedChange(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // The key is the menu title, so menus with equal titles share one flag, and the value is
        // inverted: ticking the box stores false, unticking stores true.
        appViewModel.appCache.setBoolean(
            args.menu.title, !isChecked
        )
    }
}
