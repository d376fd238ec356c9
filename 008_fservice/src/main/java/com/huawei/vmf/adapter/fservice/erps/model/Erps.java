/*
 * Models one ERPS ring as a bag of boxed configuration values (version, control VLAN, MACs, east,
 * west and RPL interfaces, timers, virtual channel settings) and runtime status values (port
 * forwarding, state machine, last request, RB and DNF state). Callers fill it through setters that
 * store any value unchecked, including null. The nested constant classes list the Integer codes
 * that the matching fields use, and the string keys spell the field names. Identity is the VmfMO
 * identity plus the ring ID, and the model always reports the ERPS feature.
 */
package com.huawei.vmf.adapter.fservice.erps.model;

import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * erps模型
 *
 */
public class Erps extends VmfMO
{
    /**
     * Fixed serial version. Changing it breaks reading instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key holds the exact spelling of the field it names, for example MAIN_RING_ID for
     * mainRingId and CONTROL_VLANID for controlVlanID.
     */
    public static String MAIN_RING_ID  = "mainRingId";
    public static String IS_VIRTUAL_CHANNEL_ENABLE  = "isVirtualChannelEnable";
    public static String VIRT_CHANL_VLANS  = "virtChanlVlans";
    /**
     * Names the second VLAN list field, kept apart from virtChanlVlans. Both of their getters trim
     * the stored text.
     */
    public static final String VIRT_CHANL_VLANS_TO_DB = "virtChanlVlansToDb";
    public static final String VERSION = "version";
    public static final String CONTROL_VLANID  = "controlVlanID";
    public static final String IS_REVERTIVE_ENABLE  = "isRevertiveEnable";
    public static final String ETH_TYPE  = "ethType";
    public static final String PORT_ROLE  = "portRole";
    public static final String LOOP_DETECT  = "loopDetect";
    /**
     *  版本
     */
    public static final class VERSION_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for the version field. setVersion does not check against them, so any Integer or
         * null can be stored.
         */
        public static final Integer V1 = 1;
        
