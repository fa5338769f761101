/*
 * Shows a paged list of health papers for one category, with a horizontal row of sub-category tabs
 * loaded from the server. When the device is online, onCreate starts two worker threads.
 * HealthCategoryThread fills ListTable with the tabs, and HealthPapeThread fetches one page of
 * papers keyed by category_cd, sub_cd, page and company_id. Workers report back to the main thread
 * through MessageHandler: message 1 shows the papers, 3 shows the failure state and 4 binds the
 * tabs. Pull-to-refresh and load-more arrive through RefreshListener, which calls refreshList or
 * getmoreList.
 */
package com.taltator.healthrun.sport.activity;

import com.jalmetec.nci.framework.AppConfig;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.taltator.healthrun.sport.adapt.AboutGetPaperLstAdater;
import com.taltator.healthrun.sport.adapt.HotLabelAdapter;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.enity.AboutGetPaperLst;
import com.taltator.healthrun.sport.enity.AsubData;
import com.taltator.healthrun.sport.msgshow.UndoBarController;
import com.taltator.healthrun.sport.msgshow.UndoBarController.UndoListener;
import com.taltator.healthrun.sport.pultorefreshlist.view.XListView;
import com.taltator.healthrun.sport.pultorefreshlist.view.XListView.IXListViewListener;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.HttpUtil;
import com.taltator.healthrun.sport.util.LogFactory;
import com.taltator.healthrun.sport.util.NetWorkUtil;
import com.taltator.healthrun.sport.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 健康报列表界面
 * 
 *
 */
