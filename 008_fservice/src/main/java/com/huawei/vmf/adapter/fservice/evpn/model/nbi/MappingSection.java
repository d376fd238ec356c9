/*
 * Describes one mapping entry as a JSON bean: the VLAN IDs sVlanID, poicVlanID, iMapSVlanID,
 * poiMapCVlanID and poiHighCVlanID, CE and PE protocol codes and Ethernet-type strings, an
 * optional VlanGroup and EthPri, an operation mask and the action/operFields pair from
 * VmfJsonObject. Every integer defaults to 0, every object and string to null, and operFields to
 * an empty list, so reading a field cannot tell a missing key from an explicit 0.
 * MappingTerministation holds a list of these entries in its mappingList, and unknown keys are
 * skipped on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MappingSection extends VmfJsonObject
{
    /**
     * Kept as an Integer, not a boolean, so any integer the input sends is stored unchanged;
     * nothing here limits it to 0 or 1.
     */
    @JsonProperty("poiCeToPeFlag")
    public Integer poiCeToPeFlag = 0;

    /**
     * The JSON key comes from the annotation string, so it stays iMapSVlanID even though the
     * accessors are named getIMapSVlanID and setIMapSVlanID.
     */
    @JsonProperty("iMapSVlanID")
    public Integer iMapSVlanID = 0;

    @JsonProperty("poicVlanID")
    public Integer poicVlanID = 0;

    @JsonProperty("poiPEProtocol")
    public Integer poiPEProtocol = 0;

    @JsonProperty("poVlanGroup")
    public VlanGroup poVlanGroup = null;

    @JsonProperty("poiModeValue")
    public Integer poiModeValue = 0;

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("poiCEProtocol")
    public Integer poiCEProtocol = 0;

    @JsonProperty("poPriority")
    public EthPri poPriority = null;

    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /**
     * Stored as free text; no parsing or range check is done in this class.
     */
    @JsonProperty("poStrPEEthType")
    public String poStrPEEthType = null;

    @JsonProperty("action")
    public String action = null;

    @JsonProperty("sVlanID")
    public Integer sVlanID = 0;

    @JsonProperty("poiMapCVlanID")
    public Integer poiMapCVlanID = 0;

    @JsonProperty("poStrCEEthType")
    public String poStrCEEthType = null;

    /**
     * Set independently of poicVlanID; no relation between the two is enforced here.
     */
    @JsonProperty("poiHighCVlanID")
    public Integer poiHighCVlanID = 0;

    @JsonProperty("poiCeToPeFlag")
    public Integer getPoiCeToPeFlag()
    {
        return poiCeToPeFlag;
    }

    public void setPoiCeToPeFlag(Integer poiCeToPeFlag)
    {
        this.poiCeToPeFlag = poiCeToPeFlag;
    }

    /**
     * Without this annotation Jackson would derive the name imapSVlanID from the getter, which
     * differs from the field's key iMapSVlanID; the annotation keeps getter and field on one
     * property.
     */
    @JsonProperty("iMapSVlanID")
    public Integer getIMapSVlanID()
    {
        return iMapSVlanID;
    }

    public void setIMapSVlanID(Integer iMapSVlanID)
    {
        this.iMapSVlanID = iMapSVlanID;
    }

    @JsonProperty("poicVlanID")
    public Integer getPoicVlanID()
    {
        return poicVlanID;
    }

    public void setPoicVlanID(Integer poicVlanID)
    {
        this.poicVlanID = poicVlanID;
    }

    @JsonProperty("poiPEProtocol")
    public Integer getPoiPEProtocol()
    {
        return poiPEProtocol;
    }

    public void setPoiPEProtocol(Integer poiPEProtocol)
    {
        this.poiPEProtocol = poiPEProtocol;
    }

    @JsonProperty("poVlanGroup")
    public VlanGroup getPoVlanGroup()
    {
        return poVlanGroup;
    }

    public void setPoVlanGroup(VlanGroup poVlanGroup)
    {
        this.poVlanGroup = poVlanGroup;
    }

    @JsonProperty("poiModeValue")
    public Integer getPoiModeValue()
    {
        return poiModeValue;
    }

    public void setPoiModeValue(Integer poiModeValue)
    {
        this.poiModeValue = poiModeValue;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask()
    {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask)
    {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("poiCEProtocol")
    public Integer getPoiCEProtocol()
    {
        return poiCEProtocol;
    }

    public void setPoiCEProtocol(Integer poiCEProtocol)
    {
        this.poiCEProtocol = poiCEProtocol;
    }

    @JsonProperty("poPriority")
    public EthPri getPoPriority()
    {
        return poPriority;
    }

    /**
     * Accepts null, which puts the priority back to its default state.
     */
    public void setPoPriority(EthPri poPriority)
    {
        this.poPriority = poPriority;
    }

    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields()
    {
        return operFields;
    }

    @Override
    public void setOperFields(List<String> operFields)
    {
        this.operFields = operFields;
    }

    @JsonProperty("poStrPEEthType")
    public String getPoStrPEEthType()
    {
        return poStrPEEthType;
    }

    public void setPoStrPEEthType(String poStrPEEthType)
    {
        this.poStrPEEthType = poStrPEEthType;
    }

    @Override
    @JsonProperty("action")
    public String getAction()
    {
        return action;
    }

    @Override
    public void setAction(String action)
    {
        this.action = action;
    }

    /**
     * Same reason as getIMapSVlanID: the bare getter name would yield svlanID, not the field's key
     * sVlanID.
     */
    @JsonProperty("sVlanID")
    public Integer getSVlanID()
    {
        return sVlanID;
    }

    public void setSVlanID(Integer sVlanID)
    {
        this.sVlanID = sVlanID;
    }

    @JsonProperty("poiMapCVlanID")
    public Integer getPoiMapCVlanID()
    {
        return poiMapCVlanID;
    }

    public void setPoiMapCVlanID(Integer poiMapCVlanID)
    {
        this.poiMapCVlanID = poiMapCVlanID;
    }

    @JsonProperty("poStrCEEthType")
    public String getPoStrCEEthType()
    {
        return poStrCEEthType;
    }

    public void setPoStrCEEthType(String poStrCEEthType)
    {
        this.poStrCEEthType = poStrCEEthType;
    }

    @JsonProperty("poiHighCVlanID")
    public Integer getPoiHighCVlanID()
    {
        return poiHighCVlanID;
    }

    public void setPoiHighCVlanID(Integer poiHighCVlanID)
    {
        this.poiHighCVlanID = poiHighCVlanID;
    }
}
