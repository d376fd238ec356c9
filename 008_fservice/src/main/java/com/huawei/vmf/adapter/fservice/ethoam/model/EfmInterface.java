/*
 * Holds one interface's EFM settings and read-back status as a VmfMO managed object. The settings
 * are enable switches, error-event periods, thresholds and notify switches, and the status
 * includes the local discovery state machine and the loopback timeout. Each field has a public
 * String constant whose value is that field's name, and the nested *_ENUM classes list the Integer
 * codes that the switch and state fields carry. Identity comes from the inherited VmfMO equality
 * plus ifName, so two objects for the same interface compare equal even when their settings
 * differ. getFeatureName tags every instance with FeatureName.EFM.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 查询EFM信息
 */
public class EfmInterface extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    
    /** <pre>
     *  接口名</br>
     *  */
    public static final String IF_NAME = "ifName";
    
    /** <pre>
     *  EFM使能开关</br>
     *  */
    public static final String STATE = "state";
    
    /** <pre>
     *  模式</br>
     *  */
    public static final String MODE = "mode";
    
    /** <pre>
     *  最大pdu</br>
     *  */
    public static final String MAX_PDU_CFG = "maxPduCfg";
    
    /** <pre>
     *  帧周期间隔</br>
     *  */
    public static final String ERR_FRAME_PERIOD = "errFramePeriod";
    
    /** <pre>
     *  帧门限</br>
     *  */
    public static final String ERR_FRAME_THRESH = "errFrameThresh";
    
    /** <pre>
     *  帧通知开关</br>
     *  */
    public static final String ERR_FRAME_NOTIFY = "errFrameNotify";
    
    /** <pre>
     *  帧秒周期间隔</br>
     *  */
    public static final String ERR_FRM_SEC_PERIOD = "errFrmSecPeriod";
    
    /** <pre>
     *  帧秒门限</br>
     *  */
    public static final String ERR_FRM_SEC_THRESH = "errFrmSecThresh";
    
    /** <pre>
     *  帧秒通知开关</br>
     *  */
    public static final String ERR_FRM_SEC_NOTIFY = "errFrmSecNotify";
    
    /** <pre>
     *  错误码周期间隔</br>
     *  */
    public static final String ERR_CODE_PERIOD = "errCodePeriod";
    
    /** <pre>
     *  错误码通知开关</br>
     *  */
    public static final String ERR_CODE_NOTIFY = "errCodeNotify";
    
    /** <pre>
     *  断链联动开关</br>
     *  */
    public static final String TRIGGER_IF_DOWN = "triggerIfDown";
    
    /**
     * Key for ignoreRequest, whose codes are listed in IGNORE_REQUEST_ENUM further down.
     */
    public static final String IGNOREREQUEST = "ignoreRequest";
    
    /**
     * Key for selfLoopDetect; no *_ENUM class lists codes for it or for selfLoopBlock, so their
     * values are plain Integers.
     */
    public static final String SELFLOOPDETECT = "selfLoopDetect";
    
    public static final String SELFLOOPBLOCK = "selfLoopBlock";
    
    /** <pre>
     *  本地发现状态机</br>
     *  */
    public static final String LOCAL_FSM_STATE = "localFsmState";
    
    /** <pre>
     *  环回超时</br>
     *  */
    public static final String LOOPBACK_TIMEOUT = "loopbackTimeout";
    
    //设备返回的下标，唯一标识
    private String ifName;

    //使能开关
    public static final class STATE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 使能开关:DISABLE(0),ENABLE(1)
         * 
         */
        public static final Integer DISABLE = 0;
        public static final Integer ENABLE = 1;
    }
    /**
     * Holds a STATE_ENUM code, 0 for disable and 1 for enable, or null when unset. setState does
     * not check the value, so any Integer can be stored. The codes are boxed Integer objects, so
     * compare them with equals.
     */
    private Integer state;
    
    //模式
    public static final class MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 模式:ACTIVE(0),PASSIVE(1)
         * 
         */
        public static final Integer ACTIVE = 0;
        public static final Integer PASSIVE = 1;
    }
    /**
     * Holds a MODE_ENUM code, 0 for active and 1 for passive, or null when unset.
     */
    private Integer mode;
    
    //最大pdu配置
    private Integer maxPduCfg;
    
    //帧周期间隔
    private Long errFramePeriod;
    
    //帧门限
    private Long errFrameThresh;
    
    //帧通知开关
    public static final class ERR_FRAME_NOTIFY_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 帧通知开关:DISABLE(0),ENABLE(1)
         * 
         */
        public static final Integer DISABLE = 0;
        public static final Integer ENABLE = 1;
    }
    /**
     * Holds an ERR_FRAME_NOTIFY_ENUM code, 0 or 1; the period and threshold fields just above it
     * are Long, so they accept values beyond int range.
     */
    private Integer errFrameNotify;
    
    //帧秒周期间隔
    private Long errFrmSecPeriod;
    
    //帧秒门限
    private Long errFrmSecThresh;
    
    //帧秒通知开关
    public static final class ERR_FRM_SEC_NOTIFY_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 帧秒通知开关:DISABLE(0),ENABLE(1)
         * 
         */
        public static final Integer DISABLE = 0;
        public static final Integer ENABLE = 1;
    }
    /**
     * Holds an ERR_FRM_SEC_NOTIFY_ENUM code, 0 or 1, for the frame-second period and threshold
     * above.
     */
    private Integer errFrmSecNotify;
    
    //错误码周期间隔
    private Long errCodePeriod;
    
    //错误码通知开关
    public static final class ERR_CODE_NOTIFY_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 错误码通知开关:DISABLE(0),ENABLE(1)
         * 
         */
        public static final Integer DISABLE = 0;
        public static final Integer ENABLE = 1;
    }
    /**
     * Holds an ERR_CODE_NOTIFY_ENUM code, 0 or 1; unlike the two frame groups, the error-code
     * group has only a period and no threshold field.
     */
    private Integer errCodeNotify;
    
    //断网联动开关
    public static final class TRIGGER_IF_DOWN_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 断网联动开关:DISABLE(0),ENABLE(1)
         * 
         */
        public static final Integer DISABLE = 0;
        public static final Integer ENABLE = 1;
    }
    /**
     * Holds a TRIGGER_IF_DOWN_ENUM code, 0 or 1.
     */
    private Integer triggerIfDown;
    
    /**
     * Codes for the ignoreRequest field declared further down, which is read through
     * getIgnoreRequest and written through setIgnoreRequest.
     */
    public static final class IGNORE_REQUEST_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 忽略请求开关:DISABLE(0),ENABLE(1)
         * 
         */
        public static final Integer DISABLE = 0;
        public static final Integer ENABLE = 1;
    }
    
    /**
     * Codes 0 to 4 for localFsmState, in the order given in the comment below; a value outside 0
     * to 4 is still stored, because nothing checks it.
     */
    public static final class LOCAL_FSM_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 本地发现状态机:DISCOVERY(0),DETECT(1),LOOPBACK_BE_CONTROLLED_(2),LOOPBACK_CONTROL_(3),LOOPBACK_CONTROL_FORWARD_(4)
         * 
         */
        public static final Integer DISCOVERY = 0;
        public static final Integer DETECT = 1;
        public static final Integer LOOPBACK_BE_CONTROLLED_ = 2;
        public static final Integer LOOPBACK_CONTROL_ = 3;
        public static final Integer LOOPBACK_CONTROL_FORWARD_ = 4;
    }//本地发现状态机
    /**
     * Read-back state code from LOCAL_FSM_STATE_ENUM, or null when the object has not been filled
     * in.
     */
    private Integer localFsmState;
    
    //环回超时
    private Integer loopbackTimeout;
    
    /**
     * Holds an IGNORE_REQUEST_ENUM code, 0 or 1, or null when unset.
     */
    private Integer ignoreRequest;

    /**
     * Accessed through getSelfloopdetect and setSelfloopdetect further down.
     */
    private Integer selfLoopDetect;
    
    /**
     * Accessed through getSelfloopblock and setSelfloopblock at the end of the class.
     */
    private Integer selfLoopBlock;
    
    /**
     * Each accessor stores or returns its value exactly as given, with no range, code or null
     * checks; the *_ENUM classes are never consulted here.
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public String getIfName() {
        return ifName;
    }
    
    public void setState(Integer state) {
        this.state = state;
    }
    
    public Integer getState() {
        return state;
    }
    
    public void setMode(Integer mode) {
        this.mode = mode;
    }
    
    public Integer getMode() {
        return mode;
    }
    
    public void setMaxPduCfg(Integer maxPduCfg){
    	this.maxPduCfg = maxPduCfg;
    }
    
    public Integer getMaxPduCfg(){
    	return maxPduCfg;
    }
    
    public void setErrFramePeriod(Long errFramePeriod) {
        this.errFramePeriod = errFramePeriod;
    }
    
    public Long getErrFramePeriod() {
        return errFramePeriod;
    }
    
    public void setErrFrameThresh(Long errFrameThresh) {
        this.errFrameThresh = errFrameThresh;
    }
    
    public Long getErrFrameThresh() {
        return errFrameThresh;
    }
    
    public void setErrFrameNotify(Integer errFrameNotify) {
        this.errFrameNotify = errFrameNotify;
    }
    
    public Integer getErrFrameNotify() {
        return errFrameNotify;
    }
    
    public void setErrFrmSecPeriod(Long errFrmSecPeriod) {
        this.errFrmSecPeriod = errFrmSecPeriod;
    }
    
    public Long getErrFrmSecPeriod() {
        return errFrmSecPeriod;
    }
    
    public void setErrFrmSecThresh(Long errFrmSecThresh) {
        this.errFrmSecThresh = errFrmSecThresh;
    }
    
    public Long getErrFrmSecThresh() {
        return errFrmSecThresh;
    }
    
    public void setErrFrmSecNotify(Integer errFrmSecNotify) {
        this.errFrmSecNotify = errFrmSecNotify;
    }
    
    public Integer getErrFrmSecNotify() {
        return errFrmSecNotify;
    }
    
    public void setErrCodePeriod(Long errCodePeriod) {
        this.errCodePeriod = errCodePeriod;
    }
    
    public Long getErrCodePeriod() {
        return errCodePeriod;
    }
    
    public void setErrCodeNotify(Integer errCodeNotify) {
        this.errCodeNotify = errCodeNotify;
    }
    
    public Integer getErrCodeNotify() {
        return errCodeNotify;
    }
    
    public void setTriggerIfDown(Integer triggerIfDown) {
        this.triggerIfDown = triggerIfDown;
    }
    
    public Integer getTriggerIfDown() {
        return triggerIfDown;
    }
    
    public void setLocalFsmState(Integer localFsmState) {
        this.localFsmState = localFsmState;
    }
    
    public Integer getLocalFsmState() {
        return localFsmState;
    }
    
    public void setLoopbackTimeout(Integer loopbackTimeout) {
        this.loopbackTimeout = loopbackTimeout;
    }
    
    public Integer getLoopbackTimeout() {
        return loopbackTimeout;
    }
    
    public Integer getIgnoreRequest(){
    	return ignoreRequest;
    }
    
    /**
     * Returns FeatureName.EFM whatever the field values are, and it is the same constant that
     * EfmTestInfo returns.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.EFM;
    }
    
    /**
     * Combines the inherited hash with ifName, so objects that are equal under equals get equal
     * hashes. Example: with super.hashCode() = h and ifName "a" (String hash 97), the result is
     * 31*h + 97 in wrapping int arithmetic. A null ifName adds 0.
     */
    @Override
    public int hashCode()
    {

        final int prime = 31;

        int result = super.hashCode();

        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());

        return result;

    }

    @Override
    public boolean equals(Object obj)
    {

        if (this == obj)
            return true;

        // If the inherited comparison fails, the objects differ whatever their ifName values are.
        if (!super.equals(obj))
            return false;

        // An exact class match is required, so an instance of a subclass never equals a plain
        // EfmInterface.
        if (getClass() != obj.getClass())
            return false;

        EfmInterface other = (EfmInterface) obj;

        // Two null ifName values count as equal here, matching the 0 that hashCode uses for null.
        return Objects.equals(ifName, other.ifName);

    }
    public void setIgnoreRequest(Integer ignoreRequest) {
        this.ignoreRequest = ignoreRequest;
    }
    
    /**
     * Reads the selfLoopDetect field, which is also set through the setter below.
     */
    public Integer getSelfloopdetect() {
		return selfLoopDetect;
	}

	public void setSelfloopdetect(Integer selfloopdetect) {
		this.selfLoopDetect = selfloopdetect;
	}

	public Integer getSelfloopblock() {
		return selfLoopBlock;
	}

	public void setSelfloopblock(Integer selfloopblock) {
		this.selfLoopBlock = selfloopblock;
	}

}
