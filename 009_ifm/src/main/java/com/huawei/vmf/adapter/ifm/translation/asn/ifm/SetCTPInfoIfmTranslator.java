package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID;

/**
 * Turns a CTP of the northbound (JSON) model into the SAP message the interface translators
 * read: its key, main port, sub-interface number and the SAP's own values. The nested parts
 * (link protocol, addresses, QoS) are not carried over.
 */
public class SetCTPInfoIfmTranslator
{
    /**
     * @return the SAP of the CTP, null when the CTP has no key
     */
    public QAsnSAP ctpINfo2QAsnSAP(CTPInfo ctpInfo)
    {
        // A null CTP and a CTP without a key both give null.
        UniResID key = null == ctpInfo ? null : ctpInfo.getCtpKey();
        if (null == key)
        {
            return null;
        }
        QAsnSAP sap = new QAsnSAP();
        // Defaults come first, so every field not copied below keeps its ASN default. The key
        // fields are then written straight into sap.ctpKey, which this call has filled.
        AsnUtil.setDefaultAsnValue(sap);
        // A missing NE ID goes out as -1.
        sap.ctpKey.neID = null == key.getNeID() ? -1 : key.getNeID();
        sap.ctpKey.strFDN = StringUtil.globalByte(key.getStrFDN());
        sap.ctpKey.strMOC = StringUtil.globalByte(key.getStrMOC());
        sap.ctpKey.poSerialNum = AsnUtil.getBytes(key.getPoSerialNum());
        sap.mainPortFdn = AsnUtil.getBytes(ctpInfo.getMainPortFdn());
        sap.subIFNo = ctpInfo.getSubIFNo();
        sap.subPortName = AsnUtil.getBytes(ctpInfo.getSubPortName());
        sap.description = AsnUtil.getBytes(ctpInfo.getDescription());
        sap.mtu = ctpInfo.getMtu();
        sap.poVrID = ctpInfo.getPoVrID();
        sap.poSliceID = ctpInfo.getPoSliceID();
        sap.poIsEvc = ctpInfo.getPoIsEvc();
        sap.poSpeed = AsnUtil.getBytes(ctpInfo.getPoSpeed());
        sap.poUserLabel = AsnUtil.getBytes(ctpInfo.getPoUserLabel());
        sap.poBundleIfName = AsnUtil.getBytes(ctpInfo.getPoBundleIfName());
        // A missing autopick SAP ID stays null rather than becoming -1, unlike the statuses below.
        sap.autopickSapID = null == ctpInfo.getAutopickSapID() ? null : ctpInfo.getAutopickSapID().intValue();
        // -1 stands for a missing status in the enable, deploy and running status.
        sap.enableStatus = null == ctpInfo.getEnableStatus() ? -1 : ctpInfo.getEnableStatus();
        sap.deployStatus = null == ctpInfo.getDeployStatus() ? -1 : ctpInfo.getDeployStatus();
        sap.runningStatus = null == ctpInfo.getRunningStatus() ? -1 : ctpInfo.getRunningStatus();
        sap.poOperMask = ctpInfo.getPoOperMask();
        return sap;
    }
}
