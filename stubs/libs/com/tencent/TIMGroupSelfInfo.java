// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** The logged-in user's own member record in a group (see TIMGroupManager.getSelfInfo). */
public class TIMGroupSelfInfo extends TIMGroupMemberInfo {
    TIMGroupSelfInfo(TIMGroupMemberInfo member) {
        super(member.user, member.role);
        nameCard = member.nameCard;
        silenceSeconds = member.silenceSeconds;
    }
}
