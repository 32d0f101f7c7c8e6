package com.cyvilix.zjr.model.bean;

/**
 * 论坛账号绑定（twice_api/bound_api.php）的返回。外层同 BaseBean，Result 里 uid 是论坛用户 ID，
 * 绑定成功后交给 BindForumPresenter.bindForum 保存到本站账号。
 */
public class BindForumBean extends BaseBean<BindForumBean.ResultBean> {

    public static class ResultBean {

        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

