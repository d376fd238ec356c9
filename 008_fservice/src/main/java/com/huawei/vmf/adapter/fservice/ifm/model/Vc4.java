/*
 * Models one VC4 managed object as a bean on top of VmfMO. Private boxed fields carry its
 * attributes, a public string constant names each attribute with the same text as its field, and
 * nested holder classes list the Integer codes each coded attribute may take. Identity for equals
 * and hashCode is the inherited state plus position and vc4Number, so every other attribute can
 * change without altering that identity. Child Vc12 objects are kept in a collection that grows
 * through addVc12s or is replaced outright through setVc12s, and the object reports DEVM as its
 * feature.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * All attributes are boxed, so null means the attribute was never set. Code that reads a getter
 * into a primitive int or long will throw NullPointerException on such an object.
 */
public class Vc4 extends VmfMO {

    /**
     * The holder classes in this type are plain constant containers that are never instantiated
     * here. Compare a field against them with equals, because both sides are boxed Integers and
     * the field may be null.
     */
    public static final class ACTION_ENUM {
        public static final Integer START = 0;

        public static final Integer STOP = 1;

        private static final long serialVersionUID = 1L;
    }


    /**
     * Each string constant spells exactly the name of a field, for example ACTION and the field
     * action, and every field in this type has such a key. Renaming a field without its constant
     * leaves the two out of step.
     */
    public static final String ACTION = "action";

    public static final String POSITION = "position";

    public static final String REAL_RECV_C2_VALUE = "realRecvC2Value";

    /**
     * The value stored is the Integer on the right, not the text of the constant name. The same
     * twenty name-to-value pairs appear again in RECV_C2_VALUE_ENUM and SEND_C2_VALUE_ENUM, with
     * values running 0 to 4 and then 18 to 33.
     */
    public static final class REAL_RECV_C2_VALUE_ENUM {
        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X00 = 0;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X01 = 1;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X02 = 2;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X03 = 3;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X04 = 4;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X12 = 18;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X13 = 19;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X14 = 20;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X15 = 21;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X16 = 22;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X18 = 24;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X19 = 25;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X1A = 26;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X1B = 27;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0X1C = 28;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0XCF = 29;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0XE1 = 30;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0XFC = 31;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0XFE = 32;

        public static final Integer REAL_RECV_C2_VALUE_ENUM_0XFF = 33;

        private static final long serialVersionUID = 1L;
    }


    public static final String REAL_RECV_J1_MODE = "realRecvJ1Mode";

    /**
     * Receive-side J1 modes take 0 to 4. SONET is 2 and SINGLE_OCTET is 3 even though they are
     * declared in the other order, and PROHIBITED (4) exists here and in SHOULD_RECV_J1_MODE_ENUM
     * but not in SEND_J1_MODE_ENUM.
     */
    public static final class REAL_RECV_J1_MODE_ENUM {
        public static final Integer SDH = 0;

        public static final Integer SDHCRC = 1;

        public static final Integer SINGLE_OCTET = 3;

        public static final Integer SONET = 2;

        public static final Integer PROHIBITED = 4;

        private static final long serialVersionUID = 1L;
    }


    public static final String REAL_RECV_J1_VALUE = "realRecvJ1Value";

    public static final String RECV_C2_VALUE = "recvC2Value";

    public static final class RECV_C2_VALUE_ENUM {
        public static final Integer RECV_C2_VALUE_ENUM_0X00 = 0;

        public static final Integer RECV_C2_VALUE_ENUM_0X01 = 1;

        public static final Integer RECV_C2_VALUE_ENUM_0X02 = 2;

        public static final Integer RECV_C2_VALUE_ENUM_0X03 = 3;

        public static final Integer RECV_C2_VALUE_ENUM_0X04 = 4;

        public static final Integer RECV_C2_VALUE_ENUM_0X12 = 18;

        public static final Integer RECV_C2_VALUE_ENUM_0X13 = 19;

        public static final Integer RECV_C2_VALUE_ENUM_0X14 = 20;

        public static final Integer RECV_C2_VALUE_ENUM_0X15 = 21;

        public static final Integer RECV_C2_VALUE_ENUM_0X16 = 22;

        public static final Integer RECV_C2_VALUE_ENUM_0X18 = 24;

        public static final Integer RECV_C2_VALUE_ENUM_0X19 = 25;

        public static final Integer RECV_C2_VALUE_ENUM_0X1A = 26;

        public static final Integer RECV_C2_VALUE_ENUM_0X1B = 27;

        public static final Integer RECV_C2_VALUE_ENUM_0X1C = 28;

        public static final Integer RECV_C2_VALUE_ENUM_0XCF = 29;

