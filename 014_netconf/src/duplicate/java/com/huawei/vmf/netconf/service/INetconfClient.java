package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.FTPType;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.session.ISession;

import java.util.Collection;

/**
 * Client for NETCONF operations on one device; every operation returns an IRpcReply or throws
 * NetconfException.
 */
public interface INetconfClient {
	
	interface INetconfClientEventListener {
		void handle(NetconfClientEvent event);
	}
	
	class NetconfClientEvent {
		/**
		 * Event type codes checked through NetconfClientEvent.getType().
		 */
		public static final int TYPE_CLOSE 		= 1;
		public static final int TYPE_SESSION	= 2;
		/**客户端*/
		private INetconfClient source;
		/**事件类型*/
		private int type;
		public INetconfClient getSource() {
			return source;
		}
		public int getType() {
			return type;
		}
		public void setSource(INetconfClient source) {
			this.source = source;
		}
		public void setType(int type) {
			this.type = type;
		}
	}
	/**
	 * 注册回调
	 * @param listener
	 */
	void registryListener(INetconfClientEventListener listener);
	
	/**
	 * 长连接不走池
	 * @param iSession
	 */
    void setSession(ISession iSession);
	/**
	 * 设置为池共享调用，对短连接生效。
	 * @param shared
	 */
	void setShared(boolean shared);
	/**
	 * 获取设备ip
	 * @return
	 */
	String getIp();
	
    /**
     * 设置请求的超时时间。
     * @param timeoutInMillis 单位是毫秒。
     */
    void setTimeout(long timeoutInMillis);
	/**
	 * 获取请求的超时时间
	 * @return 单位是毫秒.
	 */
		long getTimeout();

	/**
	 * 设置VR ID
	 * @param vrId
	 */
		void setVrID(int vrId);
	/**
	 * 执行一般的命令
	 * @param rpc
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply execute(IRpc rpc) throws NetconfException;

	/**
	 * @param target
	 * @param filterType
	 * @param filter
	 * @param namespace
	 * @param enableSort
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply getConfig(TargetType target, FilterType filterType,String filter, String namespace, boolean enableSort) throws NetconfException;		
	
	/**
	 * 常用操作，获取数据
	 * @param filterType
	 * @param filter
	 * @param namespace
	 * @param enableSort
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply get(FilterType filterType, String filter, String namespace, boolean enableSort)  throws NetconfException;
	
	/**
	 * 全量信息
	 * @param filterType
	 * @param filter 根据该过滤条件返回部分配置信息
	 * @param ftpFileName
	 * @param ip
	 * @param userName
	 * @param psw
	 * @param remotePath
	 * @param overWrite 若指定的ftp文件路径存在同名文件时是否覆盖
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply syncFull(FilterType filterType, String filter, String ftpFileName, String ip, String userName, String psw, String remotePath, int overWrite ) throws NetconfException;

	/**
	 * 全量信息
	 * @param filterType
	 * @param filter 根据该过滤条件返回部分配置信息
	 * @param ftpFileName
	 * @param ip
	 * @param userName
	 * @param psw
	 * @param remotePath
	 * @param overWrite 若指定的ftp文件路径存在同名文件时是否覆盖
	 * @param ftpType ftp类型
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply syncFull(FilterType filterType, String filter, String ftpFileName, String ip, String userName, String psw, String remotePath, int overWrite ,FTPType ftpType) throws NetconfException;

	/**
	 * 增量信息
	 * @param filterType
	 * @param filter
	 * @param flowId
	 * @param setId 版本号
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply syncIncrement(FilterType filterType, String filter, long flowId, long setId) throws NetconfException;
		
	/**
	 * 获取下一个数据包，有下一个包时reply里面hasNext为true
	 * @param flowId
	 * @param full
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply getNext(int flowId, boolean full) throws NetconfException;
	/**
	 * 锁定指定目标数据库
	 * @param target
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply lock(TargetType target) throws NetconfException;
	/**
	 * 解锁指定目标数据库
	 * @param target
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply unlock(TargetType target) throws NetconfException;
	/**
	 * 
	 * @param target
	 * @param content
	 * @param ns
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply editConfig(TargetType target, String content, String ns) throws NetconfException;
	
		/**
		 * Like the three-argument editConfig, but with explicit operation, error-handling and test
		 * options.
		 */
		IRpcReply editConfig(TargetType target, OperationType operation, ErrorOperationType errOp, TestOperationType testOp,String content, String ns) throws NetconfException;
	/**
	 * 提交配置
	 * @param persistId
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply commit(String persistId)  throws NetconfException;

	/**
	 * 提交配置
	 * @param confirmedTimeout
	 * @param confirmed
	 * @param persistId
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply commit( long confirmedTimeout, boolean confirmed , String persistId)  throws NetconfException;
		
	/**
	 * 串行执行
	 * @return
	 * @throws NetconfException
	 */
		Collection<IRpcReply> executeBatch() throws NetconfException;
		/**
		 * 开始批量执行RPC，之后调用executeBatch获取返回结果
		 */
		void beginBatch();
	/**
	 * 执行命令行脚本
	 * @param scripts
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply executeCli(String scripts) throws NetconfException;
	/**
	 * 以db形式执行action
	 * @param databaseName
	 * @param actionName
	 * @return
	 * @throws NetconfException
	 */
		IRpcReply executeAction(String databaseName, String actionName) throws NetconfException;
	
	/**
	 * 保存checkpoint
	 * @param checkPointName
	 * @param comment
	 * @throws NetconfException
	 */
		IRpcReply saveCheckPoint(String checkPointName, String comment) throws NetconfException;
	/**
	 * 放弃提交
	 * @throws NetconfException
	 */
		IRpcReply discardCommit() throws NetconfException;
		
	/**
	 * 放弃修改
	 * @throws NetconfException
	 */
	IRpcReply discardChanges() throws NetconfException;
		
	/**
	 * 回退
	 * @param rollbackInfo 命令回退的信息
	 * @return
	 */
	IRpcReply rollback(String rollbackInfo)  throws NetconfException;
	
	/**
	 * Rollback without rollback information.
	 */
	IRpcReply rollback()  throws NetconfException;
	
	/**
	 * Copies configuration from the source datastore to the target datastore.
	 */
	public IRpcReply copyConfig(TargetType source, TargetType target) throws NetconfException;
	

}
