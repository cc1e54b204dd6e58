package debounce

/** The last accepted click on the pet grid, for the 300 ms debounce. */
object ClickDebounce {
    var lastClickTime = 0L
    var lastClickId = 0
}
