/*
 * Carries one count, the number of OSPF DCN links on a site, as a VmfMO record tagged with the
 * OSPFV2 feature. equals adds only a devID check to the inherited comparison, and hashCode only
 * rescales the inherited hash. Neither looks at the count, so two records for the same device with
 * different counts are equal and hash the same.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 站点上DCN链路数量。
 * <p/>
 */
public class OspfDcnLink extends VmfMO
{
    /**
     * 序列版本号
     */
    private static final long serialVersionUID = 6053162929250387902L;
    /**
     *站点上的OSPF DCN链路数量
     *-
     */
    public static final String OSPF_DCNLINK_CNT = "ospfDcnlinkCnt";

    /**
     * 站点上的OSPF DCN链路数量
     * -
     */
    private Long ospfDcnlinkCnt;

    /**
     * 获取站点上的OSPF DCN链路数量
     *<p/>
     *@return 站点上的OSPF DCN链路数量
     */
    public Long getOspfDcnlinkCnt()
    {
        return ospfDcnlinkCnt;
    }

    /**
     * 设置站点上的OSPF DCN链路数量
     * -
     *@param ospfDcnlinkCnt 站点上的OSPF DCN链路数量
     */
    public void setOspfDcnlinkCnt(Long ospfDcnlinkCnt)
    {
        this.ospfDcnlinkCnt = ospfDcnlinkCnt;
    }

    /**
     * 重载equals，重写了父类的equals方法
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!super.equals(obj))
        {
            return false;
        }

        // The exact class match excludes subclasses and lets the cast below succeed.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        OspfDcnLink other = (OspfDcnLink) obj;

        // Only devID is compared beyond the inherited check.
        return Objects.equals(this.getDevID(), other.getDevID());
    }

    /**
     * 当前表的模块名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.OSPFV2;
    }

    /**
     *  重载hashCode，重写了父类的hashCode方法
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();

        // Adding 0 contributes nothing, so the hash is just 31 times super.hashCode(). For
        // example, an inherited hash of 2 gives 62.
        result = prime * result + 0;
        return result;
    }

    /**
     * 获取字符串信息
     * 
     */
    @Override
    public String toString()
    {

        StringBuilder builder = new StringBuilder();

        builder.append(this.getClass().getSimpleName());
        builder.append("[");
        builder.append("devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        // The count appears in the text form even though equality ignores it.
        builder.append(", ospfDcnlinkCnt=");
        builder.append(this.ospfDcnlinkCnt);
        builder.append("]");

        return builder.toString();

    }

}
