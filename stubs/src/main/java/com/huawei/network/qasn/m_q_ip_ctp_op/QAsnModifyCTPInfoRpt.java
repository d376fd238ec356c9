// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_op;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnModifyCTPInfoRpt implements FStruct
{
    public QAsnSAPList olstModifyCtp = new QAsnSAPList();
    public byte[] poTaskFlg;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (olstModifyCtp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            olstModifyCtp.serialize(enc);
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
            olstModifyCtp = new QAsnSAPList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            olstModifyCtp.deserialize(dec);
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
        os.print(" olstModifyCtp = ");
        if (olstModifyCtp != null)
        {
            olstModifyCtp.print(os, indent + 2);
        }
        os.print(", poTaskFlg = ");
        if (poTaskFlg != null)
        {
            os.print(FStruFormat.convertToString(poTaskFlg));
        }
        os.print(" }");
    }
}
