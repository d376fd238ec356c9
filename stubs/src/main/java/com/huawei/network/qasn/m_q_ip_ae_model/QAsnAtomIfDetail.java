// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ae_model;

public class QAsnAtomIfDetail
{
    public byte[] strIfDesc;
    public byte[] strIfFdn;
    public byte[] strIfIP;
    public byte[] strIfName;
}
