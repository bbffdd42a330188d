/*
 * Starts the app's screens from a caller activity, each method building an explicit Intent,
 * attaching extras under fixed keys and launching it. Every method returns silently when the
 * activity is null, so nothing is launched. Receiving screens must read the same keys: "path"
 * carries a string, "id" an int and "entity" a TypeDetailResp.Bean. The bean goes in through a
 * putExtra overload, so it must be Serializable or Parcelable.
 */
package com.velvovan.idphotobeautyedition.app.util;

import android.app.Activity;
import android.content.Intent;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.ShotActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.AllTypeActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoClipActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.SearchTypeActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.TypeDetailActivity;

public class ActivityNavigator {

    public static void startAllTypeActivity(Activity activity, String path, int id) {
        if (activity == null) return;
        Intent intent = new Intent(activity, AllTypeActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void startSearchTypeActivity(Activity activity, String path) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SearchTypeActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    /**
     * The name argument is stored under the "path" key, not a "name" key, so the detail screen
     * reads it as "path".
     */
    public static void startTypeDetailActivity(Activity activity, int id, String name) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TypeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("path", name);
        activity.startActivity(intent);

    }

    /**
     * Only the bean is passed here; the shot screen gets no "path" extra, unlike the clip screen
     * below.
     */
    public static void startShotActivity(Activity activity, TypeDetailResp.Bean typeBean) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ShotActivity.class);
        intent.putExtra("entity", typeBean);
        activity.startActivity(intent);
    }

    public static void startPhotoClipActivity(Activity activity, TypeDetailResp.Bean bean, String path) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PhotoClipActivity.class);
        intent.putExtra("entity", bean);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }
}
