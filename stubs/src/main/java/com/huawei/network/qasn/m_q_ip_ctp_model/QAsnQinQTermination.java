// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnQinQTermination implements FStruct
{
    public int ctrlVlanFlag;
    public boolean l2term;
    public int manual8021pPre;
    public int map8021pMode;
    public Integer poOperMask;
    public Integer poUserModeState;
    public QAsnQinQSectionList qinqSectionList;
    public int symmetry;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(ctrlVlanFlag);
        enc.serializeBoolean(l2term);
        enc.serializeInteger(manual8021pPre);
        enc.serializeInteger(map8021pMode);
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(poOperMask);
        }
        if (poUserModeState != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poUserModeState);
        }
        if (qinqSectionList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            qinqSectionList.serialize(enc);
        }
        enc.serializeInteger(symmetry);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        ctrlVlanFlag = dec.deserializeIntegerAsInt();
        l2term = dec.deserializeBoolean();
        manual8021pPre = dec.deserializeIntegerAsInt();
        map8021pMode = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poUserModeState = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            qinqSectionList = new QAsnQinQSectionList();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            qinqSectionList.deserialize(dec);
        }
        symmetry = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" ctrlVlanFlag = " + ctrlVlanFlag);
        os.print(", l2term = " + l2term);
        os.print(", manual8021pPre = " + manual8021pPre);
        os.print(", map8021pMode = " + map8021pMode);
        os.print(", poOperMask = " + poOperMask);
        os.print(", poUserModeState = " + poUserModeState);
        os.print(", qinqSectionList = ");
        if (qinqSectionList != null)
        {
            qinqSectionList.print(os, indent + 2);
        }
        os.print(", symmetry = " + symmetry);
        os.print(" }");
    }
}
