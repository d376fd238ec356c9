// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnStrList;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPathConstraintAttr implements FStruct
{
    public int iTieBreakingType;
    public Vector<QAsnAffinityAttr> lstAffinityAttr;
    public Vector<QAsnHopLimitAttr> lstHopLimitAttr;
    public Vector<QAsnTunnelExPathAttr> lstTunnelExPathAttr;
    public Integer poOperMask;
    public QAsnStrList polstIncludeAllAffName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iTieBreakingType);
        if (this.lstAffinityAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            int n = enc.serializeSequenceOf();
            for (QAsnAffinityAttr e : this.lstAffinityAttr)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        if (this.lstHopLimitAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            int n = enc.serializeSequenceOf();
            for (QAsnHopLimitAttr e : this.lstHopLimitAttr)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        if (this.lstTunnelExPathAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            int n = enc.serializeSequenceOf();
            for (QAsnTunnelExPathAttr e : this.lstTunnelExPathAttr)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(this.poOperMask);
        }
        if (this.polstIncludeAllAffName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            this.polstIncludeAllAffName.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iTieBreakingType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.lstAffinityAttr = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnAffinityAttr e = new QAsnAffinityAttr();
                e.deserialize(dec);
                this.lstAffinityAttr.add(e);
            }
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.lstHopLimitAttr = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnHopLimitAttr e = new QAsnHopLimitAttr();
                e.deserialize(dec);
                this.lstHopLimitAttr.add(e);
            }
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.lstTunnelExPathAttr = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnTunnelExPathAttr e = new QAsnTunnelExPathAttr();
                e.deserialize(dec);
                this.lstTunnelExPathAttr.add(e);
            }
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.polstIncludeAllAffName = new QAsnStrList();
            this.polstIncludeAllAffName.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iTieBreakingType = ");
        os.print(this.iTieBreakingType);
        if (this.lstAffinityAttr != null)
        {
            os.print(" lstAffinityAttr = ");
            os.print(this.lstAffinityAttr);
        }
        if (this.lstHopLimitAttr != null)
        {
            os.print(" lstHopLimitAttr = ");
            os.print(this.lstHopLimitAttr);
        }
        if (this.lstTunnelExPathAttr != null)
        {
            os.print(" lstTunnelExPathAttr = ");
            os.print(this.lstTunnelExPathAttr);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        if (this.polstIncludeAllAffName != null)
        {
            os.print(" polstIncludeAllAffName = ");
            this.polstIncludeAllAffName.print(os, indent + 2);
        }
        os.print(" }");
    }
}
