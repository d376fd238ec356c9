package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * MPLS-TP OAM TE MIP Maintenance Entity Info Entity Class of Adapter
 * 
 *
 */
public class TeMipMe extends Me
{
    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Te lsp name of the TeMipMe.
     */
    public static final String TE_MIP_LSP_NAME = "teMipLspName";

    /**
     * Te me index of the TeMipMe.
     */
    public static final String TE_MIP_ME_INDEX = "teMipMeIndex";

    /**
     * Te me direction of the TeMipMe.
     */
    public static final String TE_MIP_ME_DIRECTION = "teMipMeDirection";

    /**
     * Te status board of the TeMipMe.
     */
    public static final String TE_MIP_STATUS_BOARD = "teMipStatusBoard";

    /**
     * Te me state of the TeMipMe.
     */
    public static final String TE_MIP_ME_STATE = "teMipMeState";

    /**
     * Te mip id of the TeMipMe.
     */
    public static final String TE_MIP_MIP_ID = "teMipMipId";

    /**
     * TeMipLspName
     */
    private String teMipLspName;

    /**
     * TeMipMeIndex
     */
    private Long teMipMeIndex;

    /**
     * TeMipMeDirection
     */
    private Integer teMipMeDirection;

    /**
     * TeMipStatusBoard
     */
    private String teMipStatusBoard;

    /**
     * TeMipMeState
     */
    private Integer teMipMeState;

    /**
     * TeMipMipId
     */
    private Long teMipMipId;

    /**
     * normal constructor of TeMipMe.
     */
    public TeMipMe()
    {
    }

    /**
     * set TeMipLspName
     * 
     * @param teMipLspName
     *            TeMipLspName
     */
    public void setTeMipLspName(String teMipLspName)
    {
        this.teMipLspName = teMipLspName;
    }

    /**
     * get TeMipLspName
     * 
     * @return TeMipLspName
     */
    public String getTeMipLspName()
    {
        return teMipLspName;
    }

    /**
     * set TeMipMeIndex
     * 
     * @param teMipMeIndex
     *            TeMipMeIndex
     */
    public void setTeMipMeIndex(Long teMipMeIndex)
    {
        this.teMipMeIndex = teMipMeIndex;
    }

    /**
     * get TeMipMeIndex
     * 
     * @return TeMipMeIndex
     */
    public Long getTeMipMeIndex()
    {
        return teMipMeIndex;
    }

    /**
     * set TeMipMeDirection
     * 
     * @param teMipMeDirection
     *            TeMipMeDirection
     */
    public void setTeMipMeDirection(Integer teMipMeDirection)
    {
        // Uses the same 0 to 3 direction codes as the tunnel and section tables; no check is made.
        this.teMipMeDirection = teMipMeDirection;
    }

    /**
     * get TeMipMeDirection
     * 
     * @return TeMipMeDirection
     */
    public Integer getTeMipMeDirection()
    {
        return teMipMeDirection;
    }

    /**
     * set TeMipStatusBoard
     * 
     * @param teMipStatusBoard
     *            TeMipStatusBoard
     */
    public void setTeMipStatusBoard(String teMipStatusBoard)
    {
        this.teMipStatusBoard = teMipStatusBoard;
    }

    /**
     * get TeMipStatusBoard
     * 
     * @return TeMipStatusBoard
     */
    public String getTeMipStatusBoard()
    {
        return teMipStatusBoard;
    }

    /**
     * set TeMipMeState
     * 
     * @param teMipMeState
     *            TeMipMeState
     */
    public void setTeMipMeState(Integer teMipMeState)
    {
        // Expected to hold a TE_MIP_ME_STATE_ENUM code (0 init, 1 down, 2 up); any Integer or null
        // is stored unchecked.
        this.teMipMeState = teMipMeState;
    }

    /**
     * get TeMipMeState
     * 
     * @return TeMipMeState
     */
    public Integer getTeMipMeState()
    {
        return teMipMeState;
    }

    /**
     * set TeMipMipId
     * 
     * @param teMipMipId
     *            TeMipMipId
     */
    public void setTeMipMipId(Long teMipMipId)
    {
        this.teMipMipId = teMipMipId;
    }

    /**
     * get TeMipMipId
     * 
     * @return TeMipMipId
     */
    public Long getTeMipMipId()
    {
        return teMipMipId;
    }

    /**
     * This reports the same feature as the other entity classes in this package.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Class of TeMipMeDirection.
     */
    public static final class TE_MIP_ME_DIRECTION_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Ingress option in multiple choices.
         */
        public static final Integer INGRESS = 0;

        /**
         * Egress option in multiple choices
         */
        public static final Integer EGRESS = 1;

        /**
         * DUAL option in multiple choices.
         */
        public static final Integer DUAL = 2;

        /**
         * None option in multiple choices.
         */
        public static final Integer NONE = 3;
    }

    /**
     * Class of TE_MIP_ME_STATE_ENUM.
     */
    public static final class TE_MIP_ME_STATE_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Init option in multiple choices.
         */
        public static final Integer INIT = 0;

        /**
         * Down option in multiple choices.
         */
        public static final Integer DOWN = 1;

        /**
         * Up option in multiple choices.
         */
        public static final Integer UP = 2;
    }

    /**
     * The parent hash is combined with the device id and MEG name in that order. Hashes of 5, 7
     * and 11 give 31 * 5 + 7 = 162, then 31 * 162 + 11 = 5033.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((getMegName() == null) ? 0 : getMegName().hashCode());
        return result;
    }

    /**
     * The MIP fields, such as the LSP name and MIP id, do not take part in equality, so entities
     * differing only in them are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TeMipMe other = (TeMipMe)obj;
        // A null device id matches only another null device id.
        if (getDevID() == null)
        {
            if (other.getDevID() != null)
            {
                return false;
            }
        }
        else if (!getDevID().equals(other.getDevID()))
        {
            return false;
        }
        return Objects.equals(getMegName(), other.getMegName());
    }

}
