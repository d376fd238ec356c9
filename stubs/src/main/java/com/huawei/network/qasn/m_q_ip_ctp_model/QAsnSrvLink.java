// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPWQosPolicy;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnSrvLink implements FStruct
{
    public QAsnUniResID linkKey = new QAsnUniResID();
    public byte[] linkName;
    public int mode;
    public QAsnAesLink poAesLink;
    public QAsnPWQosPolicy poEgrQosPolicy;
    public QAsnPWQosPolicy poIngrQosPolicy;
    public QAsnUniResID snkSapKey = new QAsnUniResID();
    public QAsnUniResID srcSapKey = new QAsnUniResID();
    public QAsnErrInfo poResult;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.linkKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.linkKey.serialize(enc);
        }
        if (this.linkName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(this.linkName);
        }
        enc.serializeInteger(this.mode);
        if (this.poAesLink != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.poAesLink.serialize(enc);
        }
        if (this.poEgrQosPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            this.poEgrQosPolicy.serialize(enc);
        }
        if (this.poIngrQosPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            this.poIngrQosPolicy.serialize(enc);
        }
        if (this.snkSapKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            this.snkSapKey.serialize(enc);
        }
        if (this.srcSapKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            this.srcSapKey.serialize(enc);
        }
        if (this.poResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            this.poResult.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.linkKey = new QAsnUniResID();
            this.linkKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.linkName = dec.deserializeOctetString();
        }
        this.mode = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.poAesLink = new QAsnAesLink();
            this.poAesLink.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.poEgrQosPolicy = new QAsnPWQosPolicy();
            this.poEgrQosPolicy.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.poIngrQosPolicy = new QAsnPWQosPolicy();
            this.poIngrQosPolicy.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.snkSapKey = new QAsnUniResID();
            this.snkSapKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            this.srcSapKey = new QAsnUniResID();
            this.srcSapKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            this.poResult = new QAsnErrInfo();
            this.poResult.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.linkKey != null)
        {
            os.print(" linkKey = ");
            this.linkKey.print(os, indent + 2);
        }
        if (this.linkName != null)
        {
            os.print(" linkName = ");
            os.print(FStruFormat.convertToString(this.linkName));
        }
        os.print(" mode = ");
        os.print(this.mode);
        if (this.poAesLink != null)
        {
            os.print(" poAesLink = ");
            this.poAesLink.print(os, indent + 2);
        }
        if (this.poEgrQosPolicy != null)
        {
            os.print(" poEgrQosPolicy = ");
            this.poEgrQosPolicy.print(os, indent + 2);
        }
        if (this.poIngrQosPolicy != null)
        {
            os.print(" poIngrQosPolicy = ");
            this.poIngrQosPolicy.print(os, indent + 2);
        }
        if (this.snkSapKey != null)
        {
            os.print(" snkSapKey = ");
            this.snkSapKey.print(os, indent + 2);
        }
        if (this.srcSapKey != null)
        {
            os.print(" srcSapKey = ");
            this.srcSapKey.print(os, indent + 2);
        }
        if (this.poResult != null)
        {
            os.print(" poResult = ");
            this.poResult.print(os, indent + 2);
        }
        os.print(" }");
    }
}
