// Stand-in for LitePal (not served here): the base of classes that litepal.xml maps to tables.
package org.litepal.crud;

import org.litepal.LitePal;

public abstract class LitePalSupport {
    /** Stores this object in its table (see LitePal.save). */
    public boolean save() {
        return LitePal.save(this);
    }
}
