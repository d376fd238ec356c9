/*
 * Describes a termination point with an operation bitmask, a UNI/NNI type code, a list of DLCI
 * entries and a list of field names to change, all mapped to JSON through Jackson. The constructor
 * replaces the lists' null starting values with empty lists.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FRCtp extends VmfJsonObject {
    @JsonProperty("action")
    public String action = null;

    /**
     * 操作码(位运算) 0无  1创建NE 2修改NE 4删除NE 8下发NE 16更新NE 32回退NE
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    /**
     * UNI/NNI
     */
    @JsonProperty("type")
    public Integer type = 0;

    /**
     * Field initializers run before the constructor body, even when they are declared later in the
     * class. dlciList is first set to null and then replaced here; without these lines both lists
     * stay null.
     */
    public FRCtp() {
        super();
        this.dlciList = new ArrayList<DLCI>();
        this.operFields = new ArrayList<String>();
    }

    @Override
    @JsonProperty("action")
    // 获取
    public String getAction() {
        return action;
    }

    // 设置
    @Override
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Flags combine by OR: a mask of 3 means create (1) plus modify (2), and 0 means no operation.
     * Test a single flag with a bitwise AND, for example (mask & 4) != 0 for delete.
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("type")
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * DLCI list
     */
    @JsonProperty("dlciList")
    public List<DLCI> dlciList = null;

    @JsonProperty("dlciList")
    public List<DLCI> getDlciList() {
        return dlciList;
    }

    public void setDlciList(List<DLCI> dlciList) {
        this.dlciList = dlciList;
    }

    // 需要修改的字段
    @JsonProperty("operFields")
    public List<String> operFields;

    /**
     * Overrides the base-class accessor, so callers using a VmfJsonObject see the operFields list
     * held here.
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        return operFields;
    }

    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }
}
