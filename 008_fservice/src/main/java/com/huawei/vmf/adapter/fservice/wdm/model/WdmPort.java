/*
 * Holds one WDM port's configuration, TTI trace values, thresholds and OTN alarm children as a
 * VmfMO model object tagged with the WDM feature. Several setters replace missing input with a
 * placeholder ("--" for strings, -1 for numbers), and some also catch the literal text "null" or
 * the INVALID_LONG value. Once those setters have run, their getters return non-null values; the
 * remaining setters store input unchanged. Alarm children either accumulate through
 * addOtnPortAlarmInfo or are replaced wholesale by setOtnPortAlarmInfo. Equality and hashing
 * extend the superclass's with ifName and wdmIfName, and the nested classes hold the code values
 * the numeric and string fields are meant to carry.
 */
package com.huawei.vmf.adapter.fservice.wdm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * WDM端口模型
 */
public class WdmPort extends VmfMO {

    /**
     * 版本序列号
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sentinel compared with Long setter arguments after unboxing. As a long literal it is
     * positive (4294967295), not -1 as the int literal 0xFFFFFFFF would be, so an argument of -1L
     * does not match it and is stored as -1L anyway.
     */
    private static final long INVALID_LONG = 0xFFFFFFFFL;

    /**
     * 接口名字
     */
    public static final String IF_NAME = "ifName";

    /**
     * WDM关联的
     */
    public static final String ETH_IF_NAME = "ethIfName";

    /**
     * FEC开关
     */
    public static final String FEC_MODE = "fecMode";

    /**
     * 接收路径追踪标识的字节
     */
    public static final String RX_OTU_TTI = "rxOtuTti";

    /**
     * 接收到的ODU路径的TTI字节
     */
    public static final String RX_ODU_PM_TTI = "rxOduPmTti";

    /**
     * OTU实例的发送APID（Access Point Identifier Sent ）+网元名称+OTU实例的发送DAPI（Destination Access Point Identifier Sent）
     */
    public static final String TX_OTU_TTI = "txOtuTti";

    /**
     * 发送ODU路径的TTI
     */
    public static final String TX_ODU_PM_TTI = "txOduPmTti";

    /**
     * 期望接收路径追踪标识
     */
    public static final String OTU_TTI_EXPT = "otuTtiExpt";

    /**
     * 期望接收ODU路径TTI的类型：
     */
    public static final String ODU_PM_TTI_EXPT = "oduPmTtiExpt";

    /**
     * otu信号诱发告警的门限值
     */
    public static final String OTU_SD_THRESHOLD = "otuSdThreshold";

    /**
     * OTU实例诱发告警的门限值
     */
    public static final String OTU_SF_THRESHOLD = "otuSfThreshold";

    /**
     * 映射路径
     */
    public static final String MAP_PATH = "mapPath";

    /**
     * 预纠错BER系数
     */
    public static final String PRE_FEC_BER_COEFFICIENT = "preFecBERCoefficient";

    /**
     * 预纠错BER指数
     */
    public static final String PRE_FEC_BER_POWER = "preFecBERPower";

    /**
     * OTN端口告警信息
     */
    public static final String OTN_PORT_ALARM_INFO = "otnPortAlarmInfo";

    /**
     * WDM端口名称，用于区分Eth -wdm
     */
    public static final String WDM_IF_NAME = "wdmIfName";

    /**
     * 端口模式是否有效
     */
    public static final String MODE_VALID_FLAG = "modeValidFlag";

    /**
     * otu实例的发送APIS+网元名称
     */
    public static final String OTU_TTI_SAPI_SENT = "otuTtiSapiSent";

    /**
     * OTU实例的发送DAPI+网元名称
     */
    public static final String OTU_TTI_DAPI_SENT = "otuTtiDapiSent";

    /**
     * OTU实例的发送的USER字段
     */
    public static final String OTU_TTI_USER_SENT = "otuTtiUserSent";

    /**
     * 期望的OTU实例的SAPI+网元名称
     */
    public static final String OTU_TTI_SAPI_EXPT = "otuTtiSapiExpt";

    /**
     * 期望的OTU实例的DAPI+网元名称
     */
    public static final String OTU_TTI_DAPI_EXPT = "otuTtiDapiExpt";

    /**
     * 期望OTU实例的USER字段
     */
    public static final String OTU_TTI_USER_EXPT = "otuTtiUserExpt";

