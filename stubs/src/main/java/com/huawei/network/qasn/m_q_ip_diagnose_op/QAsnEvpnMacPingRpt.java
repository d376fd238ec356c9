// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnEvpnMacPingResultInfo;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnEvpnMacPingRpt implements FStruct
{
    public boolean finished;
    public QAsnEvpnMacPingResultInfo oMacPingResult = new QAsnEvpnMacPingResultInfo();
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] sessionID;
    public int testCaseID;
    public byte[] testCaseOID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeBoolean(finished);
        if (oMacPingResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            oMacPingResult.serialize(enc);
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
        enc.serializeInteger(testCaseID);
        if (testCaseOID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(testCaseOID);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        finished = dec.deserializeBoolean();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            oMacPingResult = new QAsnEvpnMacPingResultInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            oMacPingResult.deserialize(dec);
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
        testCaseID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            testCaseOID = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" finished = " + finished);
        os.print(", oMacPingResult = ");
        if (oMacPingResult != null)
        {
            oMacPingResult.print(os, indent + 2);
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
        os.print(", testCaseID = " + testCaseID);
        os.print(", testCaseOID = ");
        if (testCaseOID != null)
        {
            os.print(FStruFormat.convertToString(testCaseOID));
        }
        os.print(" }");
    }
}
