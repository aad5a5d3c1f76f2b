/*
 * Shows take-away order history as three tabs, week, month and all. The pager adapter builds each
 * tab as a TakeAwayOrdersListFragment from this fragment's arguments, the tab's period and the
 * gadget list. An action bar spinner lists an "all" entry with id 0, then each stored gadget whose
 * key is take_away. Choosing one stores its id and sends it by local broadcast to receivers of
 * "filter_action". openCart shows the same add-to-cart snackbar the details screen shows after a
 * reorder.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter;
import com.lannoren.appmakerstorenative.data.AppProvider;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.CursorUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TakeAwayOrderHistory extends TakeAwayBaseFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private OrderPagerAdapter mOrderAdapter;
    private ArrayList<SpinnerAdapter.SpinnerItem> mGadgetsList;

    private long mFilterGadgetId = 0;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_take_away_order_history, container, false);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        getActivity().setTitle(R.string.order_history_title);
        // The gadget list is loaded before the pager and spinner are set up, since both read
        // mGadgetsList.
        mGadgetsList = getGadgetsList();
        initViewPager();
        initActionBarSpinner();
        return view;
    }

    @Override
    protected int getBottomBarSelectionResId() {
        return R.id.btnHistory;
    }

    @Override
    protected void onCartItemsFetched(TakeAwayCartItemsResponse takeAwayCartItemsResponse) {

    }

    /**
     * Unselected tab text uses the background color and selected text is white, both on the
     * secondary background. setupWithViewPager then makes one tab per page, titled by
     * getPageTitle.
     */
    private void initViewPager() {
        AppContentSettings settings = AppContentSettings.getInstance();
        tabLayout.setBackgroundColor(settings.getSecondaryBackgroundColor());
        tabLayout.setTabTextColors(settings.getBackgroundColor(), Color.WHITE);
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        mOrderAdapter = new OrderPagerAdapter();
        viewPager.setAdapter(mOrderAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initActionBarSpinner() {
        ActionBar actionBar = getSupportActivity().getSupportActionBar();
        if (actionBar != null) {
            Spinner spinner = new Spinner(getActivity());
            spinner.setGravity(Gravity.RIGHT);
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getActivity());
            spinnerAdapter.setData(mGadgetsList);
            spinner.setAdapter(spinnerAdapter);
            actionBar.setCustomView(spinner, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT));
            actionBar.setDisplayShowCustomEnabled(true);
            // A Spinner reports its first selection once it is laid out, so a broadcast for the
            // first entry is sent without any user action. Every later choice stores the adapter's
            // id for the row and broadcasts it.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mFilterGadgetId = id;
                    sendFilterId(id);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Returns the current filter id, which stays 0 until the spinner reports a selection.
     */
    public long getFilterGadgetId() {
        return mFilterGadgetId;
    }

    /**
     * Sends the id under "filter_gadget_arg", the same key the details screen reads, with action
     * "filter_action". Because it goes through LocalBroadcastManager, only receivers in this app
     * that are registered for that action get it.
     */
    private void sendFilterId(long gadgetId) {
        Intent intent = new Intent(getActivity(), TakeAwayOrdersListFragment.class);
        intent.putExtra("filter_gadget_arg", gadgetId);
        intent.setAction("filter_action");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @NotNull
    private ArrayList<SpinnerAdapter.SpinnerItem> getGadgetsList() {
        ArrayList<SpinnerAdapter.SpinnerItem> items = new ArrayList<>();
        items.add(new SpinnerAdapter.SpinnerItem(0, getString(R.string.item_all)));
        Cursor cursor = getActivity().getContentResolver().query(AppProvider.contentUriNoNotify("gadget"), new String[]{"title", "_id"}, "key = ?", new String[]{"take_away"}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    long id = CursorUtils.getLong(cursor, "_id");
                    String title = CursorUtils.getString(cursor, "title");
                    items.add(new SpinnerAdapter.SpinnerItem(id, title));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return items;
    }

    /**
     * Refreshes the cart badge and shows the add-to-cart snackbar with a link to the cart tab, but
     * only while this fragment's view exists.
     */
    public void openCart(TakeAwayCartItemsResponse takeAwayCartItemsResponse) {
        if (getView() != null) {
            updateBadgeCounter(takeAwayCartItemsResponse);
            Snackbar.make(getView(), R.string.take_away_add_to_cart_success, Snackbar.LENGTH_LONG)
                    .setAction(R.string.take_away_view_cart, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomBarController.openActivityById(R.id.btnCart);
                        }
                    }).show();
        }
    }

    /**
     * Uses the child fragment manager because the pages live inside this fragment. Each getItem
     * call makes a new list fragment for that position's period.
     */
    private class OrderPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The order of this array sets the tab order and the period each page receives.
         * getPageTitle maps each period to its string, and any period it does not know gets a null
         * title.
         */
        private String[] mPeriods = null;

        public OrderPagerAdapter() {
            super(getChildFragmentManager());
            mPeriods = new String[]{"week",
                    "month",
                    "all"};
        }

        @Override
        public Fragment getItem(int position) {
            String period = mPeriods[position];
            TakeAwayOrdersListFragment fragment = TakeAwayOrdersListFragment.newInstance(getArguments(), period, mGadgetsList);
            return fragment;
        }

        @Override
        public int getCount() {
            return mPeriods.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Resources res = getContext().getResources();
            switch (mPeriods[position]) {
                case "week":
                    return res.getString(R.string.item_week);
                case "month":
                    return res.getString(R.string.item_month);
                case "all":
                    return res.getString(R.string.item_all);
            }
            return null;
        }
    }
}
