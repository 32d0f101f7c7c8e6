/*
 * Contract for goods evaluations. The presenter loads a goods item's comment list with a refresh
 * flag and submits a list of EvaluateParam. The View takes comment lists through showData or
 * loadMore and also has evaluateS.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.CommentBean;
import com.cyvilix.zjr.model.bean.parame.EvaluateParam;

import java.util.List;

public interface EvaluateVP {
    interface View extends BaseView{
        void showData(List<CommentBean> list);
        void loadMore(List<CommentBean> list);
        void evaluateS();
    }
    interface Presenter extends BasePresenter<View>{
        //获取评价列表
        void evaluateList(String goodsId,boolean refresh);
        //评价提交
        void evaluate(List<EvaluateParam> params);
    }
}
