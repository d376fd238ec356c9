// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBfdBindTeLsp implements FStruct
{
    public int iLspStatus;
    public QAsnUniResID strTunnelFdn = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iLspStatus);
        if (strTunnelFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            strTunnelFdn.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iLspStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            strTunnelFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strTunnelFdn.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iLspStatus = " + iLspStatus);
        os.print(", strTunnelFdn = ");
        if (strTunnelFdn != null)
        {
            strTunnelFdn.print(os, indent + 2);
        }
        os.print(" }");
    }
}
