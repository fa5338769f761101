/*
 * Holds app-wide settings in static fields and fills them at startup. initDate reads the screen
 * size and app version, then calls initDb and initNet and starts the sync service, in that order.
 * initDb opens the database through MyApplication. It loads the bottom bar modules and their child
 * modules, the adverts, the fixed home items, today's theme and the image download address, and
 * builds two hard-coded account menus. initNet picks addresses by networkMode, then replaces the
 * base and service addresses with a stored preference. Other classes read these fields directly,
 * so the fields hold defaults until the init methods have run.
 */
package com.jalmetec.nci.framework;

import com.jalmetec.nci.R;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONArray;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.data.DatabaseHelper;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.db.Advert;
import com.jalmetec.nci.common.db.Theme;
import com.jalmetec.nci.common.service.SyncService;
import com.jalmetec.nci.common.view.CloneableArrayList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfig {

    public static int screenWidth; // 屏幕宽度
    public static int screenHeight; // 屏幕高度
    public static String imageDownloadUrl; // 图片下载链接
    public static int iconDrawableId = R.drawable.theme_default_icon;
    public static int iconDrawableId2 = R.drawable.theme_default_b_icon;
    public static int iconDrawableId3 = R.drawable.common_item_update_icon;
    public static int placeholderDrawableId = R.drawable.image_bg;
    public static int placeholderHeight; // 占位图高度
    public static String networkMode = "2"; // 网络模式：1、4 内网，2 外网，3 固定地址
    public static String externalHost = "mobile.example";    // 外网域名
    public static String protocol;                  // 协议
    public static String host;                      // 主机地址
    public static int port;                         // 端口号
    public static String baseUrl;                   // 基础链接
    public static String serviceUrl;                // 通用服务接口地址
    public static String onlineServiceUrl;          // 在线服务接口地址
    /**
     * Set from the context's application context in initDb. Its db and frameworks fields are
     * filled there, and every query in initDb uses that db.
     */
    private static MyApplication myApplication;

    public static List<Framework> bottomBarItems;           // 模块底栏集合
    /**
     * Maps each bottom bar item's module id to its position in bottomBarItems. It is rebuilt on
     * each initDb, and a duplicate id keeps the later position.
     */
    public static HashMap<String, Integer> moduleIndexMap;
    /**
     * Child modules for each bottom bar position, filled only for positions 1 and up. Keys are
     * overwritten on a later initDb but never removed.
     */
    public static Map<Integer, CloneableArrayList<Framework>> moduleFrameworks = new HashMap<Integer, CloneableArrayList<Framework>>();
    /**
     * The first seven entries built in initDb, cleared and refilled on each run.
     */
    public static List<Framework> menuItems = new ArrayList<Framework>();
    public static List<Advert> adverts;             // 广告集合
    public static JSONArray fixedPageItems = new JSONArray(); // 首页固定菜单
    /**
     * Holds the same seven entries as menuItems, followed by an eighth with module id 99.
     */
    public static JSONArray moreMenuItems = new JSONArray();
    public static Framework moreFramework;              // 更多精彩模块

    public static boolean hasTheme;                 // 是否有今日的主题皮肤
    public static ArrayList<String> themeNames;     // 主题图片名称
    public static String versionName;               // 版本号
    /** Fragment argument: the top bar's back button pops the fragment instead of finishing. */
    public static final String EXTRA_FRAGMENT_STACK = "fragmentStack";
    /** Screens at least 720 px wide take the full-size backgrounds. */
    public static boolean highResolution;

    /**
     * 启动数据同步服务
     */
    private static void startSyncService(FragmentActivity activity) {
        activity.startService(new Intent(activity, SyncService.class));
        DebugLog.Log("AppConfig", "开启同步服务");
    }

    /**
     * 初始化APP配置
     */
    public static void initDate(FragmentActivity activity) {

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // A screen 720 px wide counts as high resolution; one 719 px wide does not.
        highResolution = screenWidth >= 720;
        // The placeholder height comes from the decoded image_bg bitmap, not from the screen
        // metrics.
        placeholderHeight = BitmapCache.getSoftBitmap(activity, R.drawable.image_bg).get().getHeight();
        versionName = PhoneValidator.getVersionName(activity); // 获取版本号
        initDb(activity);
        initNet(activity);
        // The sync service starts only after the database and the addresses have been set up.
        startSyncService(activity); // 开启同步服务
    }

    /**
     * 初始化数据库
     */
    public static void initDb(Context context) {
        // The cast requires the application class to be MyApplication; any other class throws
        // ClassCastException here.
        myApplication = (MyApplication) context.getApplicationContext();
        // Each call builds a new DatabaseHelper and opens the database again, and the handle is
        // kept on the application object.
        myApplication.db = new DatabaseHelper(context).openDatabase();
        // frameworks keeps every module row, but the lookups below query the database again
        // instead of using this list.
        myApplication.frameworks = FrameworkDao.findAll(myApplication.db);
        DebugLog.Log("AppConfig", "WelcomeViewPagerActivity----" + "初始化了 myApplication.db");

        // 底栏
        bottomBarItems = FrameworkDao.findByParentId(myApplication.db, "0");
        moduleIndexMap = new HashMap<String, Integer>();
        for (int i = 0; i < bottomBarItems.size(); i++) {
            moduleIndexMap.put(bottomBarItems.get(i).getModuleId(), i);
        }
        DebugLog.Log("AppConfig", "底栏数量----" + bottomBarItems.size());
        // 底栏 module的内容ArrayList
        for (int i = 1; i < bottomBarItems.size(); i++) {
            List<Framework> list = FrameworkDao.findByParentId(myApplication.db, bottomBarItems.get(i).getModuleId());
            CloneableArrayList<Framework> tmp = new CloneableArrayList<Framework>();
            for (Framework obj : list) {
                tmp.add(obj);
            }
            moduleFrameworks.put(i, tmp);
        }
        // 广告
        adverts = Advert.queryAdvert(myApplication.db);
        DebugLog.Log("AppConfig", "广告栏数量----" + adverts.size());
        // 更多精彩
        moreFramework = FrameworkDao.findByModuleId(myApplication.db, "99");
        // 首页固定
        fixedPageItems.clear();
        fixedPageItems.addAll(FrameworkDao.findByFixedPage(myApplication.db, "1"));
        DebugLog.Log("AppConfig", "首页固定数量----" + fixedPageItems.size());
        // Pads the fixed home items to eight with separate lookups of module 99. For example, five
        // rows from the database get three more added, and nine or more are left unchanged.
        while (fixedPageItems.size() < 8) {
            Framework framework = FrameworkDao.findByModuleId(myApplication.db, "99");
            fixedPageItems.add(framework);
        }
        // Both static menus are cleared for the same reason as fixedPageItems.
        moreMenuItems.clear();
        menuItems.clear();
        // Each new Framework goes into both lists, so the two lists share the same objects. A
        // change to one entry shows up in both.
        Framework module = new Framework();
        module.setModuleName("交保费");
        module.setIsVisible("0");
        module.setIsLogin("1");
        module.setIconName("myaccount_icon_1.png");
        module.setModuleType("2");
        module.setPackageName("components.xqjf_renewalpayment.RenewalpaymentActivity");
        moreMenuItems.add(module);
        menuItems.add(module);

        module = new Framework();
        module.setModuleName("贷点款");
        module.setIsVisible("0");
        module.setModuleType("2");
        module.setIconName("myaccount_icon_2.png");
        module.setIsLogin("1");
        module.setPackageName("components.bddk_information.PolicyPledgeLoansActivity");
        moreMenuItems.add(module);
        menuItems.add(module);

        module = new Framework();
        module.setModuleName("领点钱");
        module.setIsVisible("0");
        module.setModuleType("2");
        module.setIsLogin("1");
        module.setIconName("myaccount_icon_3.png");
        module.setPackageName("components.lqxx_receiveinfor.ReceiveInforActivity");
        moreMenuItems.add(module);
        menuItems.add(module);

        module = new Framework();
        module.setModuleName("我的保单");
        module.setIsVisible("0");
        module.setModuleType("2");
        module.setPackageName("components.wdbd_policyinforquery.PolicyInforQueryActivity");
        module.setIconName("myaccount_icon_7.png");
        moreMenuItems.add(module);
        menuItems.add(module);

        module = new Framework();
        module.setModuleName("关联保单");
        module.setIsVisible("0");
        module.setModuleType("2");
        module.setPackageName("");
        // This later call replaces the type 2 set above, so this entry ends up as type 1 with
        // module id 15.
        module.setModuleType("1");
        module.setModuleId("15");
        module.setIconName("myaccount_icon_8.png");
        moreMenuItems.add(module);
        menuItems.add(module);

        module = new Framework();
        module.setModuleName("赚点钱");
        module.setIsVisible("0");
        module.setModuleType("2");
        module.setPackageName("");
        module.setIconName("myaccount_icon_4.png");
        moreMenuItems.add(module);
        menuItems.add(module);

        module = new Framework();
        module.setModuleName("乐生活");
        module.setIsVisible("0");
        module.setModuleType("2");
        module.setPackageName("");
        module.setIconName("myaccount_icon_5.png");
        moreMenuItems.add(module);
        menuItems.add(module);

        // 更多精彩只加入 moreMenuItems
        module = new Framework();
        module.setModuleName("更多精彩");
        module.setIsVisible("0");
        module.setModuleType("2");
        module.setModuleId("99");
        module.setPackageName("components.myaccount.VerifyMenuMore");
        module.setIconName("myaccount_icon_6.png");
        moreMenuItems.add(module);

        // 获取图片下载链接
        Cursor c = myApplication.db.rawQuery("select code from code where codeType=?", new String[]{"imageDownloadUrl"});
        // Only the first matching row is read. With no row, imageDownloadUrl keeps its previous
        // value, which is null on the first run, and finally closes the cursor even if reading
        // throws.
        try {
            if (c.moveToFirst()) {
                imageDownloadUrl = c.getString(c.getColumnIndex("code"));
            }
        } finally {
            c.close();
        }
        DebugLog.Log("AppConfig", "图片下载地址----" + imageDownloadUrl);

        // 获取是否有主题
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // The theme lookup key is today's date as yyyy-MM-dd in the device's default time zone.
        String nowDate = sdf.format(date);
        Theme theme = Theme.findByThemeDate(myApplication.db, nowDate);
        // Only a theme of type "1" counts. Any other type, or no theme for today, clears hasTheme
        // but leaves themeNames from an earlier run.
        if (theme != null && "1".equals(theme.getThemeType())) {
            hasTheme = true;
            themeNames = new ArrayList<String>();
            String themeName = theme.getThemeName();
            // Names are comma-separated, so "a.png,b.png" gives two entries. split drops trailing
            // empty strings.
            String[] names = themeName.split(",");
            for (int i = 0; i < names.length; i++) {
                themeNames.add(names[i]);
            }
        } else {
            hasTheme = false;
        }
    }

    /**
     * 初始化网络
     */
    public static void initNet(FragmentActivity activity) {
        // networkMode must not be null, since equals is called on it. Modes 1 and 4 set a fixed
        // internal host and port, mode 2 uses externalHost, and mode 3 sets only the URLs.
        if (networkMode.equals("1")) {
            // 内网
            DebugLog.Log("AppConfig", "WelcomeViewPagerActivity----" + "进入内网");
            protocol = "http://";
            host = "10.1.91.148";
            port = 9080;
            baseUrl = "http://" + host;
            serviceUrl = protocol + host + ":" + port + "/" + "ncihmobileservice/ServiceEngin.do";
            onlineServiceUrl = protocol + host + ":" + port + "/onlineService/ServiceEngin.do";

        } else if (networkMode.equals("2")) {
            // 外网
            protocol = "https://";
            // Mode 2 turns DebugLog output off before its own log call.
            DebugLog.debugEnabled = false;
            DebugLog.Log("AppConfig", "WelcomeViewPagerActivity----" + "进入外网");
            // In mode 2, host holds the value from PhoneValidator.getProvidersName, while the
            // service addresses are built from externalHost.
            host = PhoneValidator.getProvidersName(activity);
            port = 443;
            baseUrl = "http://mobile.example";
            serviceUrl = protocol + externalHost + "/" + "ncihmobileservice/ServiceEngin.do";
            onlineServiceUrl = protocol + externalHost + "/onlineService/ServiceEngin.do";
        } else if ("3".equals(networkMode)) {
            // Mode 3 leaves protocol, host and port at their previous values.
            baseUrl =  "https://203.0.113.10:9085";
            serviceUrl = baseUrl + "/" + "NCIHMobileService" + "/" + "ServiceEngin.do";
            onlineServiceUrl = baseUrl + "/" + "onlineService" + "/" + "ServiceEngin.do";
        } else if ("4".equals(networkMode)) {
            // 内网
            protocol = "http://";
            host = "10.1.91.147";
            port = 8888;
            baseUrl = "http://" + host;
            serviceUrl = protocol + host + ":" + port + "/" + "ncihmobileservice/ServiceEngin.do";
            onlineServiceUrl = protocol + host + ":" + port + "/onlineService/ServiceEngin.do";

        }
        // 服务器地址（协议、主机、端口）取自一处设置：SharedPreferences "server" 的 address，缺省为资源 server_address
        baseUrl = activity.getSharedPreferences("server", Context.MODE_PRIVATE).getString("address", activity.getString(R.string.server_address));
        protocol = baseUrl.substring(0, baseUrl.indexOf("//") + 2);
        externalHost = baseUrl.substring(protocol.length());
        // Paths are appended after a "/", so the stored address should not end with a slash.
        serviceUrl = baseUrl + "/ncihmobileservice/ServiceEngin.do";
        onlineServiceUrl = baseUrl + "/onlineService/ServiceEngin.do";
    }
}
