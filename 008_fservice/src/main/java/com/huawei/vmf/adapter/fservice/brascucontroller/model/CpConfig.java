package com.huawei.vmf.adapter.fservice.brascucontroller.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * CpCuAgentCfgNode
 */
public class CpConfig extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Key strings match the field names and must be renamed along with them.
     */
    public static final String UP_ID = "upId";

    public static final String CONFIG_ENABLE = "configEnable";

    public static final String UP_CUSP_AGENT_CFG_NODE = "upCuspAgentCfgNode";

    public static final String CP_CU_AGENT = "cpCuAgent";

    private Integer upId;

    private Boolean configEnable;

    private UpCuspAgentCfgNode upCuspAgentCfgNode;

    private CpCuAgent cpCuAgent;

    /**
     * Getter method for property <tt>upId</tt>.
     *
     * @return upId
     */
    public Integer getUpId() {
        return upId;
    }

    /**
     * Setter method for property <tt>upId</tt>.
     *
     * @param argUpId property upId
     */
    public void setUpId(Integer argUpId) {
        this.upId = argUpId;
    }

    /**
     * Getter method for property <tt>configEnable</tt>.
     *
     * @return configEnable
     */
    public Boolean getConfigEnable() {
        return configEnable;
    }

    /**
     * Setter method for property <tt>configEnable</tt>.
     *
     * @param argConfigEnable property configEnable
     */
    public void setConfigEnable(Boolean argConfigEnable) {
        this.configEnable = argConfigEnable;
    }

    /**
     * Getter method for property <tt>upCuspAgentCfgNode</tt>.
     *
     * @return upCuspAgentCfgNode
     */
    public UpCuspAgentCfgNode getUpCuspAgentCfgNode() {
        return upCuspAgentCfgNode;
    }

    /**
     * Setter method for property <tt>upCuspAgentCfgNode</tt>.
     *
     * @param argUpCuspAgentCfgNode property upCuspAgentCfgNode
     */
    public void setUpCuspAgentCfgNode(UpCuspAgentCfgNode argUpCuspAgentCfgNode) {
        this.upCuspAgentCfgNode = argUpCuspAgentCfgNode;
    }

    /**
     * Getter method for property <tt>cpCuAgent</tt>.
     *
     * @return cpCuAgent
     */
    public CpCuAgent getCpCuAgent() {
        return cpCuAgent;
    }

    /**
     * Setter method for property <tt>cpCuAgent</tt>.
     *
     * @param argCpCuAgent property cpCuAgent
     */
    public void setCpCuAgent(CpCuAgent argCpCuAgent) {
        this.cpCuAgent = argCpCuAgent;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUCONTROLLER;
    }

    /**
     * Hashes only upId on top of the superclass hash, matching equals; configEnable and the nested
     * nodes are ignored.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((upId == null) ? 0 : upId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }

        // super.equals runs before getClass, so it must handle a null argument for this method to
        // be null-safe.
        if(!super.equals(obj)){
            return false;
        }

        if(getClass() != obj.getClass()){
            return false;
        }

        CpConfig other = (CpConfig) obj;
        // One CpConfig per upId: changing configEnable, upCuspAgentCfgNode or cpCuAgent does not
        // change equality, so a set or map keeps the first entry for each UP.
        return Objects.equals(upId, other.upId);
    }
}
