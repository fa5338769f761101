/*
 * An activity that reads an optional "functionName" extra and places a
 * PoliceBackgroundIntroduceFragment built with it into the main fragment container. It then gives
 * the top-left button a back image and a BackClickListener. If the intent lacks the extra,
 * functionName stays null and the fragment receives null.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class PolicyBackgroundIntroduceActivity extends BaseFragmentActivity {
    private String functionName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            functionName = intent.getStringExtra("functionName");
        }
        // replace removes whatever fragment the container held. The transaction is tagged and
        // added to the back stack, so a back press first reverses it.
        fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new PoliceBackgroundIntroduceFragment(functionName))
        .addToBackStack("PolicyBackgroundIntroduceActivity")
        .commit();
        
        this.findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(), BitmapCache.getSoftBitmap(activity, R.drawable.ncis_btn_back_in_top).get()));
        this.findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));

    }
}
