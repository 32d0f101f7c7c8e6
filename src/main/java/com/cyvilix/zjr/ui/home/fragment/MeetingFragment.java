/*
 * Shows the fragment_meeting layout with no data setup: initViewData is empty, and newInstance
 * attaches an empty argument Bundle, so getArguments() returns non-null.
 */
package com.cyvilix.zjr.ui.home.fragment;

import android.os.Bundle;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;

public class MeetingFragment extends BaseFragment{
    @Override
    protected void initViewData() {

    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_meeting;
    }

    public static MeetingFragment newInstance(){
        Bundle bundle = new Bundle();
        MeetingFragment meetingFragment = new MeetingFragment();
        meetingFragment.setArguments(bundle);
        return meetingFragment;
    }
}
