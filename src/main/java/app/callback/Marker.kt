/*
 * Marker is a member-less Group subtype that adds only a distinct type.
 */
package app.callback

interface Marker : Group
