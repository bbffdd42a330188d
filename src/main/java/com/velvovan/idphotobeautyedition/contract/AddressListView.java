/*
 * Address list screen: takes the list with a clickable flag and an int page state, and exposes its
 * Activity.
 */
package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;

import java.util.List;

public interface AddressListView extends IView {

    void showAddressList(List<AddressResp> addressList,boolean clickable);

    void showPageState(int state);

    Activity getActivity();
}
