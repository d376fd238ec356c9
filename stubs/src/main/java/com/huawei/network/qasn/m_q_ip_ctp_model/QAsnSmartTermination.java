// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnSmartTermination implements FStruct
{
    public int matchType;
    public Integer poOperMask;
    public QAsnVLANMappingList vlanMappingList = new QAsnVLANMappingList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(matchType);
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poOperMask);
        }
        if (vlanMappingList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            vlanMappingList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        matchType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            vlanMappingList = new QAsnVLANMappingList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            vlanMappingList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" matchType = " + matchType);
        os.print(", poOperMask = " + poOperMask);
        os.print(", vlanMappingList = ");
        if (vlanMappingList != null)
        {
            vlanMappingList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
