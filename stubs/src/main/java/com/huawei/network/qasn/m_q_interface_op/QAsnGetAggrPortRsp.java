// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetAggrPortRsp implements FStruct
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnPortDetailInfoList portInfoList = new QAsnPortDetailInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            result.serialize(enc);
        }
        if (portInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            portInfoList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            result = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            result.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            portInfoList = new QAsnPortDetailInfoList();
            portInfoList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (result != null)
        {
            os.print(" result = ");
            result.print(os, indent + 2);
            os.print(";");
        }
        os.print(", portInfoList = ");
        if (portInfoList != null)
        {
            portInfoList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
