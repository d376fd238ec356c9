/*
 * Protection-group switch request for one tunnel, carrying the tunnel name and a PS_OPERATION_ENUM
 * code. PTNTunnelGroupPS names a working tunnel and defines codes 0 to 5, whereas this class names
 * the tunnel directly and defines only codes 0 to 3. The class reports the MPLS feature and takes
 * device and VR ids from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 保护组倒换执行结构
 */
public class TunnelGroupPS extends VmfMO
{
    /**
     * The value equals the field name psOperation.
     */
    public static final String PS_OPERATION = "psOperation";
    /**
     * Tunnel名称
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    /**
     * This is null until setPsOperation is called.
     */
    private Integer psOperation;
    
    private String tunnelName;
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    /**
     * <获取psOperation>
     * 0清除倒换
     * 1锁定至工作链路
     * 2强制倒换
     * 3手动倒换
     * @return 返回 psOperation
     */
    public Integer getPsOperation()
    {
        return psOperation;
    }

    /**
     * <获取tunnelName>
     * @return 返回 tunnelName
     */
    public String getTunnelName()
    {
        return tunnelName;
    }

    /**
     * <设置psOperation>
     * 0清除倒换
     * 1锁定至工作链路
     * 2强制倒换
     * 3手动倒换
     * @param psOperation 要设置的 psOperation
     */
    public void setPsOperation(Integer psOperation)
    {
        // Any Integer is accepted. Codes 4 and 5, which PTNTunnelGroupPS uses, have no name here,
        // but they are still stored if passed.
        this.psOperation = psOperation;
    }

    /**
     * <设置tunnelName>
     * @param tunnelName 要设置的 tunnelName
     */
    public void setTunnelName(String tunnelName)
    {
        // The name is stored as given, with no trimming or empty check.
        this.tunnelName = tunnelName;
    }
    
    /**
     * The codes are boxed Integer constants, so compare them with equals; MANUAL (3) is the
     * highest named code.
     */
    public static final class PS_OPERATION_ENUM
    {
        /**
         * 手工清除倒换
         */
        public static final Integer CLEAR = 0;
        /**
         * 锁定至工作链路
         */
        public static final Integer LOCK = 1;
        /**
         * 强制倒换
         */
        public static final Integer FORCE = 2;
        /**
         * 手动倒换
         */
        public static final Integer MANUAL = 3;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // For example, tunnel "tg1" with operation 1 prints "TunnelGroupPS [devID=..., vrID=...,
        // tunnelName=tg1, psOperation=1]", and unset fields show "null".
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", psOperation=");
        builder.append(psOperation);
        builder.append("]");
        return builder.toString();
    }
    
    
}
