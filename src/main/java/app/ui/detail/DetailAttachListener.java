/*
 * Single-method callback that is handed a PostDetailFragment.
 */
package app.ui.detail;

import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;

public interface DetailAttachListener {

    void onDetailAttached(PostDetailFragment fragment);
}
