// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnLgcSerialAttr implements FStruct
{
    public QAsnUniResID parentPortID;
    public int chnSetID;
    public QAsnTinyIntList chnList;
    public int channelType;
    public int lowTS;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (parentPortID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            parentPortID.serialize(enc);
        }
        enc.serializeInteger(chnSetID);
        if (chnList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            chnList.serialize(enc);
        }
        enc.serializeInteger(channelType);
        enc.serializeInteger(lowTS);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            parentPortID = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            parentPortID.deserialize(dec);
        }
        chnSetID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            chnList = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            chnList.deserialize(dec);
        }
        channelType = dec.deserializeIntegerAsInt();
        lowTS = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (parentPortID != null)
        {
            os.print(" parentPortID = ");
            parentPortID.print(os, indent + 2);
            os.print(";");
        }
        os.print(" chnSetID = " + chnSetID + ";");
        if (chnList != null)
        {
            os.print(" chnList = ");
            chnList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" channelType = " + channelType + ";");
        os.print(" lowTS = " + lowTS + ";");
        os.print(" }");
    }
}
