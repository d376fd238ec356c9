/*
 * Handles port-mode-change alarms by setting the operating speed of the affected interface. handle
 * opens a transaction and has refreshInterfaceStatus add a change record per alarm. It then merges
 * Interface data, commits, and publishes the alarm changes, rolling back if any step before the
 * commit fails. Two alarm IDs are accepted, and each carries the mode in its own format. One puts
 * it in strPara at index 2, and the other puts it in key=value strDetail at index 4. Mode text is
 * turned into a speed through portModeMap.
 */
package com.huawei.vmf.adapter.ifm.fault;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.trapadmin.AbstractFaultListener;
import com.huawei.vmf.adapter.framework.trapadmin.FaultUtil;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IFM事件告警订阅处理类. <br/>
 */
public class IfmEvent extends AbstractFaultListener {

    /**
     * 2607005 端口模式发生变化
     */
    private static final int HW_PORT_MODE_CHANGED = 2607005;

    /**
     * 155521155 	PTN_ETHPORT_MODE_CHANGE
     */
    private static final int PTN_ETHPORT_MODE_CHANGE = 155521155; 

    private static final Logger logger = LoggerFactory.getLogger(IfmEvent.class);
    static public final String FAULT_GROUP_KEY = "com.huawei.vmf.adapter.ifmevent";

    /**
     * Fault IDs whose port mode is read from strPara through FaultUtil.splitString.
     */
    private List<Integer> alarms = new ArrayList<Integer>();
    
    /**
     * Fault IDs whose port mode is read from strDetail through encodeTrapDetail.
     */
    private List<Integer> ptn_alarms = new ArrayList<Integer>();

    private static final int HW_PORT_MODE_PARA_INDEX = 2;
    private static final int PTN_ETHPORT_MODE_PARA_INDEX = 4;

    /**
     * Exact, case-sensitive mode names mapped to the ifOperSpeed value; "ETH10G" and "10ge" both
     * give 10000000000.
     */
    private static final Map<String, Long> portModeMap = new HashMap<String, Long>();
    static{

        portModeMap.put("ETH1G",1000000000l);
        portModeMap.put("ETH10G",10000000000l);
        portModeMap.put("ETH25G",25000000000l);
        portModeMap.put("ETH50G",50000000000l);
        portModeMap.put("ETH100G",100000000000l);

        portModeMap.put("10ge",10000000000l);
        portModeMap.put("25ge",25000000000l);

    }

    /**
     * 构造函数
     */
    public IfmEvent() {
        alarms.add(HW_PORT_MODE_CHANGED);
        ptn_alarms.add(PTN_ETHPORT_MODE_CHANGE);
    }

    /**
     * {@inheritDoc} <br/>
     */
    @Override
    public void handle(List<AsnForwardFaultRptStrc> alarms) {

        // Set only after commit succeeds, so the finally block rolls back on any VMFException
        // thrown before that point.
        boolean bisSuccess = false;
        Context context = new Context(true);
        try {
        	// Change records are added to the context first, so the merge and commit below act on
        	// the new speeds.
        	refreshInterfaceStatus(alarms, context);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
            dao.merge(Interface.class, false);
            context.commit();
            bisSuccess = true;
            // Notification runs only after a successful commit.
            MOChangePublisher.getInstance().notifyAlarmChanges(context);
        } catch (VMFException e) {
            logger.error("Error while notifyInterfaceStatChange. ", e);
        } finally {
            if (!bisSuccess) {
                context.rollback();
            }
            // The transaction is ended on both the success and failure paths.
            context.endTransaction();
        }
    }

    @Override
    protected Class<?> getEffectedMOType() {
        return Interface.class;
    }

    protected void refreshInterfaceStatus(List<AsnForwardFaultRptStrc> alarms, Context context) {

        Map<String, Interface> interfaces = new HashMap<String, Interface>();
        Interface inf;
        String moType;
        String fdn;
        Set<Interface> needLoadFromDevice = new HashSet<Interface>();
        for (AsnForwardFaultRptStrc cfgTrap : alarms) {

        	fdn = StringUtil.globalString(cfgTrap.strFdn);
        	inf = interfaces.get(fdn);
        	logger.info("IfmEvent refreshInterfaceStatus cfgTrap.strFdn:" + fdn);
            moType = FDNUtil.getFdnType(fdn); 
            // Alarms on an NE itself, not on an interface, are ignored.
            if ("NE".equals(moType)) {
            	
            	continue;
            } else {
            	if (inf == null) {
            		
            		// The interface is built from the FDN; without a usable name ("--" or null)
            		// the alarm is skipped.
            		inf = getInterfaceKey(fdn);
            		if ((inf.getIfName() == null) || "--".equals(inf.getIfName())) {
            			logger.info("inf name is not correct:" + inf.getIfName());
            			continue;
            		}
            	}
            }

            // The fault ID picks which parameter format to parse.
            int faultId = cfgTrap.sFaultID.intValue();
        	if (this.alarms.contains(faultId)) {
        		refreshIfmSpeedFromTrap(cfgTrap, inf, context);
        	} else if (ptn_alarms.contains(faultId)) {
        		refreshPtnIfmSpeedFromTrap(cfgTrap, inf, context);
        	} else {
        		// Any other fault ID is logged and skipped without a change record.
        		logger.info("this can not happen, faultId={}", faultId);
        		continue;
        	}

        }
        refreshIfmSpeedFromDevice(needLoadFromDevice, context);
    }

	private Interface getInterfaceKey(String fdn) {

		// The FDN is stored on the interface so the change record carries it.
		Interface inf = InterfaceUtil.getIndexByFdn(fdn);
		inf.setFdn(fdn);

		return inf;
	}

