// Stand-in for the IM demo's presentation module: in-memory (on com.tencent.ImService), written from the app's callers.
package com.tencent.qcloud.presentation.viewfeatures;

import com.tencent.TIMGroupPendencyItem;

import java.util.List;

/** A screen showing group join requests (see GroupManagerPresenter.getGroupManageMessage). */
public interface GroupManageMessageView {

    /** The newest request, and how many requests are still open. */
    void onGetGroupManageLastMessage(TIMGroupPendencyItem message, long unreadCount);

    void onGetGroupManageMessage(List<TIMGroupPendencyItem> items);
}
