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
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('4', '账户', '0', '1', 'components.myaccount.AccountStatus', '1', '4');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin, moduleOrderby) VALUES ('5', '保险', '0', '1', 'components.listmyinsurance.ListMyInsurance', '0', '5');
-- the home page's fixed menu (its "+" slot fills the menu up to 8)
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('99', '更多精彩', '1', '2', 'components.tjcd_addmenu.Menu', '0');
-- the points page (WebView_Login posts to this row's clickUrl)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, clickUrl, isLogin) VALUES ('105', '积分活动', '2', 'framework.WebView_Login', 'http://127.0.0.1:8080/html5/points.html', '1');
-- common.db's tables (rows come with the screens that read them): the channel tree and its texts,
-- the manuals' pages, hospitals and service centres
CREATE TABLE IF NOT EXISTS nci_channel (channelId INTEGER, parentId INTEGER, channelName TEXT, orderby INTEGER);
CREATE TABLE IF NOT EXISTS nci_channel_content (channelId INTEGER, title TEXT, body TEXT, body2 TEXT, type TEXT);
CREATE TABLE nci_content (contentId INTEGER, imageName TEXT, remark2 TEXT, orderby INTEGER);
CREATE TABLE hospital (id INTEGER PRIMARY KEY, province TEXT, provinceCode TEXT, city TEXT, cityCode TEXT, address TEXT, hosLevel TEXT, tel TEXT, latitude TEXT, longitude TEXT, hosName TEXT, remark TEXT, authority TEXT);
CREATE TABLE nci_servicecenter (province TEXT, city TEXT, cityCode TEXT, address TEXT, postcode TEXT, tel TEXT, workday TEXT, saturday TEXT, sunday TEXT, latitude TEXT, longitude TEXT);

-- home
-- settings, forgotten password and required files open by these ids
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('66', '设置', '2', 'components.sz_set.SetActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10004', '忘记密码', '2', 'components.forget_password.ForgetPassWordActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10012', '必备文件', '2', 'components.required_file_query.RequiredFileQueryActivity', '0');
-- the home menu's phone return visit: the menu queries for it and opens module 113 or its page
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, isLogin, isFixedPage) VALUES ('112', '电话回访', '1', '2', '1', '1');
-- screens only this table reaches; FAQ and service guide can be put on the home menu
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('10030', '常见问题', '2', 'components.problems.ProblemsActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin, isAddmenuItem) VALUES ('10031', '服务指引', '2', 'components.srvguide.SrvGuideActivity', '0', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10032', '意见反馈', '2', 'components.advance.AdvanceActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, clickUrl, isLogin) VALUES ('10033', '积分活动', '2', 'components.webviewhtml.WebviewHtmlActivity', 'http://127.0.0.1:8080/html5/points.html', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, clickUrl, isLogin) VALUES ('10034', '示例应用', '2', 'components.webviewdeviceid.WebviewDeviceIdActivity', 'http://127.0.0.1:8080/html5/app.html', '0');
-- the home page's banner: a questionnaire (type 5) and a web page (type 3)
INSERT INTO nci_advertisement (moduleId, moduleName, moduleType, packageName, iconName, clickUrl, moduleOrderby) VALUES ('8001', '问卷调研', '5', 'components.questionsurvey.QuestionSurveyActivity', 'advert_survey.png', NULL, '1');
INSERT INTO nci_advertisement (moduleId, moduleName, moduleType, packageName, iconName, clickUrl, moduleOrderby) VALUES ('8002', '新品上市', '3', NULL, 'advert_product.png', 'http://127.0.0.1:8080/html5/product.html', '2');
-- the home page's four hot activities, in slot order (gold mall, health news and two more)
CREATE TABLE NCI_HOTACTIVITY (activityId TEXT, activityName TEXT, activityDesc TEXT);
INSERT INTO NCI_HOTACTIVITY (activityId, activityName, activityDesc) VALUES ('1', '金币商城', '签到领金币，好礼兑不停');
INSERT INTO NCI_HOTACTIVITY (activityId, activityName, activityDesc) VALUES ('2', '健康资讯', '每天一点健康知识');
INSERT INTO NCI_HOTACTIVITY (activityId, activityName, activityDesc) VALUES ('3', '精彩活动', '参与活动赢好礼');
INSERT INTO NCI_HOTACTIVITY (activityId, activityName, activityDesc) VALUES ('4', '更多活动', '更多优惠等你发现');
-- the FAQ (the children of channel 55, each with its answer) and the service guide (channel 71)
CREATE TABLE IF NOT EXISTS nci_channel (channelId INTEGER, parentId INTEGER, channelName TEXT, orderby INTEGER);
CREATE TABLE IF NOT EXISTS nci_channel_content (channelId INTEGER, title TEXT, body TEXT, body2 TEXT, type TEXT);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (5501, 55, '如何注册成为会员？', 1);
INSERT INTO nci_channel (channelId, parentId, channelName, orderby) VALUES (5502, 55, '忘记登录密码怎么办？', 2);
INSERT INTO nci_channel_content (channelId, title, body) VALUES (5501, '如何注册成为会员？', '在登录页点击“注册”，按提示填写用户名、密码和手机号，输入短信校验码即可完成注册。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (5502, '忘记登录密码怎么办？', '在登录页点击“忘记密码”，可通过注册手机或注册邮箱重新设置密码。');
INSERT INTO nci_channel_content (channelId, title, body) VALUES (71, '服务指引', '<p>在线贵宾通道提供保单查询、保全变更、续期缴费等自助服务。</p>');

-- policy
-- the policy area's screens: by the ids the code opens them with (27, 28, 46, 47); 我的保单 by the
-- package name of the account menu; the screens only this table reaches sit in the 关联保单 list (15)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('27', '客户信息校验', '2', 'components.khxx_customerinforauth.CustomerInforAuthActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('28', '保单关联', '2', 'components.bdgl_policyrele.PolicyReleActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('46', '保单复效', '15', '2', 'components.bdfx_information.PolicyReinstatementActivity', '1');
INSERT INTO framework (moduleId, moduleName, parentId, moduleType, packageName, isLogin) VALUES ('47', '整单退保', '15', '2', 'components.zdtb_policysurrender.PolicySurrenderActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('6001', '我的保单', '2', 'components.wdbd_policyinforquery.PolicyInforQueryActivity', '1');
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
-- the ID-document types offered by 客户信息校验 (EventItem.findAllId), in the order shown
CREATE TABLE idtype (code TEXT PRIMARY KEY, codeName TEXT);
INSERT INTO idtype (code, codeName) VALUES ('0', '身份证');
INSERT INTO idtype (code, codeName) VALUES ('1', '护照');
INSERT INTO idtype (code, codeName) VALUES ('2', '军官证');
INSERT INTO idtype (code, codeName) VALUES ('4', '户口簿');

-- change
-- the change area's screens; no parent, so no list shows them: they open by id (or by their package name)
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('43', '年金/满期金领取', '2', 'components.lq_njmqj_toreceive.AnnuityReceiveActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('44', '累计生息领取', '2', 'components.lq_ljsx_toreceive.AccumulatedInterestReceiveActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('45', '万能险领取', '2', 'components.lq_wnxlq_toreceive.UniversalInsuranceReceiveActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10003', '分红信息', '2', 'components.fhxx_bonusinforquery.ShaQueActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10006', '交费信息', '2', 'components.jf_payinforquery.PayQueActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10013', '生存/满期领取信息查询', '2', 'components.scmq_receiveinforquery.ReceiveInforQueryActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10017', '账户信息查询', '2', 'components.zhxx_accountinforquery.AccountInforQueryActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10019', '设置交易密码', '2', 'components.changetradepwd.ChangeTradePwdActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('10026', 'VIP臻爱积分', '2', 'components.jf_system.JfSystemActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7101', '被保险人基本信息变更', '2', 'components.bg_bbxrxx_applicationforchange.InsurerInforChangeActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7102', '保单缴费信息变更', '2', 'components.bg_bdjfxx_applicationforchange.RenewalpaymentInforChangeActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7103', '领取方式变更', '2', 'components.bg_lqfs_applicationforchange.WayChangeActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7104', '领取年龄变更', '2', 'components.bg_lqnl_applicationforchange.AgeChangeActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7105', '领取日期变更', '2', 'components.bg_lqrq_applicationforchange.DateChangeActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7106', '领取形式变更', '2', 'components.bg_lqxs_applicationforchange.ReceivechangeActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7107', '投保人电话变更', '2', 'components.bg_tbrdh_applicationforchange.ApplicationTelchangeActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7108', '投保人基本信息变更', '2', 'components.bg_tbrxx_applicantinforchange.ApplicantInforChangeActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7109', '万能险账户查询', '2', 'components.wnx_forquery.UniversalQueActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7110', 'VIP臻爱积分', '2', 'components.jf_system.JfSystemFragment', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7111', '交保费', '2', 'components.xqjf_renewalpayment.RenewalpaymentActivity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('7112', '领点钱', '2', 'components.lqxx_receiveinfor.ReceiveInforActivity', '1');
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

-- engage1

-- engage2

-- health
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('64', '健康资讯', '2', 'components.health_workout.HealthWorkoutActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('8201', '健康行', '2', 'components.healthwalk.Healthwalk_Activity', '1');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('8202', '健康测试', '2', 'components.healthtest.HealthtestActivity', '0');
INSERT INTO framework (moduleId, moduleName, moduleType, packageName, isLogin) VALUES ('8203', '城市选择', '2', 'components.location.LocationActivity', '0');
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

