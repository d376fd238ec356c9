/*
 * Translates between a DHCP option-82 configuration record in ASN form and the interface option-82
 * format model, in both directions. On decode, the model's key fields come from the Interface
 * stored in the translation context. A default self-define format is set, then the numeric code is
 * mapped to an option type and format. The model is registered in the context, and add, delete and
 * change state is recorded from the bits in poOperMask. On encode, the type and format pair is
 * turned back into a code, which defaults to 6. The user text is copied out as bytes, and the
 * operation mask is built from the change table.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnOption82Conf;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.translation.asn.spec.QAsnOption82ConfSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnOption82ConfTranslator
        extends
            AbstractAsnTranslator<QAsnOption82Conf, DhcpIntfOpt82Formate> {

    /**
     * Pairs each ASN-side operation or field name with the OperMask bit that stands for it.
     */
    public static final Object[][] z_qasnOption82ConfMasks = {
            {"add", OperMask.OPTION82_ADD},
            {"delete", OperMask.OPTION82_DEL},
            {"code", OperMask.OPTION82_CODE_CHG},
            {"value", OperMask.OPTION82_VALUE_CHG}};

    /**
     * Pairs model property names with change bits. The same table goes to setChanged on decode and
     * to setChangeMask on encode, so bit 0x4 lines up with optType and bit 0x8 with
     * userDefineText.
     */
    public static final Object[][] z_dhcpIntfOpt82FormateMasks = {
            {"optType", OperMask.OPTION82_CODE_CHG},
            {"userDefineText", OperMask.OPTION82_VALUE_CHG}};

    /**
     * Each bit flag in poOperMask is a distinct power of two, so they combine freely; for example,
     * 0xC means both code and value changed.
     */
    class OperMask {

        public static final int OPTION82_ADD = 0x1;

        public static final int OPTION82_DEL = 0x2;

        public static final int OPTION82_CODE_CHG = 0x4;

        public static final int OPTION82_VALUE_CHG = 0x8;
    }

    /**
     * These are the numeric option-82 codes held in QAsnOption82Conf.code.
     * decodeDhcpIntfOpt82Formate switches on them, and encodeDhcpIntfOpt82Formate produces them
     * from type and format pairs.
     */
    public static final int OPT_FORMAT_CIRCUIT_ID_SELF_DEFINE = 1;

    public static final int OPT_FORMAT_REMOTE_ID_SELF_DEFINE = 2;

    public static final int OPT_FORMAT_CN_TYPE1 = 3;

    public static final int OPT_FORMAT_CN_SNMP = 4;

    public static final int OPT_FORMAT_SELF_DEFINE = 5;

    public static final int OPT_FORMAT_CN_HUAWEI = 6;

    public static final int OPT_FORMAT_CN_TELECOM = 7;

    public static final int OPT_FORMAT_CIRCUIT_ID_DEFAULT = 8;

    public static final int OPT_FORMAT_REMOTE_ID_DEFAULT = 9;

    private QAsnOption82ConfSpecTranslator qasnOption82ConfSpecTranslator = new QAsnOption82ConfSpecTranslator();

    @Override
    public void decode(QAsnOption82Conf pvAsnObject,
            DhcpIntfOpt82Formate pvMoObject, IAsnTranslationContext pvContext)
            throws VMFException {

        if ((null == pvAsnObject) || (null == pvMoObject)) {
            return;
        }
        // The context must already hold the parent Interface under its class name, because its
        // fields are read without a null check.
        Interface interfaceParentObj = (Interface) pvContext
                .getProperty(Interface.class.getName());
        pvMoObject.setDevID(interfaceParentObj.getDevID());
        pvMoObject.setVrID(interfaceParentObj.getVrID());
        pvMoObject.setIfName(interfaceParentObj.getIfName());
        // VLAN 0 and the SELF_DEFINE format are set first. They stay when the code is 6 or matches
        // no case; otherwise the switch overwrites the format.
        pvMoObject.setVlanId(0);
        pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.SELF_DEFINE);
        qasnOption82ConfSpecTranslator.decodeKeyProperties(pvAsnObject,
                pvMoObject, pvContext);
        decodeDhcpIntfOpt82Formate(pvAsnObject, pvMoObject, pvContext);
        // When the value-change bit is set, userDefineText is replaced by the raw value bytes,
        // decoded with the platform default charset. For example, a mask of 0x8 or 0xC applies
        // this, while 0x4 leaves the text from the switch.
        Integer confOperMask = pvAsnObject.poOperMask;
        if ((null != confOperMask)
                && ((OperMask.OPTION82_VALUE_CHG & confOperMask) > 0)) {
            pvMoObject.setUserDefineText(new String(pvAsnObject.value));
        }
        // Both branches return. Only the non-delete branch copies the deploy status, and only when
        // a parent L3vpnInstance is present in the context.
        if (isDelete(0, pvAsnObject.poOperMask, pvContext)) {
            return;
        } else {
            L3vpnInstance l3vpnInstanceParentObj = (L3vpnInstance) pvContext
                    .getProperty(L3vpnInstance.class.getName());
            if (null != l3vpnInstanceParentObj) {
                pvMoObject.setDeployStatus(l3vpnInstanceParentObj
                        .getDeployStatus());
            }

            return;
        }

    }

    /**
     * Maps the ASN code to the model's option type and format, then registers the model and
     * records its operation. Code 6 returns at once, so such a model is neither registered nor
     * marked added, deleted or changed.
     */
    public void decodeDhcpIntfOpt82Formate(QAsnOption82Conf pvAsnObject,
            DhcpIntfOpt82Formate pvMoObject, IAsnTranslationContext pvContext)
            throws VMFException {
        // the Huawei format is not translated
        if (6 == pvAsnObject.code) {
            return;
        }
        // Codes 1, 2 and 5 also copy the value bytes as text. Codes 3, 4, 7, 8 and 9 set only the
        // type and format. Any other code keeps the defaults set in decode and still reaches
        // registration below.
        switch (pvAsnObject.code) {
            case OPT_FORMAT_CIRCUIT_ID_SELF_DEFINE:
                pvMoObject.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_ID);
                pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.SELF_DEFINE);
                pvMoObject.setUserDefineText(strValue(pvAsnObject.value));
                break;
            case OPT_FORMAT_REMOTE_ID_SELF_DEFINE:
                pvMoObject.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.REMOTE_ID);
                pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.SELF_DEFINE);
                pvMoObject.setUserDefineText(strValue(pvAsnObject.value));
                break;
            case OPT_FORMAT_CN_TYPE1:
                pvMoObject.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_REMOTE);
                pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.TYPE1);
                break;
            case OPT_FORMAT_CN_SNMP:
                pvMoObject.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_REMOTE);
                pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.TYPE2);
                break;
            case OPT_FORMAT_SELF_DEFINE:
                pvMoObject.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_REMOTE);
                pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.SELF_DEFINE);
                pvMoObject.setUserDefineText(strValue(pvAsnObject.value));
                break;
            case OPT_FORMAT_CN_HUAWEI:
                return;

            case OPT_FORMAT_CN_TELECOM:
                pvMoObject.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_REMOTE);
                pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.CN_TELECOM);

                break;
            case OPT_FORMAT_CIRCUIT_ID_DEFAULT:
                pvMoObject.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_ID);
                pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.DEFAULT);
                break;
            case OPT_FORMAT_REMOTE_ID_DEFAULT:
                pvMoObject.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.REMOTE_ID);
                pvMoObject.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.DEFAULT);
                break;
            default:
                break;
        }
        // Other translators can find this model in the context under its class name.
        pvContext.addProperty(DhcpIntfOpt82Formate.class.getName(), pvMoObject);

        // The add bit is 0x1 and the delete bit is 0x2. When the result is DELETE, no property
        // changes are recorded.
        EOperationType operType=setAddOrDeleted(pvMoObject,
                OperMask.OPTION82_ADD, OperMask.OPTION82_DEL, pvAsnObject.poOperMask,
                pvContext);
        if(operType.equals(EOperationType.DELETE)){
            return;
        }
        setChanged(pvMoObject, QAsnOption82ConfTranslator.z_dhcpIntfOpt82FormateMasks,
                pvAsnObject.poOperMask, pvContext);
    }

    @Override
    public void encode(DhcpIntfOpt82Formate pvMoObject,
            QAsnOption82Conf pvAsnObject, IAsnTranslationContext pvContext)
            throws VMFException {
        if ((null == pvAsnObject) || (null == pvMoObject)) {
            return;
        }

        qasnOption82ConfSpecTranslator.encodeKeyProperties(pvMoObject,
                pvAsnObject, pvContext);
        encodeDhcpIntfOpt82Formate(pvMoObject, pvAsnObject, pvContext);

        // The result field is filled after the key and format fields have been encoded.
        pvAsnObject.poOperResult = getQAsnSingleReturn(pvMoObject, pvContext);
    }

    public void encodeDhcpIntfOpt82Formate(DhcpIntfOpt82Formate pvMoObject,
            QAsnOption82Conf pvAsnObject, IAsnTranslationContext pvContext)
            throws VMFException {
        // Collects change bits that getOperMask merges into any mask already on the record.
        int mask = 0;
        int optType = intValue(pvMoObject.getOptType());
        int optFormat = intValue(pvMoObject.getOptFormat());
        // Code 6 is kept whenever the type and format pair matches no branch below; for example,
        // REMOTE_ID with TYPE1 stays 6.
        pvAsnObject.code = 6;
        // This mirrors decode: REMOTE_ID with SELF_DEFINE gives 2 and with DEFAULT gives 9;
        // CIRCUIT_ID gives 1 or 8; CIRCUIT_REMOTE gives 5, 7, 4 or 3 for SELF_DEFINE, CN_TELECOM,
        // TYPE2 and TYPE1.
        if (DhcpIntfOpt82Formate.OPT_TYPE_ENUM.REMOTE_ID.intValue() == optType) {
            if (DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.SELF_DEFINE.intValue() == optFormat) {
                pvAsnObject.code = 2;
            } else if (DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.DEFAULT.intValue() == optFormat){
                pvAsnObject.code = 9;
            }

        } else if (DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_ID.intValue() == optType) {
            if (DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.SELF_DEFINE.intValue() == optFormat) {
                pvAsnObject.code = 1;
            } else if (DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.DEFAULT.intValue() == optFormat){
                pvAsnObject.code = 8;
            }

        } else if (DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_REMOTE.intValue() == optType) {
            if (DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.SELF_DEFINE.intValue() == optFormat) {
                pvAsnObject.code = 5;
            } else if (DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.CN_TELECOM.intValue() == optFormat) {
                pvAsnObject.code = 7;
            } else if (DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.TYPE2.intValue() == optFormat) {
                pvAsnObject.code = 4;
            } else if (DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.TYPE1.intValue() == optFormat) {
                pvAsnObject.code = 3;
            }
        }

        // The user text is copied out whatever code was chosen, including formats that carry no
        // text on decode.
        pvAsnObject.value = getBytes(pvMoObject.getUserDefineText());
        // Uses the same property-to-bit table as decode, so a changed optType sets 0x4 and a
        // changed userDefineText sets 0x8.
        mask |= setChangeMask(pvMoObject, pvContext,
                QAsnOption82ConfTranslator.z_dhcpIntfOpt82FormateMasks, 0, 0);
        pvAsnObject.poOperMask = getOperMask(pvAsnObject.poOperMask, mask);
    }

    @Override
    public Class<QAsnOption82Conf> getAsnClass() {
        return QAsnOption82Conf.class;
    }

    @Override
    public Class<DhcpIntfOpt82Formate> getMoClass() {
        return DhcpIntfOpt82Formate.class;
    }

}
