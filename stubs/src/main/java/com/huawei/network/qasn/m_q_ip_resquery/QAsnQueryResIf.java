// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

import java.math.BigInteger;
import java.util.Vector;

public class QAsnQueryResIf
{
    public BigInteger iAbstractTypeID;
    public Integer iDevID;
    public BigInteger iIfAdminStatus;
    public BigInteger iIfIndex;
    public BigInteger iIfLayer;
    public BigInteger iIfMtu;
    public BigInteger iIfOperStatus;
    public BigInteger iIfType;
    public BigInteger iMainType;
    public BigInteger iResID;
    public BigInteger iTunnelID;
    public Vector<QAsnResIfIP> lstIfIP = new Vector<>();
    public BigInteger poiVrID;
    public byte[] postrVrName;
    public byte[] strIfAlias;
    public byte[] strIfDescr;
    public byte[] strIfName;
    public byte[] strIfPhysAddress;
    public byte[] strIfSpeed;
}
