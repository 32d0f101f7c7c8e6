// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** A group the logged-in user is in (see TIMGroupManager.getGroupList). */
public class TIMGroupBaseInfo {
    private final String groupId;

    TIMGroupBaseInfo(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
