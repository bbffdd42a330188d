/*
 * Empty view contract with no methods beyond IView.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {
}
