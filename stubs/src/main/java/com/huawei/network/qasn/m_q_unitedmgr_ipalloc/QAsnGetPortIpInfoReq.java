// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ipalloc;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetPortIpInfoReq implements FStruct
{
    public QAsnUniResIDList olstPortIp = new QAsnUniResIDList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (olstPortIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            olstPortIp.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            olstPortIp = new QAsnUniResIDList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            olstPortIp.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (olstPortIp != null)
        {
            os.print(" olstPortIp = ");
            olstPortIp.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
