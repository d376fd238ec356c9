/*
 * Translates between the QAsnMplsInfo message and the MplsCommonCfg object in both directions,
 * handing key properties, TE site and LDP instance references and L2VPN data to
 * QAsnMplsInfoSpecTranslator. Decode stops without touching the object when an extension attribute
 * disables MPLS, and stops after the key and reference steps when the operation bits mark a
 * delete. An optional IQAsnMplsInfoTranslator extension point can replace the common-field decode
 * and decide whether the TE site and L2VPN steps run. On encode, an optional
 * IQAsnMplsCommonCfgTranslator extension point can supply the MPLS and TE enable flags.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnMplsInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.mpls.translation.asn.IQAsnMplsCommonCfgTranslator;
import com.huawei.vmf.adapter.extendpoint.mpls.translation.asn.IQAsnMplsInfoTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnMplsInfoSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.util.JsonUtil;

public class QAsnMplsInfoTranslator extends AbstractAsnTranslator<QAsnMplsInfo, MplsCommonCfg> {
    /**
     * Each mask is a distinct bit, so several can be combined with OR into one change mask.
     */
    public static final int LDP_PEER_MASK                   = 0x0080;

    // MplsCommonCfg的属性掩码
    public static final int MPLS_MASK                       = 0x0001;
    public static final int MPLS_LDP_MASK                   = 0x0002;
    public static final int MPLS_TE_MASK                    = 0x0004;
    public static final int RSVP_TE_MASK                    = 0x0008;
    public static final int MPLS_CSPF_MASK                  = 0x0010;
    public static final int MPLS_L2VPN_MASK                 = 0x0020;
    public static final int MPLS_AUTOFRR_MASK               = 0x0040;
    public static final int MPLS_LSRID_MASK                 = 0x0100;
    public static final int MPLS_PHPMODE_MASK               = 0x0200;
    
    public static final Object[][] z_ldpInstanceMasks = {};
    
    // MplsCommonCfg的属性名称与掩码的映射关系
    public static final Object[][] Z_MPLS_COMMON_CFG_MASKS = {
                            { "mplsEnable",                         MPLS_MASK },
                            { "ldpEnable",                          MPLS_LDP_MASK },
                            { "teEnable",                           MPLS_TE_MASK },
                            { "rsvpTeEnable",                       RSVP_TE_MASK },
                            { "mplsLsrID",                          MPLS_LSRID_MASK },
                            { "nullLableType",                      MPLS_PHPMODE_MASK } };

    public static final Object[][] z_mplsTeSiteMasks = {};

    public static final Object[][] z_qasnMplsInfoMasks = {};
    
    private QAsnMplsInfoSpecTranslator qasnMplsInfoSpecTranslator = new QAsnMplsInfoSpecTranslator();

    @Override
    public void decode(QAsnMplsInfo asn, MplsCommonCfg mo, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }    
        
        // A "disableMpls" entry with value "true" returns before key properties are decoded, so mo
        // is left exactly as passed in. Entries whose name or value is null are skipped.
        if (null != asn.poExAttrList) {
            for (int i = 0; i < asn.poExAttrList.size(); i++) {
                QAsnNameAndValueString qasn = new QAsnNameAndValueString();
                qasn = (QAsnNameAndValueString)asn.poExAttrList.get(i);
                if (null != qasn.name && null != qasn.value) {
                    if ("disableMpls".equals(StringUtil.globalString(qasn.name)) && "true".equals(StringUtil.globalString(qasn.value))) {
                        return;
                    }
                }
            }
        }

        qasnMplsInfoSpecTranslator.decodeKeyProperties(asn, mo, context);
        
        // decode 一般字段
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnMplsInfoTranslator.class);
        if (extPoint != null) {
            IQAsnMplsInfoTranslator extPointObj = (IQAsnMplsInfoTranslator)extPoint;
            extPointObj.decodeMplsCommonCfg(asn, mo, context);
            
            if (extPointObj.isSupportMplsTE())
            {
                qasnMplsInfoSpecTranslator.decodeKeyRefMoMplsTeSite(asn, mo, context);
            }
        } else {
            decodeMplsCommonCfg(asn, mo, context);
            
            qasnMplsInfoSpecTranslator.decodeKeyRefMoMplsTeSite(asn, mo, context);
        }
        qasnMplsInfoSpecTranslator.decodeKeyRefMoLdpInstance(asn, mo, context);
        
        // 如果是删除操作，则直接返回
        if (isDelete(0, asn.poOperbit, context)) {
            return;
        }        
        // The extension point is reused from the lookup above, so the same service decides both
        // the common-field and the L2VPN behaviour.
        if (extPoint != null) {
            IQAsnMplsInfoTranslator extPointObj = (IQAsnMplsInfoTranslator)extPoint;
            if (extPointObj.isSupportL2vpn())
            {
                qasnMplsInfoSpecTranslator.decodeIL2VPN(asn, mo, context);
            }
        } else {
            qasnMplsInfoSpecTranslator.decodeIL2VPN(asn, mo, context);
        } 
    }

    /**
     * The four enable flags are converted with parseBoolean. The LSR ID and PHP mode go through
     * strValue and integerValue with their property names and the mask table. After that,
     * setChanged receives the table and the message's poOperbit so the field changes are recorded.
     */
    public void decodeMplsCommonCfg(QAsnMplsInfo asn, MplsCommonCfg mo, IAsnTranslationContext context) throws VMFException {        
        mo.setMplsEnable(parseBoolean(asn.iMpls));
        mo.setLdpEnable(parseBoolean(asn.iMplsLdp));
        mo.setTeEnable(parseBoolean(asn.iMplsTe));
        mo.setRsvpTeEnable(parseBoolean(asn.iRsvpTe));
        
        mo.setMplsLsrID(strValue(asn.poiLSRID, "mplsLsrID", Z_MPLS_COMMON_CFG_MASKS, mo, context));
        mo.setNullLableType(integerValue(asn.poiPHPMode, "nullLableType", Z_MPLS_COMMON_CFG_MASKS, mo, context));
        
        setChanged(mo, Z_MPLS_COMMON_CFG_MASKS, asn.poOperbit, context);
    }    

    @Override
    public void encode(MplsCommonCfg mo, QAsnMplsInfo asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }
    
        qasnMplsInfoSpecTranslator.encodeKeyProperties(mo, asn, context);
        
        // encode 一般字段
        encodeMplsCommonCfg(mo, asn, context);
                
        qasnMplsInfoSpecTranslator.encodeKeyRefMoMplsTeSite(mo, asn, context);        
        qasnMplsInfoSpecTranslator.encodeKeyRefMoLdpInstance(mo, asn, context);

        
        qasnMplsInfoSpecTranslator.encodeIL2VPN(mo, asn, context);
    }
    
    public void encodeMplsCommonCfg(MplsCommonCfg mo, QAsnMplsInfo asn, IAsnTranslationContext context) throws VMFException {
        // Collects the change bits that setChangeMask returns, then they are merged into the
        // operation bits at the end.
        int mask = 0;
        
        getLogger().info("encodeMplsCommonCfg in");
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnMplsCommonCfgTranslator.class);
        if (null != extPoint) {
            getLogger().info("encodeMplsCommonCfg extPoint in");
            // With an extension point, the object's own MPLS and TE flags are used only when mo is
            // non-null and the process is not the v8trans application. Otherwise both flags come
            // from the extension point.
            if (mo != null && !isV8transDevice()) {
            	getLogger().info("encodeMplsCommonCfg mo not null");
            	asn.iMpls = intValue(mo.getMplsEnable());
            	asn.iMplsTe = intValue(mo.getTeEnable());
            	getLogger().info("encodeMplsCommonCfg asn : {} , asn.iMpls : {}, asn.iMplsTe : {}",new Object []{JsonUtil.toJson(asn), JsonUtil.toJson(asn.iMpls), JsonUtil.toJson(asn.iMplsTe)});	
            } else {
            	getLogger().info("encodeMplsCommonCfg mo null or device is v8trans device, go to extPoint");
            	asn.iMplsTe = intValue(((IQAsnMplsCommonCfgTranslator)extPoint).getTeEnable());
            	asn.iMpls = intValue(((IQAsnMplsCommonCfgTranslator)extPoint).getMplsEnable());
            }
        } else {
            asn.iMpls = intValue(mo.getMplsEnable());
            asn.iMplsTe = intValue(mo.getTeEnable());
        }
        
        // LDP, RSVP-TE, LSR ID and PHP mode are written only from a non-null object; there is no
        // extension-point source for them.
        if (mo != null) {
            asn.iMplsLdp = intValue(mo.getLdpEnable());
            asn.iRsvpTe = intValue(mo.getRsvpTeEnable());
            asn.poiLSRID = getBytes(mo.getMplsLsrID());
            asn.poiPHPMode = intValue(mo.getNullLableType());
        }
        
        mask |= setChangeMask(mo, context, Z_MPLS_COMMON_CFG_MASKS, 0, 0);
        

        // getOperMask combines the existing poOperbit with the collected change mask and stores
        // the result back on the message.
        asn.poOperbit = getOperMask(asn.poOperbit, mask);
        
    }

	/**
	 * Compares the JVM system property "appName" with a fixed name; it is false when the property
	 * is absent.
	 */
	private boolean isV8transDevice() {
		return "nemgr_v8trans".equals(System.getProperty("appName"));
	}    
    @Override
    public Class<QAsnMplsInfo> getAsnClass() {
        return QAsnMplsInfo.class;
    }

    @Override
    public Class<MplsCommonCfg> getMoClass() {
        return MplsCommonCfg.class;
    }

}
