// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnNESlotID implements FStruct
{
    public int shelfID;
    public QAsnTinyIntList slotIDList;
    public int neID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(shelfID);
        if (slotIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            slotIDList.serialize(enc);
        }
        enc.serializeInteger(neID);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        shelfID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            slotIDList = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            slotIDList.deserialize(dec);
        }
        neID = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" shelfID = " + shelfID + ";");
        if (slotIDList != null)
        {
            os.print(" slotIDList = ");
            slotIDList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" neID = " + neID + ";");
        os.print(" }");
    }
}
