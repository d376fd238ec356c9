/*
 * Converts between managed objects and QAsnUniResID identifiers, leaving subclasses to supply
 * getFdn, getMoClass and getIndexMo(String). Outbound, the object's FDN, the type FDNUtil derives
 * from it, its device ID and its serial number are written into the identifier's byte fields.
 * Inbound, an identifier with a non-blank FDN is resolved by the subclass, and one without gets a
 * fresh MO holding only the device ID and serial number.
 */
package com.huawei.vmf.adapter.fservice.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import org.slf4j.Logger;
import org.springframework.util.StringUtils;

/**
 * 功能：FDN解析器抽象类<br/>
 */
public abstract class AbstractFdnParser<T extends VmfMO> implements IFdnParser<T> {

    /**
     * Built from getClass(), so entries are logged under the concrete subclass, which reaches this
     * logger through getLogger.
     */
    private Logger logger = RunLogger.getLogger(getClass());

    /**
     * {@inheritDoc}
     * 
     * @see IFdnParser#getUniResID
     */
    @Override
    public QAsnUniResID getUniResID(T mo) {
        String fdn = this.getFdn(mo);
        QAsnUniResID asn = new QAsnUniResID();
        asn.strFDN = StringUtil.globalByte(fdn);
        // A null or empty FDN is copied into strMOC as it is instead of being passed to
        // FDNUtil.getFdnType.
        if (null == fdn || fdn.isEmpty()) {
            asn.strMOC = StringUtil.globalByte(fdn);
        } else {
            asn.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(fdn));
        }
        asn.neID = mo.getDevID();
        asn.poSerialNum = AsnUtil.getBytes(mo.getSerialNum());
        return asn;
    }

    /**
     * {@inheritDoc}
     * 
     * @see IFdnParser#setUniResID
     */
    @Override
    public void setUniResID(QAsnUniResID resID, T mo) {
        // A null identifier or object leaves everything untouched; otherwise the caller's
        // identifier is overwritten in place.
        if (null == resID || null == mo) {
            return;
        }
        String fdn = this.getFdn(mo);
        resID.strFDN = StringUtil.globalByte(fdn);
        resID.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(fdn));
        resID.neID = mo.getDevID();
        resID.poSerialNum = AsnUtil.getBytes(mo.getSerialNum());
    }

    /**
     * {@inheritDoc}
     * 
     * @see IFdnParser#getIndexMo
     */
    @Override
    public T getIndexMo(QAsnUniResID resID) {
        if (null == resID) {
            return null;
        }
        String fdn = StringUtil.globalString(resID.strFDN);
        // 有FDN时按FDN解析索引对象，否则新建MO并只设置NE和序列号
        if (StringUtils.hasText(fdn)) {
            T t = getIndexMo(fdn);
            if (t != null) {
                // Stamps the identifier's FDN on the parsed object; a null result from the
                // subclass is returned as null.
                t.setFdn(fdn);
            }
            return t;
        }
        T t = null;
        try {
            // Reflective no-argument construction; any failure, including a null MO class, is
            // logged and yields null instead of an exception.
            t = getMoClass().newInstance();
        } catch (Exception e) {
            if (null != this.getMoClass()) {
                this.getLogger().error("parse FDN, new MO error. moClass=" + this.getMoClass().getName());
            } else {
                this.getLogger().error("parse FDN, new MO error. moClass=null");
            }
            return null;
        }
        // 设置NE和系列号。
        t.setDevID(resID.neID);
        t.setSerialNum(AsnUtil.strValue(resID.poSerialNum));
        return t;
    }

    protected Logger getLogger() {
        return logger;
    }
}
