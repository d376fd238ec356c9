/*
 * Translates in both directions between the static CR tunnel message QAsnStaticCRTunnelInfo and
 * the StaticTunnel model, and hands each field group to one shared spec translator. Decode reads
 * the keys and oTunnelBase and registers the model in the context under the StaticTunnel class
 * name. It stops there if the operation resolves to DELETE; otherwise it decodes the remaining
 * groups and marks the tunnel changed unless a modify only touches hop entries. For modify
 * operations it then copies the recorded property changes into a DB change record. Encode runs the
 * spec encoders in a fixed order, then fills QoS data through an extension point or a built-in
 * fallback.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHop;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHopList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.mpls.translation.asn.IQAsnStaticCRTunnelInfoTranslator;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnStaticCRTunnelInfoSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

public class QAsnStaticCRTunnelInfoTranslator extends
        AbstractAsnTranslator<QAsnStaticCRTunnelInfo, StaticTunnel>
{
    /** 动态链表关联掩码 */
    public static final int RI_OTUNNELBASE_CHG = 0x0001;
    /**
     * Bit masks for the three ASN field groups; they can be OR-ed together, so a message that
     * changes oTunnelBase and lstLspHop carries 0x0005.
     */
    public static final int RI_OMPLSTEATTR_CHG = 0x0002;
    public static final int RI_LSTLSPHOP_CHG = 0x0004;
    /**
     * Hop mask value that isModifyLstLspHop treats like 0, meaning the hop entry carries no real
     * change.
     */
    public static final int TUNL_LSPHOP_NUM = 0x20000000;
    
    /**
     * Pairs each ASN field name with its change bit.
     */
    public static final Object[][] z_qasnStaticCRTunnelInfoMasks = {
        { "oTunnelBase", QAsnStaticCRTunnelInfoTranslator.RI_OTUNNELBASE_CHG },
        { "oMplsTeAttr", QAsnStaticCRTunnelInfoTranslator.RI_OMPLSTEATTR_CHG },
        { "lstLspHop", QAsnStaticCRTunnelInfoTranslator.RI_LSTLSPHOP_CHG }, };

    /**
     * Passed to setChanged when decode finds a real change; the single entry maps the StaticTunnel
     * class name to 0x4.
     */
    public static final Object[][] z_staticTunnelMasks = {
            { "com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel", 0x4 } };
    
    /**
     * One spec translator per instance, shared by decode and encode.
     */
    private QAsnStaticCRTunnelInfoSpecTranslator qasnStaticCRTunnelInfoSpecTranslator = new QAsnStaticCRTunnelInfoSpecTranslator();
    
    /**
     * Flow type written to oQosAttr.iFlowType whenever the model has an exp value.
     */
    public static final int E_LSP = 1;
    
    /**
     * Name and values of the colour attribute added to oQosAttr.poExAttrList; a model colour of
     * RED, YELLOW or GREEN selects "1", "2" or "3".
     */
    public static final String POCOLOR = "poColor";
    public static final String RED= "1";
    public static final String YELLOW= "2";
    public static final String GREEN= "3";
    
    @Override
    public void decode(QAsnStaticCRTunnelInfo asn, StaticTunnel mo,
            IAsnTranslationContext context) throws VMFException
    {
        // With either argument null, nothing is decoded and the context gets no StaticTunnel
        // entry.
        if (asn == null || mo == null)
        {
            return;
        }

        // 解码key属性
        qasnStaticCRTunnelInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 对spac级key属性进行解码
        qasnStaticCRTunnelInfoSpecTranslator.decodeQAsnStaticCRTunnelInfoSpecKeys(asn,
                mo, context);

        // 把对象放入缓存
        context.addProperty(StaticTunnel.class.getName(),
                mo);

        // 解码属性oTunnelBase
        qasnStaticCRTunnelInfoSpecTranslator.decodeOTunnelBase(asn, mo, context);

        // 如果要删除了，就不管其他属性了
        EOperationType operType = setAddOrDeleted(mo, 0,
                0, asn.poOperMask, context);
        // The DELETE check needs oTunnelBase already decoded, and it comes before every other
        // group.
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

        // 解码属性oMplsTeAttr
        qasnStaticCRTunnelInfoSpecTranslator.decodeOMplsTeAttr(asn, mo, context);

        // 解码属性lstLspHop
        qasnStaticCRTunnelInfoSpecTranslator.decodeLstLspHop(asn, mo, context);

        // 解码属性poTPOam
        qasnStaticCRTunnelInfoSpecTranslator.decodePoTPOam(asn, mo, context);

        // 解码属性poAttrNVSList
        qasnStaticCRTunnelInfoSpecTranslator.decodePoAttrNVSList(asn, mo, context);
        
         // Skips setChanged only for a modify whose sole change is hop entries with mask 0 or
         // TUNL_LSPHOP_NUM.
         if(isModifyLstLspHop(asn, context)){
            setChanged(mo, z_staticTunnelMasks, asn.poOperMask,
                  context);
         }
         // This uses the context's operation type, not the operType returned above.
         if( context.getOperType().equals(EOperationType.MODIFY) ){
             // record holds the pending StaticTunnel changes; dbRecord collects the changes handed
             // on through addDBChangeRecord.
             IMOChangeRecord<StaticTunnel> record = context.getTransactionContext().getChangeRecord(StaticTunnel.class);
             IMOChangeRecord<StaticTunnel> dbRecord = context.getTransactionContext().addDBChangeRecord(StaticTunnel.class);
             
             // If a name field was changed to empty, the change is dropped from record and only a
             // bare PropertyChangeItem naming the field goes to dbRecord; the same pattern repeats
             // for the three fields below.
             if( record.isModified(mo, "incomingIfName") && StringUtil.isEmpty(mo.getIncomingIfName())){
                  record.cancelModify(mo, "incomingIfName");
                  dbRecord.addModify(mo, new PropertyChangeItem("incomingIfName"));
             }
             
             if( record.isModified(mo, "outgoingIfName") && StringUtil.isEmpty(mo.getOutgoingIfName())){
                 record.cancelModify(mo, "outgoingIfName");
                 dbRecord.addModify(mo, new PropertyChangeItem("outgoingIfName"));
            }
             
             if( record.isModified(mo, "backwardNextHop") && StringUtil.isEmpty(mo.getBackwardNextHop())){
                 record.cancelModify(mo, "backwardNextHop");
                 dbRecord.addModify(mo, new PropertyChangeItem("backwardNextHop"));
              }
             
             if( record.isModified(mo, "forwardNextHop") && StringUtil.isEmpty(mo.getForwardNextHop())){
                 record.cancelModify(mo, "forwardNextHop");
                 dbRecord.addModify(mo, new PropertyChangeItem("forwardNextHop"));
              }
             
             // A null or -1 ring id drops its modification from record, and unlike the name fields
             // it is not copied to dbRecord.
             if(null == mo.getQuitRingId() || -1 == mo.getQuitRingId()){
                 record.cancelModify(mo, "quitRingId");
             }
             
             if(null == mo.getEnterRingId()  || -1 == mo.getEnterRingId()){
                 record.cancelModify(mo, "enterRingId");
             }
             
              // Copies every remaining non-null change into dbRecord, then cancels empty incoming
              // or outgoing interface names in record again.
              Map<String,PropertyChangeItem> properChangesMap = record.getAllPropertyChanges(mo);
              for(Map.Entry<String, PropertyChangeItem> entry: properChangesMap.entrySet()){
                  if(null == entry.getValue()){
                      continue;
                  }
                  
                  dbRecord.addModify(mo, entry.getValue());
                  
                  if(entry.getKey().equals("incomingIfName") && StringUtil.isEmpty(mo.getIncomingIfName())){
                      record.cancelModify(mo,"incomingIfName");
                  }
                    
                   if(entry.getKey().equals("outgoingIfName") && StringUtil.isEmpty(mo.getOutgoingIfName())){
                       record.cancelModify(mo,"outgoingIfName");
                  }
              }
         }

    }

    // 仅lstLspHop变更的修改操作中，若各跳的掩码均为0或TUNL_LSPHOP_NUM则返回false，否则返回true
    private boolean isModifyLstLspHop(QAsnStaticCRTunnelInfo asn, IAsnTranslationContext context)
    {
        
        // Any mask other than exactly RI_LSTLSPHOP_CHG returns true, including a null mask or a
        // combined mask such as 0x0005.
        if (asn.poOperMask == null || asn.poOperMask != RI_LSTLSPHOP_CHG)
        {
            return true;
        }
        if(!EOperationType.MODIFY.equals(context.getOperType()))
        {
            return true;
        }
        QAsnLspHopList lstLspHop = asn.lstLspHop;
        // A null or empty hop list counts as a real change.
        if(CollectionUtils.isEmpty(lstLspHop) )
        {
            return true;
        }
        QAsnLspHop qAsnLspHop = null;
        for (Object object : lstLspHop)
        {
            if(object instanceof QAsnLspHop)
            {
                qAsnLspHop = (QAsnLspHop) object;
                // Example: hops with masks 0 and 0x20000000 let the loop finish and return false;
                // a hop with mask 0x0001, or with a null mask, returns true at once.
                if(qAsnLspHop.poOperMask != null && (qAsnLspHop.poOperMask == 0 || qAsnLspHop.poOperMask == TUNL_LSPHOP_NUM))
                {
                    continue;
                }
                else
                {
                    return true;
                }

            }else
            {
                // An element that is not a QAsnLspHop is treated as a change.
                return true;
            }
        }
        return false;
    }
    

    @Override
    public void encode(StaticTunnel mo, QAsnStaticCRTunnelInfo asn,
            IAsnTranslationContext context) throws VMFException
    {
        // With either argument null, nothing is encoded and the context is left untouched.
        if (asn == null || mo == null)
        {
            return;
        }

        // 把对象放入缓存
        context.addProperty(StaticTunnel.class.getName(),
                mo);
        // 编码key属性，包括spec级的key属性和对象级别的关联key属性
        qasnStaticCRTunnelInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 编码oTunnelBase属性
        qasnStaticCRTunnelInfoSpecTranslator.encodeOTunnelBase(mo, asn, context);

        // 编码oMplsTeAttr属性
        qasnStaticCRTunnelInfoSpecTranslator.encodeOMplsTeAttr(mo, asn, context);

        // 编码lstLspHop属性
        qasnStaticCRTunnelInfoSpecTranslator.encodeLstLspHop(mo, asn, context);

        // 编码poTPOam属性
        qasnStaticCRTunnelInfoSpecTranslator.encodePoTPOam(mo, asn, context);

        // 编码poAttrNVSList属性
        qasnStaticCRTunnelInfoSpecTranslator.encodePoAttrNVSList(mo, asn, context);
        
        // Runs last, so it works on the oMplsTeAttr that the spec encoders have already filled.
        this.encodeMplsTeQos(mo, asn, context);
    }
    
    
    /**
     * Public, so it can also be called on its own; it repeats the null guard for that case.
     */
    public void encodeMplsTeQos(StaticTunnel mo, QAsnStaticCRTunnelInfo asn,
            IAsnTranslationContext context) throws VMFException{
        if (asn == null || mo == null)
        {
            return;
        }
        
        // A registered extension point fully replaces the built-in fallback below.
        IQAsnStaticCRTunnelInfoTranslator extPoint = (IQAsnStaticCRTunnelInfoTranslator) ExtendPointServiceMgr
                .getInstance()
                .getExtendPoitService(IQAsnStaticCRTunnelInfoTranslator.class);
        if (null != extPoint) 
        {
            extPoint.encodeMplsTeQos(mo, asn, context);
        } else {
            // Without oMplsTeAttr or oQosAttr, the fallback writes nothing.
            if(null != asn.oMplsTeAttr && null !=asn.oMplsTeAttr.oQosAttr){
                if(null !=mo.getExpValue()){
                    // The exp value is written to iLspValue and the flow type is set to E-LSP.
                    asn.oMplsTeAttr.oQosAttr.iLspValue = AsnUtil.intValue(mo.getExpValue());
                    asn.oMplsTeAttr.oQosAttr.iFlowType = E_LSP;
                }
                
                // The list is always replaced, which discards earlier entries, and it stays empty
                // when the colour is none of the three.
                asn.oMplsTeAttr.oQosAttr.poExAttrList = new QAsnNVSList();
                // Example: a YELLOW model adds one entry, poColor = "2".
                if(ObjectUtils.equals(mo.getColor(),StaticTunnel.COLOR_ENUM.RED)){
                    QAsnNameAndValueString nameAndValueAttr=new QAsnNameAndValueString();
                    nameAndValueAttr.name=AsnUtil.getBytes(POCOLOR);
                    nameAndValueAttr.value=AsnUtil.getBytes(RED);
                    asn.oMplsTeAttr.oQosAttr.poExAttrList.add(nameAndValueAttr);
                }else if(ObjectUtils.equals(mo.getColor(),StaticTunnel.COLOR_ENUM.YELLOW)){
                    QAsnNameAndValueString nameAndValueAttr=new QAsnNameAndValueString();
                    nameAndValueAttr.name=AsnUtil.getBytes(POCOLOR);
                    nameAndValueAttr.value=AsnUtil.getBytes(YELLOW);
                    asn.oMplsTeAttr.oQosAttr.poExAttrList.add(nameAndValueAttr);
                }else if(ObjectUtils.equals(mo.getColor(),StaticTunnel.COLOR_ENUM.GREEN)){
                    QAsnNameAndValueString nameAndValueAttr=new QAsnNameAndValueString();
                    nameAndValueAttr.name=AsnUtil.getBytes(POCOLOR);
                    nameAndValueAttr.value=AsnUtil.getBytes(GREEN);
                    asn.oMplsTeAttr.oQosAttr.poExAttrList.add(nameAndValueAttr);
                }
                
            }
        }
    }
    

    public Class<QAsnStaticCRTunnelInfo> getAsnClass()
    {
        return QAsnStaticCRTunnelInfo.class;
    }

    public Class<StaticTunnel> getMoClass()
    {
        return StaticTunnel.class;
    }

}
