// Stand-in for LitePal (not served here): the base of classes that litepal.xml maps to tables.
package org.litepal.crud;

public abstract class LitePalSupport {
}
