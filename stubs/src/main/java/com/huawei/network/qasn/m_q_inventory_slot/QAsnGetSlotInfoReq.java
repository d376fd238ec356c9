// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetSlotInfoReq implements FStruct
{
    public QAsnNESlotID neSlotID;
    public QAsnSlotInfoTemplate attrTemplate;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (neSlotID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            neSlotID.serialize(enc);
        }
        if (attrTemplate != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            attrTemplate.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            neSlotID = new QAsnNESlotID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            neSlotID.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            attrTemplate = new QAsnSlotInfoTemplate();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            attrTemplate.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (neSlotID != null)
        {
            os.print(" neSlotID = ");
            neSlotID.print(os, indent + 2);
            os.print(";");
        }
        if (attrTemplate != null)
        {
            os.print(" attrTemplate = ");
            attrTemplate.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
