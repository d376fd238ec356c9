/*
 * Describes, for the NQA feature, how one test flow maps packet priority to colors. It holds a
 * priority type and green and yellow begin/end values, keyed by testFlowId and tied to a test name
 * and a flow serial number. getAllProperties hands out property names. Identity combines the
 * superclass's equality with testFlowId only.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.Objects;

public class NqaColorMode extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * The String constants spell the field names. FLOW_SERIAL_NUM names flowSerialNum, which is
     * declared at the bottom of the class.
     */
    public static final String TEST_FLOW_ID = "testFlowId";

    public static final String TEST_NAME = "testName";

    public static final String FLOW_SERIAL_NUM = "flowSerialNum";

    public static final String PRIORITY_TYPE = "priorityType";

    public static final String GREEN_BEGIN_VALUE = "greenBeginValue";

    public static final String GREEN_END_VALUE = "greenEndValue";

    public static final String YELLOW_BEGIN_VALUE = "yellowBeginValue";

    public static final String YELLOW_END_VALUE = "yellowEndValue";

    public void setFlowSerialNum(Long flowSerialNum)
    {
        this.flowSerialNum = flowSerialNum;
    }

    public Long getFlowSerialNum()
    {
        return flowSerialNum;
    }

    private String testName;

    public String getTestName()
    {
        return testName;
    }

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    private Long testFlowId;

    public void setTestFlowId(Long testFlowId)
    {
        this.testFlowId = testFlowId;
    }

    public Long getTestFlowId()
    {
        return testFlowId;
    }

    private Integer priorityType;

    public void setPriorityType(Integer priorityType)
    {
        this.priorityType = priorityType;
    }

    public Integer getPriorityType()
    {
        return priorityType;
    }

    /**
     * Each color's range is held as a Long begin/end pair. The setters store values as given,
     * without comparing begin with end or one color's range with the other's.
     */
    private Long greenBeginValue;

    public Long getGreenBeginValue()
    {
        return greenBeginValue;
    }

    public void setGreenBeginValue(Long greenBeginValue)
    {
        this.greenBeginValue = greenBeginValue;
    }

    private Long greenEndValue;

    public void setGreenEndValue(Long greenEndValue)
    {
        this.greenEndValue = greenEndValue;
    }

    public Long getGreenEndValue()
    {
        return greenEndValue;
    }

    private Long yellowBeginValue;

    public void setYellowBeginValue(Long yellowBeginValue)
    {
        this.yellowBeginValue = yellowBeginValue;
    }

    public Long getYellowBeginValue()
    {
        return yellowBeginValue;
    }

    private Long yellowEndValue;

    public void setYellowEndValue(Long yellowEndValue)
    {
        this.yellowEndValue = yellowEndValue;
    }

    public Long getYellowEndValue()
    {
        return yellowEndValue;
    }

    private Long flowSerialNum;

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.NQA;
    }

    /**
     * Codes for priorityType: 0 and 1 for the 8021P and DSCP types, 2 and 3 for their BLIND forms.
     * The two names starting with PRIORITY_TYPE_ENUM_ carry that prefix because a Java identifier
     * cannot start with a digit.
     */
    public static final class PRIORITY_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer PRIORITY_TYPE_ENUM_8021P = 0;

        public static final Integer DSCP = 1;

        public static final Integer PRIORITY_TYPE_ENUM_8021P_BLIND = 2;

        public static final Integer DSCP_BLIND = 3;
    }

    /**
     * Passes seven property names to CommonUtil.genList on each call. They are every String
     * constant except TEST_FLOW_ID, so the key field is not among them.
     */
    public static Collection<String> getAllProperties()
    {
        return CommonUtil.genList(new String[] {TEST_NAME, FLOW_SERIAL_NUM, GREEN_BEGIN_VALUE, GREEN_END_VALUE, PRIORITY_TYPE, YELLOW_BEGIN_VALUE,
            YELLOW_END_VALUE});
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Only testFlowId joins the superclass hash. With testFlowId 12 the result is 31 times the
        // superclass hash plus 12.
        result = prime * result + ((testFlowId == null) ? 0 : testFlowId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        NqaColorMode other = (NqaColorMode)obj;
        // Two color modes with the same testFlowId are equal even if their ranges or priority type
        // differ.
        return Objects.equals(testFlowId, other.testFlowId);
    }

}
