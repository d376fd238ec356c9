package com.huawei.vmf.adapter.framework.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The helpers of message translation, also inherited by the translators: value conversion (an absent
 * message value is null, -1 or empty), change masks (tables of {property name, bit}) between a
 * message's operation mask and the change records, and per-MO results as message structs.
 */
public class AsnTranslatorUtil
{
    /**
     * Created per instance with getClass(), so each translator subclass logs under its own class
     * name.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Only subclasses create instances; every helper is static.
     */
    protected AsnTranslatorUtil()
    {
    }

    protected Logger getLogger()
    {
        return logger;
    }

    public static int intValue(Integer i)
    {
        return AsnUtil.intValue(i);
    }

    public static int intValue(Integer i, int defaultValue)
    {
        return AsnUtil.intValue(i, defaultValue);
    }

    public static int intValue(int i)
    {
        return i;
    }

    public static int intValue(Long l)
    {
        return AsnUtil.intValue(l);
    }

    public static int intValue(Boolean b)
    {
        return AsnUtil.intValue(b);
    }

    public static int intValue(boolean b)
    {
        return b ? 1 : 0;
    }

    public static Integer intValue(byte[] bytes)
    {
        return AsnUtil.intValue(bytes);
    }

    public static long longValue(int i)
    {
        return i;
    }

    public static long longValue(Long l)
    {
        // A null Long becomes the message's absent marker, so the receiver sees "not set" rather
        // than 0.
        return null == l ? AsnUtil.INVALID_LONG_VALUE : l.longValue();
    }

    public static byte[] getBytes(String str)
    {
        return AsnUtil.getBytes(str);
    }

    public static byte[] getBytes(Number value)
    {
        return AsnUtil.getBytes(value);
    }

    public static String strValue(byte[] bytes)
    {
        return AsnUtil.strValue(bytes);
    }

    public static String strValue(Integer value)
    {
        return AsnUtil.strValue(value);
    }

    public static String strValue(Long value)
    {
        return AsnUtil.strValue(value);
    }

    public static BigInteger bigIntegerValue(Integer i)
    {
        return AsnUtil.bigIntegerValue(i);
    }

    public static BigInteger bigIntegerValue(Long l)
    {
        return AsnUtil.bigIntegerValue(l);
    }

    public static Boolean parseBoolean(Integer i)
    {
        return AsnUtil.parseBoolean(i);
    }

    /**
     * @return the value, null when absent (-1)
     */
    public static Integer integerValue(int value)
    {
        // The message's absent marker becomes null, so callers can't mistake it for a real value.
        return AsnUtil.INVALID_INT_VALUE == value ? null : Integer.valueOf(value);
    }

    /**
     * @return the value, null when absent (null or -1)
     */
    public static Integer integerValue(Integer value)
    {
        return null == value || AsnUtil.INVALID_INT_VALUE == value ? null : value;
    }

    /**
     * @return the number a message text holds, null when empty or not a number
     */
    public static Integer integerValue(byte[] value)
    {
        // A null array is absent. Text that is empty or not a number also gives null, as
        // documented.
        return null == value ? null : AsnUtil.integerValue(AsnUtil.strValue(value));
    }

    /**
     * @return the number a message text holds, null when empty or not a number
     */
    public static Long longValue(byte[] value)
    {
        return null == value ? null : longValue(AsnUtil.strValue(value));
    }

