/*
 * Lists one period's orders as rows showing the number, date, status badge and total, and lets the
 * user open an order's details or reorder it. It gets the gadget filter, currency, gadget id and
 * SpiceManager from its parent TakeAwayOrderHistory, so it must be nested as that fragment's
 * child. The filter starts from the parent's value in onCreate and changes whenever a local
 * "filter_action" broadcast arrives, and each change reloads the list; onStart reloads it too.
 * Reordering sends the order to the server and hands the returned cart to the parent's openCart.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayOrdersRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayReorderRequest;
import com.google.api.client.util.DateTime;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * One page of the order history: the orders of its period, for the gadget filter in force. The
 * filter starts from the history screen's and follows its "filter_action" broadcasts.
 */
public class TakeAwayOrdersListFragment extends Fragment {

    private static final String PERIOD_ARG = "period_arg";
    private static final String GADGETS_LIST_ARG = "gadgets_list_arg";
    /**
     * Also the extra under which "filter_action" broadcasts carry the gadget id.
     */
    private static final String FILTER_GADGET_ARG = "filter_gadget_arg";

    /**
     * 0 stands for every gadget, as TakeAwayOrdersRequest reads it; a broadcast without the extra
     * also falls back to 0.
     */
    private long mFilterGadgetId;
    private ArrayAdapter<TakeAwayCartItemsResponse> mAdapter;

    private final BroadcastReceiver mFilterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast replaces the filter and loads again, so every page registered at that
            // moment follows the same filter.
            mFilterGadgetId = intent.getLongExtra(FILTER_GADGET_ARG, 0);
            loadOrders();
        }
    };

    /**
     * The page keeps a copy of the history screen's arguments, with its period and the gadgets
     * list added.
     */
    public static TakeAwayOrdersListFragment newInstance(Bundle args, String period, ArrayList<SpinnerAdapter.SpinnerItem> gadgetsList) {
        // Copying args leaves the caller's Bundle without the added keys, and the gadgets list can
        // be stored because SpinnerItem is Parcelable.
        Bundle arguments = new Bundle(args);
        arguments.putString(PERIOD_ARG, period);
        arguments.putParcelableArrayList(GADGETS_LIST_ARG, gadgetsList);
        TakeAwayOrdersListFragment fragment = new TakeAwayOrdersListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Maps an order status to its badge color: "new", "completed" and "canceled" each have their
     * own color, and any other value, null included, gets status_other.
     */
    public static Drawable getBackground(Context context, String status) {
        int colorResId;
        if ("new".equals(status)) {
            colorResId = R.color.status_new;
        } else if ("completed".equals(status)) {
            colorResId = R.color.status_completed;
        } else if ("canceled".equals(status)) {
            colorResId = R.color.status_canceled;
        } else {
            colorResId = R.color.status_other;
        }
        return getBackground(context, ContextCompat.getColor(context, colorResId));
    }

    /**
     * Makes a new drawable on each call, so rows never share one shape; the corner radius comes
     * from getDimension, already in pixels.
     */
    public static Drawable getBackground(Context context, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(context.getResources().getDimension(R.dimen.badge_corner_radius));
        return shape;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter is read from the parent here, so the parent must already be attached; the
        // receiver registered here stays until onDestroy.
        mFilterGadgetId = getHistory().getFilterGadgetId();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mFilterReceiver, new IntentFilter("filter_action"));
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it, the broadcast manager would keep
        // this fragment's receiver after the fragment is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFilterReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_gadget_take_away_orders_list, container, false);
        // A new adapter for each new view, so a recreated view starts empty until the next load
        // fills it.
        mAdapter = new OrdersAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds the orders in list order, so the row position maps straight to
                // its order.
                openDetails(mAdapter.getItem(position));
            }
        });
        return listView;
    }

    /**
     * A request's answer is dropped when the screen stops before it comes, so the page loads its
     * orders each time it starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadOrders();
    }

    private TakeAwayOrderHistory getHistory() {
        return (TakeAwayOrderHistory) getParentFragment();
    }

    private void loadOrders() {
        // Combines the page's fixed period with the current filter; for example, period "week"
        // with filter 0 asks for that week's orders of every gadget.
        TakeAwayOrdersRequest request = new TakeAwayOrdersRequest(getActivity(), getArguments().getString(PERIOD_ARG), mFilterGadgetId);
        // Uses the parent's SpiceManager, as this fragment has none of its own.
        getHistory().getSpiceManager().execute(request, new RequestListener<TakeAwayCartItemsResponse[]>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
            }

            @Override
            public void onRequestSuccess(TakeAwayCartItemsResponse[] orders) {
                // Clearing before adding replaces the rows instead of appending; an empty array
                // leaves the list empty.
                mAdapter.clear();
                mAdapter.addAll(Arrays.asList(orders));
            }
        });
    }

    private void openDetails(TakeAwayCartItemsResponse order) {
        TakeAwayOrderDetails details = new TakeAwayOrderDetails();
        // Built from a copy of this page's arguments, which is passed with the order, the currency
        // and the current filter to TakeAwayOrderDetails.modifyArguments.
        details.setArguments(TakeAwayOrderDetails.modifyArguments(new Bundle(getArguments()), order,
                getHistory().mCurrency, mFilterGadgetId));
        // Added to the back stack so Back returns to the history; BottomBarController clears that
        // stack whenever it switches screens.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, details)
                .addToBackStack(null)
                .commit();
    }

    private void reorder(TakeAwayCartItemsResponse order) {
        final TakeAwayOrderHistory history = getHistory();
        // Reorders into the cart of the parent's gadget, taken from its arguments, not the
        // filter's gadget, using the order's id.
        history.getSpiceManager().execute(new TakeAwayReorderRequest(getActivity(), history.getGadgetId(), order.id), new RequestListener<TakeAwayCartItemsResponse>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
            }

            @Override
            public void onRequestSuccess(TakeAwayCartItemsResponse takeAwayCartItemsResponse) {
                history.openCart(takeAwayCartItemsResponse);
            }
        });
    }

    private static String formatDate(String createdAt) {
        try {
            // parseRfc3339 gives milliseconds since the epoch, shown in the device locale's medium
            // date style; a string it can't parse raises NumberFormatException and is then shown
            // as received.
            Date date = new Date(DateTime.parseRfc3339(createdAt).getValue());
            return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
        } catch (NumberFormatException e) {
            return createdAt;
        }
    }

    private class OrdersAdapter extends ArrayAdapter<TakeAwayCartItemsResponse> {

        OrdersAdapter() {
            super(getActivity(), R.layout.item_take_away_order);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; every field and the click listener are set again, so
            // nothing from a row's previous order stays.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.item_take_away_order, parent, false);
            final TakeAwayCartItemsResponse order = getItem(position);
            ((TextView) view.findViewById(R.id.tvOrderNumber)).setText(getString(R.string.order_number, order.id));
            ((TextView) view.findViewById(R.id.tvDate)).setText(formatDate(order.createdAt));
            TextView tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            tvStatus.setText(order.status);
            // The status text and the badge color both come from the same status value.
            tvStatus.setBackground(getBackground(getContext(), order.status));
            ((TextView) view.findViewById(R.id.tvTotal)).setText(String.format(Locale.getDefault(), "%.2f", order.totalPrice)
                    + " " + getHistory().mCurrency);
            // The listener captures this row's order and is replaced on each bind, so a recycled
            // row reorders the order it now shows.
            view.findViewById(R.id.btnReorder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reorder(order);
                }
            });
            return view;
        }
    }
}