    /**
     * 接收的OTU实例TTI SAPI字段+网元名称
     */
    public static final String OTU_TTI_SAPI_RECV = "otuTtiSapiRecv";

    /**
     * 接收的OTU实例TTI DAPI字段+网元名称
     */
    public static final String OTU_TTI_DAPI_RECV = "otuTtiDapiRecv";

    /**
     * 接收的OTU实例字段
     */
    public static final String OTU_TTI_USER_RECV = "otuTtiUserRecv";

    /**
     * ODU实例的发送的SAPI字段
     */
    public static final String ODU_TTI_SAPI_SENT = "oduTtiSapiSent";

    /**
     * ODU实例的发送的DAPI字段
     */
    public static final String ODU_TTI_DAPI_SENT = "oduTtiDapiSent";

    /**
     * ODU实例的发送USER字段
     */
    public static final String ODU_TTI_USER_SENT = "oduTtiUserSent";

    /**
     * 期望的ODU实例的SAPI+网元名称
     */
    public static final String ODU_TTI_SAPI_EXPT = "oduTtiSapiExpt";

    /**
     * 期望的ODU实例的DAPI+网元名称
     */
    public static final String ODU_TTI_DAPI_EXPT = "oduTtiDapiExpt";

    /**
     * 期望的ODU实例的USER
     */
    public static final String ODU_TTI_USER_EXPT = "oduTtiUserExpt";

    /**
     * 接收的ODU实例TTI SAPI字段+网元名称
     */
    public static final String ODU_TTI_SAPI_RECV = "oduTtiSapiRecv";

    /**
     * 接收的ODU实例TTI DAPI字段+网元名称
     */
    public static final String ODU_TTI_DAPI_RECV = "oduTtiDapiRecv";

    /**
     * 接收的ODU实例USER
     */
    public static final String ODU_TTI_USER_RECV = "oduTtiUserRecv";

    /**
     * OTU实例TTI字段的核查模式
     */
    public static final String TTI_OTU_CHECK_MODE = "ttiOtuCheckMode";

    /**
     * ODU实例TTI字段的核查模式
     */
    public static final String TTI_ODU_CHECK_MODE = "ttiOduCheckMode";

    /**
     * OTU信号诱发告警的门限值
     */
    public static final String OTU_SD_THRESHOLD_PTN = "otuSdThreshold";

    /**
     * OTU信号诱发告警的门限值
     */
    public static final String OTU_SF_THRESHOLD_PTN = "otuSfThreshold";

    /**
     * OTN端口信息-告警信息
     */
    private Collection<OtnPortAlarmInfo> otnPortAlarmInfo;
    /**
     * WDM PTN 对应WDMIFNAME字段
     */
    private String wdmIfName;
    /**
     * WDM PTN 端口模式是否有效
     * valid invalid
     */
    private String modeValidFlag;

    /**
     * otu实例的发送APIS+网元名称
     */
    private String otuTtiSapiSent;

    /**
     * OTU实例的发送DAPI+网元名称
     */
    private String otuTtiDapiSent;

    /**
     * OTU实例的发送的USER字段
     */
    private String otuTtiUserSent;

    /**
     * 期望的OTU实例的SAPI+网元名称
     */
    private String otuTtiSapiExpt;

    /**
     * 期望的OTU实例的DAPI+网元名称
     */
    private String otuTtiDapiExpt;

    /**
     * 期望OTU实例的USER字段
     */
    private String otuTtiUserExpt;

    /**
     * 接收的OTU实例TTI SAPI字段+网元名称
     */
    private String otuTtiSapiRecv;

    /**
     * 接收的OTU实例TTI DAPI字段+网元名称
     */
    private String otuTtiDapiRecv;

    /**
     * 接收的OTU实例USER字段
     */
    private String otuTtiUserRecv;

    /**
     * ODU实例的发送的SAPI字段
     */
    private String oduTtiSapiSent;

    /**
     * ODU实例的发送DAPI字段
     */
    private String oduTtiDapiSent;

    /**
     * ODU实例的发送USER字段
     */
    private String oduTtiUserSent;

    /**
     * 期望ODU实例的SAPI+网元名称
     */
    private String oduTtiSapiExpt;

    /**
     * 期望的ODU实例的DAPI+网元名称
     */
    private String oduTtiDapiExpt;

