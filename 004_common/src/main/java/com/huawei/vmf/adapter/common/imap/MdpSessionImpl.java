/*
 * Sends messages for the current process through a message proxy and a reliable-event proxy.
 * Notifications queued by sendNotification(AsnNotifyMessage) stay in a deque until flush sends
 * each one, either as a reliable event or as a response, according to its isReliable flag. clear
 * drops whatever is queued. The proxies are created lazily from the runtime process info and
 * cached, and setters can preset them. Event sends go to a registered ISubMessageMgr extension
 * point when there is one, and otherwise use the local proxies.
 */
package com.huawei.vmf.adapter.common.imap;

import com.huawei.commextend.eventmgr.EventUtil;
import com.huawei.commextend.reliableevent.ReliableEvent;
import com.huawei.commextend.reliableevent.ReliableEventProxy;
import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskMgr;
import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.MSGListener;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.IProxyService;
import com.huawei.communicate.proxy.MSGHeadBuilder;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.vmf.adapter.common.exception.MdpCommunicationException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.extendpoint.framework.ISubMessageMgr;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provide MdpSession Impl instance.
 * 
 */
public class MdpSessionImpl implements IMessageSession
{
  /** LOGGER. */
  private static final Logger LOGGER = LoggerFactory.getLogger(MdpSessionImpl.class);

  /**
   * Buffered notification messages, sent on flush.
   */
  protected Deque<AsnNotifyMessage> buffer = new LinkedList<AsnNotifyMessage>();

  /**
   * MDP IProxyService proxy.
   */
  private IProxyService mdpproxy;

  /**
   * Event util.
   */
  private EventUtil noReliableEventUtil;

  /**
   * ReliableEventProxy proxy.
   */
  private volatile ReliableEventProxy reliableProxy;

  /**
   * clear buffered messages.
   */
  @Override
  public void clear()
  {
    // Only drops queued messages and sends nothing. flush iterates without removing anything, so a
    // caller that does not want the same messages sent again calls clear after flush.
    this.buffer.clear();
  }

  /**
   * send reliable message.
   */
  @Override
  public void emitNotification(MSGHead head, FStruct notify)
  {
    LOGGER.info("send reliable message:[head={}, notify={}]", head, AsnUtil.toString(notify,
        AsnUtil.getAsnPrintTruncateSize()));
    // Only the head's command code reaches the event; the rest of the head is used just for
    // logging.
    ReliableEvent event = new ReliableEvent(head.cmdCode, notify);
    ReliableEventProxy reliableProxy = getReliableProxy();
    reliableProxy.send(event);
  }

  /** flush message. */
  @Override
  public void flush()
  {
    // Both proxies are resolved before the loop, so the reliable proxy is created and initialised
    // even when the buffer holds only non-reliable messages.
    IProxyService mdpproxy = getMdpproxy();
    ReliableEventProxy reliableProxy = getReliableProxy();
    for (AsnNotifyMessage message : this.buffer)
    {
      // Messages go out in insertion order, because sendNotification appends with offerLast, and
      // each message is routed by its own flag.
      if (message.isReliable)
      {
        LOGGER.info("send reliable message:[head={}, notify={}]", message.head, AsnUtil.toString(message.notify,
            AsnUtil.getAsnPrintTruncateSize()));
        ReliableEvent event = new ReliableEvent(message.head.cmdCode, message.notify);
        reliableProxy.send(event);
      }
      else
      {
        LOGGER.info("send mdp message:[head={}, notify={}]", message.head, AsnUtil.toString(message.notify,
            AsnUtil.getAsnPrintTruncateSize()));
        // The result code is not checked, so a failed send does not stop the remaining messages
        // from being sent.
        mdpproxy.sendResponseMessage(message.head, message.notify);
      }
    }
  }

  /**
   * Lazy and unsynchronised: the first non-null proxy is cached, a null result is looked up again
   * on the next call, and a proxy set through setMdpproxy skips the lookup.
   */
  public IProxyService getMdpproxy()
  {
    if (this.mdpproxy == null)
    {
      ProcessInfo procInfo = ProcessInfoHelper.getRuntimeProcessInfo();
      this.mdpproxy = MsgProxy.getProxyService(procInfo);
    }
    return this.mdpproxy;
  }

