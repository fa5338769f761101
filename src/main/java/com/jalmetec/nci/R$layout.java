/*
 * Gives each layout resource a fixed int ID, so code can pass a name-checked constant wherever
 * Android expects a layout resource ID. Every value shares the high half 0x7f03 and differs only
 * in its low 16 bits. Those low bits count up by one, with no gaps, in the character order of the
 * field names: from 0x0000 for the first name to 0x0170 for the last, which makes 369 constants.
 * The class has no methods and no changing state. Callers only read these static final ints, so
 * nothing has to be called in any order.
 */
package com.jalmetec.nci;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. The Java
 * compiler copies its value into every class that reads it. If a value here changes, a class
 * compiled against the old number keeps using the old number until it is compiled again. The
 * numbers must match the IDs in the packaged resource table, because Android resolves a resource
 * by this int and not by the field's name.
 */
public final class R$layout {

    /**
     * This name sorts first, so it gets entry index 0 and the value 0x7f030000, which is
     * 2130903040 in decimal. Every value in this class is 0x7f030000 plus the zero-based position
     * of its name in sorted order.
     */
    public static final int about_healthpaper = 0x7f030000;

    /**
     * This name begins with the whole of the previous name, and a shorter prefix sorts ahead of
     * any longer name that extends it. So it comes second, with index 1 and the value 0x7f030001.
     */
    public static final int about_healthpaper_item = 0x7f030001;

    public static final int accessory_risk_low_coverage_renewal_copies_change_item = 0x7f030002;

    public static final int accessory_risk_low_coverage_renewal_layout = 0x7f030003;

    public static final int accessory_risk_not_renewal_layout = 0x7f030004;

    public static final int accessory_risk_not_renewal_tree_adapter = 0x7f030005;

    public static final int accessory_risk_not_renewal_tree_adapter_item = 0x7f030006;

    public static final int accountinforquery_query_layout = 0x7f030007;

    public static final int activity_health_activity_detail = 0x7f030008;

    public static final int activity_health_paper_detail = 0x7f030009;

    /**
     * Hex a is 10, so this is the name at index 10, the eleventh in sorted order. The same value
     * appears in no other field, because each position in the order is used once.
     */
    public static final int activity_health_race = 0x7f03000a;

    public static final int activity_in_motion = 0x7f03000b;

    public static final int activity_insurance_claim = 0x7f03000c;

    public static final int activity_insurance_claim_item = 0x7f03000d;

    public static final int activity_loginoutinfo = 0x7f03000e;

    /**
     * 0x0f is 15, so sixteen names sort before or at this one, counting from about_healthpaper at
     * index 0.
     */
    public static final int activity_main = 0x7f03000f;

    public static final int activity_policy_schedule_query = 0x7f030010;

    public static final int activity_policy_schedule_query_item_child = 0x7f030011;

    public static final int activity_policy_schedule_query_list_item_group = 0x7f030012;

    public static final int activity_policy_schedule_query_nodata = 0x7f030013;

    public static final int activity_secturity = 0x7f030014;

    public static final int activity_secturity_item = 0x7f030015;

    public static final int activity_sport_completed = 0x7f030016;

    /**
     * This name follows activity_sport_completed and does not sit among the shorter activity
     * names. The underscore, 0x5F, sorts before the letter n, 0x6E, so every activity_ name is
     * placed ahead of it. The index is 0x17, which is 23.
     */
    public static final int activitynotfound = 0x7f030017;

    public static final int addmenu_add_menu = 0x7f030018;

    public static final int addmenu_dialog = 0x7f030019;

    public static final int addmenu_item = 0x7f03001a;

    public static final int addmenu_list_modules = 0x7f03001b;

    public static final int addmenu_topbar = 0x7f03001c;

    public static final int age_change_simple_spinner_item = 0x7f03001d;

    public static final int age_change_spinner = 0x7f03001e;

