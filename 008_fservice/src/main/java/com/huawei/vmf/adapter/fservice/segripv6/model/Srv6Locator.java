/*
 * Models one SRv6 locator as a deployable object of the SEGRIPV6 feature: a locator name, an IPv6
 * prefix with mask length, static and args flags and lengths, a default flag, and six collections
 * of End opcodes. The scalar fields are set and read directly. Each opcode collection starts as
 * null and is filled either by its setter, which stores the given collection, or by its add
 * method, which creates an ArrayList on first real use and appends to it. Equality and hashing
 * extend the parent's with the locator name only. The text form also prints the parent's devID and
 * vrID.
 */
package com.huawei.vmf.adapter.fservice.segripv6.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

public class Srv6Locator extends DeployableMO {
    /**
     * Each constant's value is the name of the field it mirrors, for example IPV6_PREFIX holds
     * "ipv6Prefix" for the ipv6Prefix field.
     */
    public static final String LOCATOR_NAME = "locatorName";
    public static final String IPV6_PREFIX = "ipv6Prefix";
    public static final String MASK_LENGTH = "maskLength";
    public static final String STATIC_FLAG = "staticFlag";
    public static final String STATIC_LENGTH = "staticLength";
    public static final String ARGS_FLAG = "argsFlag";
    public static final String ARGS_LENGTH = "argsLength";
    public static final String DEFAULT_FLAG = "defaultFlag";
    public static final String ENDDT4_OPCODES = "endDt4Opcodes";
    public static final String ENDDT6_OPCODES = "endDt6Opcodes";
    public static final String ENDOP_OPCODES = "endOpOpcodes";
    public static final String ENDDT2U_OPCODES = "endDt2uOpcodes";
    public static final String ENDDT2UL_OPCODES = "endDt2ulOpcodes";
    public static final String ENDDT2M_OPCODES = "endDt2mOpcodes";

    /* locator名称 */
    private String locatorName;
    /* IPv6 locator前缀 */
    private String ipv6Prefix;
    /* 掩码长度 */
    private Integer maskLength;
    private Boolean staticFlag;
    /* 静态长度 */
    private Integer staticLength;
    private Boolean argsFlag;
    /* 动态长度 */
    private Integer argsLength;
    /* 是否缺省 */
    private Boolean defaultFlag;
    /**
     * The six opcode collections have no initializer, so each stays null until its setter or a
     * non-empty add runs, and callers of the getters must handle null.
     */
    private Collection<EndDt4Opcode> endDt4Opcodes;
    private Collection<EndDt6Opcode> endDt6Opcodes;
    private Collection<EndOpOpcode> endOpOpcodes;
    private Collection<EndDt2uOpcode> endDt2uOpcodes;
    private Collection<EndDt2ulOpcode> endDt2ulOpcodes;
    private Collection<EndDt2mOpcode> endDt2mOpcodes;

    /**
     * 添加EndDt4Opcodes
     * @param endDt4Opcodes endDt4Opcodes
     */
    public void addEndDt4Opcodes(Collection<EndDt4Opcode> endDt4Opcodes) {
        // CollectionUtils.isEmpty is true for both null and an empty collection, so neither
        // creates a list: the field stays null rather than becoming an empty list.
        if (CollectionUtils.isEmpty(endDt4Opcodes)) {
            return;
        }

        // The list is created lazily, only once there is at least one opcode to store.
        if (null == this.endDt4Opcodes) {
            this.endDt4Opcodes = new ArrayList<>();
        }

        // Elements are appended after any already held, and duplicates are kept. If a setter
        // stored a caller's collection earlier, that same collection is the one that grows.
        this.endDt4Opcodes.addAll(endDt4Opcodes);
    }

    /**
     * 添加EndDt6Opcodes
     * @param endDt6Opcodes endDt6Opcodes
     */
    public void addEndDt6Opcodes(Collection<EndDt6Opcode> endDt6Opcodes) {
        // Same rules as addEndDt4Opcodes: a null or empty argument is ignored, and the list is
        // created on first use.
        if (CollectionUtils.isEmpty(endDt6Opcodes)) {
            return;
        }

        if (null == this.endDt6Opcodes) {
            this.endDt6Opcodes = new ArrayList<>();
        }

        this.endDt6Opcodes.addAll(endDt6Opcodes);
    }

