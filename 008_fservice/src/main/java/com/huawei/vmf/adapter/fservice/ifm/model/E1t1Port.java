/*
 * Holds the configuration and test settings of one E1/T1 port as a device entity. String key
 * constants name each attribute, nested constant holders give the integer codes an attribute
 * accepts, and private fields with plain getters and setters carry the values. Work mode is stored
 * as a string but can also be read and written as an integer. Channel sets can be replaced
 * outright or appended to, and the list is created on the first append. Equality and hashing
 * extend the parent's with the position string alone.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * E1/T1端口
 *
 */
public class E1t1Port extends PhyEntity {
    /**
     * Fixed serialization identifier; changing it stops previously serialized instances from
     * deserializing into this class.
     */
    private static final long serialVersionUID = 5419055499447014145L;
    /**
     *    槽位/子板位/端口号<br/>
     * Type: UINT<br/>
     * Access: read-write<br/>
     * Size: 13<br/>
     */
    public static final String POSITION = "position";

    /**
     *     成帧格式<br/>
     * Type: UINT<br/>
     * Access: read-write<br/>
     * Size: 6<br/>
     * Rang: 	0 CRC4<br/>
     * 	1 无CRC4<br/>
     */
    public static final String FRAME_FORMAT = "frameFormat";

    /**
     * Key for the e1FrameType field, whose codes are in E1_FRAME_TYPE_ENUM; those codes differ
     * from FRAME_FORMAT_ENUM, since here 0 means UNFRAME and 2 means CRC_4, while frame format
     * uses 0 for CRC4.
     */
    public static final String E1_FRAME_TYPE = "e1FrameType";
    /**
     * 时钟模式<br/>
     * Type: UINT<br/>
     * Access: read-write<br/>
     * Size: 6<br/>
     * Rang: 	0  主模式<br/>
     * 	1  从模式
     */
    public static final String CLOCK = "clock";
    /**
     *     编码格式<br/>
     * Type: UINT<br/>
     * Access: read-write<br/>
     * Size: 6<br/>
     * Rang: 	0  HDB3<br/>
     * 	1  AMI
     */
    public static final String CODE = "code";
    /**
     *     电缆长度<br/>
     * Type: UINT<br/>
     * Access: read-write<br/>
     * Size: 6<br/>
     * Rang: 	0  长线<br/>
     * 	1  短线
     */
    public static final String CABLE = "cable";

    /**
     *     工作模式<br/>
     * Type: CHAR<br/>
     * Access: read-write<br/>
     * Size: 6<br/>
     * Rang:	1-成帧<br/>
     *          2-无帧<br/>
     */
    public static final String WORK_MODE = "workMode";

    /** 通道列表 */
    public static final String CHANNEL_SETS = "channelSets";

    /**
     * Each key string equals the name of the field holding that value, e.g. "e1CRCEx" for e1CRCEx,
     * so a key can be matched to its field by name.
     */
    public static final String AVAIL_SLOT = "availSlot";
    public static final String E1_CRCEX = "e1CRCEx";
    public static final String E1_LOOP_MODE = "e1LoopMode";
    public static final String E1_OHM_VALUE = "e1OhmValue";
    public static final String FORCED_INSERT_AISUNI_EN = "forcedInsertAISUniEn";
    public static final String FORCED_INSERT_AISNNI_EN = "forcedInsertAISNniEn";
    public static final String E1_IDLE_TS_VALUE = "e1IdleTsValue";
    public static final String DIRECTION = "direction";
    public static final String ACTION = "action";
    public static final String TEST_MODE = "testMode";
    public static final String TEST_PERIOD = "testPeriod";
    public static final String ERR_COUNT = "errCount";

    /**
     * The codes in these holders are boxed Integers, so compare them to the Integer fields with
     * equals rather than relying on reference equality.
     */
    public static final class FRAME_FORMAT_ENUM{
        public static final Integer CRC4 = 0;
        public static final Integer NO_CRC4 = 1;
    }
    
    public static final class E1_FRAME_TYPE_ENUM {
        public static final Integer CRC_4 = 2;
        public static final Integer DOUBLE = 1;
        public static final Integer UNFRAME = 0;        
    }

    public static final class CLOCK_ENUM{
        public static final Integer MASTER = 0;
        public static final Integer SLAVE = 1;
    }

    public static final class CODE_ENUM{
        public static final Integer HDB3 = 0;
        public static final Integer AMI = 1;
    }
    public static final class CABLE_ENUM{
        public static final Integer LONG = 0;
        public static final Integer SHORT = 1;
    }
    /**
     * Unlike most holders here, work mode codes start at 1; because workMode is stored as a
     * string, compare against these through getIntWorkMode.
     */
    public static final  class WORK_MODE_ENUM{
        public static final Integer FRAMED = 1;
        public static final Integer UNFRAMED = 2;
    }
    
