/*
 * Builds a GET request for the cart: the path is appended to the server address, and the gadget id
 * is added as a query parameter, such as ?gadget_id=7.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;

/**
 * Fetches the gadget's cart.
 */
public class TakeAwayCartRequest extends ShopServerRequest<TakeAwayCartItemsResponse> {

    public TakeAwayCartRequest(Context context, long gadgetId) {
        super(TakeAwayCartItemsResponse.class, context, "/take_away/cart", false);
        url.put("gadget_id", gadgetId);
    }
}
