/*
 * Drives a full configuration sync for one device. sendFullSynRequest probes NETCONF connectivity
 * and sends a full-sync request carrying FTP details and a file name. It records the reply's flow
 * ID and the expected local zip path in fields. syncAll then waits for that file, prepares each
 * persisted config database, loads the data, and ends each database's sync with the outcome. Any
 * failure runs failedAction, which resets the databases and requeues the device for full sync,
 * while success marks it SYNC_OK at the recorded flow ID. The dev, flowId and absoulateFileName
 * fields carry state between steps, so one instance serves one device at a time.
 */
package com.huawei.vmf.qat.persistence.syncdata.alone;

import com.huawei.vmf.common.ftpagent.FTPMgr;
import com.huawei.vmf.common.ftpagent.FtpInfo;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.NetconfClientFactory;
import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.debug.TimeRecStack;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.service.SyncData;
import com.huawei.vmf.qat.persistence.service.impl.PolicyQuery1Cfg1DB;

import java.io.File;
import java.util.List;

import org.slf4j.Logger;

/**
 * 全同步第二个阶段
 */
public class SynAllDevTask {
    /**
     * Expected local zip path: the FTP root path, the separator, then ip_millis_cpFLOWID.zip. For
     * example, flow 88 and time 1700000000000 give <root>/<ip>_1700000000000_cp88.zip.
     */
    private String absoulateFileName;
    private DevChange.DevInfo dev;
    /**
     * Stays -1 until a successful reply sets it, so a failure before any reply passes -1 to
     * syncEnd.
     */
    private int flowId;
    private Logger logger;
    

    public SynAllDevTask() {
        this.absoulateFileName = "";
        this.dev = null;
        this.flowId = -1;
        this.logger = RunLogger.getRunLogger();
    }

    /**
     * Only sends the request and fills the fields; waiting for and loading the file are left to
     * the caller.
     */
    public boolean getSyncZipFromNe(DevChange.DevInfo dev) {
        this.dev = dev;
        return sendFullSynRequest();
    }

    public boolean syncAll(SyncData syncData, DevChange.DevInfo dev) {
        this.dev = dev;

        // 定义计时器
        TimeRecStack tr = new TimeRecStack("SyncAll", System.out, 0);
        tr.setPrint(true);

        // 1. 传送同步请求报文
        tr.start("send rpc");
        // A request failure gets the same recovery as every later failure in this method.
        if (!sendFullSynRequest()) {
            failedAction(syncData);
            return false;
        }
        tr.stop();

        // 2. 等待获取文件
        tr.start("wait ftp");
        // waitFile receives the path built by sendFullSynRequest, and a false result triggers
        // recovery.
        boolean r = SynDataRequstHelper.waitFile(syncData, dev, absoulateFileName);
        if (!r) {
            failedAction(syncData);
            this.logger.error("waitFile error, syncAll failed!");
            return r;
        }
        tr.stop();
        try {
            // 3. 构建数据库
            tr.start("construct db");
            
            // 同步前重建各配置数据库并建表
            List<DevConfig> devCfgList = DevMgr.instance().getPersistDevCfg(dev.devIdentify);
            // Every persisted database is renewed, opened for sync and given its tables before the
            // single load call.
            for(DevConfig devCfg : devCfgList){
    	        syncData.reNewCfgDB(devCfg);
    	        syncData.syncBegin(devCfg);
    	        syncData.createTable(devCfg);
            }
            r = SynDataRequstHelper.getFullSyncData(syncData, dev, absoulateFileName);
            // syncEnd runs for each database even when loading failed, receiving r and flowId. On
            // failure, failedAction then runs a second renew, begin, create and end cycle.
            for (DevConfig devCfg:devCfgList){
            	syncData.syncEnd(devCfg, r, flowId, 0);
            }
            
            tr.stop();

            if (!r) {
                this.logger.error("syncall failed!!!");
                failedAction(syncData);
                return false;
            }
        } catch (Exception e) {
            this.logger.error("parse package error, syncAll failed!");
            // 同步出现异常需要进行复位操作
            failedAction(syncData);

            return false;
        }

        // 4. 从同步集合中标志该设备状态为SYNC_OK
        AloneDeploySchedule.addDevToDevMap(this.dev, this.flowId, AloneDeploySchedule.SYNC_STATUS_ENUM.SYNC_OK);

        return true;
    }