    public static final int annuityreceive_dialog_password_right = 0x7f03001f;

    public static final int annuityreceive_layout = 0x7f030020;

    public static final int applicantinforchange_application_info_change_detail = 0x7f030021;

    public static final int applicantinforchange_list = 0x7f030022;

    public static final int applicantinforchange_place_spinner_item = 0x7f030023;

    public static final int applicantinforchange_preview = 0x7f030024;

    public static final int applicationtelchange_item = 0x7f030025;

    public static final int applicationtelchange_iteminfor = 0x7f030026;

    public static final int baidupushmessagecenter_listview_item = 0x7f030027;

    public static final int baidupushmessagecenter_view = 0x7f030028;

    public static final int baidupushmessagecenter_xlistview_footer = 0x7f030029;

    public static final int baidupushmessagecenter_xlistview_header = 0x7f03002a;

    public static final int bangclepay_keyboard = 0x7f03002b;

    public static final int bangclepay_keyboard_letter = 0x7f03002c;

    public static final int bangclepay_keyboard_num = 0x7f03002d;

    public static final int bangclepay_keyboard_popup = 0x7f03002e;

    public static final int bangclepay_keyboard_sign = 0x7f03002f;

    public static final int bonusinfordetails_query_layout = 0x7f030030;

    public static final int break_eggs_rules = 0x7f030031;

    public static final int break_eggs_shake = 0x7f030032;

    public static final int break_eggs_submit = 0x7f030033;

    /**
     * The index 0x34 is 52. Halving the field's distance from the first field in this class gives
     * the same 52, a quick check that no number in between is skipped or used twice.
     */
    public static final int c_box_layout = 0x7f030034;

    public static final int c_notice = 0x7f030035;

    public static final int c_policy_layout = 0x7f030036;

    public static final int c_scrolldate = 0x7f030037;

    public static final int c_view_commondialog = 0x7f030038;

    public static final int c_view_lppagecontrolview_dot_item = 0x7f030039;

    public static final int c_view_myindentdialog = 0x7f03003a;

    public static final int c_view_mypassworddialog = 0x7f03003b;

    public static final int c_view_policylistview = 0x7f03003c;

    public static final int c_view_policylistview_head = 0x7f03003d;

    public static final int c_view_policylistview_item = 0x7f03003e;

    public static final int c_view_polserbaseactivity = 0x7f03003f;

    public static final int c_view_polserbasline = 0x7f030040;

    public static final int claimsquery_claim_information = 0x7f030041;

    public static final int claimsquery_claim_list = 0x7f030042;

    public static final int claimsquery_claim_query = 0x7f030043;

    public static final int claimsquery_claim_report = 0x7f030044;

    public static final int claimsquery_claims_item = 0x7f030045;

    public static final int claimsquery_medical_list_item = 0x7f030046;

    public static final int common_dialog_phone_layout = 0x7f030047;

    public static final int components_onlineserver_onlineserver_popgridview_item = 0x7f030048;

    public static final int contact_salesman_webview = 0x7f030049;

    public static final int countersrv_teller_cell = 0x7f03004a;

    public static final int countersrv_teller_detail = 0x7f03004b;

    public static final int countersrv_teller_service_center = 0x7f03004c;

    public static final int custom_manager = 0x7f03004d;

    public static final int custom_manager_list = 0x7f03004e;

    public static final int custom_manager_list_item = 0x7f03004f;

    /**
     * The underscore sorts before the letter a, so this name is placed ahead of customeractionlist
     * in the next field. That is why their values are 0x50 and 0x51 in that order.
     */
    public static final int customer_action_list_item = 0x7f030050;

    public static final int customeractionlist = 0x7f030051;

    public static final int customerbible_manual_bible = 0x7f030052;

    public static final int customerinforauth_add_id = 0x7f030053;

    public static final int customerinforauth_layout = 0x7f030054;

