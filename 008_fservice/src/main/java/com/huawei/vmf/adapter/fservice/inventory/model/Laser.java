package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;

import java.util.Collection;
import java.util.Objects;

public class Laser extends PlaceableUnit {
    private static final long serialVersionUID = 1L;

    public static final String POSITION = "entPosition";

    /**
     * The property name of laserAutoShut.<br>
     */
    public static final String LASER_AUTO_SHUT = "laserAutoShut";

    /**
     * The property name of laserOpenTime.<br>
     */
    public static final String LASER_OPEN_TIME = "laserOpenTime";

    /**
     * The property name of laserCloseTime.<br>
     */
    public static final String LASER_CLOSE_TIME = "laserCloseTime";

    /**
     * The property name of laserStatus.<br>
     */
    public static final String LASER_STATUS = "laserStatus";

    public static final String CHASSISID = "chassisID";
    public static final String SLOTID = "slotID";
    public static final String SUBSLOTID = "subSlotID";

    // 机框索引
    private Integer chassisID;

    // 槽位索引
    private Integer slotID;

    // 子槽位索引
    private Integer subSlotID;

    // 激光器自动关闭状态
    private Integer laserAutoShut;

    // 激光器自动打开时间
    private Integer laserOpenTime;

    // 激光器自动关闭时间
    private Integer laserCloseTime;

    // 激光器状态
    private Integer laserStatus;

    /**
     * The enumeration of laserAutoShut.<br>
     */
    public static final class LASER_AUTO_SHUT_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Enable.<br>
         */
        public static final Integer ENABLE = 1;

        /**
         * Disable.<br>
         */
        public static final Integer DISABLE = 0;
    }

    /**
     * The enumeration of laserStatus.<br>
     */
    public static final class LASER_STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * On.<br>
         */
        public static final Integer ON = 1;
        /**
         * Off.<br>
         */
        public static final Integer OFF = 0;
        /**
         * Offline.<br>
         */
        public static final Integer OFFLINE = 2;
    }

    public Integer getChassisID() {
        return this.chassisID;
    }

    public void setChassisID(Integer chassisID) {
        this.chassisID = chassisID;
    }

    public Integer getSlotID() {
        return this.slotID;
    }

    public void setSlotID(Integer slotID) {
        this.slotID = slotID;
    }

    public Integer getSubSlotID() {
        return this.subSlotID;
    }

    public void setSubSlotID(Integer subSlotID) {
        this.subSlotID = subSlotID;
    }

    /**
     * The position accessors read and write the inherited entPosition field, under the property
     * name held in POSITION.
     */
    public String getPosition() {
        return this.entPosition;
    }

    public void setPosition(String position) {
        this.entPosition = position;
    }

    /**
     * Getter method for attribute laserAutoShut.
     * 
     * @return the attribute value.
     */
    public Integer getLaserAutoShut() {
        return this.laserAutoShut;
    }

    /**
     * Setter method for attribute laserAutoShut.
     * 
     * @param laserAutoShut
     *            the new attribute value to set.
     */
    public void setLaserAutoShut(Integer laserAutoShut) {
        this.laserAutoShut = laserAutoShut;
    }

    /**
     * Getter method for attribute laserOpenTime.
     * 
     * @return the attribute value.
     */
    public Integer getLaserOpenTime() {
        return this.laserOpenTime;
    }

    /**
     * Setter method for attribute laserOpenTime.
     * 
     * @param laserOpenTime
     *            the new attribute value to set.
     */
    public void setLaserOpenTime(Integer laserOpenTime) {
        this.laserOpenTime = laserOpenTime;
    }

    /**
     * Getter method for attribute laserCloseTime.
     * 
     * @return the attribute value.
     */
    public Integer getLaserCloseTime() {
        return this.laserCloseTime;
    }

    /**
     * Setter method for attribute laserCloseTime.
     * 
     * @param laserCloseTime
     *            the new attribute value to set.
     */
    public void setLaserCloseTime(Integer laserCloseTime) {
        this.laserCloseTime = laserCloseTime;
    }

    /**
     * Getter method for attribute laserStatus.
     * 
     * @return the attribute value.
     */
    public Integer getLaserStatus() {
        return this.laserStatus;
    }

    /**
     * Setter method for attribute laserStatus.
     * 
     * @param laserStatus
     *            the new attribute value to set.
     */
    public void setLaserStatus(Integer laserStatus) {
        this.laserStatus = laserStatus;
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
        Laser other = (Laser) obj;
        // Two lasers are equal when chassis, slot, subslot and parentRelPosition all match, or
        // when entPosition alone matches. Two lasers with null entPosition are equal through the
        // second branch regardless of their slot fields.
        return (Objects.equals(this.chassisID, other.chassisID)
                && Objects.equals(this.slotID, other.slotID)
                && Objects.equals(this.subSlotID, other.subSlotID)
                && Objects.equals(this.parentRelPosition, other.parentRelPosition))
                || (Objects.equals(this.entPosition, other.entPosition));
    }

    /**
     * 
     * @see java.lang.Object#hashCode().
     * @return int
     */
    @Override
    public int hashCode() {
        // Only the superclass hash is used, because equal entPositions, null ones included, make
        // lasers equal even with different slot fields. Mixing in those fields would then break
        // the rule that equal objects share a hash.
        int result = super.hashCode();
        return result;

    }

    /**
     * Lists only the four laser property names; the chassis, slot and position names are not
     * included.
     */
    public static Collection<String> getPropNames() {
        return CommonUtil.genList(new String[] {LASER_AUTO_SHUT, LASER_OPEN_TIME, LASER_CLOSE_TIME, LASER_STATUS});
    }
}
