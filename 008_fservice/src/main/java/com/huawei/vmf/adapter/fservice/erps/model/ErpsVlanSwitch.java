/*
 * Models one ERPS virtual channel VLAN exchange entry: a ring ID, its main ring and sub ring IDs,
 * the virtual channel VLAN and the VLAN to replace, all as Integers with plain accessors. Identity
 * is the VmfMO identity plus the three ring IDs. Two entries for the same rings but with different
 * VLAN values are therefore equal and hash alike, which matters when they are kept in sets or used
 * as map keys.
 */
package com.huawei.vmf.adapter.fservice.erps.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * erps虚通道VLAN环路交换模型
 *
 */
public class ErpsVlanSwitch extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key matches its field's exact spelling, including the ID versus Id casing that differs
     * between ringID and the other ring fields.
     */
    public static String RING_ID  = "ringID";
    public static String SUB_RING_ID  = "subRingId";
    public static String VIRT_CHANL_VLAN  = "virtChanlVlan";
    public static String MAIN_RING_ID  = "mainRingId";
    public static String EX_CHANGE_VLAN  = "exChangeVlan";
            /**
             * All five fields start null and are filled only through the setters.
             */
            public ErpsVlanSwitch(){
                
                }
            
                    /**
                     * 环ID
                     */
                    private Integer ringID;
                    /**
                     *             子环ID
                     */
                    private Integer subRingId;
                    /**
                     *             虚通道
                     */
                    private Integer virtChanlVlan;
                    /**
                     *             主环ID
                     */
                    private Integer mainRingId;
                    /**
                     *             需要替换的VLAN号
                     */
                    private Integer exChangeVlan;

                	
                    public Integer getRingID(){
                        return ringID;
                    }
                
                    public void setRingID(Integer ringID){
                        this.ringID = ringID;
                    }
                
                
                    public Integer getSubRingId(){
                        return subRingId;
                    }
                
                    public void setSubRingId(Integer subRingId){
                        this.subRingId = subRingId;
                    }
                
                
                    /**
                     * The virtual channel VLAN and the exchange VLAN are payload only and take no
                     * part in equals or hashCode.
                     */
                    public Integer getVirtChanlVlan(){
                        return virtChanlVlan;
                    }
                
                    public void setVirtChanlVlan(Integer virtChanlVlan){
                        this.virtChanlVlan = virtChanlVlan;
                    }
                
                
                    public Integer getMainRingId(){
                        return mainRingId;
                    }
                
                    public void setMainRingId(Integer mainRingId){
                        this.mainRingId = mainRingId;
                    }
                
                
                    public Integer getExChangeVlan(){
                        return exChangeVlan;
                    }
                
                    public void setExChangeVlan(Integer exChangeVlan){
                        this.exChangeVlan = exChangeVlan;
                    }
                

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
                 * Folds the three ring IDs onto the superclass hash in the order ring, main ring,
                 * sub ring, with null counting as 0. If super.hashCode() gives 1 and the IDs are
                 * 2, 3 and 4: 31*1+2 = 33, 31*33+3 = 1026, 31*1026+4 = 31810.
                 */
                @Override
                public int hashCode(){
                    final int prime = 31;
                    int result = super.hashCode();
                
                    result = prime * result + ((this.ringID == null) ? 0 : this.ringID.hashCode());
                    result = prime * result + ((this.mainRingId == null) ? 0 : this.mainRingId.hashCode());
                    result = prime * result + ((this.subRingId == null) ? 0 : this.subRingId.hashCode());
                    return result;
                }
                
                @Override
                public boolean equals(Object obj){
                    if (this == obj){
                        return true;
                    }
                    // VmfMO equality must hold before any ring ID is compared.
                    if (!super.equals(obj)){
                        return false;
                    }
                    // Rejects objects of another runtime class, which also makes the cast below
                    // safe to perform.
                    if (getClass() != obj.getClass()){
                        return false;
                    }
                    
                    ErpsVlanSwitch other = (ErpsVlanSwitch) obj;
                    // Each ring ID is compared so that null matches only null; otherwise
                    // Integer.equals decides. The first mismatch ends the check, so later IDs are
                    // read only when the earlier ones agree.
                    if (this.ringID == null){
                        if (other.ringID != null){
                            return false;
                        }
                    } else if (!this.ringID.equals(other.ringID)){
                        return false;
                    }
                
                    if (this.mainRingId == null){
                        if (other.mainRingId != null){
                            return false;
                        }
                    } else if (!this.mainRingId.equals(other.mainRingId)){
                        return false;
                    }
                
                    if (this.subRingId == null){
                        if (other.subRingId != null){
                            return false;
                        }
                    } else if (!this.subRingId.equals(other.subRingId)){
                        return false;
                    }
                    return true;
                }
                
}
