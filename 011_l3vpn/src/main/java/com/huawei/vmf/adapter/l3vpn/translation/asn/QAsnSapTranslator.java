/*
 * Each decode method takes one MO of the SAP's interface from Utility and sets an allowed set of
 * its properties from the SAP, then records the MO in the transaction through addMo and hangs it
 * on the interface or the VRF. Each encode method walks the MOs of one type found on the VRF and
 * its interfaces, finds the SAP by the MO's interface name and writes the non-null allowed
 * properties back. The property names given to a decode method and to its encode method are the
 * same, so a value written by encode is read back by decode. The ARP rate limit takes a separate
 * path with -1 and an operation-mask bit.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnArp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.pwe3.model.ServiceInterface;
import com.huawei.vmf.adapter.fservice.route.model.DrDegradeDelay;
import com.huawei.vmf.adapter.fservice.route.model.DrIfCost;
import com.huawei.vmf.adapter.fservice.route.model.DrTrackPw;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Translates the VRF-side settings a SAP carries for its interface: the service interface, the
 * DR settings and the ARP rate limit. The service interface and DR values travel in the SAP's
 * poAttrNVSList as "ClassName.property" entries (for example "DrIfCost.cost"), the rate limit in
 * poArp.poRateLimit.
 */
public class QAsnSapTranslator {

    /**
     * Bit of QAsnArp.poCompOperMask flagging the rate limit.
     */
    public static final int RATE_LIMIT_MASK = 128;

    public void decodeServiceInterface(IAsnTranslationContext context, L3vpnInstance vrf, Interface mo,
        QAsnSAP sapAsn) throws VMFException {
        // Only trackPwState is read, and the ServiceInterface is hung on the interface.
        decodeAttrs(context, mo, Utility.INSTANCE.getSvcInterface(mo), sapAsn, "trackPwState");
    }

    /**
     * The DR degrade delay is hung on the VRF, the other settings on the interface.
     */
    public void decodeDrDegradeDelay(IAsnTranslationContext context, L3vpnInstance vrf, Interface mo,
        QAsnSAP sapAsn) throws VMFException {
        decodeAttrs(context, vrf, Utility.INSTANCE.getDrDegradeDelay(mo), sapAsn, "costChange", "timeDelay");
    }

    public void decodeDrTrackPw(IAsnTranslationContext context, L3vpnInstance vrf, Interface mo, QAsnSAP sapAsn)
        throws VMFException {
        decodeAttrs(context, mo, Utility.INSTANCE.getDrTrackPw(mo), sapAsn, "costChange");
    }

    public void decodeDrIfCost(IAsnTranslationContext context, L3vpnInstance vrf, Interface mo, QAsnSAP sapAsn)
        throws VMFException {
        decodeAttrs(context, mo, Utility.INSTANCE.getDrIfCost(mo), sapAsn, "cost");
    }

    /**
     * Decodes poArp.poRateLimit (-1 disables the limit); a modify takes it only with bit 128 of
     * poArp.poCompOperMask set.
     */
    public void decodePoRateLimit(IAsnTranslationContext context, L3vpnInstance vrf, Interface mo, QAsnSAP sapAsn)
        throws VMFException {
        // && binds tighter than ||, so this returns when there is no ARP or no rate limit, or on a
        // modify whose mask lacks bit 128; a create takes the value whatever the mask holds.
        if (null == sapAsn.poArp || null == sapAsn.poArp.poRateLimit || context.isModifyOper()
            && !AsnTranslatorUtil.isMaskChanged(sapAsn.poArp.poCompOperMask, RATE_LIMIT_MASK)) {
            return;
        }
        SecArpCarValue car = Utility.INSTANCE.getSecArpCarValue(mo);
        int limit = sapAsn.poArp.poRateLimit.intValue();
        // For example, a limit of 500 gives secEnable true and secRateLimit 500, while -1 gives
        // secEnable false and clears the rate limit to null.
        car.setSecEnable(-1 != limit);
        car.setSecRateLimit(-1 == limit ? null : limit);
        // On a modify of a stored MO, only these two properties are recorded as changed.
        addMo(context, mo, car, Arrays.asList("secEnable", "secRateLimit"));
    }

