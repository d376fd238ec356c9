/*
 * Carries the status and label data of a bidirectional static CR-LSP as a deployable MPLS object.
 * It holds the name, role, user label and Up/Down status, plus the next hop and in/out labels for
 * each direction and the forward outgoing interface. Equality and hashing depend only on the
 * superclass fields and lspName, so a refreshed record for the same LSP equals the earlier one
 * even when its labels or status changed. Nested classes give the numeric codes for lsrRole and
 * lspStatus.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Labels are Long, while hops and interfaces are String; only the forward direction has an
 * outgoing-interface field.
 */
public class BiStaticCrLspStateInfo extends DeployableMO
{
    /**
     * 反向的入Label
     */
    public static final String BACKWARD_IN_LABEL = "backwardInLabel";
    
    /**
     * 反向的下一跳
     */
    public static final String BACKWARD_NEXT_HOP = "backwardNextHop";
    
    /**
     * 反向的出标签
     */
    public static final String BACKWARD_OUT_LABEL = "backwardOutLabel";
    
    /**
     * 正向的入Label
     */
    public static final String FORWARD_IN_LABEL = "forwardInLabel";
    
    /**
     * 正向的下一跳
     */
    public static final String FORWARD_NEXT_HOP = "forwardNextHop";
    
    /**
     * 正向的输出端口
     */
    public static final String FORWARD_OUT_IF = "forwardOutIf";
    
    /**
     * 正向的出标签
     */
    public static final String FORWARD_OUT_LABEL = "forwardOutLabel";
    
    /**
     * 双向静态CR-LSP的名字。
     */
    public static final String LSP_NAME = "lspName";
    
    /**
     * 隧道的连接状态，包括Up、Down。
     */
    public static final String LSP_STATUS = "lspStatus";
    
    /**
     * 表明隧道路由角色，包括ingress、transit和egress。
     */
    public static final String LSR_ROLE = "lsrRole";
    
    /**
     * 用户标签字段。
     */
    public static final String USER_LABEL = "userLabel";

    /**
     * 反向的入Label
     */
    private Long backwardInLabel;

    /**
     * 反向的下一跳
     */
    private String backwardNextHop;

    /**
     * 反向的出标签
     */
    private Long backwardOutLabel;

    /**
     * 正向的入Label
     */
    private Long forwardInLabel;

    /**
     * 正向的下一跳
     */
    private String forwardNextHop;

    /**
     * 正向的输出端口
     */
    private String forwardOutIf;

    /**
     * 正向的出标签
     */
    private Long forwardOutLabel;

    /**
     * 双向静态CR-LSP的名字。
     */
    private String lspName;

    /**
     * 隧道的连接状态，包括Up、Down。
     */
    private Integer lspStatus;

    /**
     * 表明隧道路由角色，包括ingress、transit和egress。
     */
    private Integer lsrRole;

    /**
     * 用户标签字段。
     */
    private String userLabel;

