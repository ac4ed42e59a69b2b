package app.listeners;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x_2;

import com.android.yl.audio.weipeiyin.fragment.NewWorksFragment;

/**
 * @DESC: 新作品主界面 视图翻页适配器
 */
public final class NewWorksPagerAdapter extends x_2 {
    public final NewWorksFragment newWorksFragment;

    public NewWorksPagerAdapter(NewWorksFragment newWorksFragment, FragmentManager fm) {
        super(fm);
        this.newWorksFragment = newWorksFragment;
    }

    /**
     * The count comes only from fragments. A pageTitles list shorter than fragments makes d throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final int c() {
        return newWorksFragment.fragments.size();
    }

    @Override
    public final CharSequence d(int position) {
        // Positions index both lists, so fragments and pageTitles must stay the same length and in
        // the same order.
        return newWorksFragment.pageTitles.get(position);
    }

    @Override
    public final Fragment k(int position) {
        return newWorksFragment.fragments.get(position);
    }

    @Override
    public final void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }
}
