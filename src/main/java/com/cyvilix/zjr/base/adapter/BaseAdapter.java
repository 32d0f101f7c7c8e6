package com.cyvilix.zjr.base.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters. The layout id of a row is its view type, so a subclass picks
 * the layout from the item in getItemViewLayoutId. An optional header view takes row 0; the
 * positions handed to bindDataToItemView and the listeners are positions in the data.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Layout ids are positive, so a negative type cannot clash with a row type.
     */
    private static final int TYPE_HEADER = -1;
    private static final long FAST_CLICK_INTERVAL = 1000;

    private final Context mContext;
    private final List<T> mDataSource = new ArrayList<>();
    private View mHeaderView;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;
    private long mLastClickTime;

    public BaseAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract int getItemViewLayoutId(int position, T item);

    protected abstract void bindDataToItemView(BaseViewHolder holder, T item, int position);

    public Context getContext() {
        return mContext;
    }

    /**
     * The adapter's own list; a caller that changes it notifies the adapter itself.
     */
    public List<T> getDataSource() {
        return mDataSource;
    }

    /**
     * Replaces the data with the first page.
     */
    public void addFirstDataSet(List<T> list) {
        addFirstDataSet(list, true);
    }

    /**
     * Replaces the data; notify redraws the whole list.
     */
    public void addFirstDataSet(List<T> list, boolean notify) {
        mDataSource.clear();
        if (list != null) {
            mDataSource.addAll(list);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page.
     */
    public void addMoreDataSet(List<T> list) {
        if (list != null && !list.isEmpty()) {
            mDataSource.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends one item.
     */
    public void addMoreDataSet(T item) {
        mDataSource.add(item);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        this.mHeaderView = header;
        notifyDataSetChanged();
    }

    /**
     * Rows already shown are bound again, so they take the listener too.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
        if (!mDataSource.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.mOnItemLongClickListener = listener;
        if (!mDataSource.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /**
     * True when at least a second has passed since the last click it let through, so a double
     * tap opens a screen once.
     */
    protected boolean fastClick() {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < FAST_CLICK_INTERVAL) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }

    private int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mDataSource.size() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        int dataPosition = position - getHeaderCount();
        return getItemViewLayoutId(dataPosition, mDataSource.get(dataPosition));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (mHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            if (mHeaderView.getLayoutParams() == null) {
                mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new BaseViewHolder(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        final int dataPosition = position - getHeaderCount();
        final T item = mDataSource.get(dataPosition);
        // Set before binding, so a row can still take over its own click.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onClick(v, item, dataPosition));
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemLongClickListener.onLongClick(v, item, dataPosition);
                return true;
            });
        }
        bindDataToItemView(holder, item, dataPosition);
    }

    public interface OnItemClickListener<T> {
        void onClick(View view, T data, int position);
    }

    public interface OnItemLongClickListener<T> {
        void onLongClick(View view, T data, int position);
    }
}
