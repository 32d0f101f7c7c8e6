/*
 * Opens posts from the home feed and drives their detail screen: comments and replies through the
 * input dialog, likes on the post and on a comment, collecting, following, sharing, the author's
 * profile, and for an enterprise post a one-time enquiry. openPost finds the 全部 page of a type,
 * locates a row by title and clicks it until a DynamicDetailsActivity is on top, then waits for
 * the screen's description to match that title. send waits for the latest dialog to be a showing
 * DynamicInputTextMsgDialog before it types. The checks pair what the screen shows with server
 * rows in comments, collections and notices.
 */
package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.DynamicCommentBean;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsCommentActivity;
import com.cyvilix.zjr.ui.home.fragment.HomeFragment;
import com.cyvilix.zjr.utils.ShapeCallUtils;
import com.cyvilix.zjr.widget.DynamicInputTextMsgDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** H4: a post's detail, its comments, likes, collection, follow, share and enquiry. */
public class PostDetailTest extends HomeTestCase {

    /** Opens the post with this title from the 全部 page of the type's feed. */
    protected DynamicDetailsActivity openPost(HomeTableActivity home, int type, String title) {
        // Same wait as FeedTest's page(): exactly one matching HomeFragment with a view and at
        // least one row.
        idleUntil("feed of " + type, () -> fragments(home, HomeFragment.class, f -> f.getView() != null
                && f.getArguments().getInt("type") == type && "全部".equals(f.getArguments().getString("title"))
                && !items(f.getView().findViewById(R.id.rv_list)).isEmpty()).size() == 1);
        RecyclerView rv = fragment(home, HomeFragment.class, f -> f.getView() != null
                && f.getArguments().getInt("type") == type && "全部".equals(f.getArguments().getString("title")))
                .getView().findViewById(R.id.rv_list);
        List<HeandLinesBean> rows = items(rv);
        for (int i = 0; i < rows.size(); i++) {
            // equals is called on the given title, so a row whose title is null simply does not
            // match. The first matching row is used.
            if (title.equals(rows.get(i).getContext().getTitle())) {
                View content = row(rv, i).findViewById(R.id.content);
                // The list lets one tap a second through; a user taps again until the post opens.
                idleUntil("post opened", () -> {
                    // Each pass clicks again and asks settle() for the top screen, so the wait
                    // ends on the first click that brings the detail up.
                    content.performClick();
                    return settle() instanceof DynamicDetailsActivity;
                });
                DynamicDetailsActivity d = (DynamicDetailsActivity) top();
                // The detail has loaded this post once tv_desc shows the same title.
                idleUntil("details", () -> text(d.getWindow().getDecorView(), R.id.tv_desc).equals(title));
                return d;
            }
        }
        // Reached only when no row carries the title.
        throw new AssertionError("no post " + title);
    }

    private static List<DynamicCommentBean> comments(DynamicDetailsActivity d) {
        return items(d.findViewById(R.id.rv_comment_list));
    }

