/*
 * Presenter for return and refund requests on an order item. A refund is sent either as a prepared
 * ReturnOrder through submitRefund or as separate fields through refund, and both report success
 * through RefundS. updateImg uploads one local image and passes the returned list of strings to
 * the view. getreturnorderinfo loads the current user's return info for one item.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.model.bean.parame.ReturnOrder;
import com.cyvilix.zjr.presener.order.vp.RefundVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.FileUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RefundPresenter extends BasePresenterImpl<RefundVP.View> implements RefundVP.Presenter {

    private DataManager dataManager;

    @Inject
    public RefundPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submitRefund(ReturnOrder returnOrder) {
        // Unlike refund, this sends the request with no mView.loading call first.
        addSubscribe(dataManager.submitRefund(returnOrder)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean performance) {
                        mView.RefundS();
                        super.onNext(performance);
                    }
                }));
    }

    @Override
    public void updateImg(String filePath) {
        // The path is not checked here. OkHttp reads the file when the request body is written, so
        // a missing file fails during the upload rather than at this line.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named Image, and the file name sent comes from FileUtils.getFileName
        // applied to the same path.
        MultipartBody.Part part = MultipartBody.Part.createFormData("Image", FileUtils.getFileName(filePath), requestBody);
        addSubscribe(dataManager.uploadfilepublic(part).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<List<String>>(mView) {
            @Override
            public void onNext(List<String> performance) {
                mView.updateImgS(performance);
                super.onNext(performance);
            }
        }));
    }

    @Override
    public void refund(String OrderID, String OrderItemID, int Quantity, String Reason) {
        mView.loading("加载中..");
        addSubscribe(dataManager.returngoods(OrderID, OrderItemID, Quantity, Reason).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleState()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean performance) {
                mView.RefundS();
                super.onNext(performance);
            }
        }));
    }

    @Override
    public void getreturnorderinfo(String Orderitem_ID) {
        mView.loading("加载中..");
        // UserManager.getUser() must return a user here, because its ID is read when the request
        // is built.
        addSubscribe(dataManager.getreturnorderinfo(Orderitem_ID, UserManager.getUser().getUserInfo_ID()).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<OrderBean>(mView) {
            @Override
            public void onNext(OrderBean performance) {
                mView.showData(performance);
                super.onNext(performance);
            }
        }));
    }
}
