// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnL3VEIfIndexAndVlanAggrIfIndexList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCreatePortInfoRpt implements FStruct
{
    public QAsnUniResIDList portInfoList = new QAsnUniResIDList();
    public byte[] poTaskFlg;
    public QAsnL3VEIfIndexAndVlanAggrIfIndexList poLstIfPair;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portInfoList.serialize(enc);
        }
        if (poTaskFlg != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poTaskFlg);
        }
        if (poLstIfPair != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poLstIfPair.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portInfoList = new QAsnUniResIDList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portInfoList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poTaskFlg = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poLstIfPair = new QAsnL3VEIfIndexAndVlanAggrIfIndexList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poLstIfPair.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portInfoList != null)
        {
            os.print(" portInfoList = ");
            portInfoList.print(os, indent + 2);
            os.print(";");
        }
        if (poTaskFlg != null)
        {
            os.print(" poTaskFlg = " + FStruFormat.convertToString(poTaskFlg) + ";");
        }
        if (poLstIfPair != null)
        {
            os.print(" poLstIfPair = ");
            poLstIfPair.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
