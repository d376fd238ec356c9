// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnVpnFrr implements FStruct
{
    public byte[] nextHop;
    public Integer poAutoFrrState;
    public byte[] poBFDName;
    public byte[] poBackupNextHop;
    public QAsnUniResID poBackupTnlKey;
    public Integer poDeployStatus;
    public Integer poMasterNhpEcmp;
    public Integer poMasterState;
    public byte[] poMultiHopBFDName;
    public Integer poOperMask;
    public QAsnSingleReturn poOperResult;
    public Integer poSlaveNhpEcmp;
    public Integer poSlaveState;
    public QAsnUniResID poTnlKey;
    public Integer poTrackEventType;
    public Integer poType;
    public QAsnUniResID poVpnFrrKey;
    public Integer poWtr;
    public Integer poVRRPID;
    public QAsnUniResID poVRRPKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (nextHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(nextHop);
        }
        if (poAutoFrrState != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poAutoFrrState);
        }
        if (poBFDName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poBFDName);
        }
        if (poBackupNextHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poBackupNextHop);
        }
        if (poBackupTnlKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poBackupTnlKey.serialize(enc);
        }
        if (poDeployStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poDeployStatus);
        }
        if (poMasterNhpEcmp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeInteger(poMasterNhpEcmp);
        }
        if (poMasterState != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(poMasterState);
        }
        if (poMultiHopBFDName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(poMultiHopBFDName);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(poOperMask);
        }
        if (poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            poOperResult.serialize(enc);
        }
        if (poSlaveNhpEcmp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            enc.serializeInteger(poSlaveNhpEcmp);
        }
        if (poSlaveState != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            enc.serializeInteger(poSlaveState);
        }
        if (poTnlKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            poTnlKey.serialize(enc);
        }
        if (poTrackEventType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            enc.serializeInteger(poTrackEventType);
        }
        if (poType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            enc.serializeInteger(poType);
        }
        if (poVpnFrrKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 17));
            poVpnFrrKey.serialize(enc);
        }
        if (poWtr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 18));
            enc.serializeInteger(poWtr);
        }
        if (poVRRPID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 19));
            enc.serializeInteger(poVRRPID);
        }
        if (poVRRPKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 20));
            poVRRPKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            nextHop = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poAutoFrrState = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poBFDName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poBackupNextHop = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            poBackupTnlKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poBackupTnlKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poDeployStatus = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poMasterNhpEcmp = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poMasterState = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            poMultiHopBFDName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            poOperResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poOperResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 12)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            poSlaveNhpEcmp = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            poSlaveState = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            poTnlKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            poTnlKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            poTrackEventType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            poType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 17)))
        {
            poVpnFrrKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 17));
            poVpnFrrKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 18)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 18));
            poWtr = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 19)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 19));
            poVRRPID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 20)))
        {
            poVRRPKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 20));
            poVRRPKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" nextHop = ");
        if (nextHop != null)
        {
            os.print(FStruFormat.convertToString(nextHop));
        }
        os.print(", poAutoFrrState = " + poAutoFrrState);
        os.print(", poBFDName = ");
        if (poBFDName != null)
        {
            os.print(FStruFormat.convertToString(poBFDName));
        }
        os.print(", poBackupNextHop = ");
        if (poBackupNextHop != null)
        {
            os.print(FStruFormat.convertToString(poBackupNextHop));
        }
        os.print(", poBackupTnlKey = ");
        if (poBackupTnlKey != null)
        {
            poBackupTnlKey.print(os, indent + 2);
        }
        os.print(", poDeployStatus = " + poDeployStatus);
        os.print(", poMasterNhpEcmp = " + poMasterNhpEcmp);
        os.print(", poMasterState = " + poMasterState);
        os.print(", poMultiHopBFDName = ");
        if (poMultiHopBFDName != null)
        {
            os.print(FStruFormat.convertToString(poMultiHopBFDName));
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", poOperResult = ");
        if (poOperResult != null)
        {
            poOperResult.print(os, indent + 2);
        }
        os.print(", poSlaveNhpEcmp = " + poSlaveNhpEcmp);
        os.print(", poSlaveState = " + poSlaveState);
        os.print(", poTnlKey = ");
        if (poTnlKey != null)
        {
            poTnlKey.print(os, indent + 2);
        }
        os.print(", poTrackEventType = " + poTrackEventType);
        os.print(", poType = " + poType);
        os.print(", poVpnFrrKey = ");
        if (poVpnFrrKey != null)
        {
            poVpnFrrKey.print(os, indent + 2);
        }
        os.print(", poWtr = " + poWtr);
        os.print(", poVRRPID = " + poVRRPID);
        os.print(", poVRRPKey = ");
        if (poVRRPKey != null)
        {
            poVRRPKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}
