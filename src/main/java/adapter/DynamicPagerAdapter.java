/*
 * Keeps a pager's fragment list and reports ids and positions by object identity. After
 * updateFragments, the pager keeps the page of any fragment object still in the list and drops the
 * page of any that left it.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of fragments whose list can be replaced: a fragment kept across an update keeps its
 * page, the others are made anew.
 */
public class DynamicPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public DynamicPagerAdapter(FragmentManager fm) {
        // Only the page on screen reaches the resumed state; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public DynamicPagerAdapter(FragmentManager fm, List<Fragment> list) {
        this(fm);
        setFragments(list);
    }

    /**
     * Copies the references, so later changes to the caller's list do not reach the pager. This
     * call does not tell the pager about the change, so once the adapter is shown, use
     * updateFragments instead.
     */
    public void setFragments(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
    }

    public void updateFragments(List<Fragment> list) {
        setFragments(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id names the fragment inside the FragmentManager. An id per object means a new
        // fragment is never taken for an old one that was held at the same position.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Fragment equality is identity, so a kept fragment gets its new index. A dropped one gets
        // POSITION_NONE, which removes its page.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
