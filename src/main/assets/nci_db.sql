-- The app's local database: schema and rows. DatabaseHelper runs this script into the app's
-- SQLite database on first open. One statement per line or ending in ';'.
-- framework: the module table. parentId 0 = a bottom-bar tab; moduleType 0 update needed,
-- 1 list/tab, 2 screen (packageName relative to com.jalmetec.nci), 3 web address (clickUrl),
-- 4 other app, 5 advert; isVisible 0 = shown; isLogin 1 = needs login.
CREATE TABLE framework (moduleId TEXT PRIMARY KEY, moduleName TEXT, subModuleName TEXT, parentId TEXT, moduleType TEXT, packageName TEXT, clickUrl TEXT, iconName TEXT, thumbnailName TEXT, isVisible TEXT DEFAULT '0', isLogin TEXT DEFAULT '0', isFixedPage TEXT DEFAULT '0', isAddmenuItem TEXT DEFAULT '0', moduleOrderby TEXT, updateDate TEXT);

-- core: start-up, framework and common tables and rows
CREATE TABLE code (codeType TEXT, code TEXT);
CREATE TABLE theme (themeDate TEXT, themeType TEXT, themeName TEXT);
CREATE TABLE nci_advertisement (moduleId TEXT PRIMARY KEY, moduleName TEXT, moduleType TEXT, packageName TEXT, iconName TEXT, clickUrl TEXT, moduleOrderby TEXT, isVisible TEXT DEFAULT '0', isLogin TEXT DEFAULT '0', updateDate TEXT);
-- the image host that module icons are loaded from (none here: the screens show their placeholders)
INSERT INTO code (codeType, code) VALUES ('imageDownloadUrl', '');
-- the bottom bar, in TabActivity's order: home, assistant, discovery, my account, my insurance
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('1', '首页', '0', '1', 'components.sy_home_pager.HomeFragment', '0', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('2', '助手', '0', '1', 'components.listassistant.ListAssistant', '1', '2');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('3', '发现', '0', '1', 'components.listfound.ListFound', '1', '3');
-- the discovery list's search button; its screen is not in this version (moduleType 0: "update to use")
INSERT INTO framework (moduleId, moduleName, moduleType) VALUES ('100', '搜索', '0');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('4', '账户', '0', '1', 'components.myaccount.AccountStatus', '1', '4');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('5', '保险', '0', '1', 'components.listmyinsurance.ListMyInsurance', '0', '5');
-- the home page's fixed menu (its "+" slot fills the menu up to 8)
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('99', '更多精彩', '1', '2', 'components.tjcd_addmenu.Menu', '0');
-- the points event page, opened as an advert page (moduleType 5); WebView_Login posts to this row's clickUrl
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, clickUrl, isLogin) VALUES ('105', '积分活动', '5', 'framework.WebView_Login', 'http://127.0.0.1:8080/html5/points.html', '1');
-- common.db's tables (rows come with the screens that read them): the channel tree and its texts,
-- the manuals' pages, hospitals and service centres
CREATE TABLE IF NOT EXISTS nci_channel (channelId INTEGER, parentId INTEGER, channelName TEXT, orderby INTEGER);
CREATE TABLE IF NOT EXISTS nci_channel_content (channelId INTEGER, title TEXT, body TEXT, body2 TEXT, type TEXT);
CREATE TABLE nci_content (contentId INTEGER, imageName TEXT, remark2 TEXT, orderby INTEGER);
CREATE TABLE hospital (id INTEGER PRIMARY KEY, province TEXT, provinceCode TEXT, city TEXT, cityCode TEXT, address TEXT, hosLevel TEXT, tel TEXT, latitude TEXT, longitude TEXT, hosName TEXT, remark TEXT, authority TEXT);
CREATE TABLE nci_servicecenter (province TEXT, city TEXT, cityCode TEXT, address TEXT, postcode TEXT, tel TEXT, workday TEXT, saturday TEXT, sunday TEXT, latitude TEXT, longitude TEXT);
-- the ids the common screens route to: the policy association group (PolicyListView when no
-- policy is associated yet) and the order list (OrderDetailDialog's confirm)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('15', '关联保单', '1', '', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10009', '我的订单', '2', 'components.myorder.MyOrderActivity', '1');

