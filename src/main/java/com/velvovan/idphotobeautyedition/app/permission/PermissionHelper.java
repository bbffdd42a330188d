package com.velvovan.idphotobeautyedition.app.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velvovan.idphotobeautyedition.app.util.ToastUtils;

import java.util.Map;

/**
 * Runtime permissions: runs an action once the permissions it needs are granted.
 */
public class PermissionHelper {

    /**
     * Read and write are asked together, so one answer covers both.
     */
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Runs the action at once when every permission is granted. Otherwise the reason is shown first;
     * if the user agrees the system is asked, and the action runs when all are granted.
     */
    public static void requestPermission(AppCompatActivity activity, String[] permissions, String reason, Runnable action) {
        // With an empty array nothing is checked, and the action runs at once.
        if (isGranted(activity, permissions)) {
            action.run();
            return;
        }
        // The negative button only closes the dialog; the action does not run and no toast is
        // shown.
        new AlertDialog.Builder(activity)
                .setMessage(reason)
                .setNegativeButton("取消", null)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The fields are set directly rather than through arguments, so a fragment the
                    // system re-creates has them null; onCreate handles that case.
                    RequestFragment fragment = new RequestFragment();
                    fragment.permissions = permissions;
                    fragment.action = action;
                    // commitNow attaches the fragment during the click, so its onCreate launches
                    // the request right away.
                    activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
                })
                .show();
    }

    private static boolean isGranted(AppCompatActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for the permissions when added, hands the answer on and removes itself.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Runnable action;

        /**
         * Registration has to happen before the fragment is created, which is why it sits in a
         * field initializer.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system after the request was made: nothing to run any more.
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            // An empty result, such as one from an interrupted request, counts as denied.
            boolean granted = !result.isEmpty() && !result.containsValue(false);
            if (granted && action != null) {
                action.run();
            } else if (!granted) {
                ToastUtils.show("无权限");
            }
            // The result can arrive after the state is saved, so commitAllowingStateLoss is used,
            // and only while the fragment is still added.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
