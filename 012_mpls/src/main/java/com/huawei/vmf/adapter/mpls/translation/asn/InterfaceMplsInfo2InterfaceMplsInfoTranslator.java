/*
 * Encodes an interface's MPLS view into its ASN message, in one direction only. The key fields and
 * the MPLS capability are always copied. The capability then picks one of three branches: -1 marks
 * TE as unsupported, 0 writes disabled defaults for TE, LDP, RSVP-TE and hello, and any other
 * value fills the full record. That full branch reads stored RSVP interface, TE link and SRLG
 * records through the default DAO. Each lookup uses the device and VR ids copied from the view
 * plus the interface name, and the results are merged into the BFD, authentication, bandwidth,
 * affinity-name and extended-attribute fields.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnInterfaceMplsInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsBFDAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPortBandWidthBCInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPortBandWidthInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.AdministrativeNameGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.SrlgGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.mpls.view.InterfaceMplsInfo;
import com.huawei.vmf.common.common.VmfCommonContants;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 将NE的MO模型InterfaceMplsInfo 模型转化为ASN模型
 */
public class InterfaceMplsInfo2InterfaceMplsInfoTranslator extends OnlyEncodeAsnTranslator<QAsnInterfaceMplsInfo,InterfaceMplsInfo>{
    /**
     * Capability value meaning MPLS is not supported; it is written unchanged into
     * iInterfaceMplsTe.
     */
    public static final int NEMPLS_CAPABILITY_NOSUPPORT = -1;
    /**
     * Capability value meaning MPLS is present but disabled.
     */
    public static final int NEMPLS_CAPABILITY_UNENABLE = 0;
    /**
     * Name under which the comma-joined SRLG values are sent in the extended attribute list.
     */
    public static final String QUERY_TE_IF_SRLG_VALUE = "queryTeIfSrlgValue";

