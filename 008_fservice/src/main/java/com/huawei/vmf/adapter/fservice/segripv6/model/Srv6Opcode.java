/*
 * Holds a locator name and its EndDt4 opcodes as a VmfMO of the SEGRIPV6 feature, a narrower form
 * of Srv6Locator. The opcode collection is null until it is set or a non-empty add creates it.
 * Equality and hashing add only the locator name to the parent's.
 */
package com.huawei.vmf.adapter.fservice.segripv6.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

/**
 *  opcode
 *
 */
public class Srv6Opcode extends VmfMO {
    /**
     * The constants' values equal the names of the two fields they stand for.
     */
    public static final String LOCATOR_NAME = "locatorName";
    public static final String ENDDT4_OPCODES = "endDt4Opcodes";

    /** 名称 */
    private String locatorName;
    /** EndDT4 opcode */
    private Collection<EndDt4Opcode> endDt4Opcodes;

    /**
     * 添加EndDt4Opcode
     *
     * @param endDt4Opcodes  endDt4Opcodes
     */
    public void addEndDt4Opcodes(Collection<EndDt4Opcode> endDt4Opcodes) {
        // A null or empty argument returns early, so the field is not turned into an empty list.
        if (CollectionUtils.isEmpty(endDt4Opcodes)) {
            return;
        }

        if (null == this.endDt4Opcodes) {
            this.endDt4Opcodes = new ArrayList<>();
        }

        // Appends and keeps duplicates. If the setter stored an outside collection, that
        // collection itself grows.
        this.endDt4Opcodes.addAll(endDt4Opcodes);
    }

    public String getLocatorName() {
        return locatorName;
    }

    public Collection<EndDt4Opcode> getEndDt4Opcodes() {
        return endDt4Opcodes;
    }

    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }

    public void setEndDt4Opcodes(Collection<EndDt4Opcode> endDt4Opcodes) {
        this.endDt4Opcodes = endDt4Opcodes;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Computed as 31 * super.hashCode() + the name's hash, with 0 for a null name, so it stays
        // consistent with equals.
        result = prime * result + ((locatorName == null) ? 0 : locatorName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Prints the parent's devID and vrID plus both fields. A null collection prints as "null".
        builder.append(getClass().getSimpleName())
                .append(" [")
                .append("devID=")
                .append(getDevID())
                .append(", vrID=")
                .append(getVrID())
                .append(", locatorName=")
                .append(locatorName)
                .append(", endDt4Opcodes=")
                .append(endDt4Opcodes)
                .append(']');

        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        // Requires the exact runtime class, so subclass instances never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }

        Srv6Opcode other = (Srv6Opcode) obj;

        // The opcodes are ignored. Two objects with the same name, or both null names, are equal
        // whenever the parent agrees.
        return ObjectUtils.equals(locatorName, other.locatorName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.SEGRIPV6;
    }
}
