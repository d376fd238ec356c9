// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_link_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIPInterface implements FStruct
{
    public int iEnableIpv6;
    public int isIpv4Addr;
    public int isIpv6Addr;
    public QAsnUniResID resID = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iEnableIpv6);
        enc.serializeInteger(this.isIpv4Addr);
        enc.serializeInteger(this.isIpv6Addr);
        if (this.resID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.resID.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iEnableIpv6 = dec.deserializeIntegerAsInt();
        this.isIpv4Addr = dec.deserializeIntegerAsInt();
        this.isIpv6Addr = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.resID = new QAsnUniResID();
            this.resID.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iEnableIpv6 = ");
        os.print(this.iEnableIpv6);
        os.print(" isIpv4Addr = ");
        os.print(this.isIpv4Addr);
        os.print(" isIpv6Addr = ");
        os.print(this.isIpv6Addr);
        if (this.resID != null)
        {
            os.print(" resID = ");
            this.resID.print(os, indent + 2);
        }
        os.print(" }");
    }
}
