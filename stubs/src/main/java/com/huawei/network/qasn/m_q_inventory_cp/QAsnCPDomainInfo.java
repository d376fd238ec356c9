// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCPDomainInfo implements FStruct
{
    public QAsnCPIndex cpIndex = new QAsnCPIndex();
    public int cpType;
    public byte[] cpTypeName;
    public QAsnTinyIntList domainList = new QAsnTinyIntList();
    public QAsnNVSList poExAttrList = new QAsnNVSList();
    public byte[] cpName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (cpIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            cpIndex.serialize(enc);
        }
        enc.serializeInteger(cpType);
        if (cpTypeName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(cpTypeName);
        }
        if (domainList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            domainList.serialize(enc);
        }
        if (poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poExAttrList.serialize(enc);
        }
        if (cpName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(cpName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            cpIndex = new QAsnCPIndex();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            cpIndex.deserialize(dec);
        }
        cpType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            cpTypeName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            domainList = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            domainList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            poExAttrList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poExAttrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            cpName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (cpIndex != null)
        {
            os.print(" cpIndex = ");
            cpIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" cpType = " + cpType + ";");
        if (cpTypeName != null)
        {
            os.print(" cpTypeName = " + FStruFormat.convertToString(cpTypeName) + ";");
        }
        if (domainList != null)
        {
            os.print(" domainList = ");
            domainList.print(os, indent + 2);
            os.print(";");
        }
        if (poExAttrList != null)
        {
            os.print(" poExAttrList = ");
            poExAttrList.print(os, indent + 2);
            os.print(";");
        }
        if (cpName != null)
        {
            os.print(" cpName = " + FStruFormat.convertToString(cpName) + ";");
        }
        os.print(" }");
    }
}
