// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCPName implements FStruct
{
    public QAsnCPIndex cpInfo = new QAsnCPIndex();
    public byte[] cpName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (cpInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            cpInfo.serialize(enc);
        }
        if (cpName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(cpName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            cpInfo = new QAsnCPIndex();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            cpInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            cpName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (cpInfo != null)
        {
            os.print(" cpInfo = ");
            cpInfo.print(os, indent + 2);
            os.print(";");
        }
        if (cpName != null)
        {
            os.print(" cpName = " + FStruFormat.convertToString(cpName) + ";");
        }
        os.print(" }");
    }
}
