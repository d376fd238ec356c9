/*
 * Base physical-entity record that keeps the common inventory attributes (index, class, position,
 * names, status values, versions, ownership labels) as protected fields, which subclasses read
 * directly, and publishes string keys for several of them. It reports the DEVM feature name for
 * any subclass that doesn't override getFeatureName, and equals and hashCode delegate to VmfMO. A
 * copy constructor builds a new entity from another one through its getters.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public abstract class BasicEntity extends VmfMO {
    private static final long serialVersionUID = 1L;
    /**
     * Key strings; INDEX names entIndex and the PHY_ keys name userLabel, owner and memo.
     */
    public static final String ENT_POSITION="entPosition";
    public static final String ENTITY_CLASS="entityClass";
    public static final String OPER_STATUS="operStatus";
    public static final String INDEX = "entIndex";
    public static final String NAME = "name";
    public static final String VENDOR_TYPE = "vendorType";
    public static final String PARENT_REL_POSITION = "parentRelPosition";
    public static final String PHY_USERLABEL = "userLabel";
    public static final String PHY_OWNER = "owner";
    public static final String PHY_MEMO = "memo";
    public static final String STANDBY_STATUS = "standbyStatus";
    /**
     * Protected so that subclasses such as AdmPort and Board can compare and hash entPosition,
     * entIndex and parentRelPosition directly.
     */
    protected String alias;
    protected Integer containedIn;
    protected String description;
    protected Integer entIndex;
    protected String entityClass;
    protected String entPosition;
    protected String firmwareVersion;
    protected String hardwareVersion;
    protected String memo;
    protected String name;
    protected Integer operStatus;
    protected String owner;
    protected Integer parentRelPosition;
    protected String softwareVersion;
    protected Integer standbyStatus;
    protected String systemOid;
    protected String userLabel;
    protected String vendorType;

    public BasicEntity() {
        super();
    }

    /**
     * Copies through getters, so an override in the source's class supplies the value; for
     * example, AdmPort answers getDescription from its own field. A null source leaves every field
     * at its default rather than throwing. The VmfMO part comes from VmfMO's no-argument
     * constructor, which Java runs implicitly here.
     */
    public BasicEntity(BasicEntity mo) {
        if (null == mo) {
            return;
        }
        alias = mo.getAlias();
        containedIn = mo.getContainedIn();
        description = mo.getDescription();
        entityClass = mo.getEntityClass();
        entPosition = mo.getEntPosition();
        firmwareVersion = mo.getFirmwareVersion();
        hardwareVersion = mo.getHardwareVersion();
        entIndex = mo.getEntIndex();
        memo = mo.getMemo();
        name = mo.getName();
        operStatus = mo.getOperStatus();
        owner = mo.getOwner();
        parentRelPosition = mo.getParentRelPosition();
        softwareVersion = mo.getSoftwareVersion();
        standbyStatus = mo.getStandbyStatus();

        userLabel = mo.getUserLabel();
        vendorType = mo.getVendorType();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public String getAlias() {
        return alias;
    }

    public Integer getContainedIn() {
        return containedIn;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEntIndex() {
        return entIndex;
    }

    public String getEntityClass() {
        return entityClass;
    }

    public String getEntPosition() {
        return entPosition;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public Integer getOperStatus() {
        return operStatus;
    }

    public String getOwner() {
        return owner;
    }

    public Integer getParentRelPosition() {
        return parentRelPosition;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public Integer getStandbyStatus() {
        return standbyStatus;
    }

    public String getSystemOid() {
        return systemOid;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public String getVendorType() {
        return vendorType;
    }

    @Override
    public int hashCode() {
    	return super.hashCode(); 
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setContainedIn(Integer containedIn) {
        this.containedIn = containedIn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntIndex(Integer index) {
        this.entIndex = index;
    }

    public void setEntityClass(String entityClass) {
        this.entityClass = entityClass;
    }

    public void setEntPosition(String entPosition) {
        this.entPosition = entPosition;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperStatus(Integer operStatus) {
        this.operStatus = operStatus;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setParentRelPosition(Integer parentRelPosition) {
        this.parentRelPosition = parentRelPosition;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setStandbyStatus(Integer standbyStatus) {
        this.standbyStatus = standbyStatus;
    }

    public void setSystemOid(String systemOid) {
        this.systemOid = systemOid;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    @Override
    public String toString() {
        // Prints only devID, position, index and name, under the label PhyEntity; subclass
        // toString methods append this text.
        return "PhyEntity [devID=" + getDevID() + ", entPosition=" + entPosition + ", index=" + entIndex + ", name=" + name + "]";
    }

}
