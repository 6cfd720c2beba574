package clean;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Serves the home header's live page list; pages may come and go, so every page is looked up
 * again on a change.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> pages;

    public HomePagerAdapter(FragmentManager fm, List<BaseFragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
