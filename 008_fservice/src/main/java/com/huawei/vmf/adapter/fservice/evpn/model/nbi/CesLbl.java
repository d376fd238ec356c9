package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * CesLbl
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CesLbl {
    /**
     * This class does not extend VmfJsonObject, so it carries no operFields/action accessors of
     * its own; its mask is a plain field.
     */
    @JsonProperty("highPath")
    public Integer highPath = 0;
    
    @JsonProperty("lowPath")
    public Integer lowPath = 0;
    
    /**
     * 时隙配置枚举值
     */
    @JsonProperty("channelSetID")
    public Integer channelSetID = 0;
    
    /**
     * TDM使用的时隙
     */
    @JsonProperty("timeSlotList")
    public List<Integer> timeSlotList = new ArrayList<Integer>();
    
    /**
     * Operation mask
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    
    /**
     * Get highPath
     * @return the highPath
     */
    @JsonProperty("highPath")
    public Integer getHighPath() {
        return highPath;
    }

    
    /**
     * Set highPath
     * @param highPath the highPath to set
     */
    public void setHighPath(Integer highPath) {
        this.highPath = highPath;
    }

    
    /**
     * Get lowPath
     * @return the lowPath
     */
    @JsonProperty("lowPath")
    public Integer getLowPath() {
        return lowPath;
    }

    
    /**
     * Set lowPath
     * @param lowPath the lowPath to set
     */
    public void setLowPath(Integer lowPath) {
        this.lowPath = lowPath;
    }

    
    /**
     * Get channelSetID
     * @return the channelSetID
     */
    @JsonProperty("channelSetID")
    public Integer getChannelSetID() {
        return channelSetID;
    }

    
    /**
     * Set channelSetID
     * @param channelSetID the channelSetID to set
     */
    public void setChannelSetID(Integer channelSetID) {
        this.channelSetID = channelSetID;
    }

    
    /**
     * Get timeSlotList
     * @return the timeSlotList
     */
    @JsonProperty("timeSlotList")
    public List<Integer> getTimeSlotList() {
        // Returns the live list; an explicit JSON null leaves this null instead of empty.
        return timeSlotList;
    }

    
    /**
     * Set timeSlotList
     * @param timeSlotList the timeSlotList to set
     */
    public void setTimeSlotList(List<Integer> timeSlotList) {
        // Keeps the given list instance without copying it.
        this.timeSlotList = timeSlotList;
    }

    
    /**
     * Get poOperMask
     * @return the poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    
    /**
     * Set poOperMask
     * @param poOperMask the poOperMask to set
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }
    
    
}
