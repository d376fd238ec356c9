package com.huawei.vmf.adapter.ifm.translation.asn.util;

import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnIDAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_common.QAsnIVSList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.QAsnAtmSapTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.QAsnEthSapTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.DefaultSAPTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.ISAPTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.RemoteApSAPTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.VBridgeSAPTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.serial.QAsnSerialSapTranslator;

import java.util.Arrays;
import java.util.List;

/**
 * Helpers of the port translators: the special attributes of a port travel as id/value pairs, an
 * integer value of -1 marking an attribute the port doesn't have.
 */
public final class TranslatorUtil
{
    private TranslatorUtil()
    {
    }

    /**
     * Adds an integer attribute; a null value is sent as -1.
     *
     * @param id attribute id
     * @param value its value, Integer, Long or Boolean (true as 1)
     * @param list list the pair is added to
     */
    public static void encodePoSpecialAttr(int id, Object value, QAsnIVIList list)
    {
        QAsnIDAndValueInt ivi = new QAsnIDAndValueInt();
        ivi.id = id;
        if (value instanceof Boolean)
        {
            // Boolean is checked first because it is not a Number, so the cast below would throw
            // on it.
            ivi.value = ((Boolean) value) ? 1 : 0;
        }
        else
        {
            // Any other non-Number value throws ClassCastException. A Long outside the int range
            // is truncated to its low 32 bits, so 4294967301L is sent as 5.
            ivi.value = null == value ? -1 : ((Number) value).intValue();
        }
        list.add(ivi);
    }

    /**
     * Adds a text attribute; a null value is sent empty.
     */
    public static void encodePoSpecialExtAttr(int id, String value, QAsnIVSList list)
    {
        QAsnIDAndValueString ivs = new QAsnIDAndValueString();
        ivs.id = id;
        // A null text is sent as empty bytes rather than left null, so every pair in the list
        // carries a value.
        ivs.value = StringUtil.globalByte(null == value ? "" : value);
        list.add(ivs);
    }

    /**
     * Fills the resource ID of an interface: its device, FDN and the object class of the FDN.
     */
    public static void encodePortUniResID(Interface mo, QAsnUniResID uid)
    {
        // The FDN is computed once so that strFDN and strMOC always describe the same object.
        String fdn = new InterfaceFdnParser().getFdn(mo);
        uid.neID = mo.getDevID();
        uid.strFDN = StringUtil.globalByte(fdn);
        uid.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(fdn));
    }

    /**
     * @return the SAP translators, in the order they are looked up: the first one listing an
     *         interface type serves it, the default one last
     */
    public static List<ISAPTranslator> getAllTranslator()
    {
        // A new list is built on each call. It is fixed-size, so add or remove on it throws. Keep
        // DefaultSAPTranslator last, or it would take types meant for the others.
        return Arrays.asList(new QAsnEthSapTranslator(), new QAsnSerialSapTranslator(), new QAsnAtmSapTranslator(),
            new RemoteApSAPTranslator(), new VBridgeSAPTranslator(), new DefaultSAPTranslator());
    }

    /**
     * @return whether the TDM interface the interface refers to has fast alarm detection on
     */
    public static boolean isSupportFastAlmDetect(Interface inf)
    {
        for (TdmIf tdm : inf.getKeyRefMos(TdmIf.class))
        {
            // Comparing from the constant side means a null flag counts as off instead of throwing
            // on unboxing. One referenced TDM interface with flag 1 is enough; an interface with
            // no references gives false.
            if (Integer.valueOf(1).equals(tdm.getFastAlarmFlag()))
            {
                return true;
            }
        }
        return false;
    }
}
