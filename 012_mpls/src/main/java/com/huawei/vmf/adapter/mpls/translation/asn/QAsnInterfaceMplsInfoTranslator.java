/*
 * Converts MPLS interface settings in both directions between the ASN bean QAsnInterfaceMplsInfo
 * and the MplsInterface model, passing each field group to QAsnInterfaceMplsInfoSpecTranslator.
 * Decode reads keys first and stores the model in the context. It then takes add or delete from
 * poOperMask and stops on delete. Otherwise it decodes the referenced RSVP interface and TE link,
 * then the MPLS, LDP, RSVP-TE, MTU and name-group fields, and finally records change bits. Encode
 * runs the matching spec encoders with no delete check and ends by setting poOperResult from the
 * model.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnInterfaceMplsInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnInterfaceMplsInfoSpecTranslator;

public class QAsnInterfaceMplsInfoTranslator extends AbstractAsnTranslator<QAsnInterfaceMplsInfo, MplsInterface>
{
    /**
     * po_i_interface_mpls_chg(0x00000001),
     */
    public static final int I_INTERFACE_MPLS_CHG = 1;
    /**
     * po_i_interface_mpls_te_chg(0x00000002),
     */
    public static final int I_INTERFACE_MPLS_TE_CHG = 2;
    /**
     * po_i_interface_ldp_chg(0x00000008),
     */
    public static final int I_INTERFACE_LDP_CHG = 8;
    /**
     * po_rsvp_te_hello_chg(0x00000100),
     */
    public static final int RSVP_TE_HELLO = 256;
    /**
     * po_rsvp_te_chg(0x00000200),
     */
    public static final int RSVP_TE = 512;
    /**
     * po_rsvp_bfd_attr_chg(0x00000400),
     */
    public static final int PO_RSVP_BFD_ATTR_CHG = 1024;

    public static final int PO_EX_ATTR_CHG = 4096;

    public static final int PO_MPLS_MTU = 8192;


    /**
     * Entries are keyed by field name or by the class name of a related model. RsvpInterface
     * appears three times with bits 256, 512 and 1024, and TeLink has bit 2. Bits 1, 8 and 4096
     * have no entry here.
     */
    public static final Object[][] z_mplsInterfaceMasks =
    { 
        { "mtuValue", PO_MPLS_MTU },
        { TeLink.class.getName(), I_INTERFACE_MPLS_TE_CHG },
        { RsvpInterface.class.getName(), RSVP_TE_HELLO },
        { RsvpInterface.class.getName(), RSVP_TE },
        { RsvpInterface.class.getName(), PO_RSVP_BFD_ATTR_CHG },
    }; // 属性Bit码表

    /**
     * Empty ASN-side table: no QAsnInterfaceMplsInfo field names are mapped to bits.
     */
    public static final Object[][] z_qasnInterfaceMplsInfoMasks = new Object[][]
    {
    }; // qasn属性Bit码表

    /**
     * helloEnable uses bit 256, the same bit that the RsvpInterface entry in z_mplsInterfaceMasks
     * carries for hello changes.
     */
    public static final Object[][] z_rsvpInterfaceMasks =
    { 
        { "helloEnable", RSVP_TE_HELLO },
    }; // 属性Bit码表
    public static final Object[][] z_teLinkMasks =
    { 
    }; // 属性Bit码表

    private QAsnInterfaceMplsInfoSpecTranslator qasnInterfaceMplsInfoSpecTranslator = new QAsnInterfaceMplsInfoSpecTranslator();

    @Override
    public void decode(QAsnInterfaceMplsInfo asnBean, MplsInterface mo, IAsnTranslationContext context)
            throws VMFException
    {
        if (asnBean != null && mo != null)
        {
            // Keys are decoded before the delete test, so a deleted interface still has its
            // identity set.
            qasnInterfaceMplsInfoSpecTranslator.decodeKeyProperties(asnBean, mo, context);

            // The model is placed in the context before the add/delete decision and before the
            // referenced RSVP interface and TE link decoders run.
            context.addProperty(MplsInterface.class.getName(), mo);

            EOperationType operType = setAddOrDeleted(mo, 0, 0, asnBean.poOperMask,
                    context);

            // On delete, no field beyond the keys is decoded and setChanged is not reached.
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }

            // References to the related RSVP interface and TE link are decoded before any of the
            // field decoders that follow.
            qasnInterfaceMplsInfoSpecTranslator.decodeKeyRefMoRsvpInterface(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodeKeyRefMoTeLink(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodeIInterfaceMpls(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodeIInterfaceMplsTe(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodeITunnelStatus(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodePoiInterfaceLDP(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodePoiLabelAdvertiseMode(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodePoRSVPTEAuthMode(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodePoRSVPTEHello(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodepoRSVPBFDAttr(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodePoRSVPTE(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodeSrlgValue(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodeMtuValue(asnBean, mo, context);

            qasnInterfaceMplsInfoSpecTranslator.decodeAdministrativeNameGroup(asnBean, mo, context);

            // 要将mplsInterfaceMasks的属性与相应的bit写入下
            setChanged(mo, z_mplsInterfaceMasks, asnBean.poOperMask, context);
        }

    }

    public Class<QAsnInterfaceMplsInfo> getAsnClass()
    {
        return QAsnInterfaceMplsInfo.class;
    }

    public Class<MplsInterface> getMoClass()
    {
        return MplsInterface.class;
    }

    @Override
    public void encode(MplsInterface mo, QAsnInterfaceMplsInfo asnBean, IAsnTranslationContext context)
            throws VMFException
    {
        if (asnBean != null && mo != null)
        {
            // Unlike decode, encode has no delete short-circuit; every spec encoder runs on each
            // call.
            qasnInterfaceMplsInfoSpecTranslator.encodeKeyProperties(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodeKeyRefMoRsvpInterface(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodeKeyRefMoTeLink(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodeIInterfaceMpls(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodeIInterfaceMplsTe(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodeITunnelStatus(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodePoiInterfaceLDP(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodePoiLabelAdvertiseMode(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodePoRSVPTEAuthMode(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodePoRSVPTEHello(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodepoRSVPBFDAttr(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodePoRSVPTE(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodeMtuValue(mo, asnBean, context);

            qasnInterfaceMplsInfoSpecTranslator.encodeAdministrativeNameGroup(mo, asnBean, context);

            // The operation result is set only after all fields have been encoded; this encode
            // does not set poOperMask itself.
            asnBean.poOperResult = getAsnOperResult(mo, context);
        }
    }

}
