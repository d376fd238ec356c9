// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_projectalm;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnImportObjInfo implements FStruct
{
    public byte[] neIP;
    public byte[] neName;
    public byte[] poCardDesc;
    public byte[] poPortName;
    public byte[] fdn;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (neIP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(neIP);
        }
        if (neName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(neName);
        }
        if (poCardDesc != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poCardDesc);
        }
        if (poPortName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poPortName);
        }
        if (fdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(fdn);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            neIP = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            neName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poCardDesc = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poPortName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            fdn = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (neIP != null)
        {
            os.print(" neIP = " + FStruFormat.convertToString(neIP) + ";");
        }
        if (neName != null)
        {
            os.print(" neName = " + FStruFormat.convertToString(neName) + ";");
        }
        if (poCardDesc != null)
        {
            os.print(" poCardDesc = " + FStruFormat.convertToString(poCardDesc) + ";");
        }
        if (poPortName != null)
        {
            os.print(" poPortName = " + FStruFormat.convertToString(poPortName) + ";");
        }
        if (fdn != null)
        {
            os.print(" fdn = " + FStruFormat.convertToString(fdn) + ";");
        }
        os.print(" }");
    }
}
