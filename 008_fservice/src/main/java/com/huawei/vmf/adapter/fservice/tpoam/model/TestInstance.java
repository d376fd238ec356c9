/*
 * Aggregates, under one megName, the configuration objects for sending, receiving, thresholds and
 * enabling, the result objects, and two growable lists of data records, and reports
 * FeatureName.MPLSTPOAM as its feature. Each part is held by reference and stays null until set.
 * Only the two list-valued parts have append helpers, and those helpers create their list on first
 * use. Equality and hash code depend on the superclass state plus megName only, so two instances
 * with the same megName but different sub-objects compare equal when the superclass also matches.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.DualLmData;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.DualLmEnable;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.DualLmThreshold;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.SingleLmRcv;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.SingleLmResult;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.SingleLmSend;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.SingleLmThreshold;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class TestInstance extends VmfMO {
    /**
     * String keys for the properties below. Most spell a field name exactly, so a key and its
     * field stay in step only if both are renamed together.
     */
    public static final String MEG_NAME = "megName";

    public static final String ONE_WAY_DM_SEND = "oneWayDmSend";

    public static final String ONE_WAY_DM_RCV = "oneWayDmRcv";

    public static final String TWO_WAY_DM_SEND = "twoWayDmSend";

    public static final String TWO_WAY_DM_RCV = "twoWayDmRcv";

    public static final String SINGLE_LM_SEND = "singleLmSend";

    public static final String SINGLE_LM_THRESHOLD = "singleLmThreshold";

    public static final String SINGLE_LM_RCV = "singleLmRcv";

    public static final String DUAL_LM = "dualLm";

    public static final String DUAL_LM_THRESHOLD = "dualLmThreshold";

    public static final String TEST_RCV = "testRcv";

    public static final String ONE_WAY_DM_RESULT = "oneWayDmResult";

    public static final String ONE_WAY_SEND_RESULT = "oneWaySendResult";

    public static final String TWO_WAY_DM_RESULT = "twoWayDmResult";

    public static final String SINGLE_LM_RESULT = "singleLmResult";

    public static final String DUAL_LM_DATAS = "dualLmDatas";

    public static final String TEST_DATAS = "testDatas";

    public static final String TEST_RCV_ENABLE = "testRcvEnable";

    private static final long serialVersionUID = 1L;

    /**
     * Identity key: the only own field read by equals and hashCode.
     */
    private String megName;

    private OneWayDmSend oneWayDmSend;

    private OneWayDmRcv oneWayDmRcv;

    private SingleLmSend singleLmSend;

    private SingleLmThreshold singleLmThreshold;

    private SingleLmRcv singleLmRcv;

    private DualLmEnable dualLmEnable;

    private DualLmThreshold dualLmThreshold;

    private TwoWayDmRcv twoWayDmRcv;

    private OneWayDmResult oneWayDmResult;

    private TwoWayDmResult twoWayDmResult;

    private OneWaySendResult oneWaySendResult;

    private TwoWayDmSend twoWayDmSend;

    /**
     * Boxed so it can be null for not set; unboxing a null value to boolean throws
     * NullPointerException.
     */
    private Boolean testRcvEnable;

    /**
     * Starts null. addDualLmDatas creates it lazily, while setDualLmDatas replaces it with the
     * caller's collection without copying.
     */
    private Collection<DualLmData> dualLmDatas;

    private SingleLmResult singleLmResult;

    /**
     * Same lazy-creation rules as dualLmDatas: it is null until addTestDatas or setTestDatas
     * stores a list.
     */
    private Collection<TestData> testDatas;

    public OneWayDmRcv getOneWayDmRcv() {
        return oneWayDmRcv;
    }

    public void setOneWayDmRcv(OneWayDmRcv oneWayDmRcv) {
        this.oneWayDmRcv = oneWayDmRcv;
    }

    public TwoWayDmRcv getTwoWayDmRcv() {
        return twoWayDmRcv;
    }

    public void setTwoWayDmRcv(TwoWayDmRcv twoWayDmRcv) {
        this.twoWayDmRcv = twoWayDmRcv;
    }

    public TwoWayDmSend getTwoWayDmSend() {
        return twoWayDmSend;
    }

    public void setTwoWayDmSend(TwoWayDmSend twoWayDmSend) {
        this.twoWayDmSend = twoWayDmSend;
    }

    public OneWayDmResult getOneWayDmResult() {
        return oneWayDmResult;
    }

    public void setOneWayDmResult(OneWayDmResult oneWayDmResult) {
        this.oneWayDmResult = oneWayDmResult;
    }

    public TwoWayDmResult getTwoWayDmResult() {
        return twoWayDmResult;
    }

    public void setTwoWayDmResult(TwoWayDmResult twoWayDmResult) {
        this.twoWayDmResult = twoWayDmResult;
    }

    public OneWaySendResult getOneWaySendResult() {
        return oneWaySendResult;
    }

    public void setOneWaySendResult(OneWaySendResult oneWaySendResult) {
        this.oneWaySendResult = oneWaySendResult;
    }

    public OneWayDmSend getOneWayDmSend() {
        return oneWayDmSend;
    }

    public void setOneWayDmSend(OneWayDmSend oneWayDmSend) {
        this.oneWayDmSend = oneWayDmSend;
    }

    public Collection<DualLmData> getDualLmDatas() {
        return dualLmDatas;
    }

    /**
     * Stores the reference as given, so later changes to the caller's collection show through
     * getDualLmDatas, and a null argument resets the list.
     */
    public void setDualLmDatas(Collection<DualLmData> dualLms) {
        this.dualLmDatas = dualLms;
    }

    /**
     * Appends every element in order and keeps duplicates; a null or empty argument returns at
     * once and leaves a null list null. The first non-empty call creates an ArrayList, so adding 2
     * items and then 3 items yields a list of 5. If the stored list came from setDualLmDatas, that
     * collection must support addAll.
     */
    public void addDualLmDatas(Collection<DualLmData> dualLms) {
        if (CollectionUtils.isEmpty(dualLms)) {
            return;
        }

        if (null == this.dualLmDatas) {
            this.dualLmDatas = new ArrayList<>();
        }

        this.dualLmDatas.addAll(dualLms);
    }

    public DualLmEnable getDualLmEnable() {
        return dualLmEnable;
    }

    public void setDualLmEnable(DualLmEnable dualLmEnable) {
        this.dualLmEnable = dualLmEnable;
    }

    /**
     * Same contract as addDualLmDatas: null or empty input is ignored, the list is created on
     * first use, and elements are appended with duplicates kept.
     */
    public void addTestDatas(Collection<TestData> testDatas) {
        if (CollectionUtils.isEmpty(testDatas)) {
            return;
        }

        if (null == this.testDatas) {
            this.testDatas = new ArrayList<>();
        }

        this.testDatas.addAll(testDatas);
    }

    /**
     * Equal only when the objects are the same, or when super.equals agrees, the runtime classes
     * match exactly (so a subclass never equals this class) and megName values match, with two
     * nulls counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TestInstance other = (TestInstance) obj;
        // Default compare megName
        return Objects.equals(megName, other.megName);
    }

    /**
     * Fixed value, independent of any field.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    public SingleLmSend getSingleLmSend() {
        return singleLmSend;
    }

    public void setSingleLmSend(SingleLmSend singleLmSend) {
        this.singleLmSend = singleLmSend;
    }

    public SingleLmThreshold getSingleLmThreshold() {
        return singleLmThreshold;
    }

    public void setSingleLmThreshold(SingleLmThreshold singleLmThreshold) {
        this.singleLmThreshold = singleLmThreshold;
    }

    public SingleLmRcv getSingleLmRcv() {
        return singleLmRcv;
    }

    public void setSingleLmRcv(SingleLmRcv singleLmRcv) {
        this.singleLmRcv = singleLmRcv;
    }

    public DualLmThreshold getDualLmThreshold() {
        return dualLmThreshold;
    }

    public void setDualLmThreshold(DualLmThreshold dualLmThreshold) {
        this.dualLmThreshold = dualLmThreshold;
    }

    public SingleLmResult getSingleLmResult() {
        return singleLmResult;
    }

    /**
     * Getter method
     * @return  the megName
     */
    public String getMegName() {
        return megName;
    }

    /**
     * Getter method
     * @return  the testDatas
     */
    public Collection<TestData> getTestDatas() {
        return testDatas;
    }

    /**
     * Getter method
     * @return  the testRcvEnable
     */
    public Boolean getTestRcvEnable() {
        return testRcvEnable;
    }

    /**
     * Mirrors equals: 31 times the superclass hash plus the megName hash, with null counting as 0;
     * for example, a superclass hash of 1 and a null megName give 31. Keeping both methods on the
     * same fields makes equal objects hash alike in sets and maps.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    /**
     * Setter method
     * @param lmResultData
     */
    public void setSingleLmResult(SingleLmResult lmResultData) {
        this.singleLmResult = lmResultData;
    }

    /**
     * Setter method
     * @param   megName   the megName to set
     */
    public void setMegName(String megName) {
        this.megName = megName;
    }

    /**
     * Setter method
     * @param   testDatas   the testDatas to set
     */
    public void setTestDatas(Collection<TestData> testDatas) {
        this.testDatas = testDatas;
    }

    /**
     * Setter method
     * @param   testRcvEnable   the testRcvEnable to set
     */
    public void setTestRcvEnable(Boolean testRcvEnable) {
        this.testRcvEnable = testRcvEnable;
    }

}
