package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;

/**
 * Asks the server to add the items of an order to the gadget's cart; the answer is the cart.
 */
public class TakeAwayReorderRequest extends ShopServerRequest<TakeAwayCartItemsResponse> {

    public TakeAwayReorderRequest(Context context, long gadgetId, long orderId) {
        super(TakeAwayCartItemsResponse.class, context, "/take_away/reorder", true);
        url.put("gadget_id", gadgetId);
        url.put("order_id", orderId);
    }
}
