package uk.co.quarator.httpclient.processors;

/**
 * Turns the raw body into the request's response type.
 */
public interface BBCHttpResponseProcessor<RESPONSE_TYPE> {
    RESPONSE_TYPE process(byte[] data) throws ResponseProcessorException;

    class ResponseProcessorException extends Exception {
        public ResponseProcessorException(String message) {
            super(message);
        }
    }
}
