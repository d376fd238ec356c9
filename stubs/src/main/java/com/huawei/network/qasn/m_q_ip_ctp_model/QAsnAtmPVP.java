// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnAtmPVP implements FStruct
{
    public Integer poOperMask;
    public QAsnCTPQosPolicy poQosPolicyEgress;
    public QAsnCTPQosPolicy poQosPolicyIngress;
    public int vpi;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poOperMask);
        }
        if (poQosPolicyEgress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poQosPolicyEgress.serialize(enc);
        }
        if (poQosPolicyIngress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poQosPolicyIngress.serialize(enc);
        }
        enc.serializeInteger(vpi);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poQosPolicyEgress = new QAsnCTPQosPolicy();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poQosPolicyEgress.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poQosPolicyIngress = new QAsnCTPQosPolicy();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poQosPolicyIngress.deserialize(dec);
        }
        vpi = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poOperMask = " + poOperMask);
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
        os.print(", vpi = " + vpi);
        os.print(" }");
    }
}
