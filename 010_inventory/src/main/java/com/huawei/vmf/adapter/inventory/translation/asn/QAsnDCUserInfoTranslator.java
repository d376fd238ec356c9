/*
 * Converts device login details between QAsnDCUserInfo and DCUserInfo in both directions. Decoding
 * copies only the ASN fields that are present, turning byte arrays into strings and BigInteger
 * modes into ints. Encoding marks the result successful and substitutes a default for every null
 * model value, so no ASN field it writes is left null.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_ne.QAsnDCUserInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.DCUserInfo;

import java.math.BigInteger;

/*
 * 功能描述: 配置设备登录信息<p>
 */
public class QAsnDCUserInfoTranslator extends AbstractAsnTranslator<QAsnDCUserInfo, DCUserInfo>
{

    @Override
    public void decode(QAsnDCUserInfo asn, DCUserInfo mo, IAsnTranslationContext context)
            throws VMFException
    {
        if (null == mo || null == asn)
        {
            return;
        }
        // 设备id
        mo.setDevID(asn.neID);
        // 用户名
        if(null != asn.userName)
        {
            // Bytes become text with the platform default charset, the same charset getBytes()
            // uses when encoding.
            mo.setUserName(new String(asn.userName));
        }
        // 密码
        if(null != asn.psd)
        {
            mo.setPsd(new String(asn.psd));
        }
        // 连接方式
        if(null != asn.connMode)
        {
            // intValue keeps only the low 32 bits of the BigInteger.
            mo.setConnMode(asn.connMode.intValue());
        }
        // 设备支持的连接方式
        if(null != asn.supportedConnMode)
        {
            mo.setSupportedConnMode(asn.supportedConnMode.intValue());
        }
    }

    @Override
    public void encode(DCUserInfo mo, QAsnDCUserInfo asn, IAsnTranslationContext context)
            throws VMFException
    {
        if (null == mo || null == asn)
        {
            return;
        }

        // Success is flagged before any field is filled. A null device ID becomes 0, null strings
        // become empty byte arrays and null modes become zero. For example, a model holding only
        // connMode 2 encodes as neID 0, empty name and password, connMode 2 and supportedConnMode
        // 0.
        asn.result.isSuccess = true;
        // 设备id
        asn.neID = null != mo.getDevID() ? mo.getDevID() : 0;
        // 用户名
        asn.userName = null != mo.getUserName() ? mo.getUserName().getBytes() : (new String(""))
                .getBytes();
        // 密码
        asn.psd = null != mo.getPsd() ? mo.getPsd().getBytes() : new String("").getBytes();
        // 连接方式
        asn.connMode = null != mo.getConnMode() ? BigInteger.valueOf(mo.getConnMode()) : BigInteger.ZERO;
        // 设备支持的连接方式
        asn.supportedConnMode = null != mo.getSupportedConnMode() ? BigInteger.valueOf(mo.getSupportedConnMode()) : BigInteger.ZERO;

    }

    public Class<QAsnDCUserInfo> getAsnClass()
    {
        return QAsnDCUserInfo.class;
    }

    public Class<DCUserInfo> getMoClass()
    {
        return DCUserInfo.class;
    }

}
