/*
 * Plain bean for one flexible Ethernet service in summary form: ID, name, direction, type, the
 * source and sink device and interface FDN of the forward direction, bandwidth, work type and
 * deploy status. Nested constant classes list the code values for type, work type and deploy
 * status. The fields are boxed, so any value never set reads null, and the class defines no equals
 * or hashCode of its own.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

/**
 * Unlike FlexEthChannel, this bean does not extend VmfMO, so it carries no device or VR identity
 * and reports no feature name.
 */
public class FlexEthChannelBasic {
    /**
     * 业务ID
     */
    private Long channeId;

    /**
     * 业务名称
     */
    private String channelName;

    /**
     * 电路方向
     */
    private Integer direction;

    /**
     * 电路类型
     */
    private Integer type;

    /**
     * 正向电路源端设备ID
     */
    private Integer poSrcDevId;

    /**
     * 正向电路源端接口FDN
     */
    private String poSrcIFFdn;

    /**
     * 正向电路宿端设备ID
     */
    private Integer poSnkDevId;

    /**
     * 正向电路宿端接口FDN
     */
    private String poSnkIFFdn;

    /**
     * 电路带宽
     */
    private Long bandwidth;

    /**
     * 工作类型
     */
    private Integer workType;

    /**
     * 下发状态
     */
    private Integer deployStatus;

    /**
     * 电路类型
     *
     */
    public static final class FLEX_ETH_CHANNEL_TYPE {

        /**
         * Code values for the type field, compared as Integer objects.
         */
        public static final Integer TUNNEL = 1;

        /**
         * Compare with equals, since == on boxed values tests references.
         */
        public static final Integer CLIENT = 2;
    }

    /**
     * 工作类型
     *
     */
    public static final class FLEX_ETH_CHANNEL_PROTECT_TYPE {
        /**
         * 工作电路
         */
        public static final Integer TYPE_WORK = 1;

        /**
         * 保护电路
         */
        public static final Integer TYPE_PROTECT = 2;
    }

    /**
     * 下发状态
     *
     */
    public static final class FLEX_ETH_CHANNEL_DEPLOY_STATUS {

        /**
         * 未下发
         */
        public static final Integer STATUS_UNDEPLOYED = 0;

        /**
         * 已下发
         */
        public static final Integer STATUS_DEPLOYED = 1;

        /**
         * 部分下发
         */
        public static final Integer STATUS_PARTICIAL_DEPLOYED = 2;
    }

    /**
     * Accessor names keep the field's spelling channeId; renaming one side alone breaks any code
     * bound to these names.
     */
    public Long getChanneId() {
        return channeId;
    }

    public void setChanneId(Long channeId) {
        this.channeId = channeId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Holds a numeric direction code; no direction constants are defined in this class.
     */
    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPoSrcDevId() {
        return poSrcDevId;
    }

    public void setPoSrcDevId(Integer poSrcDevId) {
        this.poSrcDevId = poSrcDevId;
    }

    public String getPoSrcIFFdn() {
        return poSrcIFFdn;
    }

    public void setPoSrcIFFdn(String poSrcIFFdn) {
        this.poSrcIFFdn = poSrcIFFdn;
    }

    public Integer getPoSnkDevId() {
        return poSnkDevId;
    }

    public void setPoSnkDevId(Integer poSnkDevId) {
        this.poSnkDevId = poSnkDevId;
    }

    public String getPoSnkIFFdn() {
        return poSnkIFFdn;
    }

    public void setPoSnkIFFdn(String poSnkIFFdn) {
        this.poSnkIFFdn = poSnkIFFdn;
    }

    /**
     * Bandwidth is a Long here, while FlexEthChannel keeps its per-side bandwidths as Float.
     */
    public Long getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(Long bandwidth) {
        this.bandwidth = bandwidth;
    }

    public Integer getWorkType() {
        return workType;
    }

    public void setWorkType(Integer workType) {
        this.workType = workType;
    }

    /**
     * Expected to hold one of the FLEX_ETH_CHANNEL_DEPLOY_STATUS values, 0, 1 or 2, or null when
     * unset.
     */
    public Integer getDeployStatus() {
        return deployStatus;
    }

    public void setDeployStatus(Integer deployStatus) {
        this.deployStatus = deployStatus;
    }
}
