/*
 * Represents a named QoS behavior as a VmfMO. It holds an optional description and seventeen
 * collections of action objects, one collection per action kind. Each collection has a getter that
 * returns the stored reference, a setter that replaces it, and an add method that appends to it,
 * creating an ArrayList on first use. Only behaviorName, on top of the parent's comparison,
 * decides equals and hashCode. Adding actions therefore never changes an instance's hash. toString
 * prints only the device, router and behavior identifiers.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosBehavior extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * Each of the nineteen String constants equals the name of one field below: the name, the
     * description and the seventeen action collections.
     */
    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String DESCRIPTION = "description";

    public static final String QOS_ACT_FILTERS = "qosActFilters";

    public static final String QOS_ACT_PORT_MIRRORS = "qosActPortMirrors";

    public static final String QOS_ACT_CARS = "qosActCars";

    public static final String QOS_ACT_MIR_CARS = "qosActMirCars";

    public static final String QOS_ACT_REMARKS = "qosActRemarks";

    public static final String QOS_ACT_SRV_CLSS = "qosActSrvClss";

    public static final String QOS_ACT_URPFS = "qosActUrpfs";

    public static final String QOS_ACT_LOADS = "qosActLoads";

    public static final String QOS_ACT_NS_SAMPLERS = "qosActNsSamplers";

    public static final String QOS_ACT_RDR_NHPS = "qosActRdrNhps";

    public static final String QOS_ACT_RDR_MHPS = "qosActRdrMhps";

    public static final String QOS_ACT_RDR_NHP6S = "qosActRdrNhp6s";

    public static final String QOS_ACT_RDR_MHP6S = "qosActRdrMhp6s";

    public static final String QOS_ACT_RDR_VPNS = "qosActRdrVpns";

    public static final String QOS_ACT_RDR_LSPS = "qosActRdrLsps";

    public static final String QOS_ACT_USER_QUEUES = "qosActUserQueues";

    public static final String QOS_ACT_L2_SUPPRES = "qosActL2Suppres";

    /**
     * key：行为名称
     */
    private String behaviorName;

    /**
     * 描述信息
     */
    private String description;

    /**
     * Every action collection starts as null, not empty. It stays null until a setter stores one
     * or an add method receives a non-empty input, so readers must check for null.
     */
    private Collection<QosActFilter> qosActFilters;

    private Collection<QosActPortMirror> qosActPortMirrors;

    private Collection<QosActCar> qosActCars;

    private Collection<QosActMirCar> qosActMirCars;

    private Collection<QosActRemark> qosActRemarks;

    private Collection<QosActSrvCls> qosActSrvClss;

    private Collection<QosActUrpf> qosActUrpfs;

    private Collection<QosActLoad> qosActLoads;

    private Collection<QosActNsSampler> qosActNsSamplers;

    private Collection<QosActRdrNhp> qosActRdrNhps;

    private Collection<QosActRdrMhp> qosActRdrMhps;

    private Collection<QosActRdrNhp6> qosActRdrNhp6s;

    private Collection<QosActRdrMhp6> qosActRdrMhp6s;

    private Collection<QosActRdrVpn> qosActRdrVpns;

    private Collection<QosActRdrLsp> qosActRdrLsps;

    private Collection<QosActUserQueue> qosActUserQueues;

    private Collection<QosActL2Suppre> qosActL2Suppres;

    @Override
    public FeatureName getFeatureName()
    {
        // Reports the QoS feature, as the other QoS model classes do.
        return FeatureName.QOS;
    }

    /**
     * <br>
     * <strong>重写hashCode方法</strong><br>
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Only behaviorName is mixed into the parent hash; the description and all collections are
        // ignored. A behavior kept in a hash set can have actions added without being lost.
        int result = super.hashCode();
        result = prime * result
                + ((behaviorName == null) ? 0 : behaviorName.hashCode());
        return result;
    }

    /**
     * <br>
     * <strong>重写equals方法</strong><br>
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // The exact class check means a subclass instance is never equal to a plain QosBehavior,
        // even with the same name.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QosBehavior other = (QosBehavior)obj;
        // Two behaviors with the same name but different action lists are equal, and null names
        // match each other.
        if (!Objects.equals(behaviorName, other.behaviorName))
        {
            return false;
        }
        return true;
    }

    public String getBehaviorName()
    {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName)
    {
        this.behaviorName = behaviorName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Returns the live collection, so changes made through it change this behavior.
     */
    public Collection<QosActFilter> getQosActFilters()
    {
        return qosActFilters;
    }

    public void setQosActFilters(Collection<QosActFilter> qosActFilters)
    {
        // Stores the caller's collection as it is. Later add calls append to that same object, so
        // the caller sees the growth. If the collection does not support addAll, as with an
        // unmodifiable one, a later add call throws UnsupportedOperationException.
        this.qosActFilters = qosActFilters;
    }

    public void addQosActFilters(Collection<QosActFilter> qosActFilters)
    {
        // CollectionUtils.isEmpty is true for both null and empty input, so either one leaves the
        // field untouched, and an unset field stays null.
        if (CollectionUtils.isEmpty(qosActFilters))
            return;

        // The list is created only when there is something to add. An add call on a fresh behavior
        // with two filters yields a new two-element ArrayList.
        if (null == this.qosActFilters)
            this.qosActFilters = new ArrayList<QosActFilter>();

        // addAll copies element references in iteration order and never removes duplicates. Adding
        // [a, b] and then [b] leaves [a, b, b].
        this.qosActFilters.addAll(qosActFilters);
    }

    public Collection<QosActPortMirror> getQosActPortMirrors()
    {
        return qosActPortMirrors;
    }

    public void setQosActPortMirrors(
            Collection<QosActPortMirror> qosActPortMirrors)
    {
        this.qosActPortMirrors = qosActPortMirrors;
    }

    public void addQosActPortMirrors(
            Collection<QosActPortMirror> qosActPortMirrors)
    {
        // Same null-or-empty guard as the other add methods: nothing is created for an empty
        // input.
        if (CollectionUtils.isEmpty(qosActPortMirrors))
            return;

        // If a setter stored a collection earlier, new mirrors are appended to that object instead
        // of a fresh list.
        if (null == this.qosActPortMirrors)
            this.qosActPortMirrors = new ArrayList<QosActPortMirror>();

        this.qosActPortMirrors.addAll(qosActPortMirrors);
    }

    public Collection<QosActCar> getQosActCars()
    {
        return qosActCars;
    }

    public void setQosActCars(Collection<QosActCar> qosActCars)
    {
        this.qosActCars = qosActCars;
    }

    public void addQosActCars(Collection<QosActCar> qosActCars)
    {
        // CAR actions follow the same append rules; repeated calls accumulate, so reapplying the
        // same input doubles the entries.
        if (CollectionUtils.isEmpty(qosActCars))
            return;

        // Created only on the first non-empty add.
        if (null == this.qosActCars)
            this.qosActCars = new ArrayList<QosActCar>();

        this.qosActCars.addAll(qosActCars);
    }

    public Collection<QosActMirCar> getQosActMirCars()
    {
        return qosActMirCars;
    }

    public void setQosActMirCars(Collection<QosActMirCar> qosActMirCars)
    {
        this.qosActMirCars = qosActMirCars;
    }

    public void addQosActMirCars(Collection<QosActMirCar> qosActMirCars)
    {
        // Null or empty input returns early and leaves the field as it was.
        if (CollectionUtils.isEmpty(qosActMirCars))
            return;

        if (null == this.qosActMirCars)
            this.qosActMirCars = new ArrayList<QosActMirCar>();

        this.qosActMirCars.addAll(qosActMirCars);
    }

    public Collection<QosActRemark> getQosActRemarks()
    {
        return qosActRemarks;
    }

    public void setQosActRemarks(Collection<QosActRemark> qosActRemarks)
    {
        this.qosActRemarks = qosActRemarks;
    }

    public void addQosActRemarks(Collection<QosActRemark> qosActRemarks)
    {
        // Appends remark actions behind any already present, keeping call order.
        if (CollectionUtils.isEmpty(qosActRemarks))
            return;

        if (null == this.qosActRemarks)
            this.qosActRemarks = new ArrayList<QosActRemark>();

        this.qosActRemarks.addAll(qosActRemarks);
    }

    public Collection<QosActSrvCls> getQosActSrvClss()
    {
        return qosActSrvClss;
    }

    public void setQosActSrvClss(Collection<QosActSrvCls> qosActSrvClss)
    {
        this.qosActSrvClss = qosActSrvClss;
    }

    public void addQosActSrvClss(Collection<QosActSrvCls> qosActSrvClss)
    {
        // Service-class actions accumulate the same way, and duplicates are kept.
        if (CollectionUtils.isEmpty(qosActSrvClss))
            return;

        if (null == this.qosActSrvClss)
            this.qosActSrvClss = new ArrayList<QosActSrvCls>();

        this.qosActSrvClss.addAll(qosActSrvClss);
    }

    public Collection<QosActUrpf> getQosActUrpfs()
    {
        return qosActUrpfs;
    }

    public void setQosActUrpfs(Collection<QosActUrpf> qosActUrpfs)
    {
        this.qosActUrpfs = qosActUrpfs;
    }

    public void addQosActUrpfs(Collection<QosActUrpf> qosActUrpfs)
    {
        if (CollectionUtils.isEmpty(qosActUrpfs))
            return;

        // Created on first non-empty use, so a behavior with no uRPF actions reports null.
        if (null == this.qosActUrpfs)
            this.qosActUrpfs = new ArrayList<QosActUrpf>();

        this.qosActUrpfs.addAll(qosActUrpfs);
    }

    public Collection<QosActLoad> getQosActLoads()
    {
        return qosActLoads;
    }

    public void setQosActLoads(Collection<QosActLoad> qosActLoads)
    {
        this.qosActLoads = qosActLoads;
    }

    public void addQosActLoads(Collection<QosActLoad> qosActLoads)
    {
        // Load actions use the same guard; an empty list never turns a null field into an empty
        // one.
        if (CollectionUtils.isEmpty(qosActLoads))
            return;

        if (null == this.qosActLoads)
            this.qosActLoads = new ArrayList<QosActLoad>();

        this.qosActLoads.addAll(qosActLoads);
    }

    public Collection<QosActNsSampler> getQosActNsSamplers()
    {
        return qosActNsSamplers;
    }

    public void setQosActNsSamplers(
            Collection<QosActNsSampler> qosActNsSamplers)
    {
        this.qosActNsSamplers = qosActNsSamplers;
    }

    public void addQosActNsSamplers(
            Collection<QosActNsSampler> qosActNsSamplers)
    {
        // Sampler actions are appended in the order given; the input collection itself is not
        // kept.
        if (CollectionUtils.isEmpty(qosActNsSamplers))
            return;

        if (null == this.qosActNsSamplers)
            this.qosActNsSamplers = new ArrayList<QosActNsSampler>();

        this.qosActNsSamplers.addAll(qosActNsSamplers);
    }

    public Collection<QosActRdrNhp> getQosActRdrNhps()
    {
        return qosActRdrNhps;
    }

    public void setQosActRdrNhps(Collection<QosActRdrNhp> qosActRdrNhps)
    {
        this.qosActRdrNhps = qosActRdrNhps;
    }

    public void addQosActRdrNhps(Collection<QosActRdrNhp> qosActRdrNhps)
    {
        // Each redirect kind has its own collection and add method, so next-hop, multi-hop, VPN
        // and LSP redirects never mix.
        if (CollectionUtils.isEmpty(qosActRdrNhps))
            return;

        if (null == this.qosActRdrNhps)
            this.qosActRdrNhps = new ArrayList<QosActRdrNhp>();

        this.qosActRdrNhps.addAll(qosActRdrNhps);
    }

    public Collection<QosActRdrMhp> getQosActRdrMhps()
    {
        return qosActRdrMhps;
    }

    public void setQosActRdrMhps(Collection<QosActRdrMhp> qosActRdrMhps)
    {
        this.qosActRdrMhps = qosActRdrMhps;
    }

    public void addQosActRdrMhps(Collection<QosActRdrMhp> qosActRdrMhps)
    {
        if (CollectionUtils.isEmpty(qosActRdrMhps))
            return;

        if (null == this.qosActRdrMhps)
            this.qosActRdrMhps = new ArrayList<QosActRdrMhp>();

        this.qosActRdrMhps.addAll(qosActRdrMhps);
    }

    public Collection<QosActRdrNhp6> getQosActRdrNhp6s()
    {
        return qosActRdrNhp6s;
    }

    public void setQosActRdrNhp6s(Collection<QosActRdrNhp6> qosActRdrNhp6s)
    {
        this.qosActRdrNhp6s = qosActRdrNhp6s;
    }

    public void addQosActRdrNhp6s(Collection<QosActRdrNhp6> qosActRdrNhp6s)
    {
        if (CollectionUtils.isEmpty(qosActRdrNhp6s))
            return;

        if (null == this.qosActRdrNhp6s)
            this.qosActRdrNhp6s = new ArrayList<QosActRdrNhp6>();

        this.qosActRdrNhp6s.addAll(qosActRdrNhp6s);
    }

    public Collection<QosActRdrMhp6> getQosActRdrMhp6s()
    {
        return qosActRdrMhp6s;
    }

    public void setQosActRdrMhp6s(Collection<QosActRdrMhp6> qosActRdrMhp6s)
    {
        this.qosActRdrMhp6s = qosActRdrMhp6s;
    }

    public void addQosActRdrMhp6s(Collection<QosActRdrMhp6> qosActRdrMhp6s)
    {
        if (CollectionUtils.isEmpty(qosActRdrMhp6s))
            return;

        if (null == this.qosActRdrMhp6s)
            this.qosActRdrMhp6s = new ArrayList<QosActRdrMhp6>();

        this.qosActRdrMhp6s.addAll(qosActRdrMhp6s);
    }

    public Collection<QosActRdrVpn> getQosActRdrVpns()
    {
        return qosActRdrVpns;
    }

    public void setQosActRdrVpns(Collection<QosActRdrVpn> qosActRdrVpns)
    {
        this.qosActRdrVpns = qosActRdrVpns;
    }

    public void addQosActRdrVpns(Collection<QosActRdrVpn> qosActRdrVpns)
    {
        // The early return on empty input means the VPN redirect field can still be null after
        // this call.
        if (CollectionUtils.isEmpty(qosActRdrVpns))
            return;

        if (null == this.qosActRdrVpns)
            this.qosActRdrVpns = new ArrayList<QosActRdrVpn>();

        this.qosActRdrVpns.addAll(qosActRdrVpns);
    }

    public Collection<QosActRdrLsp> getQosActRdrLsps()
    {
        return qosActRdrLsps;
    }

    public void setQosActRdrLsps(Collection<QosActRdrLsp> qosActRdrLsps)
    {
        this.qosActRdrLsps = qosActRdrLsps;
    }

    public void addQosActRdrLsps(Collection<QosActRdrLsp> qosActRdrLsps)
    {
        // Appends LSP redirects in the order the input collection iterates them.
        if (CollectionUtils.isEmpty(qosActRdrLsps))
            return;

        if (null == this.qosActRdrLsps)
            this.qosActRdrLsps = new ArrayList<QosActRdrLsp>();

        this.qosActRdrLsps.addAll(qosActRdrLsps);
    }

    public Collection<QosActUserQueue> getQosActUserQueues()
    {
        return qosActUserQueues;
    }

    public void setQosActUserQueues(Collection<QosActUserQueue> qosActUserQueues)
    {
        this.qosActUserQueues = qosActUserQueues;
    }

    public void addQosActUserQueues(Collection<QosActUserQueue> qosActUserQueues)
    {
        // User-queue actions are QosActUserQueue objects; duplicates by their equals are still
        // added, since the ArrayList does not dedupe.
        if (CollectionUtils.isEmpty(qosActUserQueues))
            return;

        if (null == this.qosActUserQueues)
            this.qosActUserQueues = new ArrayList<QosActUserQueue>();

        this.qosActUserQueues.addAll(qosActUserQueues);
    }

    public Collection<QosActL2Suppre> getQosActL2Suppres()
    {
        return qosActL2Suppres;
    }

    public void setQosActL2Suppres(Collection<QosActL2Suppre> qosActL2Suppres)
    {
        this.qosActL2Suppres = qosActL2Suppres;
    }

    public void addQosActL2Suppres(Collection<QosActL2Suppre> qosActL2Suppres)
    {
        // The last action kind follows the same guard, lazy creation and append as all the others.
        if (CollectionUtils.isEmpty(qosActL2Suppres))
            return;

        if (null == this.qosActL2Suppres)
            this.qosActL2Suppres = new ArrayList<QosActL2Suppre>();

        this.qosActL2Suppres.addAll(qosActL2Suppres);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // getSimpleName gives the runtime class, so a subclass prints its own name. The output
        // never lists the description or any action.
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", behaviorName=");
        builder.append(this.getBehaviorName());
        builder.append("]");
        return builder.toString();
    }
}
