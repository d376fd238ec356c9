/*
 * Abstract base for tasks that configure L3VPN instances; each constructor registers one composite
 * service for L3vpnInstance. The first constructor uses a default service whose deploy-status
 * conflict check follows the overridable isNeedCheckDeployStatus hook, and the second uses a
 * service the caller supplies. Subclasses call the helpers while translating: after a VRF is
 * translated, cancelDeleteFromDevOnVrfDeleted moves pending device deletions of fifteen dependent
 * MO types out of the transaction's change records into a caller-owned map. encode converts a VRF
 * to its ASN form and marks the shared result as failed if the transaction recorded an error for
 * that VRF.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelaySourceOptAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.pwe3.model.ServiceInterface;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.DrDegradeDelay;
import com.huawei.vmf.adapter.fservice.route.model.DrIfCost;
import com.huawei.vmf.adapter.fservice.route.model.DrTrackPw;
import com.huawei.vmf.adapter.fservice.route.model.DrVlinkVpn;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/**
 * 自定义操作L3VPN实例的任务
 */
public abstract class AbstractOperL3vpnTask<ReqAsnType extends FStruct, RspAsnType extends FStruct>
    extends AbstractConfigQTask<ReqAsnType, RspAsnType>
{
    public AbstractOperL3vpnTask(EOperationType operType)
    {
        super(operType);
        addMoCompositeService(L3vpnInstance.class,
                new DefaultCompositeService<L3vpnInstance>(L3vpnInstance.class)
                {
                    //是否需要校验模板状态
                    @Override
                    protected boolean isNeedVerifyMoDeployStatusConflict()
                    {
                        // Delegates to the outer task's hook, so a subclass changes the check by
                        // overriding isNeedCheckDeployStatus instead of replacing this anonymous
                        // service; the hook is consulted on each call, not fixed at construction.
                        return AbstractOperL3vpnTask.this.isNeedCheckDeployStatus();
                    }
                });
    }
    
    /**
     * 可通过复写该方法 开启模板状态校验
     */
    protected boolean isNeedCheckDeployStatus()
    {
        // Default false leaves the deploy-status conflict check off for the default service.
        return false;
    }
    
    
    /**
     * The supplied service replaces the default one, so isNeedCheckDeployStatus has no effect for
     * tasks built this way.
     */
    public AbstractOperL3vpnTask(EOperationType operType, ICompositeService compositeService)
    {
        super(operType);
        addMoCompositeService(L3vpnInstance.class, compositeService);
    }
    
    /**
     * 将指定类型待从设备删除的MO移入canceldMOs，并清空其删除记录
     */
    protected <MOType extends VmfMO> void cancelDeleteFromDev(Class<MOType> clazz,
            IAsnTranslationContext asnTranslatorContext, Map<Class<? extends VmfMO>, Collection<VmfMO>> canceldMOs)
    {
        IMOChangeRecord<MOType> devRcd =
                asnTranslatorContext.getTransactionContext().getChangeRecord(clazz);
        // A missing record or an empty delete collection leaves canceldMOs untouched for this
        // class; otherwise an existing entry for the class is replaced.
        if (null != devRcd && !CollectionUtils.isEmpty(devRcd.getDeletes()))
        {
            // The copy is taken before the clear below empties the record's delete collection in
            // place, so the map still holds the cancelled MOs afterwards.
            canceldMOs.put(clazz, new LinkedList<VmfMO>(devRcd.getDeletes()));
            devRcd.getDeletes().clear();
        }
    }
    
    /**
     * 转换完成VRF后取消不需要删除的MO
     * @param asnTranslatorContext 转换上下文
     * @param canceldMOs 被取消的MO
     */
    protected void cancelDeleteFromDevOnVrfDeleted(IAsnTranslationContext asnTranslatorContext,
            Map<Class<? extends VmfMO>, Collection<VmfMO>> canceldMOs)
    {
        // Each listed type is handled on its own and in this order; deletions of types not listed
        // here stay in their change records and still reach the device.
        cancelDeleteFromDev(UniAf.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(DrVlinkVpn.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(SrRoute.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(BgpVrf.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(IsSite.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(OspfSite.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(ServiceInterface.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(DrTrackPw.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(DrDegradeDelay.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(DrIfCost.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(DhcpRelayVpnCfg.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(ArpStaticTable.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(DhcpOpt82Intf.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(DhcpIntfOpt82Formate.class, asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(DhcpRelaySourceOptAddr.class, asnTranslatorContext, canceldMOs);
    }
    
    protected QAsnRoutingInstance encode(L3vpnInstance vpn, QAsnErrInfoReturn totalResult,
            IAsnTranslationContext asnTranslatorContext) throws VMFException
    {
        QAsnRoutingInstance ret =
                (QAsnRoutingInstance) new QAsnRoutingInstanceTranslator().encode(vpn, asnTranslatorContext);
        // The error code is read after encoding, so it reflects errors recorded during
        // translation; a non-zero code sets failure but nothing here resets it, so with a shared
        // totalResult one failed VRF keeps the whole result failed.
        int err = asnTranslatorContext.getTransactionContext().getMoErrorCode(vpn);
        if (err != 0)
        {
            totalResult.result = ErrorCode.NESERVICE_RESULT_FAIL;
        }
        return ret;
    }
}