  /**
   * Created once from the runtime process info with an empty boolean array, then cached for later
   * sendNoReliableEvent calls.
   */
  public EventUtil getNoReliableEventUtil()
  {
    if (null == this.noReliableEventUtil)
    {
      noReliableEventUtil = EventUtil.getEventUtil(ProcessInfoHelper.getRuntimeProcessInfo(), new boolean[0]);
    }
    return noReliableEventUtil;

  }

  /**
   * get reliable event Proxy.
   * 
   * @return ReliableEventProxy
   */
  public ReliableEventProxy getReliableProxy()
  {
    // The field is volatile so other threads see the assigned proxy. On this path the proxy is
    // initialised with the VMF database name before it is stored, so callers of the getter get it
    // only after init.
    if (this.reliableProxy == null)
    {
      synchronized (this)
      {
        ProcessInfo procInfo = ProcessInfoHelper.getRuntimeProcessInfo();
        ReliableEventProxy proxy = ReliableEventProxy.getInstance(procInfo);
        proxy.init(VmfCommonContants.DB_NAME);
        this.reliableProxy = proxy;
      }
    }
    return this.reliableProxy;
  }

  /**
   * send asnyc message. (non-Javadoc)
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendAyncMessage(char, byte, int, net.commustru.fstru.FStruct)
   */
  @Override
  public int sendAyncMessage(char procID, byte taskMgrID, int cmdCode, FStruct req)
  {
    // Sets the same type value that sendSyncMessage sets, while sendResponseMessage and
    // sendRspResult set 7.
    MSGHead head = MSGCommon.getMSGHead(procID, taskMgrID, cmdCode);
    head.msgType = 6;
    
    
    LOGGER.info("send rpt:CMD={},RPID={},rpt={}", cmdCode,(int) procID,AsnUtil.toString(req, AsnUtil.getAsnPrintTruncateSize()));
    // Returns 2 when no proxy is available; sendMessageToClient turns any nonzero code into an
    // exception.
    if (null == this.getMdpproxy())
    {
        LOGGER.error(" send rpt message failed, getMdpproxy() is null");
        return 2;
    }
    // A null listener means no callback is registered for this send.
    return this.getMdpproxy().sendAsyncMessage(head, req,null);
  }

  /**
   * send asnyc message. (non-Javadoc)
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendAyncMessage(int, net.commustru.fstru.FStruct)
   */
  @Override
  public int sendAyncMessage(int cmdCode, FStruct req)
  {
    if (req == null)
    {
      LOGGER.debug("can't send null message, drop it.");
    }
    // Looks up a proxy on every call instead of using the cached one, and passes the fixed value
    // 60.
    IProxyService service = MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo());
    int result = service.sendAsyncMessage(cmdCode, req, null, 60);
    LOGGER.debug("service.sendAsyncMessage result = {}", result);
    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#
   * sendMessageToClient(int, net.commustru.fstru.FStruct)
   */

  @Override
  public void sendMessageToClient(int cmdCode, FStruct message)
      throws VMFException
  {
    // Targets a fixed process ID with task manager 0. On failure the exception gets a newly built
    // head with the same values, because the head that was sent stays inside sendAyncMessage.
    int ret = this.sendAyncMessage('\u0bbb', (byte) 0, cmdCode, message);
    if (ret != 0)
    {
      throw new MdpCommunicationException(ret, MSGCommon.getMSGHead('\u0bbb', (byte) 0, cmdCode));
    }

  }