    /**
     * 期望ODU实例的USER字段
     */
    private String oduTtiUserExpt;

    /**
     * 接收的ODU实例TTI SAPI字段+网元名称
     */
    private String oduTtiSapiRecv;

    /**
     * 接收的ODU实例TTI DAPI字段+网元名称
     */
    private String oduTtiDapiRecv;

    /**
     * 接收的ODU实例USER字段
     */
    private String oduTtiUserRecv;

    /**
     * OTU实例TTI字段的核查模式
     */
    private String ttiOtuCheckMode;

    /**
     * ODU实例TTI字段的核查模式
     */
    private String ttiOduCheckMode;

    /**
     * OTU信号降级门限值
     */
    private String otuSdThresholdPtn;
    /**
     * OTU信号失效门限值
     */
    private String otuSfThresholdPtn;

    /**
     * 名称
     */
    private String ifName;
    
    /**
     * 性能名称
     */
    private String ethIfName;
    
    /**
     * FEC模式
     */
    private Integer fecMode;
    
    /**
     * 接收OTU的TTI
     */
    private String rxOtuTti;
    
    /**
     * 接收ODU的TTI
     */
    private String rxOduPmTti;
    
    /**
     * 发送OTU的TTI
     */
    private String txOtuTti;
    
    /**
     * 发送ODU的TTI
     */
    private String txOduPmTti;
    
    /**
     * 期望接收OTU路径TTI
     */
    private String otuTtiExpt;
    
    /**
     * 期望接收ODU路径TTI
     */
    private String oduPmTtiExpt;
    
    /**
     * 预FEC信号降级阈值
     */
    private Long otuSdThreshold;
    
    /**
     * 预FEC信号失效阈值
     */
    private Long otuSfThreshold;
    
    /**
     * 映射路径
     */
    private Integer mapPath;
    
    /**
     * 预纠错BER系数
     */
    private Long preFecBERCoefficient;
    
    /**
     * 预纠错BER指数
     */
    private Long preFecBERPower;

    /**
     * Appends alarm children to this port. Null or empty input returns early without creating a
     * collection, so a port that never receives alarms keeps a null field and getOtnPortAlarmInfo
     * returns null.
     */
    public void addOtnPortAlarmInfo(Collection<OtnPortAlarmInfo> childrenMos) {
        if (CollectionUtils.isEmpty(childrenMos)) {
            return;
        }
        // The list is created only on the first non-empty add. If setOtnPortAlarmInfo already
        // installed a collection, that same collection is reused and receives the new items.
        if (null == otnPortAlarmInfo) {
            otnPortAlarmInfo = new ArrayList<>();
        }
        // Nothing is filtered here: adding the same alarm object twice keeps both entries in an
        // ArrayList, and whether duplicates survive in a caller-supplied collection depends on
        // that collection's type.
        otnPortAlarmInfo.addAll(childrenMos);
    }

    /**
     * 获取featureName
     *
     * @return 特性名称
     */
    @Override
    public FeatureName getFeatureName() {
        // Returns the same feature constant for every WdmPort regardless of field values, so
        // callers keyed on the feature treat all ports alike.
        return FeatureName.WDM;
    }

    public String getIfName() {
        return ifName;
    }

    /**
     * 名称
     *
     * @param ifName
     */
    public void setIfName(String ifName) {
        // Null becomes "--", while an empty string is kept as given. Because ifName takes part in
        // equals and hashCode, two ports whose setters received null both hold "--" and match on
        // this field.
        if (null == ifName) {
            this.ifName = "--";
        } else {
            this.ifName = ifName;
        }
    }

    public String getEthIfName() {
        return ethIfName;
    }

    public void setEthIfName(String ethIfName) {
        // Same null rule as setIfName: null is stored as "--", and any other value, including an
        // empty string, is stored unchanged.
        if (null == ethIfName) {
            this.ethIfName = "--";
        } else {
            this.ethIfName = ethIfName;
        }
    }

    public Integer getFecMode() {
        return fecMode;
    }

    public void setFecMode(Integer fecMode) {
        // Null maps to -1, which lies outside the FEC_MODE_ENUM codes 0 to 4, so an unknown mode
        // cannot be mistaken for STANDARD (0). Other out-of-range integers such as 9 are stored
        // unchanged.
        if (null == fecMode) {
            this.fecMode = -1;
        } else {
            this.fecMode = fecMode;
        }
    }

