// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_dmf;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnDmsUtilErrInfo implements FStruct
{
    public BigInteger iErrCode;
    public byte[] strErrDesc;
    public byte[] strObjName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.iErrCode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.iErrCode);
        }
        if (this.strErrDesc != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(this.strErrDesc);
        }
        if (this.strObjName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(this.strObjName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.iErrCode = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.strErrDesc = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.strObjName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.iErrCode != null)
        {
            os.print(" iErrCode = ");
            os.print(this.iErrCode);
        }
        if (this.strErrDesc != null)
        {
            os.print(" strErrDesc = ");
            os.print(FStruFormat.convertToString(this.strErrDesc));
        }
        if (this.strObjName != null)
        {
            os.print(" strObjName = ");
            os.print(FStruFormat.convertToString(this.strObjName));
        }
        os.print(" }");
    }
}
