/*
 * Groups the QoS settings attached to one interface, keyed by ifName: one collection for each kind
 * of child entry, plus a single QosVllPipe. Each collection can be replaced wholesale by its
 * setter or grown by its add method. The add method skips null or empty input, creates an
 * ArrayList on first use and then appends. Getters return the stored collection itself, so changes
 * made through it show up in this object. Equality and hashing use only the base class and ifName,
 * so two instances for the same interface match whatever children they hold.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * qos接口
 * 
 */

public class QosIfQos extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string equals the name of the field it labels. QOS_VLL_PIPE is the only one that names
     * a single object rather than a collection.
     */
    public static final String IF_NAME = "ifName";

    public static final String QOS_IF_TRUSTS = "qosIfTrusts";

    public static final String QOS_IF_PHBS = "qosIfPhbs";

    public static final String QOS_IF_CARS = "qosIfCars";

    public static final String QOS_DEFAULT_SERVICE_CLASSS = "qosDefaultServiceClasss";

    public static final String QOS_PORT_QUEUES = "qosPortQueues";

    public static final String QOS_POLICY_APPLYS = "qosPolicyApplys";

    public static final String QOS_SHAPINGS = "qosShapings";

    public static final String QOS_PORT_SHAPINGS = "qosPortShapings";

    public static final String QOS_VLL_PIPE = "qosVllPipe";

    public static final String QOS_HARD_PIPES = "qosHardPipes";

    public static final String QOS_LDP_TRAFFICS = "qosLdpTraffics";

    public static final String QOS_PRO_BAS_INS_CFG_NODES = "qosProBasInsCfgNodes";

    public static final String QOS_QOS_QUEUES = "qosQosQueues";

    private String ifName;

    /**
     * Every collection field starts null and stays null until a setter, or an add method with
     * non-empty input, assigns one. Callers must therefore check what the getters return for null.
     */
    private Collection<QosLdpTraffic> qosLdpTraffics;

    private Collection<QosIfTrust> qosIfTrusts;

    private Collection<QosIfPhb> qosIfPhbs;

    private Collection<QosIfCar> qosIfCars;

    private Collection<QosDefaultServiceClass> qosDefaultServiceClasss;

    private Collection<QosPortQueue> qosPortQueues;

    private Collection<QosPolicyApply> qosPolicyApplys;

    private Collection<QosShaping> qosShapings;

    private Collection<QosPortShaping> qosPortShapings;

    private Collection<QosHardPipe> qosHardPipes;

    /**
     * The only child that is not a collection. setQosVllPipe never resets it to null, so once
     * assigned it can only be swapped for another non-null pipe.
     */
    private QosVllPipe qosVllPipe;

    private Collection<QosProBasInsCfgNode> qosProBasInsCfgNodes;

    private Collection<QosQosQueue> qosQosQueues;

    public Collection<QosPortQueue> getQosPortQueues() {
        return qosPortQueues;
    }

    public void setQosPortQueues(Collection<QosPortQueue> qosPortQueues) {
        // Stores the caller's collection reference as it is, so later add calls and outside
        // changes to that collection affect each other. This setter and the other collection
        // setters accept null, which clears the field.
        this.qosPortQueues = qosPortQueues;
    }

    public void setIfName(String ifName) {
        // Null is stored as "--". Since ifName is the only field equals checks besides the base,
        // instances set with null and with "--" compare equal.
        if (null == ifName) {
            this.ifName = "--";
        }
        else {
            this.ifName = ifName;
        }
    }

    public String getIfName() {
        return ifName;
    }

    public void setQosIfTrusts(Collection<QosIfTrust> qosIfTrusts) {
        this.qosIfTrusts = qosIfTrusts;
    }

    public Collection<QosIfTrust> getQosIfTrusts() {
        return qosIfTrusts;
    }

    public void setQosIfPhbs(Collection<QosIfPhb> qosIfPhbs) {
        this.qosIfPhbs = qosIfPhbs;
    }

    public Collection<QosIfPhb> getQosIfPhbs() {
        return qosIfPhbs;
    }

    public void setQosIfCars(Collection<QosIfCar> qosIfCars) {
        this.qosIfCars = qosIfCars;
    }

    public Collection<QosIfCar> getQosIfCars() {
        return qosIfCars;
    }

    public Collection<QosPolicyApply> getQosPolicyApplys() {
        return qosPolicyApplys;
    }

    public void setQosPolicyApplys(Collection<QosPolicyApply> qosPolicyApplys) {
        this.qosPolicyApplys = qosPolicyApplys;
    }

    public Collection<QosDefaultServiceClass> getQosDefaultServiceClasss() {
        return qosDefaultServiceClasss;
    }

    public void setQosDefaultServiceClasss(Collection<QosDefaultServiceClass> qosDefaultServiceClasss) {
        this.qosDefaultServiceClasss = qosDefaultServiceClasss;
    }

    public Collection<QosShaping> getQosShapings() {
        return qosShapings;
    }

    public void setQosShapings(Collection<QosShaping> qosShapings) {
        this.qosShapings = qosShapings;
    }

    public Collection<QosPortShaping> getQosPortShapings() {
        return qosPortShapings;
    }

    public void setQosPortShapings(Collection<QosPortShaping> qosPortShapings) {
        this.qosPortShapings = qosPortShapings;
    }

    public Collection<QosHardPipe> getQosHardPipes() {
        return qosHardPipes;
    }

    public void setQosHardPipes(Collection<QosHardPipe> qosHardPipes) {
        this.qosHardPipes = qosHardPipes;
    }

    public Collection<QosProBasInsCfgNode> getQosProBasInsCfgNodes() {
        return qosProBasInsCfgNodes;
    }

    public void setQosProBasInsCfgNodes(Collection<QosProBasInsCfgNode> qosProBasInsCfgNodes) {
        this.qosProBasInsCfgNodes = qosProBasInsCfgNodes;
    }

    public Collection<QosLdpTraffic> getQosLdpTraffics() {
        return qosLdpTraffics;
    }

    public void setQosLdpTraffics(Collection<QosLdpTraffic> qosLdpTraffics) {
        this.qosLdpTraffics = qosLdpTraffics;
    }

    public void setQosVllPipe(QosVllPipe qosVllPipe) {
        // Null is ignored rather than stored, unlike the collection setters, which accept null.
        if (null != qosVllPipe) {
            this.qosVllPipe = qosVllPipe;
        }
    }

    public QosVllPipe getQosVllPipe() {
        return qosVllPipe;
    }

    public Collection<QosQosQueue> getQosQosQueues() {
        return qosQosQueues;
    }

    public void setQosQosQueues(Collection<QosQosQueue> qosQosQueues) {
        this.qosQosQueues = qosQosQueues;
    }

    /**
     * 获取featureName
     * 
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        // Every instance reports FeatureName.QOS.
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only ifName feeds the hash, matching equals. Child collections are ignored, so adding
        // entries after the object is placed in a hash-based set or map leaves its hash unchanged.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact runtime class, so a subclass instance never equals this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosIfQos other = (QosIfQos) obj;
        // Child collections are not compared. Two instances for interface "if1", one holding three
        // cars and one holding none, are equal if the base comparison also matches.
        return Objects.equals(ifName, other.ifName);
    }

    public void addQosIfTrusts(Collection<QosIfTrust> qosIfTrusts) {
        // CollectionUtils.isEmpty is true for both null and an empty collection. Either input
        // returns early and leaves the field untouched, even when it is still null.
        if (CollectionUtils.isEmpty(qosIfTrusts)) {
            return;
        }

        if (null == this.qosIfTrusts) {
            // The list is created only on the first non-empty add, so an object that never
            // receives entries keeps the field null rather than empty.
            this.qosIfTrusts = new ArrayList<>();
        }

        // Appends without removing duplicates. When the field holds the ArrayList made here,
        // adding the same QosIfTrust twice leaves two references, and adding 2 then 3 entries to
        // an empty field gives 5. If a setter stored a caller's collection earlier, the entries go
        // into that same object.
        this.qosIfTrusts.addAll(qosIfTrusts);

    }

    /**
     * addQosIfCars and each add method after it repeat the same three steps (skip empty input,
     * create on first use, append) for its own field, independently of the others.
     */
    public void addQosIfCars(Collection<QosIfCar> qosIfCars) {
        if (CollectionUtils.isEmpty(qosIfCars)) {
            return;
        }

        if (null == this.qosIfCars) {
            this.qosIfCars = new ArrayList<>();
        }

        this.qosIfCars.addAll(qosIfCars);
    }

    public void addQosIfPhbs(Collection<QosIfPhb> qosIfPhbs) {
        if (CollectionUtils.isEmpty(qosIfPhbs)) {
            return;
        }

        if (null == this.qosIfPhbs) {
            this.qosIfPhbs = new ArrayList<>();
        }

        this.qosIfPhbs.addAll(qosIfPhbs);
    }

    public void addQosDefaultServiceClasss(Collection<QosDefaultServiceClass> qosDefaultServiceClasss) {
        if (CollectionUtils.isEmpty(qosDefaultServiceClasss)) {
            return;
        }
        if (null == this.qosDefaultServiceClasss) {
            this.qosDefaultServiceClasss = new ArrayList<>();
        }

        this.qosDefaultServiceClasss.addAll(qosDefaultServiceClasss);
    }

    public void addQosPortQueues(Collection<QosPortQueue> qosPortQueues) {
        if (CollectionUtils.isEmpty(qosPortQueues)) {
            return;
        }
        if (null == this.qosPortQueues) {
            this.qosPortQueues = new ArrayList<>();
        }

        this.qosPortQueues.addAll(qosPortQueues);
    }

    public void addQosPolicyApplys(Collection<QosPolicyApply> qosPolicyApplys) {
        if (CollectionUtils.isEmpty(qosPolicyApplys)) {
            return;
        }
        if (null == this.qosPolicyApplys) {
            this.qosPolicyApplys = new ArrayList<>();
        }

        this.qosPolicyApplys.addAll(qosPolicyApplys);
    }

    public void addQosLdpTraffics(Collection<QosLdpTraffic> qosLdpTraffics) {
        if (CollectionUtils.isEmpty(qosLdpTraffics)) {
            return;
        }
        if (null == this.qosLdpTraffics) {
            this.qosLdpTraffics = new ArrayList<>();
        }

        this.qosLdpTraffics.addAll(qosLdpTraffics);
    }

    public void addQosShapings(Collection<QosShaping> qosShapings) {
        if (CollectionUtils.isEmpty(qosShapings)) {
            return;
        }
        if (null == this.qosShapings) {
            this.qosShapings = new ArrayList<>();
        }

        this.qosShapings.addAll(qosShapings);
    }

    public void addQosPortShapings(Collection<QosPortShaping> qosPortShapings) {
        if (CollectionUtils.isEmpty(qosPortShapings)) {
            return;
        }
        if (null == this.qosPortShapings) {
            this.qosPortShapings = new ArrayList<>();
        }

        this.qosPortShapings.addAll(qosPortShapings);
    }

    public void addQosHardPipes(Collection<QosHardPipe> qosHardPipes) {
        if (CollectionUtils.isEmpty(qosHardPipes)) {
            return;
        }
        if (null == this.qosHardPipes) {
            this.qosHardPipes = new ArrayList<>();
        }

        this.qosHardPipes.addAll(qosHardPipes);
    }

    public void addQosProBasInsCfgNodes(Collection<QosProBasInsCfgNode> qosProBasInsCfgNodes) {
        if (CollectionUtils.isEmpty(qosProBasInsCfgNodes)) {
            return;
        }
        if (null == this.qosProBasInsCfgNodes) {
            this.qosProBasInsCfgNodes = new ArrayList<>();
        }

        this.qosProBasInsCfgNodes.addAll(qosProBasInsCfgNodes);
    }

    /**
     * Last of the add methods. Each collection field has one, but qosVllPipe has none and can only
     * be assigned through setQosVllPipe.
     */
    public void addQosQosQueues(Collection<QosQosQueue> qosQosQueues) {
        if (CollectionUtils.isEmpty(qosQosQueues)) {
            return;
        }
        if (null == this.qosQosQueues) {
            this.qosQosQueues = new ArrayList<>();
        }

        this.qosQosQueues.addAll(qosQosQueues);

    }
}
