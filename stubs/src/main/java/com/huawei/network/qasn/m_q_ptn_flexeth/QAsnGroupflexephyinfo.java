// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ptn_flexeth;

import java.math.BigInteger;

public class QAsnGroupflexephyinfo
{
    public byte[] flexephyportname;
    public BigInteger poPhynum;
    public byte[] poFreeTS;
    public byte[] poFreeSubTS;
    public byte[] poUsedTS;
    public byte[] poUsedSubTS;
}
