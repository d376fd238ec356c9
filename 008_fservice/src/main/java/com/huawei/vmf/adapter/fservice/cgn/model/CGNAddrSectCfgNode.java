/*
 * Describes one address section of a CGN address entry: a start and end IP, a mask given as an IP
 * or a length, and an interface name, tagged with the CGN feature. A section is identified by
 * instance name, instance type, address name and section ID together with the base class's check.
 * The addressing fields take no part, so editing a section's range keeps it equal to its earlier
 * copy. CGNInstAddrCfgNode holds collections of these sections, and the string constants give each
 * field's name.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <网络地址段配置类>.
 */
public class CGNAddrSectCfgNode extends VmfMO {
    private static final long serialVersionUID = 1L;
    public static final String INSTTYPE = "instType";
    public static final String INSTNAME = "instName";
    public static final String ADDRNAME = "addrName";
    public static final String SECTIONID = "sectionId";
    public static final String SECTIONSTARTIP = "sectionStartIp";
    public static final String MASKIP = "maskIp";
    public static final String MASKLENGTH = "maskLength";
    public static final String SECTIONENDIP = "sectionEndIp";
    public static final String INTERFACENAME = "interfaceName";

    /**
     * Codes for this field are listed in INST_TYPE_ENUM, where NAT is 1.
     */
    private Integer instType;
    private String instName;
    private String addrName;
    private Integer sectionId;
    private String sectionStartIp;
    /**
     * maskIp and maskLength are both stored as given; nothing here checks that they agree with
     * each other or with the start and end IPs.
     */
    private String maskIp;
    private Integer maskLength;
    private String sectionEndIp;
    private String interfaceName;

    public Integer getInstType() {
        return instType;
    }

    public void setInstType(Integer instType) {
        this.instType = instType;
    }

    public String getInstName() {
        return instName;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public String getAddrName() {
        return addrName;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public String getSectionStartIp() {
        return sectionStartIp;
    }

    public String getMaskIp() {
        return maskIp;
    }

    public Integer getMaskLength() {
        return maskLength;
    }

    public String getSectionEndIp() {
        return sectionEndIp;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionStartIp(String sectionStartIp) {
        this.sectionStartIp = sectionStartIp;
    }

    public void setMaskIp(String maskIp) {
        this.maskIp = maskIp;
    }

    public void setMaskLength(Integer maskLength) {
        this.maskLength = maskLength;
    }

    public void setSectionEndIp(String sectionEndIp) {
        this.sectionEndIp = sectionEndIp;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    /**
     *获取当前MO的特性名称.
     *
     * @return 特性名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }

    @Override
    public int hashCode() {
        // The boxed Integer values are unboxed for each multiply and add, so the sum wraps on
        // overflow just as int arithmetic does; each of the four key fields is folded in with a
        // factor of 31, e.g. base hash 1 with all fields null gives 31^4 = 923521.
        Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((this.instName == null) ? 0 : this.instName.hashCode());
        result = prime * result + ((this.instType == null) ? 0 : this.instType.hashCode());
        result = prime * result + ((this.addrName == null) ? 0 : this.addrName.hashCode());
        result = prime * result + ((this.sectionId == null) ? 0 : this.sectionId.hashCode());
        return result;
    }

    /**
     * @param obj  对象
     * @return 是否相等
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
        CGNAddrSectCfgNode other = (CGNAddrSectCfgNode) obj;
        // Compares the same four fields that hashCode uses, each through Objects.equals, so nulls
        // on both sides match.
        return Objects.equals(this.instName, other.instName) && Objects.equals(this.instType, other.instType)
                && Objects.equals(this.addrName, other.addrName) && Objects.equals(this.sectionId, other.sectionId);
    }

    /**
     * 实例类型.
     */
    public static final class INST_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NAT = 1;
    }
}
