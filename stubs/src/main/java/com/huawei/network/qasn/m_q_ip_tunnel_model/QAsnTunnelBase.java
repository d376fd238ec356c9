// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnTunnelBase implements FStruct
{
    public int iBackupStatus;
    public int iBindingTnlIf;
    public int iCommit;
    public Integer iDeployStatus;
    public int iEnableStatus;
    public int iFRRStatus;
    public int iMask;
    public byte[] iNextHop;
    public int iPolicyBinding;
    public Integer iPosition;
    public int iRunStatus;
    public int iSignalType;
    public int iTransportType;
    public int iTunnelID;
    public QAsnUniResID oTunnelKey;
    public Integer poControlMode;
    public Integer poDirection;
    public Integer poLock;
    public Integer poMTU;
    public Integer poOperMask;
    public QAsnErrInfo poOperResult;
    public Integer poSplitTunnel;
    public QAsnAddress poTnlIfIP;
    public byte[] poTunnelAliasName;
    public Integer poVrID;
    public byte[] strDescription;
    public byte[] strDestinationIP;
    public byte[] strEgressLsrID;
    public byte[] strIngressLsrID;
    public byte[] strTunnelName;
    public byte[] userLabel;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iBackupStatus);
        enc.serializeInteger(this.iBindingTnlIf);
        enc.serializeInteger(this.iCommit);
        if (this.iDeployStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(this.iDeployStatus);
        }
        enc.serializeInteger(this.iEnableStatus);
        enc.serializeInteger(this.iFRRStatus);
        enc.serializeInteger(this.iMask);
        if (this.iNextHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(this.iNextHop);
        }
        enc.serializeInteger(this.iPolicyBinding);
        if (this.iPosition != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(this.iPosition);
        }
        enc.serializeInteger(this.iRunStatus);
        enc.serializeInteger(this.iSignalType);
        enc.serializeInteger(this.iTransportType);
        enc.serializeInteger(this.iTunnelID);
        if (this.oTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            this.oTunnelKey.serialize(enc);
        }
        if (this.poControlMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            enc.serializeInteger(this.poControlMode);
        }
        if (this.poDirection != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            enc.serializeInteger(this.poDirection);
        }
        if (this.poLock != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 17));
            enc.serializeInteger(this.poLock);
        }
        if (this.poMTU != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 18));
            enc.serializeInteger(this.poMTU);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 19));
            enc.serializeInteger(this.poOperMask);
        }
        if (this.poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 20));
            this.poOperResult.serialize(enc);
        }
        if (this.poSplitTunnel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 21));
            enc.serializeInteger(this.poSplitTunnel);
        }
        if (this.poTnlIfIP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 22));
            this.poTnlIfIP.serialize(enc);
        }
        if (this.poTunnelAliasName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 23));
            enc.serializeOctetString(this.poTunnelAliasName);
        }
        if (this.poVrID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 24));
            enc.serializeInteger(this.poVrID);
        }
        if (this.strDescription != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 25));
            enc.serializeOctetString(this.strDescription);
        }
        if (this.strDestinationIP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 26));
            enc.serializeOctetString(this.strDestinationIP);
        }
        if (this.strEgressLsrID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 27));
            enc.serializeOctetString(this.strEgressLsrID);
        }
        if (this.strIngressLsrID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 28));
            enc.serializeOctetString(this.strIngressLsrID);
        }
        if (this.strTunnelName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 29));
            enc.serializeOctetString(this.strTunnelName);
        }
        if (this.userLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 30));
            enc.serializeOctetString(this.userLabel);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iBackupStatus = dec.deserializeIntegerAsInt();
        this.iBindingTnlIf = dec.deserializeIntegerAsInt();
        this.iCommit = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.iDeployStatus = dec.deserializeIntegerAsInt();
        }
        this.iEnableStatus = dec.deserializeIntegerAsInt();
        this.iFRRStatus = dec.deserializeIntegerAsInt();
        this.iMask = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            this.iNextHop = dec.deserializeOctetString();
        }
        this.iPolicyBinding = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            this.iPosition = dec.deserializeIntegerAsInt();
        }
        this.iRunStatus = dec.deserializeIntegerAsInt();
        this.iSignalType = dec.deserializeIntegerAsInt();
        this.iTransportType = dec.deserializeIntegerAsInt();
        this.iTunnelID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            this.oTunnelKey = new QAsnUniResID();
            this.oTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            this.poControlMode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            this.poDirection = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 17)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 17));
            this.poLock = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 18)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 18));
            this.poMTU = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 19)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 19));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 20)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 20));
            this.poOperResult = new QAsnErrInfo();
            this.poOperResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 21)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 21));
            this.poSplitTunnel = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 22)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 22));
            this.poTnlIfIP = new QAsnAddress();
            this.poTnlIfIP.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 23)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 23));
            this.poTunnelAliasName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 24)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 24));
            this.poVrID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 25)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 25));
            this.strDescription = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 26)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 26));
            this.strDestinationIP = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 27)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 27));
            this.strEgressLsrID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 28)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 28));
            this.strIngressLsrID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 29)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 29));
            this.strTunnelName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 30)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 30));
            this.userLabel = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iBackupStatus = ");
        os.print(this.iBackupStatus);
        os.print(" iBindingTnlIf = ");
        os.print(this.iBindingTnlIf);
        os.print(" iCommit = ");
        os.print(this.iCommit);
        if (this.iDeployStatus != null)
        {
            os.print(" iDeployStatus = ");
            os.print(this.iDeployStatus);
        }
        os.print(" iEnableStatus = ");
        os.print(this.iEnableStatus);
        os.print(" iFRRStatus = ");
        os.print(this.iFRRStatus);
        os.print(" iMask = ");
        os.print(this.iMask);
        if (this.iNextHop != null)
        {
            os.print(" iNextHop = ");
            os.print(FStruFormat.convertToString(this.iNextHop));
        }
        os.print(" iPolicyBinding = ");
        os.print(this.iPolicyBinding);
        if (this.iPosition != null)
        {
            os.print(" iPosition = ");
            os.print(this.iPosition);
        }
        os.print(" iRunStatus = ");
        os.print(this.iRunStatus);
        os.print(" iSignalType = ");
        os.print(this.iSignalType);
        os.print(" iTransportType = ");
        os.print(this.iTransportType);
        os.print(" iTunnelID = ");
        os.print(this.iTunnelID);
        if (this.oTunnelKey != null)
        {
            os.print(" oTunnelKey = ");
            this.oTunnelKey.print(os, indent + 2);
        }
        if (this.poControlMode != null)
        {
            os.print(" poControlMode = ");
            os.print(this.poControlMode);
        }
        if (this.poDirection != null)
        {
            os.print(" poDirection = ");
            os.print(this.poDirection);
        }
        if (this.poLock != null)
        {
            os.print(" poLock = ");
            os.print(this.poLock);
        }
        if (this.poMTU != null)
        {
            os.print(" poMTU = ");
            os.print(this.poMTU);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        if (this.poOperResult != null)
        {
            os.print(" poOperResult = ");
            this.poOperResult.print(os, indent + 2);
        }
        if (this.poSplitTunnel != null)
        {
            os.print(" poSplitTunnel = ");
            os.print(this.poSplitTunnel);
        }
        if (this.poTnlIfIP != null)
        {
            os.print(" poTnlIfIP = ");
            this.poTnlIfIP.print(os, indent + 2);
        }
        if (this.poTunnelAliasName != null)
        {
            os.print(" poTunnelAliasName = ");
            os.print(FStruFormat.convertToString(this.poTunnelAliasName));
        }
        if (this.poVrID != null)
        {
            os.print(" poVrID = ");
            os.print(this.poVrID);
        }
        if (this.strDescription != null)
        {
            os.print(" strDescription = ");
            os.print(FStruFormat.convertToString(this.strDescription));
        }
        if (this.strDestinationIP != null)
        {
            os.print(" strDestinationIP = ");
            os.print(FStruFormat.convertToString(this.strDestinationIP));
        }
        if (this.strEgressLsrID != null)
        {
            os.print(" strEgressLsrID = ");
            os.print(FStruFormat.convertToString(this.strEgressLsrID));
        }
        if (this.strIngressLsrID != null)
        {
            os.print(" strIngressLsrID = ");
            os.print(FStruFormat.convertToString(this.strIngressLsrID));
        }
        if (this.strTunnelName != null)
        {
            os.print(" strTunnelName = ");
            os.print(FStruFormat.convertToString(this.strTunnelName));
        }
        if (this.userLabel != null)
        {
            os.print(" userLabel = ");
            os.print(FStruFormat.convertToString(this.userLabel));
        }
        os.print(" }");
    }
}
