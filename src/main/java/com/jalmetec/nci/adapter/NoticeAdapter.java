/*
 * Binds notice titles and creation dates, underlining the title of any notice whose open flag is
 * "0".
 */
package com.jalmetec.nci.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.ui.adapter.BaseListAdapter;
import com.jalmetec.nci.common.ui.adapter.ViewHolder;
import com.jalmetec.nci.bean.MoreTitle;

import java.util.List;

public class NoticeAdapter extends BaseListAdapter<MoreTitle> {

    public NoticeAdapter(Context context, int layoutId, List<MoreTitle> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder helper, MoreTitle item, int position){
        //判断是否打开
        if (item.getIsOpen().equals("0")) {
            helper.setTextUnderLine(R.id.tv_title, getUnderlineText(item.getTitleName()));
        }else{
            helper.setText(R.id.tv_title, item.getTitleName());
        }
        helper.setText(R.id.tv_time,item.getCreatedDate());
    }

    /**
     * The underline spans the whole string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted
     * at either edge from being underlined.
     */
    public SpannableString getUnderlineText(String text) {
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

}
