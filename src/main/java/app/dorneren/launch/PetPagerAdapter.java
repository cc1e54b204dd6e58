/*
 * Supplies the two pages of a ViewPager2: position 0 builds a DorneRenFragment and position 1 a
 * PetGrowthFragment.
 */
package app.dorneren.launch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalsanix.dorneren.ui.desktop.DorneRenFragment;
import com.dalsanix.dorneren.ui.growth.PetGrowthFragment;

public final class PetPagerAdapter extends FragmentStateAdapter {

    public PetPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new DorneRenFragment();
        }
        if (position == 1) {
            return new PetGrowthFragment();
        }
        // getItemCount returns 2, so the pager asks only for positions 0 and 1; any other position
        // throws.
        throw new IllegalStateException("Unsupported page position: " + position);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
