package com.huawei.vmf.extendpoint.netconf.filter;

public interface IGetConnect
{
    /**
     * 获取设备对应的session  Handle the request of getConnect.
     * 
     * @return 设备对应的session
     */
    Object getConnect();
}
