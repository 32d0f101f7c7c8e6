/*
 * Drives a headline publishing screen. It submits the headline form, uploads picked images as
 * multipart parts, loads area lists and passes a located city name to the view. Requests go
 * through DataManager with the shared scheduler transformer, plus handleState for submissions or
 * handleData for uploads and areas. Each is wrapped in a CommonSubscriber registered through
 * addSubscribe. Top-level area results are also stored in the static Constants.areaListBeans,
 * where any code can read them.
 */
package com.cyvilix.zjr.presener.home;

import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.app.Constants;
import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.AreaListBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.parame.HeadLinesParam;
import com.cyvilix.zjr.presener.home.vp.ReleaseTouTiaoVP;
import com.cyvilix.zjr.utils.FileUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseTouTiaoPresenter extends BasePresenterImpl<ReleaseTouTiaoVP.View> implements ReleaseTouTiaoVP.Presenter {

    /**
     * Injected DataManager used by every network method; setCityName is the only method that does
     * not touch it.
     */
    private DataManager dataManager;

    @Inject
    public ReleaseTouTiaoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void submitHeadLines(HeadLinesParam parame) {
        mView.loading("提交中..");
        // Type 3 is routed to the enterprise-information endpoint and every other type to the
        // headline endpoint; both report through submitS.
        if (parame.getType() == 3) {
            addSubscribe(
                    dataManager.submitenterpriseinformation(parame)
                            .compose(RxSchedulersHelper.rxSchedulerHelper())
                            .compose(RxSchedulersHelper.handleState())
                            .subscribeWith(
                                    new CommonSubscriber<BaseBean>(mView) {
                                        @Override
                                        public void onNext(BaseBean baseBean) {
                                            // The base subscriber's onNext runs before submitS, in
                                            // both branches.
                                            super.onNext(baseBean);
                                            mView.submitS(baseBean);
                                        }
                                    }
                            )
            );

        } else {

            addSubscribe(
                    dataManager.submitheadlines(parame)
                            .compose(RxSchedulersHelper.rxSchedulerHelper())
                            .compose(RxSchedulersHelper.handleState())
                            .subscribeWith(
                                    new CommonSubscriber<BaseBean>(mView) {
                                        @Override
                                        public void onNext(BaseBean baseBean) {
                                            super.onNext(baseBean);
                                            mView.submitS(baseBean);
                                        }
                                    }
                            )
            );
        }

    }

    @Override
    public void uploadZhuImg(String path) {
        mView.loading("上传中..");
        // The path is not checked here; the file is only read when OkHttp writes the request body.
        File file = new File(path);
        // 创建 RequestBody，用于封装 请求RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named Image and carries the file name that FileUtils.getFileName derives
        // from the path.
        MultipartBody.Part body = MultipartBody.Part.createFormData("Image", FileUtils.getFileName(path), requestFile);
        addSubscribe(
                dataManager.uploadfilepublic(body)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<List<String>>(mView) {
                                    @Override
                                    public void onNext(List<String> images) {
                                        // Only the first returned string is passed on, so the
                                        // response list must hold at least one entry or get(0)
                                        // throws.
                                        mView.updateImage(images.get(0));
                                        super.onNext(images);
                                    }
                                }
                        )
        );

    }

    @Override
    public void updateImg(String path, LocalMedia media) {
        mView.loading("上传中..");
        File file = new File(path);
        // 创建 RequestBody，用于封装 请求RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Builds the same Image part as uploadZhuImg; the two methods differ only in what reaches
        // the view.
        MultipartBody.Part body = MultipartBody.Part.createFormData("Image", FileUtils.getFileName(path), requestFile);
        addSubscribe(
                dataManager.uploadfilepublic(body)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<List<String>>(mView) {
                                    @Override
                                    public void onNext(List<String> images) {
                                        // The full result list goes to the view together with the
                                        // LocalMedia that was passed in, which ties the response
                                        // to the picked item it came from.
                                        mView.updateImgS(images, media);
                                        super.onNext(images);
                                    }
                                }
                        )
        );
    }

    @Override
    public void getarealist(String parentId) {
        addSubscribe(
                dataManager.getarealist(parentId)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<List<AreaListBean>>(mView) {
                                    @Override
                                    public void onNext(List<AreaListBean> list) {
                                        // parentId must be non-null. When it is "0", the list
                                        // replaces Constants.areaListBeans, and this happens only
                                        // after a successful response, before the view is
                                        // notified.
                                        if(parentId.equals("0")){
                                            Constants.areaListBeans=list;
                                        }
                                        mView.getarealist(list);
                                        super.onNext(list);
                                    }
                                }
                        )
        );
    }

    @Override
    public void setCityName(String locationCiy) {
        // No request is made; the city name is forwarded to the view as given.
        mView.setCityName(locationCiy);
    }
}
