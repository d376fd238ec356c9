// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBfdBindTeTunnel implements FStruct
{
    public QAsnUniResID strTunnelFdn = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (strTunnelFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            strTunnelFdn.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            strTunnelFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            strTunnelFdn.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" strTunnelFdn = ");
        if (strTunnelFdn != null)
        {
            strTunnelFdn.print(os, indent + 2);
        }
        os.print(" }");
    }
}
