// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnSetPortInfoReq implements FStruct
{
    public QAsnPortInfoList portInfoList = new QAsnPortInfoList();
    public QAsnPortInfoTemplate attrTemplate;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portInfoList.serialize(enc);
        }
        if (attrTemplate != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            attrTemplate.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portInfoList = new QAsnPortInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portInfoList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            attrTemplate = new QAsnPortInfoTemplate();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            attrTemplate.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portInfoList != null)
        {
            os.print(" portInfoList = ");
            portInfoList.print(os, indent + 2);
            os.print(";");
        }
        if (attrTemplate != null)
        {
            os.print(" attrTemplate = ");
            attrTemplate.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
