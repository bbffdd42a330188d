/*
 * Shows a list of counties in a RecyclerView inside an untitled dialog and reports the tapped
 * position back to the caller. Callers set the list, the preselected index and a listener on the
 * nested builder, which passes them to the private constructor. onCreate then hands the list and
 * index to CityAdapter. A tap dismisses the dialog before forwarding the index. When no listener
 * was set, taps do nothing at all.
 */
package com.velvovan.idphotobeautyedition.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.model.entity.address.County;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.CityAdapter;

import java.util.List;

/**
 * <p>描述：城市选择对话框</p>
 */
public class CityPickerDialog<T extends County> extends Dialog {

    private List<T> counties;
    private int selectedIndex;
    private CityClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android rejects window
        // features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_city);

        RecyclerView rvCity = findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The index goes to the adapter unchanged, and this class never checks it against the list
        // size.
        CityAdapter cityAdapter = new CityAdapter<>(this.counties, this.selectedIndex);
        cityAdapter.setClickListener(index -> {
            // With a null listener the tap neither dismisses nor reports, so the dialog stays open
            // until it is cancelled some other way.
            if (null != listener) {
                dismiss();
                listener.onCitySelected(index);
            }
        });
        rvCity.setAdapter(cityAdapter);
    }

    /**
     * Private so that instances come only from CityPickerBuilder.build.
     */
    private CityPickerDialog(@NonNull Context context, List<T> counties, int selectedIndex, CityClickListener listener) {
        super(context);
        this.counties = counties;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    public static class CityPickerBuilder<T extends County> {
        private Context context;
        private List<T> counties;
        private int selectedIndex;
        private CityClickListener listener;

        public CityPickerBuilder(Context context) {this.context = context;}

        /**
         * The list and the selected index are always set together. Unset values reach the dialog
         * as null and 0.
         */
        public CityPickerBuilder setCounties(List<T> counties, int selectedIndex) {
            this.counties = counties;
            this.selectedIndex = selectedIndex;
            return this;
        }

        public CityPickerBuilder setListener(CityClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only creates the dialog; the caller still has to call show().
         */
        public CityPickerDialog<T> build() {
            return new CityPickerDialog<T>(context, counties, selectedIndex, listener);
        }
    }

    public interface CityClickListener {

        void onCitySelected(int index);
    }
}
