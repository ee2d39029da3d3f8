/*
 * Holds a swappable fragment reference that the banner code reads each time it runs.
 */
package app.norrinex

import androidx.fragment.app.Fragment

internal class FragmentHolder(var fragment: Fragment)
