/*
 * Maps VPWS instances to FDN strings and back in one of two formats. The CCC format, via
 * CCCUniResIDParser, is keyed by device, VR and instance name. The PWE3 format, via
 * Pwe3UniResIDParser, is keyed by device, VR, service type and a single AC interface name. A
 * registered IVpwsInstanceFdnParserExtPoint, looked up on every call, overrides both directions.
 * getFdn chooses CCC when the instance has more than one L2VPN AC, and getIndexMo chooses CCC when
 * FDNUtil reports the FDN type "CCC". Parsing builds a one-element AC list in both formats.
 */
package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.common.fdn.CCCUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.Pwe3UniResIDParser;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * <VPWS业务FDN解析类> <功能详细描述>
 * 
 */
public class VpwsInstanceFdnParser extends AbstractFdnParser<VpwsInstance>
{
    /**
     * 日志
     */
    private static final Logger LOGGER = RunLogger.getLogger(VpwsInstanceFdnParser.class);
    
    /**
     * 默认构造函数
     */
    public VpwsInstanceFdnParser()
    {
        
    }
    
    /**
     * get MO class
     * {@inheritDoc}
     */
    @Override
    public Class<VpwsInstance> getMoClass()
    {
        return VpwsInstance.class;
    }
    
    /**
     * get the FDN of VPWS instance
     * {@inheritDoc}
     */
    @Override
    public String getFdn(VpwsInstance iMo)
    {
        Object ext = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVpwsInstanceFdnParserExtPoint.class);
        if(null != ext)
        {
            return ((IVpwsInstanceFdnParserExtPoint) ext).getFdn(iMo);
        }
        // For example, an instance with 2 ACs gets a CCC FDN built from device, VR and instance
        // name. An instance with 0 or 1 AC goes on to the PWE3 format below.
        if ( !CollectionUtils.isEmpty(iMo.getL2vpnAcs()) &&  iMo.getL2vpnAcs().size()>1)
        {
            return getCCCFdn(iMo);
        }
        Pwe3UniResIDParser idParse = new Pwe3UniResIDParser();
        idParse.setDevID(iMo.getDevID());
        idParse.setVrID(iMo.getVrID());
        idParse.setServiceType(iMo.getServiceType());
        // The instance name is written into the interface field as a default. It is replaced by
        // the AC's interface name when the instance has exactly one AC, so with no ACs the FDN
        // carries the instance name in that field.
        idParse.setInterfaceName(iMo.getInstanceName());
        
        if ( !CollectionUtils.isEmpty(iMo.getL2vpnAcs()) &&  iMo.getL2vpnAcs().size()<=1)
        {
            idParse.setInterfaceName(iMo.getL2vpnAcs().iterator().next().getInterfaceName());
        }
        else
        {
            // Only a null or empty AC list reaches this branch, because instances with more than
            // one AC returned earlier. The FDN is still serialized using the instance-name
            // default.
            LOGGER.error("VpwsInstance has no L2vpnAc, or has more L2vpnAcs then 1.");
        }
        
        
        return idParse.serialize();
    }
    
    /**
     * 创建FDN
     * @param iMo VpwsInstance
     * @return FDN的String
     */
    private String getCCCFdn(VpwsInstance iMo)
    {
        CCCUniResIDParser cccFdnParser = new CCCUniResIDParser();
        
        cccFdnParser.setDevID(iMo.getDevID());
        cccFdnParser.setVrID(iMo.getVrID());
        cccFdnParser.setInstanceName(iMo.getInstanceName());
        return cccFdnParser.serialize();
    }
    
    /**
     * get the index MO of VPWS instance
     * {@inheritDoc}
     */
    @Override
    public VpwsInstance getIndexMo(String fdn)
    {
        Object ext = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVpwsInstanceFdnParserExtPoint.class);
        if(null != ext)
        {
            return ((IVpwsInstanceFdnParserExtPoint) ext).getIndexMo(fdn);
        }
        // The type is checked before generic parsing because a CCC FDN holds an instance name
        // instead of a service type and interface name.
        if("CCC".equals(FDNUtil.getFdnType(fdn)))
        {
            return getIndexCCC(fdn);
        }
        VpwsInstance mo = new VpwsInstance();
        mo.setFdn(fdn);
        
        Pwe3UniResIDParser idParse = new Pwe3UniResIDParser();
        idParse.deserialize(fdn);
        
        mo.setDevID(idParse.getDevID());
        mo.setVrID(idParse.getVrID());
        mo.setServiceType(idParse.getServiceType());
        
        // The interface name from the FDN becomes a single AC, matching the one-AC case in getFdn,
        // so serializing the result again uses the same interface field. The instance name is not
        // set on this path.
        L2vpnAc ac = new L2vpnAc();
        ac.setDevID(mo.getDevID());
        ac.setVrID(mo.getVrID());
        ac.setInterfaceName(idParse.getInterfaceName());
        
        mo.setL2vpnAcs(new ArrayList<L2vpnAc>());
        mo.getL2vpnAcs().add(ac);
        
        return mo;
    }
    
    /**
     * 获取CCC的索引
     * 
     * @param fdn FDN字符串
     * @return CCC的VpwsInstance索引对象
     */
    private VpwsInstance getIndexCCC(String fdn)
    {
        VpwsInstance mo = new VpwsInstance();
        mo.setFdn(fdn);
        
        CCCUniResIDParser idParse = new CCCUniResIDParser();
        idParse.deserialize(fdn);
        
        mo.setDevID(idParse.getDevID());
        mo.setVrID(idParse.getVrID());
        mo.setInstanceName(idParse.getInstanceName());
        
        // In the CCC format the synthesized AC carries the instance name instead of an interface
        // name.
        L2vpnAc ac = new L2vpnAc();
        ac.setDevID(mo.getDevID());
        ac.setVrID(mo.getVrID());
        ac.setInstanceName(mo.getInstanceName());
        
        mo.setL2vpnAcs(new ArrayList<L2vpnAc>());
        mo.getL2vpnAcs().add(ac);
        
        return mo;
        
    }
}
