/*
 * A fragment that inflates the police background introduction layout and makes its text view
 * respond to embedded links. It passes the function name given to its constructor to the base
 * init. The no-argument constructor leaves functionName null, so init gets null when the system
 * recreates the fragment.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

public class PoliceBackgroundIntroduceFragment extends BaseFragment {
    private View rootView;
    private TextView introText;
    private String functionName;
    
    
    public PoliceBackgroundIntroduceFragment() {
    }

    public PoliceBackgroundIntroduceFragment(String functionName) {
        super();
        this.functionName = functionName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ncis_police_background_intro, null);
        introText = (TextView) rootView.findViewById(R.id.ncis_police_background_intro_text);
        // LinkMovementMethod lets link spans in the text react to taps and lets the text scroll.
        introText.setMovementMethod(LinkMovementMethod.getInstance());
        init(rootView,functionName);
        return rootView;
    }
    
}
