// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTunnelKeyInfo implements FStruct
{
    public QAsnUniResID oTunnelKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oTunnelKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oTunnelKey = new QAsnUniResID();
            this.oTunnelKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oTunnelKey != null)
        {
            os.print(" oTunnelKey = ");
            this.oTunnelKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}
