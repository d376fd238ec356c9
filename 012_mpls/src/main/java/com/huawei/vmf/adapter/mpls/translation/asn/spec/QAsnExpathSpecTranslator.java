/*
 * Carries an explicit path's key and its hop list between the path and its record, as spec steps
 * tied to the path translator. The key is the device, VR and path name, and decoding a missing VR
 * gives VR 0. Decoded hops are copied field by field, each given the path's key, and replace the
 * whole hop list. Encoding rebuilds the record's list from the path's hops and writes an empty
 * list when the path has none.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpath;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathHop;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathKey;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPathHop;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnExpathTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * The key of an explicit path (device, VR, name) and its hops in order.
 */
public class QAsnExpathSpecTranslator extends AbstractAsnSpecTranslator<QAsnExpathTranslator>
{
    /**
     * Sets the path's keys from a path key.
     */
    public void decodeKey(QAsnExpathKey key, ExplicitPath mo)
    {
        mo.setDevID(key.neID);
        // A null VR in the key is taken as VR 0, so a key with no VR decodes the same as one with
        // VR 0.
        mo.setVrID(null == key.poVrID ? Integer.valueOf(0) : key.poVrID);
        mo.setExplicitPathName(strValue(key.strName));
    }

    /**
     * @return the key of a path
     */
    public QAsnExpathKey encodeKey(ExplicitPath mo)
    {
        QAsnExpathKey key = new QAsnExpathKey();
        key.neID = intValue(mo.getDevID());
        // Encode copies the VR as it is, so a null VR stays null in the key rather than becoming
        // 0.
        key.poVrID = mo.getVrID();
        key.strName = getBytes(mo.getExplicitPathName());
        return key;
    }

    public void decodeKeyProperties(QAsnExpath asn, ExplicitPath mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Without a key in the record, the path keeps its current key fields.
        if (null != asn.oExpathKey)
        {
            decodeKey(asn.oExpathKey, mo);
        }
    }

    /**
     * Each hop is keyed to the path; the hops replace those of the path.
     */
    public void decodeLstHop(QAsnExpath asn, ExplicitPath mo, IAsnTranslationContext context) throws VMFException
    {
        // A null hop list leaves the path's hops untouched, whereas an empty list clears them.
        if (null == asn.lstHop)
        {
            return;
        }
        List<ExplicitPathHop> hops = new ArrayList<ExplicitPathHop>();
        for (QAsnExpathHop hopAsn : asn.lstHop)
        {
            ExplicitPathHop hop = new ExplicitPathHop();
            // Hops copy the path's key as it stands at this point, so the key must be decoded
            // before the hops or they get stale keys.
            hop.setDevID(mo.getDevID());
            hop.setVrID(mo.getVrID());
            hop.setExplicitPathName(mo.getExplicitPathName());
            // The index is widened from int to Long, and the remaining optional fields are copied
            // as they are.
            hop.setMplsTunnelHopIndex(Long.valueOf(hopAsn.iIndex));
            hop.setMplsTunnelHopIpAddr(strValue(hopAsn.strIpAddr));
            hop.setMplsTunnelHopType(hopAsn.iType);
            hop.setMplsTunnelHopIntType(hopAsn.iIntType);
            hop.setMplsTunnelHopMode(hopAsn.poMode);
            hop.setMplsTunnelHopSidLabel(hopAsn.poSidLabel);
            hop.setMplsTunnelHopSidLabelType(hopAsn.poSidLabelType);
            hops.add(hop);
        }
        mo.setExplicitPathHops(hops);
    }

    public void encodeKeyProperties(ExplicitPath mo, QAsnExpath asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.oExpathKey = encodeKey(mo);
    }

    public void encodeLstHop(ExplicitPath mo, QAsnExpath asn, IAsnTranslationContext context) throws VMFException
    {
        // A fresh list is always set, so an encoded path with no hops carries an empty list, never
        // null.
        asn.lstHop = new Vector<QAsnExpathHop>();
        Collection<ExplicitPathHop> hops = mo.getExplicitPathHops();
        for (ExplicitPathHop hop : null == hops ? new ArrayList<ExplicitPathHop>() : hops)
        {
            QAsnExpathHop hopAsn = new QAsnExpathHop();
            hopAsn.iIndex = intValue(hop.getMplsTunnelHopIndex());
            hopAsn.strIpAddr = getBytes(hop.getMplsTunnelHopIpAddr());
            // Type and interface type are converted with -1 as the default passed to intValue.
            hopAsn.iType = intValue(hop.getMplsTunnelHopType(), -1);
            hopAsn.iIntType = intValue(hop.getMplsTunnelHopIntType(), -1);
            hopAsn.poMode = hop.getMplsTunnelHopMode();
            hopAsn.poSidLabel = hop.getMplsTunnelHopSidLabel();
            hopAsn.poSidLabelType = hop.getMplsTunnelHopSidLabelType();
            asn.lstHop.add(hopAsn);
        }
    }
}
