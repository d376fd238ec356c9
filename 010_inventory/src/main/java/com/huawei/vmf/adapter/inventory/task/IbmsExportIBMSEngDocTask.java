/*
 * Exports engineering documents from a set of devices into a directory named in the request, and
 * reports a result per device plus an overall code. executeTask resolves each device, picks the
 * FTP root from the first one it resolves, and creates a per-run temporary directory named after
 * the current time. It then runs one export per device on a thread pool, each polling the device
 * until its document is ready and pulling the file into that directory. Finally it moves the
 * directory into the target path. Pool threads record outcomes and error codes in two shared
 * Hashtables, which executeTask reads once every export has finished.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asn1invnentorydefinition.AsnDevRet;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnExportIBMSEngDocReq;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnExportIBMSEngDocRsp;
import com.huawei.trans.hftp.FTU;
import com.huawei.trans.hftp.HFTP;
import com.huawei.trans.hftp.constants.HFTPTT;
import com.huawei.trans.hftp.error.HFTPException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.FileUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.exec.CmdResult;
import com.huawei.vmf.common.exec.RunCommandRunnable;
import com.huawei.vmf.common.ftpagent.FTPMgr;
import com.huawei.vmf.common.ftpagent.FtpInfo;
import com.huawei.vmf.netconf.service.IRpcReply;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 设备导出IBMS工程文档
 */
public class IbmsExportIBMSEngDocTask extends AbstractQTask<QAsnExportIBMSEngDocReq, QAsnExportIBMSEngDocRsp>
{
    /**
     * MAX_TIME_OUT = 60000.
     */
    public static final int MAX_TIME_OUT = 60000;

    /**
     * WAIT_TIME = 5000.
     */
    public static final int WAIT_TIME = 5000;

    /**
     * Path below the FTP root where each run's temporary directory is created; the trailing slash
     * is needed by getDestFileName and is stripped again by getIbmsTempDir.
     */
    private static final String IBMS_TMP_DIR = "/ftproot/ibms/";
    
    /**
     * Upper bound on how many device exports run at the same time.
     */
    private static final int TASK_POLL_SIZE = 10;
    
    private String ftpRoot;
    
    /**
     * Millisecond timestamp set at the start of each run; it names the temporary directory and
     * appears in every destination path.
     */
    private long sufix;
    
    /**
     * Device id mapped to export success, written by pool threads and read after all of them
     * finish; a device whose export threw an unchecked exception gets no entry.
     */
    private Map<Integer, Boolean> resultTable = new Hashtable<Integer, Boolean>();
    
    /**
     * Device id mapped to the error code of a VMFException raised during that device's export;
     * getErrorCode falls back to a default when a device has no entry.
     */
    private Map<Integer, Integer>  devErrorInfo = new Hashtable<Integer, Integer>();

    /**
     * DMS_SUCCESS = 0.
     */
    public static final int DMS_SUCCESS = 0;

    /**
     * EML_ENTITY_NE_CMD_GET_TELNET_FAIL .
     */
    public static final int EML_ENTITY_NE_CMD_GET_TELNET_FAIL = 570425574; //你想获取 Telnet 信息失败

    /**
     * IPDOMAIN_ERR_NET_EXPORT_FAILED = 1092089698.
     */
    public static final int IPDOMAIN_ERR_NET_EXPORT_FAILED = 1092089698;

    /**
     * IPDOMAIN_ERR_OPERERROR_PART_SUCCESS = 1107329313.
     */
    public static final int IPDOMAIN_ERR_OPERERROR_PART_SUCCESS = 1107329313; // 操作部分成功
    /**
     * Per-device code used by processAlldevErrorCode when a step of the whole run throws.
     */
    public static final int TE_ERR_OPERERROR_FAILED = 1107329312;
    
    /**
     * Timeout passed with every chmod command run by makeTmpDir and setDirMode.
     */
    private static final int CHMOD_TIMEOUT = 3;
    
    private static final Logger logger = LoggerFactory.getLogger(IbmsExportIBMSEngDocTask.class);

