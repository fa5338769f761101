/*
 * Detail page for one channel: it shows the given title and the channel's stored body text from
 * the app database, with buttons to the required file query and network search.
 * ChannelChildClickListener builds it with the three-argument constructor. The values live only in
 * fields, so an instance made through the empty constructor has pageType 0, channelId 0 and a null
 * title.
 */
package com.jalmetec.nci.components.countersrv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.framework.BaseFragment;

public class Detail extends BaseFragment {

    private View rootView;

    private Button fileButton;

    private Button searchButton;

    private TextView titleText;

    private TextView bodyText;

    /**
     * DetailFileClickListener reads this to pick its flag: 3 gives "1", 4 gives "2", and any other
     * value gives none.
     */
    int pageType;

    private String title;

    private int channelId;

    public Detail() {
    }

    /**
     * pageType is taken from CounterSrv.currentTab (3 or 4). channelId is the
     * channel whose content is shown.
     */
    public Detail(int pageType, int channelId, String title) {
        super();

        this.pageType = pageType;
        this.channelId = channelId;
        this.title = title;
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

        rootView = inflater.inflate(R.layout.fragment_counter_service_detail_layout, null);

        init(rootView, "柜面服务详情页");

        fileButton = (Button) rootView.findViewById(R.id.fragment_counter_service_detail_file_btn);
        searchButton = (Button) rootView.findViewById(R.id.fragment_counter_service_detail_net_search_btn);
        // Both listeners read pageType and hostActivity from this fragment when clicked.
        fileButton.setOnClickListener(new DetailFileClickListener(this));
        searchButton.setOnClickListener(new DetailSearchClickListener(this));

        titleText = (TextView) rootView.findViewById(R.id.text_title);

        titleText.setText(title);

        bodyText = (TextView) rootView.findViewById(R.id.body_text);
        // The findByChannelId result is used without a check, so the channel needs a content row.
        ChannelContent channelContent = ChannelContent.findByChannelId(app.db, channelId);

        // Stored literal backslash-n pairs become real line breaks, e.g. "a\nb" (backslash, n)
        // shows as two lines.
        bodyText.setText(channelContent.getBody().replace("\\n", "\n"));

        return rootView;
    }
}
