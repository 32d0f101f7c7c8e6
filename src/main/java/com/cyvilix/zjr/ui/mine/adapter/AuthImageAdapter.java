/*
 * Adapter for a list of image URLs shown with the item_img_list layout. Each row loads its URL
 * into iv_img, and every row except the first shows a delete icon that reports its position to an
 * ItemDeleteListener set by the owner.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.utils.util.GlideuUtil;

public
class AuthImageAdapter extends BaseAdapter<String>
{
	private ItemDeleteListener mItemDeleteListener;
	/**
	 * Screen width minus 15, split into thirds; for example, 1080 px gives 355.
	 */
	private int width = (ScreenUtils.getScreenWidth() - 15) / 3;
	public
	AuthImageAdapter(Context context)
	{
		super(context);
	}

	@Override
	protected void bindDataToItemView(BaseViewHolder holder, String item, int position)
	{
		if (!TextUtils.isEmpty(item))
		{
			GlideuUtil.loadImageView(getContext(), item, (ImageView) holder.getView(R.id.iv_img));
		}

		// Position 0 never shows a delete icon and never gets a click handler, so the first image
		// cannot be removed through this adapter.
		holder.setVisible(R.id.iv_delete, position > 0);
		if (position > 0)
		{
			holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener()
			{
				@Override
				public
				void onClick(View v)
				{
					if (mItemDeleteListener != null)
					{
						// Passes the position captured at bind time. The listener is read at click
						// time, so it may be set after binding.
						mItemDeleteListener.delItem(position);
					}
				}
			});
		}
	}

	/**
	 * 删除接口
	 */
	public
	interface ItemDeleteListener
	{
		void delItem(int position);
	}

	public
	void setItemDeleteListener(ItemDeleteListener mItemDeleteListener)
	{
		this.mItemDeleteListener = mItemDeleteListener;
	}

	@Override
	protected int getItemViewLayoutId(int viewType, String item)
	{
		return R.layout.item_img_list;
	}
}
