/*
 * Runs three forum journeys, each entered from the first row of the discover tab. F1 browses
 * groups, sections and posts, and shows that posting without a bound forum account leads to
 * binding. F2 searches, replies to a thread and reads the user's own threads and replies. F3 binds
 * an account, publishes a post with one picture, and finds it under 我的帖子. Effects on the server
 * are read back through server.state() and server.rows, and awaitRows or idleUntil covers every
 * asynchronous load.
 */
package com.cyvilix.zjr.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.mine.MineTestCase;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.BindForumActivity;
import com.cyvilix.zjr.ui.mine.CommentPostActivity;
import com.cyvilix.zjr.ui.mine.ForumActivity;
import com.cyvilix.zjr.ui.mine.ForumPostListActivity;
import com.cyvilix.zjr.ui.mine.MyPostActivity;
import com.cyvilix.zjr.ui.mine.PostDetailsActivity;
import com.cyvilix.zjr.ui.mine.SearchForumActivity;
import com.cyvilix.zjr.ui.mine.SelectColumnActivity;
import com.cyvilix.zjr.ui.mine.fragment.MyPostListFragment;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Jobs F1–F3: the forum, reached from the discover tab, against the forum hosts of the stand-in. */
public class ForumJobsTest extends MineTestCase {

    /** Discover tab, first entry 社区论坛. */
    private ForumActivity openForum(String phone) {
        // Logs in as the given phone; row 0 of tab 3's list is the forum entry, so each test
        // starts from the home screen.
        startAs(phone);
        Activity forum = open(row(tab(home, 3).getView().findViewById(R.id.rv_list), 0));
        assertScreen(ForumActivity.class, forum);
        return (ForumActivity) forum;
    }

    @Test
    public void f1_sectionsAndTheirPosts() {
        ForumActivity forum = openForum(BUYER);
        RecyclerView groups = forum.findViewById(R.id.recyclerView);
        awaitRows(groups, 2);
        assertEquals("农业交流", text(row(groups, 0), R.id.tv_name));
        idleUntil("banner", () -> ((Banner) forum.findViewById(R.id.banner)).getChildCount() > 0);
        // Groups are nested: each group row holds its own rv_list of sections, which fills
        // separately, hence the second awaitRows.
        RecyclerView sections = row(groups, 0).findViewById(R.id.rv_list);
        awaitRows(sections, 2);
        assertEquals("种植技术", text(row(sections, 0), R.id.tv_name));
        // The two counters show different values (3 posts, 2 threads) for the same section, so
        // each label is checked separately.
        assertEquals("帖数：3", text(row(sections, 0), R.id.tv_post_count));
        assertEquals("主题：2", text(row(sections, 0), R.id.tv_them_count));

        Activity section = open(row(sections, 0));
        assertScreen(ForumPostListActivity.class, section);
        assertEquals("种植技术", text(section, R.id.tv_title));
        RecyclerView posts = section.findViewById(R.id.recyclerView);
        awaitRows(posts, 2);
        assertEquals("茶园春季修剪要点", text(row(posts, 0), R.id.tv_desc));
        assertEquals("种植技术", text(row(posts, 0), R.id.tv_column));
        assertEquals("稻田养虾的几点经验", text(row(posts, 1), R.id.tv_desc));
        Activity details = open(row(posts, 1));
        assertScreen(PostDetailsActivity.class, details);
        // The post detail loads after the screen opens, so the title is polled instead of
        // asserted.
        idleUntil("post", () -> text(details, R.id.tv_post_title).equals("稻田养虾的几点经验"));

        // 发帖 without a bound forum account leads to binding one.
        details.finish();
        assertScreen(BindForumActivity.class, open(section, R.id.tv_menu));
        // BUYER has no forum account here; only f3 binds one.
        assertEquals("请绑定论坛账号", toast());
    }

