// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_fiber;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnGetOptiPowerNameReq implements FStruct
{
    public QAsnOptiPowerPortInfoList portInfoList;
    public byte[] nameType;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portInfoList.serialize(enc);
        }
        if (nameType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(nameType);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portInfoList = new QAsnOptiPowerPortInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portInfoList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            nameType = dec.deserializeOctetString();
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
        if (nameType != null)
        {
            os.print(" nameType = " + FStruFormat.convertToString(nameType) + ";");
        }
        os.print(" }");
    }
}
