/*
 * Checks and adjusts device license capacity through a sales-license REST endpoint: it reads an
 * item's limit and current value by SBOM code and posts increments to an SBOM/BBOM pair. Device
 * load is counted in equivalents, divided by a per-item unit (50, 20, 5, 500 or 11250) to get
 * license units. The envState field chooses which pairs are used; while it is null, fallback
 * methods probe the pairs in a fixed order, and several of them set envState on the first match.
 * For Lite's split 20/5 items, checkParametersAndGetRemainValues, distributeCapacity and
 * changeLicenseValueForBalance must run in that order through the static capacityResult.
 */
package com.huawei.vmf.adapter.ifm.license;

import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.clientsdk.JsonUtil;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSupportAutoSvc;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.model.EnvState;
import com.huawei.vmf.adapter.fservice.devicemgr.model.EquivalantSum;
import com.huawei.vmf.adapter.fservice.devicemgr.model.LicenseItem;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.license.entity.LicenseBbomValue;
import com.huawei.vmf.adapter.ifm.license.entity.LicenseSaleParam4Change;
import com.huawei.vmf.adapter.ifm.license.entity.LicenseSaleParam4Put;
import com.huawei.vmf.adapter.ifm.license.entity.LicenseSbomValue;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Abstract base for the license service. Its subclasses inherit the check, apply and release logic
 * and the instance state: envState, equivalentUnit and the cache of devices bound to the
 * automation license. The static fields capacityResult, curConsumeVal and curConsumeValTemp are
 * shared by every instance and every thread. Each public or protected entry point reads the live
 * license values over REST before it acts, so results follow the server's current limits.
 */
public abstract class License3ServiceBase implements ILicense3Service {

    /**
     * Basic-function item pairs. Each item is addressed by an SBOM code plus a BBOM code. Operator
     * and Enterprise use a 50-equivalent unit. Lite has two items, one divided by 20 and one
     * divided by 5, and they can be charged together.
     */
    private static final String OPERBasicFunctionBBOM = "NCEIPNeMgrPer50Eq";
    private static final String OPERBasicFunctionSBOM = "NSSSIPMGER19";
    private static final String LITEBasicFunctionBBOM = "NCEIPNeMgrPer20Eq";
    private static final String LITEBasicFunctionSBOM = "NSSSENPIPLM1";
    private static final String LITEBasicFuncBBOM = "NCEIPNeMgrPer5Eq";
    private static final String LITEBasicFuncSBOM = "NSSSENPIPLM15";
    private static final String ENTBasicFunctionBBOM = "NCEIPNeMgrPer50Eq";
    private static final String ENTBasicFunctionSBOM = "NSSSENPIPM29";

    /**
     * Common NBI pairs, used as the fallback when the old/new pair for Operator or Enterprise
     * cannot both be charged. For Lite the common pair is charged at the 20-equivalent unit.
     */
    private static final String OPERNBIBBOM = "NCECommonNBI01";
    private static final String OPERNBISBOM = "NSSSCOMMON01";
    private static final String ENTNBIBBOM = "NCECommonNBI01";
    private static final String ENTNBISBOM = "NSSSENPCOM01";
    
    private static final String LITENBIBBOM = "NCECommonLiteNBI01";
    private static final String LITENBISBOM = "NSSSTRANSENPNBIPL01";
    
    /**
     * Old and new NBI pairs. Operator and Enterprise need both members of their pair to accept a
     * change before the change counts as a success.
     */
    private static final String OPERNBIOLDBBOM = "NCECommonNBI04";
    private static final String OPERNBIOLDSBOM = "NSSSTRANIPNBIPL01";
    
    private static final String OPERNBINEWBBOM = "NCECommonNBI05";
    private static final String OPERNBINEWSBOM = "NSSSTRANIPNBIPL02";
    
    private static final String ENTNBIOLDBBOM = "NCECommonNBI04";
    private static final String ENTNBIOLDSBOM = "NSSSTRANIPNBIPL71";
    
    private static final String ENTNBINEWBBOM = "NCECommonNBI05";
    private static final String ENTNBINEWSBOM = "NSSSTRANIPNBIPL72";
    
    /**
     * Lite NBI items come in two balanced groups. The old item pairs with the "Manage" item, and
     * the new item pairs with the "Open" item. The first item of each group is charged at the 20
     * unit and the second at the 5 unit.
     */
    private static final String LITENBIOLDBBOM = "NCECommonLiteNBI02";
    private static final String LITENBIOLDSBOM = "NSSSTRANSENPNBIPL07";
    
    /**
     * For this item, and for the "Open" item below, the BBOM code equals the SBOM code, so the
     * POST path repeats the code.
     */
    private static final String LITENBManageBBOM = "NSSSTENPNBIPLS07";
    private static final String LITENBManageSBOM = "NSSSTENPNBIPLS07";
    
    private static final String LITENBINEWBBOM = "NCECommonLiteNBI03";
    private static final String LITENBINEWSBOM = "NSSSTRANSENPNBIPL08";
    
    private static final String LITENBOpenBBOM = "NSSSTENPNBIPLS08";
    private static final String LITENBOpenSBOM = "NSSSTENPNBIPLS08";

    /**
     * Service-automation pairs. Lite splits them into a 20-unit item and a 5-unit item, handled
     * like the Lite basic-function items.
     */
    private static final String OPERAutoSvcBBOM = "NCEIPAutoSvcPer50Eq";
    private static final String OPERAutoSvcSBOM = "NSSSIPMGER20";
    private static final String ENTAutoSvcBBOM = "NCEIPAutoSvcPer50Eq";
    private static final String ENTAutoSvcSBOM = "NSSSENPIPM35";
    private static final String LITEAutoSvcBBOM = "NCEIPCtrlPer20Eq";
    private static final String LITEAutoSvcSBOM = "NSSSENPIPLC1";
    private static final String LITECtrlBBOM = "NCEIPCtrlPer5Eq";
    private static final String LITECtrlSBOM = "NSSSENPIPLC15";

    /**
     * CYB is charged at the 11250-equivalent unit and rounded to five decimals. The cloud pair is
     * charged at the 500 unit and is only used when the cloud package pair below can be read.
     */
    private static final String CYBBBOM = "NCEIPMgrCtrSuite01";
    private static final String CYBSBOM = "NSSSIPMGDC11";
    private static final String CLOUDBBOM = "NCEIPNWManaSysNEMana";
    private static final String CLOUDSBOM = "NCEIPCMCCA05";

    /**
     * The cloud package's presence switches checks and changes into cloud mode. Its value being
     * zero is what checkSpnLicCapacity tests for.
     */
    private static final String CLOUDPACKAGEBBOM = "NCEIPNWManaSys";
    private static final String CLOUDPACKAGESBOM = "NCEIPCMCCA04";

    /**
     * Base path of the sales-license REST endpoint. A GET appends just the SBOM; a POST or PUT
     * appends SBOM/BBOM.
     */
    private static final String SALESLICENSERUL = "/rest/plat/license/v1/sales/";

    /**
     * IDs of devices holding the service-automation license. The list is loaded lazily from the
     * DAO by initCache and kept in step by bind/unbind. The list is synchronized, but contains
     * followed by add elsewhere is not atomic. The 30 is only the initial capacity.
     */
    private List<Integer> supportAutoSvcNEList = Collections.synchronizedList(new ArrayList<Integer>(30));

    /**
     * Read once at class load from the "procname" system property and sent as the User-Agent
     * header on every REST call.
     */
    private static final String V8_PROCESS_NAME = System.getProperty("procname");

    /**
     * When the "appName" system property equals this value and envState is SpnLic, getEquiVal uses
     * the device's SPN equivalent number instead of the normal one.
     */
    private static final String NEMGR_V8PTN = "nemgr_v8ptn";

    protected static final Logger LOGGER = LoggerFactory.getLogger(License3ServiceBase.class);

    /**
     * Null until detection finds a license kind. The check/change switches fall back to probing
     * while it is null, and also for any enum value they do not list.
     */
    protected EnvState envState = null;

    /**
     * The divisor that changeBasicFunctionCapacity applies to equivalents. Detection sets it to
     * 50, 20, 5 or 500 depending on which item matched. It starts at 50, so changes made before
     * any detection use the 50 unit.
     */
    private int equivalentUnit = 50;
    private static final int EQUIVALENTUNIT50 = 50;
    private static final int EQUIVALENTUNIT20 = 20;
    private static final int EQUIVALENTUNIT5 = 5;
    private static final int EQUIVALENTUNITCYB = 11250;
    private static final int EQUIVALENTUNITCLOUD = 500;

    public int getEquivalentUnit() {
        return equivalentUnit;
    }

    public void setEquivalentUnit(final int equivalentUnit) {
        this.equivalentUnit = equivalentUnit;
    }
    /**
     * Scale factors for Math.round-based rounding. HUNDRED_THOUSAND gives five decimals for CYB
     * and TEN_THOUSAND gives four for cloud.
     */
    private static final int HUNDRED_THOUSAND = 100000;
    private static final int TEN_THOUSAND = 10000;
    /**
     * Per-call scratch for the Lite 20/5 split. Index 0 holds the units for the 20-unit item and
     * index 1 the units for the 5-unit item. It must be assigned by distributeCapacity immediately
     * before changeLicenseValueForBalance reads it. Being static, concurrent callers on any
     * instance can overwrite it between those two steps.
     */
    private static List<Double> capacityResult = new ArrayList<>();
    /**
     * curConsumeValTemp holds the current value of the last BBOM read by checkCapacity(String,
     * ...) or getRemainValue. curConsumeVal is that value scaled back to equivalents by the
     * matching unit. getBasicFunctionConsumeVal returns it.
     */
    private static double curConsumeVal = 0.0;
    private static double curConsumeValTemp = 0.0;

