// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCreateCTPInfoRpt implements FStruct
{
    public QAsnUniResIDList olstCrtCtp = new QAsnUniResIDList();
    public byte[] poTaskFlg;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (olstCrtCtp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            olstCrtCtp.serialize(enc);
        }
        if (poTaskFlg != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poTaskFlg);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            olstCrtCtp = new QAsnUniResIDList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            olstCrtCtp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poTaskFlg = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" olstCrtCtp = ");
        if (olstCrtCtp != null)
        {
            olstCrtCtp.print(os, indent + 2);
        }
        os.print(", poTaskFlg = ");
        if (poTaskFlg != null)
        {
            os.print(FStruFormat.convertToString(poTaskFlg));
        }
        os.print(" }");
    }
}
