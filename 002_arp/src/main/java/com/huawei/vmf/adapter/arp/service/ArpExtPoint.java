/*
 * Translates the ARP part of a SAP request into ArpInterface change records, and writes ARP,
 * rate-limit and RBS-profile data back into SAP responses. decode reads QAsnSAP.poOperMask to
 * choose create, delete or modify. It registers the result in the transaction's device and DB
 * change records, and links the affected ArpInterface objects to the Interface as key references.
 * encode then reads those key references, pending RbsProfile changes or the database to fill
 * poArp, and reports failures in poOperResult. For GET requests, processSAP attaches each
 * interface's RbpInterface, or an empty one, beforehand so encode can find it without its own
 * query.
 */
package com.huawei.vmf.adapter.arp.service;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnArp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.arp.dao.ArpDao;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnArpRbsProfileTranslator;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnArpTranslator;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.rbs.model.RbpInterface;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class ArpExtPoint implements IIfmAssociateFunctionExtPoint
{
    /**
     * Bit in the SAP poOperMask that decode treats as an ARP create; it is tested before the
     * delete and modify bits, so a mask of 3 is handled as a create.
     */
    public static final int ARP_ADD_OPERMASK = 1;

    /**
     * Bit in the SAP poOperMask that selects the ARP delete path in decode when the add bit is
     * clear.
     */
    public static final int ARP_DELETE_OPERMASK = 2;

    /**
     * Bit 19 (1 << 19) of the SAP poOperMask: decode treats it as an ARP modify, and isNeedEncode
     * requires it in a filter mask that carries no poArp.
     */
    public static final int ARP_OPERMASK = 524288;

    /**
     * 日志句柄
     */
    private final Logger logger = LoggerFactory.getLogger(ArpExtPoint.class);

    /**
     * Bit that encodePoRateLimit merges into poArp.poCompOperMask after writing poRateLimit.
     */
    public static final int ARP_PORATELIMIT_MASK = 128;

    /**
     * Pairs each interface key with the first ArpInterface that has the same devID, vrID and
     * ifName, at a cost of keys times results; keys with no match are left out of the map.
     */
    protected Map<Interface, ArpInterface> getDhcpRelayIfCfgMap(
            Collection<Interface> interfaceKeys,
            Collection<ArpInterface> dhcpRelayResults)
    {
        Map<Interface, ArpInterface> dhcpRelayIfCgfMap = new HashMap<Interface, ArpInterface>();

        for (Interface interfaceKey : interfaceKeys)
        {
            for (ArpInterface dhcpIfCfg : dhcpRelayResults)
            {
                if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(
                                dhcpIfCfg.getIfName()))
                {
                    dhcpRelayIfCgfMap.put(interfaceKey, dhcpIfCfg);
                    break;
                }
            }
        }

        return dhcpRelayIfCgfMap;
    }

    /**
     * Sap查询中ArpExtPoint的查询扩展
     */
    public Collection<Interface> processSAP(Collection<Interface> interfaceKeys,
            IAsnTranslationContext context)
    {
        //只考虑查询的情况
        if(!EOperationType.GET.equals(context.getOperType())){
            return interfaceKeys;
        }
        
        try{
            // Key-only RbpInterface objects, so all interfaces are fetched in one batch query.
            Collection<RbpInterface> lstKeyRbpIf = new ArrayList<RbpInterface>(interfaceKeys.size());
            for(Interface oIfMo : interfaceKeys){
                RbpInterface rbpIf = new RbpInterface();
                rbpIf.setDevID(oIfMo.getDevID());
                rbpIf.setVrID(oIfMo.getVrID());
                rbpIf.setIfName(oIfMo.getIfName());
                lstKeyRbpIf.add(rbpIf);
            }
            
            IDao dao = DaoFactory.getInstance().getDefaultDao(null);
            // The query matches only ifName and devID, so vrID is checked in the loop below before
            // a row is attached.
            Collection<RbpInterface> lstRbpIf = dao.queryByFields(RbpInterface.class, 
                    new String[]{"ifName","devID"}, lstKeyRbpIf, false);
            
            boolean isFind = false;
            for(Interface oIfMo : interfaceKeys){
                // Reset for each interface so a match for one interface does not suppress the
                // placeholder for the next.
                isFind = false;
                for(RbpInterface oRbpIfMo : lstRbpIf){
                    if(oIfMo.getDevID().equals(oRbpIfMo.getDevID())
                            && oIfMo.getVrID().equals(oRbpIfMo.getVrID())
                            && oIfMo.getIfName().equals(oRbpIfMo.getIfName())){
                        isFind = true;
                        oIfMo.addKeyRefMo(oRbpIfMo);
                        break;
                    }
                    
                }
                //相关的RbpInterface没有绑定的话，需要加上空资源，以便接口获取到后进一步查询
                if(!isFind){
                    oIfMo.addKeyRefMo(new RbpInterface());
                }
            }
            
        }catch (VMFException e)
        {
            // The query fails before any reference is attached, so the interfaces come back
            // without RbpInterface references and encode falls back to its own database query.
            logger.error("ArpExtPoint.processSAP error:{}", e);
        }
        return interfaceKeys;
    }
    
    /**
     * Returns false only when a stored record for this devID and ifName exists and one of its
     * inter, route or inner proxy flags differs from delayMo; it returns true when no record is
     * stored. distriEnable and hostCollectEnable are not compared.
     */
    private boolean existsProxy(ArpInterface delayMo) throws VMFException{
        ArpInterface arpIfMo = new ArpInterface();
        arpIfMo.setDevID(delayMo.getDevID());
        arpIfMo.setIfName(delayMo.getIfName());
        
        ArpDao dao = (ArpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, ArpDao.class);
        Collection<ArpInterface> allArpInterface = dao.queryByFields(ArpInterface.class,new String[]{ "devID", "ifName" },
                Arrays.asList(arpIfMo), false);
        if(!CollectionUtils.isEmpty(allArpInterface)) {
            ArpInterface arpInterface =allArpInterface.iterator().next();
            if(arpInterface.getInterProxyEnable() == delayMo.getInterProxyEnable() && arpInterface.getRouteProxyEnable()==delayMo.getRouteProxyEnable()
                    &&arpInterface.getInnerProxyEnable() == delayMo.getInnerProxyEnable()) {
                return true;
            }
            return false;
        }
        return true;
    }

	@Override
	public void decode(FStruct req, Interface mo, IAsnTranslationContext context) {
		try {
			// Stores the Interface in the context so the ARP translators called below can reach
			// it.
			context.addProperty(Interface.class.getName(), mo);
			QAsnSAP asn = (QAsnSAP) req;
			// Skips the request when it has no ARP part, or when it is a MODIFY whose mask is
			// missing or zero; && binds tighter than ||, so a missing poArp always returns.
			if (asn.poArp == null || (EOperationType.MODIFY.equals(context.getOperType())) 
					&&(asn.poOperMask == null || asn.poOperMask.intValue() == 0)){
				return;
			}
			// Only the first SAP decoded in this context stores its mask, and later SAPs sharing
			// the context leave it unchanged.
			if (null == context.getProperty("QAsnSAP_poOperMask")) {
				context.addProperty(QAsnSAP.class.getSimpleName() + "_"
						+ "poOperMask", asn.poOperMask);
			}
			// The profile is decoded before the ARP object, so its RbpInterface records exist
			// before the ARP records are built.
			new QAsnArpRbsProfileTranslator().decode(asn.poArp, context); // 解析Arp绑定的RbsProfile,转换成RbpInterface对象

			ArpInterface delayMo = (ArpInterface) new QAsnArpTranslator().decode(asn.poArp,context);
			IMOChangeRecord<ArpInterface> arpIf = context.getTransactionContext().getChangeRecord(ArpInterface.class);
			// Without an ArpInterface change record nothing is registered here, and only the
			// translators' own effects remain.
			if (arpIf != null) {
				if (EOperationType.MODIFY.equals(context.getOperType())) {
					// One path is chosen by priority: add, then delete, then modify. The modify
					// path returns early, after attaching delayMo, and so skips the folding of
					// creates and deletes below.
					int iMask = AsnUtil.intValue(asn.poOperMask);
					if ((iMask & ARP_ADD_OPERMASK) != 0) {
						decodeCreateArp(delayMo, context);
					} else if ((iMask & ARP_DELETE_OPERMASK) != 0) {
						decodeDeleteArp(delayMo, mo, context);
					} else if ((iMask & ARP_OPERMASK) != 0) {
						decodeModifyArp(delayMo, asn, context);
						mo.addKeyRefMo(delayMo);
						return;
					} else {
						logger.error("ArpExtPoint.decode asn.poOperMask is invalid.");
						return;
					}
				}
				// Pending creates and deletes are attached to the interface before they are
				// cleared and rewritten as modifies.
				addKeyRefMo(mo, arpIf.getCreates());
				addKeyRefMo(mo, arpIf.getDeletes());
				Context cxt = context.getTransactionContext();
				
				IMOChangeRecord<ArpInterface> rcd = cxt
						.addChangeRecord(ArpInterface.class);
				// A pending create is replaced by a modify of the five switch fields carrying the
				// decoded values.
				if (!CollectionUtils.isEmpty(arpIf.getCreates())) {
					arpIf.getCreates().clear();
					rcd.addModify(delayMo,
							Arrays.asList("interProxyEnable",
									"routeProxyEnable", "distriEnable",
									"hostCollectEnable", "innerProxyEnable"));
				}
				// A pending delete becomes a modify that turns all five switches off, instead of
				// removing the object from the device.
				if (!CollectionUtils.isEmpty(arpIf.getDeletes())) {
					delayMo.setInterProxyEnable(false);
					delayMo.setRouteProxyEnable(false);
					delayMo.setHostCollectEnable(false);
					delayMo.setInnerProxyEnable(false);
					delayMo.setDistriEnable(false);
					
					rcd.addModify(delayMo,
							Arrays.asList("interProxyEnable",
									"routeProxyEnable", "distriEnable",
									"hostCollectEnable", "innerProxyEnable"));
				}
				// Cleared even on the DB-only delete path, where nothing was added here.
				arpIf.getDeletes().clear();
				IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
				// 库中尚无记录且有任一开关启用时，登记数据库新增
				if(dao.exists(ArpInterface.class, Arrays.asList(delayMo)).isEmpty()){
					if(delayMo.getInterProxyEnable() || delayMo.getRouteProxyEnable() || delayMo.getDistriEnable()
							|| delayMo.getHostCollectEnable() || delayMo.getInnerProxyEnable()){
						IMOChangeRecord<ArpInterface> dbRcd = cxt.addDBChangeRecord(ArpInterface.class);
						dbRcd.addCreate(delayMo);
					}
				}
			}
		} catch (VMFException e) {
			logger.error("ArpExtPoint.decode error", e);
			// The failure is recorded against this interface in the transaction result, so
			// decoding of other objects continues.
			context.getTransactionContext().addMoOperResult(mo,new ErrorInfo(e.getErrorCode(), e.getErrorMessage()));
		}
	}

	/**
	 * Maps poCompOperMask bits to modified properties: 0x8 interProxyEnable, 0x40
	 * routeProxyEnable, 0x80 innerProxyEnable, 0x100 distriEnable, 0x200 hostCollectEnable. For
	 * example, a mask of 0x48 records modifies of interProxyEnable and routeProxyEnable. A null
	 * mask records none, but the DB create check still runs.
	 */
	private void decodeModifyArp(ArpInterface delayMo, QAsnSAP asn,
			IAsnTranslationContext context) throws VMFException {
		IMOChangeRecord<ArpInterface> arpIf = context.getTransactionContext()
				.getChangeRecord(ArpInterface.class);
		int iArpMask = 0;
		if (null != asn.poArp.poCompOperMask) {
			iArpMask = asn.poArp.poCompOperMask.intValue();
		}
		if ((0x8 & iArpMask) > 0) {
			arpIf.addModify(delayMo,new PropertyChangeItem("interProxyEnable"));
		}
		if ((0x40 & iArpMask) > 0) {
			arpIf.addModify(delayMo,new PropertyChangeItem("routeProxyEnable"));
		}
		if ((0x100 & iArpMask) > 0) {
			arpIf.addModify(delayMo,new PropertyChangeItem("distriEnable"));
		}
		if ((0x200 & iArpMask) > 0) {
			arpIf.addModify(delayMo,new PropertyChangeItem("hostCollectEnable"));
		}
		if ((0x80 & iArpMask) > 0) {
			arpIf.addModify(delayMo,new PropertyChangeItem("innerProxyEnable"));
		}
		Context cxt = context.getTransactionContext();
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
		// Unlike decode, the DB create is registered whenever no record is stored, whatever the
		// switch values are.
		if (dao.exists(ArpInterface.class, Arrays.asList(delayMo)).isEmpty()) {
			IMOChangeRecord<ArpInterface> dbRcd = cxt.addDBChangeRecord(ArpInterface.class);
			dbRcd.addCreate(delayMo);
		}
	}

	/**
	 * ifName decides whether the delete goes to the device record or only to the DB record.
	 * DB-only deletes are attached here, because decode later attaches only the device record's
	 * deletes.
	 */
	private void decodeDeleteArp(ArpInterface delayMo, Interface mo,
			IAsnTranslationContext context) {
		IMOChangeRecord<ArpInterface> arpIf = context.getTransactionContext()
				.getChangeRecord(ArpInterface.class);
		if (Utility.isSupportDelDev(delayMo.getIfName())) {
			arpIf.addDelete(delayMo);
		} else {
			// 不支持设备删除时，只删除数据库中的记录
			IMOChangeRecord<ArpInterface> arpDBIf = context.getTransactionContext()
					.addDBChangeRecord(ArpInterface.class);
			arpDBIf.addDelete(delayMo);
			addKeyRefMo(mo, arpDBIf.getDeletes());
		}
	}

	/**
	 * Any enabled switch gives a create. With all switches off, a create is registered only when
	 * existsProxy finds a stored record whose proxy flags differ.
	 */
	private void decodeCreateArp(ArpInterface delayMo,
			IAsnTranslationContext context) throws VMFException {
		IMOChangeRecord<ArpInterface> arpIf = context.getTransactionContext()
				.getChangeRecord(ArpInterface.class);
		// 所有开关均未启用时，仅在与库中代理配置不一致时才新增
		if (!delayMo.getInterProxyEnable() && !delayMo.getRouteProxyEnable() && !delayMo.getDistriEnable()
				&& !delayMo.getHostCollectEnable() && !delayMo.getInnerProxyEnable()) {
			if (!existsProxy(delayMo)) {
				arpIf.addCreate(delayMo);
			}
		} else {
			arpIf.addCreate(delayMo);
		}
	}

	/**
	 * A null or empty collection leaves the parent unchanged.
	 */
	private void addKeyRefMo(VmfMO parentMo, Collection<? extends VmfMO> lstRefMo) {
		if (lstRefMo != null && !lstRefMo.isEmpty()) {
			for (VmfMO refMo : lstRefMo) {
				parentMo.addKeyRefMo(refMo);
			}
		}
	}

	/**
	 * Encodes when no filter is set or the filter carries poArp; otherwise the filter's poOperMask
	 * must contain ARP_OPERMASK. For example, a mask of 524289 encodes, while a mask of 1 or a
	 * null mask does not.
	 */
	private boolean isNeedEncode(IAsnTranslationContext context) {
		QAsnSAP asnFilterAttr = (QAsnSAP) context.getProperty("QUERY_SAP_BY_FILTERATTR");
		if (null == asnFilterAttr) {
			return true;
		}
		if (null != asnFilterAttr.poArp) {
			return true;
		}
		if (null == asnFilterAttr.poOperMask) {
			return false;
		}
		if ((asnFilterAttr.poOperMask.intValue() & ARP_OPERMASK) == 0) {
			return false;
		}
		return true;
	}

	@Override
	public void encode(Interface mo, FStruct rsp, IAsnTranslationContext context) {
		if (mo == null || rsp == null) {
			return;
		}
		if (!isNeedEncode(context)) {
			return;
		}
		QAsnSAP qasn = (QAsnSAP) rsp;
		try {
			Collection<ArpInterface> lstArpIf = mo.getKeyRefMos(ArpInterface.class);
			// With no ARP reference only the rate limit is written. With references, only the
			// first one whose devID and ifName match is encoded; if none match, neither poArp nor
			// the rate limit is set.
			if (CollectionUtils.isEmpty(lstArpIf)) {
				encodePoRateLimit(mo, qasn, context);
			} else {
				for (ArpInterface arpIf : lstArpIf) {
					if (arpIf.getDevID().equals(mo.getDevID()) && arpIf.getIfName().equals(mo.getIfName())) {
						qasn.poArp = (QAsnArp) new QAsnArpTranslator().encode(arpIf, context);
						encodePoRateLimit(mo, qasn, context);
						break;
					}
				}
			}

			IMOChangeRecord<RbsProfile> crdRbsProfile = context.getTransactionContext()
					.getChangeRecord(RbsProfile.class);
			// When RbsProfile changes are pending, the last one on this device is encoded, and its
			// recorded error, if any, is copied into poOperResult.
			Set<RbsProfile> rbpChanges = crdRbsProfile.getAllChanges();
			RbsProfile rbsProfile = null;
			if (!rbpChanges.isEmpty()) {
				for (RbsProfile rbsProfileMo : rbpChanges) {
					if (rbsProfileMo.getDevID().equals(mo.getDevID())) {
						rbsProfile = rbsProfileMo;
					}
				}
				ErrorInfo errorInfo = context.getTransactionContext().getOperResult().getMoOperResult(rbsProfile);
				if (errorInfo != null) {
					qasn.poOperResult = new QAsnSingleReturn();
					qasn.poOperResult.isSuccess = false;
					qasn.poOperResult.retCode = errorInfo.getErrorCode();
					qasn.poOperResult.reason = (errorInfo.getErrorMessage() == null ? ""
							: errorInfo.getErrorMessage()).getBytes();
				}
			} else {
				// With no pending profile changes, the profile is rebuilt from the interface's
				// RbpInterface reference, or from the database when no reference exists.
				boolean isNeedQueryDB = false;
				RbpInterface rbpIf = null;
				Collection<RbpInterface> lstRbpIf = new ArrayList<RbpInterface>();
				List<RbpInterface> keyResList = mo.getKeyRefMos(RbpInterface.class);
				if (null != keyResList && 0 != keyResList.size()) {
					rbpIf = keyResList.iterator().next();
				} else {
					isNeedQueryDB = true;
				}
				// The empty placeholder from processSAP has no devID, so it is skipped without a
				// database query and no profile is encoded.
				if (null != rbpIf && null != rbpIf.getDevID()) {
					lstRbpIf.add(rbpIf);
				}
				// 接口上没有关联的RbpInterface时，从数据库查询
				if (isNeedQueryDB) {
					rbpIf = new RbpInterface();
					rbpIf.setDevID(mo.getDevID());
					rbpIf.setVrID(mo.getVrID());
					rbpIf.setIfName(mo.getIfName());
					IDao dao = DaoFactory.getInstance().getDefaultDao(null);
					lstRbpIf = dao.queryByFields(RbpInterface.class, new String[]{"ifName", "devID"},
							Arrays.asList(rbpIf), false);
				}
				if (lstRbpIf != null && !lstRbpIf.isEmpty()) {
					RbpInterface rbpIfResult = lstRbpIf.iterator().next();
					rbsProfile = new RbsProfile();
					rbsProfile.setDevID(mo.getDevID());
					rbsProfile.setVrID(mo.getVrID());
					rbsProfile.setRbpName(rbpIfResult.getRbpName());
					rbsProfile.setRbpInterfaces(Arrays.asList(rbpIfResult));
				}
			}
			if (rbsProfile != null) {
				// poArp is created on demand, so a profile binding is written even when the
				// interface has no ARP object.
				if (qasn.poArp == null) {
					qasn.poArp = new QAsnArp();
				}
				new QAsnArpRbsProfileTranslator().encode(rbsProfile, qasn.poArp, context);
			}
		} catch (VMFException e) {
			logger.error("ArpExtPoint.encode error", e);
			qasn.poOperResult = new QAsnSingleReturn();
			qasn.poOperResult.isSuccess = false;
			qasn.poOperResult.retCode = e.getErrorCode();
			// getBytes() uses the platform default charset; a null message becomes an empty byte
			// array.
			qasn.poOperResult.reason = (e.getErrorMessage() == null ? "" : e.getErrorMessage()).getBytes();
		}
	}

	/**
	 * Each SecArpCarValue reference overwrites poRateLimit, so the last one wins. Nothing is
	 * written unless a SecArpCarValue change record exists in the transaction, even though the
	 * values come from the key references.
	 */
	public void encodePoRateLimit(Interface ifm, QAsnSAP qasn, IAsnTranslationContext context) {
		if (CollectionUtils.isEmpty(ifm.getKeyRefMos(SecArpCarValue.class))) {
			return;
		}
		IMOChangeRecord<SecArpCarValue> changeRecord = context.getTransactionContext()
				.getChangeRecord(SecArpCarValue.class);
		if (null == changeRecord) {
			return;
		}
		for (SecArpCarValue mo : ifm.getKeyRefMos(SecArpCarValue.class)) {
			if (qasn == null) {
				logger.error("interface={} not exist, but SecArpCarValue exist", mo.getSecIfName());
				continue;
			}
			if (qasn.poArp == null) {
				qasn.poArp = new QAsnArp();
			}
			qasn.poArp.poRateLimit = AsnUtil.intValue(mo.getSecRateLimit(), -1);
			qasn.poArp.poCompOperMask = AsnTranslatorUtil.getOperMask(qasn.poArp.poCompOperMask, ARP_PORATELIMIT_MASK);
		}
	}
}
