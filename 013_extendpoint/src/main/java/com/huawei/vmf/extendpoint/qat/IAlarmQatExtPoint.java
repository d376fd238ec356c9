package com.huawei.vmf.extendpoint.qat;

import java.util.ArrayList;
import java.util.Collection;

public interface IAlarmQatExtPoint
{
    /**
     * Describes an alarm object; related objects are chained in otherObjs.
     */
    public class AlarmObjInfo
    {
        private String objAlmType;

        private String objAlmName;

        private String objAlmInst;

        /**
         * Null until the first addOtherObj call, and left null when there are none.
         */
        Collection<AlarmObjInfo> otherObjs = null;

        /**
         * get Object Alarm Instance for qat
         * 
         * 
         * @return Object Alarm Instance for qat
         */
        public String getObjAlmInst()
        {
            return objAlmInst;
        }

        /**
         * set Object Alarm Instance for qat<br>
         * apply to the object can be find/identify by deviceID
         * 
         * @param objAlmInst
         *            Object Alarm Instance for qat
         */
        public void setObjAlmInst(String objAlmInst)
        {
            this.objAlmInst = objAlmInst;
        }

        /**
         * get Object Alarm Name for qat
         * 
         * 
         * @return Object Alarm Name for qat
         */
        public String getObjAlmName()
        {
            return objAlmName;
        }

        /**
         * set Object Alarm Name for qat
         * 
         * @param objAlmName
         *            Object Alarm Name for qat
         */
        public void setObjAlmName(String objAlmName)
        {
            this.objAlmName = objAlmName;
        }

        /**
         * get Object Alarm Type for qat
         * 
         * 
         * @return Object Alarm Type for qat
         */
        public String getObjAlmType()
        {
            return objAlmType;
        }

        /**
         * set Object Alarm Type for qat
         * 
         * @param objAlmType
         *            Object Alarm Type for qat
         */
        public void setObjAlmType(String objAlmType)
        {
            this.objAlmType = objAlmType;
        }

        /**
         * add other Object to this object
         * 
         * @param otherObj
         *            other Object
         */
        public void addOtherObj(AlarmObjInfo otherObj)
        {
            // Created on first add, so an object with no related objects allocates nothing.
            if (null == otherObjs)
            {
                otherObjs = new ArrayList<AlarmObjInfo>();
            }
            // Duplicates and null entries are kept as given; nothing is checked.
            otherObjs.add(otherObj);
        }

        /**
         * get other related object of this object.
         * 
         * @return the collection of other related object
         */
        public Collection<AlarmObjInfo> getOtherObjs()
        {
            // May return null, not an empty collection, when no objects were added.
            return otherObjs;
        }
    }

    /**
     * get Collection of Object Type descript the alarm
     * 
     * @param e2eid
     * @param alarmType
     * @return Collection of all objects be related to the alarm
     * @throws Exception can be ignored
     */
    public abstract Collection<AlarmObjInfo> getObjList(Integer e2eid,
                                                        Integer alarmType)
            throws Exception;

    /**
     * is this deviceID is correct.
     * 
     * @param e2eid
     * @return true if this deviceID is correct else false
     */
    public abstract boolean isNeedUseExtpoint(Integer e2eid, Integer alarmType);

    /**
     * get Chassis ID of the device
     * 
     * @param e2eid
     * @return Chassis ID of the device
     */
    public abstract String getChassisID(Integer e2eid);
}
