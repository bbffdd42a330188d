/*
 * Empty model contract; IModel supplies all it has.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;

public interface SplashModel extends IModel {
}
