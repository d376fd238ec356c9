/*
 * Model object holding one set of MPLS-TP OAM global settings, reported under
 * FeatureName.MPLSTPOAM. Coded settings are kept as Integer codes whose names are given by the
 * nested *_ENUM classes, and the two on/off switches are Boolean. Every field starts as null. No
 * getter or setter checks or converts values, so a value outside the listed codes is stored as
 * given.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * The class of MPLS-TP OAM global configuration.
 */
public class Global extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string constant equals the name of one field below, so renaming a field means changing
     * its constant too.
     */
    public static final String CHANNEL_TYPE = "channelType";

    public static final String PROTOCOL_STATE = "protocolState";

    public static final String ICC_STRING = "iccString";

    public static final String CSF_ENABLE = "csfEnable";

    public static final String AIS_ENABLE = "aisEnable";

    public static final String MPLS_TP_MODE = "mplsTpMode";

    public static final String OAM_STANDARD = "oamStandard";

    /**
     * description : MPLS-TP上ACH头部中PW GAL的通道类型 type : integer
     * Enumeration:{0:0x7FFA,1:0x8902}
     */
    private Integer channelType;

    /**
     * description : 协议状态 type : integer
     * Enumeration:{0:noConfig,1:Y1711,2:Y1731,3:Y1711-Y1731}
     */
    private Integer protocolState;

    /**
     * description : ICC type : String nats : 替换字段 Internal_Machine_Code_ICC
     */
    private String iccString;

    /**
     * description : 使能线路状态 type : Boolean
     */
    private Boolean csfEnable;

    /**
     * description : 使能ais type : Boolean
     */
    private Boolean aisEnable;

    /**
     * description : MPLS-TP标准和private mode type : integer
     * Enumeration:{0:standard,1:private}
     */
    private Integer mplsTpMode;

    /**
     * description : 端对端OAM协议类型(Y.1711 or Y.1731) type : integer
     * Enumeration:{0:Y1711,1:Y1731}
     */
    private Integer oamStandard;

    /**
     * Returns a Boolean that is null until set, and unboxing that null straight into a boolean
     * throws NullPointerException. The same holds for getCsfEnable.
     */
    public Boolean getAisEnable() {
        return aisEnable;
    }

    /**
     * description : MPLS-TP上ACH头部中PW GAL的通道类型 type : integer
     * Enumeration:{0:0x7FFA,1:0x8902}
     */
    public Integer getChannelType() {
        return channelType;
    }

    public Boolean getCsfEnable() {
        return csfEnable;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    public String getIccString() {
        return iccString;
    }

    public Integer getMplsTpMode() {
        return mplsTpMode;
    }

    /**
     * description : 端对端OAM协议类型(Y.1711 or Y.1731) type : integer
     * Enumeration:{0:Y1711,1:Y1731}
     */
    public Integer getOamStandard() {
        return oamStandard;
    }

    /**
     * description : 协议状态 type : integer
     * Enumeration:{0:noConfig,1:Y1711,2:Y1731,3:Y1711-Y1731}
     */
    public Integer getProtocolState() {
        return protocolState;
    }

    public void setAisEnable(Boolean aisEnable) {
        this.aisEnable = aisEnable;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public void setCsfEnable(Boolean csfEnable) {
        this.csfEnable = csfEnable;
    }

    public void setIccString(String iccString) {
        this.iccString = iccString;
    }

    public void setMplsTpMode(Integer mplsTpMode) {
        this.mplsTpMode = mplsTpMode;
    }

    public void setOamStandard(Integer oamStandard) {
        this.oamStandard = oamStandard;
    }

    public void setProtocolState(Integer protocolState) {
        this.protocolState = protocolState;
    }

    /**
     * Names for the codes 0 and 1 held in channelType. The stored value is the code, not the
     * channel value itself.
     */
    public static final class CHANNEL_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer CHANNEL_TYPE_ENUM_0X7FFA = 0;

        public static final Integer CHANNEL_TYPE_ENUM_0X8902 = 1;

    }

    /**
     * Names for mplsTpMode: 0 is standard mode and 1 is private mode.
     */
    public static final class MPLS_TP_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer STANDARD = 0;

        public static final Integer PRIVATE = 1;

    }

    /**
     * Codes for oamStandard. Y1711 is 0 here but 1 in PROTOCOL_STATE_ENUM, so a value from one
     * field must not be tested against the other field's constants.
     */
    public static final class OAM_STANDARD_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer Y1711 = 0;

        public static final Integer Y1731 = 1;

    }

    /**
     * Codes for protocolState: 0 means no configuration, and 3 stands for Y1711 and Y1731
     * together.
     */
    public static final class PROTOCOL_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NO_CONFIG = 0;

        public static final Integer Y1711 = 1;

        public static final Integer Y1731 = 2;

        public static final Integer Y1711_Y1731 = 3;

    }

}
