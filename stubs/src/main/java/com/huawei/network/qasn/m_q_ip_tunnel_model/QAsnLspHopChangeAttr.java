// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnLspHopChangeAttr implements FStruct
{
    public QAsnUniResID oTunnelKey;
    public QAsnLspHop oLspHop;
    public int iLspStatus;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oTunnelKey.serialize(enc);
        }
        if (this.oLspHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oLspHop.serialize(enc);
        }
        enc.serializeInteger(this.iLspStatus);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oTunnelKey = new QAsnUniResID();
            this.oTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oLspHop = new QAsnLspHop();
            this.oLspHop.deserialize(dec);
        }
        this.iLspStatus = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oTunnelKey != null)
        {
            os.print(" oTunnelKey = ");
            this.oTunnelKey.print(os, indent + 2);
        }
        if (this.oLspHop != null)
        {
            os.print(" oLspHop = ");
            this.oLspHop.print(os, indent + 2);
        }
        os.print(" iLspStatus = ");
        os.print(this.iLspStatus);
        os.print(" }");
    }
}
