// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ptn_flexeth;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnGroupflexephyinfo implements FStruct
{
    public byte[] flexephyportname;
    public BigInteger poPhynum;
    public byte[] poFreeTS;
    public byte[] poFreeSubTS;
    public byte[] poUsedTS;
    public byte[] poUsedSubTS;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (flexephyportname != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(flexephyportname);
        }
        if (poPhynum != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poPhynum);
        }
        if (poFreeTS != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poFreeTS);
        }
        if (poFreeSubTS != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poFreeSubTS);
        }
        if (poUsedTS != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(poUsedTS);
        }
        if (poUsedSubTS != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(poUsedSubTS);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            flexephyportname = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poPhynum = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poFreeTS = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poFreeSubTS = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poUsedTS = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poUsedSubTS = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (flexephyportname != null)
        {
            os.print(" flexephyportname = " + FStruFormat.convertToString(flexephyportname) + ";");
        }
        os.print(" poPhynum = " + poPhynum + ";");
        if (poFreeTS != null)
        {
            os.print(" poFreeTS = " + FStruFormat.convertToString(poFreeTS) + ";");
        }
        if (poFreeSubTS != null)
        {
            os.print(" poFreeSubTS = " + FStruFormat.convertToString(poFreeSubTS) + ";");
        }
        if (poUsedTS != null)
        {
            os.print(" poUsedTS = " + FStruFormat.convertToString(poUsedTS) + ";");
        }
        if (poUsedSubTS != null)
        {
            os.print(" poUsedSubTS = " + FStruFormat.convertToString(poUsedSubTS) + ";");
        }
        os.print(" }");
    }
}
