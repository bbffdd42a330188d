/*
 * Declares the injector for FeedbackActivity: a builder is given a BaseActivityView and the
 * AppComponent, and build() returns the component that injects it.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.BaseActivityView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.FeedbackActivity;

public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    interface Builder {
        Builder feedbackModule(BaseActivityView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        FeedbackComponent build();
    }
}
