/*
 * Holds one optical module's inventory record as a mutable bean whose boxed Integer and String
 * fields use null for unset: position, ALS settings, Rx and Tx power with warning and alarm
 * thresholds, wavelength, vendor data and attached channel entries. String constants carry most
 * fields' property names, and getPropNames bundles a fixed subset of them. Nested final classes
 * hold Integer code tables for the coded fields, and two static helpers turn transmission mode and
 * fiber type codes into text. equals keys on the inherited entPosition when either side has one,
 * else on chassis, slot, subslot and parent relative position, and hashCode follows the same
 * split.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 光模块信息
 */
public class OpticalInfo extends PlaceableUnit
{
    /**
     * serialVersionUID值
     */
    private static final long serialVersionUID = 8189263681937958013L;
    
    /**
     * Property-name constants: each value spells the name of the field it stands for, and
     * getPropNames builds its list from these values, so a renamed field needs its constant
     * changed too.
     */
    public static final String VENDOR_NAME = "vendorName";
    
    public static final String OPT_DIRECTION_TYPE = "optDirectionType";
    
    public static final String OPT_REMARK = "optRemark";
    
    /**
     * Boxed so null means unset; OPT_DIRECTION_TYPE_ENUM below lists codes -1, 1, 2 and 3 under a
     * matching name, and those numbers differ from the 1 to 4 used by DIRECTION_TYPE_ENUM.
     */
    private Integer optDirectionType;
    
    public Integer getOptDirectionType()
    {
        return optDirectionType;
    }
    
    /**
     * Stores any Integer as given; nothing here checks it against OPT_DIRECTION_TYPE_ENUM.
     */
    public void setOptDirectionType(Integer optDirectionType)
    {
        this.optDirectionType = optDirectionType;
    }
    
    /**
     * Free-text remark with its own OPT_REMARK constant, but it is not part of the getPropNames
     * list.
     */
    private String optRemark;
    
    public String getOptRemark()
    {
        return optRemark;
    }
    
    public void setOptRemark(String optRemark)
    {
        this.optRemark = optRemark;
    }
    
    /**
     * 光模块方向类型 Integer
     * 
     */
    public static final class OPT_DIRECTION_TYPE_ENUM
    {
        
        /**
         * Holds plain Integer constants rather than a Java enum, so codes are Integer objects;
         * compare them with equals, since == between two separately boxed copies only matches
         * reliably inside the default Integer cache of -128 to 127.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 不支持
         */
        public static final Integer NOT_SUPPORTED = -1;
        
        /**
         * 双纤双向
         */
        public static final Integer TWO_FIBER_BIDIRECTION = 2;
        
        /**
         * 单纤双向
         */
        public static final Integer ONE_FIBER_BIDIRECTION = 1;
        
        /**
         * 双纤双端口双向
         */
        public static final Integer TWO_FIBER_TWO_PORT_BIDIRECTION = 3;
        
    }

    /**
     * Appends channel entries to this module's collection, creating an ArrayList on first use; a
     * call with null or an empty collection leaves the field untouched, so getOpticalChannelInfos
     * can still return null afterwards.
     */
    public void addOpticalChannelInfos(Collection<OpticalChannelInfo> opticalChannels){
        // Spring's CollectionUtils.isEmpty is true for null as well as for an empty collection, so
        // both return here before any list is allocated.
        if(CollectionUtils.isEmpty(opticalChannels)){
            return;
        }
        // The field starts null and setOpticalChannelInfos may store null again, so the list is
        // created here on demand.
        if(null == opticalChannelInfos){
            opticalChannelInfos = new ArrayList<OpticalChannelInfo>();
        }
        // Adds into whatever collection the field holds, including one handed in through
        // setOpticalChannelInfos, so that collection must accept addAll; the ArrayList made above
        // keeps duplicates and the given order.
        opticalChannelInfos.addAll(opticalChannels);
    }
    /**
     * Returns the stored collection itself, not a copy, so changes made through it by the caller
     * show up in this object; null until something is set or added.
     */
    public Collection<OpticalChannelInfo> getOpticalChannelInfos()
    {
        return opticalChannelInfos;
    }
    /**
     * Stores the given reference as is; later addOpticalChannelInfos calls append into this same
     * collection, and storing null sends the next add back to the lazy-create path.
     */
    public void setOpticalChannelInfos(Collection<OpticalChannelInfo> opticalChannelInfos)
    {
        this.opticalChannelInfos = opticalChannelInfos;
    }
    /**
     * relaxOpticalType and relaxFiberType are plain String fields with no property-name constant
     * and no entry in getPropNames.
     */
    public String getRelaxOpticalType()
    {
        return relaxOpticalType;
    }
    public void setRelaxOpticalType(String relaxOpticalType)
    {
        this.relaxOpticalType = relaxOpticalType;
    }
    public String getRelaxFiberType()
    {
        return relaxFiberType;
    }
    public void setRelaxFiberType(String relaxFiberType)
    {
        this.relaxFiberType = relaxFiberType;
    }


    /**
     * Value casing follows the field names exactly, so RX_USER_BASE_LINE is "RxUserBaseLine" with
     * a capital R to match the field RxUserBaseLine.
     */
    public static final String OPT_ALS_STATE = "optAlsState";
    
    public static final String OPT_RX_HIGH_ALARM = "optRxHighAlarm";
    
    public static final String OPT_RX_HIGH_WARN = "optRxHighWarn";
    
    public static final String OPT_RX_LOW_ALARM = "optRxLowAlarm";
    
    public static final String OPT_RX_LOW_WARN = "optRxLowWarn";
    
    public static final String OPT_TRANS_MODE = "optTransMode";
    
    public static final String OPT_TX_HIGH_ALARM = "optTxHighAlarm";
    
    public static final String OPT_TX_HIGH_WARN = "optTxHighWarn";
    
    public static final String OPT_TX_LOW_ALARM = "optTxLowAlarm";
    
    public static final String OPT_TX_LOW_WARN = "optTxLowWarn";
    
    public static final String OPTICAL_FIBER_TYPE = "opticalFiberType";
    
    public static final String OPTICAL_TYPE = "opticalType";
    
    /**
     * Holds "entPosition", the inherited field that getPosition, setPosition and setEntPosition
     * all read or write, not a field named position.
     */
    public static final String POSITION = "entPosition";
    
    public static final String RX_POWER = "rxPower";
    
    public static final String RX_USER_BASE_LINE = "RxUserBaseLine";
    
    public static final String RX_USER_INPUT_TIME = "RxUserInputTime";
    
    public static final String TRANS_BW = "transBW";
    
    public static final String TRANS_DISTANCE = "transDistance";
    
    public static final String TX_POWER = "txPower";
    
    public static final String TX_USER_BASE_LINE = "TxUserBaseLine";
    
    public static final String TX_USER_INPUT_TIME = "TxUserInputTime";
    
    /**
     * Holds "strUserMark", the field name, rather than the constant's shorter name.
     */
    public static final String USER_MARK = "strUserMark";
    
    public static final String WAVE_LENGTH = "waveLength";
    
    /**
     * The constant name spells VENDER, but the value is "vendorPN", matching the vendorPN field.
     */
    public static final String VENDERPN = "vendorPN";
    
