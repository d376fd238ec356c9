// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnLinkProtocol implements FStruct
{
    public QAsnEthCtp poEthCtp;
    public int type;
    public QAsnCesCtp poCesCtp;
    public QAsnAtmCtp poAtmCtp;
    public Integer poCompOperMask;
    public QAsnAPInfoList poAPList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poEthCtp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poEthCtp.serialize(enc);
        }
        enc.serializeInteger(type);
        if (poCesCtp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poCesCtp.serialize(enc);
        }
        if (poAtmCtp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poAtmCtp.serialize(enc);
        }
        if (poCompOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(poCompOperMask);
        }
        if (poAPList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            poAPList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poEthCtp = new QAsnEthCtp();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poEthCtp.deserialize(dec);
        }
        type = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poCesCtp = new QAsnCesCtp();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poCesCtp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poAtmCtp = new QAsnAtmCtp();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poAtmCtp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poCompOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            poAPList = new QAsnAPInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poAPList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poEthCtp = ");
        if (poEthCtp != null)
        {
            poEthCtp.print(os, indent + 2);
        }
        os.print(", type = " + type);
        os.print(", poCesCtp = ");
        if (poCesCtp != null)
        {
            poCesCtp.print(os, indent + 2);
        }
        os.print(", poAtmCtp = ");
        if (poAtmCtp != null)
        {
            poAtmCtp.print(os, indent + 2);
        }
        os.print(", poCompOperMask = " + poCompOperMask);
        os.print(", poAPList = ");
        if (poAPList != null)
        {
            poAPList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
