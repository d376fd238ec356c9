/*
 * Holds the outcome of one two-way DM test for the Y1731 feature: its testName, start and stop
 * times as strings, integer status and errorType codes, and a collection of TwowaydmdetailData
 * entries. Identity rests on the parent's equality plus testName alone, so status, times and
 * details never affect equals or hashCode. Details can be replaced wholesale through the setter or
 * appended with addTwowaydmdetailDatas, which creates the list on first use.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class TwoWayDMResult extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * Each String constant's value is the name of the field it matches, including the mixed-case
     * twowaydmdetailDatas.
     */
    public static final String TEST_NAME = "testName";

    public static final String START_TIME = "startTime";

    public static final String STATUS = "status";

    public static final String STOP_TIME = "stopTime";

    public static final String ERROR_TYPE = "errorType";

    public static final String TWOWAY_DM_DETAIL_DATAS = "twowaydmdetailDatas";

    private String testName;

    private String startTime;

    private String stopTime;

    private Integer status;

    private Integer errorType;

    /**
     * Null until set or first appended to; the setter stores the caller's collection itself and
     * the getter returns that same object, so changes made on either side are shared.
     */
    private Collection<TwowaydmdetailData> twowaydmdetailDatas;

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public String getStopTime()
    {
        return stopTime;
    }

    public void setStopTime(String stopTime)
    {
        this.stopTime = stopTime;
    }

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getTestName()
    {
        return testName;
    }

    public void setErrorType(Integer errorType)
    {
        this.errorType = errorType;
    }

    public Integer getErrorType()
    {
        return errorType;
    }

    public void setTwowaydmdetailDatas(Collection<TwowaydmdetailData> twowaydmdetailDatas)
    {
        this.twowaydmdetailDatas = twowaydmdetailDatas;
    }

    public Collection<TwowaydmdetailData> getTwowaydmdetailDatas()
    {
        return twowaydmdetailDatas;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Only testName is mixed in, matching equals; a null testName adds 0, giving 31·h for a
        // parent hash h.
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!super.equals(obj))
        {
            return false;
        }
        if(getClass() != obj.getClass())
        {
            return false;
        }
        TwoWayDMResult other = (TwoWayDMResult)obj;
        return Objects.equals(testName, other.testName);
    }

    /**
     * 追加明细数据，必要时创建集合
     */
    public void addTwowaydmdetailDatas(Collection<TwowaydmdetailData> twowaydmdetailDatas)
    {
        // Spring's CollectionUtils.isEmpty is true for null or empty input, so both return early
        // and leave a null field null rather than creating an empty list.
        if(CollectionUtils.isEmpty(twowaydmdetailDatas))
        {
            return;
        }

        if(null == this.twowaydmdetailDatas)
        {
            this.twowaydmdetailDatas = new ArrayList<TwowaydmdetailData>();
        }

        // Appends into whatever collection the field holds; with the ArrayList made above,
        // duplicates are kept in the argument's order, and a collection from the setter that
        // rejects additions throws here.
        this.twowaydmdetailDatas.addAll(twowaydmdetailDatas);
    }

    /**
     * 状态
     */
    public static final class STATUS_ENUM
    {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * 测试中
         */
        public static final Integer TESTING = 0;

        /**
         * 测试完成
         */
        public static final Integer FINISHED = 1;

        /**
         * 停止测试
         */
        public static final Integer STOPPED = 2;

    }

    /**
     * Codes for errorType; OK, with value 0, is the only one defined.
     */
    public static final class ERROR_TYPE_ENUM
    {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer OK = 0;
    }

}
