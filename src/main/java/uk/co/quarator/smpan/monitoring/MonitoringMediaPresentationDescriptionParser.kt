/*
 * Wraps the DASH manifest parser so that, when parsing fails with an IOException, the thrown
 * ParserException carries the monitoring headers and the manifest text read so far. parse() hands
 * the superclass a stream that forwards each byte from the real input and appends it to a
 * StringBuilder. On success the captured text is dropped and the parsed description is returned
 * unchanged. The header provider defaults to MonitoringHeaderProvider.DEFAULT when none is given.
 */
package uk.co.quarator.smpan.monitoring

import com.google.android.exoplayer.ParserException
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescriptionParser
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset

public class MonitoringMediaPresentationDescriptionParser @JvmOverloads constructor(monitoringHeaderProvider: MonitoringHeaderProvider = MonitoringHeaderProvider.DEFAULT) :
    MediaPresentationDescriptionParser() {
    private val headerProvider: MonitoringHeaderProvider

    init {
        this.headerProvider = monitoringHeaderProvider
    }

    @Throws(IOException::class)
    public override fun parse(
        connectionUrl: String,
        inputStream: InputStream
    ): MediaPresentationDescription {
        val sb = StringBuilder()
        try {
            // Copies every byte read into sb so the body can be reported on a parse failure
            val wrappedStream = object : InputStream() {
                // A four-byte scratch buffer reused for every byte and rewound after each use.
                private val buffer = ByteBuffer.allocateDirect(4)

                @Throws(IOException::class)
                public override fun read(): Int {
                    val b: Int = inputStream.read()
                    // End of stream (-1) is passed through without appending anything.
                    if (b >= 0) {
                        val be = ByteArray(4)
                        // The byte becomes a 4-byte big-endian int that is decoded as one UTF-32
                        // code point, so 0x41 appends "A". A byte above 0x7F, such as 0xE9,
                        // appends the code point of the same value instead of being decoded as
                        // UTF-8.
                        buffer.asIntBuffer().put(b).rewind()
                        buffer.get(be)
                        buffer.rewind()
                        val charset = Charset.forName("UTF-32")
                        val text = String(be, charset)
                        sb.append(text)
                    }
                    return b
                }
            }
            return super.parse(connectionUrl, wrappedStream)
        } catch (e: IOException) {
            // Only IOExceptions are caught, so other exceptions escape without the headers or body
            // attached.
            val prefix = "headers=" + headerProvider.getHeaders().entries
            val suffix = "body=" + sb
            throw ParserException(e.message + " " + prefix + " " + suffix)
        }
    }
}
