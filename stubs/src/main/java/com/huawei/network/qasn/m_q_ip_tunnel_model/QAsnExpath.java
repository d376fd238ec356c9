// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnExpath implements FStruct
{
    public QAsnExpathKey oExpathKey;
    public Vector<QAsnExpathHop> lstHop;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oExpathKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oExpathKey.serialize(enc);
        }
        if (this.lstHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            int n = enc.serializeSequenceOf();
            for (QAsnExpathHop e : this.lstHop)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(this.poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oExpathKey = new QAsnExpathKey();
            this.oExpathKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.lstHop = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnExpathHop e = new QAsnExpathHop();
                e.deserialize(dec);
                this.lstHop.add(e);
            }
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oExpathKey != null)
        {
            os.print(" oExpathKey = ");
            this.oExpathKey.print(os, indent + 2);
        }
        if (this.lstHop != null)
        {
            os.print(" lstHop = ");
            os.print(this.lstHop);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        os.print(" }");
    }
}
