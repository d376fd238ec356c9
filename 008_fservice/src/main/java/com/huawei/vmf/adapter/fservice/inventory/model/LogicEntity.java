/*
 * Abstract base for logical inventory entities that adds a chassis index to BasicEntity and bases
 * identity on the inherited entIndex. The copy constructor lets the superclass copy first and then
 * copies chassisIndex. Both equals and hashCode defer to the superclass before mixing in entIndex.
 * As a result, subclasses that extend these checks (LogicChassis, LogicBoard) build on
 * entIndex-based identity.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import org.springframework.util.ObjectUtils;

/**
 * 逻辑实体基类.<br>
 * 
 */
public abstract class LogicEntity extends BasicEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The enumeration of entOperationState.<br>
     * 
     */
    public static final class ENT_OPER_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Not supported.<br>
         */
        public static final Integer NOT_SUPPORTED = -1;

        /**
         * Unknown.<br>
         */
        public static final Integer UNKNOWN = 1;

        /**
         * Normal.<br>
         */
        public static final Integer NORMAL = 2;

        /**
         * Failure.<br>
         */
        public static final Integer FAULT = 3;

        /**
         * Offline.<br>
         */
        public static final Integer OFFLINE = 4;

    }

    /**
     * The enumeration of entStandbyState.<br>
     * 
     */
    public static final class ENT_STANDBY_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Master.<br>
         */
        public static final Integer MASTER = 0;

        /**
         * Slave.<br>
         */
        public static final Integer SLAVE = 1;

        /**
         * Not supported.<br>
         */
        public static final Integer NOT_SUPPORTED = 2;

        /**
         * SYSTEM_MASTER.<br>
         */
        public static final Integer SYSTEM_MASTER = 3;

        /**
         * SYSTEM_SLAVE.<br>
         */
        public static final Integer SYSTEM_SLAVE = 4;

    }

    /**
     * 所在机框索引.<br>
     */
    private Integer chassisIndex;

    /**
     * The constructor.<br>
     * 
     */
    public LogicEntity() {
        super();
    }

    /**
     * The copy constructor.<br>
     * 
     */
    public LogicEntity(LogicEntity mo) {
        super(mo);
        // A null source skips the copy, so chassisIndex stays null; the same null has already been
        // passed to the superclass copy constructor.
        if (null == mo) {
            return;
        }
        this.chassisIndex = mo.chassisIndex;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null entIndex adds 0, which matches equals treating two null entIndex values as equal.
        // For example, a superclass hash of 7 and entIndex 5 give 31*7+5 = 222.
        result = prime * result + ((this.entIndex == null) ? 0 : this.entIndex.hashCode());
        return result;
    }

    /**
     * Getter method for attribute chassisIndex.
     * 
     * @return the attribute value.
     */
    public Integer getChassisIndex() {
        return this.chassisIndex;
    }

    /**
     * Setter method for attribute chassisIndex.
     * 
     * @param chassisIndex
     *            the new attribute value to set.
     */
    public void setChassisIndex(Integer chassisIndex) {
        this.chassisIndex = chassisIndex;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The superclass check must pass first. getClass then rejects instances of any other
        // concrete class, so two different subclasses with the same entIndex are never equal.
        if (!super.equals(object)) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        // chassisIndex takes no part in equals or hashCode, so changing it does not change an
        // entity's position in a hash-based collection.
        LogicEntity other = (LogicEntity) object;
        // 通过entIndex作为相等的判断
        return ObjectUtils.nullSafeEquals(this.entIndex, other.entIndex);
    }

}
