package clean;

import androidx.fragment.app.Fragment;

/**
 * A fragment told when the user starts or stops seeing it: resumed while its visible hint is on.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onFragmentResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onFragmentPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (changed && isResumed()) {
            if (isVisibleToUser) {
                onFragmentResume();
            } else {
                onFragmentPause();
            }
        }
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }
}
