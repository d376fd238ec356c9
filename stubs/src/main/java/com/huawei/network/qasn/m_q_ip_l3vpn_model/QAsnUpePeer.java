// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnUpePeer implements FStruct
{
    public BigInteger poOperMask;
    public QAsnSingleReturn poOperResult;
    public byte[] strIpAddress;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poOperMask);
        }
        if (poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poOperResult.serialize(enc);
        }
        if (strIpAddress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(strIpAddress);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poOperMask = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poOperResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            strIpAddress = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poOperMask = " + poOperMask);
        os.print(", poOperResult = ");
        if (poOperResult != null)
        {
            poOperResult.print(os, indent + 2);
        }
        os.print(", strIpAddress = ");
        if (strIpAddress != null)
        {
            os.print(FStruFormat.convertToString(strIpAddress));
        }
        os.print(" }");
    }
}
