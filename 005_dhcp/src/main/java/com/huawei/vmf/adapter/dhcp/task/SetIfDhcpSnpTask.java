/*
 * Turns a set-interface-DHCP-snooping request into create or modify change records for
 * DhcpSnpInterface objects, keyed by device ID and interface name. decode resolves each entry's
 * portIndex to an Interface and records a modify on it. It then looks up the stored snooping
 * record. If none exists, it builds a new one from the request's non-negative fields and records a
 * create. Otherwise it updates the stored record and records a modify limited to the property
 * names whose bits are set in poOperMask. On both paths the snooping object is attached to the
 * interface with addKeyRefMo. encode reads the interfaces back from the Interface change record
 * and builds the reply from them and the OperResult.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIfDhcpSnoopingAttr;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetIfDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetIfDhcpSnoopingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.common.DhcpConstants;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 接口设置dhcp Snooping 任务
 */
public class SetIfDhcpSnpTask extends AbstractConfigQTask<QAsnSetIfDhcpSnoopingReq, QAsnSetIfDhcpSnoopingRsp> {
    /**
     * DHCP SNOOPING ENABLE MASK
     */
    public static final int DHCP_SNP_ENABLE_MASK = 0x0001;

    /**
     * DHCP SNOOPING TRUST ENABLE MASK
     */
    public static final int DHCP_SNP_IF_TRUST_ENABLE_MASK = 0x0002;

    /**
     * CHECK MAC ENABLE MASK
     */
    public static final int CHECK_MAC_ENABLE_MASK = 0x0004;

    /**
     * CHECK USER BIND ENABLE MASK
     */
    public static final int CHECK_USER_BIND_ENABLE_MASK = 0x0008;

    /**
     * DHCPSnp interface operation mask
     */
    protected static final Object[][] z_dhcpsnpInterfaceMasks =
            {
                    new Object[]{"dhcpSnpEnable", DHCP_SNP_ENABLE_MASK},
                    new Object[]{"dhcpSnpIfTrustEnable", DHCP_SNP_IF_TRUST_ENABLE_MASK},
                    new Object[]{"checkMacEnable", CHECK_MAC_ENABLE_MASK},
                    new Object[]{"checkUserBindEnable", CHECK_USER_BIND_ENABLE_MASK}
            };

    private QAsnSetIfDhcpSnoopingReq qasnReq;

    /**
     * 构造函数
     */
    public SetIfDhcpSnpTask() {
        // Declares the task a modify operation.
        super(EOperationType.MODIFY);
        // Interface, not DhcpSnpInterface, is the registered MO type; decode attaches snooping
        // objects to the interface with addKeyRefMo.
        addMoCompositeService(Interface.class,
                new DefaultCompositeService(Interface.class));
    }

