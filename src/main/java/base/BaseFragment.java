package base;

import androidx.fragment.app.Fragment;

/**
 * The fragment every screen of the navigation graph extends.
 */
public abstract class BaseFragment extends Fragment {
}
