// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnSlotInfo implements FStruct
{
    public byte[] nePhysicCP;
    public byte[] nmInstallCP;
    public int occupyState;
    public int slotID;
    public int subSlotID;
    public byte[] userLabel;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (nePhysicCP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(nePhysicCP);
        }
        if (nmInstallCP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(nmInstallCP);
        }
        enc.serializeInteger(occupyState);
        enc.serializeInteger(slotID);
        enc.serializeInteger(subSlotID);
        if (userLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(userLabel);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            nePhysicCP = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            nmInstallCP = dec.deserializeOctetString();
        }
        occupyState = dec.deserializeIntegerAsInt();
        slotID = dec.deserializeIntegerAsInt();
        subSlotID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            userLabel = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (nePhysicCP != null)
        {
            os.print(" nePhysicCP = " + FStruFormat.convertToString(nePhysicCP) + ";");
        }
        if (nmInstallCP != null)
        {
            os.print(" nmInstallCP = " + FStruFormat.convertToString(nmInstallCP) + ";");
        }
        os.print(" occupyState = " + occupyState + ";");
        os.print(" slotID = " + slotID + ";");
        os.print(" subSlotID = " + subSlotID + ";");
        if (userLabel != null)
        {
            os.print(" userLabel = " + FStruFormat.convertToString(userLabel) + ";");
        }
        os.print(" }");
    }
}
