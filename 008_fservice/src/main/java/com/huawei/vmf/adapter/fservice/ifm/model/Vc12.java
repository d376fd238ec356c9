/*
 * Holds the settings and status values of one Vc12 object as nullable boxed fields, each read and
 * written by a plain getter and setter with no validation or conversion. Public string constants
 * give a key for each property, and the nested final classes list the integer codes that the
 * numeric fields are meant to carry. Identity comes from position, vc4Number and vc12Number
 * together with the parent's own equals and hashCode, and all other fields are ignored there. The
 * channel list starts out null: it is either replaced through setStmChannels or created and then
 * appended to by addChannelsets. Every instance reports the same DEVM feature name.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * The serialVersionUID is fixed at 1. Most key constants below match their field names, but
 * CHANNELSETS is "channelsets" while the field is stmChannels. Every numeric field is boxed, so
 * null means the value was never set.
 */
public class Vc12 extends VmfMO {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * vc12对外属性：position
     */
    private String position;
    /**
     * vc12对外属性：vc4Number
     */
    private Integer vc4Number;
    /**
     * vc12对外属性：vc12Number
     */
    private Integer vc12Number;
    /**
     * vc12对外属性：vc4IfName
     */
    private String vc4IfName;
    /**
     * vc12对外属性：vc12IfName
     */
    private String vc12IfName;
    /**
     * vc12对外属性：e1FrameType
     */
    private Integer e1FrameType;
    /**
     * vc12对外属性：shouldRecvJ2Mode
     */
    private Integer shouldRecvJ2Mode;
    /**
     * vc12对外属性：shouldRecvJ2Value
     */
    private String shouldRecvJ2Value;
    /**
     * vc12对外属性：realRecvJ2Mode
     */
    private Integer realRecvJ2Mode;
    /**
     * vc12对外属性：realRecvJ2Value
     */
    private String realRecvJ2Value;
    /**
     * vc12对外属性：sendJ2Mode
     */
    private Integer sendJ2Mode;
    /**
     * vc12对外属性：sendJ2Value
     */
    private String sendJ2Value;

    /**
     * 对外属性：channelsets
     */
    private Collection<StmChannel> stmChannels;

    /**
     *
     * 回环模式
     */
    private Integer vc12LoopMode;

    /**
     * 通道可用时隙 :30/31
     */
    private Integer availSlot;

    /**
     * 物理口E1CRC校验模式 :无循环帧-1E/4、5/4 ，CRC4复帧-1E/3、5/3 ，信令复帧-1E/2，无帧结构-1E/1，全F帧结构-3E/1
     */
    private Integer e1CRCEx;

    /**
     * UNI口强制插入AIS使能 :使能/去使能 【禁用】
     * 当通道工作在统一模块内部连接通道模式时，对模块工作模式修改的限制功能 当模块工作在UNI口模式时，该属性只允许设置为0x0，既允许模块UNI口强制插入AIS
     */
    private Integer forcedInsertAISUniEn;

    /**
     * NNI口强制插入AIS使能 :使能/去使能
     * 当通道工作在统一模块内部连接通道模式时，对模块工作模式修改的限制功能 当模块工作在NNI口模式时，该属性只允许设置为0x0，既允许模块NNI口强制插入AIS
     */
    private Integer forcedInsertAISNniEn;

    /**
     * U/L口发送V5值 :V5_VALUE_ENUM
     */
    private Integer sendV5Value;

    /**
     * U/L口接收V5值 :V5_VALUE_ENUM 【不可配】
     */
    private Integer recvV5Value;

    /**
     * 对外属性：FRAM_MODE
     */
    private Integer framMode;

    /**
     * 对外属性：DIRECTION
     */
    private Integer direction;

    /**
     * 对外属性：ACTION
     */
    private Integer action;

    /**
     * 对外属性：TEST_MODE
     */
    private Integer testMode;

    /**
     * 对外属性：TEST_PERIOD
     */
    private Integer testPeriod;

