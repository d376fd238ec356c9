// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfoList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCPInfo implements FStruct
{
    public QAsnNVSList exAttribList;
    public QAsnPortInfoList portList = new QAsnPortInfoList();
    public QAsnCPIndex cpIndex;
    public int otnType;
    public byte[] memo;
    public byte[] name;
    public byte[] owner;
    public byte[] userLabel;
    public int type;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (exAttribList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            exAttribList.serialize(enc);
        }
        if (portList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            portList.serialize(enc);
        }
        if (cpIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            cpIndex.serialize(enc);
        }
        enc.serializeInteger(otnType);
        if (memo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(memo);
        }
        if (name != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(name);
        }
        if (owner != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(owner);
        }
        if (userLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(userLabel);
        }
        enc.serializeInteger(type);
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
            portList = new QAsnPortInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            portList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            cpIndex = new QAsnCPIndex();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            cpIndex.deserialize(dec);
        }
        otnType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            memo = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            name = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            owner = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            userLabel = dec.deserializeOctetString();
        }
        type = dec.deserializeIntegerAsInt();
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
        if (portList != null)
        {
            os.print(" portList = ");
            portList.print(os, indent + 2);
            os.print(";");
        }
        if (cpIndex != null)
        {
            os.print(" cpIndex = ");
            cpIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" otnType = " + otnType + ";");
        if (memo != null)
        {
            os.print(" memo = " + FStruFormat.convertToString(memo) + ";");
        }
        if (name != null)
        {
            os.print(" name = " + FStruFormat.convertToString(name) + ";");
        }
        if (owner != null)
        {
            os.print(" owner = " + FStruFormat.convertToString(owner) + ";");
        }
        if (userLabel != null)
        {
            os.print(" userLabel = " + FStruFormat.convertToString(userLabel) + ";");
        }
        os.print(" type = " + type + ";");
        os.print(" }");
    }
}
