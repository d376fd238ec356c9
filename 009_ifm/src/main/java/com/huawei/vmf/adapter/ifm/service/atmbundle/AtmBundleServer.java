/*
 * Builds an ATM bundle interface from a collection of member interfaces and records every new
 * object as a create in the translation context's transaction. createAtmBundle copies device, VR,
 * physical type and description from the first member. It then calls autoAllotAtmBundleIf, which
 * passes the work to getCurAtmBundleIDByDevID. That method scans the device's stored interfaces
 * for the lowest free number. The number names both the Interface and its BundleIf, and each
 * member gets a BundleMember carrying that name before the FDN is derived.
 */
package com.huawei.vmf.adapter.ifm.service.atmbundle;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleMember;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class AtmBundleServer {

    // 所有的Atm-Bundle接口都是以此打头的
    private final static String ATM_BUNDLE_NAME = "Atm-Bundle";

    // Atm-Bundle接口号的上限
    private final static int MAX_ATM_BUNDLE_IF_NUM = 1023;

    /**
     * Sentinel returned by the allocator when no number is free; createAtmBundle turns it into a
     * VMFException.
     */
    private final static int ERROR_INT = -1;

    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    public Interface createAtmBundle(Collection<Interface> memberIfmOfAtmBundle, Object asnTranslatorContext)
            throws VMFException {

        // A null or empty collection yields null rather than an exception, so callers must handle
        // a null result.
        if (CollectionUtils.isEmpty(memberIfmOfAtmBundle)) {
            return null;
        }

        // The context argument must implement IAsnTranslationContext, or this cast throws
        // ClassCastException.
        IAsnTranslationContext context = (IAsnTranslationContext) asnTranslatorContext;
        // 取memberifm的第一个元素,以获取到devid等信息
        Interface subif = memberIfmOfAtmBundle.iterator().next();

        Interface atmBundleIfm = new Interface();
        BundleIf atmBundle = new BundleIf();

        // Only the first element is checked here; it supplies the device and VR used for the
        // bundle and for the number search.
        if (null == subif) {
            throw new VMFException(1107499878, "subif is null!!! ");
        }

        // ====================================================================
        // 从childIf中继承的基础属性
        atmBundleIfm.setDevID(subif.getDevID());
        atmBundleIfm.setVrID(subif.getVrID());
        atmBundleIfm.setIfPhyType(subif.getIfPhyType());
        // The same constant is the type filter in getCurAtmBundleIDByDevID, so both places must
        // stay in step for the search to find bundles created here.
        atmBundleIfm.setiQIfType(65565);
        atmBundleIfm.setDeployStatus(0);
        atmBundleIfm.setIfDescr(subif.getIfDescr());

        atmBundle.setDevID(subif.getDevID());
        atmBundle.setVrID(subif.getVrID());
        atmBundle.setDeployStatus(0);

        // =================================================================
        // 分配if号 Atm-bundleXX


        int ifNumber = this.autoAllotAtmBundleIf(subif.getDevID(), context);

        // The allocator only returns numbers 1..1022, or -1 when all are taken. A -1 is rejected
        // by this check as well.
        if (ifNumber == ERROR_INT || ifNumber > MAX_ATM_BUNDLE_IF_NUM) {
            throw new VMFException(1107499878,
                    "auto Allot Atm-bundle failed. if number is beyond MAX_ATM_BUNDLE_IF_NUM : "
                            + MAX_ATM_BUNDLE_IF_NUM);
        }

        // For example, a free number 5 gives ifNumber "5" and the name "Atm-Bundle5"; that name is
        // also the key that ties each BundleMember to the BundleIf.
        atmBundleIfm.setIfNumber(String.valueOf(ifNumber));
        atmBundleIfm.setIfName(ATM_BUNDLE_NAME + ifNumber);

        atmBundle.setIfName(ATM_BUNDLE_NAME + ifNumber);

        // The BundleIf is added before the members, so it comes first among the key references.
        atmBundleIfm.addKeyRefMos(Arrays.asList(atmBundle));
        atmBundleIfm.addKeyRefMos(memberIfmOfAtmBundle);

        // 设置子接口列表
        for (Interface memberIf : memberIfmOfAtmBundle) {
            BundleMember bundleMember = new BundleMember();

            bundleMember.setMemberIfName(memberIf.getIfName());
            bundleMember.setDevID(memberIf.getDevID());
            bundleMember.setVrID(memberIf.getVrID());

            // 绑定父接口
            bundleMember.setIfName(atmBundle.getIfName());
            bundleMember.setIfName(atmBundle.getIfName());
            bundleMember.setDeployStatus(0);

            atmBundleIfm.addKeyRefMo(bundleMember);

            // Each member interface is recorded as a create together with its BundleMember, once
            // per loop pass.
            context.getTransactionContext().addChangeRecord(Interface.class).addCreate(memberIf);
            context.getTransactionContext().addChangeRecord(BundleMember.class).addCreate(bundleMember);
        }

        // 设置change record
        context.getTransactionContext().addChangeRecord(Interface.class).addCreate(atmBundleIfm);
        context.getTransactionContext().addChangeRecord(BundleIf.class).addCreate(atmBundle);

        // The FDN is derived last, after the number and name are set on atmBundleIfm.
        atmBundleIfm.setFdn(new InterfaceFdnParser().getFdn(atmBundleIfm));

        return atmBundleIfm;
    }

    /**
     * 
     * 为设备分配一个未使用的Atm-Bundle接口号
     * 
     * @param iDevID 设备id
     * @param context 翻译上下文
     * @return 分配的接口号，无可用接口号时返回-1
     * @throws VMFException vmf异常
     */
    private int autoAllotAtmBundleIf(int iDevID, IAsnTranslationContext context) throws VMFException {
        // 此处不做判空处理
        int iMaxID = MAX_ATM_BUNDLE_IF_NUM;
        // 查询设备上第一个未使用的Atm-Bundle接口号
        
        int ifnumber = this.getCurAtmBundleIDByDevID(iDevID, iMaxID, context);
        // The failure is only logged here and passed up; createAtmBundle is the one that throws.
        if (ifnumber == ERROR_INT) {
            logger.error(" this interface already existing ........");
            return ERROR_INT;
        }
        
        return ifnumber;
        
    }
    
    /**
     * 
     * 获取设备上第一个未使用的Atm-Bundle接口号
     * 
     * @param iDevID 设备ID
     * @param iMaxID 接口号上限（不含）
     * @param context 翻译上下文
     * @return 未使用的接口号，无可用接口号时返回-1
     * @throws VMFException vmf异常
     */
    private int getCurAtmBundleIDByDevID(int iDevID, int iMaxID, IAsnTranslationContext context) throws VMFException {
        // 此处不做判空处理
        InterfaceDao dao =
                (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        // The query covers a single device and the one type value also written by createAtmBundle.
        Set<Integer> physicalType = new HashSet<Integer>();
        Collection<Integer> devIdList = new ArrayList<Integer>();
        Collection<Interface> existsAtmInterfaces = null;
        Map<Integer, Interface> ifMap = new HashMap<Integer, Interface>();
        int retNum = 0;

        physicalType.add(65565);
        devIdList.add(iDevID);
        existsAtmInterfaces = dao.queryByFilterAndNeID(devIdList, physicalType,false);

        if (!CollectionUtils.isEmpty(existsAtmInterfaces)) {
            for (Interface ifc : existsAtmInterfaces) {
                // Keys are the parsed interface numbers; duplicate numbers simply overwrite each
                // other, since only presence of a key is tested below.
                ifMap.put(Integer.valueOf(ifc.getIfNumber()), ifc);
            }

        }

        // iMaxID is exclusive, so the search covers 1 to 1022; for example, with existing numbers
        // 1, 2 and 4 it returns 3, and with all 1022 taken it returns -1.
        for (int i = 1; i < iMaxID; i++) {
            if (null == ifMap.get(i)) {
                retNum = i;
                return retNum;
            }
        }

        return ERROR_INT;
    }


}
