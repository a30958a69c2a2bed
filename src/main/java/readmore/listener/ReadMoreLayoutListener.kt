/*
 * Once the text view has been laid out, works out the character offset where its collapsed text
 * should be cut, stores it in lineEndIndex and then asks the view to redraw through refreshText.
 */
package readmore.listener

import android.view.ViewTreeObserver
import com.colormoon.readmoretextview.ReadMoreTextView

class ReadMoreLayoutListener(@JvmField val textView: ReadMoreTextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first makes the work run once for this registration, even though
        // refreshText can trigger another layout pass.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        textView.run {
            try {
                val lines = trimLineCount
                when (lines) {
                    0 -> {
                        lineEndIndex = layout.getLineEnd(0)
                    }
                    else -> {
                        // With trimLineCount 3 and lineCount 5, the cut is at the end of line
                        // index 2. A count above lineCount gives -1.
                        lineEndIndex = when (lines) {
                            in 1..lineCount -> layout.getLineEnd(trimLineCount - 1)
                            else -> {
                                -1
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // A failure, such as no layout yet, is only printed, and refreshText still runs.
                e.printStackTrace()
            }

        }


        textView.refreshText()
    }
}
