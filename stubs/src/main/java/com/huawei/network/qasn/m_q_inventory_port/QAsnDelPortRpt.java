// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnPortIndexList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnDelPortRpt implements FStruct
{
    public QAsnPortIndexList portIndexList = new QAsnPortIndexList();
    public boolean poNoNeedDelFiber;
    public boolean _poNoNeedDelFiber;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portIndexList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portIndexList.serialize(enc);
        }
        if (_poNoNeedDelFiber)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeBoolean(poNoNeedDelFiber);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portIndexList = new QAsnPortIndexList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portIndexList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            _poNoNeedDelFiber = true;
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poNoNeedDelFiber = dec.deserializeBoolean();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portIndexList != null)
        {
            os.print(" portIndexList = ");
            portIndexList.print(os, indent + 2);
            os.print(";");
        }
        if (_poNoNeedDelFiber)
        {
            os.print(" poNoNeedDelFiber = " + poNoNeedDelFiber + ";");
        }
        os.print(" }");
    }
}
