// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnVeGroup
{
    public QAsnUniResID srcPortIndex;
    public QAsnUniResID snkPortIndex;
    public byte[] nativeEmsName;
    public byte[] userLabel;
    public QAsnUniResID veGroupIndex;
}
