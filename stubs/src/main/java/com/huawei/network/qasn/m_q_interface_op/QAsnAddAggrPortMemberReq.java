// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfoList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnAddAggrPortMemberReq implements FStruct
{
    public QAsnUniResID portIndex;
    public QAsnPortMemberInfoList memberInfoList;
    public byte[] poTaskFlg;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portIndex.serialize(enc);
        }
        if (memberInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            memberInfoList.serialize(enc);
        }
        if (poTaskFlg != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poTaskFlg);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portIndex.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            memberInfoList = new QAsnPortMemberInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            memberInfoList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poTaskFlg = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portIndex != null)
        {
            os.print(" portIndex = ");
            portIndex.print(os, indent + 2);
            os.print(";");
        }
        if (memberInfoList != null)
        {
            os.print(" memberInfoList = ");
            memberInfoList.print(os, indent + 2);
            os.print(";");
        }
        if (poTaskFlg != null)
        {
            os.print(" poTaskFlg = " + FStruFormat.convertToString(poTaskFlg) + ";");
        }
        os.print(" }");
    }
}
