/*
 * Holds one hop record of an EVPN VPWS trace test, keyed by testName and index, with the
 * destination address, round-trip time, node type, TTL, next-hop address and label, return code
 * and a delete flag. EvpnVpwsTraceResult keeps a collection of these records. equals and hashCode
 * use the parent's checks plus testName and index, so several records of the same test stay
 * distinct as long as their indexes differ. The attribute-name constants spell out the field
 * names, and TYPE_ENUM lists the codes for type.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * EvpnVpwsTraceResultDetail
 */
public class EvpnVpwsTraceResultDetail extends VmfMO {
    /**
     * EvpnVpwsTraceResultDetail属性：testName
     */
    public static String TEST_NAME = "testName";

    /**
     * EvpnVpwsTraceResultDetail属性：index
     */
    public static String INDEX = "index";

    /**
     * EvpnVpwsTraceResultDetail属性：destIpAddr
     */
    public static String DEST_IP_ADDR = "destIpAddr";

    /**
     * EvpnVpwsTraceResultDetail属性：rtt
     */
    public static String RTT = "rtt";

    /**
     * EvpnVpwsTraceResultDetail属性：type
     */
    public static String TYPE = "type";

    /**
     * EvpnVpwsTraceResultDetail属性：ttl
     */
    public static String TTL = "ttl";

    /**
     * EvpnVpwsTraceResultDetail属性：dsIpAddr
     */
    public static String DS_IP_ADDR = "dsIpAddr";

    /**
     * EvpnVpwsTraceResultDetail属性：dsLabel
     */
    public static String DS_LABEL = "dsLabel";

    /**
     * EvpnVpwsTraceResultDetail属性：retCode
     */
    public static String RET_CODE = "retCode";

    /**
     * EvpnVpwsTraceResultDetail属性：isDelete
     */
    public static String IS_DELETE = "isDelete";

    /**
     * Together with index, forms the key used by equals and hashCode; changing either after the
     * object is stored in a hash-based collection makes it unreachable there.
     */
    private String testName;

    /**
     * Boxed Long, so equals compares it by value through ObjectUtils.equals, not by reference.
     */
    private Long index;

    private String destIpAddr;

    private Long rtt;

    /**
     * Holds a TYPE_ENUM code; the setter does not check the range.
     */
    private Integer type;

    private Integer ttl;

    private String dsIpAddr;

    private Long dsLabel;

    private Long retCode;

    /**
     * A boxed Boolean that can be null as well as true or false, so readers must handle null
     * before unboxing.
     */
    private Boolean isDelete;

    /**
     * 获取fs名字
     *
     * @return fs名字
     */
    @Override
    public FeatureName getFeatureName() {
        // Returns the fixed DGNTL constant, the same one EvpnVpwsTraceResult returns.
        return FeatureName.DGNTL;
    }


    /**
     * get测试名
     *
     * @return 测试名
     */
    public String getTestName() {
        return testName;
    }


    /**
     * set测试名
     *
     * @param testName 测试名
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }


    /**
     * get索引
     *
     * @return 索引
     */
    public Long getIndex() {
        return index;
    }


    /**
     * set索引
     *
     * @param index 索引
     */
    public void setIndex(Long index) {
        this.index = index;
    }


    /**
     * get目的IP地址
     *
     * @return 目的IP地址
     */
    public String getDestIpAddr() {
        return destIpAddr;
    }


    /**
     * set目的IP地址
     *
     * @param destIpAddr 目的IP地址
     */
    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }


    /**
     * get往返延时
     *
     * @return 往返延时
     */
    public Long getRtt() {
        return rtt;
    }


    /**
     * set往返延时
     *
     * @param rtt 往返延时
     */
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }


    /**
     * get类型，取值范围：1（入节点） 2（中间节点） 3（出节点）
     *
     * @return 类型
     */
    public Integer getType() {
        return type;
    }


    /**
     * set类型，取值范围：1（入节点） 2（中间节点） 3（出节点）
     *
     * @param type 类型
     */
    public void setType(Integer type) {
        this.type = type;
    }


    /**
     * get生存时间
     *
     * @return 生存时间
     */
    public Integer getTtl() {
        return ttl;
    }


    /**
     * set生存时间
     *
     * @param ttl 生存时间
     */
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }


    /**
     * get下一跳地址
     *
     * @return 下一跳地址
     */
    public String getDsIpAddr() {
        return dsIpAddr;
    }


    /**
     * set下一跳地址
     *
     * @param dsIpAddr 下一跳地址
     */
    public void setDsIpAddr(String dsIpAddr) {
        this.dsIpAddr = dsIpAddr;
    }


    /**
     * get下一跳标签
     *
     * @return 下一跳标签
     */
    public Long getDsLabel() {
        return dsLabel;
    }


    /**
     * set下一跳标签
     *
     * @param dsLabel 下一跳标签
     */
    public void setDsLabel(Long dsLabel) {
        this.dsLabel = dsLabel;
    }


    /**
     * get返回码
     *
     * @return 返回码
     */
    public Long getRetCode() {
        return retCode;
    }


    /**
     * set返回码
     *
     * @param retCode 返回码
     */
    public void setRetCode(Long retCode) {
        this.retCode = retCode;
    }


    /**
     * is删除
     *
     * @return 删除
     */
    public Boolean getIsDelete() {
        return isDelete;
    }


    /**
     * set删除
     *
     * @param isDelete 删除
     */
    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }


    /**
     * hashCode
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes in testName and then index, each adding 0 when null; for example, parent hash 1
        // and testName "a" give 31*1+97 = 128, and index 5L then gives 31*128+5 = 3973.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        // The order matters: swapping the testName and index steps changes every hash value,
        // though equality stays the same.
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }


    /**
     * equals
     *
     * @param obj results
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            // The same instance is equal without any further checks.
            return true;
        }
        if (!super.equals(obj)) {
            // The parent's equality is checked before anything of this class.
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact same class, so subclasses never compare equal to this type.
            return false;
        }
        EvpnVpwsTraceResultDetail other = (EvpnVpwsTraceResultDetail) obj;
        // Both testName and index must match, and null equals null for each; rtt, ttl, retCode and
        // the other fields are ignored, which matches hashCode.
        return ObjectUtils.equals(testName, other.testName) && ObjectUtils.equals(index, other.index);
    }

    /**
     * TYPE_ENUM
     */
    public static final class TYPE_ENUM {
        /**
         * The codes are 1, 2 and 3, with no 0; as boxed Integers they should be compared with
         * equals against getType().
         */
        public static final Integer INGRESS = 1;

        public static final Integer TRANSIT = 2;

        public static final Integer EGRESS = 3;
    }
}
