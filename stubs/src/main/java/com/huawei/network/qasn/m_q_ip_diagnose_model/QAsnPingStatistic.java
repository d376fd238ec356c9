// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPingStatistic implements FStruct
{
    public int txNum;
    public int neID;
    public int rxNum;
    public int txFailNum;
    public int timeoutNum;
    public int initFailNum;
    public int lossRate;
    public int minDelay;
    public int maxDelay;
    public int avgDelay;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(txNum);
        enc.serializeInteger(neID);
        enc.serializeInteger(rxNum);
        enc.serializeInteger(txFailNum);
        enc.serializeInteger(timeoutNum);
        enc.serializeInteger(initFailNum);
        enc.serializeInteger(lossRate);
        enc.serializeInteger(minDelay);
        enc.serializeInteger(maxDelay);
        enc.serializeInteger(avgDelay);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        txNum = dec.deserializeIntegerAsInt();
        neID = dec.deserializeIntegerAsInt();
        rxNum = dec.deserializeIntegerAsInt();
        txFailNum = dec.deserializeIntegerAsInt();
        timeoutNum = dec.deserializeIntegerAsInt();
        initFailNum = dec.deserializeIntegerAsInt();
        lossRate = dec.deserializeIntegerAsInt();
        minDelay = dec.deserializeIntegerAsInt();
        maxDelay = dec.deserializeIntegerAsInt();
        avgDelay = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" txNum = " + txNum);
        os.print(", neID = " + neID);
        os.print(", rxNum = " + rxNum);
        os.print(", txFailNum = " + txFailNum);
        os.print(", timeoutNum = " + timeoutNum);
        os.print(", initFailNum = " + initFailNum);
        os.print(", lossRate = " + lossRate);
        os.print(", minDelay = " + minDelay);
        os.print(", maxDelay = " + maxDelay);
        os.print(", avgDelay = " + avgDelay);
        os.print(" }");
    }
}
