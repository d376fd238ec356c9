/*
 * Maps one JSON object onto public fields for Jackson binding: seven integer settings, an action
 * string, a list of field names and a list of NameAndValueString extras. Each getter carries the
 * same @JsonProperty name as its field, so both resolve to one JSON key. Each setter stores the
 * given value as is. The action and operFields accessors override methods declared in the
 * VmfJsonObject hierarchy, so code typed against that base reads and writes these fields.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown keys in incoming JSON are skipped instead of failing deserialization, so a peer that
 * sends extra keys does not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ControlSapFlap extends VmfJsonObject
{  
   /**
    * Integer settings start at 0 rather than null. A JSON body that omits a key leaves 0, but a
    * key sent as explicit null stores null.
    */
   @JsonProperty("poDecayNG")
   public Integer poDecayNG = 0;
   
   @JsonProperty("poOperMask")
   public Integer poOperMask = 0;
   
   @JsonProperty("poSuppress")
   public Integer poSuppress = 0;
   
   @JsonProperty("poReuse")
   public Integer poReuse = 0;
   
   @JsonProperty("poDecayOK")
   public Integer poDecayOK = 0;
   
   @JsonProperty("poCeiling")
   public Integer poCeiling = 0;
   
   /**
    * Starts as an empty mutable list, and the getter hands out this same list, so a caller that
    * adds to it changes this object.
    */
   @JsonProperty("operFields")
   public List<String> operFields = new ArrayList<String>();
   
   /**
    * The only scalar that starts as null, so readers must handle null when the JSON omitted
    * action.
    */
   @JsonProperty("action")
   public String action = null;
   
   @JsonProperty("poExAttrList")
   public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();
   
   @JsonProperty("controlFlap")
   public Integer controlFlap = 0;

   @JsonProperty("poDecayNG")
   public Integer getPoDecayNG()
   {
       return poDecayNG;
   }

   public void setPoDecayNG(Integer poDecayNG)
   {
       this.poDecayNG = poDecayNG;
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

   @JsonProperty("poSuppress")
   public Integer getPoSuppress()
   {
       return poSuppress;
   }

   public void setPoSuppress(Integer poSuppress)
   {
       this.poSuppress = poSuppress;
   }

   @JsonProperty("poReuse")
   public Integer getPoReuse()
   {
       return poReuse;
   }

   public void setPoReuse(Integer poReuse)
   {
       this.poReuse = poReuse;
   }

   @JsonProperty("poDecayOK")
   public Integer getPoDecayOK()
   {
       return poDecayOK;
   }

   public void setPoDecayOK(Integer poDecayOK)
   {
       this.poDecayOK = poDecayOK;
   }

   @JsonProperty("poCeiling")
   public Integer getPoCeiling()
   {
       return poCeiling;
   }

   public void setPoCeiling(Integer poCeiling)
   {
       this.poCeiling = poCeiling;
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

   @JsonProperty("poExAttrList")
   public List<NameAndValueString> getPoExAttrList()
   {
       return poExAttrList;
   }

   /**
    * Keeps the caller's list reference rather than a copy. Passing null makes the getter return
    * null instead of an empty list.
    */
   public void setPoExAttrList(List<NameAndValueString> poExAttrList)
   {
       this.poExAttrList = poExAttrList;
   }

   @JsonProperty("controlFlap")
   public Integer getControlFlap()
   {
       return controlFlap;
   }

   public void setControlFlap(Integer controlFlap)
   {
       this.controlFlap = controlFlap;
   }
   
}
