/*
 * Lets the user tune four beauty levels with a single SeekBar by first picking which level the bar
 * edits. A tab click sets currentType, highlights the tab and moves the bar to that level's stored
 * value. Moving the bar writes into the level that currentType names. The listener hears all four
 * levels only when the user lets go of the bar or taps clear. currentType starts at 0, matching
 * the smoothing tab that initViews highlights.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvovan.idphotobeautyedition.R;

public class BeautifyFragment extends Fragment implements View.OnClickListener {

    private SeekBar seekBar;

    private TextView selectedTab;

    // 磨皮值
    private int smoothing = 0;

    // 大眼值
    private int eyeEnlarging = 0;

    // 美白值
    private int whitening = 0;

    // 瘦脸值
    private int faceLifting = 0;

    //当前编辑项
    private int currentType;

    public interface OnBeautifyChangedListener {
        void onBeautifyChanged(int smoothing, int faceLifting, int whitening, int eyeEnlarging);
    }

    /**
     * May be null, so every notification checks it first.
     */
    private OnBeautifyChangedListener beautifyListener;

    public static BeautifyFragment newInstance() {
        return new BeautifyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beautify, container, false);
        initViews(view);
        return view;
    }

    // 0 磨皮, 1 瘦脸, 2 美白, 3 大眼
    private void applyProgress(int progress) {
        // Stores progress in the level picked by currentType. For example, currentType 2 with
        // progress 40 sets whitening to 40. Any other type leaves all four levels unchanged.
        switch (currentType) {
            case 0:
                smoothing = progress;
                break;
            case 1:
                faceLifting = progress;
                break;
            case 2:
                whitening = progress;
                break;
            case 3:
                eyeEnlarging = progress;
                break;
        }
    }

    private void initViews(View view) {
        view.findViewById(R.id.iv_clear_btn).setOnClickListener(this);
        seekBar = view.findViewById(R.id.seek_bar);
        // 设置SeekBar滑动监听器
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Also fires for the setProgress calls made in onClick, not only for drags, so every
            // bar change lands in the current level.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 更新当前进度值
                applyProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止滑动时触发美颜效果更新
                if (beautifyListener != null) {
                    // The argument order is smoothing, faceLifting, whitening, eyeEnlarging, which
                    // differs from the order the fields are declared in.
                    beautifyListener.onBeautifyChanged(smoothing, faceLifting, whitening, eyeEnlarging);
                }
            }
        });

        // The smoothing tab starts highlighted to match the default currentType of 0.
        TextView tvSmoothing = view.findViewById(R.id.tv_smoothing_btn);
        tvSmoothing.setOnClickListener(this);
        selectTab(tvSmoothing);

        view.findViewById(R.id.tv_face_lifting_btn).setOnClickListener(this);
        view.findViewById(R.id.tv_whitening_btn).setOnClickListener(this);
        view.findViewById(R.id.tv_eye_enlarging_btn).setOnClickListener(this);
    }

    /**
     * Greys the old tab and marks the new one selected in the highlight colour.
     */
    private void selectTab(TextView tab) {
        //取消之前的选择
        if (selectedTab != null) {
            selectedTab.setSelected(false);
            selectedTab.setTextColor(Color.LTGRAY);
        }

        // 选中当前选择
        tab.setSelected(true);
        tab.setTextColor(0xFFFC94B4);
        selectedTab = tab;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_smoothing_btn:
                // currentType must change before setProgress. The bar's change callback writes
                // into the current level, so the other order would copy the new tab's value into
                // the old tab's level.
                currentType = 0;
                selectTab((TextView) view);
                seekBar.setProgress(smoothing);
                break;
            case R.id.tv_face_lifting_btn:
                currentType = 1;
                selectTab((TextView) view);
                seekBar.setProgress(faceLifting);
                break;
            case R.id.tv_whitening_btn:
                currentType = 2;
                selectTab((TextView) view);
                seekBar.setProgress(whitening);
                break;
            case R.id.tv_eye_enlarging_btn:
                currentType = 3;
                selectTab((TextView) view);
                seekBar.setProgress(eyeEnlarging);
                break;
            case R.id.iv_clear_btn:
                // Clear resets only the level being edited. With smoothing 30, whitening 50, the
                // other two at 0 and the whitening tab active, the listener gets 30, 0, 0, 0.
                // setProgress(0) then moves the bar to match.
                applyProgress(0);
                seekBar.setProgress(0);
                if (beautifyListener != null) {
                    beautifyListener.onBeautifyChanged(smoothing, faceLifting, whitening, eyeEnlarging);
                }
                break;
        }
    }

    public void setBeautifyListener(OnBeautifyChangedListener listener) {
        this.beautifyListener = listener;
    }
}
