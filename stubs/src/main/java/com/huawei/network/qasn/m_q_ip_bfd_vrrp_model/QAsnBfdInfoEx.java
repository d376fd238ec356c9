// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnBfdInfoEx implements FStruct
{
    public QAsnUniResID oBfdKey = new QAsnUniResID();
    public Integer poLocalID;
    public byte[] postrBfdName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (oBfdKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            oBfdKey.serialize(enc);
        }
        if (poLocalID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poLocalID);
        }
        if (postrBfdName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(postrBfdName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            oBfdKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            oBfdKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poLocalID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            postrBfdName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" oBfdKey = ");
        if (oBfdKey != null)
        {
            oBfdKey.print(os, indent + 2);
        }
        os.print(", poLocalID = " + poLocalID);
        os.print(", postrBfdName = ");
        if (postrBfdName != null)
        {
            os.print(FStruFormat.convertToString(postrBfdName));
        }
        os.print(" }");
    }
}
