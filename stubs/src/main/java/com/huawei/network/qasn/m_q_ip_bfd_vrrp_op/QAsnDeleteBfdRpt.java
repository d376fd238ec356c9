// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_op;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoExList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnDeleteBfdRpt implements FStruct
{
    public QAsnBfdInfoExList lstBfdInfoEx = new QAsnBfdInfoExList();
    public byte[] poTaskFlag;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (lstBfdInfoEx != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            lstBfdInfoEx.serialize(enc);
        }
        if (poTaskFlag != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poTaskFlag);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            lstBfdInfoEx = new QAsnBfdInfoExList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            lstBfdInfoEx.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poTaskFlag = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" lstBfdInfoEx = ");
        if (lstBfdInfoEx != null)
        {
            lstBfdInfoEx.print(os, indent + 2);
        }
        os.print(", poTaskFlag = ");
        if (poTaskFlag != null)
        {
            os.print(FStruFormat.convertToString(poTaskFlag));
        }
        os.print(" }");
    }
}
