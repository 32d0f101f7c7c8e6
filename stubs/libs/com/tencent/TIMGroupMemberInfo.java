// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** A member of a group: user id, role, name card and the end of a mute. */
public class TIMGroupMemberInfo {
    final String user;
    TIMGroupMemberRoleType role;
    String nameCard = "";
    /** Muted until this time, in seconds; 0 when not muted. */
    long silenceSeconds;

    TIMGroupMemberInfo(String user, TIMGroupMemberRoleType role) {
        this.user = user;
        this.role = role;
    }

    public String getUser() {
        return user;
    }

    public TIMGroupMemberRoleType getRole() {
        return role;
    }

    public String getNameCard() {
        return nameCard;
    }

    /** A copy, so callers never change the group's own record. */
    TIMGroupMemberInfo copy() {
        TIMGroupMemberInfo copy = new TIMGroupMemberInfo(user, role);
        copy.nameCard = nameCard;
        copy.silenceSeconds = silenceSeconds;
        return copy;
    }
}
