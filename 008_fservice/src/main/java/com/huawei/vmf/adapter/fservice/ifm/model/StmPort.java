/*
 * Models a physical STM port as a PhyEntity subclass, holding J0 trace modes and values, rate,
 * encapsulation, channelization, loop mode, direction, delay-report setting, B1/B2/B3/BIP
 * threshold strings and a collection of Vc4 children. The Integer-coded fields take the codes
 * listed in the nested *_ENUM holder classes, and most string constants spell the name of a
 * matching field. Vc4 children are either replaced wholesale through setVc4s or appended through
 * addVc4s, which creates the list on first use. Equality and hashing rest on the superclass result
 * plus position only.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 物理接口实体类.
 *
 */
public class StmPort extends PhyEntity {

    /**
     * This fixed value must stay unchanged, or instances serialized earlier will no longer
     * deserialize into this class.
     */
    private static final long serialVersionUID = 8970387175946055674L;

    /**
     * 封装类型
     */
    public static final String PORT_ENCAP_TYPE = "portEncapType";

    /**
     * 是否通道化 
     */
    public static final String PORT_CHANNELIZATION = "portChannelization";
    
    /**
     * 槽位
     */
    public static final String POSITION = "position";

    /**
     * 实际接收的J0的模式
     */
    public static final String REAL_RECV_J0_MODE = "realRecvJ0Mode";

    /**
     * 实际接收的J0的值
     */
    public static final String REAL_RECV_J0_VALUE = "realRecvJ0Value";

    /**
     * 发送的J0的模式
     */
    public static final String SEND_J0_MODE = "sendJ0Mode";

    /**
     * 发送的J0的值
     */
    public static final String SEND_J0_VALUE = "sendJ0Value";

    /**
     * 应当接收的J0的模式
     */
    public static final String SHOULD_RECV_J0_MODE = "shouldRecvJ0Mode";

    /**
     * 应当接收的J0的值
     */
    public static final String SHOULD_RECV_J0_VALUE = "shouldRecvJ0Value";

    /**
     * 接口速率
     */
    public static final String STMPORT_RATE = "stmportRate";

    /**
     * VC4
     */
    public static final String VC4S = "vc4s";

    /**
     * Each threshold constant spells its field exactly; the thresholds themselves are kept as
     * strings, with no parsing or range check in this class.
     */
    public static final String B1_EXC_THRESH = "b1ExcThresh";

    public static final String B1_SD_THRESH = "b1SdThresh";

    public static final String B2_EXC_THRESH = "b2ExcThresh";

    public static final String B2_SD_THRESH = "b2SdThresh";

    public static final String B3_EXC_THRESH = "b3ExcThresh";

    public static final String B3_SD_THRESH = "b3SdThresh";

    public static final String BIP_EXC_THRESH = "bipExcThresh";

    public static final String BIP_SD_THRESH = "bipSdThresh";
    
    public static final String TRANS_DISTANCE = "transDistance";
    
    /**
     * ALS模式
     */
    public static final String OPT_ALS_STATE = "optAlsState";
    
    /**
     * 方向 
     */
    public static final String PORT_DIRECTION = "portDirection";
    
    /**
     * 时延上报使能
     */
    public static final String DEYLAY_UP_EN = "delayUpEn";

    /**
     * Stmport的环回模式
     */
    public static final String STM_LOOP_MODE = "stmLoopMode";

    /**
     * 方向
     */
    private String portDirection;

    /**
     * 时延上报使能
     */
    private String delayUpEn;

    /**
     * 封装类型
     */
    private Integer portEncapType;

    /**
     * 槽位
     */
    private String position;

    /**
     * 实际接收的J0的模式
     */
    private Integer realRecvJ0Mode;

    /**
     * 实际接收的J0的值
     */
    private String realRecvJ0Value;

    /**
     * 发送的J0的模式
     */
    private Integer sendJ0Mode;

    /**
     * 发送的J0的值
     */
    private String sendJ0Value;

    /**
     * 应当接收的J0的模式
     */
    private Integer shouldRecvJ0Mode;

    /**
     * 应当接收的J0的值
     */
    private String shouldRecvJ0Value;

    /**
     * 接口速率
     */
    private Integer stmportRate;

    /**
     * VC4
     */
    private Collection<Vc4> vc4s;

    /**
     * 是否通道化
     */
    private Integer portChannelization;

    /**
     * Threshold strings are stored exactly as given, and none of them is read by equals or
     * hashCode.
     */
    private String b1ExcThresh;

    private String b1SdThresh;

    private String b2ExcThresh;

    private String b2SdThresh;

    private String b3ExcThresh;

    private String b3SdThresh;

    private String bipExcThresh;

    private String bipSdThresh;

    /**
     * Stmport的环回模式
     */
    private Integer stmLoopMode;