    /**
     * After the superclass check and an exact class match, only lspName is compared; the other ten
     * attributes are ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        BiStaticCrLspStateInfo that = (BiStaticCrLspStateInfo) obj;
        return Objects.equals(this.lspName, that.lspName);
    }
    
    public Long getBackwardInLabel()
    {
        return backwardInLabel;
    }
    
    public String getBackwardNextHop()
    {
        return backwardNextHop;
    }
    
    public Long getBackwardOutLabel()
    {
        return backwardOutLabel;
    }
    
    /**
     * Fixed to MPLS for every instance.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    public Long getForwardInLabel()
    {
        return forwardInLabel;
    }
    
    public String getForwardNextHop()
    {
        return forwardNextHop;
    }
    
    public String getForwardOutIf()
    {
        return forwardOutIf;
    }
    
    public Long getForwardOutLabel()
    {
        return forwardOutLabel;
    }
    
    public String getLspName()
    {
        return lspName;
    }
    
    public Integer getLspStatus()
    {
        return lspStatus;
    }
    
    public Integer getLsrRole()
    {
        return lsrRole;
    }
    
    public String getUserLabel()
    {
        return userLabel;
    }
    
    /**
     * Returns 31 times the superclass hash plus the lspName hash, or plus 0 for a null name; for
     * example, a superclass hash of 2 and a null name give 62. This mirrors equals, so label or
     * status updates never change an instance's hash.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.lspName == null) ? 0 : this.lspName.hashCode());
        return result;
    }
    
    /**
     * Prints all eleven attributes after the device and VR IDs, with the forward direction before
     * the backward one.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", lspName=");
        builder.append(this.lspName);
        builder.append(", lsrRole=");
        builder.append(this.lsrRole);
        builder.append(", userLabel=");
        builder.append(this.userLabel);
        builder.append(", lspStatus=");
        builder.append(this.lspStatus);
        builder.append(", forwardNextHop=");
        builder.append(this.forwardNextHop);
        builder.append(", forwardOutIf=");
        builder.append(this.forwardOutIf);
        builder.append(", forwardInLabel=");
        builder.append(this.forwardInLabel);
        builder.append(", forwardOutLabel=");
        builder.append(this.forwardOutLabel);
        builder.append(", backwardNextHop=");
        builder.append(this.backwardNextHop);
        builder.append(", backwardInLabel=");
        builder.append(this.backwardInLabel);
        builder.append(", backwardOutLabel=");
        builder.append(this.backwardOutLabel);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * The label setters accept any Long, including null, with no range check.
     */
    public void setBackwardInLabel(Long backwardInLabel)
    {
        this.backwardInLabel = backwardInLabel;
    }
    
    public void setBackwardNextHop(String backwardNextHop)
    {
        this.backwardNextHop = backwardNextHop;
    }
    
    public void setBackwardOutLabel(Long backwardOutLabel)
    {
        this.backwardOutLabel = backwardOutLabel;
    }
    
    public void setForwardInLabel(Long forwardInLabel)
    {
        this.forwardInLabel = forwardInLabel;
    }
    
    public void setForwardNextHop(String forwardNextHop)
    {
        this.forwardNextHop = forwardNextHop;
    }
    
    public void setForwardOutIf(String forwardOutIf)
    {
        this.forwardOutIf = forwardOutIf;
    }
    
    public void setForwardOutLabel(Long forwardOutLabel)
    {
        this.forwardOutLabel = forwardOutLabel;
    }
    
    public void setLspName(String lspName)
    {
        this.lspName = lspName;
    }
    
    /**
     * Meant to hold an LSP_STATUS_ENUM code; the setter stores any Integer as given.
     */
    public void setLspStatus(Integer lspStatus)
    {
        this.lspStatus = lspStatus;
    }
    
    public void setLsrRole(Integer lsrRole)
    {
        this.lsrRole = lsrRole;
    }
    
    public void setUserLabel(String userLabel)
    {
        this.userLabel = userLabel;
    }

    /**
     * Role codes here start at 1 for ingress, whereas BiStaticCrLsp's class of the same name
     * starts at 0; compare lsrRole only with this class's constants.
     */
    public final static class LSR_ROLE_ENUM {
        /**
         * 入节点。
         */
        public static final Integer INGRESS = 1;
        
        /**
         * 中间节点。
         */
        public static final Integer TRANSIT = 2;
        
        /**
         * 出节点。
         */
        public static final Integer EGRESS = 3;
    }
    
    /**
     * Status codes for lspStatus: 0 is Down and 1 is Up; any other integer matches neither
     * constant.
     */
    public final static class LSP_STATUS_ENUM {
        /**
         * 隧道状态为Down。
         */
        public static final Integer DOWN = 0;
        
        /**
         * 隧道状态为Up。
         */
        public static final Integer UP = 1;
    }
}
