/*
 * Shows the cart screen. onCreateView inflates the layout and sets the title. When the base class
 * fetches the cart in onStart, it calls onCartItemsFetched only if the view exists, so the views
 * held here are already set when the item rows and the total are rebuilt.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;

/**
 * The cart: each item with its name, quantity and price, and the total.
 */
public class TakeAwayCart extends TakeAwayBaseFragment {

    private LinearLayout llCartItems;
    private TextView tvTotal;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_take_away_cart, container, false);
        llCartItems = (LinearLayout) view.findViewById(R.id.llCartItems);
        tvTotal = (TextView) view.findViewById(R.id.tvTotal);
        getActivity().setTitle(R.string.cart_title);
        ActionBar actionBar = getSupportActivity().getSupportActionBar();
        if (actionBar != null) {
            // Turns off any custom action bar view, so the plain title set above is shown.
            actionBar.setDisplayShowCustomEnabled(false);
        }
        return view;
    }

    @Override
    protected int getBottomBarSelectionResId() {
        return R.id.btnCart;
    }

    /**
     * An item's price is its unit price times the pack size times the quantity.
     */
    @Override
    protected void onCartItemsFetched(TakeAwayCartItemsResponse takeAwayCartItemsResponse) {
        // The rows are cleared first, so a second fetch replaces the list rather than adding to
        // it.
        llCartItems.removeAllViews();
        if (takeAwayCartItemsResponse.items != null) {
            for (TakeAwayCartItemsResponse.Item item : takeAwayCartItemsResponse.items) {
                // Lines without a product are skipped, since the name and the pack size come from
                // it.
                if (item.product != null) {
                    TextView tvItem = new TextView(getActivity());
                    // For example, price 2.5, pack size 6 and quantity 2 give 2.5 × 6 × 2 = 30.
                    tvItem.setText(getString(R.string.cart_item, item.product.getName(), item.quantity,
                            item.price * item.product.getQuantityInPack() * item.quantity, mCurrency));
                    llCartItems.addView(tvItem);
                }
            }
        }
        // The total is the server's totalPrice as sent, not a sum of the rows above.
        tvTotal.setText(getString(R.string.cart_total, takeAwayCartItemsResponse.totalPrice, mCurrency));
    }
}
