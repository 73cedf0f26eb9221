/*
 * Supplies ViewPager2 pages from a fragment list given by the caller. A null list means zero
 * pages.
 */
package com.pelralia.advchinese.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelralia.advchinese.ui.fragment.EmptyFragment;

import java.util.List;

public class MyFragmentStateAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public MyFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the caller's own fragment at that index. The EmptyFragment fallback applies only
        // to a null list, and a null list already reports a count of zero.
        return fragments == null ? EmptyFragment.newInstance("") : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
