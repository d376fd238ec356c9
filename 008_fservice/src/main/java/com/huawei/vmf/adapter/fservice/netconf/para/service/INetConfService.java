/*
 * Declares operations that read, set and delete NetConfPara records by device id. A record can
 * also be set from defaults or from a template chosen by name or by id, and the user name and
 * password can be changed. Writes return an int whose meaning is left to the implementation.
 */
package com.huawei.vmf.adapter.fservice.netconf.para.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.netconf.error.NetconfException;

import java.util.List;

public interface INetConfService
{
    NetConfPara getNetConfParaByID(int devId) throws NetconfException;

    List<NetConfPara> getAllNetConfPara() throws NetconfException;

    List<NetConfPara> getNetConfPara(List<Integer> devIds) throws NetconfException;

    int setNetConfPara(NetConfPara netConfPara) throws NetconfException;

    int setDefaultNetConfPara(int devId) throws NetconfException;

    int setNetConfParaByTemplate(int devId, String templateName) throws NetconfException;

    int setNetConfParaByTemplate(int devId, int templateId) throws NetconfException;

    int deleteNetConfPara(int devId) throws NetconfException;

    /**
     * Unlike the others, this method declares no checked exception, and modifyNetconfUserPWD
     * declares VMFException instead of NetconfException.
     */
    int setNetConfParaForV5V8Transfer(NetConfPara netConfPara);
    
    int modifyNetconfUserPWD(int devId , String newUserName, String newPassword ,boolean isOverLap) throws VMFException;
    

}
