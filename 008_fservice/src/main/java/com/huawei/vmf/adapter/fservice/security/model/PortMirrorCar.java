/*
 * Holds the cir, cbs, pir and pbs rate values for one interface under the NETMONITOR feature. All
 * four are nullable Integers and are stored exactly as given, with no range or ordering checks
 * between them. Identity is the superclass state plus ifName and all four values. Changing any
 * rate therefore yields a record that neither equals nor, in general, hashes like the old one.
 */
package com.huawei.vmf.adapter.fservice.security.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PortMirrorCar extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value is the exact name of the matching field.
     */
    public static final String IF_NAME         = "ifName";

    public static final String CIR_NAME        = "cir";
    
    public static final String CBS_NAME        = "cbs";
    
    public static final String PIR_NAME        = "pir";
    
    public static final String PBS_NAME        = "pbs";

    private   String  ifName;

    private Integer cir;

    private Integer cbs;

    private Integer pir;

    private Integer pbs;

    public String getIfName() {

        return ifName;
    }

    public Integer getCir() {

        return cir;
    }

    public Integer getCbs() {

        return cbs;
    }

    public Integer getPir() {

        return pir;
    }

    public Integer getPbs() {

        return pbs;
    }

    public void setIfName(String ifName) {

        this.ifName = ifName;
    }

    public void setCir(Integer cir) {

        this.cir = cir;
    }

    public void setCbs(Integer cbs) {

        this.cbs = cbs;
    }

    public void setPir(Integer pir) {

        this.pir = pir;
    }

    public void setPbs(Integer pbs) {

        this.pbs = pbs;
    }

    @Override
    public FeatureName getFeatureName() {

        return FeatureName.NETMONITOR;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();
        // Fields are folded in ifName, cir, cbs, pir, pbs order, each step computing 31 * result
        // plus the field hash. A null counts as 0, so a null cir and a cir of 0 contribute the
        // same amount, since Integer 0 hashes to 0.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((cir == null) ? 0 : cir.hashCode());
        result = prime * result + ((cbs == null) ? 0 : cbs.hashCode());
        result = prime * result + ((pir == null) ? 0 : pir.hashCode());
        result = prime * result + ((pbs == null) ? 0 : pbs.hashCode());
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

        // The exact-class comparison keeps subclass instances unequal to a PortMirrorCar.
        if (getClass() != obj.getClass()) {
            return false;
        }

        PortMirrorCar other = (PortMirrorCar) obj;

        // This matches the hash fields, which keeps HashMap lookups consistent after equal records
        // are built separately.
        return Objects.equals(ifName, other.ifName) && Objects.equals(cir, other.cir) && Objects.equals(cbs, other.cbs)
               && Objects.equals(pir, other.pir) && Objects.equals(pbs, other.pbs);
    }

}
