// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTunnelQosAttr implements FStruct
{
    public int iFlowType;
    public int iLspType;
    public int iLspValue;
    public QAsnNVSList poExAttrList;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iFlowType);
        enc.serializeInteger(this.iLspType);
        enc.serializeInteger(this.iLspValue);
        if (this.poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.poExAttrList.serialize(enc);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(this.poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iFlowType = dec.deserializeIntegerAsInt();
        this.iLspType = dec.deserializeIntegerAsInt();
        this.iLspValue = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.poExAttrList = new QAsnNVSList();
            this.poExAttrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iFlowType = ");
        os.print(this.iFlowType);
        os.print(" iLspType = ");
        os.print(this.iLspType);
        os.print(" iLspValue = ");
        os.print(this.iLspValue);
        if (this.poExAttrList != null)
        {
            os.print(" poExAttrList = ");
            this.poExAttrList.print(os, indent + 2);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        os.print(" }");
    }
}
