/*
 * Requests a switch between the primary path and the hot-standby path of the RSVP-TE tunnel named
 * by tunnelName, with the direction given by switchMode as a SWITCH_MODE_ENUM code. It reports the
 * MPLS feature and takes device and VR ids from VmfMO for toString.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class RsvpTeHotStandbySwitch extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * tunnelName
     */
    public static final String TUNNEL_NAME = "tunnelName";

    /**
     * 切换类型
     */
    public static final String SWITCH_MODE = "switchMode";

    private String tunnelName;

    private Integer switchMode;

    /**
     * <获取tunnelName>
     * 
     * @return 返回 tunnelName
     */
    public String getTunnelName()
    {
        return tunnelName;
    }

    /**
     * <设置tunnelName>
     * 
     * @param tunnelName 要设置的 tunnelName
     */
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }

    /**
     * <获取switchMode>
     * 
     * @return 返回 switchMode
     */
    public Integer getSwitchMode()
    {
        // Returns null until setSwitchMode is called.
        return switchMode;
    }

    /**
     * <设置switchMode>
     * 
     * @param switchMode 要设置的 switchMode
     */
    public void setSwitchMode(Integer switchMode)
    {
        // A switchMode of 1 moves from primary to hot standby and 0 moves back. Any other value,
        // including null, is stored unchecked.
        this.switchMode = switchMode;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    /**
     * There are only two codes, declared in reverse numeric order: PRIMARY2HSB is 1 and
     * HSB2PRIMARY is 0. Compare them with equals, since they are boxed Integers.
     */
    public static final class SWITCH_MODE_ENUM
    {

        private static final long serialVersionUID = 1L;

        /**
         * 主用-》HSB
         */
        public static final Integer PRIMARY2HSB = 1;

        /**
         * HSB-》主用
         */
        public static final Integer HSB2PRIMARY = 0;

    }

    @Override
    public String toString()
    {
        // For example, tunnel "te1" with mode 1 prints "RsvpTeHotStandbySwitch [devID=...,
        // vrID=..., tunnelName=te1, switchMode=1]", with the ids taken from VmfMO.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", switchMode=");
        builder.append(switchMode);
        builder.append("]");
        return builder.toString();
    }

}
