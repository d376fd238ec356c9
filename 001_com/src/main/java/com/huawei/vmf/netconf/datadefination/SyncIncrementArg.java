/*
 * Describes an incremental synchronization between two set ids and renders it as a sync-increment
 * request, with an optional subtree or XPath filter. The target id goes into the target flow-id
 * and the source id into the source flow-id. The constructors check the id range, capable checks
 * the device capability bits, and isKeepAlive reports true.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.util.VTDNavAdapter;

/**
 * 增量同步参数类型定义
 *
 */
public class SyncIncrementArg extends OperationArg {

    private FilterType filter;

    private long sourceSetId;

    private long targetSetId;

    /**
     * 构造函数
     *
     * @param filter 数据过滤标志
     * @param sourceSetId 源SetId，小于0时按0处理
     * @param targetSetId 目标SetId，须大于源SetId且大于0
     * @exception NetconfException rpc异常
     */
    public SyncIncrementArg(FilterType filter, long sourceSetId, long targetSetId)
            throws NetconfException {
        // For example, (filter, -5, 10) passes and stores source 0, while (filter, 10, 10) and
        // (filter, -1, 0) both throw NetconfException(-1).
        if ((targetSetId <= sourceSetId) || (targetSetId <= 0)) {
            throw new NetconfException(-1);
        }
        this.filter = filter;
        this.sourceSetId = sourceSetId;
        if (this.sourceSetId < 0) {
            this.sourceSetId = 0;
        }
        this.targetSetId = targetSetId;
    }

    /**
     *
     * @param sourceSetId 源SetID
     * @param targetSetId 目标SetID
     * @throws NetconfException
     */
    public SyncIncrementArg(int sourceSetId, int targetSetId) throws NetconfException {
        // This overload requires a positive source but accepts equal ids: (7, 7) passes while (0,
        // 5) throws. filter stays null, so toCommand writes no filter element.
        if ((targetSetId < sourceSetId) || (sourceSetId <= 0) || (targetSetId <= 0)) {
            throw new NetconfException(-1);
        }
        this.sourceSetId = sourceSetId;
        this.targetSetId = targetSetId;
    }

    @Override
    public boolean capable(int deviceCapability) {
        if (!super.capable(deviceCapability)) {
            return false;
        }
        // Same capability rule as full synchronization: some bit of 0x2004 must be set, and an
        // XPATH filter also needs 0x100.
        if ((0x2004 & deviceCapability) == 0) {
            return false;
        }
        if (((filter == FilterType.XPATH)
                && ((0x100 & deviceCapability) == 0))) {
            return false;
        }
        return true;
    }

    public FilterType getFilterType() {
        return filter;
    }

    /**
     * 设置过滤类型
     * @param filter 过滤类型
     */
    public void setFilterType(FilterType filter) {
        this.filter = filter;
    }

    public long getSourceSetId() {
        return sourceSetId;
    }

    public void setSourceSetId(long setId) {
        this.sourceSetId = setId;
    }

    public long getTargetSetId() {
        return targetSetId;
    }

    /**
     * 设置目的SetId
     * @param setId SetID
     */
    public void setTargetSetId(int setId) {
        // Neither this setter nor setSourceSetId repeats the constructor's range checks, so
        // callers must keep the ids in a valid order themselves.
        this.targetSetId = setId;
    }

    @Override
    public boolean isKeepAlive() {
        return true;
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder(
                "<sync-increment xmlns=\"");
        buf.append("http://www.huawei.com/netconf/capability/base/1.0").append("\">");
        buf.append("<target><flow-id>").append(targetSetId)
                .append("</flow-id></target>");
        buf.append("<source><flow-id>").append(sourceSetId)
                .append("</flow-id></source>");
        if (filter == FilterType.SUBTREE) {
            buf.append("<filter type=\"subtree\">").append(getContent())
                    .append("</filter>");
        } else if (filter == FilterType.XPATH) {
            buf.append("<filter type=\"xpath\" select=\"")
                    .append(VTDNavAdapter.encodeXmlText(getContent())).append("\"/>");
        }
        buf.append("</sync-increment>");
        return buf.toString();
    }
}