    /**
     * 向NE请求设备全同步的过程
     * 
     * @return boolean
     */
    protected boolean sendFullSynRequest() {

        try {
            // A nonzero probe result or an exception fails the request before any file name is
            // generated.
            int ret = NetconfClientFactory.testConnective(this.dev.devIdentify.getIp(), null);
            if (0 != ret) {
                this.logger.error("FullSync failed, device netconf protocol is not connected., DEV: "
                        + this.dev);
                return false;
            }
        } catch (Exception e) {
            this.logger.error("FullSync error, testConnective exception. " + e + ", Dev: " + this.dev);

            return false;
        }

        StringBuilder sbFNPrefix = new StringBuilder();
        StringBuilder sbAbsolutPath = new StringBuilder();
        // notifyDevFile fills both builders. It appends the file name prefix first, and appends
        // the FTP root path only if the request call returned without an exception.
        IRpcReply rpcReply = notifyDevFile(this.dev, genFullSyncContent(this.dev), sbAbsolutPath, sbFNPrefix);
        
        if (null == rpcReply) {
            this.logger.error("sendFullSynRequest error, Device did not response any rpcReply., DEV: "
                    + this.dev);
            return false;
        }

        if (rpcReply.isOK()) {
            // The flow ID is kept for syncEnd and the device map, and it also becomes part of the
            // file name: prefix ip_1700000000000 and flow 88 give ip_1700000000000_cp88.zip.
            this.flowId = rpcReply.getFlowID();
            sbFNPrefix.append("_cp").append(rpcReply.getFlowID()).append(".zip");
            this.absoulateFileName = sbAbsolutPath.toString() + File.separator + sbFNPrefix.toString();
            return true;
        } else {
            // Only the first error entry of the reply is reported, both to stderr and to the log.
            String errMsg = "sendFullSynRequest error: "
                    + rpcReply.getErrorInfos().iterator().next().getErrMsg().toString() + ", Dev: " + this.dev;
            System.err.println(errMsg);
            this.logger.error(errMsg);

            return false;
        }
    }

    /**
     * 同步失败时复位各配置数据库，并将设备重新放入全同步队列
     * 
     * @param syncData
     *            the sync data
     */
    private void failedAction(SyncData syncData) {
    	// For each persisted database, runs a renew, begin, create-tables and end cycle, ending
    	// with false and the current flowId. The device is then dropped from the device map and
    	// queued again for full sync.
    	List<DevConfig>devCfgList = DevMgr.instance().getPersistDevCfg(this.dev.devIdentify);
    	for(DevConfig devCfg : devCfgList){
	    	syncData.reNewCfgDB(devCfg);
	        syncData.syncBegin(devCfg); 
            syncData.createTable(devCfg);
            syncData.syncEnd(devCfg, false, this.flowId, 0);
    	}

        AloneDeploySchedule.deleteDevFromDevMap(this.dev);

        AloneDeploySchedule.addDevToQueue(this.dev, AloneDeploySchedule.queneDevFullSync);
    }

    /**
     * 向NE请求配置数据同步时通过PolicyQuery1Cfg1DB获得报文。
     * 
     * @param dev
     *            参数dev
     * @return String 返回值
     */
    private String genFullSyncContent(DevChange.DevInfo dev) {
        // The request body comes from the policy query for the device's NE type and version.
        PolicyQuery1Cfg1DB policyQuery = new PolicyQuery1Cfg1DB();
        PolicyQuery.DTV dtv = new PolicyQuery.DTV(dev.neType, dev.ver);

        StringBuilder sb = new StringBuilder();
        policyQuery.getSyncAllContent(sb, dtv);
        return sb.toString();
    }

    /**
     * 携带FTP信息向NE下发全同步请求。
     * 
     * @param dev
     *            参数dev
     * @param content
     *            参数content
     * @param sbAbsolutPath
     *            the sb absolut path
     * @param sbFNPrefix
     *            数 sbFNPrefix
     * @return IRpcReply 返回值
     */
    private IRpcReply notifyDevFile(DevChange.DevInfo dev, String content, StringBuilder sbAbsolutPath, StringBuilder sbFNPrefix) {
        INetconfClient client = NetconfClientFactory.getNetconfClient("SyncData", dev.devIdentify.getIp(), true,
                null);

        IRpcReply rpcReply = null;

        // The name sent to the device is the IP, an underscore and the current epoch milliseconds.
        // It is appended to sbFNPrefix before the request, so the caller can rebuild the full name
        // afterwards.
        String fileName = dev.devIdentify.getIp() + "_" + System.currentTimeMillis();
        sbFNPrefix.append(fileName);
        try {
            FtpInfo ftpInfo = new FtpInfo();

            // 独立部署时从GetFtpSftpParam读取FTP信息，否则从FTPMgr查询
            if ("independent".equals(System.getProperty("deploymentMode"))) {
                GetFtpSftpParam getFtp = new GetFtpSftpParam();
                ftpInfo = getFtp.getFtpInfo();
            } else {
                ftpInfo = FTPMgr.getInstance().queryFtpInfo(dev.devIdentify.getIp());
            }
            // The device gets the relative path while the root path is recorded locally, so the
            // file is expected at the root plus the name.
            rpcReply = client.syncFull(FilterType.SUBTREE, content, fileName, ftpInfo.getUserName(),
                    ftpInfo.getPassword(), ftpInfo.getServerIP(), ftpInfo.getPort(), ftpInfo.getServerVmfRelativePath());

            sbAbsolutPath.append(ftpInfo.getServerVmfRootPath());
            
            return rpcReply;
        } catch (NetconfException e) {
            // On a NetconfException, the method returns null and sbAbsolutPath stays empty; the
            // caller treats null as a failure.
            this.logger.error("netConfSyncHandle.sync() exception",e);
            e.printStackTrace();
        } finally {
            // The client is closed on every path, after the return value is fixed.
            NetconfClientFactory.close(client);
        }
        return null;
    }
}
