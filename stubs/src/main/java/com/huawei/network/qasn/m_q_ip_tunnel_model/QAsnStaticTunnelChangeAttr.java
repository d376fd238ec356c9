// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnStaticTunnelChangeAttr implements FStruct
{
    public QAsnStaticTunnelInfo oStaticTunnelInfoNew;
    public QAsnStaticTunnelInfo oStaticTunnelInfoOld;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oStaticTunnelInfoNew != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oStaticTunnelInfoNew.serialize(enc);
        }
        if (this.oStaticTunnelInfoOld != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oStaticTunnelInfoOld.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oStaticTunnelInfoNew = new QAsnStaticTunnelInfo();
            this.oStaticTunnelInfoNew.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oStaticTunnelInfoOld = new QAsnStaticTunnelInfo();
            this.oStaticTunnelInfoOld.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oStaticTunnelInfoNew != null)
        {
            os.print(" oStaticTunnelInfoNew = ");
            this.oStaticTunnelInfoNew.print(os, indent + 2);
        }
        if (this.oStaticTunnelInfoOld != null)
        {
            os.print(" oStaticTunnelInfoOld = ");
            this.oStaticTunnelInfoOld.print(os, indent + 2);
        }
        os.print(" }");
    }
}