    public String getRxOtuTti() {
        return rxOtuTti;
    }

    /**
     * 接收OTU的TTI
     *
     * @param rxOtuTti
     */
    public void setRxOtuTti(String rxOtuTti) {
        // Both null and the exact four-character text "null" become "--". The check is
        // case-sensitive, so "NULL" or " null" are stored as received.
        if (null == rxOtuTti || "null".equals(rxOtuTti)) {
            this.rxOtuTti = "--";
        } else {
            this.rxOtuTti = rxOtuTti;
        }
    }

    public String getRxOduPmTti() {
        return rxOduPmTti;
    }

    /**
     * 接收ODU的TTI
     *
     * @param rxOduPmTti
     */
    public void setRxOduPmTti(String rxOduPmTti) {
        // Same rule as setRxOtuTti: null and the exact text "null" both become "--", and
        // everything else is kept.
        if (null == rxOduPmTti || "null".equals(rxOduPmTti)) {
            this.rxOduPmTti = "--";
        } else {
            this.rxOduPmTti = rxOduPmTti;
        }
    }

    public String getTxOtuTti() {
        return txOtuTti;
    }

    /**
     * 发送OTU的TTI
     *
     * @param txOtuTti
     */
    public void setTxOtuTti(String txOtuTti) {
        // Unlike the receive-side setters, only null is replaced here; the text "null" is stored
        // as it is.
        if (null == txOtuTti) {
            this.txOtuTti = "--";
        } else {
            this.txOtuTti = txOtuTti;
        }
    }

    public String getTxOduPmTti() {
        return txOduPmTti;
    }

    /**
     * 发送ODU的TTI
     *
     * @param txOduPmTti
     */
    public void setTxOduPmTti(String txOduPmTti) {
        // Only a null argument is replaced with "--"; the string "null" and empty strings pass
        // through unchanged.
        if (null == txOduPmTti) {
            this.txOduPmTti = "--";
        } else {
            this.txOduPmTti = txOduPmTti;
        }
    }

    public String getOtuTtiExpt() {
        return otuTtiExpt;
    }

    /**
     * 期望接收OTU路径TTI
     *
     * @param otuTtiExpt
     */
    public void setOtuTtiExpt(String otuTtiExpt) {
        // Null becomes "--". The ODU counterpart setOduPmTtiExpt has no such default.
        if (null == otuTtiExpt) {
            this.otuTtiExpt = "--";
        } else {
            this.otuTtiExpt = otuTtiExpt;
        }
    }

    public String getOduPmTtiExpt() {
        return oduPmTtiExpt;
    }

    /**
     * 期望接收ODU路径TTI
     *
     * @param oduPmTtiExpt
     */
    public void setOduPmTtiExpt(String oduPmTtiExpt) {
        // Stored without a placeholder, so a null argument leaves getOduPmTtiExpt returning null,
        // unlike the OTU expected-TTI setter above.
        this.oduPmTtiExpt = oduPmTtiExpt;
    }

    public Long getOtuSdThreshold() {
        return otuSdThreshold;
    }

    /**
     * 预FEC信号降级阈值
     *
     * @param otuSdThreshold
     */
    public void setOtuSdThreshold(Long otuSdThreshold) {
        // Null or a value equal to INVALID_LONG is stored as -1. For example, 4294967295L becomes
        // -1L, while 0L and 100000L are kept. Negative inputs other than -1 are also stored as
        // given.
        if (null == otuSdThreshold || INVALID_LONG == otuSdThreshold) {
            this.otuSdThreshold = -1L;
        } else {
            this.otuSdThreshold = otuSdThreshold;
        }
    }

    public Long getOtuSfThreshold() {
        return otuSfThreshold;
    }

    /**
     * 预FEC信号失效阈值
     *
     * @param otuSfThreshold
     */
    public void setOtuSfThreshold(Long otuSfThreshold) {
        // Same mapping as setOtuSdThreshold: null or 4294967295 becomes -1L, and any other value
        // is stored unchanged.
        if (null == otuSfThreshold || INVALID_LONG == otuSfThreshold) {
            this.otuSfThreshold = -1L;
        } else {
            this.otuSfThreshold = otuSfThreshold;
        }
    }

    public Integer getMapPath() {
        return mapPath;
    }