    /**
     * The constant says TRANSSERV while its value and the field say TranServ; the string is what
     * names the field.
     */
    public static final String OPT_TRANSSERV_TYPE = "optTranServType";
    
    public static final String OPT_ALS_ENABLE_STATE = "optAlsEnableState";
    
    public static final String OPT_ALS_TIME_OPEN = "optAlsTimeOpen";
    
    public static final String OPT_ALS_TIME_CLOSE = "optAlsTimeClose";
    
    public static final String OPT_ALS_TIME_TEST = "optAlsTimeTest";
    
    public static final String WAVE_LENGTH_CHANNEL_NUM = "waveLengthChannelNum";
    
    public static final String OPTICAL_TUNABLE_TYPE = "opticalTunableType";
    
    public static final String DIRECTION_TYPE = "directionType";
    
    public static final String OPT_TRANSSERV_NAME = "optTranServName";
    
    /**
     * Names the opticalChannelInfos collection, the only collection-typed field declared in this
     * class.
     */
    public static final String OPTICALCHANNELINFOS = "opticalChannelInfos";
    
    public static final String CHANNEL_NUM = "channelNum";
    
    /**
     * chassisID, slotID and subSlotID, together with the inherited parentRelPosition, decide
     * equals and hashCode only while entPosition is null.
     */
    private Integer chassisID;
    
    private String vendorName;
    
    private Integer optAlsState;
    
    private Integer opticalFiberType;
    
    private Integer opticalType;
    
    /**
     * Rx and Tx thresholds: high and low values at warning and alarm level for each direction,
     * eight fields in all, each named in getPropNames next to rxPower and txPower.
     */
    private Integer optRxHighAlarm;
    
    private Integer optRxHighWarn;
    
    private Integer optRxLowAlarm;
    
    private Integer optRxLowWarn;
    
    private Integer optTransMode;
    
    private Integer optTxHighAlarm;
    
    private Integer optTxHighWarn;
    
    private Integer optTxLowAlarm;
    
    private Integer optTxLowWarn;
    

    /**
     * rxPower and txPower are stored as given Integer values; no unit conversion or scaling is
     * applied in this class.
     */
    private Integer rxPower;
    
    /**
     * The upper-case initials of RxUserBaseLine, RxUserInputTime, TxUserBaseLine and
     * TxUserInputTime are repeated in their getters, setters and property-name constants, so
     * renaming one means renaming all of them.
     */
    private String RxUserBaseLine;
    
    private Integer RxUserInputTime;
    
    private Integer slotID;
    
    private String strUserMark;
    
    private Integer subSlotID;
    
    private Integer transBW;
    
    private Integer transDistance;
    
    private Integer txPower;
    
    private String TxUserBaseLine;
    
    private Integer TxUserInputTime;
    
    private Integer waveLength;
    
    private String vendorPN;
    
    /**
     * Shares its name with OPT_TRANSSERV_TYPE_ENUM; optTranServName is stored beside it, and this
     * class does not derive either value from the other.
     */
    private Integer optTranServType;
    
    private String optTranServName;
    
    /**
     * optAlsEnableState and optAlsState use different code tables: OPT_ALS_ENABLE_STATE_ENUM has 0
     * and 1, while OPT_ALS_STATE_ENUM has 1 for on and 2 for off.
     */
    private Integer optAlsEnableState;
    
    private Integer optAlsTimeOpen;
    
    private Integer optAlsTimeClose;
    
    private Integer optAlsTimeTest;
    
    private Integer waveLengthChannelNum;
    
    private Integer opticalTunableType;
    
    private Integer directionType;
    
    private String relaxOpticalType;

    private String relaxFiberType;

    /**
     * Stays null until addOpticalChannelInfos gets a non-empty collection or
     * setOpticalChannelInfos stores one.
     */
    private Collection<OpticalChannelInfo> opticalChannelInfos;
    
    /**
     * Stored apart from waveLengthChannelNum; this class does not compare the two.
     */
    private Integer channelNum;
    
    /**
     * 光模块ALS状态
     * 
     */
    public static final class OPT_ALS_STATE_ENUM
    {
        
        /**
         * No code 0 is defined here: ON is 1 and OFF is 2, unlike the 0 and 1 pair in
         * OPT_ALS_ENABLE_STATE_ENUM.
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer OFF = 2;
        
        public static final Integer ON = 1;
        
    }
    
    /**
     * 光模块可调类型
     * 
     */
    public static final class OPTICAL_TUNABLE_TYPE_ENUM
    {
        
        /**
         * Code 0 means not supported, so a zero opticalTunableType is a defined code and differs
         * from the null that marks an unset value.
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer NOT_SUPPORTED = 0;
        
        public static final Integer ONLY_WAVE_LENGTH_TUNABLE = 1;
        
        public static final Integer ALL_TUNABLE = 2;
        
    }
    
    /**
    * 光模块发送码型
    * 
    */
    public static final class OPT_TRANS_MODE_ENUM
    {
        
        /**
         * getFiberMode reads these codes: MULTI_MODE 1 gives "multi", SINGLE_MODE 2 gives
         * "single", while COPPER_MODE 3 and UNKNOWN 0 both give "null".
         */
        private static final long serialVersionUID = 1L;
        
        /**
        	 * 3COPPER
        	 */
        public static final Integer COPPER_MODE = 3;
        
        /**
        	 * 1MULTI
        	 */
        public static final Integer MULTI_MODE = 1;
        
        /**
        	 * 2SINGLE
        	 */
        public static final Integer SINGLE_MODE = 2;
        
        /**
        	 * 0UNKNOWN
        	 */
        public static final Integer UNKNOWN = 0;
        
    }
    
    /**
     * 光纤传输类型
     * 
     */
    public static final class OPTICAL_FIBER_TYPE_ENUM
    {
        
        /**
         * Codes 0 to 14 here match the cases of getSfpPortType, which returns each constant's name
         * as text; for example LC is 7 and getSfpPortType(7) returns "LC".
         */
        private static final long serialVersionUID = 1L;
        
        /**
        	 * 4BNC_TNC
        	 */
        public static final Integer BNC_TNC = 4;
        
        /**
        	 * 5COAXIAL
        	 */
        public static final Integer COAXIAL_HEADERS = 5;
        
        /**
        	 * 13COPPER PIGTAIL
        	 */
        public static final Integer COPPER_PIGTAIL = 13;
        
        /**
        	 * 14MPO
        	 */
        public static final Integer MPO = 14;
        
        /**
        	 * 6FIBER JACK
        	 */
        public static final Integer FIBER_JACK = 6;
        
        /**
        	 * 12HSSDC_II
        	 */
        public static final Integer HSSDC_II = 12;
        
        /**
        	 * 7LC
        	 */
        public static final Integer LC = 7;
        
        /**
        	 * 8MT_RJ
        	 */
        public static final Integer MT_RJ = 8;
        
        /**
        	 * 9MU
        	 */
        public static final Integer MU = 9;
        
        /**
        	 * 11OPTICAL PIGTAIL
        	 */
        public static final Integer OPTICAL_PIGTAIL = 11;
        
