// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnMplsTeAttr implements FStruct
{
    public QAsnTunnelQosAttr oQosAttr;
    public Integer poOperMask;
    public Vector<QAsnBandWidthAttr> lstBandWidthAttr;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oQosAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oQosAttr.serialize(enc);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(this.poOperMask);
        }
        if (this.lstBandWidthAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            int n = enc.serializeSequenceOf();
            for (QAsnBandWidthAttr e : this.lstBandWidthAttr)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oQosAttr = new QAsnTunnelQosAttr();
            this.oQosAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.lstBandWidthAttr = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnBandWidthAttr e = new QAsnBandWidthAttr();
                e.deserialize(dec);
                this.lstBandWidthAttr.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oQosAttr != null)
        {
            os.print(" oQosAttr = ");
            this.oQosAttr.print(os, indent + 2);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        if (this.lstBandWidthAttr != null)
        {
            os.print(" lstBandWidthAttr = ");
            os.print(this.lstBandWidthAttr);
        }
        os.print(" }");
    }
}