        public static final Integer V2 = 2;
    }
    /**
     *  虚通道使能开关
     */
    public static final class IS_VIRTUAL_CHANNEL_ENABLE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for isVirtualChannelEnable, held as Integer 0 for off and 1 for on rather than as
         * a boolean.
         */
        public static final Integer FALSE = 0;
        
        public static final Integer TRUE = 1;
    }
    /**
     *  环的端口角色
     */
    public static final class PORT_ROLE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for portRole: 0 for an ordinary port, and 1 to 3 for the RPL owner, its neighbour
         * and the next neighbour.
         */
        public static final Integer COMMON = 0;
        
        public static final Integer RPL_OWNER = 1;
        
        public static final Integer RPL_NEIGHBOUR = 2;
        
        public static final Integer RPL_NEXT_NEIGHBOUR = 3;
    }
    /**
     *  是否允许重启后的老化
     */
    public static final class IS_REVERTIVE_ENABLE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for isRevertiveEnable, using the same 0 off and 1 on layout as the virtual channel
         * switch.
         */
        public static final Integer FALSE = 0;
        
        public static final Integer TRUE = 1;
    }
    /**
     *             最后一个请求的事件
     */
    public static final class LAST_SWITCH_REQUEST_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for lastSwitchRequest. The fifteen values cover 1 through 15 once each but are
         * declared out of numeric order, so match them by value. For example, MS is 13 and WTB
         * running is 14, while FS is 10.
         */
        public static final Integer CLEAR = 9;// clear
        
        public static final Integer FS = 10;//FS
        
        public static final Integer RAPS_FS = 11;
        
        public static final Integer LOCAL_SF = 6;
        
        public static final Integer LOCAL_CLEAR_SF = 7; 
        
        public static final Integer RAPS_SF = 5;//sf
        
        public static final Integer RAPS_MS = 12;
        
        public static final Integer MS = 13;//ms
        
        public static final Integer WTREXPIRED = 4;
        
        public static final Integer WTRRUNNING = 3;
        
        public static final Integer WTBEXPIRED = 15;
        
        public static final Integer WTBRUNNING = 14;
        
        public static final Integer RAPS_NRRB = 2;
        
        public static final Integer RAPS_NR = 1; 
        
        public static final Integer INITIAL_REQUEST = 8;
    }
    /**
     *  倒换状态
     */
    public static final class RB_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for rbState. Only 0 and 1 are defined here, and setRbState stores other values
         * unchecked.
         */
        public static final Integer NO_RB = 0;
        
        public static final Integer RB = 1;
        
    }
    /**
     *              DNF状态
     */
    public static final class DNF_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for dnfState, 0 for no DNF and 1 for DNF. The setter does not check the value.
         */
        public static final Integer NO_DNF = 0;
        
        public static final Integer DNF = 1;
        
    }
    /**
     *              状态机
     */
    public static final class RUNNING_MACHINE_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * States run from 0 to 4 with IDLE at 0, so a field set to 0 reads as idle while a field
         * never set stays null.
         */
        public static final Integer IDLE = 0;// IDLE
        
        public static final Integer PROTECTION = 1;// PROTECTION
        
        public static final Integer FORCED_SWITCH = 2;
        
        public static final Integer MANUAL_SWITCH = 3; 
        
        public static final Integer PENDING = 4;
    }
    /**
     *             东向端口转发状态
     */
    public static final class EAST_PORT_FWD_STATUS_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Forwarding codes for the east port: 0 and 1 are real states and 255 means unknown.
         * Compare with equals rather than ==, because 255 lies outside the range of Integer values
         * that boxing is guaranteed to share.
         */
        public static final Integer UNKNOWN = 255;
        
        public static final Integer DISCARDING = 0;
        
        public static final Integer FORWARDING = 1;
    }
    /**
     *             西向端口转发状态
     */
    public static final class WEST_PORT_FWD_STATUS_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Same three codes as the east port but declared as a separate class, so editing one
         * leaves the other unchanged.
         */
        public static final Integer UNKNOWN = 255;
        
        public static final Integer DISCARDING = 0;
        
        public static final Integer FORWARDING = 1;
    }
    /**
     *  erps使用ethtype
     */
    public static final class ETH_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for ethType, with 0 for transmit and 1 for standard.
         */
        public static final Integer TRANSMIT = 0;
        
        public static final Integer STANDARD = 1;
    }
    /**
     *  环路检测
     */
    public static final class LOOP_DETECT_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for loopDetect, with 0 for disabled and 1 for enabled.
         */
        public static final Integer DISABLE = 0;
        
        public static final Integer ENABLE = 1;
    }
    
            /**
             * Leaves every field null. Values arrive only through the setters.
             */
            public Erps(){
                
                }
            
                    /**
                     * 环ID
                     */
                    private Integer ringID;
                    /**
                     * 版本
                     */
                    private Integer version;
                    /**
                     * 控制vlan
                     */
                    private Integer controlVlanID;
                    /**
                     * 节点MAC
                     */
                    private String curNodeMac;
                    /**
                     * 目的MAC
                     */
                    private String destMac;
                    /**
                     * 东向接口
                     */
                    private String eastIfName;
                    /**
                     * 西向接口
                     */
                    private String westIfName;
                    /**
                     * RPL端口
                     */
                    private String rplIfName;
                    /**
                     *             是否允许重启后的老化
                     */
                    private Integer isRevertiveEnable;
                    /**
                     *             虚通道使能开关
                     */
                    private Integer isVirtualChannelEnable;
                    /**
                     *             虚通道vlan列表
                     */
                    private String virtChanlVlans;
                    /**
                     *             虚通道vlan列表
                     */
                    private String virtChanlVlansToDb;
                    /**
                     *             erps使用ethtype
                     */
                    private Integer ethType;
                    /**
                     *             环的端口角色
                     */
                    private Integer portRole;
                    /**
                     *             环路检测
                     */
                    private Integer loopDetect;
                    /**
                     *             主环ID
                     */
                    private Integer mainRingId;
                    /**
                     * 消息源MAC
                     */
                    private String messageSourceMac;
                    /**
                     *             guard定时器
                     */
                    private Integer guardTimer;
                    /**
                     *             holdoff定时器
                     */
                    private Integer holdoffTimer;
                    /**
                     *             wtr定时器
                     */
                    private Integer wtrTimer;
                    /**
                     *             RAPS报文的MEL
                     */
                    private Integer rapsMel;
                    /**
                     *             报文发送间隔
                     */
                    private Integer intervals;
                    /**
                     *          DNF状态
                     */
                    private Integer dnfState;
                    /**
                     *          东向端口转发状态
                     */
                    private Integer eastPortFwdStatus;
                    /**
                     *             西向端口转发状态
                     */
                    private Integer westPortFwdStatus;
                    /**
                     *             状态机
                     */
                    private Integer runningMachineState;
                    /**
                     *             最后一个请求的事件
                     */
                    private Integer lastSwitchRequest;
                    /**
                     *             倒换状态
                     */
                    private Integer rbState;
                    
                    

				/**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Returns the ERPS feature regardless of any field value.
        return FeatureName.ERPS;
    }
                	
                    /**
                     * The ring ID is the only field of this class that takes part in equals and
                     * hashCode.
                     */
                    public Integer getRingID(){
                        return ringID;
                    }
                
                    public void setRingID(Integer ringID){
                        this.ringID = ringID;
                    }
                
                    public Integer getVersion(){
                        return version;
                    }
                
                    /**
                     * Stores the value without checking it against VERSION_ENUM, so any Integer,
                     * including null, is kept.
                     */
                    public void setVersion(Integer version){
                        this.version = version;
                    }
                
                    public Integer getControlVlanID(){
                        return controlVlanID;
                    }
                
                    public void setControlVlanID(Integer controlVlanID){
                        this.controlVlanID = controlVlanID;
                    }
                
                    /**
                     * MAC addresses are plain strings with no format check in either the getter or
                     * the setter.
                     */
                    public String getCurNodeMac(){
                        return curNodeMac;
                    }
                
                    public void setCurNodeMac(String curNodeMac){
                        this.curNodeMac = curNodeMac;
                    }
                
                
                    public Integer getDnfState(){
                        return dnfState;
                    }
                
                    public void setDnfState(Integer dnfState){
                        this.dnfState = dnfState;
                    }
                /**
                 * Extends the superclass hash with the ring ID. If super.hashCode() gives 7 and
                 * ringID is 5, the result is 31*7+5 = 222. A null ringID adds 0, giving 217.
                 */
                @Override
                public int hashCode(){
                    final int prime = 31;
                    int result = super.hashCode();
                
                    result = prime * result + ((this.ringID == null) ? 0 : this.ringID.hashCode());
                    return result;
                }
                
                /**
                 * Equal only when VmfMO equality holds, the runtime classes match and the ring IDs
                 * match, where null matches only null.
                 */
                @Override
                public boolean equals(Object obj){
                    if (this == obj){
                        return true;
                    }
                    // The superclass comparison runs first, so whatever VmfMO compares must also
                    // match before ringID is examined.
                    if (!super.equals(obj)){
                        return false;
                    }
                    // Rejects objects of another runtime class even after the superclass
                    // comparison passed, which also makes the cast below safe to perform.
                    if (getClass() != obj.getClass()){
                        return false;
                    }
                    
                    Erps other = (Erps) obj;
                    if (this.ringID == null){
                        if (other.ringID != null){
                            return false;
                        }
                    } else if (!this.ringID.equals(other.ringID)){
                        return false;
                    }
                    // Interface names, timers, MACs and status fields never affect the result, so
                    // two rings with the same ID compare equal.
                    return true;
                }
                
                    public String getDestMac(){
                        return destMac;
                    }
                
                    public void setDestMac(String destMac){
                        this.destMac = destMac;
                    }
                
                    public String getEastIfName(){
                        return eastIfName;
                    }
                
                    public void setEastIfName(String eastIfName){
                        this.eastIfName = eastIfName;
                    }
                
                
                    /**
                     * Stores whatever code the caller passes. Nothing here ties it to
                     * EAST_PORT_FWD_STATUS_ENUM.
                     */
                    public Integer getEastPortFwdStatus(){
                        return eastPortFwdStatus;
                    }
                
                    public void setEastPortFwdStatus(Integer eastPortFwdStatus){
                        this.eastPortFwdStatus = eastPortFwdStatus;
                    }
                
                    public Integer getEthType(){
                        return ethType;
                    }
                
                    public void setEthType(Integer ethType){
                        this.ethType = ethType;
                    }
                
                    /**
                     * Timer values are stored as given, with no unit or range enforced here; the
                     * same holds for the holdoff and WTR timers.
                     */
                    public Integer getGuardTimer(){
                        return guardTimer;
                    }
                
                    public void setGuardTimer(Integer guardTimer){
                        this.guardTimer = guardTimer;
                    }
                
                    public Integer getHoldoffTimer(){
                        return holdoffTimer;
                    }
                
                    public void setHoldoffTimer(Integer holdoffTimer){
                        this.holdoffTimer = holdoffTimer;
                    }
                
                
                    public Integer getPortRole(){
                        return portRole;
                    }
                
                    /**
                     * The PORT_ROLE_ENUM codes run from 0 to 3, but this setter stores any
                     * Integer.
                     */
                    public void setPortRole(Integer portRole){
                        this.portRole = portRole;
                    }
                
                    public Integer getLastSwitchRequest(){
                        return lastSwitchRequest;
                    }
                
                    /**
                     * Takes a LAST_SWITCH_REQUEST_ENUM code unchecked. Because those codes are not
                     * in declaration order, the stored number is the only reliable key.
                     */
                    public void setLastSwitchRequest(Integer lastSwitchRequest){
                        this.lastSwitchRequest = lastSwitchRequest;
                    }
                
                
                    public Integer getRbState(){
                        return rbState;
                    }
                
                    public void setRbState(Integer rbState){
                        this.rbState = rbState;
                    }
                
                    public Integer getLoopDetect(){
                        return loopDetect;
                    }
                
                    public void setLoopDetect(Integer loopDetect){
                        this.loopDetect = loopDetect;
                    }
                
                    /**
                     * Only the value is kept here. No link to another Erps instance with that ring
                     * ID is checked or held.
                     */
                    public Integer getMainRingId(){
                        return mainRingId;
                    }
                
                    public void setMainRingId(Integer mainRingId){
                        this.mainRingId = mainRingId;
                    }
                
                    public String getMessageSourceMac(){
                        return messageSourceMac;
                    }
                
                    public void setMessageSourceMac(String messageSourceMac){
                        this.messageSourceMac = messageSourceMac;
                    }
                
                    /**
                     * Stored as given, with no range check on the level.
                     */
                    public Integer getRapsMel(){
                        return rapsMel;
                    }
                
                    public void setRapsMel(Integer rapsMel){
                        this.rapsMel = rapsMel;
                    }
                
                    public Integer getIntervals(){
                        return intervals;
                    }
                
                    public void setIntervals(Integer intervals){
                        this.intervals = intervals;
                    }
                
                    /**
                     * The RPL interface name is a separate string from the east and west names,
                     * and nothing checks that it equals one of them.
                     */
                    public String getRplIfName(){
                        return rplIfName;
                    }
                
                    public void setRplIfName(String rplIfName){
                        this.rplIfName = rplIfName;
                    }
                
                    public Integer getIsRevertiveEnable(){
                        return isRevertiveEnable;
                    }
                
                    public void setIsRevertiveEnable(Integer isRevertiveEnable){
                        this.isRevertiveEnable = isRevertiveEnable;
                    }
                
                    /**
                     * Holds a RUNNING_MACHINE_STATE_ENUM code as set by the caller. A null value
                     * means it was never set, which is distinct from IDLE (0).
                     */
                    public Integer getRunningMachineState(){
                        return runningMachineState;
                    }
                
                    public void setRunningMachineState(Integer runningMachineState){
                        this.runningMachineState = runningMachineState;
                    }
                
                
                    public Integer getIsVirtualChannelEnable(){
                        return isVirtualChannelEnable;
                    }
                
                    public void setIsVirtualChannelEnable(Integer isVirtualChannelEnable){
                        this.isVirtualChannelEnable = isVirtualChannelEnable;
                    }
                
                    /**
                     * When StringUtil.isEmpty reports the value non-empty, trims the surrounding
                     * whitespace and writes the result back into the field, so this getter changes
                     * the object's state. For example, "  10,20 " becomes "10,20" and stays
                     * trimmed for later reads. Values reported empty are returned untouched.
                     */
                    public String getVirtChanlVlans(){
                        if (!StringUtil.isEmpty(virtChanlVlans))
                        {
                            this.virtChanlVlans = this.virtChanlVlans.trim();
                        }
                        return virtChanlVlans;
                    }
                
                    /**
                     * Stores the text untrimmed, so the field holds the raw value until the first
                     * call to the getter.
                     */
                    public void setVirtChanlVlans(String virtChanlVlans){
                        this.virtChanlVlans = virtChanlVlans;
                    }
                
                    /**
                     * Same trim-and-store behaviour as getVirtChanlVlans, applied to the separate
                     * to-DB list. Trimming one list never touches the other.
                     */
                    public String getVirtChanlVlansToDb(){
                        if (!StringUtil.isEmpty(virtChanlVlansToDb))
                        {
                            this.virtChanlVlansToDb = this.virtChanlVlansToDb.trim();
                        }
                        return virtChanlVlansToDb;
                    }
                
                    public void setVirtChanlVlansToDb(String virtChanlVlansToDb){
                        this.virtChanlVlansToDb = virtChanlVlansToDb;
                    }
                
                
                    /**
                     * Uses the same codes as the east port but reads a separate field, so each
                     * port's status is set on its own.
                     */
                    public Integer getWestPortFwdStatus(){
                        return westPortFwdStatus;
                    }
                
                    public void setWestPortFwdStatus(Integer westPortFwdStatus){
                        this.westPortFwdStatus = westPortFwdStatus;
                    }
                
                    public String getWestIfName(){
                        return westIfName;
                    }
                
                    public void setWestIfName(String westIfName){
                        this.westIfName = westIfName;
                    }
                
                
                    public Integer getWtrTimer(){
                        return wtrTimer;
                    }
                
                    /**
                     * Stored as given. Like the guard and holdoff timers, no unit or bound is
                     * applied.
                     */
                    public void setWtrTimer(Integer wtrTimer){
                        this.wtrTimer = wtrTimer;
                    }
                
}
