/*
 * Holds the app's global settings in static fields on one class that is never instantiated. These
 * include the local database name and version, logging switches, sport-mode flags, movement-check
 * thresholds, the storage directory, user-facing message strings, timeouts, and server endpoint
 * paths. The message strings, timeouts, logging switches and mode flags are not final, so any
 * class can reassign them at runtime and every reader sees the change. Endpoint constants are
 * relative query strings meant to be appended to a base address, and a few page addresses are
 * built from URL_RELEASE when the class initializes. The only behaviour is the motion flag, which
 * is reached only through its getter and setter so that entering motion also runs a reset.
 */
package com.taltator.healthrun.sport.app;

import android.os.Environment;
import android.util.Log;

import java.util.List;

public class Constant {

	/** 本地SqLite */
	public static final String USER_DATABASE_NAME = "HealthRunUser.db";
	/**
	 * A final primitive with a constant initializer is inlined into every class that reads it, so
	 * changing this value requires recompiling those readers as well.
	 */
	public static final int DATABASE_VERSION = 5;

	/**
	 * Declared as a boxed Boolean, so this is not a compile-time constant: it is not inlined, and
	 * it is unboxed on each read.
	 */
	public static final Boolean DEVELOP_FLG = false;
	/**
	 * The logging switches are mutable and shared, so changing any of them at runtime affects
	 * every later reader.
	 */
	public static boolean Log_isShow = true;
	public static boolean MODIFY_LEVEL = false;
	public static String Log_appName = "HealthRun";
	/**
	 * Log.VERBOSE is the lowest android.util.Log priority, so this default is the most permissive
	 * level.
	 */
	public static int Log_level = Log.VERBOSE;
	/**
	 * A shared MenuList, which is an ArrayList prefilled with seven labels when the class
	 * initializes. ArrayList is not synchronized, so changes made from several threads need
	 * outside locking.
	 */
	public static List<String> MENU_LIST = new MenuList();

	public static boolean USE_MY_TOAST = true;
	/**
	 * Starts at 0 and is plain shared state that any class may overwrite.
	 */
	public static int SPORT_TYPE = 0;// 运动类型
	public static int SPORT_MEASUREMENT = 0;// 计步形式
	/**
	 * Kept private so that every change goes through setInMotion, which ties the reset to entering
	 * motion.
	 */
	private static boolean InMotion = false;
	/**
	 * Starts at 0. Like the sport type and measurement fields, it is global and mutable.
	 */
	public static int ACTION_MODE = 0;

	/**
	 * These thresholds are constants that are inlined into their readers.
	 */
	public static final int CHEAT_POINT_SIZE = 50;
	/**
	 * The int literal 10 is widened to 10.0f here.
	 */
	public static final float CHEAT_MISTACK = 10;
	public static final float CHEAT_PERSENT = 0.6f;
	/**
	 * The interval is a compile-time constant of 20.
	 */
	public static final int POINT_ACQUISITION_INTERVAL = 20; // 获取点的时间间隔

	/**
	 * Evaluated once, when Constant is first initialized, from the external storage root plus
	 * "/healthrun". For example, a root of /storage/emulated/0 gives
	 * /storage/emulated/0/healthrun. A later change to the storage root is not picked up.
	 */
	public static final String HEALTH_RUN_DIR = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(
			"/healthrun").toString();// 健康行文件存储地址

	public static String RESOURCE_NAME = "valurise";

	/**
	 * The network-error strings that follow are non-final, so each one can be replaced at runtime.
	 */
	public static String CHECK_NETCONNECTION = "请检查网络连接";
	public static String NETWORK_BAD = "当前网络状况不佳，请重试";
	public static String MISSION_NETWORK_BAD = "选择已参加的活动需网络支持";

	/** GPS状态检查 */
	public static String OPEN_GPS = "请打开GPS";
	/**
	 * The GPS and sensor messages start here. NOSENSOR refers to the accelerometer in particular.
	 */
	public static String GPS_LOCATION_SUCCESS = "GPS定位成功";
	public static String GPS_LOCATION_FAILED = "GPS无法定位";
	public static String NOSENSOR = "您的手机没有加速度传感器";

