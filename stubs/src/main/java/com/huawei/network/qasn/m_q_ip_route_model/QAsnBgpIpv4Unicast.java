// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_route_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBgpIpv4Unicast implements FStruct
{
    public QAsnImportRouteList importRouteList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (importRouteList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            importRouteList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            importRouteList = new QAsnImportRouteList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            importRouteList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" importRouteList = ");
        if (importRouteList != null)
        {
            importRouteList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