    /**
     * 对外属性：ERR_COUNT
     */
    private Long errCount;

    /**
     * 对外属性：E1_FRAME_TYPE
     * <p>
     * E1帧类型SDE/No_Frame/Double_S enum: 0 - UNFRAME / no frame structure 1 - DOUBLE / double frame structure
     * 2 - CRC_4 / CRC-4 frame structure
     */
    public static final String E1_FRAME_TYPE = "e1FrameType";

    /**
     * 对外属性：E1 Frame Type E1帧类型SDE/No Frame/Double帧
     */
    public static final class E1_FRAME_TYPE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;

        /**
         * UNFRAME / no frame structure
         */
        public static final Integer UNFRAME = Integer.valueOf(0);

        /**
         * DOUBLE / double frame structure
         */
        public static final Integer DOUBLE = Integer.valueOf(1);

        /**
         * CRC-4 / CRC-4 frame structure
         */
        public static final Integer CRC_4 = Integer.valueOf(2);
    }

    /**
     * 构造函数
     */
    public Vc12() {
        // Only the parent constructor runs, so every field here starts as null, including
        // stmChannels.
        super();
    }

    /**
     * 对外属性：POSITION
     * <p>
     * 槽位号+vc4+vc3+2*tug3+3*tug2+位置 eg:1/0/0/1-1-0-0-1-0-0
     */
    public static final String POSITION = "position";

    /**
     * 对外属性：VC4_NUMBER
     */
    public static final String VC4_NUMBER = "vc4Number";

    /**
     * 对外属性：VC12_NUMBER
     */
    public static final String VC12_NUMBER = "vc12Number";

    /**
     * 对外属性：FRAM_MODE
     */
    public static final String FRAM_MODE = "framMode";

    /**
     * 对外属性：Framing mode of VC12 VC12成帧模式
     */
    public static final class FRAM_MODE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 成帧
         */
        public static final Integer FRAME = Integer.valueOf(0);
        /**
         * 不成帧
         */
        public static final Integer UN_FRAME = Integer.valueOf(1);
    }

    /**
     * 对外属性：DIRECTION
     */
    public static final String DIRECTION = "direction";

    /**
     * 对外属性：Direction 波方向(单U/双N)
     */
    public static final class DIRECTION_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 单U
         */
        public static final Integer UNI = Integer.valueOf(0);
        /**
         * 双N
         */
        public static final Integer NNI = Integer.valueOf(1);
    }

    /**
     * 对外属性：ACTION
     */
    public static final String ACTION = "action";

    /**
     * 对外属性：Loop of PDH PDH回环(启/停)
     */
    public static final class ACTION_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 启 启动
         */
        public static final Integer START = Integer.valueOf(0);

        /**
         * 停止
         */
        public static final Integer STOP = Integer.valueOf(1);
    }

    /**
     * 对外属性：TEST_MODE
     */
    public static final String TEST_MODE = "testMode";

    /**
     * 对外属性：Test mode of VC12 VC12测试模式(短时1/24/长时)
     */
    public static final class TEST_MODE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 短时1
         */
        public static final Integer SHORT_TERM = Integer.valueOf(0);
        /**
         * 短时24
         */
        public static final Integer LONG_TERM = Integer.valueOf(1);

        /**
         * 长时
         */
        public static final Integer LONG_LONG_TERM = Integer.valueOf(2);
    }

    /**
     * 对外属性：ERR_COUNT
     */
    public static final String ERR_COUNT = "errCount";

    /**
     * 对外属性：TEST_PERIOD
     */
    public static final String TEST_PERIOD = "testPeriod";

    /**
     * 对外属性：VC12_LOOP_MODE
     */
    public static final String VC12_LOOP_MODE = "vc12LoopMode";

    /**
     * 对外属性：VC12_LOOP_MODE 回环模式(无/本地/远端)
     */
    public static final class VC12_LOOP_MODE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 无
         */
        public static final Integer NOLOOP = Integer.valueOf(0);

        /**
         * 本地 (inloop)
         */
        public static final Integer INLOOP = Integer.valueOf(1);

        /**
         * 远端 (outloop)
         */
        public static final Integer OUTLOOP = Integer.valueOf(2);
    }

    /**
     * 对外属性：VC4_IF_NAME
     */
    public static final String VC4_IF_NAME = "vc4IfName";

    /**
     * 对外属性：VC12_IF_NAME
     */
    public static final String VC12_IF_NAME = "vc12IfName";

    /**
     * 对外属性：SHOULD_RECV_J2_VALUE
     * <p>
     * 应接收J2值
     */
    public static final String SHOULD_RECV_J2_VALUE = "shouldRecvJ2Value";

    /**
     * 对外属性：SHOULD_RECV_J2_MODE
     * <p>
     * 应接收J2模式
     */
    public static final String SHOULD_RECV_J2_MODE = "shouldRecvJ2Mode";

    /**
     * 对外属性：SHOULD_RECV_J2_MODE_ENUM
     */
    public static final class SHOULD_RECV_J2_MODE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 01字节
         */
        public static final Integer SINGLE_OCTET = Integer.valueOf(1);
        /**
         * 16字节
         */
        public static final Integer SDH = Integer.valueOf(0);

        /**
         * 不比较
         */
        public static final Integer PROHIBITED = Integer.valueOf(2);
    }

    /**
     * 对外属性：REAL_RECV_J2_VALUE
     */
    public static final String REAL_RECV_J2_VALUE = "realRecvJ2Value";

    /**
     * 对外属性：REAL_RECV_J2_MODE
     */
    public static final String REAL_RECV_J2_MODE = "realRecvJ2Mode";

    /**
     * REAL_RECV_J2_MODE枚举值
     */
    public static final class REAL_RECV_J2_MODE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 01字节
         */
        public static final Integer SINGLE_OCTET = Integer.valueOf(1);
        /**
         * 16字节
         */
        public static final Integer SDH = Integer.valueOf(0);

        /**
         * 不比较
         */
        public static final Integer PROHIBITED = Integer.valueOf(2);

    }

    /**
     * 对外属性：SEND_J2_VALUE
     */
    public static final String SEND_J2_VALUE = "sendJ2Value";

    /**
     * 对外属性：SEND_J2_MODE
     */
    public static final String SEND_J2_MODE = "sendJ2Mode";

    /**
     * 对外属性：SEND_J2_MODE_ENUM
     */
    public static final class SEND_J2_MODE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 01字节
         */
        public static final Integer SINGLE_OCTET = Integer.valueOf(1);
        /**
         * 16字节
         */
        public static final Integer SDH = Integer.valueOf(0);
    }

    /**
     * 对外属性：CHANNELSETS
     */
    public static final String CHANNELSETS = "channelsets";

    /**
     * 对外属性：AVAIL_SLOT
     */
    public static final String AVAIL_SLOT = "availSlot";

    /**
     * 对外属性：AVAIL_SLOT_ENUM
     */
    public static final class AVAIL_SLOT_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 30
         */
        public static final Integer AVAIL_SLOT_ENUM_30 = Integer.valueOf(0);
        /**
         * 31
         */
        public static final Integer AVAIL_SLOT_ENUM_31 = Integer.valueOf(1);
    }

    /**
     * 对外属性：E1_CRCEX
     */
    public static final String E1_CRCEX = "e1CRCEx";

    /**
     * 对外属性：E1_CRCEX_ENUM
     */
    public static final class E1_CRCEX_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 1E/4
         */
        public static final Integer E1_CRCEX_ENUM_1_E_4 = Integer.valueOf(0);
        /**
         * 5E/4
         */
        public static final Integer E1_CRCEX_ENUM_5_E_4 = Integer.valueOf(1);
        /**
         * 1E/3
         */
        public static final Integer E1_CRCEX_ENUM_1_E_3 = Integer.valueOf(2);
        /**
         * 5E/3
         */
        public static final Integer E1_CRCEX_ENUM_5_E_3 = Integer.valueOf(3);
        /**
         * 1E/2
         */
        public static final Integer E1_CRCEX_ENUM_1_E_2 = Integer.valueOf(4);
        /**
         * 1E/1
         */
        public static final Integer E1_CRCEX_ENUM_1_E_1 = Integer.valueOf(5);
        /**
         * 3E/1
         */
        public static final Integer E1_CRCEX_ENUM_3_E_1 = Integer.valueOf(6);
    }

    /**
     * 对外属性：FORCED_INSERT_AISUNI_EN
     */
    public static final String FORCED_INSERT_AISUNI_EN = "forcedInsertAISUniEn";

    /**
     * 对外属性：FORCED_INSERT_AISNNI_EN
     */
    public static final String FORCED_INSERT_AISNNI_EN = "forcedInsertAISNniEn";

    /**
     * 对外属性：FORCED_INSERT_AIS_EN_ENUM
     */
    public static final class FORCED_INSERT_AIS_EN_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;
        /**
         * 使能
         */
        public static final Integer ENABLE = Integer.valueOf(0);
        /**
         * 禁用
         */
        public static final Integer DISABLE = Integer.valueOf(1);
    }

    /**
     * 对外属性：SEND_V5_VALUE
     */
    public static final String SEND_V5_VALUE = "sendV5Value";

    /**
     * 对外属性：RECV_V5_VALUE
     */
    public static final String RECV_V5_VALUE = "recvV5Value";

    /**
     * 对外属性：V5_VALUE_ENUM
     */
    public static final class V5_VALUE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;

        /**
         * V5_VALUE_ENUM_0_X00
         */
        public static final Integer V5_VALUE_ENUM_0_X00 = Integer.valueOf(0);
        /**
         * V5_VALUE_ENUM_0_X01
         */
        public static final Integer V5_VALUE_ENUM_0_X01 = Integer.valueOf(1);
        /**
         * V5_VALUE_ENUM_0_X02
         */
        public static final Integer V5_VALUE_ENUM_0_X02 = Integer.valueOf(2);
        /**
         * V5_VALUE_ENUM_0_X03
         */
        public static final Integer V5_VALUE_ENUM_0_X03 = Integer.valueOf(3);
        /**
         * V5_VALUE_ENUM_0_X04
         */
        public static final Integer V5_VALUE_ENUM_0_X04 = Integer.valueOf(4);
        /**
         * V5_VALUE_ENUM_0_X05
         */
        public static final Integer V5_VALUE_ENUM_0_X05 = Integer.valueOf(5);
        /**
         * V5_VALUE_ENUM_0_X06
         */
        public static final Integer V5_VALUE_ENUM_0_X06 = Integer.valueOf(6);
        /**
         * V5_VALUE_ENUM_0_X07
         */
        public static final Integer V5_VALUE_ENUM_0_X07 = Integer.valueOf(7);
        /**
         * V5_VALUE_ENUM_0_X08
         */
        public static final Integer V5_VALUE_ENUM_0_X08 = Integer.valueOf(8);
        /**
         * V5_VALUE_ENUM_0_X09
         */
        public static final Integer V5_VALUE_ENUM_0_X09 = Integer.valueOf(9);
        /**
         * V5_VALUE_ENUM_0_X0A
         */
        public static final Integer V5_VALUE_ENUM_0_X0A = Integer.valueOf(10);
        /**
         * V5_VALUE_ENUM_0_X0B
         */
        public static final Integer V5_VALUE_ENUM_0_X0B = Integer.valueOf(11);
        /**
         * V5_VALUE_ENUM_0_X0C
         */
        public static final Integer V5_VALUE_ENUM_0_X0C = Integer.valueOf(12);
        /**
         * V5_VALUE_ENUM_0_X0D
         */
        public static final Integer V5_VALUE_ENUM_0_X0D = Integer.valueOf(13);
    }

    /**
     * @return 返回 e1FrameType。
     */
    public Integer getE1FrameType() {
        // Returns the raw code, one of E1_FRAME_TYPE_ENUM's 0 (UNFRAME), 1 (DOUBLE) or 2 (CRC_4),
        // or null if never set. This is separate from e1CRCEx, which uses its own codes 0 to 6.
        return this.e1FrameType;
    }

    /**
     * Overrides the parent with a constant result that does not depend on any field value.
     */
    @Override
    public FeatureName getFeatureName() {
        // Every Vc12 returns DEVM here, whatever its state.
        return FeatureName.DEVM;
    }

    /**
     * @return 返回 position。
     */
    public String getPosition() {
        // Returns the string exactly as it was set. Position is one of the three fields that
        // equals and hashCode use, so changing it while the object sits in a hash-based collection
        // leaves it filed under its old hash.
        return this.position;
    }

    /**
     * @return 返回 realRecvJ2Mode。
     */
    public Integer getRealRecvJ2Mode() {
        // REAL_RECV_J2_MODE_ENUM maps SDH to 0, SINGLE_OCTET to 1 and PROHIBITED to 2. SDH is 0
        // even though the class lists it second.
        return this.realRecvJ2Mode;
    }

    /**
     * @return 返回 realRecvJ2Value。
     */
    public String getRealRecvJ2Value() {
        // Returns the stored string unchanged; nothing checks that it fits the current
        // realRecvJ2Mode.
        return this.realRecvJ2Value;
    }

    /**
     * @return 返回 sendJ2Mode。
     */
    public Integer getSendJ2Mode() {
        // SEND_J2_MODE_ENUM defines only 0 (SDH) and 1 (SINGLE_OCTET). Unlike the two receive-mode
        // enums, it has no code 2.
        return this.sendJ2Mode;
    }

    /**
     * @return 返回 sendJ2Value。
     */
    public String getSendJ2Value() {
        return this.sendJ2Value;
    }

    /**
     * @return 返回 shouldRecvJ2Mode。
     */
    public Integer getShouldRecvJ2Mode() {
        // Uses the same numbering as realRecvJ2Mode (0 SDH, 1 SINGLE_OCTET, 2 PROHIBITED), so the
        // expected and actual modes can be compared as plain integers.
        return this.shouldRecvJ2Mode;
    }

    /**
     * @return 返回 shouldRecvJ2Value。
     */
    public String getShouldRecvJ2Value() {
        return this.shouldRecvJ2Value;
    }

    /**
     * @return 返回 stmChannels。
     */
    public Collection<StmChannel> getStmChannels() {
        // Returns the stored collection itself, not a copy, so changes a caller makes to it change
        // this object. The result is null until setStmChannels or a non-empty addChannelsets
        // supplies one.
        return this.stmChannels;
    }

    /**
     * @return 返回 vc12IfName。
     */
    public String getVc12IfName() {
        return this.vc12IfName;
    }

    /**
     * @return 返回 vc12Number。
     */
    public Integer getVc12Number() {
        // One of the three identity fields used by equals and hashCode, together with position and
        // vc4Number.
        return this.vc12Number;
    }

    /**
     * @return 返回 vc4IfName。
     */
    public String getVc4IfName() {
        return this.vc4IfName;
    }

    /**
     * @return 返回 vc4Number。
     */
    public Integer getVc4Number() {
        // One of the three identity fields used by equals and hashCode, together with position and
        // vc12Number.
        return this.vc4Number;
    }

    /**
     * @return 返回 framMode。
     */
    public Integer getFramMode() {
        // FRAM_MODE_ENUM codes are 0 for FRAME and 1 for UN_FRAME.
        return this.framMode;
    }

    /**
     * @return 返回 direction。
     */
    public Integer getDirection() {
        // DIRECTION_ENUM codes are 0 for UNI and 1 for NNI.
        return this.direction;
    }

    /**
     * @return 返回 action。
     */
    public Integer getAction() {
        // ACTION_ENUM codes are 0 for START and 1 for STOP. Null means neither was set.
        return this.action;
    }

    /**
     * @return 返回 testMode。
     */
    public Integer getTestMode() {
        // TEST_MODE_ENUM codes are 0 (SHORT_TERM), 1 (LONG_TERM) and 2 (LONG_LONG_TERM).
        return this.testMode;
    }

    /**
     * @return 返回 testPeriod。
     */
    public Integer getTestPeriod() {
        // A plain Integer; this class enforces no unit and no range on it.
        return this.testPeriod;
    }

    /**
     * @return 返回 errCount。
     */
    public Long getErrCount() {
        // A Long, so counts above Integer.MAX_VALUE fit. Null means no count has been stored.
        return this.errCount;
    }

    /**
     * Folds the same three fields that equals compares into the parent's hash, so objects that are
     * equal always get equal hashes.
     */
    @Override
    public int hashCode() {
        // 31 is the usual multiplier for combining hashes. Int overflow simply wraps and does not
        // fail.
        final int prime = 31;
        // Starting from the parent's hash lets the parent's own identity state take part in the
        // result.
        int result = super.hashCode();
        // A null field adds 0 instead of throwing, so objects that are only partly filled can
        // still be hashed.
        result = prime * result + (this.position == null ? 0 : this.position.hashCode());
        result = prime * result + (this.vc4Number == null ? 0 : this.vc4Number.hashCode());
        result = prime * result + (this.vc12Number == null ? 0 : this.vc12Number.hashCode());
        // Example: parent hash h, position null, vc4Number 2 and vc12Number 5 give
        // 31*(31*(31h+0)+2)+5, which is 29791h+67, since an Integer's hash is its value.
        return result;
    }

    /**
     * Two Vc12 objects are equal when the parent agrees, the classes match exactly, and position,
     * vc4Number and vc12Number match.
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference means equal, with no field comparisons.
        if (this == obj) {
            return true;
        }
        // The parent check comes first, so a difference in parent state ends the comparison before
        // any Vc12 field is read.
        if (!super.equals(obj)) {
            return false;
        }
        // Requiring the exact same class means a subclass instance never equals a plain Vc12, even
        // with identical fields, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // This cast cannot fail, because the line above already confirmed that the runtime classes
        // match.
        Vc12 other = (Vc12) obj;
        // Objects.equals treats two nulls as equal. Fields such as testMode, errCount or
        // stmChannels are not compared, so two objects that differ only in those count as equal.
        return Objects.equals(this.position, other.position) && Objects.equals(this.vc4Number, other.vc4Number)
            && Objects.equals(this.vc12Number, other.vc12Number);
    }

    /**
     * @param aE1FrameType E1_FRAME_TYPE_ENUM
     */
    public void setE1FrameType(final Integer aE1FrameType) {
        // Stores any Integer, including null or a value outside E1_FRAME_TYPE_ENUM.
        this.e1FrameType = aE1FrameType;
    }

    /**
     * @param aPosition position
     */
    public void setPosition(final String aPosition) {
        // Changing position changes both equality and the hash code of this object.
        this.position = aPosition;
    }

    /**
     * @param aRealRecvJ2Mode REAL_RECV_J2_MODE_ENUM
     */
    public void setRealRecvJ2Mode(final Integer aRealRecvJ2Mode) {
        // Expects a REAL_RECV_J2_MODE_ENUM code (0, 1 or 2), but does not check it.
        this.realRecvJ2Mode = aRealRecvJ2Mode;
    }

    /**
     * @param aRealRecvJ2Value realRecvJ2Value
     */
    public void setRealRecvJ2Value(final String aRealRecvJ2Value) {
        this.realRecvJ2Value = aRealRecvJ2Value;
    }

    /**
     * @param aSendJ2Mode SEND_J2_MODE_ENUM
     */
    public void setSendJ2Mode(final Integer aSendJ2Mode) {
        // Expects 0 or 1 from SEND_J2_MODE_ENUM. The value 2, which the receive modes accept, is
        // not defined for sending.
        this.sendJ2Mode = aSendJ2Mode;
    }

    /**
     * @param aSendJ2Value sendJ2Value
     */
    public void setSendJ2Value(final String aSendJ2Value) {
        this.sendJ2Value = aSendJ2Value;
    }

    /**
     * @param aShouldRecvJ2Mode SHOULD_RECV_J2_MODE_ENUM
     */
    public void setShouldRecvJ2Mode(final Integer aShouldRecvJ2Mode) {
        // Expects a SHOULD_RECV_J2_MODE_ENUM code (0, 1 or 2), but does not check it.
        this.shouldRecvJ2Mode = aShouldRecvJ2Mode;
    }

    /**
     * @param aShouldRecvJ2Value shouldRecvJ2Value
     */
    public void setShouldRecvJ2Value(final String aShouldRecvJ2Value) {
        this.shouldRecvJ2Value = aShouldRecvJ2Value;
    }

    /**
     * @param aStmChannels stmChannels
     */
    public void setStmChannels(final Collection<StmChannel> aStmChannels) {
        // Keeps the given reference without copying it. Later addChannelsets calls append into
        // this same collection, so it must accept addAll, and its own rules (for example a Set
        // dropping duplicates) then apply.
        this.stmChannels = aStmChannels;
    }

    /**
     * @param aVc12IfName vc12IfName
     */
    public void setVc12IfName(final String aVc12IfName) {
        this.vc12IfName = aVc12IfName;
    }

    /**
     * @param aVc12Number vc12Number
     */
    public void setVc12Number(final Integer aVc12Number) {
        // Part of the identity triple; changing it changes equals and hashCode.
        this.vc12Number = aVc12Number;
    }

    /**
     * @param aVc4IfName vc4IfName
     */
    public void setVc4IfName(final String aVc4IfName) {
        this.vc4IfName = aVc4IfName;
    }

    /**
     * @param aVc4Number vc4Number
     */
    public void setVc4Number(final Integer aVc4Number) {
        // Part of the identity triple; changing it changes equals and hashCode.
        this.vc4Number = aVc4Number;
    }

    /**
     * @param aDirection DIRECTION_ENUM
     */
    public void setDirection(Integer aDirection) {
        // Expects DIRECTION_ENUM's 0 (UNI) or 1 (NNI).
        this.direction = aDirection;
    }

    /**
     * @param aAction ACTION_ENUM
     */
    public void setAction(Integer aAction) {
        // Expects ACTION_ENUM's 0 (START) or 1 (STOP).
        this.action = aAction;
    }

    /**
     * @param aTestMode TEST_MODE_ENUM
     */
    public void setTestMode(Integer aTestMode) {
        // Expects a TEST_MODE_ENUM code from 0 to 2.
        this.testMode = aTestMode;
    }

    /**
     * @param aTestPeriod testPeriod
     */
    public void setTestPeriod(Integer aTestPeriod) {
        this.testPeriod = aTestPeriod;
    }

    /**
     * @param errCount errCount
     */
    public void setErrCount(Long errCount) {
        // The parameter shadows the field, so the explicit this is what makes the assignment reach
        // the field.
        this.errCount = errCount;
    }

    /**
     * @param aFramMode FRAM_MODE_ENUM
     */
    public void setFramMode(Integer aFramMode) {
        // Expects FRAM_MODE_ENUM's 0 (FRAME) or 1 (UN_FRAME).
        this.framMode = aFramMode;
    }

    /**
     * 追加通道，空集合时不做处理
     *
     * @param chennels 要追加的通道
     */
    public void addChannelsets(Collection<StmChannel> chennels) {
        // Spring's CollectionUtils.isEmpty is true for both null and empty input. Either case
        // returns at once and leaves stmChannels as it was, still null if it was never set.
        if (CollectionUtils.isEmpty(chennels)) {
            return;
        }

        // The list is created only when there is something to add, so an object that never
        // receives channels keeps a null collection.
        if (null == this.stmChannels) {
            // A new ArrayList keeps the order of insertion and keeps duplicates.
            this.stmChannels = new ArrayList();
        }

        // Appends, never replaces. Example: an existing list [a] plus input [b, a] becomes [a, b,
        // a].
        this.stmChannels.addAll(chennels);
    }

    /**
     * 设置 写入参数: Vc12LoopMode
     */
    public void setVc12LoopMode(Integer aVc12LoopMode) {
        // Expects VC12_LOOP_MODE_ENUM's 0 (NOLOOP), 1 (INLOOP) or 2 (OUTLOOP).
        this.vc12LoopMode = aVc12LoopMode;
    }

    /**
     * 得到 返回值： Vc12LoopMode
     *
     * @return java.lang.Integer
     */
    public Integer getVc12LoopMode() {
        return vc12LoopMode;
    }

    /**
     * 设置 写入参数: AvailSlot
     */
    public void setAvailSlot(Integer aAvailSlot) {
        // Stores an AVAIL_SLOT_ENUM code, not a slot count: 0 means 30 slots and 1 means 31.
        // Passing 30 or 31 directly matches neither code.
        this.availSlot = aAvailSlot;
    }

    /**
     * 得到 返回值： AvailSlot
     *
     * @return java.lang.Integer
     */
    public Integer getAvailSlot() {
        return availSlot;
    }

    /**
     * 设置 写入参数: E1CRCEx
     */
    public void setE1CRCEx(Integer aE1CRCEx) {
        // E1_CRCEX_ENUM codes run from 0 to 6 in the order 1E/4, 5E/4, 1E/3, 5E/3, 1E/2, 1E/1,
        // 3E/1.
        this.e1CRCEx = aE1CRCEx;
    }

    /**
     * 得到 返回值： E1CRCEx
     *
     * @return java.lang.Integer
     */
    public Integer getE1CRCEx() {
        return e1CRCEx;
    }

    /**
     * 设置 写入参数: ForcedInsertAISUniEn
     */
    public void setForcedInsertAISUniEn(Integer aForcedInsertAISUniEn) {
        // FORCED_INSERT_AIS_EN_ENUM uses 0 for ENABLE and 1 for DISABLE, so zero means enabled.
        this.forcedInsertAISUniEn = aForcedInsertAISUniEn;
    }

    /**
     * 得到 返回值： ForcedInsertAISUniEn
     *
     * @return java.lang.Integer
     */
    public Integer getForcedInsertAISUniEn() {
        return forcedInsertAISUniEn;
    }

    /**
     * 设置 写入参数: ForcedInsertAISNniEn
     */
    public void setForcedInsertAISNniEn(Integer aForcedInsertAISNniEn) {
        // Shares the UNI field's enum: 0 enables and 1 disables.
        this.forcedInsertAISNniEn = aForcedInsertAISNniEn;
    }

    /**
     * 得到 返回值： ForcedInsertAISNniEn
     *
     * @return java.lang.Integer
     */
    public Integer getForcedInsertAISNniEn() {
        return forcedInsertAISNniEn;
    }

    /**
     * 设置 写入参数: SendV5Value
     */
    public void setSendV5Value(Integer aSendV5Value) {
        // V5_VALUE_ENUM defines codes 0 to 13. Nothing here rejects a value outside that range.
        this.sendV5Value = aSendV5Value;
    }

    /**
     * 得到 返回值： SendV5Value
     *
     * @return java.lang.Integer
     */
    public Integer getSendV5Value() {
        return sendV5Value;
    }

    /**
     * 设置 写入参数: RecvV5Value
     */
    public void setRecvV5Value(Integer aRecvV5Value) {
        // Uses the same V5_VALUE_ENUM range of 0 to 13 as sendV5Value.
        this.recvV5Value = aRecvV5Value;
    }

    /**
     * 得到 返回值： RecvV5Value
     *
     * @return java.lang.Integer
     */
    public Integer getRecvV5Value() {
        // Null until setRecvV5Value has been called.
        return recvV5Value;
    }
}