	/** 下载与上传 */
	public static String DOWNLOAD_FAIL = "下载失败";// DOWNLOAD_FAIL
	/**
	 * These messages cover a full or missing SD card during downloads.
	 */
	public static String DOWNLOAD_SD_FULL_FAIL = "SD卡存储空间已满，请先清理SD卡";
	public static String DOWNLOAD_NO_SD = "SD卡不存在";

	/**
	 * The same success and failure texts serve both upload and download.
	 */
	public static String UPLOAD_DOWNLOAD_SUCCESS = "同步成功";// UPLOAD_DOWNLOAD_SUCCESS
	public static String UPLOAD_DOWNLOAD_FAILED = "同步失败";// UPLOAD_DOWNLOAD_FAILED

	/** 登录 */
	public static String CITIC_LOGIN_PHONE_ERROR = "手机号格式不对";// CITIC_PHONE_ERROR

	/**
	 * NO_MOBILE_FROMER and CITIC_LOGIN_PHONE_ERROR hold identical text, so changing one does not
	 * change the other.
	 */
	public static String NO_MOBILE = "手机号不能为空";
	public static String NICKNAME_NO_CHART = "昵称不能包含特殊字符";
	public static String NO_BIRTHDAY = "出生年月不能为空";
	public static String NO_SEX = "性别不能为空";
	public static String NO_HEIGHT = "身高不能为空";
	public static String NO_WEIGHT = "体重不能为空";
	public static String NO_MOBILE_FROMER = "手机号格式不对";
	public static String SEND_SMS_ERROR = "短信发送失败";

	/** 注册 */
	public static String CITIC_VERIF_CODE_ERROR = "验证码格式不对";// CITIC_VERIF_CODE_ERROR
	/**
	 * The registration validation messages start here.
	 */
	public static String EMAIL_ADDRESS_INCORRECT = "邮箱格式不正确";
	public static String EMAIL_ADDRESS_USED = "该邮箱已注册";
	public static String PHONE_NUMBER_USED = "该手机已注册";
	public static String NO_NICKNAME = "昵称不能为空";
	public static String NICKNAME_WRONG_FORMAT = "昵称格式不正确";
	public static String NICKNAME_USED = "该昵称已注册";
	/**
	 * The text states a 6-character minimum.
	 */
	public static String PASSWORD_SHORT = "密码至少6位";
	public static String PASSWORD_INCORRECT = "密码格式不正确";
	public static String ENTER_PASSWORD_AGAIN = "确认密码不能为空";
	public static String TWO_PASSWORD_NOT_SAME = "两次输入的密码不一致";
	public static String REGIST_SUCCESS = "注册成功";
	public static String REGIST_FAIL = "注册失败，请重试";
	public static String CHECK_LEVEL_INFO = "层级不能为空!";

	/** 登录 */
	public static String NO_USERNAME = "账号不能为空";// NO_USERNAME
	/**
	 * These login messages cover an empty username or password, a wrong username or password,
	 * missing rights, and general failure.
	 */
	public static String NO_PASSWORD = "密码不能为空";// NO_PASSWORD
	public static String WRONG_USERNAME = "该账号不存在";// WRONG_USERNAME
	public static String WRONG_PASSWORD = "密码不正确";// WRONG_PASSWORD
	public static String NO_JURISDICTION = "没有权限";// NO_JURISDICTION
	public static String LOGIN_FALL = "登录验证失败，请重试";// LOGIN_FALL
	public static String LOGIN_SUCCESS = "登录成功";
	/**
	 * The three hint texts that follow cover an automatic save on low battery, rejected in-vehicle
	 * movement, and a session over three hours.
	 */
	public static String SAVE_HIT = "亲，因您的手机电量不足，上一次运动数据系统已帮您自动保存了哦！";
	public static String CHEAT_HIT = "本系统不支持车内运动，请在户外进行锻炼！";
	public static String TIME_OUT_HIT = "亲，为了您的身体健康，每次运动不要超过三个小时哦！";

	/**
	 * These general texts cover features that are not enabled, logout confirmation, empty
	 * feedback, and version checks.
	 */
	public static String FUNCTION_NOT_OPEN = "此功能未开通";
	public static String HEALTHRUN_NOT_OPEN = "请开通健康行";
	public static String LOOUT_HINT = "您确定要退出app_name吗？";
	public static String FEEDBACK_NO = "请输入反馈内容";
	public static String NEWVERSION_NOW = "当前已是最新版本";
	public static String NOT_NEWVERSION = "当前不是最新版本，请下载更新";


