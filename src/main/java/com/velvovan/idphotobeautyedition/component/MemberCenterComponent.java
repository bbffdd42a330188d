/*
 * Declares the injector for MemberCenterActivity: its builder is given a PrivilegeView and the
 * AppComponent, and build() returns a component able to inject it.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.PrivilegeView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.MemberCenterActivity;

public interface MemberCenterComponent {
    void inject(MemberCenterActivity activity);

    interface Builder {
        Builder memberCenterModule(PrivilegeView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MemberCenterComponent build();
    }
}
