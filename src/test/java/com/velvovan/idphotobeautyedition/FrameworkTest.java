package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** A screen wired by its committed Dagger component gets presenter, model and error handler. */
public class FrameworkTest extends ServerTest {

    @Test
    public void committedComponentWiresThePresenterAndDestroyReleasesIt() {
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity activity = controller.get();
        BasePresenter<?, ?> presenter = ReflectionHelpers.getField(activity, "mPresenter");
        assertNotNull(presenter.mModel);
        assertSame(activity, presenter.mRootView);
        assertSame(BaseApplication.getInstance().getAppComponent().c(),
                ReflectionHelpers.getField(presenter, "mErrorHandler"));

        controller.destroy();
        assertNull(ReflectionHelpers.getField(activity, "mPresenter"));
        assertNull(presenter.mModel);
    }
}
