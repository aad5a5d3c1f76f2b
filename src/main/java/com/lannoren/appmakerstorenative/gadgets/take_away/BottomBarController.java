package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;

/**
 * The bottom bar of the take-away screens: its History and Cart buttons open those screens in the
 * activity's container, the shown screen's button is marked selected, and the Cart button carries
 * a badge with the cart's item count.
 */
public class BottomBarController implements View.OnClickListener {

    private final FragmentActivity mActivity;
    private final Bundle mArguments;
    private final View btnHistory;
    private final View btnCart;
    private final TextView tvCartBadge;

    /**
     * @param arguments the arguments of every screen that the bar opens
     */
    public BottomBarController(FragmentActivity activity, Bundle arguments) {
        mActivity = activity;
        mArguments = arguments;
        btnHistory = activity.findViewById(R.id.btnHistory);
        btnCart = activity.findViewById(R.id.btnCart);
        tvCartBadge = (TextView) activity.findViewById(R.id.tvCartBadge);
        btnHistory.setOnClickListener(this);
        btnCart.setOnClickListener(this);
    }

    public void openActivityById(int id) {
        TakeAwayBaseFragment fragment = id == R.id.btnCart ? new TakeAwayCart() : new TakeAwayOrderHistory();
        fragment.setArguments(new Bundle(mArguments));
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void setSelection(int id) {
        btnHistory.setSelected(id == R.id.btnHistory);
        btnCart.setSelected(id == R.id.btnCart);
    }

    public void setBadgeCount(int count) {
        tvCartBadge.setText(String.valueOf(count));
        tvCartBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        openActivityById(v.getId());
    }
}
