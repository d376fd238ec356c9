// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_testdiag_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTestCaseResultInfo implements FStruct
{
    public QAsnGeneralPingResultInfo oResultInfo;
    public QAsnTestCaseResultBase oTestCaseResultBase = new QAsnTestCaseResultBase();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (oResultInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            oResultInfo.serialize(enc);
        }
        if (oTestCaseResultBase != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            oTestCaseResultBase.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            oResultInfo = new QAsnGeneralPingResultInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            oResultInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            oTestCaseResultBase = new QAsnTestCaseResultBase();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            oTestCaseResultBase.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" oResultInfo = ");
        if (oResultInfo != null)
        {
            oResultInfo.print(os, indent + 2);
        }
        os.print(", oTestCaseResultBase = ");
        if (oTestCaseResultBase != null)
        {
            oTestCaseResultBase.print(os, indent + 2);
        }
        os.print(" }");
    }
}
