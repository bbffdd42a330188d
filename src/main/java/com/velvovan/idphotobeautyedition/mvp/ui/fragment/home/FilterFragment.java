/*
 * Shows a horizontal row of fourteen named photo filters and hands the one picked to a listener.
 * onCreateView inflates the layout, sets up the list in initViews and then fills it in
 * loadFilters; the second step needs the list field that the first one sets. The listener is read
 * only when a filter is picked, so with no listener set a pick is simply dropped.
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
import com.velvovan.idphotobeautyedition.app.util.FilterConstants;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Filter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends Fragment {

    private RecyclerView filterList;

    /**
     * Null until setOnFilterSelectedListener is called.
     */
    private FilterFragment.OnFilterSelectedListener listener;

    public interface OnFilterSelectedListener {
        void onFilterSelected(Filter filter);
    }

    private void initViews(View view) {
        filterList = view.findViewById(R.id.rv_filter);

        // 设置横向布局管理器
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
            LinearLayoutManager.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);

    }

    private void loadFilters() {
        // Each entry pairs a display label with a FilterConstants value. The list order is the
        // on-screen order, with the ORIGINAL entry first.
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("原图", FilterConstants.ORIGINAL));
        filters.add(new Filter("奶昔", FilterConstants.MILKSHAKE));
        filters.add(new Filter("哥特", FilterConstants.GOTHIC));
        filters.add(new Filter("淡雅", FilterConstants.ELEGANT));
        filters.add(new Filter("蓝调", FilterConstants.BLUES));
        filters.add(new Filter("光晕", FilterConstants.HALO));
        filters.add(new Filter("梦幻", FilterConstants.DREAMY));
        filters.add(new Filter("酒红", FilterConstants.WINE_RED));
        filters.add(new Filter("褐片", FilterConstants.SEPIA));
        filters.add(new Filter("泛黄", FilterConstants.YELLOWED));
        filters.add(new Filter("传统", FilterConstants.TRADITIONAL));
        filters.add(new Filter("锐色", FilterConstants.SHARP));
        filters.add(new Filter("清宁", FilterConstants.SERENE));
        filters.add(new Filter("浪漫", FilterConstants.ROMANTIC));

        FilterAdapter adapter = new FilterAdapter(filters);  // 创建适配器
        // Forwards the whole Filter object the adapter reports, with its label and constant
        // together.
        adapter.setSelectListener(filter -> {
            if (listener != null) {
                listener.onFilterSelected(filter);
            }
        });
        filterList.setAdapter(adapter);
    }

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);

        // 初始化RecyclerView
        initViews(view);

        // 加载滤镜数据
        loadFilters();

        return view;
    }

    /**
     * Can be called before or after the view is created; later picks use the new listener.
     */
    public void setOnFilterSelectedListener(FilterFragment.OnFilterSelectedListener listener) {
        this.listener = listener;
    }
}
