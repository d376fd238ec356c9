// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingStatistic;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnL3vpnPingRpt implements FStruct
{
    public int finished;
    public QAsnPingList pingList = new QAsnPingList();
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] sessionID;
    public QAsnPingStatistic statistic = new QAsnPingStatistic();
    public int testCaseID;
    public byte[] testCaseOID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(finished);
        if (pingList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            pingList.serialize(enc);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            result.serialize(enc);
        }
        if (sessionID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(sessionID);
        }
        if (statistic != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            statistic.serialize(enc);
        }
        enc.serializeInteger(testCaseID);
        if (testCaseOID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(testCaseOID);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        finished = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            pingList = new QAsnPingList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            pingList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            result = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            result.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            sessionID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            statistic = new QAsnPingStatistic();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            statistic.deserialize(dec);
        }
        testCaseID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            testCaseOID = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" finished = " + finished);
        os.print(", pingList = ");
        if (pingList != null)
        {
            pingList.print(os, indent + 2);
        }
        os.print(", result = ");
        if (result != null)
        {
            result.print(os, indent + 2);
        }
        os.print(", sessionID = ");
        if (sessionID != null)
        {
            os.print(FStruFormat.convertToString(sessionID));
        }
        os.print(", statistic = ");
        if (statistic != null)
        {
            statistic.print(os, indent + 2);
        }
        os.print(", testCaseID = " + testCaseID);
        os.print(", testCaseOID = ");
        if (testCaseOID != null)
        {
            os.print(FStruFormat.convertToString(testCaseOID));
        }
        os.print(" }");
    }
}
