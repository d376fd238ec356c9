// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_fiber;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnOptiPowerPortInfo implements FStruct
{
    public int neID;
    public byte[] cliName;
    public Integer shelfID;
    public int slotID;
    public int subSlotID;
    public int portID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(neID);
        if (cliName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(cliName);
        }
        if (shelfID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(shelfID);
        }
        enc.serializeInteger(slotID);
        enc.serializeInteger(subSlotID);
        enc.serializeInteger(portID);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        neID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            cliName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            shelfID = dec.deserializeIntegerAsInt();
        }
        slotID = dec.deserializeIntegerAsInt();
        subSlotID = dec.deserializeIntegerAsInt();
        portID = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" neID = " + neID + ";");
        if (cliName != null)
        {
            os.print(" cliName = " + FStruFormat.convertToString(cliName) + ";");
        }
        os.print(" shelfID = " + shelfID + ";");
        os.print(" slotID = " + slotID + ";");
        os.print(" subSlotID = " + subSlotID + ";");
        os.print(" portID = " + portID + ";");
        os.print(" }");
    }
}
