package com.huawei.vmf.adapter.fservice.vnf.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 该表是属于特性VNF
 */
public class VnfRefInfo extends VmfMO {
    /**
     * No equals, hashCode or toString is defined here, so VmfMO behaviour applies and none of
     * these fields affect identity.
     */
    private static final long serialVersionUID = 1L;
    
    /** {@link #manoIP} */
    public static final String MANO_IP = "manoIP";
    
    /** {@link #vnfID} */
    public static final String VNF_ID = "vnfID";
    
    /** {@link #restIP} */
    public static final String REST_IP = "restIP";
    
    /** {@link #type} */
    public static final String TYPE = "type";
    
    /** 产品版本号 */
    public static final String VERSION = "version";
    
    /** 产品名称 */
    public static final String NAME = "name";

    private String manoIP;
    
    private String vnfID;
    
    private String restIP;
    
    private String type;
    
    /**
     * name and version have keys (NAME and VERSION) just like the other fields.
     */
    private String name;
    
    private String version;
    
    /**
     * @return manoIP
     */
    
    public String getManoIP() {
        return manoIP;
    }

    /**
     * @return vnfID
     */
    
    public String getVnfID() {
        return vnfID;
    }

    /**
     * @return restIP
     */
    
    public String getRestIP() {
        return restIP;
    }

    /**
     * @return type
     */
    
    public String getType() {
        return type;
    }

    /**
     * @return name
     */
    
    public String getName() {
        return name;
    }

    /**
     * @param manoIP the manoIP to set
     */
    public void setManoIP(String manoIP) {
        this.manoIP = manoIP;
    }

    /**
     * @param vnfID the vnfID to set
     */
    public void setVnfID(String vnfID) {
        this.vnfID = vnfID;
    }

    /**
     * @param restIP the restIP to set
     */
    public void setRestIP(String restIP) {
        this.restIP = restIP;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VNF;
    }
    
    
}
