/*
 * Request object for a protection switch on a PTN tunnel protection group. It names the working
 * tunnel and gives the switch command as an Integer code from TUNNEL_PS_OPERATION_ENUM. It extends
 * VmfMO, which supplies the device and VR ids shown in toString, and it always reports the MPLS
 * feature.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PTNTunnelGroupPS extends VmfMO
{

    /**
     * The value equals the field name workTnlName.
     */
    public static final String WORK_TNL_NAME = "workTnlName";

    /**
     * The value equals the field name tunnelPsOperation.
     */
    public static final String TUNNEL_PS_OPERATION = "tunnelPsOperation";

    /**
     * Holds one of the TUNNEL_PS_OPERATION_ENUM codes, 0 to 5. It is null until set, and the
     * setter accepts any Integer without checking the range.
     */
    private Integer tunnelPsOperation;

    private String workTnlName;

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    /**
     * <获取tunnelPsOperation>
     * 
     * @return 返回 tunnelPsOperation
     */
    public Integer getTunnelPsOperation()
    {
        return tunnelPsOperation;
    }

    /**
     * <获取workTnlName>
     * 
     * @return 返回 workTnlName
     */
    public String getWorkTnlName()
    {
        return workTnlName;
    }

    /**
     * <设置tunnelPsOperation>
     * 
     * @param tunnelPsOperation 要设置的 tunnelPsOperation
     */
    public void setTunnelPsOperation(Integer tunnelPsOperation)
    {
        // No validation is done here, so a value outside 0 to 5 is stored as is.
        this.tunnelPsOperation = tunnelPsOperation;
    }

    @Override
    public String toString()
    {
        // The output starts with the runtime simple class name. For example, devID 5, vrID 0, work
        // tunnel "t1" and operation 2 give "PTNTunnelGroupPS [devID=5, vrID=0, workTnlName=t1,
        // tunnelPsOperation=2]".
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", workTnlName=");
        builder.append(workTnlName);
        builder.append(", tunnelPsOperation=");
        builder.append(tunnelPsOperation);
        builder.append("]");
        return builder.toString();
    }

    /**
     * <设置workTnlName>
     * 
     * @param workTnlName 要设置的 workTnlName
     */
    public void setWorkTnlName(String workTnlName)
    {
        this.workTnlName = workTnlName;
    }

    /**
     * These codes are boxed Integer constants rather than a Java enum, so compare them to the
     * field with equals. Codes 0 to 3 have the same numbers as TunnelGroupPS.PS_OPERATION_ENUM,
     * and this class adds 4 and 5.
     */
    public static final class TUNNEL_PS_OPERATION_ENUM
    {
        /**
         * 手动清除倒换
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
        public static final Integer MANUAL_WORK = 3;

        /**
         * 锁定至保护链路
         */
        public static final Integer MANUAL_PROT = 4;

        /**
         * 人工演练
         */
        public static final Integer EXERCISE = 5;

    }

}
