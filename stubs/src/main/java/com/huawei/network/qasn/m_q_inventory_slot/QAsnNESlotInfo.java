// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnNESlotInfo implements FStruct
{
    public int neID;
    public Integer shelfID;
    public QAsnSlotInfoList slotInfoList = new QAsnSlotInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(neID);
        if (shelfID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(shelfID);
        }
        if (slotInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            slotInfoList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        neID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            shelfID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            slotInfoList = new QAsnSlotInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            slotInfoList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" neID = " + neID + ";");
        os.print(" shelfID = " + shelfID + ";");
        if (slotInfoList != null)
        {
            os.print(" slotInfoList = ");
            slotInfoList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
