/*
 * Converts a VPWS switch instance to its FDN string and back. getFdn builds the string with a
 * PwswUniResIDParser from the device, the VR, the encapsulation type and the two PWs whose roles
 * mark them as the left (one side primary) or right (other side primary) leg. getIndexMo parses a
 * string into an instance holding two PWs rebuilt from the left and right fields. Both methods
 * first ask ExtendPointServiceMgr for an IVpwsSwitchInstanceFdnParserExtPoint; if one is
 * registered, it does the whole job and the built-in logic is skipped.
 */
package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.common.fdn.PwswUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

public class VpwsSwitchInstanceFdnParser
        extends AbstractFdnParser<VpwsSwitchInstance>
{
    
    private static final Logger LOGGER =
            RunLogger.getLogger(VpwsSwitchInstanceFdnParser.class);
    
    @Override
    public Class<VpwsSwitchInstance> getMoClass()
    {
        return VpwsSwitchInstance.class;
    }
    
    @Override
    public String getFdn(VpwsSwitchInstance mo)
    {
        IVpwsSwitchInstanceFdnParserExtPoint vpwsSwitchInstanceFdnParserExtPoint =
                (IVpwsSwitchInstanceFdnParserExtPoint) ExtendPointServiceMgr.getInstance()
                        .getExtendPoitService(
                                IVpwsSwitchInstanceFdnParserExtPoint.class);
        // A registered extension replaces the built-in encoding entirely, so nothing below runs
        // and no negative PW id is converted.
        if (null != vpwsSwitchInstanceFdnParserExtPoint)
        {
            return vpwsSwitchInstanceFdnParserExtPoint.getFdn(mo);
        }
        
        PwswUniResIDParser parser = new PwswUniResIDParser();
        parser.setDevID(mo.getDevID());
        parser.setVrID(mo.getVrID());
        // A null or empty PW list gives a string with only device and VR set; the encapsulation
        // type is skipped too, because it is only set after the loop.
        if (CollectionUtils.isEmpty(mo.getVpwsSwitchPws()))
        {
            LOGGER.error("mo.getVpwsSwitchPws() is empty.");
            return parser.serialize();
        }
        
        for (VpwsSwitchPw vpwsSwitchPw : mo.getVpwsSwitchPws())
        {
            // A PW without an id is skipped, so its side stays unset in the parser.
            if (null == vpwsSwitchPw.getPwId())
            {
                LOGGER.error("vpwsSwitchPw pw id is null. vpwsSwitchPw : "
                        + vpwsSwitchPw);
                continue;
            }
            // PWs with any other role are ignored. If two PWs share a role, the later one
            // overwrites the earlier one's fields.
            if (VpwsSwitchPw.PW_ROLE_ENUM.MULTI_HOP_ONE_SIDE_PRIMARY.equals(
                    vpwsSwitchPw.getPwRole()))
            {
                // A negative id is turned into its unsigned 32-bit value: the int's
                // two's-complement bit string is read back as a base-2 long. For example, -1
                // becomes thirty-two 1 bits, which is 4294967295. The new id is written back onto
                // the caller's PW object.
                if (vpwsSwitchPw.getPwId().intValue() < 0)
                {
                    String BinaryNum =
                            Integer.toBinaryString(vpwsSwitchPw.getPwId().intValue());
                    vpwsSwitchPw.setPwId(Long.valueOf(BinaryNum, 2));
                }
                parser.setLeftPwID(vpwsSwitchPw.getPwId());
                parser.setLeftPeerIP(vpwsSwitchPw.getPeerIp());
                parser.setLeftTransmitLabel(vpwsSwitchPw.getTransmitLabel());
                parser.setLeftReceiLabel(vpwsSwitchPw.getReceiveLabel());
            }
            else if (VpwsSwitchPw.PW_ROLE_ENUM.MULTI_HOP_OTHER_SIDE_PRIMARY
                    .equals(vpwsSwitchPw.getPwRole()))
            {
                // Same unsigned conversion as the left leg, for example -2 becomes 4294967294, and
                // it also changes the caller's PW.
                if (vpwsSwitchPw.getPwId().intValue() < 0)
                {
                    String BinaryNum =
                            Integer.toBinaryString(vpwsSwitchPw.getPwId().intValue());
                    vpwsSwitchPw.setPwId(Long.valueOf(BinaryNum, 2));
                }
                parser.setRightPwID(vpwsSwitchPw.getPwId());
                parser.setRightPeerIP(vpwsSwitchPw.getPeerIp());
                parser.setRightTransmitLabel(vpwsSwitchPw.getTransmitLabel());
                parser.setRightReceiLabel(vpwsSwitchPw.getReceiveLabel());
            }
        }
        // The PW type in the string comes from the instance's encapsulation type, not from any
        // PW's own type.
        parser.setPwType(mo.getEncapsulateType());
        return parser.serialize();
    }
    
    @Override
    public VpwsSwitchInstance getIndexMo(String fdn)
    {
        IVpwsSwitchInstanceFdnParserExtPoint vpwsSwitchInstanceFdnParserExtPoint =
                (IVpwsSwitchInstanceFdnParserExtPoint) ExtendPointServiceMgr.getInstance()
                        .getExtendPoitService(
                                IVpwsSwitchInstanceFdnParserExtPoint.class);
        if (null != vpwsSwitchInstanceFdnParserExtPoint)
        {
            return vpwsSwitchInstanceFdnParserExtPoint.getIndexMo(fdn);
        }
        
        VpwsSwitchInstance mo = new VpwsSwitchInstance();
        // The object keeps the exact string it was parsed from.
        mo.setFdn(fdn);
        PwswUniResIDParser parser = new PwswUniResIDParser();
        parser.deserialize(fdn);
        mo.setDevID(parser.getDevID());
        mo.setVrID(parser.getVrID());
        mo.setInstanceType(
                VpwsSwitchInstance.INSTANCE_TYPE_ENUM.VPWS_SWITCH);
        mo.setEncapsulateType(parser.getPwType());
        // Both legs are always created, even when the string lacks their fields, so the list holds
        // the left leg first and then the right.
        List<VpwsSwitchPw> vpwsSwitchPwList = new ArrayList<>();
        VpwsSwitchPw vpwsSwitchPw = new VpwsSwitchPw();
        vpwsSwitchPw.setDevID(mo.getDevID());
        vpwsSwitchPw.setVrID(mo.getVrID());
        vpwsSwitchPw.setInstanceType(mo.getInstanceType());
        // Left-side fields become the one-side-primary PW, mirroring how getFdn mapped that role
        // to the left fields.
        vpwsSwitchPw.setPwId(parser.getLeftPwID());
        vpwsSwitchPw.setPeerIp(parser.getLeftPeerIP());
        vpwsSwitchPw.setPwType(parser.getPwType());
        vpwsSwitchPw.setPwRole(
                VpwsSwitchPw.PW_ROLE_ENUM.MULTI_HOP_ONE_SIDE_PRIMARY);
        vpwsSwitchPw.setTransmitLabel(parser.getLeftTransmitLabel());
        vpwsSwitchPw.setReceiveLabel(parser.getLeftReceiLabel());
        
        vpwsSwitchPwList.add(vpwsSwitchPw);
        vpwsSwitchPw = new VpwsSwitchPw();
        vpwsSwitchPw.setDevID(mo.getDevID());
        vpwsSwitchPw.setVrID(mo.getVrID());
        vpwsSwitchPw.setInstanceType(mo.getInstanceType());
        // Right-side fields become the other-side-primary PW.
        vpwsSwitchPw.setPwId(parser.getRightPwID());
        vpwsSwitchPw.setPeerIp(parser.getRightPeerIP());
        vpwsSwitchPw.setPwType(parser.getPwType());
        vpwsSwitchPw.setPwRole(
                VpwsSwitchPw.PW_ROLE_ENUM.MULTI_HOP_OTHER_SIDE_PRIMARY);
        vpwsSwitchPw.setTransmitLabel(parser.getRightTransmitLabel());
        vpwsSwitchPw.setReceiveLabel(parser.getRightReceiLabel());
        
        vpwsSwitchPwList.add(vpwsSwitchPw);
        
        if (!CollectionUtils.isEmpty(vpwsSwitchPwList))
            mo.setVpwsSwitchPws(vpwsSwitchPwList);
        return mo;
    }
}