        public static final Integer RECV_C2_VALUE_ENUM_0XE1 = 30;

        public static final Integer RECV_C2_VALUE_ENUM_0XFC = 31;

        public static final Integer RECV_C2_VALUE_ENUM_0XFE = 32;

        public static final Integer RECV_C2_VALUE_ENUM_0XFF = 33;

        private static final long serialVersionUID = 1L;
    }


    public static final String SEND_C2_VALUE = "sendC2Value";

    public static final class SEND_C2_VALUE_ENUM {
        public static final Integer SEND_C2_VALUE_ENUM_0X00 = 0;

        public static final Integer SEND_C2_VALUE_ENUM_0X01 = 1;

        public static final Integer SEND_C2_VALUE_ENUM_0X02 = 2;

        public static final Integer SEND_C2_VALUE_ENUM_0X03 = 3;

        public static final Integer SEND_C2_VALUE_ENUM_0X04 = 4;

        public static final Integer SEND_C2_VALUE_ENUM_0X12 = 18;

        public static final Integer SEND_C2_VALUE_ENUM_0X13 = 19;

        public static final Integer SEND_C2_VALUE_ENUM_0X14 = 20;

        public static final Integer SEND_C2_VALUE_ENUM_0X15 = 21;

        public static final Integer SEND_C2_VALUE_ENUM_0X16 = 22;

        public static final Integer SEND_C2_VALUE_ENUM_0X18 = 24;

        public static final Integer SEND_C2_VALUE_ENUM_0X19 = 25;

        public static final Integer SEND_C2_VALUE_ENUM_0X1A = 26;

        public static final Integer SEND_C2_VALUE_ENUM_0X1B = 27;

        public static final Integer SEND_C2_VALUE_ENUM_0X1C = 28;

        public static final Integer SEND_C2_VALUE_ENUM_0XCF = 29;

        public static final Integer SEND_C2_VALUE_ENUM_0XE1 = 30;

        public static final Integer SEND_C2_VALUE_ENUM_0XFC = 31;

        public static final Integer SEND_C2_VALUE_ENUM_0XFE = 32;

        public static final Integer SEND_C2_VALUE_ENUM_0XFF = 33;

        private static final long serialVersionUID = 1L;
    }


    public static final String SEND_J1_MODE = "sendJ1Mode";

    /**
     * Send-side J1 modes cover only 0 to 3, so a received mode of 4 has no matching send constant.
     */
    public static final class SEND_J1_MODE_ENUM {
        public static final Integer SDH = 0;

        public static final Integer SDHCRC = 1;

        public static final Integer SINGLE_OCTET = 3;

        public static final Integer SONET = 2;

        private static final long serialVersionUID = 1L;
    }


    public static final String SEND_J1_VALUE = "sendJ1Value";

    public static final String SHOULD_RECV_J1_MODE = "shouldRecvJ1Mode";

    /**
     * Uses the same five codes as REAL_RECV_J1_MODE_ENUM, so shouldRecvJ1Mode and realRecvJ1Mode
     * can be compared value for value.
     */
    public static final class SHOULD_RECV_J1_MODE_ENUM {
        public static final Integer SDH = 0;

        public static final Integer SDHCRC = 1;

        public static final Integer SINGLE_OCTET = 3;

        public static final Integer SONET = 2;

        public static final Integer PROHIBITED = 4;

        private static final long serialVersionUID = 1L;
    }


    public static final String SHOULD_RECV_J1_VALUE = "shouldRecvJ1Value";

    public static final String VC_SOH_TRANS = "vcSohTrans";

    public static final class VC_SOH_TRANS_ENUM {
        public static final Integer DISABLE = 0;

        public static final Integer ENABLE = 1;

        private static final long serialVersionUID = 1L;
    }


    public static final String VC12S = "vc12s";

    public static final String VC4_IF_NAME = "vc4IfName";

    public static final String VC4_MULTI_PLEX_TYPE = "vc4MultiPlexType";

    public static final class VC4_MULTI_PLEX_TYPE_ENUM {
        public static final Integer VC4 = 0;

        public static final Integer VC12 = 1;

        private static final long serialVersionUID = 1L;
    }

    public static final String DIRECTION = "direction";

    public static final class DIRECTION_ENUM {
        public static final Integer UNI = 0;

        public static final Integer NNI = 1;

        private static final long serialVersionUID = 1L;
    }

    public static final String TEST_MODE = "testMode";

    /**
     * testMode, codeType, testPeriod and errCount are plain stored values; nothing in this type
     * checks that they are set together or are consistent.
     */
    public static final class TEST_MODE_ENUM {
        public static final Integer SHORT_TERM = 0;

