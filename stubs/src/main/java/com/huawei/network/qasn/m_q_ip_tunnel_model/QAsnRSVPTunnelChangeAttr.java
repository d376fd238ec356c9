// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnRSVPTunnelChangeAttr implements FStruct
{
    public QAsnRSVPTunnelInfo oRSVPTunnelInfoNew;
    public QAsnRSVPTunnelInfo oRSVPTunnelInfoOld;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oRSVPTunnelInfoNew != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oRSVPTunnelInfoNew.serialize(enc);
        }
        if (this.oRSVPTunnelInfoOld != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oRSVPTunnelInfoOld.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oRSVPTunnelInfoNew = new QAsnRSVPTunnelInfo();
            this.oRSVPTunnelInfoNew.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oRSVPTunnelInfoOld = new QAsnRSVPTunnelInfo();
            this.oRSVPTunnelInfoOld.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oRSVPTunnelInfoNew != null)
        {
            os.print(" oRSVPTunnelInfoNew = ");
            this.oRSVPTunnelInfoNew.print(os, indent + 2);
        }
        if (this.oRSVPTunnelInfoOld != null)
        {
            os.print(" oRSVPTunnelInfoOld = ");
            this.oRSVPTunnelInfoOld.print(os, indent + 2);
        }
        os.print(" }");
    }
}
