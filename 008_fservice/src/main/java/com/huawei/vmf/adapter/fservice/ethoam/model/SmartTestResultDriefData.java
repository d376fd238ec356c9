package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <IP智能链路简要测试结果>.<br>
 */
public class SmartTestResultDriefData extends VmfMO
{

    /** <serialVersionUID>. */
    private static final long serialVersionUID = 1L;

    /** <测试名称>. **/
    public static final String TEST_NAME = "testName";

    /** <隧道ID>. */
    public static final String INDEX = "index";

    /** <优先级>. */
    public static final String PRIORITY = "priority";

    /** <填充报文长度>. */
    public static final String PADDINGLENGTH = "paddingLength";

    /** <填充类型>. */
    public static final String PADDINGTYPE ="paddingType";

    /** <发包数量>. */
    public static final String SENDPKTNUM ="sendPktNum";

    /** <回包数量>. */
    public static final String RECVPKTNUM ="recvPktNum";

    /** <丢包数量>. */
    public static final String DROPPKTNUM ="dropPktNum";

    /** <错包数量>. */
    public static final String ERRPKTNUM ="errPktNum";

    /** <丢包率>. */
    public static final String DROP_RATE ="dropRate";

    /** <错包率>. */
    public static final String ERR_RATE ="errRate";

    /** <平均延时>. */
    public static final String AVG_DELAY ="avgDelay";

    /** <测试名称>. */
    private String testName;

    /** <隧道ID>. */
    private Integer index;

    /** <优先级>. */
    private Integer priority;

    /** <填充报文长度>. */
    private Integer paddingLength;

    /** <填充类型>. */
    private String paddingType;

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
     * @return the index
     */

    public Integer getIndex()
    {
        return index;
    }

    /** 
     * Setter Method 
     * 
     * @param index the index to set
     */

    public void setIndex(Integer index)
    {
        this.index = index;
    }

    /** 
     * Getter Method
     * 
     * @return the priority
     */

    public Integer getPriority()
    {
        return priority;
    }

    /** 
     * Setter Method 
     * 
     * @param priority the priority to set
     */

    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

    /** 
     * Getter Method
     * 
     * @return the paddingLength
     */

    public Integer getPaddingLength()
    {
        return paddingLength;
    }

    /** 
     * Setter Method 
     * 
     * @param paddingLength the paddingLength to set
     */

    public void setPaddingLength(Integer paddingLength)
    {
        this.paddingLength = paddingLength;
    }

    /** 
     * Getter Method
     * 
     * @return the paddingType
     */

    public String getPaddingType()
    {
        return paddingType;
    }

    /** 
     * Setter Method 
     * 
     * @param paddingType the paddingType to set
     */

    public void setPaddingType(String paddingType)
    {
        this.paddingType = paddingType;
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
     * 
     * {@inheritDoc}.
     * 
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Only index and testName feed the hash, matching the fields equals compares.
        int result = super.hashCode();
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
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
        // Base class equality must hold before the key fields are compared.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class match keeps equals symmetric with subclasses.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        // Identity is index plus testName alone; there is no test sequence number, so all runs of
        // one test on one index compare equal and a set keeps just one of them.
        SmartTestResultDriefData other = (SmartTestResultDriefData)obj;
        // Null on both sides counts as equal; null on one side makes the records unequal.
        if (index == null)
        {
            if (other.index != null)
            {
                return false;
            }
        }
        else if (!index.equals(other.index))
        {
            return false;
        }
        if (testName == null)
        {
            if (other.testName != null)
            {
                return false;
            }
        }
        else if (!testName.equals(other.testName))
        {
            return false;
        }
        return true;
    }

    /**
     * Grouped under the Y1731 feature, like the detail and total result models.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.Y1731;
    }

    
}
