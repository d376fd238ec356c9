// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_testdiag_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnTestCaseResultBase implements FStruct
{
    public Integer iExecutedResult;
    public Integer poiLostPacketRatio;
    public Integer poiRttAvg;
    public byte[] strTestCaseName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iExecutedResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iExecutedResult);
        }
        if (poiLostPacketRatio != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poiLostPacketRatio);
        }
        if (poiRttAvg != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poiRttAvg);
        }
        if (strTestCaseName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(strTestCaseName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            iExecutedResult = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poiLostPacketRatio = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poiRttAvg = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            strTestCaseName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iExecutedResult = " + iExecutedResult);
        os.print(", poiLostPacketRatio = " + poiLostPacketRatio);
        os.print(", poiRttAvg = " + poiRttAvg);
        os.print(", strTestCaseName = ");
        if (strTestCaseName != null)
        {
            os.print(FStruFormat.convertToString(strTestCaseName));
        }
        os.print(" }");
    }
}
