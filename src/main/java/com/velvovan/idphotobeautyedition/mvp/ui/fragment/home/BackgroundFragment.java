/*
 * Shows a horizontal row of preset background colours and passes the one picked to a listener.
 * onCreateView inflates the layout, then initColorList sets up the list before loadColors fills
 * it; that order is needed because loadColors uses the list field. The listener is read when a
 * pick happens, so it may be set before or after the view exists. With no listener set, picks are
 * ignored.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Color;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

public class BackgroundFragment extends Fragment {

    /**
     * Null until onCreateView runs initColorList.
     */
    private RecyclerView colorList;

    private OnColorSelectedListener colorListener;

    public interface OnColorSelectedListener {
        /**
         * Gets the background drawable of the picked colour, as the adapter reports it.
         */
        void onColorSelected(int colorRes);
    }

    private void initColorList(View view) {
        colorList = view.findViewById(R.id.rv_color);
        // 设置横向布局管理器
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
            LinearLayoutManager.HORIZONTAL, false);
        colorList.setLayoutManager(layoutManager);
    }

    /**
     * Builds seven fixed entries, each pairing two drawable ids, in the order they appear in the
     * row. Adding a colour means adding a pair here.
     */
    private void loadColors() {
        List<Color> colors = new ArrayList<>();
        colors.add(new Color(R.drawable.circular_white, R.drawable.color_white));
        colors.add(new Color(R.drawable.circular_red, R.drawable.color_red));
        colors.add(new Color(R.drawable.circular_blue, R.drawable.color_blue));
        colors.add(new Color(R.drawable.circular_blue_to_white, R.drawable.color_blue_to_white));
        colors.add(new Color(R.drawable.circular_ff1f4e86, R.drawable.color_ff1f4e86));
        colors.add(new Color(R.drawable.circular_ffac020b, R.drawable.color_ffac020b));
        colors.add(new Color(R.drawable.circular_grey_to_white, R.drawable.color_grey_to_white));
        ColorAdapter adapter = new ColorAdapter(colors);
        // Forwards the value the adapter reports without changing it.
        adapter.setSelectListener(colorRes -> {
            if (colorListener != null) {
                colorListener.onColorSelected(colorRes);
            }
        });
        // 设置适配器
        colorList.setAdapter(adapter);
    }

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        // 初始化RecyclerView
        initColorList(view);
        loadColors();

        return view;
    }

    /**
     * Replacing or clearing the listener affects later picks only.
     */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.colorListener = listener;
    }
}
