/*
 * Shows a two-tab, drill-down list of channels read from the local database, and opens the
 * required-file query once a listed channel is chosen. onCreate binds the views and tab listeners,
 * starts at stage 2 under parent channel 108, and calls checkUpdate. The listeners in this package
 * set stage, channelId and requiredFileFlag on this activity and then call checkUpdate again. Each
 * call that fills the list also advances stage, so a tap on a listed channel reaches stage 3 and
 * launches the query.
 */
package com.jalmetec.nci.components.rightsmanual;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ChannelDao;
import com.jalmetec.nci.components.required_file_query.RequiredFileQueryActivity;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RightsManualActivity extends BaseFragmentActivity {
	private TextView headerText;
	private TextView tipText;
	private ListView channelList;
	private Button nextButton;
	private Button searchButton;
	/**
	 * Step of the drill-down; checkUpdate increments it after filling the list but not when it
	 * launches at stage 3.
	 */
	int stage ;
	int channelId ;
	/**
	 * Static, so one value is shared by all instances; RequiredFileClickListener turns 108 or 109
	 * into the flag it sends.
	 */
	static int requiredFileFlag = 0;

	TextView tabOneText;
	TextView tabTwoText;
	ImageView tabOneIndicator;
	ImageView tabTwoIndicator;
	
	ArrayList<ChannelDao> channels;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainerView("权益手册", R.layout.activity_rights_manual);

		tabOneText = (TextView) findViewById(R.id.business_tab_text1);
		tabOneText.getPaint().setFakeBoldText(true); 
		
		tabTwoText = (TextView) findViewById(R.id.business_three_text2);
		tabTwoText.getPaint().setFakeBoldText(true); 
	
		tabOneIndicator = (ImageView) findViewById(R.id.business_tab_center_img);
		tabTwoIndicator = (ImageView) findViewById(R.id.business_three_center_img);
		
		tabOneText.setOnClickListener(new TabOneClickListener(this));
		tabTwoText.setOnClickListener(new TabTwoClickListener(this));

		headerText = (TextView) findViewById(R.id.text_header);
		tipText = (TextView) findViewById(R.id.text_tip);
		channelList = (ListView) findViewById(R.id.channel_list);
		nextButton = (Button) findViewById(R.id.button_next);
		searchButton = (Button) findViewById(R.id.button_search);
	
		Bundle bundle = getIntent().getExtras();
		// The starting state matches tab one: stage 2 lists the children of channel 108.
		stage = 2;
		channelId = 108;
		requiredFileFlag = 108;
		
		checkUpdate();
	}

	/**
	 * Example: after onCreate, stage 2 with channelId 108 lists the children of 108 and leaves
	 * stage at 3. Tapping row 0 sets channelId to that child's id, and the next call takes the
	 * stage-3 branch. It launches with flag "3" and that id, then returns before touching the list
	 * or stage.
	 */
	final void checkUpdate() {
		if (stage == 1) {
			tipText.setText("尊敬的客户,您好!在这里您能够查询办理以下业务需要的资料。");
			nextButton.setEnabled(false);
		} else if (stage == 2) {
			tipText.setText("尊敬的客户,您好!您可以从以下类别中选择需要办理的业务。");
			nextButton.setEnabled(true);
		} else if(stage == 3){
			nextButton.setEnabled(true);
			tipText.setText("尊敬的客户,您好!您可以查询办理此项业务所需资料。");
			Intent intent = new Intent();
	        Bundle bundle = new Bundle();
	        bundle.putString("flag", "3");
	        bundle.putInt("channelId", channelId);
	        intent.putExtras(bundle);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.setClass(this, RequiredFileQueryActivity.class);
	        ModuleLauncher.launchActivity(activity, "10012", bundle);
			return ;
		}

		List<Map<String, String>> listItems = new ArrayList<Map<String, String>>();
		if (stage != 3) {
			// A null result shows a toast and puts an empty list in the view; stage still
			// advances.
			channels = ChannelDao.findByParentId(app.db, channelId);

			if (channels == null) {
				Toast.makeText(this, "没有获取到栏目信息！", Toast.LENGTH_LONG).show();
			} else {
				for (int i = 0; i < channels.size(); i++) {
					Map<String, String> listItem = new HashMap<String, String>();
					// Stored names may hold the two-character sequence backslash-n, which is
					// turned into a real line break for the row.
					listItem.put("text", channels.get(i).getChannelName().replace("\\n", "\n"));
					listItems.add(listItem);
				}
			}
		}
		SimpleAdapter adapter = new SimpleAdapter(this, listItems, R.layout.list_item_only_text,
				new String[] { "text" }, new int[] { R.id.img_item_text });

		channelList.setAdapter(adapter);
		stage++;

		channelList.setOnItemClickListener(new ChannelItemClickListener(this));
		nextButton.setOnClickListener(new RequiredFileClickListener(this));
		searchButton.setOnClickListener(new NetSearchClickListener(this));
		
	}
}
