package com.welrirel.sgl.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welrirel.sgl.base.adapter.MainFragmentPagerAdapter

/** The main screen's tabs: the pager's fragments with the tab titles. */
class TabPagerAdapter(
    fm: FragmentManager,
    fragments: List<Fragment>,
    private val titles: Array<out String>
) : MainFragmentPagerAdapter(fm, fragments) {
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
