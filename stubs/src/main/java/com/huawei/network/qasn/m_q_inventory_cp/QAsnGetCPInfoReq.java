// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetCPInfoReq implements FStruct
{
    public QAsnCPInfoTemplate attrTemplate;
    public QAsnCPIndexList cpIndexList = new QAsnCPIndexList();
    public Integer domain;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (attrTemplate != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            attrTemplate.serialize(enc);
        }
        if (cpIndexList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            cpIndexList.serialize(enc);
        }
        if (domain != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(domain);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            attrTemplate = new QAsnCPInfoTemplate();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            attrTemplate.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            cpIndexList = new QAsnCPIndexList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            cpIndexList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            domain = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (attrTemplate != null)
        {
            os.print(" attrTemplate = ");
            attrTemplate.print(os, indent + 2);
            os.print(";");
        }
        if (cpIndexList != null)
        {
            os.print(" cpIndexList = ");
            cpIndexList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" domain = " + domain + ";");
        os.print(" }");
    }
}
