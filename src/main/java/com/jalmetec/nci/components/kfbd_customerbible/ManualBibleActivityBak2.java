/*
 * Standalone activity that shows the manual layout and fills its Gallery with a
 * ResourceGalleryAdapter, passing itself as both constructor arguments.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;

import com.jalmetec.nci.R;

public class ManualBibleActivityBak2 extends Activity
{
    Integer[] imageIds = {
    };

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.component_kfbd_customerbible_manual);
        Gallery gallery = (Gallery) findViewById(R.id.galleryImage);

        // The activity is passed twice, presumably as context and as the source of image ids.
        gallery.setAdapter(new ResourceGalleryAdapter(this, this));

    }

}
