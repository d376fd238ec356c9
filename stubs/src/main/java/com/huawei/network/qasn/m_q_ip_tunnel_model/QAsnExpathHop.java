// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnExpathHop implements FStruct
{
    public int iIndex;
    public byte[] strIpAddr;
    public int iType;
    public int iIntType;
    public Integer poMode;
    public Integer poSidLabel;
    public Integer poSidLabelType;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iIndex);
        if (this.strIpAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(this.strIpAddr);
        }
        enc.serializeInteger(this.iType);
        enc.serializeInteger(this.iIntType);
        if (this.poMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(this.poMode);
        }
        if (this.poSidLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(this.poSidLabel);
        }
        if (this.poSidLabelType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(this.poSidLabelType);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iIndex = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.strIpAddr = dec.deserializeOctetString();
        }
        this.iType = dec.deserializeIntegerAsInt();
        this.iIntType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.poMode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.poSidLabel = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.poSidLabelType = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iIndex = ");
        os.print(this.iIndex);
        if (this.strIpAddr != null)
        {
            os.print(" strIpAddr = ");
            os.print(FStruFormat.convertToString(this.strIpAddr));
        }
        os.print(" iType = ");
        os.print(this.iType);
        os.print(" iIntType = ");
        os.print(this.iIntType);
        if (this.poMode != null)
        {
            os.print(" poMode = ");
            os.print(this.poMode);
        }
        if (this.poSidLabel != null)
        {
            os.print(" poSidLabel = ");
            os.print(this.poSidLabel);
        }
        if (this.poSidLabelType != null)
        {
            os.print(" poSidLabelType = ");
            os.print(this.poSidLabelType);
        }
        os.print(" }");
    }
}
