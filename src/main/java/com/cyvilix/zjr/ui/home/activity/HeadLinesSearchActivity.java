package com.cyvilix.zjr.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity;
import com.cyvilix.zjr.eventbus.HeadLinesSearchEvent;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesListFragment;
import com.cyvilix.zjr.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts in tabs of HeadLinesListFragment, with a keyword box. Opened from the home search bar it
 * searches everyone's headlines and questions; opened with isMy it lists the user's own headlines,
 * questions and enterprise information, which can be deleted there. (The enterprise list only
 * lists the user's own posts and takes no keyword, so search has no enterprise tab.)
 */
public class HeadLinesSearchActivity extends BaseTabActivity {

    /** The server types of the tabs, in tab order, when searching and when listing the user's own posts. */
    private static final int[] SEARCH_TYPES = {0, 1};
    private static final int[] MY_TYPES = {0, 1, 3};
    private static final String[] TITLES = {"头条", "问答", "企业商情"};

    @BindView(R.id.et_search)
    EditText etSearch;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isMy) {
        Intent intent = new Intent(context, HeadLinesSearchActivity.class);
        intent.putExtra("isMy", isMy);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_head_lines_search;
    }

    /**
     * Every tab stays alive, so each one receives the keyword.
     */
    @Override
    protected void initTabs() {
        boolean isMy = getIntent().getBooleanExtra("isMy", false);
        if (isMy) {
            etSearch.setHint("搜索我的发布");
        }
        int[] types = isMy ? MY_TYPES : SEARCH_TYPES;
        for (int i = 0; i < types.length; i++) {
            addTab(TITLES[i], HeadLinesListFragment.newInstance(types[i], isMy));
        }
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = v.getText().toString().trim();
                KeyboardUtils.hideKeyBoard(this, v);
                // Each tab listens for its own type; an empty keyword lists everything again.
                for (int type : types) {
                    EventBus.getDefault().post(new HeadLinesSearchEvent(type, keyWord));
                }
                return true;
            }
            return false;
        });
    }
}
