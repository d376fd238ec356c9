// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnStaticCRTunnelInfo implements FStruct
{
    public QAsnLspHopList lstLspHop;
    public QAsnMplsTeAttr oMplsTeAttr;
    public Integer poOperMask;
    public QAsnTunnelBase oTunnelBase;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstLspHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.lstLspHop.serialize(enc);
        }
        if (this.oMplsTeAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oMplsTeAttr.serialize(enc);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(this.poOperMask);
        }
        if (this.oTunnelBase != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.oTunnelBase.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstLspHop = new QAsnLspHopList();
            this.lstLspHop.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oMplsTeAttr = new QAsnMplsTeAttr();
            this.oMplsTeAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.oTunnelBase = new QAsnTunnelBase();
            this.oTunnelBase.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstLspHop != null)
        {
            os.print(" lstLspHop = ");
            this.lstLspHop.print(os, indent + 2);
        }
        if (this.oMplsTeAttr != null)
        {
            os.print(" oMplsTeAttr = ");
            this.oMplsTeAttr.print(os, indent + 2);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        if (this.oTunnelBase != null)
        {
            os.print(" oTunnelBase = ");
            this.oTunnelBase.print(os, indent + 2);
        }
        os.print(" }");
    }
}
