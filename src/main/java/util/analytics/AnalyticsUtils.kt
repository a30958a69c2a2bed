/*
 * Gathers standalone helpers behind a class that is also a Handler, which rethrows whatever it
 * receives, and a Factory, which builds a new ConcurrentHashMap on every create call. The index
 * checks share formatCheckMessage for their exception text, so changing its wording changes what
 * several checks report. The throttle helpers agree on the codes 0, 1 and 2. The two reserved-name
 * arrays are kept in matching order. No helper keeps state between calls.
 */
package util.analytics

import android.os.OutcomeReceiver
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.activity.Messages
import androidx.appcompat.widget.WithHint
import androidx.lifecycle.Sentinel
import bytes.ByteString
import com.google.android.gms.common.internal.Preconditions
import completion.Completion
import event.Dispatcher
import event.Event
import factory.Factory
import handler.Handler
import handler.HandlerException
import hub.EventHub
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import listener.Listener
import outcome.OutcomeReceiverWrapper

class AnalyticsUtils : Handler<Any>, Factory {

    // Never recovers: the received exception is passed on to the caller.
    override fun invoke(exception: HandlerException): Any = throw exception

    override fun create(): Any = ConcurrentHashMap<Any, Any>()

    companion object {

        /**
         * Merges two strings character by character, starting with the first one.
         * The first string may be at most one character longer than the second.
         */
        @JvmStatic
        fun interleave(str: String, secondStr: String): String {
            // diff must be 0 or 1. "abc" with "de" gives "adbec", and the first string's last
            // character is appended alone. "ab" with "abc" throws.
            val diff = str.length - secondStr.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(str.length + secondStr.length)
            for (i in str.indices) {
                sb.append(str[i])
                if (secondStr.length > i) {
                    sb.append(secondStr[i])
                }
            }
            return sb.toString()
        }

        // Checks index first. Callers reach the last branch only when the index is past size, so a
        // non-negative index with a non-negative size is always reported as too large.
        @JvmStatic
        fun formatCheckMessage(index: Int, size: Int, desc: String): String =
            if (index < 0) {
                Messages.format("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
               Messages.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Start 2, end 1, size 5 passes both range checks and gets the "must not be less than
            // start index" message. A bad start is reported before any problem with end.
            if (start < 0 || end < start || end > size) {
                var badIndex = "end index"
                badIndex = if (start < 0 || start > size) {
                    formatCheckMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    formatCheckMessage(
                        end, size, badIndex)
                } else {
                    Messages.format(
                        "end index (%s) must not be less than start index (%s)",
                        end, start
                    )
                }
                throw IndexOutOfBoundsException(badIndex)
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int): Int {
            // Index equal to size is accepted because this checks a position between elements.
            // checkElementIndex rejects it.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatCheckMessage(index, size, "index"))
            }
            return index
        }

        @JvmStatic
        fun checkThrottleBehavior(throttleBehavior: Int): Int {
            var returnValue = throttleBehavior
            var isValid = false
            // Only 0, 1 and 2 pass, the same codes throttleBehaviorName names. Any other value
            // makes Preconditions.checkArgument throw IllegalArgumentException with the value in
            // the message.
            if (returnValue == 0 || returnValue == 1) {
                isValid = true
            }
            if (returnValue == 2) {
                returnValue = 2
                isValid = true
            }

            Preconditions.checkArgument(isValid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", returnValue)
            return returnValue
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int): Int {
            // For size 3, index 3 fails with "must be less than size". A negative size reaches its
            // branch only with a non-negative index, and then throws IllegalArgumentException
            // instead.
            if (index < 0 || index >= size) {
                var errMsg = ""
                errMsg = if (index < 0) {
                    Messages.format("%s (%s) must not be negative", "index", index);
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    // index >= size
                    Messages.format("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(errMsg)
            }
            return index;
        }

        @JvmStatic
        fun attachHintText(
            inputConnection: InputConnection?, editorInfo: EditorInfo, target: View
        ): InputConnection? {
            // An existing hint is kept, and a null connection is handed back untouched. Every path
            // returns the connection it was given.
            if (inputConnection == null || editorInfo.hintText != null) {
                return inputConnection
            }
            var maybeContainer = target.parent
            // Climbs the ancestors until a non-View parent or the nearest WithHint container, so
            // an inner container's hint wins over an outer one.
            while (maybeContainer is View) {
                if (maybeContainer is WithHint) {
                    val c = maybeContainer
                    // If the container provides its own hint text to display in the field
                    // when it's not active, then send that as the editor info's hint text field.
                    editorInfo.hintText = c.hint
                    break
                }
                maybeContainer = maybeContainer.parent
            }
            return inputConnection
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: Any?) {
            // The template is not formatted. Its toString, or "null" for a null template, becomes
            // the message, and checkState below works the same way.
            if (!expression) {
                throw IllegalArgumentException(
                    errorMessageTemplate.toString()
                )
            }
        }

        @JvmStatic
        fun throttleBehaviorName(throttleBehavior: Int): String =
            when (throttleBehavior) {
                0 -> "THROTTLE_BACKGROUND"
                1 -> "THROTTLE_ALWAYS"
                2 -> "THROTTLE_NEVER"
                else -> throw IllegalArgumentException()
            }

        // State Check.
        @JvmStatic
        fun checkState(
            expression: Boolean,
            errorMessageTemplate: Any?
        ) {
            if (!expression) {
                throw IllegalStateException(
                    errorMessageTemplate.toString()
                )
            }
        }

        // A dispatcher of another type fails the cast with ClassCastException. register takes the
        // listener before the event.
        @JvmStatic
        fun registerHandler(event: Event, listener: Listener) {
            (EventHub.DISPATCHER as Dispatcher).register(listener, event)
        }

        // Sixteen names in the same order as RESERVED_NAME_ABBREVIATIONS, so the pair can serve as
        // the keys and values of findMappedValue.
        @JvmField
        val RESERVED_NAMES: Array<String> = arrayOf(
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "gbraid",
            "session_number",
            "session_id"
        )

        // Some short forms appear twice, because ga_session_number and session_number both map to
        // _sno, and the two session ids both map to _sid.
        @JvmField
        val RESERVED_NAME_ABBREVIATIONS: Array<String> = arrayOf(
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_gbraid",
            "_sno",
            "_sid"
        )

        @JvmField
        val NULL_VALUE = Sentinel("NULL", 10)


        // The returned OutcomeReceiverWrapper is what receives the platform's result and error
        // callbacks for this Completion.
        @JvmStatic
        fun toOutcomeReceiver(
            continuation: Completion
        ): OutcomeReceiver<Any, Throwable> = OutcomeReceiverWrapper(continuation)

        /**
         * Escapes quotes, backslashes and control characters; other non-printable bytes
         * are written as three-digit octal escapes.
         */
        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b1: Byte = input.byteAt(i)
                when (b1.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (b1 >= 32 && b1 <= 126) {
                        builder.append(b1.toInt().toChar())
                    } else {
                        builder.append('\\')
                        // The digits come from bits 7–6, 5–3 and 2–0. Byte 0 gives \000, and 200,
                        // held as -56, gives \310 because the masks drop the sign-extended bits.
                        builder.append(((b1.toInt() ushr 6 and 3) + 48).toChar())
                        builder.append(((b1.toInt() ushr 3 and 7) + 48).toChar())
                        builder.append(((b1.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun findMappedValue(
            currKey: String?,
            keys: Array<String>?,
            values: Array<String>?
        ): String? {
            Preconditions.checkNotNull(keys)
            Preconditions.checkNotNull(values)
            // Only positions present in both arrays are scanned, and the first equal key wins. A
            // null currKey never matches, so the result is null.
            val size = min(keys!!.size, values!!.size)
            for (i in 0 until size) {
                if (currKey == keys[i]) {
                    return values[i]
                }
            }
            return null
        }
    }

}
