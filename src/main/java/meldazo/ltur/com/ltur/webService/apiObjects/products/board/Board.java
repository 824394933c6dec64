/*
 * Board record with a code, an operator code and a name, mapped from JSON. The copy constructor
 * copies the three strings. Both equals and hashCode use all three without null checks, so every
 * field must be set before an instance is compared or put in a hash-based collection.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.board;

import com.google.gson.annotations.SerializedName;

public class Board {
    @SerializedName("code")
    private String mCode;

    @SerializedName("opCode")
    private String mOpCode;

    @SerializedName("name")
    private String mName;
    //--------------------------------------------------------------------------------------
    //<editor-fold desc="Getter and Setter">
    public String getCode() {
        return mCode;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public String getOpCode() {
        return mOpCode;
    }

    public void setOpCode(String mOpCode) {
        this.mOpCode = mOpCode;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }
    //</editor-fold>
    //--------------------------------------------------------------------------------------

    public Board(Board board) {
        mCode = board.getCode();
        mOpCode = board.getOpCode();
        mName = board.getName();
    }

    public Board() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Board board = (Board) o;

        if (!mCode.equals(board.mCode)) return false;
        if (!mOpCode.equals(board.mOpCode)) return false;
        return mName.equals(board.mName);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes as 961·code + 31·opCode + name in int arithmetic, which may wrap.
        // For example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
        int result = mCode.hashCode();
        result = 31 * result + mOpCode.hashCode();
        result = 31 * result + mName.hashCode();
        return result;
    }
}
