// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnErrInfo implements FStruct
{
    public byte[] objName;
    public int errCode;
    public byte[] strOperDesc;
    public QAsnTinyIntList objID = new QAsnTinyIntList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (objName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(objName);
        }
        enc.serializeInteger(errCode);
        if (strOperDesc != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(strOperDesc);
        }
        if (objID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            objID.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            objName = dec.deserializeOctetString();
        }
        errCode = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            strOperDesc = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            objID = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            objID.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (objName != null)
        {
            os.print(" objName = " + FStruFormat.convertToString(objName) + ";");
        }
        os.print(" errCode = " + errCode + ";");
        if (strOperDesc != null)
        {
            os.print(" strOperDesc = " + FStruFormat.convertToString(strOperDesc) + ";");
        }
        if (objID != null)
        {
            os.print(" objID = ");
            objID.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