    @Override
    public void encode(InterfaceMplsInfo mo,
            QAsnInterfaceMplsInfo asn,
            IAsnTranslationContext context) throws VMFException {
        asn.iInterfaceKey.neID = (mo.getDevID());
        asn.iInterfaceKey.strFDN = StringUtil.globalByte(mo.getFdn());
        // The managed-object class is derived from the FDN rather than taken from a field of the
        // view.
        asn.iInterfaceKey.strMOC = (StringUtil.globalByte(FDNUtil.getFdnType(mo.getFdn())));
        asn.iInterfaceMpls = mo.getMplsCapability();

        //把接口隧道状态默认为未使能
        asn.iTunnelStatus = -1;
        // An error info that is already present is kept; only a missing one is created, with error
        // code 0.
        if (null == asn.poOperResult) {
            asn.poOperResult = new QAsnErrInfo();
            asn.poOperResult.errCode = (0);
        }
        // The capability value selects the branch; for -1 only the TE field is set, and every
        // other optional field keeps whatever the ASN object already held.
        if (NEMPLS_CAPABILITY_NOSUPPORT == mo.getMplsCapability()) {
            asn.iInterfaceMplsTe = NEMPLS_CAPABILITY_NOSUPPORT;
        } else if (NEMPLS_CAPABILITY_UNENABLE == mo.getMplsCapability()) {
            // Capability 0 disables LDP, RSVP-TE, authentication and hello, sets an empty password
            // and sets label advertise mode -1.
            asn.iInterfaceMplsTe = NEMPLS_CAPABILITY_UNENABLE;
            asn.iTunnelStatus = -1;
            asn.poiInterfaceLDP = NEMPLS_CAPABILITY_UNENABLE;

            //给标签分发方式安全默认
            asn.poiLabelAdvertiseMode = -1;
            asn.poRSVPTEAuthMode = NEMPLS_CAPABILITY_UNENABLE;
            asn.poRSVPTEAuthPassword = StringUtil.globalByte("");
            asn.poRSVPTEHello = NEMPLS_CAPABILITY_UNENABLE;
            asn.poRSVPTE = NEMPLS_CAPABILITY_UNENABLE;
        } else {
            // Any capability other than -1 and 0 lands here; Boolean flags from the view go
            // through intValue, and a null flag is treated as false.
            asn.iInterfaceMplsTe = intValue(mo.getMplsTEEnable());
            //接口不支持隧道状态，默认不使能
            asn.iTunnelStatus = -1;
            asn.poiInterfaceLDP = (intValue(null == mo.getLdpEnable() ? false
                    : mo.getLdpEnable()));
            //给标签分发方式安全默认
            asn.poiLabelAdvertiseMode = 2;
            asn.poRSVPTEAuthMode = 2;
            RsvpInterface rsvpIfKey = new RsvpInterface();
            AsnTranslatorUtil.copyDevAndVrId(mo, rsvpIfKey);
            rsvpIfKey.setInterfaceName(mo.getInterfaceName());
            // Loads the stored RSVP interfaces that match the device, VR and interface-name key
            // built above.
            Collection<RsvpInterface> rsvpIfs = DaoFactory.getInstance().getDefaultVmfDao(null)
                    .queryByKey(RsvpInterface.class, Arrays.asList(rsvpIfKey),
                            false);
            // The BFD attribute is created with ASN defaults on the first record only; each record
            // then overwrites the fields it has as non-null, so with several records the last
            // non-null value of each field wins.
            for (RsvpInterface rsvpInterface : rsvpIfs) {
                if (null == asn.poRSVPBFDAttr) {
                    asn.poRSVPBFDAttr = new QAsnMplsBFDAttr();
                    AsnUtil.setDefaultAsnValue(asn.poRSVPBFDAttr);
                }
                if (null != rsvpInterface.getBfdAbility()) {
                    asn.poRSVPBFDAttr.enableType = rsvpInterface
                            .getBfdAbility();
                }
                if (null != rsvpInterface.getBfdDetectMultiplier()) {
                    asn.poRSVPBFDAttr.detectMultiplier = rsvpInterface
                            .getBfdDetectMultiplier();
                }
                if (null != rsvpInterface.getBfdMinRxInterval()) {
                    asn.poRSVPBFDAttr.minReceiveInterval = rsvpInterface
                            .getBfdMinRxInterval();
                }
                if (null != rsvpInterface.getBfdMinTxInterval()) {
                    asn.poRSVPBFDAttr.minSendInterval = rsvpInterface
                            .getBfdMinTxInterval();
                }
            }
            // Authentication mode is 0 unless the first RSVP record has authEnable exactly TRUE,
            // in which case it is 2; a null flag counts as disabled.
            asn.poRSVPTEAuthMode = NEMPLS_CAPABILITY_UNENABLE;
            if (!CollectionUtils.isEmpty(rsvpIfs)
                    && Boolean.TRUE.equals(rsvpIfs.iterator().next()
                            .getAuthEnable())) {
                asn.poRSVPTEAuthMode = 2;
            }

            // The password defaults to empty so the field is never left unset; the MD5 key
            // replaces it when the view has one.
            asn.poRSVPTEAuthPassword = StringUtil.globalByte("");
            if (null != mo.getAuthMD5Key()) {
                asn.poRSVPTEAuthPassword = StringUtil.globalByte(mo
                        .getAuthMD5Key());
            }
            asn.poRSVPTEHello = (intValue(null == mo.getHelloEnable() ? false
                    : mo.getHelloEnable()));
            asn.poRSVPTE = (intValue(null == mo.getRsvpTEEnable() ? false
                    : mo.getRsvpTEEnable()));
            // The bandwidth info is reused if present and created only when missing; the max
            // reservable value is set only when the view has one.
            if (null == asn.poPortBandWidthInfo) {
                asn.poPortBandWidthInfo = new QAsnPortBandWidthInfo();
            }
            if (null != mo.getTeIfMaxreservablebandwidth()) {
                asn.poPortBandWidthInfo.maxReservableVale = mo
                        .getTeIfMaxreservablebandwidth().intValue();
            }
            //QAsnifBCType------ 0 带宽类型为--CoS01 ；1 带宽为--CoS23
            QAsnPortBandWidthBCInfo bw0 = new QAsnPortBandWidthBCInfo();
            // Two bandwidth-class entries, type 0 and type 1, each with value -1, are appended to
            // any list already present, so calling encode twice on the same ASN object yields four
            // entries.
            bw0.iType = 0;
            bw0.iValue = -1;
            QAsnPortBandWidthBCInfo bw1 = new QAsnPortBandWidthBCInfo();
            bw1.iType = 1;
            bw1.iValue = -1;
            if (null == asn.poPortBandWidthInfo.bclist) {
                asn.poPortBandWidthInfo.bclist = new Vector<QAsnPortBandWidthBCInfo>();
            }
            asn.poPortBandWidthInfo.bclist.add(bw0);
            asn.poPortBandWidthInfo.bclist.add(bw1);
            if (mo.getMtuValue() != null) {
                asn.poMplsMtu = mo.getMtuValue();
            }
            //亲和组名称
            encodeAffinityName(mo, asn, context);

            // The SRLG extended attribute is built only when the running application name equals
            // this literal; otherwise no SRLG lookup happens.
            if ("nemgr_vmf".equals(VmfCommonContants.APP_NAME)) {
                SrlgGroup srlgKey = new SrlgGroup();
                AsnTranslatorUtil.copyDevAndVrId(mo, srlgKey);
                srlgKey.setInterfaceName(mo.getInterfaceName());
                // These field names make the SRLG query match on device, VR and interface name,
                // which can return several groups.
                String[] strFieldName = { "devID", "vrID", "interfaceName" };
                @SuppressWarnings("unchecked")
                List<SrlgGroup> srlgIfs = (List<SrlgGroup>) DaoFactory
                        .getInstance().getDefaultVmfDao(null)
                        .queryByFields(SrlgGroup.class, strFieldName,
                                Arrays.asList(srlgKey), false);
                if (!CollectionUtils.isEmpty(srlgIfs)) {
                    // Sorting ascending by SRLG value fixes the order of the joined string: stored
                    // values 30, 10, 20 are sent as "10,20,30".
                    Collections.sort(srlgIfs, new Comparator<SrlgGroup>() {
                        @Override
                        public int compare(SrlgGroup arg0, SrlgGroup arg1) {
                            return Long.compare(arg0.getTeIfSrlgValue(),
                                    arg1.getTeIfSrlgValue());
                        }
                    });
                    QAsnNameAndValueString nameAndValue = new QAsnNameAndValueString();
                    nameAndValue.name = QUERY_TE_IF_SRLG_VALUE.getBytes();
                    StringBuilder builder = new StringBuilder();
                    for (SrlgGroup srlg : srlgIfs) {
                        // A comma goes before every value but the first, so the string has no
                        // leading or trailing separator.
                        if (builder.length() > 0) {
                            builder.append(",").append(
                                    srlg.getTeIfSrlgValue().toString());
                        } else {
                            builder.append(srlg.getTeIfSrlgValue().toString());
                        }

                    }
                    nameAndValue.value = builder.toString().getBytes();
                    // A missing or empty list is replaced with a new one before the entry is
                    // appended.
                    if (CollectionUtils.isEmpty(asn.poExAttrList)) {
                        asn.poExAttrList = new QAsnNVSList();
                    }
                    asn.poExAttrList.add(nameAndValue);
                }
            }
        }
    }
    
