// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTPNamePairList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetTPNameRsp implements FStruct
{
    public QAsnTPNamePairList lstTPNameParir = new QAsnTPNamePairList();
    public QAsnSingleReturn result = new QAsnSingleReturn();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (lstTPNameParir != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            lstTPNameParir.serialize(enc);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            result.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            lstTPNameParir = new QAsnTPNamePairList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            lstTPNameParir.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            result = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            result.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (lstTPNameParir != null)
        {
            os.print(" lstTPNameParir = ");
            lstTPNameParir.print(os, indent + 2);
            os.print(";");
        }
        if (result != null)
        {
            os.print(" result = ");
            result.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
