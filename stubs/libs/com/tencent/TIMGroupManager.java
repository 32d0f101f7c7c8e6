// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

import java.util.Collections;
import java.util.List;

/**
 * Groups, as the logged-in user sees them: membership, join requests, roles, mute and removal.
 * The rules and error codes are in ImService.
 */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private TIMGroupManager() {
    }

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** My member record; fails with 10010 for an unknown group and 10007 when I am not a member. */
    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        ImService.selfInfo(groupId, cb);
    }

    /** Every member, in joining order; only a member may ask. */
    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        ImService.members(groupId, cb);
    }

    /** Joins at once, or files a request for the owner and admins when the group asks for approval. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        ImService.apply(groupId, reason, cb);
    }

    /** The join requests I can answer, and the ones I answered, the newest first, at most count. */
    public void getGroupPendencyList(int count, TIMValueCallBack<List<TIMGroupPendencyItem>> cb) {
        ImService.pendencies(count, cb);
    }

    public void deleteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        ImService.deleteMembers(groupId, users == null ? Collections.<String>emptyList() : users, cb);
    }

    public void modifyGroupMemberInfoSetRole(String groupId, String user, TIMGroupMemberRoleType role, TIMCallBack cb) {
        ImService.setRole(groupId, user, role, cb);
    }

    /** Mutes user for seconds from now; 0 lifts the mute. */
    public void modifyGroupMemberInfoSetSilence(String groupId, String user, long seconds, TIMCallBack cb) {
        ImService.setSilence(groupId, user, seconds, cb);
    }
}
