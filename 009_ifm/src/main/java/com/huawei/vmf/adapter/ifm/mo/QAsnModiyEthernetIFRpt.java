/*
 * Wraps a batch of Ethernet interface changes: a list of QAsnEthernetIf entries plus a poTask
 * string that selects SYNC or ASYNC handling. Both are null until set.
 */
package com.huawei.vmf.adapter.ifm.mo;

import java.util.List;

public class QAsnModiyEthernetIFRpt {

    /**
     * 参数说明：投射是否同步实体
     * 取值范围：SYNC ASYNC
     * 缺省值：null
     */
    public String poTask;
    /**
     * 参数说明：接口集合
     * 取值范围：
     * 缺省值：
     */
    public List<QAsnEthernetIf> ethifList;

    public String getPoTask() {
        return poTask;
    }

    public void setPoTask(String poTask) {
        this.poTask = poTask;
    }

    /**
     * This returns the list reference itself, so callers can add interfaces to it directly once a
     * list has been set.
     */
    public List<QAsnEthernetIf> getEthifList() {
        return ethifList;
    }

    public void setEthifList(List<QAsnEthernetIf> ethifList) {
        this.ethifList = ethifList;
    }
}
