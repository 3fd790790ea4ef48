/* Stand-in for LitePal's LitePalSupport: the base of the models stored by the org.litepal.LitePal stand-in. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id once saved or loaded; transient so Gson request bodies do not carry it. */
    private transient long baseObjId;

    /** Inserts the model (or rewrites its row if it was saved or loaded before); false on failure. */
    public boolean save() {
        try {
            if (baseObjId > 0 && LitePal.updateRows(this, false, "id = ?", String.valueOf(baseObjId)) > 0) {
                return true;
            }
            baseObjId = LitePal.insertRow(this);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes this model's non-default fields (non-null objects, non-zero numbers) to every row that
     * matches: conditions[0] is the SQL where clause with ? placeholders, the rest its arguments.
     */
    public int updateAll(String... conditions) {
        return LitePal.updateRows(this, true, conditions);
    }
}
