/*
 * Pairs an option number with a list of PathConstraintsDto entries, so one path option can carry
 * several constraint sets under "path-constraints".
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PathOptionsDto implements Serializable
{
    public static final int SIX_FIVE_FIVE_THREE_FIVE = 65535;

    private static final long serialVersionUID = -2927493524329881686L;

    /**
     * The option number is a string with no default and no check, so it is null when absent.
     */
    @JsonProperty("option-number")
    private String optionNumber;
    
    /**
     * No default list, so a missing key leaves this null. The getter returns the stored list
     * itself.
     */
    @JsonProperty("path-constraints")
    private List<PathConstraintsDto> pathConstraints;

    public String getOptionNumber()
    {
        return optionNumber;
    }

    public void setOptionNumber(String optionNumber)
    {
        this.optionNumber = optionNumber;
    }

    public List<PathConstraintsDto> getPathConstraints()
    {
        return pathConstraints;
    }

    public void setPathConstraints(List<PathConstraintsDto> pathConstraints)
    {
        this.pathConstraints = pathConstraints;
    }

    /**
     * Prints the list through each element's toString, which leaves out the explicit hops.
     */
    @Override
    public String toString()
    {
        return "PathOptionsDto [optionNumber=" + optionNumber + ", pathConstraints=" + pathConstraints + "]";
    }

    
    
   
}
