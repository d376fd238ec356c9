// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ptn_flexeth;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnEventGroupRpt implements FStruct
{
    public QAsnFlexEGroupInfoList groupInfoList = new QAsnFlexEGroupInfoList();
    public int eventType;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (groupInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            groupInfoList.serialize(enc);
        }
        enc.serializeInteger(eventType);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            groupInfoList = new QAsnFlexEGroupInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            groupInfoList.deserialize(dec);
        }
        eventType = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (groupInfoList != null)
        {
            os.print(" groupInfoList = ");
            groupInfoList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" eventType = " + eventType + ";");
        os.print(" }");
    }
}
