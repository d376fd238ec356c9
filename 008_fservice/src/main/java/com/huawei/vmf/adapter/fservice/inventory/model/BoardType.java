/*
 * Maps a board type ID to its name for PhyEntityTypeMapping. Identity rests on the ID alone: two
 * instances with the same ID but different names are equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

public class BoardType implements PhyEntityTypeMapping{
    Integer boardTypeID;
    String boardTypeName;
    
    public BoardType() {}
    
    public BoardType(Integer boardTypeID, String boardTypeName) {
        this.boardTypeID = boardTypeID;
        this.boardTypeName = boardTypeName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof admits subclasses, unlike the getClass checks used by the inventory entities.
        if (!(obj instanceof BoardType))
            return false;
        BoardType other = (BoardType) obj;
        if (boardTypeID == null) {
            if (other.boardTypeID != null)
                return false;
        } else if (!boardTypeID.equals(other.boardTypeID))
            return false;
        return true;
    }

    public Integer getBoardTypeID() {
        return boardTypeID;
    }

    public String getBoardTypeName() {
        return boardTypeName;
    }

    @Override 
    public int getTypeId() {
        // Unboxes boardTypeID, so the ID must be set; a null ID throws NullPointerException here.
        return this.getBoardTypeID();
    }

    @Override
    public String getTypeName() {
        return boardTypeName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: ID 7 hashes to 31 * 1 + 7 = 38, and a null ID gives 31.
        result = prime * result
                + ((boardTypeID == null) ? 0 : boardTypeID.hashCode());
        return result;
    }

    public void setBoardTypeID(Integer boardTypeID) {
        this.boardTypeID = boardTypeID;
    }

    public void setBoardTypeName(String boardTypeName) {
        this.boardTypeName = boardTypeName;
    }
}
