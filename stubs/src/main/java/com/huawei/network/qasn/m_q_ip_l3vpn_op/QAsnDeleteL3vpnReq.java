// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3vpnKeyDeployStatusPairList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnDeleteL3vpnReq implements FStruct
{
    public QAsnUniResIDList l3vpnKeyList;
    public QAsnL3vpnKeyDeployStatusPairList poAllDeployStatusPair;
    public Integer poBestEffort;
    public byte[] poTaskFlg;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (l3vpnKeyList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            l3vpnKeyList.serialize(enc);
        }
        if (poAllDeployStatusPair != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poAllDeployStatusPair.serialize(enc);
        }
        if (poBestEffort != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poBestEffort);
        }
        if (poTaskFlg != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poTaskFlg);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            l3vpnKeyList = new QAsnUniResIDList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            l3vpnKeyList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poAllDeployStatusPair = new QAsnL3vpnKeyDeployStatusPairList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poAllDeployStatusPair.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poBestEffort = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poTaskFlg = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" l3vpnKeyList = ");
        if (l3vpnKeyList != null)
        {
            l3vpnKeyList.print(os, indent + 2);
        }
        os.print(", poAllDeployStatusPair = ");
        if (poAllDeployStatusPair != null)
        {
            poAllDeployStatusPair.print(os, indent + 2);
        }
        os.print(", poBestEffort = " + poBestEffort);
        os.print(", poTaskFlg = ");
        if (poTaskFlg != null)
        {
            os.print(FStruFormat.convertToString(poTaskFlg));
        }
        os.print(" }");
    }
}