        /**
        	 * 1SC
        	 */
        public static final Integer SC = 1;
        
        /**
        	 * 10SG
        	 */
        public static final Integer SG = 10;
        
        /**
        	 * 2STYLE_1_COPPER
        	 */
        public static final Integer STYLE_1_COPPER_CONNECTOR = 2;
        
        /**
        	 * 3STYLE_2_COPPER
        	 */
        public static final Integer STYLE_2_COPPER_CONNECTOR = 3;
        
        /**
        	 * 0UNKNOWN
        	 */
        public static final Integer UNKNOWN = 0;
        
    }
    
    /**
     * Only delegates to the superclass constructor, so every field declared in this class starts
     * null.
     */
    public OpticalInfo()
    {
        super();
    }
    /**
     * Equal when the superclass equality holds, the runtime classes match, the device and VR ids
     * match, and then either the entPosition strings or the location tuple match; for example two
     * modules with null entPosition, chassis 1, slot 2, subslot null and parent position 3 are
     * equal, but giving just one of them entPosition "A" makes them unequal.
     */
    @Override
    public boolean equals(Object obj){
        // The same reference returns true before any field is read.
        if (this == obj)
        {
            return true;
        }
        
        // The superclass check runs first; when it returns false, none of the fields below are
        // read.
        if (!super.equals(obj))
        {
            return false;
        }
        
        // Exact class match, so this method returns false for an instance of a subclass even when
        // every field agrees.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        // The cast cannot fail here because the classes were just found equal.
        OpticalInfo other = (OpticalInfo)obj;
        
        // getDevID() is called on this object without a null check, so its device id must be set
        // before equals runs; a null id on the other side compares unequal.
        if (!getDevID().equals(other.getDevID()))
        {
            return false;
        }
        
        // VR ids are compared null-safely: both null counts as a match, and exactly one null as a
        // mismatch.
        if (getVrID() == null)
        {
            if (other.getVrID() != null)
            {
                return false;
            }
        }
        else if (!getVrID().equals(other.getVrID()))
        {
            return false;
        }
        
        // When either module has an entPosition, the two match only if their entPosition strings
        // agree. When both lack one, they match if their chassis, slot, subslot and parent
        // relative position all agree.
        if (entPosition != null || other.entPosition != null)
        {
            // Objects.equals returns false when exactly one side is null, so a module that has a
            // position does not equal one that lacks it, whatever their locations.
            return Objects.equals(entPosition, other.entPosition);
        }
        // Reached only when both entPosition values are null; Objects.equals treats two nulls as
        // equal, so two modules whose four location values are all null match here.
        return (       (
                                   (Objects.equals(chassisID, other.chassisID))
                                && (Objects.equals(slotID, other.slotID)) 
                                && (Objects.equals(subSlotID, other.subSlotID)) 
                                &&(Objects.equals(parentRelPosition, other.parentRelPosition))
                            ) 
                 );
    }
    
    public Integer getChassisID()
    {
        return chassisID;
    }
    
    /**
     * Returns FeatureName.DEVM for every instance, whatever the field values.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DEVM;
    }
    
    public Integer getOptAlsState()
    {
        return optAlsState;
    }
    
    public Integer getOpticalFiberType()
    {
        return opticalFiberType;
    }
    
    public Integer getOpticalType()
    {
        return opticalType;
    }
    
    public Integer getOptRxHighAlarm()
    {
        return optRxHighAlarm;
    }
    
    public Integer getOptRxHighWarn()
    {
        return optRxHighWarn;
    }
    
    public Integer getOptRxLowAlarm()
    {
        return optRxLowAlarm;
    }
    
    public Integer getOptRxLowWarn()
    {
        return optRxLowWarn;
    }
    
    public Integer getOptTransMode()
    {
        return optTransMode;
    }
    
    public Integer getOptTxHighAlarm()
    {
        return optTxHighAlarm;
    }
    
    public Integer getOptTxHighWarn()
    {
        return optTxHighWarn;
    }
    
    public Integer getOptTxLowAlarm()
    {
        return optTxLowAlarm;
    }
    
    public Integer getOptTxLowWarn()
    {
        return optTxLowWarn;
    }
    
    /**
     * Overrides the parent accessor but reads the same inherited parentRelPosition field that
     * equals and hashCode use.
     */
    @Override
    public Integer getParentRelPosition()
    {
        return parentRelPosition;
    }
    
    /**
     * Returns the inherited entPosition; the getter name differs from the field, but this is the
     * value equals and hashCode key on.
     */
    public String getPosition()
    {
        return entPosition;
    }
    
    public Integer getRxPower()
    {
        return rxPower;
    }
    
    public String getRxUserBaseLine()
    {
        return RxUserBaseLine;
    }
    
    public Integer getRxUserInputTime()
    {
        return RxUserInputTime;
    }
    
    
    public Integer getSlotID()
    {
        return slotID;
    }
    
    public String getStrUserMark()
    {
        return strUserMark;
    }
    
    public Integer getSubSlotID()
    {
        return subSlotID;
    }
    
    public Integer getTransBW()
    {
        return transBW;
    }
    
    public Integer getTransDistance()
    {
        return transDistance;
    }
    
    public Integer getTxPower()
    {
        return txPower;
    }
    
    public String getTxUserBaseLine()
    {
        return TxUserBaseLine;
    }
    
    public Integer getTxUserInputTime()
    {
        return TxUserInputTime;
    }
    
    public Integer getWaveLength()
    {
        return waveLength;
    }
    
    /**
     * slotID feeds equals and hashCode while entPosition is null, so changing it on an object held
     * as a HashSet element or HashMap key leaves it filed under its old hash.
     */
    public void setSlotID(Integer slotID)
    {
        this.slotID = slotID;
    }
    
    /**
     * subSlotID feeds equals and hashCode while entPosition is null; the same caution about
     * changing it inside hashed collections applies.
     */
    public void setSubSlotID(Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }
    /**
     * parentRelPosition is the fourth location value used by equals and hashCode while entPosition
     * is null, so setting it changes this object's hash.
     */
    @Override
    public void setParentRelPosition(Integer parentRelPosition)
    {
        this.parentRelPosition = parentRelPosition;
    }
    
    /**
     * Stores any Integer; nothing here checks it against OPT_ALS_ENABLE_STATE_ENUM.
     */
    public void setOptAlsEnableState(Integer optAlsEnableState)
    {
        this.optAlsEnableState = optAlsEnableState;
    }
    
    public Integer getOptAlsEnableState()
    {
        return optAlsEnableState;
    }
    
    public void setOptAlsTimeOpen(Integer optAlsTimeOpen)
    {
        this.optAlsTimeOpen = optAlsTimeOpen;
    }
    
    public Integer getOptAlsTimeOpen()
    {
        return optAlsTimeOpen;
    }
    
    public void setOptAlsTimeClose(Integer optAlsTimeClose)
    {
        this.optAlsTimeClose = optAlsTimeClose;
    }
    
    public Integer getOptAlsTimeClose()
    {
        return optAlsTimeClose;
    }
    
