/*
 * Screen for editing the user's company description as rich text and submitting it as HTML. On
 * start it reads the stored "user_json" string through SPUtils and, if a description is present,
 * fills the editor from HTML. The formatting buttons toggle styles in the editor. Inserting an
 * image opens a picker, and the chosen file is uploaded through ImagePresenter; the returned path
 * is prefixed with the image host and embedded at the editor's inner width. Submit sends the
 * editor's HTML through EditPresenter, and on success a UserInfoEvent is posted before the screen
 * closes.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scrat.app.richtext.RichEditText;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.presener.user.EditPresenter;
import com.cyvilix.zjr.presener.user.vp.EditVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.SoftHideKeyBoardUtil;
import com.cyvilix.zjr.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditUserInfoActivity extends MvpActivity<EditPresenter> implements EditVP.View, ImageVP.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.rich_text)
    RichEditText richEditText;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    /**
     * A second presenter, used for image uploads and separate from the base mPresenter. It is
     * attached in initInject and detached in onDestroy.
     */
    @Inject
    ImagePresenter mImagePresenter;

    @Override
    protected void initLoading() {
        loadingDialog = new LoadingDialog(this);
    }


    /**
     * Stays null when no user JSON is stored; in that case the editor starts empty.
     */
    private UserBean user;

    public static void start(Context context) {
        Intent starter = new Intent(context, EditUserInfoActivity.class);
        context.startActivity(starter);
    }

    protected LoadingDialog loadingDialog;

    @Override
    protected void initViewData() {
        tvTitle.setText("编辑简介");
        ivBack.setVisibility(View.VISIBLE);
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("提交");
        // Must run before any loading or unLoading call, because both of those use loadingDialog
        // directly.
        initLoading();
        SoftHideKeyBoardUtil.assistActivity(this);

        String user_json = SPUtils.getString(App.getInstance().getContext(), "user_json");
        if (!TextUtils.isEmpty(user_json)) {
            user = JSON.parseObject(user_json, UserBean.class);
        }

        // The editor is filled only when a stored user exists and its description is non-empty.
        if (null != user && !TextUtils.isEmpty(user.getCompanyDescribeContext())) {
            richEditText.fromHtml(UserManager.getUser().getCompanyDescribeContext());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_user_info;
    }


    // format ids: 1 bold, 2 italic, 3 underline, 4 strikethrough, 5 bullet, 6 quote
    public void setBold(View view) {
        // Toggles the style: if the current selection already has bold it is switched off,
        // otherwise on. The other style methods below follow the same pattern with their own id.
        richEditText.bold(!richEditText.contains(1));
    }

    public void setItalic(View view) {
        richEditText.italic(!richEditText.contains(2));

    }

    public void setUnderline(View view) {
        richEditText.underline(!richEditText.contains(3));
    }

    public void setStrikethrough(View view) {
        richEditText.strikethrough(!richEditText.contains(4));
    }

    public void setBullet(View view) {
        richEditText.bullet(!richEditText.contains(5));

    }

    public void setQuote(View view) {
        richEditText.quote(!richEditText.contains(6));
    }

    public void insertImg(View view) {
        ImageUtil.img(this, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any OK result is handled as a picker result. The compressed path of the first selected
        // item is uploaded, and the server's reply arrives in updateImgS.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            mImagePresenter.updateImg(selectList.get(0).getCompressPath());
        }
    }


    @Override
    public void loading(String message) {
        // Reuses the one dialog created in initLoading and replaces its message on each call.
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void unLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still showing and detaches the image presenter before the base
        // class finishes destruction.
        unLoading();
        if (null != mImagePresenter) {
            mImagePresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        // Injection sets mImagePresenter first; this class then attaches it as the upload view
        // itself, and skips that step if the field is still null.
        getActivityComponent().inject(this);
        if (null != mImagePresenter) {
            mImagePresenter.attachView(this);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu://提交
                // Sends the whole editor content serialized as HTML. Success is reported back
                // through updateS.
                mPresenter.updateCompanyDescribeContext(richEditText.toHtml());
                break;

        }
    }

    @Override
    public void updateImgS(List<String> url) {
        // Only the first returned path is used. For example, a path "a/b.jpg" becomes ZJR_IMG_URL
        // followed by "a/b.jpg".
        String img_url = AppConstants.ZJR_IMG_URL + url.get(0);
        // The image width is the editor's measured width minus its left and right padding. For
        // example, 1080 - 32 - 32 = 1016 px, so the picture fits inside the text area.
        int imgWidth = richEditText.getMeasuredWidth() - richEditText.getPaddingLeft() - richEditText.getPaddingRight();

        Uri uri = Uri.parse(img_url);

        richEditText.image(uri, imgWidth);
    }

    @Override
    public void updateS() {
        UserInfoEvent event = new UserInfoEvent();
        // Subscribers receive a UserInfoEvent of type 1001, and only then does the screen finish.
        event.setEventType(1001);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void stateError() {

    }


}
