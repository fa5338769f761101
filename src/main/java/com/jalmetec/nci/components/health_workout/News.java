/*
 * Shows the health news list and fetches its pages from the server. On view creation it fills
 * newsItems from the "news" file cache, or asks for a first page of five when no cache exists.
 * refresh and loadMore, called by the pull-to-refresh layout, request the first or the next page
 * through requestNews, and NewsListCallback handles the replies. The static listMode is shared
 * with PullableScrollView, which allows pulling up for more only while it is "1". openInfoDetail
 * opens an item either as a web page or through a getHealthInfoDetail request.
 */
package com.jalmetec.nci.components.health_workout;

import com.jalmetec.nci.framework.AppConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MyListView;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class News extends BaseFragment
{
	private final String tag = "News";
	private View rootView;
	public MyListView newsList;
	public JSONArray newsItems = new JSONArray();
	NewsListAdapter newsAdapter;
	public static ArrayList<String> cachedNews = new ArrayList<String>();
	public PullToRefreshLayout refreshLayout;
	Map<String, String> requestParams;
	// Items per page. Only 5 and 10 are handled: any other value copies nothing from the cache and
	// makes refresh and loadMore send nothing.
	Integer pageSize;
	View footerView;
	// Static, so every News instance and PullableScrollView read the same value; it is reset to
	// "1" on create and on each first-page request.
	public static String listMode = "1";

	public News(Integer pageSize)
	{
		this.pageSize = pageSize;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Each new fragment starts with an empty list and listMode "1", so pulling up is allowed
		// again.
		listMode = "1";
		newsItems.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.news, null);
		newsList = (MyListView) rootView.findViewById(R.id.newsList);
		String newsCache = FileStorage.readFiles(hostActivity, "news");
		if (newsCache != null)
		{
			JSONArray cachedItems = new JSONArray();
			cachedItems = JSONArray.parseArray(newsCache);
			// With five per page, only the first five cached items are copied, because the loop
			// stops once newsItems reaches pageSize; the cache must therefore hold at least five.
			if (pageSize == 5)
			{
				for (int i = 0; newsItems.size() < pageSize; i++)
				{
					newsItems.add(cachedItems.get(i));
				}
			}
			else if (pageSize == 10)
			{
				newsItems.addAll(cachedItems);
			}
		}

		newsAdapter = new NewsListAdapter(this);
		newsList.setAdapter(newsAdapter);
		newsList.setOnItemClickListener(new NewsItemClickListener(this));
		// Without a cache, the first request asks for five items whatever pageSize is.
		if ( newsCache == null )
		requestNews("1", 5);
		return rootView;
	}

	// Requests the next page, option "2", sized by this list's pageSize; the layout that was
	// pulled replaces any earlier one in refreshLayout.
	public void loadMore(PullToRefreshLayout refreshLayout)
	{
		this.refreshLayout = refreshLayout;
		if (pageSize == 5)
		{
			requestNews("2", 5);
		}
		else if (pageSize == 10)
		{
			requestNews("2", 10);
		}
	}

	// Requests the first page again with option "1", which also makes requestNews clear the items
	// currently loaded.
	public void refresh(PullToRefreshLayout refreshLayout)
	{
		this.refreshLayout = refreshLayout;
		// 加载第一页
		if (pageSize == 5)
		{
			requestNews("1", 5);
		}
		else if (pageSize == 10)
		{
			requestNews("1", 10);
		}
	}

	// Builds and sends a getHealthInfos request. Option "1" starts over: the footer is removed,
	// listMode goes back to "1" and newsItems is cleared, so infoId is sent empty and pageNo is 0.
	// Any other option sends the last loaded item's infoId and the number of full pages already
	// loaded.
	public void requestNews(String option, int pageSize)
	{
		if ("1".equals(option))
		{
			if (newsList.getFooterViewsCount() > 0)
			{
				newsList.removeFooterView(footerView);
			}
			listMode = "1";
			newsItems.clear();
		}
		Map requestParams = new HashMap();
		requestParams.put("sessionId", UserSession.getInstance().getSessionId());
		requestParams.put("loginId", UserSession.getInstance().getUserName());
		requestParams.put("cid", UserSession.getInstance().getCid());
		requestParams.put("option", option);
		System.out.println("newsList.size(--------" + newsItems.size());
		if (newsItems.size() == 0)
		{
			requestParams.put("infoId", "");
			System.out.println("newsList.size(--------========0");
		}
		else
		{
			requestParams.put("infoId", newsItems.getJSONObject(newsItems.size() - 1).getString("infoId"));
			System.out.println(
					"yyyyyyyyy----------" + newsItems.getJSONObject(newsItems.size() - 1).getString("infoId"));
		}
		// Integer division: with 23 items and pageSize 10 this sends pageNo 2.
		requestParams.put("pageNo", String.valueOf(newsItems.size() / pageSize));
		requestParams.put("pageSize", pageSize);

		String strParamContent = JSON.toJSONString(requestParams);
		ServiceEngine.Request(hostActivity, "02_00_02_01_I01", "getHealthInfos", strParamContent,
				new NewsListCallback(this, hostActivity));
	}

	void openInfoDetail(int infoPosition)
	{
		System.out.println("getHealthInfoDetail");
		// Items of contentType "2" open as a web page; every other type is fetched with
		// getHealthInfoDetail and handled by HealthInfoDetailCallback.
		if(newsItems.getJSONObject(infoPosition).getString("contentType").equals("2"))
		{
			// The infoId loses its first character before becoming paper_id, so an infoId "X42"
			// gives paper_id=42.
			String infoUrl = AppConfig.baseUrl + "/index.php?m=Interface&a=getPaperDetail&paper_id="+newsItems.getJSONObject(infoPosition).getString("infoId").substring(1);
			Intent intent = new Intent(hostActivity,WebviewActivity.class);
			intent.putExtra("url", infoUrl);
			ModuleLauncher.launchActivity(hostActivity, intent);
		}
		else
		{
		Map<String, String> contentParams = new HashMap<String, String>();
		contentParams.put("sessionId", UserSession.getInstance().getSessionId());
		contentParams.put("loginId", UserSession.getInstance().getUserName());
		contentParams.put("cid", UserSession.getInstance().getCid());
		contentParams.put("infoId", newsItems.getJSONObject(infoPosition).getString("infoId"));
		String strParamContent = JSON.toJSONString(contentParams);
		DebugLog.Log(tag, "jsonString/getHealthInfoDetail--------" + strParamContent);
		ServiceEngine.Request(hostActivity, "02_00_02_01_I01", "getHealthInfoDetail", strParamContent,
				new HealthInfoDetailCallback(this, hostActivity));

		}
	}
}
