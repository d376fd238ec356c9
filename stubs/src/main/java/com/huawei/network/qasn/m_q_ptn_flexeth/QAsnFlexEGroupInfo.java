// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ptn_flexeth;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnFlexEGroupInfo implements FStruct
{
    public BigInteger neId;
    public BigInteger groupIndex;
    public BigInteger poGroupNum;
    public byte[] poTimeslotNegotiationMode;
    public byte[] poLeftBandwidth;
    public byte[] poTotalBandwidth;
    public QAsnGroupflexephyinfoList poGroupflexephyinfos = new QAsnGroupflexephyinfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (neId != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(neId);
        }
        if (groupIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(groupIndex);
        }
        if (poGroupNum != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poGroupNum);
        }
        if (poTimeslotNegotiationMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poTimeslotNegotiationMode);
        }
        if (poLeftBandwidth != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(poLeftBandwidth);
        }
        if (poTotalBandwidth != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(poTotalBandwidth);
        }
        if (poGroupflexephyinfos != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            poGroupflexephyinfos.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            neId = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            groupIndex = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poGroupNum = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poTimeslotNegotiationMode = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poLeftBandwidth = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poTotalBandwidth = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            poGroupflexephyinfos = new QAsnGroupflexephyinfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poGroupflexephyinfos.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" neId = " + neId + ";");
        os.print(" groupIndex = " + groupIndex + ";");
        os.print(" poGroupNum = " + poGroupNum + ";");
        if (poTimeslotNegotiationMode != null)
        {
            os.print(" poTimeslotNegotiationMode = " + FStruFormat.convertToString(poTimeslotNegotiationMode) + ";");
        }
        if (poLeftBandwidth != null)
        {
            os.print(" poLeftBandwidth = " + FStruFormat.convertToString(poLeftBandwidth) + ";");
        }
        if (poTotalBandwidth != null)
        {
            os.print(" poTotalBandwidth = " + FStruFormat.convertToString(poTotalBandwidth) + ";");
        }
        if (poGroupflexephyinfos != null)
        {
            os.print(" poGroupflexephyinfos = ");
            poGroupflexephyinfos.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
