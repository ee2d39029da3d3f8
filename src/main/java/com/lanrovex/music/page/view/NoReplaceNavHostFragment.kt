/*
 * A NavHostFragment that swaps in NoReplaceFragmentNavigator for fragment destinations and
 * registers a NavHostBackStackListener on its child fragment manager when created. The navigator
 * is given this fragment's own id as its container, falling back to nav_host_fragment_container
 * when the id is unset.
 */
package com.lanrovex.music.page.view

import android.os.Bundle
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.intlscapp.tymusic.R
import navhost.NavHostBackStackListener
import navhost.NoReplaceFragmentNavigator

class NoReplaceNavHostFragment : NavHostFragment() {
    var containerId = 0

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        // 0 is a fragment without an id and -1 equals View.NO_ID; either one falls back to the
        // fixed container id. This local shadows the containerId property, which stays untouched.
        val containerId = if (id == 0 || id == -1) {
            R.id.nav_host_fragment_container
        } else {
            id
        }

        return NoReplaceFragmentNavigator(requireContext(), childFragmentManager, containerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hears back stack changes among the fragments this host shows, with the host itself
        // passed to the listener.
        childFragmentManager.addOnBackStackChangedListener(NavHostBackStackListener(this))
    }
}
