/*
 * Converts per-interface ARP settings between the ASN structure QAsnArp and the ArpInterface model
 * object. decode copies device, interface name, vrID and deploy status from the Interface already
 * in the translation context. decodeArp then derives the operation type from poCompOperMask and
 * reads four integer flags as Booleans. It also reads the inner-proxy flag from the extended
 * attribute list and stores the model object in the context. encode writes the flags back and,
 * when inner proxy is set, rebuilds the extended attribute list.
 */
package com.huawei.vmf.adapter.arp.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnArp;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnArpTranslator extends AbstractAsnTranslator<QAsnArp, ArpInterface>
{
    
    /**
     * Bits in poCompOperMask. z_qasnArpMasks pairs each model property name with its bit so
     * parseBoolean can tie a flag to its change bit.
     */
    public static final int ARP_BROADCAST_STATE_MASK = 4;
    
    public static final int ARP_AGENT_MASK = 8;
    
    public static final int ARP_BACKUP_PROFILE_MASK = 16;
    
    public static final int ARP_BACKUP_PROFILE_STR_MASK = 32;
    
    public static final int ARP_PROXY_MASK = 64;
    
    public static final int ARP_INNER_PROXY_MASK = 128;
    
    public static final int ARP_DISTRI_ENABLE_MASK = 256;
    
    public static final int ARP_HOST_COLLECT_ENABLE_MASK = 512;
    
    protected static final Object[][] z_qasnArpMasks = {
        {"routeProxyEnable", ARP_PROXY_MASK},
        {"interProxyEnable", ARP_AGENT_MASK},
        {"distriEnable", ARP_DISTRI_ENABLE_MASK},
        {"hostCollectEnable", ARP_HOST_COLLECT_ENABLE_MASK},
        {"innerProxyEnable", ARP_INNER_PROXY_MASK}};

    /**
     * {@inheritDoc}
     */
    @Override
    public void decode(QAsnArp asn, ArpInterface mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        
        // Precondition: the Interface must already be in the context under its class name, because
        // it is used without a null check.
        Interface interfaceInstance = (Interface)context.getProperty(Interface.class.getName());
        mo.setDevID(interfaceInstance.getDevID());
        mo.setIfName(interfaceInstance.getIfName());
        mo.setVrID(interfaceInstance.getVrID());
        mo.setDeployStatus(interfaceInstance.getDeployStatus());
        decodeArp(asn, mo, context);
        // 如果是delete 则不需要判断
        if (isDelete(0, 0, context))
        {
            return;
        }
    }
    
    public void decodeArp(QAsnArp asn, ArpInterface mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 设置该属性为ADD操作还是DELETE操作 
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poCompOperMask, context);
        
        // 如果操作类型为DELETE 不需要设置以下属性
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }
        
        Utility.deleteBeforeCreate(mo, operType);
        
        //非关联属性值
        Boolean interProxy = parseBoolean(asn.poArpAgent, "interProxyEnable", z_qasnArpMasks, mo, context);
        if (null == interProxy)
        {
            interProxy = false;
        }
        mo.setInterProxyEnable(interProxy);
        
        Boolean aprProxy = parseBoolean(asn.poArpProxy, "routeProxyEnable", z_qasnArpMasks, mo, context);
        if (null == aprProxy)
        {
            aprProxy = false;
        }
        mo.setRouteProxyEnable(aprProxy);
        
        Boolean aprDistribute = parseBoolean(asn.poDistributeEnable, "distriEnable", z_qasnArpMasks, mo, context);
        if (null == aprDistribute)
        {
            aprDistribute = false;
        }
        mo.setDistriEnable(aprDistribute);
        
        Boolean aprHostCollect = parseBoolean(asn.poHostCollectEnable, "hostCollectEnable", z_qasnArpMasks, mo, context);
        if (null == aprHostCollect)
        {
            aprHostCollect = false;
        }
        mo.setHostCollectEnable(aprHostCollect);
        
        // Stays false when the list is empty or has no entry with this name.
        Boolean innerProxy = false;
        if (null != asn.poExAttrList && !asn.poExAttrList.isEmpty())
        {
            // 在扩展属性中查找arp_inner_proxy_enable，取第一个匹配项
            for (Object obj : asn.poExAttrList)
            {
                QAsnNameAndValueString valueString = (QAsnNameAndValueString)obj;
                String strName = AsnUtil.strValue(valueString.name);
                if (strName.equals("arp_inner_proxy_enable"))
                {
                    // Only the value 1 enables inner proxy, e.g. 0 or 2 give false. The loop stops
                    // at the first matching name, so later duplicates are ignored.
                    innerProxy = intValue(valueString.value).equals(1);
                    break;
                }
            }
        }
        mo.setInnerProxyEnable(innerProxy);
        // Stored so later translators in the same decode can reach this interface's ARP settings.
        context.addProperty(ArpInterface.class.getName(), mo);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(ArpInterface mo, QAsnArp asn, IAsnTranslationContext context)
        throws VMFException
    {
        if ((null == asn) || (null == mo))
        {
            return;
        }
        
        encodeArp(mo, asn, context);
    }
    
    public void encodeArp(ArpInterface mo, QAsnArp asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.poArpAgent = intValue(mo.getInterProxyEnable());
        asn.poArpProxy = intValue(mo.getRouteProxyEnable());
        asn.poDistributeEnable = intValue(mo.getDistriEnable());
        asn.poHostCollectEnable = intValue(mo.getHostCollectEnable());
        // A null innerProxyEnable leaves poExAttrList untouched. Otherwise a new list replaces it
        // and holds this single entry, so any other extended attributes already set are dropped.
        if (null != mo.getInnerProxyEnable())
        {
            asn.poExAttrList = new QAsnNVSList();
            QAsnNameAndValueString innerProxyEnable = new QAsnNameAndValueString();
            // The Boolean is written as an integer, matching decode, which treats 1 as enabled.
            innerProxyEnable.value = AsnUtil.getBytes(Integer.valueOf(intValue(mo.getInnerProxyEnable())));
            innerProxyEnable.name = AsnUtil.getBytes("arp_inner_proxy_enable");
            asn.poExAttrList.add(innerProxyEnable);
        }
        
    }
    
    /**
     * 获取源ASN类型
     * 
     * @return ASN类型
     */
    public Class<QAsnArp> getAsnClass()
    {
        return QAsnArp.class;
    }
    
    /**
     * 获取宿MO类型
     * 
     * @return MO类型
     */
    public Class<ArpInterface> getMoClass()
    {
        return ArpInterface.class;
    }
}
