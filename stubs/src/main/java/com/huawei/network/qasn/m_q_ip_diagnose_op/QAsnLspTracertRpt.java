// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracertList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnLspTracertRpt implements FStruct
{
    public boolean finished;
    public byte[] poNetunnelkey;
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnUniResID serviceFDN = new QAsnUniResID();
    public byte[] sessionID;
    public int testCaseID;
    public QAsnTracertList tracertList = new QAsnTracertList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeBoolean(finished);
        if (poNetunnelkey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poNetunnelkey);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            result.serialize(enc);
        }
        if (serviceFDN != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            serviceFDN.serialize(enc);
        }
        if (sessionID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(sessionID);
        }
        enc.serializeInteger(testCaseID);
        if (tracertList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            tracertList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        finished = dec.deserializeBoolean();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poNetunnelkey = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            result = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            result.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            serviceFDN = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            serviceFDN.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            sessionID = dec.deserializeOctetString();
        }
        testCaseID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            tracertList = new QAsnTracertList();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            tracertList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" finished = " + finished);
        os.print(", poNetunnelkey = ");
        if (poNetunnelkey != null)
        {
            os.print(FStruFormat.convertToString(poNetunnelkey));
        }
        os.print(", result = ");
        if (result != null)
        {
            result.print(os, indent + 2);
        }
        os.print(", serviceFDN = ");
        if (serviceFDN != null)
        {
            serviceFDN.print(os, indent + 2);
        }
        os.print(", sessionID = ");
        if (sessionID != null)
        {
            os.print(FStruFormat.convertToString(sessionID));
        }
        os.print(", testCaseID = " + testCaseID);
        os.print(", tracertList = ");
        if (tracertList != null)
        {
            tracertList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
