/*
 * Alarm customization hooks: sync device alarms from an ASN request into a result list, turn a
 * history alarm into location and description text, and resolve a port's position string or
 * index/FDN pair from NE, unit and port numbers.
 */
package com.huawei.vmf.adapter.extendpoint.alarm;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asn1alarmdefinition.AsnSynNEAlmReq;
import com.huawei.network.qasn.asn1alarmdefinition.AsnSynNEAlmRetList;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.fservice.fm.model.HistoryAlarm;

/**
 * 产品化定制扩展扩展点
 */
public interface IAlarmExtPoint {
    /**
     * Asn告警消息过滤扩展点
     * 
     */
    void doSyncDeviceAlarm(Task task, AsnSynNEAlmReq request,
            AsnSynNEAlmRetList rsp);

    AlarmDescInfo parseAlarmInfo(HistoryAlarm alarm);
    
    /**
     * 获取端口的描述信息
     * @param neId
     * @param unit_id
     * @param port_id
     */
    String getPortPostion(int neId, int unit_id, int port_id);
    
    /**
     * 根据端口序号获取对应interfaceIndex和interfaceType
     * @param neId  网元id
     * @param unit_id  端口序号
     * @param port_id  端口序号
     * @return  interfaceIndex拼装成fdn字符串
     */
    Pair<Integer, String> getPortInstance(int neId, int unit_id, int port_id);

    /**
     * Mutable result of parseAlarmInfo; its fields are package-private, so code in the same
     * package can set them without the setters.
     */
    public static class AlarmDescInfo {

        String location = "";

        String description = "";

        /**
         * Starts at 1 and both strings start empty, so a fresh instance never returns null from
         * its getters.
         */
        int eqType = 1;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getEqType() {
            return eqType;
        }

        public void setEqType(int eqType) {
            this.eqType = eqType;
        }

    }

}
