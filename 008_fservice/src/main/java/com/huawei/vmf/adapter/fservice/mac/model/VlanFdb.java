package com.huawei.vmf.adapter.fservice.mac.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VLAN FDB表项
 */
public class VlanFdb extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String MAC_ADDRESS = "macAddress";

    public static final String VLAN_ID = "vlanId";

    public static final String SLOT_ID = "slotId";

    public static final String MAC_TYPE = "macType";

    public static final String OUT_IF_NAME = "outIfName";

    public static final String IS_CE_DEFAULT = "isCeDefault";

    public static final String CE_VLAN_ID = "ceVlanId";

    public static final String IS_I_MAC = "isIMac";

    /**
     * Integer codes for macType: 0 is static, 1 is dynamic and 2 is black-hole. The field accepts
     * any Integer.
     */
    public static final class MAC_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 静态MAC
         */
        public static final Integer STATIC = 0;

        /**
         * 动态MAC
         */
        public static final Integer DYNAMIC = 1;

        /**
         * 黑洞MAC
         */
        public static final Integer BLACK_HOLE = 2;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    /**
     * 槽位号 (Key)
     */
    private String slotId;

    /**
     * MAC地址 (Key)
     */
    private String macAddress;

    /**
     * VLANID (Key)
     */
    private Integer vlanId;

    /**
     * MAC类型
     */
    private Integer macType;

    /**
     * 出接口名
     */
    private String outIfName;

    /**
     * 是否为default dot1br实例生成表项
     */
    private Boolean isCeDefault;

    /**
     * CEVLANID
     */
    private Integer ceVlanId;

    /**
     * 标识是否为设备上模拟的MAC表项
     */
    private Boolean isIMac;

    /**
     * The hash covers the same three key fields that equals compares. macType, outIfName, ceVlanId
     * and the flags do not affect identity.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((slotId == null) ? 0 : slotId.hashCode());
        result = prime * result + ((macAddress == null) ? 0 : macAddress.hashCode());
        result = prime * result + ((vlanId == null) ? 0 : vlanId.hashCode());
        return result;
    }

    /**
     * Every non-key attribute is ignored here, so an entry whose type or out-interface changes
     * still matches its earlier version.
     */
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
        VlanFdb other = (VlanFdb) obj;
        // slotId is compared twice in a row; the second check adds nothing.
        if (!Objects.equals(slotId, other.slotId)) {
            return false;
        }
        if (!Objects.equals(slotId, other.slotId)) {
            return false;
        }
        if (!Objects.equals(macAddress, other.macAddress)) {
            return false;
        }
        if (!Objects.equals(vlanId, other.vlanId)) {
            return false;
        }
        return true;
    }

    /**
     * slotId 的 getter 方法
     *
     * @return Returns slotId
     */
    public String getSlotId() {
        return slotId;
    }

    /**
     * slotId 的 setter 方法
     *
     * @param slotId slotId 的值
     */
    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    /**
     * macAddress 的 getter 方法
     *
     * @return Returns macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * macAddress 的 setter 方法
     *
     * @param macAddress macAddress 的值
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * vlanId 的 getter 方法
     *
     * @return Returns vlanId
     */
    public Integer getVlanId() {
        return vlanId;
    }

    /**
     * vlanId 的 setter 方法
     *
     * @param vlanId vlanId 的值
     */
    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    /**
     * macType 的 getter 方法
     *
     * @return Returns macType
     */
    public Integer getMacType() {
        return macType;
    }

    /**
     * macType 的 setter 方法
     *
     * @param macType macType 的值
     */
    public void setMacType(Integer macType) {
        this.macType = macType;
    }

    /**
     * outIfName 的 getter 方法
     *
     * @return Returns outIfName
     */
    public String getOutIfName() {
        return outIfName;
    }

    /**
     * outIfName 的 setter 方法
     *
     * @param outIfName outIfName 的值
     */
    public void setOutIfName(String outIfName) {
        this.outIfName = outIfName;
    }

    /**
     * isCeDefault 的 getter 方法
     *
     * @return Returns isCeDefault
     */
    public Boolean getIsCeDefault() {
        return isCeDefault;
    }

    /**
     * isCeDefault 的 setter 方法
     *
     * @param isCeDefault isCeDefault 的值
     */
    public void setIsCeDefault(Boolean isCeDefault) {
        this.isCeDefault = isCeDefault;
    }

    /**
     * ceVlanId 的 getter 方法
     *
     * @return Returns ceVlanId
     */
    public Integer getCeVlanId() {
        return ceVlanId;
    }

    /**
     * ceVlanId 的 setter 方法
     *
     * @param ceVlanId ceVlanId 的值
     */
    public void setCeVlanId(Integer ceVlanId) {
        this.ceVlanId = ceVlanId;
    }

    /**
     * isIMac 的 getter 方法
     *
     * @return Returns isIMac
     */
    public Boolean getIsIMac() {
        return isIMac;
    }

    /**
     * isIMac 的 setter 方法
     *
     * @param isIMac isIMac 的值
     */
    public void setIsIMac(Boolean isIMac) {
        this.isIMac = isIMac;
    }

}
