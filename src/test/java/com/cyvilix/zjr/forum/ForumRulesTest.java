/*
 * Drives the forum as the buyer from the home screen's fourth tab: a search for a word with no
 * posts leaves the result list empty, and a matching word yields one post. A reply typed on that
 * post is not sent; instead it leads to the forum-binding screen. The server's forumposts rows are
 * then read to prove the reply was never stored, and the binding form is submitted empty.
 */
package com.cyvilix.zjr.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.mine.MineTestCase;
import com.cyvilix.zjr.ui.mine.BindForumActivity;
import com.cyvilix.zjr.ui.mine.PostDetailsActivity;
import com.cyvilix.zjr.ui.mine.SearchForumActivity;

import org.junit.Test;

/** Rules the forum jobs rest on. */
public class ForumRulesTest extends MineTestCase {

    @Test
    public void replyingNeedsABoundForumAccountAndSearchFindsNothingForOtherWords() {
        startAs(BUYER);
        Activity forum = open(row(tab(home, 3).getView().findViewById(R.id.rv_list), 0));
        Activity search = open(forum, R.id.et_input);
        assertScreen(SearchForumActivity.class, search);
        TextView box = search.findViewById(R.id.et_search_text);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        search(box, "拖拉机");
        // The search box is already cleared once a search is sent, so each search starts from an
        // empty field.
        assertEquals("", box.getText().toString());
        // The list is empty before the answer too: wait for the answer itself, so it can't land after the next one.
        quiet();
        assertEquals(0, count(found));
        search(box, "茶园");
        awaitRows(found, 1);

        Activity details = open(row(found, 0));
        assertScreen(PostDetailsActivity.class, details);
        type(details, R.id.et_input, "请问用什么剪？");
        Activity bind = open(details, R.id.tv_comment);
        assertScreen(BindForumActivity.class, bind);
        assertEquals("需要绑定论坛账号才可回复帖子", toast());
        assertTrue(server.rows("forumposts").stream().noneMatch(p -> "请问用什么剪？".equals(p.get("message"))));
        tap(bind, R.id.rl_right_title);
        assertEquals("请输入论坛账号", toast());
    }
}
