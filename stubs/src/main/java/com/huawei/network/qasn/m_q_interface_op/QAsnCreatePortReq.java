// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_interface_model.QAsnCreatePortList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCreatePortReq implements FStruct
{
    public QAsnCreatePortList portInfoList;
    public int portType;
    public byte[] poTaskFlg;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portInfoList.serialize(enc);
        }
        enc.serializeInteger(portType);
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
            portInfoList = new QAsnCreatePortList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portInfoList.deserialize(dec);
        }
        portType = dec.deserializeIntegerAsInt();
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
        if (portInfoList != null)
        {
            os.print(" portInfoList = ");
            portInfoList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" portType = " + portType + ";");
        if (poTaskFlg != null)
        {
            os.print(" poTaskFlg = " + FStruFormat.convertToString(poTaskFlg) + ";");
        }
        os.print(" }");
    }
}
