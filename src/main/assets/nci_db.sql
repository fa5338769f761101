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
-- the ID-document types offered by 客户信息校验 (IdTypeCode.findAllId), in the order shown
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
-- the loan screens by the ids the code opens them with (48, 49, 50, 10002) and under 快速贷 (17), whose menu lists them;
-- nothing opens 17 by id, so it goes on the home menu from 更多精彩 (isAddmenuItem)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('17', '快速贷', '2', 'components.ksd_fastloans.FastLoansActivity', '1', '1');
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
-- the other provinces, and the prefecture-level cities with their phone area codes (administrative division codes)
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '120000', '天津市', '0', '天津市');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '130000', '河北省', '0', '河北省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '140000', '山西省', '0', '山西省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '150000', '内蒙古自治区', '0', '内蒙古自治区');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '210000', '辽宁省', '0', '辽宁省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '220000', '吉林省', '0', '吉林省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '230000', '黑龙江省', '0', '黑龙江省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '310000', '上海市', '0', '上海市');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '320000', '江苏省', '0', '江苏省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '330000', '浙江省', '0', '浙江省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '340000', '安徽省', '0', '安徽省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '350000', '福建省', '0', '福建省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '360000', '江西省', '0', '江西省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '370000', '山东省', '0', '山东省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '410000', '河南省', '0', '河南省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '420000', '湖北省', '0', '湖北省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '430000', '湖南省', '0', '湖南省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '450000', '广西壮族自治区', '0', '广西壮族自治区');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '460000', '海南省', '0', '海南省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '500000', '重庆市', '0', '重庆市');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '510000', '四川省', '0', '四川省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '520000', '贵州省', '0', '贵州省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '530000', '云南省', '0', '云南省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '540000', '西藏自治区', '0', '西藏自治区');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '610000', '陕西省', '0', '陕西省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '620000', '甘肃省', '0', '甘肃省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '630000', '青海省', '0', '青海省');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '640000', '宁夏回族自治区', '0', '宁夏回族自治区');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM) VALUES ('1', '650000', '新疆维吾尔自治区', '0', '新疆维吾尔自治区');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '120100', '天津市市辖区', '120000', '天津市', '022', 'T', '1');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130100', '河北省石家庄市', '130000', '石家庄市', '0311', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130200', '河北省唐山市', '130000', '唐山市', '0315', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130300', '河北省秦皇岛市', '130000', '秦皇岛市', '0335', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130400', '河北省邯郸市', '130000', '邯郸市', '0310', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130500', '河北省邢台市', '130000', '邢台市', '0319', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130600', '河北省保定市', '130000', '保定市', '0312', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130700', '河北省张家口市', '130000', '张家口市', '0313', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130800', '河北省承德市', '130000', '承德市', '0314', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '130900', '河北省沧州市', '130000', '沧州市', '0317', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '131000', '河北省廊坊市', '130000', '廊坊市', '0316', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '131100', '河北省衡水市', '130000', '衡水市', '0318', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140100', '山西省太原市', '140000', '太原市', '0351', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140200', '山西省大同市', '140000', '大同市', '0352', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140300', '山西省阳泉市', '140000', '阳泉市', '0353', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140400', '山西省长治市', '140000', '长治市', '0355', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140500', '山西省晋城市', '140000', '晋城市', '0356', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140600', '山西省朔州市', '140000', '朔州市', '0349', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140700', '山西省晋中市', '140000', '晋中市', '0354', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140800', '山西省运城市', '140000', '运城市', '0359', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '140900', '山西省忻州市', '140000', '忻州市', '0350', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '141000', '山西省临汾市', '140000', '临汾市', '0357', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '141100', '山西省吕梁市', '140000', '吕梁市', '0358', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150100', '内蒙古自治区呼和浩特市', '150000', '呼和浩特市', '0471', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150200', '内蒙古自治区包头市', '150000', '包头市', '0472', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150300', '内蒙古自治区乌海市', '150000', '乌海市', '0473', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150400', '内蒙古自治区赤峰市', '150000', '赤峰市', '0476', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150500', '内蒙古自治区通辽市', '150000', '通辽市', '0475', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150600', '内蒙古自治区鄂尔多斯市', '150000', '鄂尔多斯市', '0477', 'E', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150700', '内蒙古自治区呼伦贝尔市', '150000', '呼伦贝尔市', '0470', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150800', '内蒙古自治区巴彦淖尔市', '150000', '巴彦淖尔市', '0478', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '150900', '内蒙古自治区乌兰察布市', '150000', '乌兰察布市', '0474', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '152200', '内蒙古自治区兴安盟', '150000', '兴安盟', '0482', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '152500', '内蒙古自治区锡林郭勒盟', '150000', '锡林郭勒盟', '0479', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '152900', '内蒙古自治区阿拉善盟', '150000', '阿拉善盟', '0483', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210100', '辽宁省沈阳市', '210000', '沈阳市', '024', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210200', '辽宁省大连市', '210000', '大连市', '0411', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210300', '辽宁省鞍山市', '210000', '鞍山市', '0412', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210400', '辽宁省抚顺市', '210000', '抚顺市', '024', 'F', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210500', '辽宁省本溪市', '210000', '本溪市', '0414', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210600', '辽宁省丹东市', '210000', '丹东市', '0415', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210700', '辽宁省锦州市', '210000', '锦州市', '0416', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210800', '辽宁省营口市', '210000', '营口市', '0417', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '210900', '辽宁省阜新市', '210000', '阜新市', '0418', 'F', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '211000', '辽宁省辽阳市', '210000', '辽阳市', '0419', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '211100', '辽宁省盘锦市', '210000', '盘锦市', '0427', 'P', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '211200', '辽宁省铁岭市', '210000', '铁岭市', '024', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '211300', '辽宁省朝阳市', '210000', '朝阳市', '0421', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '211400', '辽宁省葫芦岛市', '210000', '葫芦岛市', '0429', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '220100', '吉林省长春市', '220000', '长春市', '0431', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '220200', '吉林省吉林市', '220000', '吉林市', '0432', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '220300', '吉林省四平市', '220000', '四平市', '0434', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '220400', '吉林省辽源市', '220000', '辽源市', '0437', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '220500', '吉林省通化市', '220000', '通化市', '0435', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '220600', '吉林省白山市', '220000', '白山市', '0439', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '220700', '吉林省松原市', '220000', '松原市', '0438', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '220800', '吉林省白城市', '220000', '白城市', '0436', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '222400', '吉林省延边朝鲜族自治州', '220000', '延边朝鲜族自治州', '0433', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230100', '黑龙江省哈尔滨市', '230000', '哈尔滨市', '0451', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230200', '黑龙江省齐齐哈尔市', '230000', '齐齐哈尔市', '0452', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230300', '黑龙江省鸡西市', '230000', '鸡西市', '0467', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230400', '黑龙江省鹤岗市', '230000', '鹤岗市', '0468', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230500', '黑龙江省双鸭山市', '230000', '双鸭山市', '0469', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230600', '黑龙江省大庆市', '230000', '大庆市', '0459', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230700', '黑龙江省伊春市', '230000', '伊春市', '0458', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230800', '黑龙江省佳木斯市', '230000', '佳木斯市', '0454', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '230900', '黑龙江省七台河市', '230000', '七台河市', '0464', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '231000', '黑龙江省牡丹江市', '230000', '牡丹江市', '0453', 'M', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '231100', '黑龙江省黑河市', '230000', '黑河市', '0456', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '231200', '黑龙江省绥化市', '230000', '绥化市', '0455', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '232700', '黑龙江省大兴安岭地区', '230000', '大兴安岭地区', '0457', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '310100', '上海市市辖区', '310000', '上海市', '021', 'S', '1');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320100', '江苏省南京市', '320000', '南京市', '025', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320200', '江苏省无锡市', '320000', '无锡市', '0510', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320300', '江苏省徐州市', '320000', '徐州市', '0516', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320400', '江苏省常州市', '320000', '常州市', '0519', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320500', '江苏省苏州市', '320000', '苏州市', '0512', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320600', '江苏省南通市', '320000', '南通市', '0513', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320700', '江苏省连云港市', '320000', '连云港市', '0518', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320800', '江苏省淮安市', '320000', '淮安市', '0517', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '320900', '江苏省盐城市', '320000', '盐城市', '0515', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '321000', '江苏省扬州市', '320000', '扬州市', '0514', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '321100', '江苏省镇江市', '320000', '镇江市', '0511', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '321200', '江苏省泰州市', '320000', '泰州市', '0523', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '321300', '江苏省宿迁市', '320000', '宿迁市', '0527', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330100', '浙江省杭州市', '330000', '杭州市', '0571', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330200', '浙江省宁波市', '330000', '宁波市', '0574', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330300', '浙江省温州市', '330000', '温州市', '0577', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330400', '浙江省嘉兴市', '330000', '嘉兴市', '0573', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330500', '浙江省湖州市', '330000', '湖州市', '0572', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330600', '浙江省绍兴市', '330000', '绍兴市', '0575', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330700', '浙江省金华市', '330000', '金华市', '0579', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330800', '浙江省衢州市', '330000', '衢州市', '0570', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '330900', '浙江省舟山市', '330000', '舟山市', '0580', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '331000', '浙江省台州市', '330000', '台州市', '0576', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '331100', '浙江省丽水市', '330000', '丽水市', '0578', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '340100', '安徽省合肥市', '340000', '合肥市', '0551', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '340200', '安徽省芜湖市', '340000', '芜湖市', '0553', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '340300', '安徽省蚌埠市', '340000', '蚌埠市', '0552', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '340400', '安徽省淮南市', '340000', '淮南市', '0554', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '340500', '安徽省马鞍山市', '340000', '马鞍山市', '0555', 'M', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '340600', '安徽省淮北市', '340000', '淮北市', '0561', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '340700', '安徽省铜陵市', '340000', '铜陵市', '0562', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '340800', '安徽省安庆市', '340000', '安庆市', '0556', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '341000', '安徽省黄山市', '340000', '黄山市', '0559', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '341100', '安徽省滁州市', '340000', '滁州市', '0550', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '341200', '安徽省阜阳市', '340000', '阜阳市', '0558', 'F', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '341300', '安徽省宿州市', '340000', '宿州市', '0557', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '341500', '安徽省六安市', '340000', '六安市', '0564', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '341600', '安徽省亳州市', '340000', '亳州市', '0558', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '341700', '安徽省池州市', '340000', '池州市', '0566', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '341800', '安徽省宣城市', '340000', '宣城市', '0563', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350100', '福建省福州市', '350000', '福州市', '0591', 'F', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350200', '福建省厦门市', '350000', '厦门市', '0592', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350300', '福建省莆田市', '350000', '莆田市', '0594', 'P', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350400', '福建省三明市', '350000', '三明市', '0598', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350500', '福建省泉州市', '350000', '泉州市', '0595', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350600', '福建省漳州市', '350000', '漳州市', '0596', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350700', '福建省南平市', '350000', '南平市', '0599', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350800', '福建省龙岩市', '350000', '龙岩市', '0597', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '350900', '福建省宁德市', '350000', '宁德市', '0593', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360100', '江西省南昌市', '360000', '南昌市', '0791', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360200', '江西省景德镇市', '360000', '景德镇市', '0798', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360300', '江西省萍乡市', '360000', '萍乡市', '0799', 'P', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360400', '江西省九江市', '360000', '九江市', '0792', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360500', '江西省新余市', '360000', '新余市', '0790', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360600', '江西省鹰潭市', '360000', '鹰潭市', '0701', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360700', '江西省赣州市', '360000', '赣州市', '0797', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360800', '江西省吉安市', '360000', '吉安市', '0796', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '360900', '江西省宜春市', '360000', '宜春市', '0795', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '361000', '江西省抚州市', '360000', '抚州市', '0794', 'F', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '361100', '江西省上饶市', '360000', '上饶市', '0793', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370100', '山东省济南市', '370000', '济南市', '0531', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370200', '山东省青岛市', '370000', '青岛市', '0532', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370300', '山东省淄博市', '370000', '淄博市', '0533', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370400', '山东省枣庄市', '370000', '枣庄市', '0632', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370500', '山东省东营市', '370000', '东营市', '0546', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370600', '山东省烟台市', '370000', '烟台市', '0535', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370700', '山东省潍坊市', '370000', '潍坊市', '0536', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370800', '山东省济宁市', '370000', '济宁市', '0537', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '370900', '山东省泰安市', '370000', '泰安市', '0538', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '371000', '山东省威海市', '370000', '威海市', '0631', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '371100', '山东省日照市', '370000', '日照市', '0633', 'R', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '371300', '山东省临沂市', '370000', '临沂市', '0539', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '371400', '山东省德州市', '370000', '德州市', '0534', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '371500', '山东省聊城市', '370000', '聊城市', '0635', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '371600', '山东省滨州市', '370000', '滨州市', '0543', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '371700', '山东省菏泽市', '370000', '菏泽市', '0530', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410100', '河南省郑州市', '410000', '郑州市', '0371', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410200', '河南省开封市', '410000', '开封市', '0378', 'K', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410300', '河南省洛阳市', '410000', '洛阳市', '0379', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410400', '河南省平顶山市', '410000', '平顶山市', '0375', 'P', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410500', '河南省安阳市', '410000', '安阳市', '0372', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410600', '河南省鹤壁市', '410000', '鹤壁市', '0392', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410700', '河南省新乡市', '410000', '新乡市', '0373', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410800', '河南省焦作市', '410000', '焦作市', '0391', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '410900', '河南省濮阳市', '410000', '濮阳市', '0393', 'P', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '411000', '河南省许昌市', '410000', '许昌市', '0374', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '411100', '河南省漯河市', '410000', '漯河市', '0395', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '411200', '河南省三门峡市', '410000', '三门峡市', '0398', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '411300', '河南省南阳市', '410000', '南阳市', '0377', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '411400', '河南省商丘市', '410000', '商丘市', '0370', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '411500', '河南省信阳市', '410000', '信阳市', '0376', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '411600', '河南省周口市', '410000', '周口市', '0394', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '411700', '河南省驻马店市', '410000', '驻马店市', '0396', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '420100', '湖北省武汉市', '420000', '武汉市', '027', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '420200', '湖北省黄石市', '420000', '黄石市', '0714', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '420300', '湖北省十堰市', '420000', '十堰市', '0719', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '420500', '湖北省宜昌市', '420000', '宜昌市', '0717', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '420600', '湖北省襄阳市', '420000', '襄阳市', '0710', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '420700', '湖北省鄂州市', '420000', '鄂州市', '0711', 'E', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '420800', '湖北省荆门市', '420000', '荆门市', '0724', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '420900', '湖北省孝感市', '420000', '孝感市', '0712', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '421000', '湖北省荆州市', '420000', '荆州市', '0716', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '421100', '湖北省黄冈市', '420000', '黄冈市', '0713', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '421200', '湖北省咸宁市', '420000', '咸宁市', '0715', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '421300', '湖北省随州市', '420000', '随州市', '0722', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '422800', '湖北省恩施土家族苗族自治州', '420000', '恩施土家族苗族自治州', '0718', 'E', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430100', '湖南省长沙市', '430000', '长沙市', '0731', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430200', '湖南省株洲市', '430000', '株洲市', '0731', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430300', '湖南省湘潭市', '430000', '湘潭市', '0731', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430400', '湖南省衡阳市', '430000', '衡阳市', '0734', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430500', '湖南省邵阳市', '430000', '邵阳市', '0739', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430600', '湖南省岳阳市', '430000', '岳阳市', '0730', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430700', '湖南省常德市', '430000', '常德市', '0736', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430800', '湖南省张家界市', '430000', '张家界市', '0744', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '430900', '湖南省益阳市', '430000', '益阳市', '0737', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '431000', '湖南省郴州市', '430000', '郴州市', '0735', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '431100', '湖南省永州市', '430000', '永州市', '0746', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '431200', '湖南省怀化市', '430000', '怀化市', '0745', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '431300', '湖南省娄底市', '430000', '娄底市', '0738', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '433100', '湖南省湘西土家族苗族自治州', '430000', '湘西土家族苗族自治州', '0743', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '440200', '广东省韶关市', '440000', '韶关市', '0751', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '440500', '广东省汕头市', '440000', '汕头市', '0754', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '440700', '广东省江门市', '440000', '江门市', '0750', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '440800', '广东省湛江市', '440000', '湛江市', '0759', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '440900', '广东省茂名市', '440000', '茂名市', '0668', 'M', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '441200', '广东省肇庆市', '440000', '肇庆市', '0758', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '441300', '广东省惠州市', '440000', '惠州市', '0752', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '441400', '广东省梅州市', '440000', '梅州市', '0753', 'M', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '441500', '广东省汕尾市', '440000', '汕尾市', '0660', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '441600', '广东省河源市', '440000', '河源市', '0762', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '441700', '广东省阳江市', '440000', '阳江市', '0662', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '441800', '广东省清远市', '440000', '清远市', '0763', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '442000', '广东省中山市', '440000', '中山市', '0760', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '445100', '广东省潮州市', '440000', '潮州市', '0768', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '445200', '广东省揭阳市', '440000', '揭阳市', '0663', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '445300', '广东省云浮市', '440000', '云浮市', '0766', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450100', '广西壮族自治区南宁市', '450000', '南宁市', '0771', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450200', '广西壮族自治区柳州市', '450000', '柳州市', '0772', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450300', '广西壮族自治区桂林市', '450000', '桂林市', '0773', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450400', '广西壮族自治区梧州市', '450000', '梧州市', '0774', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450500', '广西壮族自治区北海市', '450000', '北海市', '0779', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450600', '广西壮族自治区防城港市', '450000', '防城港市', '0770', 'F', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450700', '广西壮族自治区钦州市', '450000', '钦州市', '0777', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450800', '广西壮族自治区贵港市', '450000', '贵港市', '0775', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '450900', '广西壮族自治区玉林市', '450000', '玉林市', '0775', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '451000', '广西壮族自治区百色市', '450000', '百色市', '0776', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '451100', '广西壮族自治区贺州市', '450000', '贺州市', '0774', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '451200', '广西壮族自治区河池市', '450000', '河池市', '0778', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '451300', '广西壮族自治区来宾市', '450000', '来宾市', '0772', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '451400', '广西壮族自治区崇左市', '450000', '崇左市', '0771', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '460100', '海南省海口市', '460000', '海口市', '0898', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '460200', '海南省三亚市', '460000', '三亚市', '0898', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '460300', '海南省三沙市', '460000', '三沙市', '0898', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '460400', '海南省儋州市', '460000', '儋州市', '0898', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '500100', '重庆市市辖区', '500000', '重庆市', '023', 'C', '1');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '510100', '四川省成都市', '510000', '成都市', '028', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '510300', '四川省自贡市', '510000', '自贡市', '0813', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '510400', '四川省攀枝花市', '510000', '攀枝花市', '0812', 'P', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '510500', '四川省泸州市', '510000', '泸州市', '0830', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '510600', '四川省德阳市', '510000', '德阳市', '0838', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '510700', '四川省绵阳市', '510000', '绵阳市', '0816', 'M', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '510800', '四川省广元市', '510000', '广元市', '0839', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '510900', '四川省遂宁市', '510000', '遂宁市', '0825', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511000', '四川省内江市', '510000', '内江市', '0832', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511100', '四川省乐山市', '510000', '乐山市', '0833', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511300', '四川省南充市', '510000', '南充市', '0817', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511400', '四川省眉山市', '510000', '眉山市', '028', 'M', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511500', '四川省宜宾市', '510000', '宜宾市', '0831', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511600', '四川省广安市', '510000', '广安市', '0826', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511700', '四川省达州市', '510000', '达州市', '0818', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511800', '四川省雅安市', '510000', '雅安市', '0835', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '511900', '四川省巴中市', '510000', '巴中市', '0827', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '512000', '四川省资阳市', '510000', '资阳市', '028', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '513200', '四川省阿坝藏族羌族自治州', '510000', '阿坝藏族羌族自治州', '0837', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '513300', '四川省甘孜藏族自治州', '510000', '甘孜藏族自治州', '0836', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '513400', '四川省凉山彝族自治州', '510000', '凉山彝族自治州', '0834', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '520100', '贵州省贵阳市', '520000', '贵阳市', '0851', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '520200', '贵州省六盘水市', '520000', '六盘水市', '0858', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '520300', '贵州省遵义市', '520000', '遵义市', '0851', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '520400', '贵州省安顺市', '520000', '安顺市', '0851', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '520500', '贵州省毕节市', '520000', '毕节市', '0857', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '520600', '贵州省铜仁市', '520000', '铜仁市', '0856', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '522300', '贵州省黔西南布依族苗族自治州', '520000', '黔西南布依族苗族自治州', '0859', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '522600', '贵州省黔东南苗族侗族自治州', '520000', '黔东南苗族侗族自治州', '0855', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '522700', '贵州省黔南布依族苗族自治州', '520000', '黔南布依族苗族自治州', '0854', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '530100', '云南省昆明市', '530000', '昆明市', '0871', 'K', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '530300', '云南省曲靖市', '530000', '曲靖市', '0874', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '530400', '云南省玉溪市', '530000', '玉溪市', '0877', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '530500', '云南省保山市', '530000', '保山市', '0875', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '530600', '云南省昭通市', '530000', '昭通市', '0870', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '530700', '云南省丽江市', '530000', '丽江市', '0888', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '530800', '云南省普洱市', '530000', '普洱市', '0879', 'P', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '530900', '云南省临沧市', '530000', '临沧市', '0883', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '532300', '云南省楚雄彝族自治州', '530000', '楚雄彝族自治州', '0878', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '532500', '云南省红河哈尼族彝族自治州', '530000', '红河哈尼族彝族自治州', '0873', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '532600', '云南省文山壮族苗族自治州', '530000', '文山壮族苗族自治州', '0876', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '532800', '云南省西双版纳傣族自治州', '530000', '西双版纳傣族自治州', '0691', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '532900', '云南省大理白族自治州', '530000', '大理白族自治州', '0872', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '533100', '云南省德宏傣族景颇族自治州', '530000', '德宏傣族景颇族自治州', '0692', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '533300', '云南省怒江傈僳族自治州', '530000', '怒江傈僳族自治州', '0886', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '533400', '云南省迪庆藏族自治州', '530000', '迪庆藏族自治州', '0887', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '540100', '西藏自治区拉萨市', '540000', '拉萨市', '0891', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '540200', '西藏自治区日喀则市', '540000', '日喀则市', '0892', 'R', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '540300', '西藏自治区昌都市', '540000', '昌都市', '0895', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '540400', '西藏自治区林芝市', '540000', '林芝市', '0894', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '540500', '西藏自治区山南市', '540000', '山南市', '0893', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '540600', '西藏自治区那曲市', '540000', '那曲市', '0896', 'N', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '542500', '西藏自治区阿里地区', '540000', '阿里地区', '0897', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610100', '陕西省西安市', '610000', '西安市', '029', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610200', '陕西省铜川市', '610000', '铜川市', '0919', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610300', '陕西省宝鸡市', '610000', '宝鸡市', '0917', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610400', '陕西省咸阳市', '610000', '咸阳市', '029', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610500', '陕西省渭南市', '610000', '渭南市', '0913', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610600', '陕西省延安市', '610000', '延安市', '0911', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610700', '陕西省汉中市', '610000', '汉中市', '0916', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610800', '陕西省榆林市', '610000', '榆林市', '0912', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '610900', '陕西省安康市', '610000', '安康市', '0915', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '611000', '陕西省商洛市', '610000', '商洛市', '0914', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620100', '甘肃省兰州市', '620000', '兰州市', '0931', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620200', '甘肃省嘉峪关市', '620000', '嘉峪关市', '0937', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620300', '甘肃省金昌市', '620000', '金昌市', '0935', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620400', '甘肃省白银市', '620000', '白银市', '0943', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620500', '甘肃省天水市', '620000', '天水市', '0938', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620600', '甘肃省武威市', '620000', '武威市', '0935', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620700', '甘肃省张掖市', '620000', '张掖市', '0936', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620800', '甘肃省平凉市', '620000', '平凉市', '0933', 'P', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '620900', '甘肃省酒泉市', '620000', '酒泉市', '0937', 'J', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '621000', '甘肃省庆阳市', '620000', '庆阳市', '0934', 'Q', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '621100', '甘肃省定西市', '620000', '定西市', '0932', 'D', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '621200', '甘肃省陇南市', '620000', '陇南市', '0939', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '622900', '甘肃省临夏回族自治州', '620000', '临夏回族自治州', '0930', 'L', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '623000', '甘肃省甘南藏族自治州', '620000', '甘南藏族自治州', '0941', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '630100', '青海省西宁市', '630000', '西宁市', '0971', 'X', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '630200', '青海省海东市', '630000', '海东市', '0972', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '632200', '青海省海北藏族自治州', '630000', '海北藏族自治州', '0970', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '632300', '青海省黄南藏族自治州', '630000', '黄南藏族自治州', '0973', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '632500', '青海省海南藏族自治州', '630000', '海南藏族自治州', '0974', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '632600', '青海省果洛藏族自治州', '630000', '果洛藏族自治州', '0975', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '632700', '青海省玉树藏族自治州', '630000', '玉树藏族自治州', '0976', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '632800', '青海省海西蒙古族藏族自治州', '630000', '海西蒙古族藏族自治州', '0977', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '640100', '宁夏回族自治区银川市', '640000', '银川市', '0951', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '640200', '宁夏回族自治区石嘴山市', '640000', '石嘴山市', '0952', 'S', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '640300', '宁夏回族自治区吴忠市', '640000', '吴忠市', '0953', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '640400', '宁夏回族自治区固原市', '640000', '固原市', '0954', 'G', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '640500', '宁夏回族自治区中卫市', '640000', '中卫市', '0955', 'Z', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '650100', '新疆维吾尔自治区乌鲁木齐市', '650000', '乌鲁木齐市', '0991', 'W', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '650200', '新疆维吾尔自治区克拉玛依市', '650000', '克拉玛依市', '0990', 'K', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '650400', '新疆维吾尔自治区吐鲁番市', '650000', '吐鲁番市', '0995', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '650500', '新疆维吾尔自治区哈密市', '650000', '哈密市', '0902', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '652300', '新疆维吾尔自治区昌吉回族自治州', '650000', '昌吉回族自治州', '0994', 'C', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '652700', '新疆维吾尔自治区博尔塔拉蒙古自治州', '650000', '博尔塔拉蒙古自治州', '0909', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '652800', '新疆维吾尔自治区巴音郭楞蒙古自治州', '650000', '巴音郭楞蒙古自治州', '0996', 'B', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '652900', '新疆维吾尔自治区阿克苏地区', '650000', '阿克苏地区', '0997', 'A', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '653000', '新疆维吾尔自治区克孜勒苏柯尔克孜自治州', '650000', '克孜勒苏柯尔克孜自治州', '0908', 'K', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '653100', '新疆维吾尔自治区喀什地区', '650000', '喀什地区', '0998', 'K', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '653200', '新疆维吾尔自治区和田地区', '650000', '和田地区', '0903', 'H', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '654000', '新疆维吾尔自治区伊犁哈萨克自治州', '650000', '伊犁哈萨克自治州', '0999', 'Y', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '654200', '新疆维吾尔自治区塔城地区', '650000', '塔城地区', '0901', 'T', '0');
INSERT INTO PLACECODE (PLACETYPE, PLACECODE, PLACENAME, UPPLACECODE, REM, CITYCODE, REMSUB, ISHOT) VALUES ('2', '654300', '新疆维吾尔自治区阿勒泰地区', '650000', '阿勒泰地区', '0906', 'A', '0');

-- pay

