package com.huawei.vmf.adapter.common.imap;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.MSGListener;
import com.huawei.vmf.adapter.common.exception.MdpCommunicationException;
import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.List;

import net.commustru.fstru.FStruct;

/**
 * 消息会话，用于网元动作处理者和消息适配器之间传递信息的载体
 * 
 */
public interface IMessageSession
{
    /**
     * 构建消息
     */
    public void sendNotification(AsnNotifyMessage notifyMessage);

    /**
     * 为客户端构建消息
     */
    public void emitNotification(MSGHead msgHead, FStruct notify);

    /**
     * 向客户端发送消息
     */
    public void sendNotification(MSGHead msgHead, FStruct notifyItf) throws MdpCommunicationException;

    /**
     * 采用同步方式发送消息
     */
    public void sendMessage(MSGHead msgHead, FStruct request, FStruct response, int timeout) throws MdpCommunicationException;
    
    /**
     * 同步发送消息
     */
    public int sendSyncMessage(char receiverProcID, byte modelID, int cmdCode, FStruct sendMsg,
                                FStruct recvMsg, int timeOut);
    
    /**
     * 同步发送消息
     */
    public int sendSyncMessage(char receiverProcID, byte modelID, int cmdCode, FStruct sendMsg,
                                FStruct recvMsg);
    
    /**
     * 异步发送消息
     */
    public int sendAyncMessage(int cmdCode, FStruct sendMsg);
    
    /**
     * 异步方式发送消息
     */
    public int sendAyncMessage(char receiverProcID, byte modelID, int cmdCode, FStruct sendMsg);
    
    /**
     * 向某个目标模块发送FStruct形式的响应信息
     * @param receiverProcID
     * @param mouduleid
     * @param cmdcode
     * @param sendMsg
     * @return
     */
    public int sendResponseMessage(char receiverProcID, byte mouduleid, int cmdcode, FStruct sendMsg);
    
    /**
     * 发送可靠事件
     */
    public void sendReliableEvent(int eventCode, FStruct notify) throws VMFException;
    
    /**
     * 向指定进程列表发送可靠事件
     * @param eventCode
     * @param notify
     * @param procIdList
     * @throws VMFException
     */
    public void sendReliableEvent(int eventCode, FStruct notify, List<Integer> procIdList) throws VMFException;
    
    /**
     * 发送不可靠事件
     */
    public void sendNoReliableEvent(int eventCode, FStruct notify) throws VMFException;
    
    /**
     * 向客户端发送消息
     */
    public void sendMessageToClient(int eventCode, FStruct notify) throws VMFException;
    
    /**
     * 将消息刷出
     */
    public void flush();
    
    /**
     * 清空消息队列
     */
    public void clear();

    /**
     *发送FStruct形式的响应信息
     * 
     */
	public int sendResponseMessage(Task task, FStruct notify);

	/**
	 * 发送响应结果
     * @param notify 消息内容
     * @param task 当前任务
     * @param haveData 是否带有数据
     */
	public void sendRspResult(FStruct notify, Task task, boolean haveData)
	        throws VMFException;

	/**
	 * 发送异步消息
	 */
    public int sendAyncMessage(int cmdCode, MSGHead head,
            FStruct sendMsg, MSGListener listener);

}