        public static final Integer LONG_TERM = 1;

        public static final Integer LONG_LONG_TERM = 2;

        private static final long serialVersionUID = 1L;
    }

    public static final String CODE_TYPE = "codeType";

    public static final class CODE_TYPE_ENUM {
        public static final Integer PRBS15 = 0;

        public static final Integer PRBS23 = 1;

        private static final long serialVersionUID = 1L;
    }

    /**
     * errCount is held as Long while testPeriod is Integer, so these two keys map to fields of
     * different boxed types.
     */
    public static final String ERR_COUNT = "errCount";
    public static final String TEST_PERIOD = "testPeriod";

    private static final long serialVersionUID = 1L;

    public static final String VC4_NUMBER = "vc4Number";
    public static final String VC4_LOOP_MODE = "vc4LoopMode";

    /**
     * NOLOOP is 0 even though it is declared last, INLOOP is 1 and OUTLOOP is 2. A null
     * vc4LoopMode is distinct from NOLOOP.
     */
    public static final class VC4_LOOP_MODE_ENUM {
        public static final Integer INLOOP = 1;

        public static final Integer OUTLOOP = 2;

        public static final Integer NOLOOP = 0;

        private static final long serialVersionUID = 1L;
    }

    public static final String VC4_POH_MODE = "vc4PohMode";

    public static final class VC4_POH_MODE_ENUM {
        public static final Integer PASS = 0;

        public static final Integer TERMINATE = 1;

        private static final long serialVersionUID = 1L;
    }

    /**
     * None of the fields is checked against the code holders above. A setter accepts any Integer,
     * including values outside the listed codes, and accepts null.
     */
    private Integer vc4LoopMode;
    private String position;

    private Integer realRecvC2Value;

    private Integer realRecvJ1Mode;

    private String realRecvJ1Value;

    private Integer recvC2Value;

    private Integer sendC2Value;

    private Integer sendJ1Mode;

    private String sendJ1Value;

    private Integer shouldRecvJ1Mode;

    private String shouldRecvJ1Value;

    private Integer vcSohTrans;

    /**
     * Stays null until setVc12s or a non-empty addVc12s call. getVc12s hands out this same
     * reference, so a caller that changes the returned collection changes this object.
     */
    private Collection<Vc12> vc12s;

    private String vc4IfName;

    private Integer vc4MultiPlexType;
    private Integer direction;
    private Integer action;
    private Integer testMode;
    private Integer codeType;
    private Integer testPeriod;
    private Long errCount;
    private Integer vc4Number;
    private Integer vc4PohMode;

    /**
     * Appends the given children without checking for duplicates, so adding the same collection
     * twice stores each element twice.
     */
    public void addVc12s(final Collection<Vc12> vc12s) {
        // A null or empty argument returns at once and leaves vc12s null if it was null, so
        // callers cannot rely on this call to create an empty list.
        if (CollectionUtils.isEmpty(vc12s)) {
            return;
        }
        // The list is created lazily on the first non-empty add. If setVc12s stored a caller's
        // collection, addAll below writes into that caller's collection rather than into a copy.
        if (null == this.vc12s) {
            this.vc12s = new ArrayList<Vc12>();
        }
        this.vc12s.addAll(vc12s);
    }

    /**
     * Two objects are equal when the inherited comparison agrees and both position and vc4Number
     * match. Loop mode, J1 and C2 values, test settings and vc12s are ignored. For example,
     * position "1-2" with vc4Number 3 equals another object with the same pair even if their
     * sendJ1Value differs.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The inherited check runs before the class check, so the cast below is reached only after
        // VmfMO has agreed.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison, rather than instanceof, keeps equality symmetric: an instance of
        // a subclass of Vc4 never equals a plain Vc4.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Vc4 other = (Vc4) obj;
        // Objects.equals treats two null positions or two null numbers as equal. Objects with
        // neither field set therefore compare equal when the inherited state matches.
        return Objects.equals(this.position, other.position) && Objects.equals(this.vc4Number, other.vc4Number);
    }

    /**
     * Fixed for every VC4, independent of any field value.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    public String getPosition() {
        return this.position;
    }

    public Integer getRealRecvC2Value() {
        return this.realRecvC2Value;
    }

    public Integer getRealRecvJ1Mode() {
        return this.realRecvJ1Mode;
    }

    public String getRealRecvJ1Value() {
        return this.realRecvJ1Value;
    }

    public Integer getRecvC2Value() {
        return this.recvC2Value;
    }

    public Integer getSendC2Value() {
        return this.sendC2Value;
    }

    public Integer getSendJ1Mode() {
        return this.sendJ1Mode;
    }

    public String getSendJ1Value() {
        return this.sendJ1Value;
    }

    public Integer getShouldRecvJ1Mode() {
        return this.shouldRecvJ1Mode;
    }

    public String getShouldRecvJ1Value() {
        return this.shouldRecvJ1Value;
    }

    public Integer getVcSohTrans() {
        return this.vcSohTrans;
    }

    /**
     * May return null; see the vc12s field.
     */
    public Collection<Vc12> getVc12s() {
        return this.vc12s;
    }

