/*
 * Holds the settings of one CES bandwidth entry as a VmfMO in the QoS feature. The entry has eight
 * Integer fields: a sort ID, an encapsulation type, a service class, a TDM encapsulation count, an
 * RTP header flag, a time-slot bandwidth, a SOH flag and the transfer bandwidth. It adds plain
 * getters and setters and the feature name. It does not override equals or hashCode, so comparison
 * is whatever VmfMO provides.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * qosCesBandWidth模型<br>
 */
public class QosCesBandWidth extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each of the eight String constants equals the name of the matching field below.
     */
    public static final String Qos_Seq_No = "seqNo";
    
    public static final String Qos_Encap_Type = "encapType";
    
    public static final String Qos_Service_Class = "serviceClass";
    
    public static final String Qos_Tdm_Encap_Num = "tdmEncapNum";
    
    public static final String Qos_Rtp_Header_Enable = "rtpHeaderEnable";
    
    public static final String Qos_Time_Slot = "timeSlot";
    
    public static final String Qos_Soh_Enalbe = "sohEnable";
    
    public static final String Qos_Ces_Band_Width = "cesBandWidth";
    
    /*
     * seqNo 排序ID
     */
    private Integer seqNo;
    
    /*
     * encapType 封装类型
     */
    private Integer encapType;
    
    /*
     * serviceClass 业务优先级
     */
    private Integer serviceClass;
    
    /*
     * tdmEncapNum TDM封装数量
     */
    private Integer tdmEncapNum;
    
    /*
     * rtpHeaderEnable rtp header使能
     */
    private Integer rtpHeaderEnable;
    
    /*
     * timeSlot 时隙带宽
     */
    private Integer timeSlot;
    
    /*
     * sohEnable Sec&Line OH使能
     */
    private Integer sohEnable;
    
    /*
     * cesBandWidth CES传输带宽
     */
    private Integer cesBandWidth;
    
    /**
     * seqNo gives the sort position. No uniqueness or range is enforced here, and null is
     * accepted.
     */
    public void setSeqNo(Integer seqNo)
    {
        this.seqNo = seqNo;
    }
    
    public Integer getSeqNo()
    {
        return this.seqNo;
    }
    
    public void setEncapType(Integer encapType)
    {
        this.encapType = encapType;
    }
    
    public Integer getEncapType()
    {
        return this.encapType;
    }
    
    /**
     * Stored unchecked; the file itself defines no list of service class codes.
     */
    public void setServiceClass(Integer serviceClass)
    {
        this.serviceClass = serviceClass;
    }
    
    public Integer getServiceClass()
    {
        return this.serviceClass;
    }
    
    public void setTdmEncapNum(Integer tdmEncapNum)
    {
        this.tdmEncapNum = tdmEncapNum;
    }
    
    public Integer getTdmEncapNum()
    {
        return this.tdmEncapNum;
    }
    
    /**
     * The enable flag is an Integer, not a boolean, so any value is stored; null stays distinct
     * from a disabled value.
     */
    public void setRtpHeaderEnable(Integer rtpHeaderEnable)
    {
        this.rtpHeaderEnable = rtpHeaderEnable;
    }
    
    public Integer getRtpHeaderEnable()
    {
        return this.rtpHeaderEnable;
    }
    
    public void setTimeSlot(Integer timeSlot)
    {
        this.timeSlot = timeSlot;
    }
    
    public Integer getTimeSlot()
    {
        return this.timeSlot;
    }
    
    /**
     * Like rtpHeaderEnable, this is an Integer flag stored without checking.
     */
    public void setSohEnable(Integer sohEnable)
    {
        this.sohEnable = sohEnable;
    }
    
    public Integer getSohEnable()
    {
        return this.sohEnable;
    }
    
    /**
     * Bandwidth is stored as given, with no check against timeSlot or tdmEncapNum.
     */
    public void setCesBandWidth(Integer cesBandWidth)
    {
        this.cesBandWidth = cesBandWidth;
    }
    
    public Integer getCesBandWidth()
    {
        return this.cesBandWidth;
    }
    
    /**
     * 获取Feature名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Reports the QoS feature, as the other QoS model classes do.
        return FeatureName.QOS;
    }
}
