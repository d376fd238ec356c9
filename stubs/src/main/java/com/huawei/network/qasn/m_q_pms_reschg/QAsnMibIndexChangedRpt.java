// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_reschg;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnMibIndexChangedRpt implements FStruct
{
    public QAsnResMibIndexPairList changedResMibIndexPairList = new QAsnResMibIndexPairList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (changedResMibIndexPairList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            changedResMibIndexPairList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            changedResMibIndexPairList = new QAsnResMibIndexPairList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            changedResMibIndexPairList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (changedResMibIndexPairList != null)
        {
            os.print(" changedResMibIndexPairList = ");
            changedResMibIndexPairList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