    @Test
    public void f2_searchReadAndReply() {
        ForumActivity forum = openForum(STORE);
        Activity search = open(forum, R.id.et_input);
        assertScreen(SearchForumActivity.class, search);
        TextView box = search.findViewById(R.id.et_search_text);
        search(box, "价格");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        awaitRows(found, 1);
        // The second search reuses the same RecyclerView, and its row count may stay at 1, so the
        // test waits for row 0's text to change instead of the count.
        search(box, "稻");
        idleUntil("new results", () -> text(row(found, 0), R.id.tv_desc).equals("稻田养虾的几点经验"));

        Activity details = open(row(found, 0));
        assertScreen(PostDetailsActivity.class, details);
        RecyclerView replies = details.findViewById(R.id.rv_comment_list);
        awaitRows(replies, 1);
        assertEquals("学习了，感谢分享！", text(row(replies, 0), R.id.tv_desc));
        tap(details, R.id.tv_comment);
        // An empty reply is refused with a toast before anything is sent.
        assertEquals("请输入回复内容", toast());
        type(details, R.id.et_input, "水位要勤看");
        tap(details, R.id.tv_comment);
        // The new reply is appended as row 1, after the existing reply, under STORE's name 张记粮油.
        awaitRows(replies, 2);
        assertEquals("回复成功", toast());
        assertEquals("水位要勤看", text(row(replies, 1), R.id.tv_desc));
        assertEquals("张记粮油", text(row(replies, 1), R.id.tv_name));
        // Thread 801's reply counter on the server is stored as a string and reaches "2" with this
        // reply.
        assertEquals("2", server.state().find("forumthreads", "tid", "801").get("replies"));

        // My posts: the threads I started, and my replies with the thread they answer.
        Activity mineDone = openMenu("我的帖子");
        RecyclerView threads = tab(mineDone, MyPostListFragment.class, 0).getView().findViewById(R.id.recyclerView);
        awaitRows(threads, 2);
        assertEquals("本周大米价格小幅上涨", text(row(threads, 0), R.id.tv_desc));
        ((ViewPager) mineDone.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        RecyclerView mineReplies = tab(mineDone, MyPostListFragment.class, 1).getView().findViewById(R.id.recyclerView);
        awaitRows(mineReplies, 1);
        assertEquals("我的回复：水位要勤看", text(row(mineReplies, 0), R.id.tv_reply_content));
        assertEquals("稻田养虾的几点经验", text(row(mineReplies, 0), R.id.tv_desc));
        Activity opened = open(row(mineReplies, 0));
        assertScreen(PostDetailsActivity.class, opened);
    }

    @Test
    public void f3_bindPublishAndMyPosts() {
        ForumActivity forum = openForum(BUYER);
        Activity bind = open(forum, R.id.rl_right);
        assertScreen(BindForumActivity.class, bind);
        assertEquals("请绑定论坛账号", toast());
        type(bind, R.id.et_forum_user, "xiaoming");
        tap(bind, R.id.rl_right_title);
        // With a username but no password, binding is refused on the client.
        assertEquals("请输入论坛密码", toast());
        type(bind, R.id.et_forum_pass, "654321");
        tap(bind, R.id.rl_right_title);
        // A wrong password is rejected by the server with this message.
        idleUntil("wrong password", () -> "用户名或密码错误".equals(toast()));
        type(bind, R.id.et_forum_pass, "123456");
        tap(bind, R.id.rl_right_title);
        // Binding saves forum id 2009 on the current user; the same id is later expected as the
        // new thread's authorid.
        idleUntil("bound", () -> "2009".equals(UserManager.getUser().getForumId()));
        assertTrue(bind.isFinishing());

        Activity select = open(forum, R.id.rl_right);
        assertScreen(SelectColumnActivity.class, select);
        RecyclerView columns = select.findViewById(R.id.recyclerView);
        awaitRows(columns, 3);
        // Column row 1 corresponds to fid "3" and the label 养殖技术, both asserted below.
        Activity post = open(row(columns, 1));
        assertScreen(CommentPostActivity.class, post);
        assertTrue(select.isFinishing());
        type(post, R.id.et_content, "鱼塘增氧机怎么选？");
        tap(post, R.id.tv_commit);
        // Content alone is not enough; the title is required first.
        assertEquals("请输入帖子标题", toast());
        tap(row(post.findViewById(R.id.rv_comment_list), 0));
        pickPictures(post, 1);
        // Uploads finish before the post is submitted, so the thread stores exactly one image.
        awaitUploads();
        type(post, R.id.et_title, "求推荐增氧机");
        tap(post, R.id.tv_commit);
        idleUntil("posted", post::isFinishing);
        assertEquals("发帖成功", toast());
        Map<String, Object> thread = server.state().find("forumthreads", "subject", "求推荐增氧机");
        assertEquals("3", thread.get("fid"));
        assertEquals("2009", thread.get("authorid"));
        assertEquals(1, ((List<?>) thread.get("imgs")).size());
        // Publishing adds a usertasks row of Type 3 for user 10002; the row is written
        // asynchronously, so it is polled.
        idleUntil("posting task counted", () -> server.rows("usertasks").stream()
                .anyMatch(t -> "10002".equals(t.get("UserId")) && Integer.valueOf(3).equals(t.get("Type"))));

        forum.finish();
        Activity mineDone = openMenu("我的帖子");
        assertScreen(MyPostActivity.class, mineDone);
        RecyclerView myPosts = tab(mineDone, MyPostListFragment.class, 0).getView().findViewById(R.id.recyclerView);
        awaitRows(myPosts, 1);
        assertEquals("求推荐增氧机", text(row(myPosts, 0), R.id.tv_desc));
        assertEquals("养殖技术", text(row(myPosts, 0), R.id.tv_column));
    }
}
