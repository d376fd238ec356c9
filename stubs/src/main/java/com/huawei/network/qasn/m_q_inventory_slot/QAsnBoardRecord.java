// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnBoardRecord implements FStruct
{
    public BigInteger iBoardID;
    public byte[] strBoardName;
    public byte[] strFullName;
    public byte[] strDataOwner;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iBoardID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iBoardID);
        }
        if (strBoardName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(strBoardName);
        }
        if (strFullName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(strFullName);
        }
        if (strDataOwner != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(strDataOwner);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            iBoardID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strBoardName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            strFullName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            strDataOwner = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iBoardID = " + iBoardID + ";");
        if (strBoardName != null)
        {
            os.print(" strBoardName = " + FStruFormat.convertToString(strBoardName) + ";");
        }
        if (strFullName != null)
        {
            os.print(" strFullName = " + FStruFormat.convertToString(strFullName) + ";");
        }
        if (strDataOwner != null)
        {
            os.print(" strDataOwner = " + FStruFormat.convertToString(strDataOwner) + ";");
        }
        os.print(" }");
    }
}
