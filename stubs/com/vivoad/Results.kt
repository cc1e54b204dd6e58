// Stand-in for the vivo ad SDK's bundled result helper: a failed kotlin Result for a throwable.
package com.vivoad

object Results {
    @JvmStatic
    fun createFailure(t: Throwable): Result<Nothing> = Result.failure(t)
}
