package adstate

/** The ad SDK's start state: IDLE until the start reports SUCCESS or FAILURE. */
enum class AdResultState {
    IDLE,
    SUCCESS,
    FAILURE,
}