    @Override
    protected void executeTask(final QAsnExportIBMSEngDocReq rsAsnReq, final QAsnExportIBMSEngDocRsp rsAsnRsp,
            final Task arg2)
    {
        // A null device list fails the whole request at once and leaves lstRet empty.
        if (rsAsnReq.lstDevID == null)
        {
            rsAsnRsp.iReturnCode = BigInteger.valueOf(IPDOMAIN_ERR_NET_EXPORT_FAILED);
            return;
        }

        this.sufix = System.currentTimeMillis();
        final String strFileDirTmp = AsnUtil.strValue(rsAsnReq.strPath);

        String strFileDir;
        // Strips one trailing separator, so "/data/exp/" becomes "/data/exp"; getTaskName and the
        // move step rely on that form.
        if (strFileDirTmp.endsWith("\\") || strFileDirTmp.endsWith("/"))
        {
            strFileDir = strFileDirTmp.substring(0, strFileDirTmp.length() - 1);
        }
        else
        {
            strFileDir = strFileDirTmp;
        }

        Set<Integer> neIDs = new HashSet<Integer>();
        final Set<DevSysInfo> devInfos = new HashSet<DevSysInfo>();

        for (int i = 0; i < rsAsnReq.lstDevID.size(); i++)
        {
            Integer qasnNeid = (Integer) rsAsnReq.lstDevID.get(i);
            try
            {
                // Devices whose system info is null or cannot be read are skipped and are not
                // counted in neIDs, so they do not count against full success.
                DevSysInfo devInfo = Activator.getDeviceService().getDevSysInfo(qasnNeid);
                if (null != devInfo)
                {
                    neIDs.add(qasnNeid);
                    devInfos.add(devInfo);
                    // Only the first device resolved actually sets the FTP root; later calls
                    // return early.
                    setFtpRoot(devInfo);
                }
            }
            catch (final VMFException e)
            {
                logger.error("getDevicesService Error: devId= " + qasnNeid);
            }
        }
        logger.info("[Step1 OK]Get file directory ({}) and set ftp root path", strFileDir);

        try
        {
             // The three steps run in order: the directory must exist before exports write into
             // it, and the move happens only after all exports are done.
             makeTmpDir();
             logger.info("[Step2.1 OK]Make temporary directory ({}) for engineering document", getTempDir());

             startExportIbms(devInfos, strFileDir);
             logger.info("[Step2.2 OK]Export {} IBMS files", devInfos.size());

             moveIbmsFiles(strFileDir);
             logger.info("[Step2.3 OK]Move IBMS files from ({}) to ({})", getTempDir(),
                           strFileDir);
        }
        catch (VMFException e)
        {
        	// On a step failure every resolved device is reported as failed here, and clearing
        	// resultTable keeps the loop below from adding a second entry per device.
        	processAlldevErrorCode( devInfos, false, rsAsnRsp); //给rsp设置值
        	resultTable.clear();
        	logger.error("IbmsExportIBMSEngDocTask:executeTask:: " + e.getMessage(), e);
        }
        catch (Exception e)
        {
            logger.error(e.getMessage(), e);            
        }

        // Builds one return entry per device that recorded an outcome: code 0 on success,
        // otherwise the device's stored error code.
        int succCount = 0;
        for (Map.Entry<Integer, Boolean> entry : resultTable.entrySet())
        {
            AsnDevRet asnDevRet = new AsnDevRet();
            asnDevRet.iDevID = entry.getKey();
            asnDevRet.iRet = entry.getValue() ? BigInteger.valueOf(0) : getErrorCode(entry.getKey());
            rsAsnRsp.lstRet.add(asnDevRet);

            if (entry.getValue())
            {
                succCount++;
            }                 
        }

        // With 3 resolved devices, 0 successes gives the export-failed code, 3 gives DMS_SUCCESS,
        // and 1 or 2 give the partial-success code. An empty device set also ends here as a
        // failure, because 0 successes is checked first.
        if (succCount == 0)
        {
            rsAsnRsp.iReturnCode = BigInteger.valueOf(IPDOMAIN_ERR_NET_EXPORT_FAILED);
        }
        else if (succCount == neIDs.size())
        {
            rsAsnRsp.iReturnCode = BigInteger.valueOf(DMS_SUCCESS);
        }
        else
        {
            rsAsnRsp.iReturnCode = BigInteger.valueOf(IPDOMAIN_ERR_OPERERROR_PART_SUCCESS);
        }

        logger.info("[Step3 OK]Get exporting result");
    }
    
