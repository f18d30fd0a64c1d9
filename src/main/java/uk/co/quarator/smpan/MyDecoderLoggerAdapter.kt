/*
 * Wraps each registered decoder in a DecoderLoggerImpl that shares the adapter's single logger.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.logging.Logger

class MyDecoderLoggerAdapter(
        private val logger: Logger) : DecoderLoggerAdapter {

    override fun registerDecoder(decoder: Decoder) : Decoder =
            DecoderLoggerImpl(decoder, logger)
}
