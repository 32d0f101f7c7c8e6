/*
 * Builds one review row per good of an order passed in as JSON. Each row's comment box, star bar,
 * photo adapter and add button go into lists that share the good's index, and all reviews are sent
 * at once through EvaluatePresenter. Photos follow a fixed path: the add button records the row in
 * current and opens the picker, onActivityResult copies current into uploading and uploads each
 * picked file through ImagePresenter, and updateImgS appends the returned paths to that row.
 * Submission builds one EvaluateParam per good and stops at the first empty comment.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.CommentBean;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.model.bean.parame.EvaluateParam;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.presener.shop.EvaluatePresenter;
import com.cyvilix.zjr.presener.shop.vp.EvaluateVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.order.adapter.ImageAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发表评价 of a received order: for each good a score (one to five stars), words and up to three
 * photos. Every good needs words. Sent, the screen answers 102 and closes, and the list or detail
 * that opened it (request 101) reloads.
 */
public class EvaluateActivity extends MvpActivity<EvaluatePresenter> implements EvaluateVP.View, ImageVP.View {
    /**
     * Photo cap per good, applied both to how many photos the picker may return and to how many
     * uploaded paths updateImgS keeps.
     */
    private static final int MAX_IMG = 3;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;

    /**
     * A second presenter beside mPresenter, attached in initInject and detached in onDestroy; its
     * upload answers arrive in updateImgS.
     */
    @Inject
    ImagePresenter imagePresenter;

    private OrderBean orderBean;
    /**
     * Per good, in the order's order: its words, its stars and its photo grid. The uploaded paths
     * of a good are kept in its DetailBean's list, the URLs shown in its selectList.
     */
    private final List<EditText> comments = new ArrayList<>();
    private final List<RatingBar> scores = new ArrayList<>();
    private final List<ImageAdapter> imageAdapters = new ArrayList<>();
    private final List<View> addViews = new ArrayList<>();
    /**
     * The good whose photos are being picked.
     */
    private int current;
    /**
     * The good whose picked photos are being uploaded.
     */
    private int uploading;

