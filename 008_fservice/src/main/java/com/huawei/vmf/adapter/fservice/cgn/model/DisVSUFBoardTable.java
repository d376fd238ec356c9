/*
 * Describes one CPU on a board by frame, slot and CPU index, with a name, for the CGN feature.
 * equals rejects null before anything else, then applies the VmfMO check and compares the three
 * indexes. cpuName is in neither equality nor the hash, so two entries for the same position with
 * different names are equal.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DisVSUFBoardTable extends VmfMO {

    private static final long serialVersionUID = 1L;
    public static final String FRAME_INDEX = "frameIndex";
    public static final String SLOT_INDEX = "slotIndex";
    public static final String CPU_INDEX = "cpuIndex";
    public static final String CPU_NAME = "cpuName";
    
    private Integer frameIndex;
    private Integer slotIndex;
    private Integer cpuIndex;
    private String cpuName;
    
    public DisVSUFBoardTable(){
        
    }
    
    public Integer getFrameIndex() {
        return frameIndex;
    }

    public void setFrameIndex(Integer frameIndex) {
        this.frameIndex = frameIndex;
    }

    public Integer getSlotIndex() {
        return slotIndex;
    }

    public void setSlotIndex(Integer slotIndex) {
        this.slotIndex = slotIndex;
    }

    public Integer getCpuIndex() {
        return cpuIndex;
    }

    public void setCpuIndex(Integer cpuIndex) {
        this.cpuIndex = cpuIndex;
    }

    public String getCpuName() {
        return cpuName;
    }

    public void setCpuName(String cpuName) {
        this.cpuName = cpuName;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Returns false for null before super.equals is called, so the parent comparison never
        // sees a null argument.
        if(obj == null){
            return false;
        }
        if (this == obj){
            return true;
        }
        if (!super.equals(obj)){
            return false;
        }
        if (getClass() != obj.getClass()){
            return false;
        }
        DisVSUFBoardTable other = (DisVSUFBoardTable) obj;
        return Objects.equals(frameIndex, other.frameIndex) &&
                Objects.equals(slotIndex, other.slotIndex) &&
                Objects.equals(cpuIndex, other.cpuIndex);
                
    }

    @Override
    public int hashCode() {
        // Uses plain int arithmetic, with null indexes counting as 0. With a super hash of 0,
        // frameIndex 1, slotIndex 2 and cpuIndex 0, the steps are 1, then 33, then 1023.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((frameIndex == null) ? 0 : frameIndex.hashCode());
        result = prime * result + ((slotIndex == null) ? 0 : slotIndex.hashCode());
        result = prime * result + ((cpuIndex == null) ? 0 : cpuIndex.hashCode());
        return result;
    }
}
