// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCesLbl implements FStruct
{
    public int lowPath;
    public int highPath;
    public int channelSetID;
    public QAsnTinyIntList timeSlotList;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(lowPath);
        enc.serializeInteger(highPath);
        enc.serializeInteger(channelSetID);
        if (timeSlotList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            timeSlotList.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        lowPath = dec.deserializeIntegerAsInt();
        highPath = dec.deserializeIntegerAsInt();
        channelSetID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            timeSlotList = new QAsnTinyIntList();
            timeSlotList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" lowPath = " + lowPath);
        os.print(", highPath = " + highPath);
        os.print(", channelSetID = " + channelSetID);
        os.print(", timeSlotList = ");
        if (timeSlotList != null)
        {
            timeSlotList.print(os, indent + 2);
        }
        os.print(", poOperMask = ");
        if (poOperMask != null)
        {
            os.print(poOperMask);
        }
        os.print(" }");
    }
}