    public void setOptAlsTimeTest(Integer optAlsTimeTest)
    {
        this.optAlsTimeTest = optAlsTimeTest;
    }
    
    public Integer getOptAlsTimeTest()
    {
        return optAlsTimeTest;
    }
    
    /**
     * Mixes super.hashCode() with entPosition, and adds the location tuple only when entPosition
     * is null, the same split equals uses. Worked example with super hash h, null entPosition,
     * chassis 1, slot 2, subslot null, parent position 3: 31h, then 961h+1, then 29791h+33, then
     * 923521h+1023, then 28629151h+31716, with int overflow wrapping silently.
     */
    @Override
    public int hashCode(){
        final int prime = 31;
        int result = super.hashCode();
        // A null entPosition contributes 0 here, and the branch below then adds the location
        // fields instead.
        result = prime * result + ((entPosition == null) ? 0 : entPosition.hashCode());
        // Skipped when entPosition is set, because equals ignores the location fields in that
        // case; hashing them would give equal objects different hashes.
        if(entPosition == null){
            result = prime * result + ((chassisID == null) ? 0 : chassisID.hashCode());
            result = prime * result + ((slotID == null) ? 0 : slotID.hashCode());
            result = prime * result + ((subSlotID == null) ? 0 : subSlotID.hashCode());
            result = prime * result + ((parentRelPosition == null) ? 0 : parentRelPosition.hashCode());
        }
        return result;
    }
    /**
     * chassisID feeds equals and hashCode while entPosition is null, so set it before the object
     * goes into a hashed collection.
     */
    public void setChassisID(Integer chassisID)
    {
        this.chassisID = chassisID;
    }
    
    /**
     * Stores any Integer; OPT_ALS_STATE_ENUM defines only 1 and 2, and other values are kept
     * without complaint.
     */
    public void setOptAlsState(Integer optAlsState)
    {
        this.optAlsState = optAlsState;
    }
    
    /**
     * Stores any Integer without checking it against OPTICAL_FIBER_TYPE_ENUM; a value outside 0 to
     * 14 later reads as "--" through getSfpPortType, and a null one cannot be passed to it without
     * an unboxing failure.
     */
    public void setOpticalFiberType(Integer opticalFiberType)
    {
        this.opticalFiberType = opticalFiberType;
    }
    
    /**
     * Stores any Integer; OPTICAL_TYPE_ENUM lists 0 to 26, but nothing here enforces that range.
     */
    public void setOpticalType(Integer opticalType)
    {
        this.opticalType = opticalType;
    }
    
    /**
     * Each threshold setter stores its value on its own; nothing in this class checks that a high
     * value lies above the matching low value or that warnings sit inside alarms.
     */
    public void setOptRxHighAlarm(Integer optRxHighAlarm)
    {
        this.optRxHighAlarm = optRxHighAlarm;
    }
    
    public void setOptRxHighWarn(Integer optRxHighWarn)
    {
        this.optRxHighWarn = optRxHighWarn;
    }
    
    public void setOptRxLowAlarm(Integer optRxLowAlarm)
    {
        this.optRxLowAlarm = optRxLowAlarm;
    }
    
    public void setOptRxLowWarn(Integer optRxLowWarn)
    {
        this.optRxLowWarn = optRxLowWarn;
    }
    
    /**
     * No range check; getFiberMode turns anything other than 1 or 2, including null, into the text
     * "null".
     */
    public void setOptTransMode(Integer optTransMode)
    {
        this.optTransMode = optTransMode;
    }
    
    public void setOptTxHighAlarm(Integer optTxHighAlarm)
    {
        this.optTxHighAlarm = optTxHighAlarm;
    }
    
    public void setOptTxHighWarn(Integer optTxHighWarn)
    {
        this.optTxHighWarn = optTxHighWarn;
    }
    
    public void setOptTxLowAlarm(Integer optTxLowAlarm)
    {
        this.optTxLowAlarm = optTxLowAlarm;
    }
    
    public void setOptTxLowWarn(Integer optTxLowWarn)
    {
        this.optTxLowWarn = optTxLowWarn;
    }
    
    /**
     * setPosition and setEntPosition write the same inherited field, so either one changes which
     * branch equals and hashCode take.
     */
    public void setPosition(String position)
    {
        this.entPosition = position;
    }

    @Override
    public void setEntPosition(String entPosition)
    {
        this.entPosition = entPosition;
    }
    
    /**
     * Readings and thresholds are not compared in this class, so setting a power value derives no
     * alarm or warning state.
     */
    public void setRxPower(Integer rxPower)
    {
        this.rxPower = rxPower;
    }
    
    public void setRxUserBaseLine(String RxUserBaseLine)
    {
        this.RxUserBaseLine = RxUserBaseLine;
    }
    
    public void setRxUserInputTime(Integer RxUserInputTime)
    {
        this.RxUserInputTime = RxUserInputTime;
    }
    
    public void setStrUserMark(String strUserMark)
    {
        this.strUserMark = strUserMark;
    }
    
    public void setTransBW(Integer transBW)
    {
        this.transBW = transBW;
    }
    
    public void setTransDistance(Integer transDistance)
    {
        this.transDistance = transDistance;
    }
    
    public void setTxPower(Integer txPower)
    {
        this.txPower = txPower;
    }
    
    public void setTxUserBaseLine(String TxUserBaseLine)
    {
        this.TxUserBaseLine = TxUserBaseLine;
    }
    
    public void setTxUserInputTime(Integer TxUserInputTime)
    {
        this.TxUserInputTime = TxUserInputTime;
    }
    
    public void setWaveLength(Integer waveLength)
    {
        this.waveLength = waveLength;
    }

    public String getVendorPN()
    {
        return vendorPN;
    }

    public void setVendorPN(String vendorPN)
    {
        this.vendorPN = vendorPN;
    }

    public Integer getOptTranServType()
    {
        return optTranServType;
    }

    /**
     * Stores any Integer; OPT_TRANSSERV_TYPE_ENUM codes are not checked here, and optTranServName
     * is not updated to match.
     */
    public void setOptTranServType(Integer optTranServType)
    {
        this.optTranServType = optTranServType;
    }

    public String getOptTranServName()
    {
        return optTranServName;
    }

    public void setOptTranServName(String optTranServName)
    {
        this.optTranServName = optTranServName;
    }

    public Integer getWaveLengthChannelNum()
    {
        return waveLengthChannelNum;
    }

    /**
     * No bounds check against WAVE_LENGTH_CHANNEL_NUM_ENUM, whose codes run from 0 to 80.
     */
    public void setWaveLengthChannelNum(Integer waveLengthChannelNum)
    {
        this.waveLengthChannelNum = waveLengthChannelNum;
    }

    public String getVendorName()
    {
        return vendorName;
    }

    public void setVendorName(String vendorName)
    {
        this.vendorName = vendorName;
    }

    public Integer getDirectionType()
    {
        return directionType;
    }

    /**
     * Stores any Integer; DIRECTION_TYPE_ENUM numbers its codes 1 to 4, and nothing here checks
     * the value against them.
     */
    public void setDirectionType(Integer directionType)
    {
        this.directionType = directionType;
    }

    public Integer getOpticalTunableType()
    {
        return opticalTunableType;
    }

