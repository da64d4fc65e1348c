package unnamed

import java.io.File
import java.io.PrintWriter

/**
 * Writes the stack trace of an uncaught exception to a file in [path] when it can, then hands the
 * exception on to the handler that was installed before this one.
 */
class CustomizedExceptionHandler(private val path: String) : Thread.UncaughtExceptionHandler {

    /**
     * Read once, when this object is built. A default handler installed later is never called from
     * here.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // A failure while writing is swallowed, so the exception still reaches the previous
        // handler below.
        try {
            // The millisecond timestamp gives each crash its own file.
            PrintWriter(File(path, "stacktrace_${System.currentTimeMillis()}.txt")).use {
                throwable.printStackTrace(it)
            }
        } catch (e: Exception) {
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
