/*
 * Holds the CU agent feature's settings as one object: a single ResCUAgentNode and
 * ResUPOfAgtNameNode, plus two collections of ResUPVxVNINode and BrokCumodeCfgNode entries.
 * Callers fill the single nodes through setters. They build each collection either by replacing it
 * with its setter or by appending batches through its add method. The class reports BRASCUAGENT as
 * its feature name, as ResCUAgentNode and ResUPVxVNINode also do.
 */
package com.huawei.vmf.adapter.fservice.brascuagent.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class Brascuagent extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant holds the exact name of the field it sits above, so renaming a field leaves
     * its constant out of step unless both change.
     */
    public static final String RES_CUAGENT_NODE = "resCUAgentNode";

    public static final String RES_UP_OF_AGT_NAME_NODE = "resUPOfAgtNameNode";

    public static final String RES_UP_VX_VNINODES = "resUPVxVNINodes";

    public static final String BROK_CUMODE_CFG_NODES = "brokCumodeCfgNodes";

    private ResCUAgentNode resCUAgentNode;

    private ResUPOfAgtNameNode resUPOfAgtNameNode;

    /**
     * Stays null until a setter or the first non-empty add call fills it, so callers of the getter
     * must handle null rather than an empty collection.
     */
    private Collection<ResUPVxVNINode> resUPVxVNINodes;

    private Collection<BrokCumodeCfgNode> brokCumodeCfgNodes;

    /**
     * Getter method for property <tt>resCUAgentNode</tt>.
     *
     * @return resCUAgentNode
     */
    public ResCUAgentNode getResCUAgentNode() {
        return resCUAgentNode;
    }

    /**
     * Setter method for property <tt>resCUAgentNode</tt>.
     *
     * @param argResCUAgentNode property resCUAgentNode
     */
    public void setResCUAgentNode(ResCUAgentNode argResCUAgentNode) {
        this.resCUAgentNode = argResCUAgentNode;
    }

    /**
     * Getter method for property <tt>resUPOfAgtNameNode</tt>.
     *
     * @return resUPOfAgtNameNode
     */
    public ResUPOfAgtNameNode getResUPOfAgtNameNode() {
        return resUPOfAgtNameNode;
    }

    /**
     * Setter method for property <tt>resUPOfAgtNameNode</tt>.
     *
     * @param argResUPOfAgtNameNode property resUPOfAgtNameNode
     */
    public void setResUPOfAgtNameNode(ResUPOfAgtNameNode argResUPOfAgtNameNode) {
        this.resUPOfAgtNameNode = argResUPOfAgtNameNode;
    }

    /**
     * Getter method for property <tt>resUPVxVNINodes</tt>.
     *
     * @return resUPVxVNINodes
     */
    public Collection<ResUPVxVNINode> getResUPVxVNINodes() {
        return resUPVxVNINodes;
    }

    /**
     * Setter method for property <tt>resUPVxVNINodes</tt>.
     *
     * @param argResUPVxVNINodes property resUPVxVNINodes
     */
    public void setResUPVxVNINodes(Collection<ResUPVxVNINode> argResUPVxVNINodes) {
        // The reference is stored as given, so later addResUPVxVNINodes calls append into the
        // caller's own collection.
        this.resUPVxVNINodes = argResUPVxVNINodes;
    }

    /**
     * For example, with the field null, adding [a, b] creates a new list [a, b], adding [] leaves
     * it unchanged, and adding [a] then gives [a, b, a].
     */
    public void addResUPVxVNINodes(Collection<ResUPVxVNINode> resUPVxVNINodes) {
        // Null or empty input returns early, so an unset field stays null instead of becoming an
        // empty list.
        if(CollectionUtils.isEmpty(resUPVxVNINodes)){
            return;
        }

        // The list is created lazily on the first real batch, and addAll keeps duplicates without
        // filtering them.
        if(null == this.resUPVxVNINodes){
            this.resUPVxVNINodes = new ArrayList<>();
        }
        this.resUPVxVNINodes.addAll(resUPVxVNINodes);
    }

    /**
     * Getter method for property <tt>brokCumodeCfgNodes</tt>.
     *
     * @return brokCumodeCfgNodes
     */
    public Collection<BrokCumodeCfgNode> getBrokCumodeCfgNodes() {
        return brokCumodeCfgNodes;
    }

    /**
     * Setter method for property <tt>brokCumodeCfgNodes</tt>.
     *
     * @param argBrokCumodeCfgNodes property brokCumodeCfgNodes
     */
    public void setBrokCumodeCfgNodes(Collection<BrokCumodeCfgNode> argBrokCumodeCfgNodes) {
        this.brokCumodeCfgNodes = argBrokCumodeCfgNodes;
    }

    /**
     * Follows the same contract as addResUPVxVNINodes: it skips empty input, creates the list
     * lazily and appends without removing duplicates.
     */
    public void addBrokCumodeCfgNodes(Collection<BrokCumodeCfgNode> brokCumodeCfgNodes) {
        if(CollectionUtils.isEmpty(brokCumodeCfgNodes)){
            return;
        }

        if(null == this.brokCumodeCfgNodes){
            this.brokCumodeCfgNodes = new ArrayList<>();
        }
        this.brokCumodeCfgNodes.addAll(brokCumodeCfgNodes);
    }

    /**
     * No equals or hashCode override appears here, so comparing two Brascuagent objects relies on
     * VmfMO's versions.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUAGENT;
    }
}
