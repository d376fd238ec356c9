package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * The class of LB test data.
 */
public class LbData extends VmfMO {

    /**
     * LbData is one loopback reply entry; it does not override equals, so it keeps the identity
     * semantics of VmfMO.
     */
    private static final long serialVersionUID = 1L;

    public static final String TEST_NAME = "testName";

    public static final String MEG_NAME = "megName";

    public static final String RESULT_TYPE = "resultType";

    public static final String RTT = "rtt";

    public static final String BYTES = "bytes";

    /**
     * index is typed Long here, while DmResultData stores its index as a BigInteger.
     */
    public static final String INDEX = "index";

    /**
     * testName
     */
    private String testName;

    /**
     * description : LB实例名称 type : String
     */
    private String megName;

    /**
     * description : 结果类型 type : integer Enumeration:{0:success,1:timeout,2:failed}
     */
    private Integer resultType;

    /**
     * description : RTT type : Unsigned32
     */
    private Long rtt;

    /**
     * description : 字节数 type : Unsigned32
     */
    private Long bytes;

    /**
     * description : [0,2147483647] type : Unsigned32
     */
    private Long index;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * The serialVersionUID in each nested enum class has no effect because these classes do not
     * implement Serializable.
     */
    public static final class RESULT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * descri ption : success type : integer
         */
        public static final Integer SUCCESS = 0;

        /**
         * descri ption : timeout type : integer
         */
        public static final Integer TIMEOUT = 1;

        /**
         * descri ption : failed type : integer
         */
        public static final Integer FAILED = 2;

    }

    /**
     * description : LB实例名称 type : String
     */
    public String getMegName() {
        return megName;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    /**
     * description : 结果类型 type : integer Enumeration:{0:success,1:timeout,2:failed}
     */
    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    /**
     * description : RTT type : Unsigned32
     */
    public Long getRtt() {
        return rtt;
    }

    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    /**
     * description : 字节数 type : Unsigned32
     */
    public Long getBytes() {
        return bytes;
    }

    public void setBytes(Long bytes) {
        this.bytes = bytes;
    }

    /**
     * description : [0,2147483647] type : Unsigned32
     */
    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }
}
