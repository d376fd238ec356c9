// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_reschg;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnResMibIndexPair implements FStruct
{
    public byte[] newMibIndex;
    public QAsnUniResID resID = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (newMibIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(newMibIndex);
        }
        if (resID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            resID.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            newMibIndex = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            resID = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            resID.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (newMibIndex != null)
        {
            os.print(" newMibIndex = " + FStruFormat.convertToString(newMibIndex) + ";");
        }
        if (resID != null)
        {
            os.print(" resID = ");
            resID.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
