// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ne;

public class QAsnResNameAndFdn
{
    public byte[] fdn;
    public byte[] resName;
}
