// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_shelf;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnShelfInfo implements FStruct
{
    public byte[] shelfName;
    public int neID;
    public int shelfID;
    public int shelfType;
    public byte[] userLabel;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (shelfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(shelfName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            shelfName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (shelfName != null)
        {
            os.print(" shelfName = " + FStruFormat.convertToString(shelfName) + ";");
        }
        os.print(" }");
    }
}