    /**
	 * Refresh IfOperSpeed info from trap(2607005) event.
	 */
    private void refreshIfmSpeedFromTrap(AsnForwardFaultRptStrc cfgTrap, Interface inf, Context context) {

        List<String> params = new ArrayList<String>();
        String param = StringUtil.globalString(cfgTrap.strPara);
        String strTmp = param.trim();
        if (strTmp.isEmpty()) {
            logger.error("para is empty, ifName is " + inf.getIfName());
            return;
        }
        // At least three parameters are expected, since the mode is taken as the third value.
        FaultUtil.splitString(strTmp, params);	
        String strPortMode = params.get(HW_PORT_MODE_PARA_INDEX);

        boolean flag = false;
        // Example: "ETH25G" sets speed 25000000000; "eth25g" matches nothing, so the error is
        // logged and no change record is added.
        for (Map.Entry<String,Long>entry: portModeMap.entrySet()) {

            if (entry.getKey().equals(strPortMode)) {

                inf.setIfOperSpeed(BigInteger.valueOf(entry.getValue()));
                flag = true;
            }

        }
        if (!flag) {
            logger.error("unknow port mode:" + strPortMode);
            return;
        }

        IMOChangeRecord<Interface> record = context.addChangeRecord(Interface.class);
        // Only ifOperSpeed is marked as modified on the interface.
        record.addModify(inf, new PropertyChangeItem("ifOperSpeed"));

        return;
    }

    /**
	 * Refresh IfOperSpeed info from trap(155521155) event.
	 */
    private void refreshPtnIfmSpeedFromTrap(AsnForwardFaultRptStrc cfgTrap, Interface inf, Context context) {

        List<String> params = new ArrayList<String>();
        String param = StringUtil.globalString(cfgTrap.strDetail);
        String strTmp = param.trim();
        if (strTmp.isEmpty()) {
            logger.error("para is empty, ifName is " + inf.getIfName());
            return;
        }
        encodeTrapDetail(strTmp, params);
        // Keys are dropped during parsing, so index 4 means the fifth value in field order,
        // whatever its key.
        String strPortMode = params.get(PTN_ETHPORT_MODE_PARA_INDEX);

        boolean flag = false;
        for (Map.Entry<String,Long>entry: portModeMap.entrySet()) {

            if (entry.getKey().equals(strPortMode)) {

                inf.setIfOperSpeed(BigInteger.valueOf(entry.getValue()));
                flag = true;
            }

        }
        if (!flag) {
            logger.error("unknow port mode:" + strPortMode);
            return;
        }

        IMOChangeRecord<Interface> record = context.addChangeRecord(Interface.class);
        record.addModify(inf, new PropertyChangeItem("ifOperSpeed"));

        return;
    }

    /**
     * 拆分告警信息detail中类似"id=34,shelf=0,slot=3,subslot=0,port=0,eport=0,vidchange=yes"的字符串
     * @param str 输入字符串
     * @param params 拆分后的列表
     */
    private void encodeTrapDetail(String str, Collection<String> params) {
        if (StringUtil.isEmpty(str)) {
            return;
        }

        final char assign = '=';
        // Example: "a=1,b,c=2" yields ["1","2"]; a segment without '=' adds nothing, which shifts
        // the indexes of later values.
        for (String temp : str.split(",")) {
            int i = temp.indexOf(assign);

            if (-1 != i) {
                // Everything after the first '=' is kept, so "k=a=b" adds "a=b".
                params.add(temp.substring(i + 1));
            }
        }
    }

    /**
     * Groups the interfaces by devID and sends one poll per device that queries only ifOperSpeed.
     * It then adds a modify record for each interface returned.
     */
    private void refreshIfmSpeedFromDevice(Set<Interface> needLoadFromDevice, Context context) {

    	Collection<Interface> interfaceMos = new ArrayList<Interface>();
        Collection<Interface> ifMos;
        Map<Integer, ArrayList<Interface>> devIdTointerfaces = new HashMap<Integer, ArrayList<Interface>>();
        ArrayList<Interface> lstInterfaces = null;
        for (Interface oInterface : needLoadFromDevice) {
            lstInterfaces = devIdTointerfaces.get(oInterface.getDevID());
            if (lstInterfaces == null) {
                lstInterfaces = new ArrayList<Interface>();
                devIdTointerfaces.put(oInterface.getDevID(), lstInterfaces);
            }
            lstInterfaces.add(oInterface);
        }

        for (Map.Entry<Integer, ArrayList<Interface>> entry: devIdTointerfaces.entrySet()) {
            // A fresh service and query context are built per device, so each poll covers one
            // devID.
            IMOService pollService = new DefaultMOService();
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry.getKey());
            for (Interface oInterface : entry.getValue()) {
            	// The query template carries only name and devID, so results are not tied to the
            	// passed-in objects.
            	Interface ifn = new Interface();
            	ifn.setIfName(oInterface.getIfName());
            	ifn.setDevID(oInterface.getDevID());
                queryContext.addQueryAttributes(FeatureName.IFM, ifn, Arrays.asList("ifOperSpeed"));
            }
            pollService.addQueryJob(queryContext);

            ifMos = null;
            try {

                pollService.poll();
                ifMos = pollService.getQueryContext(entry.getKey()).getQueryResult(Interface.class);
            } catch (VMFException e) {
                logger.error("query Interface from NE error. ", e);
            }
            if (null != ifMos) {
                interfaceMos.addAll(ifMos);
            }
        }

        //set params to context
        IMOChangeRecord<Interface> record = context.addChangeRecord(Interface.class);
        for (Interface oInterface : interfaceMos) {
        	record.addModify(oInterface, new PropertyChangeItem("ifOperSpeed"));
        }

    }

}
