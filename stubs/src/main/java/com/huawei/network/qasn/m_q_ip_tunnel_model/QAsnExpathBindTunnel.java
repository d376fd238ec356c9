// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnExpathBindTunnel implements FStruct
{
    public QAsnExpathKey oExpathKey;
    public QAsnUniResIDList lstTunnelKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oExpathKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oExpathKey.serialize(enc);
        }
        if (this.lstTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.lstTunnelKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oExpathKey = new QAsnExpathKey();
            this.oExpathKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.lstTunnelKey = new QAsnUniResIDList();
            this.lstTunnelKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oExpathKey != null)
        {
            os.print(" oExpathKey = ");
            this.oExpathKey.print(os, indent + 2);
        }
        if (this.lstTunnelKey != null)
        {
            os.print(" lstTunnelKey = ");
            this.lstTunnelKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}
