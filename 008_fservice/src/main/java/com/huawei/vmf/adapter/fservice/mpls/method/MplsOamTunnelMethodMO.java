/*
 * Carries the parameters of an MPLS OAM single-tunnel switch method (tunnel name, ingress LSR id,
 * tunnel id and service type) with FeatureName.MPLSOAM as its feature. Only the switch method name
 * and the tunnelName key have string constants; the other three fields have none.
 * SERVICE_TYPE_ENUM holds the codes 1 to 4 for serviceType. equals and hashCode are inherited
 * unchanged, so none of these fields affects equality.
 */
package com.huawei.vmf.adapter.fservice.mpls.method;

import com.huawei.vmf.adapter.fservice.model.MethodMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class MplsOamTunnelMethodMO extends MethodMO {

    private static final long serialVersionUID = 1L;

    /**
     * 切换单条隧道
     */
    public static final String SWITCH_SINGLE_TUNNEL = "switchSingleTunnel";

    /**
     * 隧道名称
     */
    public static final String TUNNEL_NAME = "tunnelName";

    /**
     * 隧道名称
     */
    private String tunnelName;

    /**
     * 源端IP地址
     */
    private String ingressLsrId;

    /**
     * 隧道ID
     */
    private Integer tunnelId;

    /**
     * 业务类型
     */
    private Integer serviceType;

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public String getIngressLsrId() {
        return ingressLsrId;
    }

    /**
     * Kept as a plain string, and no address format is checked.
     */
    public void setIngressLsrId(String ingressLsrId) {
        this.ingressLsrId = ingressLsrId;
    }

    public Integer getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(Integer tunnelId) {
        this.tunnelId = tunnelId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSOAM;
    }

    /**
     * 业务类型作为方法特征参数时的枚举值
     * 
     */
    public static final class SERVICE_TYPE_ENUM {

        /**
         * 序列化版本
         */
        private static final long serialVersionUID = 1L;

        /**
         * Codes start at 1, so a serviceType of 0 matches no entry here.
         */
        public static final Integer INGRESS = 1;

        public static final Integer EGRESS_LSPNAME = 2;

        public static final Integer EGRESS_TTSI = 3;

        public static final Integer TE_CRLSP = 4;
    }
}
