// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnVlanIDSection implements FStruct
{
    public Integer poOperMask;
    public QAsnEthPri poOperPri;
    public QAsnTinyIntList vlanBound = new QAsnTinyIntList();
    public QAsnVlanGroup vlanGroup;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poOperMask);
        }
        if (poOperPri != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poOperPri.serialize(enc);
        }
        if (vlanBound != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            vlanBound.serialize(enc);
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
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poOperPri = new QAsnEthPri();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperPri.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            vlanBound = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            vlanBound.deserialize(dec);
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
        os.print(" poOperMask = " + poOperMask);
        os.print(", poOperPri = ");
        if (poOperPri != null)
        {
            poOperPri.print(os, indent + 2);
        }
        os.print(", vlanBound = ");
        if (vlanBound != null)
        {
            vlanBound.print(os, indent + 2);
        }
        os.print(", vlanGroup = ");
        if (vlanGroup != null)
        {
            vlanGroup.print(os, indent + 2);
        }
        os.print(" }");
    }
}
