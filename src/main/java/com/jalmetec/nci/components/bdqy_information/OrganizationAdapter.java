/*
 * Spinner adapter over a JSON array of organizations. Each row is a freshly inflated
 * simple_spinner_item whose text is the record's organizationName, at text size 15.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;

//分公司下拉框数据适配器
class OrganizationAdapter extends BaseAdapter {
    final PolicyTransfer transfer;
    LayoutInflater inflater;
    JSONArray organizations = new JSONArray();

    public OrganizationAdapter(PolicyTransfer transfer, JSONArray organizations) {
        this.transfer = transfer;
        this.inflater = transfer.hostActivity.getLayoutInflater();
        this.organizations = organizations;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the spinner then shows no rows.
        return organizations!=null?organizations.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the JSON object; code that needs the record reads
        // organizations directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The passed convertView is never reused: a new row is inflated on every call.
        convertView = inflater.inflate(R.layout.simple_spinner_item, null);

        TextView tv = (TextView)convertView.findViewById(R.id.textView1);
        tv.setTextSize(15);

        JSONObject organization = (JSONObject) organizations.get(position);
        tv.setText(organization.getString("organizationName"));

        return convertView;
    }
}
