/*
 * Holds one global attribute value, llid, as a managed object tagged with the ATMOAM feature.
 * Equality and hashing extend the superclass's with that single field, so two instances match only
 * when the superclass considers them equal and their llid strings match, with null matching null.
 */
package com.huawei.vmf.adapter.fservice.atmoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class GlobalAttribute extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Its value is the field's own name.
     */
    public static final String LLID = "llid"; //$NON-NLS-1$

    /**
     * key:LLID 全局ATMOAM相关属性
     */
    private String llid;

    public GlobalAttribute() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class comparison, so a subclass instance never equals a
        // GlobalAttribute, even with the same llid.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GlobalAttribute other = (GlobalAttribute) obj;
        return Objects.equals(llid, other.llid);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ATMOAM;
    }

    /**
     * @return llid 字段
     */
    public String getLlid() {
        return this.llid;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.llid == null) ? 0 : this.llid.hashCode());
        result = prime * result + ((this.llid == null) ? 0 : this.llid.hashCode());
        return result;
    }

    /**
     * @param llid 需要设置的llid
     */
    public void setLlid(String llid) {
        this.llid = llid;
    }

}