    public void encodeServiceInterface(L3vpnInstance vrf, Map<String, QAsnSAP> ifName2SapAsn,
        IAsnTranslationContext context, Map<String, Boolean> interfaceAddOrDelFlag) {
        for (ServiceInterface mo : refMos(vrf, ServiceInterface.class)) {
            // An MO whose interface has no SAP in the map is skipped inside encodeAttrs.
            encodeAttrs(mo, ifName2SapAsn.get(mo.getInterfaceName()), "trackPwState");
        }
    }

    public void encodeDrDegradeDelay(L3vpnInstance vrf, Map<String, QAsnSAP> ifName2SapAsn,
        IAsnTranslationContext context, Map<String, Boolean> interfaceAddOrDelFlag) {
        for (DrDegradeDelay mo : refMos(vrf, DrDegradeDelay.class)) {
            encodeAttrs(mo, ifName2SapAsn.get(mo.getIfName()), "costChange", "timeDelay");
        }
    }

    public void encodeDrTrackPw(L3vpnInstance vrf, Map<String, QAsnSAP> ifName2SapAsn,
        IAsnTranslationContext context, Map<String, Boolean> interfaceAddOrDelFlag) {
        for (DrTrackPw mo : refMos(vrf, DrTrackPw.class)) {
            encodeAttrs(mo, ifName2SapAsn.get(mo.getIfName()), "costChange");
        }
    }

    public void encodeDrIfCost(L3vpnInstance vrf, Map<String, QAsnSAP> ifName2SapAsn,
        IAsnTranslationContext context, Map<String, Boolean> interfaceAddOrDelFlag) {
        for (DrIfCost mo : refMos(vrf, DrIfCost.class)) {
            encodeAttrs(mo, ifName2SapAsn.get(mo.getIfName()), "cost");
        }
    }

    /**
     * Encodes the rate limit (-1 when disabled) and sets bit 128 of poArp.poCompOperMask.
     */
    public void encodePoRateLimit(L3vpnInstance vrf, Map<String, QAsnSAP> ifName2SapAsn,
        IAsnTranslationContext context, Map<String, Boolean> interfaceAddOrDelFlag) {
        for (SecArpCarValue mo : refMos(vrf, SecArpCarValue.class)) {
            // SecArpCarValue is keyed by secIfName rather than ifName, so the SAP lookup uses that
            // name.
            QAsnSAP sap = ifName2SapAsn.get(mo.getSecIfName());
            if (null == sap) {
                continue;
            }
            if (null == sap.poArp) {
                sap.poArp = new QAsnArp();
            }
            // Boolean.FALSE.equals treats a null secEnable as enabled, so only an explicit false
            // forces -1.
            sap.poArp.poRateLimit = Boolean.FALSE.equals(mo.getSecEnable()) ? -1
                : AsnUtil.intValue(mo.getSecRateLimit(), -1);
            // Setting bit 128 marks the rate limit as changed; on a modify, decodePoRateLimit
            // reads the limit only when this bit is set.
            sap.poArp.poCompOperMask = AsnTranslatorUtil.getOperMask(sap.poArp.poCompOperMask, RATE_LIMIT_MASK);
        }
    }

    /**
     * @return the MOs of the type hung on the VRF or on its interfaces
     */
    private static <T extends VmfMO> Collection<T> refMos(L3vpnInstance vrf, Class<T> clazz) {
        // The set holds the VRF's own MOs first and then those of each interface in turn. An MO
        // found on both, equal by equals, is kept once and so is encoded once.
        Collection<T> mos = new LinkedHashSet<T>(vrf.getKeyRefMos(clazz));
        for (Interface ifMo : vrf.getKeyRefMos(Interface.class)) {
            mos.addAll(ifMo.getKeyRefMos(clazz));
        }
        return mos;
    }

