/*
 * Holds one TDM test instance: its test name, interface name, standing time and a collection of
 * TdmTestResult records. Equality and hashing depend only on the inherited identity plus testName,
 * so interface, standing time and results never affect them. Results can be replaced wholesale
 * through the setter or appended through addTdmTestResults, which creates the list the first time
 * there is something to add.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class TdmTestInstance extends VmfMO{

    /** <serialVersionUID>. */
    private static final long serialVersionUID = 1L;
    
    /** <TdmTestInstance Field>. */
    public static final String TEST_NAME = "testName";

    /**
     * Each key string matches the name of the field it refers to.
     */
    public static final String IF_NAME = "ifName";

    public static final String STANDING_TIME = "standingTime";

    public static final String TDM_TEST_RESULTS = "tdmTestResults";

    /** <测试实例名>. */
    private String testName;

    /** <接口名称>. */
    private String ifName;

    /** <常驻时间>. */
    private Integer standingTime;

    /** <时延结果>. */
    private Collection<TdmTestResult> tdmTestResults;

	/**
	 * Reports TESTCONN, whereas the other models in this package report Y1731.
	 */
	@Override
	public FeatureName getFeatureName() {
		
		return FeatureName.TESTCONN;
	}


	@Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Inherited equality must hold before testName is compared.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TdmTestInstance other = (TdmTestInstance) obj;
        return Objects.equals(testName, other.testName); 
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes the inherited hash with testName, the same fields equals checks, so equal objects
        // hash alike.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
    
    public String getTestName() {
		return testName;
	}

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getIfName() {
		return ifName;
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public Integer getStandingTime() {
		return standingTime;
	}

	public void setStandingTime(Integer standingTime) {
		this.standingTime = standingTime;
	}

	public Collection<TdmTestResult> getTdmTestResults() {
		return tdmTestResults;
	}

	/**
	 * Stores the caller's collection itself, so a later addTdmTestResults appends into that same
	 * object, and addAll throws if it is unmodifiable.
	 */
	public void setTdmTestResults(Collection<TdmTestResult> tdmTestResults) {
		this.tdmTestResults = tdmTestResults;
	}

    /* 
     * 添加时延结果，追加到已有集合中，集合为空时先创建
     * @param tdmTestResults
     */
    
    public void addTdmTestResults(Collection<TdmTestResult> tdmTestResults)
    {
        // Null or empty input returns at once and leaves a null field null.
        if(CollectionUtils.isEmpty(tdmTestResults))
        {
            return;
        }
        
        if(null==this.tdmTestResults)
        {
            this.tdmTestResults = new ArrayList<>();    
        }
        
        // Appends without removing duplicates: two stored results plus three added gives five.
        this.tdmTestResults.addAll(tdmTestResults);
    }

}