    /**
     * Adds one entry per device, with code 0 when the flag is true and TE_ERR_OPERERROR_FAILED
     * when it is false.
     */
    private void processAlldevErrorCode( Set<DevSysInfo> devInfos, Boolean errorCode, QAsnExportIBMSEngDocRsp rsAsnRsp)
	{
		for (DevSysInfo dev : devInfos)
        {
            AsnDevRet asnDevRet = new AsnDevRet();
            asnDevRet.iDevID = dev.getDevID();
            asnDevRet.iRet = errorCode ? BigInteger.valueOf(0) : BigInteger.valueOf(TE_ERR_OPERERROR_FAILED);
            rsAsnRsp.lstRet.add(asnDevRet);
        }
     }

	/**
	 * Returns the code recorded in devErrorInfo for this device; when there is none, for example
	 * when polling simply timed out, it returns EML_ENTITY_NE_CMD_GET_TELNET_FAIL.
	 */
	private BigInteger getErrorCode(Integer devId)
    {
        if (CollectionUtils.isEmpty(devErrorInfo) || (devErrorInfo.get(devId) == null))
        {
            return BigInteger.valueOf(EML_ENTITY_NE_CMD_GET_TELNET_FAIL);
        }
        else
        {
            return BigInteger.valueOf(devErrorInfo.get(devId));
        }
    }

