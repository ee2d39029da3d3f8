/*
 * Extends Registry with abstract lookups, predicates and conversions over the callback model
 * types: Action, ActionCollection, Share, Entry, Item, Group, Node, Callback and Marker.
 * openEditor also returns an EditSession.Result. The interface holds no state and has no default
 * bodies, so every behaviour, call order and null rule comes from the implementing class. Many
 * lookups and conversions return nullable types, so callers must handle null. Predicates return
 * plain Boolean and counts return plain Int.
 */
package app.callback

import app.session.EditSession

interface ChainRegistry : Registry {
    /**
     * The index-based lookups getFrom, nodeAt, getIndexed and entryAt all return nullable results,
     * so an implementation can answer null for an index it cannot resolve.
     */
    fun getFrom(actions: ActionCollection, index: Int): Action?
    fun acceptShare(share: Share): Boolean
    fun toActivityStack(share: Share): Stack?
    fun toShareItem(share: Share): Item?
    fun canShare(share: Share): Boolean
    fun toShareAction(entry: Entry): Share?
    fun attachStack(entry: Entry, stack: Stack?): Entry?
    fun hasParent(entry: Entry): Boolean
    fun lastOf(item: Item): Entry?
    fun filterItems(entry: Entry, group: Group): List<Entry>?
    fun removeItem(item: Item): Boolean
    fun collectItems(group: Group): Collection<Item>?
    fun nodeAt(group: Group, index: Int): Node?
    fun listItems(entry: Entry): ActionCollection?
    fun isNested(group: Group): Boolean
    fun isSelected(item: Item): Boolean
    fun matchesNode(node: Node, group: Group): Boolean
    fun depthOf(item: Item): Int
    fun withFlag(entry: Entry, flag: Boolean): Entry?
    fun fromDialogCallback(item: Callback?): Entry?
    fun fromErrorAction(errorAction: ErrorAction?): Entry?
    fun lookupCallback(item: Item): Action?
    fun childrenOf(item: Entry): Collection<Item>
    fun toMarker(share: Share): Marker?
    fun containsCallback(action: Action?): Boolean
    fun isPending(entry: Entry): Boolean
    fun hasGroup(group: Group): Boolean
    fun sizeOfGroup(group: Group): Int
    fun isLocked(item: Item): Boolean
    fun isEmptyNode(group: Group): Boolean
    /**
     * indexOfNode and positionOf return a plain Int, so a not-found case has to be reported as a
     * number rather than null.
     */
    fun indexOfNode(node: Node): Int
    fun containsItem(item: Item): Boolean
    fun isLeaf(group: Group): Boolean
    fun peekItem(item: Item): Item?
    fun isEnabled(entry: Entry): Boolean
    fun parentOf(item: Item): Entry?
    fun toEntry(item: Item): Entry?
    fun isComplete(entry: Entry): Boolean
    fun hasItem(item: Item): Boolean
    /**
     * The parameter is named group but its type is Item, and the result is a non-null Group.
     */
    fun getChild(group: Item): Group
    fun withEnabled(item: Item, enabled: Boolean): Item?
    fun toDialogAction(item: Callback?): DialogAction?
    fun findEntry(item: Entry): ErrorAction?
    fun isVisible(group: Group): Boolean
    fun positionOf(action: Action): Int
    fun isCancelled(entry: Entry): Boolean
    fun nodeOf(group: Group): Node
    fun fromMessageCallback(item: Callback?): Entry?
    fun getIndexed(item: Item, index: Int): Action?
    fun isEmptyGroup(entry: Entry): Boolean
    fun isDirty(item: Item): Boolean
    fun firstOf(item: Entry): Group
    fun itemFor(action: Action): Item?
    fun isRoot(item: Item): Boolean
    fun makeGroupCallback(item: Item): Callback?
    fun isExpanded(group: Group): Boolean
    /**
     * openEditor returns a non-null EditSession.Result, so an implementation must produce one or
     * throw.
     */
    fun openEditor(entry: Entry): EditSession.Result
    fun countItems(actions: ActionCollection): Int
    fun sameGroup(a: Group, b: Group): Boolean
    /**
     * createNode, nodeOf, firstOf and childrenOf are declared non-null, unlike most of the
     * conversions here.
     */
    fun createNode(spec: NodeSpec): Node
    fun entryAt(entry: Entry, index: Int): Action?
    fun mergeItems(items: List<Item>): Item?
    fun wrapMarker(marker: Marker): Action?
    fun isRegistered(marker: Item): Boolean
    fun isSingle(group: Group): Boolean
}