    /**
     * 映射路径
     *
     * @param mapPath
     */
    public void setMapPath(Integer mapPath) {
        // Null maps to -1, outside the MAP_PATH_ENUM codes 0 to 3, so it stays distinct from
        // NO_CONFIGURABLE (0). INVALID_LONG is not checked here because the field is an Integer.
        if (null == mapPath) {
            this.mapPath = -1;
        } else {
            this.mapPath = mapPath;
        }
    }

    public Long getPreFecBERCoefficient() {
        return preFecBERCoefficient;
    }

    /**
     * 预纠错BER系数
     *
     * @param preFecBERCoefficient
     */
    public void setPreFecBERCoefficient(Long preFecBERCoefficient) {
        // Null or INVALID_LONG becomes -1L. Callers reading the coefficient and the power
        // separately can therefore see -1 in either one independently of the other.
        if (null == preFecBERCoefficient || INVALID_LONG == preFecBERCoefficient) {
            this.preFecBERCoefficient = -1L;
        } else {
            this.preFecBERCoefficient = preFecBERCoefficient;
        }
    }

    public Long getPreFecBERPower() {
        return preFecBERPower;
    }

    /**
     * 预纠错BER指数
     *
     * @param preFecBERPower
     */
    public void setPreFecBERPower(Long preFecBERPower) {
        // Same sentinel rule as the coefficient: null or 4294967295 is stored as -1L, and any
        // other value is kept.
        if (null == preFecBERPower || INVALID_LONG == preFecBERPower) {
            this.preFecBERPower = -1L;
        } else {
            this.preFecBERPower = preFecBERPower;
        }
    }

    /**
     * Returns the stored collection itself, not a copy, so changes made through it alter this
     * port's alarm list. It is null until an add with items or a set call.
     */
    public Collection<OtnPortAlarmInfo> getOtnPortAlarmInfo() {
        return otnPortAlarmInfo;
    }

    /**
     * FEC模式
     * 0：标准FEC
     * 1：不使能FEC
     * 2：增强FEC
     * 3：增强FEC I.4
     * 4：增强FEC I.7
     */
    public static final class FEC_MODE_ENUM {
        /**
         * 标准FEC
         */
        public static final Integer STANDARD = 0;

        /**
         * 不使能FEC
         */
        public static final Integer NONE = 1;

        /**
         * 增强FEC
         */
        public static final Integer ENHANCED = 2;

        /**
         * 增强FEC I.4
         */
        public static final Integer ENHANCED_I_4 = 3;

        /**
         * 增强FEC I.7
         */
        public static final Integer ENHANCED_I_7 = 4;
    }

    /**
     * 映射路径
     * 0：不可配置
     * 1：标准OPU2路径
     * 2：非标准OPU2路径  拉远落地
     * 3：OPU2e路径
     */
    public static final class MAP_PATH_ENUM {
        /**
         * 不可配置
         */
        public static final Integer NO_CONFIGURABLE = 0;

        /**
         * 标准OPU2路径
         */
        public static final Integer OPU2_STANDARD = 1;

        /**
         * 非标准OPU2路径  拉远落地
         */
        public static final Integer OPU2_NON_STANDARD = 2;

        /**
         * OPU2e路径
         */
        public static final Integer OPU2E = 3;
    }

    /**
     * 端口模式是否有效
     */
    public static final class WDM_PORT_MODE_VALID_TYPE {
        /**
         * 有效
         */
        public static String VALID = "valid";

        /**
         * 无效
         */
        public static String INVALID = "invalid";
    }

    /**
     * OTN PTN 路径监测类型
     */
    public static final class WDM_OTN_TTI_CHECK_MODE_ENUM {

        /**
         * "NO_DETECTION"：不检测
         */
        public static String NO_DETECTION = "No-Detection";

        /**
         * "ONLY_SAPI"：仅SAPI
         */
        public static String ONLY_SAPI = "Only-SAPI";

        /**
         * "ONLY_DAPI"：仅DAPI
         */
        public static String ONLY_DAPI = "Only-DAPI";

        /**
         * "SAPI_AND_DAPI"：SAPI和DAPI
         */
        public static String SAPI_AND_DAPI = "SAPI-and-DAPI";
    }

    /**
     * 门限值
     */
    public static final class WDM_SD_THRESHOLD_TYPE {
        /**
         * 1.E-5
         */
        public static String E_5 = "1.E-5";