    public static void start(Activity activity, OrderBean bean) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("orderBean", JSON.toJSONString(bean));
        activity.startActivityForResult(intent, 101);
    }

    public static void start(Fragment fragment, OrderBean bean) {
        Intent intent = new Intent(fragment.getActivity(), EvaluateActivity.class);
        intent.putExtra("orderBean", JSON.toJSONString(bean));
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Attached only after inject, since the field is empty before it.
        imagePresenter.attachView(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("发表评价");
        orderBean = JSON.parseObject(getIntent().getStringExtra("orderBean"), OrderBean.class);
        LayoutInflater inflater = LayoutInflater.from(this);
        // An order with no detail list builds no rows, and submit then sends nothing.
        List<OrderBean.DetailBean> details = orderBean.getDetail() == null ? new ArrayList<>() : orderBean.getDetail();
        for (int i = 0; i < details.size(); i++) {
            OrderBean.DetailBean detail = details.get(i);
            // The DetailBean lists hold the photo state, so they are emptied to start every row
            // without photos.
            detail.getList().clear();
            detail.getSelectList().clear();
            View view = inflater.inflate(R.layout.item_evaluate, llGoods, false);
            GlideuUtil.loadImageView(this, detail.getProduct_ImgPath(), (ImageView) view.findViewById(R.id.iv_goods));
            ((TextView) view.findViewById(R.id.tv_goods_desc)).setText(detail.getProduct_Name());
            ((TextView) view.findViewById(R.id.tv_desc)).setText(detail.getSpecAttr_Name() == null ? "" : detail.getSpecAttr_Name());
            comments.add((EditText) view.findViewById(R.id.et_comment));
            scores.add((RatingBar) view.findViewById(R.id.rb_score));
            RecyclerView rvImgList = view.findViewById(R.id.rv_img_list);
            // Three columns, so a full set of MAX_IMG photos fills one row.
            rvImgList.setLayoutManager(new GridLayoutManager(this, 3));
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageAdapter.TYPE_EDIT);
            rvImgList.setAdapter(imageAdapter);
            imageAdapters.add(imageAdapter);
            View ivAdd = view.findViewById(R.id.iv_add);
            addViews.add(ivAdd);
            // A final copy of i for the listener below, which cannot capture the changing loop
            // variable.
            final int index = i;
            imageAdapter.setOnDeleteClickListener(position -> {
                // Removing the same position from both lists keeps each server path next to its
                // display URL; with one photo fewer the good is under the cap, so the add button
                // shows again.
                detail.getList().remove(position);
                detail.getSelectList().remove(position);
                ivAdd.setVisibility(View.VISIBLE);
            });
            ivAdd.setOnClickListener(v -> {
                current = index;
                // Asks the picker for the free slots only: with one photo stored it may return
                // two.
                ImageUtil.img(EvaluateActivity.this, MAX_IMG - detail.getList().size());
            });
            llGoods.addView(view);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        List<EvaluateParam> params = new ArrayList<>();
        // Rows were built in detail order, so index i names the same good in comments, scores and
        // the detail list.
        for (int i = 0; i < comments.size(); i++) {
            OrderBean.DetailBean detail = orderBean.getDetail().get(i);
            String text = comments.get(i).getText().toString().trim();
            // One empty comment cancels the whole submission and shows that box's hint.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast(comments.get(i).getHint().toString());
                return;
            }
            EvaluateParam param = new EvaluateParam();
            param.setOrder_ID(orderBean.getOrder_ID());
            param.setOrderItem_ID(detail.getOrderItem_ID());
            param.setGoods_ID(detail.getProduct_ID());
            param.setUserId(UserManager.getUser().getUserInfo_ID());
            param.setTextContext(text);
            param.setImageContext(new ArrayList<>(detail.getList()));
            // The rating is cut to a whole number and never goes below one: 3.5 stars sends 3, and
            // 0 sends 1.
            param.setScore(Math.max(1, (int) scores.get(i).getRating()));
            params.add(param);
        }
        if (!params.isEmpty()) {
            mPresenter.evaluate(params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Fixes the target row for this batch; current alone can change as soon as another
            // good's add button is tapped.
            uploading = current;
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // One upload per picked file, sending the compressed copy; each answer comes back
                // through updateImgS.
                imagePresenter.updateImg(media.getCompressPath());
            }
        }
    }

    /**
     * An uploaded photo of the good being edited.
     */
    @Override
    public void updateImgS(List<String> s) {
        OrderBean.DetailBean detail = orderBean.getDetail().get(uploading);
        for (String path : s) {
            // The cap is checked per path: with two photos stored and two paths returned, only the
            // first is kept.
            if (detail.getList().size() < MAX_IMG) {
                detail.getList().add(path);
                // The bare path goes to the server in submit, while the display copy gets the
                // image base URL in front.
                detail.getSelectList().add(AppConstants.ZJR_IMG_URL + path);
            }
        }
        // Hands the adapter a copy of the good's full list, so it shows every photo of the row,
        // not only the new ones.
        imageAdapters.get(uploading).addFirstDataSet(new ArrayList<>(detail.getSelectList()));
        // The add button hides once the good holds MAX_IMG photos.
        addViews.get(uploading).setVisibility(detail.getList().size() < MAX_IMG ? View.VISIBLE : View.GONE);
    }

    @Override
    public void evaluateS() {
        // 102 tells the opener, which used request 101, to reload.
        setResult(102);
        finish();
    }

    @Override
    public void showData(List<CommentBean> list) {
    }

    @Override
    public void loadMore(List<CommentBean> list) {
    }

    @Override
    public void stateError() {
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initInject.
        if (imagePresenter != null) {
            imagePresenter.datachView();
        }
        super.onDestroy();
    }
}
