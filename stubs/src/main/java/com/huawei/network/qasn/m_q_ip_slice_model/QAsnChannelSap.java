// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_model;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnChannelSap implements FStruct
{
    public byte[] bandWidth;
    public QAsnUniResID ctpKey;
    public Integer poAutopickSapID;
    public byte[] poCtpName;
    public byte[] poDescription;
    public QAsnAddress poIpAdress;
    public Integer poOperMask;
    public BigInteger poSliceID;
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public BigInteger vlanID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.bandWidth != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeOctetString(this.bandWidth);
        }
        if (this.ctpKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.ctpKey.serialize(enc);
        }
        if (this.poAutopickSapID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(this.poAutopickSapID);
        }
        if (this.poCtpName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(this.poCtpName);
        }
        if (this.poDescription != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(this.poDescription);
        }
        if (this.poIpAdress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            this.poIpAdress.serialize(enc);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(this.poOperMask);
        }
        if (this.poSliceID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeInteger(this.poSliceID);
        }
        if (this.result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            this.result.serialize(enc);
        }
        if (this.vlanID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(this.vlanID);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.bandWidth = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.ctpKey = new QAsnUniResID();
            this.ctpKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poAutopickSapID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.poCtpName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.poDescription = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.poIpAdress = new QAsnAddress();
            this.poIpAdress.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            this.poSliceID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            this.result = new QAsnSingleReturn();
            this.result.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            this.vlanID = dec.deserializeInteger();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.bandWidth != null)
        {
            os.print(" bandWidth = ");
            os.print(FStruFormat.convertToString(this.bandWidth));
        }
        if (this.ctpKey != null)
        {
            os.print(" ctpKey = ");
            this.ctpKey.print(os, indent + 2);
        }
        if (this.poAutopickSapID != null)
        {
            os.print(" poAutopickSapID = ");
            os.print(this.poAutopickSapID);
        }
        if (this.poCtpName != null)
        {
            os.print(" poCtpName = ");
            os.print(FStruFormat.convertToString(this.poCtpName));
        }
        if (this.poDescription != null)
        {
            os.print(" poDescription = ");
            os.print(FStruFormat.convertToString(this.poDescription));
        }
        if (this.poIpAdress != null)
        {
            os.print(" poIpAdress = ");
            this.poIpAdress.print(os, indent + 2);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        if (this.poSliceID != null)
        {
            os.print(" poSliceID = ");
            os.print(this.poSliceID);
        }
        if (this.result != null)
        {
            os.print(" result = ");
            this.result.print(os, indent + 2);
        }
        if (this.vlanID != null)
        {
            os.print(" vlanID = ");
            os.print(this.vlanID);
        }
        os.print(" }");
    }
}