	/** 与服务器交互的固定参数 */
	public static final String URL_RELEASE = "http://run-server.example/";
	/**
	 * There are two alternative base addresses, and each one ends with a slash. Endpoint paths
	 * have no leading slash, so base + REGISTER_USER yields the base followed directly by
	 * "index.php?m=Interface&a=registerUser".
	 */
	public static final String URL_TEST = "http://192.168.2.114:8080/VHS-RUNS/";
	/**
	 * Kept as a String rather than a number, so it can be placed into request parameters without
	 * conversion.
	 */
	public static final String COMPANY_ID = "107";
	/**
	 * The timeouts are 15000 for general requests and 8000 for the short variant, both non-final.
	 */
	public static int TIME_OUT = 15000;
	public static int TIME_OUT_SHORT = 8000;
	/**
	 * At 120000, the upload value is eight times the general one.
	 */
	public static int UPLOAD_TIME_OUT = 120000;
	/**
	 * The prompt duration is 3000.
	 */
	public static int TIME_TOP_PROMPT = 3000;

	/**
	 * 15 * 1000 is evaluated as an int, giving 15000, and then widened to long. There is no
	 * overflow at this size.
	 */
	public static long TIME_BETWEEN = 15 * 1000;
	/**
	 * Starts at 0 until a caller stores a time here.
	 */
	public static long NOW_TIME = 0;

	/** 资源图片地址头 */
	public static final String BAI_DONG_URL = "http://partner.example";

	/** 图片目录DIC_PHOTO */
	public static final String DIC_PHOTO_PORTRAIT = "VHS-RUN/uploads/member/";
	/**
	 * The directory prefixes end with a slash, so a file name can be appended directly.
	 */
	public static final String DIC_PHOTO_COMPANY = "VHS-RUN/uploads/company/";
	/**
	 * This prefix is for downloaded photos.
	 */
	public static final String DIC_PHOTO_DOWNLOAD = "VHS-RUN/uploads/action/";
	/**
	 * This prefix is for chat voice files.
	 */
	public static final String DIC_VOICE_DOWNLOAD = "VHS-RUN/uploads/chat/";
	/** 注册 */
	public static final String REGISTER_USER = "index.php?m=Interface&a=registerUser";
	/** 获取联系人列表 */
	public static final String GET_CONTACTLIST = "index.php?m=Interface&a=getContactList";
	/** 发送消息 */
	public static final String GET_SendMessage = "index.php?m=Interface&a=sendMessage";
	/** 发送消息 追加最新 */
	public static final String GET_NewChatRecord_msg = "index.php?m=Interface&a=getNewChatRecord";
	/** 消息列表 */
	public static final String GET_ChatDetail_msg = "index.php?m=Interface&a=getChatDetail";
	/** 个人相关数据上传 */
	public static final String MODIFYINFORMATION = "index.php?m=Interface&a=modifyInformation";
	/** 天气接口 */
	public static final String GET_WEATHER_INFO = "http://webapi.weather.com.cn/data/";
	/** 公司头像读取地址 */
	public static final String GET_CompanyBanner = "index.php?m=Interface&a=getCompanyBanner";
	/** 公告列表读取地址 */
	public static final String GET_SYSTEM_MESSAGE = "index.php?m=Interface&a=getSystemMessageList";
	/** 公司信息列表读取地址 */
	public static final String GET_COMPANY_MESSAGE = "index.php?m=Interface&a=getCompanyMessageList";
	/** 排行榜列表读取地址 */
	public static final String GET_RankingLst = "index.php?m=Interface&a=getRankList";
	/** 可申请表创建 */
	public static final String Create_RunningRequest = "index.php?m=Interface&a=createRunningRequest";
	/** 提醒接口 */
	public static final String GET_GreetRequest = "index.php?m=Interface&a=getGreetRequest";
	/** 发起回复 */
	public static final String ReplyGreetRequest = "index.php?m=Interface&a=replyGreetRequest";
	/** 查找附近约跑,同事约跑 */
	public static final String GET_NearBoyOr_Colleague = "index.php?m=Interface&a=getNearBoyOrColleague";
	/** 查找会员接口 */
	public static final String SEARCH_FRIENDS = "index.php?m=Interface&a=searchFriends";
	/** 找回密码 */
	public static final String FORGETPASSWORD = "index.php?m=Interface&a=forgetPassword";
	/** 修改密码 */
	public static final String CHANGEPASSWORD = "index.php?m=Interface&a=changePassword";
	/** 地图与计步检测 */
	public static final String UPDATEGPS = "index.php?m=Interface&a=updateGPS";
	/** 登录验证 */
	public static final String VERTIFYLOGIN = "index.php?m=Interface&a=vertifyLogin";
	/** 上传分享记录 */
	public static final String UPDATE_ShareRecord = "index.php?m=Interface&a=updateShareRecord";
	/** 跑者详情 */
	public static final String GET_RunnerDetail_Info = "index.php?m=Interface&a=getRunnerDetail";
	/** 下载的云端数据 */
	public static final String DOWNLOADCLOUDDATA = "index.php?m=Interface&a=downloadCloudData";
	/** 检测是否需要下载 */
	public static final String CHECKISDOWNLOAD = "index.php?m=Interface&a=checkIsDownload";
	/** 上传运动数据的链接 */
	public static final String UPLOADSPORTDATA = "index.php?m=Interface&a=uploadSportData";
	/** 课程列表链接 */
	public static final String GET_PaperCategory = "index.php?m=Interface&a=getPaperCategory";
	/**
	 * It pairs with GET_PaperCategory: one returns categories and the other returns the items
	 * inside them.
	 */
	public static final String GET_PaperLst = "index.php?m=Interface&a=getPaperLst";
	/** 课程详情的链接 */
	public static final String GETPAPERDETAIL = "index.php?m=Interface&a=getPaperDetail";
	/** 活动详情链接 */
	public static final String GETEVENTDETAIL = "index.php?m=Interface&a=getEventDetail";
	/** 发送意见的链接 */
	public static final String SENDADVICE = "index.php?m=Interface&a=sendAdvice";
	/**
	 * Endpoints are spread across three server modules, selected by the m parameter (Interface,
	 * TwoInterface and VhsInterface), while the a parameter names the action.
	 */
	public static final String GetScoreFuncationList = "index.php?m=TwoInterface&a=getScoreFuncationList";

