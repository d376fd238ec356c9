/*
 * Holds one record of a TDM test: the instance name, interface, standing time, a record number and
 * a Long value in the field named error. Identity is the inherited equality plus testName and
 * recordNum, so records of one test differ only by record number. TdmTestInstance keeps these
 * records in its result collection.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TdmTestResult extends VmfMO{

    /** <serialVersionUID>. */
    private static final long serialVersionUID = 1L;
    
    /** <TdmTestResult Field>. */
    public static final  String TEST_NAME = "testName";
    
    /**
     * Each key string matches the name of the field it refers to.
     */
    public static final  String IF_NAME = "ifName";
    
    public static final  String STANDING_TIME = "standingTime";
    
    public static final  String RECORD_NUM = "recordNum";
    
    public static final  String ERROR = "error";
    
    /** <测试实例名>.*/
    private String testName;
    
    /** <接口名称>.*/
    private String ifName;
    
    /** <常驻时间>.*/
    private Integer standingTime;
    
    /** <记录序号>.*/
    private Integer recordNum;
    
    /** <时延值>.*/
    private Long error;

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
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TdmTestResult other = (TdmTestResult) obj;
        // Both testName and recordNum must match, and Objects.equals counts two nulls as equal.
        return Objects.equals(testName, other.testName) && Objects.equals(recordNum, other.recordNum);
    }


    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        // With inherited hash h, name hash n and record 3, the result is 31 * (31 * h + n) + 3,
        // and a null field adds 0.
        result = prime * result + ((recordNum == null) ? 0 : recordNum.hashCode());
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

	public Integer getRecordNum() {
		return recordNum;
	}

	public void setRecordNum(Integer recordNum) {
		this.recordNum = recordNum;
	}

	/**
	 * Returns the boxed value as stored, which may be null.
	 */
	public Long getError() {
		return error;
	}

	public void setError(Long error) {
		this.error = error;
	}

}
