// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnEthPri implements FStruct
{
    public QAsnTinyIntList priIDList = new QAsnTinyIntList();
    public Integer priType;
    public Integer poOperMask;
    public Integer poPriEthType;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (priIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            priIDList.serialize(enc);
        }
        if (priType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(priType);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poOperMask);
        }
        if (poPriEthType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poPriEthType);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            priIDList = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            priIDList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            priType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poPriEthType = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" priIDList = ");
        if (priIDList != null)
        {
            priIDList.print(os, indent + 2);
        }
        os.print(", priType = " + priType);
        os.print(", poOperMask = " + poOperMask);
        os.print(", poPriEthType = " + poPriEthType);
        os.print(" }");
    }
}