    public static final int date_change_datepicker = 0x7f030055;

    public static final int date_change_datepicker_item = 0x7f030056;

    public static final int dialog_my_date_picker = 0x7f030057;

    public static final int dxfw_sms_service_main_activity = 0x7f030058;

    public static final int dxfw_sms_service_main_activity_listview_item = 0x7f030059;

    public static final int ehousekeeper_activity_mcalendar = 0x7f03005a;

    public static final int ehousekeeper_calendar_activity = 0x7f03005b;

    public static final int ehousekeeper_calendar_item = 0x7f03005c;

    public static final int ehousekeeper_calendar_list_item = 0x7f03005d;

    public static final int ehousekeeper_framework_webview = 0x7f03005e;

    public static final int ehousekeeper_item = 0x7f03005f;

    public static final int ehousekeeper_popwindow = 0x7f030060;

    /**
     * 0x61 is 97. Counting entries from about_healthpaper, this field is the 98th name, which
     * agrees with the rule that the low 16 bits give the zero-based sorted position.
     */
    public static final int employee_login = 0x7f030061;

    public static final int f_base_activity = 0x7f030062;

    public static final int f_base_topview = 0x7f030063;

    /**
     * The f_ names come after employee_login and before the fhxx name at index 0x75, because the
     * underscore sorts below every lowercase letter. All the f_-prefixed names therefore sit
     * together here, from 0x62 to 0x74.
     */
    public static final int f_bottombar = 0x7f030064;

    public static final int f_list = 0x7f030065;

    public static final int f_list_adapter_item = 0x7f030066;

    public static final int f_list_assistant_adapter_item_head = 0x7f030067;

    public static final int f_list_found_adapter_item = 0x7f030068;

    public static final int f_list_found_adapter_item_footer = 0x7f030069;

    public static final int f_list_found_adapter_item_head = 0x7f03006a;

    public static final int f_list_my_insurance_adapter_item_foot = 0x7f03006b;

    public static final int f_list_my_insurance_adapter_item_head = 0x7f03006c;

    public static final int f_login = 0x7f03006d;

    public static final int f_register = 0x7f03006e;

    public static final int f_register_spinner = 0x7f03006f;

    public static final int f_register_topview = 0x7f030070;

    public static final int f_top_view = 0x7f030071;

    public static final int f_webview = 0x7f030072;

    public static final int f_welcome = 0x7f030073;

    /**
     * This is placed directly after f_welcome, because the shorter name is a prefix of this one. A
     * prefix name always sorts first, so these two values differ by exactly one.
     */
    public static final int f_welcome_view = 0x7f030074;

    public static final int fhxx_bonusinforquery_recentbonusinfor = 0x7f030075;

    public static final int float_item = 0x7f030076;

    public static final int forget_password_layout = 0x7f030077;

    public static final int forget_password_newsubmit = 0x7f030078;

    public static final int fragment_movement_locus = 0x7f030079;

    public static final int fragment_page = 0x7f03007a;

    public static final int fragment_statistical_analysis = 0x7f03007b;

    public static final int gender_item = 0x7f03007c;

    /**
     * The index 0x7d is 125. As with every field, the full value is 0x7f030000 plus that index:
     * 2130903040 + 125 = 2130903165.
     */
    public static final int headline_adapter = 0x7f03007d;

    public static final int health_workout_layout = 0x7f03007e;

    public static final int healthtest_bmi = 0x7f03007f;

    public static final int healthtest_fat = 0x7f030080;

    public static final int healthtest_heart_rate = 0x7f030081;

    public static final int healthtest_main = 0x7f030082;

    public static final int healthtest_weight = 0x7f030083;

    public static final int healthwalk_height_weight_item = 0x7f030084;

    public static final int healthwalk_history_information = 0x7f030085;

    public static final int healthwalk_home_page = 0x7f030086;

    public static final int healthwalk_in_the_caribbean = 0x7f030087;

