/*
 * Sends FStruct requests to a target process and module through the messaging proxy, either
 * synchronously or without waiting for a reply. Each send builds a fresh head with createMSGHead
 * and hands it to the proxy service with GlobalRes.TIMEOUT. Any exception becomes a logged error
 * and a result of -1; otherwise the proxy's own result code is returned.
 */
package com.huawei.vmf.adapter.common.imap;

import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.proxy.IProxyService;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.vmf.adapter.common.global.GlobalRes;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * dc与网元管理通信框架ImapCommHandler
 */
@Deprecated
public class ImapCommHandler
{
	
    private Logger loger = LoggerFactory.getLogger(ImapCommHandler.class);
    /**
     * The proxy service is looked up once per instance, from the runtime process info, when the
     * object is built.
     */
    private IProxyService service = MsgProxy
            .getProxyService(ProcessInfoHelper.getRuntimeProcessInfo());
    
	/**
     * 创建消息头
     * 
     * @param cmdCode 命令字
     * @param receiverProcID 网元端进程ID
     * @param receiverModule 网元端进程ID对应的Taskmgr编号
     * @return
     */
    private MSGHead createMSGHead(int cmdCode, char receiverProcID, byte receiverModule)
    {
        MSGHead head = new MSGHead();
        head.cmdCode = cmdCode;
        head.receiverProcID = receiverProcID;
        head.receiverModule = receiverModule;
        // Unlike MSGCommon.getMSGHead, this head also sets msgType, so heads from the two helpers
        // differ in that field.
        head.msgType = 6; //消息类型
        return head;
    }

    /**
     * 同步方式于网元端通信[并且默认超时时间为:50000ms]
     * 
     * @param cmdCode
     * @param receiverProcID 网元端进程ID
     * @param receiverModule 网元端进程ID对应的Taskmgr编号
     * @param request 发送于网元端的请求消息
     * @param response 与网元端同步通信的响应
     * @return 返回消息通道结果码（0:成功 ; -1:失败）
     */
    public int sendSyncMessage(int cmdCode, char receiverProcID, byte receiverModule,
            FStruct request, FStruct response)
    {
       MSGHead head = createMSGHead(cmdCode, receiverProcID, receiverModule);
        int result = 0;
       try
        {
          // Read response only after checking the returned code, since -1 means this call threw.
          result = service.sendMessage(head, request, response, GlobalRes.TIMEOUT);
        }
       catch(Exception e)
       {
           loger.error("sendAsyncMessage exception:", e);
           result = -1;
       }
      return result;
    }
	
	/**
     * 异步方式于网元端通信(不等待返回)[并且默认超时时间为:50000ms]
     * 
     * @param cmdCode
     * @param receiverProcID 网元端进程ID
     * @param receiverModule 网元端进程ID对应的Taskmgr编号
     * @param request 发送于网元端的消息
     * @return 返回消息通道结果码（0:成功 ; -1:失败）
     */
	public int sendAsyncMessage(int cmdCode, char receiverProcID, byte receiverModule,
            FStruct request)
    {
		MSGHead head = createMSGHead(cmdCode, receiverProcID, receiverModule);
		int result = 0;
        try
        {
            // No response struct is passed here, so this method never reads a reply.
            result = service.sendAsyncMessage(head, request, null, GlobalRes.TIMEOUT);
        }
        catch(Exception e)
        {
            loger.error("sendAsyncMessage exception:", e);
            result = -1;
        }
		return result;
    }

}
