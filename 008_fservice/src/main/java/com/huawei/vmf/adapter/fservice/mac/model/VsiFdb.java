package com.huawei.vmf.adapter.fservice.mac.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * FDB entry in a VSI, keyed by VSI name, VLAN ID and MAC address. Fields such as PE/CE VLAN IDs
 * and the PW name are data only.
 */
public class VsiFdb extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VSI_NAME = "vsiName";

    /**
     * The constant value is "vlanid" in lowercase, which matches the field name here but not the
     * "vlanId" used in VlanFdb.
     */
    public static final String VLANID = "vlanid";

    public static final String VLANIF_NAME = "vlanifName";

    public static final String PEVID = "pevid";

    public static final String CEVID = "cevid";

    public static final String MAC_ADDRESS = "macAddress";

    public static final String MAC_TYPE = "macType";

    public static final String OUT_IF_NAME = "outIfName";

    public static final String PW_NAME = "pwName";

    public static final String IS_I_MAC = "isIMac";

    /**
     * Integer codes for macType: 0 is static, 1 is dynamic and 2 is black-hole.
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
     * VSI（Virtual Switch Instance）名称 (Key)
     */
    private String vsiName;

    /**
     * VLAN ID (Key)
     */
    private Integer vlanid;

    /**
     * VLANIF接口名称
     */
    private String vlanifName;

    /**
     * PE VLAN ID
     */
    private Integer pevid;

    /**
     * CE VLAN ID
     */
    private Integer cevid;

    /**
     * MAC地址 (Key)
     */
    private String macAddress;

    /**
     * MAC类型
     */
    private Integer macType;

    /**
     * 出接口名称
     */
    private String outIfName;

    /**
     * PW名称
     */
    private String pwName;

    /**
     * 标识是否为设备上模拟的MAC表项
     */
    private Boolean isIMac;

    /**
     * The hash covers exactly the three keys compared in equals, so hash-based collections
     * deduplicate on VSI, VLAN and MAC.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vsiName == null) ? 0 : vsiName.hashCode());
        result = prime * result + ((vlanid == null) ? 0 : vlanid.hashCode());
        result = prime * result + ((macAddress == null) ? 0 : macAddress.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base class check filters null and compares the inherited keys before the class check
        // and cast.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VsiFdb other = (VsiFdb) obj;
        if (!Objects.equals(vsiName, other.vsiName)) {
            return false;
        }
        if (!Objects.equals(vlanid, other.vlanid)) {
            return false;
        }
        if (!Objects.equals(macAddress, other.macAddress)) {
            return false;
        }
        return true;
    }

    /**
     * vsiName 的 getter 方法
     *
     * @return Returns vsiName
     */
    public String getVsiName() {
        return vsiName;
    }

    /**
     * vsiName 的 setter 方法
     *
     * @param vsiName vsiName 的值
     */
    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    /**
     * vlanid 的 getter 方法
     *
     * @return Returns vlanid
     */
    public Integer getVlanid() {
        return vlanid;
    }

    /**
     * vlanid 的 setter 方法
     *
     * @param vlanid vlanid 的值
     */
    public void setVlanid(Integer vlanid) {
        this.vlanid = vlanid;
    }

    /**
     * vlanifName 的 getter 方法
     *
     * @return Returns vlanifName
     */
    public String getVlanifName() {
        return vlanifName;
    }

    /**
     * vlanifName 的 setter 方法
     *
     * @param vlanifName vlanifName 的值
     */
    public void setVlanifName(String vlanifName) {
        this.vlanifName = vlanifName;
    }

    /**
     * pevid 的 getter 方法
     *
     * @return Returns pevid
     */
    public Integer getPevid() {
        return pevid;
    }

    /**
     * pevid 的 setter 方法
     *
     * @param pevid pevid 的值
     */
    public void setPevid(Integer pevid) {
        this.pevid = pevid;
    }

    /**
     * cevid 的 getter 方法
     *
     * @return Returns cevid
     */
    public Integer getCevid() {
        return cevid;
    }

    /**
     * cevid 的 setter 方法
     *
     * @param cevid cevid 的值
     */
    public void setCevid(Integer cevid) {
        this.cevid = cevid;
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
     * pwName 的 getter 方法
     *
     * @return Returns pwName
     */
    public String getPwName() {
        return pwName;
    }

    /**
     * pwName 的 setter 方法
     *
     * @param pwName pwName 的值
     */
    public void setPwName(String pwName) {
        this.pwName = pwName;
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
