package com.jalmetec.nci.components.onlineserver;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

public class OnlineServer extends BaseFragment {

    //重连定时器
    public static Timer timer;

    public static OnlineTimerTask timerTask;

    public static String defaultPort = "80";

    public static String fallbackPort = "70";

    public static String onlineServiceUrl = AppConfig.onlineServiceUrl;

    //自助问答（FAQ）的服务地址
    public static String faqServiceUrl = AppConfig.onlineServiceUrl;

    //在线客服登录方式（getOnlineLogin 的 idtype）：游客、会员
    public static String guestIdType = "0", memberIdType = "1";

    //在线客服的ip地址
    static String serverIp = "10.1.91.148";

    //在线客服的服务端端口
    static int serverPort = 9080;

    protected static String storageDir = Environment.getExternalStorageDirectory() + "/OnlineServer/";

    //登陆后存下来的tokenId
    String tokenId;

    //用户的登录号
    String loginId;

    //在线客服的xitongid
    String serviceNumber = "90000";

    //网络连接对象
    IoSession socketSession;

    NioSocketConnector socketConnector;

    SettingDialog settingDialog;

    //获取到的用户消息
    private List<OnlineMessage> chatMessages;

    // 向屏幕上显示的消息
    List<ChatMessage> chatItems;

    ChatMessageAdapter chatAdapter;

    private MediaPlayer mediaPlayer = null;

    //录音机
    private MediaRecorder mediaRecorder = null;

    String photoFileName = null;

    private String recordFilePath = null;

    String photoName = null;

    private boolean recording = false;

    private int recordDuration = 0;

    private ArrayList<HashMap<Integer, Integer>> faceCodeMaps = new ArrayList<HashMap<Integer, Integer>>();

    private HashMap<String, String> faceNameMap = new HashMap<String, String>();

    OnlineMessage sendMessageTemplate;

    OnlineMessage replyMessageTemplate;

    OnlineMessage currentMessage;

    InputMethodManager inputMethodManager;

    //数据库操作对象
    SQLiteDatabase database;

    ProgressDialog progressDialog;

    int unreadCount = 0;

    //操作和处理消息对象
    Handler uiHandler = new OnlineServerHandler(this);

    String lastError = null;

    DisplayImageOptions imageOptions;

    String uploadFolderUrl;

    ConnectFuture connectFuture;

    //界面是否已销毁
    boolean destroyed;

    //上传失败时的提示对话框
    MessageDialog errorDialog;

