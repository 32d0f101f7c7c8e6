package com.cyvilix.zjr.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.room.RoomTestCase;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.table.RoomFragmentV2;

import org.junit.Test;

/** Jobs R1 and R2: group rooms on tab 1, applying to join, and the chat in a group room. */
public class GroupChatTest extends RoomTestCase {

    @Test
    public void r1_browseGroupRoomsAndApplyToJoin() {
        HomeTableActivity home = home(BUYER);
        RoomFragmentV2 f = (RoomFragmentV2) tab(home, R.id.tv_table_live, 1);
        RecyclerView list = f.getView().findViewById(R.id.rv_list4);
        idleUntil("group rooms", () -> count(list) == 2);
        assertEquals("湖北农资采购群", text(row(list, 0), R.id.tv_room_name));
        assertEquals("武汉粮油交流群", text(row(list, 1), R.id.tv_room_name));

        // Not a member of the first: the application dialog; an empty name is refused.
        tap(row(list, 0).findViewById(R.id.tv_go_room));
        Dialog apply = dialog();
        assertNotNull(apply);
        tap(apply.findViewById(R.id.tv_confirm));
        assertEquals("请输入您的姓名", toast());
        ((EditText) apply.findViewById(R.id.et_name)).setText("李晓明");
        tap(apply.findViewById(R.id.tv_confirm));
        idleUntil("applied", () -> "申请成功".equals(toast()));
        assertTrue(!apply.isShowing());

        // A member of the second: the room opens.
        tap(row(list, 1).findViewById(R.id.tv_go_room));
        TextImageEstablishActivity room = await(TextImageEstablishActivity.class);
        assertEquals("武汉粮油交流群", text(room.getWindow().getDecorView(), R.id.tv_title));
    }
}
