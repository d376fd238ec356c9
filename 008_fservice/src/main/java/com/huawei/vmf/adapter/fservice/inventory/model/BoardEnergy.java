/*
 * Holds one board's power readings (voltage, current, present and rated power, threshold,
 * efficiency) as strings, together with its location: host chassis position, area ID, board
 * position, name and entIndex. Two records match when the parent check passes, the classes are
 * identical, and entIndex, chassisPos and areaID all agree. hashCode mixes in entIndex only, which
 * equal records always share. The record reports the DEVM feature name.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.ObjectUtils;

public class BoardEnergy extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings for the fields below; POWE_RTHRESHOLD carries the key powerThreshold.
     */
    public static final String CHASSISPOS = "chassisPos"; // 模型中宿主框的ID
    public static final String AREA_ID = "areaID"; // 模型中宿主区域的ID
    public static final String POSITION = "position"; // 模型中单板的位置
    public static final String ENTINDEX = "entIndex"; // 模型的主键
    public static final String PCBNAME = "pcbName";
    public static final String VOLTAGE_VALUE = "voltageValue";
    public static final String ELECTRICAL_VALUE = "electricalValue";
    public static final String CURRENT_POWER = "currentPower";
    public static final String RATED_POWER = "ratedPower";
    public static final String POWE_RTHRESHOLD = "powerThreshold";
    public static final String EFFICIENCY = "efficiency";

    private String chassisPos;
    private Integer areaID;
    private String pcbName; // 模型中单板的名称
    private String position; // 模型中单板的位置
    private Integer entIndex; // 模型中单板的ID
    private String voltageValue;
    private String electricalValue;
    /**
     * The measurements are kept as raw strings; nothing here parses them or handles units.
     */
    private String currentPower;
    private String ratedPower;
    private String powerThreshold;
    private String efficiency;

    public String getChassisPos() {
        return chassisPos;
    }

    public void setChassisPos(String chassisPos) {
        this.chassisPos = chassisPos;
    }

    public Integer getAreaID() {
        return areaID;
    }

    public void setAreaID(Integer areaID) {
        this.areaID = areaID;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getEntIndex() {
        return entIndex;
    }

    public void setEntIndex(Integer entIndex) {
        this.entIndex = entIndex;
    }

    public String getPcbName() {
        return pcbName;
    }

    public void setPcbName(String pcbName) {
        this.pcbName = pcbName;
    }

    public String getVoltageValue() {
        return voltageValue;
    }

    public void setVoltageValue(String voltageValue) {
        this.voltageValue = voltageValue;
    }

    public String getElectricalValue() {
        return electricalValue;
    }

    public void setElectricalValue(String electricalValue) {
        this.electricalValue = electricalValue;
    }

    public String getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(String currentPower) {
        this.currentPower = currentPower;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public String getPowerThreshold() {
        return powerThreshold;
    }

    public void setPowerThreshold(String powerThreshold) {
        this.powerThreshold = powerThreshold;
    }

    public String getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(String efficiency) {
        this.efficiency = efficiency;
    }

    /**
     * Static helper that returns the PCBNAME key string, not any instance's pcbName value.
     */
    public static String getPcbname() {
        return PCBNAME;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only entIndex is hashed, so records that differ only in chassisPos or areaID fall into
        // the same bucket and equals tells them apart. Example: entIndex 12 gives 31 *
        // super.hashCode() + 12.
        result = prime * result + (entIndex == null ? 0 : entIndex.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }
        BoardEnergy other = (BoardEnergy) obj;

        // Null-safe entIndex test: two nulls count as equal, while one null against a value does
        // not.
        if (entIndex == null) {
            if (other.entIndex != null) {
                return false;
            }
        } else if (!entIndex.equals(other.entIndex)) {
            return false;
        }
        // Reached only when entIndex agrees; the chassis position and area must match as well.
        return ObjectUtils.nullSafeEquals(chassisPos, other.chassisPos) && ObjectUtils.nullSafeEquals(areaID, other.areaID);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

}
