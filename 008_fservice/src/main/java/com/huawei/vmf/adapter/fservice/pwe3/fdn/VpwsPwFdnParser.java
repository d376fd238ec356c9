/*
 * Converts VPWS PW objects to FDN strings and back with PwUniResIDParser, shaped by two extension
 * services. A registered IVpwsPwFdnParserExtPoint takes over whole operations.
 * IVpwsPwFdnParserExt, held as router, only refines the default path for primary/backup PW pairs.
 * An FDN identifies a PW by device, VR and PW type, plus either a receive label or a PW ID, an
 * optional transmit label and, for some backup PWs, the peer IP. getIndexMo may return the
 * router's object instead of parsing. getIndexMoWithOnlyFdnProperty never consults the router and
 * skips -1 values. Its QAsnUniResID overload unwraps the FDN first.
 */
package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.fdn.PwUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.service.IFdnIndexParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Collection;
import java.util.Objects;

import org.slf4j.Logger;
import org.springframework.util.StringUtils;

/**
 * VPWS PW FDN解析类
 * 
 */
public class VpwsPwFdnParser extends AbstractFdnParser<VpwsPw> implements IFdnIndexParser<VpwsPw>
{
    /**
     * 日志句柄
     */
    private static final Logger LOGGER = RunLogger.getLogger(VpwsPwFdnParser.class);
    
    /**
     * 主备PW的数量
     */
    private static final int SIZE_TWO = 2;
    
    /**
     * 默认构造函数
     */
    public VpwsPwFdnParser()
    {
    }
    
    /**
     * get MO class
     * {@inheritDoc}
     */
    @Override
    public Class<VpwsPw> getMoClass()
    {
        return VpwsPw.class;
    }
    
