/*
 * Drives the device-side IBMS file-collect workflow over NETCONF. It fills XML templates by string
 * replacement to create a collect task, to query its state and to push the produced file to the
 * FTP or SFTP server configured for the device. Each public operation resolves the device address,
 * obtains a NETCONF client from the factory service, sends one RPC and closes the client in a
 * finally block, so no client outlives a call. When queryStatusIsSuccess sees a successful task
 * state, it also stores the reply's serviceType in a field of the single shared instance, where it
 * stays across calls and devices until overwritten.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.XmlParser;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;
import com.huawei.vmf.common.ftpagent.FTPMgr;
import com.huawei.vmf.common.ftpagent.FTPRpcSenderSelector;
import com.huawei.vmf.common.ftpagent.FtpInfo;
import com.huawei.vmf.common.ftpagent.IFTPRpcSender;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;
import com.huawei.vmf.netconf.datadefination.ExecuteActionArg;
import com.huawei.vmf.netconf.datadefination.GetArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.NetconfAccessInfo;
import com.huawei.vmf.netconf.datadefination.RpcReplyLogFilterSetter;
import com.huawei.vmf.netconf.service.INetconfClientFactory;

import java.util.Arrays;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IbmsNetconfActionMgr
{
  //建立IbmsNetconfActionMgr实例  
    private static final IbmsNetconfActionMgr instance = new IbmsNetconfActionMgr();
    //建立logging日志
    private static final Logger logger = LoggerFactory.getLogger(IbmsNetconfActionMgr.class);
    
    /**
     * Error code raised by transferFile when the selector returns no reply or a reply that is not
     * OK.
     */
    private static final int FTP_TRANSFER_ERROR = 570425652;  
    
    /**
     * Value assumed for serviceType until a successful status query reports one;
     * updateIbmsServiceType logs a warning whenever the queried value differs from it.
     */
    private static final int DEFAULT_IBMS_SRVTYPE=11;
    
    /**
     * Last serviceType read from a successful status reply; starts at the default and is assigned
     * only inside setQueriedIbmsSrvType.
     */
    private int queriedIbmsSrvType=DEFAULT_IBMS_SRVTYPE;
 
    
    /**
     * Private so that the instance created at class load is the only one; its queriedIbmsSrvType
     * field is therefore shared by every caller of getInstance.
     */
    private IbmsNetconfActionMgr()
    {}

    /**
     * 获取IbmsNetconfActionMgr实例
     * @return IbmsNetconfActionMgr实例
     */
    public static IbmsNetconfActionMgr getInstance()
    {
        return instance;
    }
    
    private static final String SERVER_PORT_PLACEHOLDER = "{serverPort}";//该参数目前没有使用
    
    /**
     * These placeholders are plain substrings replaced with String.replace, so every occurrence is
     * substituted and the inserted values go in without XML escaping; they must already be valid
     * XML text.
     */
    private static final String SERVER_IP_PLACEHOLDER = "{serverIp}";
    
    private static final String USERNAME_PLACEHOLDER = "{userName}";
    
    private static final String PASSWORD_PLACEHOLDER = "{password}";
    
    private static final String LOCAL_FILE_PLACEHOLDER = "{localFileName}";
    
    private static final String REMOTE_FILE_PLACEHOLDER = "{remoteFileName}";
    
    /**
     * FTP put request in the model with format and content version attributes, used when the
     * device does not report YANG support; the YANG variant below carries the same fields under
     * the huawei-ftpc namespace without the ftpc wrapper.
     */
    private static final String transferFileTemplate_FTP = 
            "<ftpc xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\">"
            + "<ftpcTransferFiles><ftpcTransferFile>"
            + "<serverIpv4Address>"
            + SERVER_IP_PLACEHOLDER + "</serverIpv4Address>"
            + "<commandType>put</commandType>"
            + "<userName>" + USERNAME_PLACEHOLDER + "</userName>"
            + "<password>" + PASSWORD_PLACEHOLDER + "</password>" 
            + "<localFileName>" + LOCAL_FILE_PLACEHOLDER
            + "</localFileName><remoteFileName>"
            + REMOTE_FILE_PLACEHOLDER
            + "</remoteFileName></ftpcTransferFile></ftpcTransferFiles></ftpc>";
    
    private static final String transferFileTemplate_FTP_YANG=
            "<ftpcTransferFiles xmlns=\"http://www.huawei.com/netconf/vrp/huawei-ftpc\">"
                    + "<ftpcTransferFile><serverIpv4Address>"
                    + SERVER_IP_PLACEHOLDER + "</serverIpv4Address>"
                    + "<commandType>put</commandType><userName>"
                    + USERNAME_PLACEHOLDER + "</userName><password>"
                    + PASSWORD_PLACEHOLDER + "</password>"
                    + "<localFileName>" + LOCAL_FILE_PLACEHOLDER
                    + "</localFileName><remoteFileName>"
                    + REMOTE_FILE_PLACEHOLDER + "</remoteFileName>"
                    + "</ftpcTransferFile></ftpcTransferFiles>";

    /**
     * SFTP counterpart built on the sshc model, chosen by sendRpcBySftp in transferFile when the
     * device does not report YANG support.
     */
    private static final String transferFileTemplate_SFTP =
            "<sshc xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\">"
                    + "<sshcConnects><sshcConnect><HostAddrIPv4>"
                    + SERVER_IP_PLACEHOLDER + "</HostAddrIPv4>"
                    + "<commandType>put</commandType><userName>"
                    + USERNAME_PLACEHOLDER
                    + "</userName><password>" + PASSWORD_PLACEHOLDER
                    + "</password>"
                    + "<localFileName>" + LOCAL_FILE_PLACEHOLDER
                    + "</localFileName><remoteFileName>"
                    + REMOTE_FILE_PLACEHOLDER
                    + "</remoteFileName></sshcConnect></sshcConnects></sshc>";
    
    /**
     * YANG form of the SFTP request under the huawei-sshc namespace, picked when
     * EntityInfoUtil.isSupportYang returns true for the device.
     */
    private static final String transferFileTemplate_SFTP_YANG = 
                      "<sshcConnects xmlns=\"http://www.huawei.com/netconf/vrp/huawei-sshc\">"
                    + "<sshcConnect><HostAddrIPv4>"
                    + SERVER_IP_PLACEHOLDER  + "</HostAddrIPv4>"
                    + "<commandType>put</commandType><userName>"
                    + USERNAME_PLACEHOLDER + "</userName><password>"
                    + PASSWORD_PLACEHOLDER + "</password>" 
                    + "<localFileName>" + LOCAL_FILE_PLACEHOLDER
                    + "</localFileName>"
                    + "<remoteFileName>" + REMOTE_FILE_PLACEHOLDER
                    + "</remoteFileName>" + "</sshcConnect></sshcConnects>";

    //获取创建IBMS任务的Xml所对应的字符串形式
    private static String getCreateTaskCmd(String taskName, String fileName,
            String paras)
    {
        String createTaskTemplate =
                "<system xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" "
                        + "content-version=\"1.0\"><createFileCollectTask>"
                        + "<taskName>{taskName}</taskName><taskType>{taskType}</taskType>"
                        + "<fileName>{fileName}</fileName><fileCompressType>{fileCompressType}</fileCompressType>"
                        + "<paraContent>{paraContent}</paraContent><taskAgingTime>{taskAgingTime}</taskAgingTime>"
                        + "</createFileCollectTask></system>";
        String TASK_NAME_PLACEHOLDER = "{taskName}";
        String TASK_TYPE_PLACEHOLDER = "{taskType}";
        String FILE_NAME_PLACEHOLDER = "{fileName}";
        String FILE_COMPRESSTYPE_PLACEHOLDER = "{fileCompressType}";
        String PARA_CONTENT_PLACEHOLDER = "{paraContent}";
        String TASK_AGINGTIME_PLACEHOLDER = "{taskAgingTime}";
        
        String cmd = createTaskTemplate;
        cmd = cmd.replace(TASK_NAME_PLACEHOLDER, taskName);
        // Type and compression are fixed, so every task this class creates is an IBMS task
        // producing a zip file; e.g. taskName "t1", fileName "f1" and paras "\"7\"" give
        // <taskName>t1</taskName><taskType>IBMS</taskType><fileName>f1</fileName> and
        // <paraContent>"7"</paraContent>.
        cmd = cmd.replace(TASK_TYPE_PLACEHOLDER, "IBMS");
        cmd = cmd.replace(FILE_NAME_PLACEHOLDER, fileName);
        cmd = cmd.replace(FILE_COMPRESSTYPE_PLACEHOLDER,
                "zip");
        cmd = cmd.replace(PARA_CONTENT_PLACEHOLDER, paras);
        // 任务老化时间固定为5
        cmd = cmd.replace(TASK_AGINGTIME_PLACEHOLDER, "5");
        return cmd;
    }
    
    //获取删除任务信息的Xml所对应的字符串形式
    private static String getDeleteFileCmd(String taskName)
    {
        String deleteFileTemplate =
                "<system xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\""
                        + " content-version=\"1.0\"><deleteFileCollectTask>"
                        + "<taskName>{taskName}</taskName></deleteFileCollectTask></system>";
        String TASK_NAME_PLACEHOLDER = "{taskName}";
        String cmd = deleteFileTemplate;
        cmd = cmd.replace(TASK_NAME_PLACEHOLDER, taskName);
        return cmd;
    }

    //获取查询IBMS任务状态的Xml所对应的字符串形式
    private static String getQueryStatusCmd(String taskName)
    {
        // Used by queryStatus as a subtree filter keyed on the task name; isFileSuccess and
        // updateIbmsServiceType then read the first fileCollectTaskInfo of the reply.
        String queryStatusTemplate =
                "<system xmlns=\"http://www.huawei.com/netconf/vrp\" content-version=\"1.0\" format-version=\"1.0\">"
                        + "<fileCollectTaskInfos>"
                        + "<fileCollectTaskInfo><taskName>{taskName}</taskName></fileCollectTaskInfo>"
                        + "</fileCollectTaskInfos></system>";
        String TASK_NAME_PLACEHOLDER = "{taskName}";
        String cmd = queryStatusTemplate;
        cmd = cmd.replace(TASK_NAME_PLACEHOLDER, taskName);
        return cmd;
    }
    
    //获取传输文件的Xml所对应的字符串形式
    private static String getTransferFileCmd(String deviceIp,
            String localFileName, String remoteFileName, String cmdTemplate)
    {
        // 获取ftp服务器的用户名和密码
        FtpInfo ftpInfo = FTPMgr.getInstance().getFtpInfo(deviceIp);
        // Builds the text actually sent to the device: the password slot receives whatever
        // PlatformCipherTool.markPwd returns for the stored password, while the other fields come
        // straight from the FtpInfo looked up by device IP.
        String cmd = cmdTemplate;
        cmd = cmd.replace(SERVER_IP_PLACEHOLDER, ftpInfo.getServerIP());
        cmd = cmd.replace(USERNAME_PLACEHOLDER, ftpInfo.getUserName());
        cmd = cmd.replace(PASSWORD_PLACEHOLDER,
                PlatformCipherTool.markPwd(ftpInfo.getPassword()));
        // 本地文件名
        cmd = cmd.replace(LOCAL_FILE_PLACEHOLDER, localFileName);
        // 远端文件名
        cmd = cmd.replace(REMOTE_FILE_PLACEHOLDER, remoteFileName);
        // 当前模板中不含端口占位符
        cmd = cmd.replace(SERVER_PORT_PLACEHOLDER,
                String.valueOf(ftpInfo.getPort()));
        return cmd;

    }
    
    //生成用于日志打印的命令，密码被屏蔽
    private static String getTransferFileLogCmd(String deviceIp,
            String localFileName, String remoteFileName, String cmdTemplate)
    {
        // Produces the same text as getTransferFileCmd except for the password slot, which gets
        // this fixed mask; the two stay aligned only while both methods replace the same
        // placeholders in the same template.
        String password = "........";
        // 获取ftp服务器的用户名和密码
        FtpInfo ftpInfo = FTPMgr.getInstance().getFtpInfo(deviceIp);
        String cmd = cmdTemplate;
        cmd = cmd.replace(SERVER_IP_PLACEHOLDER, ftpInfo.getServerIP());
        cmd = cmd.replace(USERNAME_PLACEHOLDER, ftpInfo.getUserName());
        cmd = cmd.replace(PASSWORD_PLACEHOLDER, password);
        // 本地文件名
        cmd = cmd.replace(LOCAL_FILE_PLACEHOLDER, localFileName);
        // 远端文件名
        cmd = cmd.replace(REMOTE_FILE_PLACEHOLDER, remoteFileName);
        // 当前模板中不含端口占位符
        cmd = cmd.replace(SERVER_PORT_PLACEHOLDER,
                String.valueOf(ftpInfo.getPort()));
        return cmd;

    }
    
    /**
     * 创建IBMS任务
     * 
     * @param devID
     *            网元ID
     * @param taskName
     *            任务名称
     * @param fileName
     *            生成文件名称
     * @return rpcReply信息
     */
    public IRpcReply createTask(int devID, String taskName, String fileName)
            throws VMFException
    {
        // 获取设备IP地址  
        String ip = Activator.getDeviceService().getDevIPByID(devID);

        // 将带引号的设备ID作为附加参数传给设备
        String action = getCreateTaskCmd(taskName, fileName,
                       "\"" + devID + "\"");

        // 获取NetconfClient
        INetconfClient netconfClient = createNetconfClient(devID, ip);

        // The reply is returned only if executeAction completed; a NetconfException leaves the
        // method through the rethrow instead.
        IRpcReply rpcReply = null;
        try
        {
            logger.debug("IbmsNetconfActionMgr.createTask() action: " + action);
            // The same string serves as both the sent text and the logged text, whereas
            // transferFile passes a masked second copy; this command carries no password.
            ExecuteActionArg executeActionArg = new ExecuteActionArg(action,
                    action);
            rpcReply = netconfClient.executeAction(executeActionArg);
            logger.info("IbmsNetconfActionMgr.createTask() rpcReply: "
                    + rpcReply.getContent());
        }
        catch (NetconfException e)
        {
            logger.error("IbmsNetconfActionMgr.createTask() error", e);
            // Rewrapped as VMFException with the NETCONF error code; the finally block still
            // closes the client first.
            throw new VMFException(e.getErrorCode(), e);
        }
        finally
        {
            // Runs on success and failure alike, so each createNetconfClient call is paired with
            // exactly one close.
            destroyNetconfClient(netconfClient);
        }

        return rpcReply;

    }

    
    /**
     * 查询IBMS任务状态
     * 
     * @param devID
     *            网元ID
     * @param taskName
     *            任务名称
     * @return rpcReply信息
     */
    public IRpcReply queryStatus(int devID, String taskName)
            throws VMFException
    {
        // 获取设备IP地址
        String ip = Activator.getDeviceService().getDevIPByID(devID);

        // 获取查询IBMS状态Xml所对应的字符串形式
        String action = getQueryStatusCmd(taskName);

        // 获取NetconfClient
        INetconfClient netconfClient = createNetconfClient(devID, ip);
        
        IRpcReply rpcReply = null;
        try
        {
            logger.debug("IbmsNetconfActionMgr.queryStatus() action: " + action);
            // Sent as a NETCONF get with a subtree filter rather than as an action, with the same
            // string as sent and logged text.
            GetArg arg = new GetArg(FilterType.SUBTREE, action, action);
            rpcReply = netconfClient.get(arg, false);
            logger.info("IbmsNetconfActionMgr.queryStatus() rpcReply: "
                    + rpcReply.getContent());
        }
        catch (NetconfException e)
        {
            logger.error("IbmsNetconfActionMgr.queryStatus() error", e);
            throw new VMFException(e.getErrorCode(), e);
        }
        finally
        {
            destroyNetconfClient(netconfClient);
        }

        return rpcReply;
    }

    /**
     * Returns true only when the reply is OK and its first fileCollectTaskInfo has
     * taskOperateState equal to "success" ignoring case, and only then refreshes the shared
     * serviceType. Every exception, including a VMFException from queryStatus, is rewrapped with
     * DEVICE_RPC_ERROR, so the original code reaches the caller only through the cause.
     */
    public boolean queryStatusIsSuccess(int devID, String taskName) throws VMFException
    {
        boolean succ = false;
        try
        {
            IRpcReply iRpcReply = queryStatus(devID, taskName);
            succ = isFileSuccess(devID, iRpcReply);
            if (succ)
            {
                updateIbmsServiceType(devID, iRpcReply);
            }
        }
        catch (Exception e)
        {
            throw new VMFException(VmfErrorCode.DEVICE_RPC_ERROR, e);
        }
    
        return succ;
    }
    
    /**
     * 将文件传输
     * 
     * @param devID
     *            网元ID
     * @param srcFile
     *            文件路径
     * @param destFile
     *            目标文件
     * @return Rpc回复信息
     * @throws VMFException
     */
    public IRpcReply transferFile(int devID, String srcFile, String destFile) throws VMFException
    {
        // 设备信息
        DevSysInfo devInfo = Activator.getDeviceService().getDevSysInfo(devID);
        
        // 获取NetconfClient
        INetconfClient netconfClient = createNetconfClient(devID, devInfo.getDevIP());

        // FTPRpcSenderSelector calls one of the two methods below; both pick the YANG or the older
        // template per device and share sendRpc. The anonymous class captures devID, devInfo,
        // srcFile, destFile and netconfClient, so it has to run inside the try block before the
        // finally closes the client.
        FTPRpcSenderSelector ftpRpcSenderSelector = 
            new FTPRpcSenderSelector(new IFTPRpcSender()
        {
            @Override
            public IRpcReply sendRpcByFtp(FtpInfo ftpInfo)
                    throws NetconfException
            {
                logger.info("Begin FTP");
                Boolean bSupportYang = false;
                bSupportYang = EntityInfoUtil.isSupportYang(devID, null);
                return sendRpc(ftpInfo, bSupportYang ? transferFileTemplate_FTP_YANG
                        : transferFileTemplate_FTP);
            }
            
            @Override
            public IRpcReply sendRpcBySftp(FtpInfo ftpInfo)
                    throws NetconfException
            {
                logger.info("Begin SFTP");
                Boolean bSupportYang = false;
                bSupportYang = EntityInfoUtil.isSupportYang(devID, null);
                return sendRpc(ftpInfo, bSupportYang ? transferFileTemplate_SFTP_YANG
                        : transferFileTemplate_SFTP);
            }
            
            private IRpcReply sendRpc(FtpInfo ftpInfo,
                    String cmdTemplate) throws NetconfException
            {
                
                // Server address and credentials are looked up by device IP inside both builders;
                // the real command is what gets sent, and the masked copy is what gets logged.
                String ftpNetconfXml = IbmsNetconfActionMgr.getTransferFileCmd(
                        devInfo.getDevIP(), srcFile, destFile, cmdTemplate);
                String ftpNetconfXmlLog = IbmsNetconfActionMgr.getTransferFileLogCmd(
                        devInfo.getDevIP(), srcFile, destFile, cmdTemplate);
                ExecuteActionArg actionArg = new ExecuteActionArg(ftpNetconfXml,ftpNetconfXmlLog);
                // Registers "password" as a node name to filter out of the logged reply for this
                // action.
                RpcReplyLogFilterSetter.addNodesFilter(actionArg, Arrays
                        .asList("password"));
                return netconfClient.executeAction(actionArg);
            }
        });
        
        NetconfAccessInfo netconfAccessInfo = new NetconfAccessInfo(devID, devInfo.getDevIP());
        IRpcReply rpcReply = null;
        try
        {
            logger.debug("IbmsNetconfActionMgr.transferFile() action: ");
            rpcReply = ftpRpcSenderSelector.sendRpc(netconfAccessInfo);
            // A null reply or one that is not OK becomes FTP_TRANSFER_ERROR, so any reply this
            // method returns is OK.
            if (null == rpcReply || !rpcReply.isOK())
            {
                throw new VMFException(FTP_TRANSFER_ERROR);
            }
            logger.info("IbmsNetconfActionMgr.transferFile() rpcReply: "
                    + rpcReply.getContent());
        }
        catch (NetconfException e)
        {
            logger.error("IbmsNetconfActionMgr.transferFile() error", e);
            throw new VMFException(e.getErrorCode(), e);
        }
        catch (com.huawei.vmf.common.exception.VMFException e)
        {
            logger.error("Failed in transfer file.src:" + srcFile + ";destFile:" + destFile);
            throw new VMFException(e.getErrorCode(), e);
        }
        finally
        {
            destroyNetconfClient(netconfClient);
        }

        return rpcReply;
    }
    
    /**
     * 获取NetConfClient实例
     * @param devID 设备ID
     * @param ip 设备管理ip
     * @return NetConfClient实例
     */
    private INetconfClient createNetconfClient(int devID,String ip)
    {
        // Each call fetches the factory service and requests a client keyed by device ID, IP and
        // this class's name; the result must be handed back through destroyNetconfClient.
        INetconfClientFactory netconfClientFactory = 
                (INetconfClientFactory) Activator.getService(INetconfClientFactory.class);
        return netconfClientFactory.getNetconfClient(new NetconfAccessInfo(devID, ip),this.getClass().getName());
    }
    
    /**
     * 关闭NetConfClient实例
     * @param netconfClient netConfClient对象
     */
    private void destroyNetconfClient(INetconfClient netconfClient)
    { 
        INetconfClientFactory netconfClientFactory = 
            (INetconfClientFactory) Activator.getService(INetconfClientFactory.class);
        netconfClientFactory.close(netconfClient);
    }
    
    /**
     * Checks in order that the reply is OK, that it parses once namespaces are removed and that
     * the task info node exists. It then compares taskOperateState with "success" ignoring case,
     * so <taskOperateState>SUCCESS</taskOperateState> passes, and a missing element gives null and
     * therefore false.
     */
    private boolean isFileSuccess(int devId, IRpcReply rpcReply)
    {
        String xpathFileInfo = "/system/fileCollectTaskInfos/fileCollectTaskInfo";
        String nodeFileInfo = "taskOperateState";
        String succFalg = "success";

        if (!rpcReply.isOK())
        {
            return false;
        }

        String content = rpcReply.getContent();
        Document document = XmlParser.parseTextWithRemoveNS(content);
        if (document == null)
        {
            logger.error("can't parse netconf reply:{}", content);
            return false;
        }
        Element node = (Element) document.selectSingleNode(xpathFileInfo);
        if (node == null)
        {
            logger.warn("didn't find xml node:{}", xpathFileInfo);
            return false;
        }

        String text = node.elementText(nodeFileInfo);
        return succFalg.equalsIgnoreCase(text);
    }
    
    public int getQueriedIbmsSrvType() {
        return queriedIbmsSrvType;
        }

    /**
     * Public, so any caller can overwrite the value that all users of the singleton read.
     */
    public void setQueriedIbmsSrvType(int queriedIbmsSrvType) {
        this.queriedIbmsSrvType = queriedIbmsSrvType;
        }

    /**
     * Called only from queryStatusIsSuccess, after isFileSuccess found the task info node in the
     * same reply, which is parsed here a second time. A missing serviceType element returns early
     * and leaves the stored value unchanged.
     */
    private void updateIbmsServiceType(int devID, IRpcReply rpcReply)
    {
          String xpathFileInfo = "/system/fileCollectTaskInfos/fileCollectTaskInfo";
          String nodeFileInfo = "serviceType";
 
             Document doc = XmlParser.parseTextWithRemoveNS(rpcReply.getContent());
            if(null==doc){
                logger.error(
                    "updateIbmsServiceType parseTextWithRemoveNS is null, please check the VRP version of the target device({})!",
                    devID);
                return;
            }    
                Element node = (Element) doc.selectSingleNode(xpathFileInfo);
                String text = node.elementText(nodeFileInfo);
                if (text == null)
                {
                    logger.warn(
                        "Cannot find xml element ({}/{}), please check the VRP version of the target device({})!",
                        new Object[] {xpathFileInfo, nodeFileInfo, devID});
                    return;
                }
                

                // E.g. a serviceType of 11 equals the default and is stored silently, while 12
                // first logs a warning and is then stored as well; the warning never blocks the
                // update.
                int queriedIbmsSrvType = Integer.parseInt(text);
                if (queriedIbmsSrvType != DEFAULT_IBMS_SRVTYPE)
                {
                    logger
                        .warn(
                            "Queried serviceType({}) differs from default serviceType({}) for IBMS!",
                            queriedIbmsSrvType, DEFAULT_IBMS_SRVTYPE);
                }
                setQueriedIbmsSrvType(queriedIbmsSrvType);

            }
    }
