/*
 * Holds the classes that the server's JSON is read into. Fields marked @Key are filled by the
 * Google HTTP client's JSON parser, which matches them by name. Each class is also Parcelable so
 * it can go into a Bundle or be nested in another Parcelable. TakeAwayGadgetItem is nested this
 * way as the product of each TakeAwayCartItemsResponse.Item.
 */
package com.lannoren.appmakerstorenative.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;

/**
 * Data items that the shop server sends.
 */
public class DataStore {

    /**
     * A product of a take-away gadget.
     */
    public static class TakeAwayGadgetItem implements Parcelable {

        @Key
        private String name;

        /**
         * A primitive int, so a value missing from the JSON reads as 0; TakeAwayCart multiplies
         * the unit price by it.
         */
        @Key
        private int quantityInPack;

        /**
         * The id of the gadget that the product belongs to.
         */
        @Key
        private Long addedWidgetId;

        @Key
        private String barcode1;

        @Key
        private String barcode2;

        @Key
        private String originalPhoto;

        /**
         * Set once the product was removed from the shop.
         */
        @Key
        private String deletedAt;

        /**
         * The JSON parser needs this no-argument constructor to make an instance before it sets
         * the fields.
         */
        public TakeAwayGadgetItem() {
        }

        protected TakeAwayGadgetItem(Parcel in) {
            // Reads the fields in exactly the order that writeToParcel writes them, so any field
            // added to one method must be added at the same place in the other.
            name = in.readString();
            quantityInPack = in.readInt();
            // addedWidgetId is a boxed Long that may be null, so it goes through writeValue and
            // readValue, which record a type tag and can carry null, rather than writeLong.
            addedWidgetId = (Long) in.readValue(Long.class.getClassLoader());
            barcode1 = in.readString();
            barcode2 = in.readString();
            originalPhoto = in.readString();
            deletedAt = in.readString();
        }

        public String getName() {
            return name;
        }

        public int getQuantityInPack() {
            return quantityInPack;
        }

        public Long getAddedWidgetId() {
            return addedWidgetId;
        }

        public String getBarcode1() {
            return barcode1;
        }

        public String getBarcode2() {
            return barcode2;
        }

        public String getOriginalPhoto() {
            return originalPhoto;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(quantityInPack);
            dest.writeValue(addedWidgetId);
            dest.writeString(barcode1);
            dest.writeString(barcode2);
            dest.writeString(originalPhoto);
            dest.writeString(deletedAt);
        }

        public static final Creator<TakeAwayGadgetItem> CREATOR = new Creator<TakeAwayGadgetItem>() {
            @Override
            public TakeAwayGadgetItem createFromParcel(Parcel source) {
                return new TakeAwayGadgetItem(source);
            }

            @Override
            public TakeAwayGadgetItem[] newArray(int size) {
                return new TakeAwayGadgetItem[size];
            }
        };
    }
}
