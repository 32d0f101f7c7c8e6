/*
 * Binds comments on a dynamic's detail page. Each row shows avatar, name, time and text, the like
 * state and count, a nested reply list rendered by CommentListAdapter, and a three-column image
 * grid whose taps open PhotoViewActivity at the tapped index. Avatar taps go to
 * OnHeadImgClickListener with the user id. Reply-icon and like taps go to ReplyListener with the
 * comment and its row position. Taps on reply text inside the nested list reach
 * ChildItemSelectListener, which this adapter forwards to ReplyListener.commentReplyUser along
 * with the outer row position. All listeners are read at tap time, so the owner may set them after
 * data is loaded.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvilix.mylibrary.widget.photobigview.PhotoViewActivity;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.DynamicCommentBean;
import com.cyvilix.zjr.ui.order.adapter.ImageAdapter;

public
class DynamicDetailsCommentAdapter extends BaseAdapter<DynamicCommentBean>
{

	private OnHeadImgClickListener onHeadImgClickListener;
	
	public DynamicDetailsCommentAdapter(Context context)
	{
		super(context);
	}

	public
	void setOnHeadImgClickListener(OnHeadImgClickListener onHeadImgClickListener)
	{
		this.onHeadImgClickListener = onHeadImgClickListener;
	}

	@Override
	protected void bindDataToItemView(BaseViewHolder holder, DynamicCommentBean item, final int position)
	{
		// RecyclerView will not recycle this holder, because each bind builds new nested adapters
		// and click handlers for its row.
		holder.setIsRecyclable(false);

		holder.setGlieuImage(R.id.iv_icon,item.getUserInfo_HeadImg());
		holder.setText(R.id.tv_nickname,item.getUserInfo_NickName());
		holder.setText(R.id.tv_time,item.getCreateDate());
		holder.setText(R.id.tv_desc,item.getTextContext());

		holder.setLastItemXian(R.id.v_xian,position,getDataSource().size());

		/*点击跳转用户主页*/
		holder.setOnClickListener(R.id.iv_icon, new View.OnClickListener()
		{
			@Override
			public
			void onClick(View v)
			{

				if (onHeadImgClickListener != null){
					onHeadImgClickListener.showUser(item.getUserId());
				}
			}
		});

		RecyclerView rvList = (RecyclerView) holder.getView(R.id.rv_list);
		// getReply() must return a non-null list here.
		if (item.getReply().size() > 0)
		{
			rvList.setVisibility(View.VISIBLE);

			rvList.setLayoutManager(new LinearLayoutManager(getContext()));
			CommentListAdapter commentListAdapter = new CommentListAdapter(getContext());
			commentListAdapter.addFirstDataSet(item.getReply());
			rvList.setAdapter(commentListAdapter);

			// isTopChild comes from the nested adapter, and position is the outer comment's row,
			// so the listener knows both the reply and its parent comment.
			commentListAdapter.setChildItemSelectListener(
					(child,isTopChild) ->
					{
						if (mReplyListener != null)
						{
							mReplyListener.commentReplyUser(child,position,isTopChild);
						}
					});
		}else {
			rvList.setVisibility(View.GONE);
		}

		/*回复某人*/
		holder.setOnClickListener(R.id.iv_to_comment,
								  v ->
								  {
									  if (mReplyListener != null)
									  {
										  mReplyListener.commentReplyTopUser(item,position);
									  }
								  });
		ImageView ivToDianzhan = (ImageView) holder.getView(R.id.iv_to_dianzhan);
		// The like icon's selected state mirrors the bean's liked flag. The dianz callback leaves
		// it to the listener to change the bean and rebind.
		ivToDianzhan.setSelected(item.isIsDianzan());
		// String concatenation is used so setText gets text rather than an int that would be read
		// as a resource id.
		holder.setText(R.id.tv_dianzan_count1,item.getDianzan()+"");
		holder.setOnClickListener(R.id.iv_to_dianzhan,
				v -> {
			if (mReplyListener !=null){
				mReplyListener.dianz(item,position);
			}

		});

		RecyclerView rvImgList = (RecyclerView) holder.getView(R.id.rv_img_list);
		rvImgList.setLayoutManager(new GridLayoutManager(getContext(),3));
		ImageAdapter imageAdapter = new ImageAdapter(getContext(), 1);
		rvImgList.setAdapter(imageAdapter);
		if (item.getImageContext() != null && item.getImageContext().size() > 0){
			imageAdapter.addFirstDataSet(item.getImageContext());
			imageAdapter.setOnItemClickListener(new OnItemClickListener()
			{
				@Override
				public
				void onClick(View v, Object item1, int position)
				{
					// position here is the tapped image's index within the grid. The whole image
					// list is passed so the viewer can page through it.
					PhotoViewActivity.start(getContext(),item.getImageContext(),position);
				}
			});
		}else {
			// Both a null image list and an empty one hide the grid.
			rvImgList.setVisibility(View.GONE);
		}
	}

	@Override
	protected int getItemViewLayoutId(int viewType, DynamicCommentBean item)
	{
		return R.layout.item_dynamic_comment;
	}

	public static class CommentListAdapter extends BaseAdapter<DynamicCommentBean.ReplyBean>{

		public CommentListAdapter(Context context)
		{
			super(context);
		}

		@Override
		protected void bindDataToItemView(BaseViewHolder holder, DynamicCommentBean.ReplyBean item, int position)
		{
			// When the reply's target name differs from the author's nickname, tv_from_content
			// shows "nickname回复" with the nickname colored, and the content line is built as a
			// reply to another user (isTopChild true). Otherwise only the content line is set,
			// with isTopChild false.
			if (!TextUtils.equals(item.getReplyUserName(), item.getUserInfo_NickName()))
			{
				TextView tvFrom = (TextView) holder.getView(R.id.tv_from_content);
				tvFrom.setText(String.format("%s", item.getUserInfo_NickName() + "回复"));
				SpannableStringBuilder builder1 = new SpannableStringBuilder(tvFrom.getText().toString().trim());
				// The colored span runs from 0 to the nickname's length. For nickname "Ann",
				// "Ann回复" gets only "Ann" in btn_blue. The nickname must be non-null here.
				builder1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
																				R.color.btn_blue)),0,
								 item.getUserInfo_NickName().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				tvFrom.setText(builder1);

				showContent(holder,item, true);

			}else {
				showContent(holder,item, false);
			}
		}

		private
		void showContent(BaseViewHolder holder, DynamicCommentBean.ReplyBean item, boolean isTopChild)
		{
			TextView tv= (TextView) holder.getView(R.id.tv_to_content);
			// If either name is empty, tv_to_content is left untouched and gets no click handler.
			if (!TextUtils.isEmpty(item.getUserInfo_NickName()) &&
					!TextUtils.isEmpty(item.getReplyUserName())){

				// The prefix is the reply target's name when isTopChild is true, otherwise the
				// author's nickname. For example, "Bob:hi" colors the range 0 to 3.
				tv.setText(String.format("%s:%s",isTopChild?item.getReplyUserName():item.getUserInfo_NickName()
						, item.getTextContext()));
				SpannableStringBuilder builder = new SpannableStringBuilder(tv.getText().toString().trim());
				builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
						R.color.btn_blue)),0,isTopChild?item.getReplyUserName().length():item.getUserInfo_NickName().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				tv.setText(builder);
				/*回复某人*/
				tv.setOnClickListener(
						v ->
						{
							if (mChildItemSelectListener != null)
							{
								// The same isTopChild that chose the prefix is passed on, so the
								// listener knows which name was shown.
								mChildItemSelectListener.childSelect(item,isTopChild);
							}
						});
			}
		}

		public
		interface ChildItemSelectListener{
			void childSelect(DynamicCommentBean.ReplyBean commentBean,boolean isTopChild);
		}

		/**
		 * Set by the owning row in DynamicDetailsCommentAdapter, and read only when a reply line
		 * is tapped.
		 */
		private ChildItemSelectListener mChildItemSelectListener;

		public
		void setChildItemSelectListener(ChildItemSelectListener childItemSelectListener)
		{
			mChildItemSelectListener = childItemSelectListener;
		}

		@Override
		protected int getItemViewLayoutId(int viewType, DynamicCommentBean.ReplyBean item)
		{
			return R.layout.item_comment_list;
		}
	}

	/**
	 * Receives the reply, reply-icon and like taps from every row. Each of these taps is ignored
	 * while it is null.
	 */
	private ReplyListener mReplyListener;
	public interface ReplyListener{
		void commentReplyUser(DynamicCommentBean.ReplyBean commentBean,int topPosition,boolean isTopChild);
		void commentReplyTopUser(DynamicCommentBean commentBean,int topPosition);

		void dianz(DynamicCommentBean commentBean,int topPosition);
	}

	public
	void setReplyListener(ReplyListener replyListener)
	{
		mReplyListener = replyListener;
	}

	public interface OnHeadImgClickListener {
		void showUser(String userId);
	}
}
