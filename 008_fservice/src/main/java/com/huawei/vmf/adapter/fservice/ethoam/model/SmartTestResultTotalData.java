package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <IP智能链路统计测试结果>.<br>
 */
public class SmartTestResultTotalData extends VmfMO
{

    /** <serialVersionUID>. */
    private static final long serialVersionUID = 1L;

    /** <测试名称>. **/
    public static final String TEST_NAME = "testName";

    /** <发包数量>. */
    public static final String SENDPKTNUM = "sendPktNum";

    /** <回包数量>. */
    public static final String RECVPKTNUM = "recvPktNum";

    /** <丢包数量>. */
    public static final String DROPPKTNUM = "dropPktNum";

    /** <错包数量>. */
    public static final String ERRPKTNUM = "errPktNum";

    /** <丢包率>. */
    public static final String DROP_RATE = "dropRate";

    /** <错包率>. */
    public static final String ERR_RATE = "errRate";

    /** <平均延时>. */
    public static final String AVG_DELAY = "avgDelay";

    /** <测试起始时间>. */
    public static final String START_TIME = "startTime";

    /** <测试结束时间>. */
    public static final String STOP_TIME = "stopTime";

    /** <测试名称>. */
    private String testName;

    /** <发包数量>. */
    private Integer sendPktNum;

    /** <回包数量>. */
    private Integer recvPktNum;

    /** <丢包数量>. */
    private Integer dropPktNum;

    /** <错包数量>. */
    private Integer errPktNum;

    /** <丢包率>. */
    private Integer dropRate;

    /** <错包率>. */
    private Integer errRate;

    /** <平均延时>. */
    private Integer avgDelay;

    /** <测试结束时间>. */
    private String stopTime;

    /** <测试起始时间>. */
    private String startTime;

    /**
     * 
     * {@inheritDoc}.
     * 
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Grouped under the Y1731 feature, like the other smart test result models.
        return FeatureName.Y1731;
    }

    /**
     * 
     * {@inheritDoc}.
     * 
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Only testName is folded into the base hash, matching equals.
        int result = super.hashCode();
        result = (prime * result) + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    /**
     * 
     * {@inheritDoc}.
     * 
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Base class equality must hold before testName is compared.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class match keeps equals symmetric with subclasses.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        SmartTestResultTotalData other = (SmartTestResultTotalData) obj;
        // Identity is testName alone; counters, rates, delay and the start and stop times are
        // ignored, so totals for the same test compare equal whatever their values. Objects.equals
        // treats two null names as equal.
        return Objects.equals(testName, other.testName);
    }

    /**
     * Getter Method
     * 
     * @return the testName
     */

    public String getTestName()
    {
        return testName;
    }

    /**
     * Setter Method
     * 
     * @param testName the testName to set
     */

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    /**
     * Getter Method
     * 
     * @return the sendPktNum
     */

    public Integer getSendPktNum()
    {
        return sendPktNum;
    }

    /**
     * Setter Method
     * 
     * @param sendPktNum the sendPktNum to set
     */

    public void setSendPktNum(Integer sendPktNum)
    {
        this.sendPktNum = sendPktNum;
    }

    /**
     * Getter Method
     * 
     * @return the recvPktNum
     */

    public Integer getRecvPktNum()
    {
        return recvPktNum;
    }

    /**
     * Setter Method
     * 
     * @param recvPktNum the recvPktNum to set
     */

    public void setRecvPktNum(Integer recvPktNum)
    {
        this.recvPktNum = recvPktNum;
    }

    /**
     * Getter Method
     * 
     * @return the dropPktNum
     */

    public Integer getDropPktNum()
    {
        return dropPktNum;
    }

    /**
     * Setter Method
     * 
     * @param dropPktNum the dropPktNum to set
     */

    public void setDropPktNum(Integer dropPktNum)
    {
        this.dropPktNum = dropPktNum;
    }

    /**
     * Getter Method
     * 
     * @return the errPktNum
     */

    public Integer getErrPktNum()
    {
        return errPktNum;
    }

    /**
     * Setter Method
     * 
     * @param errPktNum the errPktNum to set
     */

    public void setErrPktNum(Integer errPktNum)
    {
        this.errPktNum = errPktNum;
    }

    /**
     * Getter Method
     * 
     * @return the dropRate
     */

    public Integer getDropRate()
    {
        return dropRate;
    }

    /**
     * Setter Method
     * 
     * @param dropRate the dropRate to set
     */

    public void setDropRate(Integer dropRate)
    {
        this.dropRate = dropRate;
    }

    /**
     * Getter Method
     * 
     * @return the errRate
     */

    public Integer getErrRate()
    {
        return errRate;
    }

    /**
     * Setter Method
     * 
     * @param errRate the errRate to set
     */

    public void setErrRate(Integer errRate)
    {
        this.errRate = errRate;
    }

    /**
     * Getter Method
     * 
     * @return the avgDelay
     */

    public Integer getAvgDelay()
    {
        return avgDelay;
    }

    /**
     * Setter Method
     * 
     * @param avgDelay the avgDelay to set
     */

    public void setAvgDelay(Integer avgDelay)
    {
        this.avgDelay = avgDelay;
    }

    /**
     * Getter Method
     * 
     * @return the stopTime
     */

    public String getStopTime()
    {
        return stopTime;
    }

    /**
     * Setter Method
     * 
     * @param stopTime the stopTime to set
     */

    public void setStopTime(String stopTime)
    {
        this.stopTime = stopTime;
    }

    /**
     * Getter Method
     * 
     * @return the startTime
     */

    public String getStartTime()
    {
        return startTime;
    }

    /**
     * Setter Method
     * 
     * @param startTime the startTime to set
     */

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

}