    private void makeTmpDir()
        throws VMFException
    {
        // An empty root means no device was resolved, so no directory is created.
        if (StringUtils.isEmpty(ftpRoot))
        {
            return;
        }
        
        // On Windows the directory is only created; the permission handling in the other branch
        // runs only on other systems.
        if (DefaultConstants.isWindowsOS())
        {
            new File(getTempDir()).mkdirs();
        }
        else
        {
        	File ibmsDir = new File(getIbmsTempDir());
			// If the shared ibms parent directory already exists but cannot be entered or written,
			// it is set to 770 first, otherwise creating the run directory inside it would fail.
			if (ibmsDir.exists() && (!ibmsDir.canExecute() || !ibmsDir.canWrite())) {
        		// If the directory isn't executable or isn't writable, we will change its mode
				logger.warn("The directory ({}) isn't {}, thus its mode will be changed!", getIbmsTempDir(), ibmsDir.canExecute() ? "writable" : "executable");
				setDirMode(getIbmsTempDir(), "770");
			}
            FileUtil.mkdir(new File(getTempDir()));
            
            // For ftpRoot "/srv" and sufix 123, this runs "chmod 770 /srv/ftproot/ibms/123".
            String chmodCmd = "chmod 770 " + getTempDir();
            RunCommandRunnable exec = new RunCommandRunnable();
            try
            {
                CmdResult runCommand = exec.runCommand(chmodCmd, CHMOD_TIMEOUT);
                // A non-zero exit aborts the run with the command's own code, and executeTask then
                // marks every device as failed.
                if (0 != runCommand.getErrorCode())
                {
                    logger.error("chmod failed, cmd={}, result={}", chmodCmd, runCommand);
                    throw new VMFException(runCommand.getErrorCode(), runCommand.getErrorMessage());
                }
            }
            catch (TimeoutException e)
            {
                logger.error(chmodCmd + " failed", e);
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "change directory mod failed, file path = "
                                    + CommonUtil.getRelativePath(getTempDir()));
            }
        }
    }
    
    /**
     * Runs chmod with the given mode on one path; a non-zero exit becomes a VMFException with the
     * command's code, and a timeout becomes INTERNAL_ERROR.
     */
    private void setDirMode(String dirPath, String mode) throws VMFException {
		String chmodCmd = "chmod " + mode + " " + dirPath;
		RunCommandRunnable exec = new RunCommandRunnable();
		try
        {
            CmdResult runCommand = exec.runCommand(chmodCmd, CHMOD_TIMEOUT);
            if (0 != runCommand.getErrorCode())
            {
                logger.error("chmod failed, cmd={}, result={}", chmodCmd, runCommand);
                throw new VMFException(runCommand.getErrorCode(), runCommand.getErrorMessage());
            }
        }
        catch (TimeoutException e)
        {
            logger.error(chmodCmd + " failed", e);
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "Change directory mode failed, file path = "
                                + CommonUtil.getRelativePath(dirPath));
        }
	}

    private void moveIbmsFiles(String strFileDir)
        throws VMFException
    {
        File srcDir = new File(getTempDir());
        File destDir = new File(strFileDir);

        // Moves only when both the temporary directory and the target are existing directories;
        // otherwise it returns without error and the files stay where they are.
        if (srcDir.isDirectory() && srcDir.exists())
        {
            if (destDir.isDirectory() && destDir.exists())
            {
                try 
                {
                	FileUtil.move(srcDir, destDir);                
				} 
                catch (VMFException e) 
				{
					logger.info("Failed to move temp ibms files, source dir = {}, dest dir = {}", CommonUtil.getRelativePath(getTempDir()), CommonUtil.getRelativePath(strFileDir));
                    // Rethrows only the error code, so the caller's handler still reports every
                    // device as failed.
                    throw new VMFException(e.getErrorCode());
				}
            }
        }
    }

	/**
	 * Builds a path relative to the FTP server root, for example sufix 123, product "A B" and
	 * device 7 give "/ftproot/ibms/123/" plus the fixed prefix, "_AB_7.7z". A null product name
	 * ends up as the text "null".
	 */
	private String getDestFileName(DevSysInfo devInfo)
        throws VMFException
    {
        Assert.notNull(devInfo, "devinfo cannot be null.");

        String strDevProductName = devInfo.getDevProductName();
        if (!StringUtils.isEmpty(strDevProductName))
        {
            strDevProductName = strDevProductName.replaceAll(" ", "");
        }
        return IBMS_TMP_DIR + sufix + "/"
            + "IB_U2000" + "_" + strDevProductName + "_"
            + devInfo.getDevID() + ".7z";
    }

    /**
     * Absolute path of this run's directory, for example "/srv/ftproot/ibms/123".
     */
    private String getTempDir()
    {
         return getFtpRoot() + IBMS_TMP_DIR + sufix;
    }
    
    private String getIbmsTempDir()
    {
    	String tmp = getFtpRoot() + IBMS_TMP_DIR;
        // Drops the trailing slash of IBMS_TMP_DIR, giving "/srv/ftproot/ibms" for root "/srv".
        return tmp.substring(0, tmp.length() - 1);
    }

    /**
     * Name under which the device's export task writes its text document, combining the task name
     * and the device id.
     */
    private String getSrcFileName(String taskName, DevSysInfo devInfo)
    {
        return "IB_U2000" + "_"
            + taskName + "_" + devInfo.getDevID()
            + ".txt";
    }

    /**
     * Name of the zipped document that the file-transfer step fetches from the device.
     */
    private String getSrcZipFileName(String taskName, DevSysInfo devInfo)
    {
        return "IB_U2000" + "_" + taskName + "_" + devInfo.getDevID() + ".zip";
    }

    /**
     * Returns the last "/"-separated segment, so "/data/exp/job1" gives "job1". A path without "/"
     * or ending in "/" is returned whole, which includes paths that use only backslashes.
     */
    private String getTaskName(String strFileDir)
    {
        int lastFlag = strFileDir.lastIndexOf("/");
        if (lastFlag > -1 && lastFlag < strFileDir.length() - 1)
        {
            return strFileDir.substring(lastFlag + 1);
        }
        else
        {
            return strFileDir;
        }
    }


    private void startExportIbms(final Set<DevSysInfo> devInfos, final String strFileDir)
        throws InterruptedException
    {
        // One count per device; counting down in finally releases the await even when an export
        // throws.
        final CountDownLatch latch = new CountDownLatch(devInfos.size());
        // A new pool is created for each run, and shutdown below lets the queued exports finish.
        ExecutorService exe = Executors.newFixedThreadPool(TASK_POLL_SIZE);
        for (final DevSysInfo dev : devInfos)
        {
            exe.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Each device's outcome goes into the shared Hashtable, which is
                        // synchronized, so pool threads can write to it directly.
                        boolean isSucc = startExportIbms(dev, strFileDir,  MAX_TIME_OUT);
                        resultTable.put(dev.getDevID(), isSucc);
                    }
                    finally
                    {
                        latch.countDown();
                    }
                }
            });
        }
        exe.shutdown();
        // Blocks with no timeout until every export has finished; each export's own polling limit
        // bounds the wait.
        latch.await();
    }
    
	/**
	 * Treats null, a missing path, a non-file path or a zero-length file as empty.
	 */
	public boolean IsFileEmpty(String fileName) 
	{
		if (null == fileName) 
		{
			return true;
		}
	
		File file = new File(fileName);
		if (!file.exists() || !file.isFile()) 
		{
			return true;
		}

		if (0 == file.length()) 
		{
			return true;
		} 
		else 
		{
			return false;
		}
	}

    /**
     * Returns true only when the device finished its document and the file transfer succeeded. A
     * VMFException stores its code for getErrorCode, while a polling timeout or interrupt just
     * returns false.
     */
    protected boolean startExportIbms(final DevSysInfo dev, final String strFileDir,
                                      final int maxTimeOut)
    {
        boolean succ = false;
        boolean isEQX = false;
        try
        {
            // If the transport type cannot be read, the device is handled as non-EQX and goes
            // through the RPC transfer branch.
            isEQX = Activator.getTransportTypeService().isEQX(dev.getDevID());
        }
        catch (final VMFException e)
        {
            logger.error("startExportIbms(): getTransportTypeService exception.", e);
        }
        try
        {
            String taskName = getTaskName(strFileDir);
            String srcFileName = getSrcFileName(taskName, dev);
            String srcZipFileName = getSrcZipFileName(taskName, dev);
            String destFileName = getDestFileName(dev);
            // 创建工程文档任务
            IbmsNetconfActionMgr.getInstance().createTask(dev.getDevID(),
                                                            getTaskName(strFileDir),
                                                            srcFileName);
            
            logger.info("[Step2.2.1 OK]Create IBMS task [taskName={},srcFileName={},srcZipFileName={},destFileName={}]",
                          taskName, srcFileName, srcZipFileName, destFileName);
            // 查询工程文档任务状态
            boolean fileOK = false;
            int tryTimes = 0;
            // Sleeps before each check, so with 60000 and 5000 there are at most 12 checks, about
            // a minute in all.
            while (tryTimes * WAIT_TIME < maxTimeOut)
            {            

				Thread.sleep(WAIT_TIME);
                tryTimes++;
                fileOK = IbmsNetconfActionMgr.getInstance().queryStatusIsSuccess(dev.getDevID(), getTaskName(strFileDir));
                if (fileOK)
                {
                    break;
                } 
            }
            logger.info("[Step2.2.2 OK]Check IBMS file for device ({}-{}): created {}", dev.getDevID(),
                        dev.getDevIP(), true == fileOK ? "OK" : "NOK");

            // If the document was never ready, succ stays false and no error code is stored.
            if (fileOK)
            {
                if (isEQX) 
                {
                    FtpInfo ftpInfo = FTPMgr.getInstance().getFtpInfo(dev.getDevIP());
                    FTU ftu = new FTU();
                    // Same name as srcZipFileName, so both transfer branches fetch the same file.
                    ftu.setSourceFile("IB_U2000" 
								+ "_" + taskName + "_" + dev.getDevID()
                                        + ".zip");
                    // The sink uses this device's FTP root, while the temporary directory uses the
                    // root chosen from the first device.
                    String sinkFileName = ftpInfo.getServerRootPath() + destFileName;                            
                    ftu.setSinkFile(sinkFileName);
										
                    int serviceType = IbmsNetconfActionMgr.getInstance().getQueriedIbmsSrvType();
                    ftu.setServiceType(serviceType);
                        
                    logger.info("startExportIbms(): ftpInfo={}, SourceFile={}, SinkFile={}, ServiceType={}", ftpInfo, ftu.getSourceFile(), sinkFileName, serviceType);										
                    List<FTU> ftuList = new ArrayList<FTU>();
                    ftuList.add(ftu);
                                        
                    // Transfers the single zip for this device; any exception during the transfer
                    // ends this device's export as failed.
                    HFTP hftp = new HFTP(dev.getDevID(), ftuList, HFTPTT.UPLOAD);

                    try
                    {
                        logger.info("startExportIbms(): hftp begin at {}", hftp);
                        hftp.execute();
                        logger.info("startExportIbms(): hftp end at {}", hftp);
                    }
                    catch (final HFTPException e)
                    {
                        logger.error("getFileFromNe failed", e);
                        return false;
                    }
                    catch (final Exception e)
                    {
                        logger.error("getFileFromNe failed", e);
                        return false;
                    }
                    logger.info("[Step2.2.3 OK]Get IBMS file from device ({}-{}) via hftp", dev.getDevID(), dev.getDevIP());
                    
                    // An empty file only causes a warning; the export still counts as successful.
                    if( IsFileEmpty(sinkFileName) )
                    {
                        logger.warn("File ({}) is empty!", sinkFileName);
                    }
                    
                    return true;
                }
                else
                {
                    // For non-EQX devices the device is asked to transfer the zip to destFileName,
                    // and success depends only on the reply being OK.
                    IRpcReply rpcReply = IbmsNetconfActionMgr.getInstance()
                        .transferFile(dev.getDevID(), srcZipFileName,
                                      destFileName);
                    if (rpcReply.isOK())
                    {
                        succ = true;
                    }
                    logger.info("[Step2.2.3 OK]Get IBMS file from device ({}-{}) via sftp", dev.getDevID(), dev.getDevIP());
                }

            }

        }
        catch (final VMFException e)
        {
        	// Keeps the exception's code so executeTask reports it for this device instead of the
        	// default.
        	devErrorInfo.put(dev.getDevID(), e.getErrorCode());
            logger.error("startExportIbms(): VMFException.", e);
            
        }
        catch (final InterruptedException e)
        {
            // The interrupt status is not restored; the device just counts as failed.
            logger.error("startExportIbms(): InterruptedException.", e);
        }

        return succ;
    }

	/**
	 * The first device with FTP info fixes the root for the whole run; later calls leave it
	 * unchanged.
	 */
	public void setFtpRoot(DevSysInfo devInfo)
    {
        if (!StringUtils.isEmpty(ftpRoot))
        {
            return;
        }
        
        FtpInfo ftpInfo = FTPMgr.getInstance().getFtpInfo(devInfo.getDevIP());
        String ftpRoot = ftpInfo.getServerRootPath();

        // Strips one trailing separator, so "/srv/" becomes "/srv" before IBMS_TMP_DIR, which
        // starts with "/", is appended to it.
        if (ftpRoot.endsWith("\\") || ftpRoot.endsWith("/"))
        {
            ftpRoot = ftpRoot.substring(0, ftpRoot.length() - 1);
        }
        setFtpRoot(ftpRoot);
    }

    public void setFtpRoot(String ftpRoot)
    {
        this.ftpRoot = ftpRoot;
    }

    public String getFtpRoot()
    {
        return ftpRoot;
    }
}
