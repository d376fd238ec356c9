// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCesCtp implements FStruct
{
    public QAsnCesLbl cesLbl;
    public Integer poPortLevel;
    public Integer pofastAlmDetectEnable;
    public Integer poOperMask;
    public int tdmVclType;
    public int srcOntID;
    public int srcGemIndex;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (cesLbl != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            cesLbl.serialize(enc);
        }
        if (poPortLevel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poPortLevel);
        }
        if (pofastAlmDetectEnable != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(pofastAlmDetectEnable);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poOperMask);
        }
        enc.serializeInteger(tdmVclType);
        enc.serializeInteger(srcOntID);
        enc.serializeInteger(srcGemIndex);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            cesLbl = new QAsnCesLbl();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            cesLbl.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poPortLevel = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            pofastAlmDetectEnable = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        tdmVclType = dec.deserializeIntegerAsInt();
        srcOntID = dec.deserializeIntegerAsInt();
        srcGemIndex = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" cesLbl = ");
        if (cesLbl != null)
        {
            cesLbl.print(os, indent + 2);
        }
        os.print(", poPortLevel = " + poPortLevel);
        os.print(", pofastAlmDetectEnable = " + pofastAlmDetectEnable);
        os.print(", poOperMask = " + poOperMask);
        os.print(", tdmVclType = " + tdmVclType);
        os.print(", srcOntID = " + srcOntID);
        os.print(", srcGemIndex = " + srcGemIndex);
        os.print(" }");
    }
}