    /**
     * 添加EndOpOpcodes
     * @param endOpOpcodes endOpOpcodes
     */
    public void addEndOpOpcodes(Collection<EndOpOpcode> endOpOpcodes) {
        // Same lazy-create-then-append pattern as the other add methods, applied to the EndOp
        // opcodes.
        if (CollectionUtils.isEmpty(endOpOpcodes)) {
            return;
        }

        if (null == this.endOpOpcodes) {
            this.endOpOpcodes = new ArrayList<>();
        }

        this.endOpOpcodes.addAll(endOpOpcodes);
    }

    /**
     * 添加EndDt2uOpcodes
     * @param endDt2uOpcodes endDt2uOpcodes
     */
    public void addEndDt2uOpcodes(Collection<EndDt2uOpcode> endDt2uOpcodes) {
        // Ignores null or empty input so that an unset field is not turned into an empty list.
        if (CollectionUtils.isEmpty(endDt2uOpcodes)) {
            return;
        }

        if (null == this.endDt2uOpcodes) {
            this.endDt2uOpcodes = new ArrayList<>();
        }

        this.endDt2uOpcodes.addAll(endDt2uOpcodes);
    }

    /**
     * 添加EndDt2ulOpcodes
     * @param endDt2ulOpcodes endDt2ulOpcodes
     */
    public void addEndDt2ulOpcodes(Collection<EndDt2ulOpcode> endDt2ulOpcodes) {
        // Appends to the EndDt2ul collection, creating an ArrayList only if none has been stored
        // yet.
        if (CollectionUtils.isEmpty(endDt2ulOpcodes)) {
            return;
        }

        if (null == this.endDt2ulOpcodes) {
            this.endDt2ulOpcodes = new ArrayList<>();
        }

        this.endDt2ulOpcodes.addAll(endDt2ulOpcodes);
    }

    /**
     * 添加EndDt2mOpcodes
     * @param endDt2mOpcodes endDt2mOpcodes
     */
    public void addEndDt2mOpcodes(Collection<EndDt2mOpcode> endDt2mOpcodes) {
        // Same pattern for EndDt2m opcodes: a no-op on null or empty input, otherwise append in
        // the argument's iteration order.
        if (CollectionUtils.isEmpty(endDt2mOpcodes)) {
            return;
        }

        if (null == this.endDt2mOpcodes) {
            this.endDt2mOpcodes = new ArrayList<>();
        }

        this.endDt2mOpcodes.addAll(endDt2mOpcodes);
    }

    public String getLocatorName() {
        return locatorName;
    }

    public String getIpv6Prefix() {
        return ipv6Prefix;
    }

    public Integer getMaskLength() {
        return maskLength;
    }

    public Integer getStaticLength() {
        return staticLength;
    }

    public Boolean getDefaultFlag() {
        return defaultFlag;
    }

    /**
     * Returns the stored collection itself, not a copy, so changes made through it are seen by
     * this object. The result is null if nothing was set or added.
     */
    public Collection<EndDt4Opcode> getEndDt4Opcodes() {
        return endDt4Opcodes;
    }

    public Collection<EndDt6Opcode> getEndDt6Opcodes() {
        return endDt6Opcodes;
    }

    public Collection<EndDt2uOpcode> getEndDt2uOpcodes() {
        return endDt2uOpcodes;
    }

    public Collection<EndDt2ulOpcode> getEndDt2ulOpcodes() {
        return endDt2ulOpcodes;
    }