    /**
     * 解码
     *
     * @param req  请求
     * @param task 任务
     * @throws VMFException VMFException
     */
    protected void decode(QAsnSetIfDhcpSnoopingReq req, Task task,
                          IAsnTranslationContext asnTranslatorContext)
            throws VMFException {
        // One parser is reused for every entry.
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        Context ctx = asnTranslatorContext.getTransactionContext();
        for (Object o : req.dhcpAttrList) {
            // Every entry must be a QAsnIfDhcpSnoopingAttr; any other type throws
            // ClassCastException and stops decode.
            QAsnIfDhcpSnoopingAttr ifDhcpSnpInfo = (QAsnIfDhcpSnoopingAttr) o;
            // The resolved interface supplies the devID and ifName that key the snooping lookup.
            Interface ifMo = fdnParser
                    .getIndexMo(ifDhcpSnpInfo.portIndex);
            asnTranslatorContext.addProperty(Interface.class.getName(), ifMo);
            IMOChangeRecord<Interface> recorder = asnTranslatorContext
                    .getTransactionContext().addChangeRecord(Interface.class);
            // The modify, with an ifName item whose old and new values are null, puts the
            // interface into the Interface change record that encode reads, even for entries
            // skipped further down.
            recorder.addModify(ifMo, new PropertyChangeItem("ifName", null, null));
            // Probe object that carries only the lookup keys; on the create path it also becomes
            // the new record.
            DhcpSnpInterface dhcpSnpIfMo = new DhcpSnpInterface();
            dhcpSnpIfMo.setDevID(ifMo.getDevID());
            dhcpSnpIfMo.setIfName(ifMo.getIfName());

            // A missing mask records code 0 and creates or modifies nothing, but the interface
            // stays in the change record from above.
            if (null == ifDhcpSnpInfo.poOperMask) {
                ctx.getOperResult().addMoOperResult(dhcpSnpIfMo, 0);
                getLogger().info("dchpSnpInterface poOperMask not exist.");
                continue;
            }

            //根据对象属性到db查询已经存在的配置
            Collection<DhcpSnpInterface> dbDhcpSnpInterfaces = queryDhcpSnpIfFromDB(dhcpSnpIfMo, ctx);

            // Runs for every entry that has a mask, before the create/modify branch and before any
            // zero-mask skip.
            ifMo.setDeployStatus(1);

            // A failed query also gives an empty collection, so after an error the entry still
            // takes the create path.
            if (CollectionUtils.isEmpty(dbDhcpSnpInterfaces)) {
                //DB中不存在,则创建
                if (ifDhcpSnpInfo.dhcpSnoopingEnable >= 0) {
                    if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == ifDhcpSnpInfo.dhcpSnoopingEnable) {
                        dhcpSnpIfMo.setDhcpSnpEnable(true);
                    } else {
                        dhcpSnpIfMo.setDhcpSnpEnable(false);
                    }
                }
                if (ifDhcpSnpInfo.trusted >= 0) {
                    if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == ifDhcpSnpInfo.trusted) {
                        dhcpSnpIfMo.setDhcpSnpIfTrustEnable(true);
                    } else {
                        dhcpSnpIfMo.setDhcpSnpIfTrustEnable(false);
                    }
                }
                if (ifDhcpSnpInfo.chaddrCheck >= 0) {
                    if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == ifDhcpSnpInfo.chaddrCheck) {
                        dhcpSnpIfMo.setCheckMacEnable(true);
                    } else {
                        dhcpSnpIfMo.setCheckMacEnable(false);
                    }
                }
                if (ifDhcpSnpInfo.dhcpRequestCheck >= 0) {
                    if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == ifDhcpSnpInfo.dhcpRequestCheck) {
                        dhcpSnpIfMo.setCheckUserBindEnable(true);
                    } else {
                        dhcpSnpIfMo.setCheckUserBindEnable(false);
                    }
                }

                // The create records the whole object; mask bits are not consulted on this path.
                asnTranslatorContext.getTransactionContext().addChangeRecord(DhcpSnpInterface.class).addCreate(dhcpSnpIfMo);
                ifMo.addKeyRefMo(dhcpSnpIfMo);
                continue;
            }

            // Only the first stored match is updated.
            DhcpSnpInterface dbDhcpSnpInterface = dbDhcpSnpInterfaces.iterator().next();
            // Same per-field rules as the create path, applied to the stored copy.
            if (ifDhcpSnpInfo.dhcpSnoopingEnable >= 0) {
                if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == ifDhcpSnpInfo.dhcpSnoopingEnable) {
                    dbDhcpSnpInterface.setDhcpSnpEnable(true);
                } else {
                    dbDhcpSnpInterface.setDhcpSnpEnable(false);
                }
            }
            if (ifDhcpSnpInfo.trusted >= 0) {
                if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == ifDhcpSnpInfo.trusted) {
                    dbDhcpSnpInterface.setDhcpSnpIfTrustEnable(true);
                } else {
                    dbDhcpSnpInterface.setDhcpSnpIfTrustEnable(false);
                }
            }
            if (ifDhcpSnpInfo.chaddrCheck >= 0) {
                if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == ifDhcpSnpInfo.chaddrCheck) {
                    dbDhcpSnpInterface.setCheckMacEnable(true);
                } else {
                    dbDhcpSnpInterface.setCheckMacEnable(false);
                }
            }
            if (ifDhcpSnpInfo.dhcpRequestCheck >= 0) {
                if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == ifDhcpSnpInfo.dhcpRequestCheck) {
                    dbDhcpSnpInterface.setCheckUserBindEnable(true);
                } else {
                    dbDhcpSnpInterface.setCheckUserBindEnable(false);
                }
            }

            Collection<String> dhcpSnpPropertyNames = new ArrayList<String>();
            int iOperMask = 0;
            if (null != ifDhcpSnpInfo.poOperMask) {
                iOperMask = ifDhcpSnpInfo.poOperMask.intValue();
            }
            // A zero mask leaves the fields already set above on the stored object, but records no
            // modify, no key reference and no OperResult entry.
            if (iOperMask == 0) {
                getLogger().info("dchpSnpInterface poOperMask is invalid.");
                continue;
            }
            // Mask 0x000A yields dhcpSnpIfTrustEnable and checkUserBindEnable; a field set above
            // without its bit, such as dhcpSnpEnable here, is changed on the object but left out
            // of the list. Bits above 0x0008 are ignored.
            if (DHCP_SNP_ENABLE_MASK == (iOperMask & DHCP_SNP_ENABLE_MASK)) {
                dhcpSnpPropertyNames.add("dhcpSnpEnable");
            }
            if (DHCP_SNP_IF_TRUST_ENABLE_MASK == (iOperMask & DHCP_SNP_IF_TRUST_ENABLE_MASK)) {
                dhcpSnpPropertyNames.add("dhcpSnpIfTrustEnable");
            }
            if (CHECK_MAC_ENABLE_MASK == (iOperMask & CHECK_MAC_ENABLE_MASK)) {
                dhcpSnpPropertyNames.add("checkMacEnable");
            }
            if (CHECK_USER_BIND_ENABLE_MASK == (iOperMask & CHECK_USER_BIND_ENABLE_MASK)) {
                dhcpSnpPropertyNames.add("checkUserBindEnable");
            }
            // The modify is limited to the property names collected from the mask.
            asnTranslatorContext.getTransactionContext().addChangeRecord(DhcpSnpInterface.class).addModify(dbDhcpSnpInterface, dhcpSnpPropertyNames);
            // Attaches the stored record to the interface, as the create path does with the new
            // one.
            ifMo.addKeyRefMo(dbDhcpSnpInterface);


        }

    }

    /**
     * Queries by devID and ifName; on a VMFException it records the error code for mo and returns
     * the empty list.
     */
    private Collection<DhcpSnpInterface> queryDhcpSnpIfFromDB(DhcpSnpInterface mo, Context context) {
        String[] fieldNames = {"devID", "ifName"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<DhcpSnpInterface> dhcpSnpInterfaces = new ArrayList<DhcpSnpInterface>();
        try {
            dhcpSnpInterfaces = dao.queryByFields(DhcpSnpInterface.class, fieldNames, Arrays.asList(mo), false);
        } catch (VMFException e) {
            context.getOperResult().addMoOperResult(mo, e.getErrorCode());
            getLogger().error("SetIfDhcpSnpTask queryDhcpSnpIfFromDB error.", e);
        }
        return dhcpSnpInterfaces;
    }

    /**
     * 编码
     */
    protected void encode(QAsnSetIfDhcpSnoopingRsp rsp,
                          IAsnTranslationContext asnTranslatorContext)
            throws VMFException {

        // Success by default; replaced only when the computed result is nonzero.
        rsp.result.result = 0;
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        // Contains the interface recorded at the start of each decoded entry, including the
        // entries that were skipped.
        Set<Interface> interfaces = context.getChangeRecord(Interface.class).getAllChanges();
        // Builds the error return from those interfaces and the per-object results in OperResult.
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces, operResult);
        if (oResult.result != 0) {
            rsp.result = oResult;
        }

        getLogger().info("SetIfDhcpSnpTask end.");
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Integer getAsnBestEffort(QAsnSetIfDhcpSnoopingReq req) {
        // No best-effort value is supplied for this request.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnSetIfDhcpSnoopingReq req) {
        // No task flag is supplied for this request.
        return null;
    }


}
