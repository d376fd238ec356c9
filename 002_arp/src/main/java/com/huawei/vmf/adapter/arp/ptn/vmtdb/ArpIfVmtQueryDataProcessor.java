/*
 * Sets the displayed ifName of ARP interface query rows to names from the interface utility
 * extension point. Each ArpInterface with a non-empty name becomes an Interface built from its
 * device, VR and name. These are deduplicated in an insertion-ordered map, and the map values go
 * to packInterfaceNameForPTN. A second pass walks the MOs and light MOs in step and writes each
 * value's ifName as the display value at the ifName xpath. A missing extension point or xpath
 * stops before any display value is set, and a VMFException is logged and ends the pass.
 */
package com.huawei.vmf.adapter.arp.ptn.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.qat.persistence.vmtdb.DefaultVmtQueryDataProcessor;
import com.huawei.vmf.qat.persistence.vmtdb.MoDataContext;
import com.huawei.vmf.qat.persistence.vmtdb.VmtDataProcessorUtil;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>ArpIfVmtQueryDataProcessor class.</p>
 *
 *  ARP接口名称显示定制
 */
public class ArpIfVmtQueryDataProcessor extends DefaultVmtQueryDataProcessor
{
    @Override
    protected void postProcessMos(Collection<VmfMO> mos, List<LightMO> lightMos, MoDataContext context)
    {

        // Nothing to decorate if either list is empty.
        if (CollectionUtils.isEmpty(mos) || CollectionUtils.isEmpty(lightMos))
        {
            return;
        }

        try
        {
            IInterfaceUtilExtPoint interfaceUtilExtPoint =
                    (IInterfaceUtilExtPoint)ExtendPointServiceMgr.getInstance()
                            .getExtendPoitService(IInterfaceUtilExtPoint.class);
            if (interfaceUtilExtPoint == null)
            {
                return;
            }

            // Resolves where ifName sits in this device's model under the context xpath; the
            // display value is written at that path.
            String arpIfNameXpath =
                VmtDataProcessorUtil.getPropXpathByName(context.getDevID(),
                    context.getXpath(),
                    "ifName");
            if (null == arpIfNameXpath)
            {
                logger.error("ArpIfVmtQueryDataProcessor postProcessMos arpIfNameXpath is null.");

                return;
            }

            Interface ifmKey = null;
            Interface ifmValue = null;
            // Key and value are separate instances, so changes the extension point makes to a
            // value leave the key used for the later lookup unchanged.
            Map<Interface, Interface> ifmMap = new LinkedHashMap<Interface, Interface>();
            for (VmfMO mo : mos)
            {
                ArpInterface arpInterface = (ArpInterface)mo;

                // 根据ArpInterface构建对应的Interface
                if (StringUtils.hasLength(arpInterface.getIfName()))
                {
                    ifmKey = buildInterfaceMo(arpInterface, arpInterface.getIfName());
                    ifmValue = buildInterfaceMo(arpInterface, arpInterface.getIfName());

                    // The first ArpInterface for a given device, VR and name wins; later
                    // duplicates share its entry.
                    if (!ifmMap.containsKey(ifmKey))
                    {
                        ifmMap.put(ifmKey, ifmValue);
                    }
                }
            }

            logger.info("begin ArpIfVmtQueryDataProcessor packInterfaceNameForPTN, context={} ", context);

            interfaceUtilExtPoint.packInterfaceNameForPTN(ifmMap.values());

            logger.info("end ArpIfVmtQueryDataProcessor packInterfaceNameForPTN, context={} ", context);

            // Assumes lightMos lists one row per MO in the same order and has at least as many
            // elements; it.next() throws if it runs short.
            Iterator<LightMO> it = lightMos.iterator();
            for (VmfMO mo : mos)
            {
                ArpInterface arpInterface = (ArpInterface)mo;
                LightMO lightMo = it.next();
                // An empty but non-null name gets past this check, but its key was never added to
                // the map, so its row is left unchanged.
                if (null == arpInterface.getIfName())
                {
                    continue;
                }
                // Rebuilt from the unmodified name so it equals the map key created in the first
                // loop.
                ifmKey = buildInterfaceMo(arpInterface, arpInterface.getIfName());

                if (ifmMap.containsKey(ifmKey))
                {
                    // 这里设置ifname的显示值
                    lightMo.setAttributeDisplayValue(arpIfNameXpath, ifmMap.get(ifmKey).getIfName());
                }

            }
        }
        catch (VMFException e)
        {
            // Rows not yet reached keep their raw ifName.
            logger.error("ArpIfVmtQueryDataProcessor postProcessMos error.", e);
        }

    }

    /** 根据ArpInterface的设备、VR和给定接口名构建Interface */
    private Interface buildInterfaceMo(ArpInterface arpInterface, String ifName)
    {
        // Each call returns a new instance, which is what keeps map keys and values distinct.
        Interface ifn = new Interface();
        ifn.setDevID(arpInterface.getDevID());
        ifn.setVrID(arpInterface.getVrID());
        ifn.setIfName(ifName);

        return ifn;
    }
}
