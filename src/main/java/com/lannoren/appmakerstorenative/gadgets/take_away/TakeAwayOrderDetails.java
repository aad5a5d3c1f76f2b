/*
 * Shows one past take-away order. onCreateView reads the order and filter settings from the
 * fragment arguments, then sets the title and the status badge. It then fills llPricesContainer
 * row by row through the inner ViewBuilder, with dividers between the date, payment and price
 * sections. The price section lists each product and its sub-products, followed by discount, tax,
 * delivery and total rows. The floating button re-sends the order through a network request; on
 * success it updates the cart badge and offers a snackbar link to the cart.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter;
import com.lannoren.appmakerstorenative.data.DataStore;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayReorderRequest;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.bumptech.glide.Glide;
import com.google.api.client.util.DateTime;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TakeAwayOrderDetails extends TakeAwayBaseFragment implements View.OnClickListener {

    private static final String ORDER_ARG = "order_arg";
    private static final String CURRENCY_ARG = "currency_arg";

    private TakeAwayCartItemsResponse mOrder;
    private FloatingActionButton fab;
    private LinearLayout llPricesContainer;
    private TextView tvStatus;
    private List<SpinnerAdapter.SpinnerItem> mGadgetsList;
    private long mGadgetFilterId;
    private View progressBarContainer;

    /**
     * Writes the order, currency and gadget filter into the given bundle and returns that same
     * bundle; the keys must match those read in onCreateView. The gadgets list under
     * "gadgets_list_arg" is not set here, so unless it is set elsewhere, mGadgetsList is null and
     * no row gets a gadget tag.
     */
    public static Bundle modifyArguments(Bundle args, TakeAwayCartItemsResponse order, String currency, long gadgetFilterId) {
        args.putString(CURRENCY_ARG, currency);
        args.putParcelable(ORDER_ARG, order);
        args.putLong("filter_gadget_arg", gadgetFilterId);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_take_away_order_details, container, false);
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        llPricesContainer = (LinearLayout) view.findViewById(R.id.llPricesContainer);
        tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        progressBarContainer = view.findViewById(R.id.progressBarContainer);

        // The order argument must be present, because setActivityTitle and setViews use mOrder
        // without a null check. A missing filter id reads as 0, which means no filter and lets
        // rows show their gadget tag.
        mOrder = getArguments().getParcelable(ORDER_ARG);
        mGadgetsList = getArguments().getParcelableArrayList("gadgets_list_arg");
        mGadgetFilterId = getArguments().getLong("filter_gadget_arg", 0);
        // These calls come after the views are looked up above, since setViews writes into
        // tvStatus, fab and llPricesContainer.
        setActivityTitle();
        initActionBarSpinner();
        setViews();
        return view;
    }

    /**
     * A stopped screen gets no answer to a reorder that is still running, so its progress bar is
     * hidden here; the cart fetched when the screen starts again shows the reorder.
     */
    @Override
    public void onStop() {
        progressBarContainer.setVisibility(View.GONE);
        super.onStop();
    }

    @Override
    protected int getBottomBarSelectionResId() {
        return R.id.btnHistory;
    }

    @Override
    protected void onCartItemsFetched(TakeAwayCartItemsResponse takeAwayCartItemsResponse) {

    }

    private void setViews() {
        tvStatus.setText(mOrder.status);
        // The badge background comes from the list screen's helper with the same status, so both
        // screens color a status through one method.
        tvStatus.setBackground(TakeAwayOrdersListFragment.getBackground(getActivity(), mOrder.status));
        initFab();
        generateViews();
    }

    private void generateViews() {
        addDate();
        addDividerView(false);
        addPaymentSolution();
        addDividerView(false);
        addPrices();
    }

    private void addPaymentSolution() {
        new ViewBuilder().setName(R.string.take_away_payment_solution).setValue(mOrder.paymentSolution).create();
    }

    /**
     * Turns the action bar's custom view off, so a custom view left on it, such as the gadget
     * filter spinner the history screen installs, is not shown over this screen.
     */
    private void initActionBarSpinner() {
        ActionBar actionBar = getSupportActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(false);
        }
    }

    private void initFab() {
        fab.setOnClickListener(this);
        AppContentSettings appContentSettings = AppContentSettings.getInstance();
        // The pressed state set must come before the empty one. ColorStateList uses the first set
        // that matches, and an empty set matches every state, so in reverse order the pressed
        // color would never show.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };
        int[] colors = new int[]{
                appContentSettings.getBackgroundColor(),
                appContentSettings.getSecondaryBackgroundColor()
        };
        ColorStateList myList = new ColorStateList(states, colors);
        fab.setBackgroundTintList(myList);
    }

    /**
     * Finds a gadget title in the spinner list by id with a linear scan. A null id, a missing list
     * or no match gives null, which makes ViewBuilder hide the gadget tag.
     */
    private String getGadgetNameById(Long id) {
        if (id != null && mGadgetsList != null) {
            for (SpinnerAdapter.SpinnerItem spinnerItem : mGadgetsList) {
                if (spinnerItem.id == id) {
                    return spinnerItem.title;
                }
            }

        }
        return null;
    }

    /**
     * Formats the RFC 3339 creation time in the device's default locale and time zone as day, full
     * month name, year and 24-hour time. If createdAt cannot be parsed, parseRfc3339 throws
     * NumberFormatException. That exception is caught, so the screen still opens with no date row,
     * though the divider after it is still added.
     */
    private void addDate() {
        try {
            DateTime dateTime = DateTime.parseRfc3339(mOrder.createdAt);
            Date date = new Date(dateTime.getValue());
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy, HH:mm",
                    Locale.getDefault());
            String dateFormatted = sdf.format(date);
            new ViewBuilder().setName(R.string.date).setValue(dateFormatted).create();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one row per item that has a product and sums two totals over those items: price paid
     * and initial price, each times pack size and quantity. For example, price 8, initial price
     * 10, a pack of 2 and quantity 3 give 48 and 60. The item row shows 60, and the discount row
     * later shows -12.00 in red. With no items list, only the total row is added.
     */
    private void addPrices() {
        if (mOrder.items != null) {
            float totalProductsPrice = 0;
            float totalProductsInitialPrice = 0;

            for (TakeAwayCartItemsResponse.Item item : mOrder.items) {
                if (item.product != null) {
                    DataStore.TakeAwayGadgetItem product = item.product;
                    totalProductsPrice += item.price * product.getQuantityInPack() * item.quantity;
                    totalProductsInitialPrice += item.initialPrice * product.getQuantityInPack() * item.quantity;
                    String gadgetName = getGadgetNameById(product.getAddedWidgetId());

                    // The row title is name, quantity and, for packs larger than one, the pack
                    // size, with barcodes on a second line. That gives "Tea (3x6)", or "Tea (3)"
                    // for one-item packs. Barcode2 is appended in parentheses only when barcode1
                    // is also present.
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append(product.getName()).append(" (").append(item.quantity);
                    if (product.getQuantityInPack() > 1) {
                        nameBuilder.append("x").append(product.getQuantityInPack());
                    }
                    nameBuilder.append(")");
                    if (!TextUtils.isEmpty(product.getBarcode1())) {
                        nameBuilder.append("\n").append(product.getBarcode1());
                        if (!TextUtils.isEmpty(product.getBarcode2())) {
                            nameBuilder.append(" (").append(product.getBarcode2()).append(")");
                        }
                    }
                    // A non-null deleted-at value strikes through this row's title; the picture
                    // comes from the product's original photo.
                    new ViewBuilder().setGadgetName(gadgetName)
                            .setName(nameBuilder.toString())
                            .setImageUrl(product.getOriginalPhoto())
                            .setRemoved(product.getDeletedAt() != null)
                            .setPrice(item.initialPrice * product.getQuantityInPack() * item.quantity)
                            .create();

                    // Sub-product rows use price × quantity with no pack multiplier, and they are
                    // not added to either total. Like items, those without a product are skipped.
                    if (item.subProducts != null) {
                        for (TakeAwayCartItemsResponse.Item subproduct : item.subProducts) {
                            if (subproduct.product != null) {
                                new ViewBuilder()
                                        .setName(subproduct.product.getName())
                                        .setPrice(subproduct.price * subproduct.quantity)
                                        .create();
                            }
                        }
                    }

                }
            }
            // A full-width divider sets the summary rows apart from the product rows, which follow
            // an indented divider.
            addDividerView(true);
            // This value is negative only when the paid total is below the initial total. A zero
            // or positive difference adds no discount row.
            float discountValue = totalProductsPrice - totalProductsInitialPrice;
            if (discountValue < 0) {
                new ViewBuilder().setName(R.string.order_details_discount).setPrice(discountValue).setTextColor(Color.RED).create();
            }
            if (!mOrder.taxIsIncluded) {
                // Tax calculation:
                // If taxValue(mOrder.taxPercent) = 22%
                // then TotalPrice = P + (22% of P). Then P(without tax) = TotalPrice*100% / 122%
                float totalPriceWithoutTax = (mOrder.totalPrice * 100f) / (100f + mOrder.taxPercent);
                // With totalPrice 55 and taxPercent 10, the price without tax is 50 and the tax
                // row shows 5.00. A zero percent gives zero tax, so no row is added.
                float taxValue = mOrder.totalPrice - totalPriceWithoutTax;
                if (taxValue > 0) {
                    new ViewBuilder().setName(getString(R.string.order_details_tax) + mOrder.taxPercent + "%").setPrice(taxValue).create();
                }
            }
            // The delivery row appears only when the type is exactly "delivery"; other types and
            // null skip it.
            if ("delivery".equals(mOrder.deliveryType)) {
                new ViewBuilder().setName(R.string.order_details_delivery).setPrice(mOrder.deliveryPrice).create();
            }
        }
        // The total is the order's own totalPrice, not the sums computed above, and it is added
        // even when the order has no items list.
        new ViewBuilder().setName(getString(R.string.order_details_total).toUpperCase()).setPrice(mOrder.totalPrice).create();
    }

    /**
     * The divider is inflated with llPricesContainer as parent but not attached, so it gets the
     * container's layout params. A full-width divider keeps only the default left margin;
     * otherwise the larger left margin indents it.
     */
    private void addDividerView(boolean fullWidth) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.divider_solid, llPricesContainer, false);
        int bigLeftMargin = getResources().getDimensionPixelSize(R.dimen.order_details_left_margin);
        int defaultMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            if (fullWidth) {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(defaultMargin, defaultMargin, 0, defaultMargin);
            } else {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(bigLeftMargin, defaultMargin, 0, defaultMargin);
            }
        }
        llPricesContainer.addView(view);
    }

    /**
     * The count covers top-level items, including those with no product that addPrices skips;
     * sub-products are not counted. An order with id 42 and 3 items gives "Ord #42 (3)".
     */
    private void setActivityTitle() {
        int itemsCount = 0;
        if (mOrder.items != null) {
            itemsCount = mOrder.items.size();
        }
        getActivity().setTitle("Ord #" + mOrder.id + " (" + itemsCount + ")");
    }

    @Override
    public void onClick(View v) {
        reorderRequest();
    }

    /**
     * Shows the progress bar, then sends a reorder request for the current gadget and this order
     * id; both callbacks hide the bar again. Success first checks that the view still exists,
     * since the answer can arrive after it is gone. It then refreshes the cart badge from the
     * returned cart and offers a snackbar action that opens the cart tab.
     */
    private void reorderRequest() {
        progressBarContainer.setVisibility(View.VISIBLE);
        getSpiceManager().execute(new TakeAwayReorderRequest(getActivity(), getGadgetId(), mOrder.id), new RequestListener<TakeAwayCartItemsResponse>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                progressBarContainer.setVisibility(View.GONE);
            }

            @Override
            public void onRequestSuccess(TakeAwayCartItemsResponse takeAwayCartItemsResponse) {
                if (getView() != null) {
                    progressBarContainer.setVisibility(View.GONE);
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
        });
    }

    /**
     * Collects one row's settings through chained setters; create then inflates the row, fills it
     * and appends it to llPricesContainer. Each call site makes a new builder, and each create
     * call adds one more row.
     */
    private class ViewBuilder {
        private String name;
        private int textColor = Color.BLACK;
        private String value;
        private boolean isBold;
        private boolean isRemoved;
        private String gadgetName;
        private String imageUrl;
        /**
         * Boxed so that null means no price, in which case create shows the plain value text
         * instead of a formatted amount.
         */
        private Float price;

        public ViewBuilder setBold(boolean bold) {
            isBold = bold;
            return this;
        }

        public ViewBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ViewBuilder setName(int nameResId) {
            this.name = getString(nameResId);
            return this;
        }

        public ViewBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public ViewBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ViewBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public ViewBuilder setGadgetName(String gadgetName) {
            this.gadgetName = gadgetName;
            return this;
        }

        public ViewBuilder setPrice(float price) {
            this.price = price;
            return this;
        }

        public ViewBuilder setRemoved(boolean removed) {
            isRemoved = removed;
            return this;
        }

        public View create() {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gadget_take_away_order_price_item, llPricesContainer, false);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            TextView tvValue = (TextView) view.findViewById(R.id.tvValue);
            TextView tvGadgetName = (TextView) view.findViewById(R.id.tvGadgetName);
            ImageView ivPicture = (ImageView) view.findViewById(R.id.ivPicture);
            // A row with no image url hides the picture; otherwise Glide loads it tied to this
            // fragment's lifecycle.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(TakeAwayOrderDetails.this).load(imageUrl).into(ivPicture);
            } else {
                ivPicture.setVisibility(View.GONE);
            }

            tvTitle.setText(name);
            if (price == null) {
                tvValue.setText(value);
            } else {
                // The price gets two decimals in the default locale, then the currency, so 12.5
                // becomes "12.50 " followed by mCurrency and -12 becomes "-12.00".
                tvValue.setText(String.format(Locale.getDefault(), "%.2f", price) + " " + mCurrency);
            }
            llPricesContainer.addView(view);
            int color = AppContentSettings.getInstance().getSecondaryBackgroundColor();
            // The gadget tag shows only when the filter id is 0 and the gadget name is non-empty.
            boolean showGadgetName = mGadgetFilterId == 0;
            if (!TextUtils.isEmpty(gadgetName) && showGadgetName) {
                tvGadgetName.setText(gadgetName);
                tvGadgetName.setBackground(TakeAwayOrdersListFragment.getBackground(getActivity(), color));
            } else {
                tvGadgetName.setVisibility(View.GONE);
            }

            tvTitle.setTextColor(textColor);
            tvValue.setTextColor(textColor);
            if (isBold) {
                tvTitle.setTypeface(null, Typeface.BOLD);
                tvValue.setTypeface(null, Typeface.BOLD);
            }
            // Strike-through is ORed into the existing paint flags, so any other flags on the
            // title stay set.
            if (isRemoved) {
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            return view;
        }
    }
}
