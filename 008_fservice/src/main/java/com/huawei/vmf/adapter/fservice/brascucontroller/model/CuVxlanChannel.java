package com.huawei.vmf.adapter.fservice.brascucontroller.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * CuVxlanChannel
 */
public class CuVxlanChannel extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Key strings match the field names, including vniId, not vni as in ResUPVxVNINode.
     */
    public static final String UP_ID = "upId";

    public static final String VNI_ID = "vniId";

    public static final String SOURCE_IP_ADDR = "sourceIpAddr";

    public static final String DESTINATION_IP_ADDR = "destinationIpAddr";

    public static final String VPN_NAME = "vpnName";

    //UP板框ID
    private Integer upId;

    //VNI编号
    private Integer vniId;

    //VXLAN信道目的IP地址
    private String destinationIpAddr;

    //VXLAN信道源IP地址
    private String sourceIpAddr;

    //VXLAN信道VPN名称
    private String vpnName;

    /**
     * Getter method for property <tt>upId</tt>.
     *
     * @return upId
     */
    public Integer getUpId() {
        return upId;
    }

    /**
     * Setter method for property <tt>upId</tt>.
     *
     * @param argUpId property upId
     */
    public void setUpId(Integer argUpId) {
        this.upId = argUpId;
    }

    /**
     * Getter method for property <tt>vniId</tt>.
     *
     * @return vniId
     */
    public Integer getVniId() {
        // The getters and setters do not check their arguments; any Integer or String, null
        // included, is stored as given.
        return vniId;
    }

    /**
     * Getter method for property <tt>destinationIpAddr</tt>.
     *
     * @return destinationIpAddr
     */
    public String getDestinationIpAddr() {
        return destinationIpAddr;
    }

    /**
     * Getter method for property <tt>sourceIpAddr</tt>.
     *
     * @return sourceIpAddr
     */
    public String getSourceIpAddr() {
        return sourceIpAddr;
    }

    /**
     * Getter method for property <tt>vpnName</tt>.
     *
     * @return vpnName
     */
    public String getVpnName() {
        return vpnName;
    }

    /**
     * Setter method for property <tt>vniId</tt>.
     *
     * @param argVniId property vniId
     */
    public void setVniId(Integer argVniId) {
        this.vniId = argVniId;
    }

    /**
     * Setter method for property <tt>destinationIpAddr</tt>.
     *
     * @param argDestinationIpAddr property destinationIpAddr
     */
    public void setDestinationIpAddr(String argDestinationIpAddr) {
        this.destinationIpAddr = argDestinationIpAddr;
    }

    /**
     * Setter method for property <tt>sourceIpAddr</tt>.
     *
     * @param argSourceIpAddr property sourceIpAddr
     */
    public void setSourceIpAddr(String argSourceIpAddr) {
        this.sourceIpAddr = argSourceIpAddr;
    }

    /**
     * Setter method for property <tt>vpnName</tt>.
     *
     * @param argVpnName property vpnName
     */
    public void setVpnName(String argVpnName) {
        this.vpnName = argVpnName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUCONTROLLER;
    }

    /**
     * Mixes exactly the four fields equals compares, so equal channels hash alike; each is
     * multiplied by 31 in order, null counting as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((upId == null) ? 0 : upId.hashCode());
        result = prime * result + ((vniId == null) ? 0 : vniId.hashCode());
        result = prime * result + ((destinationIpAddr == null) ? 0 : destinationIpAddr.hashCode());
        result = prime * result + ((sourceIpAddr == null) ? 0 : sourceIpAddr.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }

        if(!super.equals(obj)){
            return false;
        }

        if(getClass() != obj.getClass()){
            return false;
        }

        CuVxlanChannel other = (CuVxlanChannel) obj;
        // Identity is upId, vniId and both endpoints; vpnName is left out, so channels differing
        // only in VPN compare equal.
        return Objects.equals(upId, other.upId) && Objects.equals(vniId, other.vniId)
            && Objects.equals(destinationIpAddr, other.destinationIpAddr)
            && Objects.equals(sourceIpAddr, other.sourceIpAddr);
    }
}
