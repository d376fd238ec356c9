// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnLspHop implements FStruct
{
    public Integer poOperMask;
    public int iLsrType;
    public int iInLabel;
    public int iOutLabel;
    public byte[] strNextHop;
    public byte[] strInIfName;
    public byte[] strOutIfName;
    public int iBackwardInLabel;
    public int iBackwardOutLabel;
    public byte[] strBackwardNextHop;
    public byte[] strLspName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.poOperMask);
        }
        enc.serializeInteger(this.iLsrType);
        enc.serializeInteger(this.iInLabel);
        enc.serializeInteger(this.iOutLabel);
        if (this.strNextHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(this.strNextHop);
        }
        if (this.strInIfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(this.strInIfName);
        }
        if (this.strOutIfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(this.strOutIfName);
        }
        enc.serializeInteger(this.iBackwardInLabel);
        enc.serializeInteger(this.iBackwardOutLabel);
        if (this.strBackwardNextHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(this.strBackwardNextHop);
        }
        if (this.strLspName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeOctetString(this.strLspName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        this.iLsrType = dec.deserializeIntegerAsInt();
        this.iInLabel = dec.deserializeIntegerAsInt();
        this.iOutLabel = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.strNextHop = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.strInIfName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.strOutIfName = dec.deserializeOctetString();
        }
        this.iBackwardInLabel = dec.deserializeIntegerAsInt();
        this.iBackwardOutLabel = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            this.strBackwardNextHop = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            this.strLspName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        os.print(" iLsrType = ");
        os.print(this.iLsrType);
        os.print(" iInLabel = ");
        os.print(this.iInLabel);
        os.print(" iOutLabel = ");
        os.print(this.iOutLabel);
        if (this.strNextHop != null)
        {
            os.print(" strNextHop = ");
            os.print(FStruFormat.convertToString(this.strNextHop));
        }
        if (this.strInIfName != null)
        {
            os.print(" strInIfName = ");
            os.print(FStruFormat.convertToString(this.strInIfName));
        }
        if (this.strOutIfName != null)
        {
            os.print(" strOutIfName = ");
            os.print(FStruFormat.convertToString(this.strOutIfName));
        }
        os.print(" iBackwardInLabel = ");
        os.print(this.iBackwardInLabel);
        os.print(" iBackwardOutLabel = ");
        os.print(this.iBackwardOutLabel);
        if (this.strBackwardNextHop != null)
        {
            os.print(" strBackwardNextHop = ");
            os.print(FStruFormat.convertToString(this.strBackwardNextHop));
        }
        if (this.strLspName != null)
        {
            os.print(" strLspName = ");
            os.print(FStruFormat.convertToString(this.strLspName));
        }
        os.print(" }");
    }
}
