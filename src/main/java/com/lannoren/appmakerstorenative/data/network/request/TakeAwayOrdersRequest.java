package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;

/**
 * Fetches the orders of a period ("week", "month" or "all") that hold products of the given
 * gadget; gadget id 0 means every gadget.
 */
public class TakeAwayOrdersRequest extends ShopServerRequest<TakeAwayCartItemsResponse[]> {

    public TakeAwayOrdersRequest(Context context, String period, long gadgetId) {
        super(TakeAwayCartItemsResponse[].class, context, "/take_away/orders", false);
        url.put("period", period);
        url.put("gadget_id", gadgetId);
    }
}
