/*
 * Converts a single VPWS switch PW to its FDN string and back with SpwUniResIDParser. A registered
 * IVpwsSwitchPwFdnParserExtPoint takes over both directions. Otherwise the key is the device, the
 * VR, an optional PW type, the peer IP, the receive label or, if there is none, the PW id, and the
 * transmit label when present. When parsing, a second service, IVpwsSwitchPwFdnParserExt, is tried
 * for strings that carry a receive label, before the built-in parse runs.
 */
package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.common.fdn.SpwUniResIDParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Optional;

/***
 * VpwsSwitchPw对象的fdn生成逻辑类
 *
 */
public class VpwsSwitchPwFdnParser
        extends AbstractFdnParser<VpwsSwitchPw>
{
    
    @Override
    public Class<VpwsSwitchPw> getMoClass()
    {
        return VpwsSwitchPw.class;
    }
    
    @Override
    public String getFdn(VpwsSwitchPw mo)
    {
        IVpwsSwitchPwFdnParserExtPoint vpwsSwitchPwFdnParserExtPoint =
                (IVpwsSwitchPwFdnParserExtPoint) ExtendPointServiceMgr.getInstance()
                        .getExtendPoitService(
                                IVpwsSwitchPwFdnParserExtPoint.class);
        if (null != vpwsSwitchPwFdnParserExtPoint)
        {
            return vpwsSwitchPwFdnParserExtPoint.getFdn(mo);
        }
        
        SpwUniResIDParser parser = new SpwUniResIDParser();
        parser.setDevID(mo.getDevID());
        parser.setVrID(mo.getVrID());
        // The PW type is written only when it is non-null, so otherwise the parser's own value is
        // left as is.
        Optional.ofNullable(mo.getPwType()).ifPresent(parser::setPwType);
        parser.setPeerIP(mo.getPeerIp());
        // The receive label takes precedence: a PW that has both a receive label and an id is
        // written without its id.
        if(null != mo.getReceiveLabel())
        {
            parser.setReceiveLabel(mo.getReceiveLabel());
        }
        else if(null != mo.getPwId())
        {
            parser.setPwID(mo.getPwId());
        }
        if(null != mo.getTransmitLabel())
        {
            parser.setTransmitLabel(mo.getTransmitLabel());
        }
        
        return parser.serialize();
    }
    
    @Override
    public VpwsSwitchPw getIndexMo(String fdn)
    {
        IVpwsSwitchPwFdnParserExtPoint vpwsSwitchPwFdnParserExtPoint =
                (IVpwsSwitchPwFdnParserExtPoint) ExtendPointServiceMgr.getInstance()
                        .getExtendPoitService(
                                IVpwsSwitchPwFdnParserExtPoint.class);
        // The second service is looked up on every call, even when the first one then answers.
        IVpwsSwitchPwFdnParserExt vpwsSwitchPwFdnParserExt =
                (IVpwsSwitchPwFdnParserExt) ExtendPointServiceMgr.getInstance()
                        .getExtendPoitService(
                                IVpwsSwitchPwFdnParserExt.class);

        if (null != vpwsSwitchPwFdnParserExtPoint)
        {
            return vpwsSwitchPwFdnParserExtPoint.getIndexMo(fdn);
        }
        VpwsSwitchPw mo = new VpwsSwitchPw();
        VpwsSwitchPw SwitchPw = null;
        mo.setFdn(fdn);
        SpwUniResIDParser parser = new SpwUniResIDParser();
        parser.deserialize(fdn);
        // The second service is consulted only when a receive label was parsed. If it returns
        // null, the built-in parse below still runs.
        if(null != parser.getReceiveLabel() && null != vpwsSwitchPwFdnParserExt)
        {
            SwitchPw = vpwsSwitchPwFdnParserExt.getIndexMo(fdn);
            if(null != SwitchPw)
            {
                return SwitchPw;
            }
        }
        mo.setDevID(parser.getDevID());
        mo.setVrID(parser.getVrID());
        // The instance type is fixed to VPWS_SWITCH, taken from VpwsInstance's enum.
        mo.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_SWITCH);
        mo.setPwType(parser.getPwType());
        // Fields the string lacks are not set, so the new object keeps its own defaults for them.
        if(null != parser.getPwID())
        {
            mo.setPwId(parser.getPwID());
        }
        if(null != parser.getPeerIP())
        {
            mo.setPeerIp(parser.getPeerIP());
        }
        if(null != parser.getReceiveLabel())
        {
            mo.setReceiveLabel(parser.getReceiveLabel());
        }
        if(null != parser.getTransmitLabel())
        {
            mo.setTransmitLabel(parser.getTransmitLabel());
        }
        return mo;
    }
}
