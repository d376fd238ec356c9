// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnQinQSection implements FStruct
{
    public QAsnTinyIntList cVlanBound = new QAsnTinyIntList();
    public Integer poOperMask;
    public QAsnTinyIntList sVlanID = new QAsnTinyIntList();
    public QAsnVlanGroup vlanGroup;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (cVlanBound != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            cVlanBound.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poOperMask);
        }
        if (sVlanID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            sVlanID.serialize(enc);
        }
        if (vlanGroup != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            vlanGroup.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            cVlanBound = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            cVlanBound.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            sVlanID = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            sVlanID.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            vlanGroup = new QAsnVlanGroup();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            vlanGroup.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" cVlanBound = ");
        if (cVlanBound != null)
        {
            cVlanBound.print(os, indent + 2);
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", sVlanID = ");
        if (sVlanID != null)
        {
            sVlanID.print(os, indent + 2);
        }
        os.print(", vlanGroup = ");
        if (vlanGroup != null)
        {
            vlanGroup.print(os, indent + 2);
        }
        os.print(" }");
    }
}
