// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnLspTracertConfInfo implements FStruct
{
    public Integer iLspAddressType;
    public QAsnReplyLabelList poReplyLabelList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iLspAddressType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iLspAddressType);
        }
        if (poReplyLabelList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poReplyLabelList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            iLspAddressType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poReplyLabelList = new QAsnReplyLabelList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poReplyLabelList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iLspAddressType = " + iLspAddressType);
        os.print(", poReplyLabelList = ");
        if (poReplyLabelList != null)
        {
            poReplyLabelList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
