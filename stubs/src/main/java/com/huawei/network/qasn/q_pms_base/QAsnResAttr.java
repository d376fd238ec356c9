// Stand-in for a platform message struct.
package com.huawei.network.qasn.q_pms_base;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnResAttr implements FStruct
{
    public QAsnUniResID resID = new QAsnUniResID();
    public byte[] resName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (resID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            resID.serialize(enc);
        }
        if (resName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(resName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            resID = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            resID.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            resName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (resID != null)
        {
            os.print(" resID = ");
            resID.print(os, indent + 2);
            os.print(";");
        }
        if (resName != null)
        {
            os.print(" resName = " + FStruFormat.convertToString(resName) + ";");
        }
        os.print(" }");
    }
}
