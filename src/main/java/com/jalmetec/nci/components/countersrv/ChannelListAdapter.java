/*
 * Expandable list adapter over CounterSrv's groupChannels and childChannels, which run in
 * parallel: child list i belongs to group i. Every row view is built fresh on each call. It keeps
 * at most one group open by collapsing the one recorded in the fragment's expandedGroup when
 * another opens.
 */
package com.jalmetec.nci.components.countersrv;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;

class ChannelListAdapter extends BaseExpandableListAdapter {

    final CounterSrv fragment;

    ChannelListAdapter(CounterSrv fragment) {
        this.fragment = fragment;
    }

    public Object getChild(int groupPosition, int childposition) {
        // groupPosition indexes childChannels directly, so there must be a child list for every
        // group.
        return this.fragment.childChannels.get(groupPosition).get(childposition);
    }

    /**
     * Ids are plain positions and shift when the data is reloaded, which matches hasStableIds
     * returning false.
     */
    public long getChildId(int groupPostion, int childposition) {
        return childposition;
    }

    public View getChildView(final int groupPosition, final int childposition, boolean isLastchild, View view, ViewGroup parent) {
        // A new TextView is made on each call, and the passed view is not reused.
        TextView textviw = new TextView(this.fragment.hostActivity);
        textviw.setTextSize(16.0F);
        // Row height is a fraction of screen height, e.g. 1920 / 18 = 106 pixels after integer
        // division.
        textviw.setHeight(AppConfig.screenHeight / 18);

        textviw.setTextColor(Color.parseColor("#555555"));// 设置子项字体颜色
        textviw.setPadding(50, 0, 0, 0);
        // The name is prefixed with a bullet, and literal backslash-n pairs are removed.
        textviw.setText("▪" + this.fragment.childChannels.get(groupPosition).get(childposition).getChannelName().replace("\\n", ""));
        return textviw;
    }

    public int getChildrenCount(int groupPosition) {
        return this.fragment.childChannels.get(groupPosition).size();
    }

    public Object getGroup(int groupPosition) {
        return this.fragment.groupChannels.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.fragment.groupChannels.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertview, ViewGroup patentview) {
        // The group row is inflated fresh each time, and convertview is not reused.
        View myGroupView = LayoutInflater.from(this.fragment.hostActivity).inflate(R.layout.list_item, null);
        RelativeLayout layout = (RelativeLayout) myGroupView.findViewById(R.id.group_row);

        // Group rows are taller than child rows, e.g. 1920 / 16 = 120 pixels against 106.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AppConfig.screenHeight / 16);
        layout.setLayoutParams(params); // 指定布局的相关属性
        // The background is chosen from isExpanded each time the row is drawn.
        if (isExpanded) {
            layout.setBackgroundResource(R.drawable.list_item_expanded);
        } else {
            layout.setBackgroundResource(R.drawable.list_item_unexpanded);
        }

        ((TextView) myGroupView.findViewById(R.id.group_text)).setText(this.fragment.groupChannels.get(groupPosition).getChannelName().replace("\\n", ""));

        return myGroupView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // For example, opening group 2 while group 0 is open collapses 0 and records 2, while
        // reopening group 2 collapses nothing.
        if (fragment.expandedGroup >= 0 && fragment.expandedGroup != groupPosition) {// 判断是不是其他组已经打开后的事件传递过来的则关闭上一打开的组

            fragment.channelList.collapseGroup(fragment.expandedGroup);
        }
        // The opened group is recorded here, and the tab listeners reset it to -1 when they reload
        // the list.
        fragment.expandedGroup = groupPosition;
    }

}