    public Collection<EndDt2mOpcode> getEndDt2mOpcodes() {
        return endDt2mOpcodes;
    }

    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }

    public void setIpv6Prefix(String ipv6Prefix) {
        this.ipv6Prefix = ipv6Prefix;
    }

    public void setMaskLength(Integer maskLength) {
        this.maskLength = maskLength;
    }

    public Boolean getStaticFlag() {
        return staticFlag;
    }

    public void setStaticFlag(Boolean staticFlag) {
        this.staticFlag = staticFlag;
    }

    public void setStaticLength(Integer staticLength) {
        this.staticLength = staticLength;
    }

    public void setDefaultFlag(Boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    /**
     * Stores the reference as given. Passing null clears the field, so the next non-empty add
     * starts a fresh ArrayList.
     */
    public void setEndDt4Opcodes(Collection<EndDt4Opcode> endDt4Opcodes) {
        this.endDt4Opcodes = endDt4Opcodes;
    }

    public void setEndDt6Opcodes(Collection<EndDt6Opcode> endDt6Opcodes) {
        this.endDt6Opcodes = endDt6Opcodes;
    }

    public void setEndDt2uOpcodes(Collection<EndDt2uOpcode> endDt2uOpcodes) {
        this.endDt2uOpcodes = endDt2uOpcodes;
    }

    public void setEndDt2ulOpcodes(Collection<EndDt2ulOpcode> endDt2ulOpcodes) {
        this.endDt2ulOpcodes = endDt2ulOpcodes;
    }

    public void setEndDt2mOpcodes(Collection<EndDt2mOpcode> endDt2mOpcodes) {
        this.endDt2mOpcodes = endDt2mOpcodes;
    }

    public Collection<EndOpOpcode> getEndOpOpcodes() {
        return endOpOpcodes;
    }

    public void setEndOpOpcodes(Collection<EndOpOpcode> endOpOpcodes) {
        this.endOpOpcodes = endOpOpcodes;
    }

    public void setArgsFlag(Boolean argsFlag) {
        this.argsFlag = argsFlag;
    }

    public void setArgsLength(Integer argsLength) {
        this.argsLength = argsLength;
    }

    public Boolean getArgsFlag() {
        return argsFlag;
    }

    public Integer getArgsLength() {
        return argsLength;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The parent's hash is mixed in first, then the name: result = 31 * parentHash +
        // locatorName.hashCode(), with a null name adding 0. This matches equals, which compares
        // the same single field beyond the parent.
        int result = super.hashCode();
        result = prime * result + ((locatorName == null) ? 0 : locatorName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // All fields are listed, including those ignored by equals. Null values print as "null",
        // and the collections print through their own toString.
        builder.append(getClass().getSimpleName())
                .append(" [")
                .append("devID=")
                .append(getDevID())
                .append(", vrID=")
                .append(getVrID())
                .append(", locatorName=")
                .append(locatorName)
                .append(", ipv6Prefix=")
                .append(ipv6Prefix)
                .append(", maskLength=")
                .append(maskLength)
                .append(", staticFlag=")
                .append(staticFlag)
                .append(", staticLength=")
                .append(staticLength)
                .append(", argsFlag=")
                .append(argsFlag)
                .append(", argsLength=")
                .append(argsLength)
                .append(", defaultFlag=")
                .append(defaultFlag)
                .append(", endDt4Opcodes=")
                .append(endDt4Opcodes)
                .append(", endDt6Opcodes=")
                .append(endDt6Opcodes)
                .append(", endOpOpcodes=")
                .append(endOpOpcodes)
                .append(", endDt2uOpcodes=")
                .append(endDt2uOpcodes)
                .append(", endDt2ulOpcodes=")
                .append(endDt2ulOpcodes)
                .append(", endDt2mOpcodes=")
                .append(endDt2mOpcodes)
                .append(']');

        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The parent's comparison runs first, so any fields it checks must match before the
        // locator name is compared.
        if (!super.equals(obj)) {
            return false;
        }

        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // Srv6Locator.
        if (getClass() != obj.getClass()) {
            return false;
        }

        Srv6Locator other = (Srv6Locator) obj;

        // Only the name decides equality here. Two locators with the same name but different
        // prefix, lengths, flags or opcodes are equal if the parent agrees, and ObjectUtils.equals
        // treats two null names as equal.
        return ObjectUtils.equals(locatorName, other.locatorName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.SEGRIPV6;
    }
}