    public static final int healthwalk_in_the_caribbean_item = 0x7f030088;

    public static final int healthwalk_listview_foot = 0x7f030089;

    public static final int healthwalk_listview_header = 0x7f03008a;

    public static final int healthwalk_modify_information = 0x7f03008b;

    public static final int healthwalk_personal_information = 0x7f03008c;

    public static final int healthwalk_rank_list_item = 0x7f03008d;

    public static final int healthwalk_set = 0x7f03008e;

    public static final int healthwalk_sex_select_dialog = 0x7f03008f;

    public static final int healthwalk_wheelview_dialog = 0x7f030090;

    public static final int home_pager_activity = 0x7f030091;

    public static final int home_pager_ad = 0x7f030092;

    public static final int home_pager_fragment = 0x7f030093;

    public static final int home_pager_hot_product = 0x7f030094;

    public static final int home_pager_menu = 0x7f030095;

    /**
     * The home_pager_menu names stay together in sorted order. home_pager_menu is at 0x95, and the
     * names that extend it follow at 0x96, 0x97 and 0x98 before home_pager_news at 0x99.
     */
    public static final int home_pager_menu_adapter_item = 0x7f030096;

    public static final int home_pager_menu_return_telephone = 0x7f030097;

    public static final int home_pager_menu_titlebar = 0x7f030098;

    public static final int home_pager_news = 0x7f030099;

    public static final int home_pager_news_adapter_item = 0x7f03009a;

    public static final int home_pager_news_footer = 0x7f03009b;

    public static final int home_pager_refresh_head = 0x7f03009c;

    public static final int home_pager_refresh_load_more = 0x7f03009d;

    public static final int hospitalquery_search_item = 0x7f03009e;

    public static final int hospitalquery_search_layout = 0x7f03009f;

    public static final int hospitalquery_simple_spinner_item = 0x7f0300a0;

    public static final int hotlabel_list_item = 0x7f0300a1;

    public static final int initial_setup_activity = 0x7f0300a2;

    public static final int insured_info_change_detail = 0x7f0300a3;

    public static final int insured_info_change_preview = 0x7f0300a4;

    /**
     * 0xa5 is 165. The name is generic, but its ID is still unique: the index comes from its place
     * in the sorted list, not from anything about the layout it names.
     */
    public static final int item_layout = 0x7f0300a5;

    public static final int item_popupwindows = 0x7f0300a6;

    public static final int jbsc_gold_mall_dailytask = 0x7f0300a7;

    public static final int jbsc_gold_mall_dailytask_head = 0x7f0300a8;

    public static final int jbsc_gold_mall_dailytask_listview_item = 0x7f0300a9;

    public static final int jbsc_gold_mall_dailytask_popwindow_view = 0x7f0300aa;

    public static final int jbsc_gold_mall_goldexchange = 0x7f0300ab;

    public static final int jbsc_gold_mall_kill_detail = 0x7f0300ac;

    public static final int jbsc_gold_mall_lottery_detail = 0x7f0300ad;

    public static final int jbsc_gold_mall_lottery_reciever_address = 0x7f0300ae;

    public static final int jbsc_gold_mall_main_activity = 0x7f0300af;

    public static final int jbsc_gold_mall_main_gridview_item = 0x7f0300b0;

    public static final int jbsc_gold_mall_main_lottery_view = 0x7f0300b1;

    public static final int jbsc_gold_mall_myprize = 0x7f0300b2;

    public static final int jbsc_gold_mall_myprize_listview_item = 0x7f0300b3;

    public static final int list_item_mission = 0x7f0300b4;

    public static final int listmyinsurance_vipinfo = 0x7f0300b5;

    public static final int listmyinsureance_salemanregister = 0x7f0300b6;

    public static final int loaninfor_item = 0x7f0300b7;

    public static final int loaninfor_layout = 0x7f0300b8;

