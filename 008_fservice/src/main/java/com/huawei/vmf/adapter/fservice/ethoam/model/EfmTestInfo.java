/*
 * Carries EFM test counters for one interface: PDUs sent, received and dropped, each held in a
 * *Num field and a *Total field, plus start and stop times. Each field has a String key constant
 * equal to its name. Equality is the inherited VmfMO check plus ifName, so the counters and times
 * play no part in identity. getFeatureName reports FeatureName.EFM.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Date;
import java.util.Objects;

public class EfmTestInfo extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    
    /** <pre>
     *  接口名</br>
     *  */
    public static final String IF_NAME = "ifName";
    
    /** <pre>
     *  发送pdu数目</br>
     *  */
    public static final String SEND_PDU_NUM = "sendPduNum";
    
    /** <pre>
     *  接收pdu数目</br>
     *  */
    public static final String RECV_PDU_NUM = "recvPduNum";
    
    /** <pre>
     *  丢弃pdu数目</br>
     *  */
    public static final String DROP_PDU_NUM = "dropPduNum";
    
    /** <pre>
     *  发送pdu总数目</br>
     *  */
    public static final String SEND_PDU_TOTAL = "sendPduTotal";
    
    /** <pre>
     *  接收pdu总数目</br>
     *  */
    public static final String RECV_PDU_TOTAL = "recvPduTotal";
    
    /** <pre>
     *  丢弃pdu总数目</br>
     *  */
    public static final String DROP_PDU_TOTAL = "dropPduTotal";
    
    /** <pre>
     *  开始时间</br>
     *  */
    public static final String START_TIME = "startTime";
    
    /** <pre>
     *  停止时间</br>
     *  */
    public static final String STOP_TIME = "stopTime";
    
    //设备返回的下标，唯一标识
    private String ifName;
    //发送pdu数目
    private Long sendPduNum;
    //接收pdu数目
    private Long recvPduNum;
    //丢弃pdu数目
    private Long dropPduNum;
    //发送pdu总数目
    private Long sendPduTotal;
    //接收pdu总数目
    private Long recvPduTotal;
    //丢弃pdu总数目
    private Long dropPduTotal;
    //开始时间
    private Date startTime;
    //停止时间
    private Date stopTime;
    
    /**
     * Sets the only field of this class that takes part in equals and hashCode.
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public String getIfName() {
        return ifName;
    }
    
    /**
     * The counters are Long and accept null or any value; nothing here checks them against each
     * other, for example that drops do not exceed receives.
     */
    public void setSendPduNum(Long sendPduNum) {
        this.sendPduNum = sendPduNum;
    }
    
    public Long getSendPduNum() {
        return sendPduNum;
    }
    
    public void setRecvPduNum(Long recvPduNum) {
        this.recvPduNum = recvPduNum;
    }
    
    public Long getRecvPduNum() {
        return recvPduNum;
    }
    
    public void setDropPduNum(Long dropPduNum) {
        this.dropPduNum = dropPduNum;
    }
    
    public Long getDropPduNum() {
        return dropPduNum;
    }
    
    public void setSendPduTotal(Long sendPduTotal) {
        this.sendPduTotal = sendPduTotal;
    }
    
    public Long getSendPduTotal() {
        return sendPduTotal;
    }
    
    public void setRecvPduTotal(Long recvPduTotal) {
        this.recvPduTotal = recvPduTotal;
    }
    
    public Long getRecvPduTotal() {
        return recvPduTotal;
    }
    
    public void setDropPduTotal(Long dropPduTotal) {
        this.dropPduTotal = dropPduTotal;
    }
    
    public Long getDropPduTotal() {
        return dropPduTotal;
    }
    
    /**
     * Stores the caller's Date reference itself; getStartTime returns that same instance, so
     * changing the returned Date changes this object's start time.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
    
    public Date getStartTime() {
        return startTime;
    }
    
    /**
     * Like setStartTime, this keeps the caller's Date instance rather than a copy.
     */
    public void setStopTime(Date stopTime) {
        this.stopTime = stopTime;
    }
    
    public Date getStopTime() {
        return stopTime;
    }
    
    /**
     * Returns FeatureName.EFM, the same constant that EfmInterface returns.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.EFM;
    }
    
    @Override
    public int hashCode()
    {

        final int prime = 31;

        int result = super.hashCode();

        // Example: with super.hashCode() = h and ifName "a" (String hash 97), the result is 31*h +
        // 97, and a null ifName adds 0.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());

        return result;

    }

    @Override
    public boolean equals(Object obj)
    {

        if (this == obj)
            return true;

        if (!super.equals(obj))
            return false;

        // Requires the exact same class, so a subclass instance never equals an EfmTestInfo.
        if (getClass() != obj.getClass())
            return false;

        EfmTestInfo other = (EfmTestInfo) obj;

        // Objects.equals treats two null ifName values as equal.
        return Objects.equals(ifName, other.ifName);

    }

}
