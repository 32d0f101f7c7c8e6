/*
 * Fetches a paged list of celebrity users of a given type, optionally filtered by a keyword. A
 * refresh resets the page counter to 1, and the resulting list replaces the view's data. Otherwise
 * the next page is requested and appended through loadMore. The counter grows by one only after a
 * page arrives, so a failed request repeats the same page next time.
 */
package com.cyvilix.zjr.presener.calebrity;

import android.text.TextUtils;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.calebrity.vp.ZjCelebrityVP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ZjCelebrityPresenter extends BasePresenterImpl<ZjCelebrityVP.View> implements ZjCelebrityVP.Presenter {
    private DataManager dataManager;

    @Inject
    public ZjCelebrityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Page counter shared across calls; its starting value is 0, so the first request should be a
     * refresh.
     */
    private int page;
    @Override
    public void getCelebrityList(String celebrityType, boolean isR, String keyWord) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if(isR){
            page=1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        // TextUtils.isEmpty is true for both null and an empty string, so in those cases KeyWord
        // is left out of the map and the request is not filtered.
        if(!TextUtils.isEmpty(keyWord)){
            map.put("KeyWord", keyWord);
        }

        addSubscribe(dataManager.getcelebritylist(celebrityType,map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<UserBean>>(mView) {

                    @Override
                    public void onNext(List<UserBean> userBeans) {
                        if(isR){
                            mView.showData(userBeans);
                        }else {
                            mView.loadMore(userBeans);
                        }
                      page++;
                        super.onNext(userBeans);

                    }
                })
        );
    }
}
