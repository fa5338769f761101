/*
 * Builds a screen of collapsible entries: each child channel found under parent id 55 becomes a
 * header row plus a body text filled from that channel's stored content. Three parallel arrays,
 * indexed by row position, hold each row's header view, body view and open flag. Each header gets
 * a ChannelToggleClickListener that calls toggleItem with its own index. toggleItem works as an
 * accordion, so after any click at most one body is shown.
 */
package com.jalmetec.nci.components.problems;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.common.db.ChannelDao;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;

public class ProblemsActivity extends BaseFragmentActivity
{
    /**
     * Parallel arrays sized to headerCount in initProblemList; index i in each of them refers to
     * the same row.
     */
    private boolean[] isOpen;
    private TextView[] tvOpens;
    private LinearLayout[] llHeaders;
    private int headerCount;
    private MyApplication app;

    private void initProblemList()
    {
        // A null result leaves the arrays unset and headerCount at 0, so toggleItem then loops
        // zero times and touches no array.
        ArrayList<ChannelDao> headers =
            ChannelDao.findByParentId(app.db, 55);
        if (headers != null)
        {
            headerCount = headers.size();
            tvOpens = new TextView[headerCount];
            llHeaders = new LinearLayout[headerCount];
            isOpen = new boolean[headerCount];
            LinearLayout llProblems =
                (LinearLayout) findViewById(R.id.ll_problems);

            for (int i = 0; i < headerCount; i++)
            {
                View view =
                    View.inflate(ProblemsActivity.this, R.layout.problem_item,
                        null);

                llHeaders[i] =
                    (LinearLayout) view.findViewById(R.id.ll_problem_header);
                TextView tvHeadline =
                    (TextView) view.findViewById(R.id.tv_problem_title);
                tvHeadline.setText(headers.get(i).getChannelName());
                tvHeadline.setSelected(true);

                tvOpens[i] = (TextView) view.findViewById(R.id.tv_problem_open);
                ChannelContent content =
                    ChannelContent.findByChannelId(app.db, headers.get(i)
                        .getChannelId());
                // A channel with no content record gets an empty body instead of failing on null.
                tvOpens[i].setText(content == null ? "" : content.getBody());

                llHeaders[i]
                    .setOnClickListener(new ChannelToggleClickListener(
                        ProblemsActivity.this,i));
                llProblems.addView(view);
            }
        }
    }

    /**
     * Accordion toggle: the clicked row flips between open (right_angle_header background, body
     * visible) and closed, while every other row is forced closed; e.g. with row 1 open, clicking
     * row 2 closes 1 and opens 2, and clicking row 2 again closes it.
     */
    final void toggleItem(int position)
    {
        for (int i = 0; i < headerCount; i++)
        {
            if (i == position)
            {
                if (!isOpen[position])
                {
                    isOpen[position] = true;
                    llHeaders[position]
                        .setBackgroundResource(R.drawable.right_angle_header);
                    tvOpens[position].setVisibility(View.VISIBLE);
                }
                else
                {
                    isOpen[position] = false;
                    llHeaders[position]
                        .setBackgroundResource(R.drawable.problem_header);
                    tvOpens[position].setVisibility(View.GONE);
                }
                continue;
            }
            isOpen[i] = false;
            llHeaders[i].setBackgroundResource(R.drawable.problem_header);
            tvOpens[i].setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContainerView("常见问题", R.layout.problem_activity);
        this.app = (MyApplication) getApplicationContext();
        initProblemList();
    }
}
