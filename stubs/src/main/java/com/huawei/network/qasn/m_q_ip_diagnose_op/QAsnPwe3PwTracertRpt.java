// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwTracertResult;
import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestCaseResultBase;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPwe3PwTracertRpt implements FStruct
{
    public boolean finished;
    public byte[] poNepwkey;
    public QAsnTestCaseResultBase poTestCaseNameInfo = new QAsnTestCaseResultBase();
    public QAsnPwTracertResult pwTracertResult = new QAsnPwTracertResult();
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
        if (poTestCaseNameInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poTestCaseNameInfo.serialize(enc);
        }
        if (pwTracertResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            pwTracertResult.serialize(enc);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            result.serialize(enc);
        }
        if (sessionID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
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
            poTestCaseNameInfo = new QAsnTestCaseResultBase();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poTestCaseNameInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            pwTracertResult = new QAsnPwTracertResult();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            pwTracertResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            result = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            result.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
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
        os.print(", poTestCaseNameInfo = ");
        if (poTestCaseNameInfo != null)
        {
            poTestCaseNameInfo.print(os, indent + 2);
        }
        os.print(", pwTracertResult = ");
        if (pwTracertResult != null)
        {
            pwTracertResult.print(os, indent + 2);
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