    public static final class AVAIL_SLOT_ENUM {
        public static final Integer AVAIL_SLOT_ENUM_30 = 0;
        public static final Integer AVAIL_SLOT_ENUM_31 = 1;
    }

    /**
     * Codes run consecutively from 0 to 6 in the order declared.
     */
    public static final class E1_CRCEX_ENUM {
        public static final Integer E1_CRCEX_ENUM_1_E_4 = 0;
        public static final Integer E1_CRCEX_ENUM_5_E_4 = 1;
        public static final Integer E1_CRCEX_ENUM_1_E_3 = 2;
        public static final Integer E1_CRCEX_ENUM_5_E_3 = 3;
        public static final Integer E1_CRCEX_ENUM_1_E_2 = 4;
        public static final Integer E1_CRCEX_ENUM_1_E_1 = 5;
        public static final Integer E1_CRCEX_ENUM_3_E_1 = 6;
    }
    
    public static final class E1_LOOP_MODE_ENUM{
        public static final Integer NOLOOP = 0;
        public static final Integer INLOOP = 1;
        public static final Integer OUTLOOP = 2;
    }

    public static final class E1_OHM_VALUE_ENUM {
        public static final Integer E1_OHM_VALUE_ENUM_75 = 0;
        public static final Integer E1_OHM_VALUE_ENUM_120 = 1;
    }

    /**
     * ENABLE is 0 and DISABLE is 1, the reverse of a boolean reading; both forcedInsertAISUniEn
     * and forcedInsertAISNniEn take these codes.
     */
    public static final class FORCED_INSERT_AIS_EN_ENUM {
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    public static final class DIRECTION_ENUM {
        public static final Integer UNI = 0;
        public static final Integer NNI = 1;
    }

    public static final class ACTION_ENUM {
        public static final Integer START = 0;
        public static final Integer STOP = 1;
    }
    
    public static final class TEST_MODE_ENUM {
        public static final Integer SHORT_TERM = 0;
        public static final Integer LONG_TERM = 1;
        public static final Integer LONG_LONG_TERM = 2;
    }
      
    /**
     * Every value field is a boxed type left null until set, so an unset attribute stays distinct
     * from code 0.
     */
    private Integer e1FrameType;
    /**
     * 槽位子板位端口号
     */
    private String position;

    /**
     * 成帧格式
     */
    private Integer frameFormat;

    /**
     * 时钟模式
     */
    private Integer clock;

    /**
     * 编码码制
     */
    private Integer code;

    /**
     * 电缆长度
     */
    private Integer cable;

    /**
     * 工作模式
     */
    private String workMode;
    
    private Integer availSlot;
    private Integer e1CRCEx;
    private Integer e1LoopMode;
    private Integer e1OhmValue;
    private Integer forcedInsertAISUniEn;
    private Integer forcedInsertAISNniEn;
    private Integer e1IdleTsValue;
    private Integer direction;
    private Integer action;
    private Integer testMode;
    private Integer testPeriod;
    /**
     * Held as Long, unlike the other numeric fields, so an error count above Integer.MAX_VALUE
     * still fits.
     */
    private Long errCount;

    public void setPosition(String position){
        this.position = position;
    }

    public String getPosition(){
        return position;
    }

    public void setFrameFormat(Integer frameFormat){
        this.frameFormat = frameFormat;
    }

    public Integer getFrameFormat(){
        return frameFormat;
    }

    public void setClock(Integer clock){
        this.clock = clock;
    }

    public Integer getClock(){
        return clock;
    }

    public void setCode(Integer code){
        this.code = code;
    }

    public Integer getCode(){
        return code;
    }

    public void setCable(Integer cable){
        this.cable = cable;
    }

    public Integer getCable(){
        return cable;
    }

    /**
     * Stores the given collection reference itself; addChannelSets later calls addAll on that same
     * collection, so whatever is passed here must accept additions.
     */
    public void setChannelSets(Collection<ChannelSet> channelSets) {
        this.channelSets = channelSets;
    }
    public Collection<ChannelSet> getChannelSets() {
		return channelSets;
    }

