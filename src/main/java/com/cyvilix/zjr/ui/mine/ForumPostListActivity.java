/*
 * Shows one forum section. The section object arrives as a Parcelable extra, its name fills the
 * title, and a ForumPostListFragment placed in fl_content lists the posts. The 发帖 menu either
 * opens CommentPostActivity with the section's fid or, when the user has no forum id, shows a
 * toast and opens BindForumActivity. Start it through start so the extra is present, since
 * initViewData reads it without a null check.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.model.bean.ForumListBean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.fragment.ForumPostListFragment;
import com.cyvilix.zjr.utils.ToastUtils;

/**
 * One forum section: its header and posts (ForumPostListFragment), and 发帖 to post in it. Posting
 * needs a bound forum account, as in ForumActivity.
 */
public class ForumPostListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    private ForumListBean.ResultBean.FidarrBean mFidarrBean;

    /**
     * Puts the section under the key fidarrBean, the same key initViewData reads back.
     */
    public static void start(Context context, ForumListBean.ResultBean.FidarrBean bean) {
        Intent intent = new Intent(context, ForumPostListActivity.class);
        intent.putExtra("fidarrBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forum_post_list;
    }

    @Override
    protected void initViewData() {
        mFidarrBean = getIntent().getParcelableExtra("fidarrBean");
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(mFidarrBean.getName());
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("发帖");
        // State 0: every post of the section.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, ForumPostListFragment.newInstance(0, mFidarrBean))
                .commit();
    }

    /**
     * Both title-bar buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // A null or empty forum id counts as unbound, because the check uses
                // TextUtils.isEmpty.
                if (!TextUtils.isEmpty(UserManager.getUser().getForumId())) {
                    CommentPostActivity.start(this, mFidarrBean.getFid());
                } else {
                    ToastUtils.showToast("请绑定论坛账号");
                    BindForumActivity.start(this);
                }
                break;
            default:
                break;
        }
    }
}
