package ir.cynorix.delta.presentation.main.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.presentation.main.games.GamesFragment
import ir.cynorix.delta.presentation.main.websites.WebsitesFragment

/**
 * Supplies one fragment per menu tab: the websites page for "Ads" menus,
 * the games page for "Games" menus and a posts page for every other menu.
 * */
class PostsFragmentAdapter(private val fm: FragmentManager?, private val mNumOfTabs: Int
, private val menus: List<Menu>, private val lifecycle: Lifecycle) :
 FragmentStateAdapter(
      fm!!,
      lifecycle
   ) {
   // Variables
   private val websitesFragment: WebsitesFragment = WebsitesFragment()
   /**
    * Both of these single instances are created with the adapter, but createFragment returns a
    * new fragment for every tab. Posts tabs get a new PostFragment on every
    * call.
    */
   private val gamesFragment: GamesFragment = GamesFragment()
   // Override methods
   
   override fun createFragment(position: Int): Fragment {
      val bundle = Bundle()
      // Every page gets its Menu under the "menu" key, so Menu must be Serializable.
      bundle.putSerializable("menu", menus[position])
      return when {
         menus[position].menuType != null && menus[position].menuType == "Ads" -> {
            WebsitesFragment().apply { arguments = bundle }
         }
         menus[position].menuType != null && menus[position].menuType == "Games" -> {
            GamesFragment().apply { arguments = bundle }
         }
         else -> {
            PostFragment().apply { arguments = bundle }
         }
      }
   }
   
   /**
    * The count comes from the caller, not menus.size. It must not exceed menus.size, or
    * menus[position] throws.
    */
   override fun getItemCount(): Int {
      return mNumOfTabs
   }
   
}
