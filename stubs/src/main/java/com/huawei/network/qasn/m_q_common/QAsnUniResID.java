// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnUniResID implements FStruct
{
    public int neID;
    public byte[] strFDN;
    public byte[] strMOC;
    public byte[] poSerialNum;

    public QAsnUniResID()
    {
    }

    public QAsnUniResID(QAsnUniResID arg)
    {
        neID = arg.neID;
        strFDN = arg.strFDN;
        strMOC = arg.strMOC;
        poSerialNum = arg.poSerialNum;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(neID);
        if (strFDN != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(strFDN);
        }
        if (strMOC != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(strMOC);
        }
        if (poSerialNum != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poSerialNum);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        neID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strFDN = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            strMOC = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poSerialNum = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" neID = " + neID + ";");
        if (strFDN != null)
        {
            os.print(" strFDN = " + FStruFormat.convertToString(strFDN) + ";");
        }
        if (strMOC != null)
        {
            os.print(" strMOC = " + FStruFormat.convertToString(strMOC) + ";");
        }
        if (poSerialNum != null)
        {
            os.print(" poSerialNum = " + FStruFormat.convertToString(poSerialNum) + ";");
        }
        os.print(" }");
    }
}
