package core.sdk.network.base;

import lombok.Getter;

/**
 * Header values of one request, captured when the task is built.
 */
@Getter
public class HttpHeader {

    private final String token;

    public HttpHeader(String token) {
        this.token = token;
    }
}
