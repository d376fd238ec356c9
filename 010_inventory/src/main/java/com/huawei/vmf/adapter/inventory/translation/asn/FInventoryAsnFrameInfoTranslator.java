/*
 * Fills one inventory ASN record (AsnEmlEntityInvResInfo) from a Chassis model for the encode
 * direction; decode does nothing. encode returns early on null input, takes the device type name
 * from the context, then runs the private fill helpers in a fixed order. Each helper writes a
 * disjoint set of ASN fields, so their order does not change the result. Two helpers reach outside
 * the chassis: fillSerialNo asks an RU-module-aware context for the matching module, and
 * fillExInfo queries the RuModuleInfo table through the default DAO.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.inventory.cache.InventoryTypeMappingCache;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Build Frame information
 */
public class FInventoryAsnFrameInfoTranslator extends
        AbstractAsnTranslator<AsnEmlEntityInvResInfo, Chassis> {

    private static Logger logger = LoggerFactory
            .getLogger(FInventoryAsnFrameInfoTranslator.class);

    @Override
    public void decode(AsnEmlEntityInvResInfo asn, Chassis mo,
            IAsnTranslationContext context) throws VMFException {

    }

    @Override
    public void encode(Chassis mo, AsnEmlEntityInvResInfo asn,
            IAsnTranslationContext context) throws VMFException {

        // A null chassis or null target returns without writing anything or raising an error, so
        // the caller's record stays as it was.
        if ((null == mo) || (null == asn)) {
            return;
        }

        // The device type name comes from the translation context, not the chassis. A missing
        // property becomes "--", and a non-String value would fail the cast.
        Object devTypenameProperty = context.getProperty("devTypeName");
        Chassis chassis = mo;
        AsnEmlEntityInvResInfo oEntityResInfo = asn;
        if (null == devTypenameProperty) {
            oEntityResInfo.strDevName = "--".getBytes();
        } else {
            oEntityResInfo.strDevName = ((String) devTypenameProperty)
                    .getBytes();
        }
        //填充框的fdn
        fillFdn(chassis, oEntityResInfo);
        //填充框的名称
        fillFrameName(chassis, oEntityResInfo);
        //填充框的状态
        fillFrameStatus(chassis, oEntityResInfo);
        //填充框的类型
        fillFrameType(chassis, oEntityResInfo);
        //填充框的硬件版本号
        fillHardVersion(chassis, oEntityResInfo);
        //填充框的软件版本
        fillSoftVersion(chassis, oEntityResInfo);
        
        //填充框的序列号
        PhyEntityAsnTranslationContextWithRuModule ruModuleAsnTranslationContext = null;
        // Only a context of the RU-module subtype can supply a serial number. For any other
        // context, null is passed on and fillSerialNo writes empty bytes.
        if (context instanceof PhyEntityAsnTranslationContextWithRuModule) {
            ruModuleAsnTranslationContext = (PhyEntityAsnTranslationContextWithRuModule) context;
        }
        fillSerialNo(chassis, oEntityResInfo,ruModuleAsnTranslationContext);
        fillExInfo(chassis, oEntityResInfo);
    }

    @Override
    public Class<AsnEmlEntityInvResInfo> getAsnClass() {
        return AsnEmlEntityInvResInfo.class;
    }

    @Override
    public Class<Chassis> getMoClass() {
        return Chassis.class;
    }
    
    /**
     * fill Fdn
     * 
     * @param chassis
     * @param oEntityResInfo
     */
    private void fillFdn(Chassis chassis, AsnEmlEntityInvResInfo oEntityResInfo) {
        // Frame identity is devID plus the chassis parentRelPosition as frame number; port, slot
        // and subslot are set to zero for a frame-level record. Both getters are unboxed, so
        // neither may be null.
        oEntityResInfo.iDevID = BigInteger.valueOf(chassis.getDevID()
                .intValue());
        oEntityResInfo.iFrameNum = BigInteger.valueOf(chassis
                .getParentRelPosition().intValue());
        oEntityResInfo.iPortNum = BigInteger.ZERO;
        oEntityResInfo.iSlotNum = BigInteger.ZERO;
        oEntityResInfo.iSubSlotNum = BigInteger.ZERO;
    }

    /**
     * fill Frame name
     * 
     * @param chassis
     * @param oEntityResInfo
     */
    private void fillFrameName(Chassis chassis,
            AsnEmlEntityInvResInfo oEntityResInfo) {
        String frameName = chassis.getName();
        // With no name, strDescr keeps whatever the ASN object already held.
        if (null != frameName) {
            oEntityResInfo.strDescr = frameName.getBytes();
        }
    }

    /**
     * fill Frame status
     * 
     * @param chassis
     * @param oEntityResInfo
     */
    private void fillFrameStatus(Chassis chassis,
            AsnEmlEntityInvResInfo oEntityResInfo) {
        // Admin status is fixed at 1 whatever the chassis holds, while a missing oper status is
        // encoded as 0.
        Integer admStatus = 1;
        Integer operStatus = chassis.getOperStatus();
        oEntityResInfo.iAdminStatus = BigInteger.valueOf(admStatus.intValue());
        oEntityResInfo.iOperStatus = ((null == operStatus) ? BigInteger.ZERO
                : BigInteger.valueOf(operStatus.intValue()));
    }

    /**
     * fill Frame type
     * 
     * @param chassis
     * @param oEntityResInfo
     */
    private void fillFrameType(Chassis chassis,
            AsnEmlEntityInvResInfo oEntityResInfo) {
        // The chassis type code is mapped to a display name through the shared type cache. With no
        // mapping, strTypeName is left unchanged rather than defaulted.
        String chassisTypeName = InventoryTypeMappingCache.getTypeName(
                Chassis.class, chassis.getChassisType());
        if (null != chassisTypeName) {
            oEntityResInfo.strTypeName = chassisTypeName.getBytes();
        }
    }

    /**
     * fill Frame Hardverion
     * 
     * @param chassis
     * @param oEntityResInfo
     */
    private void fillHardVersion(Chassis chassis,
            AsnEmlEntityInvResInfo oEntityResInfo) {
        String hardVersion = chassis.getHardwareVersion();
        // A missing hardware version is sent as empty bytes, so the field is always set.
        oEntityResInfo.strHardVersion = ((null == hardVersion) ? "".getBytes()
                : hardVersion.getBytes());
    }

    /**
     * fill Frame serialNo
     * 
     * @param chassis
     * @param oEntityResInfo
     */
    private void fillSerialNo(Chassis chassis,
            AsnEmlEntityInvResInfo oEntityResInfo,
            PhyEntityAsnTranslationContextWithRuModule phyEntityAsnTranslationContext) {

        RuModuleInfo ruModuleReal = null;
        if (null != phyEntityAsnTranslationContext) {
            // The context resolves the RU module matched to this chassis. No match also yields
            // empty serial bytes.
            ruModuleReal = phyEntityAsnTranslationContext.getCardRuModel(chassis);
        }
        oEntityResInfo.strSerialNo = ((null == ruModuleReal) ? "".getBytes()
                : ruModuleReal.getSerialNo().getBytes());
    }

    /**
     * fill Frame softVer
     * 
     * @param chassis
     * @param oEntityResInfo
     */
    private void fillSoftVersion(Chassis chassis,
            AsnEmlEntityInvResInfo oEntityResInfo) {
        String softVersion = chassis.getSoftwareVersion();
        // As with the hardware version, a null software version becomes empty bytes rather than
        // leaving the field unset.
        if (null != softVersion) {
            oEntityResInfo.strSoftVersion = softVersion.getBytes();
        } else {
            oEntityResInfo.strSoftVersion = "".getBytes();
        }
    }

    /**
     * fill Frame ExInfo
     * 
     * @param chassis
     * @param oEntityResInfo
     */
    private void fillExInfo(Chassis chassis,
            AsnEmlEntityInvResInfo oEntityResInfo) {
        // Extended info is not on the chassis model, so it is read from the RuModuleInfo table.
        // The condition object carries devID and phyIndex, the latter taken from the chassis
        // entIndex, and only the hwEntExInfo column is requested.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        
        RuModuleInfo condRu = new RuModuleInfo();
        condRu.setDevID(chassis.getDevID());
        condRu.setPhyIndex(chassis.getEntIndex());
        
        Collection<RuModuleInfo> ruMuduleDbs = null;
        try {
            ruMuduleDbs = dao
                    .querySpecFieldsByConditionFileds(RuModuleInfo.class,
                            new String[] { "devID", "phyIndex" },
                            Arrays.asList(condRu),
                            new String[] { "hwEntExInfo" }, false);
        } catch (VMFException e) {
            // A query failure is logged and swallowed. Encoding goes on and the field falls back
            // to "--".
            logger.error("Query RuModuleInfo MO from DB failed", e);
        }
        String exInfo = null;
        if (ruMuduleDbs != null && !ruMuduleDbs.isEmpty()) {
            // If several rows match, only the first one the collection's iterator returns is used.
            exInfo = ruMuduleDbs.iterator().next().getHwEntExInfo();
        }
        
        
        // No matching row, a failed query or a null column value all give "--".
        oEntityResInfo.strExInfo = ((null == exInfo) ? "--".getBytes()
                : exInfo.getBytes());
    }
}
