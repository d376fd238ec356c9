// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnDiffServMode implements FStruct
{
    public int type;
    public int phb;
    public int color;
    public Integer poOperMask;
    public int poSplitMode;
    public int poIngressType;
    public int poEgressType;
    public byte[] domain;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(type);
        enc.serializeInteger(phb);
        enc.serializeInteger(color);
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poOperMask);
        }
        enc.serializeInteger(poSplitMode);
        enc.serializeInteger(poIngressType);
        enc.serializeInteger(poEgressType);
        if (domain != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(domain);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        type = dec.deserializeIntegerAsInt();
        phb = dec.deserializeIntegerAsInt();
        color = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        poSplitMode = dec.deserializeIntegerAsInt();
        poIngressType = dec.deserializeIntegerAsInt();
        poEgressType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            domain = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" type = " + type + ";");
        os.print(" phb = " + phb + ";");
        os.print(" color = " + color + ";");
        os.print(" poOperMask = " + poOperMask + ";");
        os.print(" poSplitMode = " + poSplitMode + ";");
        os.print(" poIngressType = " + poIngressType + ";");
        os.print(" poEgressType = " + poEgressType + ";");
        if (domain != null)
        {
            os.print(" domain = " + FStruFormat.convertToString(domain) + ";");
        }
        os.print(" }");
    }
}
