/*
 * Uploads one local image file as a multipart form part and gives the view the string the server
 * returns. The part always uses the name Image and the file name Image.jpg, whatever the file is
 * called on disk. handleData unwraps the reply to a String before uploadSuccess gets it.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.presener.user.vp.UploadImgVP;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateImgFilePresenter extends BasePresenterImpl<UploadImgVP.View> implements UploadImgVP.Presenter {

    private DataManager dataManager;

    @Inject
    public UpdateImgFilePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void uploadImg(String path) {
        mView.loading("上传中..");
        // The path is not checked here. okhttp reads the file only when the request body is
        // written, so a missing or unreadable file shows up during the request, not at this line.
        File file = new File(path);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 的 key 为 Image
        MultipartBody.Part body = MultipartBody.Part.createFormData("Image", "Image.jpg", requestFile);
        addSubscribe(dataManager.uploadImg(body)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String imageUrl) {
                        mView.uploadSuccess(imageUrl);
                        super.onNext(imageUrl);
                    }
                }));
    }
}
