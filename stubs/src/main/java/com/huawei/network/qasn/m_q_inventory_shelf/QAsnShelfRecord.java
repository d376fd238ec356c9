// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_shelf;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnShelfRecord implements FStruct
{
    public BigInteger iShelfID;
    public byte[] strShelfName;
    public byte[] strTypedesc;
    public byte[] strDataOwner;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iShelfID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iShelfID);
        }
        if (strShelfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(strShelfName);
        }
        if (strTypedesc != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(strTypedesc);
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
            iShelfID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strShelfName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            strTypedesc = dec.deserializeOctetString();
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
        os.print(" iShelfID = " + iShelfID + ";");
        if (strShelfName != null)
        {
            os.print(" strShelfName = " + FStruFormat.convertToString(strShelfName) + ";");
        }
        if (strTypedesc != null)
        {
            os.print(" strTypedesc = " + FStruFormat.convertToString(strTypedesc) + ";");
        }
        if (strDataOwner != null)
        {
            os.print(" strDataOwner = " + FStruFormat.convertToString(strDataOwner) + ";");
        }
        os.print(" }");
    }
}
