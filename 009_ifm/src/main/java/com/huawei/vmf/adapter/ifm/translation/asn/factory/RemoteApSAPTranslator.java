/*
 * Translates a service access point of type 65574 between QAsnSAP and Interface. Decoding, and the
 * interface part of encoding, are delegated to a QAsnSapTranslator. Encoding then sets link
 * protocol type 6 and appends one AP entry built from the RemoteApIf record that the DAO finds by
 * the interface's device ID and interface name. When that lookup fails or finds nothing, the error
 * is logged and the SAP is returned without an AP entry.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAPInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAPInfoList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.vcluster.model.RemoteApIf;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnSapTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程AC转化
 */
public class RemoteApSAPTranslator implements ISAPTranslator
{
    /**
     * logger
     */
    private Logger logger = LoggerFactory.getLogger(VBridgeSAPTranslator.class);
    
    /**
     * 获取Interface的ASN翻译器
     */
    private IAsnTranslator<QAsnSAP, Interface> interfaceTranslator = new QAsnSapTranslator();
    
    @Override
    public Interface decode(IAsnTranslationContext context, QAsnSAP sap)
        throws VMFException
    {
        return this.interfaceTranslator.decode(sap, context);
    }
    
    @Override
    public QAsnSAP encode(IAsnTranslationContext context, Interface mo)
        throws VMFException
    {
        QAsnSAP sap = new QAsnSAP();
        AsnUtil.setDefaultAsnValue(sap);
        this.interfaceTranslator.encode(mo, sap, context);
        encodeRemoteApIf(mo, sap);
        
        return sap;
    }
    
    private void encodeRemoteApIf(Interface mo, QAsnSAP sapAsn)
    {
        // Existing link protocol and AP list objects are kept, so the AP entry is appended to
        // whatever the interface translator already placed there. The type is set to 6 before the
        // lookup, so it stays set even when no AP is found.
        if (null == sapAsn.poLinkProtocol)
        {
            sapAsn.poLinkProtocol = new QAsnLinkProtocol();
        }
        if (null == sapAsn.poLinkProtocol.poAPList)
        {
            sapAsn.poLinkProtocol.poAPList = new QAsnAPInfoList();
        }
        sapAsn.poLinkProtocol.type = 6;
        
        Collection<RemoteApIf> remoteApInfoList = queryRemoteApInfos(mo);
        if (null == remoteApInfoList)
        {
            logger.error("RemoteApSAPTranslator encode failed, queryRemoteApInfos null. mo = {}", mo);
            return;
        }
        
        if (remoteApInfoList.size() == 0)
        {
            logger.error("RemoteApSAPTranslator encode failed, queryRemoteApInfos none. mo = {}", mo);
            return;
        }
        
        // Only the first matching RemoteApIf is used. Its AP interface name and AP IP address are
        // encoded as bytes in the platform default charset.
        RemoteApIf oRemoteApIf = remoteApInfoList.iterator().next();
        
        QAsnAPInfo asnApInfo = new QAsnAPInfo();
        asnApInfo.remoteAPInfName = oRemoteApIf.getApIfName().getBytes();
        asnApInfo.remoteAPName = oRemoteApIf.getApIpAddr().getBytes();
        sapAsn.poLinkProtocol.poAPList.add(asnApInfo);
    }
    
    private Collection<RemoteApIf> queryRemoteApInfos(Interface mo)
    {
        // Builds a single query index holding the device ID and interface name, and asks the
        // default DAO for RemoteApIf records matching both fields.
        List<RemoteApIf> remoteApIndexes = new ArrayList<RemoteApIf>();
        RemoteApIf oRemoteApIf = new RemoteApIf();
        oRemoteApIf.setDevID(mo.getDevID());
        oRemoteApIf.setIfName(mo.getIfName());
        remoteApIndexes.add(oRemoteApIf);
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] {"devID", "ifName"};
        try
        {
            return dao.queryByFields(RemoteApIf.class, fieldNames, remoteApIndexes, false);
        }
        catch (VMFException e)
        {
            logger.error("queryRemoteApInfos failed, queryByFields error.", e);
            // A VMFException is logged and turned into null, which encodeRemoteApIf treats as a
            // failed lookup.
            return null;
        }
    }
    
    @Override
    public Vector<Integer> getType()
    {
        Vector<Integer> vec = new Vector<Integer>();
        // Registers this translator for type 65574 only.
        vec.add(65574);
        return vec;
    }
    
    /**
     * These overloads fill a caller-supplied Interface or QAsnSAP instead of creating one. This
     * encode overload skips the AsnUtil.setDefaultAsnValue step that the creating encode applies.
     */
    @Override
    public void decode(IAsnTranslationContext context, QAsnSAP sap, Interface mo)
        throws VMFException
    {
        this.interfaceTranslator.decode(sap, mo, context);
    }
    
    @Override
    public void encode(IAsnTranslationContext context, Interface mo, QAsnSAP asn)
        throws VMFException
    {
        this.interfaceTranslator.encode(mo, asn, context);
        encodeRemoteApIf(mo, asn);
    }
    
}