    /**
     * Parses the stored string; a null or non-numeric value makes Integer.valueOf throw, and the
     * catch turns that into -1. For example "2" gives 2, while "abc", " 1" or null all give -1, so
     * the initial null is never returned.
     */
    public Integer getIntWorkMode() {
    	Integer iWorkMode = null;
    	try {
    		iWorkMode = Integer.valueOf(workMode);
    	} catch (Exception e) {
    		iWorkMode = -1;
		}
        return iWorkMode;
    }
    /**
     * String.valueOf on an Integer takes the Object overload, so passing null stores the text
     * "null"; getWorkMode then returns "null" and getIntWorkMode returns -1.
     */
    public void setIntWorkMode(Integer strWorkMode) {
        this.workMode = String.valueOf(strWorkMode);
    }
    public String getWorkMode() {
		return workMode;
	}
	public void setWorkMode(String workMode) {
		this.workMode = workMode;
	}

    /**
     * Every instance reports the same DEVM feature, whatever its settings.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    public void setAvailSlot(Integer availSlot) {
    	this.availSlot = availSlot;
    }
	public Integer getAvailSlot() {
		return availSlot;
	}
	public void setE1CRCEx(Integer e1CRCEx) {
		this.e1CRCEx = e1CRCEx;
	}
	public Integer getE1CRCEx() {
		return e1CRCEx;
	}
	public void setE1LoopMode(Integer e1LoopMode) {
		this.e1LoopMode = e1LoopMode;
	}
	public Integer getE1LoopMode() {
		return e1LoopMode;
	}
	public void setE1OhmValue(Integer e1OhmValue) {
		this.e1OhmValue = e1OhmValue;
	}
	public Integer getE1OhmValue() {
		return e1OhmValue;
	}
	public void setForcedInsertAISUniEn(Integer forcedInsertAISUniEn) {
		this.forcedInsertAISUniEn = forcedInsertAISUniEn;
	}
	public Integer getForcedInsertAISUniEn() {
		return forcedInsertAISUniEn;
	}
	public void setForcedInsertAISNniEn(Integer forcedInsertAISNniEn) {
		this.forcedInsertAISNniEn = forcedInsertAISNniEn;
	}
	public Integer getForcedInsertAISNniEn() {
		return forcedInsertAISNniEn;
	}

    /**
     * Mixes the parent's hash with position only, matching equals: with a parent hash h and
     * position p, the result is 31*h + p.hashCode(), or 31*h when position is null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
            + ((position == null) ? 0 : position.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The parent comparison runs first; only if it passes are class and position checked.
        if (!super.equals(obj))
            return false;
        // Requires the exact same runtime class, so a subclass instance never equals an E1t1Port;
        // this also guarantees the cast below succeeds.
        if (getClass() != obj.getClass())
            return false;
        E1t1Port other = (E1t1Port) obj;
        // All settings other than position are ignored, so two ports with the same position and
        // equal parent state compare equal even when frame format, clock or test settings differ.
        return Objects.equals(position, other.position);
    }

	/** 通道集合 */
	private Collection<ChannelSet> channelSets;
	
    /**
     * A null or empty argument returns at once without creating the list, so channelSets stays
     * null if nothing has been set or added. Otherwise an ArrayList is created on first use and
     * the sets are appended; duplicates are kept. For example, adding two sets and then three more
     * leaves five entries.
     */
    public void addChannelSets(Collection<ChannelSet> channelSets) {
        if (CollectionUtils.isEmpty(channelSets)) {
            return;
        }
        if (null == this.channelSets) {
            this.channelSets = new ArrayList<ChannelSet>();
        }
        // Appends to the existing collection, which may be one supplied through setChannelSets
        // rather than the list created above.
        this.channelSets.addAll(channelSets);
    }

	public void setE1FrameType(Integer e1FrameType) {
		this.e1FrameType = e1FrameType;
	}
	public Integer getE1FrameType() {
		return e1FrameType;
	}
    public Integer getE1IdleTsValue() {
        return e1IdleTsValue;
    }
    public void setE1IdleTsValue(Integer e1IdleTsValue) {
        this.e1IdleTsValue = e1IdleTsValue;
    }
    public Integer getDirection() {
        return direction;
    }
    public void setDirection(Integer direction) {
        this.direction = direction;
    }
    public Integer getAction() {
        return action;
    }
    public void setAction(Integer action) {
        this.action = action;
    }
    public Integer getTestMode() {
        return testMode;
    }
    public void setTestMode(Integer testMode) {
        this.testMode = testMode;
    }
    public Integer getTestPeriod() {
        return testPeriod;
    }
    public void setTestPeriod(Integer testPeriod) {
        this.testPeriod = testPeriod;
    }
    public Long getErrCount() {
        return errCount;
    }
    public void setErrCount(Long errCount) {
        this.errCount = errCount;
    }
}
