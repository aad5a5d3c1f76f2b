package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.google.api.client.http.EmptyContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.octo.android.robospice.request.googlehttpclient.GoogleHttpClientSpiceRequest;

/**
 * A call to the shop server, whose address is the server_url setting. The server answers in
 * JSON, which is read into the result type.
 */
public abstract class ShopServerRequest<T> extends GoogleHttpClientSpiceRequest<T> {

    /**
     * The path under the server address; subclasses add the query parameters.
     */
    protected final GenericUrl url;

    private final boolean post;

    protected ShopServerRequest(Class<T> resultType, Context context, String path, boolean post) {
        super(resultType);
        this.url = new GenericUrl(context.getString(R.string.server_url) + path);
        this.post = post;
    }

    @Override
    public T loadDataFromNetwork() throws Exception {
        HttpRequestFactory factory = getHttpRequestFactory();
        HttpRequest request = post ? factory.buildPostRequest(url, new EmptyContent()) : factory.buildGetRequest(url);
        request.setParser(new GsonFactory().createJsonObjectParser());
        return request.execute().parseAs(getResultType());
    }
}
