package com.huawei.vmf.adapter.fservice.brascuagent.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * UP上CU代理需要使用VXLAN信息。
 */
public class ResUPVxVNINode extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Key strings equal the field names; keep them aligned when a field changes.
     */
    public static final String VNI = "vni";

    public static final String SOURCE_IP_ADDR = "sourceIpAddr";

    public static final String DESTINATION_IP_ADDR = "destinationIpAddr";

    public static final String VPN_NAME = "vpnName";

    //VNI编号
    private Integer vni;

    private String destinationIpAddr;

    private String sourceIpAddr;

    private String vpnName;

    /**
     * Getter method for property <tt>vni</tt>.
     *
     * @return vni
     */
    public Integer getVni() {
        return vni;
    }

    /**
     * Setter method for property <tt>vni</tt>.
     *
     * @param argVni property vni
     */
    public void setVni(Integer argVni) {
        this.vni = argVni;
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
     * Setter method for property <tt>destinationIpAddr</tt>.
     *
     * @param argDestinationIpAddr property destinationIpAddr
     */
    public void setDestinationIpAddr(String argDestinationIpAddr) {
        this.destinationIpAddr = argDestinationIpAddr;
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
     * Setter method for property <tt>sourceIpAddr</tt>.
     *
     * @param argSourceIpAddr property sourceIpAddr
     */
    public void setSourceIpAddr(String argSourceIpAddr) {
        this.sourceIpAddr = argSourceIpAddr;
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
     * Setter method for property <tt>vpnName</tt>.
     *
     * @param argVpnName property vpnName
     */
    public void setVpnName(String argVpnName) {
        this.vpnName = argVpnName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUAGENT;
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

        ResUPVxVNINode other = (ResUPVxVNINode) obj;
        // Identity is vni plus both tunnel endpoints; vpnName is left out, so the same tunnel with
        // a different VPN counts as equal.
        return Objects.equals(vni, other.vni) && Objects.equals(sourceIpAddr, other.sourceIpAddr)
            && Objects.equals(destinationIpAddr, other.destinationIpAddr);
    }

    /**
     * Must mix the same three fields equals compares, in any order, with null counted as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vni == null) ? 0 : vni.hashCode());
        result = prime * result + ((sourceIpAddr == null) ? 0 : sourceIpAddr.hashCode());
        result = prime * result + ((destinationIpAddr == null) ? 0 : destinationIpAddr.hashCode());
        return result;
    }
}
