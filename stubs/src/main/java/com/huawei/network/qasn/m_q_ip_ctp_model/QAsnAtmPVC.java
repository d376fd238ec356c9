// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnAtmPVC implements FStruct
{
    public byte[] name;
    public Integer poOperMask;
    public QAsnCTPQosPolicy poQosPolicyEgress;
    public QAsnCTPQosPolicy poQosPolicyIngress;
    public int vci;
    public int vpi;
    public int encapsulation;
    public QAsnAtmIPoA poIpoA;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (name != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(name);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poOperMask);
        }
        if (poQosPolicyEgress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poQosPolicyEgress.serialize(enc);
        }
        if (poQosPolicyIngress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poQosPolicyIngress.serialize(enc);
        }
        enc.serializeInteger(vci);
        enc.serializeInteger(vpi);
        enc.serializeInteger(encapsulation);
        if (poIpoA != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poIpoA.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            name = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poQosPolicyEgress = new QAsnCTPQosPolicy();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poQosPolicyEgress.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poQosPolicyIngress = new QAsnCTPQosPolicy();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poQosPolicyIngress.deserialize(dec);
        }
        vci = dec.deserializeIntegerAsInt();
        vpi = dec.deserializeIntegerAsInt();
        encapsulation = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poIpoA = new QAsnAtmIPoA();
            poIpoA.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" name = ");
        if (name != null)
        {
            os.print(FStruFormat.convertToString(name));
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", poQosPolicyEgress = ");
        if (poQosPolicyEgress != null)
        {
            poQosPolicyEgress.print(os, indent + 2);
        }
        os.print(", poQosPolicyIngress = ");
        if (poQosPolicyIngress != null)
        {
            poQosPolicyIngress.print(os, indent + 2);
        }
        os.print(", vci = " + vci);
        os.print(", vpi = " + vpi);
        os.print(", encapsulation = " + encapsulation);
        os.print(", poIpoA = ");
        if (poIpoA != null)
        {
            poIpoA.print(os, indent + 2);
        }
        os.print(" }");
    }
}