    /** Types into the comment dialog the screen opened and sends. */
    private static void send(String words) {
        // The latest dialog is looked up on every pass, so a dialog that is still being built
        // after the opening tap is waited for as well.
        idleUntil("comment box", () -> ShadowDialog.getLatestDialog() instanceof DynamicInputTextMsgDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog input = ShadowDialog.getLatestDialog();
        type(input, R.id.et_input_message, words);
        tap(input.findViewById(R.id.tv_send));
    }

    @Test
    public void h4_commentLikeCollectFollowAndShareAHeadline() {
        HomeTableActivity home = home(BUYER);
        DynamicDetailsActivity d = openPost(home, 0, "2024年耕地地力保护补贴发放通知");
        View v = d.getWindow().getDecorView();
        // The bottom bar's like count (comment rows have a count of the same id).
        View bar = (View) d.findViewById(R.id.iv_zan).getParent();
        assertEquals("头条详情", text(v, R.id.tv_title));
        assertEquals("张记粮油-商家会员", text(v, R.id.tv_user_name));
        assertEquals("湖北省武汉市-武汉张记粮油有限公司", text(v, R.id.tv_address));
        // The post starts out liked by this user with one like, and with its author already
        // followed.
        assertEquals("1", text(bar, R.id.tv_dianzan_count1));
        assertTrue(d.findViewById(R.id.iv_zan).isSelected());
        assertEquals("已关注", text(v, R.id.tv_btn_follow));
        idleUntil("comments", () -> comments(d).size() == 1);
        // One comment carrying one reply.
        assertEquals(1, comments(d).get(0).getReply().size());

        // A comment: an empty one is refused with the field's hint, a written one is listed.
        tap(d, R.id.ll_layout);
        send("");
        assertEquals("说点什么...", toast());
        send("请问补贴怎么申报？");
        idleUntil("comment listed", () -> comments(d).size() == 2);
        // The new comment goes to the top of the list. The total reaches 3: the old comment, its
        // reply and this one.
        assertEquals("请问补贴怎么申报？", comments(d).get(0).getTextContext());
        assertEquals("3", text(v, R.id.tv_count1));

        // A reply to the first comment of the list, under that comment.
        RecyclerView list = d.findViewById(R.id.rv_comment_list);
        // The new comment took row 0, so row 1 is the older comment.
        tap(row(list, 1).findViewById(R.id.iv_to_comment));
        send("到村委会登记即可");
        // The comment count stays 2 while the older comment's replies go from 1 to 2.
        idleUntil("reply listed", () -> comments(d).size() == 2 && comments(d).get(1).getReply().size() == 2);
        // The reply is read as the last stored comments row, and its ObjectId and Type are
        // checked.
        Map<String, Object> reply = server.rows("comments").get(server.rows("comments").size() - 1);
        assertEquals("3001", reply.get("ObjectId"));
        assertEquals(2, ((Number) reply.get("Type")).intValue());

        // Likes: the post's like is taken back and given again; a comment's like counts.
        tap(d, R.id.iv_zan);
        // The bar's count goes from 1 to 0 and back to 1, following the selected state of iv_zan.
        idleUntil("unliked", () -> "0".equals(text(bar, R.id.tv_dianzan_count1)));
        assertFalse(d.findViewById(R.id.iv_zan).isSelected());
        tap(d, R.id.iv_zan);
        idleUntil("liked", () -> "1".equals(text(bar, R.id.tv_dianzan_count1)));
        tap(row(list, 0).findViewById(R.id.iv_to_dianzhan));
        idleUntil("comment liked", () -> comments(d).get(0).isIsDianzan());
        // Row 0 is the comment just written, so one like makes its count 1.
        assertEquals("1", text(row(list, 0), R.id.tv_dianzan_count1));

        // Collect, then unfollow and follow again (the author follows back).
        tap(d, R.id.iv_collection);
        idleUntil("collected", () -> d.findViewById(R.id.iv_collection).isSelected());
        // findFirst gives null when no collections row has this post id and user, and the
        // assertion then fails.
        assertNotNull(server.state().filter("collections", c -> "2001".equals(c.get("ObjectId"))
                && "10002".equals(c.get("UserId"))).stream().findFirst().orElse(null));
        tap(d, R.id.tv_btn_follow);
        idleUntil("unfollowed", () -> "关注".equals(text(v, R.id.tv_btn_follow)));
        tap(d, R.id.tv_btn_follow);
        idleUntil("followed", () -> "相互关注".equals(text(v, R.id.tv_btn_follow)));

        tap(d, R.id.iv_menu);
        assertEquals(1, ShapeCallUtils.sShapeType);
        // The share dialog is closed before the avatar is tapped.
        Dialog share = dialog();
        assertNotNull(share);
        share.dismiss();

        // The author's avatar opens the author's profile.
        tap(d, R.id.riv_img);
        CelebrityInfoActivity author = await(CelebrityInfoActivity.class);
        assertEquals("个人信息", text(author.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("张记粮油-商家会员", text(author.getWindow().getDecorView(), R.id.tv_user_name));
    }

    /** Enterprise information: the enquiry is sent once, and a comment can carry a picture. */
    @Test
    public void enquireAboutEnterpriseInfoAndCommentWithAPicture() {
        HomeTableActivity home = home(BUYER);
        // The enterprise tab is shown first, so that its type 3 page has a view by the time
        // openPost looks for one.
        tap(withText(fragment(home, com.cyvilix.zjr.ui.table.HomeFragmentV2.class, f -> true).getView()
                .findViewById(R.id.magic_indicator), "企业商情"));
        DynamicDetailsActivity d = openPost(home, 3, "长期供应东北五常大米，欢迎批发");
        assertEquals("企业商情详情", text(d.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv).getVisibility());
        tap(d, R.id.ll);
        // After the enquiry, tv is GONE and ll no longer takes clicks.
        idleUntil("enquired", () -> d.findViewById(R.id.tv).getVisibility() == View.GONE);
        assertFalse(d.findViewById(R.id.ll).isClickable());
        Map<String, Object> notice = server.rows("notices").get(server.rows("notices").size() - 1);
        // The newest notices row must be addressed to user 10001.
        assertEquals("10001", notice.get("ReceiveUserId"));

        tap(d, R.id.iv_comment);
        // Exactly one picture is picked, so the comment should carry one image.
        pickPictures(d, 1);
        send("有没有东北长粒香？");
        idleUntil("comment with a picture", () -> comments(d).size() == 1);
        assertEquals(1, comments(d).get(0).getImageContext().size());
        // The detail is finished so that the second check runs on a newly opened screen.
        d.finish();

        // Opened again, the enquiry row stays spent.
        DynamicDetailsActivity again = openPost(home, 3, "长期供应东北五常大米，欢迎批发");
        assertEquals(View.GONE, again.findViewById(R.id.tv).getVisibility());
        assertFalse(again.findViewById(R.id.ll).isClickable());
    }

    /** All comments of a post, from the detail's comment header: comment, then reply in the list. */
    @Test
    public void allCommentsListTakesACommentAndAReply() {
        // Runs as the STORE account.
        HomeTableActivity home = home(STORE);
        DynamicDetailsActivity d = openPost(home, 0, "2024年耕地地力保护补贴发放通知");
        idleUntil("comments", () -> comments(d).size() == 1);
        tap(d, R.id.ll_comment_list);
        DynamicDetailsCommentActivity all = await(DynamicDetailsCommentActivity.class);
        View v = all.getWindow().getDecorView();
        // The detail lists one comment, while the full list's header counts 2, the comment plus
        // its reply.
        assertEquals("全部评论(2)", text(v, R.id.tv_count));
        RecyclerView list = all.findViewById(R.id.rv_comment_list);
        idleUntil("listed", () -> items(list).size() == 1);

        tap(all, R.id.iv_comment);
        // Sending with an empty field only shows this toast.
        assertEquals("请输入评论内容", toast());
        type(all, R.id.et_input, "补贴标准按实际面积算");
        tap(all, R.id.iv_comment);
        idleUntil("comment listed", () -> items(list).size() == 2);
        // One more comment raises the header to 3.
        assertEquals("全部评论(3)", text(v, R.id.tv_count));

        tap(row(list, 1).findViewById(R.id.iv_to_comment));
        // This screen replies through its own dialog, confirmed with confirm_btn.
        Dialog input = dialog();
        type(input, R.id.et_input_message, "好的，谢谢");
        tap(input.findViewById(R.id.confirm_btn));
        idleUntil("reply listed", () -> ((DynamicCommentBean) items(list).get(1)).getReply().size() == 2);
        // The header still reads 3 after the reply, though row 1's replies have risen to 2.
        assertEquals("全部评论(3)", text(v, R.id.tv_count));
    }
}
