// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_reschg;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnMibindexChangeRpt implements FStruct
{
    public int neID;
    public byte[] mibIndex;
    public QAsnUniResID resID = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(neID);
        if (mibIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(mibIndex);
        }
        if (resID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            resID.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        neID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            mibIndex = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            resID = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            resID.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" neID = " + neID + ";");
        if (mibIndex != null)
        {
            os.print(" mibIndex = " + FStruFormat.convertToString(mibIndex) + ";");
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
