/*
 * Answers a DHCP relay query for a list of ports. Each port index is resolved to an interface key,
 * and eight bulk DAO queries fetch all related DHCP records for every key at once. Each record is
 * then matched back to its interface by device ID, VR ID and interface name. For each interface,
 * relay server, gateway and source-option addresses are attached to one relay configuration, while
 * option-82, DHCP-interface and ND records are attached to the interface itself. The extension
 * point then encodes the interface into one SAP entry of the response, and a VMFException replaces
 * the zero result with its error code.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnQueryDhcpRelayReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnQueryDhcpRelayRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.dhcp.dao.DhcpDao;
import com.huawei.vmf.adapter.dhcp.service.DhcpExtPoint;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpRelayTranslator;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayGiaddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayServerAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelaySourceOptAddr;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/**
 * <li>功能说明：查询Dhcp中继
 * 
 */
public class QAsnQueryDhcpRelayTask extends AbstractQTask<QAsnQueryDhcpRelayReq, QAsnQueryDhcpRelayRsp>
{
	final QAsnDhcpRelayTranslator translator = new QAsnDhcpRelayTranslator();
	/**
	 * Encodes each interface, with the records attached to it, into its SAP entry in the response.
	 */
	final DhcpExtPoint dhcpExt = new DhcpExtPoint();
	/**
	 * 执行主方法。
	 * 
	 * @param request 请求对象。
	 * @param response 任务处理后的结果对象。
	 * @param task 任务对象。当前任务对象。
	 */
	@Override
	protected void executeTask(QAsnQueryDhcpRelayReq request, QAsnQueryDhcpRelayRsp response, Task task)
	{
		InterfaceFdnParser fdnParser = new InterfaceFdnParser();
		// Each port index becomes an Interface key; these keys drive every DAO query and the
		// per-interface output loop, so one response entry is built per resolvable requested port, in
		// request order.
		Collection<Interface> ifmKeys = new ArrayList<Interface>(request.portIndexList.size());
        for (Object asn : request.portIndexList) {
            // A port index that resolves to null is dropped without a log, so the response can
            // hold fewer entries than the request named.
            Interface ifm = fdnParser.getIndexMo((QAsnUniResID) asn);
            if (null != ifm) {
                ifmKeys.add(ifm);
            }
        }

        // Zero marks success and stays unless a VMFException replaces it with its error code;
        // entries already added to the response before the exception remain there.
        response.result.result = 0;
		try {
			// 从数据库查询并填充响应
			queryFromDB(ifmKeys,response);

		} catch (VMFException e) {
			getLogger().error("Get Dhcp Relay failed", e);
			response.result.result = e.getErrorCode();
		}
	}
	
