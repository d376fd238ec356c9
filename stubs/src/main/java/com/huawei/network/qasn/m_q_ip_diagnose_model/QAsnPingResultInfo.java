// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPingResultInfo implements FStruct
{
    public int iCaseResID;
    public int iExecTime;
    public int iResult;
    public int iSuiteResID;
    public int neID;
    public QAsnSingleReturn poResult = new QAsnSingleReturn();
    public byte[] postrDestIp;
    public byte[] postrVrfName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iCaseResID);
        enc.serializeInteger(iExecTime);
        enc.serializeInteger(iResult);
        enc.serializeInteger(iSuiteResID);
        enc.serializeInteger(neID);
        if (poResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            poResult.serialize(enc);
        }
        if (postrDestIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(postrDestIp);
        }
        if (postrVrfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(postrVrfName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iCaseResID = dec.deserializeIntegerAsInt();
        iExecTime = dec.deserializeIntegerAsInt();
        iResult = dec.deserializeIntegerAsInt();
        iSuiteResID = dec.deserializeIntegerAsInt();
        neID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            poResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            postrDestIp = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            postrVrfName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iCaseResID = " + iCaseResID);
        os.print(", iExecTime = " + iExecTime);
        os.print(", iResult = " + iResult);
        os.print(", iSuiteResID = " + iSuiteResID);
        os.print(", neID = " + neID);
        os.print(", poResult = ");
        if (poResult != null)
        {
            poResult.print(os, indent + 2);
        }
        os.print(", postrDestIp = ");
        if (postrDestIp != null)
        {
            os.print(FStruFormat.convertToString(postrDestIp));
        }
        os.print(", postrVrfName = ");
        if (postrVrfName != null)
        {
            os.print(FStruFormat.convertToString(postrVrfName));
        }
        os.print(" }");
    }
}
