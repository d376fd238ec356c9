// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTunnelPGInfoChangeAttr implements FStruct
{
    public QAsnTunnelPGInfo oTunnelPGInfoOld;
    public QAsnTunnelPGInfo oTunnelPGInfoNew;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oTunnelPGInfoOld != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oTunnelPGInfoOld.serialize(enc);
        }
        if (this.oTunnelPGInfoNew != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oTunnelPGInfoNew.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oTunnelPGInfoOld = new QAsnTunnelPGInfo();
            this.oTunnelPGInfoOld.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oTunnelPGInfoNew = new QAsnTunnelPGInfo();
            this.oTunnelPGInfoNew.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oTunnelPGInfoOld != null)
        {
            os.print(" oTunnelPGInfoOld = ");
            this.oTunnelPGInfoOld.print(os, indent + 2);
        }
        if (this.oTunnelPGInfoNew != null)
        {
            os.print(" oTunnelPGInfoNew = ");
            this.oTunnelPGInfoNew.print(os, indent + 2);
        }
        os.print(" }");
    }
}
