/*
 * Maps each string resource name of the app package to the int ID passed to Context.getString(int)
 * or Resources.getText(int), which return the text for the device's current configuration. An ID
 * that the running package does not define makes those calls throw Resources.NotFoundException.
 * Every value has the form 0x7f0aNNNN, where 0x7f is the app package, 0x0a is the string type and
 * the low 16 bits are the entry index, so no string ID can equal a raw or style ID, whose type
 * bytes are 0x05 and 0x0b. getString(int, Object...) also runs the text through String.format with
 * the given arguments.
 */
package com.jalmetec.nci;

/**
 * Like the raw table, it holds only compile-time int constants, so referencing classes carry
 * copies of the numbers and must be rebuilt to see a new value. Its 225 fields have indices
 * spanning 0x0000 to 0x00e0.
 */
public final class R$string {
    /**
     * Names that start with an upper-case letter come first in the listing because upper case
     * sorts before lower case, yet their indices (0xca, 0xcb, 0xb8) sit near the end of the range;
     * index order here does not follow name order, unlike in the raw table.
     */
    public static final int Please_enter_the_correct_id = 0x7f0a00ca;
    public static final int The_name_cannot_be_empty = 0x7f0a00cb;
    public static final int You_have_no_right_to_apply_for_this_change = 0x7f0a00b8;
    public static final int accountinforquery = 0x7f0a00c3;
    public static final int accumulatedinterestreceive = 0x7f0a00c9;
    public static final int action_settings = 0x7f0a00aa;
    public static final int address = 0x7f0a00a7;
    public static final int alarm = 0x7f0a008e;
    public static final int annuityreceive = 0x7f0a00c8;
    public static final int app_name = 0x7f0a008f;
    public static final int associate_success = 0x7f0a00bb;
    public static final int back = 0x7f0a0099;
    public static final int baidutieba = 0x7f0a0050;
    public static final int baidutieba_client_inavailable = 0x7f0a0022;
    public static final int bangclepay_keyboard_cancel = 0x7f0a0013;
    public static final int bangclepay_keyboard_delete = 0x7f0a0012;
    public static final int bangclepay_keyboard_letter = 0x7f0a0010;
    public static final int bangclepay_keyboard_num = 0x7f0a000f;
    public static final int bangclepay_keyboard_ok = 0x7f0a0014;
    public static final int bangclepay_keyboard_sign = 0x7f0a0011;
    public static final int bangclepay_keyboard_title = 0x7f0a000e;
    public static final int bluetooth = 0x7f0a0046;
    public static final int bonusinforquery = 0x7f0a00bf;
    public static final int brief = 0x7f0a00a6;
    public static final int burn_in_motion = 0x7f0a006a;
    public static final int burn_in_motion_initial = 0x7f0a006b;
    public static final int bus_button = 0x7f0a009f;
    public static final int cancel = 0x7f0a0094;
    public static final int cancel_associate_success = 0x7f0a00ba;
    public static final int car_button = 0x7f0a009e;
    public static final int click_refresh = 0x7f0a0075;
    /**
     * cn_space (0xd0) and head (0xd1) hold the two indices just before the pull_to_refresh block,
     * and no_verify (0xdc) holds the one just after load_fail.
     */
    public static final int cn_space = 0x7f0a00d0;
    public static final int company_name = 0x7f0a00a5;
    public static final int complete = 0x7f0a0089;
    public static final int customDialog = 0x7f0a00af;
    public static final int customDialog1 = 0x7f0a00b0;
    public static final int date_of_birth = 0x7f0a0087;
    /**
     * date_picker_dialog_title (0xb2) and datepicker_dialog_title (0xb3) are separate entries that
     * differ only by an underscore, so a caller gets whichever text belongs to the exact name it
     * writes.
     */
    public static final int date_picker_dialog_title = 0x7f0a00b2;
    public static final int datebase_error = 0x7f0a00b9;
    public static final int datepicker_dialog_title = 0x7f0a00b3;
    public static final int day = 0x7f0a00ae;
    public static final int detail = 0x7f0a009b;
    public static final int douban = 0x7f0a0033;
    public static final int dropbox = 0x7f0a003d;
    public static final int email = 0x7f0a002e;
    public static final int end = 0x7f0a00a2;
    public static final int evernote = 0x7f0a0035;
    public static final int everyday_mission = 0x7f0a0063;
    public static final int facebook = 0x7f0a002a;
    public static final int facebookmessenger = 0x7f0a004f;
    /**
     * finish holds index 0x0001, while the lowest index, 0x0000, belongs to a field listed much
     * further down; sharing (0x02), share_to (0x03) and share_ (0x04) continue the run, so
     * neighbouring indices can belong to names far apart in the listing.
     */
    public static final int finish = 0x7f0a0001;
    public static final int finish_sport = 0x7f0a0064;
    public static final int flickr = 0x7f0a003b;
    public static final int foot_button = 0x7f0a00a0;
    public static final int foursquare = 0x7f0a0038;
    /**
     * The gender entries are not contiguous: gender is 0x7f and gender_initial is 0x80, while
     * gender_male and gender_female jump to 0x8a and 0x8b, with other names such as save (0x88)
     * and complete (0x89) between them.
     */
    public static final int gender = 0x7f0a007f;
    public static final int gender_female = 0x7f0a008b;
    public static final int gender_initial = 0x7f0a0080;
    public static final int gender_male = 0x7f0a008a;
    public static final int gg = 0x7f0a0095;
    public static final int google_plus_client_inavailable = 0x7f0a0019;
    public static final int googleplus = 0x7f0a0037;
    public static final int head = 0x7f0a00d1;
    public static final int health_activity_detail_title = 0x7f0a007d;
    public static final int health_paper_detail_back = 0x7f0a007e;
    public static final int healthyRun = 0x7f0a0060;
    /**
     * height (0x81), height_unit (0x82) and height_initial (0x83) run in that index order even
     * though the listing puts height_initial before height_unit; weight repeats the pattern at
     * 0x84 to 0x86.
     */
    public static final int height = 0x7f0a0081;
    public static final int height_initial = 0x7f0a0083;
    public static final int height_unit = 0x7f0a0082;
    public static final int hello_world = 0x7f0a00ab;
    /**
     * hint1 to hint3 take 0xb4 to 0xb6, and neterror, listed right after them rather than in name
     * order, holds the next index, 0xb7.
     */
    public static final int hint1 = 0x7f0a00b4;
    public static final int hint2 = 0x7f0a00b5;
    public static final int hint3 = 0x7f0a00b6;
    public static final int neterror = 0x7f0a00b7;
    public static final int in_motion = 0x7f0a005f;
    public static final int instagram = 0x7f0a003f;
    public static final int instagram_client_inavailable = 0x7f0a001c;
    public static final int instapager_email_or_password_incorrect = 0x7f0a004e;
    public static final int instapager_login_html = 0x7f0a0000;
    public static final int instapaper = 0x7f0a0049;
    public static final int instapaper_email = 0x7f0a004a;
    public static final int instapaper_login = 0x7f0a004c;
    public static final int instapaper_logining = 0x7f0a004d;
    public static final int instapaper_pwd = 0x7f0a004b;
    public static final int instruction = 0x7f0a009a;
    public static final int is_exit = 0x7f0a0092;
    public static final int kaixin = 0x7f0a002d;
    public static final int kakaostory = 0x7f0a0044;
    public static final int kakaostory_client_inavailable = 0x7f0a0020;
    public static final int kakaotalk = 0x7f0a0043;
    public static final int kakaotalk_client_inavailable = 0x7f0a001f;
    public static final int kilometer_per_hour = 0x7f0a0071;
    public static final int laiwang = 0x7f0a0051;
    public static final int laiwang_client_inavailable = 0x7f0a0023;
    public static final int laiwangmoments = 0x7f0a0052;
    public static final int line = 0x7f0a0045;
    public static final int line_client_inavailable = 0x7f0a001e;
    public static final int linkedin = 0x7f0a0036;
    public static final int list = 0x7f0a00a4;
    public static final int list_friends = 0x7f0a0009;
    public static final int load_fail = 0x7f0a00db;
    public static final int load_succeed = 0x7f0a00da;
    public static final int loading = 0x7f0a00d9;
    public static final int locating_in_motion = 0x7f0a0061;
    public static final int locating_in_motion_no_sport = 0x7f0a0062;
    public static final int m_register = 0x7f0a00a9;
    public static final int map_button = 0x7f0a009c;
    public static final int message = 0x7f0a0090;
    public static final int mingdao = 0x7f0a0042;
    public static final int mingdao_share_content = 0x7f0a0056;
    public static final int mission_completed = 0x7f0a005e;
    public static final int mission_target = 0x7f0a005d;
    public static final int month = 0x7f0a00ad;
    public static final int movement_locus = 0x7f0a0065;
    public static final int multi_share = 0x7f0a0005;
    public static final int music = 0x7f0a008d;
    public static final int my_location = 0x7f0a00a3;
    public static final int neteasemicroblog = 0x7f0a0032;
    public static final int no_verify = 0x7f0a00dc;
    public static final int nothing = 0x7f0a005a;
    public static final int ok = 0x7f0a0093;
    public static final int operation_failure = 0x7f0a00bc;
    public static final int page_failed = 0x7f0a0074;
    public static final int pay_app_name = 0x7f0a000d;
    public static final int payinforquery = 0x7f0a00be;
    public static final int phoen = 0x7f0a00a8;
    public static final int photo = 0x7f0a008c;
    public static final int pinterest = 0x7f0a003a;
    public static final int pinterest_client_inavailable = 0x7f0a001b;
    public static final int pocket = 0x7f0a0048;
    public static final int policylist_sertificationStatus = 0x7f0a00cd;
    public static final int policyloancredit = 0x7f0a00c7;
    public static final int policyloanrepayment = 0x7f0a00c1;
    public static final int policyloss = 0x7f0a00cf;
    public static final int policypledgeloans = 0x7f0a00c6;
    public static final int policyreinstatement = 0x7f0a00c5;
    public static final int policyrele = 0x7f0a00ce;
    public static final int policysurrender = 0x7f0a00c0;
    /**
     * The pull and release entries form one consecutive block: pull_to_refresh 0xd2,
     * release_to_refresh 0xd3, refreshing 0xd4, refresh_succeed 0xd5, refresh_fail 0xd6,
     * pullup_to_load 0xd7, release_to_load 0xd8, loading 0xd9, load_succeed 0xda and load_fail
     * 0xdb, although sorting by name spreads them across the listing.
     */
    public static final int pull_to_refresh = 0x7f0a00d2;
    public static final int pullup_to_load = 0x7f0a00d7;
    public static final int qq = 0x7f0a0039;
    public static final int qq_client_inavailable = 0x7f0a001a;
    public static final int qzone = 0x7f0a0026;
    public static final int receiveinforquery = 0x7f0a00c4;
    public static final int refresh_fail = 0x7f0a00d6;
    public static final int refresh_succeed = 0x7f0a00d5;
    public static final int refreshing = 0x7f0a00d4;
    public static final int release_to_load = 0x7f0a00d8;
    public static final int release_to_refresh = 0x7f0a00d3;
    public static final int renren = 0x7f0a002c;
    public static final int request_failed = 0x7f0a00bd;
    public static final int retry = 0x7f0a005c;
    public static final int save = 0x7f0a0088;
    public static final int searth_button = 0x7f0a009d;
    public static final int select_a_friend = 0x7f0a000c;
    public static final int select_one_plat_at_least = 0x7f0a0008;
    public static final int set_password = 0x7f0a00cc;
    public static final int setting = 0x7f0a0091;
    public static final int shake2share = 0x7f0a000b;
    public static final int share = 0x7f0a0070;
    public static final int share_ = 0x7f0a0004;
    public static final int share_canceled = 0x7f0a0007;
    public static final int share_completed = 0x7f0a0006;
    public static final int share_failed = 0x7f0a000a;
    public static final int share_to = 0x7f0a0003;
    public static final int share_to_baidutieba = 0x7f0a0053;
    public static final int share_to_mingdao = 0x7f0a0057;
    public static final int share_to_qq = 0x7f0a0055;
    public static final int share_to_qzone = 0x7f0a0054;
    public static final int share_to_qzone_default = 0x7f0a0058;
    public static final int sharing = 0x7f0a0002;
    public static final int shortmessage = 0x7f0a002f;
    public static final int sinaweibo = 0x7f0a0024;
    public static final int sohumicroblog = 0x7f0a0030;
    public static final int sohusuishenkan = 0x7f0a0031;
    /**
     * sport_time (0x68), burn_in_motion (0x6a), sport_distance (0x6c) and step_number (0x6e) each
     * sit directly before their _initial partner, which holds the next index; for example,
     * step_number_initial is 0x6f.
     */
    public static final int sport_distance = 0x7f0a006c;
    public static final int sport_distance_initial = 0x7f0a006d;
    public static final int sport_time = 0x7f0a0068;
    public static final int sport_time_initial = 0x7f0a0069;
    public static final int start = 0x7f0a00a1;
    public static final int statistical_analysis = 0x7f0a0066;
    public static final int step_number = 0x7f0a006e;
    public static final int step_number_initial = 0x7f0a006f;
    /**
     * str_dialog_text holds 0xe0, the highest index of the type, one past str_recorder_cancel at
     * 0xdf; str_recorder_normal (0xdd) and str_recorder_recorder (0xde) precede that, so their
     * index order differs from the listing's name order.
     */
    public static final int str_dialog_text = 0x7f0a00e0;
    public static final int str_recorder_cancel = 0x7f0a00df;
    public static final int str_recorder_normal = 0x7f0a00dd;
    public static final int str_recorder_recorder = 0x7f0a00de;
    public static final int systemDialog = 0x7f0a00b1;
    public static final int taking_pictures_along_the_way = 0x7f0a0067;
    public static final int teller_font_size = 0x7f0a0097;
    public static final int teller_service = 0x7f0a0096;
    public static final int tencentweibo = 0x7f0a0025;
    public static final int tumblr = 0x7f0a003c;
    public static final int twitter = 0x7f0a002b;
    public static final int type_cycling = 0x7f0a0073;
    public static final int type_run = 0x7f0a0072;
    public static final int undo = 0x7f0a005b;
    public static final int universalinsurancereceive = 0x7f0a00c2;
    public static final int use_login_button = 0x7f0a0059;
    public static final int vkontakte = 0x7f0a003e;
    public static final int wang_dian = 0x7f0a0098;
    public static final int website = 0x7f0a0016;
    public static final int wechat = 0x7f0a0027;
    public static final int wechat_client_inavailable = 0x7f0a0018;
    public static final int wechatfavorite = 0x7f0a0029;
    public static final int wechatmoments = 0x7f0a0028;
    public static final int weibo_oauth_regiseter = 0x7f0a0015;
    public static final int weibo_upload_content = 0x7f0a0017;
    public static final int weight = 0x7f0a0084;
    public static final int weight_initial = 0x7f0a0086;
    public static final int weight_unit = 0x7f0a0085;
    public static final int whatsapp = 0x7f0a0047;
    public static final int whatsapp_client_inavailable = 0x7f0a0021;
    /**
     * The footer hint entries take 0x76 (ready), 0x77 (normal) and 0x78 (loading), and the header
     * entries take 0x79 (normal), 0x7a (last_time), 0x7b (ready) and 0x7c (loading). The same
     * suffix therefore does not sit at the same offset in both groups, so look each one up by its
     * own name.
     */
    public static final int xlistview_footer_hint_loading = 0x7f0a0078;
    public static final int xlistview_footer_hint_normal = 0x7f0a0077;
    public static final int xlistview_footer_hint_ready = 0x7f0a0076;
    public static final int xlistview_header_hint_loading = 0x7f0a007c;
    public static final int xlistview_header_hint_normal = 0x7f0a0079;
    public static final int xlistview_header_hint_ready = 0x7f0a007b;
    public static final int xlistview_header_last_time = 0x7f0a007a;
    /**
     * year (0xac), month (0xad) and day (0xae) are consecutive in that order, followed by
     * customDialog (0xaf), customDialog1 (0xb0) and systemDialog (0xb1).
     */
    public static final int year = 0x7f0a00ac;
    public static final int yixin = 0x7f0a0040;
    public static final int yixin_client_inavailable = 0x7f0a001d;
    public static final int yixinmoments = 0x7f0a0041;
    public static final int youdao = 0x7f0a0034;
}
