package com.cyvilix.zjr.room;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity;
import com.cyvilix.zjr.ui.room.live.LiveZBActivity;
import com.cyvilix.zjr.ui.room.live.PlayBackActivity;
import com.cyvilix.zjr.ui.table.RoomFragment;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import org.junit.Test;

import java.lang.reflect.Field;

/** Job L7: a viewer watches a replay, file after file; a room without a recording says so. */
public class ReplayTest extends RoomTestCase {

    private PlayBackActivity openReplay(String title) {
        HomeTableActivity home = home(BUYER);
        tapText(home.findViewById(R.id.magic_indicator), "直播");
        RecyclerView replays = fragment(home, RoomFragment.class).getView().findViewById(R.id.rv_list3);
        idleUntil("replays", () -> count(replays) == 1);
        tap(rowWith(replays, title));
        return await(PlayBackActivity.class);
    }

    /** A private field of LiteAV's player or of the screen; the video itself is the device's part. */
    private static Object field(Object o, Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void l7_watchAReplay() throws ReflectiveOperationException {
        PlayBackActivity replay = openReplay("秭归脐橙采摘现场");
        View screen = replay.getWindow().getDecorView();
        idleUntil("room info", () -> "荆楚农场".equals(text(screen, R.id.tv_zhubo)));
        assertEquals(View.VISIBLE, replay.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.GONE, replay.findViewById(R.id.iv_gift).getVisibility());
        assertEquals(View.GONE, replay.findViewById(R.id.rl_live_goods).getVisibility());

        // The recording's files play from the list's last entry back to its first.
        TXVodPlayer player = (TXVodPlayer) field(replay, PlayBackActivity.class, "mVodPlayer");
        idleUntil("playing", () -> {
            try {
                return String.valueOf(field(player, TXVodPlayer.class, "mPlayUrl")).endsWith("part2.mp4");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        ITXVodPlayListener events = (ITXVodPlayListener) field(player, TXVodPlayer.class, "mNewListener");
        Bundle progress = new Bundle();
        progress.putInt("EVT_PLAY_DURATION", 125);
        progress.putInt("EVT_PLAY_PROGRESS", 5);
        events.onPlayEvent(player, 2005, progress);
        assertEquals("00:02:00", text(screen, R.id.tv_live_time));
        events.onPlayEvent(player, 2006, new Bundle());
        assertEquals(true, String.valueOf(field(player, TXVodPlayer.class, "mPlayUrl")).endsWith("part1.mp4"));

        // Pause and go on.
        tap(replay, R.id.iv_resume);
        tap(replay, R.id.iv_resume);
        tap(replay, R.id.iv_close);
        idleUntil("left", replay::isFinishing);
    }

    /** The replayed room's host opens a new broadcast in that same room, which keeps its recordings and adds one. */
    @Test
    public void l7_aNewBroadcastKeepsTheRoomsRecordings() {
        HomeTableActivity home = home("13800000005");
        mineEntry(home, "我的直播间");
        EstablishRoomActivity form = await(EstablishRoomActivity.class);
        assertEquals("秭归脐橙采摘现场", text(form, R.id.tv_room_name));
        tap(form, R.id.tv_confirm);
        idleUntil("under review", () -> "待审核".equals(text(form, R.id.tv_confirm)));

        // Approved by the platform, paid and gone live: the room's likes show; its end adds a recording to it.
        server.state().find("rooms", "RoomId", 1003).put("Room_Status", 1);
        tap(form, R.id.iv_back);
        mineEntry(home, "我的直播间");
        tap(await(EstablishRoomActivity.class), R.id.tv_confirm);
        confirm("支付60金币");
        LiveZBActivity live = await(LiveZBActivity.class);
        idleUntil("the same room", () -> "56".equals(text(live, R.id.tv_zan_count)));
        tap(live, R.id.iv_close);
        confirm("确定要关闭直播吗？");
        idleUntil("recorded", () -> server.rows("replays").stream().filter(r -> "1003".equals(String.valueOf(r.get("RoomId")))).count() == 3);
        assertEquals(1, server.rows("rooms").stream().filter(r -> "10005".equals(String.valueOf(r.get("UserId")))
                && ((Number) r.get("Type")).intValue() == 0).count());
    }

    @Test
    public void replayWithoutRecordingSaysSo() {
        server.state().delete("replays", r -> true);
        PlayBackActivity replay = openReplay("秭归脐橙采摘现场");
        idleUntil("told", () -> "暂无回放视频".equals(toast()));
        org.junit.Assert.assertFalse(replay.isFinishing());
    }
}