	/** 更新地址 */
	public static final String UPDATE_ADDRESS = "http://dev-server.example/vhealth/download.html";
	/** 更新安装包下载地址 */
	public static final String APK_DONLAOD_URL = "http://dev-server.example/vhealth/VHealthCompany.apk";
	/** 参加活动的链接 */
	public static final String GET_JoiningEventLst = "index.php?m=Interface&a=getJoiningEventLst";
	/** 已参加的活动 */
	public static final String GET_JOINED_EVENT_LST = "index.php?m=Interface&a=getJoinedEventLst";
	/** 获得系统时间 */
	public static final String GET_SystemTime = "index.php?m=VhsInterface&a=getSystemTime";
	/** 找回密码 */
	public static final String GET_PASSWORD_GET_URL = "index.php?m=VhsInterface&a=updateMemberForLose";
	/** 找回密码时发送短信验证码 */
	public static final String SEND_MSN_VERIFY_CIODE_GET_PASSWORD = "index.php?m=VhsInterface&a=losePasswordSendsms";
	/** 获取建议数据 */
	public static final String GET_ADVICE_DATA = "index.php?m=VhsInterface&a=getAdviceData";
	/** 通过昵称获取头像 */
	public static final String GET_PHOTO_BY_NICKNAME = "index.php?m=TwoInterface&a=getPhotoByNickName";
	/** 发送红包 */
	public static final String SEND_RED_PAPER = "index.php?m=TwoInterface&a=sendRedPaper";
	/** 得到用户积分和红包道具列表 */
	public static final String GET_USER_CASE_SCORE = "index.php?m=TwoInterface&a=getUseScoreByMemberId";
	/** 上传崩溃日志 */
	public static final String UPLOAD_APP_CRASH = "index.php?m=Interface&a=uploadAppCrashLog";
	/** 修改信用卡信息 */
	public static final String MODIFY_CreditCard = "index.php?m=Interface&a=modifyCreditCard";
	/** 获取已上传的活动ID */
	public static final String GET_ALREADY_UPLOAD = "index.php?m=Interface&a=getUploadedActionId";