  /** send message. */
  @Override
  public void sendMessage(MSGHead head, FStruct req, FStruct resp , int timeout)
      throws MdpCommunicationException
  {
    if (req == null || head == null || resp == null)
    {
      LOGGER.debug("can't send null message, drop it.");
    }
    IProxyService proxy = MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo());
    int rt = 0;
    // A non-positive timeout becomes 60: a timeout of 0 or -5 sends with 60, and a timeout of 10
    // sends with 10.
    if(timeout > 0)
    {
      rt = proxy.sendMessage(head, req, resp, timeout);
    }
    else
    {
      rt = proxy.sendMessage(head, req, resp, 60);
    }
    // Unlike sendSyncMessage, which returns the code, a nonzero code here is thrown as an
    // exception that carries the head.
    if (rt != 0)
    {
      throw new MdpCommunicationException(rt, head);
    }
  }

  /**
   * send no reliable message.
   * 
   * @param eventID
   *          eventID
   * @param content
   *          content
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendNoReliableEvent(int, FStruct)
   */
  @Override
  public void sendNoReliableEvent(int eventID, FStruct content)
      throws VMFException
  {
    // The extension point is looked up on every call, and when it is registered it handles the
    // event and the local EventUtil is not used.
    ISubMessageMgr subMsgObj = (ISubMessageMgr) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
        ISubMessageMgr.class);
    if (subMsgObj != null)
    {
      subMsgObj.sendNoReliableEvent(eventID, content);
    }
    else
    {
      EventUtil eventUtil = this.getNoReliableEventUtil();
      eventUtil.postEvent(eventID, content);
    }
  }

  /**
   * send message notification.
   */
  @Override
  public void sendNotification(AsnNotifyMessage message)
  {
    // A null message is ignored. Otherwise the message is only queued and reaches the network at
    // the next flush.
    if (message == null)
    {
      LOGGER.debug("can't notify null message, drop it.");
      return;
    }

    this.buffer.offerLast(message);
    // Only the class of the payload is logged, not its content.
    LOGGER.debug("buffer a mdp message:[head={}, notify={}]", message.head, message.notify.getClass());
  }

  /**
   * send message notification.
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendNotification(com.huawei.communicate.core.MSGHead,
   *      net.commustru.fstru.FStruct)
   */
  @Override
  public void sendNotification(MSGHead head, FStruct notify)
      throws MdpCommunicationException
  {
    // Changes the caller's head in place, setting its type to 1. A missing proxy returns without
    // an exception, while a nonzero send result throws.
    head.msgType = 1;
    IProxyService tmpMdpproxy = this.getMdpproxy();
    if (null == tmpMdpproxy)
    {
      LOGGER.warn("IProxyService is null.head={}", head);
      return;
    }
    int rt = tmpMdpproxy.sendResponseMessage(head, notify);
    LOGGER.info("send out mdp message:[head={}, notify={}, result={}]", head, notify.getClass(), rt);
    if (rt != 0)
    {
      throw new MdpCommunicationException(rt, head);
    }
  }

  /**
   * send reliable message.
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendReliableEvent(int, FStruct)
   */
  @Override
  public void sendReliableEvent(int eventID, FStruct content)
      throws VMFException
  {
    // Null content is dropped without an exception or log entry.
    if (content == null)
    {
      return;
    }
    ISubMessageMgr subMsgObj = (ISubMessageMgr) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
        ISubMessageMgr.class);
    if (subMsgObj != null)
    {
      // Any exception from the extension point is wrapped as an INTERNAL_ERROR VMFException that
      // keeps the cause.
      try
      {
        subMsgObj.sendReliableEvent(eventID, content);
      }
      catch (Exception e)
      {
        // Failures from the extension point are logged and passed on to the caller.
        LOGGER.debug("construct subMsgObj failed!", e);
        throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "send reliable event failed", e);
      }
    }
    else
    {
	  LOGGER.info("send reliable event:eventID={},event={}",eventID,AsnUtil.toString(content, AsnUtil.getAsnPrintTruncateSize())); 
      ReliableEvent event = new ReliableEvent(eventID, content);
      ReliableEventProxy reliableProxy = this.getReliableProxy();
      reliableProxy.send(event);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendReliableEvent
   * (int, net.commustru.fstru.FStruct, java.util.List)
   */

  @Override
  public void sendReliableEvent(int eventID, FStruct content, List<Integer> neids)
      throws VMFException
  {
    // Follows the same routing as sendReliableEvent(int, FStruct): it drops null content, prefers
    // the extension point and wraps its exceptions.
    if (content == null)
    {
      return;
    }
    ISubMessageMgr subMsgObj = (ISubMessageMgr) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
        ISubMessageMgr.class);
    if (subMsgObj != null)
    {
      try
      {
        subMsgObj.sendReliableEvent(eventID, content);
      }
      catch (Exception e)
      {
        LOGGER.debug("construct subMsgObj failed!", e);
        throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "send reliable event failed", e);
      }
    }
    else
    {
    	LOGGER.info("send reliable event:eventID={},event={}",eventID,AsnUtil.toString(content, AsnUtil.getAsnPrintTruncateSize())); 
      ReliableEvent event = new ReliableEvent(eventID, content);
      ReliableEventProxy reliableProxy = this.getReliableProxy();
      reliableProxy.send(event);
    }
  }
  
  /**
   * send response message. (non-Javadoc)
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendResponseMessage(char, byte, int, net.commustru.fstru.FStruct)
   */
  @Override
  public int sendResponseMessage(char procID, byte taskMgrID, int cmdCode, FStruct resp)
  {
    // The proxy's result code is returned unchanged and is not turned into an exception.
    MSGHead head = MSGCommon.getMSGHead(procID, taskMgrID, cmdCode);
    head.msgType = 7;
    
    LOGGER.info("send rpt:CMD={},RPID={},rpt={}", cmdCode, (int) procID,
        AsnUtil.toString(resp, AsnUtil.getAsnPrintTruncateSize()));
    return this.getMdpproxy().sendResponseMessage(head, resp);
  }
  
  /**
   * send sync message with the default timeout. (non-Javadoc)
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendSyncMessage(char, byte, int, net.commustru.fstru.FStruct, net.commustru.fstru.FStruct)
   */
  @Override
  public int sendSyncMessage(char procID, byte taskMgrID, int cmdCode, FStruct req,FStruct resp)
  {
    // Delegates with a default timeout of 60.
    return sendSyncMessage(procID, taskMgrID, cmdCode, req, resp,60);
  }
  

  /**
   * send sync message. (non-Javadoc)
   * 
   * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendSyncMessage(char, byte, int, net.commustru.fstru.FStruct, net.commustru.fstru.FStruct, int)
   */
  @Override
  public int sendSyncMessage(char procID, byte taskMgrID, int cmdCode,FStruct req, FStruct resp, int timeout)
  {
    if (req == null || resp == null)
    {
      LOGGER.debug("can't send null message, drop it.");
    }
    // A proxy is fetched per call, and the timeout rule matches sendMessage: a value of zero or
    // less becomes 60.
    IProxyService proxy = MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo());
    int rt = 0;
    MSGHead head = MSGCommon.getMSGHead(procID, taskMgrID, cmdCode);
    head.msgType = 6;
    if(timeout > 0)
    {
      rt = proxy.sendMessage(head, req, resp, timeout);
    }
    else
    {
      rt = proxy.sendMessage(head, req, resp, 60);
    }
    // The raw code is returned, so the caller has to check it for nonzero.
    return rt;
  }  

  /**
   * mdpproxy.
   * 
   * @param mdpproxy
   *          mdpproxy
   */
  public void setMdpproxy(IProxyService mdpproxy)
  {
    // Presetting the proxy makes getMdpproxy return it without a lookup.
    this.mdpproxy = mdpproxy;
  }

  /**
   * reliableProxy.
   * 
   * @param reliableProxy
   *          reliableProxy
   */
  public void setReliableProxy(ReliableEventProxy reliableProxy)
  {
    // A proxy set here is not initialised by this class, because getReliableProxy only calls init
    // on proxies it creates itself.
    this.reliableProxy = reliableProxy;
  }
  
  /**
   * 构造rsp的响应消息头信息，并通过MSGProxy方法发送消息给请求者.<BR>
   * 注意:只适合于根据业务数据缓存处实现命令停止的请求响应消息，其他业务请调用其他sendResponseMessage方法
   * @param rsp 向外部发送的rsp消息体，发送给该消息的请求者.
   * @param task 请求者发过来的请求消息所属的task
   */
  @Override
  public int sendResponseMessage(Task task,FStruct rsp )
  { 
      // A null task gives code 2, the same failure code that sendAyncMessage uses.
      if(null == task)
      {
          LOGGER.error(" send rsp message failed, task is null");
          return 2;
      }
      LOGGER.info("begin send rsp message,task info:" + task.toString());
      TaskMgr taskMgr = task.getTaskMgr();
      // The response head comes from the original request's header through the builder.
      MSGHead msgHead = MSGHeadBuilder.convertToResoponseMSGHead(task.getMsg().mheader);
      // A null response counts as success (0) and nothing is sent.
      if(null == rsp)
      {
          LOGGER.info("end send rsp message, rsp is null,msgHead:"+ msgHead +",task:"+task);
          return 0;
      }
      //需要在发送响应消息的时候覆盖校内网关的全局进程pid为当前任务管理器pid
      msgHead.senderModule = (byte)taskMgr.getTaskMgrID();
      //需要在发送响应消息的时候覆盖task的时间戳换为当前任务id
      msgHead.senderCmdHandle = (char) task.getTaskID();    
      // The proxy comes from the task manager's process info, not from the runtime process info
      // used elsewhere.
      int sendResult = MsgProxy.getProxyService(taskMgr.getProdInfo()).sendResponseMessage(msgHead, rsp, 60);
      if(0 != sendResult)
      {
          // A failure is only logged, and the code goes back to the caller.
          LOGGER.error("end send rsp message,send failed, result=" + sendResult + ",msgHead:"+ msgHead +",task:"+task );
      }
      LOGGER.info("end send rsp message,task info: {}, rsp Class : {}", task.toString(),rsp.getClass());
      LOGGER.debug("rsp:{}",rsp.getClass() +":\r\n" + rsp.toString());
      return sendResult;
  }

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.huawei.vmf.adapter.common.imap.IMessageSession#sendRspResult(net.commustru.fstru.FStruct,
	 *      com.huawei.commextend.taskmgr.Task, boolean)
	 */

	@Override
	public void sendRspResult(FStruct rsp, Task task, boolean isFinished)
			throws VMFException
	{

		// Builds the reply head by swapping the request's sender and receiver fields. For example,
		// a request with senderProcID A and receiverProcID B gives a reply with senderProcID B and
		// receiverProcID A. The reply's cmdHandle carries the request's senderCmdHandle.
		MSGHead head = MSGCommon.getMSGHead('\u0bdc', task
				.getMsg().mheader.senderModule, task.getMsg().getCmdCode());

		head.msgType = 7;
		head.senderModule = (byte) task.getTaskMgr().getTaskMgrID();
		head.senderProcID = task.getMsg().mheader.receiverProcID;
		head.senderProcHandle = task.getMsg().mheader.receiverProcHandle;
		head.receiverModule = task.getMsg().mheader.senderModule;
		head.receiverProcID = task.getMsg().mheader.senderProcID;
		head.receiverProcHandle = task.getMsg().mheader.senderProcHandle;
		head.cmdHandle = task.getMsg().mheader.senderCmdHandle;
		if (!isFinished)
		{
			// marks the response as partial, more results follow
			head.commFlag = -128;
		}

		// Sent asynchronously with no listener, and a nonzero code is thrown with the reply head.
		int errorCode = this.getMdpproxy().sendAsyncMessage(head, rsp, null);

		if (errorCode != 0)
		{
			throw new MdpCommunicationException(errorCode, head);
		}

	}

	/**
	 * The caller's head is sent as it is, and its type is not changed.
	 */
	public int sendAyncMessage(MSGHead head, FStruct req) 
    {
        return this.getMdpproxy().sendAsyncMessage (head, req,null);
    }

    @Override
    public int sendAyncMessage(int timeOut ,MSGHead head, FStruct req, MSGListener listener) 
    {
        // The timeout and listener are passed through unchanged, and the proxy takes them in a
        // different argument order.
        return this.getMdpproxy().sendAsyncMessage (head, req,listener,timeOut);
    }

}
