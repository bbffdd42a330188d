package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;

/**
 * The member centre's model: the payment calls of the export.
 */
public interface SettingsModel extends PayStatusModel {
}
