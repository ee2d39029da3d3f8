package app.callback

// Kotlin generates the type-checked contains/indexOf/lastIndexOf/remove bridges.
class ActionList(capacity: Int) : ArrayList<Action>(capacity), ActionCollection