    /**
     * A null or empty argument returns at once and leaves vc4s untouched, even if it is still
     * null. Otherwise every element is appended in order, duplicates included: calling it with [a,
     * b] and then [b] leaves [a, b, b].
     */
    public void addVc4s(Collection<Vc4> vc4s) {
        if (CollectionUtils.isEmpty(vc4s)) {
            return;
        }
        // The list is allocated only here; if a collection was stored earlier through setVc4s,
        // elements are appended into that collection instead.
        if (null == this.vc4s) {
            this.vc4s = new ArrayList<Vc4>();
        }
        this.vc4s.addAll(vc4s);
    }

    public String getB1ExcThresh() {
        return b1ExcThresh;
    }

    public void setB1ExcThresh(String b1ExcThresh) {
        this.b1ExcThresh = b1ExcThresh;
    }

    public String getB1SdThresh() {
        return b1SdThresh;
    }

    public void setB1SdThresh(String b1SdThresh) {
        this.b1SdThresh = b1SdThresh;
    }

    public String getB2ExcThresh() {
        return b2ExcThresh;
    }

    public void setB2ExcThresh(String b2ExcThresh) {
        this.b2ExcThresh = b2ExcThresh;
    }

    public String getB2SdThresh() {
        return b2SdThresh;
    }

    public void setB2SdThresh(String b2SdThresh) {
        this.b2SdThresh = b2SdThresh;
    }

    public String getB3ExcThresh() {
        return b3ExcThresh;
    }

    public void setB3ExcThresh(String b3ExcThresh) {
        this.b3ExcThresh = b3ExcThresh;
    }

    public String getB3SdThresh() {
        return b3SdThresh;
    }

    public void setB3SdThresh(String b3SdThresh) {
        this.b3SdThresh = b3SdThresh;
    }

    public String getBipExcThresh() {
        return bipExcThresh;
    }

    public void setBipExcThresh(String bipExcThresh) {
        this.bipExcThresh = bipExcThresh;
    }

    public String getBipSdThresh() {
        return bipSdThresh;
    }

    public void setBipSdThresh(String bipSdThresh) {
        this.bipSdThresh = bipSdThresh;
    }
    /**
     * After the superclass check and an exact runtime-class match, only position decides; J0
     * settings, rate, thresholds and vc4s are ignored, so two ports at the same position with
     * different settings compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        StmPort other = (StmPort) obj;
        return Objects.equals(this.position, other.position);
    }

    /**
     * Reports the same feature, DEVM, as StmChannel.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    /**
     * 获取封装类型
     *
     * @return portEncapType 封装类型
     */
    public Integer getPortEncapType() {
        return portEncapType;
    }

    public String getPosition() {
        return position;
    }

    /**
     * 获取实际接收的J0的模式
     *
     * @return realRecvJ0Mode 实际接收的J0 的模式
     */
    public Integer getRealRecvJ0Mode() {
        return realRecvJ0Mode;
    }

    /**
     * 获取实际接收的J0的值
     *
     * @return realRecvJ0Value 实际接收的J0 的值
     */
    public String getRealRecvJ0Value() {
        return realRecvJ0Value;
    }

    /**
     * 获取发送的J0的模式
     *
     * @return sendJ0Mode 发送的J0 的模式
     */
    public Integer getSendJ0Mode() {
        return sendJ0Mode;
    }

    /**
     * 获取发送的J0的值
     *
     * @return sendJ0Value 发送的J0 的值
     */
    public String getSendJ0Value() {
        return sendJ0Value;
    }

    /**
     * 获取应当接收的J0的模式
     *
     * @return shouldRecvJ0Mode 应当接收的J0 的模式
     */
    public Integer getShouldRecvJ0Mode() {
        return shouldRecvJ0Mode;
    }

    /**
     * 获取应当接收的J0的值
     *
     * @return shouldRecvJ0Value 应当接收的J0 的值
     */
    public String getShouldRecvJ0Value() {
        return shouldRecvJ0Value;
    }

    /**
     * 获取接口速率
     *
     * @return stmportRate 接口速率
     */
    public Integer getStmportRate() {
        return stmportRate;
    }

    /**
     * Returns the stored collection itself, which is null until setVc4s or a non-empty addVc4s
     * call; changes made through it change this port's list.
     */
    public Collection<Vc4> getVc4s() {
        return vc4s;
    }