    /**
     * Adds the affinity names of the first stored TE link for this interface. It returns without
     * touching poAdministrativeNameGroup when no link or no name groups exist, and it skips groups
     * whose affinity name is null, so the list is created only once a non-null name is found.
     */
    private void encodeAffinityName(InterfaceMplsInfo mo,
            QAsnInterfaceMplsInfo asn, IAsnTranslationContext context) throws VMFException {
        TeLink link = new TeLink();
        AsnTranslatorUtil.copyDevAndVrId(mo, link);
        link.setInterfaceName(mo.getInterfaceName());
        Collection<TeLink> telinks = DaoFactory.getInstance()
                .getDefaultVmfDao(null).queryByKey(TeLink.class,
                        Arrays.asList(link), true);
        if (CollectionUtils.isEmpty(telinks)) {
            return;
        }
        TeLink telink = telinks.iterator().next();
        if (CollectionUtils.isEmpty(telink.getAdministrativeNameGroups())) {
            return;
        }
        for (AdministrativeNameGroup administrativeNameGroup : telink
                .getAdministrativeNameGroups()) {
            if (null == administrativeNameGroup.getAffinityName()) {
                continue;
            }
            if (null == asn.poAdministrativeNameGroup) {
                asn.poAdministrativeNameGroup = new QAsnStrList();
            }
            asn.poAdministrativeNameGroup
                    .add(StringUtil.globalByte(administrativeNameGroup
                            .getAffinityName()));
        }
    }

    /**
     * These two class getters pair the ASN type with the view type this translator handles.
     */
    @Override
    public Class<QAsnInterfaceMplsInfo> getAsnClass() {
        return QAsnInterfaceMplsInfo.class;
    }

    @Override
    public Class<InterfaceMplsInfo> getMoClass() {
        return InterfaceMplsInfo.class;
    }
}
