/*
 * Records, for the NQA feature, the step a test flow has reached and whether it is finished, keyed
 * by admin name, test name and flow id. TEST_STEP_ENUM and FIN_STATUS_ENUM list the integer codes
 * for testStep and finStatus, but the setters store any Integer. Identity combines the
 * superclass's equality with flowId only.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class FlowStepFin extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * The String constants spell the field names, so a property can be referred to by name.
     */
    public static final String ADMIN_NAME = "adminName";

    public static final String TEST_NAME = "testName";

    public static final String FLOW_ID = "flowId";

    public static final String TEST_STEP = "testStep";

    public static final String FIN_STATUS = "finStatus";

    public void setAdminName(String adminName)
    {
        this.adminName = adminName;
    }

    public String getAdminName()
    {
        return adminName;
    }

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getTestName()
    {
        return testName;
    }

    public void setFlowId(Long flowId)
    {
        this.flowId = flowId;
    }

    public Long getFlowId()
    {
        return flowId;
    }

    public void setTestStep(Integer testStep)
    {
        this.testStep = testStep;
    }

    public Integer getTestStep()
    {
        return testStep;
    }

    public void setFinStatus(Integer finStatus)
    {
        this.finStatus = finStatus;
    }

    public Integer getFinStatus()
    {
        return finStatus;
    }

    /**
     * Fields are declared after the accessors. All are boxed or Strings and start as null.
     */
    private String adminName;

    private String testName;

    private Long flowId;

    private Integer testStep;

    private Integer finStatus;

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.NQA;
    }

    /**
     * Integer codes 0 to 16 for testStep, one per named step, ending with INIT at 16. The values
     * are consecutive, so the order of the constants matches their numbers.
     */
    public static final class TEST_STEP_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer SIMPLE_CIR = 0;

        public static final Integer PERCENT_25_CIR = 1;

        public static final Integer PERCENT_50_CIR = 2;

        public static final Integer PERCENT_75_CIR = 3;

        public static final Integer PERCENT_100_CIR = 4;

        public static final Integer COLOR_BLIND_EIR = 5;

        public static final Integer COLOR_AWARE_EIR = 6;

        public static final Integer COLOR_BLIND_TRAFFIC_POLICING = 7;

        public static final Integer COLOR_AWARE_TRAFFIC_POLICING = 8;

        public static final Integer PERFORMANCE = 9;

        public static final Integer GREEN_EIR = 10;

        public static final Integer YELLOW_EIR = 11;

        public static final Integer TOTAL_EIR = 12;

        public static final Integer GREEN_TRAFFIC_POLICING = 13;

        public static final Integer YELLOW_TRAFFIC_POLICING = 14;

        public static final Integer TOTAL_TRAFFIC_POLICING = 15;

        public static final Integer INIT = 16;

    }

    /**
     * Codes for finStatus: FINISHED is 0 and RUNNING is 1.
     */
    public static final class FIN_STATUS_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer FINISHED = 0;

        public static final Integer RUNNING = 1;

    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Long.hashCode folds the upper and lower 32 bits, so flowId 5 contributes 5 and the
        // result is 31 times the superclass hash plus 5. A null flowId adds 0.
        result = prime * result + ((flowId == null) ? 0 : flowId.hashCode());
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
        FlowStepFin other = (FlowStepFin)obj;
        // adminName, testName, testStep and finStatus are not compared, so two records for the
        // same flowId are equal even at different steps.
        return Objects.equals(flowId, other.flowId);
    }

}
