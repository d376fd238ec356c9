// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCardCfgInfo implements FStruct
{
    public QAsnNVSList exAttribList;
    public QAsnCPIndex cpIndex;
    public int slotType;
    public int operResult;
    public byte[] barCode;
    public byte[] description;
    public byte[] biosVer;
    public byte[] softVer;
    public byte[] pcbVer;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (exAttribList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            exAttribList.serialize(enc);
        }
        if (cpIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            cpIndex.serialize(enc);
        }
        enc.serializeInteger(slotType);
        enc.serializeInteger(operResult);
        if (barCode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(barCode);
        }
        if (description != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(description);
        }
        if (biosVer != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(biosVer);
        }
        if (softVer != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(softVer);
        }
        if (pcbVer != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(pcbVer);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            exAttribList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            exAttribList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            cpIndex = new QAsnCPIndex();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            cpIndex.deserialize(dec);
        }
        slotType = dec.deserializeIntegerAsInt();
        operResult = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            barCode = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            description = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            biosVer = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            softVer = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            pcbVer = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (exAttribList != null)
        {
            os.print(" exAttribList = ");
            exAttribList.print(os, indent + 2);
            os.print(";");
        }
        if (cpIndex != null)
        {
            os.print(" cpIndex = ");
            cpIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" slotType = " + slotType + ";");
        os.print(" operResult = " + operResult + ";");
        if (barCode != null)
        {
            os.print(" barCode = " + FStruFormat.convertToString(barCode) + ";");
        }
        if (description != null)
        {
            os.print(" description = " + FStruFormat.convertToString(description) + ";");
        }
        if (biosVer != null)
        {
            os.print(" biosVer = " + FStruFormat.convertToString(biosVer) + ";");
        }
        if (softVer != null)
        {
            os.print(" softVer = " + FStruFormat.convertToString(softVer) + ";");
        }
        if (pcbVer != null)
        {
            os.print(" pcbVer = " + FStruFormat.convertToString(pcbVer) + ";");
        }
        os.print(" }");
    }
}
