// Stand-in for the IM demo's presentation module: in-memory (on com.tencent.ImService), written from the app's callers.
package com.tencent.qcloud.presentation.presenter;

import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberResult;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMGroupPendencyHandledStatus;
import com.tencent.TIMGroupPendencyItem;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.viewfeatures.GroupManageMessageView;

import java.util.Collections;
import java.util.List;

/** Group join requests for a screen, and the group operations the app calls statically. */
public class GroupManagerPresenter {
    private final GroupManageMessageView view;

    public GroupManagerPresenter(GroupManageMessageView view) {
        this.view = view;
    }

    /**
     * Fetches the newest count join requests the logged-in user answers (applications to groups
     * they own or run, invitations to them) into view.onGetGroupManageMessage, then hands the
     * newest one, with the number still open, to view.onGetGroupManageLastMessage.
     */
    public void getGroupManageMessage(int count) {
        TIMGroupManager.getInstance().getGroupPendencyList(count, new TIMValueCallBack<List<TIMGroupPendencyItem>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupPendencyItem> items) {
                view.onGetGroupManageMessage(items);
                if (!items.isEmpty()) {
                    long open = 0;
                    for (TIMGroupPendencyItem item : items) {
                        if (item.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                            open++;
                        }
                    }
                    view.onGetGroupManageLastMessage(items.get(0), open);
                }
            }
        });
    }

    /** Joins the group, or asks to (reason is the request message the group's managers read). */
    public static void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, reason, callBack);
    }

    public static void deleteGroupMember(String groupId, String userId,
                                         TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        TIMGroupManager.getInstance().deleteGroupMember(groupId, Collections.singletonList(userId), callBack);
    }

    public static void modifyGroupMemberInfoSetRole(String groupId, String userId, TIMGroupMemberRoleType role,
                                                    TIMCallBack callBack) {
        TIMGroupManager.getInstance().modifyGroupMemberInfoSetRole(groupId, userId, role, callBack);
    }

    /** Mutes userId for the given seconds (0 lifts the mute). */
    public static void modifyGroupMemberInfoSetSilence(String groupId, String userId, long seconds,
                                                       TIMCallBack callBack) {
        TIMGroupManager.getInstance().modifyGroupMemberInfoSetSilence(groupId, userId, seconds, callBack);
    }
}
