/*
 * Model object for one reserved BFD local discriminator. The discriminator joins the inherited
 * identity in both hashCode and equals, so two objects with the same base key but different
 * discriminators are distinct.
 */
package com.huawei.vmf.adapter.fservice.bfd.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * One local discriminator the device holds reserved for BFD sessions, under the BFD feature; the
 * discriminator joins the inherited identity.
 */
public class BfdRsvDiscr extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 预留的本地标识
     */
    private Integer localDiscr;

    public Integer getLocalDiscr() {
        return this.localDiscr;
    }

    public void setLocalDiscr(Integer localDiscr) {
        this.localDiscr = localDiscr;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BFD;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode turns a null discriminator into 0; 31 * base hash + that value keeps
        // hashing in step with equals.
        return 31 * super.hashCode() + Objects.hashCode(localDiscr);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base key is checked before the exact class, and either mismatch returns false.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        // Two null discriminators count as equal.
        return Objects.equals(localDiscr, ((BfdRsvDiscr) obj).localDiscr);
    }
}
