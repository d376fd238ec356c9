package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * PM丢包统计.<br>
 */
public class SyntheticLmData extends VmfMO
{
    
    /** 测试ID. **/
    public static final String TEST_ID = "testId";
    
    /** 索引. **/
    public static final String INDEX = "index";
    
    /** 错误信息. **/
    public static final String ERROR_INFO = "errorInfo";
    
    /** 本端发送计数. **/
    public static final String LOCAL_SEND_COUNT = "localSendCount";
    
    /** 远端发送计数. **/
    public static final String REMOTE_SEND_COUNT = "remoteSendCount";
    
    /** 本端接收计数. **/
    public static final String LOCAL_RECV_COUNT = "localRecvCount";
    
    /** 远端期望计数. **/
    public static final String UN_ACK_COUNT = "unAckCount";
    
    /** 本端丢包数. **/
    public static final String LOCAL_LOSS = "localLoss";
    
    /** 远端丢包数. **/
    public static final String REMOTE_LOSS = "remoteLoss";
    
    /** 本端丢包率. **/
    public static final String LOCAL_LOSS_RATIO = "localLossRatio";
    
    /** 远端丢包率. **/
    public static final String REMOTE_LOSS_RATIO = "remoteLossRatio";
    
    /** 测试ID. **/
    private Long testId;
    
    /** 同一测试中，每个PM周期测试结果的顺序id. **/
    private Long index;
    
    /** 错误码：0x00:有效数据；0x01：无效丢包统计；0x02：无效时延统计. **/
    private Integer errorInfo;
    
    /** 本端发送计数. **/
    private Long localSendCount;
    
    /** 远端发送计数. **/
    private Long remoteSendCount;
    
    /** 本端接收计数. **/
    private Long localRecvCount;
    
    /** 远端期望计数. **/
    private Long unAckCount;
    
    /** 本端丢包数值. **/
    private String localLoss;
    
    /** 远端丢包数值. **/
    private String remoteLoss;
    
    /** 本端丢包率. **/
    private String localLossRatio;
    
    /** 远端丢包率. **/
    private String remoteLossRatio;
    
    /** 
     * Getter Method
     * 
     * @return the testId
     */
    
    public Long getTestId()
    {
        // testId and index together name one PM period result within a test.
        return testId;
    }
    
    /** 
     * Setter Method 
     * 
     * @param testId the testId to set
     */
    
    public void setTestId(Long testId)
    {
        this.testId = testId;
    }
    
    /** 
     * Getter Method
     * 
     * @return the index
     */
    
    public Long getIndex()
    {
        return index;
    }
    
    /** 
     * Setter Method 
     * 
     * @param index the index to set
     */
    
    public void setIndex(Long index)
    {
        this.index = index;
    }
    
    /** 
     * Getter Method
     * 
     * @return the errorInfo
     */
    
    public Integer getErrorInfo()
    {
        // Expected to hold one of the ERROR_INFO_ENUM codes; a non-zero value means the loss or
        // delay figures of this period are not valid.
        return errorInfo;
    }
    
    /** 
     * Setter Method 
     * 
     * @param errorInfo the errorInfo to set
     */
    
    public void setErrorInfo(Integer errorInfo)
    {
        this.errorInfo = errorInfo;
    }
    
    /** 
     * Getter Method
     * 
     * @return the localSendCount
     */
    
    public Long getLocalSendCount()
    {
        return localSendCount;
    }
    
    /** 
     * Setter Method 
     * 
     * @param localSendCount the localSendCount to set
     */
    
    public void setLocalSendCount(Long localSendCount)
    {
        this.localSendCount = localSendCount;
    }
    
    /** 
     * Getter Method
     * 
     * @return the remoteSendCount
     */
    
    public Long getRemoteSendCount()
    {
        return remoteSendCount;
    }
    
    /** 
     * Setter Method 
     * 
     * @param remoteSendCount the remoteSendCount to set
     */
    
    public void setRemoteSendCount(Long remoteSendCount)
    {
        this.remoteSendCount = remoteSendCount;
    }
    
    /** 
     * Getter Method
     * 
     * @return the localRecvCount
     */
    
    public Long getLocalRecvCount()
    {
        return localRecvCount;
    }
    
    /** 
     * Setter Method 
     * 
     * @param localRecvCount the localRecvCount to set
     */
    
    public void setLocalRecvCount(Long localRecvCount)
    {
        this.localRecvCount = localRecvCount;
    }
    
    /** 
     * Getter Method
     * 
     * @return the localLoss
     */
    
    public String getLocalLoss()
    {
        // Loss counts and ratios are kept as strings, unlike the Long counters, so callers must
        // parse them before doing arithmetic.
        return localLoss;
    }
    
    /** 
     * Setter Method 
     * 
     * @param localLoss the localLoss to set
     */
    
    public void setLocalLoss(String localLoss)
    {
        this.localLoss = localLoss;
    }
    
    /** 
     * Getter Method
     * 
     * @return the remoteLoss
     */
    
    public String getRemoteLoss()
    {
        return remoteLoss;
    }
    
    /** 
     * Setter Method 
     * 
     * @param remoteLoss the remoteLoss to set
     */
    
    public void setRemoteLoss(String remoteLoss)
    {
        this.remoteLoss = remoteLoss;
    }
    
    /** 
     * Getter Method
     * 
     * @return the localLossRatio
     */
    
    public String getLocalLossRatio()
    {
        return localLossRatio;
    }
    
    /** 
     * Setter Method 
     * 
     * @param localLossRatio the localLossRatio to set
     */
    
    public void setLocalLossRatio(String localLossRatio)
    {
        this.localLossRatio = localLossRatio;
    }
    
    /** 
     * Getter Method
     * 
     * @return the remoteLossRatio
     */
    
    public String getRemoteLossRatio()
    {
        return remoteLossRatio;
    }
    
    /** 
     * Setter Method 
     * 
     * @param remoteLossRatio the remoteLossRatio to set
     */
    
    public void setRemoteLossRatio(String remoteLossRatio)
    {
        this.remoteLossRatio = remoteLossRatio;
    }

    
    
    /** 
     * Getter Method
     * 
    * @return the unAckCount
    */
    
    public Long getUnAckCount()
    {
        // unAckCount maps to the key constant UN_ACK_COUNT, whose note describes it as the remote
        // expected count.
        return unAckCount;
    }

    /** 
     * Setter Method 
     * 
    * @param unAckCount the unAckCount to set
    */
    
    public void setUnAckCount(Long unAckCount)
    {
        this.unAckCount = unAckCount;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Grouped under the Y1731 feature.
        return FeatureName.Y1731;
    }
    
    /**
     * 错误码
     */
    public static final class ERROR_INFO_ENUM
    {
        /** 有效数据. **/
        public static final Integer VALID = 0x00;
        
        /** 无效丢包统计. **/
        public static final Integer INVALID_LOSS = 0x01;
        
        /** 无效时延统计. **/
        public static final Integer INVALID_DELAY = 0x02;
    }
    
}
