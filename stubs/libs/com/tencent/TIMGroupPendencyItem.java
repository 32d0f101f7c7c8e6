// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/**
 * A join request: a user's application to a group (APPLY_BY_SELF, answered by the group's owner or
 * an admin) or an invitation (INVITED_BY_OTHER, answered by the invited user). Accepting adds the
 * user to the group.
 */
public class TIMGroupPendencyItem {
    private final String groupId;
    private final TIMGroupPendencyGetType pendencyType;
    private final String fromUser;
    final String toUser;
    private final String requestMsg;
    private final long addTime = System.currentTimeMillis() / 1000;
    String handledBy;
    TIMGroupPendencyOperationType operationType;

    TIMGroupPendencyItem(String groupId, TIMGroupPendencyGetType pendencyType, String fromUser, String toUser,
                         String requestMsg) {
        this.groupId = groupId;
        this.pendencyType = pendencyType;
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.requestMsg = requestMsg == null ? "" : requestMsg;
    }

    public String getGroupId() {
        return groupId;
    }

    /** The applicant, or the inviter. */
    public String getFromUser() {
        return fromUser;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    public TIMGroupPendencyGetType getPendencyType() {
        return pendencyType;
    }

    public TIMGroupPendencyHandledStatus getHandledStatus() {
        if (handledBy == null) {
            return TIMGroupPendencyHandledStatus.NOT_HANDLED;
        }
        return handledBy.equals(ImService.loginUser())
                ? TIMGroupPendencyHandledStatus.HANDLED_BY_SELF : TIMGroupPendencyHandledStatus.HANDLED_BY_OTHER;
    }

    /** ACCEPT or REFUSE once handled, null before. */
    public TIMGroupPendencyOperationType getOperationType() {
        return operationType;
    }

    public void accept(String msg, TIMCallBack cb) {
        ImService.handle(this, TIMGroupPendencyOperationType.ACCEPT, cb);
    }

    public void refuse(String msg, TIMCallBack cb) {
        ImService.handle(this, TIMGroupPendencyOperationType.REFUSE, cb);
    }
}