	/** 获取公司架构 */
	public static final String GET_CompanyArchitecture = "index.php?m=Interface&a=getCompanyArchitecture";
	/** 获取团购类别列表 */
	public static final String GET_GroupBuyCategory = "index.php?m=TwoInterface&a=getGroupBuyCategory";
	/** 获取团购列表 */
	public static final String GET_GroupBuyList = "index.php?m=TwoInterface&a=getGroupBuyList";
	/** 获取我的奖品的接口 */
	public static final String GET_MY_PRIZE_DETAIL = "index.php?m=TwoInterface&a=getMyPrizeList";
	/** 获取我的红包的接口 */
	public static final String GET_MY_RED_PAPER_DETAIL = "index.php?m=TwoInterface&a=getMyRedPaperList";
	/** 获取积分商城列表 */
	public static final String GET_SCORE_SHOP_LIST = "index.php?m=TwoInterface&a=getScoreShopList";
	/** 获取摇一摇签到得积分或奖品 */
	public static final String GET_SINGLE_URL = "index.php?m=TwoInterface&a=signGetScore";
	/** 获取刮刮乐的积分和红包道具的 */
	public static final String GET_PRIZE_GAGALE_URL = "index.php?m=TwoInterface&a=guaguale";
	/** 获得转盘的抽奖接口 */
	public static final String GET_PRIZE_ZHUN_PAN_URL = "index.php?m=TwoInterface&a=zhuanpan";
	/** 购买商品的页面 */
	public static final String GET_ORDER_WRITER = "index.php?m=TwoInterface&a=dingdanWriter";
	/** 购买成功,用户支付成功后，调用此方法 */
	public static final String GET_ORDER_DONE = "index.php?m=TwoInterface&a=dingdanDone";
	/** 获得新的积分商城接口 */
	public static final String GET_NewShopScore = "index.php?m=Interface&a=getNewShopScore";

	/** 根据运动获取积分的接口 */
	public static final String GET_SCORE_BY_RUN = "index.php?m=TwoInterface&a=getScoreByRun";
	/** 获得积分计算方式的接口 */
	public static final String GET_SCORE_DETAIL = "index.php?m=TwoInterface&a=getScoreDetail";
	/** 获得刮刮乐的地址 http 地址 */
	public static final String GET_GAGALE_URL = URL_RELEASE + "VHS-RUN/Tpl/choujiang/guaguale.html";
	/** 获取积分奖品 */
	public static final String GET_SCORE_PRIZE = "index.php?m=TwoInterface&a=getScorePrize";
	/** 获得转盘的页面的地址 http 地址 */
	public static final String GET_ZHUNG_PAN_URL = URL_RELEASE + "VHS-RUN/Tpl/choujiang/zhuanpan.html";
	/** 获得我的红包的页面 */
	public static final String GET_MY_RED_PAPER_PAGE = URL_RELEASE + "VHS-RUN/Tpl/choujiang/hongbao.html";
	/** 获得我的红包分享的页面 */
	public static final String GET_MY_RED_PAPER_SHERE_PAGE = URL_RELEASE + "VHS-RUN/Tpl/choujiang/share.html";
	/** 获得转盘分享页面的地址 http 地址 */
	public static final String GET_ZHUNG_PAN_SHARE_URL = URL_RELEASE + "VHS-RUN/Tpl/choujiang/zhuabPanShare.html";
	/** 获得商品列表的接口 */
	public static final String GOODS_LIST = "index.php?m=Interface&a=goodsList&member_id=";

	/**
	 * Returns the current flag, which is false until setInMotion(true) is called.
	 */
	public static boolean getInMotion() {
		return InMotion;
	}

	/** 进入运动状态时重置应用状态 */
	public static void setInMotion(boolean inMotion) {
		// The new value is stored before the check, so the reset runs only after the flag already
		// reads true.
		InMotion = inMotion;
		// Passing false only clears the flag. Passing true runs the reset on every call, even if
		// the flag was already true.
		if (InMotion) {
			App.getIns().reset();
		}
	}

}