    public static final int loantool_list = 0x7f0300b9;

    public static final int loantool_main = 0x7f0300ba;

    public static final int loantool_map = 0x7f0300bb;

    public static final int location_main_view = 0x7f0300bc;

    public static final int location_view_header = 0x7f0300bd;

    /**
     * The last characters are compared as characters, and 1 comes before 2. So item1 gets index
     * 0xbe (190) and item2 gets 0xbf (191).
     */
    public static final int location_view_item1 = 0x7f0300be;

    public static final int location_view_item2 = 0x7f0300bf;

    public static final int map_layout = 0x7f0300c0;

    public static final int my_date_picker_item = 0x7f0300c1;

    public static final int my_toast = 0x7f0300c2;

    public static final int myaccount_associated = 0x7f0300c3;

    public static final int myaccount_associated_submit = 0x7f0300c4;

    /**
     * The myaccount names run together from 0xc3 to 0xd0. myaccount_changetradepwd is at index
     * 0xc5, which is 197.
     */
    public static final int myaccount_changetradepwd = 0x7f0300c5;

    public static final int myaccount_menu_adapter = 0x7f0300c6;

    public static final int myaccount_menu_more = 0x7f0300c7;

    public static final int myaccount_myorder = 0x7f0300c8;

    public static final int myaccount_myorder_item = 0x7f0300c9;

    public static final int myaccount_myorder_pager = 0x7f0300ca;

    public static final int myaccount_myorderfragment = 0x7f0300cb;

    public static final int myaccount_notrele = 0x7f0300cc;

    public static final int myaccount_popwindow = 0x7f0300cd;

    public static final int myaccount_verify_head = 0x7f0300ce;

    public static final int myaccount_verify_menu = 0x7f0300cf;

    public static final int network_search_item = 0x7f0300d0;

    public static final int network_search_layout = 0x7f0300d1;

    public static final int network_search_simple_spinner_item = 0x7f0300d2;

    public static final int onlineserver_activity_chat = 0x7f0300d3;

    public static final int onlineserver_audio_dialog = 0x7f0300d4;

    public static final int onlineserver_auto_answer_fragment_layout = 0x7f0300d5;

    public static final int onlineserver_auto_auto_onlineserver_fragment_layout = 0x7f0300d6;

    public static final int onlineserver_auto_auto_onlineserver_fragment_listview_item = 0x7f0300d7;

    public static final int onlineserver_auto_auto_onlineserver_fragment_more_listview = 0x7f0300d8;

    public static final int onlineserver_auto_auto_onlineserver_fragment_more_listview_item = 0x7f0300d9;

    public static final int onlineserver_auto_search_answer_fragment_layout = 0x7f0300da;

    public static final int onlineserver_auto_search_answer_fragment_listview_item = 0x7f0300db;

    public static final int onlineserver_auto_search_fragment_layout = 0x7f0300dc;

    public static final int onlineserver_listitem_left = 0x7f0300dd;

    public static final int onlineserver_listitem_right = 0x7f0300de;

    public static final int onlineserver_more_dialog = 0x7f0300df;

    public static final int onlineserver_popupwindow_imageview = 0x7f0300e0;

    public static final int onlineserver_team_layout_single_expression_cell = 0x7f0300e1;

    /**
     * The pay_activity names form a continuous run of 29 entries, from 0xe2 (226) to 0xfe (254).
     * The low 16 bits of each are its sorted index, so the run has no holes.
     */
    public static final int pay_activity_account_info = 0x7f0300e2;

    public static final int pay_activity_add_card = 0x7f0300e3;

    public static final int pay_activity_auth_verify = 0x7f0300e4;

    public static final int pay_activity_bind_card = 0x7f0300e5;

    public static final int pay_activity_income_expenses_detail = 0x7f0300e6;

    public static final int pay_activity_input_new_pwd = 0x7f0300e7;

    public static final int pay_activity_jump_ccb = 0x7f0300e8;