-- home
-- settings, forgotten password and required files open by these ids
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('66', '设置', '2', 'components.sz_set.SetActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10004', '忘记密码', '2', 'components.forget_password.ForgetPassWordActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10012', '必备文件', '2', 'components.required_file_query.RequiredFileQueryActivity', '0');
-- real-name certification, which the account tab's header, wallet, loans and menu offer: the customer-info
-- association, whose account verification runs through the payment SDK
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10018', '实名认证', '2', 'components.khxxgl_customerinforassociated.CustomerInforAssociatedActivity', '1');
-- the home menu's phone return visit: the menu queries for it and opens module 113 or its page
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, isLogin, isFixedPage) VALUES ('112', '电话回访', '1', '2', '1', '1');
-- screens only this table reaches: the user puts them on the home menu from 更多精彩 (isAddmenuItem)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('10030', '常见问题', '2', 'components.problems.ProblemsActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('10031', '服务指引', '2', 'components.srvguide.SrvGuideActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, clickUrl, isLogin, isAddmenuItem) VALUES ('10033', '积分活动', '2', 'components.webviewhtml.WebviewHtmlActivity', 'http://127.0.0.1:8080/html5/points.html', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, clickUrl, isLogin, isAddmenuItem) VALUES ('10034', '示例应用', '2', 'components.webviewdeviceid.WebviewDeviceIdActivity', 'http://127.0.0.1:8080/html5/app.html', '0', '1');
-- the home page's banner: a questionnaire (type 5; it and its egg game send the session, so it needs login)
-- and a web page (type 3)
INSERT INTO nci_advertisement (moduleId, moduleName, moduleType, packageName, iconName, clickUrl, moduleOrderby, isLogin) VALUES ('8001', '问卷调研', '5', 'components.questionsurvey.QuestionSurveyActivity', 'advert_survey.png', NULL, '1', '1');
INSERT INTO nci_advertisement (moduleId, moduleName, moduleType, packageName, iconName, clickUrl, moduleOrderby) VALUES ('8002', '新品上市', '3', NULL, 'advert_product.png', 'http://127.0.0.1:8080/html5/product.html', '2');
-- the home page's four hot activities, in slot order (gold mall, health news and two more)
CREATE TABLE NCI_HOTACTIVITY (activityId TEXT, activityName TEXT, activityDesc TEXT);
INSERT INTO NCI_HOTACTIVITY (activityId, activityName, activityDesc) VALUES ('1', '金币商城', '签到领金币，好礼兑不停');
INSERT INTO NCI_HOTACTIVITY (activityId, activityName, activityDesc) VALUES ('2', '健康资讯', '每天一点健康知识');
INSERT INTO NCI_HOTACTIVITY (activityId, activityName, activityDesc) VALUES ('3', '精彩活动', '参与活动赢好礼');
INSERT INTO NCI_HOTACTIVITY (activityId, activityName, activityDesc) VALUES ('4', '更多活动', '更多优惠等你发现');
-- what 热销产品's 查看更多 (11) and the slots 精彩活动 (65) and 更多活动 (25) open: no product list or featured
-- activity is in this version (moduleType 0: "update to use"); 更多活动 opens the campaign list
INSERT INTO framework (moduleId, moduleName, moduleType) VALUES ('11', '热销产品', '0');
INSERT INTO framework (moduleId, moduleName, moduleType) VALUES ('65', '精彩活动', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('25', '更多活动', '2', 'components.customer_action_list.CustomerActionListActivity', '0');
-- the FAQ (the children of channel 55, each with its answer) and the service guide (channel 71)
CREATE TABLE IF NOT EXISTS nci_channel (channelId INTEGER, parentId INTEGER, channelName TEXT, orderby INTEGER);
CREATE TABLE IF NOT EXISTS nci_channel_content (channelId INTEGER, title TEXT, body TEXT, body2 TEXT, type TEXT);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (5501, 55, '如何注册成为会员？', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (5502, 55, '忘记登录密码怎么办？', 2);
INSERT INTO nci_channel_content (channelId, title, body) VALUES (5501, '如何注册成为会员？', '在登录页点击“注册”，按提示填写用户名、密码和手机号，输入短信校验码即可完成注册。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (5502, '忘记登录密码怎么办？', '在登录页点击“忘记密码”，可通过注册手机或注册邮箱重新设置密码。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (71, '服务指引', '<p>在线贵宾通道提供保单查询、保全变更、续期缴费等自助服务。</p>');

-- policy
-- the policy area's screens: by the ids the code opens them with (27, 28, 46, 47); 我的保单 is the account
-- menu's entry (by package name); the screens only this table reaches sit in the 关联保单 list (15)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('27', '客户信息校验', '2', 'components.khxx_customerinforauth.CustomerInforAuthActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('28', '保单关联', '2', 'components.bdgl_policyrele.PolicyReleActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('46', '保单复效', '15', '2', 'components.bdfx_information.PolicyReinstatementActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('47', '整单退保', '15', '2', 'components.zdtb_policysurrender.PolicySurrenderActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('6002', '保单挂失', '15', '2', 'components.bdgs_information.PolicyLossActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('6003', '保单迁移', '15', '2', 'components.bdqy_information.PolicyTransferActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('6004', '主险续保', '15', '2', 'components.zxxb_information.MainRisksRenewalActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('6005', '附加险满期不续保', '15', '2', 'components.fjxmq_information.AccessoryRiskNotRenewalActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('6006', '附加险满期低保额续保', '15', '2', 'components.fjxmq_low_information.AccessoryRiskLowCoverageRenewalActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('6007', '投保进度查询', '15', '2', 'components.tbjdcx_forquery.PolicyScheduleQueryActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('6008', '客户信息关联', '15', '2', 'components.khxxgl_customerinforassociated.CustomerInforAssociatedActivity', '1');
-- the ids the policy screens open in other areas' folders, and the salesman zone of the 保险 tab's list
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10020', '可贷款金额查询', '2', 'components.kdkxx_loanforquery.LoanQueActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10021', 'VIP会员', '2', 'components.vipinfo.VipInfoActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10022', '万能险账户信息查询', '2', 'components.wnx_forquery.UniversalQueActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, isLogin) VALUES ('69', '销售员专区', '5', '1', '1');
-- the salesman zone's knowledge assistant (ListModules asks salesmanAssistant for its page)
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, isLogin) VALUES ('71', '知识助手', '69', '2', '1');
-- the ID-document types offered by 客户信息校验 (EventItem.findAllId), in the order shown
CREATE TABLE idtype (code TEXT PRIMARY KEY, codeName TEXT);
INSERT INTO idtype (code, codeName) VALUES ('0', '身份证');
INSERT INTO idtype (code, codeName) VALUES ('1', '护照');
INSERT INTO idtype (code, codeName) VALUES ('2', '军官证');
INSERT INTO idtype (code, codeName) VALUES ('4', '户口簿');

-- change
-- the change area's screens; no parent, so no list shows them: they open by id (or by their package name), and
-- those no screen opens go on the home menu from 更多精彩 (isAddmenuItem); 交保费 and 领点钱 are account-menu entries
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('43', '年金/满期金领取', '2', 'components.lq_njmqj_toreceive.AnnuityReceiveActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('44', '累计生息领取', '2', 'components.lq_ljsx_toreceive.AccumulatedInterestReceiveActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('45', '万能险领取', '2', 'components.lq_wnxlq_toreceive.UniversalInsuranceReceiveActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10003', '分红信息', '2', 'components.fhxx_bonusinforquery.ShaQueActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10006', '交费信息', '2', 'components.jf_payinforquery.PayQueActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10013', '生存/满期领取信息查询', '2', 'components.scmq_receiveinforquery.ReceiveInforQueryActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10017', '账户信息查询', '2', 'components.zhxx_accountinforquery.AccountInforQueryActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10019', '设置交易密码', '2', 'components.changetradepwd.ChangeTradePwdActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10026', 'VIP臻爱积分', '2', 'components.jf_system.JfSystemActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7101', '被保险人基本信息变更', '2', 'components.bg_bbxrxx_applicationforchange.InsurerInforChangeActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7102', '保单缴费信息变更', '2', 'components.bg_bdjfxx_applicationforchange.RenewalpaymentInforChangeActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7103', '领取方式变更', '2', 'components.bg_lqfs_applicationforchange.WayChangeActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7104', '领取年龄变更', '2', 'components.bg_lqnl_applicationforchange.AgeChangeActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7105', '领取日期变更', '2', 'components.bg_lqrq_applicationforchange.DateChangeActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7106', '领取形式变更', '2', 'components.bg_lqxs_applicationforchange.ReceivechangeActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7107', '投保人电话变更', '2', 'components.bg_tbrdh_applicationforchange.ApplicationTelchangeActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7108', '投保人基本信息变更', '2', 'components.bg_tbrxx_applicantinforchange.ApplicantInforChangeActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('7110', 'VIP臻爱积分', '2', 'components.jf_system.JfSystemFragment', '1', '1');
-- banks offered for renewal and payout accounts (BankItem.findAllBank)
CREATE TABLE nci_bank (code TEXT, codeName TEXT);
INSERT INTO nci_bank (code, codeName) VALUES ('0102', '中国工商银行');
INSERT INTO nci_bank (code, codeName) VALUES ('0103', '中国农业银行');
INSERT INTO nci_bank (code, codeName) VALUES ('0104', '中国银行');
INSERT INTO nci_bank (code, codeName) VALUES ('0105', '中国建设银行');
INSERT INTO nci_bank (code, codeName) VALUES ('0301', '交通银行');
INSERT INTO nci_bank (code, codeName) VALUES ('0308', '招商银行');
-- places for the address spinners (PlaceRecord, PlaceCode): PLACETYPE 1 = province, children by UPPLACECODE
CREATE TABLE PLACECODE (PLACETYPE TEXT, PLACECODE TEXT, PLACENAME TEXT, UPPLACECODE TEXT, REM TEXT);
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '110000', '北京市', '0', '北京市');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('2', '110100', '北京市市辖区', '110000', '北京市');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('3', '110101', '北京市东城区', '110100', '东城区');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('3', '110105', '北京市朝阳区', '110100', '朝阳区');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '440000', '广东省', '0', '广东省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('2', '440100', '广东省广州市', '440000', '广州市');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('3', '440106', '广东省广州市天河区', '440100', '天河区');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('2', '440300', '广东省深圳市', '440000', '深圳市');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('3', '440305', '广东省深圳市南山区', '440300', '南山区');

-- service
-- the loan screens by the ids the code opens them with (48, 49, 50, 10002) and under 快速贷 (17), whose menu lists them
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('17', '快速贷', '2', 'components.ksd_fastloans.FastLoansActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('48', '保单贷款', '17', '2', 'components.bddk_information.PolicyPledgeLoansActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('49', '贷款续贷', '17', '2', 'components.dkxd_information.PolicyLoanCreditActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('50', '贷款清偿', '17', '2', 'components.dkqc_information.PolicyLoanRepaymentActivity', '1', '1');
-- the online service row of the module lists (opened by OnlineServerHelper, not by a package)
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, isLogin, isAddmenuItem) VALUES ('72', '在线客服', '17', '2', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10002', '我的贷款', '2', 'components.dkxx_loaninfor.LoanInforActivity', '1');
-- the service points (23) and the phone return visit's page (113); the screens only this table reaches go on
-- the home menu from 更多精彩 (isAddmenuItem)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('23', '网点查询', '2', 'components.netsearch.NetSearchActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, clickUrl, isLogin) VALUES ('113', '电话回访预约', '2', 'components.telephonereturn.TelephoneReturnActivity', 'http://127.0.0.1:8080/html5/returnVisit.html', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8101', '房贷计算器', '2', 'components.loantool.LoanToolActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8102', '理赔进度', '2', 'components.lp_claimsquery.ClaimsQueryActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8103', '网上报案', '2', 'components.wsba_netreport.NetReportActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8104', '定点医院查询', '2', 'components.hospitalquery.HospitalqueryActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8105', '柜面服务', '2', 'components.countersrv.CounterSrvActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8106', '电话服务', '2', 'components.dhfw_telsrv.TelsrvActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8107', '短信服务', '2', 'components.dxfw_sms_service.SmsServiceActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8108', '服务介绍', '2', 'components.fwjs_srvintroduce.SrvIntroduceActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8110', '税收居民信息', '2', 'components.resident_information_gather.PolicyBackgroundIntroduceActivity', '1', '1');
-- hospitals and service centres by city (cityCode is the city's PLACECODE, city its REM)
INSERT INTO hospital (id, province, provinceCode, city, cityCode, address, hosLevel, tel, latitude, longitude, hosName, remark, authority) VALUES (1, '北京市', '110000', '北京市', '110100', '北京市东城区示例东路1号', '三级甲等', '010-65000001', '39.9130', '116.4170', '示例协和医院', NULL, '综合');
INSERT INTO hospital (id, province, provinceCode, city, cityCode, address, hosLevel, tel, latitude, longitude, hosName, remark, authority) VALUES (2, '北京市', '110000', '北京市', '110100', '北京市朝阳区示例北路8号', '三级乙等', '', '39.9500', '116.4600', '示例朝阳医院', '可直付', '综合');
INSERT INTO hospital (id, province, provinceCode, city, cityCode, address, hosLevel, tel, latitude, longitude, hosName, remark, authority) VALUES (3, '广东省', '440000', '广州市', '440100', '广州市天河区示例中路58号', '三级甲等', '020-38000001', '23.1350', '113.3270', '示例中山医院', NULL, '专科');
INSERT INTO nci_servicecenter (province, city, cityCode, address, postcode, tel, workday, saturday, sunday, latitude, longitude) VALUES ('北京市', '北京市', '110100', '北京市东城区示例大街10号', '100010', '010-85000001', '8:30-17:00', '9:00-16:00', '休息', '39.9150', '116.4100');
INSERT INTO nci_servicecenter (province, city, cityCode, address, postcode, tel, workday, saturday, sunday, latitude, longitude) VALUES ('北京市', '北京市', '110100', '北京市朝阳区示例路88号', '100020', '', '8:30-17:00', '休息', '休息', '39.9210', '116.4430');
INSERT INTO nci_servicecenter (province, city, cityCode, address, postcode, tel, workday, saturday, sunday, latitude, longitude) VALUES ('广东省', '广州市', '440100', '广州市天河区示例大道100号', '510620', '020-38000002', '8:30-17:30', '9:00-16:00', '休息', '23.1300', '113.3300');
-- 柜面服务 (channel 2: two tabs, their groups and items), 电话服务 (41-43, 45), 短信服务 (46), 服务介绍 (66-69)
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (201, 2, '个人业务', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (202, 2, '团体业务', 2);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (2011, 201, '保单变更', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (2012, 201, '理赔申请', 2);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (2021, 202, '团体保全', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (20111, 2011, '投保人变更', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (20112, 2011, '受益人变更', 2);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (20121, 2012, '医疗理赔', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (20211, 2021, '团体人员增减', 1);
INSERT INTO nci_channel_content (channelId, title, body) VALUES (20111, '投保人变更', '办理须知：\n1. 原投保人、新投保人的有效身份证件；\n2. 保险合同。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (20112, '受益人变更', '办理须知：\n1. 投保人、被保险人的有效身份证件；\n2. 新受益人的身份证明。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (20121, '医疗理赔', '办理须知：\n1. 理赔申请书；\n2. 医疗费用原始收据及清单。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (20211, '团体人员增减', '办理须知：\n1. 团体保全申请书；\n2. 增减人员名单。');
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (4101, 41, '如何选择适合的保险？', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (4201, 42, '如何查询保单？', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (4301, 43, '如何申请理赔？', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (4501, 45, '其他咨询', 1);
INSERT INTO nci_channel_content (channelId, title, body) VALUES (4101, '如何选择适合的保险？', '请拨打客服电话，由专业人员为您介绍适合的保险产品。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (4201, '如何查询保单？', '您可拨打客服电话，按语音提示输入保单号查询保单信息。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (4301, '如何申请理赔？', '出险后请及时拨打客服电话报案，\n并按提示准备理赔材料。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (4501, '其他咨询', '其他问题请拨打客服电话咨询。');
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (4601, 46, '保单查询', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (4602, 46, '理赔进度查询', 2);
INSERT INTO nci_channel_content (channelId, title, body, body2) VALUES (4601, '保单查询', 'BD', '编辑短信BD发送到客服号码，查询您名下的保单');
INSERT INTO nci_channel_content (channelId, title, body, body2) VALUES (4602, '理赔进度查询', 'LP', '编辑短信LP发送到客服号码，查询理赔进度');
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (66, 0, '公司简介', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (67, 0, '服务承诺', 2);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (68, 0, '服务渠道', 3);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (69, 0, '客户权益', 4);
INSERT INTO nci_channel_content (channelId, title, body) VALUES (66, '公司简介', '<p>示例保险是一家全国性的人寿保险公司。</p>');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (67, '服务承诺', '<p>理赔资料齐全后五个工作日内结案。</p>');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (68, '服务渠道', '<p>柜面、电话、短信、网站和移动客户端。</p>');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (69, '客户权益', '<p>犹豫期、保单借款、保单复效等权益。</p>');
-- the tax residency page's countries and places (NCI_PLACE types: 01 province, 02 city, 03 district)
CREATE TABLE NCI_COUNTRY (country_code TEXT, country_name TEXT, country_enname TEXT);
CREATE TABLE NCI_PLACE (PLACE_CODE TEXT, PLACE_NAME TEXT, PLACE_TYPE TEXT, UP_PLACE_CODE TEXT);
INSERT INTO NCI_COUNTRY (country_code, country_name, country_enname) VALUES ('1', '中国', 'China');
INSERT INTO NCI_COUNTRY (country_code, country_name, country_enname) VALUES ('2', '美国', 'United States');
INSERT INTO NCI_COUNTRY (country_code, country_name, country_enname) VALUES ('3', '英国', 'United Kingdom');
INSERT INTO NCI_PLACE (PLACE_CODE, PLACE_NAME, PLACE_TYPE, UP_PLACE_CODE) VALUES ('110000', '北京市', '01', '0');
INSERT INTO NCI_PLACE (PLACE_CODE, PLACE_NAME, PLACE_TYPE, UP_PLACE_CODE) VALUES ('440000', '广东省', '01', '0');
INSERT INTO NCI_PLACE (PLACE_CODE, PLACE_NAME, PLACE_TYPE, UP_PLACE_CODE) VALUES ('110100', '北京市', '02', '110000');
INSERT INTO NCI_PLACE (PLACE_CODE, PLACE_NAME, PLACE_TYPE, UP_PLACE_CODE) VALUES ('440100', '广州市', '02', '440000');
INSERT INTO NCI_PLACE (PLACE_CODE, PLACE_NAME, PLACE_TYPE, UP_PLACE_CODE) VALUES ('440300', '深圳市', '02', '440000');
INSERT INTO NCI_PLACE (PLACE_CODE, PLACE_NAME, PLACE_TYPE, UP_PLACE_CODE) VALUES ('110101', '东城区', '03', '110100');
INSERT INTO NCI_PLACE (PLACE_CODE, PLACE_NAME, PLACE_TYPE, UP_PLACE_CODE) VALUES ('440106', '天河区', '03', '440100');

-- engage1
-- the gold mall (the home page's sign-in and hot activity open it by id), the human chat and the
-- self-service that getOnlineLogin's reply opens by id; 线上良策 only this table reaches (home menu)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('63', '金币商城', '2', 'components.jbsc_gold_mall.GoldMallActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10010', '在线客服', '2', 'components.onlineserver.OnlineServerActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10025', '我的客服', '2', 'components.onlineserver_auto.AutoOnlineServerActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('10040', '线上良策', '2', 'components.xslc_suggestion.SuggestionActivity', '1', '1');

-- engage2
-- the screens only this table reaches: 一键投诉, E贴心好管家, 扫一扫, 客户宝典 and 权益手册 in the 助手 list (2),
-- 活动列表 and 实力恒远 in the 发现 list (3), whose last row opens 设置
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('9001', '一键投诉', '2', '2', 'components.yjts_complain.ComplainActivity', '1', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('9002', 'E贴心好管家', '2', '2', 'components.etx_ehousekeeper.EhousekeeperActivity', '1', '2');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('9003', '扫一扫', '2', '2', 'components.sys_scan_qr_code.QRCode_Scan_Activity', '0', '3');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('9005', '客户宝典', '2', '2', 'components.kfbd_customerbible.CustomerBibleActivity', '0', '5');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('9006', '权益手册', '2', '2', 'components.rightsmanual.RightsManualActivity', '0', '6');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('9007', '活动列表', '3', '2', 'components.customer_action_list.CustomerActionListActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('9008', '实力恒远', '3', '2', 'components.slxh_strengthnci.StrengthNciActivity', '0', '2');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('9009', '设置', '3', '2', 'components.sz_set.SetActivity', '0', '3');
-- the ids the code opens: VIP card → 高端客户服务 (52), a scanned policy → 一键直达 (10024)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('52', '高端客户服务', '2', 'components.vipsrv.VipSrvActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10024', '一键直达', '2', 'components.sys_scan_eightbutton.QRCode_Scan_Eightbutton_Activity', '1');
-- 一键直达's shortcuts that no other row gives (保单信息 and 一键续保 take its policyNo and riskName)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('16', '保单信息', '2', 'components.wdbd_policyinforquery.PolicyInforQueryActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('37', '理赔报案', '2', 'components.lpba.InsuranceClaimActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('40', '一键续保', '2', 'components.xqjf_renewalpayment.RenewalpaymentActivity', '1');
-- the organisations a complaint can go to (一键投诉), by id
CREATE TABLE nci_organization (organization_id TEXT PRIMARY KEY, organization_name TEXT);
INSERT INTO nci_organization (organization_id, organization_name) VALUES ('8611', '北京分公司');
INSERT INTO nci_organization (organization_id, organization_name) VALUES ('8631', '上海分公司');
INSERT INTO nci_organization (organization_id, organization_name) VALUES ('8644', '广东分公司');
-- 实力恒远: five sections (channels 73-77), each an HTML text
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (73, 72, '公司简介', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (74, 72, '经营实力', 2);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (75, 72, '服务网络', 3);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (76, 72, '品牌荣誉', 4);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (77, 72, '社会责任', 5);
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (73, '公司简介', '<p>示例保险成立于1996年，是一家全国性的专业寿险公司。</p>', NULL);
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (74, '经营实力', '<p>总资产规模稳居行业前列，偿付能力充足。</p>', NULL);
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (75, '服务网络', '<p>在全国设有35家分公司、1700余个服务网点。</p>', NULL);
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (76, '品牌荣誉', '<p>连续多年获评“最佳寿险公司”。</p>', NULL);
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (77, '社会责任', '<p>持续开展公益助学、扶贫济困等社会公益活动。</p>', NULL);
-- 高端客户服务: the cards' texts (channels 78-87, 105, 106); type holds a '1' for each VIP page (gold, platinum,
-- diamond) that marks the card as new; \b and \n stand in the texts as two characters, as the screen expects
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (78, '健康咨询', '7×24小时电话健康咨询，专业医生为您解答。', '111');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (79, '预约挂号', '三甲医院专家门诊预约挂号服务。', '100');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (80, '专家门诊', '预约知名专家门诊，就医更省心。', '010');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (81, '住院安排', '协助安排住院床位。', '001');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (82, '健康体检', '每年一次免费健康体检。', '110');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (83, '齿科护理', '每年一次洁牙服务。', '011');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (84, '贵宾礼遇', '专属客户经理一对一服务。', '101');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (85, '机场贵宾', '国内主要机场贵宾厅服务。', '000');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (86, '紧急救援', '全球紧急医疗救援服务。', '100');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (87, '生日关怀', '生日当天送上专属祝福与礼品。', '001');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (105, '保障规划计算', '根据家庭情况测算保障缺口：\n1. 收入\n2. 负债', '000');
INSERT INTO nci_channel_content (channelId, title, body, type) VALUES (106, '定期服务', '定期回访\b保单检视服务。\n每年一次。', '000');
-- 权益手册: the two tabs (channels 108, 109) and the businesses under each
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (108, 107, '保全业务', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (109, 107, '理赔业务', 2);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (10801, 108, '投保人变更', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (10802, 108, '受益人变更', 2);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (10803, 108, '联系方式\n变更', 3);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (10901, 109, '医疗费用报销', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (10902, 109, '重大疾病理赔', 2);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (10903, 109, '身故理赔', 3);
-- 客户宝典: its pages (content 3), downloaded from the stand-in server (server_address) into the nci folder
INSERT INTO nci_content (contentId, imageName, remark2, orderby) VALUES (3, 'bible1.png', 'http://127.0.0.1:8080/engage2/bible1.png', 1);
INSERT INTO nci_content (contentId, imageName, remark2, orderby) VALUES (3, 'bible2.png', 'http://127.0.0.1:8080/engage2/bible2.png', 2);
INSERT INTO nci_content (contentId, imageName, remark2, orderby) VALUES (3, 'bible3.png', 'http://127.0.0.1:8080/engage2/bible3.png', 3);

-- health
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('64', '健康资讯', '2', 'components.health_workout.HealthWorkoutActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8201', '健康行', '2', 'components.healthwalk.Healthwalk_Activity', '1', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8202', '健康测试', '2', 'components.healthtest.HealthtestActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('8203', '城市选择', '2', 'components.location.LocationActivity', '0', '1');
-- the health walk's organisations (profile, prize address): level 2 branches, level 3 under parent_id
CREATE TABLE organization (organization_id TEXT PRIMARY KEY, organization_name TEXT, organization_level TEXT, parent_id TEXT);
INSERT INTO organization (organization_id, organization_name, organization_level, parent_id) VALUES ('86', '总公司', '1', '');
INSERT INTO organization (organization_id, organization_name, organization_level, parent_id) VALUES ('8611', '北京分公司', '2', '86');
INSERT INTO organization (organization_id, organization_name, organization_level, parent_id) VALUES ('8631', '上海分公司', '2', '86');
INSERT INTO organization (organization_id, organization_name, organization_level, parent_id) VALUES ('8644', '广东分公司', '2', '86');
INSERT INTO organization (organization_id, organization_name, organization_level, parent_id) VALUES ('861101', '北京市区', '3', '8611');
INSERT INTO organization (organization_id, organization_name, organization_level, parent_id) VALUES ('863101', '上海市区', '3', '8631');
INSERT INTO organization (organization_id, organization_name, organization_level, parent_id) VALUES ('864401', '广州中心支公司', '3', '8644');
INSERT INTO organization (organization_id, organization_name, organization_level, parent_id) VALUES ('864403', '深圳中心支公司', '3', '8644');
-- the city picker's columns of PLACECODE: CITYCODE (cities), REMSUB (index letter), ISHOT (hot city)
ALTER TABLE PLACECODE ADD COLUMN CITYCODE TEXT;
ALTER TABLE PLACECODE ADD COLUMN REMSUB TEXT;
ALTER TABLE PLACECODE ADD COLUMN ISHOT TEXT;
UPDATE PLACECODE SET CITYCODE = '010', REMSUB = 'B', ISHOT = '1' WHERE PLACECODE = '110100';
UPDATE PLACECODE SET CITYCODE = '020', REMSUB = 'G', ISHOT = '1' WHERE PLACECODE = '440100';
UPDATE PLACECODE SET CITYCODE = '0755', REMSUB = 'S', ISHOT = '1' WHERE PLACECODE = '440300';
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '440400', '广东省珠海市', '440000', '珠海市', '0756', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '440600', '广东省佛山市', '440000', '佛山市', '0757', 'F', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '441900', '广东省东莞市', '440000', '东莞市', '0769', 'D', '0');

-- pay