    /**
     * Stores any Integer; OPTICAL_TUNABLE_TYPE_ENUM defines only 0, 1 and 2.
     */
    public void setOpticalTunableType(Integer opticalTunableType)
    {
        this.opticalTunableType = opticalTunableType;
    }

    public Integer getChannelNum()
    {
        return channelNum;
    }

    public void setChannelNum(Integer channelNum)
    {
        this.channelNum = channelNum;
    }
    
    /**
     * Passes a new array of 15 names on each call to CommonUtil.genList: vendor name, optical and
     * fiber type, wavelength, distance, Rx and Tx power, and the eight Rx and Tx warning and alarm
     * thresholds; position, ALS, channel, remark and user fields are not in it.
     */
    public static Collection<String> getPropNames()
    {
        return CommonUtil.genList(new String[]{VENDOR_NAME,OPTICAL_TYPE,OPTICAL_FIBER_TYPE,WAVE_LENGTH,TRANS_DISTANCE,RX_POWER,TX_POWER,OPT_RX_HIGH_WARN,OPT_RX_LOW_WARN,OPT_TX_HIGH_WARN,OPT_TX_LOW_WARN,OPT_RX_HIGH_ALARM,OPT_RX_LOW_ALARM,OPT_TX_HIGH_ALARM,OPT_TX_LOW_ALARM});
    }

    /**
     * 0 is a defined code here (DISABLED), so a zero optAlsEnableState differs from the null that
     * marks an unset value.
     */
    public static final class OPT_ALS_ENABLE_STATE_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer DISABLED = 0;
        
        public static final Integer ENABLED = 1;
        
    }
    
    /**
     * 波长配置最大通道数
     * 
     */
    public static final class WAVE_LENGTH_CHANNEL_NUM_ENUM
    {
        
        /**
         * Each CBANDnn constant holds the number nn from its name, 1 through 80, and
         * NOCONFIGURABLE is 0; so CBAND42 is 42 and CBAND80 is the largest code.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * NoConfigurableChannel
         */
        public static final Integer NOCONFIGURABLE = 0;
        
        /**
        	 * 1CBAND 1
        	 */
        public static final Integer CBAND01 = 1;
        
        /**
        	 * 2CBAND 2
        	 */
        public static final Integer CBAND02 = 2;
        
        /**
        	 * 3CBAND 3
        	 */
        public static final Integer CBAND03 = 3;
        
        /**
        	 * 4CBAND 4
        	 */
        public static final Integer CBAND04 = 4;
        
        /**
        	 * 5CBAND 5
        	 */
        public static final Integer CBAND05 = 5;
        
        /**
        	 * 6CBAND 6
        	 */
        public static final Integer CBAND06 = 6;
        
        /**
        	 * 7CBAND 7
        	 */
        public static final Integer CBAND07 = 7;
        
        /**
        	 * 8CBAND 8
        	 */
        public static final Integer CBAND08 = 8;
        
        /**
        	 * 9CBAND 9
        	 */
        public static final Integer CBAND09 = 9;
        
        /**
        	 * 10CBAND 10
        	 */
        public static final Integer CBAND10 = 10;
        
        /**
        	 * 11CBAND 11
        	 */
        public static final Integer CBAND11 = 11;
        
        /**
        	 * 12CBAND 12
        	 */
        public static final Integer CBAND12 = 12;
        
        /**
        	 * 13CBAND 13
        	 */
        public static final Integer CBAND13 = 13;
        
        /**
        	 * 14CBAND 14
        	 */
        public static final Integer CBAND14 = 14;
        
        /**
        	 * 15CBAND 15
        	 */
        public static final Integer CBAND15 = 15;
        
        /**
        	 * 16CBAND 16
        	 */
        public static final Integer CBAND16 = 16;
        
        /**
        	 * 17CBAND 17
        	 */
        public static final Integer CBAND17 = 17;
        
        /**
        	 * 18CBAND 18
        	 */
        public static final Integer CBAND18 = 18;
        
        /**
        	 * 19CBAND 19
        	 */
        public static final Integer CBAND19 = 19;
        
        /**
        	 * 20CBAND 20
        	 */
        public static final Integer CBAND20 = 20;
        
        /**
        	 * 21CBAND 21
        	 */
        public static final Integer CBAND21 = 21;
        
        /**
        	 * 22CBAND 22
        	 */
        public static final Integer CBAND22 = 22;
        
        /**
        	 * 23CBAND 23
        	 */
        public static final Integer CBAND23 = 23;
        
        /**
        	 * 24CBAND 24
        	 */
        public static final Integer CBAND24 = 24;
        
        /**
        	 * 25CBAND 25
        	 */
        public static final Integer CBAND25 = 25;
        
        /**
        	 * 26CBAND 26
        	 */
        public static final Integer CBAND26 = 26;
        
        /**
        	 * 27CBAND 27
        	 */
        public static final Integer CBAND27 = 27;
        
        /**
        	 * 28CBAND 28
        	 */
        public static final Integer CBAND28 = 28;
        
        /**
        	 * 29CBAND 29
        	 */
        public static final Integer CBAND29 = 29;
        
        /**
        	 * 30CBAND 30
        	 */
        public static final Integer CBAND30 = 30;
        
        /**
        	 * 31CBAND 31
        	 */
        public static final Integer CBAND31 = 31;
        
        /**
        	 * 32CBAND 32
        	 */
        public static final Integer CBAND32 = 32;
        
        /**
        	 * 33CBAND 33
        	 */
        public static final Integer CBAND33 = 33;
        
        /**
        	 * 34CBAND 34
        	 */
        public static final Integer CBAND34 = 34;
        
        /**
        	 * 35CBAND 35
        	 */
        public static final Integer CBAND35 = 35;
        
        /**
        	 * 36CBAND 36
        	 */
        public static final Integer CBAND36 = 36;
        
        /**
        	 * 37CBAND 37
        	 */
        public static final Integer CBAND37 = 37;
        
        /**
        	 * 38CBAND 38
        	 */
        public static final Integer CBAND38 = 38;
        
        /**
        	 * 39CBAND 39
        	 */
        public static final Integer CBAND39 = 39;
        
        /**
        	 * 40CBAND 40
        	 */
        public static final Integer CBAND40 = 40;
        
        /**
        	 * 41CBAND 41
        	 */
        public static final Integer CBAND41 = 41;
        
        /**
        	 * 42CBAND 42
        	 */
        public static final Integer CBAND42 = 42;
        
        /**
        	 * 43CBAND 43
        	 */
        public static final Integer CBAND43 = 43;
        
        /**
        	 * 44CBAND 44
        	 */
        public static final Integer CBAND44 = 44;
        
        /**
        	 * 45CBAND 45
        	 */
        public static final Integer CBAND45 = 45;
        
        /**
        	 * 46CBAND 46
        	 */
        public static final Integer CBAND46 = 46;
        
        /**
        	 * 47CBAND 47
        	 */
        public static final Integer CBAND47 = 47;
        
        /**
        	 * 48CBAND 48
        	 */
        public static final Integer CBAND48 = 48;
        
