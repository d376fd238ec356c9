package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <IP智能链路详细测试结果>.<br>
 */
public class SmartTestResultDetailData extends VmfMO
{

    /** <serialVersionUID>. */
    private static final long serialVersionUID = 1L;

    /** <测试名称>. **/
    public static final String TEST_NAME = "testName";

    /** <测试序号>. */
    public static final String TESTSN = "testSn";
    
    /** <是否删除>. */
    public static final String ISDELETE ="isDelete";

    /** <隧道ID>. */
    public static final String INDEX = "index";

    /** <优先级>. */
    public static final String PRIORITY = "priority";

    /** <填充报文长度>. */
    public static final String PADDINGLENGTH = "paddingLength";

    /** <填充类型>. */
    public static final String PADDINGTYPE = "paddingType";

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

    /** <测试结束时间>. */
    public static final String ENDTIME = "endTime";



    /** <测试名称>. */
    private String testName;

    /** <测试序号>. */
    private Integer testSn;
    
    /** <是否删除>. */
    private String isDelete;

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

    /** <测试结束时间>. */
    private String endTime;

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
     * @return the testSn
     */

    public Integer getTestSn()
    {
        return testSn;
    }

    /** 
     * Setter Method 
     * 
     * @param testSn the testSn to set
     */

    public void setTestSn(Integer testSn)
    {
        this.testSn = testSn;
    }

    /** 
     * Getter Method
     * 
     * @return the isDelete
     */

    public String getIsDelete()
    {
        return isDelete;
    }

    /** 
     * Setter Method 
     * 
     * @param isDelete the isDelete to set
     */

    public void setIsDelete(String isDelete)
    {
        this.isDelete = isDelete;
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
     * Getter Method
     * 
     * @return the endTime
     */

    public String getEndTime()
    {
        return endTime;
    }

    /** 
     * Setter Method 
     * 
     * @param endTime the endTime to set
     */

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    /**
     * Grouped under the Y1731 feature, like the other ethoam result models.
     */
    @Override
    public FeatureName getFeatureName() {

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
        // The hash starts from the base class hash and folds in only index, testName and testSn,
        // the same three fields equals compares, so equal objects always hash alike.
        final int prime = 31;
        int result = super.hashCode();
        // A null field adds 0, so a record with no index still hashes without throwing.
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((testSn == null) ? 0 : testSn.hashCode());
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
        // Base class equality is checked first, so two records with the same key fields but
        // different base state are unequal.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class match, not instanceof, so a subclass instance never equals a plain detail
        // record, which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        // Identity is index, testName and testSn only; counters, rates, delay, padding, priority,
        // isDelete and endTime are ignored, so two results differing only in measured values
        // compare equal and collapse in a set.
        SmartTestResultDetailData other = (SmartTestResultDetailData)obj;
        // Two null indexes count as equal; a null on one side only makes the records unequal.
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
        // testSn separates successive runs of the same test on the same index, which the brief
        // record cannot do.
        if (testSn == null)
        {
            if (other.testSn != null)
            {
                return false;
            }
        }
        else if (!testSn.equals(other.testSn))
        {
            return false;
        }
        return true;
    }


    
}
