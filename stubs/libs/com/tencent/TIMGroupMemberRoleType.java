// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** A user's role in a group; NotMember for someone outside it. */
public enum TIMGroupMemberRoleType {
    Owner,
    Admin,
    Normal,
    NotMember
}
