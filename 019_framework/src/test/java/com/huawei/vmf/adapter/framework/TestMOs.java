/*
 * Defines the three MO types the framework tests store, deploy and reference: a port keyed by its
 * device plus a name, a VLAN keyed by its device plus a VLAN ID, and a QoS profile that reuses the
 * VLAN's field and identity. Each type returns a fixed feature name, which decides the feature a
 * deploy or query of it goes through. Each adds its own key field to the parent's equality and
 * hash, so MOs built separately with the same key compare equal.
 */
package com.huawei.vmf.adapter.framework;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MO types of the tests: a port keyed by device and name, and two MOs a port references.
 */
public final class TestMOs
{
    /**
     * Only holds the nested types; the private constructor keeps it from being created.
     */
    private TestMOs()
    {
    }

    /**
     * A port of a device.
     */
    public static class TestPort extends DeployableMO
    {
        private static final long serialVersionUID = 1L;

        private String name;

        private String descr;

        private Integer speed;

        public TestPort()
        {
        }

        /**
         * The description and speed take no part in equals or hashCode, so a key port such as
         * TestPort(7, "GE1", null) matches a stored TestPort(7, "GE1", "uplink") whenever the
         * parent's equality also holds.
         */
        public TestPort(int devID, String name, String descr)
        {
            setDevID(devID);
            this.name = name;
            this.descr = descr;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getDescr()
        {
            return descr;
        }

        public void setDescr(String descr)
        {
            this.descr = descr;
        }

        public Integer getSpeed()
        {
            return speed;
        }

        public void setSpeed(Integer speed)
        {
            this.speed = speed;
        }

        @Override
        public FeatureName getFeatureName()
        {
            // IFM is the feature ConfigurationTest deploys ports through and queries them from.
            return FeatureName.IFM;
        }

        @Override
        public boolean equals(Object obj)
        {
            return super.equals(obj) && Objects.equals(name, ((TestPort) obj).name);
        }

        @Override
        public int hashCode()
        {
            // Folds the name's hash into the parent's with the usual 31 multiplier, so MOs that
            // equals matches hash alike; a null name adds 0.
            return 31 * super.hashCode() + Objects.hashCode(name);
        }
    }

    /**
     * A VLAN a port references.
     */
    public static class TestVlan extends VmfMO
    {
        private static final long serialVersionUID = 1L;

        private Integer vlanID;

        public TestVlan()
        {
        }

        public TestVlan(int devID, int vlanID)
        {
            setDevID(devID);
            this.vlanID = vlanID;
        }

        public Integer getVlanID()
        {
            return vlanID;
        }

        public void setVlanID(Integer vlanID)
        {
            this.vlanID = vlanID;
        }

        @Override
        public FeatureName getFeatureName()
        {
            // QoS profiles inherit this, so both referenced types report ETHERNET.
            return FeatureName.ETHERNET;
        }

        @Override
        public boolean equals(Object obj)
        {
            // The VLAN ID joins the parent's equality just as the name does for ports.
            return super.equals(obj) && Objects.equals(vlanID, ((TestVlan) obj).vlanID);
        }

        @Override
        public int hashCode()
        {
            return 31 * super.hashCode() + Objects.hashCode(vlanID);
        }
    }

    /**
     * A QoS profile a port references.
     */
    public static class TestQos extends TestVlan
    {
        private static final long serialVersionUID = 1L;

        public TestQos()
        {
        }

        /**
         * The second argument is kept as the inherited vlanID, so TestQos(99, 5) has vlanID 5 and
         * is keyed by its device and that number.
         */
        public TestQos(int devID, int id)
        {
            super(devID, id);
        }
    }
}
