/*
 * Opens the system gallery to pick an image, then closes the photo popup.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks the head picture from the gallery (answer as request code 2).
 */
class AlbumClickListener implements View.OnClickListener
{
    final ApplyForSpecialist activity;
    
    AlbumClickListener(ApplyForSpecialist activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The activity's onActivityResult receives the chosen image under request code 2.
        activity.startActivityForResult(intent, 2);
        // The popup is dismissed right after launching, and its layout's animation is cleared.
        activity.photoPopupWindow.dismiss();
        activity.photoPopLayout.clearAnimation();
    }
}
