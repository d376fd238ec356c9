/*
 * Describes one static ARP entry as a deployable object of the ARP feature: a host IP and MAC
 * address in a VRF, with interface and QinQ VLAN IDs. Fields are plain getter/setter pairs with no
 * validation. Beyond the superclass, equality and hashing use only the VRF name and IP address.
 * Entries that differ in MAC, interface, VLAN IDs, VRF key or test-case fields are therefore
 * treated as the same entry.
 */
package com.huawei.vmf.adapter.fservice.arp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 静态ARP
 * 
 */
public class ArpStaticTable extends DeployableMO
{

    /**
     * 序列化版本标识
     */
    private static final long serialVersionUID = 4564926775796030091L;

    /**
     * String keys spelled like the fields they name, not read within this class.
     */
    public static final String VRF_NAME = "vrfName";

    public static final String IF_NAME = "ifName";

    public static final String IP_ADDR = "ipAddr";

    public static final String MAC_ADDR = "macAddr";

    public static final String PE_VID = "peVid";

    public static final String CE_VID = "ceVid";

    public static final String TEST_CASE_NAME = "testCaseName";

    /**
     * VRF的名字
     */
    private String vrfName;

    /**
     * SDN管理的唯一标识
     */
    private String vrfKey;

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
     * QinQ功能中的PE VLAN ID
     */
    private Integer peVid;

    /**
     * QinQ功能中的CE VLAN ID
     */
    private Integer ceVid;

    /**
     * 标识此表项是否属于测试流程，为0表示不是测试流程，为1表示属于测试流程。
     */
    private Integer isTestCase;

    /**
     * 测试流程名称。
     */
    private String testCaseName;

    /**
     * VRF的名字
     */
    public String getVrfName()
    {
        return vrfName;
    }

    /**
     * SDN管理的唯一标识
     */
    public String getVrfKey()
    {
        return vrfKey;
    }

    /**
     * VRF的名字
     */
    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    /**
     * SDN管理的唯一标识
     */
    public void setVrfKey(String vrfKey)
    {
        this.vrfKey = vrfKey;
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

    public Integer getIsTestCase()
    {
        return isTestCase;
    }

    public void setIsTestCase(Integer isTestCase)
    {
        this.isTestCase = isTestCase;
    }

    public String getTestCaseName()
    {
        return testCaseName;
    }

    public void setTestCaseName(String testCaseName)
    {
        this.testCaseName = testCaseName;
    }

    @Override
    public int hashCode()
    {
        // Hashes only vrfName and ipAddr, counting each null as 0. With both null the result is 31
        // * 31 * super.hashCode().
        final int prime = 31;
        int result = super.hashCode();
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
        // The superclass comparison runs first, then the exact class check, so a subclass instance
        // never equals this type.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ArpStaticTable other = (ArpStaticTable) obj;
        // Uses the same two fields as hashCode, so equal objects keep equal hashes. A second entry
        // for the same VRF and IP is seen as a duplicate of the first in a hash set or as a map
        // key.
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(ipAddr, other.ipAddr);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ARP;
    }

}
