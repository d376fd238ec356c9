// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnMultiCastVmTunnel implements FStruct
{
    public QAsnUniResID bindTunnelKey;
    public BigInteger ifNumber;
    public Integer poOperMask;
    public QAsnSingleReturn poResult;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (bindTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            bindTunnelKey.serialize(enc);
        }
        if (ifNumber != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(ifNumber);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poOperMask);
        }
        if (poResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poResult.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            bindTunnelKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            bindTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            ifNumber = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poResult.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" bindTunnelKey = ");
        if (bindTunnelKey != null)
        {
            bindTunnelKey.print(os, indent + 2);
        }
        os.print(", ifNumber = " + ifNumber);
        os.print(", poOperMask = " + poOperMask);
        os.print(", poResult = ");
        if (poResult != null)
        {
            poResult.print(os, indent + 2);
        }
        os.print(" }");
    }
}