        /**
        	 * 49CBAND 49
        	 */
        public static final Integer CBAND49 = 49;
        
        /**
        	 * 50CBAND 50
        	 */
        public static final Integer CBAND50 = 50;
        
        /**
        	 * 51CBAND 51
        	 */
        public static final Integer CBAND51 = 51;
        
        /**
        	 * 52CBAND 52
        	 */
        public static final Integer CBAND52 = 52;
        
        /**
        	 * 53CBAND 53
        	 */
        public static final Integer CBAND53 = 53;
        
        /**
        	 * 54CBAND 54
        	 */
        public static final Integer CBAND54 = 54;
        
        /**
        	 * 55CBAND 55
        	 */
        public static final Integer CBAND55 = 55;
        
        /**
        	 * 56CBAND 56
        	 */
        public static final Integer CBAND56 = 56;
        
        /**
        	 * 57CBAND 57
        	 */
        public static final Integer CBAND57 = 57;
        
        /**
        	 * 58CBAND 58
        	 */
        public static final Integer CBAND58 = 58;
        
        /**
        	 * 59CBAND 59
        	 */
        public static final Integer CBAND59 = 59;
        
        /**
        	 * 60CBAND 60
        	 */
        public static final Integer CBAND60 = 60;
        
        /**
        	 * 61CBAND 61
        	 */
        public static final Integer CBAND61 = 61;
        
        /**
        	 * 62CBAND 62
        	 */
        public static final Integer CBAND62 = 62;
        
        /**
        	 * 63CBAND 63
        	 */
        public static final Integer CBAND63 = 63;
        
        /**
        	 * 64CBAND 64
        	 */
        public static final Integer CBAND64 = 64;
        
        /**
        	 * 65CBAND 65
        	 */
        public static final Integer CBAND65 = 65;
        
        /**
        	 * 66CBAND 66
        	 */
        public static final Integer CBAND66 = 66;
        
        /**
        	 * 67CBAND 67
        	 */
        public static final Integer CBAND67 = 67;
        
        /**
        	 * 68CBAND 68
        	 */
        public static final Integer CBAND68 = 68;
        
        /**
        	 * 69CBAND 69
        	 */
        public static final Integer CBAND69 = 69;
        
        /**
        	 * 70CBAND 70
        	 */
        public static final Integer CBAND70 = 70;
        
        /**
        	 * 71CBAND 71
        	 */
        public static final Integer CBAND71 = 71;
        
        /**
        	 * 72CBAND 72
        	 */
        public static final Integer CBAND72 = 72;
        
        /**
        	 * 73CBAND 73
        	 */
        public static final Integer CBAND73 = 73;
        
        /**
        	 * 74CBAND 74
        	 */
        public static final Integer CBAND74 = 74;
        
        /**
        	 * 75CBAND 75
        	 */
        public static final Integer CBAND75 = 75;
        
        /**
        	 * 76CBAND 76
        	 */
        public static final Integer CBAND76 = 76;
        
        /**
        	 * 77CBAND 77
        	 */
        public static final Integer CBAND77 = 77;
        
        /**
        	 * 78CBAND 78
        	 */
        public static final Integer CBAND78 = 78;
        
        /**
        	 * 79CBAND 79
        	 */
        public static final Integer CBAND79 = 79;
        
        /**
        	 * 80CBAND 80
        	 */
        public static final Integer CBAND80 = 80;
        
    }
    
    /**
     * Same four names as OPT_DIRECTION_TYPE_ENUM but other numbers: here NOT_SUPPORTED is 1 and
     * one-fiber is 3, there NOT_SUPPORTED is -1 and one-fiber is 1; only TWO_FIBER_BIDIRECTION, 2,
     * agrees between them, so a code must be read against the table it came from.
     */
    public static final class DIRECTION_TYPE_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer NOT_SUPPORTED = 1;
        
        public static final Integer TWO_FIBER_BIDIRECTION = 2;
        
        public static final Integer ONE_FIBER_BIDIRECTION = 3;
        
        public static final Integer TWO_FIBER_TWO_PORT_BIDIRECTION = 4;
        
    }
    
    /**
     * Maps a transmission mode code to a fiber mode label: 1 gives "multi" and 2 gives "single".
     * Null and every other code give the literal string "null", not a Java null.
     */
    public static String getFiberMode(Integer transMode){
        // Null is checked first because the comparisons below unbox transMode and would throw a
        // NullPointerException on null.
        if(null == transMode){
            return "null";
        }
        
        // The int literal makes transMode unbox, so the test compares by value and does not depend
        // on Integer caching.
        if(1 == transMode){
            return "multi";
        }else if(2 == transMode){
            return "single";
        }else{
            // Reached for every code but 1 and 2, such as 0 for unknown or 3 for copper, and
            // returns the same "null" text as the null case.
            return "null";
        }
    }
    
    /**
     * 获取槽位端口类型
     */ 
    public static String getSfpPortType(int opticalFiberType) {
        // Starts as an empty string, but every case including default overwrites it, so the empty
        // value is never returned.
        String PortType = "";
        // The parameter is a primitive int, so a caller passing a null Integer fails on unboxing
        // before this switch runs.
        switch (opticalFiberType) {
        case 0:
            PortType = "UNKNOWN";
            break;
        case 1:
            PortType = "SC";
            break;
        case 2:
            PortType = "STYLE_1_COPPER_CONNECTOR";
            break;
        case 3:
            PortType = "STYLE_2_COPPER_CONNECTOR";
            break;
        case 4:
            PortType = "BNC_TNC";
            break;
        case 5:
            PortType = "COAXIAL_HEADERS";
            break;
        case 6:
            PortType = "FIBER_JACK";
            break;
        case 7:
            PortType = "LC";
            break;
        case 8:
            PortType = "MT_RJ";
            break;
        case 9:
            PortType = "MU";
            break;
        case 10:
            PortType = "SG";
            break;
        case 11:
            PortType = "OPTICAL_PIGTAIL";
            break;
        case 12:
            PortType = "HSSDC_II";
            break;
        case 13:
            PortType = "COPPER_PIGTAIL";
            break;
        case 14:
            PortType = "MPO";
            break;
        // Codes outside 0 to 14, such as -1 or 15, land here and give "--", not "UNKNOWN", which
        // only code 0 returns.
        default:
            PortType = "--";
            break;
        }
        return PortType;
      }
    /**
    * 光模块类型
    * 
    */
   public static final class OPTICAL_TYPE_ENUM
   {
       
       /**
        * Codes run from 0 to 26 with UNKNOWN at 0; this class has no helper that turns them into
        * text, unlike the fiber type codes.
        */
       private static final long serialVersionUID = 1L;
       
       /**
       	 * 8CFP
       	 */
       public static final Integer CFP = 8;
       
       /**
       	 * 4COPPER
       	 */
       public static final Integer COPPER = 4;
       
       /**
       	 * 3ESFP
       	 */
       public static final Integer ESFP = 3;
       
       /**
       	 * 2GBIC
       	 */
       public static final Integer GBIC = 2;
       
       /**
       	 * 1SC
       	 */
       public static final Integer SC = 1;
       
       /**
       	 * 7TRANSPONDER
       	 */
       public static final Integer TRANSPONDER = 7;
       
