// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_common.QAsnIVSList;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIPV6Config;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPortDetailInfo implements FStruct
{
    public QAsnPortConfigAttr configAttr = new QAsnPortConfigAttr();
    public byte[] name;
    public QAsnUniResID portIndex = new QAsnUniResID();
    public int operBit;
    public byte[] description;
    public byte[] poMacAddress;
    public QAsnAddress poIpAddress = new QAsnAddress();
    public QAsnTinyIntList poSliceList = new QAsnTinyIntList();
    public int encapType;
    public int type;
    public byte[] portTypeName;
    public int poVrID;
    public int isSupFiber;
    public QAsnTinyIntList supportFBList;
    public byte[] poSpeed;
    public QAsnNVSList poExAttrList = new QAsnNVSList();
    public int level;
    public QAsnIPV6Config poIpv6;
    public QAsnPortOAMStatus poOamStatus;
    public QAsnIVIList poSpecialAttr;
    public QAsnIVSList poSpecialExtAttr;
    public byte[] boardName;
    public byte[] subCardName;
    public QAsnPortSpendBytes poSpendBytes = new QAsnPortSpendBytes();
    public int workMode;
    public byte[] userLabel;
    public byte[] owner;
    public int direction;
    public int channelizedType;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (configAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            configAttr.serialize(enc);
        }
        if (name != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(name);
        }
        if (portIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            portIndex.serialize(enc);
        }
        enc.serializeInteger(operBit);
        if (description != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(description);
        }
        if (poMacAddress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(poMacAddress);
        }
        if (poIpAddress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            poIpAddress.serialize(enc);
        }
        if (poSliceList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            poSliceList.serialize(enc);
        }
        enc.serializeInteger(encapType);
        enc.serializeInteger(type);
        if (portTypeName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeOctetString(portTypeName);
        }
        enc.serializeInteger(poVrID);
        enc.serializeInteger(isSupFiber);
        if (supportFBList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            supportFBList.serialize(enc);
        }
        if (poSpeed != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            enc.serializeOctetString(poSpeed);
        }
        if (poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            poExAttrList.serialize(enc);
        }
        enc.serializeInteger(level);
        if (poIpv6 != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 18));
            poIpv6.serialize(enc);
        }
        if (poOamStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 19));
            poOamStatus.serialize(enc);
        }
        if (poSpecialAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 20));
            poSpecialAttr.serialize(enc);
        }
        if (poSpecialExtAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 21));
            poSpecialExtAttr.serialize(enc);
        }
        if (boardName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 22));
            enc.serializeOctetString(boardName);
        }
        if (subCardName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 23));
            enc.serializeOctetString(subCardName);
        }
        if (poSpendBytes != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 24));
            poSpendBytes.serialize(enc);
        }
        enc.serializeInteger(workMode);
        if (userLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 26));
            enc.serializeOctetString(userLabel);
        }
        if (owner != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 27));
            enc.serializeOctetString(owner);
        }
        enc.serializeInteger(direction);
        enc.serializeInteger(channelizedType);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            configAttr = new QAsnPortConfigAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            configAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            name = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            portIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            portIndex.deserialize(dec);
        }
        operBit = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            description = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poMacAddress = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            poIpAddress = new QAsnAddress();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poIpAddress.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            poSliceList = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poSliceList.deserialize(dec);
        }
        encapType = dec.deserializeIntegerAsInt();
        type = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            portTypeName = dec.deserializeOctetString();
        }
        poVrID = dec.deserializeIntegerAsInt();
        isSupFiber = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            supportFBList = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            supportFBList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            poSpeed = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            poExAttrList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            poExAttrList.deserialize(dec);
        }
        level = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 18)))
        {
            poIpv6 = new QAsnIPV6Config();
            dec.setNextImplicit(Decoder.buildTag(2, 18));
            poIpv6.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 19)))
        {
            poOamStatus = new QAsnPortOAMStatus();
            dec.setNextImplicit(Decoder.buildTag(2, 19));
            poOamStatus.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 20)))
        {
            poSpecialAttr = new QAsnIVIList();
            dec.setNextImplicit(Decoder.buildTag(2, 20));
            poSpecialAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 21)))
        {
            poSpecialExtAttr = new QAsnIVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 21));
            poSpecialExtAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 22)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 22));
            boardName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 23)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 23));
            subCardName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 24)))
        {
            poSpendBytes = new QAsnPortSpendBytes();
            dec.setNextImplicit(Decoder.buildTag(2, 24));
            poSpendBytes.deserialize(dec);
        }
        workMode = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 26)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 26));
            userLabel = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 27)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 27));
            owner = dec.deserializeOctetString();
        }
        direction = dec.deserializeIntegerAsInt();
        channelizedType = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (configAttr != null)
        {
            os.print(" configAttr = ");
            configAttr.print(os, indent + 2);
            os.print(";");
        }
        if (name != null)
        {
            os.print(" name = " + FStruFormat.convertToString(name) + ";");
        }
        if (portIndex != null)
        {
            os.print(" portIndex = ");
            portIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" operBit = " + operBit + ";");
        if (description != null)
        {
            os.print(" description = " + FStruFormat.convertToString(description) + ";");
        }
        if (poMacAddress != null)
        {
            os.print(" poMacAddress = " + FStruFormat.convertToString(poMacAddress) + ";");
        }
        if (poIpAddress != null)
        {
            os.print(" poIpAddress = ");
            poIpAddress.print(os, indent + 2);
            os.print(";");
        }
        if (poSliceList != null)
        {
            os.print(" poSliceList = ");
            poSliceList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" encapType = " + encapType + ";");
        os.print(" type = " + type + ";");
        if (portTypeName != null)
        {
            os.print(" portTypeName = " + FStruFormat.convertToString(portTypeName) + ";");
        }
        os.print(" poVrID = " + poVrID + ";");
        os.print(" isSupFiber = " + isSupFiber + ";");
        if (supportFBList != null)
        {
            os.print(" supportFBList = ");
            supportFBList.print(os, indent + 2);
            os.print(";");
        }
        if (poSpeed != null)
        {
            os.print(" poSpeed = " + FStruFormat.convertToString(poSpeed) + ";");
        }
        if (poExAttrList != null)
        {
            os.print(" poExAttrList = ");
            poExAttrList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" level = " + level + ";");
        if (poIpv6 != null)
        {
            os.print(" poIpv6 = ");
            poIpv6.print(os, indent + 2);
            os.print(";");
        }
        if (poOamStatus != null)
        {
            os.print(" poOamStatus = ");
            poOamStatus.print(os, indent + 2);
            os.print(";");
        }
        if (poSpecialAttr != null)
        {
            os.print(" poSpecialAttr = ");
            poSpecialAttr.print(os, indent + 2);
            os.print(";");
        }
        if (poSpecialExtAttr != null)
        {
            os.print(" poSpecialExtAttr = ");
            poSpecialExtAttr.print(os, indent + 2);
            os.print(";");
        }
        if (boardName != null)
        {
            os.print(" boardName = " + FStruFormat.convertToString(boardName) + ";");
        }
        if (subCardName != null)
        {
            os.print(" subCardName = " + FStruFormat.convertToString(subCardName) + ";");
        }
        if (poSpendBytes != null)
        {
            os.print(" poSpendBytes = ");
            poSpendBytes.print(os, indent + 2);
            os.print(";");
        }
        os.print(" workMode = " + workMode + ";");
        if (userLabel != null)
        {
            os.print(" userLabel = " + FStruFormat.convertToString(userLabel) + ";");
        }
        if (owner != null)
        {
            os.print(" owner = " + FStruFormat.convertToString(owner) + ";");
        }
        os.print(" direction = " + direction + ";");
        os.print(" channelizedType = " + channelizedType + ";");
        os.print(" }");
    }
}
