/*
 * Shows a horizontal row of clothing images split into male, female and child sets and passes each
 * pick to a listener. A tab click highlights the tab and replaces the list's adapter with a new
 * one for that set, so nothing from the previous set's adapter carries over. initViews highlights
 * the male tab and loads the male set. It must set clothingList first, because every loader uses
 * it. Each set begins with the same ic_not_select drawable before its own images.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.ClothingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClothingFragment extends Fragment implements View.OnClickListener {

    private RecyclerView clothingList;

    /**
     * Null until setOnClothingSelectedListener is called; the loaders' callbacks check it at pick
     * time.
     */
    private OnClothingSelectedListener listener;

    public interface OnClothingSelectedListener {
        void onClothingSelected(int res, int index);
    }

    /**
     * The tab drawn in the highlight colour. It is null only before initViews selects the male
     * tab.
     */
    private TextView selectedTab;

    private void initViews(View view) {
        // 设置标签点击监听
        TextView tvMale = view.findViewById(R.id.tv_male_btn);
        tvMale.setOnClickListener(this);
        selectTab(tvMale);
        view.findViewById(R.id.tv_female_btn).setOnClickListener(this);
        view.findViewById(R.id.tv_child_btn).setOnClickListener(this);

        clothingList = view.findViewById(R.id.rv_clothing);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
            LinearLayoutManager.HORIZONTAL, false);
        clothingList.setLayoutManager(layoutManager);

        //显示男士服装
        loadMaleClothes();
    }


    // 加载儿童服装
    private void loadChildClothes() {
        // Five entries: the shared first item, then boys' and girls' images alternating.
        List<Integer> clothes = new ArrayList<>();
        // 儿童服装ID
        clothes.add(R.drawable.ic_not_select);
        clothes.add(R.mipmap.clothing_boy01);
        clothes.add(R.mipmap.clothing_girl01);
        clothes.add(R.mipmap.clothing_boy02);
        clothes.add(R.mipmap.clothing_girl02);
        ClothingAdapter adapter = new ClothingAdapter(clothes);
        // Passes through the drawable id and index exactly as the adapter reports them.
        adapter.setSelectListener((res, index) -> {
            if (listener != null) {
                listener.onClothingSelected(res, index);
            }
        });
        clothingList.setAdapter(adapter);
    }

    // 加载女性服装
    private void loadFemaleClothes() {
        // 女性服装ID
        List<Integer> clothes = new ArrayList<>();
        // Five entries: the shared first item and four female images.
        clothes.add(R.drawable.ic_not_select);
        clothes.add(R.mipmap.clothing_female01);
        clothes.add(R.mipmap.clothing_female02);
        clothes.add(R.mipmap.clothing_female03);
        clothes.add(R.mipmap.clothing_female04);
        ClothingAdapter adapter = new ClothingAdapter(clothes);
        adapter.setSelectListener((res, index) -> {
            if (listener != null) {
                listener.onClothingSelected(res, index);
            }
        });
        clothingList.setAdapter(adapter);
    }

    // 加载男性服装
    private void loadMaleClothes() {
        // Nine entries: the shared first item and eight male images, the largest of the three
        // sets.
        List<Integer> clothes = new ArrayList<>();
        clothes.add(R.drawable.ic_not_select);
        clothes.add(R.mipmap.clothing_male01);
        clothes.add(R.mipmap.clothing_male02);
        clothes.add(R.mipmap.clothing_male03);
        clothes.add(R.mipmap.clothing_male04);
        clothes.add(R.mipmap.clothing_male05);
        clothes.add(R.mipmap.clothing_male06);
        clothes.add(R.mipmap.clothing_male07);
        clothes.add(R.mipmap.clothing_male08);
        ClothingAdapter adapter = new ClothingAdapter(clothes);
        // 设置选中监听器
        adapter.setSelectListener((res, index) -> {
            if (listener != null) {
                listener.onClothingSelected(res, index);
            }
        });

        clothingList.setAdapter(adapter);
    }


    public static ClothingFragment newInstance() {
        return new ClothingFragment();
    }

    @Override
    public void onClick(View view) {
        // Any other id is ignored, leaving both the tab and the list as they were.
        switch (view.getId()) {
            case R.id.tv_male_btn:
                selectTab((TextView) view);
                loadMaleClothes();
                break;
            case R.id.tv_female_btn:
                selectTab((TextView) view);
                loadFemaleClothes();
                break;
            case R.id.tv_child_btn:
                selectTab((TextView) view);
                loadChildClothes();
                break;
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_clothing, container, false);
        // 初始化视图
        initViews(view);
        return view;
    }

    /**
     * Only recolours the tabs. Unlike selectTab in BeautifyFragment and OrderFragment, it does not
     * change the views' selected state.
     */
    private void selectTab(TextView tab) {

        // 取消之前的选择
        if (selectedTab != null) {
            selectedTab.setTextColor(Color.LTGRAY);
        }

        // 选中当前选项
        tab.setTextColor(0xFFFC94B4);

        selectedTab = tab;
    }

    /**
     * Takes effect for later picks in whichever set is shown, since every adapter's callback reads
     * this field.
     */
    public void setOnClothingSelectedListener(OnClothingSelectedListener listener) {
        this.listener = listener;
    }
}
