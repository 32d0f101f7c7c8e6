/*
 * Drives the buyer's order screens under Robolectric. Each test signs in as BUYER and opens a
 * mine-tab entry that lands on a pager of order lists. In that pager, page 1 is unpaid, 2 to ship,
 * 3 to receive, 4 to review and 5 after-sales. After each tap, dialog or pull, a test checks both
 * the rendered cards and the server's rows through state(), rowOf() and server.state(). Some tests
 * edit server rows before opening the screen so that the first load already sees the case. Others
 * edit them after a list has loaded, so the card and the server disagree until the next request.
 */
package com.cyvilix.zjr.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.alipay.sdk.app.PaidAlipay;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity;
import com.cyvilix.zjr.ui.order.activity.ApplyRefundActivity;
import com.cyvilix.zjr.ui.order.activity.EvaluateActivity;
import com.cyvilix.zjr.ui.order.activity.MyOrderActivity;
import com.cyvilix.zjr.ui.order.activity.OrderDetailsActivity;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsDetailsActivity;
import com.cyvilix.zjr.ui.order.activity.SelectGoodsActivity;
import com.cyvilix.zjr.ui.order.adapter.OrderAdapter;
import com.cyvilix.zjr.ui.order.fragment.BaseOrderFragment;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The buyer's jobs O1–O5: orders by status, an order's detail, after-sales and reviews. */
public class BuyerOrderJobsTest extends OrderTestCase {

    /**
     * The order of steps matters: once 5001 is cancelled, the unpaid list holds one row, so row 0
     * is then 5009, the order paid next.
     */
    @Test
    public void o1_myOrdersByStatusCancelPayConfirmReceipt() {
        Activity orders = openMine(BUYER, "我的订单");
        assertTrue(orders instanceof MyOrderActivity);

        // 全部: the buyer's eight orders, newest first, each with the buttons of its state.
        RecyclerView all = list(page(orders, 0));
        // The lists fill asynchronously, so every row read waits for the exact count first.
        awaitRows(all, 8);
        assertEquals("未支付", text(row(all, 0), R.id.order_state));
        assertEquals("去支付", text(row(all, 0), R.id.tv_btn_2));
        assertEquals("待发货", text(row(all, 2), R.id.order_state));
        assertEquals("申请退款", text(row(all, 2), R.id.tv_btn_2));
        assertEquals("待收货", text(row(all, 4), R.id.order_state));
        assertEquals("确认收货", text(row(all, 4), R.id.tv_btn_2));
        assertEquals("已退款", text(row(all, 6), R.id.order_state));
        // A refunded order's card hides its second button instead of showing an action.
        assertFalse(shown(row(all, 6), R.id.tv_btn_2));
        assertEquals("待评价", text(row(all, 7), R.id.order_state));
        // The card's tv_num holds only the label. The amount sits in tv_moeny, which is read with
        // own() because the card's goods lines reuse the same ids, and own() does not descend into
        // nested RecyclerViews.
        assertEquals("共3件商品   合计:¥", text(row(all, 7), R.id.tv_num));
        assertEquals("308.80", own(row(all, 7), R.id.tv_moeny));

        // 待支付: two unpaid orders. Cancel the older one; backing out of the dialog changes nothing.
        BaseOrderFragment unpaidTab = page(orders, 1);
        RecyclerView unpaid = list(unpaidTab);
        awaitRows(unpaid, 2);
        tap(row(unpaid, 1).findViewById(R.id.tv_btn_1));
        // Backing out of the confirm dialog must leave the server untouched, so 5001 is still at
        // state 0.
        backOut();
        assertEquals(0, state("5001"));
        tap(row(unpaid, 1).findViewById(R.id.tv_btn_1));
        // Confirmed, the cancel reloads the tab to one row and the server moves 5001 from state 0
        // to 4.
        confirm("确定要取消吗?");
        awaitRows(unpaid, 1);
        assertEquals(4, state("5001"));

        // Pay the other through Alipay; once the payment is settled the tab is empty.
        tap(row(unpaid, 0).findViewById(R.id.tv_btn_2));
        OrderPayActivity pay = await(OrderPayActivity.class);
        assertEquals("176", text(pay.getWindow().getDecorView(), R.id.tv_price));
        // The pay hook is set before the tap, so it is in place when the pay screen calls Alipay.
        // The test then only waits for that screen to finish.
        PaidAlipay.payNext();
        tap(pay, R.id.tv_pay);
        idleUntil("paid", pay::isFinishing);
        // The payment is settled on the server by order number only after the pay screen has
        // closed. The call must report success, and only then does the reload find 5009 at state 1
        // and the tab empty.
        assertTrue(server.markPaid("20240301092010500900"));
        pullDown(unpaidTab.getView());
        // An empty tab hides its list and shows the empty text, so visibility is what the wait
        // checks.
        idleUntil("empty tab", () -> unpaid.getVisibility() == View.GONE);
        assertEquals("暂无订单", text(unpaidTab.getView(), R.id.tv_empty));
        assertEquals(1, state("5009"));

        // 待收货: confirm receipt of the shipped order.
        RecyclerView toReceive = list(page(orders, 3));
        awaitRows(toReceive, 1);
        tap(row(toReceive, 0).findViewById(R.id.tv_btn_2));
        confirm("确定要收货吗?");
        // Confirming receipt reloads the tab to zero rows and sets 5003 to state 3. The list view
        // itself is then hidden.
        awaitRows(toReceive, 0);
        assertEquals(3, state("5003"));
        assertFalse(shown(page(orders, 3).getView(), R.id.recyclerView));
    }

