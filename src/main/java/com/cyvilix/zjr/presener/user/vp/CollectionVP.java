/*
 * Contract for collections: the Presenter adds one id or a list of ids, fetches a typed list with
 * an isR flag, runs cannercollection by type and id, and runs cannercollectionlist by type, user
 * id and recordType. The View has collectionState and separate goods and dynamic list callbacks.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.MyDynamicListBean;
import com.cyvilix.zjr.model.bean.MyGoodsCollectionBean;

import java.util.List;

public interface CollectionVP {
    interface Presenter extends BasePresenter<View> {
        void addcollection(int type,String collectionID);
        void addcollectionlist(List<String> collectionIDs);
        void getcollectionlist(int type,boolean isR);
        void cannercollection(int type,String collectionID);
        void cannercollectionlist(String type,String userId,int recordType);
    }

    interface View extends BaseView {
        void collectionState();
        void showGoodsCollection(List<MyGoodsCollectionBean> goods);
        void showDynamicCollection(List<MyDynamicListBean> dynamic);
    }
}