        /**
         * 1.E-6
         */
        public static String E_6 = "1.E-6";

        /**
         * 1.E-7
         */
        public static String E_7 = "1.E-7";

        /**
         * 1.E-8
         */
        public static String E_8 = "1.E-8";

        /**
         * 1.E-9
         */
        public static String E_9 = "1.E-9";
    }

    /**
     * 门限值
     */
    public static final class WDM_SF_THRESHOLD_TYPE {
        /**
         * 1.E-3
         */
        public static String E_3 = "1.E-3";

        /**
         * 1.E-4
         */
        public static String E_4 = "1.E-4";

        /**
         * 1.E-5
         */
        public static String E_5 = "1.E-5";

    }

    /**
     * Stores the reference as given, with null allowed. Later addOtnPortAlarmInfo calls add into
     * this same collection object, so the caller and this port share it.
     */
    public void setOtnPortAlarmInfo(Collection<OtnPortAlarmInfo> otnPortAlarmInfo) {
        this.otnPortAlarmInfo = otnPortAlarmInfo;
    }

    public String getWdmIfName() {
        return wdmIfName;
    }

    public void setWdmIfName(String wdmIfName) {
        // No placeholder for null here. Since wdmIfName takes part in equals and hashCode, a null
        // value compares equal only to another null through Objects.equals.
        this.wdmIfName = wdmIfName;
    }

    public String getModeValidFlag() {
        return modeValidFlag;
    }

    /**
     * The value is not checked against WDM_PORT_MODE_VALID_TYPE, so any string, including null, is
     * kept.
     */
    public void setModeValidFlag(String modeValidFlag) {
        this.modeValidFlag = modeValidFlag;
    }

    public String getOtuTtiSapiSent() {
        return otuTtiSapiSent;
    }

    /**
     * This setter and the following TTI SAPI/DAPI/USER and check-mode setters store their
     * arguments unchanged, with none of the "--" defaults used by the older TTI fields.
     */
    public void setOtuTtiSapiSent(String otuTtiSapiSent) {
        this.otuTtiSapiSent = otuTtiSapiSent;
    }

    public String getOtuTtiDapiSent() {
        return otuTtiDapiSent;
    }

    public void setOtuTtiDapiSent(String otuTtiDapiSent) {
        this.otuTtiDapiSent = otuTtiDapiSent;
    }

    public String getOtuTtiUserSent() {
        return otuTtiUserSent;
    }

    public void setOtuTtiUserSent(String otuTtiUserSent) {
        this.otuTtiUserSent = otuTtiUserSent;
    }

    public String getOtuTtiSapiExpt() {
        return otuTtiSapiExpt;
    }

    public void setOtuTtiSapiExpt(String otuTtiSapiExpt) {
        this.otuTtiSapiExpt = otuTtiSapiExpt;
    }

    public String getOtuTtiDapiExpt() {
        return otuTtiDapiExpt;
    }

    public void setOtuTtiDapiExpt(String otuTtiDapiExpt) {
        this.otuTtiDapiExpt = otuTtiDapiExpt;
    }

    public String getOtuTtiUserExpt() {
        return otuTtiUserExpt;
    }

    public void setOtuTtiUserExpt(String otuTtiUserExpt) {
        this.otuTtiUserExpt = otuTtiUserExpt;
    }

    public String getOtuTtiSapiRecv() {
        return otuTtiSapiRecv;
    }

    public void setOtuTtiSapiRecv(String otuTtiSapiRecv) {
        this.otuTtiSapiRecv = otuTtiSapiRecv;
    }

    public String getOtuTtiDapiRecv() {
        return otuTtiDapiRecv;
    }

    public void setOtuTtiDapiRecv(String otuTtiDapiRecv) {
        this.otuTtiDapiRecv = otuTtiDapiRecv;
    }

    public String getOtuTtiUserRecv() {
        return otuTtiUserRecv;
    }

    public void setOtuTtiUserRecv(String otuTtiUserRecv) {
        this.otuTtiUserRecv = otuTtiUserRecv;
    }

    public String getOduTtiSapiSent() {
        return oduTtiSapiSent;
    }

    public void setOduTtiSapiSent(String oduTtiSapiSent) {
        this.oduTtiSapiSent = oduTtiSapiSent;
    }

