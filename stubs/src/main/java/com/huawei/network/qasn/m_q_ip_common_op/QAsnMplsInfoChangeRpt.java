// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_op;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnMplsInfo;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnMplsInfoChangeRpt extends Vector<QAsnMplsInfo> implements FStruct
{

    public void serialize(Encoder enc) throws FStruException
    {
        int n = enc.serializeSequenceOf();
        for (QAsnMplsInfo e : this)
        {
            e.serialize(enc);
        }
        enc.finishedBy(n);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int n = dec.deserializeSequenceOf();
        while (!dec.finishedBy(n))
        {
            QAsnMplsInfo e = new QAsnMplsInfo();
            e.deserialize(dec);
            add(e);
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE OF --");
        for (QAsnMplsInfo e : this)
        {
            os.print(' ');
            e.print(os, indent + 2);
        }
        os.print(" }");
    }
}
