/*
 * Feeds fragments to a ViewPager2 from two parallel lists. addFragment appends to both lists, so
 * index i of each list describes the same page.
 */
package com.fenvolix.user.presentation.myLoans;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class MyLoansPagerAdapter extends FragmentStateAdapter {

    /**
     * Raw list; createFragment casts its elements back to Fragment.
     */
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList <String> titles = new ArrayList<>();



    public MyLoansPagerAdapter(FragmentActivity fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one; a position outside 0..size-1
        // throws IndexOutOfBoundsException.
        return ((Fragment) fragments.get(position));
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public final void addFragment(Fragment fragment ,String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Returns the title that was added together with the page at the same index.
     */
    public final CharSequence getTitle(int position) {
        return titles.get(position);
    }

}
