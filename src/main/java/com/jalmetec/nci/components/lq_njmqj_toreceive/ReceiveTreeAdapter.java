/*
 * Feeds an expandable list with two levels: each group is a ReceiveTreeNode whose values map
 * appears as labelled risk fields, and each child is a map of payout item fields. Every row is
 * inflated fresh from item_viewgroup and filled with one KeyValueView per map entry, with labels
 * and keys taken from fixed tables. Nodes are replaced with UpdateTreeNode or cleared with
 * RemoveAll; neither method calls notifyDataSetChanged, so callers must do that themselves.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.KeyValueView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiveTreeAdapter extends BaseExpandableListAdapter {
    /**
     * Pairs of display label and map key for group rows. The row count comes from the map size,
     * but labels and keys come from this table in order, so a two-entry map shows the risk code
     * and risk name rows whatever keys it holds; group maps are expected to hold at most three
     * entries.
     */
    private String riskKeys[][] = {
            {"险种代码", "riskCode"},
            {"险种名称", "riskName"},
            {"领取金额", "getMoney"}};
    /**
     * The same scheme for child rows, with up to five entries.
     */
    private String itemKeys[][] = {
            {"领取项目", "itemName"},
            {"应领日期", "getDate"},
            {"领取金额", "payMoney"},
            {"责任编码", "dutyCode"},
            {"领取类型", "payType"}};
    /**
     * UpdateTreeNode stores the caller's list by reference, so RemoveAll clears that same list.
     */
    List<ReceiveTreeNode> nodes = new ArrayList<ReceiveTreeNode>();
    Context context;
    private int layoutType = 0;

    public ReceiveTreeAdapter(Context context, int layoutType) {
        super();
        this.context = context;
        this.layoutType = layoutType;
    }

    /**
     * Builds a full-width row TextView, 48 pixels high, with text centred vertically and aligned
     * left.
     */
    public static TextView getTextView(Context context) {
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                LayoutParams.FILL_PARENT, 48);
        TextView textView = new TextView(context);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        return textView;
    }

    public List<ReceiveTreeNode> GetTreeNode() {
        return nodes;
    }

    public void RemoveAll() {
        nodes.clear();
    }

    public void UpdateTreeNode(List<ReceiveTreeNode> nodes) {
        this.nodes = nodes;
    }

    /**
     * Children are stored as Object, but getChildView casts them to HashMap<String,String>, so
     * every child must be such a map.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return nodes.get(groupPosition).children.get(childPosition);
    }

    /**
     * Ids are just positions within the group, so a child's id changes if its list is reordered.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        TextView ll = getTextView(context);
        ll.setText(getChild(groupPosition, childPosition)
                .toString());

        @SuppressWarnings("unchecked")
        HashMap<String, String> values = (HashMap<String, String>) getChild(
                groupPosition, childPosition);

        // A new view is inflated on every call and convertView is ignored, so no row state carries
        // over between calls.
        View view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.item_viewgroup, null);
        TextView titleText = (TextView) view.findViewById(R.id.gridViewTitle);
        LinearLayout titleImage = (LinearLayout) view
                .findViewById(R.id.layoutImage);
        // Child rows hide the image block and keep the arrow invisible, so only group rows show an
        // expand indicator.
        titleImage.setVisibility(View.GONE);
        TextView showimage = (TextView) view.findViewById(R.id.show_hide_image);
        showimage.setBackgroundResource(R.drawable.arrow_up);
        showimage.setVisibility(View.INVISIBLE);

        LinearLayout ll_Area = (LinearLayout) view
                .findViewById(R.id.linearLayoutArea);
        // Adds one labelled row per entry, each with a 50-pixel left margin and a 20-pixel bottom
        // margin; a five-entry map yields item name, due date, amount, duty code and payout type.
        for (int i = 0; i < values.size(); i++) {
            KeyValueView kv = new KeyValueView(context);
            kv.setValue(itemKeys[i][0], values.get(itemKeys[i][1]));
            ll_Area.addView(kv);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(50, 0, 0, 20);
            kv.setLayoutParams(params);
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return nodes.get(groupPosition).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group data is the node's values map, which getGroupView casts back to a HashMap.
        return nodes.get(groupPosition).values;
    }

    @Override
    public int getGroupCount() {
        return nodes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        @SuppressWarnings("unchecked")
        HashMap<String, String> values = (HashMap<String, String>) getGroup(groupPosition);


        View view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.item_viewgroup, null);
        TextView titleText = (TextView) view.findViewById(R.id.gridViewTitle);
        LinearLayout titleImage = (LinearLayout) view
                .findViewById(R.id.layoutImage);
        titleImage.setVisibility(View.GONE);

        TextView showimage = (TextView) view.findViewById(R.id.show_hide_image);
        showimage.setVisibility(View.VISIBLE);
        // The arrow follows the expansion state: up when expanded, down when collapsed.
        if (isExpanded) {
            showimage.setBackgroundResource(R.drawable.arrow_up);
        } else {
            showimage.setBackgroundResource(R.drawable.arrow_down);
        }

        // Every group gets the same fixed title, and the per-risk details go in the rows below it.
        titleText.setText("险种信息");// 设置了外层的标题文字
        LinearLayout ll_Area = (LinearLayout) view
                .findViewById(R.id.linearLayoutArea);
        // Uses the same row scheme as children but with riskKeys, so a three-entry map shows code,
        // name and amount.
        for (int i = 0; i < values.size(); i++) {
            KeyValueView kv = new KeyValueView(context);
            kv.setValue(riskKeys[i][0], values.get(riskKeys[i][1]));
            ll_Area.addView(kv);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(50, 0, 0, 20);
            kv.setLayoutParams(params);
        }


        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Returning true lets the list deliver child click events.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
