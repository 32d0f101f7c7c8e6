/*
 * Shows one forum post, identified by the "tid" and "views" extras passed through start, with a
 * paged comment list and a reply box. initViewData reads the extras, wires the comment adapter and
 * calls getData(true). Pull-to-refresh also calls getData(true), which resets to page 0; load-more
 * calls getData(false), which moves mPage forward. Each status-1 response refills the header
 * views, hands the message to the WebView and passes comments to the adapter. A successful
 * replyPost reloads from page 0, and the right-hand menu button does nothing until a first load
 * has set mDataResult.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.PostDetailsBean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.PostDetailsCommentAdapter;
import com.cyvilix.zjr.utils.ShapeCallUtils;
import com.cyvilix.zjr.utils.TimeUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.widget.RoundedImageView;
import com.cyvilix.zjr.widget.ShapeDialog;

import java.util.HashMap;

/**
 * <pre>
 *   function: 帖子详情
 * </pre>
 */
public class PostDetailsActivity extends BaseActivity {
  @BindView(R.id.riv_img)
  RoundedImageView mRivImg;
  @BindView(R.id.iv_label)
  ImageView mIvLabel;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_time)
  TextView mTvTime;
  @BindView(R.id.web)
  WebView mWeb;
  @BindView(R.id.tv_browse_count)
  TextView mTvBrowseCount;
  @BindView(R.id.tv_post_title)
  TextView mTvTitle;
  @BindView(R.id.vs_empty)
  ViewStub vsEmpty;
  @BindView(R.id.tv_comment_count)
  TextView mTvCommentCount;
  @BindView(R.id.rv_comment_list)
  RecyclerView mRvCommentList;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  @BindView(R.id.et_input)
  EditText mEtInput;
  /**
   * Post id from the launch intent; it is sent as "tid" with every detail and reply request.
   */
  public String mTid;
  /**
   * View count text from the launch intent, shown as-is in mTvBrowseCount rather than taken from
   * the server response.
   */
  public String views;
  public PostDetailsCommentAdapter mPostDetailsCommentAdapter;
  /**
   * Result of the last status-1 response; it stays null until the first such response, which is
   * why the menu click checks it.
   */
  public PostDetailsBean.ResultBean mDataResult;
  /**
   * Zero-based comment page index; it is reset to 0 on refresh and incremented before each
   * load-more request, so the first load-more after a refresh asks for page 1.
   */
  private int mPage = 0;

  /**
   * Both values travel as string extras, so a caller must pass the view count already formatted as
   * text.
   */
  public static void start(Context context, String tid, String views) {
    Intent starter = new Intent(context, PostDetailsActivity.class);
    starter.putExtra("tid", tid);
    starter.putExtra("views", views);
    context.startActivity(starter);
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_post_details;
  }

  @Override
  protected void initViewData() {
    // Shows the loading dialog; getData's onSuccess hides it again once the response has been
    // handled.
    isShowDialog(true);
    mTid = getIntent().getStringExtra("tid");
    views = getIntent().getStringExtra("views");
    setTitle("帖子详情");
    rightVisible(R.drawable.ic_shape_menu);
    mRvCommentList.setLayoutManager(new LinearLayoutManager(this));
    mPostDetailsCommentAdapter = new PostDetailsCommentAdapter(this);
    mRvCommentList.setAdapter(mPostDetailsCommentAdapter);
    getData(true);
    // finishLoadMore and finishRefresh end the pull animation at once, before the request returns,
    // so the indicator never waits on the network.
    refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        getData(false);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        getData(true);
      }
    });
  }

  /**
   * When isRe is true, page 0 is requested and comments go to addFirstDataSet; when false, mPage
   * is bumped and comments go to addMoreDataSet. Example: a refresh sends p=0, then two load-mores
   * send p=1 and p=2.
   */
  public void getData(boolean isRe) {
    // The capacity of 5 is only a sizing hint; just two keys are stored.
    HashMap<String, String> stringStringHashMap = new HashMap<>(5);
    stringStringHashMap.put("tid", mTid);
    if (isRe) {
      mPage = 0;
    } else {
      mPage++;
    }
    stringStringHashMap.put("p", String.valueOf(mPage));
    OKHttpManager.get("http://bbs.forum.example/twice_api/detail_api.php", stringStringHashMap,
        new CommonCallBack<PostDetailsBean>() {
          @Override
          protected void onSuccess(PostDetailsBean bean) {
            // Only status 1 updates the screen; any other status shows the server message and
            // leaves the views and mDataResult unchanged.
            if (bean.getStatus() == 1) {
              mDataResult = bean.getResult();
              mTvBrowseCount.setText(views);
              mTvTitle.setText(bean.getResult().getSubject());
              mTvName.setText(bean.getResult().getAuthor());
              // The dateline is formatted only when non-empty, so an empty value leaves the
              // previous time text in place.
              if (!TextUtils.isEmpty(bean.getResult().getDateline())) {
                mTvTime.setText(
                    TimeUtils.getDateToString(bean.getResult().getDateline(), "yyyy-MM-dd HH:mm"));
              }
              loadUrl(mDataResult.getMessage());
              GlideuUtil.loadImageView(PostDetailsActivity.this, bean.getResult().getUserImgUrl(),
                  mRivImg);
              //设置评论
              if (bean.getResult().getFidarr() != null) {
                // Comments reach the adapter only when the array is non-null; showEmpty still runs
                // below with whatever the adapter already holds.
                if (isRe) {
                  mPostDetailsCommentAdapter.addFirstDataSet(bean.getResult().getFidarr());
                } else {
                  mPostDetailsCommentAdapter.addMoreDataSet(bean.getResult().getFidarr());
                }
              }
              //判断是否有数据
              showEmpty(mPostDetailsCommentAdapter, vsEmpty);
            } else {
              ToastUtils.showToast(bean.getMessage());
            }
            // Runs for both status branches, so the dialog opened in initViewData or replyPost is
            // dismissed either way.
            isShowDialog(false);
          }
        });
  }

  /**
   * Sends the reply under the stored user's nickname and forum id. On status 1 it reloads from
   * page 0 so the new reply can appear; the toast and the dialog dismissal happen whatever the
   * status.
   */
  public void replyPost(String message) {
    isShowDialog(true);
    HashMap<String, String> stringStringHashMap = new HashMap<>(5);
    stringStringHashMap.put("tid", mTid);
    stringStringHashMap.put("author", UserManager.getUser().getUserInfo_NickName());
    stringStringHashMap.put("authorid", UserManager.getUser().getForumId());
    stringStringHashMap.put("message", message);
    OKHttpManager.post("http://bbs.forum.example/twice_api/reply_api.php", stringStringHashMap,
        new CommonCallBack<BaseBean>() {
          @Override
          protected void onSuccess(BaseBean bean) {
            if (bean.getStatus() == 1) {
              //刷新
              getData(true);
            }
              ToastUtils.showToast(bean.getMessage());
              isShowDialog(false);
          }
        });
  }

  /**
   * Both bound views route here. tv_comment needs a non-empty forum id and opens BindForumActivity
   * without one; rl_right opens the ShapeDialog only once mDataResult is set.
   */
  @OnClick({ R.id.rl_right, R.id.tv_comment })
  public void onClick(View v) {
    int i = v.getId();
    if (i != R.id.rl_right) {
      if (i == R.id.tv_comment) {
        if (TextUtils.isEmpty(UserManager.getUser().getForumId())) {
          BindForumActivity.start(v.getContext());
          ToastUtils.showToast("需要绑定论坛账号才可回复帖子");
        } else {
          // The input is trimmed, so whitespace-only text counts as empty and is not sent.
          String content = mEtInput.getText().toString().trim();
          if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入回复内容");
          } else {
            //发送评论
            replyPost(content);
            // The field is cleared as soon as the request is started, not after the server accepts
            // the reply.
            mEtInput.setText("");
          }
        }
      }
    } else if (mDataResult != null) {
      ShapeDialog shapeDialog =
          new ShapeDialog(this, mDataResult.getMessage(), "http://www.app.example/down", "", "",
              false);
      // sShapeType is a static field, so this value stays set for any later reader after the
      // dialog closes.
      ShapeCallUtils.sShapeType = 3;
      shapeDialog.show();
    }
  }

  /**
   * Runs on the UI thread through the WebView's message queue; the given string is passed straight
   * to loadUrl, and the settings are applied in the same queued block.
   */
  private void loadUrl(final String url) {
    mWeb.post(() -> {
      getHtmlData(url);
      mWeb.loadUrl(url);
      mWeb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
      WebSettings webSettings = mWeb.getSettings();
      webSettings.setJavaScriptEnabled(false);
      webSettings.setBlockNetworkImage(false);
      webSettings.setFixedFontFamily("monospace");
      webSettings.setBuiltInZoomControls(false);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      }
    });
  }

  /**
   * Wraps a body fragment in a fixed HTML head whose CSS sets images to 98% width and text to
   * 15px. For example, "<p>hi</p>" becomes head + "<p>hi</p>" + "</body></html>". It is static and
   * touches no activity state.
   */
  public static String getHtmlData(String bodyHTML) {
    String head = "<html><head><style" + "  type=\"text/css\" rel=\"stylesheet\" >"
        + "*{margin:2;padding: 2;}" + "img {width: 98%;display:block;margin:0 auto 5px;} "
        + "body,p,table,td,li {font-size:15px;}</style></head><body>";
    String end = "</body></html>";
    return head + bodyHTML + end;
  }
}
