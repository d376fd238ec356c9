// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnEthCtp implements FStruct
{
    public int ethCtpType;
    public QAsnEthVlan poEthVlan;
    public Integer poOperMask;
    public QAsnEthPri poOperPri;
    public QAsnTermination poTerm;
    public QAsnSmartTermination poSmartTermination;
    public byte[] poLocalCe;
    public byte[] poTransport;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(ethCtpType);
        if (poEthVlan != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poEthVlan.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poOperMask);
        }
        if (poOperPri != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poOperPri.serialize(enc);
        }
        if (poTerm != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poTerm.serialize(enc);
        }
        if (poSmartTermination != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            poSmartTermination.serialize(enc);
        }
        if (poLocalCe != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(poLocalCe);
        }
        if (poTransport != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(poTransport);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        ethCtpType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poEthVlan = new QAsnEthVlan();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poEthVlan.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poOperPri = new QAsnEthPri();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOperPri.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            poTerm = new QAsnTermination();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poTerm.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            poSmartTermination = new QAsnSmartTermination();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poSmartTermination.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poLocalCe = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poTransport = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" ethCtpType = " + ethCtpType);
        os.print(", poEthVlan = ");
        if (poEthVlan != null)
        {
            poEthVlan.print(os, indent + 2);
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", poOperPri = ");
        if (poOperPri != null)
        {
            poOperPri.print(os, indent + 2);
        }
        os.print(", poTerm = ");
        if (poTerm != null)
        {
            poTerm.print(os, indent + 2);
        }
        os.print(", poSmartTermination = ");
        if (poSmartTermination != null)
        {
            poSmartTermination.print(os, indent + 2);
        }
        os.print(", poLocalCe = ");
        if (poLocalCe != null)
        {
            os.print(FStruFormat.convertToString(poLocalCe));
        }
        os.print(", poTransport = ");
        if (poTransport != null)
        {
            os.print(FStruFormat.convertToString(poTransport));
        }
        os.print(" }");
    }
}
