// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCreatePort implements FStruct
{
    public QAsnPortMemberInfoList memberInfoList;
    public QAsnPortDetailInfo portInfo;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (memberInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            memberInfoList.serialize(enc);
        }
        if (portInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            portInfo.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            memberInfoList = new QAsnPortMemberInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            memberInfoList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            portInfo = new QAsnPortDetailInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            portInfo.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (memberInfoList != null)
        {
            os.print(" memberInfoList = ");
            memberInfoList.print(os, indent + 2);
            os.print(";");
        }
        if (portInfo != null)
        {
            os.print(" portInfo = ");
            portInfo.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
