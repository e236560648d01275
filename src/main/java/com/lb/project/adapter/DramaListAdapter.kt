/*
 * Feeds ViewPager2 with fragments taken straight from a list the caller owns, instead of creating
 * them per position.
 */
package com.lb.project.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages over a list of ready-made fragments; the caller fills the list and notifies. A page is
 * known by its fragment, so a fragment put in a position's place replaces the one shown there.
 */
class DramaListAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * Fragment's hashCode is identity-based, so each fragment instance gets its own id and keeps
     * its saved state when it moves to another position.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * Lets the adapter learn after a change whether an id still exists; fragments removed from the
     * list have their state dropped.
     */
    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
}
