/*
 * Resource key for a VNI in this package, with the four JSON fields strFDN, strMOC, neID and
 * poSerialNum. GetEvpnVniByKeyReq uses it, while the delete request and the key response use the
 * evpn package's UniResID.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UniResID extends VmfJsonObject {
    @JsonProperty("strFDN")
    public String strFDN = null;
    @JsonProperty("strMOC")
    public String strMOC = null;
    /**
     * Boxed with a default of 0, so a key built without neID sends 0, and a JSON null sets the
     * field to null.
     */
    @JsonProperty("neID")
    public Integer neID = 0;
    @JsonProperty("poSerialNum")
    public String poSerialNum = null;

    @JsonProperty("strFDN")
    public String getStrFDN() {
        return strFDN;
    }

    public void setStrFDN(String strFDN) {
        this.strFDN = strFDN;
    }

    @JsonProperty("strMOC")
    public String getStrMOC() {
        return strMOC;
    }

    public void setStrMOC(String strMOC) {
        this.strMOC = strMOC;
    }

    @JsonProperty("neID")
    public Integer getNeID() {
        return neID;
    }

    public void setNeID(Integer neID) {
        this.neID = neID;
    }

    @JsonProperty("poSerialNum")
    public String getPoSerialNum() {
        return poSerialNum;
    }

    public void setPoSerialNum(String poSerialNum) {
        this.poSerialNum = poSerialNum;
    }
}
