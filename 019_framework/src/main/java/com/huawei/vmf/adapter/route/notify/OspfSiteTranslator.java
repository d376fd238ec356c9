package com.huawei.vmf.adapter.route.notify;

import com.huawei.network.qasn.m_q_ipbase.QAsnNeJsonInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.route.model.DomainID;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.common.util.JsonUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Encodes an OSPF site (a VPN's OSPF process) for the NE JSON reports: one entry named
 * "ospfSite" per site, keyed by its device, whose JSON holds the site's VR, VRF, process ID,
 * version and domain IDs.
 */
public class OspfSiteTranslator extends OnlyEncodeAsnTranslator<QAsnNeJsonInfo, OspfSite>
{
    /**
     * Name of the report entries.
     */
    public static final String NAME = "ospfSite";

    @Override
    public void encode(OspfSite mo, QAsnNeJsonInfo asn, IAsnTranslationContext context) throws VMFException
    {
        // Insertion order fixes the order the map's keys iterate in.
        Map<String, Object> site = new LinkedHashMap<String, Object>();
        site.put("devID", mo.getDevID());
        site.put("vrID", mo.getVrID());
        site.put("vrfName", mo.getVrfName());
        site.put("processId", mo.getProcessId());
        site.put("version", mo.getVersion());
        List<String> domainIds = new ArrayList<String>();
        // A site without domain IDs gets an empty list, so "domainIDs" is always present.
        if (null != mo.getDomainIDs())
        {
            for (DomainID domainId : mo.getDomainIDs())
            {
                domainIds.add(domainId.getDomainId());
            }
        }
        site.put("domainIDs", domainIds);
        // A null device leaves iDevID null instead of failing on unboxing, while the JSON still
        // carries devID as null.
        asn.iDevID = null == mo.getDevID() ? null : BigInteger.valueOf(mo.getDevID());
        asn.strName = StringUtil.globalByte(NAME);
        asn.strJson = StringUtil.globalByte(JsonUtil.toJson(site));
    }
}
