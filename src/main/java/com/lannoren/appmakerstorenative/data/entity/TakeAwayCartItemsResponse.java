/*
 * Models a take-away order, or the cart, as the server's JSON gives it, and carries it between
 * screens as a Parcelable. The order holds its Item lines. Each Item holds a TakeAwayGadgetItem
 * product and may hold sub-product Items of its own, so parcel writing and reading both recurse
 * through subProducts. The same type is the answer to the cart, orders and reorder requests.
 */
package com.lannoren.appmakerstorenative.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lannoren.appmakerstorenative.data.DataStore;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * A take-away order, or the cart: the same items with their prices and the total.
 */
public class TakeAwayCartItemsResponse implements Parcelable {

    @Key
    public long id;

    @Key
    public String status;

    /**
     * RFC 3339 date and time.
     */
    @Key
    public String createdAt;

    @Key
    public String paymentSolution;

    /**
     * Stays null when the JSON has no items; TakeAwayBaseFragment and TakeAwayCart both check for
     * that.
     */
    @Key
    public List<Item> items;

    @Key
    public boolean taxIsIncluded;

    @Key
    public float taxPercent;

    @Key
    public float totalPrice;

    @Key
    public String deliveryType;

    @Key
    public float deliveryPrice;

    public TakeAwayCartItemsResponse() {
    }

    /**
     * Reads the fields in writeToParcel's order, so a change to one method needs the same change
     * to the other.
     */
    protected TakeAwayCartItemsResponse(Parcel in) {
        id = in.readLong();
        status = in.readString();
        createdAt = in.readString();
        paymentSolution = in.readString();
        // createTypedArrayList pairs with writeTypedList, which also records a null list, so items
        // comes back null if it was null when written.
        items = in.createTypedArrayList(Item.CREATOR);
        // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        taxIsIncluded = in.readByte() != 0;
        taxPercent = in.readFloat();
        totalPrice = in.readFloat();
        deliveryType = in.readString();
        deliveryPrice = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(status);
        dest.writeString(createdAt);
        dest.writeString(paymentSolution);
        dest.writeTypedList(items);
        dest.writeByte((byte) (taxIsIncluded ? 1 : 0));
        dest.writeFloat(taxPercent);
        dest.writeFloat(totalPrice);
        dest.writeString(deliveryType);
        dest.writeFloat(deliveryPrice);
    }

    public static final Creator<TakeAwayCartItemsResponse> CREATOR = new Creator<TakeAwayCartItemsResponse>() {
        @Override
        public TakeAwayCartItemsResponse createFromParcel(Parcel source) {
            return new TakeAwayCartItemsResponse(source);
        }

        @Override
        public TakeAwayCartItemsResponse[] newArray(int size) {
            return new TakeAwayCartItemsResponse[size];
        }
    };

    /**
     * One product line: the unit prices, before and after discount, and the quantity.
     */
    public static class Item implements Parcelable {

        @Key
        public DataStore.TakeAwayGadgetItem product;

        @Key
        public float price;

        @Key
        public float initialPrice;

        @Key
        public int quantity;

        /**
         * Each sub-product is a full Item, so a line can nest to any depth.
         */
        @Key
        public List<Item> subProducts;

        public Item() {
        }

        protected Item(Parcel in) {
            // readParcelable uses this class loader to rebuild the product from the class name
            // that writeParcelable stored; a null product comes back as null.
            product = in.readParcelable(DataStore.TakeAwayGadgetItem.class.getClassLoader());
            price = in.readFloat();
            initialPrice = in.readFloat();
            quantity = in.readInt();
            // Uses Item's own CREATOR, so nested sub-products are read by this same constructor,
            // one level after another.
            subProducts = in.createTypedArrayList(CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(product, flags);
            dest.writeFloat(price);
            dest.writeFloat(initialPrice);
            dest.writeInt(quantity);
            dest.writeTypedList(subProducts);
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }
}
