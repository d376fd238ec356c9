// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_route_model;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnRoutePolicy;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnImportRoute implements FStruct
{
    public QAsnRoutePolicy poRoutePolicy;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poRoutePolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poRoutePolicy.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poRoutePolicy = new QAsnRoutePolicy();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poRoutePolicy.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poRoutePolicy = ");
        if (poRoutePolicy != null)
        {
            poRoutePolicy.print(os, indent + 2);
        }
        os.print(" }");
    }
}
