// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnVLANMapping implements FStruct
{
    public int actionType;
    public QAsnQinQSection matchVlan = new QAsnQinQSection();
    public Integer poOperMask;
    public QAsnQinQSection porewriteVlan;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(actionType);
        if (matchVlan != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            matchVlan.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poOperMask);
        }
        if (porewriteVlan != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            porewriteVlan.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        actionType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            matchVlan = new QAsnQinQSection();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            matchVlan.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            porewriteVlan = new QAsnQinQSection();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            porewriteVlan.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" actionType = " + actionType);
        os.print(", matchVlan = ");
        if (matchVlan != null)
        {
            matchVlan.print(os, indent + 2);
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", porewriteVlan = ");
        if (porewriteVlan != null)
        {
            porewriteVlan.print(os, indent + 2);
        }
        os.print(" }");
    }
}
