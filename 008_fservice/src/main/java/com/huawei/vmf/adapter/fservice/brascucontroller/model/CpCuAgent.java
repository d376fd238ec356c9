package com.huawei.vmf.adapter.fservice.brascucontroller.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CpCuAgent
 */
public class CpCuAgent extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String UP_ID = "upId";

    public static final String CU_AGENT_ENABLE = "cuAgentEnable";

    public static final String CU_OF_AGENT_NAME = "cuOfAgentName";

    public static final String CU_VXLAN_CHANNELS = "cuVxlanChannels";

    //UP板框ID
    private Integer upId;

    //CU代理配置使能
    private Boolean cuAgentEnable;

    //CU OpenFlow 代理名
    private CuOfAgentName cuOfAgentName;

    //CU VXLAN信道(通道)
    private Collection<CuVxlanChannel> cuVxlanChannels;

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
     * Getter method for property <tt>cuAgentEnable</tt>.
     *
     * @return cuAgentEnable
     */
    public Boolean getCuAgentEnable() {
        return cuAgentEnable;
    }

    /**
     * Setter method for property <tt>cuAgentEnable</tt>.
     *
     * @param argCuAgentEnable property cuAgentEnable
     */
    public void setCuAgentEnable(Boolean argCuAgentEnable) {
        this.cuAgentEnable = argCuAgentEnable;
    }

    /**
     * Getter method for property <tt>cuOfAgentName</tt>.
     *
     * @return cuOfAgentName
     */
    public CuOfAgentName getCuOfAgentName() {
        return cuOfAgentName;
    }

    /**
     * Setter method for property <tt>cuOfAgentName</tt>.
     *
     * @param argCuOfAgentName property cuOfAgentName
     */
    public void setCuOfAgentName(CuOfAgentName argCuOfAgentName) {
        this.cuOfAgentName = argCuOfAgentName;
    }

    /**
     * Getter method for property <tt>cuVxlanChannels</tt>.
     *
     * @return cuVxlanChannels
     */
    public Collection<CuVxlanChannel> getCuVxlanChannels() {
        return cuVxlanChannels;
    }

    /**
     * Setter method for property <tt>cuVxlanChannels</tt>.
     *
     * @param argCuVxlanChannels property cuVxlanChannels
     */
    public void setCuVxlanChannels(Collection<CuVxlanChannel> argCuVxlanChannels) {
        this.cuVxlanChannels = argCuVxlanChannels;
    }

    /**
     * Appends channels to the list. Null or empty input changes nothing; the list is created on
     * first non-empty add. Channels that are equal by CuVxlanChannel.equals may appear twice.
     */
    public void addCuVxlanChannels(Collection<CuVxlanChannel> cuVxlanChannels) {
        if(CollectionUtils.isEmpty(cuVxlanChannels)){
            return;
        }

        if(null == this.cuVxlanChannels){
            this.cuVxlanChannels = new ArrayList<>();
        }
        this.cuVxlanChannels.addAll(cuVxlanChannels);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUCONTROLLER;
    }

    /**
     * Hashes upId alone to stay consistent with equals.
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

        if(!super.equals(obj)){
            return false;
        }

        if(getClass() != obj.getClass()){
            return false;
        }

        CpCuAgent other = (CpCuAgent) obj;
        // Identity is upId only; cuAgentEnable, the agent name and the channel list are ignored,
        // so agents with the same UP id collide in sets.
        return Objects.equals(upId, other.upId);
    }
}
