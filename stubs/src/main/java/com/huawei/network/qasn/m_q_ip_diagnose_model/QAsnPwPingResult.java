// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPwPingResult implements FStruct
{
    public QAsnPingList pingList = new QAsnPingList();
    public QAsnUniResID pwKey = new QAsnUniResID();
    public QAsnPingStatistic pingStatistic = new QAsnPingStatistic();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (pingList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            pingList.serialize(enc);
        }
        if (pwKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            pwKey.serialize(enc);
        }
        if (pingStatistic != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            pingStatistic.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            pingList = new QAsnPingList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            pingList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            pwKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            pwKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            pingStatistic = new QAsnPingStatistic();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            pingStatistic.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" pingList = ");
        if (pingList != null)
        {
            pingList.print(os, indent + 2);
        }
        os.print(", pwKey = ");
        if (pwKey != null)
        {
            pwKey.print(os, indent + 2);
        }
        os.print(", pingStatistic = ");
        if (pingStatistic != null)
        {
            pingStatistic.print(os, indent + 2);
        }
        os.print(" }");
    }
}
