package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Hot-standby protection of a tunnel; it carries no attributes of its own, and unknown keys are
 * dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HotStandbyDto implements Serializable
{

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -2927493524329881700L;

}
