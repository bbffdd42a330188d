// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.face.MLFace): one detected face (the app only
// counts them).
package com.huawei.hms.mlsdk.face;

public class MLFace {
}
