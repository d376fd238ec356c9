// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTunnelPGStatus implements FStruct
{
    public int iProtectTnlStatus;
    public int iSwitchResult;
    public int iworkTnlStatus;
    public QAsnUniResID oProtectionGroupKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iProtectTnlStatus);
        enc.serializeInteger(this.iSwitchResult);
        enc.serializeInteger(this.iworkTnlStatus);
        if (this.oProtectionGroupKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.oProtectionGroupKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iProtectTnlStatus = dec.deserializeIntegerAsInt();
        this.iSwitchResult = dec.deserializeIntegerAsInt();
        this.iworkTnlStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.oProtectionGroupKey = new QAsnUniResID();
            this.oProtectionGroupKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iProtectTnlStatus = ");
        os.print(this.iProtectTnlStatus);
        os.print(" iSwitchResult = ");
        os.print(this.iSwitchResult);
        os.print(" iworkTnlStatus = ");
        os.print(this.iworkTnlStatus);
        if (this.oProtectionGroupKey != null)
        {
            os.print(" oProtectionGroupKey = ");
            this.oProtectionGroupKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}
