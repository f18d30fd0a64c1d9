/*
 * Runs HTTP requests over OkHttp: a request is decorated, validated, turned into an OkHttp Request
 * and executed on a shared static thread pool while the calling thread waits up to a timeout. The
 * body is then read, processed and wrapped as a success or a coded failure. makeRequest runs this
 * on the caller's thread with no cancellation. sendRequest runs it as a task on the response
 * worker, returns that task as the Cancelable that execute checks, and delivers results through
 * callbacks bound to the callback worker.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.BBCHttpClientError;
import uk.co.quarator.httpclient.BBCHttpClientResult;
import uk.co.quarator.httpclient.BBCHttpResponse;
import uk.co.quarator.httpclient.BBCHttpTask;
import uk.co.quarator.httpclient.bbchttpclient.BBCHttpClientNetworkTask;
import uk.co.quarator.httpclient.bbchttpclient.Cancelable;
import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessor;
import uk.co.quarator.httpclient.request.BBCHttpRequest;
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator;
import uk.co.quarator.httpclient.threading.Worker;
import uk.co.quarator.httpclient.useragent.UserAgent;

class OKClientNetworking implements BBCHttpClient {
    private final OkHttpClient okHttpClient;
    /**
     * Static, so every instance shares one pool; a cached pool starts threads as concurrent
     * requests need them and reuses idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final UserAgent userAgent;

    /**
     * Passed by makeRequest, so a blocking request never gets the cancelled failure.
     */
    Cancelable neverCancelled = new Cancelable() {
        @Override
        public boolean isCancelled() {
            return false;
        }
    };

    private final List<BBCHttpRequestDecorator> decorators;
    private final Worker responseWorker;
    private final Worker callbackWorker;
    private final long defaultTimeout;
    /**
     * May be null, in which case isStatusValid falls back to OkHttp's 2xx check.
     */
    private final List<Integer> defaultValidStatusCodes;

    OKClientNetworking(OkHttpClient okHttpClient, UserAgent userAgent, List<BBCHttpRequestDecorator> decorators,
                       Worker responseWorker, Worker callbackWorker, long timeoutInMillis, List<Integer> validStatusCodes) {
        this.userAgent = userAgent;
        this.decorators = decorators;
        this.responseWorker = responseWorker;
        this.callbackWorker = callbackWorker;
        this.defaultTimeout = timeoutInMillis;
        this.defaultValidStatusCodes = validStatusCodes;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> makeRequest(final BBCHttpRequest<RESPONSE_TYPE> request) {
        return execute(request, neverCancelled);
    }

    @Override
    public <RESPONSE_TYPE> BBCHttpTask sendRequest(final BBCHttpRequest<RESPONSE_TYPE> request,
                                                   SuccessCallback<RESPONSE_TYPE> successCallback,
                                                   ErrorCallback errorCallback) {
        final BBCHttpClientNetworkTask task = new BBCHttpClientNetworkTask();
        // Wrapping both callbacks moves delivery onto callbackWorker instead of the responseWorker
        // thread that ran the request.
        final ErrorCallback boundErrorCallback = new WorkerBoundErrorCallback(errorCallback, callbackWorker);
        final SuccessCallback boundSuccessCallback = new WorkerBoundSuccessCallback<>(successCallback, callbackWorker);

        responseWorker.performTask(new Runnable() {
            @Override
            public void run() {
                BBCHttpClientResult<RESPONSE_TYPE> result = execute(request, task);
                // A task cancelled while the request ran gets no callback at all, so the cancelled
                // failure from execute is also dropped here.
                if (!task.isCancelled()) {
                    // A result type other than SUCCESS or FAILURE falls through with no callback.
                    switch (result.getType()) {
                        case SUCCESS:
                            boundSuccessCallback.success(result.getResponse());
                            break;

                        case FAILURE:
                            boundErrorCallback.error(result.getError());
                            break;
                    }
                }
            }
        });

        return task;
    }

    private <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> execute(BBCHttpRequest<RESPONSE_TYPE> bbcHttpRequest, Cancelable cancelable) {
        Response response = null;
        ResponseCallable responseCallable = null;
        // Decorators on the request replace the client's defaults rather than adding to them. Each
        // decorator receives the previous one's output, so list order matters.
        if (bbcHttpRequest.decorators.size() > 0) {
            for (BBCHttpRequestDecorator decorator : bbcHttpRequest.decorators) {
                bbcHttpRequest = decorator.decorateRequest(bbcHttpRequest);
            }
        } else {
            for (BBCHttpRequestDecorator decorator : decorators) {
                bbcHttpRequest = decorator.decorateRequest(bbcHttpRequest);
            }
        }
        OkHttpRequestAdapter requestAdapter = new OkHttpRequestAdapter(bbcHttpRequest, userAgent);

        // Validation comes before building because Request.Builder.url throws on a URL OkHttp
        // cannot parse. A failure here returns an error code without any network call.
        if (!requestAdapter.isValidUrl()) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1050, bbcHttpRequest.url + " is not valid"));
        }

        if (!requestAdapter.isValidMethod()) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1051, "Unknown Request Method"));
        }

        try {
            // A null list on the request defers to the client default, which may itself be null.
            List<Integer> validStatusCodes = bbcHttpRequest.validStatusCodes != null ? bbcHttpRequest.validStatusCodes : defaultValidStatusCodes;
            responseCallable = new ResponseCallable(okHttpClient, requestAdapter.buildRequest());
            // The calling thread blocks on the future for at most the resolved timeout in
            // milliseconds, while the network call runs on a pool thread.
            response = executor.submit(responseCallable).get(resolveTimeout(bbcHttpRequest) , TimeUnit.MILLISECONDS);
            // The whole body is read into memory before processing, so the finally block can close
            // the response afterwards.
            byte[] body = response.body().bytes();
            Object responseObject = bbcHttpRequest.responseProcessorChain.process(body);

            // Cancellation is checked only after the body has been fetched and processed, so a
            // cancelled request still pays for the transfer.
            if (cancelable.isCancelled()) {
                return BBCHttpClientResult.failure(new BBCHttpClientError(1080, "Task was cancelled"));
            } else {
                BBCHttpResponse httpResponse = new BBCHttpResponse<>(body, response.code(), toHeaderMap(response.headers()), responseObject);
                // With valid codes [200, 304], a 304 succeeds. With none configured, a 304 fails,
                // since isSuccessful accepts only 200 to 299. A rejected status still carries the
                // full response inside the error.
                if (isStatusValid(response, validStatusCodes)) {
                    return BBCHttpClientResult.success(httpResponse);
                } else {
                    return BBCHttpClientResult.failure(new BBCHttpClientError(1070, "Invalid status code", httpResponse));
                }
            }
        } catch (TimeoutException e) {
            // Cancels the OkHttp call still running on the pool thread, or closes its response if
            // it has already arrived, so nothing stays open after the timeout.
            responseCallable.cancel();
            return BBCHttpClientResult.failure(new BBCHttpClientError(1060, "Request timed out"));
        } catch (IOException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1010, e.getMessage()));
        } catch (BBCHttpResponseProcessor.ResponseProcessorException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1011, e.getMessage()));
        } catch (InterruptedException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1012, e.getMessage()));
        } catch (ExecutionException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1013, e.getMessage()));
        } finally {
            // Closing releases the connection. The response is still null on every path that
            // failed before get returned.
            if (response != null) {
                response.close();
            }
        }
    }

    private boolean isStatusValid(Response response, List<Integer> validStatusCodes) {
        if (validStatusCodes != null) {
            return containsStatus(validStatusCodes, response.code());
        }

        return response.isSuccessful();
    }

    private boolean containsStatus(List<Integer> validStatusCodes, int statusCode) {
        return validStatusCodes != null && validStatusCodes.contains(statusCode);
    }

    private <T> long resolveTimeout(BBCHttpRequest<T> bbcHttpRequest) {
        if (bbcHttpRequest.hasTimeout()) return bbcHttpRequest.timeout;
        return defaultTimeout;
    }

    /**
     * OkHttp's Headers.get returns the last value for a name, so a repeated header such as
     * Set-Cookie keeps only its last value here.
     */
    private static HashMap<String,String> toHeaderMap(Headers headers) {
        HashMap<String, String> headerMap = new HashMap<String, String>();
        Set<String> headersString = headers.names();
        for (String key : headersString) {
            headerMap.put(key, headers.get(key));
        }
        return headerMap;
    }

    /**
     * Runs the blocking OkHttp call on a pool thread. cancel can come from the waiting thread at
     * any moment, so call, cancelled and response are only touched under this object's lock.
     */
    private static class ResponseCallable implements Callable<Response> {
        private final OkHttpClient client;
        private final Request request;
        private Call call;
        private boolean cancelled;
        private Response response;

        /**
         * Sets the flag and cancels or closes whatever exists so far; call() checks the flag to
         * deal with anything that appears later.
         */
        synchronized void cancel() {
            cancelled = true;
            if (call != null) {
                call.cancel();
            }
            if (response != null) {
                response.close();
            }
        }

        private ResponseCallable(OkHttpClient client, Request request) {
            this.client = client;
            this.request = request;
        }

        @Override
        public Response call() throws Exception {
            synchronized (this) {
                this.call = client.newCall(request);
                // Covers a timeout that fired before the call object existed; execute then fails
                // at once with an IOException.
                if (cancelled) {
                    call.cancel();
                }
            }
            // Runs outside the lock so that cancel can reach call.cancel while this thread is
            // blocked.
            Response result = call.execute();
            synchronized (this) {
                // A response that arrives after cancel is closed at once. Otherwise it is kept so
                // that a later cancel can close it.
                if (cancelled) {
                    result.close();
                } else {
                    this.response = result;
                }
            }
            return result;
        }
    }
}