    /**
     * Sets the given properties of the MO from the SAP's "ClassName.property" entries; when at
     * least one is given the MO is recorded and hung on the main MO.
     */
    private <T extends VmfMO> void decodeAttrs(IAsnTranslationContext context, VmfMO mainMo, T mo, QAsnSAP sapAsn,
        String... properties) throws VMFException {
        // The runtime class's simple name forms the prefix, so an entry such as "DrIfCost.cost"
        // matches only a DrIfCost MO.
        String prefix = mo.getClass().getSimpleName() + ".";
        List<String> allowed = Arrays.asList(properties);
        List<String> names = new ArrayList<String>();
        ReflectHelper rh = ReflectHelper.getInstance();
        for (Object ob : null == sapAsn.poAttrNVSList ? Collections.emptyList() : sapAsn.poAttrNVSList) {
            QAsnNameAndValueString nvs = (QAsnNameAndValueString) ob;
            String name = StringUtil.globalString(nvs.name);
            // Entries for other classes are skipped, and so are properties not in the allowed
            // list, such as "DrIfCost.foo" when only "cost" is allowed.
            if (null == name || !name.startsWith(prefix) || !allowed.contains(name.substring(prefix.length()))) {
                continue;
            }
            String property = name.substring(prefix.length());
            // The string is converted to the property's declared type. A non-numeric value for a
            // Long or Integer property throws NumberFormatException.
            rh.setPropertyValue(mo, property,
                parse(rh.getPropertyType(mo.getClass(), property), StringUtil.globalString(nvs.value)));
            names.add(property);
        }
        // When no entry matches, the MO is neither recorded nor hung, so a SAP without these
        // entries leaves the configuration untouched.
        if (!names.isEmpty()) {
            addMo(context, mainMo, mo, names);
        }
    }

    /**
     * Records the MO as a create, or on a modify of a stored MO as a modify of the named
     * properties, and hangs it on the main MO.
     */
    @SuppressWarnings("unchecked")
    private static <T extends VmfMO> void addMo(IAsnTranslationContext context, VmfMO mainMo, T mo,
        List<String> names) throws VMFException {
        Class<T> clazz = (Class<T>) mo.getClass();
        IMOChangeRecord<T> rcd = context.getTransactionContext().addChangeRecord(clazz);
        // exists returns the stored matches, so a non-empty result means the MO is already in the
        // database.
        if (context.isModifyOper()
            && !DaoFactory.getInstance().getDefaultVmfDao(null).exists(clazz, Arrays.asList(mo)).isEmpty()) {
            rcd.addModify(mo, names);
        } else {
            rcd.addCreate(mo);
        }
        // The MO is hung on the main MO in both cases, after its change record is added.
        mainMo.addKeyRefMo(mo);
    }

    private static Object parse(Class<?> type, String value) {
        // An empty value becomes null, which clears the property instead of failing to parse.
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        if (Long.class == type) {
            return Long.valueOf(value);
        }
        if (Integer.class == type) {
            return Integer.valueOf(value);
        }
        // Boolean.valueOf gives true only for "true", ignoring case, and false for any other text.
        // A type not handled above keeps the raw string.
        return Boolean.class == type ? Boolean.valueOf(value) : value;
    }

    /**
     * Adds the given properties of the MO that have a value to the SAP's poAttrNVSList.
     */
    private static void encodeAttrs(VmfMO mo, QAsnSAP sap, String... properties) {
        // A null SAP means no SAP for this interface, so nothing is written.
        if (null == sap) {
            return;
        }
        for (String property : properties) {
            Object value = ReflectHelper.getInstance().getPropertyValue(mo, property);
            // Null properties produce no entry, which matches decode leaving a property untouched
            // when its entry is absent.
            if (null == value) {
                continue;
            }
            QAsnNameAndValueString nvs = new QAsnNameAndValueString();
            nvs.name = StringUtil.globalByte(mo.getClass().getSimpleName() + "." + property);
            nvs.value = StringUtil.globalByte(value.toString());
            // The list is created lazily, so a SAP gets a poAttrNVSList only when at least one
            // value is written.
            if (null == sap.poAttrNVSList) {
                sap.poAttrNVSList = new QAsnNVSList();
            }
            sap.poAttrNVSList.add(nvs);
        }
    }
}
