// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnDot1qTermination implements FStruct
{
    public Integer poOperMask;
    public QAsnVlanIDSectionList vlanIDList = new QAsnVlanIDSectionList();
    public QAsnEthPri poOperPri;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poOperMask);
        }
        if (vlanIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            vlanIDList.serialize(enc);
        }
        if (poOperPri != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poOperPri.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            vlanIDList = new QAsnVlanIDSectionList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            vlanIDList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperPri = new QAsnEthPri();
            poOperPri.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poOperMask = " + poOperMask);
        os.print(", vlanIDList = ");
        if (vlanIDList != null)
        {
            vlanIDList.print(os, indent + 2);
        }
        os.print(", poOperPri = ");
        if (poOperPri != null)
        {
            poOperPri.print(os, indent + 2);
        }
        os.print(" }");
    }
}
