/*
 * Translates the keys and the bandwidth-constraint list of a port's bandwidth record to and from a
 * TeLink. On decode, an InterfaceFdnParser turns the interface key into an Interface MO whose
 * device, VR and name become the TE link's keys. On encode, the same parser rebuilds the key from
 * those three fields. Of the constraint list, only type BC0 is read or written.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPortBandWidthBCInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPortBandWidthInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnPortBandWidthInfoTranslator;

import java.util.Vector;

/**
 * Keys and bandwidth constraints of a TE link: the interface it is on, and its BC0 bandwidth (type
 * 0); -1 stands for none.
 */
public class QAsnPortBandWidthInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnPortBandWidthInfoTranslator>
{
    private static final int BC0 = 0;

    private final InterfaceFdnParser fdnParser = new InterfaceFdnParser();

    public void decodeKeyProperties(QAsnPortBandWidthInfo asn, TeLink mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A null key, or one the parser cannot resolve, leaves the TE link's keys unset.
        Interface ifm = null == asn.oInterfaceKey ? null : fdnParser.getIndexMo(asn.oInterfaceKey);
        if (null != ifm)
        {
            mo.setDevID(ifm.getDevID());
            mo.setVrID(ifm.getVrID());
            mo.setInterfaceName(ifm.getIfName());
        }
    }

    public void decodeQAsnPortBandWidthInfoSpecKeys(QAsnPortBandWidthInfo asn, TeLink mo,
        IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    public void decodeBclist(QAsnPortBandWidthInfo asn, TeLink mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Items of other types are skipped, and a BC0 item holding -1 leaves the bandwidth as it
        // was. When several BC0 items carry values, the last one wins.
        for (QAsnPortBandWidthBCInfo bc : null == asn.bclist ? new Vector<QAsnPortBandWidthBCInfo>() : asn.bclist)
        {
            if (BC0 == bc.iType && -1 != bc.iValue)
            {
                // The int is widened to Long, so 1000 becomes 1000L.
                mo.setTeIfBc0bandwidth(Long.valueOf(bc.iValue));
            }
        }
    }

    public void encodeKeyProperties(TeLink mo, QAsnPortBandWidthInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Only device, VR and interface name are filled in before the parser builds the key.
        Interface ifm = new Interface();
        ifm.setDevID(mo.getDevID());
        ifm.setVrID(mo.getVrID());
        ifm.setIfName(mo.getInterfaceName());
        asn.oInterfaceKey = fdnParser.getUniResID(ifm);
    }

    public void encodeBclist(TeLink mo, QAsnPortBandWidthInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        QAsnPortBandWidthBCInfo bc0 = new QAsnPortBandWidthBCInfo();
        bc0.iType = BC0;
        // A null bandwidth encodes as -1, the marker decode ignores. A larger value is narrowed by
        // intValue to its low 32 bits, so 4294967296L becomes 0.
        bc0.iValue = null == mo.getTeIfBc0bandwidth() ? -1 : mo.getTeIfBc0bandwidth().intValue();
        // The list is created only if absent and BC0 is appended, so a record that already has
        // items keeps them and gains one more.
        if (null == asn.bclist)
        {
            asn.bclist = new Vector<QAsnPortBandWidthBCInfo>();
        }
        asn.bclist.add(bc0);
    }
}
