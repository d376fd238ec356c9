// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_projectalm;

public class QAsnImportObjInfo
{
    public byte[] neIP;
    public byte[] neName;
    public byte[] poCardDesc;
    public byte[] poPortName;
    public byte[] fdn;
}
