/*
 * Uploads a local image file as one multipart form part and hands the returned list of strings to
 * the view. Both overloads build the same request, with the field name Image and the file's own
 * name. Each runs it through the shared scheduler and data-unwrapping transformers and registers
 * the subscription with addSubscribe. The second overload also shows a loading message and passes
 * the showLoading flag on to CommonSubscriber.
 */
package com.cyvilix.zjr.presener.img;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.utils.FileUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImagePresenter extends BasePresenterImpl<ImageVP.View> implements ImageVP.Presenter {

    /**
     * Injected data source through which the upload request is sent.
     */
    private DataManager dataManager;

    @Inject
    public ImagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 上传图片
     *
     * @param filePath
     */
    @Override
    public void updateImg(String filePath) {
        File file = new File(filePath);
        // The file becomes the part body with a multipart/form-data media type; nothing here
        // checks that the path exists.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part partOne = MultipartBody.Part.createFormData("Image", FileUtils.getFileName(filePath), requestFile);
        addSubscribe(dataManager.uploadfilepublic(partOne).compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> s) {
                        // The view is updated before super.onNext runs the common subscriber's own
                        // handling.
                        mView.updateImgS(s);
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void updateImg(String filePath, boolean showLoading) {
        // The message is shown before the request starts, whatever value showLoading has.
        mView.loading("上传中..");
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part partOne = MultipartBody.Part.createFormData("Image", FileUtils.getFileName(filePath), requestFile);
        addSubscribe(dataManager.uploadfilepublic(partOne).compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<List<String>>(mView, showLoading) {
                    @Override
                    public void onNext(List<String> s) {
                        mView.updateImgS(s);
                        super.onNext(s);
                    }
                }));
    }
}