    /**
     * Reports whether the basic-function item for the current environment has room for iNumber
     * devices of equivalentNum each. The equivalents are divided by the item's unit before
     * checkCapacity compares remaining units with units times count. Example: equivalentNum 10 and
     * iNumber 3 on Operator need 10/50*3 = 0.6 units. The check passes if limit minus value is at
     * least 0.6.
     */
    public boolean checkBasicFunctionCapacityByEquiNum(final double equivalentNum, final int iNumber) {
        boolean isSucc = false;
        if (null == envState) {
            return defaultCheckBasicFunctionCapacityByEquiNum(equivalentNum, iNumber);
        }

        switch (envState) {
            case Operator:
                isSucc = checkCapacity(OPERBasicFunctionSBOM, OPERBasicFunctionBBOM, equivalentNum / EQUIVALENTUNIT50, iNumber);
                curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT50;
                break;
            case Enterprise:
                isSucc = checkCapacity(ENTBasicFunctionSBOM, ENTBasicFunctionBBOM, equivalentNum / EQUIVALENTUNIT50, iNumber);
                curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT50;
                break;
            case Lite:
                // The combined 20+5 pool is tried first. A non-empty result means the two items
                // together hold enough equivalents. Otherwise each item is tried alone, 20-unit
                // before 5-unit, and curConsumeVal tracks whichever was read last.
                List<Double> sumCapacity = checkParametersAndGetRemainValues(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, LITEBasicFuncSBOM, LITEBasicFuncBBOM, equivalentNum, iNumber);
                if (sumCapacity.isEmpty()) {
                    isSucc = checkCapacity(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, equivalentNum / EQUIVALENTUNIT20, iNumber);
                    curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT20;
                    if (!isSucc) {
                        isSucc = checkCapacity(LITEBasicFuncSBOM, LITEBasicFuncBBOM, equivalentNum / EQUIVALENTUNIT5, iNumber);
                        curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT5;
                    }
                } else {
                    isSucc = true;
                }
                break;
            case SpnLic:
                // Without the cloud package the result stays false, whatever capacity the cloud
                // pair has.
                if (getLicenseValueBySBOM(CLOUDPACKAGESBOM, CLOUDPACKAGEBBOM) != null) {
                    isSucc = checkCapacity(CLOUDSBOM, CLOUDBBOM, equivalentNum / EQUIVALENTUNITCLOUD, iNumber);
                }
                break;
            default:
                isSucc = defaultCheckBasicFunctionCapacityByEquiNum(equivalentNum, iNumber);
                break;
        }
        return isSucc;
    }

    /**
     * Probes in a fixed order: Operator, Enterprise, combined Lite 20+5, Lite 20, Lite 5, then
     * cloud (only if the package exists). The first success fixes envState, so later calls take
     * the switch path. The combined Lite and cloud branches do not refresh curConsumeVal, and the
     * combined Lite branch leaves equivalentUnit unchanged. If every probe fails, envState stays
     * null and the next call probes again.
     */
    private boolean defaultCheckBasicFunctionCapacityByEquiNum(final double equivalentNum, final int iNumber) {
        boolean isCapacityEnough = false;
        isCapacityEnough = checkCapacity(OPERBasicFunctionSBOM, OPERBasicFunctionBBOM, equivalentNum / EQUIVALENTUNIT50, iNumber);
        if (isCapacityEnough) {
            LOGGER.info("check capacity of operator Basic Function success, set env state of OPERATOR");
            envState = EnvState.Operator;
            equivalentUnit = EQUIVALENTUNIT50;
            curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT50;
            return isCapacityEnough;
        }
        isCapacityEnough = checkCapacity(ENTBasicFunctionSBOM, ENTBasicFunctionBBOM, equivalentNum / EQUIVALENTUNIT50, iNumber);
        if (isCapacityEnough) {
            LOGGER.info("check capacity of operator Basic Function success, set env state of ENTERPRICE");
            envState = EnvState.Enterprise;
            equivalentUnit = EQUIVALENTUNIT50;
            curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT50;
            return isCapacityEnough;
        }
        List<Double> sumCapacity = checkParametersAndGetRemainValues(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, LITEBasicFuncSBOM, LITEBasicFuncBBOM, equivalentNum, iNumber);
        if (!sumCapacity.isEmpty()) {
            LOGGER.info("check capacity of operator Basic Function success, set env state of LITE20And5");
            envState = EnvState.Lite;
            return true;
        } else {
            isCapacityEnough = checkCapacity(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, equivalentNum / EQUIVALENTUNIT20, iNumber);
            if (isCapacityEnough) {
                LOGGER.info("check capacity of operator Basic Function success, set env state of LITE20");
                envState = EnvState.Lite;
                equivalentUnit = EQUIVALENTUNIT20;
                curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT20;
                return isCapacityEnough;
            }
            isCapacityEnough = checkCapacity(LITEBasicFuncSBOM, LITEBasicFuncBBOM, equivalentNum / EQUIVALENTUNIT5, iNumber);
            if (isCapacityEnough) {
                LOGGER.info("check capacity of operator Basic Function success, set env state of LITE5");
                envState = EnvState.Lite;
                equivalentUnit = EQUIVALENTUNIT5;
                curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT5;
                return true;
            }
            if (getLicenseValueBySBOM(CLOUDPACKAGESBOM, CLOUDPACKAGEBBOM) != null) {
                isCapacityEnough = checkCapacity(CLOUDSBOM, CLOUDBBOM, equivalentNum / EQUIVALENTUNITCLOUD, iNumber);
                if (isCapacityEnough) {
                    LOGGER.info("check capacity of Cloud-based software function package success, set env state of CLOUD");
                    envState = EnvState.SpnLic;
                    equivalentUnit = EQUIVALENTUNITCLOUD;
                    return true;
                }
            }
        }
        return isCapacityEnough;
    }

    /**
     * Runs the basic-function check for zero demand so that checkCapacity or getRemainValue
     * refreshes the static consumption values. The boolean result is ignored. If no item could be
     * read, the returned value is whatever an earlier call left.
     */
    public double getBasicFunctionConsumeVal() {
        //mock 0 check basic function consume value
        checkBasicFunctionCapacityByEquiNum(0.0, 0);
        return curConsumeVal;
    }

    /**
     * Posts a basic-function change of equivalentNum times iNumber divided by equivalentUnit,
     * using the same value for the SBOM and BBOM increments. Example: 25 equivalents times 2
     * devices with unit 50 posts 1.0. On Lite the fields built here are not used; the 20/5 amounts
     * are derived again from the raw equivalents.
     */
    protected boolean changeBasicFunctionCapacity(final double equivalentNum, final int iNumber) {
        LOGGER.info("[change IPLicense] begin!");
        double costNumber = equivalentNum * iNumber / equivalentUnit;
        LicenseSaleParam4Change license4Change = new LicenseSaleParam4Change(costNumber, costNumber);
        if (null == envState) {
            return manageDefaultCapacity(equivalentNum, iNumber, license4Change);
        }

        boolean isSucc = false;
        switch (envState) {
            case Operator:
                isSucc = changeLicenseValue(OPERBasicFunctionSBOM, OPERBasicFunctionBBOM, license4Change);
                break;
            case Enterprise:
                isSucc = changeLicenseValue(ENTBasicFunctionSBOM, ENTBasicFunctionBBOM, license4Change);
                break;
            case Lite:
                // The 20 and 5 items together can cover the demand, so it is split between them in
                // proportion to the remaining equivalents in each. That split goes into
                // capacityResult, which the balance call then reads.
                List<Double> sumCapacity = checkParametersAndGetRemainValues(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, LITEBasicFuncSBOM, LITEBasicFuncBBOM, equivalentNum, iNumber);
                LOGGER.info("[calculate sumCapacity for IPBasicFunction] sumCapacity size is {}", sumCapacity.size());
                if (!sumCapacity.isEmpty()) {
                    capacityResult = distributeCapacity(sumCapacity.get(0), sumCapacity.get(1), equivalentNum, iNumber);
                    isSucc = changeLicenseValueForBalance(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, LITEBasicFuncSBOM, LITEBasicFuncBBOM);
                    LOGGER.info("20 And 5 equivalent for LiteBasicFunction!");
                } else {
                    // Only one Lite item can be charged here. The || stops after the first
                    // successful POST, so the 5-unit item is charged only if the POST to the
                    // 20-unit item failed.
                    LicenseSaleParam4Change license4Change20 = new LicenseSaleParam4Change(equivalentNum * iNumber / EQUIVALENTUNIT20, equivalentNum * iNumber / EQUIVALENTUNIT20);
                    LicenseSaleParam4Change license4Change5 = new LicenseSaleParam4Change(equivalentNum * iNumber / EQUIVALENTUNIT5, equivalentNum * iNumber / EQUIVALENTUNIT5);
                    isSucc = changeLicenseValue(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, license4Change20)
                                            || changeLicenseValue(LITEBasicFuncSBOM, LITEBasicFuncBBOM, license4Change5);
                }
                break;
            case SpnLic:
                if (getLicenseValueBySBOM(CLOUDPACKAGESBOM, CLOUDPACKAGEBBOM) != null) {
                    // Cloud units are rounded to four decimals with Math.round. Example: 3
                    // equivalents times 1 device gives 3*10000/500 = 60, which rounds to 60 and
                    // divides to 0.006.
                    costNumber = Math.round(equivalentNum * iNumber * TEN_THOUSAND / EQUIVALENTUNITCLOUD) / (double) TEN_THOUSAND;
                    license4Change = new LicenseSaleParam4Change(costNumber, costNumber);
                    isSucc = changeLicenseValue(CLOUDSBOM, CLOUDBBOM, license4Change);
                }
                break;
            default:
                isSucc = manageDefaultCapacity(equivalentNum, iNumber, license4Change);
                break;
        }
        LOGGER.info("[change IPLicense] end!");
        return isSucc;
    }

