/*
 * Translates the TE attributes of a static tunnel between QAsnMplsTeAttr and StaticTunnel, using
 * QAsnMplsTeAttrForStaticTunnelSpecTranslator for keys and the bandwidth list. Decode and encode
 * both store the tunnel in the translation context under its class name before the other steps
 * run. QoS decoding reads the EXP value and a colour carried in the extension attribute list, then
 * records changes with a second-level mask table. Encoding only ensures a QoS attribute exists and
 * fixes its LSP type.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsTeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelQosAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.mpls.translation.asn.IQAsnMplsTeAttrForStaticTunnelTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnMplsTeAttrForStaticTunnelSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Objects;

public class QAsnMplsTeAttrForStaticTunnelTranslator extends AbstractAsnTranslator<QAsnMplsTeAttr, StaticTunnel> {
    // 一级属性掩码定义
    public static final int RI_LSTBANDWIDTHATTR_CHG      = 0x0001;
    public static final int RI_OQOSATTR_CHG              = 0x0002;

    // 二级属性掩码定义
    public static final int              RI_LSPTYPE_CHG            = 0x0001;
    public static final int              RI_LSPVALUE_CHG           = 0x0002;
    public static final int              RI_FLOWTYPE_CHG           = 0x0004;
    public static final int              RI_FLOWQUEUENAME_CHG      = 0x0008;
    public static final int              RI_COLOR_CHG              = 0x0080;

    public static final Object[][] z_qasnMplsTeAttrMasks = { { "lstBandWidthAttr", RI_LSTBANDWIDTHATTR_CHG },
                                                                        { "oQosAttr", RI_OQOSATTR_CHG }
    };

    /**
     * Maps StaticTunnel property names to the second-level bits, and decodeQosAttr uses it for
     * both the value reads and setChanged.
     */
    public static final Object[][] z_staticTunnelMasks = { { "iLspType", RI_LSPTYPE_CHG },
                                                                      { "expValue", RI_LSPVALUE_CHG },
                                                                      { "iFlowType", RI_FLOWTYPE_CHG },
                                                                      { "strFlowQueueName", RI_FLOWQUEUENAME_CHG },
                                                                      { "color", RI_COLOR_CHG }
    };
    private QAsnMplsTeAttrForStaticTunnelSpecTranslator qasnMplsTeAttrSpecTranslator = new QAsnMplsTeAttrForStaticTunnelSpecTranslator();
    /**
     * An EXP value equal to this is skipped unless the extension point reports LSP none support.
     */
    private static final int EXP_VALUE_INVAILD = 255;
    /**
     * Name of the extension attribute that carries the colour; the three codes below map to the
     * StaticTunnel colour enum in decodeQosAttr.
     */
    public static final String POCOLOR = "poColor";
    public static final String RED = "1";
    public static final String YELLOW = "2";
    public static final String GREEN = "3";
    
    @Override
    public void decode(QAsnMplsTeAttr asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException {
        if ((asn == null) || (mo == null))
        {
            return;
        }
        
        qasnMplsTeAttrSpecTranslator.decodeKeyProperties(asn, mo, context);
        qasnMplsTeAttrSpecTranslator.decodeQAsnMplsTeAttrSpecKeys(asn, mo, context);
        
        // 将对象放入上下文中
        context.addProperty(StaticTunnel.class.getName(), mo);
        // A DELETE returns after only the key properties are decoded, so the bandwidth list, QoS
        // attributes and first-level change mask are not processed.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        
        qasnMplsTeAttrSpecTranslator.decodeLstBandWidthAttr(asn, mo, context);
        
        decodeQosAttr(asn, mo, context);
        
        // 对象属性变更掩码记录
        setChanged(mo, z_qasnMplsTeAttrMasks, asn.poOperMask, context);
    }

    public void decodeQosAttr(QAsnMplsTeAttr asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException {
        if ((asn == null) || (mo == null))
        {
            return;
        }
        
        // Stays false when no extension point is registered, so an EXP value of 255 is then
        // ignored.
        boolean bSupportLspNone = false;
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnMplsTeAttrForStaticTunnelTranslator.class);
        if (null != extPoint) {
            bSupportLspNone = ((IQAsnMplsTeAttrForStaticTunnelTranslator)extPoint).isSupportLspNone();
        }
        
        // exp值为255时视为无效，除非扩展点支持LSP none，否则不解析
        if (null != asn.oQosAttr) {
            // Example: iLspValue 255 with no extension point leaves expValue unset; with LSP none
            // support it is stored as 255; a value of 3 is stored in both cases.
            if (bSupportLspNone) {
                mo.setExpValue(AsnTranslatorUtil.integerValue(asn.oQosAttr.iLspValue , "expValue", z_staticTunnelMasks, mo, context));
            } else if (EXP_VALUE_INVAILD != asn.oQosAttr.iLspValue){
                mo.setExpValue(AsnTranslatorUtil.integerValue(asn.oQosAttr.iLspValue , "expValue", z_staticTunnelMasks, mo, context));
            }
        }
        
        // 处理颜色
        if (null != asn.oQosAttr && null != asn.oQosAttr.poExAttrList) {
            // Every poColor entry is checked, so a later entry overrides an earlier one. A value
            // other than "1", "2" or "3" leaves the colour unchanged.
            for (Object asnAttr : asn.oQosAttr.poExAttrList) {
                QAsnNameAndValueString nameAndValueAttr = (QAsnNameAndValueString)asnAttr;

                if (Objects.equals(AsnUtil.strValue(nameAndValueAttr.name), POCOLOR)) {
                    if (Objects.equals(AsnUtil.strValue(nameAndValueAttr.value), RED)) {
                        mo.setColor(StaticTunnel.COLOR_ENUM.RED);
                    }
                    
                    if (Objects.equals(AsnUtil.strValue(nameAndValueAttr.value), YELLOW)) {
                        mo.setColor(StaticTunnel.COLOR_ENUM.YELLOW);
                    }

                    if (Objects.equals(AsnUtil.strValue(nameAndValueAttr.value), GREEN)) {
                        mo.setColor(StaticTunnel.COLOR_ENUM.GREEN);
                    }
                }
            }
        }
        
        // Without a QoS attribute, no second-level changes are recorded.
        if (null == asn.oQosAttr) {
            return;
        }
        
        setChanged(mo, z_staticTunnelMasks, asn.oQosAttr.poOperMask, context);
        
        // 如果颜色和exp发生变更，但是却没有被赋值，说明原来就不存在
        if (AsnTranslatorUtil.isMaskChanged(asn.oQosAttr.poOperMask, RI_COLOR_CHG)
                && null == mo.getColor()) {
            context.getTransactionContext().getChangeRecord(StaticTunnel.class)
            .cancelModify(mo, "color");
        }
        if (AsnTranslatorUtil.isMaskChanged(asn.oQosAttr.poOperMask, RI_LSPVALUE_CHG)
                && null == mo.getExpValue()) {
            context.getTransactionContext().getChangeRecord(StaticTunnel.class)
            .cancelModify(mo, "expValue");
        }
    }
    
    @Override
    public void encode(StaticTunnel mo, QAsnMplsTeAttr asn, IAsnTranslationContext context) throws VMFException {
        // Both the object and the message must be non-null; otherwise nothing, including the
        // context property, is written.
        if ((asn == null) || (mo == null))
        {
            return;
        }

        // 将对象放入上下文中
        context.addProperty(StaticTunnel.class.getName(), mo);
        // encode KeyProperties
        qasnMplsTeAttrSpecTranslator.encodeKeyProperties(mo, asn, context);
        
        // encode LstBandWidthAttr
        qasnMplsTeAttrSpecTranslator.encodeLstBandWidthAttr(mo, asn, context);
        
        // encode QosAttr
        encodeOQosAttr(mo, asn, context);
    }

    /**
     * mo is not read here. A missing QoS attribute is created and filled with default values
     * before the LSP type is set.
     */
    public void encodeOQosAttr(StaticTunnel mo, QAsnMplsTeAttr asn, IAsnTranslationContext context) throws VMFException {
        if(null == asn.oQosAttr){
           asn.oQosAttr = new QAsnTunnelQosAttr();
           AsnUtil.setDefaultAsnValue(asn.oQosAttr);
        }

       //固定设置隧道LSP类型
       asn.oQosAttr.iLspType = 1;

    }
    
    @Override
    public Class<QAsnMplsTeAttr> getAsnClass() {
        return QAsnMplsTeAttr.class;
    }

    @Override
    public Class<StaticTunnel> getMoClass() {
        return StaticTunnel.class;
    }
}
