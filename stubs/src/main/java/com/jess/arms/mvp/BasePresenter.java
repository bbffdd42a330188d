package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms's BasePresenter: holds the screen's model and view until it is destroyed.
 * The fields are public because app helpers outside the presenter classes read the view.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();

    public M mModel;
    public V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /** Destroys the model and lets go of model and view. */
    @Override
    public void onDestroy() {
        // MVPArms also disposes addDispose streams here.
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
