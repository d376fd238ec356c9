/*
 * Describes a bidirectional static CR-LSP by name, router role and user label as a deployable MPLS
 * object. Only lspName joins the superclass fields in equals and hashCode, so two objects with the
 * same name and base fields are equal even if their role or label differ. The nested LSR_ROLE_ENUM
 * codes ingress, transit and egress as 0, 1 and 2.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BiStaticCrLsp extends DeployableMO
{
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 双向静态CR-LSP的名字。
     */
    public static final String LSP_NAME = "lspName";
    
    /**
     * 表明隧道路由角色，包括ingress、transit和egress。
     */
    public static final String LSR_ROLE = "lsrRole";
    
    /**
     * 用户标签字段。
     */
    public static final String USER_LABEL = "userLabel";
    
    /**
     * lsrRole字段枚举值
     */
    public final static class LSR_ROLE_ENUM
    {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 入节点。<br>
         * 取值：0
         */
        public static final Integer INGRESS = 0;
        
        /**
         * 中间节点。<br>
         * 取值：1
         */
        public static final Integer TRANSIT = 1;
        
        /**
         * 出节点。<br>
         * 取值：2
         */
        public static final Integer EGRESS = 2;
    }

    /**
     * 双向静态CR-LSP的名字。
     */
    private String lspName;

    /**
     * 表明隧道路由角色，包括ingress、transit和egress。
     */
    private Integer lsrRole;

    /**
     * 用户标签字段。
     */
    private String userLabel;

    /**
     * Checks superclass equality, then exact class, then lspName only; lsrRole and userLabel take
     * no part.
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
        BiStaticCrLsp that = (BiStaticCrLsp) obj;
        return Objects.equals(this.lspName, that.lspName);
    }
    
    /**
     * Prints role and label as well, though equality ignores them.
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
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Fixed to MPLS for every instance.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    public String getLspName()
    {
        return lspName;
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
     * Returns 31 times the superclass hash plus the lspName hash, or plus 0 when the name is null,
     * matching the single field that equals compares.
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
     * Renaming changes the hash, unlike setLsrRole and setUserLabel.
     */
    public void setLspName(String lspName)
    {
        this.lspName = lspName;
    }
    
    /**
     * The same role names map to 1, 2 and 3 in BiStaticCrLspStateInfo, so compare a role stored
     * here only with this class's own LSR_ROLE_ENUM constants.
     */
    public void setLsrRole(Integer lsrRole)
    {
        this.lsrRole = lsrRole;
    }
    
    public void setUserLabel(String userLabel)
    {
        this.userLabel = userLabel;
    }
    
}
