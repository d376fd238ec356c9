// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnTPNamePair implements FStruct
{
    public QAsnUniResID tpKey;
    public byte[] tpName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (tpKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            tpKey.serialize(enc);
        }
        if (tpName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(tpName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            tpKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            tpKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            tpName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (tpKey != null)
        {
            os.print(" tpKey = ");
            tpKey.print(os, indent + 2);
            os.print(";");
        }
        if (tpName != null)
        {
            os.print(" tpName = " + FStruFormat.convertToString(tpName) + ";");
        }
        os.print(" }");
    }
}