    public static final int pay_activity_mobile_auth = 0x7f0300e9;

    public static final int pay_activity_mobile_auth_code = 0x7f0300ea;

    public static final int pay_activity_modify_auth_mobile = 0x7f0300eb;

    public static final int pay_activity_modify_pay_pwd = 0x7f0300ec;

    public static final int pay_activity_money_auth = 0x7f0300ed;

    public static final int pay_activity_my_auth_info = 0x7f0300ee;

    public static final int pay_activity_name_auth = 0x7f0300ef;

    public static final int pay_activity_order_pay_list = 0x7f0300f0;

    public static final int pay_activity_pay_check = 0x7f0300f1;

    public static final int pay_activity_pay_pwd_auth = 0x7f0300f2;

    public static final int pay_activity_quota_declare = 0x7f0300f3;

    public static final int pay_activity_reset_pwd = 0x7f0300f4;

    public static final int pay_activity_reset_pwd_no_auth = 0x7f0300f5;

    public static final int pay_activity_reset_pwd_verify = 0x7f0300f6;

    public static final int pay_activity_select_pay_way = 0x7f0300f7;

    public static final int pay_activity_send_mobile_verify = 0x7f0300f8;

    public static final int pay_activity_setting_pay_pwd = 0x7f0300f9;

    public static final int pay_activity_shift = 0x7f0300fa;

    public static final int pay_activity_shift_done = 0x7f0300fb;

    public static final int pay_activity_shift_select_card = 0x7f0300fc;

    public static final int pay_activity_unbind_card = 0x7f0300fd;

    public static final int pay_activity_update_version = 0x7f0300fe;

    /**
     * 0xff is 255, the largest index that fits in one byte. The next field, pay_dialog, is at
     * 0x100 (256), so the count carries into the third hex digit. It still fits in the 16-bit
     * entry field, which allows up to 0xffff.
     */
    public static final int pay_btn_color_select = 0x7f0300ff;

    /**
     * 0x7f030100 is 2130903296 in decimal. That is still below Integer.MAX_VALUE, 2147483647, so
     * every value in this class is a positive int.
     */
    public static final int pay_dialog = 0x7f030100;

    public static final int pay_input = 0x7f030101;

    public static final int pay_item_bill_detail = 0x7f030102;

    public static final int pay_item_bind_card = 0x7f030103;

    public static final int pay_item_order = 0x7f030104;

    public static final int pay_item_quota_declare = 0x7f030105;

    public static final int pay_item_select_pay_way = 0x7f030106;

    public static final int pay_item_shift_to = 0x7f030107;

    public static final int pay_layout_title = 0x7f030108;

    public static final int pay_layout_title_event = 0x7f030109;

    public static final int pay_radio_button = 0x7f03010a;

    public static final int pay_read_statement = 0x7f03010b;

    public static final int pay_window_card = 0x7f03010c;

    public static final int pay_window_card_grid_item = 0x7f03010d;

    public static final int pay_window_card_pager_item = 0x7f03010e;

    public static final int payinforquery_query_layout = 0x7f03010f;

    public static final int policy_transfer_base_popset = 0x7f030110;

    public static final int policy_transfer_simple_spinner_item = 0x7f030111;

    public static final int policy_transfer_spinner = 0x7f030112;

    public static final int policyinforquery_circlebtns = 0x7f030113;

    /**
     * circle12 sorts before circle7. The comparison goes character by character, and 1 is less
     * than 7. So the numbers inside names do not decide order by their numeric size: circle12 gets
     * 0x114 and circle7 gets 0x115.
     */
    public static final int policyinforquery_frame_circle12 = 0x7f030114;

    public static final int policyinforquery_frame_circle7 = 0x7f030115;

    /**
     * The policyinforquery names hold indexes 0x113 through 0x118, which is six consecutive
     * entries. Then the policyloancredit name continues at 0x119.
     */
    public static final int policyinforquery_loanformoney = 0x7f030116;

