package com.zenlatia.morningmessages.activity;

import android.view.View;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.ShareHelper;

/**
 * The happy dialog's "recommend" row: shares a text recommending the app with its store URL.
 */
class RecommendClickListener implements View.OnClickListener {

    final FollowUsActivity activity;

    RecommendClickListener(FollowUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareHelper shareHelper = new ShareHelper(activity);
        shareHelper.prepare(activity.getString(R.string.send_via), activity.getString(R.string.recommend_text)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        shareHelper.share();
    }
}
