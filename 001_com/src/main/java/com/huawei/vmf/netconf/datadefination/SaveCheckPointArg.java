/*
 * Holds the checkpoint name and description for a save-checkpoint operation and serializes them
 * into a save-checkpoint element in the base capability namespace; capable first checks the device
 * capability bits.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 *  保存检查点参数类型定义
 *
 */
public class SaveCheckPointArg extends OperationArg {

    private String checkPointName;
    
    private String description;

    /**
     * 构造函数
     *
     * @param	checkPointName	检查点名称
     * @param	description 描述，必须字段
     * @throws NetconfException 参数为空
     */
    public SaveCheckPointArg(String checkPointName, String description) throws NetconfException{
        // Both values are required at construction, and null for either one throws
        // NetconfException with code -1, but an empty description is accepted.
        if ((null == checkPointName) || (null == description)){
            throw new NetconfException(-1);
        }
        this.checkPointName = checkPointName;
        this.description = description;
    }

    public String getCheckPointName() {
        return checkPointName;
    }

    /**
     * 设置检查点名称
     * @param checkPointName 检查点名称
     */
    public void setCheckPointName(String checkPointName) {
        this.checkPointName = checkPointName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean capable(int deviceCapability) {
        if (!super.capable(deviceCapability)){
            return false;
        }
        // At least one bit of the mask 0x404 must be set in addition to the parent's check; for
        // example, a capability of 0x400 passes here while 0x003 fails.
        if ((0x404 & deviceCapability) == 0){
            return false;
        }
        return true;
    }
    
    @Override
    public String toCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder("<save-checkpoint");
        buf.append(" xmlns=\"").append("http://www.huawei.com/netconf/capability/base/1.0").append("\">");
        buf.append("<checkpoint>");
        buf.append(checkPointName);
        buf.append("</checkpoint>");
        // An empty description, which the constructor allows, is left out of the command entirely
        // instead of being sent as an empty element.
        if(description != null && !"".equals(description)){
	        buf.append("<description>").append(description)
	         .append("</description>");
        }
        buf.append("</save-checkpoint>");
        return buf.toString();
    }
}
