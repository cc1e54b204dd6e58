package json

/** Options of the shared Moshi instance; 0 is the plain one. */
class MoshiConfig(val flags: Int)
