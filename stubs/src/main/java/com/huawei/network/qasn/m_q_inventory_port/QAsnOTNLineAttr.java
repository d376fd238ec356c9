// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnIntList;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnOTNLineAttr implements FStruct
{
    public BigInteger maxNumberOCh;
    public int bIsCover;
    public int bInOutState;
    public int bIsPegCapacity;
    public int oddevenType;
    public BigInteger workBand;
    public QAsnIntList setInWaveNum = new QAsnIntList();
    public QAsnIntList setOutWaveNum = new QAsnIntList();
    public QAsnIntList canChangeWaveList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (maxNumberOCh != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(maxNumberOCh);
        }
        enc.serializeInteger(bIsCover);
        enc.serializeInteger(bInOutState);
        enc.serializeInteger(bIsPegCapacity);
        enc.serializeInteger(oddevenType);
        if (workBand != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(workBand);
        }
        if (setInWaveNum != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            setInWaveNum.serialize(enc);
        }
        if (setOutWaveNum != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            setOutWaveNum.serialize(enc);
        }
        if (canChangeWaveList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            canChangeWaveList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            maxNumberOCh = dec.deserializeInteger();
        }
        bIsCover = dec.deserializeIntegerAsInt();
        bInOutState = dec.deserializeIntegerAsInt();
        bIsPegCapacity = dec.deserializeIntegerAsInt();
        oddevenType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            workBand = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            setInWaveNum = new QAsnIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            setInWaveNum.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            setOutWaveNum = new QAsnIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            setOutWaveNum.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            canChangeWaveList = new QAsnIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            canChangeWaveList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" maxNumberOCh = " + maxNumberOCh + ";");
        os.print(" bIsCover = " + bIsCover + ";");
        os.print(" bInOutState = " + bInOutState + ";");
        os.print(" bIsPegCapacity = " + bIsPegCapacity + ";");
        os.print(" oddevenType = " + oddevenType + ";");
        os.print(" workBand = " + workBand + ";");
        if (setInWaveNum != null)
        {
            os.print(" setInWaveNum = ");
            setInWaveNum.print(os, indent + 2);
            os.print(";");
        }
        if (setOutWaveNum != null)
        {
            os.print(" setOutWaveNum = ");
            setOutWaveNum.print(os, indent + 2);
            os.print(";");
        }
        if (canChangeWaveList != null)
        {
            os.print(" canChangeWaveList = ");
            canChangeWaveList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
