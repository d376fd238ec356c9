// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnStacking implements FStruct
{
    public Integer poCompOperMask;
    public Integer poPevid;
    public QAsnVlanIDSectionList vlanIDList = new QAsnVlanIDSectionList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poCompOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poCompOperMask);
        }
        if (poPevid != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poPevid);
        }
        if (vlanIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            vlanIDList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poCompOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poPevid = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            vlanIDList = new QAsnVlanIDSectionList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            vlanIDList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poCompOperMask = " + poCompOperMask);
        os.print(", poPevid = " + poPevid);
        os.print(", vlanIDList = ");
        if (vlanIDList != null)
        {
            vlanIDList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
