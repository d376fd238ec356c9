/*
 * Models one Y.1731 test instance as a mutable bean on top of VmfMO. It holds the endpoint
 * settings (MD and MA names, MEP and RMEP, peer IP, VC id) and the send, receive, interval,
 * result-mode and status settings for one-way DM, two-way DM, single LM and synthetic LM. It also
 * holds collections of collected samples. Each public String constant repeats a field's name, so
 * callers can refer to a property by string. Sample collections start null and are filled either
 * by their setters, which store the given collection, or by the add methods, which append to it.
 * Equality and hashing combine the VmfMO result with testId alone, and the nested holder classes
 * list the Integer codes that the interval, measure-mode and status fields take.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Y.1731测试实例
 */
public class TestInstance extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String 测试ID
     */
    public static final String TEST_ID = "testId";
    
    /**
     * String 测试实例描述
     */
    public static final String DESCRIPTION = "description";
    
    /**
     * String MD名
     */
    public static final String MD_NAME = "mdName";
    
    /**
     * String MA名
     */
    public static final String MA_NAME = "maName";
    
    /**
     * Int MEP ID
     */
    public static final String MEP_ID = "mepId";
    
    /**
     * Int RMEP ID
     */
    public static final String RMEP_ID = "rmepId";
    
    /**
     * String RMEP MAC
     */
    public static final String RMEP_MAC = "rmepMAC";
    
    /**
     * Int 优先级
     */
    public static final String PRIORITY = "priority";
    
    /**
     * String 对端IP
     */
    public static final String PEER_IP = "peerIp";
    
    /**
     * Long VC id
     */
    public static final String VC_ID = "vcId";
    
    /**
     * Integer 单向DM发送间隔
     */
    public static final String ONE_WAY_DM_SEND_INTERVAL = "oneWayDmSendInterval";
    
    /**
     * Boolean 使能单向DM发送
     */
    public static final String ONE_WAY_DM_SEND_SEND_ENABLED = "oneWayDmSendSendEnabled";
    
    /**
     * Boolean 是否连续
     */
    public static final String IS_CONTINUE = "isContinue";
    
    /**
     * Boolean 单向DM接收使能
     */
    public static final String ONE_WAY_DM_RECV_RECEIVE_ENABLED = "oneWayDmRecvReceiveEnabled";
    
    /**
     * Integer 双向DM发送间隔
     */
    public static final String TWO_WAY_DM_SEND_INTERVAL = "twoWayDmSendInterval";
    
    /**
     * Boolean 使能双向DM发送
     */
    public static final String TWO_WAY_DM_SEND_SEND_ENABLED = "twoWayDmSendSendEnabled";
    
    /**
     * Boolean 双向DM接收使能
     */
    public static final String TWO_WAY_DM_RECV_RECEIVE_ENABLED = "twoWayDmRecvReceiveEnabled";
    
    /**
     * Integer 单点LM发送间隔
     */
    public static final String SINGLE_LM_SEND_INTERVAL = "singleLmSendInterval";
    
    /**
     * Boolean 使能单点LM发送
     */
    public static final String SINGLE_LM_SEND_SEND_ENABLED = "singleLmSendSendEnabled";
    
    /**
     * Boolean 单点LM接收使能
     */
    public static final String SINGLE_LM_RECV_RECEIVE_ENABLED = "singleLmRecvReceiveEnabled";
    
    /**
     * Boolean 使能
     */
    public static final String ENABLED = "enabled";
    
    /**
     * Integer 单向DM发送结果测量模式
     */
    public static final String ONE_WAY_DM_SEND_RESULT_MEASURE_MODE = "oneWayDmSendResultMeasureMode";
    
    /**
     * Integer 单向DM发送结果状态
     */
    public static final String ONE_WAY_DM_SEND_RESULT_STATUS = "oneWayDmSendResultStatus";
    
    /**
     * Integer 双向DM结果测量模式
     */
    public static final String TWO_WAY_DM_RESULT_MEASURE_MODE = "twoWayDmResultMeasureMode";
    
    /**
     * Integer 双向DM结果状态
     */
    public static final String TWO_WAY_DM_RESULT_STATUS = "twoWayDmResultStatus";
    
    /**
     * Integer 单点LM结果测量模式
     */
    public static final String SINGLE_LM_RESULT_MEASURE_MODE = "singleLmResultMeasureMode";
    
    /**
     * Integer 单点LM结果状态
     */
    public static final String SINGLE_LM_RESULT_STATUS = "singleLmResultStatus";
    
    /**
     * Collection<TwoWayDmData> 双向DM数据
     */
    public static final String TWO_WAY_DM_DATAS = "twoWayDmDatas";
    
    /**
     * Collection<SingleLmData> 单点LM数据
     */
    public static final String SINGLE_LM_DATAS = "singleLmDatas";
    
    /**
     * Collection<OneWayDmData> OneWay DM数据
     */
    public static final String ONE_WAY_DM_DATAS = "oneWayDmDatas";
    
    /**
     * Collection<DualLmData> DualLM数据
     */
    public static final String DUAL_LM_DATAS = "dualLmDatas";
    
    /**
      * 合成LM发送间隔。
      */
    public static final String SYNTHETIC_LM_SEND_INTERVAL = "syntheticLmSendInterval";
    
    /**
     * 合成LM发送使能。
     */
    public static final String SYNTHETIC_LM_SEND_ENABLED = "syntheticLmSendSendEnabled";
    
    /**
     * 合成LM发送计数。
     */
    public static final String SYNTHETIC_LM_SEND_COUNT = "syntheticLmSendSendCount";
    
    /**
     * 合成LM发送超时。
     */
    public static final String SYNTHETIC_LM_SEND_TIME_OUT = "syntheticLmSendTimeOut";
    
    /**
     * 合成LM接收使能。
     */
    public static final String SYNTHETIC_LM_RECV_RECEIVE_ENABLED = "syntheticLmRecvReceiveEnabled";
    
    /**
     * 合成LM接收超时。
     */
    public static final String SYNTHETIC_LM_RECV_TIME_OUT = "syntheticLmRecvTimeOut";
    
    /**
     * 合成LM结果测量模式。
     */
    public static final String SYNTHETIC_LM_RLT_MEASURE_MODE = "syntheticLmRltMeasureMode";
    
    /**
     * 合成LM结果状态。
     */
    public static final String SYNTHETIC_LM_RLT_STATUS = "syntheticLmRltStatus";
    
    /**
      * 合成LM数据。
      */
    public static final String SYNTHETIC_LM_DATAS = "syntheticLmDatas";
    
    /**
     * 测量类型
     */
    public static final String MEASURE_TYPR = "measureType";
    
    /**
     * 测试结束类型
     */
    public static final String END_TYPE = "endType";
    
    /**
     * 测量个数
     */
    public static final String SEND_COUNT = "sendCount";
    
    /**
     * Y.1731测量间隔
     */
    public static final String INTERVAL = "interval";
    
    /**
     * 测试结果文件使能
     */
    public static final String TEST_FILE_ENABLE = "testFileEnable";
    
    /**
     * Long 测试ID
     */
    private Long testId;
    
    /**
     * String 测试实例描述
     */
    private String description;
    
    /**
     * String MD名
     */
    private String mdName;
    
    /**
     * String MA名
     */
    private String maName;
    
    /**
     * Int MEP ID
     */
    private Integer mepId;
    
    /**
     * Int RMEP ID
     */
    private Integer rmepId;
    
    /**
     * String RMEP MAC
     */
    private String rmepMAC;
    
    /**
     * Int 优先级
     */
    private Integer priority;
    
    /**
     * String 对端IP
     */
    private String peerIp;
    
    /**
     * Long VC id
     */
    private Long vcId;
    
    /**
     * Integer 单向DM发送间隔
     */
    private Integer oneWayDmSendInterval;
    
    /**
     * Boolean 使能单向DM发送
     */
    private Boolean oneWayDmSendSendEnabled;
    
    /**
     * Boolean 是否连续
     */
    private Boolean isContinue;
    
    /**
     * Boolean 单向DM接收使能
     */
    private Boolean oneWayDmRecvReceiveEnabled;
    
    /**
     * Integer 双向DM发送间隔
     */
    private Integer twoWayDmSendInterval;
    
    /**
     * Boolean 使能双向DM发送
     */
    private Boolean twoWayDmSendSendEnabled;
    
    /**
     * Boolean 双向DM接收使能
     */
    private Boolean twoWayDmRecvReceiveEnabled;
    
    /**
     * Integer 单点LM发送间隔
     */
    private Integer singleLmSendInterval;
    
    /**
     * Boolean 使能单点LM发送
     */
    private Boolean singleLmSendSendEnabled;
    
    /**
     * Boolean 单点LM接收使能
     */
    private Boolean singleLmRecvReceiveEnabled;
    
    /**
     * Boolean 使能
     */
    private Boolean enabled;
    
    /**
     * Integer 单向DM发送结果测量模式
     */
    private Integer oneWayDmSendResultMeasureMode;
    
    /**
     * Integer 单向DM发送结果状态
     */
    private Integer oneWayDmSendResultStatus;
    
    /**
     * Integer 双向DM结果测量模式
     */
    private Integer twoWayDmResultMeasureMode;
    
    /**
     * Integer 双向DM结果状态
     */
    private Integer twoWayDmResultStatus;
    
    /**
     * Integer 单点LM结果测量模式
     */
    private Integer singleLmResultMeasureMode;
    
    /**
     * Integer 单点LM结果状态
     */
    private Integer singleLmResultStatus;
    
    /**
     * Collection<TwoWayDmData> 双向DM数据
     */
    private Collection<TwoWayDmData> twoWayDmDatas;
    
    /**
     * Collection<SingleLmData> 单点LM数据
     */
    private Collection<SingleLmData> singleLmDatas;
    
    /**
     * Collection<OneWayDmData> OneWay DM数据
     */
    private Collection<OneWayDmData> oneWayDmDatas;
    
    /**
     * Collection<DualLmData> DualLM数据
     */
    private Collection<DualLmData> dualLmDatas;
    
    /**
      * 合成LM发送间隔。
      */
    private Integer syntheticLmSendInterval;
    
    /**
     * 合成LM发送使能。
     */
    private Boolean syntheticLmSendSendEnabled;
    
    /**
     * 合成LM发送计数。
     */
    private Integer syntheticLmSendSendCount;
    
    /**
     * 合成LM发送超时。
     */
    private Integer syntheticLmSendTimeOut;
    
    /**
     * 合成LM接收使能。
     */
    private Boolean syntheticLmRecvReceiveEnabled;
    
    /**
     * 合成LM接收超时。
     */
    private Integer syntheticLmRecvTimeOut;
    
    /**
     * 合成LM结果测量模式。
     */
    private Integer syntheticLmRltMeasureMode;
    
    /**
     * 合成LM结果状态。
     */
    private Integer syntheticLmRltStatus;
    
    /**
      * 合成LM数据。
      */
    private Collection<SyntheticLmData> syntheticLmDatas;
    
    /**
     * 测量类型
     */
    private Integer measureType;
    
    /**
     * 测试结束类型
     */
    private Integer endType;
    
    /**
     * 测量个数
     */
    private Integer sendCount;
    
    /**
     * Y.1731测量间隔
     */
    private Integer interval;
    
    /**
     * Result-file flag, null until setTestFileEnable is called; like every flag here it is a
     * nullable Boolean, and TEST_FILE_ENABLE holds its name string "testFileEnable".
     */
    private Boolean testFileEnable;
    
    /**
     * testId is the only field of this class that equals and hashCode read, so changing it on an
     * instance already held in a HashSet or used as a HashMap key leaves the entry under its old
     * hash and later lookups miss it.
     */
    public void setTestId(Long testId)
    {
        this.testId = testId;
    }
    
    /**
     * Returns the boxed Long, which is null on a fresh instance; unboxing it to a primitive long
     * at that point throws NullPointerException.
     */
    public Long getTestId()
    {
        return testId;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    /**
     * MD and MA names are stored exactly as given, with no trimming, null check or validation in
     * this class.
     */
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public String getMdName()
    {
        return mdName;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public String getMaName()
    {
        return maName;
    }
    
    /**
     * mepId and rmepId are nullable boxed Integers and no range check is done on them here.
     */
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }
    
    public Integer getMepId()
    {
        return mepId;
    }
    
    public void setRmepId(Integer rmepId)
    {
        this.rmepId = rmepId;
    }
    
    public Integer getRmepId()
    {
        return rmepId;
    }
    
    /**
     * The uppercase MAC suffix makes the JavaBeans property name derived from getRmepMAC and
     * setRmepMAC come out as rmepMAC, which matches the RMEP_MAC string; renaming these accessors
     * to a Mac spelling would change that derived name and break the match.
     */
    public void setRmepMAC(String rmepMAC)
    {
        this.rmepMAC = rmepMAC;
    }
    
    public String getRmepMAC()
    {
        return rmepMAC;
    }
    
    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }
    
    public Integer getPriority()
    {
        return priority;
    }
    
    public void setPeerIp(String peerIp)
    {
        this.peerIp = peerIp;
    }
    
    public String getPeerIp()
    {
        return peerIp;
    }
    
    public void setVcId(Long vcId)
    {
        this.vcId = vcId;
    }
    
    public Long getVcId()
    {
        return vcId;
    }
    
    /**
     * Holds one of the codes in ONE_WAY_DM_SEND_INTERVAL_ENUM, not milliseconds: 0, 1 or 2 stand
     * for 1000, 10000 or 30000 ms, so storing 1000 here is not a one-second interval.
     */
    public void setOneWayDmSendInterval(Integer oneWayDmSendInterval)
    {
        this.oneWayDmSendInterval = oneWayDmSendInterval;
    }
    
    public Integer getOneWayDmSendInterval()
    {
        return oneWayDmSendInterval;
    }
    
    /**
     * The doubled Send in these accessor names is repeated in the ONE_WAY_DM_SEND_SEND_ENABLED
     * string, so the field, its accessors and that constant stay aligned only if they are renamed
     * together.
     */
    public void setOneWayDmSendSendEnabled(Boolean oneWayDmSendSendEnabled)
    {
        this.oneWayDmSendSendEnabled = oneWayDmSendSendEnabled;
    }
    
    public Boolean getOneWayDmSendSendEnabled()
    {
        return oneWayDmSendSendEnabled;
    }
    
    /**
     * Because the field is a Boolean wrapper rather than a primitive boolean, JavaBeans recognises
     * only the get prefix, so getIsContinue and setIsContinue yield the property name isContinue,
     * matching IS_CONTINUE.
     */
    public void setIsContinue(Boolean isContinue)
    {
        this.isContinue = isContinue;
    }
    
    public Boolean getIsContinue()
    {
        return isContinue;
    }
    
    public void setOneWayDmRecvReceiveEnabled(Boolean oneWayDmRecvReceiveEnabled)
    {
        this.oneWayDmRecvReceiveEnabled = oneWayDmRecvReceiveEnabled;
    }
    
    public Boolean getOneWayDmRecvReceiveEnabled()
    {
        return oneWayDmRecvReceiveEnabled;
    }
    
    /**
     * Same code scheme as the one-way interval, taken from TWO_WAY_DM_SEND_INTERVAL_ENUM; for
     * example a stored 2 means 30000 ms.
     */
    public void setTwoWayDmSendInterval(Integer twoWayDmSendInterval)
    {
        this.twoWayDmSendInterval = twoWayDmSendInterval;
    }
    
    public Integer getTwoWayDmSendInterval()
    {
        return twoWayDmSendInterval;
    }
    
    public void setTwoWayDmSendSendEnabled(Boolean twoWayDmSendSendEnabled)
    {
        this.twoWayDmSendSendEnabled = twoWayDmSendSendEnabled;
    }
    
    public Boolean getTwoWayDmSendSendEnabled()
    {
        return twoWayDmSendSendEnabled;
    }
    
    public void setTwoWayDmRecvReceiveEnabled(Boolean twoWayDmRecvReceiveEnabled)
    {
        this.twoWayDmRecvReceiveEnabled = twoWayDmRecvReceiveEnabled;
    }
    
    public Boolean getTwoWayDmRecvReceiveEnabled()
    {
        return twoWayDmRecvReceiveEnabled;
    }
    
    /**
     * Codes come from SINGLE_LM_SEND_INTERVAL_ENUM, again 0, 1 and 2 for 1000, 10000 and 30000 ms.
     */
    public void setSingleLmSendInterval(Integer singleLmSendInterval)
    {
        this.singleLmSendInterval = singleLmSendInterval;
    }
    
    public Integer getSingleLmSendInterval()
    {
        return singleLmSendInterval;
    }
    
    public void setSingleLmSendSendEnabled(Boolean singleLmSendSendEnabled)
    {
        this.singleLmSendSendEnabled = singleLmSendSendEnabled;
    }
    
    public Boolean getSingleLmSendSendEnabled()
    {
        return singleLmSendSendEnabled;
    }
    
    public void setSingleLmRecvReceiveEnabled(Boolean singleLmRecvReceiveEnabled)
    {
        this.singleLmRecvReceiveEnabled = singleLmRecvReceiveEnabled;
    }
    
    public Boolean getSingleLmRecvReceiveEnabled()
    {
        return singleLmRecvReceiveEnabled;
    }
    
    /**
     * This flag is independent of the per-measurement send and receive flags: setting it changes
     * no other field of the instance.
     */
    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }
    
    public Boolean getEnabled()
    {
        return enabled;
    }
    
    /**
     * Takes a code from ONE_WAY_DM_SEND_RESULT_MEASURE_MODE_ENUM, 0 for on demand or 1 for
     * proactive reporting.
     */
    public void setOneWayDmSendResultMeasureMode(Integer oneWayDmSendResultMeasureMode)
    {
        this.oneWayDmSendResultMeasureMode = oneWayDmSendResultMeasureMode;
    }
    
    public Integer getOneWayDmSendResultMeasureMode()
    {
        return oneWayDmSendResultMeasureMode;
    }
    
    /**
     * Takes 0 for working or 1 for finished from ONE_WAY_DM_SEND_RESULT_STATUS_ENUM; null means no
     * status has been stored yet.
     */
    public void setOneWayDmSendResultStatus(Integer oneWayDmSendResultStatus)
    {
        this.oneWayDmSendResultStatus = oneWayDmSendResultStatus;
    }
    
    public Integer getOneWayDmSendResultStatus()
    {
        return oneWayDmSendResultStatus;
    }
    
    /**
     * Two-way DM result mode and status follow the same 0/1 codes as the one-way ones, via
     * TWO_WAY_DM_RESULT_MEASURE_MODE_ENUM and TWO_WAY_DM_RESULT_STATUS_ENUM.
     */
    public void setTwoWayDmResultMeasureMode(Integer twoWayDmResultMeasureMode)
    {
        this.twoWayDmResultMeasureMode = twoWayDmResultMeasureMode;
    }
    
    public Integer getTwoWayDmResultMeasureMode()
    {
        return twoWayDmResultMeasureMode;
    }
    
    public void setTwoWayDmResultStatus(Integer twoWayDmResultStatus)
    {
        this.twoWayDmResultStatus = twoWayDmResultStatus;
    }
    
    public Integer getTwoWayDmResultStatus()
    {
        return twoWayDmResultStatus;
    }
    
    /**
     * Single LM result mode and status use SINGLE_LM_RESULT_MEASURE_MODE_ENUM and
     * SINGLE_LM_RESULT_STATUS_ENUM, with the same 0/1 meanings.
     */
    public void setSingleLmResultMeasureMode(Integer singleLmResultMeasureMode)
    {
        this.singleLmResultMeasureMode = singleLmResultMeasureMode;
    }
    
    public Integer getSingleLmResultMeasureMode()
    {
        return singleLmResultMeasureMode;
    }
    
    public void setSingleLmResultStatus(Integer singleLmResultStatus)
    {
        this.singleLmResultStatus = singleLmResultStatus;
    }
    
    public Integer getSingleLmResultStatus()
    {
        return singleLmResultStatus;
    }
    
    /**
     * Stores the caller's collection itself, not a copy, so later changes by either side are
     * shared and addTwoWayDmDatas appends into it; passing an unmodifiable collection here makes
     * that append throw UnsupportedOperationException.
     */
    public void setTwoWayDmDatas(Collection<TwoWayDmData> twoWayDmDatas)
    {
        this.twoWayDmDatas = twoWayDmDatas;
    }
    
    /**
     * Returns the live internal collection, which stays null until this setter runs or
     * addTwoWayDmDatas is called with non-empty input.
     */
    public Collection<TwoWayDmData> getTwoWayDmDatas()
    {
        return twoWayDmDatas;
    }
    
    /**
     * Same reference semantics as setTwoWayDmDatas: the given collection is kept and
     * addSingleLmDatas later appends into it.
     */
    public void setSingleLmDatas(Collection<SingleLmData> singleLmDatas)
    {
        this.singleLmDatas = singleLmDatas;
    }
    
    public Collection<SingleLmData> getSingleLmDatas()
    {
        return singleLmDatas;
    }
    
    /**
     * Stores the given collection by reference; addOneWayDmDatas appends to whatever collection is
     * held here.
     */
    public void setOneWayDmDatas(Collection<OneWayDmData> oneWayDmDatas)
    {
        this.oneWayDmDatas = oneWayDmDatas;
    }
    
    public Collection<OneWayDmData> getOneWayDmDatas()
    {
        return oneWayDmDatas;
    }
    
    /**
     * Stores the given collection by reference; addDualLmDatas appends to whatever collection is
     * held here.
     */
    public void setDualLmDatas(Collection<DualLmData> dualLmDatas)
    {
        this.dualLmDatas = dualLmDatas;
    }
    
    public Collection<DualLmData> getDualLmDatas()
    {
        return dualLmDatas;
    }
    
    /**
     * measureType, endType, sendCount and interval are plain nullable Integers with no codes
     * defined in this class; their name strings live in MEASURE_TYPR, END_TYPE, SEND_COUNT and
     * INTERVAL.
     */
    public Integer getMeasureType()
    {
        return measureType;
    }
    
    public void setMeasureType(Integer measureType)
    {
        this.measureType = measureType;
    }
    
    public Integer getEndType()
    {
        return endType;
    }
    
    public void setEndType(Integer endType)
    {
        this.endType = endType;
    }
    
    /**
     * sendCount is a separate field from syntheticLmSendSendCount; setting one leaves the other
     * unchanged.
     */
    public Integer getSendCount()
    {
        return sendCount;
    }
    
    public void setSendCount(Integer sendCount)
    {
        this.sendCount = sendCount;
    }
    
    public Integer getInterval()
    {
        return interval;
    }
    
    public void setInterval(Integer interval)
    {
        this.interval = interval;
    }
    
    /**
     * Codes come from SYNTHETIC_LM_SEND_INTERVAL_ENUM, which defines only 0 for 1000 ms and 1 for
     * 10000 ms, unlike the three-code DM and single LM interval holders.
     */
    public Integer getSyntheticLmSendInterval()
    {
        return syntheticLmSendInterval;
    }
    
    public void setSyntheticLmSendInterval(Integer syntheticLmSendInterval)
    {
        this.syntheticLmSendInterval = syntheticLmSendInterval;
    }
    
    /**
     * The constant SYNTHETIC_LM_SEND_ENABLED has a single Send in its name but holds the string
     * syntheticLmSendSendEnabled, which matches this field.
     */
    public Boolean getSyntheticLmSendSendEnabled()
    {
        return syntheticLmSendSendEnabled;
    }
    
    public void setSyntheticLmSendSendEnabled(Boolean syntheticLmSendSendEnabled)
    {
        this.syntheticLmSendSendEnabled = syntheticLmSendSendEnabled;
    }
    
    /**
     * Likewise SYNTHETIC_LM_SEND_COUNT holds the string syntheticLmSendSendCount, matching this
     * field rather than the constant's own spelling.
     */
    public Integer getSyntheticLmSendSendCount()
    {
        return syntheticLmSendSendCount;
    }
    
    public void setSyntheticLmSendSendCount(Integer syntheticLmSendSendCount)
    {
        this.syntheticLmSendSendCount = syntheticLmSendSendCount;
    }
    
    /**
     * The send and receive timeouts are stored as given; no unit or bound is applied in this
     * class.
     */
    public Integer getSyntheticLmSendTimeOut()
    {
        return syntheticLmSendTimeOut;
    }
    
    public void setSyntheticLmSendTimeOut(Integer syntheticLmSendTimeOut)
    {
        this.syntheticLmSendTimeOut = syntheticLmSendTimeOut;
    }
    
    public Boolean getSyntheticLmRecvReceiveEnabled()
    {
        return syntheticLmRecvReceiveEnabled;
    }
    
    public void setSyntheticLmRecvReceiveEnabled(Boolean syntheticLmRecvReceiveEnabled)
    {
        this.syntheticLmRecvReceiveEnabled = syntheticLmRecvReceiveEnabled;
    }
    
    public Integer getSyntheticLmRecvTimeOut()
    {
        return syntheticLmRecvTimeOut;
    }
    
    public void setSyntheticLmRecvTimeOut(Integer syntheticLmRecvTimeOut)
    {
        this.syntheticLmRecvTimeOut = syntheticLmRecvTimeOut;
    }
    
    /**
     * Uses SYNTHETIC_LM_RLT_MEASURE_MODE_ENUM, 0 on demand and 1 proactive; the Rlt spelling is
     * shared by this field, its accessors and the SYNTHETIC_LM_RLT_MEASURE_MODE string.
     */
    public Integer getSyntheticLmRltMeasureMode()
    {
        return syntheticLmRltMeasureMode;
    }
    
    public void setSyntheticLmRltMeasureMode(Integer syntheticLmRltMeasureMode)
    {
        this.syntheticLmRltMeasureMode = syntheticLmRltMeasureMode;
    }
    
    /**
     * Uses SYNTHETIC_LM_RLT_STATUS_ENUM, 0 working and 1 finished.
     */
    public Integer getSyntheticLmRltStatus()
    {
        return syntheticLmRltStatus;
    }
    
    public void setSyntheticLmRltStatus(Integer syntheticLmRltStatus)
    {
        this.syntheticLmRltStatus = syntheticLmRltStatus;
    }
    
    /**
     * Returns the live collection, null until setSyntheticLmDatas or a non-empty
     * addSyntheticLmDatas call.
     */
    public Collection<SyntheticLmData> getSyntheticLmDatas()
    {
        return syntheticLmDatas;
    }
    
    /**
     * Kept by reference, so addSyntheticLmDatas later appends into the caller's collection.
     */
    public void setSyntheticLmDatas(Collection<SyntheticLmData> syntheticLmDatas)
    {
        this.syntheticLmDatas = syntheticLmDatas;
    }
    
    public Boolean getTestFileEnable()
    {
        return testFileEnable;
    }

    public void setTestFileEnable(Boolean testFileEnable)
    {
        this.testFileEnable = testFileEnable;
    }

    /**
     * Both this class and TestInstanceForPTN return FeatureName.Y1731, so the feature name alone
     * does not distinguish the two.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Starts from the VmfMO hash and mixes in only testId with the usual 31 multiplier, a null
     * testId adding 0. For example, a super hash of 7 and testId 5L give 31 * 7 + 5 = 222, since
     * Long.hashCode(5) is 5. Reading the same fields as equals keeps equal instances at equal
     * hashes.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testId == null) ? 0 : testId.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // The same reference is equal without consulting the superclass.
        if (this == obj)
        {
            return true;
        }
        // The VmfMO comparison must pass first, so two instances with the same testId still differ
        // when their inherited state differs.
        if (!super.equals(obj))
        {
            return false;
        }
        // Requires the exact same class, so an instance of a subclass is never equal to a
        // TestInstance even with matching testId and inherited state.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final TestInstance other = (TestInstance)obj;
        // Objects.equals treats two null testIds as equal, so two instances without a testId
        // compare by their inherited state alone.
        return Objects.equals(testId, other.testId);
    }
    
    /**
     * 添加双向DM采样数据
     */
    public void addTwoWayDmDatas(Collection<TwoWayDmData> twoWayDmDatas)
    {
        // CollectionUtils.isEmpty is true for both null and empty input, so such calls return
        // early and a null field stays null instead of becoming an empty list.
        if (CollectionUtils.isEmpty(twoWayDmDatas))
        {
            return;
        }
        if (null == this.twoWayDmDatas)
        {
            // Created lazily on the first non-empty add; an ArrayList keeps insertion order and
            // keeps duplicates, so adding the same samples twice stores them twice.
            this.twoWayDmDatas = new ArrayList<>();
        }
        // If the field came from setTwoWayDmDatas, this appends into the caller's collection:
        // after setting a list of 2 items and adding 3, that same list holds 5.
        this.twoWayDmDatas.addAll(twoWayDmDatas);
    }
    
    /**
     * 添加单点LM采样数据
     */
    public void addSingleLmDatas(Collection<SingleLmData> singleLmDatas)
    {
        // Same guard, lazy ArrayList and append as addTwoWayDmDatas, applied to the single LM
        // samples.
        if (CollectionUtils.isEmpty(singleLmDatas))
        {
            return;
        }
        if (null == this.singleLmDatas)
        {
            this.singleLmDatas = new ArrayList<>();
        }
        this.singleLmDatas.addAll(singleLmDatas);
    }
    
    /**
     * 添加单向DM采样数据
     */
    public void addOneWayDmDatas(Collection<OneWayDmData> oneWayDmDatas)
    {
        // Same pattern for one-way DM samples: null or empty input is ignored and anything else is
        // appended in order.
        if (CollectionUtils.isEmpty(oneWayDmDatas))
        {
            return;
        }
        if (null == this.oneWayDmDatas)
        {
            this.oneWayDmDatas = new ArrayList<>();
        }
        this.oneWayDmDatas.addAll(oneWayDmDatas);
    }
    
    /**
     * 添加DualLM采样数据
     */
    public void addDualLmDatas(Collection<DualLmData> dualLmDatas)
    {
        // Same pattern for DualLM samples; an existing collection set through setDualLmDatas
        // receives the appended items.
        if (CollectionUtils.isEmpty(dualLmDatas))
        {
            return;
        }
        if (null == this.dualLmDatas)
        {
            this.dualLmDatas = new ArrayList<>();
        }
        this.dualLmDatas.addAll(dualLmDatas);
    }
    
    /**
     * 添加合成LM采样数据
     */
    public void addSyntheticLmDatas(Collection<SyntheticLmData> syntheticLmDatas)
    {
        // Same pattern for synthetic LM samples, creating the list only when there is at least one
        // item to add.
        if (CollectionUtils.isEmpty(syntheticLmDatas))
        {
            return;
        }
        if (null == this.syntheticLmDatas)
        {
            this.syntheticLmDatas = new ArrayList<>();
        }
        this.syntheticLmDatas.addAll(syntheticLmDatas);
    }
    
    /**
     *
     * <单向DM发送间隔>
     */
    public static final class ONE_WAY_DM_SEND_INTERVAL_ENUM
    {
        /**
         * The codes are boxed Integers, so compare a possibly null field against them with
         * Objects.equals rather than calling equals on the field.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 1000MS
         */
        public static final Integer INTERVAL1000MS = 0;
        
        /**
         * 10000MS
         */
        public static final Integer INTERVAL10000MS = 1;
        
        /**
         * 30000MS
         */
        public static final Integer INTERVAL30000MS = 2;
    }
    
    /**
     *
     * <双向DM发送间隔>
     */
    public static final class TWO_WAY_DM_SEND_INTERVAL_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 1000MS
         */
        public static final Integer INTERVAL1000MS = 0;
        
        /**
         * 10000MS
         */
        public static final Integer INTERVAL10000MS = 1;
        
        /**
         * 30000MS
         */
        public static final Integer INTERVAL30000MS = 2;
    }
    
    /**
     *
     * <单点LM发送间隔>
     */
    public static final class SINGLE_LM_SEND_INTERVAL_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 1000MS
         */
        public static final Integer INTERVAL1000MS = 0;
        
        /**
         * 10000MS
         */
        public static final Integer INTERVAL10000MS = 1;
        
        /**
         * 30000MS
         */
        public static final Integer INTERVAL30000MS = 2;
    }
    
    /**
     *
     * <单向DM发送结果测量模式>
     */
    public static final class ONE_WAY_DM_SEND_RESULT_MEASURE_MODE_ENUM
    {
        /**
         * The 0 on-demand / 1 proactive pair is repeated in each measure-mode holder, including
         * the synthetic LM one.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 按需
         */
        public static final Integer ON_DEMAND = 0;
        
        /**
         * 主动上报
         */
        public static final Integer PROACTIVE = 1;
    }
    
    /**
     *
     * <单向DM发送结果状态>
     */
    public static final class ONE_WAY_DM_SEND_RESULT_STATUS_ENUM
    {
        /**
         * The codes 0 working and 1 finished are the same across the one-way DM, two-way DM,
         * single LM and synthetic LM status holders.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 工作中
         */
        public static final Integer WORKING = 0;
        
        /**
         * 已完成
         */
        public static final Integer FINISHED = 1;
    }
    
    /**
     *
     * <双向DM结果测量模式>
     */
    public static final class TWO_WAY_DM_RESULT_MEASURE_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 按需
         */
        public static final Integer ON_DEMAND = 0;
        
        /**
         * 主动上报
         */
        public static final Integer PROACTIVE = 1;
    }
    
    /**
     *
     * <双向DM结果状态>
     */
    public static final class TWO_WAY_DM_RESULT_STATUS_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 工作中
         */
        public static final Integer WORKING = 0;
        
        /**
         * 已完成
         */
        public static final Integer FINISHED = 1;
    }
    
    /**
     *
     * <单点LM结果测量模式>
     */
    public static final class SINGLE_LM_RESULT_MEASURE_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 按需
         */
        public static final Integer ON_DEMAND = 0;
        
        /**
         * 主动上报
         */
        public static final Integer PROACTIVE = 1;
    }
    
    /**
     *
     * <单点LM结果状态>
     */
    public static final class SINGLE_LM_RESULT_STATUS_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 工作中
         */
        public static final Integer WORKING = 0;
        
        /**
         * 已完成
         */
        public static final Integer FINISHED = 1;
    }
    
    /**
     *
     * <合成LM发送间隔。>
     */
    public static final class SYNTHETIC_LM_SEND_INTERVAL_ENUM
    {
        /**
         * 1000MS
         */
        public static final Integer INTERVAL1000MS = 0;
        
        /**
         * 10000MS
         */
        public static final Integer INTERVAL10000MS = 1;
    }
    
    /**
     *
     * <合成LM结果测量模式>
     */
    public static final class SYNTHETIC_LM_RLT_MEASURE_MODE_ENUM
    {
        /**
         * 按需
         */
        public static final Integer ON_DEMAND = 0;
        
        /**
         * 主动上报
         */
        public static final Integer PROACTIVE = 1;
    }
    
    /**
     *
     * <合成LM结果状态>
     */
    public static final class SYNTHETIC_LM_RLT_STATUS_ENUM
    {
        /**
         * 工作中
         */
        public static final Integer WORKING = 0;
        
        /**
         * 已完成
         */
        public static final Integer FINISHED = 1;
    }
}
