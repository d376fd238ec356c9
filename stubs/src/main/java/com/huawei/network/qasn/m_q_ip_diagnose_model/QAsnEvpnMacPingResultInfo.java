// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnEvpnMacPingResultInfo implements FStruct
{
    public QAsnUniResID evpnKey = new QAsnUniResID();
    public QAsnPingList pingList = new QAsnPingList();
    public QAsnPingStatistic statistic = new QAsnPingStatistic();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (evpnKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            evpnKey.serialize(enc);
        }
        if (pingList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            pingList.serialize(enc);
        }
        if (statistic != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            statistic.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            evpnKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            evpnKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            pingList = new QAsnPingList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            pingList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            statistic = new QAsnPingStatistic();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            statistic.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" evpnKey = ");
        if (evpnKey != null)
        {
            evpnKey.print(os, indent + 2);
        }
        os.print(", pingList = ");
        if (pingList != null)
        {
            pingList.print(os, indent + 2);
        }
        os.print(", statistic = ");
        if (statistic != null)
        {
            statistic.print(os, indent + 2);
        }
        os.print(" }");
    }
}
