// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwPingResult;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPwe3PwPingRpt implements FStruct
{
    public boolean finished;
    public byte[] poNepwkey;
    public QAsnPwPingResult pwPingResult = new QAsnPwPingResult();
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] sessionID;
    public int testCaseID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeBoolean(finished);
        if (poNepwkey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poNepwkey);
        }
        if (pwPingResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            pwPingResult.serialize(enc);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            result.serialize(enc);
        }
        if (sessionID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(sessionID);
        }
        enc.serializeInteger(testCaseID);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        finished = dec.deserializeBoolean();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poNepwkey = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            pwPingResult = new QAsnPwPingResult();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            pwPingResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            result = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            result.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            sessionID = dec.deserializeOctetString();
        }
        testCaseID = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" finished = " + finished);
        os.print(", poNepwkey = ");
        if (poNepwkey != null)
        {
            os.print(FStruFormat.convertToString(poNepwkey));
        }
        os.print(", pwPingResult = ");
        if (pwPingResult != null)
        {
            pwPingResult.print(os, indent + 2);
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
        os.print(" }");
    }
}