    /**
     * Change path used when envState is unknown. It tries the combined Lite split first. Otherwise
     * it posts to the first pair that accepts: Operator, Enterprise, Lite 20, Lite 5, then cloud.
     * It never sets envState. license4Change comes from the caller, already divided by
     * equivalentUnit.
     */
    private boolean manageDefaultCapacity(final double equivalentNum, final int iNumber, final LicenseSaleParam4Change license4Change) {
        boolean flag;
        List<Double> sumCapacity;
        sumCapacity = checkParametersAndGetRemainValues(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, LITEBasicFuncSBOM, LITEBasicFuncBBOM, equivalentNum, iNumber);
        if (!sumCapacity.isEmpty()) {
            capacityResult = distributeCapacity(sumCapacity.get(0), sumCapacity.get(1), equivalentNum, iNumber);
            flag = changeLicenseValueForBalance(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, LITEBasicFuncSBOM, LITEBasicFuncBBOM);
        } else {
            double costNumber = equivalentNum * iNumber;
            LicenseSaleParam4Change license4Change20 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT20, costNumber / EQUIVALENTUNIT20);
            LicenseSaleParam4Change license4Change5 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT5, costNumber / EQUIVALENTUNIT5);
            costNumber = Math.round(equivalentNum * iNumber * TEN_THOUSAND / EQUIVALENTUNITCLOUD) / (double) TEN_THOUSAND;
            LicenseSaleParam4Change license4ChangeCloud = new LicenseSaleParam4Change(costNumber, costNumber);
            // Short-circuit evaluation means no more POSTs are sent once one item accepts. Because
            // each item's amount was built for its own unit, the amount posted depends on which
            // pair succeeds.
            flag = changeLicenseValue(OPERBasicFunctionSBOM, OPERBasicFunctionBBOM, license4Change)
                                    || changeLicenseValue(ENTBasicFunctionSBOM, ENTBasicFunctionBBOM, license4Change)
                                    || changeLicenseValue(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM, license4Change20)
                                    || changeLicenseValue(LITEBasicFuncSBOM, LITEBasicFuncBBOM, license4Change5);
            // The cloud pair is charged only after every other pair refused and the package pair
            // can be read.
            if (!flag) {
                if (getLicenseValueBySBOM(CLOUDPACKAGESBOM, CLOUDPACKAGEBBOM) != null) {
                    flag = changeLicenseValue(CLOUDSBOM, CLOUDBBOM, license4ChangeCloud);
                }
            }
        }
        LOGGER.info("[change IPLicense] end!");
        return flag;
    }
    
    /**
     * Charges NBI units for iNumber devices. Operator and Enterprise use the 50 unit with
     * isAllowExceed set on this request object. The Lite and unknown-environment paths build their
     * own request objects, on which the flag is not set here.
     */
    protected boolean changeNBILicense(final double equivalentNum, final int iNumber) {
        LOGGER.info("[change NBILicense] begin!");
        double costNumber = equivalentNum * iNumber / EQUIVALENTUNIT50;
        LicenseSaleParam4Change license4Change = new LicenseSaleParam4Change(costNumber, costNumber);
        license4Change.setIsAllowExceed(true);
        
        if (null == envState) {
            return changeNBILicenseAllScene(equivalentNum, iNumber);
        }
        
        boolean isSucc = false;
        switch (envState) {
            case Operator:
                isSucc = changeNBILicenseOper(license4Change);
                break;
            case Enterprise:
                isSucc = changeNBILicenseEnt(license4Change);
                break;
            case Lite:
                boolean flag1 = false;
                boolean flag2 = false;
                // Both Lite groups are split and charged on their own terms. They are separate
                // statements, so the second group is attempted even when the first succeeded. The
                // call succeeds if either group does.
                List<Double> sumCapacity = checkParametersAndGetRemainValues(LITENBIOLDSBOM, LITENBIOLDBBOM, LITENBManageSBOM, LITENBManageBBOM, equivalentNum, iNumber);
                LOGGER.info("[calculate sumCapacity for NB] sumCapacity size is {}", sumCapacity.size());
                if (!sumCapacity.isEmpty()) {
                    capacityResult = distributeCapacity(sumCapacity.get(0), sumCapacity.get(1), equivalentNum, iNumber);
                    flag1 = changeLicenseValueForBalance(LITENBIOLDSBOM, LITENBIOLDBBOM, LITENBManageSBOM, LITENBManageBBOM);
                }
                sumCapacity = checkParametersAndGetRemainValues(LITENBINEWSBOM, LITENBINEWBBOM, LITENBOpenSBOM, LITENBOpenBBOM, equivalentNum, iNumber);
                LOGGER.info("[calculate sumCapacity for NB] sumCapacity size is {}", sumCapacity.size());
                if (!sumCapacity.isEmpty()) {
                    capacityResult = distributeCapacity(sumCapacity.get(0), sumCapacity.get(1), equivalentNum, iNumber);
                    flag2 = changeLicenseValueForBalance(LITENBINEWSBOM, LITENBINEWBBOM, LITENBOpenSBOM, LITENBOpenBBOM);
                }
                isSucc = flag1 || flag2;
                if (!isSucc) {
                    // costNumber times 50 restores equivalentNum times iNumber.
                    // changeNBILicenseLite needs those raw equivalents because it divides them by
                    // 20 and by 5 itself.
                    isSucc = changeNBILicenseLite(costNumber * EQUIVALENTUNIT50);
                }
                break;
            default:
                isSucc = changeNBILicenseAllScene(equivalentNum, iNumber);
                break;
        }
        LOGGER.info("[change NBILicense] end!");
        return isSucc;
    }
    
    /**
     * Both the old and the new Operator items must accept the change. If either fails, or the old
     * one fails so the new one is skipped, the common Operator NBI pair is tried.
     */
    private boolean changeNBILicenseOper(final LicenseSaleParam4Change license4Change) {
        return (changeLicenseValue(OPERNBIOLDSBOM, OPERNBIOLDBBOM, license4Change)
             && changeLicenseValue(OPERNBINEWSBOM, OPERNBINEWBBOM, license4Change))
            || changeLicenseValue(OPERNBISBOM, OPERNBIBBOM, license4Change);
    }
    
    /**
     * Same rule as for Operator, using the Enterprise old, new and common pairs.
     */
    private boolean changeNBILicenseEnt(final LicenseSaleParam4Change license4Change) {
        return (changeLicenseValue(ENTNBIOLDSBOM, ENTNBIOLDBBOM, license4Change)
             && changeLicenseValue(ENTNBINEWSBOM, ENTNBINEWBBOM, license4Change))
            || changeLicenseValue(ENTNBISBOM, ENTNBIBBOM, license4Change);
    }
    
    /**
     * All five POSTs are sent because each result is stored before the ||. The 20-unit amounts go
     * to the old, new and common Lite items, and the 5-unit amounts go to the Manage and Open
     * items. Success means at least one item accepted.
     */
    private boolean changeNBILicenseLite(final double costNumber) {
        LicenseSaleParam4Change license4Change20 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT20, costNumber / EQUIVALENTUNIT20);
        LicenseSaleParam4Change license4Change5 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT5, costNumber / EQUIVALENTUNIT5);
        boolean flag1 = changeLicenseValue(LITENBIOLDSBOM, LITENBIOLDBBOM, license4Change20);
        boolean flag2 = changeLicenseValue(LITENBINEWSBOM, LITENBINEWBBOM, license4Change20);
        boolean flag3 = changeLicenseValue(LITENBManageSBOM, LITENBManageBBOM, license4Change5);
        boolean flag4 = changeLicenseValue(LITENBOpenSBOM, LITENBOpenBBOM, license4Change5);
        boolean flag5 = changeLicenseValue(LITENBISBOM, LITENBIBBOM, license4Change20);
        return flag1 || flag2 || flag3 || flag4 || flag5;
    }

    /**
     * Used when the environment is unknown. It tries every NBI item in every environment: both
     * Lite balanced groups, then a direct POST to each item at its own unit. The && keeps Operator
     * and Enterprise pairs all-or-nothing within the pair. Any single success makes the result
     * true, and envState is left as it was.
     */
    private boolean changeNBILicenseAllScene(final double equivalentNum, final int iNumber) {
        boolean flag1 = false;
        boolean flag2 = false;
        List<Double> sumCapacity = checkParametersAndGetRemainValues(LITENBIOLDSBOM, LITENBIOLDBBOM, LITENBManageSBOM, LITENBManageBBOM, equivalentNum, iNumber);
        if (!sumCapacity.isEmpty()) {
            capacityResult = distributeCapacity(sumCapacity.get(0), sumCapacity.get(1), equivalentNum, iNumber);
            flag1 = changeLicenseValueForBalance(LITENBIOLDSBOM, LITENBIOLDBBOM, LITENBManageSBOM, LITENBManageBBOM);
        }
        sumCapacity = checkParametersAndGetRemainValues(LITENBINEWSBOM, LITENBINEWBBOM, LITENBOpenSBOM, LITENBOpenBBOM, equivalentNum, iNumber);
        if (!sumCapacity.isEmpty()) {
            capacityResult = distributeCapacity(sumCapacity.get(0), sumCapacity.get(1), equivalentNum, iNumber);
            flag2 = changeLicenseValueForBalance(LITENBINEWSBOM, LITENBINEWBBOM, LITENBOpenSBOM, LITENBOpenBBOM);
        }
        double costNumber = equivalentNum * iNumber;
        LicenseSaleParam4Change license4Change50 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT50, costNumber / EQUIVALENTUNIT50);
        LicenseSaleParam4Change license4Change20 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT20, costNumber / EQUIVALENTUNIT20);
        LicenseSaleParam4Change license4Change5 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT5, costNumber / EQUIVALENTUNIT5);

        boolean flag3 = changeLicenseValue(OPERNBIOLDSBOM, OPERNBIOLDBBOM, license4Change50)
                && changeLicenseValue(OPERNBINEWSBOM, OPERNBINEWBBOM, license4Change50);
        boolean flag4 = changeLicenseValue(ENTNBIOLDSBOM, ENTNBIOLDBBOM, license4Change50)
                && changeLicenseValue(ENTNBINEWSBOM, ENTNBINEWBBOM, license4Change50);
        boolean flag5 = changeLicenseValue(LITENBIOLDSBOM, LITENBIOLDBBOM, license4Change20);
        boolean flag6 = changeLicenseValue(LITENBINEWSBOM, LITENBINEWBBOM, license4Change20);
        boolean flag7 = changeLicenseValue(LITENBManageSBOM, LITENBManageBBOM, license4Change5);
        boolean flag8 = changeLicenseValue(LITENBOpenSBOM, LITENBOpenBBOM, license4Change5);
        boolean flag9 = changeLicenseValue(OPERNBISBOM, OPERNBIBBOM, license4Change50);
        boolean flag10 = changeLicenseValue(ENTNBISBOM, ENTNBIBBOM, license4Change50);
        boolean flag11 = changeLicenseValue(LITENBISBOM, LITENBIBBOM, license4Change20);
        LOGGER.info("[change NBILicense] end!");
        return flag1 || flag2 || flag3 || flag4 || flag5 || flag6 || flag7 || flag8 || flag9 || flag10 || flag11;
    }

    /**
     * Checks automation capacity with the same per-environment units as the basic-function check.
     * The SpnLic value falls to the default branch and probes again.
     */
    private boolean checkServiceAutomationLicense(final double equivalentNum, final int iNumber) {
        boolean isSucc = false;
        if (null == envState) {
            return judgeCapacityIsEnough(equivalentNum, iNumber);
        }

        switch (envState) {
            case Operator:
                isSucc = checkCapacity(OPERAutoSvcSBOM, OPERAutoSvcBBOM, equivalentNum / EQUIVALENTUNIT50, iNumber);
                break;
            case Enterprise:
                isSucc = checkCapacity(ENTAutoSvcSBOM, ENTAutoSvcBBOM, equivalentNum / EQUIVALENTUNIT50, iNumber);
                break;
            case Lite:
                List<Double> sumCapacity = checkParametersAndGetRemainValues(LITEAutoSvcSBOM, LITEAutoSvcBBOM, LITECtrlSBOM, LITECtrlBBOM, equivalentNum, iNumber);
                // The combined Lite 20+5 pool is tried first; the single items are queried only if
                // the pool cannot cover the demand. The 20-unit item is checked before the 5-unit
                // one.
                isSucc = !sumCapacity.isEmpty() || checkCapacity(LITEAutoSvcSBOM, LITEAutoSvcBBOM, equivalentNum / EQUIVALENTUNIT20, iNumber)
                        || checkCapacity(LITECtrlSBOM, LITECtrlBBOM, equivalentNum / EQUIVALENTUNIT5, iNumber);
                break;
            default:
                isSucc = judgeCapacityIsEnough(equivalentNum, iNumber);
        }

        return isSucc;
    }

    /**
     * Probes automation items in the order Operator, Enterprise, combined Lite, Lite 20, Lite 5.
     * envState is set from the first item that exists, even when its capacity then proves too
     * small. The method returns false only when no item can be read or the chosen item lacks room.
     */
    private Boolean judgeCapacityIsEnough(final double equivalentNum, final int iNumber) {
        LicenseSbomValue licenseSBomValue = getLicenseValueBySBOM(OPERAutoSvcSBOM, OPERAutoSvcBBOM);
        if (null != licenseSBomValue) {
            envState = EnvState.Operator;
            return checkCapacity(licenseSBomValue, OPERAutoSvcBBOM, equivalentNum / EQUIVALENTUNIT50, iNumber);
        } else {
            licenseSBomValue = getLicenseValueBySBOM(ENTAutoSvcSBOM, ENTAutoSvcBBOM);
            if (null != licenseSBomValue) {
                envState = EnvState.Enterprise;
                return checkCapacity(licenseSBomValue, ENTAutoSvcBBOM, equivalentNum / EQUIVALENTUNIT50, iNumber);
            } else {
                List<Double> sumCapacity = checkParametersAndGetRemainValues(LITEAutoSvcSBOM, LITEAutoSvcBBOM, LITECtrlSBOM, LITECtrlBBOM, equivalentNum, iNumber);
                if (!sumCapacity.isEmpty()) {
                    envState = EnvState.Lite;
                    return true;
                }
                licenseSBomValue = getLicenseValueBySBOM(LITEAutoSvcSBOM, LITEAutoSvcBBOM);
                if (null != licenseSBomValue) {
                    envState = EnvState.Lite;
                    return checkCapacity(licenseSBomValue, LITEAutoSvcBBOM, equivalentNum / EQUIVALENTUNIT20, iNumber);
                } else {
                    licenseSBomValue = getLicenseValueBySBOM(LITECtrlSBOM, LITECtrlBBOM);
                    if (null != licenseSBomValue) {
                        envState = EnvState.Lite;
                        return checkCapacity(licenseSBomValue, LITECtrlBBOM, equivalentNum / EQUIVALENTUNIT5, iNumber);
                    }
                }
            }
        }
        return false;
    }

    /**
     * costNumber is the raw equivalent total, equivalentNum times iNumber. Each branch divides it
     * by the unit of the item it posts to. A negative equivalentNum, as used on release, posts
     * negative increments.
     */
    private boolean changeServiceAutomationLicense(final double equivalentNum, final int iNumber) {
        LOGGER.info("[change AutomationLicense] begin!");
        double costNumber = equivalentNum * iNumber;
        if (null == envState) {
            return manageCapacity(equivalentNum, iNumber, costNumber);
        }

        LicenseSaleParam4Change license4Change = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT50, costNumber / EQUIVALENTUNIT50);
        boolean isSucc = false;
        switch (envState) {
            case Operator:
                isSucc = changeLicenseValue(OPERAutoSvcSBOM, OPERAutoSvcBBOM, license4Change);
                break;
            case Enterprise:
                isSucc = changeLicenseValue(ENTAutoSvcSBOM, ENTAutoSvcBBOM, license4Change);
                break;
            case Lite:
                List<Double> sumCapacity = checkParametersAndGetRemainValues(LITEAutoSvcSBOM, LITEAutoSvcBBOM, LITECtrlSBOM, LITECtrlBBOM, equivalentNum, iNumber);
                LOGGER.info("[calculate sumCapacity for Automation] sumCapacity size is {}", sumCapacity.size());
                if (!sumCapacity.isEmpty()) {
                    capacityResult = distributeCapacity(sumCapacity.get(0), sumCapacity.get(1), equivalentNum, iNumber);
                    isSucc = changeLicenseValueForBalance(LITEAutoSvcSBOM, LITEAutoSvcBBOM, LITECtrlSBOM, LITECtrlBBOM);
                    LOGGER.info("20 And 5 equivalent for LiteCtrl!");
                } else {
                    LicenseSaleParam4Change license4Change20 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT20, costNumber / EQUIVALENTUNIT20);
                    LicenseSaleParam4Change license4Change5 = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT5, costNumber / EQUIVALENTUNIT5);
                    isSucc = changeLicenseValue(LITEAutoSvcSBOM, LITEAutoSvcBBOM, license4Change20)
                                            || changeLicenseValue(LITECtrlSBOM, LITECtrlBBOM, license4Change5);
                }
                break;
            default:
                isSucc = manageCapacity(equivalentNum, iNumber, costNumber);
                break;
        }
        LOGGER.info("[change AutomationLicense] end!");
        return isSucc;
    }

    /**
     * Change counterpart of judgeCapacityIsEnough, with the same probe order. The first item that
     * exists sets envState and receives the change at its unit, so a failed POST there is not
     * retried on later items.
     */
    private boolean manageCapacity(final double equivalentNum, final int iNumber, final double costNumber) {
        LicenseSaleParam4Change license4Change = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT50, costNumber / EQUIVALENTUNIT50);
        LicenseSbomValue licenseSBomValue = getLicenseValueBySBOM(OPERAutoSvcSBOM, OPERAutoSvcBBOM);
        if (null != licenseSBomValue) {
            envState = EnvState.Operator;
            return changeLicenseValue(OPERAutoSvcSBOM, OPERAutoSvcBBOM, license4Change);
        } else {
            licenseSBomValue = getLicenseValueBySBOM(ENTAutoSvcSBOM, ENTAutoSvcBBOM);
            if (null != licenseSBomValue) {
                envState = EnvState.Enterprise;
                return changeLicenseValue(ENTAutoSvcSBOM, ENTAutoSvcBBOM, license4Change);
            } else {
                List<Double> sumCapacity = checkParametersAndGetRemainValues(LITEAutoSvcSBOM, LITEAutoSvcBBOM, LITECtrlSBOM, LITECtrlBBOM, equivalentNum, iNumber);
                if (!sumCapacity.isEmpty()) {
                    envState = EnvState.Lite;
                    capacityResult = distributeCapacity(sumCapacity.get(0), sumCapacity.get(1), equivalentNum, iNumber);
                    return changeLicenseValueForBalance(LITEAutoSvcSBOM, LITEAutoSvcBBOM, LITECtrlSBOM, LITECtrlBBOM);
                }
                licenseSBomValue = getLicenseValueBySBOM(LITEAutoSvcSBOM, LITEAutoSvcBBOM);
                if (null != licenseSBomValue) {
                    envState = EnvState.Lite;
                    license4Change = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT20, costNumber / EQUIVALENTUNIT20);
                    return changeLicenseValue(LITEAutoSvcSBOM, LITEAutoSvcBBOM, license4Change);
                } else {
                    licenseSBomValue = getLicenseValueBySBOM(LITECtrlSBOM, LITECtrlBBOM);
                    if (null != licenseSBomValue) {
                        envState = EnvState.Lite;
                        license4Change = new LicenseSaleParam4Change(costNumber / EQUIVALENTUNIT5, costNumber / EQUIVALENTUNIT5);
                        return changeLicenseValue(LITECtrlSBOM, LITECtrlBBOM, license4Change);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads capacityResult, so distributeCapacity must have just filled it. Index 0 goes to the
     * 20-unit pair and index 1 to the 5-unit pair. Because of the &&, the 5-unit item is charged
     * only after the 20-unit POST succeeds.
     */
    private boolean changeLicenseValueForBalance(final String sbom20, final String bbom20, final String sbom5, final String bbom5) {
        LicenseSaleParam4Change license4Change20 = new LicenseSaleParam4Change(capacityResult.get(0), capacityResult.get(0));
        LicenseSaleParam4Change license4Change5 = new LicenseSaleParam4Change(capacityResult.get(1), capacityResult.get(1));
        return changeLicenseValue(sbom20, bbom20, license4Change20) && changeLicenseValue(sbom5, bbom5, license4Change5);
    }

    /**
     * The device's equivalent number is auto-unboxed into the private double overload. A device
     * type with a null equivalent number therefore throws NullPointerException.
     */
    public boolean checkServiceAutomationLicense(final DevTypeInfo devTypeInfo, final int iNumber) {
        Double equivalentNum = devTypeInfo.getDevEquivalentNum();
        return this.checkServiceAutomationLicense(equivalentNum, iNumber);
    }

    /**
     * The device is recorded as bound only after the license change succeeds. Binding always
     * returns true once reached, so the result reflects the license POST.
     */
    protected boolean applyServiceAutomationLicense(final int devID, final DevTypeInfo devTypeInfo, final int iNumber) {
        LOGGER.info("begin to apply Service Automation License, devID is {}", devID);
        Double equivalentNum = devTypeInfo.getDevEquivalentNum();
        boolean isSucc = changeServiceAutomationLicense(equivalentNum, iNumber);
        if (isSucc) {
            isSucc = bindSupportAutoSvcNE(devID);
        }
        LOGGER.info("end to apply Service Automation License, devID is {}", devID);
        return isSucc;
    }

    /**
     * A device that was never bound needs nothing released and returns true. With the cloud
     * package present, release also returns true without posting or unbinding. Otherwise the
     * negated equivalents return the units, and the device is unbound only if that POST succeeds.
     */
    public boolean releaseServiceAutomationLicense(final int devID, final DevTypeInfo devTypeInfo, final int iNumber) {
        LOGGER.info("begin to release Service Automation License, devID is {}", devID);
        boolean isBindAutoSvc = checkSupportAutoSvcNEList(devID);
        if (!isBindAutoSvc) {
            LOGGER.info("ingonr to release service auto license, as dev is not bind of {}", devID);
            return true;
        }
        LicenseSbomValue licenseCloudValue = judgeCloudPackageExistOrNot();
        if (licenseCloudValue != null) {
            return true;
        }
        Double equivalentNum = devTypeInfo.getDevEquivalentNum();
        boolean isSucc = changeServiceAutomationLicense(-equivalentNum, iNumber);
        if (isSucc) {
            isSucc = unBindSupportAutoSvcNE(devID);
        }
        LOGGER.info("end to release Service Automation License, devID is {}", devID);
        return isSucc;
    }

    /**
     * The ID is boxed Integer, so contains matches by value against the cached IDs.
     */
    protected boolean checkSupportAutoSvcNEList(final Integer devID) {
        // check  support auto svc list，if not have，need init devices
        initCache();
        return supportAutoSvcNEList.contains(devID);
    }

    /**
     * Loads only when the list is empty. If the DAO holds no rows, every call queries again.
     * Synchronization stops two loads from running at once, though adds from bindSupportAutoSvcNE
     * are not excluded. If a VMFException is thrown, the list may be left partially filled.
     */
    private synchronized void initCache() {
        if (CollectionUtils.isEmpty(supportAutoSvcNEList)) {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<DevSupportAutoSvc> supportAutoSvcDevs;
            try {
                supportAutoSvcDevs = dao.queryAll(DevSupportAutoSvc.class);
                for (DevSupportAutoSvc supportAutoSvc : supportAutoSvcDevs) {
                    supportAutoSvcNEList.add(supportAutoSvc.getDevID());
                }
            } catch (VMFException e) {
                LOGGER.error("fail to init support auto svc devices", e);
            }
        }
    }

    /**
     * The in-memory list is updated before persistence. A failed merge is only logged and does not
     * roll back the list entry.
     */
    private boolean bindSupportAutoSvcNE(final Integer devID) {
        LOGGER.info("begin to bind support autosvc: {}", devID);
        supportAutoSvcNEList.add(devID);
        Context ctx = new Context(false);
        DevSupportAutoSvc devSupportAutoSvc = new DevSupportAutoSvc();
        devSupportAutoSvc.setDevID(devID);
        ctx.addChangeRecord(DevSupportAutoSvc.class).addCreate(devSupportAutoSvc);
        persistent(ctx);
        LOGGER.info("finish to bind support autosvc: {}", devID);
        return true;
    }

    /**
     * devID is an Integer, so List.remove(Object) removes the matching value, not the element at
     * that index.
     */
    private boolean unBindSupportAutoSvcNE(final Integer devID) {
        LOGGER.info("begin to unbind support autosvc: {}", devID);
        supportAutoSvcNEList.remove(devID);
        Context ctx = new Context(false);
        DevSupportAutoSvc devSupportAutoSvc = new DevSupportAutoSvc();
        devSupportAutoSvc.setDevID(devID);
        ctx.addChangeRecord(DevSupportAutoSvc.class).addDelete(devSupportAutoSvc);
        persistent(ctx);
        LOGGER.info("finish to unbind support autosvc: {}", devID);
        return true;
    }

    /**
     * The change records were added to the context by the caller. The DAO built from that context
     * applies them through merge. Failures are logged at info level and never reach the caller.
     */
    private void persistent(final Context ctx) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        try {
            dao.merge(DevSupportAutoSvc.class, false);
        } catch (VMFException e) {
            LOGGER.info("fail to  persisitent dev support auto svc", e);
        }
    }

    /**
     * Remaining units are limit minus current value. The check passes when they are at least
     * equivalentNum times iNumber. It returns false if the SBOM cannot be read or the BBOM is
     * missing from its map. Example: limit 100 and value 97.5 leave 2.5 units, enough for 0.2
     * times 3 = 0.6. As a side effect it stores the current value in curConsumeValTemp for the
     * consumption readout.
     */
    private boolean checkCapacity(final String sbom, final String bbom, final double equivalentNum, final int iNumber) {
        LicenseSbomValue licenseSBomValue = getLicenseValueBySBOM(sbom, bbom);
        if (null == licenseSBomValue) {
            LOGGER.warn("[checkCapacity] sbom is {}, bbom is {}: curValue or maxValue is empty", sbom, bbom);
            return false;
        }
        Map<String, LicenseBbomValue> bBoms = licenseSBomValue.getBboms();
        LicenseBbomValue licenseBbom = bBoms.get(bbom);
        if (licenseBbom == null) {
            return false;
        }
        long maxValue = licenseBbom.getLimit();
        double curValue = licenseBbom.getValue();
        curConsumeValTemp = curValue;

        double remainValue = maxValue - curValue;
        if (remainValue < equivalentNum * iNumber) {
            LOGGER.info("[checkCapacity] {} {}: remainValue({}-{}={}) < {}*{}, capacity is not enough!", sbom, bbom, maxValue, curValue, remainValue, equivalentNum, iNumber);
            return false;
        }

        return true;
    }

    /**
     * Same comparison on an SBOM value the caller already fetched, which avoids a second REST
     * call. This overload does not update curConsumeValTemp.
     */
    private boolean checkCapacity(final LicenseSbomValue licenseSBomValue, final String bbom, final double equivalentNum, final int iNumber) {
        Map<String, LicenseBbomValue> bBoms = licenseSBomValue.getBboms();
        LicenseBbomValue licenseBbom = bBoms.get(bbom);
        if (licenseBbom == null) {
            return false;
        }
        long maxValue = licenseBbom.getLimit();
        double curValue = licenseBbom.getValue();

        double remainValue = maxValue - curValue;
        if (remainValue < equivalentNum * iNumber) {
            LOGGER.info("[checkCapacity] {}: remainValue({}-{}={}) < {}*{}, capacity is not enough!", bbom, maxValue, curValue, remainValue, equivalentNum, iNumber);
            return false;
        }

        return true;
    }

    /**
     * Returns null when the cloud package item cannot be read or does not exist. Callers test for
     * null to decide whether cloud mode applies.
     */
    public LicenseSbomValue judgeCloudPackageExistOrNot() {
        return getLicenseValueBySBOM(CLOUDPACKAGESBOM, CLOUDPACKAGEBBOM);
    }

    public LicenseSbomValue judgeCYBLicenseExistOrNot() {
        return getLicenseValueBySBOM(CYBSBOM, CYBBBOM);
    }

    /**
     * A value counts as zero when it is within 1e-6 of it. A missing package item, a missing BBOM
     * entry, or a non-zero value all give false.
     */
    public boolean checkSpnLicCapacity() {
        // check Cloud Network Management License
        LicenseSbomValue licenseSBomValue = getLicenseValueBySBOM(CLOUDPACKAGESBOM, CLOUDPACKAGEBBOM);
        if (licenseSBomValue != null) {
            Map<String, LicenseBbomValue> bBoms = licenseSBomValue.getBboms();
            LicenseBbomValue spnLicBbom = bBoms.get(CLOUDPACKAGEBBOM);
            // the package counts as available only while its value is still 0
            if (null == spnLicBbom) {
                LOGGER.error("NCEIPNWManaSys is null");
            } else {
                double spnLicValue = spnLicBbom.getValue();
                if (Math.abs(spnLicValue - 0) < 0.000001) {
                    return true;
                }
            }
        }

        LOGGER.info("Cloud-based software function package is null or has been set to 1");
        return false;
    }

    /**
     * Returns 0 when the CYB item cannot be read, so callers cannot tell "absent" from "fully
     * used".
     */
    public double getCYBLicenseValue() {
        LicenseSbomValue licenseCYBValue = getLicenseValueBySBOM(CYBSBOM, CYBBBOM);
        double remainCYB = 0;
        if (licenseCYBValue != null) {
            remainCYB = computeCYBCapacity(licenseCYBValue);
        }
        return remainCYB;
    }

    /**
     * Remaining CYB units are limit minus current value, with no clamping. A value above the limit
     * therefore yields a negative result. A missing BBOM entry yields 0.
     */
    public double computeCYBCapacity(final LicenseSbomValue licenseSBomValue) {
        Map<String, LicenseBbomValue> bBoms = licenseSBomValue.getBboms();
        LicenseBbomValue licenseBbom = bBoms.get(CYBBBOM);
        if (licenseBbom == null) {
            return 0;
        }
        long maxValue = licenseBbom.getLimit();
        double curValue = licenseBbom.getValue();

        double remainValue = maxValue - curValue;

        return remainValue;
    }

    /**
     * CYB units are rounded to five decimals, and changeLicenseValue skips its four-decimal
     * rounding for CYB, so all five survive. Example: 45 equivalents times 1 device gives
     * 45*100000/11250 = 400, which rounds to 400 and divides to 0.004.
     */
    public boolean changeCYBCapacity(final Double equivalentNum, final int iNumber) {
        LOGGER.info("[change CYBLicense] begin!");
        double costNumber = Math.round(equivalentNum * iNumber * HUNDRED_THOUSAND / EQUIVALENTUNITCYB) / (double) HUNDRED_THOUSAND;
        LicenseSaleParam4Change license4Change = new LicenseSaleParam4Change(costNumber, costNumber);
        boolean isSucc = changeLicenseValue(CYBSBOM, CYBBBOM, license4Change);
        LOGGER.info("[change CYBLicense] end!");
        return isSucc;
    }

    /**
     * Posts the given amount unchanged as both the SBOM and BBOM increment, with no conversion
     * from equivalents.
     */
    public boolean changeCYBCapacity(final Double remainCYB) {
        LOGGER.info("[change CYBLicense] begin!");
        LicenseSaleParam4Change license4Change = new LicenseSaleParam4Change(remainCYB, remainCYB);
        boolean isSucc = changeLicenseValue(CYBSBOM, CYBBBOM, license4Change);
        LOGGER.info("[change CYBLicense] end!");
        return isSucc;
    }

    /**
     * Both items must be readable. Their remaining units are turned back into equivalents (times
     * 20 and times 5) so the pools can be added. The result is empty when either item is absent,
     * both pools are zero, or together they cannot cover the demand. Example: 2 units left at 20
     * and 3 at 5 give 40 + 15 = 55 equivalents, which covers 10 times 5 = 50 and returns [40, 15].
     */
    private List<Double> checkParametersAndGetRemainValues(final String sbom20, final String bbom20, final String sbom5, final String bbom5, final double equivalentNum, final int iNumber) {
        LicenseSbomValue licenseSBomValue20 = getLicenseValueBySBOM(sbom20, bbom20);
        LicenseSbomValue licenseSBomValue5 = getLicenseValueBySBOM(sbom5, bbom5);
        if (null == licenseSBomValue20 || null == licenseSBomValue5) {
            return Collections.emptyList();
        }

        double sumCapacity20 = getRemainValue(licenseSBomValue20, bbom20) * EQUIVALENTUNIT20;
        double sumCapacity5 = getRemainValue(licenseSBomValue5, bbom5) * EQUIVALENTUNIT5;
        curConsumeVal = curConsumeValTemp * EQUIVALENTUNIT5 * 2;

        if ((sumCapacity20 == 0 && sumCapacity5 == 0) || (sumCapacity20 + sumCapacity5 < equivalentNum * iNumber)) {
            return Collections.emptyList();
        }

        List<Double> result = new ArrayList<>();
        result.add(sumCapacity20);
        result.add(sumCapacity5);
        return result;
    }

    /**
     * Splits the demand between the two items in proportion to their remaining equivalents, then
     * converts each share into that item's units. Continuing the example, the 20 item gets
     * 50*40/(55*20) ≈ 1.818 units and the 5 item gets 50*15/(55*5) ≈ 2.727 units. These are 36.36
     * + 13.64 = 50 equivalents.
     */
    private List<Double> distributeCapacity(final double sumCapacity20, final double sumCapacity5, final double equivalentNum, final int iNumber) {
        List<Double> result = new ArrayList<>();
        result.add(equivalentNum * iNumber * sumCapacity20 / ((sumCapacity20 + sumCapacity5) * EQUIVALENTUNIT20));
        result.add(equivalentNum * iNumber * sumCapacity5 / ((sumCapacity20 + sumCapacity5) * EQUIVALENTUNIT5));
        LOGGER.info("[distributeCapacity for 5 and 20] equivalent value is {} and {}", result.get(0), result.get(1));
        return result;
    }

    /**
     * Returns limit minus current value in units, or 0 when the BBOM is missing. Like
     * checkCapacity, it records the current value in curConsumeValTemp.
     */
    private double getRemainValue(final LicenseSbomValue licenseSBomValue, final String bbom) {
        Map<String, LicenseBbomValue> bBoms = licenseSBomValue.getBboms();
        LicenseBbomValue licenseBbom = bBoms.get(bbom);
        if (licenseBbom == null) {
            return 0;
        }
        long maxValue = licenseBbom.getLimit();
        double curValue = licenseBbom.getValue();
        curConsumeValTemp = curValue;
        double remainValue = maxValue - curValue;
        return remainValue;
    }

    /**
     * Fetches an item with a GET to the base path plus the SBOM. The body is an empty JSON object.
     * Status 200 or 204 is accepted and the response is unmarshalled. Any other status,
     * IOException or ServiceException leads to null, so every caller treats null as "item not
     * present".
     */
    private LicenseSbomValue getLicenseValueBySBOM(final String sbom, final String bbom) {
        try {
            LOGGER.info("start get License value by sbom:{}", sbom);
            Map<String, String> idmapBoady = new HashMap<>();
            String strURL = new StringBuilder().append(SALESLICENSERUL).append(sbom).toString();
            //set restful paramaters
            String strJsonReq = JsonUtil.marshal(idmapBoady);
            RestfulParametes restfullParametes = constructRestfullParameter(strJsonReq);

            RestfulResponse resp = RestfulFactory.getRestInstance().get(strURL, restfullParametes);
            if ((resp.getStatus() != 200) && (204 != resp.getStatus())) {
                LOGGER.error("getLicenseValueBySBOM getResponseCode failed errorcode = {}, message = {}, reqjson = {}", resp.getStatus(), resp.getResponseContent(), strJsonReq);
                return null;
            }

            return JsonUtil.unMarshal(resp.getResponseContent(), LicenseSbomValue.class);
        } catch (IOException | ServiceException e) {
            LOGGER.error("getLicenseValueBySBOM occured  IO | Service exception ", e);
        }
        LOGGER.warn("fail to get License value by sbom:{}", sbom);
        return null;
    }

    /**
     * Posts an increment to SBOM/BBOM. For every item except CYB, the SBOM increment is first
     * rounded to four decimals and written back into both fields of the passed object. A request
     * object reused across several calls therefore arrives already rounded, and rounding it again
     * leaves it unchanged. Only 200 or 204 counts as success.
     */
    private boolean changeLicenseValue(final String sbom, final String bbom, final LicenseSaleParam4Change licenseSalesPara4Change) {
        try {
            double licenseChange = 0;
            if (!sbom.equals(CYBSBOM)) {
                licenseChange = formatScaleNumber(licenseSalesPara4Change.getSbomIncrement(), 4);
                LOGGER.info("License Changed: src={}, dst={}", licenseSalesPara4Change.getSbomIncrement(), licenseChange);
                licenseSalesPara4Change.setSbomIncrement(licenseChange);
                licenseSalesPara4Change.setBbomIncrement(licenseChange);
            }

            LOGGER.info("start change License value by sbom:{}, bbom:{}, sbomIncrement:{}, bbomIncrement {}", sbom, bbom, licenseSalesPara4Change.getSbomIncrement(), licenseSalesPara4Change.getBbomIncrement());
            String strURL = new StringBuilder().append(SALESLICENSERUL).append(sbom).append("/").append(bbom).toString();
            String strJsonReq = JsonUtil.marshal(licenseSalesPara4Change);
            RestfulParametes restfullParametes = constructRestfullParameter(strJsonReq);
            RestfulResponse resp = RestfulFactory.getRestInstance().post(strURL, restfullParametes);
            if ((resp.getStatus() != 200) && (204 != resp.getStatus())) {
                LOGGER.error("change License getResponseCode failed errorcode = {}, message = {}, reqjson = {}", resp.getStatus(), resp.getResponseContent(), strJsonReq);
                return false;
            }

            return true;
        } catch (IOException | ServiceException e) {
            LOGGER.error("applyLicense occured  IO | Service exception ", e);
            LOGGER.warn("fail change License value by sbom:{}, bbom:{}, equivalentNum:{}, iNumber:{}", sbom, bbom, licenseSalesPara4Change.getSbomIncrement(), licenseSalesPara4Change.getBbomIncrement());
        }
        return false;
    }

    /**
     * BigDecimal(double) takes the exact binary value before HALF_UP rounding to the given scale.
     * Example: 1.23456789 at scale 4 becomes 1.2346.
     */
    private double formatScaleNumber(final double src, final int scale) {
        BigDecimal srcBigDecimal = new BigDecimal(src);
        BigDecimal dstBigDecimal = srcBigDecimal.setScale(scale, RoundingMode.HALF_UP);
        return Double.parseDouble(dstBigDecimal.toString());
    }

    /**
     * Overwrites an item with a PUT carrying 1.0 for both SBOM and BBOM. Success means status 200
     * or 204; errors are logged and give false.
     */
    public boolean resetLicense(final String sbom, final String bbom) {
        try {
            LOGGER.info("start reset License value by sbom:{}, bbom:{}", sbom, bbom);
            String strURL = new StringBuilder().append(SALESLICENSERUL).append(sbom).append("/").append(bbom).toString();
            LicenseSaleParam4Put licenseSalesPara4Put = new LicenseSaleParam4Put(1.0, 1.0);
            String strJsonReq = JsonUtil.marshal(licenseSalesPara4Put);
            RestfulParametes restfullParametes = constructRestfullParameter(strJsonReq);

            RestfulResponse resp = RestfulFactory.getRestInstance().put(strURL, restfullParametes);
            if ((resp.getStatus() != 200) && (204 != resp.getStatus())) {
                LOGGER.error("reset License getResponseCode failed errorcode = {}, message = {}, reqjson = {}", resp.getStatus(), resp.getResponseContent(), strJsonReq);
                return false;
            }

            return true;
        } catch (IOException | ServiceException e) {
            LOGGER.error("resetLicense occured  IO | Service exception ", e);
        }
        LOGGER.warn("fail reset License value by sbom:{}, bbom:{}", sbom, bbom);
        return false;
    }

    /**
     * Every REST call carries the JSON body as raw data and the same three headers. The User-Agent
     * comes from the procname property read at class load.
     */
    private RestfulParametes constructRestfullParameter(final String strJsonReq) {
        RestfulParametes restfullParametes = new RestfulParametes();
        restfullParametes.setRawData(strJsonReq);
        restfullParametes.putHttpContextHeader("Content-Type", "application/json;charset=UTF-8");
        restfullParametes.putHttpContextHeader("User-Agent", V8_PROCESS_NAME);
        // system uuid
        restfullParametes.putHttpContextHeader("x-sys_uuid", "");
        return restfullParametes;
    }

    /**
     * 获取各个license的当量
     * 
     * @param licenseItems
     * @return
     */
    @Override
    public List<EquivalantSum> getEquivalantSum(final List<LicenseItem> licenseItems) {
        // Builds one entry per license item with an equivalent total. The automation items share
        // one cached sum and all other items share another. Whichever item first computes a sum
        // fixes its unit for later items in the same group; for example, the 5-unit Lite control
        // item coming first makes a later 20-unit automation item reuse the total divided by 5. A
        // sum of exactly 0.0 counts as not computed, so it is fetched again. Any SBOM not listed
        // falls to the 50-unit basic-function sum.
        List<EquivalantSum> equivalantSumList = new ArrayList<>(licenseItems.size());
        double lastAutoSvcEquivalantSum = 0.0;
        double lastBasicFuncEquivalantSum = 0.0;
        for (LicenseItem licenseItem : licenseItems) {
            String sbom = licenseItem.getLicenseItemSBOM();
            if (OPERAutoSvcSBOM.equalsIgnoreCase(sbom) || ENTAutoSvcSBOM.equalsIgnoreCase(sbom)) {
                if (lastAutoSvcEquivalantSum == 0.0) {
                    lastAutoSvcEquivalantSum = getAutoSvcEquivalantSum(EQUIVALENTUNIT50);
                    LOGGER.info("last auto svr equivalant sum is {}", lastAutoSvcEquivalantSum);
                }
                equivalantSumList.add(new EquivalantSum(licenseItem, lastAutoSvcEquivalantSum));
            } else if (LITEAutoSvcSBOM.equals(sbom)) {
                if (lastAutoSvcEquivalantSum == 0.0) {
                    lastAutoSvcEquivalantSum = getAutoSvcEquivalantSum(EQUIVALENTUNIT20);
                    LOGGER.info("last auto svr equivalant sum is {}", lastAutoSvcEquivalantSum);
                }
                equivalantSumList.add(new EquivalantSum(licenseItem, lastAutoSvcEquivalantSum));
            } else if (LITECtrlSBOM.equals(sbom)) {
                if (lastAutoSvcEquivalantSum == 0.0) {
                    lastAutoSvcEquivalantSum = getAutoSvcEquivalantSum(EQUIVALENTUNIT5);
                    LOGGER.info("last auto svr equivalant sum is {}", lastAutoSvcEquivalantSum);
                }
                equivalantSumList.add(new EquivalantSum(licenseItem, lastAutoSvcEquivalantSum));
            } else if (LITEBasicFunctionSBOM.equals(sbom)) {
                if (lastBasicFuncEquivalantSum == 0.0) {
                    lastBasicFuncEquivalantSum = getBasicFuncEquivalantSum(EQUIVALENTUNIT20);
                    LOGGER.info("last basic func equivalant sum of lite20 is {}", lastBasicFuncEquivalantSum);
                }
                equivalantSumList.add(new EquivalantSum(licenseItem, lastBasicFuncEquivalantSum));
            } else if (LITEBasicFuncSBOM.equals(sbom)) {
                if (lastBasicFuncEquivalantSum == 0.0) {
                    lastBasicFuncEquivalantSum = getBasicFuncEquivalantSum(EQUIVALENTUNIT5);
                    LOGGER.info("last basic func equivalant sum of lite5 is {}", lastBasicFuncEquivalantSum);
                }
                equivalantSumList.add(new EquivalantSum(licenseItem, lastBasicFuncEquivalantSum));
            } else if (CYBSBOM.equals(sbom)) {
                if (lastBasicFuncEquivalantSum == 0.0) {
                    lastBasicFuncEquivalantSum = getBasicFuncEquivalantSum(EQUIVALENTUNITCYB);
                    LOGGER.info("last basic func equivalant sum of CYB is {}", lastBasicFuncEquivalantSum);
                }
                equivalantSumList.add(new EquivalantSum(licenseItem, lastBasicFuncEquivalantSum));
            } else if (CLOUDSBOM.equals(sbom)) {
                if (lastBasicFuncEquivalantSum == 0.0) {
                    lastBasicFuncEquivalantSum = getBasicFuncEquivalantSum(EQUIVALENTUNITCLOUD);
                    LOGGER.info("last basic func equivalant sum of CLOUD is {}", lastBasicFuncEquivalantSum);
                }
                equivalantSumList.add(new EquivalantSum(licenseItem, lastBasicFuncEquivalantSum));
            } else {
                if (lastBasicFuncEquivalantSum == 0.0) {
                    lastBasicFuncEquivalantSum = getBasicFuncEquivalantSum(EQUIVALENTUNIT50);
                    LOGGER.info("last basic func equivalant sum is {}", lastBasicFuncEquivalantSum);
                }
                equivalantSumList.add(new EquivalantSum(licenseItem, lastBasicFuncEquivalantSum));
            }
        }
        return equivalantSumList;
    }

    /**
     * Adds the equivalents of all devices, then divides by the unit. A multi-chassis device counts
     * its equivalent once per frame and is skipped when it is a virtual cluster. A single-chassis
     * device with no type info is skipped. A VMFException stops the loop, and the total gathered
     * so far is still divided and returned.
     */
    private double getBasicFuncEquivalantSum(final int equivalentunit) {
        double totalEquivalantSum = 0;
        IDeviceService deviceService = Activator.getService(IDeviceService.class);
        try {
            List<DevSysInfo> devSysInfoList = deviceService.getAllDevices();
            List<Chassis> devIds = new ArrayList<Chassis>();
            for (DevSysInfo devInfo : devSysInfoList) {
                int devID = devInfo.getDevID();
                Chassis key = new Chassis();
                key.setDevID(devID);
                devIds.add(key);
            }
            // Built once from every device ID so a single service call reports frame counts. If
            // that call fails, the map is empty and every device is counted as single-chassis.
            Map<Integer, Integer> multiChassies = getMultiChassisDevices(devIds);
            for (DevSysInfo devSysInfo : devSysInfoList) {
                int devID = devSysInfo.getDevID();
                DevTypeInfo devTypeInfo = deviceService.getDevTypeAndVersion(devID);
                if (multiChassies.containsKey(devID)) {
                    if (!isVirtualCluster(devID)) {
                        totalEquivalantSum += multiChassies.get(devID) * getEquiVal(devTypeInfo);
                        LOGGER.info("dev is multi  frame device {}, frame count is {}", devID, multiChassies.get(devID));
                    }
                } else {
                    if (devTypeInfo != null) {
                        LOGGER.debug("add equivalant sum of dev {}, equivalant num is {}", devID, getEquiVal(devTypeInfo));
                        totalEquivalantSum += getEquiVal(devTypeInfo);
                    }
                }

            }
        } catch (VMFException e) {
            LOGGER.error("fail to get basic func equivalant sum, as occured vmf exception {}", e.getMessage());
        }
        double returntotalEquivalantSum = totalEquivalantSum / equivalentunit;
        LOGGER.info("totalEquivalantSum is {}, equivalentunit is {}", totalEquivalantSum, equivalentunit);
        LOGGER.info("finish to get basic func equivalant sum is before {}, after {}", totalEquivalantSum, returntotalEquivalantSum);
        return returntotalEquivalantSum;
    }

    /**
     * Sums the raw equivalent numbers of the devices in the automation cache and divides by the
     * unit. Devices whose type lookup returns null add nothing.
     */
    private double getAutoSvcEquivalantSum(final int equivalentunit) {
        // 忽略多次调用的情况
        initCache();
        double totalEquivalantSum = 0;
        for (Integer devID : supportAutoSvcNEList) {
            DevTypeInfo devTypeInfo = getDevTypeInfoByDevID(devID);
            if (devTypeInfo != null) {
                LOGGER.debug("add auto svc equivalant sum of dev {}, equivalant num is {}", devID, devTypeInfo.getDevEquivalentNum());
                totalEquivalantSum += devTypeInfo.getDevEquivalentNum();
            }
        }
        double returntotalEquivalantSum = totalEquivalantSum / equivalentunit;
        LOGGER.info("finish to get auto svc equivalant sum is before {}, after {}", totalEquivalantSum, returntotalEquivalantSum);
        return returntotalEquivalantSum;
    }

    /**
     * Returns null when the device service throws VMFException, so callers must null-check.
     */
    protected DevTypeInfo getDevTypeInfoByDevID(final int devID) {
        DevTypeInfo devTypeInfo = null;
        try {
            IDeviceService deviceService = Activator.getService(IDeviceService.class);
            devTypeInfo = deviceService.getDevTypeAndVersion(devID);
        } catch (VMFException e) {
            LOGGER.error("fail to get dev type info as occres exception", e);
        }
        return devTypeInfo;
    }

    /**
     * Maps device ID to frame count for devices with more than one chassis entry in the service's
     * view. On VMFException the map is empty.
     */
    private Map<Integer, Integer> getMultiChassisDevices(final List<Chassis> devices) {
        try {
            IDeviceService deviceSrv = Activator.getService(IDeviceService.class);
            return deviceSrv.getMultiChassisDevices(devices);
        } catch (VMFException e) {
            LOGGER.error("", e);
            return Collections.emptyMap();
        }
    }

    private boolean isVirtualCluster(final Integer iDevID) {
        IDeviceService devService = Activator.getService(IDeviceService.class);
        return devService.isVirtualCluster(iDevID);
    }

    /**
     * query chassis by devid
     * 
     * @param devID dev id
     * @return chassis list
     */
    public Collection<Chassis> getChassisList(final int devID) throws VMFException {
        // Queries Chassis rows for the one device through the default DAO without a transaction
        // context. VMFException propagates to the caller.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        return dao.queryByNeID(Chassis.class, Arrays.asList(devID), false);
    }

    /**
     * Normally the device type's equivalent number. It switches to the SPN equivalent number only
     * when the appName property matches nemgr_v8ptn and envState is SpnLic. Before detection
     * envState is null, so the normal number applies.
     */
    protected Double getEquiVal(final DevTypeInfo devTypeInfo) {
        Double equivalentNum = devTypeInfo.getDevEquivalentNum();

        if (StringUtils.equals(NEMGR_V8PTN, SystemUtil.getProperty("appName")) && envState != null
                && envState.getTypeValue() == EnvState.SpnLic.getTypeValue()) {
            equivalentNum = devTypeInfo.getdevSPNEquiNum();
        }

        return equivalentNum;
    }

    public EnvState getCurrentLicenseType() {
        return envState;
    }

    /**
     * Detects the license kind fresh, with precedence cloud package, Operator, Enterprise, then
     * Lite 20. It sets envState, and also equivalentUnit except in the Lite case. If none is
     * found, envState keeps its previous value, which may be null, and that value is returned.
     */
    public EnvState getLatestLicenseType() {
        LicenseSbomValue licenseSBomValue = getLicenseValueBySBOM(CLOUDPACKAGESBOM, CLOUDPACKAGEBBOM);
        if (null != licenseSBomValue) {
            LOGGER.info("[getLicenseType] sbom is {}, bbom is {}.", CLOUDPACKAGESBOM, CLOUDPACKAGEBBOM);
            envState = EnvState.SpnLic;
            equivalentUnit = EQUIVALENTUNITCLOUD;
            return envState;
        }
        licenseSBomValue = getLicenseValueBySBOM(OPERBasicFunctionSBOM, OPERBasicFunctionSBOM);
        if (null != licenseSBomValue) {
            LOGGER.info("[getLicenseType] sbom is {}, bbom is {}.", OPERBasicFunctionSBOM, OPERBasicFunctionBBOM);
            envState = EnvState.Operator;
            equivalentUnit = EQUIVALENTUNIT50;
            return envState;
        }
        licenseSBomValue = getLicenseValueBySBOM(ENTBasicFunctionSBOM, ENTBasicFunctionBBOM);
        if (null != licenseSBomValue) {
            LOGGER.info("[getLicenseType] sbom is {}, bbom is {}.", ENTBasicFunctionSBOM, ENTBasicFunctionBBOM);
            envState = EnvState.Enterprise;
            equivalentUnit = EQUIVALENTUNIT50;
            return envState;
        }
        licenseSBomValue = getLicenseValueBySBOM(LITEBasicFunctionSBOM, LITEBasicFunctionBBOM);
        if (null != licenseSBomValue) {
            LOGGER.info("[getLicenseType] sbom is {}, bbom is {}.", LITEBasicFunctionSBOM, LITEBasicFunctionBBOM);
            envState = EnvState.Lite;
        }
        return envState;
    }
}
