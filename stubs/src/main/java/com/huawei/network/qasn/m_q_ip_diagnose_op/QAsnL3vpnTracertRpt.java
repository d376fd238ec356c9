// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracertList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnL3vpnTracertRpt implements FStruct
{
    public int finished;
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] sessionID;
    public int testCaseID;
    public byte[] testCaseOID;
    public QAsnTracertList tracertList = new QAsnTracertList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(finished);
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            result.serialize(enc);
        }
        if (sessionID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(sessionID);
        }
        enc.serializeInteger(testCaseID);
        if (testCaseOID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(testCaseOID);
        }
        if (tracertList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            tracertList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        finished = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            result = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            result.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            sessionID = dec.deserializeOctetString();
        }
        testCaseID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            testCaseOID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            tracertList = new QAsnTracertList();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            tracertList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" finished = " + finished);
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
        os.print(", testCaseID = " + testCaseID);
        os.print(", testCaseOID = ");
        if (testCaseOID != null)
        {
            os.print(FStruFormat.convertToString(testCaseOID));
        }
        os.print(", tracertList = ");
        if (tracertList != null)
        {
            tracertList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
