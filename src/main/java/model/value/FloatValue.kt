/*
 * Wraps a single immutable Float as a Value, and defaults to zero when built without an argument.
 */
package model.value

class FloatValue(val value: Float = 0.0f) : Value