    /**
     * get the FDN of VPWS PW
     * {@inheritDoc}
     */
    @Override
    public String getFdn(VpwsPw iMo)
    {
        Object ext = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVpwsPwFdnParserExtPoint.class);
        Object router = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVpwsPwFdnParserExt.class);
        if(null != ext)
        {
            return ((IVpwsPwFdnParserExtPoint) ext).getFdn(iMo);
        }
        
        PwUniResIDParser idParse = new PwUniResIDParser();
        idParse.setDevID(iMo.getDevID());
        idParse.setVrID(iMo.getVrID());
        
        if(null != iMo.getPwType())
        {
            idParse.setPwType(iMo.getPwType());
        }
        else
        {
            // When the PW has no type, -1 is written, so the type field is always set in the FDN.
            idParse.setPwType(-1);
        }
        
        // A receive label takes precedence over the PW ID, and -1 counts as unset. A PW with
        // receive label 100 and PW ID 5 is serialized with label 100 only; with receive label null
        // or -1, PW ID 5 is used instead.
        if(null != iMo.getReceiveLabel() && -1 != iMo.getReceiveLabel())
        {
            idParse.setReceiveLabel(iMo.getReceiveLabel());
            
        }
        else if(null != iMo.getPwId())
        {
            idParse.setPwID(iMo.getPwId());
        }
        // 备PW在扩展点查到主备两条PW时，用对端IP区分FDN
        if(Objects.nonNull(router) && Objects.nonNull(iMo.getPwRole()) && Objects.nonNull(iMo.getPwId())
                && VpwsPw.PW_ROLE_ENUM.BACKUP.equals(iMo.getPwRole()))
        {
            // This applies only to a backup-role PW that has a PW ID, and only when the router is
            // registered. If the router reports exactly two PWs, primary and backup, the peer IP
            // is added so the backup's FDN differs from the primary's, which shares the same PW
            // ID.
            Collection<VpwsPw> list = ((IVpwsPwFdnParserExt) router).getFdnExt(iMo);
            if(SIZE_TWO == list.size())
            {
                idParse.setPeerIP(iMo.getPeerIp());
            }
        }
        
        // The transmit label is optional and is left out when it is null or -1.
        if(null != iMo.getTransmitLabel() && -1 != iMo.getTransmitLabel())
        {
            idParse.setTransmitLabel(iMo.getTransmitLabel());
        }
        
        return idParse.serialize();
    }
    
    /**
     * get the index MO of VPWS PW
     * {@inheritDoc}
     */
    @Override
    public VpwsPw getIndexMo(String fdn)
    {
        Object ext = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVpwsPwFdnParserExtPoint.class);
        Object router = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVpwsPwFdnParserExt.class);
        if(null != ext)
        {
            return ((IVpwsPwFdnParserExtPoint) ext).getIndexMo(fdn);
        }
        
        VpwsPw mo = new VpwsPw();
        VpwsPw backPw = null;
        mo.setFdn(fdn);
        
        PwUniResIDParser idParse = new PwUniResIDParser();
        idParse.deserialize(fdn);
        
        // With a valid receive label, the router is asked to resolve the FDN directly. With a null
        // or -1 label, the else branch uses the router's primary/backup lookup instead and copies
        // the FDN's labels onto the object it returns.
        if (null != idParse.getReceiveLabel() && idParse.getReceiveLabel() != -1)
        {
            backPw = null == router ? null : ((IVpwsPwFdnParserExt) router).getIndexMo(fdn);
            if(null != backPw)
            {
                return backPw;
            }
        }
        
        else
        {
            backPw = null == router ? null : ((IVpwsPwFdnParserExt) router).getIndexMoExt(fdn);
            if(null != backPw)
            {
                backPw.setReceiveLabel(idParse.getReceiveLabel());
                backPw.setTransmitLabel(idParse.getTransmitLabel());
                return backPw;
            }
        }

        // Plain parsing is reached when no router is registered or the router returned null.
        mo.setDevID(idParse.getDevID());
        mo.setVrID(idParse.getVrID());
        mo.setPwType(idParse.getPwType());
        
        if(null != idParse.getPwID())
        {
            mo.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
            mo.setPwId(idParse.getPwID());
        }
        
        // The instance type ends up set by the last field present. A PW ID sets LDP, but any
        // non-null label, including -1, overrides it to SVC. For example, an FDN with PW ID 5 and
        // receive label -1 produces SVC here.
        if(null != idParse.getReceiveLabel())
        {
            mo.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_SVC);
            mo.setReceiveLabel(idParse.getReceiveLabel());
        }
        if(null != idParse.getTransmitLabel())
        {
            mo.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_SVC);
            mo.setTransmitLabel(idParse.getTransmitLabel());
        }
        
        return mo;
    }
    
    /**
     * 从FDN中获取VPWS PW MO对象，FDN只包含带序列号信息
     * @param fdn FDN属性值
     * @return 从FDN中获取的MO对象
     */
    @Override
    public VpwsPw getIndexMoWithOnlyFdnProperty(String fdn)
    {
        // Unlike getIndexMo, this method never consults the router, so the result always comes
        // from the FDN itself or from the extension point.
        Object ext = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVpwsPwFdnParserExtPoint.class);
        if(null != ext)
        {
            return ((IVpwsPwFdnParserExtPoint) ext).getIndexMo(fdn);
        }
        
        VpwsPw mo = new VpwsPw();
        mo.setFdn(fdn);
        
        PwUniResIDParser idParse = new PwUniResIDParser();
        idParse.deserialize(fdn);
        
        mo.setDevID(idParse.getDevID());
        mo.setVrID(idParse.getVrID());
        mo.setPwType(idParse.getPwType());
        
        // Here -1 values are skipped, so an FDN with PW ID 5 and both labels -1 yields LDP with
        // only the PW ID set.
        if(null != idParse.getPwID() && idParse.getPwID() != -1)
        {
            mo.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
            mo.setPwId(idParse.getPwID());
        }
        
        if(null != idParse.getReceiveLabel() && idParse.getReceiveLabel() != -1)
        {
            mo.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_SVC);
            mo.setReceiveLabel(idParse.getReceiveLabel());
        }
        
        if(null != idParse.getTransmitLabel() && idParse.getTransmitLabel() != -1)
        {
            mo.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_SVC);
            mo.setTransmitLabel(idParse.getTransmitLabel());
        }
        
        return mo;
    }
    
    /**
     * 从FDN结构中获取VPWSPW MO对象，FDN结构体只包含带序列号信息
     * @param qasnUniResId FDN结构体
     * @return 从FDN中获取的MO对象
     */
    @Override
    public VpwsPw getIndexMoWithOnlyFdnProperty(QAsnUniResID qasnUniResId)
    {
        if (null == qasnUniResId)
        {
            return null;
        }
        // The FDN is taken from the structure's strFDN field via StringUtil.globalString. A null,
        // empty or whitespace-only result goes to the else branch.
        String fdn = StringUtil.globalString(qasnUniResId.strFDN);
        if (StringUtils.hasText(fdn))
        {
            VpwsPw vpwsPw = getIndexMoWithOnlyFdnProperty(fdn);
            if (vpwsPw != null)
            {
                // The FDN is set again on the result, which also covers objects returned by the
                // extension point.
                vpwsPw.setFdn(fdn);
            }
            return vpwsPw;
        }
        else
        {
            // Without an FDN, the object carries only the structure's neID as device ID and its
            // serial number.
            LOGGER.error("The Vpwspw's fdn is empty");
            VpwsPw vpwsPw = new VpwsPw();
            vpwsPw.setDevID(qasnUniResId.neID);
            vpwsPw.setSerialNum(AsnUtil.strValue(qasnUniResId.poSerialNum));
            return vpwsPw;
        }
    }
}
