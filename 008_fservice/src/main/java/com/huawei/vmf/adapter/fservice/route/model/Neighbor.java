package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * OSPF邻居信息
 * <p/>
 */
public class Neighbor extends VmfMO
{
    /**
     * 序列版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 进程ID
     */
    public static final String PROCESS_ID = "processId";

    /**
     * OSPF版本
     */
    public static final String VERSION = "version";

    /**
     * 区域ID
     */
    public static final String AREA_ID = "areaId";

    /**
     * 接口名
     */
    public static final String IF_NAME = "ifName";

    /**
     *  OSPF邻居路由器ID
     */
    public static final String NBR_ROUTER_ID = "nbrRouterId";

    /**
     * OSPF邻居的IP地址
     * <p/>
     * 
     */
    public static final String NBR_IP_ADDR = "nbrIpAddr";

    /**
     * OSPF邻居状态
     * <p/>
     * 0：DOWN
     * <p/>
     * 1：INIT
     * <p/>
     * 2：ATTEMPT
     * <p/>
     * 3：2WAY
     * <p/>
     * 4：EX_START
     * <p/>
     * 5：EXCHANGE
     * <p/>
     * 6：LOADING
     * <p/>
     * 7：FULL
     */
    public static final String NBR_STATE = "nbrState";

    /**
     * 进程ID
     */
    private Long processId;

    /**
     * OSPF版本
     * <p/>
     * 默认取值：
     * 2
     * <p/>
     */
    private Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    /**
     * OSPF区域ID
     * <p/>
     * 
     */
    private String areaId;

    /**
     * 接口名
     * <p/>
     * 
     */
    private String ifName;

    /**
     * OSPF邻居路由器ID
     * <p/>
     * 
     */
    private String nbrRouterId;

    /**
     * OSPF邻居的IP地址
     * <p/>
     * 
     */
    private String nbrIpAddr;

    /**
     * OSPF邻居状态
     * <p/>
     * 0：DOWN
     * <p/>
     * 1：INIT
     * <p/>
     * 2：ATTEMPT
     * <p/>
     * 3：2WAY
     * <p/>
     * 4：EX_START
     * <p/>
     * 5：EXCHANGE
     * <p/>
     * 6：LOADING
     * <p/>
     * 7：FULL
     */
    private Integer nbrState;

    /**
     * Identity covers the inherited keys plus process, version, area, interface, router ID and
     * neighbor address; nbrState is left out, so one adjacency in two different states still
     * counts as the same object.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // The superclass check runs before the class check, so a null or foreign object is handled
        // by super.equals first; the cast further down depends on this order.
        if (!super.equals(obj))
        {
            return false;
        }

        // An exact class match keeps equality symmetric with subclasses, which instanceof would
        // not.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        Neighbor other = (Neighbor) obj;

        // Objects.equals treats two null fields as equal, so a partly filled neighbor can still
        // match another one.
        return Objects.equals(this.processId, other.processId)
            && Objects.equals(this.version, other.version)
            && Objects.equals(this.areaId, other.areaId)
            && Objects.equals(this.ifName, other.ifName)
            && Objects.equals(this.nbrRouterId, other.nbrRouterId)
            && Objects.equals(this.nbrIpAddr, other.nbrIpAddr);

    }

    /**
     * 获取区域ID
     *<p/>
     *@return 区域ID
     */
    public String getAreaId()
    {
        return areaId;
    }

    /**
     * 当前表的模块名称。
     *<p/>
     *@return 模块名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Neighbors belong to the OSPFv2 feature, matching the fixed version value.
        return FeatureName.OSPFV2;
    }

    /**
     * 获取接口名
     *<p/>
     *@return 接口名
     */
    public String getIfName()
    {
        return ifName;
    }

    /**
     * 获取OSPF邻居的IP地址
     *<p/>
     *@return OSPF邻居的IP地址
     */
    public String getNbrIpAddr()
    {
        return nbrIpAddr;
    }

    /**
     * 获取OSPF邻居路由器ID
     *<p/>
     *@return OSPF邻居路由器ID
     */
    public String getNbrRouterId()
    {
        return nbrRouterId;
    }

    /**
     * 获取OSPF邻居状态
     * <p/>
     * 0：DOWN
     * <p/>
     * 1：INIT
     * <p/>
     * 2：ATTEMPT
     * <p/>
     * 3：2WAY
     * <p/>
     * 4：EX_START
     * <p/>
     * 5：EXCHANGE
     * <p/>
     * 6：LOADING
     * <p/>
     * 7：FULL
     * <p/>
     *@return OSPF邻居状态
     */
    public Integer getNbrState()
    {
        return nbrState;
    }

