/*
 * Carries one QoS group-queue shaping entry: a name, a direction code, a peak rate PIR and a peak
 * burst PBS. Entries are identified by the superclass fields plus the pair of name and direction.
 * The same name can therefore exist once per direction, while differing pir or pbs values do not
 * separate two entries.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class HqosGQShaping extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * The constant is named GP_NAME, but its value is the field name gqName. Look it up by this
     * constant rather than by a literal.
     */
    public static final String GP_NAME = "gqName";

    public static final String DIRECTION = "direction";

    public static final String PIR = "pir";

    public static final String PBS = "pbs";

    /**
     * Direction codes for the direction field: 0 is INBOUND and 1 is OUTBOUND. They are boxed
     * Integers, so compare them with equals rather than ==.
     */
    public static final class DIRECTION_ENUM {
        public static final Integer INBOUND = 0;

        public static final Integer OUTBOUND = 1;
        
        private static final long serialVersionUID = 1L;
    }

    /**
     * 组合名
     */
    private String gqName;

    /**
     * 方向
     */
    private Integer direction;

    /**
     * 峰值速率PIR
     */
    private Long pir;

    /**
     * 峰值突发PBS
     */
    private Long pbs;

    /**
     * @param gqName the gqName to set
     */
    public void setGqName(String gqName) {
        this.gqName = gqName;
    }

    /**
     * @param direction the direction to set
     */
    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    /**
     * @param pir the pir to set
     */
    public void setPir(Long pir) {
        this.pir = pir;
    }

    /**
     * @param pbs the pbs to set
     */
    public void setPbs(Long pbs) {
        this.pbs = pbs;
    }

    /**
     * @return the gqName
     */
    public String getGqName() {
        return gqName;
    }

    /**
     * @return the direction
     */
    public Integer getDirection() {
        return direction;
    }

    /**
     * @return the pir
     */
    public Long getPir() {
        return pir;
    }

    /**
     * @return the pbs
     */
    public Long getPbs() {
        return pbs;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Folds gqName and then direction into the superclass hash, with each null counting as 0. For
     * example, a null name with OUTBOUND gives 31 * (31 * super + 0) + 1.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((gqName == null) ? 0 : gqName.hashCode());
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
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
        HqosGQShaping other = (HqosGQShaping) obj;
        // Objects.equals treats two nulls as equal. A name with a null direction therefore still
        // matches another entry that has the same name and a null direction.
        return Objects.equals(gqName, other.gqName) && Objects.equals(direction, other.direction);
    }

}