    public String getOduTtiDapiSent() {
        return oduTtiDapiSent;
    }

    public void setOduTtiDapiSent(String oduTtiDapiSent) {
        this.oduTtiDapiSent = oduTtiDapiSent;
    }

    public String getOduTtiUserSent() {
        return oduTtiUserSent;
    }

    public void setOduTtiUserSent(String oduTtiUserSent) {
        this.oduTtiUserSent = oduTtiUserSent;
    }

    public String getOduTtiSapiExpt() {
        return oduTtiSapiExpt;
    }

    public void setOduTtiSapiExpt(String oduTtiSapiExpt) {
        this.oduTtiSapiExpt = oduTtiSapiExpt;
    }

    public String getOduTtiDapiExpt() {
        return oduTtiDapiExpt;
    }

    public void setOduTtiDapiExpt(String oduTtiDapiExpt) {
        this.oduTtiDapiExpt = oduTtiDapiExpt;
    }

    public String getOduTtiUserExpt() {
        return oduTtiUserExpt;
    }

    public void setOduTtiUserExpt(String oduTtiUserExpt) {
        this.oduTtiUserExpt = oduTtiUserExpt;
    }

    public String getOduTtiSapiRecv() {
        return oduTtiSapiRecv;
    }

    public void setOduTtiSapiRecv(String oduTtiSapiRecv) {
        this.oduTtiSapiRecv = oduTtiSapiRecv;
    }

    public String getOduTtiDapiRecv() {
        return oduTtiDapiRecv;
    }

    public void setOduTtiDapiRecv(String oduTtiDapiRecv) {
        this.oduTtiDapiRecv = oduTtiDapiRecv;
    }

    public String getOduTtiUserRecv() {
        return oduTtiUserRecv;
    }

    public void setOduTtiUserRecv(String oduTtiUserRecv) {
        this.oduTtiUserRecv = oduTtiUserRecv;
    }

    public String getTtiOtuCheckMode() {
        return ttiOtuCheckMode;
    }

    /**
     * Meant to hold one of the WDM_OTN_TTI_CHECK_MODE_ENUM strings, but no validation happens, so
     * a mismatched case such as "no-detection" is stored as well.
     */
    public void setTtiOtuCheckMode(String ttiOtuCheckMode) {
        this.ttiOtuCheckMode = ttiOtuCheckMode;
    }

    public String getTtiOduCheckMode() {
        return ttiOduCheckMode;
    }

    public void setTtiOduCheckMode(String ttiOduCheckMode) {
        this.ttiOduCheckMode = ttiOduCheckMode;
    }

    public String getOtuSdThresholdPtn() {
        return otuSdThresholdPtn;
    }

    /**
     * Holds the threshold as text (for example WDM_SD_THRESHOLD_TYPE "1.E-6"), separate from the
     * Long otuSdThreshold. No INVALID_LONG or null mapping is applied.
     */
    public void setOtuSdThresholdPtn(String otuSdThresholdPtn) {
        this.otuSdThresholdPtn = otuSdThresholdPtn;
    }

    public String getOtuSfThresholdPtn() {
        return otuSfThresholdPtn;
    }

    public void setOtuSfThresholdPtn(String otuSfThresholdPtn) {
        this.otuSfThresholdPtn = otuSfThresholdPtn;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash so that the superclass state also spreads hashes.
        int result = super.hashCode();
        // The two name hashes are added rather than chained with the prime. Swapping ifName and
        // wdmIfName therefore gives the same hash; equals still tells them apart, so this is
        // allowed. Integer overflow in the sum simply wraps.
        result = prime * result + ((null == ifName) ? 0 : ifName.hashCode())
                + ((null == wdmIfName) ? 0 : wdmIfName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // obj.getClass() below is reached only after super.equals has returned true, so the null
        // case is settled by the superclass check.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison, not instanceof, so an instance of a WdmPort subclass is never
        // equal to a plain WdmPort even with matching names.
        if (getClass() != obj.getClass()) {
            return false;
        }
        WdmPort other = (WdmPort) obj;
        // Beyond the superclass state, only ifName and wdmIfName decide equality. TTI, threshold,
        // FEC, map path and alarm fields are ignored, so ports that differ only in those values
        // are equal.
        return Objects.equals(ifName, other.ifName) && Objects.equals(wdmIfName, other.wdmIfName);
    }
}