    public String getVc4IfName() {
        return this.vc4IfName;
    }

    public Integer getDirection() {
        return direction;
    }

    public Integer getAction() {
        return action;
    }

    public Integer getTestMode() {
        return testMode;
    }

    public Integer getTestPeriod() {
        return testPeriod;
    }

    public Integer getCodeType() {
        return codeType;
    }

    public Long getErrCount() {
        return errCount;
    }

    public Integer getVc4MultiPlexType() {
        return vc4MultiPlexType;
    }


    public Integer getVc4Number() {
        return vc4Number;
    }

    public void setVc4PohMode(Integer vc4PohMode) {
        this.vc4PohMode = vc4PohMode;
    }

    public Integer getVc4PohMode() {
        return vc4PohMode;
    }

    /**
     * Built from the same state as equals, so equal objects hash alike. It starts from the
     * inherited hash, then folds in position and vc4Number with multiplier 31, counting null as 0;
     * int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Worked example: with an inherited hash of 1, a null position gives 31*1+0 = 31, and
        // vc4Number 3 then gives 31*31+3 = 964.
        result = prime * result + ((this.position == null) ? 0 : this.position.hashCode());
        result = prime * result + ((this.vc4Number == null) ? 0 : this.vc4Number.hashCode());
        return result;
    }

    public void setPosition(final String position) {
        this.position = position;
    }

    public void setRealRecvC2Value(final Integer realRecvC2Value) {
        this.realRecvC2Value = realRecvC2Value;
    }

    public void setRealRecvJ1Mode(final Integer realRecvJ1Mode) {
        this.realRecvJ1Mode = realRecvJ1Mode;
    }

    public void setRealRecvJ1Value(final String realRecvJ1Value) {
        this.realRecvJ1Value = realRecvJ1Value;
    }

    public void setRecvC2Value(final Integer recvC2Value) {
        this.recvC2Value = recvC2Value;
    }

    public void setSendC2Value(final Integer sendC2Value) {
        this.sendC2Value = sendC2Value;
    }

    public void setSendJ1Mode(final Integer sendJ1Mode) {
        this.sendJ1Mode = sendJ1Mode;
    }

    public void setSendJ1Value(final String sendJ1Value) {
        this.sendJ1Value = sendJ1Value;
    }

    public void setShouldRecvJ1Mode(final Integer shouldRecvJ1Mode) {
        this.shouldRecvJ1Mode = shouldRecvJ1Mode;
    }

    public void setShouldRecvJ1Value(final String shouldRecvJ1Value) {
        this.shouldRecvJ1Value = shouldRecvJ1Value;
    }

    public void setVcSohTrans(final Integer vcSohTrans) {
        this.vcSohTrans = vcSohTrans;
    }

    /**
     * Replaces the whole collection by reference, dropping anything added earlier. Passing null
     * resets the children to unset.
     */
    public void setVc12s(final Collection<Vc12> vc12s) {
        this.vc12s = vc12s;
    }

    public void setVc4IfName(final String vc4IfName) {
        this.vc4IfName = vc4IfName;
    }

    public void setVc4MultiPlexType(final Integer vc4MultiPlexType) {
        this.vc4MultiPlexType = vc4MultiPlexType;
    }

    public void setDirection(final Integer direction) {
        this.direction = direction;
    }

    public void setAction(final Integer action) {
        this.action = action;
    }

    public void setTestMode(final Integer testMode) {
        this.testMode = testMode;
    }

    public void setTestPeriod(final Integer testPeriod) {
        this.testPeriod = testPeriod;
    }

    public void setCodeType(final Integer codeType) {
        this.codeType = codeType;
    }

    /**
     * errCount is the only Long attribute; every other numeric attribute is an Integer.
     */
    public void setErrCount(final Long errCount) {
        this.errCount = errCount;
    }

    public void setVc4Number(final Integer vc4Number) {
        this.vc4Number = vc4Number;
    }

    public void setVc4LoopMode(final Integer vc4LoopMode) {
        this.vc4LoopMode = vc4LoopMode;
    }

    public Integer getVc4LoopMode() {
        return vc4LoopMode;
    }

}
