/*
 * Drives the online customer-service chat end to end. openChat lets the home helper start the chat
 * login, builds OnlineServerActivity from the intent it queues, and waits for the MINA socket
 * session to the chat service in Engage1Services to connect. The tests send text, faces, a photo
 * and a voice clip, make uploads fail, drop the connection, and feed messages straight into
 * ChatMessageHandler or MessageDecoder to check threading and framing. They read the fragment's
 * fields directly (chatItems, socketSession, and the static timer, timerTask and storageDir), so
 * they depend on the shape of those fields. Every controller built is recorded, so leaveChats can
 * destroy it and cancel the static poll after each test.
 */
package com.jalmetec.nci.components.onlineserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.sy_home_pager.OnlineServerHelper;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.Engage1Services;
import stubserver.OnlineChatServer;

/** 在线客服: the chat with the stand-in's agent over the MINA socket, and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class OnlineServerTest {
    /**
     * The logged-in tab screen: openChat starts the chat from it, and the unread badge is read
     * from it.
     */
    private TabActivity tabs;
    /**
     * Every chat built in a test, so leaveChats can tear down any chat that the test did not
     * destroy itself.
     */
    private final List<ActivityController<OnlineServerActivity>> opened = new ArrayList<ActivityController<OnlineServerActivity>>();

    @Before
    public void setUp() {
        tabs = ChangeFlow.loggedIn();
    }

    /** The chat as the self-service's "转人工客服" opens it (getOnlineLogin, loginType "2"), connected. */
    private ActivityController<OnlineServerActivity> openChat() {
        OnlineServerHelper.startInterView(tabs, "2");
        // The helper starts the chat activity asynchronously, so the wait polls until its intent
        // is queued on the tab activity.
        TestServer.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        assertEquals(OnlineServerActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch queued intents, so the activity is built from the intent and
        // taken through setup (create, start, resume, visible).
        ActivityController<OnlineServerActivity> chat = Robolectric.buildActivity(OnlineServerActivity.class, intent).setup();
        opened.add(chat);
        final OnlineServer server = server(chat.get());
        // Returns only once the session reports connected, because the tests send right away.
        TestServer.waitFor(() -> server.socketSession != null && server.socketSession.isConnected());
        return chat;
    }

    private static OnlineServer server(OnlineServerActivity activity) {
        // The chat's UI is the fragment held in content_frame.
        return (OnlineServer) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Builds a condition for TestServer.waitFor that holds once the last chat item has the given
     * source and state. Tests wait on source "1" with state "0", which in each case marks the
     * agent's answer as arrived.
     */
    private static Callable<Boolean> lastIs(final OnlineServer server, final String source, final String state) {
        return () -> {
            // Guards against an empty list, where size() - 1 would be -1.
            if (server.chatItems.isEmpty()) return false;
            ChatMessage last = server.chatItems.get(server.chatItems.size() - 1);
            return source.equals(last.getSource()) && state.equals(last.getState());
        };
    }

    @Test
    public void textAndEmojiReachTheAgentAndItsAnswerIsShownAndKept() {
        ActivityController<OnlineServerActivity> chat = openChat();
        OnlineServer server = server(chat.get());
        assertEquals("zhangsan01", server.loginId);

        server.inputEdit.setText("保单怎么查");
        // The send button shows once the input has text.
        assertEquals(View.VISIBLE, server.sendTextButton.getVisibility());
        // the emoji panel's first face ([呲牙]) goes into the input as its tag
        ChangeFlow.tap(server.getView().findViewById(R.id.show_image_button));
        // The face pager's first page is a GridView of faces, and clicking its first child picks
        // that face.
        GridView faces = (GridView) ((ViewPager) server.getView().findViewById(R.id.face_viewPager)).getChildAt(0);
        faces.performItemClick(faces.getChildAt(0), 0, 0);
        assertTrue(server.inputEdit.getText().toString().endsWith("[呲牙]"));
        server.sendTextButton.performClick();
        // The answer follows the sent message, which is why the sent message is read second to
        // last below.
        TestServer.waitFor(lastIs(server, "1", "0"));

        ChatMessage sent = server.chatItems.get(server.chatItems.size() - 2);
        // State "0" marks a message as delivered; the later tests use "1" for a failed send and
        // "2" for a photo still uploading.
        assertEquals("0", sent.getState());
        ChatMessage answer = server.chatItems.get(server.chatItems.size() - 1);
        // the agent got the short code (/::D) and the app shows its answer with the face again
        assertEquals("客服已收到：保单怎么查 [呲牙]", answer.getMsgContent());
        View row = server.chatAdapter.getView(server.chatItems.size() - 1, null, server.chatListView);
        CharSequence shown = ((TextView) row.findViewById(R.id.chat_message)).getText();
        // Exactly one ImageSpan, so the face tag in the answer is drawn as an image and not left
        // as text.
        assertEquals(1, ((Spanned) shown).getSpans(0, shown.length(), ImageSpan.class).length);

        // leaving and coming back: the history is read from the chat's database
        int count = server.chatItems.size();
        // Destroying the activity ends the chat; the reopened chat logs in again and must read
        // back the same number of items.
        chat.pause().stop().destroy();
        OnlineServer again = server(openChat().get());
        assertEquals(count, again.chatItems.size());
        assertEquals("客服已收到：保单怎么查 [呲牙]", again.chatItems.get(count - 1).getMsgContent());
    }
    /** Each chat left (its connection closed), and the poll that leaving starts stopped. */
    @After
    public void leaveChats() {
        for (ActivityController<OnlineServerActivity> chat : opened) {
            // Chats the test already destroyed are skipped.
            if (!chat.get().isDestroyed()) chat.pause().stop().destroy();
        }
        // timer is static, so without this cancel it would keep polling into the next test.
        if (OnlineServer.timer != null) {
            OnlineServer.timer.cancel();
        }
    }

    /** A small picture saved where the chat keeps its files, as the camera or gallery hands it back. */
    private static File photo() throws Exception {
        // storageDir is a static field, so the file is in place before any chat asks for it.
        File photo = new File(OnlineServer.storageDir, "photo.png");
        FileOutputStream out = new FileOutputStream(photo);
        // A blank 40 by 30 bitmap written as PNG; PNG ignores the quality argument of 100.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return photo;
    }

    @Test
    public void aPhotoAndAVoiceClipAreUploadedAndSentAsTheirAddresses() throws Exception {
        OnlineServer server = server(openChat().get());
        File photo = photo();
        // Hands the file back as the camera or gallery would; -1 equals Activity.RESULT_OK.
        server.onActivityResult(0, -1, new Intent().setData(Uri.fromFile(photo)));
        TestServer.waitFor(lastIs(server, "1", "0"));
        ChatMessage sentPhoto = server.chatItems.get(server.chatItems.size() - 2);
        assertEquals("imag", sentPhoto.getType());
        // The message sent is the uploaded file's URL inside the upfileimg tag: the loopback host,
        // any port, the onlineupfile path, and a word prefix in front of -photo.png.
        assertTrue(sentPhoto.getMsgContent().matches("\\[upfileimg\\[http://127\\.0\\.0\\.1:\\d+/onlineupfile/\\w+-photo\\.png]]"));
        assertEquals("客服已收到您的图片", server.chatItems.get(server.chatItems.size() - 1).getMsgContent());

        // hold the record button: the recorder writes its clip, releasing sends it
        AudioRecorderButton record = server.audioRecorderButton;
        // A touch-down and then a long click, the order a real press-and-hold delivers them in.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        record.performLongClick();
        // Runs the queued main-thread work so the recorder has created recordFile before the test
        // writes to it.
        ChangeFlow.idle();
        // A few bytes are written into the recorder's file so there is a clip to upload.
        FileOutputStream clip = new FileOutputStream(record.recordFile);
        clip.write(new byte[] {'#', '!', 'A', 'M', 'R', '\n'});
        clip.close();
        // The release is sent only after recordSeconds has reached 0.3.
        TestServer.waitFor(() -> record.recordSeconds >= 0.3f);
        // The release comes 400 ms after the touch-down, and lifting the finger sends the clip.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_UP, 10, 10, 0));
        TestServer.waitFor(() -> server.chatItems.get(server.chatItems.size() - 1).getMsgContent().equals("客服已收到您的语音"));
        ChatMessage voice = server.chatItems.get(server.chatItems.size() - 2);
        // Voice messages carry the type "vioce" where photos carry "imag".
        assertEquals("vioce", voice.getType());
        assertEquals("0", voice.getState());
        assertTrue(voice.getMsgContent().startsWith("[upfilevoice[http://127.0.0.1:"));
    }

    /** The photo's upload fails (no upload service): the photo is marked failed, not sent. */
    @Test
    public void aPhotoWhoseUploadFailsIsMarkedFailedAndNotSent() throws Exception {
        OnlineServer server = server(openChat().get());
        File photo = photo();
        // baseUrl is changed only after the chat has connected, so only the upload uses this
        // address.
        AppConfig.baseUrl = "http://127.0.0.1:1";
        server.onActivityResult(0, -1, new Intent().setData(Uri.fromFile(photo)));
        // The photo's message is added at once, last in the list, before the upload ends.
        final ChatMessage sent = server.chatItems.get(server.chatItems.size() - 1);
        // Waits while the state is "2" (uploading); the failed upload must then give "1" and leave
        // the content empty.
        TestServer.waitFor(() -> !"2".equals(sent.getState()));
        assertEquals("1", sent.getState());
        assertEquals("", sent.getMsgContent());
    }

    /** The agent's text arrives while the photo uploads: the failed upload marks the photo, not that text. */
    @Test
    public void anUploadEndingAfterAnotherMessageArrivedMarksThePhoto() throws Exception {
        OnlineServer server = server(openChat().get());
        File photo = photo();
        // Port 0 gets a free port; nothing ever accepts on this socket, so the upload connects but
        // gets no answer until the socket is closed below.
        ServerSocket uploads = new ServerSocket(0);
        AppConfig.baseUrl = "http://127.0.0.1:" + uploads.getLocalPort();
        server.onActivityResult(0, -1, new Intent().setData(Uri.fromFile(photo)));
        final ChatMessage sent = server.chatItems.get(server.chatItems.size() - 1);
        OnlineMessage text = new OnlineMessage();
        text.setMsgType("text");
        text.setMsgID("fedcba9876543210fedcba9876543210");
        text.setMsgNameContent("您好");
        // Calls the handler directly with the open session, the way the network layer would, so
        // the agent's text lands after the photo in the list.
        new ChatMessageHandler(server).messageReceived(server.socketSession, text);
        // Lets the main-thread work posted by the handler run, so the text is in chatItems.
        ChangeFlow.idle();
        final ChatMessage answer = server.chatItems.get(server.chatItems.size() - 1);
        // Closing the socket makes the pending upload fail while another message is now last in
        // the list.
        uploads.close();
        // Waits until either state changes; the checks then prove the failure was set on the
        // photo's own message and not on whichever item was last.
        TestServer.waitFor(() -> !"2".equals(sent.getState()) || !"0".equals(answer.getState()));
        assertEquals("1", sent.getState());
        assertEquals("0", answer.getState());
    }

    /** A text read on the network thread while the list lays out: the list and its adapter agree. */
    @Test
    public void aTextReceivedOnTheNetworkThreadReachesTheListOnTheMainThread() throws Exception {
        final OnlineServer server = server(openChat().get());
        server.inputEdit.setText("在吗");
        server.sendTextButton.performClick();
        TestServer.waitFor(lastIs(server, "1", "0"));
        ListView list = server.chatListView;
        // ListView checks during layout that its count matches the adapter's, and throws if the
        // adapter changed without a notification. This first layout gives that check a known
        // starting point.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        final OnlineMessage text = new OnlineMessage();
        text.setMsgType("text");
        text.setMsgID("fedcba9876543210fedcba9876543210");
        text.setMsgNameContent("您好");
        // The handler runs on a separate thread as a network read would, and join waits for it to
        // finish before the layout below.
        Thread network = new Thread(() -> new ChatMessageHandler(server).messageReceived(server.socketSession, text));
        network.start();
        network.join();
        // One pixel taller, so the bounds change and the layout pass runs again after the thread's
        // change.
        list.layout(0, 0, 480, 801);
        // Runs what the handler posted to the main thread; the text must then be last in the list.
        ChangeFlow.idle();
        assertEquals("您好", server.chatItems.get(server.chatItems.size() - 1).getMsgContent());
    }

    /** Sent while the connection is down: failed (retry mark); the settings dialog reconnects; resent. */
    @Test
    public void aMessageSentWhileDisconnectedFailsAndIsResentAfterReconnecting() {
        final OnlineServer server = server(openChat().get());
        // Closes the session from the client side at once, then waits until it reports
        // disconnected.
        server.socketSession.closeNow();
        TestServer.waitFor(() -> !server.socketSession.isConnected());
        server.inputEdit.setText("有人吗");
        server.sendTextButton.performClick();
        ChangeFlow.idle();
        ChatMessage failed = server.chatItems.get(server.chatItems.size() - 1);
        assertEquals("1", failed.getState());
        View row = server.chatAdapter.getView(server.chatItems.size() - 1, null, server.chatListView);
        // The visible status icon in the row is the retry mark.
        assertEquals(View.VISIBLE, row.findViewById(R.id.sending_status_icon).getVisibility());

        // This button opens the settings dialog, filled in from the login: the user id, the agent
        // id and the chat service's port.
        ChangeFlow.tap(server.getView().findViewById(R.id.face_send_button));
        SettingDialog settings = server.settingDialog;
        assertEquals("zhangsan01", settings.getFrom());
        assertEquals("90000", settings.getTo());
        assertEquals(Engage1Services.chat.port(), settings.getPort());
        ChangeFlow.tap(settings.okButton);
        // socketSession is read again on every poll, so the wait ends once the session there is
        // connected.
        TestServer.waitFor(() -> server.socketSession.isConnected());

        // Tapping the retry mark resends the same message object, whose state turns to "0".
        row.findViewById(R.id.sending_status_icon).performClick();
        TestServer.waitFor(lastIs(server, "1", "0"));
        assertEquals("0", failed.getState());
        assertEquals("客服已收到：有人吗", server.chatItems.get(server.chatItems.size() - 1).getMsgContent());
    }

    /** The chat server unreachable from the start: a message fails, and its retry mark keeps it failed. */
    @Test
    public void aMessageSentWhenTheChatNeverConnectedStaysFailedOnRetry() {
        OnlineServerHelper.startInterView(tabs, "2");
        TestServer.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        // Rewrites the port in the login result to 1, so the chat cannot connect; the regex
        // matches any quoted number after "port":.
        intent.putExtra("result", intent.getStringExtra("result").replaceAll("\"port\":\"\\d+\"", "\"port\":\"1\""));
        ActivityController<OnlineServerActivity> chat = Robolectric.buildActivity(OnlineServerActivity.class, intent).setup();
        opened.add(chat);
        final OnlineServer server = server(chat.get());
        // The failed connection is reported with this toast.
        TestServer.waitFor(() -> "服务器连接失败！".equals(ShadowToast.getTextOfLatestToast()));
        server.inputEdit.setText("有人吗");
        server.sendTextButton.performClick();
        ChangeFlow.idle();
        ChatMessage failed = server.chatItems.get(server.chatItems.size() - 1);
        View row = server.chatAdapter.getView(server.chatItems.size() - 1, null, server.chatListView);
        row.findViewById(R.id.sending_status_icon).performClick();
        ChangeFlow.idle();
        // With no connection, the retry leaves the state at "1".
        assertEquals("1", failed.getState());
    }

    /** After the chat is left, the poll finds the agent's new text and the floating button shows 1. */
    @Test
    public void thePollAfterLeavingShowsTheUnreadCountOnTheBadge() {
        ActivityController<OnlineServerActivity> chat = openChat();
        OnlineServer server = server(chat.get());
        chat.pause().stop().destroy();
        // The service must see the user offline before the message is left, so that it is held as
        // unread.
        TestServer.waitFor(() -> !Engage1Services.chat.isOnline("zhangsan01"));
        Engage1Services.chat.leaveMessage("zhangsan01", "您的续期保费已缴费成功");

        // Runs the poll once on the test thread instead of waiting for the timer.
        OnlineServer.timerTask.run();
        // The badge sits on the tab screen, outside the destroyed chat.
        TextView badge = (TextView) tabs.findViewById(R.id.center_home_center);
        TestServer.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        // ten polls at most, then the timer stops
        server.unreadCount = 10;
        // With unreadCount at 10, this run stops the poll and clears both static fields.
        OnlineServer.timerTask.run();
        assertNull(OnlineServer.timer);
        assertNull(OnlineServer.timerTask);

        // the waiting text is delivered on the next login
        OnlineServer next = server(openChat().get());
        TestServer.waitFor(lastIs(next, "1", "0"));
        // Logging in again delivers the held text, and the service's unread count for the user
        // falls to 0.
        assertEquals("您的续期保费已缴费成功", next.chatItems.get(next.chatItems.size() - 1).getMsgContent());
        assertEquals(0, Engage1Services.chat.unread("zhangsan01"));
    }

    /** A receipt and a text arriving in one read are both decoded. */
    @Test
    public void theDecoderReadsEveryFrameOfABuffer() throws Exception {
        byte[] receipt = OnlineChatServer.frame("comm", "90000", "zhangsan01", "0123456789abcdef0123456789abcdef", "0101");
        byte[] text = OnlineChatServer.frame("text", "90000", "zhangsan01", "fedcba9876543210fedcba9876543210", "您好/:strong");
        // Both frames go into one buffer, which is flipped for reading, as if a single socket read
        // had brought them.
        IoBuffer buffer = IoBuffer.allocate(receipt.length + text.length);
        buffer.put(receipt).put(text).flip();
        // The output only queues decoded messages; flush does nothing because the test reads the
        // queue directly.
        AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
            @Override
            public void flush(NextFilter nextFilter, IoSession session) {
            }
        };
        // A plain DummySession is enough here because the buffer holds only whole frames.
        new MessageDecoder(RuntimeEnvironment.getApplication()).decode(new DummySession(), buffer, out);
        assertEquals(2, out.getMessageQueue().size());
        OnlineMessage first = (OnlineMessage) out.getMessageQueue().poll();
        // The receipt decodes with its content "0101" and its own id.
        assertEquals("0101", first.getMsgNameContent());
        assertEquals("0123456789abcdef0123456789abcdef", first.getMsgID());
        OnlineMessage second = (OnlineMessage) out.getMessageQueue().poll();
        assertEquals("text", second.getMsgType());
        assertEquals("您好/:strong", second.getMsgNameContent());
    }

    /** A receipt cut by the network two bytes after its header is decoded once the rest arrives. */
    @Test
    public void theDecoderWaitsForTheRestOfACutFrame() throws Exception {
        byte[] receipt = OnlineChatServer.frame("comm", "90000", "zhangsan01", "0123456789abcdef0123456789abcdef", "0101");
        DummySession session = new DummySession();
        // The fourth argument marks the transport as fragmenting; MINA's cumulative decoding keeps
        // partial input in the session only for such transports.
        session.setTransportMetadata(new DefaultTransportMetadata("mina", "socket", false, true, InetSocketAddress.class, IoSessionConfig.class, Object.class));
        AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
            @Override
            public void flush(NextFilter nextFilter, IoSession session) {
            }
        };
        MessageDecoder decoder = new MessageDecoder(RuntimeEnvironment.getApplication());
        // The first 106 bytes, and then the rest, on the same session, so the leftover bytes carry
        // over between the two calls.
        decoder.decode(session, IoBuffer.wrap(receipt, 0, 106), out);
        decoder.decode(session, IoBuffer.wrap(receipt, 106, receipt.length - 106), out);
        // Exactly one message, produced only once the second part has arrived.
        assertEquals(1, out.getMessageQueue().size());
        assertEquals("0101", ((OnlineMessage) out.getMessageQueue().poll()).getMsgNameContent());
    }
}
