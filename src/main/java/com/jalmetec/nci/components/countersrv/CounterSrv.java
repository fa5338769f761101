/*
 * Counter service fragment that shows channels from the app's SQLite database as two top tabs over
 * a two-level list. updateHeader sets the tip text and query button from pageType, then loads the
 * top channels under parentChannelId. searchData fills groupChannels and childChannels for one tab
 * and refreshes the adapter. The adapter and the click listeners read and write these package
 * fields directly, and the static currentTab is also read by RequiredFileClickListener and passed
 * into Detail.
 */
package com.jalmetec.nci.components.countersrv;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.common.db.ChannelDao;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CounterSrv extends BaseFragment {

    TextView firstTabText, secondTabText;
    ImageView firstTabArrow, secondTabArrow;
    ExpandableListView channelList;

    private View rootView;

    private SQLiteDatabase database;

    private TextView tipText;

    private Button queryButton;

    private ChannelListAdapter channelAdapter;

    /**
     * Not set in onCreateView, so updateHeader sees 0 on first load and takes no branch, while tab
     * clicks set it to 2.
     */
    int pageType;

    /**
     * Static and shared by all instances: 3 stands for the first tab, 4 for the second, and each
     * file-query listener turns these into flag "1" or "2".
     */
    static int currentTab = 0;

    List<ChannelDao> groupChannels;
    List<List<ChannelDao>> childChannels;
    ArrayList<ChannelDao> topChannels;

    public static String backStackTag = CounterSrvActivity.class.getSimpleName();

    private int parentChannelId;

    /**
     * -1 means no group is open, and any other value is the index of the open group.
     */
    int expandedGroup = -1;

    /**
     * Must run after database, tipText, queryButton and the adapter exist, since its branches and
     * its searchData call use them.
     */
    private void updateHeader() {
        if (pageType == 1) {
            tipText.setText("尊敬的客户,您好!在这里您能够查询办理以下业务需要的资料。");
            queryButton.setEnabled(false);
        } else if (pageType == 2) {
            queryButton.setEnabled(true);
            tipText.setText("尊敬的客户,您好!您可以从以下类别中选择需要办理的业务。");
        } else if (pageType == 3) {
            queryButton.setEnabled(true);
            tipText.setText("尊敬的客户,您好!您可以查询办理此项业务所需资料。");
        } else if (pageType == 4) {
            queryButton.setEnabled(true);
            // For pageType 4 the tip text is the stored body of parentChannelId itself, with
            // literal backslash-n turned into line breaks.
            ChannelContent channelContent = ChannelContent.findByChannelId(database, parentChannelId);
            tipText.setText(channelContent.getBody().replace("\\n", "\n"));
        }

        // onCreateView reads entries 0 and 1 of this list for the tab labels, so at least two top
        // channels are needed.
        topChannels = ChannelDao.findByParentId(database, parentChannelId);

        if (topChannels != null) {
            // A null result skips loading, and otherwise only the first tab's groups are loaded,
            // which needs a non-empty list.
            searchData(topChannels.get(0).getChannelId());// 由于第一个标签是被选中的所以应该先把它的内容选出来
        }

    }

    @Override
    protected void init(View view, String title) {
        super.init(view, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_counter_service, null);
        init(rootView, "柜面服务");

        this.firstTabText = (TextView) this.rootView.findViewById(R.id.private_bankroll_text);
        this.secondTabText = (TextView) this.rootView.findViewById(R.id.direct_selling_bank_text);
        this.firstTabArrow = (ImageView) this.rootView.findViewById(R.id.private_bankroll_arrow);
        this.secondTabArrow = (ImageView) this.rootView.findViewById(R.id.direct_selling_bank_arrow);

        // The shared database handle is read once and used by updateHeader and every searchData
        // query.
        database = app.db;

        tipText = (TextView) this.rootView.findViewById(R.id.tip_text);
        channelList = (ExpandableListView) this.rootView.findViewById(R.id.channel_list);

        queryButton = (Button) this.rootView.findViewById(R.id.query_button);
        Button netSearchButton = (Button) this.rootView.findViewById(R.id.net_search_button);

        // The lists and adapter must exist before updateHeader, which calls searchData and
        // notifyDataSetChanged on them.
        groupChannels = new ArrayList<>();
        childChannels = new ArrayList<>();
        channelAdapter = new ChannelListAdapter(this);

        channelList.setAdapter(channelAdapter);

        channelList.setOnChildClickListener(new ChannelChildClickListener(this));

        this.firstTabText.setOnClickListener(new FirstTabClickListener(this));

        this.secondTabText.setOnClickListener(new SecondTabClickListener(this));

        // The tabs are the children of channel 2, and currentTab starts at 3 to match the first
        // tab being selected.
        this.parentChannelId = 2;
        this.currentTab = 3;
        queryButton.setOnClickListener(new RequiredFileClickListener(this));

        netSearchButton.setOnClickListener(new NetSearchClickListener(this));

        // This call comes after all views and listeners are set, because it fills topChannels,
        // which the next lines read.
        this.updateHeader();

        this.firstTabText.setText(topChannels.get(0).getChannelName());

        this.secondTabText.setText(topChannels.get(1).getChannelName());
        return rootView;
    }

    /**
     * Replaces groupChannels with the children of parentId and rebuilds childChannels in the same
     * order, one query per group, e.g. 3 groups cost 4 queries.
     */
    public void searchData(int parentId) {
        groupChannels = ChannelDao.findByParentId(database, parentId);
        // Cleared so that child list i again matches group i after the reload.
        childChannels.clear();

        for (int i = 0; i < groupChannels.size(); i++) {
            int channelId = groupChannels.get(i).getChannelId();
            ArrayList<ChannelDao> channelList = ChannelDao.findByParentId(database, channelId);
            childChannels.add(channelList);
        }
        // Refreshes the list once both lists are rebuilt.
        channelAdapter.notifyDataSetChanged();
    }



}
