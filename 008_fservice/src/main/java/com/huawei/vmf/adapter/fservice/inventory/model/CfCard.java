/*
 * Describes a storage card by position, card type, memory size and usage, and an entIndex. Once
 * the parent's check passes, equality and hashing rest on position alone, so sets and maps treat
 * two cards at the same position as one card whatever their size, usage or index. Besides the
 * empty constructor it has a four-value constructor and a copy constructor, and it reports the
 * DEVM feature name.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CfCard extends VmfMO {
    private static final long serialVersionUID = 1L;
    public static final String POSITION = "position";
    public static final String CARD_TYPE = "cardType";
    public static final String MEMORY_SIZE = "memorySize";
    public static final String MEMORY_USAGE = "memoryUsage";
    public static final String ENT_INDEX = "entIndex";

    private String position; // position
    private String cardType; // cardType
    private Integer memorySize; // memorySize
    private Integer memoryUsage; // memoryUsage
    private Integer entIndex;

    public CfCard() {
        super();
    }

    /**
     * Leaves entIndex null; set it afterwards through setEntIndex.
     */
    public CfCard(String position, String cardType, Integer memorySize, Integer memoryUsage) {
        this.position = position;
        this.cardType = cardType;
        this.memorySize = memorySize;
        this.memoryUsage = memoryUsage;
    }

    /**
     * Unlike the four-value constructor, this one also copies entIndex; a null source leaves every
     * field null.
     */
    public CfCard(CfCard mo) {
        if (mo == null) {
            return;
        }

        this.position = mo.getPosition();
        this.cardType = mo.getCardType();
        this.memorySize = mo.getMemorySize();
        this.memoryUsage = mo.getMemoryUsage();
        this.entIndex = mo.getEntIndex();

    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Integer getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(Integer memorySize) {
        this.memorySize = memorySize;
    }

    public Integer getMemoryUsage() {
        return memoryUsage;
    }
    
    public void setMemoryUsage(Integer memoryUsage) {
        this.memoryUsage = memoryUsage;
    }

    public Integer getEntIndex() {
        return entIndex;
    }

    public void setEntIndex(Integer entIndex) {
        this.entIndex = entIndex;
    }    

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: a position p adds p.hashCode() to 31 * super.hashCode(), and a null position
        // adds 0.
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Exact class match, so a subclass instance never compares equal.
        if (getClass() != obj.getClass())
            return false;
        CfCard other = (CfCard) obj;
        // Objects.equals treats two null positions as equal.
        return Objects.equals(this.position, other.position);

    }

    @Override
    public String toString() {
        // Shows entIndex and position, then the parent's text.
        return "CfCard [entIndex=" + entIndex + ", position=" + position + "]" + super.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }
}
