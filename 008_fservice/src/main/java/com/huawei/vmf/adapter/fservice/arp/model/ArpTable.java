/*
 * Models one row of an ARP table: VRF, interface, IP and MAC addresses, QinQ VLAN IDs and an entry
 * type code. Unlike the static entry, it extends VmfMO rather than DeployableMO and has no VRF key
 * or test-case fields. Beyond the superclass, rows are identified by VRF name and IP address
 * alone. The same address seen with a different MAC or type therefore counts as the same row.
 */
package com.huawei.vmf.adapter.fservice.arp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * ARP表
 * 
 */
public class ArpTable extends VmfMO
{

    /**
     * 序列化版本标识
     */
    private static final long serialVersionUID = 2301402642464194341L;

    /**
     * Field-name keys; STYLE_TYPE names the entry type field, whose codes are listed in
     * STYLE_TYPE_ENUM.
     */
    public static final String VRF_NAME = "vrfName";

    public static final String IF_NAME = "ifName";

    public static final String IP_ADDR = "ipAddr";

    public static final String MAC_ADDR = "macAddr";

    public static final String PE_VID = "peVid";

    public static final String CE_VID = "ceVid";

    public static final String STYLE_TYPE = "styleType";

    /**
     * VRF的名字
     */
    private String vrfName;

    /**
     * 三层接口名称。
     */
    private String ifName;

    /**
     * 主机IP地址。
     */
    private String ipAddr;

    /**
     * 主机MAC地址。
     */
    private String macAddr;

    /**
     * 枚举，值1为动态ARP。
     * 值2为接口ARP。
     * 值3为备份ARP。
     * 值0为静态ARP。
     */
    private Integer styleType;

    /**
     * QinQ功能中的PE VLAN ID
     */
    private Integer peVid;

    /**
     * QinQ功能中的CE VLAN ID
     */
    private Integer ceVid;

    public String getVrfName()
    {
        return vrfName;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getIpAddr()
    {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr)
    {
        this.ipAddr = ipAddr;
    }

    public String getMacAddr()
    {
        return macAddr;
    }

    public void setMacAddr(String macAddr)
    {
        this.macAddr = macAddr;
    }

    public Integer getStyleType()
    {
        return styleType;
    }

    public void setStyleType(Integer styleType)
    {
        this.styleType = styleType;
    }

    public Integer getPeVid()
    {
        return peVid;
    }

    public void setPeVid(Integer peVid)
    {
        this.peVid = peVid;
    }

    public Integer getCeVid()
    {
        return ceVid;
    }

    public void setCeVid(Integer ceVid)
    {
        this.ceVid = ceVid;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Example: vrfName "vpn1" with ipAddr null gives 31 * (31 * super.hashCode() +
        // "vpn1".hashCode()), since a null adds 0 at either step.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((ipAddr == null) ? 0 : ipAddr.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Superclass fields must match first. getClass then rejects subclasses before the VRF name
        // and IP are compared with null-safe Objects.equals.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ArpTable other = (ArpTable) obj;
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(ipAddr, other.ipAddr);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ARP;
    }

    /**
     * Integer codes 0 to 3 for styleType. They are boxed constants, so compare them to a field
     * value with equals.
     */
    public static final class STYLE_TYPE_ENUM
    {
        public static final Integer STATIC_ARP = 0;

        public static final Integer DYNAMIC_ARP = 1;

        public static final Integer INTERFACE_ARP = 2;

        public static final Integer BACKUP_ARP = 3;

    }

}
