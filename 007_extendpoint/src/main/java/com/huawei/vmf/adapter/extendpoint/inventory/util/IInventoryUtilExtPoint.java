/*
 * Declares inventory helpers used on ports, boards, slots, chassis and physical entities. Twelve
 * of its methods return void and take the Port, a QAsnPortInfo or QAsnSlotInfo, or a collection as
 * an argument. Only the two board-info methods and the two child queries declare VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.util;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSlotInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Holder;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.List;

import net.commustru.fstru.FStruct;

public interface IInventoryUtilExtPoint
{
    /**
     * Returns a packed name as a String, while the void packInterfaceNameForPTN below takes the
     * same Port and returns nothing.
     */
    String getPackedInterfaceNameForPTN(Port port);

    void packInterfaceNameForPTN(Port port);

    /**
     * The board collection is a wildcard Collection, so its element type is not checked when
     * compiled, and callers must pass the elements the implementation expects.
     */
    void getLogicBoardInfo(FStruct struct, Collection<?> boards)
            throws VMFException;

    void getLogicBoardListInfo(FStruct struct, Collection<?> boards)
            throws VMFException;

    void encodePortID(QAsnPortIndex portIndex, Port port);

    String getEntityName(PhyEntity entity);

    /**
     * The returned List<? extends PhyEntity> lets callers read elements as PhyEntity but not add
     * any except null. Ids are passed as a list of Integer.
     */
    List<? extends PhyEntity> queryChildrenByNe(List<Integer> neIds)
            throws VMFException;

    List<? extends PhyEntity> queryChildrenByFrame(List<Integer> frameIds)
            throws VMFException;

    List<Integer> getDomainListByBoard(int neId, int boardId);

    /**
     * The default chassis lookup takes only the NE id, while getChassisID also takes a frame id.
     * Both return a primitive int, so neither can return null.
     */
    int getDefaultChassisID(int neId);

    int getChassisID(int neId, int frameId);

    int getPortLevel(Port port);

    String encodePoFdn(Port port);

    void fixRealSubslotID(Port port);

    void setPortName(List<Pair<Port, Interface>> portInterfaces);

    void encodePortExAttrib(QAsnPortInfo portInfo, Port port);

    void encodeSupportFBList(QAsnPortInfo portInfo, Port port,
                             IAsnTranslationContext context);

    void encodeDirection(QAsnPortInfo portInfo, Port port,
                         IAsnTranslationContext context);

    Collection<Class<? extends VmfMO>> getInventorySupportMO();

    void encodeAcceptableEqtList(QAsnSlotInfo slotInfo, Holder holder,
                                 IAsnTranslationContext context);

    boolean shouldPortExcluded(Port port);

    /**
     * Returns void, so a caller sees a filtered result only through the Collection<Board> it
     * passed in.
     */
    void filterLogicBoards(Collection<Board> boards);

    void setDefaultOperStatus(QAsnPortInfo portInfo, Port port, Interface ifm,
                              IAsnTranslationContext context);
}
