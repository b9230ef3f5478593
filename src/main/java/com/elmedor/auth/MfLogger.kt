/*
 * Holds a process-wide logger that sends lazily built messages either to the Android console or to
 * the AppLog sink plus CrashReporter, depending on a mutable LogConfig. The non-debug public
 * methods (logFail, logInfo, logWarn) go to the sink. The Debug-suffixed methods go to the
 * console, and only when config.isInternal is set. Both paths run on a fresh Dispatchers.Default
 * coroutine, so the message lambda is evaluated later, off the caller's thread. loadConfig can
 * replace both flags at any time, and calls made before it use the values chosen at
 * initialisation.
 */
package com.elmedor.auth

import android.util.Log
import com.elmedor.auth.ClassTagKt.getClassTag
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.mpsrv.impl.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MfLogger {

    @JvmField
    val debugBuild: Boolean = false

    // isInternal enables console logging, isToFile routes log lines to the AppLog sink
    private val config: LogConfig = if (debugBuild) {
        // Because debugBuild is the constant false, initialisation always takes the else branch,
        // so console output starts off and sink output starts on.
        LogConfig(true, false)
    } else {
        LogConfig(false, true)
    }


    /**
     * Renders tags as a parenthesised, comma-joined list of their tag strings, for example tags
     * "UI" and "NET" become "(UI,NET)".
     */
    private fun Array<out ModuleTag>.formatTags(): String {
        return joinToString(prefix = "(", separator = ",", postfix = ")") { it.tag }
    }

    /**
     * Null is treated like false, so only an explicit true maps to SUCCESS.
     */
    @JvmStatic
    fun toSeverity(success: Boolean?): StatusIcon =
        if (success == true) StatusIcon.SUCCESS else StatusIcon.ERROR

    @JvmStatic
    fun severityName(success: Boolean?): String =
        toSeverity(success).symbol

    private fun severityMessage(
        severity: StatusIcon,
        lazyMessage: () -> String
    ): String = "${severity.symbol} ${lazyMessage()}"

    /**
     * Builds a console line; for example DEBUG, category "NET", severity symbol S, message "x" and
     * tags "UI","NET" give "DEBUG: NET  S x | (UI,NET)".
     */
    private fun formatLine(
        level: LogLevel,
        category: ModuleTag,
        severity: StatusIcon,
        lazyMessage: () -> String,
        tags: Array<out ModuleTag>
    ): String = buildString {
        // padEnd only pads and never truncates, so names longer than five characters break the
        // column alignment.
        append(level.name.padEnd(5))
        append(": ")
        append(category.tag.padEnd(4))
        append(" ")
        append(severityMessage(severity, lazyMessage))

        // With no tags, the " | " separator is left out entirely rather than printing "()".
        if (tags.isNotEmpty()) {
            append(" | ")
            append(tags.formatTags())
        }
    }


    private fun logForDebugBuilds(
        instance: Any,
        category: ModuleTag,
        severity: StatusIcon,
        level: AppLog.LogLevel,
        message: () -> String,
        tags: Array<out ModuleTag>,
    ) {
        // This flag is the only gate here; debugBuild is not consulted on the console path.
        if (!config.isInternal) return

        // Each call launches an independent coroutine, so console lines from rapid calls are not
        // guaranteed to appear in call order.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                when (level) {
                    AppLog.LogLevel.DEBUG -> {
                        val line = formatLine(LogLevel.DEBUG, category, severity, message, tags)
                        Log.d(getClassTag(instance), line)
                    }

                    AppLog.LogLevel.WARN -> {
                        val line = formatLine(LogLevel.WARN, category, severity, message, tags)
                        Log.w(getClassTag(instance), line)
                    }

                    AppLog.LogLevel.INFO -> {
                        val line = formatLine(LogLevel.INFO, category, severity, message, tags)
                        Log.i(getClassTag(instance), line)
                    }

                    AppLog.LogLevel.FAIL -> {
                        val line = formatLine(LogLevel.FAIL, category, severity, message, tags)
                        Log.e(getClassTag(instance), line)
                    }

                    else -> { /* no-op */
                    }
                }
            } catch (t: Throwable) {
                // Anything thrown while formatting, including exceptions from the caller's message
                // lambda, is reported here and does not reach the caller.
                val errorMessage = "An error has occurred while trying to log to console: ${Log.getStackTraceString(t)}"
                Log.e("MfLogger", errorMessage)
                DialogUtils.showDeveloperWarning(
                    message = "An error has occurred while trying to log to console",
                    screen = "MfLogger"
                )
            }
        }
    }

    /**
     * Unlike formatLine, this omits the level and category text and puts no space before the bar,
     * giving "S x| (UI,NET)"; the category is instead passed separately to AppLog.
     */
    private fun logSink(
        category: ModuleTag,
        severity: StatusIcon,
        level: AppLog.LogLevel,
        message: () -> String,
        tags: Array<out ModuleTag>,
    ) {
        // No try/catch wraps this block, so a throwing message lambda is not reported the way it
        // is on the console path.
        CoroutineScope(Dispatchers.Default).launch {
            val sb = StringBuilder()
            sb.append(severityMessage(severity, message))
            if (tags.isNotEmpty()) {
                sb.append("| ")
                sb.append(tags.formatTags())
            }
            val formatted = sb.toString()
            // The same formatted string goes to both AppLog and CrashReporter, but only AppLog
            // receives the level and padded category.
            AppLog.log(level, category.tag.padEnd(4), formatted)
            CrashReporter.log(formatted)
        }
    }

    /**
     * Reorders the arguments so that message comes last, then delegates to logSink unchanged.
     */
    private fun logToSink(
        category: ModuleTag,
        severity: StatusIcon,
        level: AppLog.LogLevel,
        tags: Array<out ModuleTag>,
        message: () -> String,
    ) {
        logSink(category, severity, level, message, tags)
    }


    /**
     * Replaces both flags from the "ng_with_logs" object in the lobby service configuration; a
     * missing key yields false.
     */
    fun loadConfig() {
        val cfg = MfLobbyService.getInstance().cfg
        val configNg = JsonUtils.getObject(cfg, "ng_with_logs")
        val internal = JsonUtils.getBoolean(configNg, "internal", false)
        val toFile = JsonUtils.getBoolean(configNg, "toFile", false)
        MfLogger.config.isInternal = internal
        MfLogger.config.isToFile = toFile
    }

    @JvmOverloads
    fun logFail(
        instance: Any,
        category: ModuleTag = ModuleTag.GENERAL,
        severity: StatusIcon = StatusIcon.ERROR,
        tags: Array<out ModuleTag> = emptyArray(),
        message: () -> String
    ) {
        // When isToFile is set, the line goes to the sink once and the debugBuild check below is
        // skipped, so it is never duplicated.
        if (config.isToFile) {
            logToSink(category, severity, AppLog.LogLevel.FAIL, tags, message)
            return
        }

        // Reached only when isToFile is false; this still writes to the sink, not to the console.
        if (debugBuild) {
            logSink(category, severity, AppLog.LogLevel.FAIL, message, tags)
        }
    }

    @JvmOverloads
    fun logInfo(
        instance: Any,
        category: ModuleTag = ModuleTag.GENERAL,
        severity: StatusIcon = StatusIcon.SUCCESS,
        tags: Array<out ModuleTag> = emptyArray(),
        message: () -> String
    ) {
        if (config.isToFile) {
            logToSink(category, severity, AppLog.LogLevel.INFO, tags, message)
            return
        }

        if (debugBuild) {
            logSink(category, severity, AppLog.LogLevel.INFO, message, tags)
        }
    }

    @JvmOverloads
    fun logWarn(
        instance: Any,
        category: ModuleTag = ModuleTag.GENERAL,
        severity: StatusIcon = StatusIcon.WARNING,
        tags: Array<out ModuleTag> = emptyArray(),
        message: () -> String,
    ) {
        if (config.isToFile) {
            logToSink(category, severity, AppLog.LogLevel.WARN, tags, message)
            return
        }
        if (debugBuild) {
            logSink(category, severity, AppLog.LogLevel.WARN, message, tags)
        }
    }

    @JvmOverloads
    fun logWarnDebug(
        instance: Any,
        category: ModuleTag = ModuleTag.GENERAL,
        severity: StatusIcon = StatusIcon.WARNING,
        tags: Array<out ModuleTag> = emptyArray(),
        message: () -> String
    ) {
        // Routes through the console-only path, so this produces output only while
        // config.isInternal is true.
        logForDebugBuilds(
            instance,
            category,
            severity,
            AppLog.LogLevel.WARN,
            message,
            tags
        )
    }

    @JvmOverloads
    fun logDebug(
        instance: Any,
        category: ModuleTag = ModuleTag.GENERAL,
        severity: StatusIcon = StatusIcon.SUCCESS,
        tags: Array<out ModuleTag> = emptyArray(),
        message: () -> String
    ) {
        logForDebugBuilds(
            instance,
            category,
            severity,
            AppLog.LogLevel.DEBUG,
            message,
            tags
        )
    }

    @JvmOverloads
    fun logFailDebug(
        instance: Any,
        category: ModuleTag = ModuleTag.GENERAL,
        severity: StatusIcon = StatusIcon.ERROR,
        tags: Array<out ModuleTag> = emptyArray(),
        message: () -> String
    ) {
        logForDebugBuilds(
            instance,
            category,
            severity,
            AppLog.LogLevel.FAIL,
            message,
            tags
        )
    }

    @JvmOverloads
    fun logInfoDebug(
        instance: Any,
        category: ModuleTag = ModuleTag.GENERAL,
        severity: StatusIcon = StatusIcon.SUCCESS,
        tags: Array<out ModuleTag> = emptyArray(),
        message: () -> String
    ) {
        logForDebugBuilds(
            instance,
            category,
            severity,
            AppLog.LogLevel.INFO,
            message,
            tags
        )
    }

    // Forms without a caller instance: the category stands in for it.
    @JvmStatic
    fun info(category: ModuleTag, message: () -> String) = logInfo(category, category, message = message)

    /**
     * The category is passed as the instance argument, but logFail's sink path does not read the
     * instance.
     */
    @JvmStatic
    fun error(category: ModuleTag, message: () -> String) = logFail(category, category, message = message)

    /**
     * Passes the logger object itself as the instance, so getClassTag is applied to MfLogger when
     * the console line is tagged.
     */
    fun debug(message: () -> String) = logDebug(this, message = message)

    fun logError(message: () -> String) = logFail(this, message = message)

    /**
     * The vararg tags arrive as an array and are forwarded as-is, with severity fixed to SUCCESS.
     */
    fun logTagged(instance: Any, category: ModuleTag, vararg tags: ModuleTag, message: () -> String) =
        logInfo(instance, category, StatusIcon.SUCCESS, tags, message)

    /**
     * Returns "true" or "false" from Boolean.toString.
     */
    @JvmStatic
    fun formatFlag(flag: Boolean): String = flag.toString()
}
