/*
 * Feeds a ViewPager from two parallel lists filled only through addFragment. Position n of the
 * pager is the n-th fragment added, with the n-th title.
 */
package cn.calnevel.cxlevee.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over fragments added with a title; pages keep the order they were added in.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * fragments and titles always grow together, so the same index gives a matching page and
     * title.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the added range throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
