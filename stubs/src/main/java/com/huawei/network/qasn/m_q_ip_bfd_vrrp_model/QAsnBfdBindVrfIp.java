// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnBfdBindVrfIp implements FStruct
{
    public QAsnUniResID poOutInfFdn;
    public byte[] poRemoteIp;
    public byte[] poSourceIp;
    public QAsnUniResID poTrackIfFdn;
    public QAsnUniResID strVrfFdn = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poOutInfFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poOutInfFdn.serialize(enc);
        }
        if (poRemoteIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poRemoteIp);
        }
        if (poSourceIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poSourceIp);
        }
        if (poTrackIfFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poTrackIfFdn.serialize(enc);
        }
        if (strVrfFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            strVrfFdn.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poOutInfFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poOutInfFdn.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poRemoteIp = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poSourceIp = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poTrackIfFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poTrackIfFdn.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            strVrfFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            strVrfFdn.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poOutInfFdn = ");
        if (poOutInfFdn != null)
        {
            poOutInfFdn.print(os, indent + 2);
        }
        os.print(", poRemoteIp = ");
        if (poRemoteIp != null)
        {
            os.print(FStruFormat.convertToString(poRemoteIp));
        }
        os.print(", poSourceIp = ");
        if (poSourceIp != null)
        {
            os.print(FStruFormat.convertToString(poSourceIp));
        }
        os.print(", poTrackIfFdn = ");
        if (poTrackIfFdn != null)
        {
            poTrackIfFdn.print(os, indent + 2);
        }
        os.print(", strVrfFdn = ");
        if (strVrfFdn != null)
        {
            strVrfFdn.print(os, indent + 2);
        }
        os.print(" }");
    }
}
