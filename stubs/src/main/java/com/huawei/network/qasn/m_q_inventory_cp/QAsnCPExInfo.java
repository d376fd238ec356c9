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

public class QAsnCPExInfo implements FStruct
{
    public QAsnNVSList exAttribList;
    public byte[] bomNumber;
    public byte[] clei;
    public QAsnCPIndex cpIndex;
    public byte[] hardwareVersion;
    public byte[] itemNumber;
    public byte[] manufactured;
    public byte[] physicalType;
    public byte[] serialNo;
    public byte[] version;
    public QAsnNVSList sfpInfoList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (exAttribList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            exAttribList.serialize(enc);
        }
        if (bomNumber != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(bomNumber);
        }
        if (clei != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(clei);
        }
        if (cpIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            cpIndex.serialize(enc);
        }
        if (hardwareVersion != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(hardwareVersion);
        }
        if (itemNumber != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(itemNumber);
        }
        if (manufactured != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(manufactured);
        }
        if (physicalType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(physicalType);
        }
        if (serialNo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(serialNo);
        }
        if (version != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeOctetString(version);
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
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            bomNumber = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            clei = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            cpIndex = new QAsnCPIndex();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            cpIndex.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            hardwareVersion = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            itemNumber = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            manufactured = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            physicalType = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            serialNo = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            version = dec.deserializeOctetString();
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
        if (bomNumber != null)
        {
            os.print(" bomNumber = " + FStruFormat.convertToString(bomNumber) + ";");
        }
        if (clei != null)
        {
            os.print(" clei = " + FStruFormat.convertToString(clei) + ";");
        }
        if (cpIndex != null)
        {
            os.print(" cpIndex = ");
            cpIndex.print(os, indent + 2);
            os.print(";");
        }
        if (hardwareVersion != null)
        {
            os.print(" hardwareVersion = " + FStruFormat.convertToString(hardwareVersion) + ";");
        }
        if (itemNumber != null)
        {
            os.print(" itemNumber = " + FStruFormat.convertToString(itemNumber) + ";");
        }
        if (manufactured != null)
        {
            os.print(" manufactured = " + FStruFormat.convertToString(manufactured) + ";");
        }
        if (physicalType != null)
        {
            os.print(" physicalType = " + FStruFormat.convertToString(physicalType) + ";");
        }
        if (serialNo != null)
        {
            os.print(" serialNo = " + FStruFormat.convertToString(serialNo) + ";");
        }
        if (version != null)
        {
            os.print(" version = " + FStruFormat.convertToString(version) + ";");
        }
        os.print(" }");
    }
}
