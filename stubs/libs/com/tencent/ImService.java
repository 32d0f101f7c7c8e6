// Stand-in for the old Tencent IM SDK: in-memory, in-process, written from the app's callers.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The IM itself: one static, in-memory service shared by every TIM* class (and so by every
 * presenter) in the process. State changes happen at once; callbacks and new-message listeners
 * run later on the main looper, as the SDK's do (under Robolectric: when the test idles it).
 *
 * <p>Model. One user is logged in at a time (TIMManager.login). A C2C history is shared by its two
 * users; a group history by the group. Each user has an unread count and a draft per conversation.
 * A sent message is stored in its history, counted unread for its receivers and handed to the
 * message listeners when it belongs to a conversation of the logged-in user.
 *
 * <p>Groups. A group the backend named is created when someone first joins it (applyJoinGroup):
 * that user becomes its Owner, and anyone may then join at once, as in the chat hall and the live
 * rooms. A group made with {@link #createGroup} and {@code needApproval} takes join requests
 * instead: an application waits as a pendency item that the owner or an admin accepts (adding the
 * member) or refuses. Only members send to a group and read its member list. The owner sets
 * admins; the owner and admins mute and remove members below their own role. A muted member's
 * sends fail until the mute ends.
 *
 * <p>Error codes: 6014 not logged in; 6017 invalid parameter (empty id or signature, empty
 * message); 10007 no permission (not a member, or the role is too low); 10008 request already
 * handled; 10010 no such group; 10011 the user is not a member; 10013 already a member; 10014 group
 * full; 10017 muted.
 *
 * <p>For tests and the backend stand-in (which creates groups as a real backend would):
 * <ul>
 * <li>{@link #reset()} forgets everything: login, profiles, groups, messages, requests, drafts.
 * Message listeners stay registered; a ChatPresenter started before drops out by itself.</li>
 * <li>{@link #createGroup}, {@link #addGroupMember}, {@link #hasGroup}: a group with its owner,
 * join option and members.</li>
 * <li>{@link #invite}: an invitation into a group for a user, which that user accepts.</li>
 * <li>{@link #applyAs}: another user's request to join a group.</li>
 * <li>{@link #mute}: a mute put on a member by the backend.</li>
 * <li>{@link #setProfile}: another user's nickname and face URL.</li>
 * <li>{@link #sendAs}: a message from another user (an incoming message for the logged-in
 * user), e.g. {@code TIMMessage m = new TIMMessage(); TIMTextElem t = new TIMTextElem();
 * t.setText("hi"); m.addElement(t); ImService.sendAs("u2", TIMConversationType.C2C, "u1", m);}</li>
 * </ul>
 */
public final class ImService {
    public static final int OK = 0;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID = 6017;
    public static final int ERR_NO_PERMISSION = 10007;
    public static final int ERR_HANDLED = 10008;
    public static final int ERR_NO_GROUP = 10010;
    public static final int ERR_USER_NOT_MEMBER = 10011;
    public static final int ERR_ALREADY_MEMBER = 10013;
    public static final int ERR_GROUP_FULL = 10014;
    public static final int ERR_MUTED = 10017;
    static final int MAX_MEMBERS = 2000;

    /** A group: its join option and its members in joining order. */
    private static final class Group {
        boolean needApproval;
        final Map<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();
    }

    /** A history: a group's, or the one two users share. */
    private static final class Store {
        final TIMConversationType type;
        final String a;
        final String b;
        final List<TIMMessage> messages = new ArrayList<>();
        long lastSeq;

        Store(TIMConversationType type, String a, String b) {
            this.type = type;
            this.a = a;
            this.b = b;
        }
    }

    private static final AtomicLong ids = new AtomicLong();
    private static final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private static String loginUser;
    private static int session;
    private static long seq;
    private static final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final Map<String, Store> stores = new HashMap<>();
    /** Keyed by user + "\n" + store key. */
    private static final Map<String, Long> unread = new HashMap<>();
    private static final Map<String, TIMMessageDraft> drafts = new HashMap<>();
    private static final List<TIMGroupPendencyItem> pendencies = new ArrayList<>();

    private ImService() {
    }

    // ---- hooks for tests and the backend stand-in ----

    public static synchronized void reset() {
        loginUser = null;
        session++;
        profiles.clear();
        groups.clear();
        stores.clear();
        unread.clear();
        drafts.clear();
        pendencies.clear();
    }

    /** Bumped by every login, logout and reset; a ChatPresenter listens only within its own. */
    public static synchronized int session() {
        return session;
    }

    public static synchronized boolean hasGroup(String groupId) {
        return groups.containsKey(groupId);
    }

    /** Creates the group, or updates it: needApproval set, owner made its Owner. */
    public static synchronized void createGroup(String groupId, String owner, boolean needApproval) {
        groups.computeIfAbsent(groupId, id -> new Group()).needApproval = needApproval;
        addGroupMember(groupId, owner, TIMGroupMemberRoleType.Owner);
    }

    /** Adds user (or changes their role); a new Owner replaces the old one, who becomes Normal. */
    public static synchronized void addGroupMember(String groupId, String user, TIMGroupMemberRoleType role) {
        Group g = groups.computeIfAbsent(groupId, id -> new Group());
        if (role == TIMGroupMemberRoleType.Owner) {
            for (TIMGroupMemberInfo m : g.members.values()) {
                if (m.role == TIMGroupMemberRoleType.Owner) {
                    m.role = TIMGroupMemberRoleType.Normal;
                }
            }
        }
        TIMGroupMemberInfo m = g.members.get(user);
        if (m == null) {
            g.members.put(user, new TIMGroupMemberInfo(user, role));
        } else {
            m.role = role;
        }
    }

    /**
     * Invites user into the group (created with inviter as Owner if unknown). Returns the open
     * invitation, or null when user is already a member.
     */
    public static synchronized TIMGroupPendencyItem invite(String groupId, String inviter, String user) {
        if (!groups.containsKey(groupId)) {
            addGroupMember(groupId, inviter, TIMGroupMemberRoleType.Owner);
        }
        if (groups.get(groupId).members.containsKey(user)) {
            return null;
        }
        for (TIMGroupPendencyItem p : pendencies) {
            if (p.handledBy == null && p.getPendencyType() == TIMGroupPendencyGetType.INVITED_BY_OTHER
                    && p.getGroupId().equals(groupId) && p.toUser.equals(user)) {
                return p;
            }
        }
        TIMGroupPendencyItem item = new TIMGroupPendencyItem(groupId, TIMGroupPendencyGetType.INVITED_BY_OTHER,
                inviter, user, "");
        pendencies.add(item);
        return item;
    }

    /** Sets a user's profile; a null value is left as it is. */
    public static synchronized void setProfile(String user, String nickName, String faceUrl) {
        TIMUserProfile p = profile(user);
        if (nickName != null) {
            p.nickName = nickName;
        }
        if (faceUrl != null) {
            p.faceUrl = faceUrl;
        }
    }

    /**
     * Mutes a member for seconds (0 lifts the mute), as a backend does through the IM's server
     * API. Answers the error code, OK when done.
     */
    public static synchronized int mute(String groupId, String user, long seconds) {
        Group g = groupId == null ? null : groups.get(groupId);
        TIMGroupMemberInfo m = g == null || user == null ? null : g.members.get(user);
        if (m == null) {
            return g == null ? ERR_NO_GROUP : ERR_USER_NOT_MEMBER;
        }
        m.silenceSeconds = seconds <= 0 ? 0 : System.currentTimeMillis() / 1000 + seconds;
        return OK;
    }

    /** Sends msg as sender, with the same checks as any send. True when it was stored. */
    public static boolean sendAs(String sender, TIMConversationType type, String peer, TIMMessage msg) {
        send(sender, type, peer, msg, null);
        return msg.status == TIMMessageStatus.SendSucc;
    }

    // ---- login and profiles ----

    static synchronized String loginUser() {
        return loginUser;
    }

    static long nextId() {
        return ids.incrementAndGet();
    }

    static synchronized TIMUserProfile profile(String user) {
        return profiles.computeIfAbsent(user, TIMUserProfile::new);
    }

    static void login(String identifier, String userSig, TIMCallBack cb) {
        int code = ERR_INVALID;
        synchronized (ImService.class) {
            if (!isEmpty(identifier) && !isEmpty(userSig)) {
                loginUser = identifier;
                session++;
                profile(identifier);
                code = OK;
            }
        }
        report(cb, code);
    }

    static void logout(TIMCallBack cb) {
        synchronized (ImService.class) {
            loginUser = null;
            session++;
        }
        report(cb, OK);
    }

    static void setOwnProfile(String nickName, String faceUrl, TIMCallBack cb) {
        int code = ERR_NOT_LOGGED_IN;
        synchronized (ImService.class) {
            if (loginUser != null) {
                setProfile(loginUser, nickName, faceUrl);
                code = OK;
            }
        }
        report(cb, code);
    }

    static void addListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // ---- messages and conversations ----

    static void send(String sender, TIMConversationType type, String peer, TIMMessage msg,
                     TIMValueCallBack<TIMMessage> cb) {
        int code;
        boolean deliver = false;
        synchronized (ImService.class) {
            msg.sender = sender;
            msg.type = type;
            msg.target = peer;
            code = checkSend(sender, type, peer, msg);
            if (code == OK) {
                msg.timestamp = System.currentTimeMillis() / 1000;
                msg.status = TIMMessageStatus.SendSucc;
                Store s = store(type, sender, peer);
                s.messages.add(msg);
                s.lastSeq = ++seq;
                String key = key(type, sender, peer);
                for (String receiver : receivers(type, sender, peer)) {
                    unread.merge(receiver + "\n" + key, 1L, Long::sum);
                }
                deliver = loginUser != null && takesPart(loginUser, type, sender, peer);
            } else {
                msg.status = TIMMessageStatus.SendFail;
            }
        }
        report(cb, code, msg);
        if (deliver) {
            post(() -> {
                for (TIMMessageListener l : listeners) {
                    l.onNewMessages(Collections.singletonList(msg));
                }
            });
        }
    }

    private static int checkSend(String sender, TIMConversationType type, String peer, TIMMessage msg) {
        if (isEmpty(sender)) {
            return ERR_NOT_LOGGED_IN;
        }
        if (type == null || isEmpty(peer) || msg.getElementCount() == 0) {
            return ERR_INVALID;
        }
        if (type == TIMConversationType.Group) {
            Group g = groups.get(peer);
            if (g == null) {
                return ERR_NO_GROUP;
            }
            TIMGroupMemberInfo m = g.members.get(sender);
            if (m == null) {
                return ERR_NO_PERMISSION;
            }
            if (m.silenceSeconds > System.currentTimeMillis() / 1000) {
                return ERR_MUTED;
            }
            msg.senderMember = m.copy();
        }
        return OK;
    }

    /** Up to count messages before last (or the newest), newest first, deleted ones left out. */
    static synchronized List<TIMMessage> history(TIMConversationType type, String peer, int count, TIMMessage last) {
        List<TIMMessage> out = new ArrayList<>();
        Store s = loginUser == null || type == null || peer == null ? null : stores.get(key(type, loginUser, peer));
        if (s == null) {
            return out;
        }
        int end = last == null ? s.messages.size() : s.messages.indexOf(last);
        for (int i = end - 1; i >= 0 && out.size() < count; i--) {
            if (s.messages.get(i).status != TIMMessageStatus.HasDeleted) {
                out.add(s.messages.get(i));
            }
        }
        return out;
    }

    static synchronized long unread(TIMConversationType type, String peer) {
        if (loginUser == null || type == null || peer == null) {
            return 0;
        }
        Long n = unread.get(loginUser + "\n" + key(type, loginUser, peer));
        return n == null ? 0 : n;
    }

    static synchronized void setRead(TIMConversationType type, String peer) {
        if (loginUser != null && type != null && peer != null) {
            unread.remove(loginUser + "\n" + key(type, loginUser, peer));
        }
    }

    static synchronized void setDraft(TIMConversationType type, String peer, TIMMessageDraft draft) {
        if (loginUser == null || type == null || peer == null) {
            return;
        }
        String key = loginUser + "\n" + key(type, loginUser, peer);
        if (draft == null || draft.getElems().isEmpty()) {
            drafts.remove(key);
        } else {
            drafts.put(key, draft);
        }
    }

    static synchronized TIMMessageDraft draft(TIMConversationType type, String peer) {
        if (loginUser == null || type == null || peer == null) {
            return null;
        }
        return drafts.get(loginUser + "\n" + key(type, loginUser, peer));
    }

    static synchronized List<TIMConversation> conversations() {
        List<Store> mine = new ArrayList<>();
        if (loginUser != null) {
            for (Store s : stores.values()) {
                boolean takesPart = s.type == TIMConversationType.C2C
                        ? loginUser.equals(s.a) || loginUser.equals(s.b) : takesPart(loginUser, s.type, null, s.a);
                if (takesPart && !history(s.type, peerOf(s), 1, null).isEmpty()) {
                    mine.add(s);
                }
            }
        }
        Collections.sort(mine, (x, y) -> Long.compare(y.lastSeq, x.lastSeq));
        List<TIMConversation> out = new ArrayList<>();
        for (Store s : mine) {
            out.add(new TIMConversation(s.type, peerOf(s)));
        }
        return out;
    }

    /** Group: "G\n" + id. C2C: the two users in order, so both see one history. */
    private static String key(TIMConversationType type, String user, String peer) {
        if (type == TIMConversationType.Group) {
            return "G\n" + peer;
        }
        return user.compareTo(peer) <= 0 ? "C\n" + user + "\n" + peer : "C\n" + peer + "\n" + user;
    }

    /** The history of a conversation, made on its first message. */
    private static Store store(TIMConversationType type, String user, String peer) {
        String key = key(type, user, peer);
        Store s = stores.get(key);
        if (s == null) {
            if (type == TIMConversationType.Group) {
                s = new Store(type, peer, null);
            } else {
                boolean ordered = user.compareTo(peer) <= 0;
                s = new Store(type, ordered ? user : peer, ordered ? peer : user);
            }
            stores.put(key, s);
        }
        return s;
    }

    /** The conversation's peer for the logged-in user: the group, or the other user. */
    private static String peerOf(Store s) {
        return s.type == TIMConversationType.C2C && loginUser.equals(s.a) ? s.b : s.a;
    }

    private static List<String> receivers(TIMConversationType type, String sender, String peer) {
        List<String> out = new ArrayList<>();
        if (type == TIMConversationType.C2C) {
            if (!peer.equals(sender)) {
                out.add(peer);
            }
        } else {
            for (String member : groups.get(peer).members.keySet()) {
                if (!member.equals(sender)) {
                    out.add(member);
                }
            }
        }
        return out;
    }

    private static boolean takesPart(String user, TIMConversationType type, String sender, String peer) {
        if (type == TIMConversationType.C2C) {
            return user.equals(sender) || user.equals(peer);
        }
        Group g = groups.get(peer);
        return g != null && g.members.containsKey(user);
    }

    // ---- groups ----

    static void selfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        int code;
        TIMGroupSelfInfo info = null;
        synchronized (ImService.class) {
            code = memberCheck(groupId);
            if (code == OK) {
                info = new TIMGroupSelfInfo(groups.get(groupId).members.get(loginUser));
            }
        }
        report(cb, code, info);
    }

    static void members(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        int code;
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        synchronized (ImService.class) {
            code = memberCheck(groupId);
            if (code == OK) {
                for (TIMGroupMemberInfo m : groups.get(groupId).members.values()) {
                    list.add(m.copy());
                }
            }
        }
        report(cb, code, list);
    }

    static void apply(String groupId, String reason, TIMCallBack cb) {
        report(cb, applyAs(loginUser(), groupId, reason));
    }

    /**
     * Joins user to the group, or files their join request when it takes applications, as
     * applyJoinGroup does for the logged-in user. Answers the error code, OK when done.
     */
    public static synchronized int applyAs(String user, String groupId, String reason) {
        Group g = isEmpty(groupId) ? null : groups.get(groupId);
        if (user == null) {
            return ERR_NOT_LOGGED_IN;
        } else if (isEmpty(groupId)) {
            return ERR_INVALID;
        } else if (g == null) {
            addGroupMember(groupId, user, TIMGroupMemberRoleType.Owner);
        } else if (g.members.containsKey(user)) {
            return ERR_ALREADY_MEMBER;
        } else if (g.members.size() >= MAX_MEMBERS) {
            return ERR_GROUP_FULL;
        } else if (!g.needApproval) {
            g.members.put(user, new TIMGroupMemberInfo(user, TIMGroupMemberRoleType.Normal));
        } else {
            pendencies.removeIf(p -> p.handledBy == null && p.getPendencyType() == TIMGroupPendencyGetType.APPLY_BY_SELF
                    && p.getGroupId().equals(groupId) && p.getFromUser().equals(user));
            pendencies.add(new TIMGroupPendencyItem(groupId, TIMGroupPendencyGetType.APPLY_BY_SELF, user, "", reason));
        }
        return OK;
    }

    static void pendencies(int count, TIMValueCallBack<List<TIMGroupPendencyItem>> cb) {
        int code = ERR_NOT_LOGGED_IN;
        List<TIMGroupPendencyItem> list = new ArrayList<>();
        synchronized (ImService.class) {
            if (loginUser != null) {
                code = OK;
                for (int i = pendencies.size() - 1; i >= 0 && list.size() < count; i--) {
                    TIMGroupPendencyItem p = pendencies.get(i);
                    boolean mine = p.getPendencyType() == TIMGroupPendencyGetType.INVITED_BY_OTHER
                            ? p.toUser.equals(loginUser) : rank(p.getGroupId(), loginUser) >= 2;
                    if (mine) {
                        list.add(p);
                    }
                }
            }
        }
        report(cb, code, list);
    }

    static void handle(TIMGroupPendencyItem item, TIMGroupPendencyOperationType op, TIMCallBack cb) {
        int code = OK;
        synchronized (ImService.class) {
            Group g = groups.get(item.getGroupId());
            boolean invited = item.getPendencyType() == TIMGroupPendencyGetType.INVITED_BY_OTHER;
            String user = invited ? item.toUser : item.getFromUser();
            if (loginUser == null) {
                code = ERR_NOT_LOGGED_IN;
            } else if (item.handledBy != null) {
                code = ERR_HANDLED;
            } else if (g == null) {
                code = ERR_NO_GROUP;
            } else if (invited ? !item.toUser.equals(loginUser) : rank(item.getGroupId(), loginUser) < 2) {
                code = ERR_NO_PERMISSION;
            } else if (op == TIMGroupPendencyOperationType.ACCEPT && !g.members.containsKey(user)
                    && g.members.size() >= MAX_MEMBERS) {
                code = ERR_GROUP_FULL;
            } else {
                if (op == TIMGroupPendencyOperationType.ACCEPT && !g.members.containsKey(user)) {
                    g.members.put(user, new TIMGroupMemberInfo(user, TIMGroupMemberRoleType.Normal));
                }
                item.handledBy = loginUser;
                item.operationType = op;
            }
        }
        report(cb, code);
    }

    static void deleteMembers(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        int code;
        List<TIMGroupMemberResult> results = new ArrayList<>();
        synchronized (ImService.class) {
            code = memberCheck(groupId);
            int mine = rank(groupId, loginUser);
            if (code == OK && mine < 2) {
                code = ERR_NO_PERMISSION;
            }
            for (String user : users) {
                if (code == OK && rank(groupId, user) >= mine) {
                    code = ERR_NO_PERMISSION;
                }
            }
            if (code == OK) {
                for (String user : users) {
                    results.add(new TIMGroupMemberResult(user, groups.get(groupId).members.remove(user) != null ? 1 : 0));
                }
            }
        }
        report(cb, code, results);
    }

    static void setRole(String groupId, String user, TIMGroupMemberRoleType role, TIMCallBack cb) {
        int code;
        synchronized (ImService.class) {
            code = memberCheck(groupId);
            if (code == OK && rank(groupId, loginUser) < 3) {
                code = ERR_NO_PERMISSION;
            } else if (code == OK && role != TIMGroupMemberRoleType.Admin && role != TIMGroupMemberRoleType.Normal) {
                code = ERR_INVALID;
            } else if (code == OK && rank(groupId, user) == 0) {
                code = ERR_USER_NOT_MEMBER;
            } else if (code == OK && rank(groupId, user) == 3) {
                code = ERR_NO_PERMISSION;
            }
            if (code == OK) {
                groups.get(groupId).members.get(user).role = role;
            }
        }
        report(cb, code);
    }

    static void setSilence(String groupId, String user, long seconds, TIMCallBack cb) {
        int code;
        synchronized (ImService.class) {
            code = memberCheck(groupId);
            int mine = rank(groupId, loginUser);
            if (code == OK && mine < 2) {
                code = ERR_NO_PERMISSION;
            } else if (code == OK && seconds < 0) {
                code = ERR_INVALID;
            } else if (code == OK && rank(groupId, user) == 0) {
                code = ERR_USER_NOT_MEMBER;
            } else if (code == OK && rank(groupId, user) >= mine) {
                code = ERR_NO_PERMISSION;
            }
            if (code == OK) {
                groups.get(groupId).members.get(user).silenceSeconds =
                        seconds == 0 ? 0 : System.currentTimeMillis() / 1000 + seconds;
            }
        }
        report(cb, code);
    }

    /** OK when someone is logged in, the group exists and they are in it. */
    private static int memberCheck(String groupId) {
        if (loginUser == null) {
            return ERR_NOT_LOGGED_IN;
        }
        Group g = groupId == null ? null : groups.get(groupId);
        if (g == null) {
            return ERR_NO_GROUP;
        }
        return g.members.containsKey(loginUser) ? OK : ERR_NO_PERMISSION;
    }

    /** Owner 3, Admin 2, Normal 1, not a member 0. */
    private static int rank(String groupId, String user) {
        Group g = groupId == null ? null : groups.get(groupId);
        TIMGroupMemberInfo m = g == null || user == null ? null : g.members.get(user);
        if (m == null) {
            return 0;
        }
        switch (m.role) {
            case Owner:
                return 3;
            case Admin:
                return 2;
            case Normal:
                return 1;
            default:
                return 0;
        }
    }

    // ---- callbacks ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void report(TIMCallBack cb, int code) {
        if (cb == null) {
            return;
        }
        if (code == OK) {
            post(cb::onSuccess);
        } else {
            post(() -> cb.onError(code, describe(code)));
        }
    }

    private static <T> void report(TIMValueCallBack<T> cb, int code, T value) {
        if (cb == null) {
            return;
        }
        if (code == OK) {
            post(() -> cb.onSuccess(value));
        } else {
            post(() -> cb.onError(code, describe(code)));
        }
    }

    static String describe(int code) {
        switch (code) {
            case ERR_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_INVALID:
                return "invalid parameter";
            case ERR_NO_PERMISSION:
                return "no permission";
            case ERR_HANDLED:
                return "request already handled";
            case ERR_NO_GROUP:
                return "group does not exist";
            case ERR_USER_NOT_MEMBER:
                return "user is not a group member";
            case ERR_ALREADY_MEMBER:
                return "already a group member";
            case ERR_GROUP_FULL:
                return "group is full";
            case ERR_MUTED:
                return "muted in this group";
            default:
                return "error " + code;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
