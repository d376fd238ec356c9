/*
 * Holds MML configuration for one network element: its ID and name, user name and password,
 * protocol code, gateway address kept as a Long, and port. Equality and hashing rest on VmfMO's
 * own checks plus the inherited device ID from getDevID, so none of the connection settings take
 * part in matching.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 
 * MML配置对象
 * 
 */
public class DeviceMMLInfo extends VmfMO {
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * 网元ID
     */
    private Integer neid;

    /**
     * NE名称
     */
    private String neName;

    /**
     * 用户名
     */
    private String userName="";

    /**
     * 用户密码
     */
    private String password="";

    /**
     * 连接协议
     */
    private Integer devProtocol;

    /**
     * 网关地址
     */
    private Long gatewayIP;

    /**
     * 端口号
     */
    private Integer iPPort;

    @Override
    public boolean equals(Object object)

        {

            if (this == object) {

                return true;

            }

            if (!super.equals(object)) {

                return false;

            }

            if (getClass() != object.getClass()) {

                return false;

            }

            DeviceMMLInfo anOther = (DeviceMMLInfo) object;

            // Compares the device IDs null-safely: both null counts as a match, one null does not,
            // and otherwise Integer-style equals decides.
            if (null == this.getDevID()) {

                if (null != anOther.getDevID()) {

                    return false;

                }

            }
            else if (!this.getDevID().equals(anOther.getDevID())) {

                return false;

            }

            return true;

        }


        @Override

        public int hashCode() {

            final int prime = 31;

            int results = super.hashCode();

            // Folds in the same device ID that equals checks, so objects equal by devID hash
            // alike; a null ID contributes 0.
            results = prime * results + ((null == this.getDevID()) ? 0 : this.getDevID().hashCode());

            return results;

        }
    

    public String getUserName() {
        // userName and password start as empty strings rather than null, so these getters return
        // non-null until a setter stores null.
        return userName;
    }


    /**
     * getPsd and getPassword read the same field, and setPsd and setPassword write it, so either
     * pair can be used interchangeably.
     */
    public String getPsd() {
        return password;
    }


    public void setPsd(String psd) {
        this.password = psd;
    }


    public Integer getNeid() {
        return neid;
    }


    public void setNeid(Integer neid) {
        this.neid = neid;
    }


    public String getNeName() {
        return neName;
    }


    public void setNeName(String neName) {
        this.neName = neName;
    }


    public String getPassword() {
        return password;
    }


    public void setPassword(String password) {
        this.password = password;
    }


    public Integer getDevProtocol() {
        return devProtocol;
    }


    public void setDevProtocol(Integer devProtocol) {
        this.devProtocol = devProtocol;
    }


    public Long getGatewayIP() {
        return gatewayIP;
    }


    public void setGatewayIP(Long gatewayIP) {
        this.gatewayIP = gatewayIP;
    }


    public Integer getiPPort() {
        return iPPort;
    }


    public void setiPPort(Integer iPPort) {
        this.iPPort = iPPort;
    }


    public FeatureName getFeatureName() {
        // Returns null rather than a FeatureName, so any caller that uses the feature name must
        // handle null for this type.
        return null;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }
}
