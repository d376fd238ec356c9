// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCPIndex implements FStruct
{
    public int oneID;
    public int shelfID;
    public int neID;
    public int slotID;
    public Integer subSlotID;
    public byte[] strPortName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(oneID);
        enc.serializeInteger(shelfID);
        enc.serializeInteger(neID);
        enc.serializeInteger(slotID);
        if (subSlotID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(subSlotID);
        }
        if (strPortName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(strPortName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        oneID = dec.deserializeIntegerAsInt();
        shelfID = dec.deserializeIntegerAsInt();
        neID = dec.deserializeIntegerAsInt();
        slotID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            subSlotID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            strPortName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" oneID = " + oneID + ";");
        os.print(" shelfID = " + shelfID + ";");
        os.print(" neID = " + neID + ";");
        os.print(" slotID = " + slotID + ";");
        os.print(" subSlotID = " + subSlotID + ";");
        if (strPortName != null)
        {
            os.print(" strPortName = " + FStruFormat.convertToString(strPortName) + ";");
        }
        os.print(" }");
    }
}
