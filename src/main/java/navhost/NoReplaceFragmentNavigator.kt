/*
 * The public navigate drops the whole batch while the manager's state is saved, and otherwise
 * passes each entry to the private navigate. The private navigate builds the page from the
 * destination's class, commits a transaction that hides the current primary page, and then pushes
 * the entry onto the navigator state.
 */
package navhost

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * A FragmentNavigator that adds each new page over the current one and hides the current one,
 * instead of replacing it, so the pages beneath keep their views. Going back pops the page's
 * transaction, which removes it and shows the page beneath again.
 */
@Navigator.Name("fragment")
class NoReplaceFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // A commit after the state is saved would throw, so no entry is added or pushed.
        if (fragmentManager.isStateSaved) {
            return
        }
        for (entry in entries) {
            navigate(entry, navOptions)
        }
    }

    private fun navigate(entry: NavBackStackEntry, navOptions: NavOptions?) {
        // This is read before any push below. Only the first page of an empty stack is committed
        // without addToBackStack, so back never pops it and leaves an empty container.
        val initialNavigation = state.backStack.value.isEmpty()
        var className = (entry.destination as Destination).className
        // A relative name such as ".Page" is prefixed with the app's package name.
        if (className[0] == '.') {
            className = context.packageName + className
        }
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = entry.arguments
        val transaction = fragmentManager.beginTransaction()
        if (navOptions != null) {
            // Unset animation ids are negative and are clamped to 0, which means no animation.
            transaction.setCustomAnimations(
                maxOf(navOptions.enterAnim, 0), maxOf(navOptions.exitAnim, 0),
                maxOf(navOptions.popEnterAnim, 0), maxOf(navOptions.popExitAnim, 0)
            )
        }
        fragmentManager.primaryNavigationFragment?.let { transaction.hide(it) }
        transaction.add(containerId, fragment, entry.id)
        // Being primary lets the next navigate hide this page and lets NavHostBackStackListener
        // find it.
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        if (initialNavigation) {
            transaction.commit()
            state.push(entry)
        } else {
            transaction.addToBackStack(entry.id)
            transaction.commit()
            state.pushWithTransition(entry)
        }
    }
}
