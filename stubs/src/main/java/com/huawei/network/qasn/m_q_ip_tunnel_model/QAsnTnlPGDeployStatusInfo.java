// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTnlPGDeployStatusInfo implements FStruct
{
    public Integer iDeployStatus;
    public QAsnUniResID oProtectionKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.iDeployStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.iDeployStatus);
        }
        if (this.oProtectionKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oProtectionKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.iDeployStatus = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oProtectionKey = new QAsnUniResID();
            this.oProtectionKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.iDeployStatus != null)
        {
            os.print(" iDeployStatus = ");
            os.print(this.iDeployStatus);
        }
        if (this.oProtectionKey != null)
        {
            os.print(" oProtectionKey = ");
            this.oProtectionKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}
