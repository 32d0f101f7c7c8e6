/*
 * Shows the fragment_question_and_answers layout with no data setup: initViewData is empty, and
 * newInstance attaches an empty argument Bundle, so getArguments() returns non-null.
 */
package com.cyvilix.zjr.ui.home.fragment;

import android.os.Bundle;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;

public class QuestionsAndAnswersFragment extends BaseFragment{
    @Override
    protected void initViewData() {

    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_question_and_answers;
    }

    public static QuestionsAndAnswersFragment newInstance(){
        Bundle bundle = new Bundle();
        QuestionsAndAnswersFragment fragment = new QuestionsAndAnswersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