    /**
     * 获取版本，默认为版本2
     *<p/>
     *@return OSPF版本
     */
    public Integer getVersion()
    {
        // This is always the field's initial value, because setVersion never writes to it.
        return version;
    }

    /**
     * 获取进程ID
     *<p/>
     *@return 进程ID
     */
    public Long getProcessId()
    {
        return processId;
    }

    /**
     * The same six fields as equals are folded in, in the same order, so equal objects hash alike;
     * nbrState must stay out here as long as equals ignores it.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starting from the superclass hash carries the inherited keys into the result.
        int result = super.hashCode();
        // A null field adds 0, the same as Objects.equals treating nulls as equal.
        result = prime * result + ((this.processId == null) ? 0 : this.processId.hashCode());
        result = prime * result + ((this.version == null) ? 0 : this.version.hashCode());
        result = prime * result + ((this.areaId == null) ? 0 : this.areaId.hashCode());
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        result = prime * result + ((this.nbrRouterId == null) ? 0 : this.nbrRouterId.hashCode());
        result = prime * result + ((this.nbrIpAddr == null) ? 0 : this.nbrIpAddr.hashCode());
        return result;
    }

    /**
     * nbrState is not printed, so two log lines can look the same for neighbors in different
     * states.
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
        builder.append(", processId=");
        builder.append(this.processId);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", areaId=");
        builder.append(this.areaId);
        builder.append(", ifName=");
        builder.append(this.ifName);
        builder.append(", nbrRouterId=");
        builder.append(this.nbrRouterId);
        builder.append(", nbrIpAddr=");
        builder.append(this.nbrIpAddr);
        builder.append("]");

        return builder.toString();

    }

    /**
     * 设置区域ID
     *<p/>
     *@param areaId 需要设置的区域ID
     */
    public void setAreaId(final String areaId)
    {
        this.areaId = areaId;
    }

    /**
     * 设置接口名
     *<p/>
     *@param ifName 需要设置的接口名
     */
    public void setIfName(final String ifName)
    {
        this.ifName = ifName;
    }

    /**
     * 设置OSPF邻居的IP地址
     *<p/>
     *@param nbrIpAddr 需要设置的OSPF邻居的IP地址
     */
    public void setNbrIpAddr(final String nbrIpAddr)
    {
        this.nbrIpAddr = nbrIpAddr;
    }

    /**
     * 设置OSPF邻居路由器ID
     *<p/>
     *@param nbrRouterId 需要设置的OSPF邻居路由器ID
     */
    public void setNbrRouterId(final String nbrRouterId)
    {
        this.nbrRouterId = nbrRouterId;
    }

    /**
     * 设置OSPF邻居状态
     *<p/>
     *@param nbrState 需要设置的OSPF邻居状态
     */
    public void setNbrState(final Integer nbrState)
    {
        // No range check is made; the 0 to 7 values in NBR_STATE_ENUM are not enforced here.
        this.nbrState = nbrState;
    }

    /**
     * 版本固定为版本2，传入的值被忽略
     *<p/>
     *@param version OSPF版本
     */
    public void setVersion(final Integer version)
    {
    }

    /**
     * 设置进程ID
     *<p/>
     *@param processId 需要设置的进程ID
     */
    public void setProcessId(final Long processId)
    {
        // There is no validation; null is accepted and takes part in equals and hashCode.
        this.processId = processId;
    }

    /******************************* 内部常量值定义 ****************************/

    /**
     * OSPF邻居状态的类型定义。
     * <p/>
     */
    public static final class NBR_STATE_ENUM
    {
        /**
         * 序列版本号
         */
        private static final long serialVersionUID = 1L;

        /**
         * DOWN状态。
         */
        public static final Integer DOWN = 0;

        /**
         * INIT状态。
         */
        public static final Integer INIT = 1;

        /**
         * ATTEMPT状态。
         */
        public static final Integer ATTEMPT = 2;

        /**
         * 2WAY状态。
         */
        public static final Integer NBR_STATE_ENUM_2_WAY = 3;

        /**
         * EX_START状态。
         */
        public static final Integer EX_START = 4;

        /**
         * EXCHANGE状态。
         */
        public static final Integer EXCHANGE = 5;

        /**
         * LOADING状态。
         */
        public static final Integer LOADING = 6;

        /**
         * FULL状态。
         */
        public static final Integer FULL = 7;
    }
}
