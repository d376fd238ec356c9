// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_dmf;

import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnDmsUtilResult implements FStruct
{
    public Vector<AsnDmsUtilErrInfo> olstErrInfo = new Vector<>();
    public BigInteger poiTotalErrCode;
    public byte[] postrTotalErrStr;

    public AsnDmsUtilResult()
    {
    }

    public AsnDmsUtilResult(AsnDmsUtilResult arg)
    {
        this.olstErrInfo = arg.olstErrInfo;
        this.poiTotalErrCode = arg.poiTotalErrCode;
        this.postrTotalErrStr = arg.postrTotalErrStr;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.olstErrInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (AsnDmsUtilErrInfo e : this.olstErrInfo)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        if (this.poiTotalErrCode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(this.poiTotalErrCode);
        }
        if (this.postrTotalErrStr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(this.postrTotalErrStr);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.olstErrInfo = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                AsnDmsUtilErrInfo e = new AsnDmsUtilErrInfo();
                e.deserialize(dec);
                this.olstErrInfo.add(e);
            }
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poiTotalErrCode = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.postrTotalErrStr = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.olstErrInfo != null)
        {
            os.print(" olstErrInfo = ");
            os.print(this.olstErrInfo);
        }
        if (this.poiTotalErrCode != null)
        {
            os.print(" poiTotalErrCode = ");
            os.print(this.poiTotalErrCode);
        }
        if (this.postrTotalErrStr != null)
        {
            os.print(" postrTotalErrStr = ");
            os.print(FStruFormat.convertToString(this.postrTotalErrStr));
        }
        os.print(" }");
    }
}