       /**
       	 * 0UNKNOWN
       	 */
       public static final Integer UNKNOWN = 0;
       
       /**
       	 * 6XENPAK
       	 */
       public static final Integer XENPAK = 6;
       
       /**
       	 * 5XFP
       	 */
       public static final Integer XFP = 5;
       
       /**
       	 * 9SMB光模块
       	 */
       public static final Integer SMB = 9;
       
       /**
      	 * 10SFPPlus光模块
      	 */
      public static final Integer SFPPLUS = 10;
      
      /**
     	 * 11CXP光模块
     	 */
     public static final Integer CXP = 11;
     
     /**
   	 * 12QSFP光模块
   	 */
   public static final Integer QSFP = 12;
   
   /**
 	 * 13QSFPPlus光模块
   	 */
 public static final Integer QSFPPLUS = 13;
 
 /**
	 * 14CFP2光模块
	 */
public static final Integer CFP2 = 14;  
   
/**
 * 15DWDMSFP光模块
 */
public static final Integer DWDMSFP = 15;

/**
 * 16TSFPPLUS光模块
 */
public static final Integer TSFPPLUS = 16;

/**
 * 17SFP光模块
 */
public static final Integer SFP = 17;

/**
 * 18MSA100G1H光模块
 */
public static final Integer MSA100G1H = 18;

/**
 * 19CFP4光模块
 */
public static final Integer CFP4 = 19;

/**
 * 20QSFP28光模块
 */
public static final Integer QSFP28 = 20;

/**
 * 21CSFP光模块
 */
public static final Integer CSFP = 21;

/**
 * 22SFPSFPPlus光模块
 */
public static final Integer SFP_SFPPLUS = 22;

/**
 * 23GPONSFP光模块
 */
public static final Integer GPONSFP = 23;

/**
 * 24CFP8光模块
 */
public static final Integer CFP8 = 24;

/**
 * 25CLOCKSFP光模块
 */
public static final Integer CLOCKSFP = 25;

/**
 * 26SFP28光模块
 */
public static final Integer SFP28 = 26;
}


   /**
    * Transmission service codes come in groups starting at 0, 128, 150 and 180, plus UNKNOWNTYPE
    * at 255, and near the end they are not in numeric order (198 is declared before 197). Many
    * values exceed 127, outside the default Integer cache, so compare them with equals: == between
    * separately boxed copies can be false.
    */
   public static final class OPT_TRANSSERV_TYPE_ENUM
   {

       private static final long serialVersionUID = 1L;

       /**
      	 * 0S1.1
      	 */
      public static final Integer S1DOT1 = 0;

      /**
      	 * 1L1.1
      	 */
      public static final Integer L1DOT1 = 1;

      /**
      	 * 2L1.2
      	 */
      public static final Integer L1DOT2 = 2;

      /**
      	 * 3S4.1
      	 */
      public static final Integer S4DOT1 = 3;

      /**
      	 * 4L4.1
      	 */
      public static final Integer L4DOT1 = 4;

      /**
      	 * 5L4.2
      	 */
      public static final Integer L4DOT2 = 5;

      /**
      	 * 6V4.2
      	 */
      public static final Integer V4DOT2 = 6;

      /**
      	 * 7I16
      	 */
      public static final Integer I16 = 7;

      /**
      	 * 8S16.1
      	 */
      public static final Integer S16DOT1 = 8;

      /**
      	 * 9L16.1
      	 */
      public static final Integer L16DOT1 = 9;

      /**
      	 * 10L16.2
      	 */
      public static final Integer L16DOT2 = 10;

      /**
      	 * 11GESX
      	 */
      public static final Integer GESX = 11;

      /**
      	 * 12GELX10km
      	 */
      public static final Integer GELX10km = 12;

      /**
      	 * 13GEVX40km
      	 */
      public static final Integer GEVX40km = 13;

      /**
      	 * 14GECWDM40km
      	 */
      public static final Integer GECWDM40km = 14;

      /**
      	 * 15GEZX80km
      	 */
      public static final Integer GEZX80km = 15;

      /**
      	 * 16ESCONSingleMode
      	 */
      public static final Integer ESCONSingleMode = 16;

      /**
      	 * 17ESCONMultiMode
      	 */
      public static final Integer ESCONMultiMode = 17;

      /**
      	 * 18FC100SingleMode
      	 */
      public static final Integer FC100SingleMode = 18;

      /**
      	 * 19FC200SingleMode
      	 */
      public static final Integer FC200SingleMode = 19;

      /**
      	 * 20FC100MultiMode
      	 */
      public static final Integer FC100MultiMode = 20;

      /**
      	 * 21FC200MultiMode
      	 */
      public static final Integer FC200MultiMode = 21;

      /**
      	 * 22P1I11D1OfNRZ
      	 */
      public static final Integer P1I11D1OfNRZ = 22;

      /**
      	 * 23P1S11D1OfNRZ
      	 */
      public static final Integer P1S11D1OfNRZ = 23;

      /**
      	 * 24P1S11D2OfNRZ
      	 */
      public static final Integer P1S11D2OfNRZ = 24;

      /**
      	 * 25P1L11D1OfNRZ
      	 */
      public static final Integer P1L11D1OfNRZ = 25;

      /**
      	 * 26GECWDM80km
      	 */
      public static final Integer GECWDM80km = 26;

      /**
      	 * 27GE1F2D10KM
      	 */
      public static final Integer GE1F2D10KM = 27;

      /**
      	 * 28GE1F2D40KM
      	 */
      public static final Integer GE1F2D40KM = 28;

      /**
      	 * 29GE1F2D80KM
      	 */
      public static final Integer GE1F2D80KM = 29;

      /**
      	 * 30FE1F2D15KM
      	 */
      public static final Integer FE1F2D15KM = 30;

      /**
      	 * 31FE1F2D40KM
      	 */
      public static final Integer FE1F2D40KM = 31;

      /**
      	 * 32I1.1
      	 */
      public static final Integer I1DOT1 = 32;

      /**
      	 * 33I1.2
      	 */
      public static final Integer I1DOT2 = 33;

      /**
      	 * 34GE100KM
      	 */
      public static final Integer GE100KM = 34;

      /**
      	 * 35GEDWDM120KM
      	 */
      public static final Integer GEDWDM120KM = 35;

      /**
      	 * 36STM-1的I1长光模块
      	 */
      public static final Integer SDHI1 = 36;

      /**
      	 * 37短距离,最长300M
      	 */
      public static final Integer XGEPLUS300M = 37;

      /**
      	 * 38中距离,10KM
      	 */
      public static final Integer XGEPLUS10KM = 38;

      /**
      	 * 39长距离,40KM
      	 */
      public static final Integer XGEPLUS40KM = 39;

      /**
      	 * 40超长距离,80KM
      	 */
      public static final Integer XGEPLUS80KM = 40;

      /**
      	 * 41CWDM 70KM,1470nm-1510nm
      	 */
      public static final Integer XGEPLUSCWDM70KM1 = 41;

      /**
      	 * 42CWDM 70KM,1530nm-1570nm
      	 */
      public static final Integer XGEPLUSCWDM70KM2 = 42;

