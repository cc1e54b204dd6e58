package tracking

/** What ActivityTracker records of the activities' lifecycle: names and times, and the foreground. */
class ActivityRecorder {
    var createdName: String = ""
    var createdTime: Long = 0L
    var startedName: String = ""
    var startedTime: Long = 0L
    var resumedName: String = ""
    var resumedTime: Long = 0L
    var pausedName: String = ""
    var pausedTime: Long = 0L
    var stoppedName: String = ""
    var stoppedTime: Long = 0L
    var resumedCount: Int = 0
    var isForeground: Boolean = false
    val activityNames = ArrayList<String>()
    val activityTimes = ArrayList<Long>()
    val destroyedNames = ArrayList<String>()
    val destroyedTimes = ArrayList<Long>()
}
