package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnPortIndexInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnWDMServiceAttrInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.wdm.model.WdmPort;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The service attributes of a WDM port, each kept in a property of an MO of the port: 270393 the laser
 * status (Laser.laserStatus), 272275 the FEC mode (WdmPort.fecMode).
 */
public final class WDMPortAttrUtil
{
    /** The port of the request is not stored (as the laser of SetOTUDataTask). */
    public static final int ERR_MO_NOT_EXIST = 1107499886;

    private WDMPortAttrUtil()
    {
    }

    /**
     * An attribute kept in a property of an MO of the port.
     *
     * @param <T> the MO type
     */
    public abstract static class Attr<T extends VmfMO>
    {
        private final long attrID;

        private final Class<T> moClass;

        private final String property;

        /**
         * The only values setValue accepts. Any other value throws InvalidRangeException.
         */
        private final List<Integer> values;

        protected Attr(long attrID, Class<T> moClass, String property, Integer... values)
        {
            this.attrID = attrID;
            this.moClass = moClass;
            this.property = property;
            this.values = Arrays.asList(values);
        }

        public Class<T> getMoClass()
        {
            return moClass;
        }

        public String getProperty()
        {
            return property;
        }

        /**
         * @return the attribute's ID and the MO's value of it, -1 when the MO holds none
         */
        public QAsnWDMServiceAttrInfo createAttrInfo(T mo)
        {
            Object value = ReflectHelper.getInstance().getPropertyValue(mo, property);
            QAsnWDMServiceAttrInfo info = new QAsnWDMServiceAttrInfo();
            info.attrID = attrID;
            // The property must hold an Integer or null. A null is sent as -1.
            info.attrValue = null == value ? -1 : ((Integer) value).longValue();
            return info;
        }

        /**
         * Sets the attribute's value on the MO.
         *
         * @throws InvalidRangeException the value is not one of the attribute's values
         */
        public void setValue(T mo, long value) throws InvalidRangeException
        {
            // contains sees the truncated value, so the second test rejects longs that wrap into
            // the list. For example, 4294967297 casts to 1, which contains alone would accept.
            if (!values.contains(Integer.valueOf((int) value)) || (int) value != value)
            {
                throw new InvalidRangeException("value " + value + " of attribute " + attrID + " out of " + values);
            }
            // The value is stored as an Integer, the type createAttrInfo expects to read back.
            ReflectHelper.getInstance().setPropertyValue(mo, property, Integer.valueOf((int) value));
        }

        /**
         * @return the stored MO of the port that holds the attribute
         * @throws MoNotExistException the port or its MO is not stored
         */
        public abstract T queryMo(QAsnPortIndexInfo port) throws VMFException;
    }

    /**
     * The laser status of the port: on or off (offline can't be set).
     */
    public static class Attr270393 extends Attr<Laser>
    {
        public Attr270393()
        {
            super(270393L, Laser.class, Laser.LASER_STATUS, Laser.LASER_STATUS_ENUM.ON, Laser.LASER_STATUS_ENUM.OFF);
        }

        @Override
        public Laser queryMo(QAsnPortIndexInfo port) throws VMFException
        {
            // The laser is matched by device, slot, subslot and port position. The chassis is not
            // part of the match.
            Laser laser = new Laser();
            laser.setDevID(port.neID);
            laser.setSlotID(port.slotID);
            laser.setSubSlotID(port.subSlotID);
            laser.setParentRelPosition(port.portID);
            return first(Laser.class, laser, "devID", "slotID", "subSlotID", "parentRelPosition");
        }
    }

    /**
     * The FEC mode of the port's WDM interface (WdmPort.FEC_MODE_ENUM, 0 to 4).
     */
    public static class Attr272275 extends Attr<WdmPort>
    {
        public Attr272275()
        {
            super(272275L, WdmPort.class, WdmPort.FEC_MODE, 0, 1, 2, 3, 4);
        }

        @Override
        public WdmPort queryMo(QAsnPortIndexInfo port) throws VMFException
        {
            // The WdmPort is not matched by slot. The stored port is found first, and its name
            // serves as the WdmPort's ethIfName. If either one is missing, MoNotExistException is
            // thrown.
            Port condition = new Port();
            condition.setDevID(port.neID);
            condition.setSlotID(port.slotID);
            condition.setSubSlotID(port.subSlotID);
            condition.setParentRelPosition(port.portID);
            Port dbPort = first(Port.class, condition, "devID", "slotID", "subSlotID", "parentRelPosition");
            WdmPort wdmPort = new WdmPort();
            wdmPort.setDevID(dbPort.getDevID());
            wdmPort.setEthIfName(dbPort.getName());
            return first(WdmPort.class, wdmPort, "devID", "ethIfName");
        }
    }

    /**
     * @return the attribute of an ID
     * @throws NotSupportedParaException the ID is not known
     */
    public static Attr<?> getAttr(long attrID) throws NotSupportedParaException
    {
        // A new instance is made on each call. An Attr holds nothing beyond its fixed settings.
        if (270393L == attrID)
        {
            return new Attr270393();
        }
        if (272275L == attrID)
        {
            return new Attr272275();
        }
        throw new NotSupportedParaException("attribute " + attrID + " is not supported");
    }

    /**
     * Answers a query of attributes of a port: the result is success with each attribute's value, or
     * the error of the first attribute that can't be read.
     *
     * @param port the port
     * @param attrIDs the attribute IDs (BigInteger)
     * @param rsp the response
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void queryAttrs(QAsnPortIndexInfo port, Collection<?> attrIDs, QAsnGetWDMPortAttrRsp rsp)
    {
        // Success is set first and cleared only on an error. An empty ID list therefore answers
        // success with no attributes.
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        try
        {
            for (Object attrID : attrIDs)
            {
                // Each ID must be a BigInteger. Any other type throws ClassCastException, which
                // the catch below does not handle.
                Attr attr = getAttr(((BigInteger) attrID).longValue());
                rsp.attrInfoList.add(attr.createAttrInfo(attr.queryMo(port)));
            }
        }
        catch (VMFException e)
        {
            // Values read before the failing attribute are dropped, so an answer never mixes
            // values with an error.
            rsp.attrInfoList.clear();
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
        }
    }

    /**
     * Queries the default DAO for rows matching the condition on the given fields. With several
     * matches, the first one the DAO returns is used. With none, MoNotExistException is thrown,
     * naming the type.
     */
    private static <T> T first(Class<T> type, T condition, String... fields) throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<T> found = dao.queryByFields(type, fields, Arrays.asList(condition), false);
        if (found.isEmpty())
        {
            throw new MoNotExistException(type.getSimpleName() + " of the port is not stored");
        }
        return found.iterator().next();
    }

    /**
     * The value is out of the attribute's range.
     */
    public static class InvalidRangeException extends VMFException
    {
        private static final long serialVersionUID = 1L;

        public InvalidRangeException(String message)
        {
            super(VmfErrorCode.VMF_COMMON_INVALID_PARA, message);
        }
    }

    /**
     * The port or its MO is not stored.
     */
    public static class MoNotExistException extends VMFException
    {
        private static final long serialVersionUID = 1L;

        public MoNotExistException(String message)
        {
            super(ERR_MO_NOT_EXIST, message);
        }
    }

    /**
     * The attribute is not known.
     */
    public static class NotSupportedParaException extends VMFException
    {
        private static final long serialVersionUID = 1L;

        public NotSupportedParaException(String message)
        {
            super(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT, message);
        }
    }
}
