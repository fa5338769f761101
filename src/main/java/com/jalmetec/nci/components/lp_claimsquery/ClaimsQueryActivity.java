package com.jalmetec.nci.components.lp_claimsquery;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ClaimsQueryActivity extends BaseFragmentActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // A first creation puts a new Query into fragmentLayout and
        // records it on the back stack.
        if (savedInstanceState == null)
        {
        fragmentManager.beginTransaction()
        		  .replace(R.id.MainFragmentLayout, new Query())
        		  .addToBackStack("ClaimsQueryActivity")
        		  .commit();
        }
    }
    
}
