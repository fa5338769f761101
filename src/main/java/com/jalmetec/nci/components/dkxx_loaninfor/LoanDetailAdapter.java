/*
 * Binds parsed loan rows to a list view. Each row is a map of strings keyed contNo, loanPrincipal,
 * loanInterest, owedTotalAmount and dueDate. getView inflates or reuses a row view, caches its
 * child views in a LoanItemViewHolder, fills in the formatted amounts, and attaches detail and
 * repay listeners that read contNo back out of the same list by position.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class LoanDetailAdapter extends BaseAdapter {
  Context context;
  /**
   * The constructor replaces this with the caller's list by reference, so rows the fragment adds
   * later are seen by getCount and by the click listeners.
   */
  ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
  private FragmentManager fragmentManager;
  private DecimalFormat formatter;

  public LoanDetailAdapter(FragmentActivity hostActivity,
      FragmentManager fragmentManager,
      ArrayList<HashMap<String, String>> list) {
    this.context = hostActivity;
    this.fragmentManager = fragmentManager;
    this.items = list;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int index) {
    // Returns the index itself, not the row map; code that needs the row reads items directly.
    return index;
  }

  @Override
  public long getItemId(int index) {
    return index;
  }

  @Override
  public View getView(final int index, View convertView, ViewGroup parent) {
    LoanItemViewHolder holder;
    // A null convertView means no recycled row is available, so the layout is inflated and its
    // children looked up once; otherwise the holder stored in the tag is reused.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(
          R.layout.fragment_policylist_item, null);
      holder = new LoanItemViewHolder();
      holder.contNoView = (TextView) convertView.findViewById(R.id.contNo);
      holder.principalView = (TextView) convertView.findViewById(R.id.loanPrincipal);
      holder.interestView = (TextView) convertView.findViewById(R.id.loanInterest);
      holder.owedTotalView = (TextView) convertView.findViewById(R.id.owedTotalAmount);
      holder.dueDateView = (TextView) convertView.findViewById(R.id.dueDate);
      holder.detailButton = (Button) convertView.findViewById(R.id.detail);
      holder.repayButton = (Button) convertView.findViewById(R.id.repayment);
      convertView.setTag(holder);
    } else {
      holder = (LoanItemViewHolder) convertView.getTag();
    }
    
    // Amounts print with grouping and up to two decimals, e.g. 12345.678 becomes 12,345.68; a
    // missing or non-numeric amount makes parseDouble throw out of getView.
    formatter = new DecimalFormat("#,###.##");
    holder.contNoView.setText(items.get(index).get("contNo"));
    holder.principalView.setText("贷款本金:" + formatter.format(Double.parseDouble(items.get(index).get("loanPrincipal"))));
    holder.interestView.setText("利息:" + formatter.format(Double.parseDouble(items.get(index).get("loanInterest"))));
    holder.owedTotalView.setText("应还总额:" + formatter.format(Double.parseDouble(items.get(index).get("owedTotalAmount"))));
    holder.dueDateView.setText("到期日期:" + items.get(index).get("dueDate"));
    // Listeners are set again on every bind because a recycled view may last have shown a
    // different index.
    holder.detailButton.setOnClickListener(new DetailClickListener(
        LoanDetailAdapter.this, index));
    holder.repayButton.setOnClickListener(new RepayClickListener(
        LoanDetailAdapter.this, index));

    return convertView;
  }
}
