package app.handler;

import params.BaseParams;

/**
 * {@link BaseParams} with an extra text and two extra boolean flags.
 */
public final class RequestParams extends BaseParams {
    /**
     * Passes the context and request id unchanged to BaseParams.
     */
    public RequestParams(Object ctx, int requestId) {
        super(ctx, requestId);
    }

    public boolean pending;

    public boolean visible;

    public String text;
}
