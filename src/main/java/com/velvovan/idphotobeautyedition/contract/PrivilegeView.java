/*
 * Screen contract that lists Privilege entries and exposes its Activity.
 */
package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Privilege;

import java.util.List;

public interface PrivilegeView extends IView {

    void showPrivileges(List<Privilege> privileges);

    Activity getActivity();
}