    public static final int policyinforquery_pop_window = 0x7f030117;

    public static final int policyinforquery_universal = 0x7f030118;

    public static final int policyloancredit_orderdetail = 0x7f030119;

    public static final int policyloanrepayment_orderdetail = 0x7f03011a;

    public static final int policyreinstatement_healthnotice = 0x7f03011b;

    public static final int policyreinstatement_orderdetail = 0x7f03011c;

    public static final int policyrele_header = 0x7f03011d;

    public static final int policyrele_item = 0x7f03011e;

    public static final int policyrele_item_list = 0x7f03011f;

    public static final int policyrele_layout = 0x7f030120;

    public static final int policyrele_list = 0x7f030121;

    /**
     * The popupwindow names sort by the letters after the shared prefix: birthday, gender, the
     * name starting with h, mission names, then weight. They take 0x122 through 0x127 in that
     * order.
     */
    public static final int popupwindow_birthday = 0x7f030122;

    public static final int popupwindow_gender = 0x7f030123;

    public static final int popupwindow_heigth = 0x7f030124;

    public static final int popupwindow_mission_health_race = 0x7f030125;

    public static final int popupwindow_mission_in_motion = 0x7f030126;

    public static final int popupwindow_weight = 0x7f030127;

    public static final int position_activity = 0x7f030128;

    public static final int position_activity_item = 0x7f030129;

    public static final int problems_common_question = 0x7f03012a;

    public static final int problems_common_question_item = 0x7f03012b;

    public static final int pull_to_refresh_list_view = 0x7f03012c;

    public static final int receivechange_getstyle_change_detail = 0x7f03012d;

    public static final int receivechange_getstyle_change_submit = 0x7f03012e;

    public static final int receivechange_place_spinner_item = 0x7f03012f;

    public static final int receiveinfor_fragment = 0x7f030130;

    public static final int receiveinforquery_query_layout = 0x7f030131;

    public static final int renewalpayment_orderdetail = 0x7f030132;

    public static final int renewalpaymentinforchange_adapter = 0x7f030133;

    public static final int required_file_query_file_browser = 0x7f030134;

    public static final int rightsmanual_item = 0x7f030135;

    public static final int rightsmanual_serve_bible = 0x7f030136;

    /**
     * This field has its own ID, 0x137 (311), separate from every other field whose name ends in
     * simple_spinner_item. An ID depends on the whole name, so a shared ending does not mean a
     * shared value.
     */
    public static final int simple_spinner_item = 0x7f030137;

    public static final int skyblue_editpage = 0x7f030138;

    public static final int skyblue_editpage_at_layout = 0x7f030139;

    public static final int skyblue_editpage_inc_image_layout = 0x7f03013a;

    public static final int skyblue_share_actionbar = 0x7f03013b;

    public static final int skyblue_share_platform_list = 0x7f03013c;

    public static final int skyblue_share_platform_list_item = 0x7f03013d;

    public static final int srvguide_website = 0x7f03013e;

    public static final int srvintroduce_service_introduction = 0x7f03013f;

    public static final int strengthnci_xinhua = 0x7f030140;

    public static final int sys_scan_qr_code_main = 0x7f030141;

    public static final int sys_scan_qr_code_qrcode_scan_verify_fragment = 0x7f030142;

    public static final int sys_scan_qrcode_eightbutton_fragment = 0x7f030143;

    /**
     * This is the longest name in the sys_scan group and sorts last in it, at 0x144. The names
     * above it differ earlier in the string: qr_code sorts before qrcode because the underscore
     * comes before the letter c.
     */
    public static final int sys_scan_qrcode_eightbutton_fragment_circle_menu_item = 0x7f030144;

    public static final int sz_complaint_related_policy_list_item = 0x7f030145;

    public static final int sz_set_about = 0x7f030146;

