// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTunnelKeyAndSignalTypeInfo implements FStruct
{
    public Integer iSignalType;
    public QAsnUniResID oTunnelKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.iSignalType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.iSignalType);
        }
        if (this.oTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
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
            this.iSignalType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oTunnelKey = new QAsnUniResID();
            this.oTunnelKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.iSignalType != null)
        {
            os.print(" iSignalType = ");
            os.print(this.iSignalType);
        }
        if (this.oTunnelKey != null)
        {
            os.print(" oTunnelKey = ");
            this.oTunnelKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}