    @ViewInject(R.id.onlineserver_chatListView)
    ListView chatListView;
    @ViewInject(R.id.voice_toggle_button)
    Button voiceToggleButton;
    @ViewInject(R.id.face_toggle_button)
    Button faceToggleButton;
    @ViewInject(R.id.inputEdit)
    EditText inputEdit;
    @ViewInject(R.id.audioRecorderButton)
    AudioRecorderButton audioRecorderButton;
    @ViewInject(R.id.more_toggle_button)
    Button moreToggleButton;
    @ViewInject(R.id.show_image_button)
    private Button cameraButton;
    @ViewInject(R.id.send_text_button)
    Button sendTextButton;
    @ViewInject(R.id.faceGridView)
    private GridView moreGridView;
    @ViewInject(R.id.face_indicator_linearLayout)
    LinearLayout pageIndicatorLayout;
    @ViewInject(R.id.face_viewPager)
    private ViewPager facePager;
    @ViewInject(R.id.face_dot_linearLayout)
    private LinearLayout faceDotLayout;
    @ViewInject(R.id.face_send_button)
    private Button sendButton;
    @ViewInject(R.id.face_grid_linearLayout)
    LinearLayout faceIndicatorLayout;
    ImageView[] dotImages;
    private View rootView;
    private ChatDatabaseHelper dbHelper;
    SimpleDateFormat dateFormat;
    //按名称保存表情资源图标的数组
    int[] faceResIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (chatMessages != null) {
            Log.i("tag","开始时，onCreateView---size=="+chatMessages.size());
        }
        rootView = inflater.inflate(R.layout.onlineserver_chat, null);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ViewUtils.inject(OnlineServer.this, rootView);
        init(rootView, "在线客服");
        resetTimerState();
        initImageCache(hostActivity);
        return rootView;
    }

    @Override
    protected void init(View view, String title) {
        super.init(view, title);
        dbHelper = new ChatDatabaseHelper(hostActivity);
        database = dbHelper.openDatabase(loginId);
        database.execSQL("CREATE TABLE IF NOT EXISTS chatLog (messageId VARCHAR PRIMARY KEY  NOT NULL,userId VARCHAR,source VARCHAR, type VARCHAR, msgFrom VARCHAR,msgTo VARCHAR,msgContent VARCHAR,fileName VARCHAR,downloadURL VARCHAR,state VARCHAR,createDate VARCHAR,remark1 VARCHAR,remark2 VARCHAR,remark3 VARCHAR)");
        inputMethodManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mediaPlayer = new MediaPlayer();

        File outFile = new File(storageDir);
        if (!outFile.exists()) {
            if (!outFile.mkdirs()) {
                Log.i("MainActivity", "Path to file could not be created");
            }
        }
        progressDialog = ProgressDialog.show(hostActivity, "提示", "正在登录中");
        socketConnect(loginId, serviceNumber, OnlineServer.serverIp, OnlineServer.serverPort);

        if (chatMessages == null) {
            chatMessages = new ArrayList<OnlineMessage>();
        }

        boolean chatLogLoaded = chatItems != null;
        if (chatItems == null) {
            chatItems = new ArrayList<ChatMessage>();
        }
        chatListView = (ListView) view.findViewById(R.id.onlineserver_chatListView);
        Log.i("info", "db:" + database);
        //从数据库中获取该用户的聊天消息
        if (!chatLogLoaded) {
            loadChatLog();
        }
        Log.i("tag","数据库中的消息查询出的个数msgList==="+chatMessages.size());
        chatAdapter = new ChatMessageAdapter(this, hostActivity);
        chatListView.setAdapter(chatAdapter);

        voiceToggleButton.setOnClickListener(new ShowInputClickListener(this));

        settingDialog = new SettingDialog(hostActivity);
        settingDialog.okButton.setOnClickListener(new ReconnectClickListener(this));
        settingDialog.cancelButton.setOnClickListener(new ExitOnlineClickListener(this));
        settingDialog.setOnDismissListener(new LoginInfoDismissListener(this));

        sendButton.setOnClickListener(new LoginInfoEditClickListener(this));

        faceToggleButton.setOnClickListener(new ShowTextInputClickListener(this));

        moreToggleButton.setOnClickListener(new ToggleEmojiClickListener(this));

        //录音结束后的回调
        audioRecorderButton.setOnAudioFinishListener(new VoiceRecordFinishListener(this));

        //动态添加了更多grid中的内容
        setMoreGridView();

        this.cameraButton.setOnClickListener(new PanelToggleListener(this));

        //发送文本消息
        sendTextButton.setOnClickListener(new SendClickListener(this));

        //编辑框点击事件
        inputEdit.setOnClickListener(new OnlineServerResetListener(this));

        inputEdit.addTextChangedListener(new InputTextWatcher(this));

        //表情的处理
        ArrayList<GridView> gridInfos = buildFaceGrids();

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, gridInfos);
        facePager.setAdapter(adapter);

        //设置表情下面点的状态
        facePager.setOnPageChangeListener(new PageIndicatorListener(this));

        for (int index = 0; index < gridInfos.size(); index++) {
            GridView faceGridView = gridInfos.get(index);
            OnItemClickListener gridItemClick = new EmojiItemClickListener(this, index * 21, index * 20);
            faceGridView.setOnItemClickListener(gridItemClick);
        }
    }

    /**
     * 在新线程中重新连线
     */
    public void connectAgain() {
        Log.i("info", "重新连线");
        new Thread(new ReconnectTask(this)).start();
    }

    /**
     * 在界面线程中处理录音结果
     */
    public void doVoiceResult(String messageId, String filePath) {
        getActivity().runOnUiThread(new VoiceSendTask(this, messageId, filePath));
    }

    /**
     * 初始化和加载缓存
     *
     * @param context
     */
    public void initImageLoader(Context context) {
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "imageloader/Cache");
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).memoryCacheExtraOptions(480, 800)
                // 线程池内加载的数量
                .threadPoolSize(3)

                .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024).discCacheSize(50 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCache(new UnlimitedDiskCache(cacheDir))//自定义缓存路径
                .imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000))   // 超时时间
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);

        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.login_loading)
                .showImageForEmptyUri(R.drawable.login_loading_error) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.login_loading_fail) // 设置图片加载/解码过程中错误时候显示的图片
                .imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true)
                .cacheOnDisc(true).build();
    }

    /**
     * 初始化不缓存图片的加载器，内存缓存大小为最大内存的五分之一
     */
    private void initImageCache(Context context) {
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 5L);
        MemoryCache memoryCache = Build.VERSION.SDK_INT >= 9 ? new LruMemoryCache(cacheSize) : new LRULimitedMemoryCache(cacheSize);
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisc(false).resetViewBeforeLoading(true).build();
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "imageloader/Cache");
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(imageOptions).denyCacheImageMultipleSizesInMemory()
                .discCache(new UnlimitedDiskCache(cacheDir)).memoryCache(memoryCache)
                .tasksProcessingOrder(QueueProcessingType.LIFO).threadPriority(3).threadPoolSize(3).build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * 处理选择照片和拍照的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("info","执行照相机回来————————》onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && data != null && data.getData() != null) {
            // 从本地选择照片后上传
            Uri uri = data.getData();
            Log.i("TAG", "----------------uri==" + uri);
            //将返回的照片地址转化成真实存储的照片目录地址
            String uploadFile = ByteUtils.UriToFilePath(uri, getActivity());
            upLoadImag(uploadFile);
        } else if (requestCode == 1 && data != null && data.getExtras() != null) {
            // 照相后回调_保存照片
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            saveBitmap(bitmap, storageDir + photoName);
        }
    }

    /**
     * 调用保存图片的线程请求
     */
    private void saveBitmap(Bitmap bm, String filePath) {
        new Thread(new ImageSaveTask(this, bm)).start();
    }

    //向服务器发送消息
    void sendMessage(OnlineMessage message, int position) {
        if (socketSession != null && socketSession.isConnected()) {
            Log.i("iohandler", "send----session===" + socketSession.isConnected());
            Log.i("iohandler", "send----session地址===" + socketSession);
            Log.i("iohandler", "发送消息==" + message);
            Message msg = new Message();
            msg.what = 6;
            msg.obj = position;
            MessageSendTask messageSendTask = new MessageSendTask(this, msg);
            chatItems.get(position).setTask(messageSendTask);
            //30 秒后执行超时处理
            uiHandler.postDelayed(messageSendTask, 30000);
            socketSession.write(message);
        } else {
            //未连接时将消息标记为发送失败
            chatItems.get(position).setState("1");
            updateMessageState(position, "1");
            uiHandler.sendEmptyMessage(2);
        }
    }

    /**
     * 构建发送的文本消息
     *
     * @param from
     * @param to
     * @param msgId
     * @param content
     * @return
     */
    final OnlineMessage buildTextMessage(String from, String to, String msgId, String content) {
        OnlineMessage msg = new OnlineMessage();
        msg.setMsgType("text");
        msg.setFrom(from);
        msg.setTo(to);
        msg.setMsgID(msgId);
        msg.setMsgNameSize(content.getBytes().length);
        msg.setMsgNameContent(content);

        System.out.println("发送的信息内容转化前:"+msg.toString());

        SmileyParser parser = new SmileyParser(hostActivity);
        msg.setMsgNameContent(parser.replaceTo95567Char(content).toString());
        msg.setMsgNameSize(parser.replaceTo95567Char(content).toString().getBytes().length);

        System.out.println("发送的信息内容转化后:"+msg.toString());
        return msg;
    }

    // 按Message的msgId，修改数据库中message的内容
    void updateMessageContent(int position, String fileName) {
        if (!database.isOpen()) {
            database = dbHelper.openDatabase(loginId);
        }
        ContentValues cv = new ContentValues();
        cv.put("msgContent", fileName);
        database.update("chatLog", cv, "messageID=?", new String[]{chatItems.get(position).getMessageId()});
    }

    /*构建对收到消息的回执*/
    OnlineMessage buildReplyMessage(OnlineMessage msg) {
        OnlineMessage replyMsg = new OnlineMessage();
        replyMsg.setSource(0);
        replyMsg.setMsgNameContent("0102");
        replyMsg.setFrom(loginId);
        replyMsg.setTo(serviceNumber);
        replyMsg.setMsgType("comm");
        replyMsg.setMsgID(msg.getMsgID());
        return replyMsg;
    }

    /**
     * 更新消息的发送和上传状态
     *
     * @param position
     * @param state
     */
    final void updateMessageState(int position, String state) {
        if (!database.isOpen()) {
            database = dbHelper.openDatabase(loginId);
        }
        ContentValues cv = new ContentValues();
        cv.put("state", state);
        database.update("chatLog", cv, "messageID=?", new String[]{chatItems.get(position).getMessageId()});
    }

    /**
     * 取消并清除重连的定时器
     */
    private void resetTimerState() {
        if (OnlineServer.timer != null) {
            OnlineServer.timer.cancel();
            OnlineServer.timer = null;
        }

        if (OnlineServer.timerTask != null) {
            OnlineServer.timerTask = null;
        }
        BaseFragmentActivity.unreadMessageCount = 0;
    }

    /**
     * 从本地数据库中导入信息
     */
    private void loadChatLog() {
        Cursor cursor = null;
        try {
            String sql = "select * from chatLog where userID in (?)";
            cursor = database.rawQuery(sql, new String[]{String.valueOf(loginId)});
            Log.i("tag","数据库中的数据个数cursor=="+cursor.getCount()+"   from=="+loginId);
            while (cursor.moveToNext()) {
                String messageId = cursor.getString(cursor.getColumnIndex("messageId"));
                String userId = cursor.getString(cursor.getColumnIndex("userId"));
                String source = cursor.getString(cursor.getColumnIndex("source"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String msgFrom = cursor.getString(cursor.getColumnIndex("msgFrom"));
                String msgTo = cursor.getString(cursor.getColumnIndex("msgTo"));
                String msgContent = cursor.getString(cursor.getColumnIndex("msgContent"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String downloadURL = cursor.getString(cursor.getColumnIndex("downloadURL"));
                String state = cursor.getString(cursor.getColumnIndex("state"));
                String createDate = cursor.getString(cursor.getColumnIndex("createDate"));
                String remark1 = cursor.getString(cursor.getColumnIndex("remark1"));
                String remark2 = cursor.getString(cursor.getColumnIndex("remark2"));
                String remark3 = cursor.getString(cursor.getColumnIndex("remark3"));
                if(state.equals("2")){
                    state = "1";
                }
                ChatMessage chatItem = new ChatMessage(messageId, userId, source, type, msgFrom, msgTo, msgContent, fileName, downloadURL, state, createDate, remark1, remark2, remark3);
                chatItems.add(chatItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // 生成表情页面：每页 21 格，最后一格为删除键
    private ArrayList<GridView> buildFaceGrids() {
        faceResIds = new int[128];
        ArrayList<GridView> gridViews = new ArrayList<GridView>();
        // 生成表情页面底部的圆点
        dotImages = new ImageView[6];
        dotImages[0] = new ImageView(hostActivity);
        dotImages[0].setBackgroundResource(R.drawable.page_focused);
        faceDotLayout.addView(dotImages[0]);
        for (int j = 1; j < dotImages.length; j++) {
            dotImages[j] = new ImageView(hostActivity);
            dotImages[j].setBackgroundResource(R.drawable.page_unfocused);
            faceDotLayout.addView(dotImages[j]);
            faceDotLayout.invalidate();
        }
        // 下一个表情资源的序号
        int i = 0;
        // 当前格子在全部格子中的位置
        int x = 0;
        while (x < 112) {
            try {
                GridView gridView = new GridView(hostActivity);
                ArrayList<HashMap<String, Object>> menuList = new ArrayList<HashMap<String, Object>>();
                for (int j = 0; j < 21; j++) {
                    if (j == 20) {
                        try {
                            Class res = R.drawable.class;
                            Field deleteField = res.getDeclaredField("onlineserver_delete");
                            int face_id = Integer.parseInt(deleteField.get(null).toString());
                            faceResIds[x] = face_id;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (i < 10) {
                                Class res = R.drawable.class;
                                Field faceField = res.getDeclaredField("onlineserver_f00" + i);
                                int face_id = Integer.parseInt(faceField.get(null).toString());
                                faceResIds[x] = face_id;
                                i++;
                            } else if (i < 100) {
                                Class res = R.drawable.class;
                                Field faceField = res.getDeclaredField("onlineserver_f0" + i);
                                int face_id = Integer.parseInt(faceField.get(null).toString());
                                faceResIds[x] = face_id;
                                i++;
                            } else if (i < 106) {
                                Class res = R.drawable.class;
                                Field faceField = res.getDeclaredField("onlineserver_f" + i);
                                int face_id = Integer.parseInt(faceField.get(null).toString());
                                faceResIds[x] = face_id;
                                i++;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("image", faceResIds[x]);
                    menuList.add(map);
                    x++;
                }
                SimpleAdapter simpleAdapter = new SimpleAdapter(hostActivity, menuList, R.layout.onlineserver_item_list_image, new String[]{"image"}, new int[]{R.id.iamge_fase_imageView});
                gridView.setAdapter(simpleAdapter);
                gridView.setNumColumns(7);
                gridView.setHorizontalSpacing(1);
                gridView.setVerticalSpacing(20);
                gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                gridView.setGravity(Gravity.CENTER);
                gridViews.add(gridView);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return gridViews;
    }

    /**
     * 创建数据库保存的ContentValues
     */
    final ContentValues buildChatValues(String messageId, String userId, String source, String type, String from, String to, String msgContent,
            String fileName, String downloadURL, String state, String date, String remark1, String remark2, String remark3) {

        ContentValues cv = new ContentValues();
        cv.put("messageId", messageId);
        cv.put("userId", userId);
        cv.put("source", source);
        cv.put("type", type);
        cv.put("msgFrom", from);
        cv.put("msgTo", to);
        cv.put("msgContent", msgContent);
        cv.put("fileName", fileName);
        cv.put("downloadURL", downloadURL);
        cv.put("state", state);
        cv.put("createDate", date);
        cv.put("remark1", remark1);
        cv.put("remark2", remark2);
        cv.put("remark3", remark3);
        return cv;
    }

    /**
     * 创建更多中照相和照片选择处理的grid
     */
    public void setMoreGridView() {
        ArrayList<HashMap<String, Object>> moreGridList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> imageItem = new HashMap<String, Object>();
        imageItem.put("imag", R.drawable.onlineserver_image);
        imageItem.put("string", "照片");
        HashMap<String, Object> cameraItem = new HashMap<String, Object>();
        cameraItem.put("imag", R.drawable.onlineserver_photo);
        cameraItem.put("string", "拍摄");
        moreGridList.add(imageItem);
        moreGridList.add(cameraItem);

        MoreGridAdapter moreAdapter = new MoreGridAdapter(this, moreGridList);
        moreGridView.setAdapter(moreAdapter);

        moreGridView.setOnItemClickListener(new MoreItemClickListener(this));
    }

    /**
     * 在消息框中显示图片
     */
    public void showImage(ImageView photoImage, TextView photoName, int position) {
        try {
            photoName.setVisibility(View.GONE);
            photoImage.setVisibility(View.VISIBLE);
            //本地发送的本地地址：file://,下载的消息的网络地址
            if (chatItems.get(position).getSource().equals("0")) {
                ImageLoader.getInstance().displayImage("file://" + chatItems.get(position).getFileName(), photoImage, imageOptions);
            } else {
                ImageLoader.getInstance().displayImage(chatItems.get(position).getFileName(), photoImage, imageOptions);
            }
            photoImage.setOnClickListener(new ImagePreviewClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析登录数据，获取tokenId、登录号和socket地址
     *
     * @param data
     */
    public void setData(String data) {
        JSONObject json = JSONObject.parseObject(data);
        tokenId = json.getString("TokenId");
        loginId = json.getString("LoginID");
        serviceNumber = "90000";
        JSONObject userServer = json.getJSONObject("ResultSocket");

        serverIp = userServer.getString("ip");
        serverPort = Integer.parseInt(userServer.getString("port"));
    }

    /**
     * 连接Socket
     */
    public void socketConnect(String loginID, String serviceNumber, String ip, int port) {
        new Thread(new SocketConnectTask(this, ip, port, loginID, serviceNumber)).start();
    }

    /**
     * 保存上传图片的信息，并在新线程中上传
     */
    public void upLoadImag(String filePath) {
        final String messageTag = UUID.randomUUID().toString().replace("-", "");

        ContentValues cv = buildChatValues(messageTag,loginId, "0", "imag", loginId, serviceNumber, "", filePath, null, "2", dateFormat.format(new Date()), null, null, null);
        database.insert("chatLog",null,cv);

        ChatMessage chatItem = new ChatMessage(messageTag,loginId, "0", "imag", loginId, serviceNumber, "", filePath, null, "2", dateFormat.format(new Date()), null, null, null);
        chatItems.add(chatItem);
        //刷新界面
        uiHandler.sendEmptyMessage(2);
        new Thread(new FileUploadTask(this, filePath, messageTag)).start();
    }

    /**
     *上传文件，成功返回"0"，否则返回"1"
     *
     * @param file
     * @return
     */
    public String uploadFile(File file) {
        String MULTIPART_FORM_DATA = "multipart/form-data";
        String memberPicUrl = AppConfig.baseUrl + "/onlineupfileservice/fileUpload.do";
        String result = "1";
        String feedbackcontent = "";
        String BOUNDARY = UUID.randomUUID().toString();

        String end = "\r\n";
        String twoHyphens = "--";

        HttpURLConnection conn = null;
        try {
            URL uri = new URL(memberPicUrl);
            conn = (HttpURLConnection) uri.openConnection();
            conn.setReadTimeout(100 * 1000 * 1000);
            conn.setConnectTimeout(100 * 1000 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type", MULTIPART_FORM_DATA + ";boundary=" + BOUNDARY);
            if (!file.exists()) {
                Log.i("tag", "上传的文件不存在");
            }
            if (file != null && file.exists()) {
                Log.i("tag", "file----------" + file);
                OutputStream outputSteam = conn.getOutputStream();
                DataOutputStream dos = new DataOutputStream(outputSteam);
                StringBuffer sb = new StringBuffer();
                sb.append(twoHyphens + BOUNDARY + end);
                sb.append("Content-Disposition: form-data; name=\"img\"; filename=\"" + file.getName()
                        + "\"" + end);
                System.out.println("file.getName----------" + file.getName());
                sb.append("Content-Type: application/octet-stream;"
                        + "charset=utf-8" + end);
                sb.append(end);
                dos.write(sb.toString().getBytes());
                InputStream is = new FileInputStream(file);
                try {
                    byte[] bytes = new byte[1024];
                    int len = 0;
                    while ((len = is.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                    }
                } finally {
                    is.close();
                }
                dos.write(end.getBytes());
                dos.write((twoHyphens + BOUNDARY + twoHyphens + end).getBytes());
                dos.flush();
                /**
                 * 获取响应码 200=成功 当响应成功，获取响应的流
                 */
                int res = conn.getResponseCode();
                Log.i("tag", "res----------------" + res);
                if (res == 200) {
                    StringBuffer buffer = new StringBuffer();
                    String readLine = new String();
                    BufferedReader responseReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    while ((readLine = responseReader.readLine()) != null) {
                        buffer.append(readLine).append("\n");
                    }
                    Log.i("tag", "上传成功后的字符串buffer==" + buffer.toString());
                    JSONObject result_json = JSONObject.parseObject(buffer.toString());

                    if (result_json.get("ResultCode").equals("0")) {
                        result = "0";
                        uploadFolderUrl = result_json.getString("uploadFolderURL");
                        responseReader.close();
                    } else {
                        result = "1";
                        feedbackcontent = result_json.getString("ResultMsg");
                        errorDialog = new MessageDialog(hostActivity, 1, "确定", null, new DismissDialogClickListener(this), null, "提示", feedbackcontent);
                        responseReader.close();
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < chatItems.size(); i++) {
            if (chatItems.get(i).getState().equals("2")) {
                chatItems.get(i).setState("1");
                updateMessageState(i, "1");
                uiHandler.removeCallbacks(chatItems.get(i).getTask());
            }
        }

        if (database != null) {
            database.close();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        destroyed = true;
        socketConnector.dispose();
        if (socketSession != null) {
            socketSession.close();
            socketSession.getService().dispose();
        }
        ensureTimer();
        timer.schedule(timerTask, 60000, 60000);
        System.gc();
    }

    private void ensureTimer() {

        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new UnreadCountTimerTask(this, OnlineServer.this);
        }
    }
    final void requestUnreadCount() {
        Map<String, String> loginJo = new HashMap<String, String>();
        if (UserSession.getInstance().isLogin()) {
            Log.i("tag", "loginID=" + loginId);
            loginJo.put("loginID", loginId);
        } else {
            Log.i("tag", "loginID=" + loginId);
            loginJo.put("loginID", loginId);
        }
        String params = JSON.toJSONString(loginJo);
        Log.i("tag", unreadCount + "");
        Log.i("tag", "请求数据params==" + params + "  context=" + hostActivity);
        ServiceEngine.Request(hostActivity, "", "getUnreadMessageCount", params, new UnreadCountCallback(this, hostActivity), onlineServiceUrl);
    }
}
