// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnTnlPolicyBinding implements FStruct
{
    public byte[] destinationIP;
    public QAsnUniResID poTunnelKey = new QAsnUniResID();
    public byte[] tunnelIFName;
    public Integer poCompOperMask;
    public Integer poDownSwitch;
    public Integer poIgnoreDstCheck;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (destinationIP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(destinationIP);
        }
        if (poTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poTunnelKey.serialize(enc);
        }
        if (tunnelIFName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(tunnelIFName);
        }
        if (poCompOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poCompOperMask);
        }
        if (poDownSwitch != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(poDownSwitch);
        }
        if (poIgnoreDstCheck != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poIgnoreDstCheck);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            destinationIP = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poTunnelKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            tunnelIFName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poCompOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poDownSwitch = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poIgnoreDstCheck = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (destinationIP != null)
        {
            os.print(" destinationIP = " + FStruFormat.convertToString(destinationIP) + ";");
        }
        if (poTunnelKey != null)
        {
            os.print(" poTunnelKey = ");
            poTunnelKey.print(os, indent + 2);
            os.print(";");
        }
        if (tunnelIFName != null)
        {
            os.print(" tunnelIFName = " + FStruFormat.convertToString(tunnelIFName) + ";");
        }
        os.print(" poCompOperMask = " + poCompOperMask + ";");
        os.print(" poDownSwitch = " + poDownSwitch + ";");
        os.print(" poIgnoreDstCheck = " + poIgnoreDstCheck + ";");
        os.print(" }");
    }
}
