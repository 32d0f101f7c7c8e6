/*
 * Updates the signed-in user's profile on the server: phone number, head image, nickname with
 * company description, company description details, WeChat binding, and two integer settings. Each
 * method shows a loading message, then makes one request keyed by the current user ID from
 * UserManager. Once the server accepts it, the head image and nickname are also written to the TIM
 * chat profile. Four methods end in rexitS(). The head image method and the two settings methods
 * call no view method after the request.
 */
package com.cyvilix.zjr.presener.user;

import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.UpdateUserVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UpdateUserPresenter extends BasePresenterImpl<UpdateUserVP.View> implements UpdateUserVP.Presenter {

    private DataManager dataManager;

    @Inject
    public UpdateUserPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void updateUserPhoneNumber(String phone, String code) {
        mView.loading("提交中..");
        addSubscribe(dataManager.updateUserPhoneNumber(UserManager.getUser().getUserInfo_ID(), phone, code)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        super.onNext(user);
                        mView.rexitS();
                    }
                }));
    }


    @Override
    public void updateHeadImage(final String img) {
        mView.loading("修改中..");
        Map<String, Object> map = new HashMap<>();
        // The server map gets img on its own; only the chat profile call below adds a prefix.
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        map.put("UserHeadImage", img);
        addSubscribe(dataManager.updateuserinfo(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        super.onNext(user);
                        // The chat face URL is CPS_URL followed directly by img, with no separator
                        // added, so any slash between them must already be in one of the two
                        // strings.
                        TIMFriendshipManager.getInstance().setFaceUrl(AppConstants.CPS_URL + img, new TIMCallBack() {
                            // Both callbacks are empty. A chat-profile failure is not reported,
                            // and this method sends the view no completion call.
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                    }
                }));
    }

    @Override
    public void updateUserNick(final String nickName, final String companyDescribe) {
        mView.loading("修改中..");
        // Nick and company description go in one request, but only the nick is pushed to the chat
        // profile afterwards. rexitS() fires once that chat call finishes, whether it succeeds or
        // errors, since the server has already accepted the change.
        Map<String, Object> map = new HashMap<>(2);
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        map.put("UserNick", nickName);
        map.put("CompanyDescribe", companyDescribe);//公司描述
        addSubscribe(dataManager.updateuserinfo(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        super.onNext(user);
                        // setMyNick runs only after the server reply passes handleState, so a
                        // rejected update never changes the chat nickname.
                        FriendshipManagerPresenter.setMyNick(nickName,new TIMCallBack(){
                            @Override
                            public void onError(int i, String s) {
                                mView.rexitS();
                            }

                            @Override
                            public void onSuccess() {
                                mView.rexitS();
                            }
                        });
                    }
                }));
    }

    @Override
    public void updateCompanyDescribeContext(final String describe) {
        // Unlike updateUserNick, nothing is pushed to the chat profile here; rexitS follows the
        // server reply directly.
        mView.loading("修改中..");
        Map<String, Object> map = new HashMap<>(2);
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        map.put("CompanyDescribeContext", describe);//公司描述详情
        addSubscribe(dataManager.updateuserinfo(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        super.onNext(user);
                        mView.rexitS();
                    }
                }));
    }

    @Override
    public void bindweChat(String openId, String unionId, int type) {
        mView.loading("绑定中..");
        addSubscribe(dataManager.bindweChat(UserManager.getUser().getUserInfo_ID(), openId, unionId, type)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        super.onNext(user);
                        mView.rexitS();
                    }
                }));
    }

    @Override
    public void updateuseracceptlive(int live) {
        // handleShapeState, not handleState, screens this reply. After the loading message, the
        // view gets no call from this method; only CommonSubscriber's onNext receives the reply.
        mView.loading("修改中..");
        addSubscribe(dataManager.updateuseracceptlive(UserManager.getUser().getUserInfo_ID(), live)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleShapeState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        super.onNext(user);
                    }
                }));
    }

    @Override
    public void updateuserpublicinfo(int live) {
        // Same flow as updateuseracceptlive: the int is sent to a different DataManager call, and
        // no view callback follows.
        mView.loading("修改中..");
        addSubscribe(dataManager.updateuserpublicinfo(UserManager.getUser().getUserInfo_ID(), live)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleShapeState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        super.onNext(user);
                    }
                }));
    }
}
