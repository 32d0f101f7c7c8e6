/*
 * Presenter for setting up a host's live room: it creates the room from a caller-built map, loads
 * the current user's room info and uploads an image file. Each request comes from DataManager,
 * passes through RxSchedulersHelper's scheduler and its handleState or handleData transformer, and
 * is registered with addSubscribe. Results reach the view through createS, showRoomInfo and
 * showData.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.presener.live.vp.RoomVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.FileUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RoomPresenter extends BasePresenterImpl<RoomVP.View> implements RoomVP.Presenter {
    @Inject
    public RoomPresenter(DataManager dataManager) {
        this.dataManager = dataManager;

    }

    /**
     * Set once by the injected constructor and used for every request below.
     */
    private DataManager dataManager;

    @Override
    public void createLiveRoom(Map<String, Object> map) {
        mView.loading("提交中..");
        addSubscribe(dataManager.createLiveRoom(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean stringBaseBean) {
                        // The view is told of success before CommonSubscriber's own onNext runs.
                        mView.createS();
                        super.onNext(stringBaseBean);
                    }
                })
        );
    }

    @Override
    public void getLiveRoomInfo() {
        mView.loading("加载中..");
        // The room looked up is the logged-in user's own, with the ID read from UserManager at
        // call time.
        addSubscribe(dataManager.getliveroominfo(UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<RoomItem1Bean>(mView) {
                    @Override
                    public void onNext(RoomItem1Bean orderBeans) {
                        mView.showRoomInfo(orderBeans);
                        super.onNext(orderBeans);
                    }
                })
        );
    }

    @Override
    public void uploadImg(String path) {
        mView.loading("上传中..");
        File file = new File(path);
        // The whole file at path becomes the body, sent with a multipart/form-data media type.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part goes out under the form field "Image", named with FileUtils.getFileName(path).
        MultipartBody.Part part = MultipartBody.Part.createFormData("Image", FileUtils.getFileName(path), imageBody);
        addSubscribe(dataManager.uploadfilepublic(part)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void onNext(List s) {
                        super.onNext(s);
                        // Only the first string of the returned list reaches the view; here
                        // CommonSubscriber's onNext runs before the view call, the reverse of the
                        // other callbacks.
                        mView.showData((String)s.get(0));
                    }
                }));
    }
}