    public static final int sz_set_complaint = 0x7f030147;

    public static final int sz_set_feedback = 0x7f030148;

    public static final int sz_set_modify_password = 0x7f030149;

    public static final int sz_set_personal_info = 0x7f03014a;

    public static final int sz_set_settings = 0x7f03014b;

    public static final int sz_set_spinner_item = 0x7f03014c;

    public static final int sz_set_two_dimension_code = 0x7f03014d;

    public static final int sz_setting_personal_info_modify = 0x7f03014e;

    public static final int telsrv_info = 0x7f03014f;

    public static final int telsrv_service_center = 0x7f030150;

    public static final int telsrv_service_center_item = 0x7f030151;

    public static final int topline = 0x7f030152;

    public static final int topline_item = 0x7f030153;

    public static final int two_button = 0x7f030154;

    public static final int undobar = 0x7f030155;

    public static final int view_tips_loading = 0x7f030156;

    /**
     * The three card_info fields differ only in their final digit. They take 0x157, 0x158 and
     * 0x159 (343, 344 and 345) in digit order.
     */
    public static final int vipsrv_card_info_1 = 0x7f030157;

    public static final int vipsrv_card_info_2 = 0x7f030158;

    public static final int vipsrv_card_info_3 = 0x7f030159;

    public static final int vipsrv_dailog_layout_vip = 0x7f03015a;

    public static final int vipsrv_service = 0x7f03015b;

    public static final int vipsrv_two_btn = 0x7f03015c;

    public static final int way_change_simple_spinner_item = 0x7f03015d;

    public static final int way_change_spinner = 0x7f03015e;

    /**
     * The wdbd names come after the way_change names, because the second letter a sorts before d.
     * That places wdbd_classify_detail at 0x15f, before the plainer wdbd_classify names.
     */
    public static final int wdbd_classify_detail_policylistview_item = 0x7f03015f;

    /**
     * wdbd_classify_policylistview is a prefix of the next three names, so it comes before them at
     * 0x160. The _item, _item_tuijian and _main variants follow at 0x161, 0x162 and 0x163.
     */
    public static final int wdbd_classify_policylistview = 0x7f030160;

    public static final int wdbd_classify_policylistview_item = 0x7f030161;

    public static final int wdbd_classify_policylistview_item_tuijian = 0x7f030162;

    public static final int wdbd_classify_policylistview_main = 0x7f030163;

    public static final int wdbd_contact_salesman_item = 0x7f030164;

    public static final int wdbd_contact_salesman_listview = 0x7f030165;

    public static final int wdbd_contact_salesman_submit_dialogview = 0x7f030166;

    public static final int wnx_forquery_universalqueryfragment = 0x7f030167;

    /**
     * Another field earlier in this class also ends in xlistview_footer but has a longer name, and
     * it has its own value. This unprefixed one is at 0x168, because it sorts by its leading x.
     */
    public static final int xlistview_footer = 0x7f030168;

    public static final int xlistview_header = 0x7f030169;

    public static final int xslc_suggestion = 0x7f03016a;

    public static final int yjts_complain = 0x7f03016b;

    /**
     * yjts_complain comes just before, and is a prefix of this name. The _deal_state name and its
     * _item variant follow it at 0x16c and 0x16d, ahead of yjts_complainquery, because the
     * underscore sorts before q.
     */
    public static final int yjts_complain_deal_state = 0x7f03016c;

    public static final int yjts_complain_deal_state_item = 0x7f03016d;

    public static final int yjts_complainquery = 0x7f03016e;

    public static final int yjts_complainquery_item = 0x7f03016f;

    /**
     * This is the last entry, with index 0x170, which is 368. So the class holds 369 layout IDs,
     * from 0x7f030000 through 0x7f030170. The numbering shown here leaves no unused value in
     * between.
     */
    public static final int zhgl_accountmanage = 0x7f030170;
}
