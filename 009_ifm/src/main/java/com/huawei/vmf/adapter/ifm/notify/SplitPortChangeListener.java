/*
 * Marks interfaces as split ports when split-port inventory is created, both from change
 * notifications and after a network-element upload. handleChanges gathers SplitPortInfo objects
 * from newly created PanelSplitPort panels and from directly created SplitPortInfo records. It
 * looks up the matching interfaces by devID and ifName and sets isSplitPort on them. The queried
 * interfaces are written through a separate Context by the default DAO. Interfaces created in the
 * incoming context's Interface record that equal a queried one get the flag too. If fewer
 * interfaces are found than port infos, the lookup is repeated after a wait.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.syncdata.INEUploadHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.PanelSplitPort;
import com.huawei.vmf.adapter.fservice.inventory.model.SplitPortInfo;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SplitPortChangeListener extends AbstractMOChangeListener implements INEUploadHandler {
    /**
     * Returned by getTrackMoType as the change types this listener reacts to.
     */
    private static final Collection MO_TYPES = Arrays.asList(PanelSplitPort.class, SplitPortInfo.class);

    private static Logger logger = LoggerFactory.getLogger(SplitPortChangeListener.class);

    public Collection getTrackMoType() {
        return MO_TYPES;
    }

    /**
     * 将SplitPort信息更新到接口模型
     */
    @SuppressWarnings({ "unchecked" })
    public void handleChanges(Context context) throws VMFException {
        logger.info("Start SplitPortChangeListener");
        // A HashSet, so equal port infos are handled once, for example one reached through its
        // panel that was also created directly.
        Set<SplitPortInfo> portInfos = new HashSet<SplitPortInfo>();

        IMOChangeRecord<PanelSplitPort> panelRecord = context.getChangeRecord(PanelSplitPort.class);

        Set<PanelSplitPort> crts = panelRecord.getCreates();

        if (!CollectionUtils.isEmpty(crts)) {
            for (PanelSplitPort port : crts) {
                portInfos.addAll(port.getSplitPortInfos());
            }
        }

        IMOChangeRecord<SplitPortInfo> record = context.getChangeRecord(SplitPortInfo.class);

        Set<SplitPortInfo> createMos = record.getCreates();
        portInfos.addAll(createMos);

        if (CollectionUtils.isEmpty(portInfos)) {
            return;
        }
        // Separate context that holds only the isSplitPort modifications merged at the end.
        Context cxt = new Context();
        IMOChangeRecord<Interface> changeRecord = cxt.addChangeRecord(Interface.class);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            Collection<Interface> ifms = new ArrayList<Interface>(portInfos.size());
            for (SplitPortInfo port : portInfos) {
                // Query key only: devID comes from the port info and ifName from its port name,
                // with vrID left unset.
                Interface ifmTmp = new Interface();
                ifmTmp.setDevID(port.getDevID());
                ifmTmp.setIfName(port.getPortName());
                ifms.add(ifmTmp);
            }
            // Columns fetched per interface; isSplitPort is included because it is the field being
            // updated.
            List<String> propertyNames = new ArrayList<String>(4);

            propertyNames.add("devID");
            propertyNames.add("vrID");
            propertyNames.add("ifName");
            propertyNames.add("isSplitPort");
            // 根据devID，ifName批量查询数据库内interface
            Collection<Interface> ports = dao.queryFieldByDevIdAndIfName(ifms, propertyNames);
            // Interface record obtained from the incoming context, whose creates are flagged
            // alongside the queried rows.
            IMOChangeRecord<Interface> ifmRecord = context.addChangeRecord(Interface.class);
            Collection<Interface> ifmCrts = ifmRecord.getCreates();
            Collection<String> modifyNames = Arrays.asList("isSplitPort");
            logger.info("portInfos.size() is {} , ports.size() is {}", portInfos.size(), ports.size());
            // Each call waits 30 seconds and re-queries when fewer interfaces than port infos were
            // found, so the two calls allow up to two retries.
            ports = checkInterface(portInfos.size(), ifms, propertyNames, ports, dao);
            ports = checkInterface(portInfos.size(), ifms, propertyNames, ports, dao);
            for (Interface ifm : ports) {
                if (!CollectionUtils.isEmpty(ifmCrts)) {
                    for (Interface ifmCrt : ifmCrts) {
                        // Matched by equals, so a created interface in the incoming context that
                        // equals a queried one also gets the flag.
                        if (ifmCrt.equals(ifm)) {
                            ifmCrt.setIsSplitPort(true);
                            break;
                        }
                    }
                }
                // The queried object is flagged and recorded with isSplitPort as its only modified
                // property.
                ifm.setIsSplitPort(true);
                changeRecord.addModify(ifm, modifyNames);
            }

            IDao dao2 = DaoFactory.getInstance().getDefaultVmfDao(cxt);
            // Merges the Interface modifications held in cxt, not those of the incoming context.
            dao2.merge(Interface.class, false);
        } catch (VMFException e) {
            // Any DAO failure skips the remaining updates and the merge; it is only logged.
            logger.error("handleEvent error.", e);
        }
        logger.info("End SplitPortChangeListener");
    }

    /**
     * 判断插框或者插板时，是否全部接口下发完，如果没下发完则等待30秒后重新查询
     */
    private Collection<Interface> checkInterface(int size, Collection<Interface> ifms, List<String> propertyNames,
            Collection<Interface> ports, InterfaceDao dao) throws VMFException {
        // Example: size 4 with 3 found leads to a 30-second sleep, and the re-query result is
        // returned even if it is still short. An interrupt is logged and the earlier ports are
        // returned.
        try {
            if (size > ports.size()) {
                Thread.sleep(30000L);
                logger.info("end sleep 30000L");
                ports = dao.queryFieldByDevIdAndIfName(ifms, propertyNames);
                logger.info("ports.size() is {}", ports.size());
            }
        } catch (InterruptedException e) {
            logger.error("wait sleep error.", e);
        }
        return ports;
    }

    @Override
    public void neUploadNotify(DataSyncSNNode dataSyncSNNode, Context context) {
        try {
            // Runs the same split-port update on the upload's context; dataSyncSNNode is not read,
            // and errors are logged, not rethrown.
            handleChanges(context);
        } catch (VMFException e) {
            logger.error("neUploadNotify handleChanges error", e);
        }

    }

}
