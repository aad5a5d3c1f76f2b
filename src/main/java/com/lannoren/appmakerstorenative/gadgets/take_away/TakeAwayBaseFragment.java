package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayCartRequest;
import com.octo.android.robospice.GsonGoogleHttpClientSpiceService;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * A take-away screen: it reads the gadget id and currency from its arguments, runs its server
 * requests, and fetches the cart when it starts, for the bottom bar's badge and for the screen.
 */
public abstract class TakeAwayBaseFragment extends Fragment {

    public static final String GADGET_ID_ARG = "gadget_id_arg";
    public static final String CURRENCY_ARG = "currency_arg";

    private final SpiceManager spiceManager = new SpiceManager(GsonGoogleHttpClientSpiceService.class);

    protected String mCurrency;
    protected BottomBarController bottomBarController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrency = getArguments().getString(CURRENCY_ARG);
    }

    @Override
    public void onStart() {
        super.onStart();
        spiceManager.start(getActivity());
        // Taken here, as the activity has made it by now, also for screens it restores.
        bottomBarController = ((TakeAwayActivity) getActivity()).getBottomBarController();
        bottomBarController.setSelection(getBottomBarSelectionResId());
        spiceManager.execute(new TakeAwayCartRequest(getActivity(), getGadgetId()), new RequestListener<TakeAwayCartItemsResponse>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
            }

            @Override
            public void onRequestSuccess(TakeAwayCartItemsResponse takeAwayCartItemsResponse) {
                if (getView() != null) {
                    updateBadgeCounter(takeAwayCartItemsResponse);
                    onCartItemsFetched(takeAwayCartItemsResponse);
                }
            }
        });
    }

    @Override
    public void onStop() {
        spiceManager.shouldStop();
        super.onStop();
    }

    public AppCompatActivity getSupportActivity() {
        return (AppCompatActivity) getActivity();
    }

    public SpiceManager getSpiceManager() {
        return spiceManager;
    }

    protected long getGadgetId() {
        return getArguments().getLong(GADGET_ID_ARG);
    }

    protected void updateBadgeCounter(TakeAwayCartItemsResponse takeAwayCartItemsResponse) {
        bottomBarController.setBadgeCount(takeAwayCartItemsResponse.items == null ? 0 : takeAwayCartItemsResponse.items.size());
    }

    /**
     * @return the id of the bottom bar button that this screen belongs to
     */
    protected abstract int getBottomBarSelectionResId();

    protected abstract void onCartItemsFetched(TakeAwayCartItemsResponse takeAwayCartItemsResponse);
}
