// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnBandWidthAttr implements FStruct
{
    public byte[] iRemainValue;
    public int iType;
    public QAsnNVSList poExAttrList;
    public Integer poOperMask;
    public byte[] poiCBS;
    public byte[] poiPBS;
    public byte[] poiPIR;
    public byte[] iValue;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.iRemainValue != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeOctetString(this.iRemainValue);
        }
        enc.serializeInteger(this.iType);
        if (this.poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.poExAttrList.serialize(enc);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(this.poOperMask);
        }
        if (this.poiCBS != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(this.poiCBS);
        }
        if (this.poiPBS != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(this.poiPBS);
        }
        if (this.poiPIR != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(this.poiPIR);
        }
        if (this.iValue != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(this.iValue);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.iRemainValue = dec.deserializeOctetString();
        }
        this.iType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poExAttrList = new QAsnNVSList();
            this.poExAttrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.poiCBS = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.poiPBS = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.poiPIR = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            this.iValue = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.iRemainValue != null)
        {
            os.print(" iRemainValue = ");
            os.print(FStruFormat.convertToString(this.iRemainValue));
        }
        os.print(" iType = ");
        os.print(this.iType);
        if (this.poExAttrList != null)
        {
            os.print(" poExAttrList = ");
            this.poExAttrList.print(os, indent + 2);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        if (this.poiCBS != null)
        {
            os.print(" poiCBS = ");
            os.print(FStruFormat.convertToString(this.poiCBS));
        }
        if (this.poiPBS != null)
        {
            os.print(" poiPBS = ");
            os.print(FStruFormat.convertToString(this.poiPBS));
        }
        if (this.poiPIR != null)
        {
            os.print(" poiPIR = ");
            os.print(FStruFormat.convertToString(this.poiPIR));
        }
        if (this.iValue != null)
        {
            os.print(" iValue = ");
            os.print(FStruFormat.convertToString(this.iValue));
        }
        os.print(" }");
    }
}