public class AboutHealthPaperActivity extends Activity implements
		OnClickListener, OnItemClickListener,UndoListener {

	static final CommonLog log = LogFactory.createLog();
	private RelativeLayout health_run_sport_back_btn;
	HotLabelAdapter hotLabelAdapter;
	private HorizontalListView lv_hotLabel;
	ImageView iv_healthpaper;
	RelativeLayout layout_yc_campaign, layout_campaign;
	TextView tv_campaign_sjjzsb;
	AboutGetPaperLstAdater aboutGetPaperLstAdater;
	XListView mListView;
	List<AboutGetPaperLst> ListAboutGetPaperLst;
	AboutGetPaperLst aboutGetPaperLst;
	AsubData asubData;
	List<AsubData> ListTable;
	/**
	 * Set to true before the category thread starts and cleared in that thread's finally block;
	 * the retry click reads it so a second category load does not run alongside the first.
	 */
	volatile boolean categoryLoading;
	/**
	 * Incremented whenever the paper list restarts, on a tab change or a refresh. Each
	 * HealthPapeThread captures the value at call time, and its items are appended only if the
	 * value still matches. For example, a request started at 2 whose reply arrives after a tab
	 * switch to 3 is discarded.
	 */
	int loadGeneration;
	/**
	 * Page count as text from the server, compared as a string with page; "0" means the category
	 * has no papers.
	 */
	String total_page;
	
	/**
	 * 1-based page number that the next paper request sends; reset to 1 on refresh or tab change.
	 */
	int page = 1;
	String url_HealthPape;
	String url_HealthCategory;

	String company_id;
	String category_cd = "01";
	/**
	 * An empty sub_cd matches the "全部" tab, which HealthCategoryThread always puts first in
	 * ListTable.
	 */
	String sub_cd="";
	String small_cd = null;
	String Category_name = null;
	String Sub_name = null;
	String small_name = null;
	/**
	 * Server status shared by both threads: "8" is success, and in the paper thread "9" is
	 * reported as a failure.
	 */
	String result;
	/**
	 * Created during construction on the main thread, so messages sent from the worker threads are
	 * handled there.
	 */
	Handler myHandler = new MessageHandler(
			this);
	private IXListViewListener xListViewListener = new RefreshListener(
			this);


	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(MyResource.getIdByName(this,
				"layout", "about_healthpaper"));
		App.getIns().add(AboutHealthPaperActivity.this);
		ListTable = new ArrayList<AsubData>();
		lv_hotLabel = (HorizontalListView) findViewById(MyResource
				.getIdByName(this, "id",
						"lv_hotLabel"));
		hotLabelAdapter = new HotLabelAdapter(this);
		lv_hotLabel.setAdapter(hotLabelAdapter);
		lv_hotLabel.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				if (NetWorkUtil.netWorkConnection(AboutHealthPaperActivity.this)) {
					// Resets page, bumps loadGeneration and clears the list before starting the
					// request, so pages from the previous tab cannot be appended to the new one.
					hotLabelAdapter.setSelectItem(position);
					layout_yc_campaign.setVisibility(View.VISIBLE);
					layout_campaign.setVisibility(View.GONE);
					asubData = new AsubData();
					// Positions match ListTable indexes because message 4 hands ListTable itself
					// to the tab adapter.
					asubData = ListTable.get(position);
					sub_cd = asubData.getSub_cd();
					page=1;
					loadGeneration++;
					ListAboutGetPaperLst.clear();
					aboutGetPaperLstAdater.clearList();
					HealthPapeThread();
					hotLabelAdapter.notifyDataSetChanged();

				} else { // 当网络中断时
					// Offline: hides the loading indicator and warns; the papers already shown
					// stay in place.
					layout_yc_campaign.setVisibility(View.GONE);
					UndoBarController.show(
							AboutHealthPaperActivity.this,
							Constant.CHECK_NETCONNECTION,
							AboutHealthPaperActivity.this, 1);
				}
			}
		});
		iv_healthpaper = (ImageView) findViewById(MyResource
				.getIdByName(this, "id",
						"iv_healthpaper"));
		iv_healthpaper.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		layout_yc_campaign = (RelativeLayout) findViewById(MyResource
				.getIdByName(this, "id",
						"layout_yc_campaign"));
		layout_campaign = (RelativeLayout) findViewById(MyResource
				.getIdByName(this, "id",
						"layout_campaign"));
		// Retry/empty panel; it starts hidden and is shown on failure, when offline, or when there
		// are no papers.
		layout_campaign.setVisibility(View.GONE);
		layout_campaign.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The panel works as a retry button: it reloads the tabs only if none arrived, and
				// always reloads the current page.
				if (NetWorkUtil.netWorkConnection(AboutHealthPaperActivity.this)) {
					layout_yc_campaign.setVisibility(View.VISIBLE);
					// HealthCategoryThread appends to ListTable without clearing it. Reloading
					// only when it is empty and no load is running avoids a second "全部" entry
					// and duplicate tabs.
					if(!categoryLoading && ListTable.size()==0){
						HealthCategoryThread();
					}
					HealthPapeThread();
				} else {
					// Offline retry keeps the panel only when no papers are shown, so a populated
					// list is not covered.
					if(ListAboutGetPaperLst.size()>0){
						layout_campaign.setVisibility(View.GONE);
					}else{
						layout_campaign.setVisibility(View.VISIBLE);
					}
					
					UndoBarController.show(
							AboutHealthPaperActivity.this,
							Constant.CHECK_NETCONNECTION,
							AboutHealthPaperActivity.this, 1);
				}
			}
		});
		tv_campaign_sjjzsb = (TextView) findViewById(MyResource
				.getIdByName(this, "id",
						"tv_campaign_sjjzsb"));

		aboutGetPaperLstAdater = new AboutGetPaperLstAdater(this);
		ListAboutGetPaperLst = new ArrayList<AboutGetPaperLst>();
		mListView = (XListView) findViewById(MyResource.getIdByName(this,
				"id", "xListView"));
		mListView.setXListViewListener(xListViewListener);
		// Load-more stays off until message 1 enables it for a first page that is not the last.
		mListView.setPullLoadEnable(false);
		// Used by RefreshListener to delay its callbacks by 200 ms.
		mHandler = new Handler();
		mListView.setAdapter(aboutGetPaperLstAdater);
		mListView.setOnItemClickListener(this);
		// DEVELOP_FLG switches both endpoints to a fixed test host instead of AppConfig.baseUrl.
		if(Constant.DEVELOP_FLG==true)
		{
			url_HealthPape = "http://203.0.113.10:8080/app/index.php?m=Interface&a=getPaperLst";
			url_HealthCategory = "http://203.0.113.10:8080/app/index.php?m=Interface&a=getPaperCategory";
		}
		else
		{
			url_HealthPape = AppConfig.baseUrl + "/index.php?m=Interface&a=getPaperLst";
			url_HealthCategory = AppConfig.baseUrl + "/index.php?m=Interface&a=getPaperCategory";
		}
		SharedPreferences settings = getSharedPreferences("user_info", MODE_PRIVATE);
		// The company id comes from the "user_info" preferences, defaulting to an empty string,
		// and is sent as "company" with every request.
		company_id = settings.getString("company_id", "");
		if (NetWorkUtil.netWorkConnection(this)) { // 网络连接时去加载数据
			layout_yc_campaign.setVisibility(View.VISIBLE);
			HealthCategoryThread();
			HealthPapeThread();
		} else {
			layout_yc_campaign.setVisibility(View.GONE);
			layout_campaign.setVisibility(View.VISIBLE);
			UndoBarController.show(this,
					Constant.CHECK_NETCONNECTION, this, 1);
		}
		// 返回按钮
		health_run_sport_back_btn = (RelativeLayout) findViewById(MyResource
				.getIdByName(this, "id",
						"health_run_sport_back_btn"));
		health_run_sport_back_btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

	}
	/**
	 * 加载更多
	 */
	final void getmoreList() {
		// The page number is compared as text with total_page. With page 3 and total_page "3" the
		// last page is already loaded, so the user gets a toast; with page 2 the page becomes 3
		// and the next page is requested. The worker reads page when it runs, after the increment.
		if((page + "").equals(total_page)) {
			mListView.setPullLoadEnable(false);
			Toast.makeText(this, "没有更多内容了！", Toast.LENGTH_SHORT).show();
		} else {
			layout_yc_campaign.setVisibility(View.VISIBLE);
			page++;
			HealthPapeThread();

		}
	}
	/**
	 * 异步请求结束后调用的方法
	 */
	final void onLoad() {
		// Stops both the header and footer indicators and records the refresh time shown in the
		// header.
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(new Date().toLocaleString());
	}
	/**
	 * 刷新列表的列表信息
	 */
	final void refreshList() {
		// Clears both the activity's list and the adapter, then bumps loadGeneration so responses
		// still in flight for earlier pages are dropped.
		mListView.setPullLoadEnable(false);
		layout_yc_campaign.setVisibility(View.VISIBLE);
		ListAboutGetPaperLst.clear();
		aboutGetPaperLstAdater.clearList();
		aboutGetPaperLstAdater.notifyDataSetChanged();
		page = 1;
		loadGeneration++;
		HealthPapeThread();
	}

	/**
	 * 加载健康报分类
	 */
	public void HealthCategoryThread() {
		// Set before the thread starts, so a click that arrives before the thread is running still
		// sees a load in progress.
		categoryLoading = true;
		new Thread(new Runnable() {
			public void run() {
				try {
					// 网络传输的对象，存储到List对象中，集合
					List<NameValuePair> nvps = new ArrayList<NameValuePair>();

					nvps.add(new BasicNameValuePair("category_cd", category_cd));
					nvps.add(new BasicNameValuePair("company",company_id));
		

					String AsubData = HttpUtil.post(Constant.TIME_OUT,
							Constant.TIME_OUT, url_HealthCategory, nvps);

					if (AsubData != null) {
						log.i("AsubData is " + AsubData);
						JSONObject jObj = new JSONObject(AsubData);
						result = jObj.getString("result");
						if(result.equals("8")){
							if (jObj.has("data")) {
								JSONArray ja = jObj.getJSONArray("data");
								// On success, a synthetic "全部" tab with an empty sub_cd is
								// appended first, followed by one tab per element of "data".
								// Fields missing from an element are left unset.
								asubData = new AsubData();
								asubData.setSub_cd("");
								asubData.setSub_name("全部");
								asubData.setSmall_data("null");
								ListTable.add(asubData);
								
								for (int i = 0; i < ja.length(); i++) {
								
									asubData = new AsubData();
									JSONObject object = ja.getJSONObject(i);
									if (object.has("sub_cd")) {
										asubData.setSub_cd(object
												.getString("sub_cd"));
									}
									if (object.has("sub_name")) {
										asubData.setSub_name(object
												.getString("sub_name"));
									}
									
									ListTable.add(asubData);
								}
							}
							// Message 4 is sent for any "8" reply, even one without "data". Null
							// replies, other codes and exceptions send nothing and only clear
							// categoryLoading.
							Message msg = Message.obtain();
							msg.what = 4;
							myHandler.sendMessage(msg);
						}
					

					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					categoryLoading = false;
				}
			}
		}).start();
	}

	/**
	 * 加载健康报列表
	 */
	public void HealthPapeThread() {
		// Captured on the calling thread before the worker starts, so a later reset by refreshList
		// or a tab click makes this request stale.
		final int generation = loadGeneration;
		new Thread(new Runnable() {
			public void run() {
				try {
					// 网络传输的对象，存储到List对象中，集合
					List<NameValuePair> nvps = new ArrayList<NameValuePair>();

					nvps.add(new BasicNameValuePair("category_cd", category_cd));
					nvps.add(new BasicNameValuePair("sub_cd", sub_cd));
					nvps.add(new BasicNameValuePair("page", page+""));
					nvps.add(new BasicNameValuePair("company",company_id));

					String httpresult = HttpUtil.post(Constant.TIME_OUT,
							Constant.TIME_OUT, url_HealthPape, nvps);

					if (httpresult != null) {
						log.i("return from server is " + httpresult);

						JSONObject jObj = new JSONObject(httpresult);
						result = jObj.getString("result");
						if(result.equals("8")){
							// A success reply without "data" throws here, and the catch block
							// reports it as message 3.
							JSONObject jobject = jObj.getJSONObject("data");
							if (jobject.has("total_page")) {
								total_page = jobject.getString("total_page");
							}

							if (jobject.has("paper_data")) {
								JSONArray ja = jobject.getJSONArray("paper_data");
								// Items are collected locally on the worker thread, so the shared
								// list is only modified on the main thread.
								final List<AboutGetPaperLst> items = new ArrayList<AboutGetPaperLst>();
								for (int i = 0; i < ja.length(); i++) {
									aboutGetPaperLst = new AboutGetPaperLst();
									JSONObject object = ja.getJSONObject(i);
									if (object.has("paper_id")) {
										aboutGetPaperLst.setPaper_id(object.getString("paper_id"));
									}

									if (object.has("title")) {
										aboutGetPaperLst.setTitle(object.getString("title"));
									}

									if (object.has("cover")) {
										aboutGetPaperLst.setCover(object.getString("cover"));
									}

									if (object.has("content")) {
										aboutGetPaperLst.setContent(object.getString("content"));
									}

									if (object.has("publish_time")) {
										aboutGetPaperLst.setPublish_time(object.getString("publish_time"));
									}

									// Collected on the worker thread and appended on the main
									// thread. The adapter receives the whole list again in message 1.
									items.add(aboutGetPaperLst);

								}
								// The append and message 1 run on the main thread only when the
								// generation still matches. If "paper_data" is absent, no message
								// is sent.
								myHandler.post(new Runnable() {
									public void run() {
										if (generation == loadGeneration) {
											ListAboutGetPaperLst.addAll(items);
											Message msg = Message.obtain();
											msg.what = 1;
											myHandler.sendMessage(msg);
										}
									}
								});
							

							}

						}else if(result.equals("9")) {
							Message msg = Message.obtain();
							msg.what = 3;
							myHandler.sendMessage(msg);
						}
					} else {
						Message msg = Message.obtain();
						msg.what = 3;
						myHandler.sendMessage(msg);
					}

				} catch (Exception e) {
					e.printStackTrace();
					Message msg = Message.obtain();
					msg.what = 3;
					myHandler.sendMessage(msg);
				}
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Undoes the App.getIns().add registration made in onCreate.
		App.getIns().remove(
				AboutHealthPaperActivity.this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		aboutGetPaperLst = new AboutGetPaperLst();
		// The paper index is position minus one, so list position 1 opens the first paper.
		aboutGetPaperLst =  ListAboutGetPaperLst.get(position-1);
		Intent mIntent = new Intent();
		// The detail screen receives only the paper id and title.
		mIntent.putExtra("paper_id", aboutGetPaperLst.getPaper_id());
		mIntent.putExtra("paper_title", aboutGetPaperLst.getTitle());
		mIntent.setClass(AboutHealthPaperActivity.this,HealthPaperDetailActivity.class);
		startActivity(mIntent);
	}
	@Override
	public void onPause() {
		super.onPause();
		// StatService pause/resume calls are paired so Baidu statistics can track the page.
		StatService.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	
	Handler mHandler;
	@Override
	public void onUndo(Parcelable token) {
		
	}

}