    @Test
    public void o2_buyerOrderDetailWithItsActions() {
        // Opening by this entry still lands on the same pager, so the test picks page 3 itself.
        Activity orders = openMine(BUYER, "待收货");

        // The shipped order: receiver, goods, pay type; confirm receipt, then it waits for a review.
        RecyclerView toReceive = list(page(orders, 3));
        awaitRows(toReceive, 1);
        tap(row(toReceive, 0));
        OrderDetailsActivity detail = await(OrderDetailsActivity.class);
        View screen = detail.getWindow().getDecorView();
        RecyclerView goods = detail.findViewById(R.id.rv_list);
        // The test waits for the goods list before reading the header texts, so they are read only
        // after the detail has loaded.
        awaitRows(goods, 1);
        assertEquals("收货人：王丽", text(screen, R.id.tv_name));
        assertEquals("订单编号：20240226150000500300", text(screen, R.id.tv_order_num));
        assertEquals("商品已发出", text(screen, R.id.tv_order_state));
        assertEquals("支付宝支付", text(screen, R.id.tv_pay_type));
        assertEquals("五常稻花香大米", text(row(goods, 0), R.id.tv_goods_desc));
        tap(detail, R.id.tv_btn_2);
        confirm("确定要收货吗?");
        // The detail reloads after the confirm, and the state text changing is what marks that
        // reload. The same second button then offers a review.
        idleUntil("reloaded", () -> text(screen, R.id.tv_order_state).equals("待评价"));
        assertEquals("去评价", text(screen, R.id.tv_btn_2));
        assertEquals(3, state("5003"));
        tap(detail, R.id.tv_btn_3);
        ChatActivity chat = await(ChatActivity.class);
        // The chat is opened for identify 10001, the same id the inserted orders use as
        // Order_StoreId.
        assertEquals("10001", chat.getIntent().getStringExtra("identify"));
        chat.finish();
        // Both screens are finished so the pager's pages can be read again.
        detail.finish();

        // An unpaid order counts down its time to pay and can be cancelled here.
        RecyclerView unpaid = list(page(orders, 1));
        awaitRows(unpaid, 2);
        // Row 0 here is 5009, whose state is checked at the end.
        tap(row(unpaid, 0));
        OrderDetailsActivity second = await(OrderDetailsActivity.class);
        View screen2 = second.getWindow().getDecorView();
        idleUntil("detail", () -> text(screen2, R.id.tv_order_state).equals("等待付款"));
        // Only the prefix is checked, because the remaining time depends on the clock.
        assertTrue(text(screen2, R.id.tv_end_time).startsWith("剩余支付时间"));
        assertEquals("8.00", text(screen2, R.id.tv_coupon));
        // No confirm step follows this tap, unlike the cancel on the list.
        tap(second, R.id.tv_btn_1);
        idleUntil("cancelled", () -> text(screen2, R.id.tv_order_state).equals("交易取消"));
        assertFalse(shown(screen2, R.id.tv_btn_2));
        // The cancel from the detail gives the same server state as from the list: 5009 becomes 4.
        assertEquals(4, state("5009"));
    }

