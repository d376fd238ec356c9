// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortConfigAttr implements FStruct
{
    public QAsnVlanAggrIfAttr poVlanAggrIfAttr = new QAsnVlanAggrIfAttr();
    public QAsnVlanIfAttr poVlanIfAttr;
    public QAsnLgcSerialAttr poLgcSerialAttr = new QAsnLgcSerialAttr();
    public QAsnPtnVEAttr poPtnVEAttr = new QAsnPtnVEAttr();
    public QAsnRtrVEAttr poRtrVEAttr;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poVlanAggrIfAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poVlanAggrIfAttr.serialize(enc);
        }
        if (poVlanIfAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poVlanIfAttr.serialize(enc);
        }
        if (poLgcSerialAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poLgcSerialAttr.serialize(enc);
        }
        if (poPtnVEAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poPtnVEAttr.serialize(enc);
        }
        if (poRtrVEAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poRtrVEAttr.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poVlanAggrIfAttr = new QAsnVlanAggrIfAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poVlanAggrIfAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poVlanIfAttr = new QAsnVlanIfAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poVlanIfAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poLgcSerialAttr = new QAsnLgcSerialAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poLgcSerialAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poPtnVEAttr = new QAsnPtnVEAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poPtnVEAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            poRtrVEAttr = new QAsnRtrVEAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poRtrVEAttr.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (poVlanAggrIfAttr != null)
        {
            os.print(" poVlanAggrIfAttr = ");
            poVlanAggrIfAttr.print(os, indent + 2);
            os.print(";");
        }
        if (poVlanIfAttr != null)
        {
            os.print(" poVlanIfAttr = ");
            poVlanIfAttr.print(os, indent + 2);
            os.print(";");
        }
        if (poLgcSerialAttr != null)
        {
            os.print(" poLgcSerialAttr = ");
            poLgcSerialAttr.print(os, indent + 2);
            os.print(";");
        }
        if (poPtnVEAttr != null)
        {
            os.print(" poPtnVEAttr = ");
            poPtnVEAttr.print(os, indent + 2);
            os.print(";");
        }
        if (poRtrVEAttr != null)
        {
            os.print(" poRtrVEAttr = ");
            poRtrVEAttr.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
