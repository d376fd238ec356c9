/*
 * Jackson-bound holder for one JSON result object with keys strOperDesc, errCode, objID and
 * objName. Unknown keys are skipped, and keys absent from the input leave the defaults below in
 * place.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoOperResult {
	@JsonProperty("strOperDesc")
	public String strOperDesc = null;

	@JsonProperty("errCode")
	public Integer errCode = 0;

	@JsonProperty("objID")
	public List<Integer> objID = new ArrayList<Integer>();

	@JsonProperty("objName")
	public String objName = null;

	@JsonProperty("strOperDesc")
	public String getStrOperDesc() {
		return strOperDesc;
	}

	public void setStrOperDesc(String strOperDesc) {
		this.strOperDesc = strOperDesc;
	}

	@JsonProperty("errCode")
	public Integer getErrCode() {
		return errCode;
	}

	public void setErrCode(Integer errCode) {
		this.errCode = errCode;
	}

	@JsonProperty("objID")
	public List<Integer> getObjID() {
		return objID;
	}

	public void setObjID(List<Integer> objID) {
		this.objID = objID;
	}

	@JsonProperty("objName")
	public String getObjName() {
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

}