    @Test
    public void o3_applyForAfterSalesOnChosenGoods() {
        Activity orders = openMine(BUYER, "待评价");
        RecyclerView toReview = list(page(orders, 4));
        awaitRows(toReview, 1);
        // On a card waiting for review, the first button starts an after-sales request by first
        // choosing goods.
        tap(row(toReview, 0).findViewById(R.id.tv_btn_1));

        // Two goods can go back: nothing chosen is refused, then the rice is chosen.
        SelectGoodsActivity select = await(SelectGoodsActivity.class);
        RecyclerView goods = select.findViewById(R.id.rv_list);
        awaitRows(goods, 2);
        tap(select, R.id.tv_confirm);
        // Confirming with no goods chosen is refused by a toast, and the selection screen stays
        // open.
        assertEquals("请先选择退款商品", toast());
        // Row 1 is the rice, which the apply screen lists next.
        tap(row(goods, 1));
        tap(select, R.id.tv_confirm);

        // A received order may send the goods back; the reason is required, a picture backs it.
        ApplyRefundActivity apply = await(ApplyRefundActivity.class);
        // The selection screen closes itself once the apply screen opens.
        assertTrue(select.isFinishing());
        assertEquals("申请售后", text(apply.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView chosen = apply.findViewById(R.id.rv_goods_list);
        awaitRows(chosen, 1);
        assertEquals("五常稻花香大米", text(row(chosen, 0), R.id.tv_goods_desc));
        tap(apply, R.id.tv_submit);
        // The reason is checked first, before any picture has been added.
        assertEquals("请填写退款原因", toast());
        type(apply, R.id.et_reason, "米袋破了");
        tap(apply, R.id.iv_add);
        pickPictures(apply, 1);
        // The picked picture appears as a row only after it is uploaded, so the submit waits for
        // it.
        awaitRows(apply.findViewById(R.id.rv_img_list), 1);
        tap(apply, R.id.tv_submit);
        idleUntil("sent", apply::isFinishing);
        assertEquals("提交成功", toast());

        Map<String, Object> line = rowOf("orderitems", "OrderItem_ID", "5110");
        assertEquals(0, ((Number) line.get("IsReturn")).intValue());
        assertEquals(1, ((Number) line.get("Type")).intValue());
        assertEquals("米袋破了", line.get("Order_RefundRemark"));
        assertEquals(1, ((List<?>) line.get("Order_RefundImgs")).size());
        assertEquals(-1, ((Number) rowOf("orderitems", "OrderItem_ID", "5104").get("IsReturn")).intValue());

        // Back on the list, the rice is under after-sales; the oil may still be reviewed.
        BaseOrderFragment tab = page(orders, 4);
        pullDown(tab.getView());
        idleUntil("relabelled", () -> {
            RecyclerView lines = row(list(tab), 0).findViewById(R.id.rv_goods_list);
            return shown(row(lines, 1), R.id.tv_refund) && text(row(lines, 1), R.id.tv_refund).equals("售后中");
        });
        // The order still offers a review, because one of its goods is not under after-sales.
        assertTrue(shown(row(list(tab), 0), R.id.tv_btn_2));
    }

    @Test
    public void o4_reviewReceivedGoodsWithPictures() {
        Activity orders = openMine(BUYER, "待评价");
        BaseOrderFragment tab = page(orders, 4);
        awaitRows(list(tab), 1);
        tap(row(list(tab), 0).findViewById(R.id.tv_btn_2));

        // One form a good: stars, words and pictures.
        EvaluateActivity review = await(EvaluateActivity.class);
        LinearLayout forms = review.findViewById(R.id.ll_goods);
        // One form per good, with the oil first and the rice second.
        assertEquals(2, forms.getChildCount());
        View oil = forms.getChildAt(0);
        View rice = forms.getChildAt(1);
        assertEquals("鲁花压榨花生油5L", text(oil, R.id.tv_goods_desc));
        ((RatingBar) oil.findViewById(R.id.rb_score)).setRating(4);
        type(oil, R.id.et_comment, "油很香");
        tap(oil.findViewById(R.id.iv_add));
        pickPictures(review, 1);
        awaitRows(oil.findViewById(R.id.rv_img_list), 1);
        tap(review, R.id.tv_submit);
        // The submit is refused while any form has no text, here the rice's.
        assertEquals("请输入评价内容", toast());
        type(rice, R.id.et_comment, "米粒饱满");
        tap(review, R.id.tv_submit);
        idleUntil("sent", review::isFinishing);
        assertEquals("评论成功", toast());

        // Every good reviewed: the order is complete and leaves the tab.
        handBack(orders, review);
        // After the review screen hands back, the tab reloads to zero rows and order 5004 is at
        // state 10.
        awaitRows(list(tab), 0);
        assertEquals(10, state("5004"));
        // Reviews are looked up by the buyer's user id 10002 and told apart by their text.
        List<Map<String, Object>> reviews = server.state().where("goodscomments", "UserId", "10002");
        Map<String, Object> first = reviews.stream().filter(c -> "油很香".equals(c.get("TextContext"))).findFirst().get();
        assertEquals(4, ((Number) first.get("Score")).intValue());
        assertEquals(1, ((List<?>) first.get("ImageContext")).size());
        // The rice's review must name goods 4001, so each review is stored against its own good.
        assertTrue(reviews.stream().anyMatch(c -> "米粒饱满".equals(c.get("TextContext")) && "4001".equals(c.get("Goods_ID"))));
    }

    @Test
    public void aPictureStaysWithTheGoodItWasPickedFor() {
        Activity orders = openMine(BUYER, "待评价");
        BaseOrderFragment tab = page(orders, 4);
        awaitRows(list(tab), 1);
        tap(row(list(tab), 0).findViewById(R.id.tv_btn_2));
        EvaluateActivity review = await(EvaluateActivity.class);
        LinearLayout forms = review.findViewById(R.id.ll_goods);
        View oil = forms.getChildAt(0);
        View rice = forms.getChildAt(1);

        // The oil's picture is still uploading when the rice's pictures are asked for.
        tap(oil.findViewById(R.id.iv_add));
        pickPictures(review, 1);
        tap(rice.findViewById(R.id.iv_add));
        awaitRows(oil.findViewById(R.id.rv_img_list), 1);
        // After everything settles, the oil's picture must not also show up in the rice's list.
        quiet();
        assertEquals(0, count(rice.findViewById(R.id.rv_img_list)));
    }

    @Test
    public void o5_myAfterSalesRequestsAndOnesDetail() {
        Activity orders = openMine(BUYER, "退款/售后");

        // The newest request waits for the store; the older refund is done.
        RecyclerView requests = list(page(orders, 5));
        awaitRows(requests, 2);
        View pending = row(requests, 0);
        assertEquals("售后中", text(pending, R.id.order_state));
        // The amount is read with own() so the goods lines' own price views are skipped.
        assertEquals("129.00", own(pending, R.id.tv_moeny));
        RecyclerView pendingLines = pending.findViewById(R.id.rv_goods_list);
        assertEquals("售后中", text(row(pendingLines, 0), R.id.tv_refund));
        RecyclerView doneLines = row(requests, 1).findViewById(R.id.rv_goods_list);
        assertEquals("售后完成", text(row(doneLines, 0), R.id.tv_refund));

        tap(row(doneLines, 0));
        ReturnGoodsDetailsActivity done = await(ReturnGoodsDetailsActivity.class);
        View screen = done.getWindow().getDecorView();
        // The detail fills after it opens, so the test waits for the state text before reading the
        // rest.
        idleUntil("detail", () -> text(screen, R.id.tv_refund_state).equals("仅退款：售后完成"));
        assertTrue(text(screen, R.id.tv_time).endsWith("同意退款"));
        assertEquals("¥159", text(screen, R.id.tv_refund_price));
        assertEquals("不想要了", text(screen, R.id.tv_refund_re));
        assertEquals("20240222090000500700", text(screen, R.id.tv_refund_num));
        // The cancel button simply closes this screen; the test checks nothing else.
        tap(done, R.id.tv_cancel);
        assertTrue(done.isFinishing());

        tap(row(pendingLines, 0));
        ReturnGoodsDetailsActivity waiting = await(ReturnGoodsDetailsActivity.class);
        View screen2 = waiting.getWindow().getDecorView();
        idleUntil("detail", () -> text(screen2, R.id.tv_refund_state).equals("仅退款：等待商家处理"));
        // A request still waiting shows its apply time where a finished one shows the store's
        // answer.
        assertTrue(text(screen2, R.id.tv_time).startsWith("申请时间："));
        assertEquals("拍错规格了", text(screen2, R.id.tv_refund_re));
        awaitRows(waiting.findViewById(R.id.rv_goods_list), 1);
        assertEquals("五常稻花香大米", text(row(waiting.findViewById(R.id.rv_goods_list), 0), R.id.tv_goods_desc));
    }

    @Test
    public void anUnpaidOrderInTheCardAnOfflineTransferLeftCanStillBePaid() {
        // The newer unpaid order waits for the store to check an offline transfer: no buttons.
        rowOf("orders", "Order_ID", "5009").put("Order_PayType", 2);
        Activity orders = openMine(BUYER, "待支付");
        BaseOrderFragment tab = page(orders, 1);
        RecyclerView unpaid = list(tab);
        awaitRows(unpaid, 2);
        assertFalse(shown(row(unpaid, 0), R.id.tv_btn_2));

        // The store takes the transfer; reloaded, the other unpaid order's card offers its buttons.
        rowOf("orders", "Order_ID", "5009").put("Order_State", 1);
        pullDown(tab.getView());
        awaitRows(unpaid, 1);
        View card = row(unpaid, 0);
        assertEquals("去支付", text(card, R.id.tv_btn_2));
        // The remaining card, 5001, offers all three buttons.
        assertTrue(shown(card, R.id.tv_btn_1) && shown(card, R.id.tv_btn_2) && shown(card, R.id.tv_btn_3));
    }

    @Test
    public void orderButtonsFollowPaymentAndAfterSalesAndTheServerHasTheLastWord() {
        // One unpaid order waits for the store to check an offline transfer; the other's half hour
        // to pay has run out.
        rowOf("orders", "Order_ID", "5001").put("Order_PayType", 2);
        // Moving 5009's creation time back puts it past its pay window, and it becomes the older
        // order. Newest first, row 0 is now 5001, the order number checked below.
        rowOf("orders", "Order_ID", "5009").put("Order_CreateTime", "2020-01-01 10:00:00");
        Activity orders = openMine(BUYER, "待支付");

        RecyclerView unpaid = list(page(orders, 1));
        awaitRows(unpaid, 2);
        View offline = row(unpaid, 0);
        assertEquals("20240301093010500100", ((OrderAdapter) unpaid.getAdapter()).getDataSource().get(0).getOrder_No());
        // The order waiting for an offline transfer check shows none of the three buttons.
        assertFalse(shown(offline, R.id.tv_btn_1) || shown(offline, R.id.tv_btn_2) || shown(offline, R.id.tv_btn_3));
        // On the list the expired order still offers its pay button. Only its detail shows it as
        // cancelled.
        assertTrue(shown(row(unpaid, 1), R.id.tv_btn_2));

        // Its detail shows the order cancelled and offers nothing; only the screen says so.
        tap(row(unpaid, 1));
        OrderDetailsActivity expired = await(OrderDetailsActivity.class);
        View screen = expired.getWindow().getDecorView();
        idleUntil("detail", () -> text(screen, R.id.tv_order_state).equals("订单已取消"));
        assertFalse(shown(screen, R.id.ll_btn));
        // The server still holds 5009 at state 0, so the cancelled look is computed by the screen.
        assertEquals(0, state("5009"));
        expired.finish();

        // A paid order whose only good is under after-sales can't be refunded again.
        RecyclerView toSend = list(page(orders, 2));
        awaitRows(toSend, 3);
        assertTrue(shown(row(toSend, 0), R.id.tv_btn_2));
        // Row 2's only good is under after-sales, so its refund button is hidden.
        assertFalse(shown(row(toSend, 2), R.id.tv_btn_2));

        // Received on another device meanwhile: the server refuses and its reason is shown.
        RecyclerView toReceive = list(page(orders, 3));
        awaitRows(toReceive, 1);
        // The server row changes after the list has loaded, so the card still offers confirm
        // receipt. The server then refuses, and the toast carries its message.
        rowOf("orders", "Order_ID", "5003").put("Order_State", 3);
        tap(row(toReceive, 0).findViewById(R.id.tv_btn_2));
        confirm("确定要收货吗?");
        idleUntil("refused", () -> "订单当前状态不能确认收货".equals(toast()));
    }
}
