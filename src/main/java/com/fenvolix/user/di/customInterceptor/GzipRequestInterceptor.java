/*
 * Compresses outgoing OkHttp request bodies with gzip and adds client headers before sending.
 * intercept passes requests with no body or an existing Content-Encoding through unchanged.
 * Otherwise it wraps the body in GzipRequestBody, writes that into memory through bufferBody so
 * BufferedRequestBody can report an exact length, and sends the rebuilt request. Wrapping must
 * come before buffering, because the buffer must hold the compressed bytes.
 */
package com.fenvolix.user.di.customInterceptor;

import android.os.Build;

import com.fenvolix.user.common.util.DebugLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * An OkHttp interceptor that compresses the request body using Gzip.
 */
public final class GzipRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Skip if no body or already encoded
        if (request.body() == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request);
        }

        // addHeader appends these client headers next to any existing values, while header
        // replaces Content-Encoding outright.
        Request.Builder builder = request.newBuilder()
                .addHeader("Connection", "close")
                .addHeader("X-Source-App", "EXAMPLEAPP")
                .addHeader("X-Client-App", "android")
                .addHeader("X-Client-Version", "2.4.7")
                .addHeader("X-Client-OS-Type", "android")
                .addHeader("X-Client-OS-Version", String.valueOf(Build.VERSION.SDK_INT))
                .header("Content-Encoding", "gzip");

        RequestBody body = gzipBody(request.body());
        // Buffer the compressed body so that its length is known up front
        body = bufferBody(body);

        Request compressedRequest = builder
                .method(request.method(), body)
                .build();

        // The logged length is the buffered compressed size rather than -1, because the body was
        // buffered above.
        DebugLog.logger.debug("GzipRequestInterceptor",
                "compressed content length " + (compressedRequest.body() != null ? compressedRequest.body().contentLength() : null));

        return chain.proceed(compressedRequest);
    }

    public final RequestBody gzipBody(RequestBody body) {
        return new GzipRequestBody(body);
    }

    /**
     * Writes the whole body once into an in-memory Buffer; for a GzipRequestBody, this is the
     * point where compression actually runs.
     */
    public final RequestBody bufferBody(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return new BufferedRequestBody(body, buffer);
    }

    public static final class GzipRequestBody extends RequestBody {
        private final RequestBody body;

        public GzipRequestBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body != null ? body.contentType() : null;
        }

        @Override
        public long contentLength() {
            // We don't know the length of the compressed data beforehand
            return -1;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
            if (body != null) {
                body.writeTo(gzipSink);
            }
            // Closing finishes the gzip stream by writing its trailer; without it the compressed
            // output would be incomplete.
            gzipSink.close();
        }
    }

    public static final class BufferedRequestBody extends RequestBody {
        private final RequestBody body;
        private final Buffer buffer;

        public BufferedRequestBody(RequestBody body, Buffer buffer) {
            this.body = body;
            this.buffer = buffer;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // Gives a known byte count instead of the -1 that GzipRequestBody reports.
            return buffer.size();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // snapshot copies the bytes without draining the buffer, so repeated writeTo calls
            // each send the full body.
            sink.write(buffer.snapshot());
        }
    }
}
