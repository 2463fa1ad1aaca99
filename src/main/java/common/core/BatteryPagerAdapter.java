package common.core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvora.system.batterysaver.R;

/**
 * The battery detail tabs: a status page and a details page, both read from AppConfig.batteryInfo.
 */
public class BatteryPagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;

    public BatteryPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles = context.getResources().getStringArray(R.array.battery_pages);
    }

    @Override
    public Fragment getItem(int position) {
        return BatteryPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are re-attached on refresh, which rebuilds their views from the new readings.
        return POSITION_NONE;
    }

    /** Shows the latest readings on the pages. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
