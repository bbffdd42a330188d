/*
 * Declares the injector for MyFragment: a builder accepts an AccountSecurityView and the
 * AppComponent, and build() returns the component that injects it.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.AccountSecurityView;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.MyFragment;

public interface MyComponent {
    void inject(MyFragment fragment);

    interface Builder {
        Builder myModule(AccountSecurityView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MyComponent build();
    }
}