	private void queryFromDB(Collection<Interface> ifmKeys,QAsnQueryDhcpRelayRsp rsp) throws VMFException
	{
		// Each query uses this one DAO and takes the whole key collection, so the database is
		// queried once per record type rather than once per interface.
		DhcpDao dao = (DhcpDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,null,DhcpDao.class);
        
		//查询DhcpRelayIfCfg
		Collection<DhcpRelayIfCfg> dhcpRelayResults = dao.queryDhcpRelayIfCfg(ifmKeys);
		//查询网关地址
		Collection<DhcpRelayGiaddr> dhcpRelayGiaddrs = dao.queryDhcpRelayGiaddrs(ifmKeys);
		//查询服务器地址
		Collection<DhcpRelayServerAddr> dhcpRelayServerAddrs = dao.queryDhcpRelayServerAddrs(ifmKeys);
		//查询中继源地址
		Collection<DhcpRelaySourceOptAddr> sourceOptAddrs = dao.queryRelaySourceOptAddrs(ifmKeys);
		// 查询DhcpOpt82Intf,DhcpIntfOpt82Formate,DhcpInterface,NdIfTable
		Collection<DhcpOpt82Intf> opt82Intfs = dao.queryDhcpOption82Intf(ifmKeys);
		Collection<DhcpIntfOpt82Formate> opt82Formates = dao.queryDhcpOption82Formates(ifmKeys);
		Collection<DhcpInterface> dhcpInterfaces = dao.queryDhcpInterface(ifmKeys);
		Collection<NdIfTable> ndIfTables = dao.queryNdIfTables(ifmKeys);
		//设置对应关系
		for(Interface ifm : ifmKeys)
		{
			// Without a stored relay configuration the interface still gets an entry, built from a
			// new configuration with relay disabled. When several configurations match, only the
			// first one the iterator returns is used, and the addresses below are attached to it.
			Collection<VmfMO> relayIfCfgs = getObject(ifm, dhcpRelayResults);
			if(CollectionUtils.isEmpty(relayIfCfgs))
			{
				relayIfCfgs = new HashSet<VmfMO>();
				DhcpRelayIfCfg relayIfCfg = new DhcpRelayIfCfg();
				relayIfCfg.setIsEnable(false);
				relayIfCfgs.add(relayIfCfg);
			}
			
			DhcpRelayIfCfg relayIfCfg = (DhcpRelayIfCfg)relayIfCfgs.iterator().next();
			
			Collection<VmfMO> serverAddrs = getObject(ifm, dhcpRelayServerAddrs);
			if(!CollectionUtils.isEmpty(serverAddrs))
			{
			    for(VmfMO o:serverAddrs)
			    {
			        relayIfCfg.addDhcpRelayServerAddrs(Arrays.asList((DhcpRelayServerAddr)o));
			    }
			}
			
			Collection<VmfMO> giAddrs = getObject(ifm, dhcpRelayGiaddrs);
			if(!CollectionUtils.isEmpty(giAddrs))
			{
                for(VmfMO o:giAddrs)
                {
                    relayIfCfg.addDhcpRelayGiaddrs(Arrays.asList((DhcpRelayGiaddr)o));
                }
			}
			
			Collection<VmfMO> srcOptAddrs = getObject(ifm,(Collection) sourceOptAddrs);
			if(!CollectionUtils.isEmpty(srcOptAddrs))
			{
                for(VmfMO o:srcOptAddrs)
                {
                    relayIfCfg.addDhcpRelaySourceOptAddrs(Arrays.asList((DhcpRelaySourceOptAddr)o));
                }
			}
			
			// Unlike the addresses above, these records are attached to the interface itself
			// rather than to the relay configuration.
			Collection<VmfMO> opt82Ifs = getObject(ifm,opt82Intfs);
			if(!CollectionUtils.isEmpty(opt82Ifs))
            {
                for(VmfMO o:opt82Ifs)
                {
                    ifm.addKeyRefMo((DhcpOpt82Intf)o);
                }
            }
			
			Collection<VmfMO> opt82Formate = getObject(ifm,opt82Formates);
            if(!CollectionUtils.isEmpty(opt82Formate))
            {
                for(VmfMO o:opt82Formate)
                {
                    ifm.addKeyRefMo((DhcpIntfOpt82Formate)o);
                }
            }
            
            Collection<VmfMO> dhcpIfm = getObject(ifm,dhcpInterfaces);
            if(!CollectionUtils.isEmpty(dhcpIfm))
            {
                for(VmfMO o:dhcpIfm)
                {
                    ifm.addKeyRefMo((DhcpInterface)o);
                }
            }
            
            Collection<VmfMO> ndIfTablem = getObject(ifm,ndIfTables);
            if(!CollectionUtils.isEmpty(ndIfTablem))
            {
                for(VmfMO o:ndIfTablem)
                {
                    ifm.addKeyRefMo((NdIfTable)o);
                }
            }
            
            FStruct asn = new QAsnSAP();
            AsnUtil.setDefaultAsnValue(asn);
            QAsnSAP sap = (QAsnSAP)asn;
            // The entry is added to the list before it is filled; the list holds this same object,
            // so the fields set below still reach the response.
            rsp.dhcpRelayInfoList.add(asn);
			sap.poDhcpRelay = new QAsnDhcpRelay();
            // The relay configuration, now carrying the addresses added above, is attached just
            // before encoding.
            ifm.addKeyRefMo(relayIfCfg);
			
			AsnTranslationContext context = new AsnTranslationContext();
			context.addProperty("QUERY_SAP_BY_FILTERATTR", asn);
			dhcpExt.encode(ifm, asn, context);
			
			//补全ctpKey的网元、FDN和MOC字段
			sap.ctpKey.neID = ifm.getDevID();
			sap.ctpKey.strFDN = StringUtil.globalByte(ifm.getFdn());
			sap.ctpKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(ifm.getFdn()));
		}
	}
    
    /**
     * Returns the records in mos that belong to ifm, or null when mos is null or empty; callers
     * treat null and an empty list alike through CollectionUtils.isEmpty. Each record is turned
     * into a temporary Interface holding its device ID, VR ID and interface name, and is kept when
     * that equals ifm.
     */
    private Collection<VmfMO> getObject(Interface ifm,Collection<? extends VmfMO> mos)
    {
        Collection<VmfMO> vmfMos = new ArrayList<VmfMO>();
        if(CollectionUtils.isEmpty(mos)) return null;
        // The getter is chosen from the first element's class and then called on every element.
        // These three types expose the name as getIfName, and every other type as
        // getInterfaceName.
        Class<? extends VmfMO> clz = (Class<? extends VmfMO>) mos.iterator().next().getClass();
        String methodName = "getInterfaceName";
        if(clz.equals(DhcpIntfOpt82Formate.class)||clz.equals(DhcpOpt82Intf.class)||clz.equals(NdIfTable.class))
        {
            methodName = "getIfName";
        }
        
        Method method = null;
        try
        {
            // If the getter is not found, method stays null and records are compared with no
            // interface name set.
            method = getMethod(clz, methodName);
        }
        catch(Exception e)
        {
            getLogger().error("get reflection method "+clz.getName()+"."+methodName+ " failed.", e);
        }
        for(VmfMO mo:mos)
        {
            Interface tmpIfm = new Interface();
            tmpIfm.setDevID(mo.getDevID());
            tmpIfm.setVrID(mo.getVrID());
            try
            {
                if(null != method)
                {
                    tmpIfm.setIfName((String)method.invoke(mo));
                }
            }
            catch(Exception e)
            {
                getLogger().error("exceute reflection method "+clz.getName()+"."+methodName+ " failed.", e);
            }
            if(tmpIfm.equals(ifm))
            {
                vmfMos.add(mo);
            }
        }
        return vmfMos;
    }
    
    /**
     * getDeclaredMethod finds only methods declared on clz itself, not inherited ones. A missing
     * getter is logged at info level and returned as null rather than thrown.
     */
    private Method getMethod(Class<? extends VmfMO> clz,String methodName)throws SecurityException
    {
        Method method = null;
		try {
			method = clz.getDeclaredMethod(methodName);
		} catch (NoSuchMethodException e) {
			getLogger().info("No method "+methodName+" for class: " + clz.getName()+".");
		}
		return method;
    }
}
