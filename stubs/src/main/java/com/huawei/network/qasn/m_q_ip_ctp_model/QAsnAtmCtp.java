// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnAtmCtp implements FStruct
{
    public QAsnAtmPVPList poPVPList = new QAsnAtmPVPList();
    public QAsnAtmPVCList poPVCList = new QAsnAtmPVCList();
    public int type;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poPVPList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poPVPList.serialize(enc);
        }
        if (poPVCList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poPVCList.serialize(enc);
        }
        enc.serializeInteger(type);
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poPVPList = new QAsnAtmPVPList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poPVPList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poPVCList = new QAsnAtmPVCList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poPVCList.deserialize(dec);
        }
        type = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poPVPList = ");
        if (poPVPList != null)
        {
            poPVPList.print(os, indent + 2);
        }
        os.print(", poPVCList = ");
        if (poPVCList != null)
        {
            poPVCList.print(os, indent + 2);
        }
        os.print(", type = " + type);
        os.print(", poOperMask = " + poOperMask);
        os.print(" }");
    }
}
