/*
 * Extends Owner so that an implementer also exposes one OwnerContext through context.
 */
package app.scope

import app.context.OwnerContext
import app.core.Owner

interface ContextOwner : Owner {
    val context : OwnerContext
}
