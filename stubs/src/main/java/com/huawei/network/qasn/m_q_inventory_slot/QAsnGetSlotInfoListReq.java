// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetSlotInfoListReq implements FStruct
{
    public QAsnNESlotIDList neSlotIDList;
    public QAsnSlotInfoTemplate attrTemplate;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (neSlotIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            neSlotIDList.serialize(enc);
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
            neSlotIDList = new QAsnNESlotIDList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            neSlotIDList.deserialize(dec);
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
        if (neSlotIDList != null)
        {
            os.print(" neSlotIDList = ");
            neSlotIDList.print(os, indent + 2);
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
