// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetPortDetailInfoReq implements FStruct
{
    public QAsnUniResIDList portIndexList = new QAsnUniResIDList();
    public int operationType;
    public int filterAttrBit;
    public int userID;
    public QAsnTinyIntList filterTypeList;
    public boolean isFilterFlexEthPort;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portIndexList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portIndexList.serialize(enc);
        }
        enc.serializeInteger(operationType);
        enc.serializeInteger(filterAttrBit);
        enc.serializeInteger(userID);
        if (filterTypeList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            filterTypeList.serialize(enc);
        }
        enc.serializeBoolean(isFilterFlexEthPort);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portIndexList = new QAsnUniResIDList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portIndexList.deserialize(dec);
        }
        operationType = dec.deserializeIntegerAsInt();
        filterAttrBit = dec.deserializeIntegerAsInt();
        userID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            filterTypeList = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            filterTypeList.deserialize(dec);
        }
        isFilterFlexEthPort = dec.deserializeBoolean();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portIndexList != null)
        {
            os.print(" portIndexList = ");
            portIndexList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" operationType = " + operationType + ";");
        os.print(" filterAttrBit = " + filterAttrBit + ";");
        os.print(" userID = " + userID + ";");
        if (filterTypeList != null)
        {
            os.print(" filterTypeList = ");
            filterTypeList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" isFilterFlexEthPort = " + isFilterFlexEthPort + ";");
        os.print(" }");
    }
}