    /**
     * Mirrors equals by using only the superclass hash and position. Example: a superclass hash of
     * 5 with a null position gives 31 * 5 + 0 = 155, and a non-null position adds its String hash
     * to that product.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.position == null) ? 0 : this.position.hashCode());
        return result;
    }

    /**
     * 设置封装类型
     *
     * @param portEncapType 封装类型
     */
    public void setPortEncapType(Integer portEncapType) {
        this.portEncapType = portEncapType;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * 设置实际接收的J0的模式
     *
     * @param realRecvJ0Mode 实际接收的J0的模式
     */
    public void setRealRecvJ0Mode(Integer realRecvJ0Mode) {
        this.realRecvJ0Mode = realRecvJ0Mode;
    }

    /**
     * 设置实际接收的J0的值
     *
     * @param realRecvJ0Value 实际接收的J0的值
     */
    public void setRealRecvJ0Value(String realRecvJ0Value) {
        this.realRecvJ0Value = realRecvJ0Value;
    }

    /**
     * 设置发送的J0的模式
     *
     * @param sendJ0Mode 发送的J0的模式
     */
    public void setSendJ0Mode(Integer sendJ0Mode) {
        this.sendJ0Mode = sendJ0Mode;
    }

    /**
     * 设置发送的J0的值
     *
     * @param sendJ0Value 发送的J0的值
     */
    public void setSendJ0Value(String sendJ0Value) {
        this.sendJ0Value = sendJ0Value;
    }

    /**
     * 设置应当接收的J0的模式
     *
     * @param shouldRecvJ0Mode 应当接收的J0的模式
     */
    public void setShouldRecvJ0Mode(Integer shouldRecvJ0Mode) {
        this.shouldRecvJ0Mode = shouldRecvJ0Mode;
    }

    /**
     * 设置应当接收的J0的值
     *
     * @param shouldRecvJ0Value 应当接收的J0的值
     */
    public void setShouldRecvJ0Value(String shouldRecvJ0Value) {
        this.shouldRecvJ0Value = shouldRecvJ0Value;
    }

    /**
     * 设置接口速率
     *
     * @param stmportRate 接口速率
     */
    public void setStmportRate(Integer stmportRate) {
        this.stmportRate = stmportRate;
    }

    /**
     * Keeps the given reference, so later addVc4s calls append into the caller's collection;
     * passing null makes the next non-empty addVc4s start a fresh ArrayList.
     */
    public void setVc4s(Collection<Vc4> vc4s) {
        this.vc4s = vc4s;
    }

    /**
     * Holder for portEncapType codes 0, 1 and 2; like the holders below it carries constants only,
     * and nothing in this class checks that a field holds one of these codes.
     */
    public static final class PORT_ENCAP_TYPE_ENUM {
        public static final Integer NULL = 0;

        public static final Integer PPP = 1;

        public static final Integer ATM = 2;
    }

    public static final class REAL_RECV_J0_MODE_ENUM {
        public static final Integer SDH = 0;

        public static final Integer SDHCRC = 1;

        public static final Integer SINGLE_OCTET = 2;

        public static final Integer PROHIBITED = 3;
    }

    /**
     * Only codes 0 to 2 exist for the sending side, while both receive-side holders also define 3
     * as PROHIBITED.
     */
    public static final class SEND_J0_MODE_ENUM {
        public static final Integer SDH = 0;

        public static final Integer SDHCRC = 1;

        public static final Integer SINGLE_OCTET = 2;
    }

    public static final class SHOULD_RECV_J0_MODE_ENUM {
        public static final Integer SDH = 0;

        public static final Integer SDHCRC = 1;

        public static final Integer SINGLE_OCTET = 2;

        public static final Integer PROHIBITED = 3;
    }

    /**
     * stmportRate is a code, not a multiplier: 0 stands for STM_1 and 1 for STM_4.
     */
    public static final class STMPORT_RATE_ENUM {
        public static final Integer STM_1 = 0;

        public static final Integer STM_4 = 1;
    }
    
    /**
     * YES is 1 and NO is 0, the reverse of their declaration order.
     */
    public static final class STMPORT_CHANNELIZATION_ENUM {
        public static final Integer YES = 1;

        public static final Integer NO = 0;
    }

    /**
     * stmLoopMode codes run 0 to 2, with 0 meaning no loop.
     */
    public static final class STM_LOOP_MODE_ENUM {
        public static final Integer NOLOOP = 0;

        public static final Integer INLOOP = 1;

        public static final Integer OUTLOOP = 2;
    }

    /**
     * Accepts any Integer, including null or a value outside the channelization codes.
     */
    public void setPortChannelization(Integer portChannelization) {
        this.portChannelization = portChannelization;
    }
    
    public Integer getPortChannelization() {
        return this.portChannelization;
    }

    public void setPortDirection(String portDirection) {
        this.portDirection = portDirection;
    }

    public String getPortDirection() {
        return this.portDirection;
    }

    public void setDelayUpEn(String delayUpEn) {
        this.delayUpEn = delayUpEn;
    }

    public String getDelayUpEn() {
        return this.delayUpEn;
    }

    public Integer getStmLoopMode() {
        return stmLoopMode;
    }

    public void setStmLoopMode(Integer stmLoopMode) {
        this.stmLoopMode = stmLoopMode;
    }

}
