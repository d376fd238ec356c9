/*
 * Callbacks fired after a PnP package loads: once per device, then once per feature whose XSD
 * schema exists.
 */
package com.huawei.vmf.qat.capabilitymgr.pnpservice;

/**
 * PNP加载完成后, 通知listener的接口.
 * 
 */
public interface LoadPnpFinishListener
{
    void loadPnpFinish(String deviceType, String deviceVersion, String deviceIP);

    void preGenDataTableView(String deviceType, String deviceVersion,
            String deviceIP, String featureName);

}
