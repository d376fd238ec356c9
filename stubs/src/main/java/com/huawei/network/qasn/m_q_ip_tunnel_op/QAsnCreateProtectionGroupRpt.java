// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfoList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCreateProtectionGroupRpt implements FStruct
{
    public QAsnTunnelPGInfoList lstProtectionGroupInfo;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstProtectionGroupInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.lstProtectionGroupInfo.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstProtectionGroupInfo = new QAsnTunnelPGInfoList();
            this.lstProtectionGroupInfo.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstProtectionGroupInfo != null)
        {
            os.print(" lstProtectionGroupInfo = ");
            this.lstProtectionGroupInfo.print(os, indent + 2);
        }
        os.print(" }");
    }
}
