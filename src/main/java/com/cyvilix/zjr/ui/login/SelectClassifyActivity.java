/*
 * Lets the user pick one identity type from a list the presenter supplies, then go on to real-name
 * verification. initViewData asks the presenter for the types, and showUserType fills a
 * ClassifyAdapter with them. Tapping a row runs updateSelect, which marks that one row as selected
 * and remembers its bean. The confirm button passes the remembered bean to
 * RealNameAuthenticationActivity, and back opens LoginActivity.
 */
package com.cyvilix.zjr.ui.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.presener.user.LoginPresenter;
import com.cyvilix.zjr.presener.user.vp.LoginVP;
import com.cyvilix.zjr.ui.login.adapter.ClassifyAdapter;

import java.util.List;

//选择分类
public class SelectClassifyActivity extends MvpActivity<LoginPresenter> implements LoginVP.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private ClassifyAdapter mClassifyAdapter;
    /**
     * Type chosen in the list; it stays null until a row is tapped, and confirm does nothing while
     * it is null.
     */
    private UserTypeBean userTypeBean;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SelectClassifyActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_classify;
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("选择身份类型");
        tvTitle.setVisibility(View.VISIBLE);
        mPresenter.getUserType();
        mClassifyAdapter = new ClassifyAdapter(this, R.layout.item_classify);
        rvList.setAdapter(mClassifyAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter only reports the tap; the selection is stored in the beans and set here.
        mClassifyAdapter.setOnSelectListener(new ClassifyAdapter.OnSelectListener() {
            @Override
            public void onSelect(UserTypeBean bean, int position) {
                updateSelect(position);
            }
        });
    }

    /**
     * Keeps exactly one bean selected: it clears the flag on every item, sets it at position,
     * stores that bean, then redraws all rows so the old tick disappears. Tapping row 2 after row
     * 0 leaves only item 2 flagged and held in userTypeBean.
     */
    private void updateSelect(int position) {
        for (UserTypeBean bean : mClassifyAdapter.getDatas()) {
            bean.setSelect(false);
        }
        mClassifyAdapter.getDatas().get(position).setSelect(true);
        userTypeBean = mClassifyAdapter.getDatas().get(position);
        mClassifyAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.common_title_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                // Back opens the login screen rather than just closing this one.
                LoginActivity.start(this);
                break;
            case R.id.tv_confirm:
                if (userTypeBean != null){
                    RealNameAuthenticationActivity.start(this,userTypeBean);
                }
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void requestSuccess(UserBean baseResponse) {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void noRegister() {

    }

    @Override
    public void showUserType(List<UserTypeBean> typeBeanList) {
        // The new list drives the rows, and each row's tick comes from the isSelect flag of its
        // own bean.
        mClassifyAdapter.setDataArray(typeBeanList);
        mClassifyAdapter.notifyDataSetChanged();
    }


    @Override
    public void updateS() {

    }
}