      /**
      	 * 43单纤双向,10KM
      	 */
      public static final Integer XGEPLUS1F2D10KM = 43;

      /**
      	 * 44单纤双向,40KM
      	 */
      public static final Integer XGEPLUS1F2D40KM = 44;

      /**
      	 * 45DWDM 80KM
      	 */
      public static final Integer XGEPLUSDWDM80KM = 45;

      /**
      	 * 128短距离,850nm
      	 */
      public static final Integer XGEBASESR = 128;

      /**
      	 * 129标准距离,1310nm
      	 */
      public static final Integer XGEBASELR = 129;

      /**
      	 * 130WAN口高速光模块
      	 */
      public static final Integer XGEBASELW = 130;

      /**
      	 * 131长距离,1550nm
      	 */
      public static final Integer XGEBASEL = 131;

      /**
      	 * 132超长距离,1310nm
      	 */
      public static final Integer XGEBASEER = 132;

      /**
      	 * 133WAN口超长距离光模块
      	 */
      public static final Integer XGEBASEEW = 133;

      /**
      	 * 134超长距离,1550nm
      	 */
      public static final Integer XGEBASEE = 134;

      /**
      	 * 135超超长距离,1550nm
      	 */
      public static final Integer XGEBASEZ = 135;

      /**
      	 * 136XGE 40KM单纤双向
      	 */
      public static final Integer XGE1F2D40KM = 136;

      /**
      	 * 137XGE 40KM DWDM 1529.16 nm - 1563.05 nm 96 wavelengths 50 GHz grid
      	 */
      public static final Integer XGEDWDM40km = 137;

      /**
      	 * 138XGE 80KM DWDM 1529.16 nm - 1563.05 nm 96 wavelengths 50 GHz grid
      	 */
      public static final Integer XGEDWDM80km = 138;

      /**
      	 * 139XGE 10KM 单纤双向
      	 */
      public static final Integer XGE1F2D10KM = 139;

      /**
      	 * 140XGE 70KM小于3千米,小于3×波分路数
      	 */
      public static final Integer XGECWDM70km = 140;

      /**
      	 * 141XGE 10KM高灵敏度
      	 */
      public static final Integer XGEBASEER10km = 141;

      /**
      	 * 143XGE 40KM高灵敏度
      	 */
      public static final Integer XGEBASEER40km = 143;

      /**
      	 * 144XGE 80KM
      	 */
      public static final Integer XGEBASEER80km = 144;

      /**
      	 * 150QSFP28 1F2D 50G 10km
      	 */
      public static final Integer QSFP28_1F2D_50G10KM = 150;

      /**
      	 * 151表示单通道速率为25G的QSFP28光模块10km传输，特殊光模块，和60型光模块相关
      	 */
      public static final Integer QSFP28_50G10KM = 151;

      /**
      	 * 152表示单通道速率为25G的QSFP28光模块40km传输，特殊光模块，和60型光模块相关
      	 */
      public static final Integer QSFP28_50G40KM = 152;

      /**
      	 * 153表示单通道速率为25G的QSFP28光模块10km传输，普通光模块
      	 */
      public static final Integer QSFP28_100G10KM = 153;

      /**
      	 * 154表示单通道速率为25G的QSFP28光模块 1F2D 40km传输，普通光模块
      	 */
      public static final Integer QSFP28_1F2D_50G40KM = 154;

      /**
      	 * 180短距离,10km
      	 */
      public static final Integer CFP40G10KM = 180;

      /**
      	 * 181标准距离,40km
      	 */
      public static final Integer CFP40G40KM = 181;

      /**
      	 * 182长距离,80km
      	 */
      public static final Integer CFP40G80KM = 182;

      /**
      	 * 183短距离,10km
      	 */
      public static final Integer CFP100G10KM = 183;

      /**
      	 * 184标准距离,40km
      	 */
      public static final Integer CFP100G40KM = 184;

      /**
      	 * 185长距离,80km
      	 */
      public static final Integer CFP100G80KM = 185;

      /**
      	 * 186短距离,10km,基于多模光纤
      	 */
      public static final Integer CFP40G10KMS = 186;

      /**
      	 * 187标准距离,40km,基于多模光纤
      	 */
      public static final Integer CFP40G40KMS = 187;

      /**
      	 * 188长距离,80km,基于多模光纤
      	 */
      public static final Integer CFP40G80KMS = 188;

      /**
      	 * 189短距离,10km,基于多模光纤
      	 */
      public static final Integer CFP100G10KMS = 189;

      /**
      	 * 190标准距离,40km,基于多模光纤
      	 */
      public static final Integer CFP100G40KMS = 190;

      /**
      	 * 191长距离,80km,基于多模光纤
      	 */
      public static final Integer CFP100G80KMS = 191;

      /**
      	 * 192短距离,10KM
      	 */
      public static final Integer CFP200G10KM = 192;

      /**
      	 * 193中距离,40KM
      	 */
      public static final Integer CFP200G40KM = 193;

      /**
      	 * 194短距离,10km
      	 */
      public static final Integer CFP2_100G10KM = 194;

      /**
      	 * 195中距离,40km
      	 */
      public static final Integer CFP2_100G40KM = 195;

      /**
      	 * 196长距离,100km
      	 */
      public static final Integer CFP2_100G100KM = 196;

      /**
      	 * 198表示单通道速率为25G的光模块1200km传输，特殊光模块，和FUSP3相关，可以4*25(100G)功能
      	 */
      public static final Integer CFP2_100G1200KM = 198;

      /**
      	 * 197DWDM
      	 */
      public static final Integer CFP2_200G_DWDM_80KM = 197;

      /**
      	 * 200HISENSE XGE 1F2D 40km
      	 */
      public static final Integer XGE1F2D40KMHISENSE = 200;

      /**
      	 * 201表示单通道速率为25G的光模块40km传输，特殊光模块，和60型相关，可以是200G(8*25G)和100G(4*25G)功能
      	 */
      public static final Integer C200GEBASE40KM = 201;

      /**
      	 * 202表示单通道速率为25G的光模块60km传输，特殊光模块，和60型相关，可以是200G(8*25G)和100G(4*25G)功能
      	 */
      public static final Integer C100GEBASE60KM = 202;

      /**
      	 * 203表示单通道速率为25G的光模块单次反射80km传输，特殊光模块，和60型相关，可以是200G(8*25G)，100G(4*25G)和XG功能
      	 */
      public static final Integer C100GEBASE80KM = 203;

      /**
      	 * 204表示单通道速率为25G的光模块单次反射80km传输，特殊光模块，和60型相关，可以是200G(8*25G)，100G(4*25G)和XG功能
      	 */
      public static final Integer CFP2_100G80KM = 204;

      /**
      	 * 205表示QSFP28光模块 25GE 10KM
      	 */
      public static final Integer SFP28_25G10KM = 205;

      /**
      	 * 206表示QSFP28光模块 25GE 100M
      	 */
      public static final Integer SFP28_25G100M = 206;

      /**
      	 * 255未知光模块类型
      	 */
      public static final Integer UNKNOWNTYPE = 255;

   }
}
