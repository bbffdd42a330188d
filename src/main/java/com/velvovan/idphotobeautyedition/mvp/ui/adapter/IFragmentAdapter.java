/*
 * Pages a list the caller supplies in a ViewPager2. A page's position indexes that list, and the
 * page count is the list's size.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager2.
 */
public class IFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public IFragmentAdapter(List<Fragment> fragments, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // Kept as passed, not copied, so the caller's list decides every page.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already in the list rather than making a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
