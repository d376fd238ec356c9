package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Model of routes imported into a VRF address family, reported under the BGP feature.
 */
public class ImportRoute extends VmfMO {

    /**
     * define VRF_NAME
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * define AF_TYPE
     */
    public static final String AF_TYPE = "afType";

    /**
     * define IMPORT_PROTOCOL
     */
    public static final String IMPORT_PROTOCOL = "importProtocol";

    /**
     * define IMPORT_PROCESS_ID
     */
    public static final String IMPORT_PROCESS_ID = "importProcessId";

    /**
     * define IMPORT_ROUTE_POLICY
     */
    public static final String IMPORT_ROUTE_POLICY = "importRoutePolicy";

    /**
     * define MED
     */
    public static final String MED = "med";

    private static final long serialVersionUID = 1L;

    /**
             * VRF名称 该字段为VRF名称，表示IGP路由将要引入到该VRF地址族中。
     * 
     * 'name'
     * 
     */

    private String vrfName;

    /**
             * 地址族类型 该字段表示IGP路由引入到哪个地址族中。
     * 
     * 
     */

    private Integer afType;

    /**
         * 路由协议 表示IGP路由协议
     * 
     */

    private Integer importProtocol;

    /**
             * 协议进程ID 可指定具体引入哪个路由进程的路由信息
     * 
     * '可选'
     * 
     */

    private Long importProcessId;

    /**
         * 引入路由的路由策略
     * 
     * '可选'
     * 
     */

    private String importRoutePolicy;

    /**
             * 对引入路由的度量值 将引入IGP的路由的路由属性的MED值改为该字段配置的值。
     * 
     * '可选'
     * 
     */

    private Long med;

    /**
     * method to get VrfName parameter.
     * 
     * @return the vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        ImportRoute other = (ImportRoute)obj;
        // Identity is VRF, family, protocol and process; the route policy and MED are left out, so
        // entries that differ only in those are equal.
        return Objects.equals(this.vrfName, other.vrfName) && Objects.equals(this.afType, other.afType)
            && Objects.equals(this.importProtocol, other.importProtocol)
            && Objects.equals(this.importProcessId, other.importProcessId);
    }

    /**
     * method to get AfType parameter.
     * 
     * @return the afType
     */
    public Integer getAfType() {
        return afType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }

    /**
     * method to get ImportProcessId parameter.
     * 
     * @return the importProcessId
     */
    public Long getImportProcessId() {
        return importProcessId;
    }

    /**
     * method to get ImportProtocol parameter.
     * 
     * @return the importProtocol
     */
    public Integer getImportProtocol() {
        return importProtocol;
    }

    /**
     * method to get ImportRoutePolicy parameter.
     * 
     * @return the importRoutePolicy
     */
    public String getImportRoutePolicy() {
        return importRoutePolicy;
    }

    /**
     * method to get Med parameter.
     * 
     * @return the med
     */
    public Long getMed() {
        return med;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same four fields that equals compares, so equal objects keep equal hash
        // codes.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((importProtocol == null) ? 0 : importProtocol.hashCode());
        result = prime * result + ((importProcessId == null) ? 0 : importProcessId.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Route policy and MED are not printed, so the text matches only the identity fields.
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(super.getDevID());
        builder.append(", vrID=");
        builder.append(super.getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", importProtocol=");
        builder.append(importProtocol);
        builder.append(", importProcessId=");
        builder.append(importProcessId);
        builder.append("]");
        return builder.toString();
    }

    /**
     * method to set AfType parameter.
     * 
     * @param afType the afType to set
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * method to set ImportProcessId parameter.
     * 
     * @param importProcessId the importProcessId to set
     */
    public void setImportProcessId(Long importProcessId) {
        this.importProcessId = importProcessId;
    }

    /**
     * method to set ImportProtocol parameter.
     * 
     * @param importProtocol the importProtocol to set
     */
    public void setImportProtocol(Integer importProtocol) {
        this.importProtocol = importProtocol;
    }

    /**
     * method to set ImportRoutePolicy parameter.
     * 
     * @param importRoutePolicy the importRoutePolicy to set
     */
    public void setImportRoutePolicy(String importRoutePolicy) {
        this.importRoutePolicy = importRoutePolicy;
    }

    /**
     * method to set Med parameter.
     * 
     * @param med the med to set
     */
    public void setMed(Long med) {
        this.med = med;
    }

    /**
     * method to set VrfName parameter.
     * 
     * @param vrfName the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * define IMPORT_PROTOCOL_ENUM
     */
    public static final class IMPORT_PROTOCOL_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Codes kept in importProtocol. OSPFV3 is 7 and RIPNG is 8 here, but not in FilterPolicy,
         * so the codes cannot be shared between the two.
         */
        public static final Integer DIRECT = 1;

        public static final Integer ISIS = 4;

        public static final Integer OSPF = 2;

        public static final Integer OSPFV3 = 7;

        public static final Integer RIP = 5;

        public static final Integer RIPNG = 8;

        public static final Integer STATIC = 3;

        public static final Integer UNR = 9;

    }

}