    /**
     * @return the number a text holds, null when empty or not a number
     */
    public static Long longValue(String value)
    {
        // Empty text is absent. Text of only spaces is not empty here, but trims to "" and fails
        // the parse, so it also gives null.
        if (null == value || value.isEmpty())
        {
            return null;
        }
        try
        {
            // Surrounding spaces are dropped, so " 12 " gives 12. Text outside the long range
            // throws NumberFormatException and gives null as well.
            return Long.valueOf(value.trim());
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /**
     * @return the value, null when absent (null or -1); a present value marks the property modified
     */
    public static Integer integerValue(Integer value, String name, Object[][] masks, Object mo,
        IAsnTranslationContext context)
    {
        // The value is returned either way. It is recorded as a modify only when present() finds a
        // modify operation and a non-zero bit for the name.
        return present(null == value || AsnUtil.INVALID_INT_VALUE == value ? null : value, name, masks, mo, context);
    }

    public static Integer integerValue(int value, String name, Object[][] masks, Object mo,
        IAsnTranslationContext context)
    {
        return integerValue(Integer.valueOf(value), name, masks, mo, context);
    }

    public static Integer integerValue(BigInteger value, String name, Object[][] masks, Object mo,
        IAsnTranslationContext context)
    {
        // intValue keeps the low 32 bits, so a value beyond the int range wraps; 2^32 + 5 arrives
        // as 5.
        return integerValue(null == value ? null : Integer.valueOf(value.intValue()), name, masks, mo, context);
    }

    public static Long longValue(BigInteger value, String name, Object[][] masks, Object mo,
        IAsnTranslationContext context)
    {
        // longValue keeps the low 64 bits of a wider value.
        return longValue(null == value ? null : Long.valueOf(value.longValue()), name, masks, mo, context);
    }

    public static Long longValue(Long value, String name, Object[][] masks, Object mo, IAsnTranslationContext context)
    {
        return present(null == value || AsnUtil.INVALID_LONG_VALUE == value ? null : value, name, masks, mo, context);
    }

    public static Long longValue(byte[] value, String name, Object[][] masks, Object mo, IAsnTranslationContext context)
    {
        String text = null == value ? null : AsnUtil.strValue(value);
        // Null or empty text is absent. Other text goes through AsnUtil.longValue, and the absent
        // check below then applies to the result.
        return longValue(null == text || text.isEmpty() ? null : Long.valueOf(AsnUtil.longValue(text)), name, masks, mo,
            context);
    }

    public static Long longValue(long value, String name, Object[][] masks, Object mo, IAsnTranslationContext context)
    {
        return longValue(Long.valueOf(value), name, masks, mo, context);
    }

    public static Boolean parseBoolean(Integer value, String name, Object[][] masks, Object mo,
        IAsnTranslationContext context)
    {
        Integer v = integerValue(value, name, masks, mo, context);
        // Zero is false and any other present value is true. The absent marker gives null, not
        // true.
        return null == v ? null : v != 0;
    }

    public static Boolean parseBoolean(boolean value, String name, Object[][] masks, Object mo,
        IAsnTranslationContext context)
    {
        // A primitive boolean is always present, so false is also recorded as modified under a
        // modify.
        return present(value, name, masks, mo, context);
    }

    public static String strValue(byte[] value, String name, Object[][] masks, Object mo, IAsnTranslationContext context)
    {
        return strValue(null == value ? null : AsnUtil.strValue(value), name, masks, mo, context);
    }

    /**
     * @return the number as text, null when absent (-1); a present value marks the property modified
     */
    public static String strValue(int value, String name, Object[][] masks, Object mo, IAsnTranslationContext context)
    {
        // Only the absent marker becomes null. Any other number becomes its decimal text.
        return strValue(AsnUtil.INVALID_INT_VALUE == value ? null : String.valueOf(value), name, masks, mo, context);
    }

    public static String strValue(String value, String name, Object[][] masks, Object mo, IAsnTranslationContext context)
    {
        // An empty string counts as absent, like null.
        return present(null == value || value.isEmpty() ? null : value, name, masks, mo, context);
    }

    private static <V> V present(V value, String name, Object[][] masks, Object mo, IAsnTranslationContext context)
    {
        // Every condition must hold. A property with no row in the table, or a zero bit, is never
        // recorded, so the mask table decides which properties are tracked.
        if (null != value && null != mo && null != context && context.isModifyOper() && 0 != getMask(masks, name))
        {
            // The value is passed on unchanged whether or not a record is added.
            modify(mo, name, context);
        }
        return value;
    }

    /**
     * Creates the change record for the MO's own class if needed, and adds a modify naming just
     * this one property.
     */
    @SuppressWarnings("unchecked")
    private static void modify(Object mo, String name, IAsnTranslationContext context)
    {
        ((IMOChangeRecord<Object>) context.getTransactionContext().addChangeRecord(mo.getClass()))
            .addModify(mo, Collections.singletonList(name));
    }

    /**
     * @return the bit of a property in a mask table, 0 when absent
     */
    private static int getMask(Object[][] masks, String name)
    {
        // Rows are {property name, bit}. The first matching row wins, rows with fewer than two
        // entries are skipped, and a null table gives 0.
        if (null != masks)
        {
            for (Object[] row : masks)
            {
                // row[0] must not be null. The name may be.
                if (row.length > 1 && row[0].equals(name))
                {
                    // The bit must be a Number. Longer numbers are cut to int.
                    return ((Number) row[1]).intValue();
                }
            }
        }
        return 0;
    }

    /**
     * @return whether a present operation mask has the bit set
     */
    public static boolean isMaskChanged(Integer mask, int bit)
    {
        return isMaskChanged((Number) mask, bit);
    }

    /**
     * An absent mask (null or the marker) never counts as set. Otherwise a marker of -1 would
     * match every bit.
     */
    private static boolean isMaskChanged(Number mask, long bit)
    {
        return null != mask && AsnUtil.INVALID_INT_VALUE != mask.longValue() && 0 != (mask.longValue() & bit);
    }

    /**
     * @return whether a modify operation's mask has the bit set
     */
    public static boolean isModifyProperty(IAsnTranslationContext context, Integer operMask, int bit)
    {
        // Only a modify consults the mask. Create and delete operations give false whatever the
        // bits.
        return context.isModifyOper() && isMaskChanged(operMask, bit);
    }

    public static boolean isModifyProperty(IAsnTranslationContext context, BigInteger operMask, int bit)
    {
        // The BigInteger mask is cut to its low 32 bits before the test.
        return isModifyProperty(context, toInteger(operMask), bit);
    }

    /**
     * @return the message mask of an MO from the transaction: addMask when created, delMask when
     *         deleted, else the bits of its modified properties
     */
    public static int setChangeMask(Object mo, IAsnTranslationContext context, Object[][] masks, int addMask,
        int delMask)
    {
        // With no change record for the MO's class nothing is reported changed, even when addMask
        // or delMask is given.
        IMOChangeRecord<Object> record = existing(mo, context);
        if (null == record)
        {
            return 0;
        }
        // Creation wins over deletion, and either one replaces the property bits entirely.
        if (record.isCreated(mo))
        {
            return addMask;
        }
        if (record.isDeleted(mo))
        {
            return delMask;
        }
        int mask = 0;
        // Bits of modified properties are ORed together. With rows {"a",1} and {"b",4} and both
        // modified, the result is 5. Each row here must hold a name and a bit.
        for (Object[] row : null == masks ? new Object[0][] : masks)
        {
            if (record.isModified(mo, (String) row[0]))
            {
                mask |= ((Number) row[1]).intValue();
            }
        }
        return mask;
    }

    public static int setChangeMask(Object mo, IAsnTranslationContext context, Object[][] masks)
    {
        return setChangeMask(mo, context, masks, 0, 0);
    }

    /**
     * @return the bit of the named field when the flag is set, else 0
     */
    public static int setChangeMask(int flag, Object[][] masks, String name)
    {
        // Any non-zero flag, -1 included, gives the field's bit.
        return 0 == flag ? 0 : getMask(masks, name);
    }

    public static int setChangeMask(Integer flag, Object[][] masks, String name)
    {
        // A null flag gives 0.
        return null == flag ? 0 : setChangeMask(flag.intValue(), masks, name);
    }

    /**
     * @return the bit of the named list field when the list holds entries, else 0
     */
    public static int getChangeMask(Collection<?> values, Object[][] masks, String name)
    {
        // A null or empty list gives no bit.
        return null == values || values.isEmpty() ? 0 : getMask(masks, name);
    }

    /**
     * @return the bit of the named list field when one of its entries has a set mask in the named field,
     *         else 0
     */
    public static int getChangeMask(Collection<?> values, String maskField, Object[][] masks, String name)
    {
        // The first entry with a set mask decides. A null collection gives 0.
        for (Object value : null == values ? Collections.emptyList() : values)
        {
            try
            {
                // Only a public field is found, looked up on each entry's own class. If an entry
                // lacks the field, the whole call gives 0 without looking further.
                Object mask = value.getClass().getField(maskField).get(value);
                // -1L tests every bit, so any non-zero mask that is not the absent marker counts.
                if (mask instanceof Number && isMaskChanged((Number) mask, -1L))
                {
                    return getMask(masks, name);
                }
            }
            catch (ReflectiveOperationException e)
            {
                return 0;
            }
        }
        return 0;
    }

    /**
     * @return the operation mask of a message with the bits added
     */
    public static Integer getOperMask(Integer operMask, int mask)
    {
        // An absent mask is replaced by the bits, otherwise the bits are added. For example, null
        // with 4 gives 4, and 3 with 4 gives 7.
        return null == operMask || AsnUtil.INVALID_INT_VALUE == operMask ? mask : operMask | mask;
    }

    public static Integer getOperMask(BigInteger operMask, int mask)
    {
        return getOperMask(toInteger(operMask), mask);
    }

    private static Integer toInteger(BigInteger value)
    {
        // Keeps the low 32 bits; null stays null.
        return null == value ? null : Integer.valueOf(value.intValue());
    }

    @SuppressWarnings("unchecked")
    private static IMOChangeRecord<Object> existing(Object mo, IAsnTranslationContext context)
    {
        // A missing MO, context or transaction context means no record, which callers read as
        // "nothing changed".
        if (null == mo || null == context || null == context.getTransactionContext())
        {
            return null;
        }
        // Only looks the record up. Unlike addChangeRecord, it creates none.
        return context.getTransactionContext().getAllChanges().get(mo.getClass());
    }

    /**
     * Records the MO as created or deleted as the operation and the message mask say: a create (or
     * predeploy) creates, a delete deletes, a modify creates or deletes when the add or delete bit is set.
     *
     * @return the operation that applies to the MO
     */
    @SuppressWarnings("unchecked")
    public static EOperationType setAddOrDeleted(Object mo, int addMask, int delMask, Integer operMask,
        IAsnTranslationContext context)
    {
        // The delete test comes first, so a modify whose mask sets both the add and the delete bit
        // deletes.
        EOperationType op = context.getOperType();
        IMOChangeRecord<Object> record =
            (IMOChangeRecord<Object>) context.getTransactionContext().addChangeRecord(mo.getClass());
        // A zero delMask means the message type has no delete bit.
        if (EOperationType.DELETE == op || EOperationType.MODIFY == op && 0 != delMask && isMaskChanged(operMask, delMask))
        {
            record.addDelete(mo);
            return EOperationType.DELETE;
        }
        if (EOperationType.MODIFY == op && 0 != addMask && isMaskChanged(operMask, addMask))
        {
            record.addCreate(mo);
            return EOperationType.CREATE;
        }
        // Any other operation, including a modify with neither bit set, records nothing here and
        // is returned unchanged.
        if (EOperationType.CREATE == op || EOperationType.PREDEPLOY == op)
        {
            record.addCreate(mo);
        }
        return op;
    }

    public static EOperationType setAddOrDeleted(Object mo, int addMask, int delMask, IAsnTranslationContext context)
    {
        // Without a mask only the operation decides.
        return setAddOrDeleted(mo, addMask, delMask, (Integer) null, context);
    }

    public static EOperationType setAddOrDeleted(Object mo, int addMask, int delMask, BigInteger operMask,
        IAsnTranslationContext context)
    {
        return setAddOrDeleted(mo, addMask, delMask, toInteger(operMask), context);
    }

    /**
     * @return whether the message deletes: a delete operation, or a modify with the delete bit set
     */
    public static boolean isDelete(int delMask, Integer operMask, IAsnTranslationContext context)
    {
        // Same rule and order as setAddOrDeleted, but nothing is recorded.
        return EOperationType.DELETE == context.getOperType()
            || context.isModifyOper() && 0 != delMask && isMaskChanged(operMask, delMask);
    }

    /**
     * Records as modified the properties whose bits the message mask sets.
     */
    public static void setChanged(Object mo, Object[][] masks, Integer operMask, IAsnTranslationContext context)
    {
        setChanged(mo, masks, (Number) operMask, context);
    }

    public static void setChanged(Object mo, Object[][] masks, BigInteger operMask, IAsnTranslationContext context)
    {
        setChanged(mo, masks, (Number) operMask, context);
    }

    private static void setChanged(Object mo, Object[][] masks, Number operMask, IAsnTranslationContext context)
    {
        for (Object[] row : null == masks ? new Object[0][] : masks)
        {
            // Every row whose bit the mask sets is recorded. There is no operation check here, and
            // an absent mask records nothing.
            if (isMaskChanged(operMask, ((Number) row[1]).longValue()))
            {
                modify(mo, (String) row[0], context);
            }
        }
    }

    /**
     * Records as modified, when the message of a modify sets bits in its mask, the properties of the MO
     * named like the message's fields that hold a value (not null, not -1, not empty).
     */
    public static void setChanged(Object mo, Object asn, Integer operMask, IAsnTranslationContext context)
    {
        // Does nothing outside a modify, or when the mask is absent or zero. Beyond being
        // non-zero, the mask bits are not consulted.
        if (null == mo || null == asn || null == context || !context.isModifyOper() || null == operMask
            || AsnUtil.INVALID_INT_VALUE == operMask || 0 == operMask)
        {
            return;
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        // Public fields, inherited ones included. Static fields are skipped, and only fields whose
        // name is also an MO property count.
        for (Field field : asn.getClass().getFields())
        {
            if (Modifier.isStatic(field.getModifiers()) || !rh.hasProperty(mo.getClass(), field.getName()))
            {
                continue;
            }
            try
            {
                if (holdsValue(field.get(asn)))
                {
                    modify(mo, field.getName(), context);
                }
            }
            catch (IllegalAccessException e)
            {
                // A field that can't be read is skipped and the remaining fields are still
                // checked.
                LoggerFactory.getLogger(AsnTranslatorUtil.class).debug("field {} not readable", field, e);
            }
        }
    }

    /**
     * A number is absent when it equals the long absent marker, and a byte array when it is empty.
     * A collection never counts as a value.
     */
    private static boolean holdsValue(Object value)
    {
        if (value instanceof Number)
        {
            return AsnUtil.INVALID_LONG_VALUE != ((Number) value).longValue();
        }
        if (value instanceof byte[])
        {
            return 0 < ((byte[]) value).length;
        }
        return null != value && !(value instanceof Collection);
    }

    /**
     * Records the named property of the MO as modified when a child MO (or one of a collection of
     * them) is changed in the transaction.
     */
    public static void setChanged(Object mo, String name, Object children, IAsnTranslationContext context)
    {
        // Takes a single child or a collection of them. A null child finds no record and records
        // nothing.
        Collection<?> mos = children instanceof Collection ? (Collection<?>) children : Collections.singletonList(children);
        for (Object child : mos)
        {
            IMOChangeRecord<Object> record = existing(child, context);
            if (null != record && record.isChanged(child))
            {
                modify(mo, name, context);
                // One changed child is enough, and the property is recorded only once.
                return;
            }
        }
    }

    /**
     * Drops named properties from the modify of an MO in the context.
     */
    @SuppressWarnings("unchecked")
    public static void removeModifys(Context context, VmfMO mo, String[] names)
    {
        IMOChangeRecord<VmfMO> record = (IMOChangeRecord<VmfMO>) context.getAllChanges().get(mo.getClass());
        // With no record for the MO's class the names are ignored. Otherwise names must not be
        // null.
        for (String name : null == record ? new String[0] : names)
        {
            record.cancelModify(mo, name);
        }
    }

    /**
     * Clears named properties of an MO and records that as a database-only modify.
     */
    @SuppressWarnings("unchecked")
    public static void addModifyDbNull(Context context, VmfMO mo, String[] names)
    {
        // Values are cleared before the modify is recorded. It goes to the database change record,
        // not to the transaction's changes.
        for (String name : names)
        {
            ReflectHelper.getInstance().setPropertyValue(mo, name, null);
        }
        ((IMOChangeRecord<VmfMO>) context.addDBChangeRecord(mo.getClass())).addModify(mo, Arrays.asList(names));
    }

    /**
     * Copies the device and virtual router of one MO to another.
     */
    public static void copyDevAndVrId(VmfMO from, VmfMO to)
    {
        to.setDevID(from.getDevID());
        to.setVrID(from.getVrID());
    }

    public static void addMoOperResult(VmfMO mo, Context context, int errorCode)
    {
        context.addMoOperResult(mo, errorCode);
    }

    /**
     * @return the MO's failed result, else the first failed result of its key-reference MOs, else its
     *         own result (null when none)
     */
    public static ErrorInfo getMoWithRefOperResult(VmfMO mo, OperResult operResult)
    {
        // The MO's own failure comes first. Reference MOs are checked in the map's value order.
        ErrorInfo own = operResult.getMoOperResult(mo);
        if (failed(own))
        {
            return own;
        }
        for (List<? extends VmfMO> refs : mo.getKeyRefMos().values())
        {
            for (VmfMO ref : refs)
            {
                if (failed(operResult.getMoOperResult(ref)))
                {
                    return operResult.getMoOperResult(ref);
                }
            }
        }
        return own;
    }

    private static boolean failed(ErrorInfo info)
    {
        return !isSuccess(info);
    }

    /**
     * @return whether a result is none or success
     */
    public static boolean isSuccess(ErrorInfo info)
    {
        // A missing result counts as success.
        return null == info || 0 == info.getErrorCode();
    }

    /**
     * Gives the unset fields of a message their default values.
     */
    public static void setDefaultAsnValue(FStruct asn)
    {
        AsnUtil.setDefaultAsnValue(asn);
    }

    /**
     * Sets a result to the error of a failure and lists the error.
     */
    public static void addRspResultError(QAsnErrInfoReturn result, VMFException e)
    {
        // Sets the result code and lists one error with no device ID and no object name.
        result.result = e.getErrorCode();
        result.errList.add(translate2QAsnErrInfo(new ErrorInfo(e.getErrorCode(), e.getErrorMessage()), null, null));
    }

    private static int code(ErrorInfo info)
    {
        return null == info ? 0 : info.getErrorCode();
    }

    /**
     * @return the result of the MOs: 0 when none failed, the shared code when all failed alike, FAIL when
     *         all failed otherwise, POK when some failed
     */
    public static int getMosResultCode(Collection<? extends VmfMO> mos, OperResult operResult)
    {
        // shared holds the failure code common to all failures so far. Once two differ it becomes
        // FAIL, and the == here compares the code numerically.
        Integer shared = null;
        int failures = 0;
        for (VmfMO mo : mos)
        {
            ErrorInfo info = operResult.getMoOperResult(mo);
            if (failed(info))
            {
                failures++;
                shared = null == shared || shared == info.getErrorCode() ? Integer.valueOf(info.getErrorCode())
                    : Integer.valueOf(VmfErrorCode.FAIL);
            }
        }
        // For example, with 3 MOs: 2 failures give POK; 3 failures all with code 5 give 5; codes
        // 5, 5 and 7 give FAIL. An empty collection gives SUCCESS.
        return 0 == failures ? VmfErrorCode.SUCCESS : failures < mos.size() ? VmfErrorCode.POK : shared;
    }

    public static QAsnErrInfoReturn getMosQAsnErrInfoReturn(Collection<? extends VmfMO> mos, OperResult operResult)
    {
        return errInfoReturn(mos, operResult, true);
    }

    public static QAsnErrInfoReturn getMosQAsnErrInfoReturnWithNoObjName(Collection<? extends VmfMO> mos,
        OperResult operResult)
    {
        return errInfoReturn(mos, operResult, false);
    }

    private static QAsnErrInfoReturn errInfoReturn(Collection<? extends VmfMO> mos, OperResult operResult,
        boolean objName)
    {
        QAsnErrInfoReturn ret = new QAsnErrInfoReturn();
        ret.result = getMosResultCode(mos, operResult);
        for (VmfMO mo : mos)
        {
            if (failed(operResult.getMoOperResult(mo)))
            {
                QAsnErrInfo err = getMoQAsnErrInfo(mo, operResult);
                // The name is dropped after the error is built when the caller asks for none.
                err.objName = objName ? err.objName : null;
                ret.errList.add(err);
            }
        }
        return ret;
    }

    /**
     * @return the error of an MO, named by its FDN
     */
    public static QAsnErrInfo getMoQAsnErrInfo(VmfMO mo, OperResult operResult)
    {
        // An MO with no FDN is named by its toString().
        return translate2QAsnErrInfo(operResult.getMoOperResult(mo), mo.getDevID(),
            null == mo.getFdn() ? mo.toString() : mo.getFdn());
    }

    /**
     * @return the error as message struct, named by the FDN
     */
    public static QAsnErrInfo translate2QAsnErrInfo(ErrorInfo errorInfo, Integer devID, String fdn)
    {
        QAsnErrInfo err = new QAsnErrInfo();
        err.objName = AsnUtil.getBytes(fdn);
        // No result gives code 0.
        err.errCode = code(errorInfo);
        err.strOperDesc = null == errorInfo ? null : AsnUtil.getBytes(errorInfo.getErrorMessage());
        return err;
    }

    public static QAsnSingleReturn getMoQAsnSingleReturn(VmfMO mo, OperResult operResult)
    {
        return translate2QAsnSingleReturn(operResult.getMoOperResult(mo));
    }

    /**
     * @return the result as message struct, success for null
     */
    public static QAsnSingleReturn translate2QAsnSingleReturn(ErrorInfo info)
    {
        QAsnSingleReturn ret = new QAsnSingleReturn();
        // True for no result or code 0.
        ret.isSuccess = !failed(info);
        ret.retCode = code(info);
        ret.reason = null == info ? null : AsnUtil.getBytes(info.getErrorMessage());
        return ret;
    }

    /**
     * @return the result of an MO in the context's transaction
     */
    public static QAsnSingleReturn getQAsnSingleReturn(VmfMO mo, IAsnTranslationContext context)
    {
        return getMoQAsnSingleReturn(mo, context.getTransactionContext().getOperResult());
    }

    /**
     * @return the result of an MO in the context's transaction as error struct (code 0 for success)
     */
    public static QAsnErrInfo getAsnOperResult(VmfMO mo, IAsnTranslationContext context)
    {
        return getMoQAsnErrInfo(mo, context.getTransactionContext().getOperResult());
    }

    /**
     * @return the translator registered by an adapter bundle for the message and MO types, null when none
     */
    public static <A, M> IAsnTranslator<A, M> getAsnTranslator(Class<A> asnClass, Class<M> moClass)
    {
        return AbstractBundleActivator.getAsnTranslator(asnClass, moClass);
    }
}
