/*
 * Hosts the settings screen: creation shows a SetFragment in the main container and records it on
 * the back stack, and the back key and top-bar back button drive navigation from there. The back
 * key goes to the login screen while the static loginRequired flag is set, otherwise it pops one
 * fragment, or finishes when only the first one remains.
 */
package com.jalmetec.nci.components.sz_set;

import android.os.Bundle;
import android.view.KeyEvent;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

public class SetActivity extends BaseFragmentActivity {

    /**
     * Static, so one value is shared by every instance; each onCreate clears it to false.
     */
    public static boolean loginRequired;

    /*
     * (non-Javadoc)
     *
     * @see com.jalmetec.nci.framework.BaseFragmentActivity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginRequired= false;
        // The first fragment is also put on the back stack, so a count of one means only
        // SetFragment is showing and back then finishes rather than leaving an empty container.
        fragmentManager.beginTransaction()
                .replace(R.id.MainFragmentLayout, new SetFragment(framework))
                .addToBackStack("SetFragment").commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A repeat count of zero makes a held key act only once.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            if (loginRequired){
            	ModuleLauncher.toLoginActivity(activity);
            }
            else if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStackImmediate();
            } else {
                activity.finish();

            }

        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true consumes the back press so the default handling does not also run.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        topBar.backButton.setOnClickListener(new BackClickListener(this));
    }

}
