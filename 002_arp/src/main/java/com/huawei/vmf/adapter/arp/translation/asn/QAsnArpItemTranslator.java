/*
 * Converts an ARP static entry between the ASN structure QAsnArpItem and the ArpStaticTable model
 * object, in both directions. Decoding first copies device, VRF and deploy status from the
 * L3vpnInstance that must already be in the translation context. It then decodes key properties
 * through QAsnArpItemSpecTranslator, and decodeArpStaticTable fills IP, MAC and VLAN. On a modify,
 * decodeArpStaticTable also turns poOperMask bits into change records. Encoding runs the same
 * steps in reverse and builds poOperMask from the attribute bits that changed.
 */
package com.huawei.vmf.adapter.arp.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItem;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.arp.translation.asn.spec.QAsnArpItemSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnArpItemTranslator extends AbstractAsnTranslator<QAsnArpItem, ArpStaticTable>
{
    
    /**
     * Bits of poOperMask: 1 and 2 flag a whole-object add or delete, and the higher powers of two
     * flag single attributes, so they combine, e.g. 4 | 16 = 20 means MAC and outgoing interface
     * changed.
     */
    public static final int ARP_STATIC_TABLE_OBJECT_ADD = 1;
    
    public static final int ARP_STATIC_TABLE_OBJECT_DEL = 2;
    
    public static final int ARP_STATIC_TABLE_MACADDR_MASK = 4;
    
    public static final int ARP_STATIC_TABLE_TYPE_MASK = 8;
    
    public static final int ARP_STATIC_TABLE_OUTIF_MASK = 16;
    
    public static final int ARP_STATIC_TABLE_VLAN_MASK = 32;
    
    /**
     * ARP_STATIC_TABLE 对象属性ID映射表
     */
    public static final Object[][] z_qasnArpItemMasks = {};
    
    /**
     * Maps each model property name to its poOperMask bit. setChanged uses it on decode and
     * setChangeMask on encode.
     */
    protected static final Object[][] z_arpStaticTableMasks = {
        {"macAddr" , ARP_STATIC_TABLE_MACADDR_MASK},
        {"ifName" , ARP_STATIC_TABLE_OUTIF_MASK},
        {"peVid" , ARP_STATIC_TABLE_VLAN_MASK}};
    
    private QAsnArpItemSpecTranslator qasnArpItemSpecTranslator = new QAsnArpItemSpecTranslator();
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void decode(QAsnArpItem asn, ArpStaticTable mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        
        // Precondition: an earlier translator must have put the L3vpnInstance into the context
        // under its class name, because the result is used without a null check.
        L3vpnInstance vpninstance = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        mo.setDeployStatus(vpninstance.getDeployStatus());
        mo.setDevID(vpninstance.getDevID());
        mo.setVrfName(vpninstance.getVrfName());
        mo.setVrID(vpninstance.getVrID());
        // decode关键属性
        qasnArpItemSpecTranslator.decodeKeyProperties(asn, mo, context);
        decodeArpStaticTable(asn, mo, context);
        
        // 如果是delete 则不需要判断
        if (isDelete(0, asn.poOperMask, context))
        {
            return;
        }
      
    }
    
    public void decodeArpStaticTable(QAsnArpItem asn, ArpStaticTable mo, IAsnTranslationContext context)
        throws VMFException
    {
        mo.setIpAddr(strValue(asn.ipAddr));  
        qasnArpItemSpecTranslator.decodeMacAddr(asn, mo, context);
        // 将转换之后的MO存入上下文环境中，为后续转换做准备
        context.addProperty(ArpStaticTable.class.getName(), mo);
        // 设置该属性为ADD操作还是DELETE操作 
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        
        // 如果操作类型为DELETE 不需要设置以下属性
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }
        Utility.deleteBeforeCreate(mo, operType);
        // Both null and -1 mean no VLAN, e.g. poVlan -1 gives peVid null and poVlan 100 gives
        // peVid 100.
        if (null == asn.poVlan || -1 == asn.poVlan)
        {
            mo.setPeVid(null);
        }
        else
        {
            mo.setPeVid(asn.poVlan);
        }
        // 只有在modify操作的情况下才需要进行下面的判断
        // 只有三个非关键属性，一个都没有则直接返回
        if (EOperationType.MODIFY.equals(context.getOperType()))
        {
            // A missing or zero mask on a modify means nothing changed, so no change records are
            // added.
            if (null == asn.poOperMask || 0 == asn.poOperMask)
            {
                return;
            }
            
            // 记录L3vpnInstance的变更，以vrfName属性强制生成变更记录
            L3vpnInstance vpn = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
            // Records a modify of the VPN instance whose old and new vrfName are equal, so the
            // parent instance gets a change record even though none of its values changed.
            context.getTransactionContext()
                .addChangeRecord(L3vpnInstance.class)
                .addModify(vpn, new PropertyChangeItem("vrfName", vpn.getVrfName(), vpn.getVrfName()));
            // 设置arpStaticTable的变更
            IMOChangeRecord<ArpStaticTable> recorder =
                context.getTransactionContext().addChangeRecord(ArpStaticTable.class);
            // 可能没有属性变化，但是是一个delete操作
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, ARP_STATIC_TABLE_OBJECT_DEL))
            {
                recorder.addDelete(mo);
            }
            else if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, ARP_STATIC_TABLE_OBJECT_ADD))
            {
                recorder.addCreate(mo);
            }
            // 设置所有可以通过MODIFY修改的子对象的变化
            else
            {
                // Only here are the attribute bits mapped through z_arpStaticTableMasks, e.g. mask
                // 36 (4 + 32) flags macAddr and peVid.
                setChanged(mo, z_arpStaticTableMasks, asn.poOperMask, context);
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(ArpStaticTable mo, QAsnArpItem asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        qasnArpItemSpecTranslator.encodeKeyProperties(mo, asn, context);
        encodeArpStaticTable(mo, asn, context);
        // Runs after encodeArpStaticTable, so any macAddr it writes takes the place of the bytes
        // set there.
        qasnArpItemSpecTranslator.encodeMacAddr(mo, asn, context);
    }
    
    public void encodeArpStaticTable(ArpStaticTable mo, QAsnArpItem asn, IAsnTranslationContext context)
        throws VMFException
    {
        int mask = 0;
        asn.ipAddr = getBytes(mo.getIpAddr());
        asn.macAddr = getBytes(mo.getMacAddr());
        asn.poVlan = intValue(mo.getPeVid());
        // Bits come from the properties in z_arpStaticTableMasks and are passed to getOperMask
        // together with the current poOperMask.
        mask |= setChangeMask(mo, context, z_arpStaticTableMasks, 0, 0);
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }
    /**
     * 获取源ASN类型
     * 
     * @return ASN类型
     */
    public Class<QAsnArpItem> getAsnClass()
    {
        return QAsnArpItem.class;
    }
    
    /**
     * 获取宿MO类型
     * 
     * @return MO类型
     */
    public Class<ArpStaticTable> getMoClass()
    {
        return ArpStaticTable.class;
    }
}
