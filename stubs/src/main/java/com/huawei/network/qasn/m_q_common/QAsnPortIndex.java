// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPortIndex implements FStruct
{
    public int neID;
    public byte[] cliname;
    public Integer shelfID;
    public int portID;
    public int slotID;
    public Integer subSlotID;
    public int oneID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(neID);
        if (cliname != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(cliname);
        }
        if (shelfID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(shelfID);
        }
        enc.serializeInteger(portID);
        enc.serializeInteger(slotID);
        if (subSlotID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(subSlotID);
        }
        enc.serializeInteger(oneID);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        neID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            cliname = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            shelfID = dec.deserializeIntegerAsInt();
        }
        portID = dec.deserializeIntegerAsInt();
        slotID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            subSlotID = dec.deserializeIntegerAsInt();
        }
        oneID = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" neID = " + neID + ";");
        if (cliname != null)
        {
            os.print(" cliname = " + FStruFormat.convertToString(cliname) + ";");
        }
        os.print(" shelfID = " + shelfID + ";");
        os.print(" portID = " + portID + ";");
        os.print(" slotID = " + slotID + ";");
        os.print(" subSlotID = " + subSlotID + ";");
        os.print(" oneID = " + oneID + ";");
        os.print(" }");
    }
}
