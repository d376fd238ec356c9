// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnBfdBindVsiPw implements FStruct
{
    public byte[] poStrRemotePeerIp;
    public Integer poTtl;
    public Integer poTtlMode;
    public QAsnUniResID poVsiPwFdn = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poStrRemotePeerIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(poStrRemotePeerIp);
        }
        if (poTtl != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poTtl);
        }
        if (poTtlMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poTtlMode);
        }
        if (poVsiPwFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poVsiPwFdn.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poStrRemotePeerIp = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poTtl = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poTtlMode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poVsiPwFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poVsiPwFdn.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poStrRemotePeerIp = ");
        if (poStrRemotePeerIp != null)
        {
            os.print(FStruFormat.convertToString(poStrRemotePeerIp));
        }
        os.print(", poTtl = " + poTtl);
        os.print(", poTtlMode = " + poTtlMode);
        os.print(", poVsiPwFdn = ");
        if (poVsiPwFdn != null)
        {
            poVsiPwFdn.print(os, indent + 2);
        }
        os.print(" }");
    }
}
