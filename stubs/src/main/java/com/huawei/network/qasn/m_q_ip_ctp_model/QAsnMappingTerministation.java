// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnMappingTerministation implements FStruct
{
    public QAsnMappingSectionList mappingList;
    public Integer poCompOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (mappingList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            mappingList.serialize(enc);
        }
        if (poCompOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poCompOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            mappingList = new QAsnMappingSectionList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            mappingList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poCompOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" mappingList = ");
        if (mappingList != null)
        {
            mappingList.print(os, indent + 2);
        }
        os.print(", poCompOperMask = ");
        if (poCompOperMask != null)
        {
            os.print(poCompOperMask);
        }
        os.print(" }");
    }
}
