/*
 * Declares one call that takes no arguments and returns nothing, so the implementation has to find
 * whatever message it sends on its own.
 */
package com.huawei.vmf.adapter.fservice.inventory.service;

/**
 * 发送提示语给客户端
 */
public interface IClientMessageSenderService
{
    void sendMessageToClient();
    
}
