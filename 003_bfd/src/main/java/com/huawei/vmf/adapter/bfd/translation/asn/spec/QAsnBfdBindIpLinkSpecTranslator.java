/*
 * Converts BFD session settings to and from the ASN IP-link binding record: each decode method
 * copies one part of a QAsnBfdBindIpLink into a BfdCfgSession, and the matching encode method
 * writes it back. Every method returns without change when its inputs or the source field are
 * null, so a missing part leaves the target as it was. Decoded strings and booleans go through
 * AsnTranslatorUtil together with a field name, the mask table of QAsnBfdBindIpLinkTranslator, the
 * session and the context. The outgoing interface travels as an FDN handled by one shared
 * interface parser, and the address type travels as a name/value pair in the extended attribute
 * list.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindIpLink;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindIpLinkTranslator;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import java.nio.charset.StandardCharsets;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class QAsnBfdBindIpLinkSpecTranslator extends
        AbstractAsnSpecTranslator<QAsnBfdBindIpLinkTranslator>
{
    /**
     * 接口名MO的索引器
     */
    private IFdnParser<Interface> interfaceFdnParser = (IFdnParser) new InterfaceFdnParser();
    
    /**
     * Any bind type other than 2, including the 1 that encodeIIpBindType writes for false, decodes
     * to false.
     */
    public void decodeIIpBindType(QAsnBfdBindIpLink asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if(null == asn || null == mo)
        {
            return;
        }
        
        // 绑定类型2表示使用缺省IP
        mo.setUseDefaultIp(AsnTranslatorUtil.parseBoolean(
                (asn.iIpBindType == 2), "useDefaultIp",
                QAsnBfdBindIpLinkTranslator.z_qasnBfdBindIpLinkMasks, mo, context));
    }
    
    /**
     * The device ID is set before the interface lookup, so it is kept even when the FDN does not
     * resolve; in that case outIfName stays unchanged.
     */
    public void decodeKeyProperties(QAsnBfdBindIpLink asn, BfdCfgSession mo,
            IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.poOutInfFdn)
        {
            return;
        }
        // 解析设备ID
        mo.setDevID(asn.poOutInfFdn.neID);
        
        // 解析接口名MO
        Interface ifMo = interfaceFdnParser.getIndexMo(AsnUtil.strValue(asn.poOutInfFdn.strFDN));
        // An FDN the parser cannot resolve leaves outIfName as it was.
        if(null == ifMo)
        {
            return;
        }
        
        mo.setOutIfName(AsnTranslatorUtil.strValue(ifMo.getIfName(), "outIfName",
                QAsnBfdBindIpLinkTranslator.z_qasnBfdBindIpLinkMasks, mo, context));
    }

    public void decodePoRemoteIp(QAsnBfdBindIpLink asn, BfdCfgSession mo,
            IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.poRemoteIp)
        {
            return;
        }
        
        mo.setDestAddr(AsnTranslatorUtil.strValue(asn.poRemoteIp, "remotePeer",
                QAsnBfdBindIpLinkTranslator.z_qasnBfdBindIpLinkMasks, mo, context));
    }
    
    /**
     * Unlike the other decoders, the value is copied directly with AsnUtil and does not pass
     * through AsnTranslatorUtil or the mask table.
     */
    public void decodeIpType(QAsnBfdBindIpLink asn, BfdCfgSession mo,
            IAsnTranslationContext context)
    {
        if (null == asn || null == mo || CollectionUtils.isEmpty(asn.poExAttrList))
        {
            return;
        }
        
        // 从扩展属性中查找地址类型
        for (Object object : asn.poExAttrList)
        {
            // The cast expects every list element to be a QAsnNameAndValueString; any other
            // element type throws ClassCastException.
            QAsnNameAndValueString item = (QAsnNameAndValueString) object;
            String name = AsnUtil.strValue(item.name);
            // The name match ignores case and the first match wins, so later duplicate addrType
            // entries are ignored; with no match, addrType stays unchanged.
            if ("addrType".equalsIgnoreCase(name))
            {
                mo.setAddrType(AsnUtil.strValue(item.value));
                return;
            }
        }
    }
    
    public void decodePoSourceIp(QAsnBfdBindIpLink asn, BfdCfgSession mo,
            IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.poSourceIp)
        {
            return;
        }
        
        mo.setSrcAddr(AsnTranslatorUtil.strValue(asn.poSourceIp, "srcAddr",
                QAsnBfdBindIpLinkTranslator.z_qasnBfdBindIpLinkMasks, mo, context));
    }
    
    /**
     * Empty hook; the key fields are handled in decodeKeyProperties.
     */
    public void decodeQAsnBfdBindIpLinkSpecKeys(QAsnBfdBindIpLink asn,
            BfdCfgSession mo, IAsnTranslationContext context)
    {
    }
    
    public void encodeIIpBindType(BfdCfgSession mo, QAsnBfdBindIpLink asn,
            IAsnTranslationContext context)
    {
        if(null == asn || null == mo)
        {
            return;
        }
        
        // A null useDefaultIp is encoded as 2, the same as true; only an explicit false gives 1.
        if(null == mo.getUseDefaultIp() || mo.getUseDefaultIp())
        {
            asn.iIpBindType = 2;
        }
        else
        {
            asn.iIpBindType = 1;
        }
    }
    
    /**
     * Entries are appended rather than replaced, so encoding twice adds two addrType entries, of
     * which decodeIpType reads only the first; a null or empty addrType writes nothing.
     */
    public void encodeIpType(BfdCfgSession mo, QAsnBfdBindIpLink asn,
            IAsnTranslationContext context)
    {
        if(null == asn || null == mo || StringUtils.isEmpty(mo.getAddrType()))
        {
            return;
        }
        
        // The list is created only when absent, so attributes already in it are kept.
        if(null == asn.poExAttrList)
        {
            asn.poExAttrList = new QAsnNVSList();
        }
        
        QAsnNameAndValueString item = new QAsnNameAndValueString();
        item.name = "addrType".getBytes(StandardCharsets.UTF_8);
        item.value = mo.getAddrType().getBytes(StandardCharsets.UTF_8);
        asn.poExAttrList.add(item);
    }
    
    /**
     * Both devID and outIfName are required; if either is null, poOutInfFdn keeps its previous
     * value.
     */
    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindIpLink asn,
            IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getDevID() || null == mo.getOutIfName())
        {
            return;
        }
        // 构建Interface MO
        Interface ifMo = new Interface();
        ifMo.setDevID(mo.getDevID());
        // The virtual router ID is always 0, so the interface is looked up in VR 0 only.
        ifMo.setVrID(0);
        ifMo.setIfName(mo.getOutIfName());
        
        // 转换为FDN
        QAsnUniResID ifFdn = interfaceFdnParser.getUniResID(ifMo);
        // Replaces any FDN already present, even when the parser returns null.
        asn.poOutInfFdn = ifFdn;
    }

    public void encodePoRemoteIp(BfdCfgSession mo, QAsnBfdBindIpLink asn,
            IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getDestAddr())
        {
            return;
        }
        // decodePoRemoteIp reads this field back into destAddr, passing "remotePeer" as the field
        // name.
        asn.poRemoteIp = mo.getDestAddr().getBytes();
    }
    
    public void encodePoSourceIp(BfdCfgSession mo, QAsnBfdBindIpLink asn,
            IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getSrcAddr())
        {
            return;
        }
        // decodePoSourceIp reads this field back into srcAddr.
        asn.poSourceIp = mo.getSrcAddr().getBytes();
    }
}
