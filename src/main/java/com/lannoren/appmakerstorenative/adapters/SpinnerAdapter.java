/*
 * Feeds a list of SpinnerItem values, each an id and a title, to a spinner. setData swaps in the
 * whole list and tells attached views to redraw, getView shows an item's title in a platform
 * dropdown row, and getItemId returns the item's own id rather than its position. SpinnerItem is
 * Parcelable so lists of items can travel in a Bundle, as TakeAwayOrdersListFragment does with its
 * gadgets list.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists titled items in a spinner. An item's id is its row id.
 */
public class SpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts as an empty list, so getCount is 0 until setData is first called.
     */
    private List<SpinnerItem> mData = new ArrayList<>();

    public SpinnerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SpinnerItem> data) {
        // The passed list is kept by reference, not copied, so later changes to it show only after
        // the next notifyDataSetChanged.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SpinnerItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returning the item's id lets a selection be read back as a real id: an item (42, "Menu")
        // at position 0 yields 42, not 0.
        return mData.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only retitled; otherwise a new row is inflated from the
        // platform dropdown layout, whose root is a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        view.setText(getItem(position).title);
        return view;
    }

    public static class SpinnerItem implements Parcelable {

        public final long id;
        public final String title;

        public SpinnerItem(long id, String title) {
            this.id = id;
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written id then title, and createFromParcel reads them in the same order, so the two
            // must change together.
            dest.writeLong(id);
            dest.writeString(title);
        }

        public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
            @Override
            public SpinnerItem createFromParcel(Parcel source) {
                return new SpinnerItem(source.readLong(), source.readString());
            }

            @Override
            public SpinnerItem[] newArray(int size) {
                return new SpinnerItem[size];
            }
        };
    }
}
